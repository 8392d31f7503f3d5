/*
 * Resolves this module's two data-bound layouts to their binding classes for the Android data
 * binding library. A layout resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number. The root view's tag is then checked against the expected "layout/<name>_0"
 * string, and only a match builds the binding; getLayoutId runs the reverse path from tag to
 * resource id. convertBrIdToString names a subset of BR ids, and collectDependencies lists mappers
 * from other packages. All tables are static and filled once at class load.
 */
package com.dratelin.reportcards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.reportcards.databinding.FragmentReportCardDetailsBindingImpl;
import com.dratelin.reportcards.databinding.RowReportCardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTREPORTCARDDETAILS = 1;

  private static final int LAYOUT_ROWREPORTCARDS = 2;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above, with an initial size that
   * fits the two entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.reportcards.R.layout.fragment_report_card_details, LAYOUT_FRAGMENTREPORTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.reportcards.R.layout.row_report_cards, LAYOUT_ROWREPORTCARDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.row_report_cards gives 2 and leads to the row case, while an id
    // from any other layout gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked, so it throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREPORTCARDDETAILS: {
          // The tag must match exactly. A root tagged for another layout reaches the exception
          // below instead of getting the wrong binding class.
          if ("layout/fragment_report_card_details_0".equals(tag)) {
            return new FragmentReportCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPORTCARDS: {
          if ("layout/row_report_cards_0".equals(tag)) {
            return new RowReportCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_report_cards is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload only verifies that the first view of a known layout has a tag. No case builds
    // a binding, so every path that does not throw returns null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/row_report_cards_0" yields R.layout.row_report_cards, while a null or
    // unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup, such as 25 or 79, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added, starting with the data binding library's base
    // adapters and followed by five from other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 30 ids as literals that match the BR constants of the same names; the capacity of 31
     * is only an initial size. Nothing links these numbers to BR, so the two must be edited
     * together.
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
      sKeys.put(12, "reportCardItem");
      sKeys.put(13, "report");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each key is the exact tag string that method
     * accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_report_card_details_0", com.dratelin.reportcards.R.layout.fragment_report_card_details);
      sKeys.put("layout/row_report_cards_0", com.dratelin.reportcards.R.layout.row_report_cards);
    }
  }
}
