package com.eldevan.mountainview.lodging;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

// Holds the static lookup table that maps layout resource IDs to internal layout IDs,
// filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource IDs, and the values run from 1 through 196 with no gaps, one per
     * layout. SparseIntArray keeps its int keys unboxed in a sorted array and finds them by binary
     * search. A lookup among these 196 entries therefore takes at most 8 comparisons, since 2^8 =
     * 256 is the first power of two above 196. The initial capacity of 196 equals the number of
     * put calls below. Adding a layout without raising it still works because the array grows, but
     * growing costs a reallocation during class initialization.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

    static {
        // Numbering starts at 1 and must never use 0. SparseIntArray.get returns 0 for a key that
        // is absent, so a layout mapped to 0 could not be told apart from a layout with no entry.
        // Each layout key may appear only once. A second put with the same key replaces the
        // earlier value rather than adding an entry, and that would leave a number unused. Entries
        // are listed in alphabetical order of layout name, and the values rise in the same order.
        // Keeping that order means a layout inserted in the middle shifts every later value by
        // one. For example, a layout sorting between item_policy (106) and item_recent_serches
        // (107) would take 107, and the following entries would become 108 through 197.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_payment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_colored_hotels_calendar, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_carousel_impossibly_fast, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_impossibly_fast, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_crud, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_impossibly_fast_filters, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodging_cover, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodging_favorites, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast_loaded, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast_toolbar, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_list_impossibly_fast_toolbar_new, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_map_impossibly_fast, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lodgings_map_impossibly_fast_toolbar, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_breakfast_included, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_hotel_address_header, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_price_change_banner, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_selected_dates, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_selected_guests, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_payment_selected_room, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_trip_location, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_guest, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_location, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary_guests, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary_policies, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_summary_price, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adjust_date_option, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_amenities, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_description, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hopper_picks_badge, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hopper_picks_row, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hotel_name_header_with_shimmer_redesign, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_hotel_promotion_badge, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_list_item_title_text_row, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_location, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_policies, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_remoteui_entry_point, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_select_room, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_options, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_property, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_amenities, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_information, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_no_room_match, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_learn_more, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_protection, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_count_selection_compose, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lodging_favorites, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lodging_location, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protection_bundle, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_protection_bundle_choice, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_title_subtitle, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_hotel, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homes_dates_adjustment, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_autocomplete_box, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_pager_item, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impossiblyfast_favorites_button, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hotel_guest_count_field, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hotel_search_field_with_state, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_payment, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity_categorized, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenity_redesigned, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown_line, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown_section, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_two_lined, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox_list, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dual_badge, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dual_badge_redesign, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_banner, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_header, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_chart_content, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_chart_header, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_choice_content, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_choice_header, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_list, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_radio_list, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_slider_experimental, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_stepper_experimental, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_count_selection, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_promotion_badge, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_first_page_error, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_first_page_loading, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_first_page_loading_shimmer, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_map_next_page_error, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_next_page_error, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_impossibly_fast_referral_banner, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_option_remoteui, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_picker_label, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_banner, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_gallery_impossibly_fast, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_homes_cross_sell, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_homes_cross_sell_carousel, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_homes_map_cross_sell, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_card_loading_shimmer, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_loading, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_shimmer, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_with_card, 99);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_impossibly_fast_with_card_selected_hotel, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_info_impossibly_fast, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_info_impossibly_fast_left_info, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_info_impossibly_fast_price_section, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lodging_trip_summary_carousel_action, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_location, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy, 106);
        // This entry and item_recently_searched on the next line are two separate layouts with
        // separate values, 107 and 108. The key has to match the layout file name exactly as
        // spelled, because R.layout fields are generated from resource file names. Changing the
        // spelling here alone would not compile.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_serches, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_searched, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_hotel_card, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_hotel_header, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_empty, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_favorites, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_nearby_destination, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_price_freezes, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_enhanced, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_two_lines, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_slide_selector, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stays_no_results_banner, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stays_price_comparison_banner, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_dates, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_discount, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_guest, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_guests_header, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_summary_price_breakdown_section, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_with_rounded_badge, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calendar_legend_view, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lodging_count_header_shimmer, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_block, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_block_with_competitor, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_block_without_competitor, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_freeze_footer, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_freeze_footer_sale, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_freeze_room_footer, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_rooms, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_rooms_redesign, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_static_header, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_toggle_header, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_toggle_header_slim, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_toggle_header_slim_shimmer, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_calendar_legend, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_favorites, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_highlight, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_highlight_textstate, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_lodging_sorting, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_new_guest, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_guest, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_title_text_row, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_text_row, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lodging_gallery_layout, 150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lodgings_map_impossibly_fast_filter_button, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_payment_cta_footer, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_badge, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_guest_count_selection, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.takeover_unavailable_exercise, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.takeover_unavailable_self_serve_exercise, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenities_horizontal, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenities_imp_fast, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenities_with_name, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenity_icon, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenity_icon_small, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenity_icon_with_name, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_booking_card, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancellation_policy, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancellation_policy_dialog, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_combined_discount, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_information_item, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_information_item_imp_fast, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_location_imp_fast, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cover_location_redesigned, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_details_on_upc_dialog, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discount, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lodging_map_retry, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_freeze_swipe_button_area, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_property_kind_filter, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_discount, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_selection_item, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_range_slider_2d_bucketed, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_range_slider_bucketed, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_guest_section, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections_contract_row, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections_expand_row, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selections_item, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slide_selector, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_bucketed_text_on_top, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slider_marker_text, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trip_advisor_score, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_cover, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_flat_heart, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_heart_cover, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_rounded, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_watch_button_rounded_flat, 195);
        // This is the last entry. Its value, 196, equals both the number of entries and the
        // capacity passed to the array on construction. A new layout appended here would take 197,
        // and the capacity would need to rise to match if the no-growth sizing is to hold.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoomable_pager_item, 196);
    }
}
