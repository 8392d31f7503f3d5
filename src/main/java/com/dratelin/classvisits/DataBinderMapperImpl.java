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

/**
 * Finds the binding class for one of this module's layouts from the inflated root view. Layouts of
 * other modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTADDCLASSVISIT = 1;

  private static final int LAYOUT_ROWCLASSVISIT = 2;

  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. The >
   * 0 checks below rely on 0 meaning the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_class_visit, LAYOUT_FRAGMENTADDCLASSVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_class_visit, LAYOUT_ROWCLASSVISIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the inflated layout variant. Without it the right binding class
      // cannot be chosen, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCLASSVISIT: {
          // Only this exact tag string is accepted, and it must equal the key in
          // InnerLayoutIdLookup. Any other tag throws.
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
    // This guard runs before views[0] is read: a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case, so every call that passes the tag check ends in null.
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectable");
      sKeys.put(2, "template");
      sKeys.put(3, "dateText");
      sKeys.put(4, "durationText");
      sKeys.put(5, "playingProgress");
      sKeys.put(6, "maxProgress");
      sKeys.put(7, "showProgress");
      sKeys.put(8, "repeatUntilVisible");
      sKeys.put(9, "errorMessage");
      sKeys.put(10, "icon");
      sKeys.put(11, "error");
      sKeys.put(12, "enabled");
      sKeys.put(13, "currentTime");
      sKeys.put(14, "repeatUntilText");
      sKeys.put(15, "deleting");
      sKeys.put(16, "school");
      sKeys.put(17, "timeText");
      sKeys.put(18, "lecturesText");
      sKeys.put(19, "shareWithText");
      sKeys.put(20, "progress");
      sKeys.put(21, "uploading");
      sKeys.put(22, "state");
      sKeys.put(23, "recipientErrorText");
      sKeys.put(24, "selected");
      sKeys.put(25, "group");
      sKeys.put(26, "selectedPosition");
      sKeys.put(27, "currentPosition");
      sKeys.put(28, "text");
      sKeys.put(29, "classVisitItem");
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
