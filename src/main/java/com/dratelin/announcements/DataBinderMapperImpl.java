/*
 * Lets data binding turn a layout resource id and a view tag into a binding object, and a BR id
 * into its property name, for the single layout row_announcements. getDataBinder first maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local code, and returns null for layouts it
 * does not list. For a listed layout, the view's tag must equal "layout/row_announcements_0", or
 * the call throws. getLayoutId reads the same tag string the other way, through
 * InnerLayoutIdLookup.
 */
package com.dratelin.announcements;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.announcements.databinding.RowAnnouncementsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not this module's layout".
   */
  private static final int LAYOUT_ROWANNOUNCEMENTS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_announcements, LAYOUT_ROWANNOUNCEMENTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout with a null tag throws instead of returning null, so a row_announcements
      // view without a tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWANNOUNCEMENTS: {
          if ("layout/row_announcements_0".equals(tag)) {
            return new RowAnnouncementsBindingImpl(component, view);
          }
          // The layout is listed but the tag differs, for example
          // "layout-v24/row_announcements_0". The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for row_announcements is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload returns null for every
      // layout, row_announcements included.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer. An unknown tag gives 0, the same value a null
    // tag gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table. Ids here are the BR
    // values.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The key is the exact tag string that getDataBinder accepts. Both places must change
      // together.
      sKeys.put("layout/row_announcements_0", R.layout.row_announcements);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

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
      sKeys.put(43, "announcemetItem");
    }
  }
}
