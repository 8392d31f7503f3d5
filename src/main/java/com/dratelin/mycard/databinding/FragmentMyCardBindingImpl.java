/*
 * Binds one DratelinCardsUsers value, the card variable, to the fragment_my_card layout by loading
 * its cardUrl into the image view through the binding component's BindingAdapters. setCard and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and passes the URL to the view only when a bit is set.
 */
package com.dratelin.mycard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.mycard.DratelinCardsUsers;
import com.dratelin.mycard.BR;
import com.dratelin.mycard.R;

public class FragmentMyCardBindingImpl extends FragmentMyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar is found by its id and stored at index 2 of the bindings array. The
        // image view sits at index 1 and the root ConstraintLayout at index 0.
        sViewsWithIds.put(R.id.progress_bar_fragment_my_card, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // Fails during construction if the component cannot supply BindingAdapters, because
        // executeBindings calls getBindingAdapters on it.
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewMyCardImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings runs even if setCard is never called,
        // loading a null URL in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set; this replaces it with bit 0x2 alone.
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
        // Only BR.card is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.card == variableId) {
            setCard((DratelinCardsUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable DratelinCardsUsers Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DratelinCardsUsers card = mCard;
        java.lang.String cardCardUrl = null;

        // The mask 0x3 covers both bits: a changed card (0x1) or a full invalidate (0x2). With a
        // null card, cardCardUrl stays null and the adapter still runs with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.cardUrl
                    cardCardUrl = card.getCardUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.imageViewMyCardImage, cardCardUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
