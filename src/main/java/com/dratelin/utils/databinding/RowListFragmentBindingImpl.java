/*
 * Keeps the row's image and text in step with a Selectable by means of dirty flags. setSelectable
 * stores the value, sets flag 0x1 and requests a rebind. invalidateAll, which the constructor also
 * runs, sets flag 0x2. executeBindings later reads and clears the flags under the lock and, if
 * either flag is set, writes the title and the selected-state visibility to the views.
 */
package com.dratelin.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.BR;

public class RowListFragmentBindingImpl extends RowListFragmentBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects three views from the root: index 0 is the root ConstraintLayout, 1 the
     * image and 2 the text, as the casts in the private constructor expect.
     */
    public RowListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags that were used only to locate the views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.rowListImgViewSelect.setTag(null);
        this.rowListTxtViewItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 on its own marks a full refresh. executeBindings tests the mask 0x3, so
                // it rebinds even when no Selectable has been set.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.selectable == variableId) {
            setSelectable((com.dratelin.data.models.selection.Selectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectable(@Nullable com.dratelin.data.models.selection.Selectable Selectable) {
        // Later changes inside the same Selectable are not observed. Only another setSelectable
        // call or invalidateAll refreshes the row.
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setSelectable that arrives during binding then sets
        // fresh flags, which the next pass handles instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rowListImgViewSelectVisibleBoolean = false;
        int rowListImgViewSelectVISIBILITY_VISIBLE = 0;
        int rowListImgViewSelectVisibleInvisibleVisible = 0;
        java.lang.String selectableTitle = null;
        boolean selectableSelected = false;
        com.dratelin.data.models.selection.Selectable selectable = mSelectable;

        if ((dirtyFlags & 0x3L) != 0) {
                rowListImgViewSelectVisibleBoolean = false;
            // With a null selectable, selected stays false and title stays null, so the image
            // becomes INVISIBLE and the text is set to null.
            if (selectable != null) {
                // read selectable.selected
                selectableSelected = selectable.getSelected();
                // read selectable.title
                selectableTitle = selectable.getTitle();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (selectableSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read selectable.selected ? true : false
                rowListImgViewSelectVisibleBoolean = selectableSelected;
            rowListImgViewSelectVISIBILITY_VISIBLE = 0;
            // read selectable.selected ? View.VISIBLE : View.INVISIBLE
            rowListImgViewSelectVisibleInvisibleVisible = (rowListImgViewSelectVisibleBoolean) ? rowListImgViewSelectVISIBILITY_VISIBLE
                : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rowListImgViewSelect.setVisibility(rowListImgViewSelectVisibleInvisibleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectable
        flag 1 (0x2L): null
        flag 2 (0x4L): selectable.selected is false
        flag 3 (0x8L): selectable.selected is true
    flag mapping end*/
}
