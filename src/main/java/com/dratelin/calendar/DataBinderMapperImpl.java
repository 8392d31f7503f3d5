package com.dratelin.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.calendar.databinding.FragmentAddEventBindingImpl;
import com.dratelin.calendar.databinding.RowAcademicCalendarEventBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two layouts of this package, fragment_add_event and row_academic_calendar_event, to
 * their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The > 0 checks
   * below read 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTADDEVENT = 1;

  private static final int LAYOUT_ROWACADEMICCALENDAREVENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_event, LAYOUT_FRAGMENTADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_academic_calendar_event, LAYOUT_ROWACADEMICCALENDAREVENT);
  }

  /**
   * An unknown layout id returns null. A known one needs a view tag equal to the expected string,
   * else it throws.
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
        case  LAYOUT_FRAGMENTADDEVENT: {
          if ("layout/fragment_add_event_0".equals(tag)) {
            return new FragmentAddEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACADEMICCALENDAREVENT: {
          if ("layout/row_academic_calendar_event_0".equals(tag)) {
            return new RowAcademicCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_academic_calendar_event is invalid. Received: " + tag);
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
   * Returns null for any id outside 0 to 29.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * These keys are this mapper's own numbering, not the BR values: event is 29 here but 10 in BR.
   * The nested class loads on first use, so this table is filled on the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectable");
      sKeys.put(2, "template");
      sKeys.put(3, "dateText");
      sKeys.put(4, "durationText");
      sKeys.put(5, "playingProgress");
      sKeys.put(6, "maxProgress");
      sKeys.put(7, "showProgress");
      sKeys.put(8, "repeatUntilVisible");
      sKeys.put(9, "errorMessage");
      sKeys.put(10, "icon");
      sKeys.put(11, "error");
      sKeys.put(12, "enabled");
      sKeys.put(13, "currentTime");
      sKeys.put(14, "repeatUntilText");
      sKeys.put(15, "deleting");
      sKeys.put(16, "school");
      sKeys.put(17, "timeText");
      sKeys.put(18, "lecturesText");
      sKeys.put(19, "shareWithText");
      sKeys.put(20, "progress");
      sKeys.put(21, "uploading");
      sKeys.put(22, "state");
      sKeys.put(23, "recipientErrorText");
      sKeys.put(24, "selected");
      sKeys.put(25, "group");
      sKeys.put(26, "selectedPosition");
      sKeys.put(27, "currentPosition");
      sKeys.put(28, "text");
      sKeys.put(29, "event");
    }
  }

  /**
   * These keys must equal the tag strings checked in getDataBinder, or getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_add_event_0", com.dratelin.calendar.R.layout.fragment_add_event);
      sKeys.put("layout/row_academic_calendar_event_0", com.dratelin.calendar.R.layout.row_academic_calendar_event);
    }
  }
}
