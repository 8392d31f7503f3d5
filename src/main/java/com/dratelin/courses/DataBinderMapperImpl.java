package com.dratelin.courses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.databinding.RowCoursesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1 because SparseIntArray.get returns 0 for a missing key. A layout
   * mapped to 0 would be read as unknown.
   */
  private static final int LAYOUT_ROWCOURSES = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_courses, LAYOUT_ROWCOURSES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, and the method then returns null. This lets other mappers
    // try the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated from row_courses must carry its layout tag. A known layout with no tag is
      // an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWCOURSES: {
          // Only the exact tag string selects the binding class. Any other tag on this layout
          // throws instead of returning null.
          if ("layout/row_courses_0".equals(tag)) {
            return new RowCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_courses is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, and never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 63 entries, ids 0 to 62, so the capacity of 64 holds them all without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectable");
      sKeys.put(2, "dateBottomSheetFragment");
      sKeys.put(3, "messageBottomSheetHandler");
      sKeys.put(4, "messageBottomSheetFragmentArgs");
      sKeys.put(5, "title");
      sKeys.put(6, "alertDialogFragmentArgs");
      sKeys.put(7, "alertDialogHandler");
      sKeys.put(8, "timeBottomSheetFragment");
      sKeys.put(9, "template");
      sKeys.put(10, "dateText");
      sKeys.put(11, "durationText");
      sKeys.put(12, "playingProgress");
      sKeys.put(13, "maxProgress");
      sKeys.put(14, "showProgress");
      sKeys.put(15, "repeatUntilVisible");
      sKeys.put(16, "errorMessage");
      sKeys.put(17, "icon");
      sKeys.put(18, "error");
      sKeys.put(19, "enabled");
      sKeys.put(20, "currentTime");
      sKeys.put(21, "repeatUntilText");
      sKeys.put(22, "deleting");
      sKeys.put(23, "school");
      sKeys.put(24, "timeText");
      sKeys.put(25, "lecturesText");
      sKeys.put(26, "shareWithText");
      sKeys.put(27, "progress");
      sKeys.put(28, "uploading");
      sKeys.put(29, "state");
      sKeys.put(30, "recipientErrorText");
      sKeys.put(31, "selected");
      sKeys.put(32, "group");
      sKeys.put(33, "vcrItem");
      sKeys.put(34, "vendor");
      sKeys.put(35, "lectureHandlers");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "addVcrFragment");
      sKeys.put(38, "lecture");
      sKeys.put(39, "settings");
      sKeys.put(40, "assignmentDetails");
      sKeys.put(41, "question");
      sKeys.put(42, "selectedPosition");
      sKeys.put(43, "assignment");
      sKeys.put(44, "assignmentsItem");
      sKeys.put(45, "currentRole");
      sKeys.put(46, "position");
      sKeys.put(47, "choice");
      sKeys.put(48, "library");
      sKeys.put(49, "userImageUrl");
      sKeys.put(50, "discussionRoom");
      sKeys.put(51, "pref");
      sKeys.put(52, "discussionPost");
      sKeys.put(53, "comment");
      sKeys.put(54, "room");
      sKeys.put(55, "filterable");
      sKeys.put(56, "subAttachment");
      sKeys.put(57, "attachment");
      sKeys.put(58, "attachmentCommentsHandler");
      sKeys.put(59, "attachmentDetailsHandler");
      sKeys.put(60, "currentPosition");
      sKeys.put(61, "text");
      sKeys.put(62, "course");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key must match the tag checked in getDataBinder exactly. Otherwise getLayoutId returns
      // 0 for this layout's views.
      sKeys.put("layout/row_courses_0", com.dratelin.courses.R.layout.row_courses);
    }
  }
}
