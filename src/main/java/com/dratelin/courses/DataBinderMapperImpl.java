/*
 * Resolves data binding requests for the single layout row_courses. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * and builds a RowCoursesBindingImpl. getLayoutId goes the other way, from tag string to resource
 * id, and convertBrIdToString turns a BR id into its property name. Unknown layouts, tags and ids
 * give null or 0 rather than an exception, and collectDependencies returns ten further mappers.
 * The lookup tables are static and filled once, when their class is initialized.
 */
package com.dratelin.courses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.databinding.RowCoursesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because getDataBinder treats a 0 read from the lookup as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ROWCOURSES = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_courses, LAYOUT_ROWCOURSES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not put at class init yields
    // 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWCOURSES: {
          // The tag must equal this exact string, the same key getLayoutId maps back to
          // R.layout.row_courses; any other tag throws below.
          if ("layout/row_courses_0".equals(tag)) {
            return new RowCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_courses is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty or null array gives null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so this overload never builds a binding: it returns null, or throws
      // when the first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; "layout/row_courses_0" yields
    // R.layout.row_courses, and every other tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids absent from the table, so 35 yields "selectable" but 1
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calrolix.vcr.DataBinderMapperImpl());
    result.add(new com.dratelin.assignments.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.digitallibrary.DataBinderMapperImpl());
    result.add(new com.dratelin.discussionrooms.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so by Java's class initialization rules the table is filled only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * 63 entries under their BR ids, so the capacity of 64 holds them all without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      sKeys.put(0, "_all");
      sKeys.put(35, "selectable");
      sKeys.put(36, "dateBottomSheetFragment");
      sKeys.put(37, "messageBottomSheetHandler");
      sKeys.put(38, "messageBottomSheetFragmentArgs");
      sKeys.put(39, "title");
      sKeys.put(40, "alertDialogFragmentArgs");
      sKeys.put(41, "alertDialogHandler");
      sKeys.put(42, "timeBottomSheetFragment");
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
      sKeys.put(27, "vcrItem");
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
      sKeys.put(76, "currentRole");
      sKeys.put(87, "position");
      sKeys.put(88, "choice");
      sKeys.put(101, "library");
      sKeys.put(104, "userImageUrl");
      sKeys.put(105, "discussionRoom");
      sKeys.put(20, "pref");
      sKeys.put(106, "discussionPost");
      sKeys.put(70, "comment");
      sKeys.put(107, "room");
      sKeys.put(119, "filterable");
      sKeys.put(127, "subAttachment");
      sKeys.put(68, "attachment");
      sKeys.put(128, "attachmentCommentsHandler");
      sKeys.put(129, "attachmentDetailsHandler");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(132, "course");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key matches the tag string tested in getDataBinder; changing one without the other
      // breaks the round trip between tag and layout id.
      sKeys.put("layout/row_courses_0", com.dratelin.courses.R.layout.row_courses);
    }
  }
}
