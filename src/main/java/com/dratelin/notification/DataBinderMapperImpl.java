/*
 * Resolves this module's one bound layout, row_notification_list, to its binding and converts BR
 * ids to names. getLayoutId turns the tag string into R.layout.row_notification_list. Given that
 * layout id, getDataBinder checks that the root view carries the same tag before building
 * RowNotificationListBindingImpl. INTERNAL_LAYOUT_ID_LOOKUP and both nested tables are filled in
 * static initializers, so they are complete before any method reads them. collectDependencies
 * lists 25 mappers, including navigation's.
 */
package com.dratelin.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.notification.databinding.RowNotificationListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * getDataBinder methods read 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ROWNOTIFICATIONLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_list, LAYOUT_ROWNOTIFICATIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: layoutId R.layout.row_notification_list gives 1 and proceeds, while any other id
    // gives 0 and falls to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWNOTIFICATIONLIST: {
          // The tag must exactly match the key that getLayoutId maps to this layout; any other tag
          // throws an IllegalArgumentException that names it.
          if ("layout/row_notification_list_0".equals(tag)) {
            return new RowNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even row_notification_list with a tagged first view reaches the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 without touching the map.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Trace: "layout/row_notification_list_0" gives R.layout.row_notification_list, while any
    // other string is absent, so unboxing is skipped and the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are the BR ids of the names below; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // For example, 11 gives "notification" and 132 gives "course", while 1, 93 and 111 give null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 25 matches the 25 adds; a fresh list is built on each call, with the
    // androidx base adapters mapper first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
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
    result.add(new com.dratelin.main.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    // Navigation's mapper is listed here, and its own collectDependencies returns the core, data
    // and base adapters mappers that this list also adds directly.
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
     * Capacity 95 is only an initial size. The block below puts 94 keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      // The puts are not in numeric order, but SparseArray.put keeps its keys sorted, so the order
      // below does not affect get.
      sKeys.put(0, "_all");
      sKeys.put(14, "classVisitItem");
      sKeys.put(20, "pref");
      sKeys.put(21, "user");
      sKeys.put(22, "child");
      sKeys.put(23, "selectedSemesterId");
      sKeys.put(24, "switchSemesterItem");
      sKeys.put(27, "vcrItem");
      sKeys.put(28, "schoolAmbassador");
      sKeys.put(29, "shortcut");
      sKeys.put(30, "topScoresSchool");
      sKeys.put(31, "isGlobalSchool");
      sKeys.put(32, "topScoresSchoolGroup");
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
      // 15 comes after 84 here but is stored in sorted position like the rest.
      sKeys.put(15, "selectedPosition");
      sKeys.put(85, "assignment");
      sKeys.put(86, "assignmentsItem");
      sKeys.put(87, "position");
      sKeys.put(88, "choice");
      sKeys.put(89, "switchSchoolsItem");
      sKeys.put(90, "selectedSchoolId");
      // Ids 91 to 98 are skipped, so for example 93 (args) returns null.
      sKeys.put(99, "behaviour");
      sKeys.put(100, "behavioursItem");
      sKeys.put(101, "library");
      sKeys.put(102, "attendanceItem");
      sKeys.put(103, "courseName");
      sKeys.put(104, "userImageUrl");
      sKeys.put(105, "discussionRoom");
      sKeys.put(106, "discussionPost");
      sKeys.put(107, "room");
      // Ids 108 to 118 are skipped, covering skills through experiences.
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
      // This is the last put; ids 1 to 10, 12, 13, 18, 19, 25, 26 and 120 to 123 remain without a
      // name here.
      sKeys.put(11, "notification");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the same string that getDataBinder tests the root tag against, so changing one
      // without the other makes lookups and binding disagree.
      sKeys.put("layout/row_notification_list_0", R.layout.row_notification_list);
    }
  }
}
