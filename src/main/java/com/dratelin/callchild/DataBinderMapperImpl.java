package com.dratelin.callchild;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.databinding.FragmentCallStudentBottomSheetBindingImpl;
import com.dratelin.callchild.databinding.RowCallStudentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two layouts of this package, fragment_call_student_bottom_sheet and
 * row_call_student_list, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The > 0 checks
   * below read 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTCALLSTUDENTBOTTOMSHEET = 1;

  private static final int LAYOUT_ROWCALLSTUDENTLIST = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_student_bottom_sheet, LAYOUT_FRAGMENTCALLSTUDENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_call_student_list, LAYOUT_ROWCALLSTUDENTLIST);
  }

  /**
   * An unknown layout id returns null. A known one needs a view tag equal to the expected string,
   * else it throws even though the layout id matched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCALLSTUDENTBOTTOMSHEET: {
          if ("layout/fragment_call_student_bottom_sheet_0".equals(tag)) {
            return new FragmentCallStudentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_student_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCALLSTUDENTLIST: {
          if ("layout/row_call_student_list_0".equals(tag)) {
            return new RowCallStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_call_student_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Null or empty input returns null. It also returns null for both layouts here, but a known
   * layout whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * A null tag and an unknown tag both give 0, the same "not found" value as the lookup above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 38.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list capacity of 5 matches the five mappers added. This list has the utils mapper where
   * the calendar one has selection.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * These keys are this mapper's own numbering, not the BR values: student is 36 here but 72 in
   * BR. The nested class loads on first use, so this table is filled on the first
   * convertBrIdToString call. Its 39 entries fit the capacity of 40.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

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
      sKeys.put(33, "selectedPosition");
      sKeys.put(34, "currentPosition");
      sKeys.put(35, "text");
      sKeys.put(36, "student");
      sKeys.put(37, "callStudentBottomSheetHandler");
      sKeys.put(38, "callStudentBottomSheetFragmentArgs");
    }
  }

  /**
   * These keys must equal the tag strings checked in getDataBinder, or getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_call_student_bottom_sheet_0", com.dratelin.callchild.R.layout.fragment_call_student_bottom_sheet);
      sKeys.put("layout/row_call_student_list_0", com.dratelin.callchild.R.layout.row_call_student_list);
    }
  }
}
