/*
 * Defines the binding for one sub-attachment row: three public image views and two bindable
 * inputs, a SubAttachment and an Attachment. The inflate and bind factories resolve to the
 * row_attachment_sub_attachment layout and let ViewDataBinding create
 * RowAttachmentSubAttachmentBindingImpl. That subclass fills the view fields through the protected
 * constructor and implements both setters. Setting either input schedules a rebind that redraws
 * the parts of the row that depend on it.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.data.models.digitallibrary.SubAttachment;

public abstract class RowAttachmentSubAttachmentBinding extends ViewDataBinding {


    /**
     * The subclass passes the views in the order badge, badge background, main image, taken from
     * slots 3, 2 and 1 of its bindings array.
     */
    protected RowAttachmentSubAttachmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageViewDigitalLibraryBadge,
            ImageView imageViewDigitalLibraryBadgeBg,
            AppCompatImageView imageViewRowDigitalLibraryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewDigitalLibraryBadge = imageViewDigitalLibraryBadge;
        this.imageViewDigitalLibraryBadgeBg = imageViewDigitalLibraryBadgeBg;
        this.imageViewRowDigitalLibraryImage = imageViewRowDigitalLibraryImage;
    }

    /**
     * Implementations store the value and mark only the sub-attachment bit dirty, so views that
     * depend on the attachment alone are not redrawn.
     */
    public abstract void setSubAttachment(@Nullable SubAttachment subAttachment);

    @Nullable
    public SubAttachment getSubAttachment() {
        return mSubAttachment;
    }

    /**
     * Marks the attachment bit. Null is accepted, and the subclass then falls back to non-video
     * visibility and a background color id of 0.
     */
    public abstract void setAttachment(@Nullable Attachment attachment);

    @Nullable
    public Attachment getAttachment() {
        return mAttachment;
    }

    /**
     * With a parent and attachToRoot false, the row gets the parent's layout parameters without
     * being added to it.
     */
    @NonNull
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowAttachmentSubAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment_sub_attachment, root, attachToRoot, component);
    }
    @NonNull
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentSubAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowAttachmentSubAttachmentBinding>inflateInternal(inflater, R.layout.row_attachment_sub_attachment, null, false, component);
    }
    /**
     * Reuses a row view already inflated from this layout.
     */
    @NonNull
    public static RowAttachmentSubAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAttachmentSubAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowAttachmentSubAttachmentBinding)bind(component, view, R.layout.row_attachment_sub_attachment);
    }

    /**
     * Both values are returned unchanged by the getters. The subclass copies them into locals at
     * the start of each bind.
     */
    @Bindable
    protected SubAttachment mSubAttachment;
    @Bindable
    protected Attachment mAttachment;
    @NonNull
    public final AppCompatImageView imageViewDigitalLibraryBadge;
    @NonNull
    public final ImageView imageViewDigitalLibraryBadgeBg;
    @NonNull
    public final AppCompatImageView imageViewRowDigitalLibraryImage;
}
