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
   * Local ids start at 1. SparseIntArray.get returns 0 for an absent key, so 0 has to mean that
   * the layout is not registered here.
   */
  private static final int LAYOUT_ROWNOTIFICATIONLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_list, LAYOUT_ROWNOTIFICATIONLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts put into INTERNAL_LAYOUT_ID_LOOKUP pass this test. For any other layoutId this
    // method returns null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWNOTIFICATIONLIST: {
          // The tag must equal this exact string, which is the same key registered in
          // InnerLayoutIdLookup. Any other tag on a registered layout throws
          // IllegalArgumentException, and the message includes the received tag.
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
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no case here, so for a multi-view root even row_notification_list returns null
      // once the tag check passes. Only views[0] supplies the tag.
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
    // The only key is "layout/row_notification_list_0". It maps to R.layout.row_notification_list,
    // the same id registered in INTERNAL_LAYOUT_ID_LOOKUP, so the result can be passed straight to
    // getDataBinder. Other tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys run from 0 to 93 with no gaps; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 25 equals the number of mappers added below. Each call constructs a new instance of
    // every one, and the list keeps them in this order.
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
     * Capacity 95 is only an initial size. The block below puts 94 keys, 0 to 93.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "classVisitItem");
      sKeys.put(2, "pref");
      sKeys.put(3, "user");
      sKeys.put(4, "child");
      sKeys.put(5, "selectedSemesterId");
      sKeys.put(6, "switchSemesterItem");
      sKeys.put(7, "vcrItem");
      sKeys.put(8, "schoolAmbassador");
      sKeys.put(9, "shortcut");
      sKeys.put(10, "topScoresSchool");
      sKeys.put(11, "isGlobalSchool");
      sKeys.put(12, "topScoresSchoolGroup");
      sKeys.put(13, "activeSection");
      sKeys.put(14, "statistics");
      sKeys.put(15, "selectable");
      sKeys.put(16, "dateBottomSheetFragment");
      sKeys.put(17, "messageBottomSheetHandler");
      sKeys.put(18, "messageBottomSheetFragmentArgs");
      sKeys.put(19, "title");
      sKeys.put(20, "alertDialogFragmentArgs");
      sKeys.put(21, "alertDialogHandler");
      sKeys.put(22, "timeBottomSheetFragment");
      sKeys.put(23, "announcemetItem");
      sKeys.put(24, "template");
      sKeys.put(25, "dateText");
      sKeys.put(26, "durationText");
      sKeys.put(27, "playingProgress");
      sKeys.put(28, "maxProgress");
      sKeys.put(29, "showProgress");
      sKeys.put(30, "repeatUntilVisible");
      sKeys.put(31, "errorMessage");
      sKeys.put(32, "icon");
      sKeys.put(33, "error");
      sKeys.put(34, "enabled");
      sKeys.put(35, "currentTime");
      sKeys.put(36, "repeatUntilText");
      sKeys.put(37, "deleting");
      sKeys.put(38, "school");
      sKeys.put(39, "timeText");
      sKeys.put(40, "lecturesText");
      sKeys.put(41, "shareWithText");
      sKeys.put(42, "progress");
      sKeys.put(43, "uploading");
      sKeys.put(44, "state");
      sKeys.put(45, "recipientErrorText");
      sKeys.put(46, "selected");
      sKeys.put(47, "group");
      sKeys.put(48, "attachment");
      sKeys.put(49, "supportTickets");
      sKeys.put(50, "comment");
      sKeys.put(51, "card");
      sKeys.put(52, "student");
      sKeys.put(53, "callStudentBottomSheetHandler");
      sKeys.put(54, "callStudentBottomSheetFragmentArgs");
      sKeys.put(55, "switchRolesItem");
      sKeys.put(56, "currentRole");
      sKeys.put(57, "vendor");
      sKeys.put(58, "lectureHandlers");
      sKeys.put(59, "viewModel");
      sKeys.put(60, "addVcrFragment");
      sKeys.put(61, "lecture");
      sKeys.put(62, "settings");
      sKeys.put(63, "assignmentDetails");
      sKeys.put(64, "question");
      sKeys.put(65, "selectedPosition");
      sKeys.put(66, "assignment");
      sKeys.put(67, "assignmentsItem");
      sKeys.put(68, "position");
      sKeys.put(69, "choice");
      sKeys.put(70, "switchSchoolsItem");
      sKeys.put(71, "selectedSchoolId");
      sKeys.put(72, "behaviour");
      sKeys.put(73, "behavioursItem");
      sKeys.put(74, "library");
      sKeys.put(75, "attendanceItem");
      sKeys.put(76, "courseName");
      sKeys.put(77, "userImageUrl");
      sKeys.put(78, "discussionRoom");
      sKeys.put(79, "discussionPost");
      sKeys.put(80, "room");
      sKeys.put(81, "filterable");
      sKeys.put(82, "surveyItem");
      sKeys.put(83, "assessments");
      sKeys.put(84, "assessmentDetails");
      sKeys.put(85, "subAttachment");
      sKeys.put(86, "attachmentCommentsHandler");
      sKeys.put(87, "attachmentDetailsHandler");
      sKeys.put(88, "ePortfolio");
      sKeys.put(89, "prefs");
      sKeys.put(90, "currentPosition");
      sKeys.put(91, "text");
      sKeys.put(92, "course");
      sKeys.put(93, "notification");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_notification_list_0", R.layout.row_notification_list);
    }
  }
}
