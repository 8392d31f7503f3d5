/*
 * Declares the binding for the row_attachment_sub_video layout: one public image view and a
 * bindable AttachmentComment variable. Its inflate and bind factories follow the same pattern as
 * the other bindings here, delegating to ViewDataBinding with this layout id. A concrete subclass
 * must supply the view through the protected constructor and implement setComment.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.attachment.AttachmentComment;

public abstract class RowAttachmentSubVideoBinding extends ViewDataBinding {


    /**
     * Receives the single view found by the subclass and stores it in the final field.
     */
    protected RowAttachmentSubVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageViewRowAttachmentCommentError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
    }

    /**
     * Abstract, so every concrete binding for this layout decides how a comment, possibly null,
     * updates the row.
     */
    public abstract void setComment(@Nullable AttachmentComment comment);

    @Nullable
    public AttachmentComment getComment() {
        return mComment;
    }

    /**
     * Passes the default binding component. The deprecated overload below lets a caller pass its
     * own component.
     */
    @NonNull
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowAttachmentSubVideoBinding>inflateInternal(inflater, R.layout.row_attachment_sub_video, root, attachToRoot, component);
    }
    @NonNull
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentSubVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowAttachmentSubVideoBinding>inflateInternal(inflater, R.layout.row_attachment_sub_video, null, false, component);
    }
    /**
     * The cast in the two-argument bind holds only for views inflated from
     * row_attachment_sub_video.
     */
    @NonNull
    public static RowAttachmentSubVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentSubVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowAttachmentSubVideoBinding)bind(component, view, R.layout.row_attachment_sub_video);
    }

    /**
     * Returned unchanged by getComment, and null until a comment is set.
     */
    @Bindable
    protected AttachmentComment mComment;
    @NonNull
    public final AppCompatImageView imageViewRowAttachmentCommentError;
}
