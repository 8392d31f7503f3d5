/*
 * Maps layout resource ids and tag strings to this module's binding classes for the weekly plan
 * fragment and its two row layouts. getDataBinder turns an R.layout id into a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id. collectDependencies lists four
 * other mappers, and convertBrIdToString reads the static name table in InnerBrLookup.
 */
package com.dratelin.weeklyplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBindingImpl;
import com.dratelin.weeklyplan.databinding.RowPreparationBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeekDayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * localizedLayoutId > 0 check treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTWEEKLYPLAN = 1;

  private static final int LAYOUT_ROWPREPARATION = 2;

  private static final int LAYOUT_ROWWEEKDAY = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.fragment_weekly_plan, LAYOUT_FRAGMENTWEEKLYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_preparation, LAYOUT_ROWPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_week_day, LAYOUT_ROWWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has a null tag throws here, before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEEKLYPLAN: {
          // Only the exact tag is accepted. For example, the layout id of fragment_weekly_plan
          // paired with the tag "layout/row_week_day_0" fails this equals and throws
          // IllegalArgumentException.
          if ("layout/fragment_weekly_plan_0".equals(tag)) {
            return new FragmentWeeklyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREPARATION: {
          if ("layout/row_preparation_0".equals(tag)) {
            return new RowPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKDAY: {
          if ("layout/row_week_day_0".equals(tag)) {
            return new RowWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_week_day is invalid. Received: " + tag);
        }
      }
    }
    // A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, such as one from another module, falls
    // through to null.
    return null;
  }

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
      // The switch has no cases, so for a known layout this overload still returns null once the
      // first view's tag is non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/row_week_day_0" yields R.layout.row_week_day, while an unknown tag
    // yields 0, as null does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id such as 1 (role in BR) gives null
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The table holds only id 0, ids 15 to 19 and ids 44 to 67; 31 is an initial capacity, not a
     * limit.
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
      sKeys.put(18, "plan");
      sKeys.put(19, "preparation");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so renaming a tag
     * means changing both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_weekly_plan_0", com.dratelin.weeklyplan.R.layout.fragment_weekly_plan);
      sKeys.put("layout/row_preparation_0", com.dratelin.weeklyplan.R.layout.row_preparation);
      sKeys.put("layout/row_week_day_0", com.dratelin.weeklyplan.R.layout.row_week_day);
    }
  }
}
