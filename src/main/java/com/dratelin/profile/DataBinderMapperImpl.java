/*
 * Connects this module's eleven layout resources to their data-binding classes, and binding
 * variable ids to their names. getDataBinder turns a resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. collectDependencies returns the mappers of four
 * other packages, and lookups this class does not know answer null or 0.
 */
package com.dratelin.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.databinding.BadgeListRowItemBindingImpl;
import com.dratelin.profile.databinding.EducationListRowItemBindingImpl;
import com.dratelin.profile.databinding.EportListRowItemBindingImpl;
import com.dratelin.profile.databinding.ExperiencesListRowItemBindingImpl;
import com.dratelin.profile.databinding.FragmentPersonalBindingImpl;
import com.dratelin.profile.databinding.FragmentPersonalPublicProfileBindingImpl;
import com.dratelin.profile.databinding.InterestsListRowItemBindingImpl;
import com.dratelin.profile.databinding.LanguagesListRowItemBindingImpl;
import com.dratelin.profile.databinding.SkillListRowItemBindingImpl;
import com.dratelin.profile.databinding.SkillsListRowItemBindingImpl;
import com.dratelin.profile.databinding.WorkListRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_BADGELISTROWITEM = 1;

  private static final int LAYOUT_EDUCATIONLISTROWITEM = 2;

  private static final int LAYOUT_EPORTLISTROWITEM = 3;

  private static final int LAYOUT_EXPERIENCESLISTROWITEM = 4;

  private static final int LAYOUT_FRAGMENTPERSONAL = 5;

  private static final int LAYOUT_FRAGMENTPERSONALPUBLICPROFILE = 6;

  private static final int LAYOUT_INTERESTSLISTROWITEM = 7;

  private static final int LAYOUT_LANGUAGESLISTROWITEM = 8;

  private static final int LAYOUT_SKILLLISTROWITEM = 9;

  private static final int LAYOUT_SKILLSLISTROWITEM = 10;

  private static final int LAYOUT_WORKLISTROWITEM = 11;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 11
   * matches the eleven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout has to appear in three places: here, in a switch case in getDataBinder, and in
    // InnerLayoutIdLookup. A layout added to only some of them cannot be both found and checked.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_list_row_item, LAYOUT_BADGELISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_list_row_item, LAYOUT_EDUCATIONLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eport_list_row_item, LAYOUT_EPORTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experiences_list_row_item, LAYOUT_EXPERIENCESLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_public_profile, LAYOUT_FRAGMENTPERSONALPUBLICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interests_list_row_item, LAYOUT_INTERESTSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.languages_list_row_item, LAYOUT_LANGUAGESLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_list_row_item, LAYOUT_SKILLLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skills_list_row_item, LAYOUT_SKILLSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_list_row_item, LAYOUT_WORKLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.skill_list_row_item yields 9, while a layout id from elsewhere yields
    // 0, skips every check and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout with no tag
      // on its root cannot be matched to a variant, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the "_0" form for its layout. Any other tag,
      // including one from a different layout of this module, throws IllegalArgumentException with
      // the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_BADGELISTROWITEM: {
          if ("layout/badge_list_row_item_0".equals(tag)) {
            return new BadgeListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONLISTROWITEM: {
          if ("layout/education_list_row_item_0".equals(tag)) {
            return new EducationListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPORTLISTROWITEM: {
          if ("layout/eport_list_row_item_0".equals(tag)) {
            return new EportListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eport_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCESLISTROWITEM: {
          if ("layout/experiences_list_row_item_0".equals(tag)) {
            return new ExperiencesListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for experiences_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALPUBLICPROFILE: {
          if ("layout/fragment_personal_public_profile_0".equals(tag)) {
            return new FragmentPersonalPublicProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_public_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTSLISTROWITEM: {
          if ("layout/interests_list_row_item_0".equals(tag)) {
            return new InterestsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interests_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESLISTROWITEM: {
          if ("layout/languages_list_row_item_0".equals(tag)) {
            return new LanguagesListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for languages_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLLISTROWITEM: {
          if ("layout/skill_list_row_item_0".equals(tag)) {
            return new SkillListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLSLISTROWITEM: {
          if ("layout/skills_list_row_item_0".equals(tag)) {
            return new SkillsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLISTROWITEM: {
          if ("layout/work_list_row_item_0".equals(tag)) {
            return new WorkListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means only that the layout id is unknown to this mapper; every known id either
    // returns a binding or throws above.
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an unknown id yields null; id 0 maps to
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the four mappers added below; the order of adds is the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the Java runtime fills this table only when convertBrIdToString first
   * touches sKeys. Keys are scattered (0, 15 to 17, 21, 44 to 67, 108 to 118), which suits a
   * SparseArray better than a plain array indexed by id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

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
      sKeys.put(21, "user");
      sKeys.put(118, "experiences");
    }
  }

  /**
   * Also a lazily initialised holder, read only by getLayoutId. Its keys are the same tag strings
   * that getDataBinder compares against, mapped to R.layout ids of this package.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/badge_list_row_item_0", com.dratelin.profile.R.layout.badge_list_row_item);
      sKeys.put("layout/education_list_row_item_0", com.dratelin.profile.R.layout.education_list_row_item);
      sKeys.put("layout/eport_list_row_item_0", com.dratelin.profile.R.layout.eport_list_row_item);
      sKeys.put("layout/experiences_list_row_item_0", com.dratelin.profile.R.layout.experiences_list_row_item);
      sKeys.put("layout/fragment_personal_0", com.dratelin.profile.R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal_public_profile_0", com.dratelin.profile.R.layout.fragment_personal_public_profile);
      sKeys.put("layout/interests_list_row_item_0", com.dratelin.profile.R.layout.interests_list_row_item);
      sKeys.put("layout/languages_list_row_item_0", com.dratelin.profile.R.layout.languages_list_row_item);
      sKeys.put("layout/skill_list_row_item_0", com.dratelin.profile.R.layout.skill_list_row_item);
      sKeys.put("layout/skills_list_row_item_0", com.dratelin.profile.R.layout.skills_list_row_item);
      sKeys.put("layout/work_list_row_item_0", com.dratelin.profile.R.layout.work_list_row_item);
    }
  }
}
