/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for two layouts,
 * and lists four other mappers to consult as well. In getDataBinder, a layout id first passes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local code. That code picks the binding class, but only
 * once the root view's tag matches the expected string. getLayoutId runs the reverse route from
 * tag to resource id through InnerLayoutIdLookup, and InnerBrLookup turns binding variable ids
 * back into names. All three tables are filled in static initializers when the classes load.
 */
package com.eldevan.priceintel.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.priceintel.views.databinding.FragmentFlightlistPriceDropBannersBindingImpl;
import com.eldevan.priceintel.views.databinding.FragmentPriceDropInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of these two.
   */
  private static final int LAYOUT_FRAGMENTFLIGHTLISTPRICEDROPBANNER = 1;

  private static final int LAYOUT_FRAGMENTPRICEDROPINFO = 2;

  /**
   * Resource layout id to local code, sized for its two entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flightlist_price_drop_banners, LAYOUT_FRAGMENTFLIGHTLISTPRICEDROPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_drop_info, LAYOUT_FRAGMENTPRICEDROPINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, skips the switch and returns null; only the two registered
    // layouts can produce a binding here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws a RuntimeException, while a tag that is
      // present but wrong throws IllegalArgumentException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFLIGHTLISTPRICEDROPBANNER: {
          // Only the exact registered tag is accepted: a view tagged
          // "layout/fragment_flightlist_price_drop_banners_0", passed with the banners layout id,
          // yields a FragmentFlightlistPriceDropBannersBindingImpl over that view.
          if ("layout/fragment_flightlist_price_drop_banners_0".equals(tag)) {
            return new FragmentFlightlistPriceDropBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flightlist_price_drop_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICEDROPINFO: {
          if ("layout/fragment_price_drop_info_0".equals(tag)) {
            return new FragmentPriceDropInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price_drop_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null; for a known layout only the first view's tag is checked and
    // a null tag throws, but every other path returns null.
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
    // Returns the resource id for a known tag and 0 for a null or unknown tag, e.g.
    // "layout/fragment_price_drop_info_0" gives R.layout.fragment_price_drop_info.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 42.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of fresh mapper instances on every call, in a fixed order; the capacity of
    // 4 matches the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names keyed by ids 0 to 42, with 0 mapped to "_all"; the capacity of 43 holds every
   * entry.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "banner");
      sKeys.put(5, "banners");
      sKeys.put(6, "calendar");
      sKeys.put(7, "context");
      sKeys.put(8, "cta");
      sKeys.put(9, "details");
      sKeys.put(10, "discount");
      sKeys.put(11, "dotVisibility");
      sKeys.put(12, "footerComponent");
      sKeys.put(13, "information");
      sKeys.put(14, "isInbound");
      sKeys.put(15, "isSelfTransferWarning");
      sKeys.put(16, "item");
      sKeys.put(17, "layoverText");
      sKeys.put(18, "level");
      sKeys.put(19, "lineItem");
      sKeys.put(20, "navigation");
      sKeys.put(21, "onClick");
      sKeys.put(22, "onClose");
      sKeys.put(23, "onSelfServiceClicked");
      sKeys.put(24, "onShareClick");
      sKeys.put(25, "scrollingState");
      sKeys.put(26, "segment");
      sKeys.put(27, "selfServiceTakerOverContinue");
      sKeys.put(28, "shareText");
      sKeys.put(29, "showButton");
      sKeys.put(30, "showSegmentDetailsArrow");
      sKeys.put(31, "slice");
      sKeys.put(32, "sliceDetails");
      sKeys.put(33, "slices");
      sKeys.put(34, "state");
      sKeys.put(35, "takeover");
      sKeys.put(36, "text");
      sKeys.put(37, "textAlignment");
      sKeys.put(38, "timeFormatter");
      sKeys.put(39, "timeline");
      sKeys.put(40, "tooltip");
      sKeys.put(41, "trip");
      sKeys.put(42, "warning");
    }
  }

  /**
   * Its keys are the same tag strings that getDataBinder compares against, so a tag changed in one
   * place must be changed in both.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_flightlist_price_drop_banners_0", com.eldevan.priceintel.views.R.layout.fragment_flightlist_price_drop_banners);
      sKeys.put("layout/fragment_price_drop_info_0", com.eldevan.priceintel.views.R.layout.fragment_price_drop_info);
    }
  }
}
