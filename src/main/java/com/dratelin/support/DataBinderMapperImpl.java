/*
 * Turns a layout id and a tagged root view into the matching binding object for six support
 * layouts, and answers the reverse lookups. getDataBinder first narrows a layout id to a local
 * code from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the
 * exact string expected for that layout, and only then builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to layout id, using the same six strings, so a
 * tag it accepts also passes the check in getDataBinder.
 */
package com.dratelin.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.databinding.FragmentAddSupportTicketBindingImpl;
import com.dratelin.support.databinding.FragmentSupportDetailsBindingImpl;
import com.dratelin.support.databinding.RowSupportAttachmentBindingImpl;
import com.dratelin.support.databinding.RowSupportBindingImpl;
import com.dratelin.support.databinding.RowSupportCommentBindingImpl;
import com.dratelin.support.databinding.SectionSupportDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for ids that were never put, so 0
   * means the id is not one of these layouts.
   */
  private static final int LAYOUT_FRAGMENTADDSUPPORTTICKET = 1;

  private static final int LAYOUT_FRAGMENTSUPPORTDETAILS = 2;

  private static final int LAYOUT_ROWSUPPORT = 3;

  private static final int LAYOUT_ROWSUPPORTATTACHMENT = 4;

  private static final int LAYOUT_ROWSUPPORTCOMMENT = 5;

  private static final int LAYOUT_SECTIONSUPPORTDETAILS = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_support_ticket, LAYOUT_FRAGMENTADDSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_details, LAYOUT_FRAGMENTSUPPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support, LAYOUT_ROWSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_attachment, LAYOUT_ROWSUPPORTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_support_comment, LAYOUT_ROWSUPPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_support_details, LAYOUT_SECTIONSUPPORTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id stored for row_support gives 3. Any other id gives 0, and the method
    // returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails before any layout-specific check, with a RuntimeException rather than
      // the IllegalArgumentException used below.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTADDSUPPORTTICKET:
          // The tag must equal the string exactly, including the _0 suffix. A view carrying
          // another layout's tag fails here, and the message includes that tag.
          if (!"layout/fragment_add_support_ticket_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_add_support_ticket is invalid. Received: " + tag);
          }
          return new FragmentAddSupportTicketBindingImpl(component, view);
        case LAYOUT_FRAGMENTSUPPORTDETAILS:
          if (!"layout/fragment_support_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_support_details is invalid. Received: " + tag);
          }
          return new FragmentSupportDetailsBindingImpl(component, view);
        case LAYOUT_ROWSUPPORT:
          if (!"layout/row_support_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for row_support is invalid. Received: " + tag);
          }
          return new RowSupportBindingImpl(component, view);
        case LAYOUT_ROWSUPPORTATTACHMENT:
          if (!"layout/row_support_attachment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for row_support_attachment is invalid. Received: " + tag);
          }
          return new RowSupportAttachmentBindingImpl(component, view);
        case LAYOUT_ROWSUPPORTCOMMENT:
          if (!"layout/row_support_comment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for row_support_comment is invalid. Received: " + tag);
          }
          return new RowSupportCommentBindingImpl(component, view);
        case LAYOUT_SECTIONSUPPORTDETAILS:
          if (!"layout/section_support_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for section_support_details is invalid. Received: " + tag);
          }
          return new SectionSupportDetailsBindingImpl(component, view);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is ever built from several views. The only effect is the null-tag check on the
    // first view for one of the six layouts; a null or empty array skips that check, and every
    // path that does not throw ends in null.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 before the map is consulted. An unknown tag such as "layout/row_support_1"
    // also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table, such as 71, come back as null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. This list is the storage mapper's four plus the
    // storage mapper itself.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * As a nested holder, this map is built only when getLayoutId first reads sKeys, not when the
     * outer class loads.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(6);

    static {
      sKeys.put("layout/fragment_add_support_ticket_0", R.layout.fragment_add_support_ticket);
      sKeys.put("layout/fragment_support_details_0", R.layout.fragment_support_details);
      sKeys.put("layout/row_support_0", R.layout.row_support);
      sKeys.put("layout/row_support_attachment_0", R.layout.row_support_attachment);
      sKeys.put("layout/row_support_comment_0", R.layout.row_support_comment);
      sKeys.put("layout/section_support_details_0", R.layout.section_support_details);
    }
  }

  /**
   * Built on the first convertBrIdToString call, this table repeats the storage mapper's 28
   * entries and adds the three support ids at the end.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32, while the entries, keyed by their BR ids, are 31 in total.
     */
    static final SparseArray<String> sKeys = new SparseArray<>(32);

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
      // Ids 68 to 70 are put last. SparseArray keeps its keys sorted, so this order, like 15 to 17
      // coming after 67, does not change lookups.
      sKeys.put(68, "attachment");
      sKeys.put(69, "supportTickets");
      sKeys.put(70, "comment");
    }
  }
}
