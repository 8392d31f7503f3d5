/*
 * Resolves the two layouts this module owns, fragment_add_class_visit and row_class_visit, to
 * their generated binding classes, and answers the reverse lookups that data binding asks a mapper
 * for. A layout resource id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number, then the view's tag is checked against the expected "layout/<name>_0" string before the
 * binding is built. Layouts, tags and BR ids with no entry here come back as null or 0.
 */
package com.dratelin.classvisits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.classvisits.databinding.FragmentAddClassVisitBindingImpl;
import com.dratelin.classvisits.databinding.RowClassVisitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTADDCLASSVISIT = 1;

  private static final int LAYOUT_ROWCLASSVISIT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_class_visit, LAYOUT_FRAGMENTADDCLASSVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_class_visit, LAYOUT_ROWCLASSVISIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, row_class_visit maps to 2 and passes this check. A layout from another module
    // maps to 0 and reaches return null without the view being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCLASSVISIT: {
          // Only the tag ending in _0 is accepted. Any other tag on a known layout raises
          // IllegalArgumentException, which names the tag it received.
          if ("layout/fragment_add_class_visit_0".equals(tag)) {
            return new FragmentAddClassVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_class_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLASSVISIT: {
          if ("layout/row_class_visit_0".equals(tag)) {
            return new RowClassVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_class_visit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so this overload returns null for every layout. Before that,
    // it throws if the first view has no tag.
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
    // Inverts InnerLayoutIdLookup: "layout/row_class_visit_0" gives R.layout.row_class_visit, and
    // a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id missing from InnerBrLookup, such as 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list of new mapper instances. The core mapper also lists
    // com.dratelin.data, so that mapper is reachable by two paths.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * As a nested holder class, it fills its table only when convertBrIdToString first reads it,
     * following JVM class initialization rules.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(35, "selectable");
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
      sKeys.put(14, "classVisitItem");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_add_class_visit_0", R.layout.fragment_add_class_visit);
      sKeys.put("layout/row_class_visit_0", R.layout.row_class_visit);
    }
  }
}
