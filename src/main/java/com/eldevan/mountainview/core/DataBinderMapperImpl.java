/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for 26 layouts. A
 * single-view getDataBinder call first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense local index from 1 to 26. It then switches on that index, checks that the view's tag is
 * exactly "layout/<layout name>_0", and constructs the matching binding class. getLayoutId works
 * the other way, from a tag string to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names small property ids, and collectDependencies names one further mapper.
 * Each layout has to appear in both tables and the switch with the same tag string, or the
 * directions disagree.
 */
package com.eldevan.mountainview.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.databinding.DataBindingsBindingImpl;
import com.eldevan.mountainview.core.databinding.FragmentLoadingBindingImpl;
import com.eldevan.mountainview.core.databinding.ItemSearchErrorBindingImpl;
import com.eldevan.mountainview.core.databinding.RunningBunnyDialogBindingImpl;
import com.eldevan.mountainview.core.databinding.RunningBunnyProgressBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewAnnouncementBannerBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewAnnouncementRowBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewBadgeWithIconBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewDateSelectorBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewDateSelectorStateBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewDetailedItemizedItemBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewFeatureUpsellBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewInfoActionBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewItemizedItemBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewLegacyBannerBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewLineItemBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewLoadableCtaBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewOneSwipeChoiceItemBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewOneSwipeInfoCardItemBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewOneSwipeMessageBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewOneSwipeTakeoverBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewSimpleBannerBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewSlider2dBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewSwipeButtonBindingImpl;
import com.eldevan.mountainview.core.databinding.ViewTooltipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Read-only dispatcher over static tables filled in class initializers, so instances hold no state
 * of their own. For a resource id outside its tables it answers null or 0 rather than throwing; a
 * known id with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, so 0
   * is kept free to mean "not a layout of this mapper" (checked as > 0 in getDataBinder).
   */
  private static final int LAYOUT_DATABINDINGS = 1;

  private static final int LAYOUT_FRAGMENTLOADING = 2;

  private static final int LAYOUT_ITEMSEARCHERROR = 3;

  private static final int LAYOUT_RUNNINGBUNNYDIALOG = 4;

  private static final int LAYOUT_RUNNINGBUNNYPROGRESS = 5;

  private static final int LAYOUT_VIEWANNOUNCEMENTBANNER = 6;

  private static final int LAYOUT_VIEWANNOUNCEMENTROW = 7;

  private static final int LAYOUT_VIEWBADGEWITHICON = 8;

  private static final int LAYOUT_VIEWDATESELECTOR = 9;

  private static final int LAYOUT_VIEWDATESELECTORSTATE = 10;

  private static final int LAYOUT_VIEWDETAILEDITEMIZEDITEM = 11;

  private static final int LAYOUT_VIEWFEATUREUPSELL = 12;

  private static final int LAYOUT_VIEWFLATANNOUNCEMENTBANNER = 13;

  private static final int LAYOUT_VIEWINFOACTION = 14;

  private static final int LAYOUT_VIEWITEMIZEDITEM = 15;

  private static final int LAYOUT_VIEWLEGACYBANNER = 16;

  private static final int LAYOUT_VIEWLINEITEM = 17;

  private static final int LAYOUT_VIEWLOADABLECTA = 18;

  private static final int LAYOUT_VIEWONESWIPECHOICEITEM = 19;

  private static final int LAYOUT_VIEWONESWIPEINFOCARDITEM = 20;

  private static final int LAYOUT_VIEWONESWIPEMESSAGE = 21;

  private static final int LAYOUT_VIEWONESWIPETAKEOVER = 22;

  private static final int LAYOUT_VIEWSIMPLEBANNER = 23;

  private static final int LAYOUT_VIEWSLIDER2D = 24;

  private static final int LAYOUT_VIEWSWIPEBUTTON = 25;

  /**
   * Highest index, 26, matches both the capacity of INTERNAL_LAYOUT_ID_LOOKUP and the number of
   * switch cases; a new layout takes the next integer and needs a case of its own.
   */
  private static final int LAYOUT_VIEWTOOLTIP = 26;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ constants; public and mutable, so
   * any outside put would change which views getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one resource id with its index; dropping an entry here makes getDataBinder
    // return null for that layout instead of a binding, even though its case and tag entry remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_bindings, LAYOUT_DATABINDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_error, LAYOUT_ITEMSEARCHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.running_bunny_dialog, LAYOUT_RUNNINGBUNNYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.running_bunny_progress, LAYOUT_RUNNINGBUNNYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_announcement_banner, LAYOUT_VIEWANNOUNCEMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_announcement_row, LAYOUT_VIEWANNOUNCEMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_with_icon, LAYOUT_VIEWBADGEWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_selector, LAYOUT_VIEWDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_selector_state, LAYOUT_VIEWDATESELECTORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detailed_itemized_item, LAYOUT_VIEWDETAILEDITEMIZEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feature_upsell, LAYOUT_VIEWFEATUREUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flat_announcement_banner, LAYOUT_VIEWFLATANNOUNCEMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_action, LAYOUT_VIEWINFOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_itemized_item, LAYOUT_VIEWITEMIZEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_legacy_banner, LAYOUT_VIEWLEGACYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_line_item, LAYOUT_VIEWLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loadable_cta, LAYOUT_VIEWLOADABLECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_swipe_choice_item, LAYOUT_VIEWONESWIPECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_swipe_info_card_item, LAYOUT_VIEWONESWIPEINFOCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_swipe_message, LAYOUT_VIEWONESWIPEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_swipe_takeover, LAYOUT_VIEWONESWIPETAKEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_banner, LAYOUT_VIEWSIMPLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_2d, LAYOUT_VIEWSLIDER2D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_swipe_button, LAYOUT_VIEWSWIPEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tooltip, LAYOUT_VIEWTOOLTIP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 from SparseIntArray, e.g. a layout this mapper does not list, so
    // control skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error with
      // RuntimeException, unlike an unknown id which quietly returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a new binding or throws, so no known index falls through the switch.
      // Example: R.layout.view_tooltip maps to 26, the tag must equal "layout/view_tooltip_0", and
      // a match builds ViewTooltipBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_DATABINDINGS: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // simply fails the comparison and reaches the exception below rather than throwing
          // ClassCastException.
          if ("layout/data_bindings_0".equals(tag)) {
            return new DataBindingsBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag via string concatenation, so
          // a tag of any type shows up through its toString.
          throw new IllegalArgumentException("The tag for data_bindings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHERROR: {
          if ("layout/item_search_error_0".equals(tag)) {
            return new ItemSearchErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_error is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGBUNNYDIALOG: {
          if ("layout/running_bunny_dialog_0".equals(tag)) {
            return new RunningBunnyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for running_bunny_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGBUNNYPROGRESS: {
          if ("layout/running_bunny_progress_0".equals(tag)) {
            return new RunningBunnyProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for running_bunny_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANNOUNCEMENTBANNER: {
          if ("layout/view_announcement_banner_0".equals(tag)) {
            return new ViewAnnouncementBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_announcement_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANNOUNCEMENTROW: {
          if ("layout/view_announcement_row_0".equals(tag)) {
            return new ViewAnnouncementRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_announcement_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBADGEWITHICON: {
          if ("layout/view_badge_with_icon_0".equals(tag)) {
            return new ViewBadgeWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATESELECTOR: {
          if ("layout/view_date_selector_0".equals(tag)) {
            return new ViewDateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATESELECTORSTATE: {
          if ("layout/view_date_selector_state_0".equals(tag)) {
            return new ViewDateSelectorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date_selector_state is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILEDITEMIZEDITEM: {
          if ("layout/view_detailed_itemized_item_0".equals(tag)) {
            return new ViewDetailedItemizedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detailed_itemized_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEATUREUPSELL: {
          if ("layout/view_feature_upsell_0".equals(tag)) {
            return new ViewFeatureUpsellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feature_upsell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLATANNOUNCEMENTBANNER: {
          if ("layout/view_flat_announcement_banner_0".equals(tag)) {
            return new ViewFlatAnnouncementBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_flat_announcement_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFOACTION: {
          if ("layout/view_info_action_0".equals(tag)) {
            return new ViewInfoActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info_action is invalid. Received: " + tag);
        }
        // Cases need not follow name order to work; the switch matches on the integer index alone,
        // and the tag literal is what ties the index to a layout.
        case  LAYOUT_VIEWITEMIZEDITEM: {
          if ("layout/view_itemized_item_0".equals(tag)) {
            return new ViewItemizedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_itemized_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEGACYBANNER: {
          if ("layout/view_legacy_banner_0".equals(tag)) {
            return new ViewLegacyBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_legacy_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINEITEM: {
          if ("layout/view_line_item_0".equals(tag)) {
            return new ViewLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADABLECTA: {
          if ("layout/view_loadable_cta_0".equals(tag)) {
            return new ViewLoadableCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loadable_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONESWIPECHOICEITEM: {
          if ("layout/view_one_swipe_choice_item_0".equals(tag)) {
            return new ViewOneSwipeChoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_swipe_choice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONESWIPEINFOCARDITEM: {
          if ("layout/view_one_swipe_info_card_item_0".equals(tag)) {
            return new ViewOneSwipeInfoCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_swipe_info_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONESWIPEMESSAGE: {
          if ("layout/view_one_swipe_message_0".equals(tag)) {
            return new ViewOneSwipeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_swipe_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWONESWIPETAKEOVER: {
          if ("layout/view_one_swipe_takeover_0".equals(tag)) {
            return new ViewOneSwipeTakeoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_swipe_takeover is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIMPLEBANNER: {
          if ("layout/view_simple_banner_0".equals(tag)) {
            return new ViewSimpleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_banner is invalid. Received: " + tag);
        }
        // The tag keeps the underscore of the layout name "slider_2d" while the constant drops it;
        // only the tag literal and the InnerLayoutIdLookup key have to match each other.
        case  LAYOUT_VIEWSLIDER2D: {
          if ("layout/view_slider_2d_0".equals(tag)) {
            return new ViewSlider2dBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slider_2d is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPEBUTTON: {
          if ("layout/view_swipe_button_0".equals(tag)) {
            return new ViewSwipeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_button is invalid. Received: " + tag);
        }
        // Last case; the index 26 here must equal the value stored for R.layout.view_tooltip in
        // INTERNAL_LAYOUT_ID_LOOKUP, or a tooltip view would land in another case and fail its tag
        // check.
        case  LAYOUT_VIEWTOOLTIP: {
          if ("layout/view_tooltip_0".equals(tag)) {
            return new ViewTooltipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tooltip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from the lookup, since every index the lookup
    // can return has a case that returns or throws.
    return null;
  }

  /**
   * Multi-view variant: null or empty input gives null, an unknown id gives null, and a known id
   * whose first view lacks a tag throws. A known id with a tagged first view also ends in null,
   * because no layout here is matched by index in this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] and later are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string goes to the R.layout id through
   * InnerLayoutIdLookup, with 0 standing for "no such layout".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup, keeping null out of the map query entirely.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards unboxing, since an unknown tag yields a null Integer and unboxing it
    // directly would throw NullPointerException. Example: "layout/unknown_0" gives null and so 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns null for ids without an entry, since
   * SparseArray.get returns null for missing keys; e.g. 9 or -1 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one new mapper instance, sized 1 for that single entry;
   * callers get a fresh list they can modify without touching shared state.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from property id to property name, with ids 0 to 8 and no gaps, so its size equals the
   * highest id plus one.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 9 matches the nine puts below; ids added beyond that still work, as SparseArray
     * grows on demand.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is paired with "_all" and is the only name here that begins with an underscore; the
      // other eight are plain property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "cta");
      sKeys.put(3, "item");
      sKeys.put(4, "lineItem");
      sKeys.put(5, "state");
      sKeys.put(6, "takeover");
      sKeys.put(7, "textAlignment");
      sKeys.put(8, "tooltip");
    }
  }

  /**
   * Tag string to resource id. Each key must be character for character the literal tested in the
   * matching getDataBinder case, so a view whose tag passes getLayoutId also passes the tag check.
   * Example: "layout/view_line_item_0" gives R.layout.view_line_item, which maps to 17 and builds
   * ViewLineItemBindingImpl.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Public and mutable like the other tables; the initial capacity 26 mirrors the 26 layouts
     * listed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Every value stored here is also a key in INTERNAL_LAYOUT_ID_LOOKUP, so an id obtained from
      // getLayoutId is one that getDataBinder recognises.
      sKeys.put("layout/data_bindings_0", R.layout.data_bindings);
      sKeys.put("layout/fragment_loading_0", R.layout.fragment_loading);
      sKeys.put("layout/item_search_error_0", R.layout.item_search_error);
      sKeys.put("layout/running_bunny_dialog_0", R.layout.running_bunny_dialog);
      sKeys.put("layout/running_bunny_progress_0", R.layout.running_bunny_progress);
      sKeys.put("layout/view_announcement_banner_0", R.layout.view_announcement_banner);
      sKeys.put("layout/view_announcement_row_0", R.layout.view_announcement_row);
      sKeys.put("layout/view_badge_with_icon_0", R.layout.view_badge_with_icon);
      sKeys.put("layout/view_date_selector_0", R.layout.view_date_selector);
      sKeys.put("layout/view_date_selector_state_0", R.layout.view_date_selector_state);
      sKeys.put("layout/view_detailed_itemized_item_0", R.layout.view_detailed_itemized_item);
      sKeys.put("layout/view_feature_upsell_0", R.layout.view_feature_upsell);
      sKeys.put("layout/view_flat_announcement_banner_0", R.layout.view_flat_announcement_banner);
      sKeys.put("layout/view_info_action_0", R.layout.view_info_action);
      sKeys.put("layout/view_itemized_item_0", R.layout.view_itemized_item);
      sKeys.put("layout/view_legacy_banner_0", R.layout.view_legacy_banner);
      sKeys.put("layout/view_line_item_0", R.layout.view_line_item);
      sKeys.put("layout/view_loadable_cta_0", R.layout.view_loadable_cta);
      sKeys.put("layout/view_one_swipe_choice_item_0", R.layout.view_one_swipe_choice_item);
      sKeys.put("layout/view_one_swipe_info_card_item_0", R.layout.view_one_swipe_info_card_item);
      sKeys.put("layout/view_one_swipe_message_0", R.layout.view_one_swipe_message);
      sKeys.put("layout/view_one_swipe_takeover_0", R.layout.view_one_swipe_takeover);
      sKeys.put("layout/view_simple_banner_0", R.layout.view_simple_banner);
      sKeys.put("layout/view_slider_2d_0", R.layout.view_slider_2d);
      sKeys.put("layout/view_swipe_button_0", R.layout.view_swipe_button);
      // A layout left out of this table would make getLayoutId return 0 for its tag, while
      // getDataBinder would still accept the same tag on a view of that layout.
      sKeys.put("layout/view_tooltip_0", R.layout.view_tooltip);
    }
  }
}
