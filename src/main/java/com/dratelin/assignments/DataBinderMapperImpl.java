/*
 * Turns layout resource ids and view tags into binding objects for the module's seventeen layouts,
 * and turns binding ids back into names. getDataBinder first maps the resource id to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the
 * matching "layout/..._0" string before it builds the binding class. getLayoutId does the reverse,
 * from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup.
 * collectDependencies returns mappers from other packages so that their layouts can be resolved
 * too.
 */
package com.dratelin.assignments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.databinding.FragmentAddAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentAssignmentDetailsBindingImpl;
import com.dratelin.assignments.databinding.FragmentEssayBindingImpl;
import com.dratelin.assignments.databinding.FragmentFillBlankBindingImpl;
import com.dratelin.assignments.databinding.FragmentHotspotBindingImpl;
import com.dratelin.assignments.databinding.FragmentMatchingBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleChoiceBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleSelectBindingImpl;
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentTrueFalseBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBindingImpl;
import com.dratelin.assignments.databinding.RowAssignmentsBindingImpl;
import com.dratelin.assignments.databinding.RowExamBindingImpl;
import com.dratelin.assignments.databinding.RowFillBlankBindingImpl;
import com.dratelin.assignments.databinding.RowMatchingBindingImpl;
import com.dratelin.assignments.databinding.RowQuestionsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * A result of 0 therefore means "not one of this module's layouts", and the code tests it with >
   * 0.
   */
  private static final int LAYOUT_FRAGMENTADDASSIGNMENT = 1;

  private static final int LAYOUT_FRAGMENTASSIGNMENTDETAILS = 2;

  private static final int LAYOUT_FRAGMENTESSAY = 3;

  private static final int LAYOUT_FRAGMENTFILLBLANK = 4;

  private static final int LAYOUT_FRAGMENTHOTSPOT = 5;

  private static final int LAYOUT_FRAGMENTMATCHING = 6;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOICE = 7;

  private static final int LAYOUT_FRAGMENTMULTIPLESELECT = 8;

  private static final int LAYOUT_FRAGMENTSLOVEASSIGNMENT = 9;

  private static final int LAYOUT_FRAGMENTTRUEFALSE = 10;

  private static final int LAYOUT_ROWANSWERCHECKBOX = 11;

  private static final int LAYOUT_ROWANSWERRADIOBUTTON = 12;

  private static final int LAYOUT_ROWASSIGNMENTS = 13;

  private static final int LAYOUT_ROWEXAM = 14;

  private static final int LAYOUT_ROWFILLBLANK = 15;

  private static final int LAYOUT_ROWMATCHING = 16;

  private static final int LAYOUT_ROWQUESTIONSLIST = 17;

  /**
   * Sized for its seventeen entries, one per layout. It is filled once, in the static block, when
   * the class loads, and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are R.layout resource ids and values are the local constants 1 to 17 that the switch in
    // getDataBinder handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_assignment, LAYOUT_FRAGMENTADDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_details, LAYOUT_FRAGMENTASSIGNMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_essay, LAYOUT_FRAGMENTESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_blank, LAYOUT_FRAGMENTFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotspot, LAYOUT_FRAGMENTHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching, LAYOUT_FRAGMENTMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_choice, LAYOUT_FRAGMENTMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_select, LAYOUT_FRAGMENTMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slove_assignment, LAYOUT_FRAGMENTSLOVEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_true_false, LAYOUT_FRAGMENTTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_check_box, LAYOUT_ROWANSWERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_radio_button, LAYOUT_ROWANSWERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assignments, LAYOUT_ROWASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exam, LAYOUT_ROWEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fill_blank, LAYOUT_ROWFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_matching, LAYOUT_ROWMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_questions_list, LAYOUT_ROWQUESTIONSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_essay gives 3, and an unrelated layout id gives 0, which
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a view with no tag fails here before any tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDASSIGNMENT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the IllegalArgumentException below. The exception message includes
          // whatever tag was received.
          if ("layout/fragment_add_assignment_0".equals(tag)) {
            return new FragmentAddAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNMENTDETAILS: {
          if ("layout/fragment_assignment_details_0".equals(tag)) {
            return new FragmentAssignmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignment_details is invalid. Received: " + tag);
        }
        // Worked case: layout id fragment_essay maps to 3. A tag of "layout/fragment_essay_0" then
        // yields FragmentEssayBindingImpl. Any other tag, such as "layout/fragment_essay_1",
        // throws.
        case  LAYOUT_FRAGMENTESSAY: {
          if ("layout/fragment_essay_0".equals(tag)) {
            return new FragmentEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLBLANK: {
          if ("layout/fragment_fill_blank_0".equals(tag)) {
            return new FragmentFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTSPOT: {
          if ("layout/fragment_hotspot_0".equals(tag)) {
            return new FragmentHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHING: {
          if ("layout/fragment_matching_0".equals(tag)) {
            return new FragmentMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLECHOICE: {
          if ("layout/fragment_multiple_choice_0".equals(tag)) {
            return new FragmentMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPLESELECT: {
          if ("layout/fragment_multiple_select_0".equals(tag)) {
            return new FragmentMultipleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiple_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOVEASSIGNMENT: {
          if ("layout/fragment_slove_assignment_0".equals(tag)) {
            return new FragmentSloveAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slove_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUEFALSE: {
          if ("layout/fragment_true_false_0".equals(tag)) {
            return new FragmentTrueFalseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERCHECKBOX: {
          if ("layout/row_answer_check_box_0".equals(tag)) {
            return new RowAnswerCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERRADIOBUTTON: {
          if ("layout/row_answer_radio_button_0".equals(tag)) {
            return new RowAnswerRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSIGNMENTS: {
          if ("layout/row_assignments_0".equals(tag)) {
            return new RowAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assignments is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXAM: {
          if ("layout/row_exam_0".equals(tag)) {
            return new RowExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILLBLANK: {
          if ("layout/row_fill_blank_0".equals(tag)) {
            return new RowFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATCHING: {
          if ("layout/row_matching_0".equals(tag)) {
            return new RowMatchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONSLIST: {
          if ("layout/row_questions_list_0".equals(tag)) {
            return new RowQuestionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_questions_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case in the switch above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] is never read on an empty
    // array.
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
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing. Returning tmpVal directly on a missing key would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so an id with no entry gives null, not an
    // exception. For example, 85 gives "assignment".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on first access rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // The keys are the BR ids. convertBrIdToString looks up exactly these keys.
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
      // Puts are out of key order here (119, then 15), which is harmless because SparseArray keeps
      // its keys sorted whatever the insertion order.
      sKeys.put(119, "filterable");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(82, "settings");
      sKeys.put(83, "assignmentDetails");
      sKeys.put(84, "question");
      sKeys.put(85, "assignment");
      sKeys.put(86, "assignmentsItem");
      // 76 is placed between 86 and 87. Lookup by key is unaffected by this placement.
      sKeys.put(76, "currentRole");
      sKeys.put(87, "position");
      sKeys.put(88, "choice");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * A capacity hint of 17 gives a table of 32 buckets with a resize threshold of 24 at the
     * default load factor, so the seventeen puts never trigger a resize. The table is built on
     * first use by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must be exactly the tag string that getDataBinder tests for the same layout. Each
      // value must be the resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. Changing one
      // side without the other breaks the round trip from tag to layout to binding.
      sKeys.put("layout/fragment_add_assignment_0", com.dratelin.assignments.R.layout.fragment_add_assignment);
      sKeys.put("layout/fragment_assignment_details_0", com.dratelin.assignments.R.layout.fragment_assignment_details);
      sKeys.put("layout/fragment_essay_0", com.dratelin.assignments.R.layout.fragment_essay);
      sKeys.put("layout/fragment_fill_blank_0", com.dratelin.assignments.R.layout.fragment_fill_blank);
      sKeys.put("layout/fragment_hotspot_0", com.dratelin.assignments.R.layout.fragment_hotspot);
      sKeys.put("layout/fragment_matching_0", com.dratelin.assignments.R.layout.fragment_matching);
      sKeys.put("layout/fragment_multiple_choice_0", com.dratelin.assignments.R.layout.fragment_multiple_choice);
      sKeys.put("layout/fragment_multiple_select_0", com.dratelin.assignments.R.layout.fragment_multiple_select);
      sKeys.put("layout/fragment_slove_assignment_0", com.dratelin.assignments.R.layout.fragment_slove_assignment);
      sKeys.put("layout/fragment_true_false_0", com.dratelin.assignments.R.layout.fragment_true_false);
      sKeys.put("layout/row_answer_check_box_0", com.dratelin.assignments.R.layout.row_answer_check_box);
      sKeys.put("layout/row_answer_radio_button_0", com.dratelin.assignments.R.layout.row_answer_radio_button);
      sKeys.put("layout/row_assignments_0", com.dratelin.assignments.R.layout.row_assignments);
      sKeys.put("layout/row_exam_0", com.dratelin.assignments.R.layout.row_exam);
      sKeys.put("layout/row_fill_blank_0", com.dratelin.assignments.R.layout.row_fill_blank);
      sKeys.put("layout/row_matching_0", com.dratelin.assignments.R.layout.row_matching);
      sKeys.put("layout/row_questions_list_0", com.dratelin.assignments.R.layout.row_questions_list);
    }
  }
}
