/*
 * Answers the data-binding framework's mapping queries at the app level, while the per-layout work
 * is left to the 45 mappers that collectDependencies returns. Both getDataBinder overloads and
 * getLayoutId read lookups that are created empty, so they fall through to null or 0.
 * convertBrIdToString is the only method that answers from filled data: the InnerBrLookup table,
 * which mirrors BR's constants. The nested holder classes load when their sKeys fields are first
 * used, so the 133 puts run once, on the first id conversion.
 */
package com.dratelin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id. It is created empty with capacity 0, so get returns its default of 0 for
   * every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss gives 0, which fails the > 0 test below. With this table empty that holds for every
    // layoutId, so the tag check is skipped and null is returned, meaning this mapper supplies no
    // binding for the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is rejected first because the tag check below reads views[0]. Without
    // this, an empty array would throw an index exception there.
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
    // A null tag maps straight to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer. With InnerLayoutIdLookup empty, every
    // non-null tag also ends here with 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the id-to-name table built to match BR. For example, 17 gives "text" and 0 gives
    // "_all". An id outside 0 to 132 is not in the table, so get returns null, and that null is
    // passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 45 equals the number of mappers added below. Each call builds a fresh list
    // of newly created mapper instances, starting with the base adapters mapper from the
    // data-binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(45);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.behaviours.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.announcements.DataBinderMapperImpl());
    result.add(new com.dratelin.asessments.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.attachment.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.attendance.DataBinderMapperImpl());
    result.add(new com.dratelin.authentication.DataBinderMapperImpl());
    result.add(new com.dratelin.calendar.DataBinderMapperImpl());
    result.add(new com.dratelin.callchild.DataBinderMapperImpl());
    result.add(new com.dratelin.chat.DataBinderMapperImpl());
    result.add(new com.dratelin.classvisits.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.courses.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.eportfolio.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.home.DataBinderMapperImpl());
    result.add(new com.dratelin.homelocation.DataBinderMapperImpl());
    result.add(new com.dratelin.mailbox.DataBinderMapperImpl());
    result.add(new com.dratelin.main.DataBinderMapperImpl());
    result.add(new com.dratelin.mycard.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.notification.DataBinderMapperImpl());
    result.add(new com.dratelin.notigation.DataBinderMapperImpl());
    result.add(new com.dratelin.profile.DataBinderMapperImpl());
    result.add(new com.dratelin.reportcards.DataBinderMapperImpl());
    result.add(new com.dratelin.schedule.DataBinderMapperImpl());
    result.add(new com.dratelin.schools.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.settings.DataBinderMapperImpl());
    result.add(new com.dratelin.sms.DataBinderMapperImpl());
    result.add(new com.dratelin.splash.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.support.DataBinderMapperImpl());
    result.add(new com.dratelin.surveys.DataBinderMapperImpl());
    result.add(new com.dratelin.switchroles.DataBinderMapperImpl());
    result.add(new com.dratelin.switchsemester.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.dratelin.weeklyplan.DataBinderMapperImpl());
    result.add(new com.dortevo.screenshot.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse of BR, mapping id to variable name. sKeys is not a compile-time constant, so
   * the static block runs when convertBrIdToString first touches it, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 134 covers the 133 ids put below. SparseArray keeps its int keys
     * sorted and finds them by binary search, so no Integer boxing is needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(134);

    static {
      // Each put pairs an id with exactly the name of the BR constant that holds that value, in
      // ascending order. Any change to BR needs the matching change here.
      sKeys.put(0, "_all");
      sKeys.put(1, "role");
      sKeys.put(2, "recipientSmsHandlers");
      sKeys.put(3, "recipient");
      sKeys.put(4, "sms");
      sKeys.put(5, "searchSmsReportHandlers");
      sKeys.put(6, "sendSmsViewModel");
      sKeys.put(7, "smsHandlers");
      sKeys.put(8, "smsReportHandlers");
      sKeys.put(9, "searchSearchSmsReportFragmentArgs");
      sKeys.put(10, "event");
      sKeys.put(11, "notification");
      sKeys.put(12, "reportCardItem");
      sKeys.put(13, "report");
      sKeys.put(14, "classVisitItem");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(18, "plan");
      sKeys.put(19, "preparation");
      sKeys.put(20, "pref");
      sKeys.put(21, "user");
      sKeys.put(22, "child");
      sKeys.put(23, "selectedSemesterId");
      sKeys.put(24, "switchSemesterItem");
      sKeys.put(25, "schedule");
      sKeys.put(26, "slot");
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
      // Keeps BR's spelling announcemetItem, so the name reported for id 43 matches the constant's
      // name.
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
      sKeys.put(85, "assignment");
      sKeys.put(86, "assignmentsItem");
      sKeys.put(87, "position");
      sKeys.put(88, "choice");
      sKeys.put(89, "switchSchoolsItem");
      sKeys.put(90, "selectedSchoolId");
      sKeys.put(91, "outbox");
      sKeys.put(92, "trash");
      sKeys.put(93, "args");
      sKeys.put(94, "hasAttachment");
      sKeys.put(95, "mailboxattachment");
      sKeys.put(96, "recipients");
      sKeys.put(97, "draft");
      sKeys.put(98, "inbox");
      sKeys.put(99, "behaviour");
      sKeys.put(100, "behavioursItem");
      sKeys.put(101, "library");
      sKeys.put(102, "attendanceItem");
      sKeys.put(103, "courseName");
      sKeys.put(104, "userImageUrl");
      sKeys.put(105, "discussionRoom");
      sKeys.put(106, "discussionPost");
      sKeys.put(107, "room");
      sKeys.put(108, "skills");
      sKeys.put(109, "badge");
      sKeys.put(110, "education");
      sKeys.put(111, "workexp");
      sKeys.put(112, "eport");
      sKeys.put(113, "skill");
      sKeys.put(114, "publicProfile");
      sKeys.put(115, "details");
      sKeys.put(116, "language");
      sKeys.put(117, "interests");
      sKeys.put(118, "experiences");
      sKeys.put(119, "filterable");
      sKeys.put(120, "threadGroupUser");
      sKeys.put(121, "thread");
      sKeys.put(122, "message");
      sKeys.put(123, "threadGroupInfoUser");
      sKeys.put(124, "surveyItem");
      sKeys.put(125, "assessments");
      sKeys.put(126, "assessmentDetails");
      sKeys.put(127, "subAttachment");
      sKeys.put(128, "attachmentCommentsHandler");
      sKeys.put(129, "attachmentDetailsHandler");
      sKeys.put(130, "ePortfolio");
      sKeys.put(131, "prefs");
      // 132 is the last id put, so any larger id, or any negative one, misses and yields null.
      sKeys.put(132, "course");
    }
  }

  /**
   * Holds the tag-to-layout-id pairs that getLayoutId reads. This private class never puts
   * anything into it, so every lookup misses and getLayoutId returns 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 0, in line with the map staying empty.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
