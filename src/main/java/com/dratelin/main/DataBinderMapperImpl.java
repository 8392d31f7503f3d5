/*
 * Builds data bindings for this module's two layouts and translates between layout tags, layout
 * ids and binding-variable ids. getDataBinder maps a resource layout id to a private code, checks
 * the root view's tag, and constructs the matching binding class. getLayoutId and
 * convertBrIdToString read two static tables in nested holder classes, each filled once when its
 * class loads. collectDependencies lists the mappers of the other modules, so that a layout this
 * class returns null for can be looked up in them.
 */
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 therefore
   * has to mean "not this module's layout".
   */
  private static final int LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW = 1;

  private static final int LAYOUT_ROWPARENTCHILDLIST = 2;

  /**
   * Capacity 2 matches the two layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_activity_main_navigation_view, LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_parent_child_list, LAYOUT_ROWPARENTCHILDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_parent_child_list gives 2 here; any layout of another module gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to the null return, so the caller can try the other mappers.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated, and a view without a tag
      // cannot be matched to a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW: {
          // Only the exact tag string is accepted. A tag that names another variant, or any other
          // string, reaches the throw below, so an unknown layout cannot be bound to the wrong
          // class.
          if ("layout/header_activity_main_navigation_view_0".equals(tag)) {
            return new HeaderActivityMainNavigationViewBindingImpl(component, view);
          }
          // Inside a known layout a wrong tag is a hard error, unlike an unknown layout id, which
          // gives null.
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
    // Also reached when localizedLayoutId is 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no root view whose tag could be checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with a null tag throws; otherwise the
      // method returns null in every case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers test for 0, not null.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/header_activity_main_navigation_view_0" gives
    // R.layout.header_activity_main_navigation_view; any tag not in the two-entry map gives null
    // here, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, such as BR.role (1), so callers
    // must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 24 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // A new instance of each mapper is created on every call; none is cached here.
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
    /**
     * Holds ids from BR paired with the names of their constants. The holder class is loaded, and
     * the table filled, only when convertBrIdToString first touches it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Ids here are the BR ids, 93 entries, which fit within the initial capacity of 94.
      sKeys.put(0, "_all");
      // Entries are not put in id order; SparseArray keeps its keys sorted on insert, so the order
      // here does not affect lookups.
      sKeys.put(14, "classVisitItem");
      sKeys.put(23, "selectedSemesterId");
      sKeys.put(24, "switchSemesterItem");
      sKeys.put(27, "vcrItem");
      sKeys.put(28, "schoolAmbassador");
      sKeys.put(29, "shortcut");
      sKeys.put(30, "topScoresSchool");
      sKeys.put(31, "isGlobalSchool");
      sKeys.put(32, "topScoresSchoolGroup");
      sKeys.put(21, "user");
      sKeys.put(33, "activeSection");
      sKeys.put(34, "statistics");
      sKeys.put(35, "selectable");
      sKeys.put(36, "dateBottomSheetFragment");
      sKeys.put(37, "messageBottomSheetHandler");
      sKeys.put(38, "messageBottomSheetFragmentArgs");
      sKeys.put(39, "title");
      sKeys.put(40, "alertDialogFragmentArgs");
      sKeys.put(41, "alertDialogHandler");
      sKeys.put(42, "timeBottomSheetFragment");
      sKeys.put(43, "announcemetItem");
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
      sKeys.put(68, "attachment");
      sKeys.put(69, "supportTickets");
      sKeys.put(70, "comment");
      sKeys.put(71, "card");
      sKeys.put(72, "student");
      sKeys.put(73, "callStudentBottomSheetHandler");
      sKeys.put(74, "callStudentBottomSheetFragmentArgs");
      sKeys.put(75, "switchRolesItem");
      sKeys.put(76, "currentRole");
      sKeys.put(77, "vendor");
      sKeys.put(78, "lectureHandlers");
      sKeys.put(79, "viewModel");
      sKeys.put(80, "addVcrFragment");
      sKeys.put(81, "lecture");
      sKeys.put(82, "settings");
      sKeys.put(83, "assignmentDetails");
      sKeys.put(84, "question");
      sKeys.put(15, "selectedPosition");
      sKeys.put(85, "assignment");
      sKeys.put(86, "assignmentsItem");
      sKeys.put(87, "position");
      sKeys.put(88, "choice");
      sKeys.put(89, "switchSchoolsItem");
      sKeys.put(90, "selectedSchoolId");
      sKeys.put(99, "behaviour");
      sKeys.put(100, "behavioursItem");
      sKeys.put(101, "library");
      sKeys.put(102, "attendanceItem");
      sKeys.put(103, "courseName");
      sKeys.put(104, "userImageUrl");
      sKeys.put(105, "discussionRoom");
      sKeys.put(20, "pref");
      sKeys.put(106, "discussionPost");
      sKeys.put(107, "room");
      sKeys.put(119, "filterable");
      sKeys.put(124, "surveyItem");
      sKeys.put(125, "assessments");
      sKeys.put(126, "assessmentDetails");
      sKeys.put(127, "subAttachment");
      sKeys.put(128, "attachmentCommentsHandler");
      sKeys.put(129, "attachmentDetailsHandler");
      sKeys.put(130, "ePortfolio");
      sKeys.put(131, "prefs");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(132, "course");
      sKeys.put(22, "child");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each root-view tag back to its layout resource, the reverse of the check in
     * getDataBinder. Its keys must match the strings compared there, or getLayoutId and
     * getDataBinder would disagree about which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/header_activity_main_navigation_view_0", R.layout.header_activity_main_navigation_view);
      sKeys.put("layout/row_parent_child_list_0", R.layout.row_parent_child_list);
    }
  }
}
