/*
 * Binds one EPortfolioDetails object onto the details fragment layout: its title, date, brief,
 * details text, view count, avatar, cover image and the attachment button's visibility. The
 * constructor captures the layout's views into a 19-slot array and starts a first full pass
 * through invalidateAll. setEPortfolio, or a whole-object change notice from the observed model,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads every getter once, derives visibility values and writes them
 * all to the views.
 */
package com.dratelin.eportfolio.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

public class FragmentEPotfolioDetailsBindingV25Impl extends FragmentEPotfolioDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by a layout tag, each paired with its slot in the
        // bindings array. Slots 9 to 18 are filled this way, and slots 0 to 8 hold the views whose
        // tags the constructor clears.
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
     * Views that show bound values but are held only here, not on the base class: slot 0 is the
     * root, 5 shows the brief, 6 the details text and 8 the view-count label.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    private final com.dratelin.core.custom.views.HtmlTextView mboundView6;
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public FragmentEPotfolioDetailsBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each captured view, slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEPotfolioDetailsBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots. Slot 0 is the ePortfolio registration used
        // by setEPortfolio, executeBindings and onFieldChange. The array elements follow the base
        // class's parameter order, so each index must land on the parameter of the matching view
        // type.
        super(bindingComponent, root, 1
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
        // executeBindings gets its image adapters through mBindingComponent. This check fails
        // at construction, not at the first bind, if the component cannot supply BindingAdapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Tags on the bound views are cleared once each view has been captured into its field.
        this.buttonFragmentEPortfolioDetailsViewAttachment.setTag(null);
        this.imageViewEPortfolioDetailsAvatar.setTag(null);
        this.imageViewRowEPortfolioImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewEPortfolioDetailsDate.setTag(null);
        this.textViewEPortfolioDetailsTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the 0x2 bit, which the 0x3 mask in executeBindings treats as a full refresh,
        // so the first pass writes every view even while mEPortfolio is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits pending from an earlier change are replaced,
                // which is enough because 0x2 alone already selects every view update.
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
        // Returns false for any id other than ePortfolio, so a caller can tell the variable does
        // not belong to this layout. The ids come from this package's BR table.
        boolean variableSet = true;
        if (BR.ePortfolio == variableId) {
            setEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioDetails ePortfolio) {
        // Points observation slot 0 at the new object before it is stored, so notices from an
        // object set earlier no longer reach this binding.
        updateRegistration(0, ePortfolio);
        this.mEPortfolio = ePortfolio;
        synchronized(this) {
            // Bit 0x1 marks the ePortfolio variable as changed. It is OR-ed in, so a pending 0x2
            // full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio, int fieldId) {
        // Only a whole-object notice carrying BR._all marks the binding dirty. A notice for a
        // single property returns false here and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ePortfolioAttachmentIdVisibility = 0;
        java.lang.String ePortfolioAvatar = null;
        boolean ePortfolioDetailsNull = false;
        boolean ePortfolioDetailsEmpty = false;
        boolean ePortfolioDetailsGone = false;
        java.lang.String ePortfolioCover = null;
        java.lang.String ePortfolioBrief = null;
        boolean ePortfolioBriefNull = false;
        boolean ePortfolioBriefEmpty = false;
        boolean ePortfolioBriefGone = false;
        java.lang.String ePortfolioCreated = null;
        int ePortfolioDetailsVisibility = 0;
        int ePortfolioBriefVisibility = 0;
        java.lang.String labelViewsQuantityString = null;
        java.lang.String ePortfolioTitle = null;
        boolean ePortfolioAttachmentIdNotNull = false;
        java.lang.String ePortfolioAttachmentId = null;
        java.lang.String ePortfolioDetails = null;
        int ePortfolioTotalViews = 0;
        // Read once into a local, so every value below comes from the same object even if
        // setEPortfolio runs meanwhile.
        com.dratelin.data.models.eportfolio.details.EPortfolioDetails ePortfolio = mEPortfolio;

        if ((dirtyFlags & 0x3L) != 0) {
                Resources resources = getRoot().getContext().getResources();
                updateRegistration(0, ePortfolio);

                // With a null ePortfolio every string stays null and totalViews stays 0. Brief and
                // details then become GONE, the attachment button INVISIBLE, and the views label
                // is formatted for a count of 0.
                if (ePortfolio != null) {
                    // read ePortfolio.avatar
                    ePortfolioAvatar = ePortfolio.getAvatar();
                    // read ePortfolio.created
                    ePortfolioCreated = ePortfolio.getCreated();
                    // read ePortfolio.cover
                    ePortfolioCover = ePortfolio.getCover();
                    // read ePortfolio.brief
                    ePortfolioBrief = ePortfolio.getBrief();
                    // read ePortfolio.attachmentId
                    ePortfolioAttachmentId = ePortfolio.getAttachmentId();
                    // read ePortfolio.totalViews
                    ePortfolioTotalViews = ePortfolio.getTotalViews();
                    // read ePortfolio.title
                    ePortfolioTitle = ePortfolio.getTitle();
                    // read ePortfolio.details
                    ePortfolioDetails = ePortfolio.getDetails();
                }


                // read ePortfolio.brief == null
                ePortfolioBriefNull = (ePortfolioBrief) == (null);
                // read ePortfolio.attachmentId != null
                ePortfolioAttachmentIdNotNull = (ePortfolioAttachmentId)!= (null);
                // read ePortfolio.details == null
                ePortfolioDetailsNull = (ePortfolioDetails) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioBriefNull) {
                        // Of these branch bits, 0x40 (brief not null) gates the brief isEmpty read
                        // below, and 0x400 (details not null) gates the details one.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioAttachmentIdNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioDetailsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if (resources != null) {
                // The count is passed twice, once to pick the plural form and once as the format
                // argument. For example, totalViews 3 selects the form for 3 and fills 3 into it.
                labelViewsQuantityString = resources.getQuantityString(R.plurals.label_views, ePortfolioTotalViews, ePortfolioTotalViews);
            }
            // INVISIBLE rather than GONE: without an attachment id the button is hidden but still
            // keeps its space in the layout.
            ePortfolioAttachmentIdVisibility = ePortfolioAttachmentIdNotNull ? View.VISIBLE : View.INVISIBLE;
        }
        // the isEmpty() checks are only read when the matching value is not null
        if ((dirtyFlags & 0x400L) != 0) {
            if (ePortfolioDetails != null) {
                ePortfolioDetailsEmpty = ePortfolioDetails.isEmpty();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (ePortfolioBrief != null) {
                ePortfolioBriefEmpty = ePortfolioBrief.isEmpty();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Null and empty both hide the text. A null brief gives true directly. A brief of ""
            // passes the 0x40 gate, isEmpty returns true and the view becomes GONE. A brief of
            // "Hi" leaves it VISIBLE.
            ePortfolioBriefGone = ePortfolioBriefNull ? true : ePortfolioBriefEmpty;
            ePortfolioDetailsGone = ePortfolioDetailsNull ? true : ePortfolioDetailsEmpty;

            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioBriefGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioDetailsGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            ePortfolioBriefVisibility = ePortfolioBriefGone ? View.GONE : View.VISIBLE;
            ePortfolioDetailsVisibility = ePortfolioDetailsGone ? View.GONE : View.VISIBLE;
        }
            // All view writes happen only when bit 0x1 or 0x2 was set, and then every bound view
            // is rewritten together rather than only the changed ones.
            if ((dirtyFlags & 0x3L) != 0) {
                this.buttonFragmentEPortfolioDetailsViewAttachment.setVisibility(ePortfolioAttachmentIdVisibility);
                // Both image URLs go to BindingAdapters methods taken from the binding component.
                // The avatar goes through the circle loader and the cover through the loader with
                // the default profile placeholder. How null is handled is up to those methods.
                this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewEPortfolioDetailsAvatar, ePortfolioAvatar);
                this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.imageViewRowEPortfolioImage, ePortfolioCover);
                // mboundView6 is an HtmlTextView, yet it receives the details string through the
                // same TextViewBindingAdapter.setText call as the plain text views.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ePortfolioBrief);
                this.mboundView5.setVisibility(ePortfolioBriefVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ePortfolioDetails);
                this.mboundView6.setVisibility(ePortfolioDetailsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, labelViewsQuantityString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsDate, ePortfolioCreated);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsTitle, ePortfolioTitle);
            }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
