package com.dratelin.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBindingImpl;
import com.dratelin.main.databinding.RowParentChildListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Other layouts get no
 * binding from this class; the mappers listed in collectDependencies cover them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The
   * getDataBinder methods read 0 as "not a layout of this module".
   */
  private static final int LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW = 1;

  private static final int LAYOUT_ROWPARENTCHILDLIST = 2;

  /**
   * The capacity of 2 matches the two layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_activity_main_navigation_view, LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_parent_child_list, LAYOUT_ROWPARENTCHILDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here yields 0, skips the tag checks and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides which binding implementation matches the inflated layout. A
      // missing tag makes this method throw instead of guessing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW: {
          // The "_0" suffix marks the expected root tag for this layout. Any other tag is rejected
          // with an exception rather than bound to a class that may not fit the view tree.
          if ("layout/header_activity_main_navigation_view_0".equals(tag)) {
            return new HeaderActivityMainNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_activity_main_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPARENTCHILDLIST: {
          if ("layout/row_parent_child_list_0".equals(tag)) {
            return new RowParentChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_parent_child_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No layout id reaches a binding in this overload, so it
    // returns null whenever it does not throw.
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
    // Null and unknown tags both map to 0, the same "not found" value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 24 equals the number of mappers added below. Keep it in step when adding or
    // removing a module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.behaviours.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.announcements.DataBinderMapperImpl());
    result.add(new com.dratelin.asessments.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.attendance.DataBinderMapperImpl());
    result.add(new com.dratelin.callchild.DataBinderMapperImpl());
    result.add(new com.dratelin.classvisits.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.courses.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.eportfolio.DataBinderMapperImpl());
    result.add(new com.dratelin.home.DataBinderMapperImpl());
    result.add(new com.dratelin.homelocation.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.notigation.DataBinderMapperImpl());
    result.add(new com.dratelin.schools.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.support.DataBinderMapperImpl());
    result.add(new com.dratelin.surveys.DataBinderMapperImpl());
    result.add(new com.dratelin.switchroles.DataBinderMapperImpl());
    result.add(new com.dratelin.switchsemester.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Ids here run from 0 to 92 with no gaps, which is 93 entries and fits within the initial
      // capacity of 94.
      sKeys.put(0, "_all");
      sKeys.put(1, "classVisitItem");
      sKeys.put(2, "selectedSemesterId");
      sKeys.put(3, "switchSemesterItem");
      sKeys.put(4, "vcrItem");
      sKeys.put(5, "schoolAmbassador");
      sKeys.put(6, "shortcut");
      sKeys.put(7, "topScoresSchool");
      sKeys.put(8, "isGlobalSchool");
      sKeys.put(9, "topScoresSchoolGroup");
      sKeys.put(10, "user");
      sKeys.put(11, "activeSection");
      sKeys.put(12, "statistics");
      sKeys.put(13, "selectable");
      sKeys.put(14, "dateBottomSheetFragment");
      sKeys.put(15, "messageBottomSheetHandler");
      sKeys.put(16, "messageBottomSheetFragmentArgs");
      sKeys.put(17, "title");
      sKeys.put(18, "alertDialogFragmentArgs");
      sKeys.put(19, "alertDialogHandler");
      sKeys.put(20, "timeBottomSheetFragment");
      sKeys.put(21, "announcemetItem");
      sKeys.put(22, "template");
      sKeys.put(23, "dateText");
      sKeys.put(24, "durationText");
      sKeys.put(25, "playingProgress");
      sKeys.put(26, "maxProgress");
      sKeys.put(27, "showProgress");
      sKeys.put(28, "repeatUntilVisible");
      sKeys.put(29, "errorMessage");
      sKeys.put(30, "icon");
      sKeys.put(31, "error");
      sKeys.put(32, "enabled");
      sKeys.put(33, "currentTime");
      sKeys.put(34, "repeatUntilText");
      sKeys.put(35, "deleting");
      sKeys.put(36, "school");
      sKeys.put(37, "timeText");
      sKeys.put(38, "lecturesText");
      sKeys.put(39, "shareWithText");
      sKeys.put(40, "progress");
      sKeys.put(41, "uploading");
      sKeys.put(42, "state");
      sKeys.put(43, "recipientErrorText");
      sKeys.put(44, "selected");
      sKeys.put(45, "group");
      sKeys.put(46, "attachment");
      sKeys.put(47, "supportTickets");
      sKeys.put(48, "comment");
      sKeys.put(49, "card");
      sKeys.put(50, "student");
      sKeys.put(51, "callStudentBottomSheetHandler");
      sKeys.put(52, "callStudentBottomSheetFragmentArgs");
      sKeys.put(53, "switchRolesItem");
      sKeys.put(54, "currentRole");
      sKeys.put(55, "vendor");
      sKeys.put(56, "lectureHandlers");
      sKeys.put(57, "viewModel");
      sKeys.put(58, "addVcrFragment");
      sKeys.put(59, "lecture");
      sKeys.put(60, "settings");
      sKeys.put(61, "assignmentDetails");
      sKeys.put(62, "question");
      sKeys.put(63, "selectedPosition");
      sKeys.put(64, "assignment");
      sKeys.put(65, "assignmentsItem");
      sKeys.put(66, "position");
      sKeys.put(67, "choice");
      sKeys.put(68, "switchSchoolsItem");
      sKeys.put(69, "selectedSchoolId");
      sKeys.put(70, "behaviour");
      sKeys.put(71, "behavioursItem");
      sKeys.put(72, "library");
      sKeys.put(73, "attendanceItem");
      sKeys.put(74, "courseName");
      sKeys.put(75, "userImageUrl");
      sKeys.put(76, "discussionRoom");
      sKeys.put(77, "pref");
      sKeys.put(78, "discussionPost");
      sKeys.put(79, "room");
      sKeys.put(80, "filterable");
      sKeys.put(81, "surveyItem");
      sKeys.put(82, "assessments");
      sKeys.put(83, "assessmentDetails");
      sKeys.put(84, "subAttachment");
      sKeys.put(85, "attachmentCommentsHandler");
      sKeys.put(86, "attachmentDetailsHandler");
      sKeys.put(87, "ePortfolio");
      sKeys.put(88, "prefs");
      sKeys.put(89, "currentPosition");
      sKeys.put(90, "text");
      sKeys.put(91, "course");
      sKeys.put(92, "child");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys must match the tag strings checked in getDataBinder. That way, a tag resolved
      // to a layout id here leads back to the same binding class.
      sKeys.put("layout/header_activity_main_navigation_view_0", R.layout.header_activity_main_navigation_view);
      sKeys.put("layout/row_parent_child_list_0", R.layout.row_parent_child_list);
    }
  }
}
