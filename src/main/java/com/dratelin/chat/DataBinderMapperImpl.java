/*
 * Maps this module's nineteen row layouts to their ViewDataBinding classes, in both directions.
 * getDataBinder turns an R.layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the root view's tag matches the one tag string expected for that layout, and then
 * constructs the matching binding. getLayoutId goes the other way, turning a tag string into an
 * R.layout id through InnerLayoutIdLookup. convertBrIdToString turns BR ids into property names.
 * collectDependencies lists six other mappers that a caller can ask about layouts this one does
 * not know.
 */
package com.dratelin.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.databinding.RowMessageAddedBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageRemovedBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoSenderBindingImpl;
import com.dratelin.chat.databinding.RowThreadBindingImpl;
import com.dratelin.chat.databinding.RowThreadBlockUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 19 and none is 0, because SparseIntArray.get returns 0 for
   * a missing key. The > 0 check in getDataBinder relies on 0 meaning "not this module's layout".
   */
  private static final int LAYOUT_ROWMESSAGEADDED = 1;

  private static final int LAYOUT_ROWMESSAGEAUDIORECEIVER = 2;

  private static final int LAYOUT_ROWMESSAGEAUDIOSENDER = 3;

  private static final int LAYOUT_ROWMESSAGEDOCUMENTRECEIVER = 4;

  private static final int LAYOUT_ROWMESSAGEDOCUMENTSENDER = 5;

  private static final int LAYOUT_ROWMESSAGEIMAGERECEIVER = 6;

  private static final int LAYOUT_ROWMESSAGEIMAGESENDER = 7;

  private static final int LAYOUT_ROWMESSAGEOTHERSRECEIVER = 8;

  private static final int LAYOUT_ROWMESSAGEOTHERSSENDER = 9;

  private static final int LAYOUT_ROWMESSAGEREMOVED = 10;

  private static final int LAYOUT_ROWMESSAGETEXTRECEIVER = 11;

  private static final int LAYOUT_ROWMESSAGETEXTSENDER = 12;

  private static final int LAYOUT_ROWMESSAGEVIDEORECEIVER = 13;

  private static final int LAYOUT_ROWMESSAGEVIDEOSENDER = 14;

  private static final int LAYOUT_ROWTHREAD = 15;

  private static final int LAYOUT_ROWTHREADBLOCKUSER = 16;

  private static final int LAYOUT_ROWTHREADGROUPINFOUSER = 17;

  private static final int LAYOUT_ROWTHREADGROUPUSER = 18;

  private static final int LAYOUT_ROWTHREADUSER = 19;

  /**
   * Keys are this module's R.layout resource ids and values are the local indices above; the
   * capacity of 19 matches the nineteen puts, so the array never grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // The static initializer runs when the class loads, so the table is complete before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_added, LAYOUT_ROWMESSAGEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_audio_receiver, LAYOUT_ROWMESSAGEAUDIORECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_audio_sender, LAYOUT_ROWMESSAGEAUDIOSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_document_receiver, LAYOUT_ROWMESSAGEDOCUMENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_document_sender, LAYOUT_ROWMESSAGEDOCUMENTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_image_receiver, LAYOUT_ROWMESSAGEIMAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_image_sender, LAYOUT_ROWMESSAGEIMAGESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_others_receiver, LAYOUT_ROWMESSAGEOTHERSRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_others_sender, LAYOUT_ROWMESSAGEOTHERSSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_removed, LAYOUT_ROWMESSAGEREMOVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_text_receiver, LAYOUT_ROWMESSAGETEXTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_text_sender, LAYOUT_ROWMESSAGETEXTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_video_receiver, LAYOUT_ROWMESSAGEVIDEORECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_video_sender, LAYOUT_ROWMESSAGEVIDEOSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread, LAYOUT_ROWTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_block_user, LAYOUT_ROWTHREADBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_group_info_user, LAYOUT_ROWTHREADGROUPINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_group_user, LAYOUT_ROWTHREADGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_thread_user, LAYOUT_ROWTHREADUSER);
  }

  /**
   * Returns a binding for a single-root layout, null for a layout id this module does not know,
   * and throws when the layout is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, such as one of com.dratelin.core's, is absent here and
    // yields 0, so control skips to the final return null and another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout throws instead of returning null, because each case below
      // needs the tag to confirm which layout the view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace: R.layout.row_thread maps to 15, which selects LAYOUT_ROWTHREAD; a tag of
      // "layout/row_thread_0" then produces a RowThreadBindingImpl built from the same component
      // and view.
      switch(localizedLayoutId) {
        // Every case accepts exactly one tag string, ending in "_0". Any other tag, even one
        // naming the same layout with a different suffix, raises IllegalArgumentException rather
        // than returning null.
        case  LAYOUT_ROWMESSAGEADDED: {
          if ("layout/row_message_added_0".equals(tag)) {
            return new RowMessageAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIORECEIVER: {
          if ("layout/row_message_audio_receiver_0".equals(tag)) {
            return new RowMessageAudioReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIOSENDER: {
          if ("layout/row_message_audio_sender_0".equals(tag)) {
            return new RowMessageAudioSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTRECEIVER: {
          if ("layout/row_message_document_receiver_0".equals(tag)) {
            return new RowMessageDocumentReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTSENDER: {
          if ("layout/row_message_document_sender_0".equals(tag)) {
            return new RowMessageDocumentSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGERECEIVER: {
          if ("layout/row_message_image_receiver_0".equals(tag)) {
            return new RowMessageImageReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGESENDER: {
          if ("layout/row_message_image_sender_0".equals(tag)) {
            return new RowMessageImageSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSRECEIVER: {
          if ("layout/row_message_others_receiver_0".equals(tag)) {
            return new RowMessageOthersReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSSENDER: {
          if ("layout/row_message_others_sender_0".equals(tag)) {
            return new RowMessageOthersSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEREMOVED: {
          if ("layout/row_message_removed_0".equals(tag)) {
            return new RowMessageRemovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_removed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGETEXTRECEIVER: {
          if ("layout/row_message_text_receiver_0".equals(tag)) {
            return new RowMessageTextReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGETEXTSENDER: {
          if ("layout/row_message_text_sender_0".equals(tag)) {
            return new RowMessageTextSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEORECEIVER: {
          if ("layout/row_message_video_receiver_0".equals(tag)) {
            return new RowMessageVideoReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEOSENDER: {
          if ("layout/row_message_video_sender_0".equals(tag)) {
            return new RowMessageVideoSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREAD: {
          if ("layout/row_thread_0".equals(tag)) {
            return new RowThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADBLOCKUSER: {
          if ("layout/row_thread_block_user_0".equals(tag)) {
            return new RowThreadBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPINFOUSER: {
          if ("layout/row_thread_group_info_user_0".equals(tag)) {
            return new RowThreadGroupInfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_info_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPUSER: {
          if ("layout/row_thread_group_user_0".equals(tag)) {
            return new RowThreadGroupUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADUSER: {
          if ("layout/row_thread_user_0".equals(tag)) {
            return new RowThreadUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_user is invalid. Received: " + tag);
        }
      }
    }
    // The switch covers all nineteen indices and each case either returns or throws, so this line
    // is reached only when the lookup gave 0.
    return null;
  }

  /**
   * The multi-view variant returns null for a null or empty array before doing any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0]'s tag is checked, and only for a known layout. No case here builds a binding
    // from several views, so even a known layout whose first view has a tag still gets null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag returns 0, the same as an unknown tag, so callers can treat 0 as "not found" in
   * both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and fills its map. The null check on the boxed
    // Integer comes before unboxing, so an unknown tag gives 0 rather than a NullPointerException.
    // For example, "layout/row_thread_0" gives R.layout.row_thread, while "layout/row_thread_1"
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the BR name table in InnerBrLookup; for example, 122 gives "message" and 21 gives
   * "user".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 1 or -1, and that null is
    // passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. The capacity of 6 matches the six mappers added: the
   * library's base adapters first, then the five other com.dratelin modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built in a nested holder class, so it is filled only when convertBrIdToString
   * first touches it. Its 35 keys are BR ids, and 0 maps to "_all".
   */
  private static class InnerBrLookup {
    /**
     * The keys are put in a mixed order, with 119 before 15 for example. SparseArray.put keeps its
     * keys sorted and its lookups use binary search, so the order of the puts has no effect on
     * get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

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
      // 119 through 123 and the low ids 15, 16, 17 and 21 sit outside the 35 to 67 run;
      // convertBrIdToString returns null for any id between these that is not put here.
      sKeys.put(119, "filterable");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(120, "threadGroupUser");
      sKeys.put(121, "thread");
      sKeys.put(122, "message");
      sKeys.put(123, "threadGroupInfoUser");
      sKeys.put(21, "user");
    }
  }

  /**
   * Like InnerBrLookup, this holder is loaded on the first getLayoutId call. Its values are the
   * same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a result from getLayoutId can
   * go straight into getDataBinder. For example, "layout/row_message_removed_0" gives
   * R.layout.row_message_removed, which maps to index 10 and builds a
   * RowMessageRemovedBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 19 up to a 32-slot table with a resize threshold of
     * 24, so the nineteen puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key here is the same tag string that getDataBinder compares against for that layout.
      // A key that drifted from its case would let getLayoutId and getDataBinder disagree about
      // which tag a layout carries.
      sKeys.put("layout/row_message_added_0", com.dratelin.chat.R.layout.row_message_added);
      sKeys.put("layout/row_message_audio_receiver_0", com.dratelin.chat.R.layout.row_message_audio_receiver);
      sKeys.put("layout/row_message_audio_sender_0", com.dratelin.chat.R.layout.row_message_audio_sender);
      sKeys.put("layout/row_message_document_receiver_0", com.dratelin.chat.R.layout.row_message_document_receiver);
      sKeys.put("layout/row_message_document_sender_0", com.dratelin.chat.R.layout.row_message_document_sender);
      sKeys.put("layout/row_message_image_receiver_0", com.dratelin.chat.R.layout.row_message_image_receiver);
      sKeys.put("layout/row_message_image_sender_0", com.dratelin.chat.R.layout.row_message_image_sender);
      sKeys.put("layout/row_message_others_receiver_0", com.dratelin.chat.R.layout.row_message_others_receiver);
      sKeys.put("layout/row_message_others_sender_0", com.dratelin.chat.R.layout.row_message_others_sender);
      sKeys.put("layout/row_message_removed_0", com.dratelin.chat.R.layout.row_message_removed);
      sKeys.put("layout/row_message_text_receiver_0", com.dratelin.chat.R.layout.row_message_text_receiver);
      sKeys.put("layout/row_message_text_sender_0", com.dratelin.chat.R.layout.row_message_text_sender);
      sKeys.put("layout/row_message_video_receiver_0", com.dratelin.chat.R.layout.row_message_video_receiver);
      sKeys.put("layout/row_message_video_sender_0", com.dratelin.chat.R.layout.row_message_video_sender);
      sKeys.put("layout/row_thread_0", com.dratelin.chat.R.layout.row_thread);
      sKeys.put("layout/row_thread_block_user_0", com.dratelin.chat.R.layout.row_thread_block_user);
      sKeys.put("layout/row_thread_group_info_user_0", com.dratelin.chat.R.layout.row_thread_group_info_user);
      sKeys.put("layout/row_thread_group_user_0", com.dratelin.chat.R.layout.row_thread_group_user);
      sKeys.put("layout/row_thread_user_0", com.dratelin.chat.R.layout.row_thread_user);
    }
  }
}
