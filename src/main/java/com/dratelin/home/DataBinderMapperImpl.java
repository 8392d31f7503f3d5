/*
 * Routes data-binding requests for this module's thirteen layouts. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string, and only after that is the matching
 * generated binding class built. InnerLayoutIdLookup maps the same tags back to resource ids, and
 * InnerBrLookup maps some BR ids back to variable names. Layouts this class does not know yield
 * null or 0, and collectDependencies supplies the mappers of other modules for those requests; all
 * three tables are filled once in static initializers and only read afterwards.
 */
package com.dratelin.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.databinding.FragmentAdminHomeBindingImpl;
import com.dratelin.home.databinding.FragmentGuardianHomeBindingImpl;
import com.dratelin.home.databinding.FragmentOtherRolesHomeBindingImpl;
import com.dratelin.home.databinding.FragmentStudentHomeBindingImpl;
import com.dratelin.home.databinding.FragmentTeacherHomeBindingImpl;
import com.dratelin.home.databinding.RowAllSchoolActiveUserBindingImpl;
import com.dratelin.home.databinding.RowContentStatisticsBindingImpl;
import com.dratelin.home.databinding.RowDailyUpcomingVcrBindingImpl;
import com.dratelin.home.databinding.RowDashboardShortcutBindingImpl;
import com.dratelin.home.databinding.RowSchoolActiveSectionBindingImpl;
import com.dratelin.home.databinding.RowSchoolActiveUserBindingImpl;
import com.dratelin.home.databinding.RowSchoolAmbassadorBindingImpl;
import com.dratelin.home.databinding.RowSchoolGroupActiveUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module", so none of these may be 0.
   */
  private static final int LAYOUT_FRAGMENTADMINHOME = 1;

  private static final int LAYOUT_FRAGMENTGUARDIANHOME = 2;

  private static final int LAYOUT_FRAGMENTOTHERROLESHOME = 3;

  private static final int LAYOUT_FRAGMENTSTUDENTHOME = 4;

  private static final int LAYOUT_FRAGMENTTEACHERHOME = 5;

  private static final int LAYOUT_ROWALLSCHOOLACTIVEUSER = 6;

  private static final int LAYOUT_ROWCONTENTSTATISTICS = 7;

  private static final int LAYOUT_ROWDAILYUPCOMINGVCR = 8;

  private static final int LAYOUT_ROWDASHBOARDSHORTCUT = 9;

  private static final int LAYOUT_ROWSCHOOLACTIVESECTION = 10;

  private static final int LAYOUT_ROWSCHOOLACTIVEUSER = 11;

  private static final int LAYOUT_ROWSCHOOLAMBASSADOR = 12;

  private static final int LAYOUT_ROWSCHOOLGROUPACTIVEUSER = 13;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity matches the
   * 13 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout needs both an entry here and a matching case in getDataBinder; a layout left out
    // here is never bound by this mapper, even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_home, LAYOUT_FRAGMENTADMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guardian_home, LAYOUT_FRAGMENTGUARDIANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_roles_home, LAYOUT_FRAGMENTOTHERROLESHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_home, LAYOUT_FRAGMENTSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_home, LAYOUT_FRAGMENTTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_school_active_user, LAYOUT_ROWALLSCHOOLACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_content_statistics, LAYOUT_ROWCONTENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_upcoming_vcr, LAYOUT_ROWDAILYUPCOMINGVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_shortcut, LAYOUT_ROWDASHBOARDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_active_section, LAYOUT_ROWSCHOOLACTIVESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_active_user, LAYOUT_ROWSCHOOLACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_ambassador, LAYOUT_ROWSCHOOLAMBASSADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_school_group_active_user, LAYOUT_ROWSCHOOLGROUPACTIVEUSER);
  }

  /**
   * Binds a single inflated root view. For example, R.layout.row_dashboard_shortcut looks up to 9,
   * the tag must equal "layout/row_dashboard_shortcut_0", and a RowDashboardShortcutBindingImpl is
   * returned; any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag cannot match any case, so it fails here with a plain RuntimeException before
      // the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADMINHOME: {
          // equals is called on the string literal, so a tag of any type is compared without a
          // cast, and a tag that is not a String simply fails to match.
          if ("layout/fragment_admin_home_0".equals(tag)) {
            return new FragmentAdminHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDIANHOME: {
          if ("layout/fragment_guardian_home_0".equals(tag)) {
            return new FragmentGuardianHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guardian_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERROLESHOME: {
          if ("layout/fragment_other_roles_home_0".equals(tag)) {
            return new FragmentOtherRolesHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_roles_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTHOME: {
          if ("layout/fragment_student_home_0".equals(tag)) {
            return new FragmentStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOME: {
          if ("layout/fragment_teacher_home_0".equals(tag)) {
            return new FragmentTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALLSCHOOLACTIVEUSER: {
          if ("layout/row_all_school_active_user_0".equals(tag)) {
            return new RowAllSchoolActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_school_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTENTSTATISTICS: {
          if ("layout/row_content_statistics_0".equals(tag)) {
            return new RowContentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYUPCOMINGVCR: {
          if ("layout/row_daily_upcoming_vcr_0".equals(tag)) {
            return new RowDailyUpcomingVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_upcoming_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDSHORTCUT: {
          if ("layout/row_dashboard_shortcut_0".equals(tag)) {
            return new RowDashboardShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLACTIVESECTION: {
          if ("layout/row_school_active_section_0".equals(tag)) {
            return new RowSchoolActiveSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_active_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLACTIVEUSER: {
          if ("layout/row_school_active_user_0".equals(tag)) {
            return new RowSchoolActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLAMBASSADOR: {
          if ("layout/row_school_ambassador_0".equals(tag)) {
            return new RowSchoolAmbassadorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_ambassador is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHOOLGROUPACTIVEUSER: {
          if ("layout/row_school_group_active_user_0".equals(tag)) {
            return new RowSchoolGroupActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_school_group_active_user is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle layoutId.
    return null;
  }

  /**
   * Handles layouts whose root is several views. For a null or empty array, or an unknown layout,
   * it returns null at once. For a known layout it only requires a tag on views[0] and throws if
   * that tag is null; it then still returns null, because no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index out of bounds.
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

  /**
   * Reverses the tag check: "layout/fragment_student_home_0" yields
   * R.layout.fragment_student_home, while a null or unlisted tag yields 0, meaning no layout of
   * this module.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null, which becomes 0 here instead of failing on
    // unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null when InnerBrLookup has no entry; for example,
   * 21 gives "user" but 43 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of seven mappers on each call, so layouts and BR ids unknown here can be
   * resolved by them. One mapper comes from the library's base adapters and the rest from other
   * modules; the capacity of 7 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    result.add(new com.dortevo.screenshot.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only when convertBrIdToString first touches sKeys, so the
   * table is built on first use.
   */
  private static class InnerBrLookup {
    /**
     * 46 is only an initial capacity, and SparseArray grows if more keys are put. Keys may be put
     * out of numeric order because SparseArray keeps them sorted itself.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // The keys listed are 0, 15 to 17, 21, and 27 to 67 except 43. Each name must match the BR
      // field of the same number; for example, 35 must match BR.selectable.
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
      sKeys.put(28, "schoolAmbassador");
      sKeys.put(29, "shortcut");
      sKeys.put(30, "topScoresSchool");
      sKeys.put(31, "isGlobalSchool");
      sKeys.put(32, "topScoresSchoolGroup");
      sKeys.put(21, "user");
      sKeys.put(33, "activeSection");
      sKeys.put(34, "statistics");
    }
  }

  /**
   * Also built on first use, when getLayoutId first runs. Its keys are the same tag strings that
   * getDataBinder compares, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each value is an R.layout id that also appears as a key of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_admin_home_0", R.layout.fragment_admin_home);
      sKeys.put("layout/fragment_guardian_home_0", R.layout.fragment_guardian_home);
      sKeys.put("layout/fragment_other_roles_home_0", R.layout.fragment_other_roles_home);
      sKeys.put("layout/fragment_student_home_0", R.layout.fragment_student_home);
      sKeys.put("layout/fragment_teacher_home_0", R.layout.fragment_teacher_home);
      sKeys.put("layout/row_all_school_active_user_0", R.layout.row_all_school_active_user);
      sKeys.put("layout/row_content_statistics_0", R.layout.row_content_statistics);
      sKeys.put("layout/row_daily_upcoming_vcr_0", R.layout.row_daily_upcoming_vcr);
      sKeys.put("layout/row_dashboard_shortcut_0", R.layout.row_dashboard_shortcut);
      sKeys.put("layout/row_school_active_section_0", R.layout.row_school_active_section);
      sKeys.put("layout/row_school_active_user_0", R.layout.row_school_active_user);
      sKeys.put("layout/row_school_ambassador_0", R.layout.row_school_ambassador);
      sKeys.put("layout/row_school_group_active_user_0", R.layout.row_school_group_active_user);
    }
  }
}
