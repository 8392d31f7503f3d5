/*
 * Declares the typed binding for the comments bottom-sheet layout. It exposes each layout view
 * that has an id as a final field and holds one bindable variable, the AttachmentCommentsHandler
 * that receives clicks. Every static inflate and bind factory resolves to the
 * fragment_attachment_comments_bottom_sheet layout and hands the work to ViewDataBinding.
 * ViewDataBinding builds FragmentAttachmentCommentsBottomSheetBindingImpl, which fills these
 * fields through the protected constructor and implements the handler setter. Callers inflate or
 * bind first, then set the handler so that clicks on the close and submit views reach it.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.attachment.comments.AttachmentCommentsHandler;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAttachmentCommentsBottomSheetBinding extends ViewDataBinding {


    /**
     * Receives the views already found by the subclass in a fixed parameter order. The subclass
     * casts each slot of its bindings array to the matching type, so reordering these parameters
     * means reordering the casts there as well.
     */
    protected FragmentAttachmentCommentsBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout fragmentAttachmentCommentsClCommentsTitle,
            ConstraintLayout fragmentAttachmentCommentsClParent,
            AppCompatEditText fragmentAttachmentCommentsEtAddComment,
            ProgressBar fragmentAttachmentCommentsProgressBar,
            BaseRecyclerView fragmentAttachmentCommentsRecyclerView,
            RelativeLayout fragmentAttachmentCommentsRlParentAddComment,
            RelativeLayout fragmentAttachmentCommentsRlSubmitAddComment,
            ImageView fragmentAttachmentCommentsTxtViewClose,
            MaterialTextView fragmentAttachmentCommentsTxtViewCommentCount,
            AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentAttachmentCommentsClCommentsTitle = fragmentAttachmentCommentsClCommentsTitle;
        this.fragmentAttachmentCommentsClParent = fragmentAttachmentCommentsClParent;
        this.fragmentAttachmentCommentsEtAddComment = fragmentAttachmentCommentsEtAddComment;
        this.fragmentAttachmentCommentsProgressBar = fragmentAttachmentCommentsProgressBar;
        this.fragmentAttachmentCommentsRecyclerView = fragmentAttachmentCommentsRecyclerView;
        this.fragmentAttachmentCommentsRlParentAddComment = fragmentAttachmentCommentsRlParentAddComment;
        this.fragmentAttachmentCommentsRlSubmitAddComment = fragmentAttachmentCommentsRlSubmitAddComment;
        this.fragmentAttachmentCommentsTxtViewClose = fragmentAttachmentCommentsTxtViewClose;
        this.fragmentAttachmentCommentsTxtViewCommentCount = fragmentAttachmentCommentsTxtViewCommentCount;
        this.imageViewActivityAttachmentDetailsAddCommentSubmit = imageViewActivityAttachmentDetailsAddCommentSubmit;
    }

    /**
     * Implemented by the subclass, which stores the handler, marks it dirty and schedules a
     * rebind. A null handler is accepted, and clicks then do nothing.
     */
    public abstract void setAttachmentCommentsHandler(@Nullable AttachmentCommentsHandler attachmentCommentsHandler);

    /**
     * Returns the handler last given to the setter, or null if none has been set.
     */
    @Nullable
    public AttachmentCommentsHandler getAttachmentCommentsHandler() {
        return mAttachmentCommentsHandler;
    }

    /**
     * Inflates under the optional parent using the default binding component. With attachToRoot
     * false, the parent only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit binding component. Every inflate overload ends in
     * inflateInternal with this layout id, which returns the concrete binding for the inflated
     * tree.
     */
    @NonNull
    @Deprecated
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAttachmentCommentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_attachment_comments_bottom_sheet, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view is detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAttachmentCommentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAttachmentCommentsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_attachment_comments_bottom_sheet, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentAttachmentCommentsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when the view was inflated from
     * fragment_attachment_comments_bottom_sheet, because the layout id passed to bind selects
     * which binding class is built.
     */
    @NonNull
    @Deprecated
    public static FragmentAttachmentCommentsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAttachmentCommentsBottomSheetBinding)bind(component, view, R.layout.fragment_attachment_comments_bottom_sheet);
    }

    /**
     * Backing field for the handler. The subclass reads this field at click time rather than
     * caching it, so the latest value set is the one called.
     */
    @Bindable
    protected AttachmentCommentsHandler mAttachmentCommentsHandler;
    @NonNull
    public final ConstraintLayout fragmentAttachmentCommentsClCommentsTitle;
    @NonNull
    public final ConstraintLayout fragmentAttachmentCommentsClParent;
    @NonNull
    public final AppCompatEditText fragmentAttachmentCommentsEtAddComment;
    @NonNull
    public final ProgressBar fragmentAttachmentCommentsProgressBar;
    @NonNull
    public final BaseRecyclerView fragmentAttachmentCommentsRecyclerView;
    @NonNull
    public final RelativeLayout fragmentAttachmentCommentsRlParentAddComment;
    /**
     * Tappable container around the submit icon. The subclass puts the submit click listener on
     * this layout, not on the icon field below.
     */
    @NonNull
    public final RelativeLayout fragmentAttachmentCommentsRlSubmitAddComment;
    /**
     * Typed as an ImageView despite its name. The subclass attaches the close click listener to
     * it.
     */
    @NonNull
    public final ImageView fragmentAttachmentCommentsTxtViewClose;
    @NonNull
    public final MaterialTextView fragmentAttachmentCommentsTxtViewCommentCount;
    @NonNull
    public final AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit;
}
