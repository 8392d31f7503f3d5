/*
 * Fills the attachment details screen from an Attachment and forwards taps on the comments area to
 * an AttachmentDetailsHandler. Each setter stores its variable, sets one bit in mDirtyFlags (0x1
 * handler, 0x2 library, 0x4 full refresh) and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, derives texts and visibilities, and writes them to the
 * views. Only the library and full-refresh bits update views, and the click listener is installed
 * only on a full refresh, which the constructor triggers. The handler is read at click time, so
 * replacing it needs no rebind.
 */
package com.dratelin.attachment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.attachment.BR;
import com.dratelin.attachment.R;
import com.dratelin.data.binding.BindingAdapters;

/**
 * Implements the callback Listener so that the click wrapper created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ActivityAttachmentDetailsBindingImpl extends ActivityAttachmentDetailsBinding implements com.dratelin.attachment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; views without an id entry occupy slots 0
     * to 14 and are located by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 23 continue after the id-less views, which is why the constructor asks
        // mapBindings for 24 slots.
        sViewsWithIds.put(R.id.include_activity_attachment_details, 15);
        sViewsWithIds.put(R.id.card_view_activity_attachment_details_root, 16);
        sViewsWithIds.put(R.id.frame_layout_activity_attachment_details_attachment, 17);
        sViewsWithIds.put(R.id.scroll_view_activity_attachment_details, 18);
        sViewsWithIds.put(R.id.attachment_actions_view_activity_attachment_details, 19);
        sViewsWithIds.put(R.id.view_activity_attachment_details_actions_line, 20);
        sViewsWithIds.put(R.id.activity_attachment_details_tv_comment_count, 21);
        sViewsWithIds.put(R.id.error_view_activity_attachment_details, 22);
        sViewsWithIds.put(R.id.progress_bar_activity_attachment_details, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAttachmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-element array in which each index matches the casts in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.dratelin.attachment.actions.AttachmentActionsView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.dratelin.core.custom.views.ErrorView) bindings[22]
            , (android.widget.FrameLayout) bindings[17]
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[20]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters() for the avatar, so the
        // binding is made to fail here, at construction, if no component supplying BindingAdapters
        // was given.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Bound views have their tags cleared once they have been located in the bindings array.
        this.activityAttachmentDetailsClComments.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerViewActivityAttachmentDetailsSubVideos.setTag(null);
        this.textViewFragmentAttachmentDetails.setTag(null);
        this.textViewFragmentAttachmentTite.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        // Marks the root view so later bind calls on it can find this binding instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.dratelin.attachment.generated.callback.OnClickListener(this, 1);
        // Requests the first binding pass; it must come after mCallback3 is created, because the
        // full-refresh bit 0x4 is what installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only 0x4; 0x4 & 0x6 is nonzero, so a
                // full refresh still recomputes every library-derived view as well as the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including a handler-only 0x1 that updates no views, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attachmentDetailsHandler == variableId) {
            setAttachmentDetailsHandler((com.dratelin.attachment.AttachmentDetailsHandler) variable);
        }
        else if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentDetailsHandler(@Nullable com.dratelin.attachment.AttachmentDetailsHandler AttachmentDetailsHandler) {
        this.mAttachmentDetailsHandler = AttachmentDetailsHandler;
        synchronized(this) {
            // Bit 0x1 alone makes hasPendingBindings true but matches neither 0x4 nor 0x6 in
            // executeBindings, so no view is rewritten; clicks read the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachmentDetailsHandler);
        super.requestRebind();
    }
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so every text and visibility derived from the
            // attachment is recomputed on the next pass, while the click listener (0x4) is left as
            // is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.library);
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
            // Taking the flags and zeroing them under the lock means a setter that runs after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.attachment.AttachmentDetailsHandler attachmentDetailsHandler = mAttachmentDetailsHandler;
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String libraryGetRate = null;
        boolean libraryGetTitleNull = false;
        boolean libraryGetDescriptionNull = false;
        boolean libraryGetRateNotNull = false;
        java.lang.String contextGetStringLabelUnderstand = null;
        int libraryIsBlockedVisibility = 0;
        java.lang.String contextGetStringLabelLike = null;
        java.lang.String resourcesGetQuantityStringLabelViews = null;
        java.lang.String libraryGetTitle = null;
        java.lang.String libraryGetCreatedDate = null;
        java.lang.String libraryGetPublishDate = null;
        java.lang.String libraryGetRightImageUrl = null;
        java.lang.String libraryGetBlockMessage = null;
        java.lang.String libraryGetUserId = null;
        int librarySubAttachmentVisibility = 0;
        java.lang.String libraryGetDescription = null;
        java.lang.String libraryGetTeacherName = null;

        // Runs on a library change (0x2) or a full refresh (0x4); results computed here are used
        // by the later writes guarded by the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
                    int label_understand = R.string.label_understand;
                    int label_like = R.string.label_like;
                    android.content.res.Resources rootContextResources = getRoot().getContext().getResources();
                    int label_views = R.plurals.label_views;
                    java.util.List<com.dratelin.data.models.digitallibrary.SubAttachment> librarySubAttachment = null;
                    int libraryLikeCountValue = 0;
                    int libraryGetUnderstandCount = 0;
                    boolean libraryIsBlocked = false;
                    int libraryGetTotalViews = 0;
                    // With a null attachment every value keeps its default, e.g. counts of 0, an
                    // empty sub-attachment list and null texts, so the views are cleared rather
                    // than skipped.
                    if (library != null) {
                                librarySubAttachment = library.getSubAttachment();
                                libraryGetTeacherName = library.getTeacherName();
                                libraryGetTitle = library.getTitle();
                                libraryLikeCountValue = library.likeCountValue();
                                libraryGetDescription = library.getDescription();
                                libraryGetUnderstandCount = library.getUnderstandCount();
                                libraryGetCreatedDate = library.getCreatedDate();
                                libraryIsBlocked = library.isBlocked();
                                libraryGetPublishDate = library.getPublishDate();
                                libraryGetRightImageUrl = library.getRightImageUrl();
                                libraryGetRate = library.getRate();
                                libraryGetBlockMessage = library.getBlockMessage();
                                libraryGetUserId = library.getUserId();
                                libraryGetTotalViews = library.getTotalViews();
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                                // Bits from 0x8 upward are never set by setters; they only record
                                // which branch each derived value took within this single pass.
                                dirtyFlags |= libraryIsBlocked ? 0x100L : 0x80L;
                    }
                    int librarySubAttachmentSize = librarySubAttachment != null ? librarySubAttachment.size() : 0;
                    libraryGetTitleNull = libraryGetTitle == null;
                    // The like and understand labels are formatted strings filled with the counts;
                    // with no attachment, both show 0.
                    contextGetStringLabelLike = getRoot().getContext().getString(label_like, libraryLikeCountValue);
                    libraryGetDescriptionNull = libraryGetDescription == null;
                    contextGetStringLabelUnderstand = getRoot().getContext().getString(label_understand, libraryGetUnderstandCount);
                    // Blocked attachments show the block-message view (VISIBLE, 0); otherwise it
                    // is removed from layout (GONE, 8).
                    libraryIsBlockedVisibility = ((libraryIsBlocked) ? (0) : (8));
                    libraryGetRateNotNull = libraryGetRate != null;
                    if ((dirtyFlags & 0x6L) != 0) {
                                if (libraryGetTitleNull) {
                                        // 0x4000 marks a null title, and 0x2000 marks a title that
                                        // still needs its empty check below.
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                                if (libraryGetDescriptionNull) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                                if (libraryGetRateNotNull) {
                                        // 0x10000 selects formatting the label with the
                                        // attachment's rate; 0x8000 selects formatting it with 0.
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                    }
                    if (rootContextResources != null) {
                                // The plural form is chosen by the total-view count and the same
                                // count fills the placeholder, e.g. 1 view and 5 views can use
                                // different wording.
                                resourcesGetQuantityStringLabelViews = rootContextResources.getQuantityString(label_views, libraryGetTotalViews, libraryGetTotalViews);
                    }
                    boolean librarySubAttachmentSizeInt0 = librarySubAttachmentSize > 0;
                    if ((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= librarySubAttachmentSizeInt0 ? 0x400L : 0x200L;
                    }
                    // Sub-videos with at least one item are VISIBLE; an empty or null list makes
                    // the list INVISIBLE (4), so it keeps its space in the layout, unlike the GONE
                    // texts.
                    librarySubAttachmentVisibility = ((librarySubAttachmentSizeInt0) ? (0) : (4));
        }

        boolean libraryGetDescriptionIsEmpty = false;
        // isEmpty is only evaluated when the description was found non-null, so a null description
        // never reaches this call.
        if ((dirtyFlags & 0x800L) != 0 && libraryGetDescription != null) {
                    libraryGetDescriptionIsEmpty = libraryGetDescription.isEmpty();
        }
        boolean libraryGetTitleIsEmpty = false;
        if ((dirtyFlags & 0x2000L) != 0 && libraryGetTitle != null) {
                    libraryGetTitleIsEmpty = libraryGetTitle.isEmpty();
        }

        java.lang.String contextGetStringLabelRateLibraryGetRate = null;
        java.lang.String contextGetStringLabelRateZero = null;
        // Only the rate label branch chosen earlier is formatted, so a missing rate never reaches
        // getString as a null argument.
        if ((dirtyFlags & 0x18000L) != 0) {
                    int label_rate = R.string.label_rate;
                    if ((dirtyFlags & 0x8000L) != 0) {
                                contextGetStringLabelRateZero = getRoot().getContext().getString(label_rate, 0);
                    }
                    if ((dirtyFlags & 0x10000L) != 0) {
                                contextGetStringLabelRateLibraryGetRate = getRoot().getContext().getString(label_rate, libraryGetRate);
                    }
        }

        java.lang.String libraryRateText = null;
        int libraryGetDescriptionVisibility = 0;
        int libraryGetTitleVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
                    // Null short-circuits to true; otherwise emptiness decides, so both null and
                    // "" hide the description.
                    boolean libraryGetDescriptionNullOrEmpty = libraryGetDescriptionNull ? true : libraryGetDescriptionIsEmpty;
                    boolean libraryGetTitleNullOrEmpty = libraryGetTitleNull ? true : libraryGetTitleIsEmpty;
                    // A rate of "4.5" yields label_rate filled with "4.5"; a null rate yields
                    // label_rate filled with 0.
                    libraryRateText = libraryGetRateNotNull ? contextGetStringLabelRateLibraryGetRate : contextGetStringLabelRateZero;
                    if ((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= libraryGetDescriptionNullOrEmpty ? 0x40L : 0x20L;
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                                dirtyFlags |= libraryGetTitleNullOrEmpty ? 0x10L : 0x8L;
                    }
                    // GONE (8) for null or empty text, VISIBLE (0) otherwise; the same rule is
                    // applied to the title on the next line.
                    libraryGetDescriptionVisibility = ((libraryGetDescriptionNullOrEmpty) ? (8) : (0));
                    libraryGetTitleVisibility = ((libraryGetTitleNullOrEmpty) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                    // Set only on a full refresh because the listener object never changes; later
                    // attachment changes leave it attached.
                    this.activityAttachmentDetailsClComments.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // The avatar URL is loaded through the project's BindingAdapters, and the user
                    // id is passed to the image view along with it.
                    this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, libraryGetRightImageUrl);
                    this.imageViewRowDigitalLibraryAvatar.setUserId(libraryGetUserId);
                    // The block message text is always set, but its view is visible only when the
                    // attachment is blocked.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, libraryGetBlockMessage);
                    this.mboundView1.setVisibility(libraryIsBlockedVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, libraryGetCreatedDate);
                    // This view shares the description's visibility, so it appears and disappears
                    // together with the description text.
                    this.mboundView4.setVisibility(libraryGetDescriptionVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contextGetStringLabelLike);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contextGetStringLabelUnderstand);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, libraryRateText);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, resourcesGetQuantityStringLabelViews);
                    // Only visibility is bound here; the list's contents are not filled by this
                    // binding.
                    this.recyclerViewActivityAttachmentDetailsSubVideos.setVisibility(librarySubAttachmentVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAttachmentDetails, libraryGetDescription);
                    this.textViewFragmentAttachmentDetails.setVisibility(libraryGetDescriptionVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentAttachmentTite, libraryGetTitle);
                    this.textViewFragmentAttachmentTite.setVisibility(libraryGetTitleVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryGetPublishDate);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryGetTeacherName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // attachmentDetailsHandler != null
        boolean attachmentDetailsHandlerjavaLangObjectNull = false;
        // attachmentDetailsHandler
        com.dratelin.attachment.AttachmentDetailsHandler attachmentDetailsHandler = mAttachmentDetailsHandler;



        // The handler is read once into a local so that a concurrent setAttachmentDetailsHandler
        // cannot change it between the null check and the call.
        attachmentDetailsHandlerjavaLangObjectNull = (attachmentDetailsHandler) != (null);
        if (attachmentDetailsHandlerjavaLangObjectNull) {



            // sourceId is not checked; this listener is the only one created, so every click that
            // arrives here comes from the comments area, and clicks are dropped while no handler
            // is set.
            attachmentDetailsHandler.onCommentsClicked(callbackArg_0);
        }
    }
}
