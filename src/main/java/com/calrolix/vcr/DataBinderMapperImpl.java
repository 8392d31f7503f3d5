/*
 * Picks the generated binding class for one of this module's seven data-binding layouts, given the
 * layout resource id and the inflated root view, whose tag is checked first.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a private index 1–7 for the switch.
 * InnerLayoutIdLookup turns a tag string back into the R.layout id, and InnerBrLookup turns
 * binding ids into names. Unknown layouts and ids resolve to null or 0, leaving them to the
 * mappers from collectDependencies. Adding a layout means adding its index constant, lookup entry,
 * switch case and tag-map entry together.
 */
package com.calrolix.vcr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.databinding.FragmentAddVcrBindingImpl;
import com.calrolix.vcr.databinding.FragmentLectureBindingImpl;
import com.calrolix.vcr.databinding.RowLectureBindingImpl;
import com.calrolix.vcr.databinding.RowListTeacherBindingImpl;
import com.calrolix.vcr.databinding.RowTeacherListBindingImpl;
import com.calrolix.vcr.databinding.RowVcrBindingImpl;
import com.calrolix.vcr.databinding.RowVendorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTADDVCR = 1;

  private static final int LAYOUT_FRAGMENTLECTURE = 2;

  private static final int LAYOUT_ROWLECTURE = 3;

  private static final int LAYOUT_ROWLISTTEACHER = 4;

  private static final int LAYOUT_ROWTEACHERLIST = 5;

  private static final int LAYOUT_ROWVCR = 6;

  private static final int LAYOUT_ROWVENDOR = 7;

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
   * mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vcr, LAYOUT_FRAGMENTADDVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture, LAYOUT_FRAGMENTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_lecture, LAYOUT_ROWLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_teacher, LAYOUT_ROWLISTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_teacher_list, LAYOUT_ROWTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vcr, LAYOUT_ROWVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_vendor, LAYOUT_ROWVENDOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.row_vcr yields 6 and reaches the LAYOUT_ROWVCR case, while a layout from
    // another module yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag is rejected with a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDVCR: {
          // Only the _0 tag of each layout is accepted, so any other tag, even one for the same
          // layout name, gets an IllegalArgumentException naming the received tag.
          if ("layout/fragment_add_vcr_0".equals(tag)) {
            return new FragmentAddVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURE: {
          if ("layout/fragment_lecture_0".equals(tag)) {
            return new FragmentLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLECTURE: {
          if ("layout/row_lecture_0".equals(tag)) {
            return new RowLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_lecture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTTEACHER: {
          if ("layout/row_list_teacher_0".equals(tag)) {
            return new RowListTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTEACHERLIST: {
          if ("layout/row_teacher_list_0".equals(tag)) {
            return new RowTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVCR: {
          if ("layout/row_vcr_0".equals(tag)) {
            return new RowVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVENDOR: {
          if ("layout/row_vendor_0".equals(tag)) {
            return new RowVendorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vendor is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for layoutId, so a dependency mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns early, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of the seven layouts, the first view must carry a tag or a RuntimeException is
    // thrown. Every path that does not throw returns null, because this overload creates no
    // binding.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_vcr_0" returns R.layout.row_vcr, while "layout/row_vcr_1" is absent and
    // yields 0. The null check keeps a missing entry from being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id with no entry below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // For instance, id 79 returns "viewModel", but 43, which BR names announcemetItem, returns
    // null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the androidx base-adapters mapper and five other
    // module mappers. Its capacity of 6 matches the six entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Built on first access to sKeys, since a nested class's static initializer runs only when it is
   * first used. It holds 42 of BR's 133 ids, each paired with the name BR gives that number.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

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
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(27, "vcrItem");
      sKeys.put(77, "vendor");
      sKeys.put(78, "lectureHandlers");
      sKeys.put(79, "viewModel");
      sKeys.put(80, "addVcrFragment");
      sKeys.put(81, "lecture");
    }
  }

  /**
   * Also initialized on first use. Its seven keys are the tag strings the switch in getDataBinder
   * compares, so a tag added in one place only would resolve in one direction only.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_add_vcr_0", com.calrolix.vcr.R.layout.fragment_add_vcr);
      sKeys.put("layout/fragment_lecture_0", com.calrolix.vcr.R.layout.fragment_lecture);
      sKeys.put("layout/row_lecture_0", com.calrolix.vcr.R.layout.row_lecture);
      sKeys.put("layout/row_list_teacher_0", com.calrolix.vcr.R.layout.row_list_teacher);
      sKeys.put("layout/row_teacher_list_0", com.calrolix.vcr.R.layout.row_teacher_list);
      sKeys.put("layout/row_vcr_0", com.calrolix.vcr.R.layout.row_vcr);
      sKeys.put("layout/row_vendor_0", com.calrolix.vcr.R.layout.row_vendor);
    }
  }
}
