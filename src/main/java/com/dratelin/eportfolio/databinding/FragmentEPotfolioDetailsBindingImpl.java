/*
 * Builds the concrete binding for fragment_e_potfolio_details. A static table maps view ids to
 * slots 9 to 18, and the constructor has mapBindings fill a 19-slot array. It passes 15 of those
 * slots to the superclass, clears the tags on slots 0 to 8 and tags the root. setVariable routes
 * BR.ePortfolio to setEPortfolio, and a dirty-flag long guarded by this object answers
 * hasPendingBindings.
 */
package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

/**
 * Binding for the layout/ variant of fragment_e_potfolio_details (API < 24). It holds the same
 * views as the v25 variant and only stores ePortfolio; it binds no values.
 */
public class FragmentEPotfolioDetailsBindingImpl extends FragmentEPotfolioDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Maps views found only by id to fixed slots 9 to 18; slots 0 to 8 are filled from the
        // binding tags on the bound views, so the two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_fragment_e_portfolio_details_root, 9);
        sViewsWithIds.put(R.id.scroll_view_fragment_e_portfolio_details, 10);
        sViewsWithIds.put(R.id.view_fragment_e_portfolio_details_actions_line, 11);
        sViewsWithIds.put(R.id.recycler_view_fragment_e_portfolio_details_comments, 12);
        sViewsWithIds.put(R.id.relative_layout_fragment_e_portfolio_details_add_comment_parent, 13);
        sViewsWithIds.put(R.id.edit_text_fragment_e_portfolio_details_add_comment, 14);
        sViewsWithIds.put(R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent, 15);
        sViewsWithIds.put(R.id.image_view_fragment_e_portfolio_details_add_comment_submit, 16);
        sViewsWithIds.put(R.id.error_view_fragment_e_portfolio_details, 17);
        sViewsWithIds.put(R.id.progress_bar_fragment_e_portfolio_details, 18);
    }
    /**
     * The layout root as a RelativeLayout, kept here because slot 0 is not passed to any
     * superclass field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEPotfolioDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot used (18), so the array has room for every view listed
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEPotfolioDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view fills each field. For example, bindings[1] becomes
        // imageViewEPortfolioDetailsAvatar and bindings[2] the title text view, so any change to
        // the layout's tags or ids must be matched here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.dratelin.core.custom.views.ErrorView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // The slot tags are cleared as in the v25 binding; views 5, 6 and 8 are not kept.
        for (int i = 1; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can look the binding up from that
        // view.
        setRootTag(root);
        // Sets the pending bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and no other method sets a bit. So hasPendingBindings
                // is true only from construction (flags start at all ones) or invalidateAll until
                // the next executeBindings.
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
        // BR.ePortfolio is the only accepted id; any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (BR.ePortfolio == variableId) {
            setEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio) {
        // Stores the value without touching the dirty flags or calling requestRebind, so setting
        // it schedules no pass.
        this.mEPortfolio = EPortfolio;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields, matching the 0 local
        // field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit, so hasPendingBindings reports false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
