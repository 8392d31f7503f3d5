/*
 * Keeps a digital-library row in step with one Attachment through dirty flags. setLibrary stores
 * the item and sets bit 0, invalidateAll sets bit 1, and both schedule a rebind. executeBindings
 * then takes and clears the flags under the object's lock and reads each needed field of the item
 * once. It derives the two visibilities and pushes the values into the views, mostly through the
 * BindingAdapters instance from the DataBindingComponent.
 */
package com.dratelin.digitallibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.digitallibrary.BR;
import com.dratelin.digitallibrary.R;

/**
 * Binds one Attachment (the "library" variable) to a digital-library row: cover image, badge,
 * avatar, teacher name, publish date, the open-in-browser button for websites and the
 * sub-attachments icon.
 */
public class RowDigitalLibraryBindingImpl extends RowDigitalLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The like and rate layouts have ids but no bound expressions. Mapping them to slots 9 and
        // 10 lets mapBindings place them where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_like, 9);
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_rate, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowDigitalLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root card, 1 to 8 the bound views, and 9 and 10 the two layouts
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowDigitalLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; there are none, which is why onFieldChange never
        // has work.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The adapters below are called on a BindingAdapters instance, so a null bindingComponent
        // makes this throw at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that mapBindings used to find each bound view.
        this.buttonRowDigitalLibraryOpenInBrowser.setTag(null);
        this.imageViewDigitalLibraryBadge.setTag(null);
        this.imageViewDigitalLibraryBadgeBg.setTag(null);
        this.imageViewDigitalLibrarySubAttachments.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.imageViewRowDigitalLibraryImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs after super() and the field initializers, so it replaces the all-ones initial flags
        // with 0x2. It also schedules the first bind, even if no library is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bit 0; 0x2 alone already passes
                // the 0x3 mask in executeBindings.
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
        boolean variableSet = true;
        // Only the library variable exists. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that library changed. requestRebind schedules
        // executeBindings rather than running it now, so several sets in a row lead to one bind.
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to a property inside the current Attachment is never seen here; the row updates
        // only after setLibrary or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setLibrary arriving during this
            // pass marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String libraryRightCoverImageUrl = null;
        com.dratelin.data.models.digitallibrary.AttachmentTypes libraryContentType = null;
        com.dratelin.data.models.BackgroundColor libraryBackgroundColor = null;
        java.lang.Integer libraryBackgroundColorResId = null;
        java.lang.String libraryRightImageUrl = null;
        java.lang.String libraryUserId = null;
        java.lang.String libraryTeacherName = null;
        java.lang.String libraryPublishDate = null;
        java.lang.Boolean libraryIsWebsiteType = null;
        java.util.List<com.dratelin.data.models.digitallibrary.SubAttachment> librarySubAttachment = null;
        int librarySubAttachmentSize = 0;
        int libraryIsWebsiteTypeVisibility = 0;
        int librarySubAttachmentVisibility = 0;

        // 0x3 covers bit 0 (library set) and bit 1 (full invalidate). After setLibrary alone the
        // flags are 0x1, and 0x1 & 0x3 is 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null library leaves every value null: no image url, no badge, and the button
                // and the sub-attachments icon GONE.
                if (library != null) {
                    // read library.rightCoverImageUrl
                    libraryRightCoverImageUrl = library.getRightCoverImageUrl();
                    // read library.contentType
                    libraryContentType = library.getContentType();
                    // read library.backgroundColor
                    libraryBackgroundColor = library.getBackgroundColor();
                    // read library.rightImageUrl
                    libraryRightImageUrl = library.getRightImageUrl();
                    // read library.userId
                    libraryUserId = library.getUserId();
                    // read library.teacherName
                    libraryTeacherName = library.getTeacherName();
                    // read library.publishDate
                    libraryPublishDate = library.getPublishDate();
                    // read library.isWebsiteType
                    libraryIsWebsiteType = library.isWebsiteType();
                    // read library.subAttachment
                    librarySubAttachment = library.getSubAttachment();
                }
                // Without a background color, the resource id stays null and the image adapter
                // receives null for it.
                if (libraryBackgroundColor != null) {
                    // read library.backgroundColor.resId
                    libraryBackgroundColorResId = libraryBackgroundColor.getResId();
                }
                // A null list counts as size 0. An isWebsiteType of null unboxes to false, so the
                // button is GONE. Two sub-attachments give size 2 and a VISIBLE icon, while an
                // empty list gives GONE.
                if (librarySubAttachment != null) {
                    // read library.subAttachment.size()
                    librarySubAttachmentSize = librarySubAttachment.size();
                }
                // read safeUnbox(library.isWebsiteType) ? View.VISIBLE : View.GONE
                libraryIsWebsiteTypeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(libraryIsWebsiteType) ? View.VISIBLE : View.GONE;
                // read library.subAttachment.size() > 0 ? View.VISIBLE : View.GONE
                librarySubAttachmentVisibility = (librarySubAttachmentSize > 0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters bindingAdapters = this.mBindingComponent.getBindingAdapters();
            this.buttonRowDigitalLibraryOpenInBrowser.setVisibility(libraryIsWebsiteTypeVisibility);
            // setBadge receives the whole item, which may be null, while setBadgeVisibility gets
            // only the content type.
            bindingAdapters.setBadge(this.imageViewDigitalLibraryBadge, library);
            bindingAdapters.setBadgeVisibility(this.imageViewDigitalLibraryBadgeBg, libraryContentType);
            this.imageViewDigitalLibrarySubAttachments.setVisibility(librarySubAttachmentVisibility);
            // The avatar gets the right-side image URL through the adapter, and the user id is set
            // directly on the view.
            bindingAdapters.setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryRightImageUrl);
            this.imageViewRowDigitalLibraryAvatar.setUserId(libraryUserId);
            // The cover URL, content type and color resource id go to one adapter call, so it sees
            // all three together.
            bindingAdapters.setDigitalLibraryAttachment(this.imageViewRowDigitalLibraryImage, libraryRightCoverImageUrl, libraryContentType, libraryBackgroundColorResId);
            // setText leaves the view alone when its text already matches; a null date or name
            // shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): library
        flag 1 (0x2L): null
    flag mapping end*/
}
