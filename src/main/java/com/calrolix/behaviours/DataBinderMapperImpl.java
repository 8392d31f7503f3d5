/*
 * Builds data-binding objects for three layouts and answers name lookups for the binding
 * framework. getDataBinder first maps a resource layout id to a small private number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks the binding class from the root view's tag string.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps BR ids to names through InnerBrLookup. The static tables are filled
 * once when their class is initialized and are only read afterwards. collectDependencies hands
 * back new mapper instances from other modules on each call.
 */
package com.calrolix.behaviours;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBindingImpl;
import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBindingV23Impl;
import com.calrolix.behaviours.databinding.FragmentBehaviourDetailsBindingV24Impl;
import com.calrolix.behaviours.databinding.RowBehavioursBindingImpl;
import com.calrolix.behaviours.databinding.RowStudentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTBEHAVIOURDETAILS = 1;

  private static final int LAYOUT_ROWBEHAVIOURS = 2;

  private static final int LAYOUT_ROWSTUDENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_behaviour_details, LAYOUT_FRAGMENTBEHAVIOURDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_behaviours, LAYOUT_ROWBEHAVIOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_student, LAYOUT_ROWSTUDENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not put in the table gives 0, the check below fails and the method
    // returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder that supplied the layout, so each of the three
      // fragment_behaviour_details variants gets its own binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBEHAVIOURDETAILS: {
          if ("layout/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingImpl(component, view);
          }
          if ("layout-v24/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingV24Impl(component, view);
          }
          if ("layout-v23/fragment_behaviour_details_0".equals(tag)) {
            return new FragmentBehaviourDetailsBindingV23Impl(component, view);
          }
          // A tag matching none of the three folder variants ends here in an exception instead of
          // a binding built for the wrong layout.
          throw new IllegalArgumentException("The tag for fragment_behaviour_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBEHAVIOURS: {
          if ("layout/row_behaviours_0".equals(tag)) {
            return new RowBehavioursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_behaviours is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENT: {
          if ("layout/row_student_0".equals(tag)) {
            return new RowStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case here builds a binding from several root
      // views, so a known layout with a tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table gives null, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids InnerBrLookup does not hold, such as 33.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys are the BR ids of the names; the capacity of 33 only presizes and does not limit
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Keys are put in no numeric order; SparseArray keeps its keys sorted itself, so the order
      // of these lines does not matter.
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
      sKeys.put(99, "behaviour");
      sKeys.put(76, "currentRole");
      sKeys.put(100, "behavioursItem");
      sKeys.put(21, "user");
    }
  }

  /**
   * Holds the five tags getDataBinder accepts; three of them map to the same
   * fragment_behaviour_details id, so getLayoutId cannot tell the variants apart and only
   * getDataBinder uses the tag to choose among them.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_behaviour_details_0", R.layout.fragment_behaviour_details);
      sKeys.put("layout-v24/fragment_behaviour_details_0", R.layout.fragment_behaviour_details);
      sKeys.put("layout-v23/fragment_behaviour_details_0", R.layout.fragment_behaviour_details);
      sKeys.put("layout/row_behaviours_0", R.layout.row_behaviours);
      sKeys.put("layout/row_student_0", R.layout.row_student);
    }
  }
}
