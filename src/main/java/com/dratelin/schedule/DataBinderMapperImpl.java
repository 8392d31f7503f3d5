/*
 * Maps this module's three schedule row layouts to binding classes for the Android data binding
 * library. getDataBinder turns a layout resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view's tag to equal "layout/<name>_0" for that
 * layout. Only then does it construct the binding. getLayoutId walks from such a tag back to the
 * resource id, convertBrIdToString names 30 BR ids from a fixed table, and collectDependencies
 * lists four other mappers. Every table is static and filled once when the class loads.
 */
package com.dratelin.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.schedule.databinding.RowScheduleBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleSlotBindingImpl;
import com.dratelin.schedule.databinding.RowScheduleWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering from 1 keeps 0 free, which SparseIntArray.get returns for a layout id it does not
   * hold.
   */
  private static final int LAYOUT_ROWSCHEDULE = 1;

  private static final int LAYOUT_ROWSCHEDULESLOT = 2;

  private static final int LAYOUT_ROWSCHEDULEWEEKDAY = 3;

  /**
   * Sized for the three layouts put in the static block below; each resource id maps to one local
   * number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.schedule.R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.schedule.R.layout.row_schedule_slot, LAYOUT_ROWSCHEDULESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.schedule.R.layout.row_schedule_week_day, LAYOUT_ROWSCHEDULEWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_schedule_week_day gives 3 and reaches the week-day case, while a
    // layout from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A schedule layout inflated without its tag throws here instead of being passed on as
        // unknown.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSCHEDULE: {
          if ("layout/row_schedule_0".equals(tag)) {
            return new RowScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULESLOT: {
          // Each case compares the whole tag, so a slot row root tagged "layout/row_schedule_0"
          // throws rather than binding as a plain schedule row.
          if ("layout/row_schedule_slot_0".equals(tag)) {
            return new RowScheduleSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULEWEEKDAY: {
          if ("layout/row_schedule_week_day_0".equals(tag)) {
            return new RowScheduleWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule_week_day is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no binding is built, so this overload returns null
    // whenever it does not throw. An empty or null array returns null before any lookup.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null tags and tags not listed in InnerLayoutIdLookup both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 26 gives "slot", while 12 and 13, which the report-cards mapper names, give null
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers, one per add, so the capacity is exact. Unlike the report-cards mapper, this
    // list has no attachment-components or storage mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Literal ids that must agree with BR: 25 and 26 here are schedule and slot in that class. A
     * change to only one side would return the wrong name or none.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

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
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(25, "schedule");
      sKeys.put(26, "slot");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tags getDataBinder accepts, each mapped back to its layout resource.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/row_schedule_0", com.dratelin.schedule.R.layout.row_schedule);
      sKeys.put("layout/row_schedule_slot_0", com.dratelin.schedule.R.layout.row_schedule_slot);
      sKeys.put("layout/row_schedule_week_day_0", com.dratelin.schedule.R.layout.row_schedule_week_day);
    }
  }
}
