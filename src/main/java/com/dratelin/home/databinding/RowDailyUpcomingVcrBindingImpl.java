/*
 * Binds one VcrResponse item onto the views of a daily upcoming-session row and keeps them in step
 * with the item. The public constructor collects the layout's views into a 19-slot array through
 * mapBindings and hands them to the superclass. It then clears their lookup tags and calls
 * invalidateAll to schedule the first bind. setVariable and setVcrItem store the item, observe it
 * on local slot 0 and set dirty bit 0x1, and onFieldChange sets the same bit when the observed
 * item reports a change. executeBindings takes and clears mDirtyFlags under the instance lock,
 * reads each item property once, derives visibility, colours and drawables, and pushes them to the
 * views; every access to mDirtyFlags is synchronized on this.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.home.BR;
import com.dratelin.home.R;

/**
 * Reads from and writes to the views that the generated base class RowDailyUpcomingVcrBinding
 * holds as fields, plus four views with no id that are kept as private fields here.
 */
public class RowDailyUpcomingVcrBindingImpl extends RowDailyUpcomingVcrBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 14 to 18 of the
     * bindings array; the bound views in slots 0 to 13 are found by mapBindings from their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.row_daily_upcoming_vcr_cl_time_date, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.appCompatImageView3, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root-level text view whose colour follows the live flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Image view that shows the status drawable and is passed the upcoming flag for flipping.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Camera icon whose drawable switches between selected and unselected with the live flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * 19 is the size of the bindings array, so it must exceed the highest slot in use, which is 18
     * in sViewsWithIds.
     */
    public RowDailyUpcomingVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields; slot 0 is the only one and
     * holds the item, matching the switch in onFieldChange.
     */
    private RowDailyUpcomingVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[17]
            );
        // executeBindings calls getBindingAdapters() on mBindingComponent, so a component without
        // BindingAdapters makes construction fail here rather than at the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Each bound view's binding tag has served its purpose once mapBindings has placed it, so
        // it is cleared.
        this.appCompatImageView.setTag(null);
        this.guideline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rowDailyUpcomingVcrClJoin.setTag(null);
        this.rowDailyUpcomingVcrClassTitleTxtView.setTag(null);
        this.rowDailyUpcomingVcrCourseTitleTxtView.setTag(null);
        this.rowDailyUpcomingVcrDateTxtView.setTag(null);
        this.rowDailyUpcomingVcrProfileImageView.setTag(null);
        this.rowDailyUpcomingVcrStatusTxtView.setTag(null);
        this.rowDailyUpcomingVcrTeacherNameTxtView.setTag(null);
        this.rowDailyUpcomingVcrTimeTxtView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; nothing appears in the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means "rebind everything", and the 0x3 mask in
                // executeBindings picks it up just as it picks up 0x1.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that scheduling the rebind never holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is pending; only executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vcrItem id is accepted; any other id returns false so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.vcrItem == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setVcrItem((com.dratelin.data.models.vcr.VcrResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVcrItem(@Nullable com.dratelin.data.models.vcr.VcrResponse VcrItem) {
        // Moves the change listener on slot 0 to the new item before it is stored, so later
        // changes to the item reach onFieldChange.
        updateRegistration(0, VcrItem);
        this.mVcrItem = VcrItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is ORed so that a pending 0x2 from
            // invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vcrItem variable changed.
        notifyPropertyChanged(BR.vcrItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; changes from any other slot return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVcrItem((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVcrItem(com.dratelin.data.models.vcr.VcrResponse VcrItem, int fieldId) {
        // Only a whole-object notification (_all, id 0) marks the row dirty; a change reported for
        // a single property id returns false and the views stay as they are.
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
        // Taking the flags and zeroing them in one synchronized block means a change that arrives
        // during the bind sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vcrItemStatusBackgroundColor = null;
        boolean vcrItemUpcoming = false;
        boolean vcrItemEnded = false;
        // Read once so that every value below comes from the same item. When the item is null, all
        // locals keep their defaults: texts null, live false, so the transparent colour and
        // unselected drawables are used; ended false, so Join is visible; imageUrl null, so the
        // profile image is GONE and the guideline sits at 0f; fullName null, so the teacher name
        // is GONE; and the root is not clickable.
        com.dratelin.data.models.vcr.VcrResponse vcrItem = mVcrItem;
        java.lang.String vcrItemCourseTitle = null;
        java.lang.String vcrItemStatusString = null;
        java.lang.String vcrItemTime = null;
        android.graphics.drawable.Drawable vcrItemStatusDrawable = null;
        java.lang.String vcrItemDate = null;
        boolean vcrItemLive = false;
        android.graphics.drawable.Drawable vcrItemLiveCameraDrawable = null;
        android.graphics.drawable.Drawable vcrItemLiveJoinBackground = null;
        int vcrItemLiveTextColor = 0;
        int vcrItemEndedVisibility = 0;
        boolean safeUnboxVcrItemJoinAllowed = false;
        java.lang.String vcrItemImageUrl = null;
        java.lang.String vcrItemFullName = null;
        java.lang.Boolean vcrItemJoinAllowed = null;
        int vcrItemImageUrlVisibility = 0;
        int vcrItemFullNameVisibility = 0;
        java.lang.String vcrItemTitle = null;
        float vcrItemImageUrlGuidePercent = 0f;
        int topColoredBackground = 0;

        // Mask 0x3 runs the bind both after an item change (0x1) and after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A fixed vector resource; its colour is applied later from the item's status
                // background colour.
                topColoredBackground = R.drawable.ic_upcoming_vcr_top_colored_background;
                // Registers slot 0 for the item being bound, keeping the observer on the current
                // mVcrItem.
                updateRegistration(0, vcrItem);

                // Both getStatusString and getStatusDrawable take the root view's Context.
                if (vcrItem != null) {
                    // read vcrItem.upcoming
                    vcrItemUpcoming = vcrItem.isUpcoming();
                    // read vcrItem.ended
                    vcrItemEnded = vcrItem.isEnded();
                    // read vcrItem.statusBackgroundColor
                    vcrItemStatusBackgroundColor = vcrItem.getStatusBackgroundColor();
                    // read vcrItem.courseTitle
                    vcrItemCourseTitle = vcrItem.getCourseTitle();
                    // read vcrItem.joinAllowed
                    vcrItemJoinAllowed = vcrItem.getJoinAllowed();
                    // read vcrItem.getStatusString(binding.getRoot().getContext())
                    vcrItemStatusString = vcrItem.getStatusString(getRoot().getContext());
                    // read vcrItem.title
                    vcrItemTitle = vcrItem.getTitle();
                    // read vcrItem.live
                    vcrItemLive = vcrItem.isLive();
                    // read vcrItem.time
                    vcrItemTime = vcrItem.getTime();
                    // read vcrItem.imageUrl
                    vcrItemImageUrl = vcrItem.getImageUrl();
                    // read vcrItem.date
                    vcrItemDate = vcrItem.getDate();
                    // read vcrItem.fullName
                    vcrItemFullName = vcrItem.getFullName();
                    // read vcrItem.getStatusDrawable(binding.getRoot().getContext())
                    vcrItemStatusDrawable = vcrItem.getStatusDrawable(getRoot().getContext());
                }


                // The branch bits set in this section go only into the local dirtyFlags copy; the
                // view updates below test only 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemUpcoming) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Ended gives INVISIBLE for the Join container, so it keeps its space in the
                // layout; otherwise the container is VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemEnded) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Live picks blueColor, the selected join background and the selected camera icon;
                // otherwise blueColorTransparent and the unselected pair are used, with colours
                // and drawables resolved from the views' resources.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemLive) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read vcrItem.ended ? View.INVISIBLE : View.VISIBLE
                vcrItemEndedVisibility = ((vcrItemEnded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vcrItem.joinAllowed)
                safeUnboxVcrItemJoinAllowed = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemJoinAllowed);
                // read vcrItem.live ? @color/blueColor : @color/blueColorTransparent
                vcrItemLiveTextColor = vcrItemLive ? getColorFromResource(mboundView10, R.color.blueColor) : getColorFromResource(mboundView10, R.color.blueColorTransparent);
                // read vcrItem.live ? R.drawable.ic_background_join_selected : R.drawable.ic_background_join_unselected
                vcrItemLiveJoinBackground = getDrawableFromResource(rowDailyUpcomingVcrClJoin, vcrItemLive ? R.drawable.ic_background_join_selected : R.drawable.ic_background_join_unselected);
                // read vcrItem.live ? R.drawable.ic_camera_join_selected : R.drawable.ic_camera_join_unselected
                vcrItemLiveCameraDrawable = vcrItemLive ? getDrawableFromResource(mboundView9, R.drawable.ic_camera_join_selected) : getDrawableFromResource(mboundView9, R.drawable.ic_camera_join_unselected);

                // A non-null imageUrl gives a VISIBLE profile image and a guideline at 0.6f; null
                // gives GONE and 0f. An empty string counts as non-null here.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemImageUrl != null) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // A non-null fullName shows the teacher name (VISIBLE); null gives GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vcrItemFullName != null) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read vcrItem.imageUrl != null ? View.VISIBLE : View.GONE
                vcrItemImageUrlVisibility = ((vcrItemImageUrl != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vcrItem.fullName != null ? View.VISIBLE : View.GONE
                vcrItemFullNameVisibility = ((vcrItemFullName != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vcrItem.imageUrl != null ? 0.6f : 0f
                vcrItemImageUrlGuidePercent = ((vcrItemImageUrl != null) ? (0.6f) : (0f));
        }

        // All views are written together whenever either dirty bit was set; no single view is
        // updated alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // Custom adapters are reached through the binding component that was checked in the
            // constructor.
            this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.appCompatImageView, topColoredBackground, "background", vcrItemStatusBackgroundColor);
            this.mBindingComponent.getBindingAdapters().setLayoutConstraintGuidePercent(this.guideline, vcrItemImageUrlGuidePercent);
            // A null joinAllowed is unboxed to false, so the row is clickable only when the item
            // returns Boolean.TRUE.
            this.mboundView0.setClickable(safeUnboxVcrItemJoinAllowed);
            this.mboundView10.setTextColor(vcrItemLiveTextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vcrItemStatusDrawable);
            // The upcoming flag is passed after the status drawable is set on the same view.
            this.mBindingComponent.getBindingAdapters().flipXonArabicLanguage(this.mboundView3, vcrItemUpcoming);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, vcrItemLiveCameraDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowDailyUpcomingVcrClJoin, vcrItemLiveJoinBackground);
            // Visibility comes from ended alone; live changes only the container's background.
            this.rowDailyUpcomingVcrClJoin.setVisibility(vcrItemEndedVisibility);
            // The view named class title gets courseTitle, and the view named course title, on the
            // next line, gets title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrClassTitleTxtView, vcrItemCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrCourseTitleTxtView, vcrItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrDateTxtView, vcrItemDate);
            // Visibility is set before the image adapter is called, and the adapter still receives
            // a null URL when there is none.
            this.rowDailyUpcomingVcrProfileImageView.setVisibility(vcrItemImageUrlVisibility);
            this.mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.rowDailyUpcomingVcrProfileImageView, vcrItemImageUrl);
            this.mBindingComponent.getBindingAdapters().setTextWithCapitalFirstCharacter(this.rowDailyUpcomingVcrStatusTxtView, vcrItemStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrTeacherNameTxtView, vcrItemFullName);
            // The text is set first and the view is then hidden when fullName is null.
            this.rowDailyUpcomingVcrTeacherNameTxtView.setVisibility(vcrItemFullNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowDailyUpcomingVcrTimeTxtView, vcrItemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
