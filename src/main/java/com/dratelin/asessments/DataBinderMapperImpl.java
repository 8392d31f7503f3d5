/*
 * Builds binding objects for three layouts and maps BR ids to names. A layout resource id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 3. The view's tag then picks
 * the binding class. row_assessment_details accepts three tags, one per resource folder
 * (layout-v25, layout-v24, layout), and each tag yields its own class. getLayoutId does the
 * reverse lookup from tag to resource id, where those three tags all give the same layout id.
 */
package com.dratelin.asessments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.asessments.databinding.FragmentAssessmentsDetailsBindingImpl;
import com.dratelin.asessments.databinding.RowAssessmentBindingImpl;
import com.dratelin.asessments.databinding.RowAssessmentDetailsBindingImpl;
import com.dratelin.asessments.databinding.RowAssessmentDetailsBindingV24Impl;
import com.dratelin.asessments.databinding.RowAssessmentDetailsBindingV25Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes are 1 to 3, never 0, because SparseIntArray.get returns 0 for a missing key. A
   * return of 0 therefore means "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTASSESSMENTSDETAILS = 1;

  private static final int LAYOUT_ROWASSESSMENT = 2;

  private static final int LAYOUT_ROWASSESSMENTDETAILS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assessments_details, LAYOUT_FRAGMENTASSESSMENTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assessment, LAYOUT_ROWASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assessment_details, LAYOUT_ROWASSESSMENTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout this table does not list gives 0, so the method skips the tag check and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout with a null tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTASSESSMENTSDETAILS: {
          if ("layout/fragment_assessments_details_0".equals(tag)) {
            return new FragmentAssessmentsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assessments_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSESSMENT: {
          if ("layout/row_assessment_0".equals(tag)) {
            return new RowAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSESSMENTDETAILS: {
          // The tags are distinct strings, so the order of the three checks does not change the
          // result. For example, "layout-v24/row_assessment_details_0" fails the first test and
          // returns RowAssessmentDetailsBindingV24Impl.
          if ("layout-v25/row_assessment_details_0".equals(tag)) {
            return new RowAssessmentDetailsBindingV25Impl(component, view);
          }
          if ("layout-v24/row_assessment_details_0".equals(tag)) {
            return new RowAssessmentDetailsBindingV24Impl(component, view);
          }
          if ("layout/row_assessment_details_0".equals(tag)) {
            return new RowAssessmentDetailsBindingImpl(component, view);
          }
          // Any other tag throws, for example "layout-v23/row_assessment_details_0". The message
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for row_assessment_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this overload returns null for all three layouts once the tag
      // check passes.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, so an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id with no entry below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Five tags map to three layout ids. The v25, v24 and plain tags of row_assessment_details all
     * give R.layout.row_assessment_details.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_assessments_details_0", R.layout.fragment_assessments_details);
      sKeys.put("layout/row_assessment_0", R.layout.row_assessment);
      sKeys.put("layout-v25/row_assessment_details_0", R.layout.row_assessment_details);
      sKeys.put("layout-v24/row_assessment_details_0", R.layout.row_assessment_details);
      sKeys.put("layout/row_assessment_details_0", R.layout.row_assessment_details);
    }
  }

  private static class InnerBrLookup {
    /**
     * Keys are the BR ids. For example, 125 is assessments here and in BR. Capacity 31 holds the
     * 30 entries and is only a size hint.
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
      // 125 and 126 are the only ids above 67 in this table. Each name matches its constant in BR.
      sKeys.put(125, "assessments");
      sKeys.put(126, "assessmentDetails");
    }
  }
}
