/*
 * Turns a layout resource id plus an inflated root view into the concrete binding object for one
 * of nine mailbox layouts. It also answers two reverse questions from the data binding runtime:
 * which layout id belongs to a view tag, and which variable name belongs to a BR id. getDataBinder
 * first narrows the resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag before constructing the binding. The nested lookup classes hold static
 * tables filled once when each class is first used. collectDependencies lists the mappers of other
 * modules alongside this one.
 */
package com.dratelin.mailbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.databinding.ActivityComposeBindingImpl;
import com.dratelin.mailbox.databinding.ActivityRecipientBindingImpl;
import com.dratelin.mailbox.databinding.FragmentMailboxDetailsBindingImpl;
import com.dratelin.mailbox.databinding.InboxListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.OutboxListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.RecipientListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.RowDraftItemBindingImpl;
import com.dratelin.mailbox.databinding.RowMailboxAttachmentBindingImpl;
import com.dratelin.mailbox.databinding.TrashListRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, which
   * keeps 0 free to mean "not a mailbox layout".
   */
  private static final int LAYOUT_ACTIVITYCOMPOSE = 1;

  private static final int LAYOUT_ACTIVITYRECIPIENT = 2;

  private static final int LAYOUT_FRAGMENTMAILBOXDETAILS = 3;

  private static final int LAYOUT_INBOXLISTROWITEM = 4;

  private static final int LAYOUT_OUTBOXLISTROWITEM = 5;

  private static final int LAYOUT_RECIPIENTLISTROWITEM = 6;

  private static final int LAYOUT_ROWDRAFTITEM = 7;

  private static final int LAYOUT_ROWMAILBOXATTACHMENT = 8;

  private static final int LAYOUT_TRASHLISTROWITEM = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compose, LAYOUT_ACTIVITYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipient, LAYOUT_ACTIVITYRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mailbox_details, LAYOUT_FRAGMENTMAILBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_list_row_item, LAYOUT_INBOXLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_list_row_item, LAYOUT_OUTBOXLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipient_list_row_item, LAYOUT_RECIPIENTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_draft_item, LAYOUT_ROWDRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mailbox_attachment, LAYOUT_ROWMAILBOXATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trash_list_row_item, LAYOUT_TRASHLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, so the switch is skipped and the method ends at the
    // null return, telling the caller this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case depends on it, and a root view
      // without a tag is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag ending in _0 and otherwise throws
      // IllegalArgumentException naming the layout and the received tag. For example,
      // R.layout.row_draft_item maps to local id 7 and needs the tag "layout/row_draft_item_0" to
      // produce a RowDraftItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPOSE: {
          if ("layout/activity_compose_0".equals(tag)) {
            return new ActivityComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPIENT: {
          if ("layout/activity_recipient_0".equals(tag)) {
            return new ActivityRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILBOXDETAILS: {
          if ("layout/fragment_mailbox_details_0".equals(tag)) {
            return new FragmentMailboxDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mailbox_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXLISTROWITEM: {
          if ("layout/inbox_list_row_item_0".equals(tag)) {
            return new InboxListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTBOXLISTROWITEM: {
          if ("layout/outbox_list_row_item_0".equals(tag)) {
            return new OutboxListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outbox_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPIENTLISTROWITEM: {
          if ("layout/recipient_list_row_item_0".equals(tag)) {
            return new RecipientListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipient_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAFTITEM: {
          if ("layout/row_draft_item_0".equals(tag)) {
            return new RowDraftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_draft_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAILBOXATTACHMENT: {
          if ("layout/row_mailbox_attachment_0".equals(tag)) {
            return new RowMailboxAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mailbox_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRASHLISTROWITEM: {
          if ("layout/trash_list_row_item_0".equals(tag)) {
            return new TrashListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trash_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the resource id is not one of the nine, because every
    // matching case either returns or throws.
    return null;
  }

  /**
   * The multi-root overload returns null for a null or empty array. For a known layout it only
   * checks that the first view carries a tag and then still returns null, so none of the nine
   * layouts gets a binding through this path.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: the full tag string maps to the
    // R.layout id, so "layout/inbox_list_row_item_0" returns R.layout.inbox_list_row_item. An
    // unknown tag returns 0, and the null test keeps a missing key from failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. So convertBrIdToString(94) gives
    // "hasAttachment", while convertBrIdToString(132), defined in BR as course, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the library's base adapter mapper plus one mapper each from the core, data,
    // navigation and storage modules, five in all, which matches the initial capacity. Each call
    // builds a fresh list with fresh mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled only when convertBrIdToString first runs, not
   * when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 covers the 39 entries, keyed by their BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Keys are inserted out of numeric order. SparseArray keeps its keys sorted, so insertion
      // order does not affect lookups; only the ids themselves must match BR.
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
      sKeys.put(1, "role");
      sKeys.put(91, "outbox");
      sKeys.put(92, "trash");
      sKeys.put(93, "args");
      sKeys.put(94, "hasAttachment");
      sKeys.put(95, "mailboxattachment");
      sKeys.put(96, "recipients");
      sKeys.put(97, "draft");
      sKeys.put(3, "recipient");
      sKeys.put(98, "inbox");
      sKeys.put(21, "user");
    }
  }

  /**
   * Like InnerBrLookup, this class is loaded only when getLayoutId first receives a non-null tag.
   * Its nine keys are the same tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_compose_0", com.dratelin.mailbox.R.layout.activity_compose);
      sKeys.put("layout/activity_recipient_0", com.dratelin.mailbox.R.layout.activity_recipient);
      sKeys.put("layout/fragment_mailbox_details_0", com.dratelin.mailbox.R.layout.fragment_mailbox_details);
      sKeys.put("layout/inbox_list_row_item_0", com.dratelin.mailbox.R.layout.inbox_list_row_item);
      sKeys.put("layout/outbox_list_row_item_0", com.dratelin.mailbox.R.layout.outbox_list_row_item);
      sKeys.put("layout/recipient_list_row_item_0", com.dratelin.mailbox.R.layout.recipient_list_row_item);
      sKeys.put("layout/row_draft_item_0", com.dratelin.mailbox.R.layout.row_draft_item);
      sKeys.put("layout/row_mailbox_attachment_0", com.dratelin.mailbox.R.layout.row_mailbox_attachment);
      sKeys.put("layout/trash_list_row_item_0", com.dratelin.mailbox.R.layout.trash_list_row_item);
    }
  }
}
