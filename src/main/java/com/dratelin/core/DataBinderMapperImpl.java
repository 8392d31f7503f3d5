/*
 * Resolves core's one known layout to its binding, accepting a single tag,
 * "layout/row_quick_filter_0". The layout id is turned into local number 1 and the view's tag is
 * checked; only then is RowQuickFilterBindingImpl created. Unknown layouts, tags and BR ids
 * resolve to null or 0.
 */
package com.dratelin.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.databinding.RowQuickFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps row_quick_filter to its binding class. Other layouts go to the mappers returned by
 * collectDependencies: the base adapters mapper and com.dratelin.data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This must stay non-zero, because SparseIntArray.get yields 0 for layouts not listed and
   * getDataBinder treats 0 as not handled here.
   */
  private static final int LAYOUT_ROWQUICKFILTER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quick_filter, LAYOUT_ROWQUICKFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWQUICKFILTER: {
          // A tag that is present but different is not ignored either; it reaches the
          // IllegalArgumentException below.
          if ("layout/row_quick_filter_0".equals(tag)) {
            return new RowQuickFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_quick_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch has no cases, so multiple root views always end in null; only a null tag on
    // views[0] throws first.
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
    // Null and unrecognized tags both yield 0, the same value the layout table uses for a missing
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the table, including classVisitItem (14) and selectable (35), return null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Unlike the classvisits mapper, this list has no navigation or selection entries. The data
    // mapper is reached from here as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The table is loaded on the first call to convertBrIdToString and names _all, 15 to 17, and
     * 44 to 67.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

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
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The key must equal the tag string that getDataBinder compares against; otherwise getLayoutId
     * and getDataBinder would disagree about this layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_quick_filter_0", R.layout.row_quick_filter);
    }
  }
}
