/*
 * Resolves binding objects for the seven layouts listed here, and names for binding variable ids.
 * A layout resource id is first turned into a local code from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against that layout's
 * "layout/<name>_0" string before it builds the matching *BindingImpl. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString maps variable ids to names.
 * collectDependencies returns the mappers of other modules so that their layouts and ids can be
 * resolved as well.
 */
package com.dratelin.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.databinding.FragmentAlertDialogBindingImpl;
import com.dratelin.utils.databinding.FragmentDateBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentListBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentTimeBottomSheetBindingImpl;
import com.dratelin.utils.databinding.RowListBottomSheetBindingImpl;
import com.dratelin.utils.databinding.RowListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this mapper's.
   */
  private static final int LAYOUT_FRAGMENTALERTDIALOG = 1;

  private static final int LAYOUT_FRAGMENTDATEBOTTOMSHEET = 2;

  private static final int LAYOUT_FRAGMENTLISTBOTTOMSHEET = 3;

  private static final int LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET = 4;

  private static final int LAYOUT_FRAGMENTTIMEBOTTOMSHEET = 5;

  private static final int LAYOUT_ROWLISTBOTTOMSHEET = 6;

  private static final int LAYOUT_ROWLISTFRAGMENT = 7;

  /**
   * Filled once by the static block below. Its keys are R.layout ids and its values are the local
   * codes that getDataBinder uses as switch labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_dialog, LAYOUT_FRAGMENTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_bottom_sheet, LAYOUT_FRAGMENTDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_bottom_sheet, LAYOUT_FRAGMENTLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_bottom_sheet, LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_bottom_sheet, LAYOUT_FRAGMENTTIMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_bottom_sheet, LAYOUT_ROWLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_fragment, LAYOUT_ROWLISTFRAGMENT);
  }

  /**
   * Returns null when layoutId is none of the seven layouts, for example a resource id from
   * another module, for which get() gives 0. Otherwise the view's tag must be non-null and must
   * equal the layout's tag string, or an exception is thrown instead of binding the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALERTDIALOG: {
          // Only the _0 tag of each layout is accepted. For example, a root tagged
          // "layout/fragment_list_bottom_sheet_0" that is passed with
          // R.layout.fragment_alert_dialog reaches the throw below.
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new FragmentAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEBOTTOMSHEET: {
          if ("layout/fragment_date_bottom_sheet_0".equals(tag)) {
            return new FragmentDateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBOTTOMSHEET: {
          if ("layout/fragment_list_bottom_sheet_0".equals(tag)) {
            return new FragmentListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET: {
          if ("layout/fragment_message_bottom_sheet_0".equals(tag)) {
            return new FragmentMessageBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEBOTTOMSHEET: {
          if ("layout/fragment_time_bottom_sheet_0".equals(tag)) {
            return new FragmentTimeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTBOTTOMSHEET: {
          if ("layout/row_list_bottom_sheet_0".equals(tag)) {
            return new RowListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTFRAGMENT: {
          if ("layout/row_list_fragment_0".equals(tag)) {
            return new RowListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every case above either returns
    // or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null, and a null tag on the first view throws.
   * Every other input gives null.
   */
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

  /**
   * Inverse of the tag check: "layout/row_list_fragment_0" yields R.layout.row_list_fragment,
   * while a null or unknown tag yields 0.
   */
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
    // SparseArray.get returns null for an id with no entry, such as 1 or a negative id, so
    // callers must accept null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each listed mapper covers another module's layouts and ids. The capacity of 4 matches the four
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so sKeys is built only when convertBrIdToString first uses InnerBrLookup, not
   * when the mapper loads. Keys are variable ids, with 0 mapped to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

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
      sKeys.put(35, "selectable");
      sKeys.put(36, "dateBottomSheetFragment");
      sKeys.put(37, "messageBottomSheetHandler");
      sKeys.put(38, "messageBottomSheetFragmentArgs");
      sKeys.put(39, "title");
      sKeys.put(40, "alertDialogFragmentArgs");
      sKeys.put(41, "alertDialogHandler");
      sKeys.put(42, "timeBottomSheetFragment");
    }
  }

  /**
   * Loaded on the first getLayoutId call. Its string keys are the same tags that getDataBinder
   * compares against, so the two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog);
      sKeys.put("layout/fragment_date_bottom_sheet_0", R.layout.fragment_date_bottom_sheet);
      sKeys.put("layout/fragment_list_bottom_sheet_0", R.layout.fragment_list_bottom_sheet);
      sKeys.put("layout/fragment_message_bottom_sheet_0", R.layout.fragment_message_bottom_sheet);
      sKeys.put("layout/fragment_time_bottom_sheet_0", R.layout.fragment_time_bottom_sheet);
      sKeys.put("layout/row_list_bottom_sheet_0", R.layout.row_list_bottom_sheet);
      sKeys.put("layout/row_list_fragment_0", R.layout.row_list_fragment);
    }
  }
}
