/*
 * Shows one AttachmentComment in a row: the user avatar as a circular image, the user name, the
 * text and the creation time. A progress bar appears while the comment is loading, and an error
 * image while its error flag is set. setComment, reached directly or through setVariable with
 * BR.comment, stores the comment, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2
 * instead. When either bit is set, executeBindings takes and clears the flags under the lock,
 * reads each comment field once and updates all six views together. A null comment yields null
 * texts and url and hides both indicators.
 */
package com.dratelin.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;

public class RowAttachmentSubVideoBindingImpl extends RowAttachmentSubVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public RowAttachmentSubVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indexes 0 to 5 hold the LinearLayout and the five views this class keeps as
        // private fields. Index 6 holds the error image, which the superclass keeps as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAttachmentSubVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Fails here with an IllegalStateException when no DataBindingComponent was supplied,
        // because executeBindings needs its BindingAdapters for the avatar.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewRowAttachmentCommentError.setTag(null);
        // Each view is taken from its slot and has its tag cleared. setRootTag below then attaches
        // this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It lies inside the 0x3 mask that executeBindings
                // tests, so every view is rebound even when the comment did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.comment, telling the caller this layout has no
        // such variable. A non-null value of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((com.dratelin.data.models.attachment.AttachmentComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.dratelin.data.models.attachment.AttachmentComment Comment) {
        // Only the reference is stored. onFieldChange ignores changes, so later changes inside the
        // same object show only after another rebind.
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        // notifyPropertyChanged tells observers of this binding that comment changed;
        // requestRebind then schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setComment that arrives during the bind
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserImageUrl = null;
        java.lang.String commentUserName = null;
        java.lang.String commentText = null;
        java.lang.String commentCreatedAt = null;
        // These defaults stand when comment is null: texts and url stay null and both booleans
        // stay false, so both indicators end up GONE.
        boolean commentLoading = false;
        boolean commentError = false;
        int commentLoadingViewVISIBLEViewGONE = 0;
        int commentErrorViewVISIBLEViewGONE = 0;
        com.dratelin.data.models.attachment.AttachmentComment comment = mComment;

        // Either cause of a rebind, a new comment (0x1) or invalidateAll (0x2), passes this mask,
        // and all six views are then set together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.userImageUrl
                    commentUserImageUrl = comment.getUserImageUrl();
                    // read comment.userName
                    commentUserName = comment.getUserName();
                    // read comment.text
                    commentText = comment.getText();
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                    // read comment.loading
                    commentLoading = comment.isLoading();
                    // read comment.error
                    commentError = comment.isError();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentError) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read comment.loading ? View.VISIBLE : View.GONE
                commentLoadingViewVISIBLEViewGONE = ((commentLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.error ? View.VISIBLE : View.GONE
                commentErrorViewVISIBLEViewGONE = ((commentError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.imageViewRowAttachmentCommentError.setVisibility(commentErrorViewVISIBLEViewGONE);
            // The avatar goes through the BindingAdapters instance held by the binding component,
            // which is why the constructor requires one; the url may be null here.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, commentUserImageUrl);
            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, so rebinding an unchanged comment does not call setText again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentCreatedAt);
            // Loading and error are read independently, so the progress bar and the error image
            // can both be visible at once.
            this.mboundView5.setVisibility(commentLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): comment.loading ? View.VISIBLE : View.GONE
        flag 3 (0x8L): comment.loading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): comment.error ? View.VISIBLE : View.GONE
        flag 5 (0x20L): comment.error ? View.VISIBLE : View.GONE
    flag mapping end*/
}
