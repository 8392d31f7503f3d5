/*
 * Routes data-binding requests for this module. getDataBinder turns a layout resource id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds a
 * RowDigitalLibraryBindingImpl. getLayoutId goes the other way, from tag string to resource id.
 * convertBrIdToString turns property ids back into names. collectDependencies lists the mappers of
 * the other modules. All lookup tables are static and filled once when their class is initialized.
 */
package com.dratelin.digitallibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.digitallibrary.databinding.RowDigitalLibraryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local number must be above zero, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ROWDIGITALLIBRARY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // The key is the app's resource id and the value is the local number that the switch
    // statements below use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.digitallibrary.R.layout.row_digital_library, LAYOUT_ROWDIGITALLIBRARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout not put into the table, this gives 0, so the method skips straight to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROWDIGITALLIBRARY: {
          // The tag must match this exact string. Any other tag for this layout throws
          // IllegalArgumentException and reports the tag it received.
          if ("layout/row_digital_library_0".equals(tag)) {
            return new RowDigitalLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_digital_library is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read, so the index below cannot go out of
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
      // No case is listed, so even a known layout returns null here once its tag check passes. A
      // missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Only "layout/row_digital_library_0" is stored. Any other string gives null, which is mapped
    // to 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id such as 1 (BR.role) yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below. The list order is the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachment.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialized only when it is first used, so the id-to-name table is built
   * on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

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
      sKeys.put(119, "filterable");
      sKeys.put(127, "subAttachment");
      sKeys.put(101, "library");
      sKeys.put(68, "attachment");
      sKeys.put(128, "attachmentCommentsHandler");
      sKeys.put(129, "attachmentDetailsHandler");
      sKeys.put(70, "comment");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
    }
  }

  /**
   * This table is the inverse of the tag check in getDataBinder: it maps the tag string to the
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/row_digital_library_0", com.dratelin.digitallibrary.R.layout.row_digital_library);
    }
  }
}
