/*
 * Lookup tables for this module's data binding. Both layout tables are empty, so getDataBinder and
 * getLayoutId find nothing and return null or 0. The working parts are the BR id-to-name table
 * read by convertBrIdToString and the dependency list returned by collectDependencies.
 */
package com.dratelin.data;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data module has no layouts; it only names the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, and 0 is taken to mean the layout isn't from
   * this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the table empty this branch is not entered; a hit would also require the view to carry
    // a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside the table, e.g. 28 gives null and 5 gives
    // "maxProgress".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is listed here, so its layouts and ids are looked up as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 29 is only a starting size; 28 entries are put, ids 0 through 27 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "template");
      sKeys.put(2, "dateText");
      sKeys.put(3, "durationText");
      sKeys.put(4, "playingProgress");
      sKeys.put(5, "maxProgress");
      sKeys.put(6, "showProgress");
      sKeys.put(7, "repeatUntilVisible");
      sKeys.put(8, "errorMessage");
      sKeys.put(9, "icon");
      sKeys.put(10, "error");
      sKeys.put(11, "enabled");
      sKeys.put(12, "currentTime");
      sKeys.put(13, "repeatUntilText");
      sKeys.put(14, "deleting");
      sKeys.put(15, "school");
      sKeys.put(16, "timeText");
      sKeys.put(17, "lecturesText");
      sKeys.put(18, "shareWithText");
      sKeys.put(19, "progress");
      sKeys.put(20, "uploading");
      sKeys.put(21, "state");
      sKeys.put(22, "recipientErrorText");
      sKeys.put(23, "selected");
      sKeys.put(24, "group");
      sKeys.put(25, "selectedPosition");
      sKeys.put(26, "currentPosition");
      sKeys.put(27, "text");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
