/*
 * Resolves this module's four attendance layouts to their binding classes and turns property ids
 * back into names. getLayoutId maps a view tag such as "layout/row_attendance_0" to its R.layout
 * id through InnerLayoutIdLookup. getDataBinder converts that R.layout id to a local constant 1 to
 * 4 via INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the same string and builds the
 * matching BindingImpl. convertBrIdToString reads InnerBrLookup, and collectDependencies returns
 * the mappers of five other packages. All three lookups are filled in static initializers, so they
 * hold their entries before any method of the class runs.
 */
package com.dratelin.attendance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attendance.databinding.BottomSheetEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowEditAttendanceBindingImpl;
import com.dratelin.attendance.databinding.RowTakeAttendanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout that is not one of these four.
   */
  private static final int LAYOUT_BOTTOMSHEETEDITATTENDANCE = 1;

  private static final int LAYOUT_ROWATTENDANCE = 2;

  private static final int LAYOUT_ROWEDITATTENDANCE = 3;

  private static final int LAYOUT_ROWTAKEATTENDANCE = 4;

  /**
   * Keys are R.layout resource ids and values are the constants above. The block makes four puts,
   * matching the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance, LAYOUT_BOTTOMSHEETEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_attendance, LAYOUT_ROWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_edit_attendance, LAYOUT_ROWEDITATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attendance.R.layout.row_take_attendance, LAYOUT_ROWTAKEATTENDANCE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module misses here, so get gives 0 and the method skips to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Example: a row_attendance view tagged "layout/row_attendance_0" gets a
      // RowAttendanceBindingImpl. A null tag throws RuntimeException, and any other tag throws
      // IllegalArgumentException naming the received tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because the lookup only yields 1 to 4 and each of those cases
      // ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETEDITATTENDANCE: {
          if ("layout/bottom_sheet_edit_attendance_0".equals(tag)) {
            return new BottomSheetEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDANCE: {
          if ("layout/row_attendance_0".equals(tag)) {
            return new RowAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEDITATTENDANCE: {
          if ("layout/row_edit_attendance_0".equals(tag)) {
            return new RowEditAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_edit_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTAKEATTENDANCE: {
          if ("layout/row_take_attendance_0".equals(tag)) {
            return new RowTakeAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_take_attendance is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so an empty array cannot cause
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // None of the four layouts is handled for a view array. A matching layout id only has its
      // first view's tag checked, and the method returns null unless that tag is null, which
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, while "layout/row_take_attendance_0" gives
    // R.layout.row_take_attendance.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // localId is a BR value. Ids with no entry below return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers, matching the initial capacity, returned in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 33 is only the starting capacity. The block puts 32 ids: 0, 15 to 17, 21, 44 to 67, 102, 103
     * and 119.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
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
      sKeys.put(119, "filterable");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(102, "attendanceItem");
      sKeys.put(103, "courseName");
      sKeys.put(21, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so a tag that getLayoutId
     * resolves also passes the tag check for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bottom_sheet_edit_attendance_0", com.dratelin.attendance.R.layout.bottom_sheet_edit_attendance);
      sKeys.put("layout/row_attendance_0", com.dratelin.attendance.R.layout.row_attendance);
      sKeys.put("layout/row_edit_attendance_0", com.dratelin.attendance.R.layout.row_edit_attendance);
      sKeys.put("layout/row_take_attendance_0", com.dratelin.attendance.R.layout.row_take_attendance);
    }
  }
}
