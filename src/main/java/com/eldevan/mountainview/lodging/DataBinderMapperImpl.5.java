package com.eldevan.mountainview.lodging;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Maps this module's layouts between view tag strings and layout resource ids, and answers binding
 * requests by layout id. Misses come back as 0 or null rather than as exceptions, so callers must
 * check results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for an absent key, so a missing key
   * and a key stored with 0 look the same to the "> 0" test below. Only positive stored values
   * count as known layouts. 196 is an initial capacity, not a limit; the array grows past it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

  /**
   * Every input that does not throw gets null back. The one failure is a known layout whose first
   * view has no tag. A null or empty views array skips the tag check instead of failing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The three tests short-circuit in this order, so views[0] is read only when the array exists
    // and has at least one element. Reordering them would throw NullPointerException or
    // ArrayIndexOutOfBoundsException for null or empty input. A layoutId absent from
    // INTERNAL_LAYOUT_ID_LOOKUP reads as 0 and fails the last test.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is examined; tags on any further views in the array are not
      // checked. A null element at index 0 would throw NullPointerException here.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Throwing here, instead of returning null, is the only way a caller learns that the first
        // view of a known layout carries no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A null result means no binding object is produced for this layout here, so callers must
    // handle null.
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/view_price_0" to its layout resource id. It
   * returns 0 for a null tag and for any tag not listed below. Android never assigns 0 as a
   * resource id, so 0 serves as the not-found value.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns here, before InnerLayoutIdLookup is touched, so it never forces that
    // class to load and build its table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, which fills every entry
    // before this get proceeds. The JVM runs class initialization once, even if several threads
    // reach this line together. Matching is exact and case-sensitive, so "layout/view_price"
    // without the "_0" suffix misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // before the implicit intValue().
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the tag-to-id table. Nesting the table in its own class means it is built only when
   * getLayoutId first reads it with a non-null tag; getDataBinder never touches it.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 196 is the number of entries put below. HashMap rounds this argument up to 256 buckets, with
     * a resize threshold of 192 at the default 0.75 load factor. So the 193rd put doubles the
     * table once, to 512. A repeated key would overwrite the earlier id, leaving the map with
     * fewer entries than there are puts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(196);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and each value is that same
      // layout's R.layout id. The string and the constant must therefore be renamed together. A
      // layout with no put here makes getLayoutId return 0 for its tag. Insertion order has no
      // effect on HashMap lookups; the alphabetical order just makes a missing or repeated name
      // easy to spot.
      sKeys.put("layout/activity_choose_payment_0", com.eldevan.mountainview.lodging.R.layout.activity_choose_payment);
	    sKeys.put("layout/activity_colored_hotels_calendar_0", com.eldevan.mountainview.lodging.R.layout.activity_colored_hotels_calendar);
	    sKeys.put("layout/activity_gallery_carousel_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_gallery_carousel_impossibly_fast);
	    sKeys.put("layout/activity_gallery_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_gallery_impossibly_fast);
	    sKeys.put("layout/activity_guest_crud_0", com.eldevan.mountainview.lodging.R.layout.activity_guest_crud);
	    sKeys.put("layout/activity_impossibly_fast_filters_0", com.eldevan.mountainview.lodging.R.layout.activity_impossibly_fast_filters);
	    sKeys.put("layout/activity_location_search_0", com.eldevan.mountainview.lodging.R.layout.activity_location_search);
	    sKeys.put("layout/activity_lodging_cover_0", com.eldevan.mountainview.lodging.R.layout.activity_lodging_cover);
	    sKeys.put("layout/activity_lodging_favorites_0", com.eldevan.mountainview.lodging.R.layout.activity_lodging_favorites);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_loaded_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast_loaded);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_toolbar_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast_toolbar);
	    sKeys.put("layout/activity_lodgings_list_impossibly_fast_toolbar_new_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_list_impossibly_fast_toolbar_new);
	    sKeys.put("layout/activity_lodgings_map_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_map_impossibly_fast);
	    sKeys.put("layout/activity_lodgings_map_impossibly_fast_toolbar_0", com.eldevan.mountainview.lodging.R.layout.activity_lodgings_map_impossibly_fast_toolbar);
	    sKeys.put("layout/activity_review_payment_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment);
	    sKeys.put("layout/activity_review_payment_breakfast_included_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_breakfast_included);
	    sKeys.put("layout/activity_review_payment_hotel_address_header_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_hotel_address_header);
	    sKeys.put("layout/activity_review_payment_price_change_banner_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_price_change_banner);
	    sKeys.put("layout/activity_review_payment_selected_dates_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_selected_dates);
	    sKeys.put("layout/activity_review_payment_selected_guests_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_selected_guests);
	    sKeys.put("layout/activity_review_payment_selected_room_0", com.eldevan.mountainview.lodging.R.layout.activity_review_payment_selected_room);
	    sKeys.put("layout/activity_review_trip_location_0", com.eldevan.mountainview.lodging.R.layout.activity_review_trip_location);
	    sKeys.put("layout/activity_select_guest_0", com.eldevan.mountainview.lodging.R.layout.activity_select_guest);
	    sKeys.put("layout/activity_trip_location_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_location);
	    sKeys.put("layout/activity_trip_summary_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary);
	    sKeys.put("layout/activity_trip_summary_guests_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary_guests);
	    sKeys.put("layout/activity_trip_summary_policies_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary_policies);
	    sKeys.put("layout/activity_trip_summary_price_0", com.eldevan.mountainview.lodging.R.layout.activity_trip_summary_price);
	    sKeys.put("layout/adjust_date_option_0", com.eldevan.mountainview.lodging.R.layout.adjust_date_option);
	    sKeys.put("layout/cover_amenities_0", com.eldevan.mountainview.lodging.R.layout.cover_amenities);
	    sKeys.put("layout/cover_description_0", com.eldevan.mountainview.lodging.R.layout.cover_description);
	    sKeys.put("layout/cover_hopper_picks_badge_0", com.eldevan.mountainview.lodging.R.layout.cover_hopper_picks_badge);
	    sKeys.put("layout/cover_hopper_picks_row_0", com.eldevan.mountainview.lodging.R.layout.cover_hopper_picks_row);
	    sKeys.put("layout/cover_hotel_name_header_with_shimmer_redesign_0", com.eldevan.mountainview.lodging.R.layout.cover_hotel_name_header_with_shimmer_redesign);
	    sKeys.put("layout/cover_hotel_promotion_badge_0", com.eldevan.mountainview.lodging.R.layout.cover_hotel_promotion_badge);
	    sKeys.put("layout/cover_list_item_title_text_row_0", com.eldevan.mountainview.lodging.R.layout.cover_list_item_title_text_row);
	    sKeys.put("layout/cover_location_0", com.eldevan.mountainview.lodging.R.layout.cover_location);
	    sKeys.put("layout/cover_policies_0", com.eldevan.mountainview.lodging.R.layout.cover_policies);
	    sKeys.put("layout/cover_remoteui_entry_point_0", com.eldevan.mountainview.lodging.R.layout.cover_remoteui_entry_point);
	    sKeys.put("layout/dialog_post_select_room_0", com.eldevan.mountainview.lodging.R.layout.dialog_post_select_room);
	    sKeys.put("layout/dialog_sort_options_0", com.eldevan.mountainview.lodging.R.layout.dialog_sort_options);
	    sKeys.put("layout/fragment_about_property_0", com.eldevan.mountainview.lodging.R.layout.fragment_about_property);
	    sKeys.put("layout/fragment_cover_amenities_0", com.eldevan.mountainview.lodging.R.layout.fragment_cover_amenities);
	    sKeys.put("layout/fragment_cover_information_0", com.eldevan.mountainview.lodging.R.layout.fragment_cover_information);
	    sKeys.put("layout/fragment_exercise_no_room_match_0", com.eldevan.mountainview.lodging.R.layout.fragment_exercise_no_room_match);
	    sKeys.put("layout/fragment_generic_learn_more_0", com.eldevan.mountainview.lodging.R.layout.fragment_generic_learn_more);
	    sKeys.put("layout/fragment_generic_protection_0", com.eldevan.mountainview.lodging.R.layout.fragment_generic_protection);
	    sKeys.put("layout/fragment_guest_count_selection_compose_0", com.eldevan.mountainview.lodging.R.layout.fragment_guest_count_selection_compose);
	    sKeys.put("layout/fragment_lodging_favorites_0", com.eldevan.mountainview.lodging.R.layout.fragment_lodging_favorites);
	    sKeys.put("layout/fragment_lodging_location_0", com.eldevan.mountainview.lodging.R.layout.fragment_lodging_location);
	    sKeys.put("layout/fragment_protection_bundle_0", com.eldevan.mountainview.lodging.R.layout.fragment_protection_bundle);
	    sKeys.put("layout/fragment_protection_bundle_choice_0", com.eldevan.mountainview.lodging.R.layout.fragment_protection_bundle_choice);
	    sKeys.put("layout/fragment_title_subtitle_0", com.eldevan.mountainview.lodging.R.layout.fragment_title_subtitle);
	    sKeys.put("layout/grid_item_hotel_0", com.eldevan.mountainview.lodging.R.layout.grid_item_hotel);
	    sKeys.put("layout/homes_dates_adjustment_0", com.eldevan.mountainview.lodging.R.layout.homes_dates_adjustment);
	    sKeys.put("layout/hotel_autocomplete_box_0", com.eldevan.mountainview.lodging.R.layout.hotel_autocomplete_box);
	    sKeys.put("layout/hotel_pager_item_0", com.eldevan.mountainview.lodging.R.layout.hotel_pager_item);
	    sKeys.put("layout/impossiblyfast_favorites_button_0", com.eldevan.mountainview.lodging.R.layout.impossiblyfast_favorites_button);
	    sKeys.put("layout/include_hotel_guest_count_field_0", com.eldevan.mountainview.lodging.R.layout.include_hotel_guest_count_field);
	    sKeys.put("layout/include_hotel_search_field_with_state_0", com.eldevan.mountainview.lodging.R.layout.include_hotel_search_field_with_state);
	    sKeys.put("layout/item_add_payment_0", com.eldevan.mountainview.lodging.R.layout.item_add_payment);
	    sKeys.put("layout/item_amenity_categorized_0", com.eldevan.mountainview.lodging.R.layout.item_amenity_categorized);
	    sKeys.put("layout/item_amenity_redesigned_0", com.eldevan.mountainview.lodging.R.layout.item_amenity_redesigned);
	    sKeys.put("layout/item_breakdown_line_0", com.eldevan.mountainview.lodging.R.layout.item_breakdown_line);
	    sKeys.put("layout/item_breakdown_section_0", com.eldevan.mountainview.lodging.R.layout.item_breakdown_section);
	    sKeys.put("layout/item_button_two_lined_0", com.eldevan.mountainview.lodging.R.layout.item_button_two_lined);
	    sKeys.put("layout/item_checkbox_list_0", com.eldevan.mountainview.lodging.R.layout.item_checkbox_list);
	    sKeys.put("layout/item_dual_badge_0", com.eldevan.mountainview.lodging.R.layout.item_dual_badge);
	    sKeys.put("layout/item_dual_badge_redesign_0", com.eldevan.mountainview.lodging.R.layout.item_dual_badge_redesign);
	    sKeys.put("layout/item_favorites_banner_0", com.eldevan.mountainview.lodging.R.layout.item_favorites_banner);
	    sKeys.put("layout/item_favorites_header_0", com.eldevan.mountainview.lodging.R.layout.item_favorites_header);
	    sKeys.put("layout/item_filter_chart_content_0", com.eldevan.mountainview.lodging.R.layout.item_filter_chart_content);
	    sKeys.put("layout/item_filter_chart_header_0", com.eldevan.mountainview.lodging.R.layout.item_filter_chart_header);
	    sKeys.put("layout/item_filter_choice_content_0", com.eldevan.mountainview.lodging.R.layout.item_filter_choice_content);
	    sKeys.put("layout/item_filter_choice_header_0", com.eldevan.mountainview.lodging.R.layout.item_filter_choice_header);
	    sKeys.put("layout/item_filter_list_0", com.eldevan.mountainview.lodging.R.layout.item_filter_list);
	    sKeys.put("layout/item_filter_radio_list_0", com.eldevan.mountainview.lodging.R.layout.item_filter_radio_list);
	    sKeys.put("layout/item_filter_slider_experimental_0", com.eldevan.mountainview.lodging.R.layout.item_filter_slider_experimental);
	    sKeys.put("layout/item_filter_stepper_experimental_0", com.eldevan.mountainview.lodging.R.layout.item_filter_stepper_experimental);
	    sKeys.put("layout/item_guest_count_selection_0", com.eldevan.mountainview.lodging.R.layout.item_guest_count_selection);
	    sKeys.put("layout/item_hotel_promotion_badge_0", com.eldevan.mountainview.lodging.R.layout.item_hotel_promotion_badge);
	    sKeys.put("layout/item_impossibly_fast_first_page_error_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_first_page_error);
	    sKeys.put("layout/item_impossibly_fast_first_page_loading_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_first_page_loading);
	    sKeys.put("layout/item_impossibly_fast_first_page_loading_shimmer_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_first_page_loading_shimmer);
	    sKeys.put("layout/item_impossibly_fast_map_next_page_error_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_map_next_page_error);
	    sKeys.put("layout/item_impossibly_fast_next_page_error_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_next_page_error);
	    sKeys.put("layout/item_impossibly_fast_referral_banner_0", com.eldevan.mountainview.lodging.R.layout.item_impossibly_fast_referral_banner);
	    sKeys.put("layout/item_location_option_remoteui_0", com.eldevan.mountainview.lodging.R.layout.item_location_option_remoteui);
	    sKeys.put("layout/item_location_picker_label_0", com.eldevan.mountainview.lodging.R.layout.item_location_picker_label);
	    sKeys.put("layout/item_lodging_banner_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_banner);
	    sKeys.put("layout/item_lodging_gallery_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_gallery_impossibly_fast);
	    sKeys.put("layout/item_lodging_homes_cross_sell_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_homes_cross_sell);
	    sKeys.put("layout/item_lodging_homes_cross_sell_carousel_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_homes_cross_sell_carousel);
	    sKeys.put("layout/item_lodging_homes_map_cross_sell_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_homes_map_cross_sell);
	    sKeys.put("layout/item_lodging_impossibly_fast_card_loading_shimmer_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_card_loading_shimmer);
	    sKeys.put("layout/item_lodging_impossibly_fast_loading_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_loading);
	    sKeys.put("layout/item_lodging_impossibly_fast_shimmer_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_shimmer);
	    sKeys.put("layout/item_lodging_impossibly_fast_with_card_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_with_card);
	    sKeys.put("layout/item_lodging_impossibly_fast_with_card_selected_hotel_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_impossibly_fast_with_card_selected_hotel);
	    sKeys.put("layout/item_lodging_info_impossibly_fast_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_info_impossibly_fast);
	    sKeys.put("layout/item_lodging_info_impossibly_fast_left_info_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_info_impossibly_fast_left_info);
	    sKeys.put("layout/item_lodging_info_impossibly_fast_price_section_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_info_impossibly_fast_price_section);
	    sKeys.put("layout/item_lodging_trip_summary_carousel_action_0", com.eldevan.mountainview.lodging.R.layout.item_lodging_trip_summary_carousel_action);
	    sKeys.put("layout/item_nearby_location_0", com.eldevan.mountainview.lodging.R.layout.item_nearby_location);
	    sKeys.put("layout/item_policy_0", com.eldevan.mountainview.lodging.R.layout.item_policy);
	    sKeys.put("layout/item_recent_serches_0", com.eldevan.mountainview.lodging.R.layout.item_recent_serches);
	    sKeys.put("layout/item_recently_searched_0", com.eldevan.mountainview.lodging.R.layout.item_recently_searched);
	    sKeys.put("layout/item_recommended_hotel_card_0", com.eldevan.mountainview.lodging.R.layout.item_recommended_hotel_card);
	    sKeys.put("layout/item_recommended_hotel_header_0", com.eldevan.mountainview.lodging.R.layout.item_recommended_hotel_header);
	    sKeys.put("layout/item_search_empty_0", com.eldevan.mountainview.lodging.R.layout.item_search_empty);
	    sKeys.put("layout/item_search_favorites_0", com.eldevan.mountainview.lodging.R.layout.item_search_favorites);
	    sKeys.put("layout/item_search_nearby_destination_0", com.eldevan.mountainview.lodging.R.layout.item_search_nearby_destination);
	    sKeys.put("layout/item_search_price_freezes_0", com.eldevan.mountainview.lodging.R.layout.item_search_price_freezes);
	    sKeys.put("layout/item_search_suggestion_0", com.eldevan.mountainview.lodging.R.layout.item_search_suggestion);
	    sKeys.put("layout/item_search_suggestion_enhanced_0", com.eldevan.mountainview.lodging.R.layout.item_search_suggestion_enhanced);
	    sKeys.put("layout/item_search_suggestion_two_lines_0", com.eldevan.mountainview.lodging.R.layout.item_search_suggestion_two_lines);
	    sKeys.put("layout/item_selection_slide_selector_0", com.eldevan.mountainview.lodging.R.layout.item_selection_slide_selector);
	    sKeys.put("layout/item_stays_no_results_banner_0", com.eldevan.mountainview.lodging.R.layout.item_stays_no_results_banner);
	    sKeys.put("layout/item_stays_price_comparison_banner_0", com.eldevan.mountainview.lodging.R.layout.item_stays_price_comparison_banner);
	    sKeys.put("layout/item_travel_dates_0", com.eldevan.mountainview.lodging.R.layout.item_travel_dates);
	    sKeys.put("layout/item_trip_summary_discount_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_discount);
	    sKeys.put("layout/item_trip_summary_guest_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_guest);
	    sKeys.put("layout/item_trip_summary_guests_header_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_guests_header);
	    sKeys.put("layout/item_trip_summary_price_breakdown_section_0", com.eldevan.mountainview.lodging.R.layout.item_trip_summary_price_breakdown_section);
	    sKeys.put("layout/item_with_rounded_badge_0", com.eldevan.mountainview.lodging.R.layout.item_with_rounded_badge);
	    sKeys.put("layout/layout_calendar_legend_view_0", com.eldevan.mountainview.lodging.R.layout.layout_calendar_legend_view);
	    sKeys.put("layout/layout_lodging_count_header_shimmer_0", com.eldevan.mountainview.lodging.R.layout.layout_lodging_count_header_shimmer);
	    sKeys.put("layout/layout_price_block_0", com.eldevan.mountainview.lodging.R.layout.layout_price_block);
	    sKeys.put("layout/layout_price_block_with_competitor_0", com.eldevan.mountainview.lodging.R.layout.layout_price_block_with_competitor);
	    sKeys.put("layout/layout_price_block_without_competitor_0", com.eldevan.mountainview.lodging.R.layout.layout_price_block_without_competitor);
	    sKeys.put("layout/layout_price_freeze_footer_0", com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_footer);
	    sKeys.put("layout/layout_price_freeze_footer_sale_0", com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_footer_sale);
	    sKeys.put("layout/layout_price_freeze_room_footer_0", com.eldevan.mountainview.lodging.R.layout.layout_price_freeze_room_footer);
	    sKeys.put("layout/layout_view_rooms_0", com.eldevan.mountainview.lodging.R.layout.layout_view_rooms);
	    sKeys.put("layout/layout_view_rooms_redesign_0", com.eldevan.mountainview.lodging.R.layout.layout_view_rooms_redesign);
	    sKeys.put("layout/layout_wallet_static_header_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_static_header);
	    sKeys.put("layout/layout_wallet_toggle_header_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_header);
	    sKeys.put("layout/layout_wallet_toggle_header_slim_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_header_slim);
	    sKeys.put("layout/layout_wallet_toggle_header_slim_shimmer_0", com.eldevan.mountainview.lodging.R.layout.layout_wallet_toggle_header_slim_shimmer);
	    sKeys.put("layout/list_item_calendar_legend_0", com.eldevan.mountainview.lodging.R.layout.list_item_calendar_legend);
	    sKeys.put("layout/list_item_lodging_favorites_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_favorites);
	    sKeys.put("layout/list_item_lodging_highlight_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_highlight);
	    sKeys.put("layout/list_item_lodging_highlight_textstate_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_highlight_textstate);
	    sKeys.put("layout/list_item_lodging_sorting_0", com.eldevan.mountainview.lodging.R.layout.list_item_lodging_sorting);
	    sKeys.put("layout/list_item_new_guest_0", com.eldevan.mountainview.lodging.R.layout.list_item_new_guest);
	    sKeys.put("layout/list_item_select_guest_0", com.eldevan.mountainview.lodging.R.layout.list_item_select_guest);
	    sKeys.put("layout/list_item_title_text_row_0", com.eldevan.mountainview.lodging.R.layout.list_item_title_text_row);
	    sKeys.put("layout/list_text_row_0", com.eldevan.mountainview.lodging.R.layout.list_text_row);
	    sKeys.put("layout/lodging_gallery_layout_0", com.eldevan.mountainview.lodging.R.layout.lodging_gallery_layout);
	    sKeys.put("layout/lodgings_map_impossibly_fast_filter_button_0", com.eldevan.mountainview.lodging.R.layout.lodgings_map_impossibly_fast_filter_button);
	    sKeys.put("layout/review_payment_cta_footer_0", com.eldevan.mountainview.lodging.R.layout.review_payment_cta_footer);
	    sKeys.put("layout/rounded_badge_0", com.eldevan.mountainview.lodging.R.layout.rounded_badge);
	    sKeys.put("layout/screen_guest_count_selection_0", com.eldevan.mountainview.lodging.R.layout.screen_guest_count_selection);
	    sKeys.put("layout/takeover_unavailable_exercise_0", com.eldevan.mountainview.lodging.R.layout.takeover_unavailable_exercise);
	    sKeys.put("layout/takeover_unavailable_self_serve_exercise_0", com.eldevan.mountainview.lodging.R.layout.takeover_unavailable_self_serve_exercise);
	    sKeys.put("layout/view_amenities_horizontal_0", com.eldevan.mountainview.lodging.R.layout.view_amenities_horizontal);
	    sKeys.put("layout/view_amenities_imp_fast_0", com.eldevan.mountainview.lodging.R.layout.view_amenities_imp_fast);
	    sKeys.put("layout/view_amenities_with_name_0", com.eldevan.mountainview.lodging.R.layout.view_amenities_with_name);
	    sKeys.put("layout/view_amenity_icon_0", com.eldevan.mountainview.lodging.R.layout.view_amenity_icon);
	    sKeys.put("layout/view_amenity_icon_small_0", com.eldevan.mountainview.lodging.R.layout.view_amenity_icon_small);
	    sKeys.put("layout/view_amenity_icon_with_name_0", com.eldevan.mountainview.lodging.R.layout.view_amenity_icon_with_name);
	    sKeys.put("layout/view_booking_card_0", com.eldevan.mountainview.lodging.R.layout.view_booking_card);
	    sKeys.put("layout/view_cancellation_policy_0", com.eldevan.mountainview.lodging.R.layout.view_cancellation_policy);
	    sKeys.put("layout/view_cancellation_policy_dialog_0", com.eldevan.mountainview.lodging.R.layout.view_cancellation_policy_dialog);
	    sKeys.put("layout/view_combined_discount_0", com.eldevan.mountainview.lodging.R.layout.view_combined_discount);
	    sKeys.put("layout/view_cover_information_item_0", com.eldevan.mountainview.lodging.R.layout.view_cover_information_item);
	    sKeys.put("layout/view_cover_information_item_imp_fast_0", com.eldevan.mountainview.lodging.R.layout.view_cover_information_item_imp_fast);
	    sKeys.put("layout/view_cover_location_imp_fast_0", com.eldevan.mountainview.lodging.R.layout.view_cover_location_imp_fast);
	    sKeys.put("layout/view_cover_location_redesigned_0", com.eldevan.mountainview.lodging.R.layout.view_cover_location_redesigned);
	    sKeys.put("layout/view_details_on_upc_dialog_0", com.eldevan.mountainview.lodging.R.layout.view_details_on_upc_dialog);
	    sKeys.put("layout/view_discount_0", com.eldevan.mountainview.lodging.R.layout.view_discount);
	    sKeys.put("layout/view_lodging_map_retry_0", com.eldevan.mountainview.lodging.R.layout.view_lodging_map_retry);
	    sKeys.put("layout/view_price_0", com.eldevan.mountainview.lodging.R.layout.view_price);
	    sKeys.put("layout/view_price_freeze_swipe_button_area_0", com.eldevan.mountainview.lodging.R.layout.view_price_freeze_swipe_button_area);
	    sKeys.put("layout/view_property_kind_filter_0", com.eldevan.mountainview.lodging.R.layout.view_property_kind_filter);
	    sKeys.put("layout/view_purchase_discount_0", com.eldevan.mountainview.lodging.R.layout.view_purchase_discount);
	    sKeys.put("layout/view_radio_selection_item_0", com.eldevan.mountainview.lodging.R.layout.view_radio_selection_item);
	    sKeys.put("layout/view_range_slider_2d_bucketed_0", com.eldevan.mountainview.lodging.R.layout.view_range_slider_2d_bucketed);
	    sKeys.put("layout/view_range_slider_bucketed_0", com.eldevan.mountainview.lodging.R.layout.view_range_slider_bucketed);
	    sKeys.put("layout/view_review_guest_section_0", com.eldevan.mountainview.lodging.R.layout.view_review_guest_section);
	    sKeys.put("layout/view_selections_0", com.eldevan.mountainview.lodging.R.layout.view_selections);
	    sKeys.put("layout/view_selections_contract_row_0", com.eldevan.mountainview.lodging.R.layout.view_selections_contract_row);
	    sKeys.put("layout/view_selections_expand_row_0", com.eldevan.mountainview.lodging.R.layout.view_selections_expand_row);
	    sKeys.put("layout/view_selections_item_0", com.eldevan.mountainview.lodging.R.layout.view_selections_item);
	    sKeys.put("layout/view_slide_selector_0", com.eldevan.mountainview.lodging.R.layout.view_slide_selector);
	    sKeys.put("layout/view_slider_bucketed_text_on_top_0", com.eldevan.mountainview.lodging.R.layout.view_slider_bucketed_text_on_top);
	    sKeys.put("layout/view_slider_marker_text_0", com.eldevan.mountainview.lodging.R.layout.view_slider_marker_text);
	    sKeys.put("layout/view_trip_advisor_score_0", com.eldevan.mountainview.lodging.R.layout.view_trip_advisor_score);
	    sKeys.put("layout/view_watch_button_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button);
	    sKeys.put("layout/view_watch_button_cover_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_cover);
	    sKeys.put("layout/view_watch_button_flat_heart_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_flat_heart);
	    sKeys.put("layout/view_watch_button_heart_cover_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_heart_cover);
	    sKeys.put("layout/view_watch_button_rounded_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_rounded);
	    sKeys.put("layout/view_watch_button_rounded_flat_0", com.eldevan.mountainview.lodging.R.layout.view_watch_button_rounded_flat);
	    sKeys.put("layout/zoomable_pager_item_0", com.eldevan.mountainview.lodging.R.layout.zoomable_pager_item);
    }
  }
}
