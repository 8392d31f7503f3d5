/*
 * Binds a bottom-sheet card to two variables, the fragment args and a click handler, showing a
 * student's photo, a title built from the student's name, and a left button whose text and colour
 * depend on whether that student is dismissed. The setters and invalidateAll set bits in
 * mDirtyFlags (0x1 args, 0x2 handler, 0x4 full bind) and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * left button's clicks go through mCallback1 to _internalCallbackOnClick, which forwards them to
 * whichever handler is set at click time.
 */
package com.dratelin.callchild.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratelin.callchild.BR;
import com.dratelin.callchild.R;
import com.dratelin.data.binding.BindingAdapters;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FragmentCallStudentBottomSheetBindingImpl extends FragmentCallStudentBottomSheetBinding implements com.dratelin.callchild.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 hold the root card and the
     * views tagged for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor, or a view
        // would be cast to the wrong type.
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.fragment_call_student_spinkit, 5);
        sViewsWithIds.put(R.id.fragment_call_student_bttn_confirm_right, 6);
        sViewsWithIds.put(R.id.fragment_call_student_progress_bar, 7);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Created once with callback id 1 and attached to the left button only on a full bind.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The count of 8 sizes the array to cover every slot from 0 to 7 used below.
     */
    public FragmentCallStudentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCallStudentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (CircularImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so a component supplying
        // BindingAdapters must be present before any bind runs.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags the layout used to mark these views for binding.
        this.fragmentCallStudentBttnConfirmLeft.setTag(null);
        this.fragmentCallStudentImage.setTag(null);
        this.fragmentCallStudentTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelin.callchild.generated.callback.OnClickListener(this, 1);
        // Queues a first pass with the full-bind bit set, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both the 0x7 and 0x5 masks in
                // executeBindings, so it already covers everything the args bit would.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a handler change (0x2) that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids are compared against this package's BR; an unknown id returns false and the variable
        // is ignored.
        boolean variableSet = true;
        if (BR.callStudentBottomSheetFragmentArgs == variableId) {
            setCallStudentBottomSheetFragmentArgs((com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs) variable);
        }
        else if (BR.callStudentBottomSheetHandler == variableId) {
            setCallStudentBottomSheetHandler((com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallStudentBottomSheetFragmentArgs(com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs CallStudentBottomSheetFragmentArgs) {
        // The field is written before its bit is set, so a bind that sees the bit also sees the
        // new value.
        this.mCallStudentBottomSheetFragmentArgs = CallStudentBottomSheetFragmentArgs;
        synchronized(this) {
            // Bit 0x1 selects the branch that reloads the title, image, button text and colour.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's own properties, apart from the rebind that
        // follows.
        notifyPropertyChanged(BR.callStudentBottomSheetFragmentArgs);
        super.requestRebind();
    }
    @Override
    public void setCallStudentBottomSheetHandler(com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler CallStudentBottomSheetHandler) {
        this.mCallStudentBottomSheetHandler = CallStudentBottomSheetHandler;
        synchronized(this) {
            // Bit 0x2 alone enters the outer check in executeBindings but neither view branch,
            // because the handler is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callStudentBottomSheetHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setter call during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so one pass uses a single consistent pair of values.
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs callStudentBottomSheetFragmentArgs = mCallStudentBottomSheetFragmentArgs;
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler callStudentBottomSheetHandler = mCallStudentBottomSheetHandler;
        // These defaults apply when args or baseStudent is null: not dismissed, with a null name
        // and image.
        boolean androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissed = false;
        java.lang.String callStudentBottomSheetFragmentArgsBaseStudentStudentName = null;
        java.lang.String fragmentCallStudentTitleAndroidStringCallingCallStudentBottomSheetFragmentArgsBaseStudentStudentName = null;
        com.dratelin.data.models.callchildren.BaseStudent callStudentBottomSheetFragmentArgsBaseStudent = null;
        java.lang.String callStudentBottomSheetFragmentArgsBaseStudentProfileImage = null;
        int androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissedFragmentCallStudentBttnConfirmLeftAndroidColorBlueColorFragmentCallStudentBttnConfirmLeftAndroidColorColorErrorRed = 0;
        java.lang.String fragmentCallStudentBttnConfirmLeftAndroidStringCancelFragmentCallStudentBttnConfirmLeftAndroidStringArrived = null;

        // 0x7 is true for any of the args, handler or full-bind bits.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // Null args leave baseStudent null, which keeps the defaults above.
                    if (callStudentBottomSheetFragmentArgs != null) {
                        // read callStudentBottomSheetFragmentArgs.baseStudent
                        callStudentBottomSheetFragmentArgsBaseStudent = callStudentBottomSheetFragmentArgs.getBaseStudent();
                    }


                    // With a null student the title still gets built, and Java string
                    // concatenation makes it the calling text, a space, and "null"; a name of Sam
                    // gives the calling text, a space, and Sam.
                    if (callStudentBottomSheetFragmentArgsBaseStudent != null) {
                        // read callStudentBottomSheetFragmentArgs.baseStudent.isDismissed
                        androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissed = callStudentBottomSheetFragmentArgsBaseStudent.isDismissed();
                        // read callStudentBottomSheetFragmentArgs.baseStudent.studentName
                        callStudentBottomSheetFragmentArgsBaseStudentStudentName = callStudentBottomSheetFragmentArgsBaseStudent.getStudentName();
                        // read callStudentBottomSheetFragmentArgs.baseStudent.profileImage
                        callStudentBottomSheetFragmentArgsBaseStudentProfileImage = callStudentBottomSheetFragmentArgsBaseStudent.getProfileImage();
                    }
                // Records which side of the isDismissed choice was taken.
                if((dirtyFlags & 0x5L) != 0) {
                    // Dismissed selects the arrived text on blueColor; otherwise the cancel text
                    // on colorErrorRed.
                    if(androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // baseStudent.isDismissed ? @string/arrived : @string/cancel
                    fragmentCallStudentBttnConfirmLeftAndroidStringCancelFragmentCallStudentBttnConfirmLeftAndroidStringArrived = fragmentCallStudentBttnConfirmLeft.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissed ? R.string.arrived : R.string.cancel);
                    // baseStudent.isDismissed ? @color/blueColor : @color/colorErrorRed
                    androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissedFragmentCallStudentBttnConfirmLeftAndroidColorBlueColorFragmentCallStudentBttnConfirmLeftAndroidColorColorErrorRed = getColorFromResource(fragmentCallStudentBttnConfirmLeft, androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissed ? R.color.blueColor : R.color.colorErrorRed);

                    // @string/calling + " " + baseStudent.studentName
                    fragmentCallStudentTitleAndroidStringCallingCallStudentBottomSheetFragmentArgsBaseStudentStudentName = fragmentCallStudentTitle.getResources().getString(R.string.calling) + " " + callStudentBottomSheetFragmentArgsBaseStudentStudentName;
            }
        }

        // Runs for the args bit or a full bind; for example, args whose student is dismissed give
        // a blue background with the arrived text.
        if ((dirtyFlags & 0x5L) != 0) {
            // The colour int is turned into a drawable because the background takes a drawable.
            ViewBindingAdapter.setBackground(this.fragmentCallStudentBttnConfirmLeft, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxCallStudentBottomSheetFragmentArgsBaseStudentIsDismissedFragmentCallStudentBttnConfirmLeftAndroidColorBlueColorFragmentCallStudentBttnConfirmLeftAndroidColorColorErrorRed));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentBttnConfirmLeft, fragmentCallStudentBttnConfirmLeftAndroidStringCancelFragmentCallStudentBttnConfirmLeftAndroidStringArrived);
            // Gets the image adapter from the binding component checked in the constructor; the
            // image string is null when there is no student.
            mBindingComponent.getBindingAdapters().setImageUrlWithDefaultProfilePlaceholder(this.fragmentCallStudentImage, callStudentBottomSheetFragmentArgsBaseStudentProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentTitle, fragmentCallStudentTitleAndroidStringCallingCallStudentBottomSheetFragmentArgsBaseStudentStudentName);
        }
        // The listener only needs setting once, since it reads the current handler at each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fragmentCallStudentBttnConfirmLeft.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler callStudentBottomSheetHandler = mCallStudentBottomSheetHandler;
        // callStudentBottomSheetHandler != null
        boolean callStudentBottomSheetHandlerJavaLangObjectNull = false;

        // The handler is copied to a local first, so a concurrent setter can't null it between the
        // check and the call; with no handler the click is dropped, and sourceId goes unchecked
        // because only callback 1 exists.
        callStudentBottomSheetHandlerJavaLangObjectNull = (callStudentBottomSheetHandler) != (null);
        if (callStudentBottomSheetHandlerJavaLangObjectNull) {
            callStudentBottomSheetHandler.onButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
