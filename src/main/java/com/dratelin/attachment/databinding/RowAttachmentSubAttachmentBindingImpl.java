/*
 * Draws one sub-attachment row from a SubAttachment and an Attachment. Each setter ORs its own bit
 * into mDirtyFlags (0x1 for the sub-attachment, 0x2 for the attachment) and schedules a rebind,
 * while invalidateAll uses 0x4. executeBindings reads the flags once and computes every value from
 * null-checked getters. It then applies only the view updates whose inputs changed, using masks
 * 0x5 for run state, 0x6 for video state, badge and background, and 0x7 for the cover image. The
 * badge and cover image go through BindingAdapters from the binding component, so the constructor
 * requires that component to be present.
 */
package com.dratelin.attachment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;

public class RowAttachmentSubAttachmentBindingImpl extends RowAttachmentSubAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all six views are found through layout tags, matching the six-slot array
        // in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unexposed images: the visibility of slot 4 follows the video flag and it shows the play or
     * pause icon, while slot 5 is visible only for non-video rows and shows the check icon.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public RowAttachmentSubAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAttachmentSubAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Stops construction when no binding component supplies BindingAdapters, instead of
        // failing on the first bind, where executeBindings calls getBindingAdapters on that
        // component.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewDigitalLibraryBadge.setTag(null);
        this.imageViewDigitalLibraryBadgeBg.setTag(null);
        this.imageViewRowDigitalLibraryImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x4, which every mask below includes, so every view is
        // set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. 0x4 alone is enough because each of the
                // masks 0x5, 0x6 and 0x7 contains it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Unknown ids return false. A matching id goes to the typed setter, whose cast throws
        // ClassCastException for a non-null object of the wrong type.
        if (BR.subAttachment == variableId) {
            setSubAttachment((com.dratelin.data.models.digitallibrary.SubAttachment) variable);
        }
        else if (BR.attachment == variableId) {
            setAttachment((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubAttachment(@Nullable com.dratelin.data.models.digitallibrary.SubAttachment SubAttachment) {
        this.mSubAttachment = SubAttachment;
        synchronized(this) {
            // Bit 0x1 drives the 0x5 and 0x7 branches, which set the icons and the cover image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subAttachment);
        super.requestRebind();
    }
    public void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x2 drives the 0x6 and 0x7 branches, which set the badge, visibilities,
            // background and cover image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called mid-bind leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.digitallibrary.SubAttachment subAttachment = mSubAttachment;
        com.dratelin.data.models.digitallibrary.Attachment attachment = mAttachment;
        // Defaults used when an input is null: no URL, no content type, color id 0, not running
        // and not video.
        com.dratelin.data.models.digitallibrary.AttachmentTypes attachmentContentType = null;
        java.lang.String subAttachmentRightCoverImageUrl = null;
        com.dratelin.data.models.BackgroundColor attachmentBackgroundColor = null;
        android.graphics.drawable.Drawable subAttachmentRunMboundView5DrawableIcCircleCheckBlue = null;
        android.graphics.drawable.Drawable subAttachmentRunMboundView4DrawableIcPauseWhiteMboundView4DrawableIcPlayCircleWhite = null;
        boolean subAttachmentRun = false;
        boolean attachmentVideo = false;
        boolean notAttachmentVideo = false;
        int attachmentBackgroundColorResId = 0;
        int attachmentVideoViewGONEViewVISIBLE = 0;
        int attachmentVideoViewVISIBLEViewGONE = 0;
        int notAttachmentVideoViewVISIBLEViewGONE = 0;



        // Any change reads these shared values, because the cover image needs the URL from the
        // sub-attachment and both the type and color from the attachment.
        if ((dirtyFlags & 0x7L) != 0) {


            if (subAttachment != null) {
                // read subAttachment.rightCoverImageUrl
                subAttachmentRightCoverImageUrl = subAttachment.getRightCoverImageUrl();
            }
            if (attachment != null) {
                // read attachment.contentType
                attachmentContentType = attachment.getContentType();
                // read attachment.backgroundColor
                attachmentBackgroundColor = attachment.getBackgroundColor();
            }


            // The color id stays 0 when the attachment or its background color is null.
            if (attachmentBackgroundColor != null) {
                // read attachment.backgroundColor.resId
                attachmentBackgroundColorResId = attachmentBackgroundColor.getResId();
            }
            if ((dirtyFlags & 0x5L) != 0) {


                if (subAttachment != null) {
                    // read subAttachment.run
                    subAttachmentRun = subAttachment.isRun();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(subAttachmentRun) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // The check icon is loaded only when the sub-attachment is running. Otherwise the
                // drawable stays null and setImageDrawable clears the slot 5 image.
                if (subAttachmentRun) {
                        subAttachmentRunMboundView5DrawableIcCircleCheckBlue = getDrawableFromResource(mboundView5, R.drawable.ic_circle_check_blue);
                }


                // read subAttachment.run ? @drawable/ic_pause_white : @drawable/ic_play_circle_white
                subAttachmentRunMboundView4DrawableIcPauseWhiteMboundView4DrawableIcPlayCircleWhite = subAttachmentRun ? getDrawableFromResource(mboundView4, R.drawable.ic_pause_white) : getDrawableFromResource(mboundView4, R.drawable.ic_play_circle_white);
            }
            // Worked case: a video attachment gives badge background GONE, slot 4 VISIBLE and slot
            // 5 GONE. A non-video or null attachment gives the reverse.
            if ((dirtyFlags & 0x6L) != 0) {


                if (attachment != null) {
                    // read attachment.video
                    attachmentVideo = attachment.isVideo();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(attachmentVideo) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read attachment.video ? View.GONE : View.VISIBLE
                attachmentVideoViewGONEViewVISIBLE = ((attachmentVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read attachment.video ? View.VISIBLE : View.GONE
                attachmentVideoViewVISIBLEViewGONE = ((attachmentVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !(attachment.video)
                notAttachmentVideo = !(attachmentVideo);
                if((dirtyFlags & 0x6L) != 0) {
                    if(notAttachmentVideo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !(attachment.video) ? View.VISIBLE : View.GONE
                notAttachmentVideoViewVISIBLEViewGONE = ((notAttachmentVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs on an attachment change or a full refresh, for example flags 0x2 after
        // setAttachment. A sub-attachment-only change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dratelin.data.binding.BindingAdapters bindingComponent = mBindingComponent.getBindingAdapters();
            // The adapter picks the badge image from the whole attachment, which may be null.
            bindingComponent.setBadge(this.imageViewDigitalLibraryBadge, attachment);
            this.imageViewDigitalLibraryBadgeBg.setVisibility(attachmentVideoViewGONEViewVISIBLE);
            // The color id is passed through convertColorToDrawable and set as the main image's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageViewRowDigitalLibraryImage, androidx.databinding.adapters.Converters.convertColorToDrawable(attachmentBackgroundColorResId));
            this.mboundView4.setVisibility(attachmentVideoViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(notAttachmentVideoViewVISIBLEViewGONE);
        }
        // Any change re-renders the main image, because its inputs come from both variables. For
        // example, flags 0x1 still reuse the attachment's current type and color.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dratelin.data.binding.BindingAdapters bindingComponent = mBindingComponent.getBindingAdapters();
            bindingComponent.setDigitalLibraryAttachment(this.imageViewRowDigitalLibraryImage, subAttachmentRightCoverImageUrl, attachmentContentType, attachmentBackgroundColorResId);
        }
        // The icons depend only on the run state: running shows pause and the check mark,
        // otherwise play and no check.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, subAttachmentRunMboundView4DrawableIcPauseWhiteMboundView4DrawableIcPlayCircleWhite);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, subAttachmentRunMboundView5DrawableIcCircleCheckBlue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
