/*
 * Maps the inflated views of this module's four binding layouts to their generated binding
 * classes, and maps tags and property ids back to layout ids and names. getDataBinder first turns
 * an R.layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's
 * tag to pick the variant class. getLayoutId and convertBrIdToString read the two nested tables,
 * whose static blocks run on first access. collectDependencies lists the mappers of other modules
 * so that a caller can try them for layouts this one does not own.
 */
package com.dratelin.discussionrooms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The four layouts are fragment_add_discussion, row_discussion_comment, row_discussion_post and
 * row_discussion_room; the first three have plain, v24 and v25 variants, and row_discussion_room
 * has only the plain one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * "not ours".
   */
  private static final int LAYOUT_FRAGMENTADDDISCUSSION = 1;

  private static final int LAYOUT_ROWDISCUSSIONCOMMENT = 2;

  private static final int LAYOUT_ROWDISCUSSIONPOST = 3;

  private static final int LAYOUT_ROWDISCUSSIONROOM = 4;

  /**
   * The initial capacity of 4 matches the four layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.fragment_add_discussion, LAYOUT_FRAGMENTADDDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_comment, LAYOUT_ROWDISCUSSIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_post, LAYOUT_ROWDISCUSSIONPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_room, LAYOUT_ROWDISCUSSIONROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an R.layout id from another module gives 0, skips the block and returns null;
    // row_discussion_post gives 3.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because it names which variant folder the view came from, and so which
      // binding class fits it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDDISCUSSION: {
          // Exactly one string can equal the tag, so the order of these checks does not change the
          // result; "layout-v25/fragment_add_discussion_0" gives
          // FragmentAddDiscussionBindingV25Impl.
          if ("layout-v25/fragment_add_discussion_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingV25Impl(component, view);
          }
          if ("layout-v24/fragment_add_discussion_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingV24Impl(component, view);
          }
          if ("layout/fragment_add_discussion_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingImpl(component, view);
          }
          // A tagged view whose tag matches no known variant is an error rather than a null,
          // because the layout is owned here.
          throw new IllegalArgumentException("The tag for fragment_add_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONCOMMENT: {
          if ("layout-v24/row_discussion_comment_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingV24Impl(component, view);
          }
          if ("layout-v25/row_discussion_comment_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingV25Impl(component, view);
          }
          if ("layout/row_discussion_comment_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONPOST: {
          if ("layout/row_discussion_post_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingImpl(component, view);
          }
          if ("layout-v25/row_discussion_post_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingV25Impl(component, view);
          }
          if ("layout-v24/row_discussion_post_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingV24Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_post is invalid. Received: " + tag);
        }
        // With only one variant, any other tag on a row_discussion_room view throws.
        case  LAYOUT_ROWDISCUSSIONROOM: {
          if ("layout/row_discussion_room_0".equals(tag)) {
            return new com.dratelin.discussionrooms.databinding.RowDiscussionRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_room is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout is not one of this module's four.
    return null;
  }

  /**
   * For views of a known layout, the only effect is the exception when the first view has no tag;
   * every path ends in null.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup, such as 132, return null because SparseArray.get does so for
    // missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added: the base adapters, then core, data,
    // navigation and selection.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the tag table is built only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout-v25/fragment_add_discussion_0", com.dratelin.discussionrooms.R.layout.fragment_add_discussion);
      sKeys.put("layout-v24/fragment_add_discussion_0", com.dratelin.discussionrooms.R.layout.fragment_add_discussion);
      sKeys.put("layout/fragment_add_discussion_0", com.dratelin.discussionrooms.R.layout.fragment_add_discussion);
      sKeys.put("layout-v24/row_discussion_comment_0", com.dratelin.discussionrooms.R.layout.row_discussion_comment);
      sKeys.put("layout-v25/row_discussion_comment_0", com.dratelin.discussionrooms.R.layout.row_discussion_comment);
      sKeys.put("layout/row_discussion_comment_0", com.dratelin.discussionrooms.R.layout.row_discussion_comment);
      sKeys.put("layout/row_discussion_post_0", com.dratelin.discussionrooms.R.layout.row_discussion_post);
      sKeys.put("layout-v25/row_discussion_post_0", com.dratelin.discussionrooms.R.layout.row_discussion_post);
      sKeys.put("layout-v24/row_discussion_post_0", com.dratelin.discussionrooms.R.layout.row_discussion_post);
      sKeys.put("layout/row_discussion_room_0", com.dratelin.discussionrooms.R.layout.row_discussion_room);
    }
  }

  private static class InnerBrLookup {
    /**
     * The keys are put in out of order, but SparseArray keeps them sorted on insert, so lookups
     * still work by value.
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
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(104, "userImageUrl");
      sKeys.put(105, "discussionRoom");
      sKeys.put(20, "pref");
      sKeys.put(106, "discussionPost");
      sKeys.put(70, "comment");
      sKeys.put(107, "room");
    }
  }
}
