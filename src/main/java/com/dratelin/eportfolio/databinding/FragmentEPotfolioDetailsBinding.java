/*
 * Declares typed handles for the views of fragment_e_potfolio_details and an EPortfolioDetails
 * variable, plus static factories that inflate or bind that layout. A subclass locates the views
 * and passes them up through the constructor, which stores each one in a final field. The subclass
 * also implements setEPortfolio. The non-deprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and forward to deprecated overloads that take the component
 * as Object. Those overloads call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails;

/**
 * Callers work with this type; the instance returned by inflate or bind is a concrete subclass
 * that implements setEPortfolio.
 */
public abstract class FragmentEPotfolioDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonFragmentEPortfolioDetailsViewAttachment;

  @NonNull
  public final CardView cardViewFragmentEPortfolioDetailsRoot;

  @NonNull
  public final AppCompatEditText editTextFragmentEPortfolioDetailsAddComment;

  @NonNull
  public final ErrorView errorViewFragmentEPortfolioDetails;

  @NonNull
  public final AppCompatImageView imageViewEPortfolioDetailsAvatar;

  @NonNull
  public final AppCompatImageView imageViewFragmentEPortfolioDetailsAddCommentSubmit;

  @NonNull
  public final AppCompatImageView imageViewRowEPortfolioImage;

  @NonNull
  public final ProgressBar progressBarFragmentEPortfolioDetails;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentEPortfolioDetailsComments;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentParent;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent;

  @NonNull
  public final NestedScrollView scrollViewFragmentEPortfolioDetails;

  @NonNull
  public final AppCompatTextView textViewEPortfolioDetailsDate;

  @NonNull
  public final AppCompatTextView textViewEPortfolioDetailsTitle;

  @NonNull
  public final View viewFragmentEPortfolioDetailsActionsLine;

  @Bindable
  protected EPortfolioDetails mEPortfolio;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed unchanged to
   * ViewDataBinding. The view arguments come in the same order as the fields are declared, and the
   * subclass casts each one out of its bindings array.
   */
  protected FragmentEPotfolioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonFragmentEPortfolioDetailsViewAttachment,
      CardView cardViewFragmentEPortfolioDetailsRoot,
      AppCompatEditText editTextFragmentEPortfolioDetailsAddComment,
      ErrorView errorViewFragmentEPortfolioDetails,
      AppCompatImageView imageViewEPortfolioDetailsAvatar,
      AppCompatImageView imageViewFragmentEPortfolioDetailsAddCommentSubmit,
      AppCompatImageView imageViewRowEPortfolioImage,
      ProgressBar progressBarFragmentEPortfolioDetails,
      BaseRecyclerView recyclerViewFragmentEPortfolioDetailsComments,
      RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentParent,
      RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent,
      NestedScrollView scrollViewFragmentEPortfolioDetails,
      AppCompatTextView textViewEPortfolioDetailsDate,
      AppCompatTextView textViewEPortfolioDetailsTitle,
      View viewFragmentEPortfolioDetailsActionsLine) {
    // Hands the component, root and field count to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentEPortfolioDetailsViewAttachment = buttonFragmentEPortfolioDetailsViewAttachment;
    this.cardViewFragmentEPortfolioDetailsRoot = cardViewFragmentEPortfolioDetailsRoot;
    this.editTextFragmentEPortfolioDetailsAddComment = editTextFragmentEPortfolioDetailsAddComment;
    this.errorViewFragmentEPortfolioDetails = errorViewFragmentEPortfolioDetails;
    this.imageViewEPortfolioDetailsAvatar = imageViewEPortfolioDetailsAvatar;
    this.imageViewFragmentEPortfolioDetailsAddCommentSubmit = imageViewFragmentEPortfolioDetailsAddCommentSubmit;
    this.imageViewRowEPortfolioImage = imageViewRowEPortfolioImage;
    this.progressBarFragmentEPortfolioDetails = progressBarFragmentEPortfolioDetails;
    this.recyclerViewFragmentEPortfolioDetailsComments = recyclerViewFragmentEPortfolioDetailsComments;
    this.relativeLayoutFragmentEPortfolioDetailsAddCommentParent = relativeLayoutFragmentEPortfolioDetailsAddCommentParent;
    this.relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent = relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent;
    this.scrollViewFragmentEPortfolioDetails = scrollViewFragmentEPortfolioDetails;
    this.textViewEPortfolioDetailsDate = textViewEPortfolioDetailsDate;
    this.textViewEPortfolioDetailsTitle = textViewEPortfolioDetailsTitle;
    this.viewFragmentEPortfolioDetailsActionsLine = viewFragmentEPortfolioDetailsActionsLine;
  }

  /**
   * Subclasses implement this; getEPortfolio only reads mEPortfolio, so it reflects whatever the
   * implementation writes there.
   */
  public abstract void setEPortfolio(@Nullable EPortfolioDetails ePortfolio);

  /**
   * Returns null until setEPortfolio stores a value, or after null has been stored.
   */
  @Nullable
  public EPortfolioDetails getEPortfolio() {
    return mEPortfolio;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. With attachToRoot true, the
   * inflated view is added to root; root also supplies the layout params.
   */
  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_e_potfolio_details and casts the resulting binding to this
    // type; the component is passed through as Object.
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the ViewDataBinding static bind with the component, view and layout id, then casts the
    // result to this type.
    return (FragmentEPotfolioDetailsBinding)bind(component, view, com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
  }
}
