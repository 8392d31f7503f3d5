/*
 * Concrete binding for the comments bottom sheet: it finds the layout's views, installs two click
 * listeners and forwards their clicks to the AttachmentCommentsHandler. Construction maps the view
 * tree into an 11-slot array, passes the slots to the parent constructor, clears the lookup tags
 * and calls invalidateAll, which sets bit 0x2 and schedules the first executeBindings. That first
 * pass attaches the listeners. Later handler changes only set bit 0x1, and
 * _internalCallbackOnClick reads the handler field on each click, so no listener needs replacing.
 * mDirtyFlags is shared by the setters and executeBindings and is only touched under
 * synchronized(this).
 */
package com.dratelin.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.attachment.generated.callback.OnClickListener;

public class FragmentAttachmentCommentsBottomSheetBindingImpl extends FragmentAttachmentCommentsBottomSheetBinding implements com.dratelin.attachment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids get slots 3 to 10. Slots 0 to 2 hold the root card, the close view
        // and the submit container, which are found by tag instead, as the constructor's casts and
        // setTag(null) calls show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_attachment_comments_cl_parent, 3);
        sViewsWithIds.put(R.id.fragment_attachment_comments_cl_comments_title, 4);
        sViewsWithIds.put(R.id.fragment_attachment_comments_txt_view_comment_count, 5);
        sViewsWithIds.put(R.id.fragment_attachment_comments_rl_parent_add_comment, 6);
        sViewsWithIds.put(R.id.fragment_attachment_comments_et_add_comment, 7);
        sViewsWithIds.put(R.id.image_view_activity_attachment_details_add_comment_submit, 8);
        sViewsWithIds.put(R.id.fragment_attachment_comments_recycler_view, 9);
        sViewsWithIds.put(R.id.fragment_attachment_comments_progress_bar, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Built once with source ids 1 and 2, which _internalCallbackOnClick uses to tell close clicks
     * from submit clicks. mCallback1 is the close listener.
     */
    private final View.OnClickListener mCallback2;

    public FragmentAttachmentCommentsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views. The count of 11 is the number of slots and must cover every index cast
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentCommentsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        this.fragmentAttachmentCommentsRlSubmitAddComment.setTag(null);
        this.fragmentAttachmentCommentsTxtViewClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where the library looks it up for later binds of
        // the same view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs only after both callbacks exist, because the bind it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces any earlier flags instead of ORing with
                // them, and executeBindings checks it before installing the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a handler change or a full refresh, means executeBindings has
            // not run since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers that set variables by id can tell that this
        // layout does not use that variable.
        if (BR.attachmentCommentsHandler == variableId) {
            setAttachmentCommentsHandler((com.dratelin.attachment.comments.AttachmentCommentsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentCommentsHandler(@Nullable com.dratelin.attachment.comments.AttachmentCommentsHandler AttachmentCommentsHandler) {
        this.mAttachmentCommentsHandler = AttachmentCommentsHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. No branch in executeBindings tests it, so the
            // change takes effect only when a click reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachmentCommentsHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor was given a field count of 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // bind sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.attachment.comments.AttachmentCommentsHandler attachmentCommentsHandler = mAttachmentCommentsHandler;

        // Only a full refresh attaches listeners, for example the first pass after construction
        // with flags 0x2. A pass with only 0x1 set skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentAttachmentCommentsRlSubmitAddComment.setOnClickListener(mCallback2);
            this.fragmentAttachmentCommentsTxtViewClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener: 1 for close, 2 for submit.
        switch(sourceId) {
            case 1: {
                // The field is read when the click happens, so a handler set after binding is
                // still used. With a null handler the click is dropped.
                com.dratelin.attachment.comments.AttachmentCommentsHandler attachmentCommentsHandler = mAttachmentCommentsHandler;
                // attachmentCommentsHandler != null
                boolean attachmentCommentsHandlerJavaLangObjectNull = false;



                attachmentCommentsHandlerJavaLangObjectNull = (attachmentCommentsHandler) != (null);
                if (attachmentCommentsHandlerJavaLangObjectNull) {




                    attachmentCommentsHandler.onCloseClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.dratelin.attachment.comments.AttachmentCommentsHandler attachmentCommentsHandler = mAttachmentCommentsHandler;
                // attachmentCommentsHandler != null
                boolean attachmentCommentsHandlerJavaLangObjectNull = false;



                attachmentCommentsHandlerJavaLangObjectNull = (attachmentCommentsHandler) != (null);
                if (attachmentCommentsHandlerJavaLangObjectNull) {




                    attachmentCommentsHandler.onSubmitAddCommentClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
