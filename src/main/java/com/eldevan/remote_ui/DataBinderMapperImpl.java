/*
 * Turns an Android layout resource id and an inflated root view into the matching generated
 * data-binding object for this module's layouts. A static SparseIntArray maps each R.layout id to
 * a local number from 1 to 69. getDataBinder reads that number, requires the view to carry a tag,
 * and sends the number to one of two helper switches, one per block of 50 numbers. The helper
 * accepts the view only when its tag equals that layout's "layout/<name>_0" string, and then
 * builds the binding class. Two nested tables answer the reverse questions: which layout id a tag
 * string names, and which property name a binding-resource number stands for. collectDependencies
 * returns new mapper instances from five other packages.
 */
package com.eldevan.remote_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.databinding.FragmentRemoteUiCalendarBindingImpl;
import com.eldevan.remote_ui.databinding.FragmentRemoteUiImageGalleryBindingImpl;
import com.eldevan.remote_ui.databinding.FragmentRemoteUiWebBindingImpl;
import com.eldevan.remote_ui.databinding.ImageGalleryLayoutBindingImpl;
import com.eldevan.remote_ui.databinding.ImageGalleryPagerItemBindingImpl;
import com.eldevan.remote_ui.databinding.ItemAccessoryBadgeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemAccessoryCheckboxBindingImpl;
import com.eldevan.remote_ui.databinding.ItemAccessoryChevronBindingImpl;
import com.eldevan.remote_ui.databinding.ItemAccessoryImageBindingImpl;
import com.eldevan.remote_ui.databinding.ItemAccessoryLottieBindingImpl;
import com.eldevan.remote_ui.databinding.ItemAccessoryToggleBindingImpl;
import com.eldevan.remote_ui.databinding.ItemButtonRowScrollBindingImpl;
import com.eldevan.remote_ui.databinding.ItemButtonRowStaticBindingImpl;
import com.eldevan.remote_ui.databinding.ItemCarouselComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentBadgeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentBadgeComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentBulletitemComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentButtonComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentHairlineBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentLineitemComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentLottieBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentTextBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentTopIllustrationBindingImpl;
import com.eldevan.remote_ui.databinding.ItemContentTopIllustrationComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemDecorationHairlineBindingImpl;
import com.eldevan.remote_ui.databinding.ItemGroupComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemLayoutBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryBadgeComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryBulletitemComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryButtonComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryFieldComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryIllustrationComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryscreenBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartRangeSliderBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartRangeSliderComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartSimpleSliderBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryKdechartSimpleSliderComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryLineitemComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryLottieBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimarySliderRangeSelectionBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimarySliderRangeSelectionComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimarySliderSingleSelectionBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimarySliderSingleSelectionComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimarySwipeButtonComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryMarkdownTextComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryTextComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemPrimaryTextareaComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbar2TitlesSubtitleBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarButtonBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarSplitTilesBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarSplitTilesItemBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarTitleBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarTitleSubtitleBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRemoteuiToolbarTripdetailsBindingImpl;
import com.eldevan.remote_ui.databinding.ItemRowComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemScrollSplitComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemSmallcomponentBadgeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemSmallcomponentBadgeComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemSmallcomponentStickerComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemSpecializedComponentComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemSplitComposeBindingImpl;
import com.eldevan.remote_ui.databinding.ItemTileButtonBindingImpl;
import com.eldevan.remote_ui.databinding.ItemTimeRowBindingImpl;
import com.eldevan.remote_ui.databinding.ItemTimeRowComposeWrapperBindingImpl;
import com.eldevan.remote_ui.databinding.ItemWrapComposeBindingImpl;
import com.eldevan.remote_ui.databinding.LayoutTooltipBindingImpl;
import com.eldevan.remote_ui.databinding.ViewTestTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides a DataBinderMapper member. There is no instance state, so every
 * table is static and filled once, when the class or nested class is initialized. For one layout,
 * four places must agree: its LAYOUT_ constant; its put in INTERNAL_LAYOUT_ID_LOOKUP; a case in
 * the helper whose block holds its number; and a tag key in InnerLayoutIdLookup. If any of these
 * is missing, a lookup for that layout gives null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0. getDataBinder treats 0 as "not this module's layout", because
   * SparseIntArray.get returns 0 for an absent key. Each number must be unique and is used only
   * inside this class. It picks the helper block by (n - 1) / 50 and then the case inside that
   * helper.
   */
  private static final int LAYOUT_FRAGMENTREMOTEUICALENDAR = 1;

  private static final int LAYOUT_FRAGMENTREMOTEUIIMAGEGALLERY = 2;

  private static final int LAYOUT_FRAGMENTREMOTEUIWEB = 3;

  private static final int LAYOUT_IMAGEGALLERYLAYOUT = 4;

  private static final int LAYOUT_IMAGEGALLERYPAGERITEM = 5;

  private static final int LAYOUT_ITEMACCESSORYBADGE = 6;

  private static final int LAYOUT_ITEMACCESSORYCHECKBOX = 7;

  private static final int LAYOUT_ITEMACCESSORYCHEVRON = 8;

  private static final int LAYOUT_ITEMACCESSORYIMAGE = 9;

  private static final int LAYOUT_ITEMACCESSORYLOTTIE = 10;

  private static final int LAYOUT_ITEMACCESSORYTOGGLE = 11;

  private static final int LAYOUT_ITEMBUTTONROWSCROLL = 12;

  private static final int LAYOUT_ITEMBUTTONROWSTATIC = 13;

  private static final int LAYOUT_ITEMCAROUSELCOMPOSE = 14;

  /**
   * The plain and compose forms of a layout, such as 15 and 16 here, are separate resources. Each
   * has its own number, its own case, its own tag string and its own binding class, so adding one
   * form does not cover the other.
   */
  private static final int LAYOUT_ITEMCONTENTBADGE = 15;

  private static final int LAYOUT_ITEMCONTENTBADGECOMPOSE = 16;

  private static final int LAYOUT_ITEMCONTENTBULLETITEMCOMPOSE = 17;

  private static final int LAYOUT_ITEMCONTENTBUTTONCOMPOSE = 18;

  private static final int LAYOUT_ITEMCONTENTHAIRLINE = 19;

  private static final int LAYOUT_ITEMCONTENTLINEITEMCOMPOSE = 20;

  private static final int LAYOUT_ITEMCONTENTLOTTIE = 21;

  private static final int LAYOUT_ITEMCONTENTTEXT = 22;

  private static final int LAYOUT_ITEMCONTENTTOPILLUSTRATION = 23;

  private static final int LAYOUT_ITEMCONTENTTOPILLUSTRATIONCOMPOSE = 24;

  private static final int LAYOUT_ITEMDECORATIONHAIRLINE = 25;

  private static final int LAYOUT_ITEMGROUPCOMPOSE = 26;

  private static final int LAYOUT_ITEMLAYOUT = 27;

  private static final int LAYOUT_ITEMPRIMARYBADGECOMPOSE = 28;

  private static final int LAYOUT_ITEMPRIMARYBULLETITEMCOMPOSE = 29;

  private static final int LAYOUT_ITEMPRIMARYBUTTONCOMPOSE = 30;

  private static final int LAYOUT_ITEMPRIMARYFIELDCOMPOSE = 31;

  private static final int LAYOUT_ITEMPRIMARYILLUSTRATIONCOMPOSE = 32;

  private static final int LAYOUT_ITEMPRIMARYIMAGEGALLERY = 33;

  private static final int LAYOUT_ITEMPRIMARYIMAGEGALLERYCOMPOSE = 34;

  private static final int LAYOUT_ITEMPRIMARYIMAGEGALLERYSCREEN = 35;

  private static final int LAYOUT_ITEMPRIMARYKDECHARTRANGESLIDER = 36;

  private static final int LAYOUT_ITEMPRIMARYKDECHARTRANGESLIDERCOMPOSE = 37;

  private static final int LAYOUT_ITEMPRIMARYKDECHARTSIMPLESLIDER = 38;

  private static final int LAYOUT_ITEMPRIMARYKDECHARTSIMPLESLIDERCOMPOSE = 39;

  private static final int LAYOUT_ITEMPRIMARYLINEITEMCOMPOSE = 40;

  private static final int LAYOUT_ITEMPRIMARYLOTTIE = 41;

  private static final int LAYOUT_ITEMPRIMARYSLIDERRANGESELECTION = 42;

  private static final int LAYOUT_ITEMPRIMARYSLIDERRANGESELECTIONCOMPOSE = 43;

  private static final int LAYOUT_ITEMPRIMARYSLIDERSINGLESELECTION = 44;

  private static final int LAYOUT_ITEMPRIMARYSLIDERSINGLESELECTIONCOMPOSE = 45;

  private static final int LAYOUT_ITEMPRIMARYSWIPEBUTTONCOMPOSE = 46;

  private static final int LAYOUT_ITEMPRIMARYTEXTCOMPOSE = 47;

  private static final int LAYOUT_ITEMPRIMARYTEXTAREACOMPOSE = 48;

  private static final int LAYOUT_ITEMREMOTEUITOOLBAR2TITLESSUBTITLE = 49;

  /**
   * Number 50 is the last one in block 0, since (50 - 1) / 50 = 0. Its case therefore has to live
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMREMOTEUITOOLBARBUTTON = 50;

  /**
   * Number 51 starts block 1, since (51 - 1) / 50 = 1. This constant and every larger one need
   * their case in internalGetViewDataBinding1, or getDataBinder returns null for them.
   */
  private static final int LAYOUT_ITEMREMOTEUITOOLBARSPLITTILES = 51;

  private static final int LAYOUT_ITEMREMOTEUITOOLBARSPLITTILESITEM = 52;

  private static final int LAYOUT_ITEMREMOTEUITOOLBARTITLE = 53;

  private static final int LAYOUT_ITEMREMOTEUITOOLBARTITLESUBTITLE = 54;

  private static final int LAYOUT_ITEMREMOTEUITOOLBARTRIPDETAILS = 55;

  private static final int LAYOUT_ITEMROWCOMPOSE = 56;

  private static final int LAYOUT_ITEMSCROLLSPLITCOMPOSE = 57;

  private static final int LAYOUT_ITEMSMALLCOMPONENTBADGE = 58;

  private static final int LAYOUT_ITEMSMALLCOMPONENTBADGECOMPOSE = 59;

  private static final int LAYOUT_ITEMSMALLCOMPONENTSTICKERCOMPOSE = 60;

  private static final int LAYOUT_ITEMSPECIALIZEDCOMPONENTCOMPOSE = 61;

  private static final int LAYOUT_ITEMSPLITCOMPOSE = 62;

  private static final int LAYOUT_ITEMTILEBUTTON = 63;

  private static final int LAYOUT_ITEMTIMEROW = 64;

  private static final int LAYOUT_ITEMTIMEROWCOMPOSEWRAPPER = 65;

  private static final int LAYOUT_ITEMWRAPCOMPOSE = 66;

  private static final int LAYOUT_LAYOUTTOOLTIP = 67;

  private static final int LAYOUT_VIEWTESTTEXT = 68;

  /**
   * This constant comes after view_test_text rather than in alphabetical place. Its value, not its
   * position in the list, decides the block: (69 - 1) / 50 = 1 sends it to the second helper.
   */
  private static final int LAYOUT_ITEMPRIMARYMARKDOWNTEXTCOMPOSE = 69;

  /**
   * Keys are R.layout ids and values are the local numbers above. 68 is only a starting capacity,
   * and the array grows as the puts below add keys. Looking up an id that was never put yields 0,
   * which both getDataBinder overloads read as "unknown layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Filled once during class initialization, before any method can read the table. The order of
    // the puts does not affect lookups, because SparseIntArray keeps its keys sorted. A repeated
    // resource id would silently replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_ui_calendar, LAYOUT_FRAGMENTREMOTEUICALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_ui_image_gallery, LAYOUT_FRAGMENTREMOTEUIIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remote_ui_web, LAYOUT_FRAGMENTREMOTEUIWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_gallery_layout, LAYOUT_IMAGEGALLERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_gallery_pager_item, LAYOUT_IMAGEGALLERYPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_badge, LAYOUT_ITEMACCESSORYBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_checkbox, LAYOUT_ITEMACCESSORYCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_chevron, LAYOUT_ITEMACCESSORYCHEVRON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_image, LAYOUT_ITEMACCESSORYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_lottie, LAYOUT_ITEMACCESSORYLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accessory_toggle, LAYOUT_ITEMACCESSORYTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_row_scroll, LAYOUT_ITEMBUTTONROWSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_row_static, LAYOUT_ITEMBUTTONROWSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_compose, LAYOUT_ITEMCAROUSELCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_badge, LAYOUT_ITEMCONTENTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_badge_compose, LAYOUT_ITEMCONTENTBADGECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_bulletitem_compose, LAYOUT_ITEMCONTENTBULLETITEMCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_button_compose, LAYOUT_ITEMCONTENTBUTTONCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_hairline, LAYOUT_ITEMCONTENTHAIRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_lineitem_compose, LAYOUT_ITEMCONTENTLINEITEMCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_lottie, LAYOUT_ITEMCONTENTLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_text, LAYOUT_ITEMCONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_top_illustration, LAYOUT_ITEMCONTENTTOPILLUSTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_top_illustration_compose, LAYOUT_ITEMCONTENTTOPILLUSTRATIONCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration_hairline, LAYOUT_ITEMDECORATIONHAIRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_compose, LAYOUT_ITEMGROUPCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_badge_compose, LAYOUT_ITEMPRIMARYBADGECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_bulletitem_compose, LAYOUT_ITEMPRIMARYBULLETITEMCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_button_compose, LAYOUT_ITEMPRIMARYBUTTONCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_field_compose, LAYOUT_ITEMPRIMARYFIELDCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_illustration_compose, LAYOUT_ITEMPRIMARYILLUSTRATIONCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_imagegallery, LAYOUT_ITEMPRIMARYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_imagegallery_compose, LAYOUT_ITEMPRIMARYIMAGEGALLERYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_imagegalleryscreen, LAYOUT_ITEMPRIMARYIMAGEGALLERYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_kdechart_range_slider, LAYOUT_ITEMPRIMARYKDECHARTRANGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_kdechart_range_slider_compose, LAYOUT_ITEMPRIMARYKDECHARTRANGESLIDERCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_kdechart_simple_slider, LAYOUT_ITEMPRIMARYKDECHARTSIMPLESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_kdechart_simple_slider_compose, LAYOUT_ITEMPRIMARYKDECHARTSIMPLESLIDERCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_lineitem_compose, LAYOUT_ITEMPRIMARYLINEITEMCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_lottie, LAYOUT_ITEMPRIMARYLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_slider_range_selection, LAYOUT_ITEMPRIMARYSLIDERRANGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_slider_range_selection_compose, LAYOUT_ITEMPRIMARYSLIDERRANGESELECTIONCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_slider_single_selection, LAYOUT_ITEMPRIMARYSLIDERSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_slider_single_selection_compose, LAYOUT_ITEMPRIMARYSLIDERSINGLESELECTIONCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_swipe_button_compose, LAYOUT_ITEMPRIMARYSWIPEBUTTONCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_text_compose, LAYOUT_ITEMPRIMARYTEXTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_textarea_compose, LAYOUT_ITEMPRIMARYTEXTAREACOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remoteui_toolbar_2_titles_subtitle, LAYOUT_ITEMREMOTEUITOOLBAR2TITLESSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remoteui_toolbar_button, LAYOUT_ITEMREMOTEUITOOLBARBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remoteui_toolbar_split_tiles, LAYOUT_ITEMREMOTEUITOOLBARSPLITTILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remoteui_toolbar_split_tiles_item, LAYOUT_ITEMREMOTEUITOOLBARSPLITTILESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remoteui_toolbar_title, LAYOUT_ITEMREMOTEUITOOLBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remoteui_toolbar_title_subtitle, LAYOUT_ITEMREMOTEUITOOLBARTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remoteui_toolbar_tripdetails, LAYOUT_ITEMREMOTEUITOOLBARTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_compose, LAYOUT_ITEMROWCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scroll_split_compose, LAYOUT_ITEMSCROLLSPLITCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smallcomponent_badge, LAYOUT_ITEMSMALLCOMPONENTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smallcomponent_badge_compose, LAYOUT_ITEMSMALLCOMPONENTBADGECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smallcomponent_sticker_compose, LAYOUT_ITEMSMALLCOMPONENTSTICKERCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specialized_component_compose, LAYOUT_ITEMSPECIALIZEDCOMPONENTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_compose, LAYOUT_ITEMSPLITCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tile_button, LAYOUT_ITEMTILEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_row, LAYOUT_ITEMTIMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_row_compose_wrapper, LAYOUT_ITEMTIMEROWCOMPOSEWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrap_compose, LAYOUT_ITEMWRAPCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tooltip, LAYOUT_LAYOUTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_test_text, LAYOUT_VIEWTESTTEXT);
    // Put last, but it is found by id like every other entry. Without this line, getDataBinder
    // would return null for the markdown layout even though its case in
    // internalGetViewDataBinding1 exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_markdown_text_compose, LAYOUT_ITEMPRIMARYMARKDOWNTEXTCOMPOSE);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. It throws when the layout is
   * known but the view has no tag, or has the tag of a different layout. Example:
   * R.layout.item_tile_button looks up to 63, and (63 - 1) / 50 = 1. So
   * internalGetViewDataBinding1 runs, and it builds ItemTileButtonBindingImpl only if the tag
   * equals "layout/item_tile_button_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every stored number is 1 or more, so the test > 0 is the membership check. An id absent from
    // the table comes back as 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an unknown layout
      // returns null without touching the view. For a known layout the view must be non-null,
      // since getTag is called on it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a RuntimeException instead of giving null, so it is never reported
        // as merely an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only index 0 and index 1 have cases. A local number above 100 would give index 2 or more
      // and fall through to the null return below.
      switch(methodIndex) {
        case 0: {
          // Block 0 holds numbers 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers local numbers 51 to 69 inclusive.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids that are not in the table, and for a block index that has no case.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array.
   * This mapper has no cases for multi-view layouts, so for a known layout it only checks the
   * first view's tag and then returns null. A null tag on that first view still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same membership test as the single-view version: 0 means the layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. For example, "layout/item_time_row_0" gives
   * R.layout.item_time_row. A null tag and an unknown tag both give 0, the same "not found" value
   * that getDataBinder uses for its own table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for null. The map holds no null key, so looking it up would also give 0,
    // only by a longer path.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when an entry was found. A miss returns 0 instead of failing on
    // unboxing a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-resource number to its property name: 13 gives "item" and 0 gives "_all".
   * SparseArray.get returns null for a number not in the table, so 24 or any negative number gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding five new mapper instances on every call. The starting size of 5
   * equals the number of adds, and the order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is another package's generated mapper. Fully qualified names are needed because
    // each one has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldevan.hopper_ui.views.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.core.DataBinderMapperImpl());
    result.add(new com.eldevan.mountainview.modaldialog.DataBinderMapperImpl());
    result.add(new com.eldevan.payment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts the view only when its tag equals that
   * layout's tag string, and then builds the layout's binding from the given component and view.
   * Any other tag, including one that is not a String, throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switches on the local number, not the resource id, because case labels must be compile-time
    // constants and the LAYOUT_ fields are.
    switch(localizedLayoutId) {
      // Number 1. Case, tag literal and binding class must all refer to the same layout. A
      // mismatch between any two would wrongly reject valid views or build the wrong binding.
      case  LAYOUT_FRAGMENTREMOTEUICALENDAR: {
        // equals is called on the literal rather than on tag. That lets a tag of any type be
        // compared without a cast; a non-String tag is simply never equal.
        if ("layout/fragment_remote_ui_calendar_0".equals(tag)) {
          // The binding is built from the same component and view that were passed to
          // getDataBinder. This mapper keeps no reference to the result.
          return new FragmentRemoteUiCalendarBindingImpl(component, view);
        }
        // A known layout with a wrong tag is an error, not a null result: layoutId and the view's
        // tag disagree. String concatenation prints the received tag through its toString.
        throw new IllegalArgumentException("The tag for fragment_remote_ui_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEUIIMAGEGALLERY: {
        if ("layout/fragment_remote_ui_image_gallery_0".equals(tag)) {
          return new FragmentRemoteUiImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_ui_image_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOTEUIWEB: {
        if ("layout/fragment_remote_ui_web_0".equals(tag)) {
          return new FragmentRemoteUiWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remote_ui_web is invalid. Received: " + tag);
      }
      // The tag uses the layout file name, while the class name is the camel-case form plus
      // BindingImpl. For example, image_gallery_layout maps to ImageGalleryLayoutBindingImpl.
      case  LAYOUT_IMAGEGALLERYLAYOUT: {
        if ("layout/image_gallery_layout_0".equals(tag)) {
          return new ImageGalleryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_gallery_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEGALLERYPAGERITEM: {
        if ("layout/image_gallery_pager_item_0".equals(tag)) {
          return new ImageGalleryPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_gallery_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYBADGE: {
        if ("layout/item_accessory_badge_0".equals(tag)) {
          return new ItemAccessoryBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessory_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYCHECKBOX: {
        if ("layout/item_accessory_checkbox_0".equals(tag)) {
          return new ItemAccessoryCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessory_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYCHEVRON: {
        if ("layout/item_accessory_chevron_0".equals(tag)) {
          return new ItemAccessoryChevronBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessory_chevron is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYIMAGE: {
        if ("layout/item_accessory_image_0".equals(tag)) {
          return new ItemAccessoryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessory_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYLOTTIE: {
        if ("layout/item_accessory_lottie_0".equals(tag)) {
          return new ItemAccessoryLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessory_lottie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCESSORYTOGGLE: {
        if ("layout/item_accessory_toggle_0".equals(tag)) {
          return new ItemAccessoryToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accessory_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTONROWSCROLL: {
        if ("layout/item_button_row_scroll_0".equals(tag)) {
          return new ItemButtonRowScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_row_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTONROWSTATIC: {
        if ("layout/item_button_row_static_0".equals(tag)) {
          return new ItemButtonRowStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_row_static is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELCOMPOSE: {
        if ("layout/item_carousel_compose_0".equals(tag)) {
          return new ItemCarouselComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTBADGE: {
        if ("layout/item_content_badge_0".equals(tag)) {
          return new ItemContentBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTBADGECOMPOSE: {
        if ("layout/item_content_badge_compose_0".equals(tag)) {
          return new ItemContentBadgeComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_badge_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTBULLETITEMCOMPOSE: {
        if ("layout/item_content_bulletitem_compose_0".equals(tag)) {
          return new ItemContentBulletitemComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_bulletitem_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTBUTTONCOMPOSE: {
        if ("layout/item_content_button_compose_0".equals(tag)) {
          return new ItemContentButtonComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_button_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTHAIRLINE: {
        if ("layout/item_content_hairline_0".equals(tag)) {
          return new ItemContentHairlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_hairline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTLINEITEMCOMPOSE: {
        if ("layout/item_content_lineitem_compose_0".equals(tag)) {
          return new ItemContentLineitemComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_lineitem_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTLOTTIE: {
        if ("layout/item_content_lottie_0".equals(tag)) {
          return new ItemContentLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_lottie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTTEXT: {
        if ("layout/item_content_text_0".equals(tag)) {
          return new ItemContentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTTOPILLUSTRATION: {
        if ("layout/item_content_top_illustration_0".equals(tag)) {
          return new ItemContentTopIllustrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_top_illustration is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTTOPILLUSTRATIONCOMPOSE: {
        if ("layout/item_content_top_illustration_compose_0".equals(tag)) {
          return new ItemContentTopIllustrationComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_top_illustration_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDECORATIONHAIRLINE: {
        if ("layout/item_decoration_hairline_0".equals(tag)) {
          return new ItemDecorationHairlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decoration_hairline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCOMPOSE: {
        if ("layout/item_group_compose_0".equals(tag)) {
          return new ItemGroupComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_compose is invalid. Received: " + tag);
      }
      // Number 27. The tag "layout/item_layout_0" is compared whole, so the tags of longer names
      // that begin with "item_" never match it.
      case  LAYOUT_ITEMLAYOUT: {
        if ("layout/item_layout_0".equals(tag)) {
          return new ItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYBADGECOMPOSE: {
        if ("layout/item_primary_badge_compose_0".equals(tag)) {
          return new ItemPrimaryBadgeComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_badge_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYBULLETITEMCOMPOSE: {
        if ("layout/item_primary_bulletitem_compose_0".equals(tag)) {
          return new ItemPrimaryBulletitemComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_bulletitem_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYBUTTONCOMPOSE: {
        if ("layout/item_primary_button_compose_0".equals(tag)) {
          return new ItemPrimaryButtonComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_button_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYFIELDCOMPOSE: {
        if ("layout/item_primary_field_compose_0".equals(tag)) {
          return new ItemPrimaryFieldComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_field_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYILLUSTRATIONCOMPOSE: {
        if ("layout/item_primary_illustration_compose_0".equals(tag)) {
          return new ItemPrimaryIllustrationComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_illustration_compose is invalid. Received: " + tag);
      }
      // Numbers 33, 34 and 35 are three layouts with near-identical names, each with a separate
      // tag. Because the whole tag string must match, not a prefix, a view tagged for one of them
      // throws in the cases of the other two.
      case  LAYOUT_ITEMPRIMARYIMAGEGALLERY: {
        if ("layout/item_primary_imagegallery_0".equals(tag)) {
          return new ItemPrimaryImagegalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_imagegallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYIMAGEGALLERYCOMPOSE: {
        if ("layout/item_primary_imagegallery_compose_0".equals(tag)) {
          return new ItemPrimaryImagegalleryComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_imagegallery_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYIMAGEGALLERYSCREEN: {
        if ("layout/item_primary_imagegalleryscreen_0".equals(tag)) {
          return new ItemPrimaryImagegalleryscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_imagegalleryscreen is invalid. Received: " + tag);
      }
      // Numbers 36 to 39 follow the same pairing of plain and compose forms. Each needs the tag of
      // its own exact resource name.
      case  LAYOUT_ITEMPRIMARYKDECHARTRANGESLIDER: {
        if ("layout/item_primary_kdechart_range_slider_0".equals(tag)) {
          return new ItemPrimaryKdechartRangeSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_kdechart_range_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYKDECHARTRANGESLIDERCOMPOSE: {
        if ("layout/item_primary_kdechart_range_slider_compose_0".equals(tag)) {
          return new ItemPrimaryKdechartRangeSliderComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_kdechart_range_slider_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYKDECHARTSIMPLESLIDER: {
        if ("layout/item_primary_kdechart_simple_slider_0".equals(tag)) {
          return new ItemPrimaryKdechartSimpleSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_kdechart_simple_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYKDECHARTSIMPLESLIDERCOMPOSE: {
        if ("layout/item_primary_kdechart_simple_slider_compose_0".equals(tag)) {
          return new ItemPrimaryKdechartSimpleSliderComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_kdechart_simple_slider_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYLINEITEMCOMPOSE: {
        if ("layout/item_primary_lineitem_compose_0".equals(tag)) {
          return new ItemPrimaryLineitemComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_lineitem_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYLOTTIE: {
        if ("layout/item_primary_lottie_0".equals(tag)) {
          return new ItemPrimaryLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_lottie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYSLIDERRANGESELECTION: {
        if ("layout/item_primary_slider_range_selection_0".equals(tag)) {
          return new ItemPrimarySliderRangeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_slider_range_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYSLIDERRANGESELECTIONCOMPOSE: {
        if ("layout/item_primary_slider_range_selection_compose_0".equals(tag)) {
          return new ItemPrimarySliderRangeSelectionComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_slider_range_selection_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYSLIDERSINGLESELECTION: {
        if ("layout/item_primary_slider_single_selection_0".equals(tag)) {
          return new ItemPrimarySliderSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_slider_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYSLIDERSINGLESELECTIONCOMPOSE: {
        if ("layout/item_primary_slider_single_selection_compose_0".equals(tag)) {
          return new ItemPrimarySliderSingleSelectionComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_slider_single_selection_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYSWIPEBUTTONCOMPOSE: {
        if ("layout/item_primary_swipe_button_compose_0".equals(tag)) {
          return new ItemPrimarySwipeButtonComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_swipe_button_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYTEXTCOMPOSE: {
        if ("layout/item_primary_text_compose_0".equals(tag)) {
          return new ItemPrimaryTextComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_text_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIMARYTEXTAREACOMPOSE: {
        if ("layout/item_primary_textarea_compose_0".equals(tag)) {
          return new ItemPrimaryTextareaComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_textarea_compose is invalid. Received: " + tag);
      }
      // Number 49. Digits in the resource name stay in the tag string as they are, while the
      // constant name drops the underscores.
      case  LAYOUT_ITEMREMOTEUITOOLBAR2TITLESSUBTITLE: {
        if ("layout/item_remoteui_toolbar_2_titles_subtitle_0".equals(tag)) {
          return new ItemRemoteuiToolbar2TitlesSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remoteui_toolbar_2_titles_subtitle is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper. A constant renumbered to 50 or below must have
      // its case here, not in internalGetViewDataBinding1.
      case  LAYOUT_ITEMREMOTEUITOOLBARBUTTON: {
        if ("layout/item_remoteui_toolbar_button_0".equals(tag)) {
          return new ItemRemoteuiToolbarButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remoteui_toolbar_button is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 1 to 50 that has no case above. With the current constants,
    // each number from 1 to 50 has one.
    return null;
  }

  /**
   * Handles the numbers that getDataBinder sends to block 1, that is 51 to 100; cases exist for 51
   * to 69. It uses the same tag rule and the same exception on a mismatch as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first in this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMREMOTEUITOOLBARSPLITTILES: {
        if ("layout/item_remoteui_toolbar_split_tiles_0".equals(tag)) {
          return new ItemRemoteuiToolbarSplitTilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remoteui_toolbar_split_tiles is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOTEUITOOLBARSPLITTILESITEM: {
        if ("layout/item_remoteui_toolbar_split_tiles_item_0".equals(tag)) {
          return new ItemRemoteuiToolbarSplitTilesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remoteui_toolbar_split_tiles_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOTEUITOOLBARTITLE: {
        if ("layout/item_remoteui_toolbar_title_0".equals(tag)) {
          return new ItemRemoteuiToolbarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remoteui_toolbar_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOTEUITOOLBARTITLESUBTITLE: {
        if ("layout/item_remoteui_toolbar_title_subtitle_0".equals(tag)) {
          return new ItemRemoteuiToolbarTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remoteui_toolbar_title_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOTEUITOOLBARTRIPDETAILS: {
        if ("layout/item_remoteui_toolbar_tripdetails_0".equals(tag)) {
          return new ItemRemoteuiToolbarTripdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remoteui_toolbar_tripdetails is invalid. Received: " + tag);
      }
      // Number 56. The row, split and scroll-split compose layouts (56, 62 and 57) are separate
      // resources with separate tags.
      case  LAYOUT_ITEMROWCOMPOSE: {
        if ("layout/item_row_compose_0".equals(tag)) {
          return new ItemRowComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCROLLSPLITCOMPOSE: {
        if ("layout/item_scroll_split_compose_0".equals(tag)) {
          return new ItemScrollSplitComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scroll_split_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLCOMPONENTBADGE: {
        if ("layout/item_smallcomponent_badge_0".equals(tag)) {
          return new ItemSmallcomponentBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smallcomponent_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLCOMPONENTBADGECOMPOSE: {
        if ("layout/item_smallcomponent_badge_compose_0".equals(tag)) {
          return new ItemSmallcomponentBadgeComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smallcomponent_badge_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLCOMPONENTSTICKERCOMPOSE: {
        if ("layout/item_smallcomponent_sticker_compose_0".equals(tag)) {
          return new ItemSmallcomponentStickerComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smallcomponent_sticker_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALIZEDCOMPONENTCOMPOSE: {
        if ("layout/item_specialized_component_compose_0".equals(tag)) {
          return new ItemSpecializedComponentComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specialized_component_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPLITCOMPOSE: {
        if ("layout/item_split_compose_0".equals(tag)) {
          return new ItemSplitComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTILEBUTTON: {
        if ("layout/item_tile_button_0".equals(tag)) {
          return new ItemTileButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tile_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMEROW: {
        if ("layout/item_time_row_0".equals(tag)) {
          return new ItemTimeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_row is invalid. Received: " + tag);
      }
      // Number 65. The wrapper layout is distinct from item_time_row (64) and accepts only its own
      // tag.
      case  LAYOUT_ITEMTIMEROWCOMPOSEWRAPPER: {
        if ("layout/item_time_row_compose_wrapper_0".equals(tag)) {
          return new ItemTimeRowComposeWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_row_compose_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRAPCOMPOSE: {
        if ("layout/item_wrap_compose_0".equals(tag)) {
          return new ItemWrapComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrap_compose is invalid. Received: " + tag);
      }
      // Number 67. Its resource name begins with "layout_", so its tag reads
      // "layout/layout_tooltip_0".
      case  LAYOUT_LAYOUTTOOLTIP: {
        if ("layout/layout_tooltip_0".equals(tag)) {
          return new LayoutTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTESTTEXT: {
        if ("layout/view_test_text_0".equals(tag)) {
          return new ViewTestTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_test_text is invalid. Received: " + tag);
      }
      // This is the last local number, 69. It must stay at 100 or below to remain in this helper
      // block.
      case  LAYOUT_ITEMPRIMARYMARKDOWNTEXTCOMPOSE: {
        if ("layout/item_primary_markdown_text_compose_0".equals(tag)) {
          return new ItemPrimaryMarkdownTextComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_primary_markdown_text_compose is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 51 to 69 that has no case above. With the current constants,
    // every number in that range has a case.
    return null;
  }

  /**
   * Maps binding-resource numbers to property names and is read by convertBrIdToString. The
   * numbers run densely from 0 to 23, and after "_all" the names are in alphabetical order. 24 is
   * the starting capacity and equals the number of entries.
   */
  public static class InnerBrLookup {
    /**
     * Package-private and static, so it is filled once, the first time InnerBrLookup is
     * initialized. That happens on the first convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Number 0 is stored as "_all", so convertBrIdToString(0) gives that name rather than null.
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
      sKeys.put(10, "dotVisibility");
      sKeys.put(11, "footerComponent");
      sKeys.put(12, "information");
      sKeys.put(13, "item");
      sKeys.put(14, "lineItem");
      sKeys.put(15, "navigation");
      sKeys.put(16, "onClick");
      sKeys.put(17, "scrollingState");
      sKeys.put(18, "showButton");
      sKeys.put(19, "state");
      sKeys.put(20, "takeover");
      sKeys.put(21, "text");
      sKeys.put(22, "textAlignment");
      sKeys.put(23, "tooltip");
    }

    /**
     * The private constructor keeps other classes from creating instances. The class exists only
     * to hold sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps a tag string to an R.layout id and is read by getLayoutId. Its keys are the same strings
   * the helper switches compare tags against. So a tag that getLayoutId resolves to an id is also
   * the tag that getDataBinder accepts for that id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 68 is only an initial capacity for the HashMap; it does not limit how many entries can be
     * put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key is "layout/" plus the resource name plus "_0". A new layout needs its entry here
      // as well as in INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/fragment_remote_ui_calendar_0", R.layout.fragment_remote_ui_calendar);
      sKeys.put("layout/fragment_remote_ui_image_gallery_0", R.layout.fragment_remote_ui_image_gallery);
      sKeys.put("layout/fragment_remote_ui_web_0", R.layout.fragment_remote_ui_web);
      sKeys.put("layout/image_gallery_layout_0", R.layout.image_gallery_layout);
      sKeys.put("layout/image_gallery_pager_item_0", R.layout.image_gallery_pager_item);
      sKeys.put("layout/item_accessory_badge_0", R.layout.item_accessory_badge);
      sKeys.put("layout/item_accessory_checkbox_0", R.layout.item_accessory_checkbox);
      sKeys.put("layout/item_accessory_chevron_0", R.layout.item_accessory_chevron);
      sKeys.put("layout/item_accessory_image_0", R.layout.item_accessory_image);
      sKeys.put("layout/item_accessory_lottie_0", R.layout.item_accessory_lottie);
      sKeys.put("layout/item_accessory_toggle_0", R.layout.item_accessory_toggle);
      sKeys.put("layout/item_button_row_scroll_0", R.layout.item_button_row_scroll);
      sKeys.put("layout/item_button_row_static_0", R.layout.item_button_row_static);
      sKeys.put("layout/item_carousel_compose_0", R.layout.item_carousel_compose);
      sKeys.put("layout/item_content_badge_0", R.layout.item_content_badge);
      sKeys.put("layout/item_content_badge_compose_0", R.layout.item_content_badge_compose);
      sKeys.put("layout/item_content_bulletitem_compose_0", R.layout.item_content_bulletitem_compose);
      sKeys.put("layout/item_content_button_compose_0", R.layout.item_content_button_compose);
      sKeys.put("layout/item_content_hairline_0", R.layout.item_content_hairline);
      sKeys.put("layout/item_content_lineitem_compose_0", R.layout.item_content_lineitem_compose);
      sKeys.put("layout/item_content_lottie_0", R.layout.item_content_lottie);
      sKeys.put("layout/item_content_text_0", R.layout.item_content_text);
      sKeys.put("layout/item_content_top_illustration_0", R.layout.item_content_top_illustration);
      sKeys.put("layout/item_content_top_illustration_compose_0", R.layout.item_content_top_illustration_compose);
      sKeys.put("layout/item_decoration_hairline_0", R.layout.item_decoration_hairline);
      sKeys.put("layout/item_group_compose_0", R.layout.item_group_compose);
      sKeys.put("layout/item_layout_0", R.layout.item_layout);
      sKeys.put("layout/item_primary_badge_compose_0", R.layout.item_primary_badge_compose);
      sKeys.put("layout/item_primary_bulletitem_compose_0", R.layout.item_primary_bulletitem_compose);
      sKeys.put("layout/item_primary_button_compose_0", R.layout.item_primary_button_compose);
      sKeys.put("layout/item_primary_field_compose_0", R.layout.item_primary_field_compose);
      sKeys.put("layout/item_primary_illustration_compose_0", R.layout.item_primary_illustration_compose);
      sKeys.put("layout/item_primary_imagegallery_0", R.layout.item_primary_imagegallery);
      sKeys.put("layout/item_primary_imagegallery_compose_0", R.layout.item_primary_imagegallery_compose);
      sKeys.put("layout/item_primary_imagegalleryscreen_0", R.layout.item_primary_imagegalleryscreen);
      sKeys.put("layout/item_primary_kdechart_range_slider_0", R.layout.item_primary_kdechart_range_slider);
      sKeys.put("layout/item_primary_kdechart_range_slider_compose_0", R.layout.item_primary_kdechart_range_slider_compose);
      sKeys.put("layout/item_primary_kdechart_simple_slider_0", R.layout.item_primary_kdechart_simple_slider);
      sKeys.put("layout/item_primary_kdechart_simple_slider_compose_0", R.layout.item_primary_kdechart_simple_slider_compose);
      sKeys.put("layout/item_primary_lineitem_compose_0", R.layout.item_primary_lineitem_compose);
      sKeys.put("layout/item_primary_lottie_0", R.layout.item_primary_lottie);
      sKeys.put("layout/item_primary_slider_range_selection_0", R.layout.item_primary_slider_range_selection);
      sKeys.put("layout/item_primary_slider_range_selection_compose_0", R.layout.item_primary_slider_range_selection_compose);
      sKeys.put("layout/item_primary_slider_single_selection_0", R.layout.item_primary_slider_single_selection);
      sKeys.put("layout/item_primary_slider_single_selection_compose_0", R.layout.item_primary_slider_single_selection_compose);
      sKeys.put("layout/item_primary_swipe_button_compose_0", R.layout.item_primary_swipe_button_compose);
      sKeys.put("layout/item_primary_text_compose_0", R.layout.item_primary_text_compose);
      sKeys.put("layout/item_primary_textarea_compose_0", R.layout.item_primary_textarea_compose);
      sKeys.put("layout/item_remoteui_toolbar_2_titles_subtitle_0", R.layout.item_remoteui_toolbar_2_titles_subtitle);
      sKeys.put("layout/item_remoteui_toolbar_button_0", R.layout.item_remoteui_toolbar_button);
      sKeys.put("layout/item_remoteui_toolbar_split_tiles_0", R.layout.item_remoteui_toolbar_split_tiles);
      sKeys.put("layout/item_remoteui_toolbar_split_tiles_item_0", R.layout.item_remoteui_toolbar_split_tiles_item);
      sKeys.put("layout/item_remoteui_toolbar_title_0", R.layout.item_remoteui_toolbar_title);
      sKeys.put("layout/item_remoteui_toolbar_title_subtitle_0", R.layout.item_remoteui_toolbar_title_subtitle);
      sKeys.put("layout/item_remoteui_toolbar_tripdetails_0", R.layout.item_remoteui_toolbar_tripdetails);
      sKeys.put("layout/item_row_compose_0", R.layout.item_row_compose);
      sKeys.put("layout/item_scroll_split_compose_0", R.layout.item_scroll_split_compose);
      sKeys.put("layout/item_smallcomponent_badge_0", R.layout.item_smallcomponent_badge);
      sKeys.put("layout/item_smallcomponent_badge_compose_0", R.layout.item_smallcomponent_badge_compose);
      sKeys.put("layout/item_smallcomponent_sticker_compose_0", R.layout.item_smallcomponent_sticker_compose);
      sKeys.put("layout/item_specialized_component_compose_0", R.layout.item_specialized_component_compose);
      sKeys.put("layout/item_split_compose_0", R.layout.item_split_compose);
      sKeys.put("layout/item_tile_button_0", R.layout.item_tile_button);
      sKeys.put("layout/item_time_row_0", R.layout.item_time_row);
      sKeys.put("layout/item_time_row_compose_wrapper_0", R.layout.item_time_row_compose_wrapper);
      sKeys.put("layout/item_wrap_compose_0", R.layout.item_wrap_compose);
      sKeys.put("layout/layout_tooltip_0", R.layout.layout_tooltip);
      sKeys.put("layout/view_test_text_0", R.layout.view_test_text);
      // The markdown entry is last here too. Its key must equal the tag literal in its case of
      // internalGetViewDataBinding1, or the two lookups would disagree.
      sKeys.put("layout/item_primary_markdown_text_compose_0", R.layout.item_primary_markdown_text_compose);
    }

    /**
     * The private constructor keeps other classes from creating instances; callers only read the
     * static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
