/*
 * Defines the binding for the digital-library row layout. It holds final references to the row's
 * ten child views and a bindable Attachment, and a concrete subclass implements setLibrary. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view that already exists. In both cases the object comes from the
 * registered mapper, which in this module builds RowDigitalLibraryBindingImpl once it sees the tag
 * "layout/row_digital_library_0".
 */
package com.dratelin.digitallibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.google.android.material.button.MaterialButton;

public abstract class RowDigitalLibraryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRowDigitalLibraryOpenInBrowser;

  @NonNull
  public final AppCompatImageView imageViewDigitalLibraryBadge;

  @NonNull
  public final ImageView imageViewDigitalLibraryBadgeBg;

  @NonNull
  public final ImageView imageViewDigitalLibrarySubAttachments;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatImageView imageViewRowDigitalLibraryImage;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryLike;

  @NonNull
  public final LinearLayout linearLayoutRowDigitalLibraryRate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  /**
   * This field is read by getLibrary and written by the subclass's setLibrary. It stays null until
   * a value is stored.
   */
  @Bindable
  protected Attachment mLibrary;

  /**
   * The view references are final and set only here, so they keep pointing at the same child views
   * for the whole life of the binding.
   */
  protected RowDigitalLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowDigitalLibraryOpenInBrowser,
      AppCompatImageView imageViewDigitalLibraryBadge,
      ImageView imageViewDigitalLibraryBadgeBg,
      ImageView imageViewDigitalLibrarySubAttachments,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar,
      AppCompatImageView imageViewRowDigitalLibraryImage,
      LinearLayout linearLayoutRowDigitalLibraryLike,
      LinearLayout linearLayoutRowDigitalLibraryRate,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowDigitalLibraryOpenInBrowser = buttonRowDigitalLibraryOpenInBrowser;
    this.imageViewDigitalLibraryBadge = imageViewDigitalLibraryBadge;
    this.imageViewDigitalLibraryBadgeBg = imageViewDigitalLibraryBadgeBg;
    this.imageViewDigitalLibrarySubAttachments = imageViewDigitalLibrarySubAttachments;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.imageViewRowDigitalLibraryImage = imageViewRowDigitalLibraryImage;
    this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
    this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  /**
   * The parameter is nullable, so a caller may pass null to clear the row's attachment. getLibrary
   * then returns whatever mLibrary holds.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  @NonNull
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload with a component, passing the process-wide default from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot behave as they do in LayoutInflater: when attachToRoot is true,
    // the inflated view is added to root.
    return ViewDataBinding.<RowDigitalLibraryBinding>inflateInternal(inflater, com.dratelin.digitallibrary.R.layout.row_digital_library, root, attachToRoot, component);
  }

  @NonNull
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, and the caller must add the view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDigitalLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated on its own and attached
    // nowhere.
    return ViewDataBinding.<RowDigitalLibraryBinding>inflateInternal(inflater, com.dratelin.digitallibrary.R.layout.row_digital_library, null, false, component);
  }

  public static RowDigitalLibraryBinding bind(@NonNull View view) {
    // This binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDigitalLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for row_digital_library. With this
    // module's mapper, a missing tag throws RuntimeException and a wrong tag throws
    // IllegalArgumentException.
    return (RowDigitalLibraryBinding)bind(component, view, com.dratelin.digitallibrary.R.layout.row_digital_library);
  }
}
