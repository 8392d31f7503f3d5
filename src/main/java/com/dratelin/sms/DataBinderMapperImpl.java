/*
 * Turns the SMS module's six layouts into their generated binding classes and converts binding
 * variable ids back to names. A layout id is first mapped to a small local number, and then the
 * root view's tag is checked against the one tag string that layout expects before the matching
 * binding is built. getLayoutId goes the other way, from tag string to layout id. Adding a layout
 * takes a new constant, an entry in both layout tables and a case in the switch, or the two
 * directions stop agreeing.
 */
package com.dratelin.sms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.sms.databinding.FragmentSearchSmsReportBindingImpl;
import com.dratelin.sms.databinding.FragmentSendSmsBindingImpl;
import com.dratelin.sms.databinding.FragmentSmsRecipientBindingImpl;
import com.dratelin.sms.databinding.FragmentSmsReportBindingImpl;
import com.dratelin.sms.databinding.RecipientSmsListRowItemBindingImpl;
import com.dratelin.sms.databinding.RowSmsReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup returns 0 for layouts this module does not hold,
   * so a constant of 0 would read as a miss.
   */
  private static final int LAYOUT_FRAGMENTSEARCHSMSREPORT = 1;

  private static final int LAYOUT_FRAGMENTSENDSMS = 2;

  private static final int LAYOUT_FRAGMENTSMSRECIPIENT = 3;

  private static final int LAYOUT_FRAGMENTSMSREPORT = 4;

  private static final int LAYOUT_RECIPIENTSMSLISTROWITEM = 5;

  private static final int LAYOUT_ROWSMSREPORT = 6;

  /**
   * Keyed by R.layout resource id, with the local number as value. Capacity 6 equals the six puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_sms_report, LAYOUT_FRAGMENTSEARCHSMSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_sms, LAYOUT_FRAGMENTSENDSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_recipient, LAYOUT_FRAGMENTSMSRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_report, LAYOUT_FRAGMENTSMSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipient_sms_list_row_item, LAYOUT_RECIPIENTSMSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sms_report, LAYOUT_ROWSMSREPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module gives 0, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is demanded before any case is chosen. A view for one of these layouts that has no
      // tag fails here with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_send_sms looks up to 2, so case LAYOUT_FRAGMENTSENDSMS runs. If
      // the tag is "layout/fragment_send_sms_0", it returns a FragmentSendSmsBindingImpl over the
      // view.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSEARCHSMSREPORT: {
          // Only the exact tag ending in _0 passes. Any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/fragment_search_sms_report_0".equals(tag)) {
            return new FragmentSearchSmsReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_sms_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDSMS: {
          if ("layout/fragment_send_sms_0".equals(tag)) {
            return new FragmentSendSmsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSRECIPIENT: {
          if ("layout/fragment_sms_recipient_0".equals(tag)) {
            return new FragmentSmsRecipientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSREPORT: {
          if ("layout/fragment_sms_report_0".equals(tag)) {
            return new FragmentSmsReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_report is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPIENTSMSLISTROWITEM: {
          if ("layout/recipient_sms_list_row_item_0".equals(tag)) {
            return new RecipientSmsListRowItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recipient_sms_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSMSREPORT: {
          if ("layout/row_sms_report_0".equals(tag)) {
            return new RowSmsReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_sms_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, since every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise it runs the same tag check
    // on the first view, then returns null even for a known layout, since no case builds a binding
    // from several roots.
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
    // Round trip with getDataBinder: "layout/row_sms_report_0" gives R.layout.row_sms_report,
    // which maps to 6 and so to RowSmsReportBindingImpl. An unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the BR ids of the names below have names, and others return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds com.dratelin.utils on top of the four mappers the settings module lists. Capacity 5
    // equals the entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static block runs on the first call to convertBrIdToString, not when
   * the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 46 leaves one slot beyond the 45 entries, keyed by their BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Ids 10 to 14, 18 to 34, 43 and everything above 67 are never put, so converting them
      // returns null. The order of the puts has no effect, because SparseArray sorts its keys.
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
      sKeys.put(1, "role");
      sKeys.put(2, "recipientSmsHandlers");
      sKeys.put(3, "recipient");
      sKeys.put(4, "sms");
      sKeys.put(5, "searchSmsReportHandlers");
      sKeys.put(6, "sendSmsViewModel");
      sKeys.put(7, "smsHandlers");
      sKeys.put(8, "smsReportHandlers");
      sKeys.put(9, "searchSearchSmsReportFragmentArgs");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tags getDataBinder accepts, one per layout, each mapped to the same
     * R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_search_sms_report_0", R.layout.fragment_search_sms_report);
      sKeys.put("layout/fragment_send_sms_0", R.layout.fragment_send_sms);
      sKeys.put("layout/fragment_sms_recipient_0", R.layout.fragment_sms_recipient);
      sKeys.put("layout/fragment_sms_report_0", R.layout.fragment_sms_report);
      sKeys.put("layout/recipient_sms_list_row_item_0", R.layout.recipient_sms_list_row_item);
      sKeys.put("layout/row_sms_report_0", R.layout.row_sms_report);
    }
  }
}
