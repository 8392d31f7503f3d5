/*
 * Binds a Badge model to a card row: a text view shows the badge title and an image view loads the
 * badge URL. setBadge stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the dirty bits under the object lock and pushes the title and URL to the
 * views. Bit 0x2, set by invalidateAll, forces the same full refresh, so either bit redraws both
 * views.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.profile.BR;

public class BadgeListRowItemBindingImpl extends BadgeListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public BadgeListRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root: index 0 is the card, 1 the text view handed
        // to the superclass as educationField, and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeListRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // executeBindings calls getBindingAdapters() on the component to load the image, so the
        // component is checked for BindingAdapters at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.educationField.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view after the inner views' tags are cleared.
        setRootTag(root);
        // Sets bit 0x2 and schedules a bind, so the views get a first pass even if setBadge is
        // never called; with a null badge that pass clears the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2 alone already refreshes every view, so any
                // pending 0x1 adds nothing.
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
        // Only BR.badge is accepted; any other id leaves state untouched and returns false so the
        // caller knows it was not applied.
        if (BR.badge == variableId) {
            setBadge((com.dratelin.data.models.profile.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.dratelin.data.models.profile.Badge Badge) {
        // The model field is written outside the lock, but the dirty bit that makes
        // executeBindings read it is set under the lock.
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setBadge that runs during this
        // bind sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeUrl = null;
        java.lang.String badgeTitle = null;
        com.dratelin.data.models.profile.Badge badge = mBadge;

        // 0x3 covers both bits. When badge is null, both strings stay null, so the title text is
        // cleared and the image adapter receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (badge != null) {
                    // read badge.url
                    badgeUrl = badge.getUrl();
                    // read badge.title
                    badgeTitle = badge.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationField, badgeTitle);
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.mboundView2, badgeUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
}
