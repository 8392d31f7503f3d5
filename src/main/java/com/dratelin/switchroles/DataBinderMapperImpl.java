/*
 * Ties the switchroles module's one data-bound layout to its generated binding class for androidx
 * data binding. Given a resource layout id, getDataBinder finds a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag to match the expected string, and only
 * then builds the binding. getLayoutId turns that tag string back into the resource id, and
 * convertBrIdToString turns property ids into names. All lookups read static tables that are
 * filled once when each class loads. collectDependencies returns mappers from four other modules.
 */
package com.dratelin.switchroles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.switchroles.databinding.RowSwitchRolesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is kept above 0 because SparseIntArray.get gives 0 for a missing key, and getDataBinder
   * reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ROWSWITCHROLES = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.switchroles.R.layout.row_switch_roles, LAYOUT_ROWSWITCHROLES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0 here, so the method skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated from a known layout but lacking a tag fails with an exception rather
        // than a silent null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWSWITCHROLES: {
          // The comparison uses the same literal that InnerLayoutIdLookup keys on; a mismatched
          // tag such as "layout/row_switch_roles_1" throws the IllegalArgumentException below,
          // with the received tag in its message.
          if ("layout/row_switch_roles_0".equals(tag)) {
            return new RowSwitchRolesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_switch_roles is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, so the index cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in the switch, a known layout with a tagged first view still reaches the
      // final return null.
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
    // A tag missing from the map gives 0, matching the "no layout" value that getDataBinder uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from the table come back as null: 75 returns "switchRolesItem", while 124 returns
    // null in this module.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same shared names as the surveys mapper (0, 15 to 17 and 44 to 67), plus 75 and 76
   * in place of that mapper's 124.
   */
  private static class InnerBrLookup {
    /**
     * The table holds 30 entries under their BR ids; the constructor argument only sizes it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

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
      sKeys.put(75, "switchRolesItem");
      sKeys.put(76, "currentRole");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_switch_roles_0", com.dratelin.switchroles.R.layout.row_switch_roles);
    }
  }
}
