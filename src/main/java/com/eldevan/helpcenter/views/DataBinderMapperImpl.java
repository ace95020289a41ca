/*
 * Resolves data-binding classes for the help center layouts from inflated views.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local index from 1 to 8, and
 * getDataBinder uses that index together with the root view's tag to construct the matching
 * BindingImpl. InnerLayoutIdLookup runs the other way, from a tag string back to the resource id.
 * InnerBrLookup turns numeric BR ids into variable names. collectDependencies returns the mappers
 * of eight other modules to be consulted alongside this one.
 */
package com.eldevan.helpcenter.views;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.helpcenter.views.databinding.ActivityHelpCenterBindingImpl;
import com.eldevan.helpcenter.views.databinding.ActivityHelpCenterSeeAllBindingImpl;
import com.eldevan.helpcenter.views.databinding.HelpCenterArticleItemBindingImpl;
import com.eldevan.helpcenter.views.databinding.HelpCenterArticlesBindingImpl;
import com.eldevan.helpcenter.views.databinding.HelpCenterHeaderBindingImpl;
import com.eldevan.helpcenter.views.databinding.HelpCenterItemBindingImpl;
import com.eldevan.helpcenter.views.databinding.HelpCenterTripSectionBindingImpl;
import com.eldevan.helpcenter.views.databinding.SearchHelpViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the local indexes used by the switch below; the capacity
   * of 8 matches the eight entries. Indexes start at 1 because SparseIntArray.get returns 0 for an
   * absent key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);


  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_see_all, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center_article_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center_articles, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center_header, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center_item, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center_trip_section, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_help_view, 8);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not in the table yields 0, skips the whole block and makes the method return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout here is matched through its tag, so an untagged root of a registered layout
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be exactly layout/<name>_0 for this layout; any other tag throws below
          // rather than falling through to null.
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_help_center_see_all_0".equals(tag)) {
            return new ActivityHelpCenterSeeAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_see_all is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/help_center_article_item_0".equals(tag)) {
            return new HelpCenterArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_article_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/help_center_articles_0".equals(tag)) {
            return new HelpCenterArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_articles is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/help_center_header_0".equals(tag)) {
            return new HelpCenterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_header is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/help_center_item_0".equals(tag)) {
            return new HelpCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/help_center_trip_section_0".equals(tag)) {
            return new HelpCenterTripSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_center_trip_section is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/search_help_view_0".equals(tag)) {
            return new SearchHelpViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_help_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not registered above.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder: for example,
    // "layout/help_center_item_0" gives R.layout.help_center_item. Unboxing happens only after the
    // null check, so a missing key returns 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 82, so callers get null rather than an
    // exception; for example, 72 gives "text".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of mappers added, and each call builds new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.air.views.DataBinderMapperImpl());
    result.add(new com.eldevan.ground.rental.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.lodging.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.remote_ui.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Ids 0 to 82 are dense, and after "_all" at 0 they follow the alphabetical order of the
     * names, giving 83 entries that match the capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(83);

    static {
      // Id 0 is the data-binding id used to signal that all properties changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "adapter");
      sKeys.put(3, "article");
      sKeys.put(4, "backgroundColor");
      sKeys.put(5, "banner");
      sKeys.put(6, "banners");
      sKeys.put(7, "bgcolor");
      sKeys.put(8, "bitmapModifier");
      sKeys.put(9, "buttonState");
      sKeys.put(10, "calendar");
      sKeys.put(11, "carouselTitleText");
      sKeys.put(12, "carrotCashSavings");
      sKeys.put(13, "chip");
      sKeys.put(14, "choice");
      sKeys.put(15, "context");
      sKeys.put(16, "cta");
      sKeys.put(17, "data");
      sKeys.put(18, "details");
      sKeys.put(19, "discount");
      sKeys.put(20, "discountIcon");
      sKeys.put(21, "dotVisibility");
      sKeys.put(22, "favoritesActiveTab");
      sKeys.put(23, "footerComponent");
      sKeys.put(24, "formattedPrice");
      sKeys.put(25, "gridVipSupportDetails");
      sKeys.put(26, "header");
      sKeys.put(27, "helpCenterArticles");
      sKeys.put(28, "iconsState");
      sKeys.put(29, "id");
      sKeys.put(30, "information");
      sKeys.put(31, "isInbound");
      sKeys.put(32, "isSelected");
      sKeys.put(33, "isSelfTransferWarning");
      sKeys.put(34, "item");
      sKeys.put(35, "items");
      sKeys.put(36, "layoverText");
      sKeys.put(37, "level");
      sKeys.put(38, "lineItem");
      sKeys.put(39, "loaded");
      sKeys.put(40, "mainTitle");
      sKeys.put(41, "model");
      sKeys.put(42, "navigation");
      sKeys.put(43, "onClick");
      sKeys.put(44, "onClose");
      sKeys.put(45, "onImageLoadFailed");
      sKeys.put(46, "onSelfServiceClicked");
      sKeys.put(47, "onShareClick");
      sKeys.put(48, "pastItems");
      sKeys.put(49, "paymentMethod");
      sKeys.put(50, "position");
      sKeys.put(51, "protection");
      sKeys.put(52, "regularSavings");
      sKeys.put(53, "row");
      sKeys.put(54, "scrollingState");
      sKeys.put(55, "searchQuery");
      sKeys.put(56, "section");
      sKeys.put(57, "segment");
      sKeys.put(58, "selfServiceTakerOverContinue");
      sKeys.put(59, "shareText");
      sKeys.put(60, "showButton");
      sKeys.put(61, "showDialog");
      sKeys.put(62, "showGuestCount");
      sKeys.put(63, "showSegmentDetailsArrow");
      sKeys.put(64, "slice");
      sKeys.put(65, "sliceDetails");
      sKeys.put(66, "slices");
      sKeys.put(67, "state");
      sKeys.put(68, "submitCallback");
      sKeys.put(69, "subtitle");
      sKeys.put(70, "summary");
      sKeys.put(71, "takeover");
      sKeys.put(72, "text");
      sKeys.put(73, "textAlignment");
      sKeys.put(74, "textOff");
      sKeys.put(75, "textcolor");
      sKeys.put(76, "timeFormatter");
      sKeys.put(77, "timeline");
      sKeys.put(78, "title");
      sKeys.put(79, "tooltip");
      sKeys.put(80, "trip");
      sKeys.put(81, "warning");
      sKeys.put(82, "watchState");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 8 matches the eight layout tags. Each key is the tag string that
     * getDataBinder compares against, and each value is a resource id that is also a key of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_help_center_see_all_0", R.layout.activity_help_center_see_all);
      sKeys.put("layout/help_center_article_item_0", R.layout.help_center_article_item);
      sKeys.put("layout/help_center_articles_0", R.layout.help_center_articles);
      sKeys.put("layout/help_center_header_0", R.layout.help_center_header);
      sKeys.put("layout/help_center_item_0", R.layout.help_center_item);
      sKeys.put("layout/help_center_trip_section_0", R.layout.help_center_trip_section);
      sKeys.put("layout/search_help_view_0", R.layout.search_help_view);
    }
  }
}
