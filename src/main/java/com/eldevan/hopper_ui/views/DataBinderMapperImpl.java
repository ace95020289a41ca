/*
 * Resolves a layout id and the tag on an inflated root view to the binding class for one of ten
 * layouts, and maps tags and small variable ids back to names. getDataBinder turns the layout id
 * into a local index from 1 to 10, checks that the root's tag is exactly "layout/<name>_0" and
 * constructs the matching binding; layouts missing from the table give null. getLayoutId does the
 * reverse lookup, from tag to layout id. Adding a layout means updating the index table, the
 * switch and InnerLayoutIdLookup together, or one direction of lookup will miss it.
 */
package com.eldevan.hopper_ui.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.hopper_ui.views.databinding.FragmentSmallTakeoverBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ListAnnouncementBannersBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ListFlatAnnouncementBannersBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ViewAnnouncementDetailsBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ViewAnnouncementItemBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ViewInformationTakeoverBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ViewItemizedInformationBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ViewItemizedInformationSmallTakeoverBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ViewSavingsSummaryItemBindingImpl;
import com.eldevan.hopper_ui.views.databinding.ViewSmallTakeoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
   * layout does not belong to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each value here must match a case number in getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_takeover, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_announcement_banners, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_flat_announcement_banners, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_announcement_details, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_announcement_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_takeover, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itemized_information, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itemized_information_small_takeover, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_savings_summary_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_small_takeover, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers this one depends on: the library's base adapters mapper and one from
    // another package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, a layout id absent from the table yields 0, skips the block and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag matches; any other tag throws IllegalArgumentException naming the
          // layout and the tag received. Each case below follows the same pattern.
          if ("layout/fragment_small_takeover_0".equals(tag)) {
            return new FragmentSmallTakeoverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_takeover is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_announcement_banners_0".equals(tag)) {
            return new ListAnnouncementBannersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_announcement_banners is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/list_flat_announcement_banners_0".equals(tag)) {
            return new ListFlatAnnouncementBannersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_flat_announcement_banners is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/view_announcement_details_0".equals(tag)) {
            return new ViewAnnouncementDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_announcement_details is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/view_announcement_item_0".equals(tag)) {
            return new ViewAnnouncementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_announcement_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/view_information_takeover_0".equals(tag)) {
            return new ViewInformationTakeoverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_information_takeover is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/view_itemized_information_0".equals(tag)) {
            return new ViewItemizedInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_itemized_information is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/view_itemized_information_small_takeover_0".equals(tag)) {
            return new ViewItemizedInformationSmallTakeoverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_itemized_information_small_takeover is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/view_savings_summary_item_0".equals(tag)) {
            return new ViewSavingsSummaryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_savings_summary_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/view_small_takeover_0".equals(tag)) {
            return new ViewSmallTakeoverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_small_takeover is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since each known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null. Past that check this overload
      // returns null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value getDataBinder's table uses for not
    // found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a miss cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an absent key, so any id outside 0 to 11 returns null; 7, for
    // example, returns "lineItem".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 is "_all"; the other eleven are named variables, kept in id order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "banners");
      sKeys.put(3, "cta");
      sKeys.put(4, "details");
      sKeys.put(5, "information");
      sKeys.put(6, "item");
      sKeys.put(7, "lineItem");
      sKeys.put(8, "state");
      sKeys.put(9, "takeover");
      sKeys.put(10, "textAlignment");
      sKeys.put(11, "tooltip");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, mapped to the layout ids in
     * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must list the same ten layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_small_takeover_0", R.layout.fragment_small_takeover);
      sKeys.put("layout/list_announcement_banners_0", R.layout.list_announcement_banners);
      sKeys.put("layout/list_flat_announcement_banners_0", R.layout.list_flat_announcement_banners);
      sKeys.put("layout/view_announcement_details_0", R.layout.view_announcement_details);
      sKeys.put("layout/view_announcement_item_0", R.layout.view_announcement_item);
      sKeys.put("layout/view_information_takeover_0", R.layout.view_information_takeover);
      sKeys.put("layout/view_itemized_information_0", R.layout.view_itemized_information);
      sKeys.put("layout/view_itemized_information_small_takeover_0", R.layout.view_itemized_information_small_takeover);
      sKeys.put("layout/view_savings_summary_item_0", R.layout.view_savings_summary_item);
      sKeys.put("layout/view_small_takeover_0", R.layout.view_small_takeover);
    }
  }
}
