/*
 * Maps this module's eight data-binding layouts to their generated binding classes and back. A
 * caller can first turn a root view's tag string into a layout resource id with getLayoutId. It
 * then passes that id and the view to getDataBinder, which translates the resource id to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the tag and constructs the matching
 * binding implementation. convertBrIdToString reads InnerBrLookup, and collectDependencies lists
 * the mappers of the other modules. All tables are static and filled once in static initializers,
 * so every instance shares them.
 */
package com.dratelin.attachment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBindingImpl;
import com.dratelin.attachment.databinding.FragmentAddAttachmentBindingImpl;
import com.dratelin.attachment.databinding.FragmentAttachmentCommentsBottomSheetBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentCommentBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentSubAttachmentBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentSubVideoBindingImpl;
import com.dratelin.attachment.databinding.ViewHorizontalAttachmentActionsBindingImpl;
import com.dratelin.attachment.databinding.ViewVerticalAttachmentActionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTDETAILS = 1;

  private static final int LAYOUT_FRAGMENTADDATTACHMENT = 2;

  private static final int LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET = 3;

  private static final int LAYOUT_ROWATTACHMENTCOMMENT = 4;

  private static final int LAYOUT_ROWATTACHMENTSUBATTACHMENT = 5;

  private static final int LAYOUT_ROWATTACHMENTSUBVIDEO = 6;

  private static final int LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS = 7;

  private static final int LAYOUT_VIEWVERTICALATTACHMENTACTIONS = 8;

  /**
   * Keyed by generated R.layout resource id and valued by the local constants above; sized for its
   * eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attachment_details, LAYOUT_ACTIVITYATTACHMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_attachment, LAYOUT_FRAGMENTADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment_comments_bottom_sheet, LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment_comment, LAYOUT_ROWATTACHMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment_sub_attachment, LAYOUT_ROWATTACHMENTSUBATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment_sub_video, LAYOUT_ROWATTACHMENTSUBVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_attachment_actions, LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vertical_attachment_actions, LAYOUT_VIEWVERTICALATTACHMENTACTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module the lookup yields 0, the branch is skipped, and the
    // method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here whose root view has no tag is an error, not an unknown layout, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTACHMENTDETAILS: {
          // Only the tag with suffix _0 matches; any other tag on a known layout, for example one
          // ending in _1, reaches the IllegalArgumentException below.
          if ("layout/activity_attachment_details_0".equals(tag)) {
            return new ActivityAttachmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attachment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDATTACHMENT: {
          if ("layout/fragment_add_attachment_0".equals(tag)) {
            return new FragmentAddAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET: {
          if ("layout/fragment_attachment_comments_bottom_sheet_0".equals(tag)) {
            return new FragmentAttachmentCommentsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_comments_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTCOMMENT: {
          if ("layout/row_attachment_comment_0".equals(tag)) {
            return new RowAttachmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTSUBATTACHMENT: {
          if ("layout/row_attachment_sub_attachment_0".equals(tag)) {
            return new RowAttachmentSubAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_sub_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTSUBVIDEO: {
          if ("layout/row_attachment_sub_video_0".equals(tag)) {
            return new RowAttachmentSubVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_sub_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS: {
          if ("layout/view_horizontal_attachment_actions_0".equals(tag)) {
            return new ViewHorizontalAttachmentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_horizontal_attachment_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVERTICALATTACHMENTACTIONS: {
          if ("layout/view_vertical_attachment_actions_0".equals(tag)) {
            return new ViewVerticalAttachmentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vertical_attachment_actions is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For one of this module's layouts the
    // only check is that views[0] has a tag; no case constructs a binding, so the method returns
    // null whenever it does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same result as an unknown tag, which matches the 0 that getDataBinder
    // treats as a layout not owned here.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_attachment_comment_0" gives R.layout.row_attachment_comment. Checking
    // for null before returning keeps a missing entry from being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id with no entry below, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added. A new instance of each is created on every call,
    // in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are the BR constants of the names. Keep them equal to BR, because
     * convertBrIdToString resolves names through them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Put order does not matter, because SparseArray keeps its keys sorted and finds them by
      // binary search, so the out-of-order entries 15 to 17, 127, 101 and 68 still resolve.
      sKeys.put(0, "_all");
      sKeys.put(35, "selectable");
      sKeys.put(44, "template");
      sKeys.put(45, "dateText");
      sKeys.put(46, "durationText");
      sKeys.put(47, "playingProgress");
      sKeys.put(48, "maxProgress");
      sKeys.put(49, "showProgress");
      sKeys.put(50, "repeatUntilVisible");
      sKeys.put(51, "errorMessage");
      sKeys.put(52, "icon");
      sKeys.put(53, "error");
      sKeys.put(54, "enabled");
      sKeys.put(55, "currentTime");
      sKeys.put(56, "repeatUntilText");
      sKeys.put(57, "deleting");
      sKeys.put(58, "school");
      sKeys.put(59, "timeText");
      sKeys.put(60, "lecturesText");
      sKeys.put(61, "shareWithText");
      sKeys.put(62, "progress");
      sKeys.put(63, "uploading");
      sKeys.put(64, "state");
      sKeys.put(65, "recipientErrorText");
      sKeys.put(66, "selected");
      sKeys.put(67, "group");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(127, "subAttachment");
      sKeys.put(101, "library");
      sKeys.put(68, "attachment");
      sKeys.put(128, "attachmentCommentsHandler");
      sKeys.put(129, "attachmentDetailsHandler");
      sKeys.put(70, "comment");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP at the string level: each key is the exact tag
   * getDataBinder compares against. Adding a layout means a new local constant, an
   * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an entry here, or one of the two directions
   * stops working.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built once, when getLayoutId first touches this nested class, and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_attachment_details_0", R.layout.activity_attachment_details);
      sKeys.put("layout/fragment_add_attachment_0", R.layout.fragment_add_attachment);
      sKeys.put("layout/fragment_attachment_comments_bottom_sheet_0", R.layout.fragment_attachment_comments_bottom_sheet);
      sKeys.put("layout/row_attachment_comment_0", R.layout.row_attachment_comment);
      sKeys.put("layout/row_attachment_sub_attachment_0", R.layout.row_attachment_sub_attachment);
      sKeys.put("layout/row_attachment_sub_video_0", R.layout.row_attachment_sub_video);
      sKeys.put("layout/view_horizontal_attachment_actions_0", R.layout.view_horizontal_attachment_actions);
      sKeys.put("layout/view_vertical_attachment_actions_0", R.layout.view_vertical_attachment_actions);
    }
  }
}
