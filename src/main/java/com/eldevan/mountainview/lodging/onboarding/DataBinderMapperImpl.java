/*
 * Turns an inflated view into its typed data binding for seven onboarding layouts. A layout
 * resource ID is first translated to a local constant from 1 to 7, the root view's tag is checked
 * against the one string that layout expects, and the matching binding class is constructed;
 * getLayoutId runs the reverse path from tag string to resource ID. convertBrIdToString names
 * binding properties from a 59-entry table, and collectDependencies lists six other mappers. Both
 * lookup tables live in nested holder classes filled on first use.
 */
package com.eldevan.mountainview.lodging.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.onboarding.databinding.ActivityOnboardingWatchListBindingImpl;
import com.eldevan.mountainview.lodging.onboarding.databinding.ActivityWhereToStayBindingImpl;
import com.eldevan.mountainview.lodging.onboarding.databinding.ActivityWouldYouStayHereBindingImpl;
import com.eldevan.mountainview.lodging.onboarding.databinding.FragmentOnboardingSelectionsBindingImpl;
import com.eldevan.mountainview.lodging.onboarding.databinding.GalleryOverlayBindingImpl;
import com.eldevan.mountainview.lodging.onboarding.databinding.ItemOnboardingWatchBindingImpl;
import com.eldevan.mountainview.lodging.onboarding.databinding.ItemOnboardingWatchEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYONBOARDINGWATCHLIST = 1;

  private static final int LAYOUT_ACTIVITYWHERETOSTAY = 2;

  private static final int LAYOUT_ACTIVITYWOULDYOUSTAYHERE = 3;

  private static final int LAYOUT_FRAGMENTONBOARDINGSELECTIONS = 4;

  private static final int LAYOUT_GALLERYOVERLAY = 5;

  private static final int LAYOUT_ITEMONBOARDINGWATCH = 6;

  private static final int LAYOUT_ITEMONBOARDINGWATCHEMPTY = 7;

  /**
   * Keyed by layout resource ID and valued by the constants above; filled once in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_watch_list, LAYOUT_ACTIVITYONBOARDINGWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_where_to_stay, LAYOUT_ACTIVITYWHERETOSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_would_you_stay_here, LAYOUT_ACTIVITYWOULDYOUSTAYHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_selections, LAYOUT_FRAGMENTONBOARDINGSELECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_overlay, LAYOUT_GALLERYOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_watch, LAYOUT_ITEMONBOARDINGWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_watch_empty, LAYOUT_ITEMONBOARDINGWATCHEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout IDs not in the table give 0 and fall through to return null, so unknown layouts get
    // null rather than an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to any case, so it fails with a RuntimeException
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.gallery_overlay maps to 5, the tag must equal
      // "layout/gallery_overlay_0" to build a GalleryOverlayBindingImpl, and a view tagged
      // "layout/item_onboarding_watch_0" instead gets an IllegalArgumentException quoting that
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYONBOARDINGWATCHLIST: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw.
          if("layout/activity_onboarding_watch_list_0".equals(tag)) {
            return new ActivityOnboardingWatchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHERETOSTAY: {
          if("layout/activity_where_to_stay_0".equals(tag)) {
            return new ActivityWhereToStayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_where_to_stay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWOULDYOUSTAYHERE: {
          if("layout/activity_would_you_stay_here_0".equals(tag)) {
            return new ActivityWouldYouStayHereBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_would_you_stay_here is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGSELECTIONS: {
          if("layout/fragment_onboarding_selections_0".equals(tag)) {
            return new FragmentOnboardingSelectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_selections is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYOVERLAY: {
          if("layout/gallery_overlay_0".equals(tag)) {
            return new GalleryOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGWATCH: {
          if("layout/item_onboarding_watch_0".equals(tag)) {
            return new ItemOnboardingWatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGWATCHEMPTY: {
          if("layout/item_onboarding_watch_empty_0".equals(tag)) {
            return new ItemOnboardingWatchEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_watch_empty is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is still required, but no case constructs a binding
    // here, so this overload returns null whenever it does not throw.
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
    // A null tag maps to 0, the same result as an unknown tag, so 0 means no matching layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_onboarding_watch_empty_0" returns
    // R.layout.item_onboarding_watch_empty; any other string, including one without the _0 suffix,
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs 0 to 58 have names; any other ID returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.impossiblyfast.pagination.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded only when convertBrIdToString first touches sKeys, so the table is built once, lazily,
   * and shared by all instances.
   */
  private static class InnerBrLookup {
    /**
     * Matches the guestautoselection mapper's table for IDs 0 to 26, but inserts isPositive at 27
     * and overlayAlpha at 36, shifting later names, so the same ID can resolve to different names
     * in the two mappers.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "backgroundColor");
      sKeys.put(4, "banner");
      sKeys.put(5, "banners");
      sKeys.put(6, "bgcolor");
      sKeys.put(7, "bitmapModifier");
      sKeys.put(8, "buttonState");
      sKeys.put(9, "calendar");
      sKeys.put(10, "carouselTitleText");
      sKeys.put(11, "carrotCashSavings");
      sKeys.put(12, "chip");
      sKeys.put(13, "choice");
      sKeys.put(14, "context");
      sKeys.put(15, "cta");
      sKeys.put(16, "data");
      sKeys.put(17, "details");
      sKeys.put(18, "discountIcon");
      sKeys.put(19, "dotVisibility");
      sKeys.put(20, "footerComponent");
      sKeys.put(21, "formattedPrice");
      sKeys.put(22, "gridVipSupportDetails");
      sKeys.put(23, "iconsState");
      sKeys.put(24, "id");
      sKeys.put(25, "information");
      sKeys.put(26, "isPoliciesExpandable");
      sKeys.put(27, "isPositive");
      sKeys.put(28, "isSelected");
      sKeys.put(29, "item");
      sKeys.put(30, "lineItem");
      sKeys.put(31, "model");
      sKeys.put(32, "navigation");
      sKeys.put(33, "onClick");
      sKeys.put(34, "onClose");
      sKeys.put(35, "onImageLoadFailed");
      sKeys.put(36, "overlayAlpha");
      sKeys.put(37, "paymentMethod");
      sKeys.put(38, "protection");
      sKeys.put(39, "protections");
      sKeys.put(40, "regularSavings");
      sKeys.put(41, "row");
      sKeys.put(42, "scrollingState");
      sKeys.put(43, "sectionState");
      sKeys.put(44, "showButton");
      sKeys.put(45, "showDialog");
      sKeys.put(46, "state");
      sKeys.put(47, "subtitle");
      sKeys.put(48, "summary");
      sKeys.put(49, "support");
      sKeys.put(50, "takeover");
      sKeys.put(51, "text");
      sKeys.put(52, "textAlignment");
      sKeys.put(53, "textOff");
      sKeys.put(54, "textcolor");
      sKeys.put(55, "timeFormatter");
      sKeys.put(56, "title");
      sKeys.put(57, "tooltip");
      sKeys.put(58, "watchState");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the layout-ID table, from tag string to resource ID for the same seven layouts;
     * each key is the exact tag getDataBinder checks for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_onboarding_watch_list_0", R.layout.activity_onboarding_watch_list);
      sKeys.put("layout/activity_where_to_stay_0", R.layout.activity_where_to_stay);
      sKeys.put("layout/activity_would_you_stay_here_0", R.layout.activity_would_you_stay_here);
      sKeys.put("layout/fragment_onboarding_selections_0", R.layout.fragment_onboarding_selections);
      sKeys.put("layout/gallery_overlay_0", R.layout.gallery_overlay);
      sKeys.put("layout/item_onboarding_watch_0", R.layout.item_onboarding_watch);
      sKeys.put("layout/item_onboarding_watch_empty_0", R.layout.item_onboarding_watch_empty);
    }
  }
}
