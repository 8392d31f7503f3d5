/*
 * Gives typed access to the my-card fragment layout: an image view, a progress bar and a bindable
 * card value. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload. That overload inflates or binds the fragment_my_card
 * layout through the ViewDataBinding base and returns this type. A subclass supplies setCard,
 * while getCard reads the protected mCard field.
 */
package com.dratelin.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.mycard.DratelinCardsUsers;

public abstract class FragmentMyCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewMyCardImage;

  @NonNull
  public final ProgressBar progressBarFragmentMyCard;

  /**
   * getCard returns whatever this field holds, which is null until something assigns it.
   */
  @Bindable
  protected DratelinCardsUsers mCard;

  /**
   * The two views are supplied by the subclass and are final, so they cannot be replaced after
   * construction.
   */
  protected FragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewMyCardImage,
      ProgressBar progressBarFragmentMyCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMyCardImage = imageViewMyCardImage;
    this.progressBarFragmentMyCard = progressBarFragmentMyCard;
  }

  public abstract void setCard(@Nullable DratelinCardsUsers card);

  @Nullable
  public DratelinCardsUsers getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, com.dratelin.mycard.R.layout.fragment_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until the caller adds it to a parent.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, com.dratelin.mycard.R.layout.fragment_my_card, null, false, component);
  }

  public static FragmentMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base build the binding for fragment_my_card; the result is
    // then cast to this type.
    return (FragmentMyCardBinding)bind(component, view, com.dratelin.mycard.R.layout.fragment_my_card);
  }
}
