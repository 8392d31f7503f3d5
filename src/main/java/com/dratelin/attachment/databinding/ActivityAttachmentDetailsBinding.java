/*
 * Exposes typed references to the views of the activity_attachment_details layout, plus two
 * bindable variables that drive them: an AttachmentDetailsHandler and an Attachment named library.
 * Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.activity_attachment_details, using either the default binding component or one passed
 * in. The returned instance is a concrete subclass whose setters decide when the views refresh.
 * The constructor only stores the view references it receives, and the getters return whatever the
 * last setter stored.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.AttachmentDetailsHandler;
import com.dratelin.attachment.R;
import com.dratelin.attachment.actions.AttachmentActionsView;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only the setters are abstract; the view fields and getters are fixed here, so a subclass adds
 * how and when values reach the views.
 */
public abstract class ActivityAttachmentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout activityAttachmentDetailsClComments;

  @NonNull
  public final MaterialTextView activityAttachmentDetailsTvCommentCount;

  @NonNull
  public final AttachmentActionsView attachmentActionsViewActivityAttachmentDetails;

  @NonNull
  public final CardView cardViewActivityAttachmentDetailsRoot;

  @NonNull
  public final ErrorView errorViewActivityAttachmentDetails;

  @NonNull
  public final FrameLayout frameLayoutActivityAttachmentDetailsAttachment;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  /**
   * Read by getAttachmentDetailsHandler; it is written only through the setter, so it stays null
   * until a handler is set.
   */
  @Bindable
  protected AttachmentDetailsHandler mAttachmentDetailsHandler;

  /**
   * Holds the Attachment that the concrete binding turns into texts and visibilities; null until
   * setLibrary is called.
   */
  @Bindable
  protected Attachment mLibrary;

  /**
   * Typed as a plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View includeActivityAttachmentDetails;

  @NonNull
  public final ProgressBar progressBarActivityAttachmentDetails;

  @NonNull
  public final BaseRecyclerView recyclerViewActivityAttachmentDetailsSubVideos;

  @NonNull
  public final NestedScrollView scrollViewActivityAttachmentDetails;

  @NonNull
  public final MaterialTextView textViewFragmentAttachmentDetails;

  @NonNull
  public final MaterialTextView textViewFragmentAttachmentTite;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  @NonNull
  public final View viewActivityAttachmentDetailsActionsLine;

  /**
   * The view arguments must arrive in exactly this order, because each one is assigned to the
   * field of the same name with no type or id check beyond the declared parameter types.
   */
  protected ActivityAttachmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityAttachmentDetailsClComments, MaterialTextView activityAttachmentDetailsTvCommentCount,
      AttachmentActionsView attachmentActionsViewActivityAttachmentDetails,
      CardView cardViewActivityAttachmentDetailsRoot, ErrorView errorViewActivityAttachmentDetails,
      FrameLayout frameLayoutActivityAttachmentDetailsAttachment,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar, View includeActivityAttachmentDetails,
      ProgressBar progressBarActivityAttachmentDetails,
      BaseRecyclerView recyclerViewActivityAttachmentDetailsSubVideos,
      NestedScrollView scrollViewActivityAttachmentDetails, MaterialTextView textViewFragmentAttachmentDetails,
      MaterialTextView textViewFragmentAttachmentTite, AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername, View viewActivityAttachmentDetailsActionsLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAttachmentDetailsClComments = activityAttachmentDetailsClComments;
    this.activityAttachmentDetailsTvCommentCount = activityAttachmentDetailsTvCommentCount;
    this.attachmentActionsViewActivityAttachmentDetails = attachmentActionsViewActivityAttachmentDetails;
    this.cardViewActivityAttachmentDetailsRoot = cardViewActivityAttachmentDetailsRoot;
    this.errorViewActivityAttachmentDetails = errorViewActivityAttachmentDetails;
    this.frameLayoutActivityAttachmentDetailsAttachment = frameLayoutActivityAttachmentDetailsAttachment;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.includeActivityAttachmentDetails = includeActivityAttachmentDetails;
    this.progressBarActivityAttachmentDetails = progressBarActivityAttachmentDetails;
    this.recyclerViewActivityAttachmentDetailsSubVideos = recyclerViewActivityAttachmentDetailsSubVideos;
    this.scrollViewActivityAttachmentDetails = scrollViewActivityAttachmentDetails;
    this.textViewFragmentAttachmentDetails = textViewFragmentAttachmentDetails;
    this.textViewFragmentAttachmentTite = textViewFragmentAttachmentTite;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
    this.viewActivityAttachmentDetailsActionsLine = viewActivityAttachmentDetailsActionsLine;
  }

  /**
   * Implementations store the handler and schedule a rebind; passing null is allowed by the
   * annotation.
   */
  public abstract void setAttachmentDetailsHandler(@Nullable AttachmentDetailsHandler attachmentDetailsHandler);

  @Nullable
  public AttachmentDetailsHandler getAttachmentDetailsHandler() {
    return mAttachmentDetailsHandler;
  }

  /**
   * Implementations store the attachment and schedule a rebind of the views derived from it.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component, so callers need not pass
   * one.
   */
  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only when attachToRoot is true) and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityAttachmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_attachment_details; the
    // layout id passed here lets the base class create the matching binding.
    return (ActivityAttachmentDetailsBinding)bind(component, view, R.layout.activity_attachment_details);
  }
}
