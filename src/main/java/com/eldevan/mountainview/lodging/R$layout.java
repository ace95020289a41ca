/*
 * Holds one int identifier for each named layout resource, so that code can pass a layout by field
 * name wherever the Android APIs expect a layout resource id, such as setContentView or
 * LayoutInflater.inflate. Each value packs three fields: a top byte of 0x7f, a second byte of 0x0e
 * that all the constants here share, and a 16-bit entry index in the low half. Callers read the
 * fields directly as R$layout.name. Nothing is computed at run time and no state exists beyond the
 * constants themselves. The class is final and has a private constructor, so it acts only as a
 * namespace for these values.
 */
package com.eldevan.mountainview.lodging;

/**
 * The dollar sign is an ordinary identifier character in Java, so this is a top-level class that
 * callers name as R$layout, not a member reached through some outer class R. Every field is a
 * compile-time constant, so javac copies the literal value into each class that reads it. If a
 * value here changes, callers see the new number only after they are recompiled as well; until
 * then they keep the old one.
 */
public final class R$layout {
	/**
	 * Worked decoding: 0x7f0e0000 splits into 0x7f, 0x0e and entry 0x0000, so this is entry 0. In
	 * decimal it is 127 times 2^24 plus 14 times 2^16, which is 2130706432. It stays positive
	 * because the top bit of 0x7f is clear. Each value in this class starts with 0x7f, so each
	 * fits a signed int without wrapping to a negative number.
	 */
	public static final int abc_action_bar_title_item = 0x7f0e0000;
	public static final int abc_action_bar_up_container = 0x7f0e0001;
	public static final int abc_action_menu_item_layout = 0x7f0e0002;
	public static final int abc_action_menu_layout = 0x7f0e0003;
	public static final int abc_action_mode_bar = 0x7f0e0004;
	public static final int abc_action_mode_close_item_material = 0x7f0e0005;
	public static final int abc_activity_chooser_view = 0x7f0e0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
	public static final int abc_alert_dialog_material = 0x7f0e0009;
	public static final int abc_alert_dialog_title_material = 0x7f0e000a;
	public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
	public static final int abc_dialog_title_material = 0x7f0e000c;
	public static final int abc_expanded_menu_layout = 0x7f0e000d;
	public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
	public static final int abc_list_menu_item_icon = 0x7f0e000f;
	public static final int abc_list_menu_item_layout = 0x7f0e0010;
	public static final int abc_list_menu_item_radio = 0x7f0e0011;
	public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
	public static final int abc_popup_menu_item_layout = 0x7f0e0013;
	public static final int abc_screen_content_include = 0x7f0e0014;
	public static final int abc_screen_simple = 0x7f0e0015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
	public static final int abc_screen_toolbar = 0x7f0e0017;
	/**
	 * The entry field is only an index, not a size or a count: 0x0018 here is 24, and the next
	 * field is 25. Code that stores one of these ids must keep the whole 32-bit value. Cutting it
	 * to the low 16 bits drops the 0x7f0e prefix and leaves 24, which matches no constant in this
	 * class.
	 */
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
	public static final int abc_search_view = 0x7f0e0019;
	public static final int abc_select_dialog_material = 0x7f0e001a;
	/**
	 * This field closes a run of 28 consecutive entries, 0x0000 through 0x001b, one for each abc_
	 * name above. The run is not a guarantee of anything, because the next field jumps straight to
	 * 0x0029.
	 */
	public static final int abc_tooltip = 0x7f0e001b;
	/**
	 * Entry 0x0029 is decimal 41, and the field above it is entry 27, so the numbering has holes.
	 * Never derive one layout id from another by adding an offset, and never loop over a numeric
	 * range expecting to hit only valid layouts. Refer to each one by its field name.
	 */
	public static final int activity_choose_payment = 0x7f0e0029;
	public static final int activity_colored_hotels_calendar = 0x7f0e002a;
	/**
	 * From 0x002a to 0x0044 the entry jumps from 42 to 68, another hole. Two fields can still be
	 * compared with ==, because both sides are plain ints. The order of the fields in the source
	 * has no effect on their values or on how Java resolves them.
	 */
	public static final int activity_gallery_carousel_impossibly_fast = 0x7f0e0044;
	public static final int activity_gallery_impossibly_fast = 0x7f0e0045;
	public static final int activity_guest_crud = 0x7f0e0046;
	public static final int activity_homes_generic = 0x7f0e0049;
	public static final int activity_impossibly_fast_filters = 0x7f0e004a;
	public static final int activity_location_search = 0x7f0e004c;
	public static final int activity_lodging_cover = 0x7f0e004d;
	public static final int activity_lodging_favorites = 0x7f0e004e;
	public static final int activity_lodgings_list_impossibly_fast = 0x7f0e004f;
	/**
	 * The fields from activity_lodgings_list_impossibly_fast through its _toolbar_new variant sit
	 * at consecutive entries 0x4f to 0x52, which is 79 to 82. They are still four separate ids.
	 * Nothing in this class links them or picks a default among them, so the caller decides which
	 * one to use.
	 */
	public static final int activity_lodgings_list_impossibly_fast_loaded = 0x7f0e0050;
	public static final int activity_lodgings_list_impossibly_fast_toolbar = 0x7f0e0051;
	public static final int activity_lodgings_list_impossibly_fast_toolbar_new = 0x7f0e0052;
	public static final int activity_lodgings_map_impossibly_fast = 0x7f0e0053;
	public static final int activity_lodgings_map_impossibly_fast_toolbar = 0x7f0e0054;
	/**
	 * Because these are constant expressions, they can serve directly as case labels in a switch
	 * on an int layout id. The compiler rejects two case labels that resolve to the same value, so
	 * each field must keep a distinct value. Here 0x7f0e0060 is entry 96.
	 */
	public static final int activity_review_payment = 0x7f0e0060;
	public static final int activity_review_payment_breakfast_included = 0x7f0e0061;
	public static final int activity_review_payment_hotel_address_header = 0x7f0e0062;
	public static final int activity_review_payment_price_change_banner = 0x7f0e0063;
	public static final int activity_review_payment_selected_dates = 0x7f0e0064;
	public static final int activity_review_payment_selected_guests = 0x7f0e0065;
	public static final int activity_review_payment_selected_room = 0x7f0e0066;
	public static final int activity_review_trip_location = 0x7f0e0067;
	public static final int activity_select_guest = 0x7f0e006f;
	public static final int activity_trip_location = 0x7f0e0079;
	public static final int activity_trip_summary = 0x7f0e007a;
	public static final int activity_trip_summary_guests = 0x7f0e007b;
	public static final int activity_trip_summary_policies = 0x7f0e007c;
	public static final int activity_trip_summary_price = 0x7f0e007d;
	/**
	 * activity_web_view and activity_web_view_boundless differ only by suffix, yet they hold 0x80
	 * and 0x81, which is 128 and 129. Passing one where the other is meant still compiles and
	 * simply selects the other layout.
	 */
	public static final int activity_web_view = 0x7f0e0080;
	public static final int activity_web_view_boundless = 0x7f0e0081;
	public static final int adjust_date_option = 0x7f0e0082;
	/**
	 * The amu_ prefix is used as it stands. Every prefix here, whether abc_, amu_, mtrl_ or
	 * another, sits in the same flat list of fields. The prefix means nothing to Java, and the
	 * value layout is the same: these three are entries 133 to 135.
	 */
	public static final int amu_info_window = 0x7f0e0085;
	public static final int amu_text_bubble = 0x7f0e0086;
	public static final int amu_webview = 0x7f0e0087;
	public static final int autofill_inline_suggestion = 0x7f0e0089;
	public static final int browser_actions_context_menu_page = 0x7f0e009b;
	public static final int browser_actions_context_menu_row = 0x7f0e009c;
	/**
	 * The fields carry no annotation and are typed only as int. A calendar_day id can therefore be
	 * passed anywhere an int is accepted, including places that want some other kind of resource,
	 * and the compiler will not object. calendar_day, colored_calendar_day and mtrl_calendar_day
	 * are three distinct values: 0x9f, 0xb1 and 0x28a.
	 */
	public static final int calendar_day = 0x7f0e009f;
	public static final int calendar_month = 0x7f0e00a0;
	public static final int chip_item = 0x7f0e00af;
	public static final int clicks_overlay = 0x7f0e00b0;
	public static final int colored_calendar_day = 0x7f0e00b1;
	public static final int concierge_cta_fab_view = 0x7f0e00b9;
	public static final int cover_amenities = 0x7f0e00ba;
	public static final int cover_description = 0x7f0e00bb;
	public static final int cover_homes_cross_sell = 0x7f0e00bc;
	public static final int cover_hopper_picks_badge = 0x7f0e00bd;
	public static final int cover_hopper_picks_row = 0x7f0e00be;
	public static final int cover_hotel_name_header_with_shimmer_redesign = 0x7f0e00bf;
	public static final int cover_hotel_promotion_badge = 0x7f0e00c0;
	public static final int cover_list_item_title_text_row = 0x7f0e00c1;
	public static final int cover_location = 0x7f0e00c2;
	public static final int cover_policies = 0x7f0e00c3;
	public static final int cover_remoteui_entry_point = 0x7f0e00c4;
	public static final int custom_dialog = 0x7f0e00c5;
	public static final int data_bindings = 0x7f0e00c6;
	/**
	 * The design_ names occupy 15 consecutive entries, 0xc7 through 0xd5, which is 199 to 213, one
	 * entry for each of the 15 fields.
	 */
	public static final int design_bottom_navigation_item = 0x7f0e00c7;
	public static final int design_bottom_sheet_dialog = 0x7f0e00c8;
	public static final int design_layout_snackbar = 0x7f0e00c9;
	public static final int design_layout_snackbar_include = 0x7f0e00ca;
	public static final int design_layout_tab_icon = 0x7f0e00cb;
	public static final int design_layout_tab_text = 0x7f0e00cc;
	public static final int design_menu_item_action_area = 0x7f0e00cd;
	public static final int design_navigation_item = 0x7f0e00ce;
	public static final int design_navigation_item_header = 0x7f0e00cf;
	public static final int design_navigation_item_separator = 0x7f0e00d0;
	public static final int design_navigation_item_subheader = 0x7f0e00d1;
	public static final int design_navigation_menu = 0x7f0e00d2;
	public static final int design_navigation_menu_item = 0x7f0e00d3;
	public static final int design_text_input_end_icon = 0x7f0e00d4;
	public static final int design_text_input_start_icon = 0x7f0e00d5;
	/**
	 * Within the dialog_ names the entries go 0xd6, 0xd7 and then 0xd9, skipping 0xd8. This is one
	 * more sign that neighbouring names do not imply neighbouring values.
	 */
	public static final int dialog_bunny_image = 0x7f0e00d6;
	public static final int dialog_post_select_room = 0x7f0e00d7;
	public static final int dialog_sort_options = 0x7f0e00d9;
	/**
	 * The fragment_ block starts at entry 0xec, which is 236. A fragment layout id is the same
	 * kind of int as an activity layout id; the prefix in the name is the only difference between
	 * them.
	 */
	public static final int fragment_about_property = 0x7f0e00ec;
	public static final int fragment_cover_amenities = 0x7f0e00ef;
	public static final int fragment_cover_information = 0x7f0e00f0;
	public static final int fragment_cvv_entry = 0x7f0e00f1;
	public static final int fragment_exercise_no_room_match = 0x7f0e00f6;
	public static final int fragment_generic_learn_more = 0x7f0e0101;
	public static final int fragment_generic_protection = 0x7f0e0102;
	public static final int fragment_grid_vip_support = 0x7f0e0104;
	public static final int fragment_guest_count_selection_compose = 0x7f0e0106;
	public static final int fragment_hopper_debug_mode_takeover = 0x7f0e0107;
	public static final int fragment_loading = 0x7f0e0108;
	public static final int fragment_lodging_favorites = 0x7f0e0109;
	public static final int fragment_lodging_location = 0x7f0e010a;
	public static final int fragment_protection_bundle = 0x7f0e0114;
	public static final int fragment_protection_bundle_choice = 0x7f0e0115;
	public static final int fragment_remote_ui_calendar = 0x7f0e0116;
	public static final int fragment_remote_ui_image_gallery = 0x7f0e0117;
	public static final int fragment_remote_ui_web = 0x7f0e0118;
	public static final int fragment_small_takeover = 0x7f0e011e;
	public static final int fragment_title_subtitle = 0x7f0e0121;
	/**
	 * Entry 0x0127 is 295, which is more than a single byte can hold. Code that packs a layout id
	 * into a smaller field must keep at least the full 16-bit entry index, and the two prefix
	 * bytes as well if it wants to rebuild the exact constant.
	 */
	public static final int grid_item_hotel = 0x7f0e0127;
	public static final int grid_vip_support_card = 0x7f0e0128;
	public static final int grid_vip_support_card_header = 0x7f0e0129;
	public static final int grid_vip_support_card_list_item = 0x7f0e012a;
	public static final int grid_vip_support_card_select_button = 0x7f0e012b;
	public static final int homes_dates_adjustment = 0x7f0e0133;
	public static final int hotel_autocomplete_box = 0x7f0e0134;
	public static final int hotel_pager_item = 0x7f0e0135;
	public static final int image_gallery_layout = 0x7f0e0138;
	public static final int image_gallery_pager_item = 0x7f0e0139;
	public static final int ime_base_split_test_activity = 0x7f0e013a;
	public static final int ime_secondary_split_test_activity = 0x7f0e013b;
	public static final int impossiblyfast_favorites_button = 0x7f0e013c;
	public static final int include_hotel_guest_count_field = 0x7f0e013e;
	public static final int include_hotel_search_field = 0x7f0e013f;
	public static final int include_hotel_search_field_with_state = 0x7f0e0140;
	public static final int input_method_extract_view = 0x7f0e0141;
	/**
	 * The item_accessory_ names run contiguously from 0x142 to 0x147, six fields for six entries,
	 * 322 to 327. Code that chooses one of them has to map its choice to a field by name, because
	 * arithmetic on the ids is not supported.
	 */
	public static final int item_accessory_badge = 0x7f0e0142;
	public static final int item_accessory_checkbox = 0x7f0e0143;
	public static final int item_accessory_chevron = 0x7f0e0144;
	public static final int item_accessory_image = 0x7f0e0145;
	public static final int item_accessory_lottie = 0x7f0e0146;
	public static final int item_accessory_toggle = 0x7f0e0147;
	public static final int item_add_payment = 0x7f0e0148;
	public static final int item_add_payment_method = 0x7f0e0149;
	public static final int item_amenity_categorized = 0x7f0e014f;
	public static final int item_amenity_redesigned = 0x7f0e0150;
	public static final int item_breakdown_line = 0x7f0e0153;
	public static final int item_breakdown_section = 0x7f0e0154;
	public static final int item_button_row_scroll = 0x7f0e0155;
	public static final int item_button_row_static = 0x7f0e0156;
	public static final int item_button_two_lined = 0x7f0e0157;
	/**
	 * Several names come in pairs with and without a _compose suffix. Each member of a pair has
	 * its own id, for example item_content_badge at 0x15c and item_content_badge_compose at 0x15d.
	 * Choosing between them is left to the caller.
	 */
	public static final int item_carousel_compose = 0x7f0e015a;
	public static final int item_checkbox_list = 0x7f0e015b;
	public static final int item_content_badge = 0x7f0e015c;
	public static final int item_content_badge_compose = 0x7f0e015d;
	public static final int item_content_bulletitem_compose = 0x7f0e015e;
	public static final int item_content_button_compose = 0x7f0e015f;
	public static final int item_content_hairline = 0x7f0e0160;
	public static final int item_content_lineitem_compose = 0x7f0e0161;
	public static final int item_content_lottie = 0x7f0e0162;
	public static final int item_content_text = 0x7f0e0163;
	public static final int item_content_top_illustration = 0x7f0e0164;
	public static final int item_content_top_illustration_compose = 0x7f0e0165;
	public static final int item_cvv_payment_method = 0x7f0e0166;
	public static final int item_decoration_hairline = 0x7f0e0167;
	public static final int item_dual_badge = 0x7f0e0168;
	public static final int item_dual_badge_redesign = 0x7f0e0169;
	public static final int item_favorites_banner = 0x7f0e0178;
	public static final int item_favorites_header = 0x7f0e0179;
	public static final int item_filter_chart_content = 0x7f0e017a;
	public static final int item_filter_chart_header = 0x7f0e017b;
	public static final int item_filter_choice_content = 0x7f0e017c;
	public static final int item_filter_choice_header = 0x7f0e017d;
	public static final int item_filter_list = 0x7f0e017e;
	public static final int item_filter_radio_list = 0x7f0e017f;
	public static final int item_filter_slider_experimental = 0x7f0e0180;
	public static final int item_filter_stepper_experimental = 0x7f0e0181;
	public static final int item_gender_option = 0x7f0e0194;
	public static final int item_group_compose = 0x7f0e0195;
	public static final int item_guest_count_selection = 0x7f0e0196;
	public static final int item_hotel_promotion_badge = 0x7f0e0197;
	/**
	 * The item_impossibly_fast_ fields from first_page_error through referral_banner take entries
	 * 0x198 to 0x19e, which is 408 to 414. They sit together here only because their values are
	 * adjacent; nothing groups them in code.
	 */
	public static final int item_impossibly_fast_first_page_error = 0x7f0e0198;
	public static final int item_impossibly_fast_first_page_loading = 0x7f0e0199;
	public static final int item_impossibly_fast_first_page_loading_shimmer = 0x7f0e019a;
	public static final int item_impossibly_fast_map_next_page_error = 0x7f0e019b;
	public static final int item_impossibly_fast_next_page_error = 0x7f0e019c;
	public static final int item_impossibly_fast_no_results = 0x7f0e019d;
	public static final int item_impossibly_fast_referral_banner = 0x7f0e019e;
	public static final int item_layout = 0x7f0e019f;
	public static final int item_location_option_remoteui = 0x7f0e01a0;
	public static final int item_location_picker_label = 0x7f0e01a1;
	public static final int item_lodging_banner = 0x7f0e01a2;
	public static final int item_lodging_gallery_impossibly_fast = 0x7f0e01a3;
	public static final int item_lodging_homes_cross_sell = 0x7f0e01a4;
	public static final int item_lodging_homes_cross_sell_carousel = 0x7f0e01a5;
	public static final int item_lodging_homes_map_cross_sell = 0x7f0e01a6;
	public static final int item_lodging_impossibly_fast_card_loading_shimmer = 0x7f0e01a7;
	public static final int item_lodging_impossibly_fast_loading = 0x7f0e01a8;
	public static final int item_lodging_impossibly_fast_shimmer = 0x7f0e01a9;
	public static final int item_lodging_impossibly_fast_with_card = 0x7f0e01aa;
	public static final int item_lodging_impossibly_fast_with_card_selected_hotel = 0x7f0e01ab;
	public static final int item_lodging_info_impossibly_fast = 0x7f0e01ac;
	public static final int item_lodging_info_impossibly_fast_left_info = 0x7f0e01ad;
	public static final int item_lodging_info_impossibly_fast_price_section = 0x7f0e01ae;
	public static final int item_lodging_trip_summary_carousel_action = 0x7f0e01af;
	public static final int item_nearby_location = 0x7f0e01b0;
	public static final int item_payment_method = 0x7f0e01b2;
	public static final int item_policy = 0x7f0e01b3;
	public static final int item_primary_badge_compose = 0x7f0e01b6;
	public static final int item_primary_bulletitem_compose = 0x7f0e01b7;
	public static final int item_primary_button_compose = 0x7f0e01b8;
	public static final int item_primary_field_compose = 0x7f0e01b9;
	public static final int item_primary_illustration_compose = 0x7f0e01ba;
	public static final int item_primary_imagegallery = 0x7f0e01bb;
	public static final int item_primary_imagegallery_compose = 0x7f0e01bc;
	public static final int item_primary_imagegalleryscreen = 0x7f0e01bd;
	/**
	 * The kdechart names are used as they stand. As with the other pairs, the plain and _compose
	 * forms are separate values: range_slider is entry 446 and range_slider_compose is 447.
	 */
	public static final int item_primary_kdechart_range_slider = 0x7f0e01be;
	public static final int item_primary_kdechart_range_slider_compose = 0x7f0e01bf;
	public static final int item_primary_kdechart_simple_slider = 0x7f0e01c0;
	public static final int item_primary_kdechart_simple_slider_compose = 0x7f0e01c1;
	public static final int item_primary_lineitem_compose = 0x7f0e01c2;
	public static final int item_primary_lottie = 0x7f0e01c3;
	public static final int item_primary_markdown_text_compose = 0x7f0e01c4;
	public static final int item_primary_slider_range_selection = 0x7f0e01c5;
	public static final int item_primary_slider_range_selection_compose = 0x7f0e01c6;
	public static final int item_primary_slider_single_selection = 0x7f0e01c7;
	public static final int item_primary_slider_single_selection_compose = 0x7f0e01c8;
	public static final int item_primary_swipe_button_compose = 0x7f0e01c9;
	public static final int item_primary_text_compose = 0x7f0e01ca;
	public static final int item_primary_textarea_compose = 0x7f0e01cb;
	public static final int item_recent_serches = 0x7f0e01cc;
	public static final int item_recently_searched = 0x7f0e01cd;
	public static final int item_recommended_hotel_card = 0x7f0e01ce;
	public static final int item_recommended_hotel_header = 0x7f0e01cf;
	public static final int item_remoteui_toolbar_2_titles_subtitle = 0x7f0e01d0;
	public static final int item_remoteui_toolbar_button = 0x7f0e01d1;
	public static final int item_remoteui_toolbar_split_tiles = 0x7f0e01d2;
	public static final int item_remoteui_toolbar_split_tiles_item = 0x7f0e01d3;
	public static final int item_remoteui_toolbar_title = 0x7f0e01d4;
	public static final int item_remoteui_toolbar_title_subtitle = 0x7f0e01d5;
	public static final int item_remoteui_toolbar_tripdetails = 0x7f0e01d6;
	public static final int item_row_compose = 0x7f0e01d7;
	public static final int item_row_hopper_trees = 0x7f0e01d8;
	public static final int item_scroll_split_compose = 0x7f0e01d9;
	public static final int item_search_empty = 0x7f0e01da;
	public static final int item_search_error = 0x7f0e01db;
	public static final int item_search_favorites = 0x7f0e01dc;
	public static final int item_search_nearby_destination = 0x7f0e01dd;
	public static final int item_search_price_freezes = 0x7f0e01de;
	public static final int item_search_suggestion = 0x7f0e01df;
	public static final int item_search_suggestion_enhanced = 0x7f0e01e0;
	public static final int item_search_suggestion_two_lines = 0x7f0e01e1;
	public static final int item_selection_slide_selector = 0x7f0e01e3;
	/**
	 * item_smallcomponent_badge and item_smallcomponent_badge_compose hold entries 0x1ed and
	 * 0x1ee, which is 493 and 494. The field just above, at 0x1e3, is 483, so the numbering skips
	 * nine entries here.
	 */
	public static final int item_smallcomponent_badge = 0x7f0e01ed;
	public static final int item_smallcomponent_badge_compose = 0x7f0e01ee;
	public static final int item_smallcomponent_sticker_compose = 0x7f0e01ef;
	public static final int item_specialized_component_compose = 0x7f0e01f0;
	public static final int item_split_compose = 0x7f0e01f1;
	public static final int item_stays_no_results_banner = 0x7f0e01f2;
	public static final int item_stays_price_comparison_banner = 0x7f0e01f3;
	public static final int item_tile_button = 0x7f0e01f5;
	public static final int item_time_row = 0x7f0e01f6;
	public static final int item_time_row_compose_wrapper = 0x7f0e01f7;
	public static final int item_travel_dates = 0x7f0e01f8;
	public static final int item_trip_summary_discount = 0x7f0e01f9;
	public static final int item_trip_summary_guest = 0x7f0e01fa;
	public static final int item_trip_summary_guests_header = 0x7f0e01fb;
	public static final int item_trip_summary_price_breakdown_section = 0x7f0e01fc;
	public static final int item_with_rounded_badge = 0x7f0e01fd;
	public static final int item_wrap_compose = 0x7f0e01fe;
	/**
	 * The layout_ prefix here is part of the field name itself, so the full reference is
	 * R$layout.layout_balloon_library_skydoves. Its value 0x7f0e0234 carries entry 564.
	 */
	public static final int layout_balloon_library_skydoves = 0x7f0e0234;
	public static final int layout_balloon_overlay_library_skydoves = 0x7f0e0235;
	public static final int layout_calendar_legend_view = 0x7f0e0236;
	public static final int layout_hybrid_maps_fragment = 0x7f0e0237;
	public static final int layout_lodging_count_header_shimmer = 0x7f0e0238;
	public static final int layout_maps_fragment = 0x7f0e0239;
	public static final int layout_price_block = 0x7f0e023a;
	public static final int layout_price_block_with_competitor = 0x7f0e023b;
	public static final int layout_price_block_without_competitor = 0x7f0e023c;
	public static final int layout_price_freeze_footer = 0x7f0e023d;
	public static final int layout_price_freeze_footer_sale = 0x7f0e023e;
	public static final int layout_price_freeze_room_footer = 0x7f0e023f;
	/**
	 * layout_tooltip, abc_tooltip and view_tooltip share a word in their names but hold three
	 * different values: entries 0x240, 0x1b and 0x37a. Callers must pick the exact field they
	 * need.
	 */
	public static final int layout_tooltip = 0x7f0e0240;
	public static final int layout_view_rooms = 0x7f0e0241;
	public static final int layout_view_rooms_redesign = 0x7f0e0242;
	public static final int layout_wallet_static_header = 0x7f0e0243;
	public static final int layout_wallet_toggle_header = 0x7f0e0244;
	public static final int layout_wallet_toggle_header_slim = 0x7f0e0245;
	public static final int layout_wallet_toggle_header_slim_shimmer = 0x7f0e0246;
	/**
	 * The list_ names start at entry 0x247, which is 583. list_item_lodging_favorites at 0x24c
	 * follows list_item_calendar_legend at 0x249, so entries 0x24a and 0x24b have no field here.
	 */
	public static final int list_announcement_banners = 0x7f0e0247;
	public static final int list_flat_announcement_banners = 0x7f0e0248;
	public static final int list_item_calendar_legend = 0x7f0e0249;
	public static final int list_item_lodging_favorites = 0x7f0e024c;
	public static final int list_item_lodging_highlight = 0x7f0e024d;
	public static final int list_item_lodging_highlight_textstate = 0x7f0e024e;
	public static final int list_item_lodging_sorting = 0x7f0e024f;
	public static final int list_item_new_guest = 0x7f0e0251;
	public static final int list_item_select_guest = 0x7f0e0254;
	public static final int list_item_title_text_row = 0x7f0e0255;
	public static final int list_text_row = 0x7f0e0257;
	public static final int lodging_gallery_layout = 0x7f0e025c;
	public static final int lodgings_map_impossibly_fast_filter_button = 0x7f0e025d;
	/**
	 * The m3_ names take entries 0x25e through 0x261, which is 606 to 609. An m3_ alert dialog id
	 * and an mtrl_ alert dialog id are distinct ints, and one does not stand in for the other.
	 */
	public static final int m3_alert_dialog = 0x7f0e025e;
	public static final int m3_alert_dialog_actions = 0x7f0e025f;
	public static final int m3_alert_dialog_title = 0x7f0e0260;
	public static final int m3_auto_complete_simple_item = 0x7f0e0261;
	/**
	 * The material_ names run from 0x262 to 0x272, seventeen entries for seventeen fields, with no
	 * hole inside the run.
	 */
	public static final int material_alert_dialog = 0x7f0e0262;
	public static final int material_alert_dialog_buttons_default = 0x7f0e0263;
	public static final int material_alert_dialog_buttons_stacked = 0x7f0e0264;
	public static final int material_chip_input_combo = 0x7f0e0265;
	public static final int material_clock_display = 0x7f0e0266;
	public static final int material_clock_display_divider = 0x7f0e0267;
	public static final int material_clock_period_toggle = 0x7f0e0268;
	public static final int material_clock_period_toggle_land = 0x7f0e0269;
	public static final int material_clockface_textview = 0x7f0e026a;
	public static final int material_clockface_view = 0x7f0e026b;
	public static final int material_radial_view_group = 0x7f0e026c;
	public static final int material_textinput_timepicker = 0x7f0e026d;
	public static final int material_time_chip = 0x7f0e026e;
	public static final int material_time_input = 0x7f0e026f;
	public static final int material_timepicker = 0x7f0e0270;
	public static final int material_timepicker_dialog = 0x7f0e0271;
	public static final int material_timepicker_textinput_display = 0x7f0e0272;
	/**
	 * The mtrl_ block begins at entry 0x283, which is 643. That leaves a gap of sixteen entries
	 * after material_timepicker_textinput_display at 0x272.
	 */
	public static final int mtrl_alert_dialog = 0x7f0e0283;
	public static final int mtrl_alert_dialog_actions = 0x7f0e0284;
	public static final int mtrl_alert_dialog_title = 0x7f0e0285;
	public static final int mtrl_alert_select_dialog_item = 0x7f0e0286;
	public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0287;
	public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0288;
	public static final int mtrl_auto_complete_simple_item = 0x7f0e0289;
	/**
	 * The mtrl_calendar_ names use ten consecutive entries, 0x28a to 0x293. Even inside a run like
	 * this the ids are only labels, so look each one up by its name.
	 */
	public static final int mtrl_calendar_day = 0x7f0e028a;
	public static final int mtrl_calendar_day_of_week = 0x7f0e028b;
	public static final int mtrl_calendar_days_of_week = 0x7f0e028c;
	public static final int mtrl_calendar_horizontal = 0x7f0e028d;
	public static final int mtrl_calendar_month = 0x7f0e028e;
	public static final int mtrl_calendar_month_labeled = 0x7f0e028f;
	public static final int mtrl_calendar_month_navigation = 0x7f0e0290;
	public static final int mtrl_calendar_months = 0x7f0e0291;
	public static final int mtrl_calendar_vertical = 0x7f0e0292;
	public static final int mtrl_calendar_year = 0x7f0e0293;
	public static final int mtrl_layout_snackbar = 0x7f0e0294;
	public static final int mtrl_layout_snackbar_include = 0x7f0e0295;
	public static final int mtrl_navigation_rail_item = 0x7f0e0296;
	public static final int mtrl_picker_actions = 0x7f0e0297;
	public static final int mtrl_picker_dialog = 0x7f0e0298;
	public static final int mtrl_picker_fullscreen = 0x7f0e0299;
	public static final int mtrl_picker_header_dialog = 0x7f0e029a;
	public static final int mtrl_picker_header_fullscreen = 0x7f0e029b;
	public static final int mtrl_picker_header_selection_text = 0x7f0e029c;
	public static final int mtrl_picker_header_title_text = 0x7f0e029d;
	public static final int mtrl_picker_header_toggle = 0x7f0e029e;
	public static final int mtrl_picker_text_input_date = 0x7f0e029f;
	public static final int mtrl_picker_text_input_date_range = 0x7f0e02a0;
	/**
	 * The notification_ names fill fifteen consecutive entries, 0x2a1 through 0x2af, which is 673
	 * to 687.
	 */
	public static final int notification_action = 0x7f0e02a1;
	public static final int notification_action_tombstone = 0x7f0e02a2;
	public static final int notification_media_action = 0x7f0e02a3;
	public static final int notification_media_cancel_action = 0x7f0e02a4;
	public static final int notification_template_big_media = 0x7f0e02a5;
	public static final int notification_template_big_media_custom = 0x7f0e02a6;
	public static final int notification_template_big_media_narrow = 0x7f0e02a7;
	public static final int notification_template_big_media_narrow_custom = 0x7f0e02a8;
	public static final int notification_template_custom_big = 0x7f0e02a9;
	public static final int notification_template_icon_group = 0x7f0e02aa;
	public static final int notification_template_lines_media = 0x7f0e02ab;
	public static final int notification_template_media = 0x7f0e02ac;
	public static final int notification_template_media_custom = 0x7f0e02ad;
	public static final int notification_template_part_chronometer = 0x7f0e02ae;
	public static final int notification_template_part_time = 0x7f0e02af;
	public static final int popup_autowatch = 0x7f0e02b1;
	public static final int recycler_list_with_image = 0x7f0e02d5;
	public static final int regular_marker = 0x7f0e02d6;
	public static final int review_payment_cta_footer = 0x7f0e02d8;
	public static final int rounded_badge = 0x7f0e02d9;
	public static final int running_bunny_dialog = 0x7f0e02da;
	public static final int running_bunny_progress = 0x7f0e02db;
	public static final int screen_guest_count_selection = 0x7f0e02dc;
	/**
	 * The three select_dialog_ _material fields take 0x2de to 0x2e0. They are separate from the
	 * mtrl_alert_select_dialog_ fields at 0x286 to 0x288, despite the similar names.
	 */
	public static final int select_dialog_item_material = 0x7f0e02de;
	public static final int select_dialog_multichoice_material = 0x7f0e02df;
	public static final int select_dialog_singlechoice_material = 0x7f0e02e0;
	public static final int selectbutton_grid_vip_support_benefit = 0x7f0e02e1;
	public static final int simple_text_item_view = 0x7f0e02e5;
	public static final int spinner_list_with_image = 0x7f0e02ef;
	public static final int support_simple_spinner_dropdown_item = 0x7f0e02f1;
	/**
	 * The tag_marker_ names occupy ten consecutive entries, 0x2f2 to 0x2fb. Code that picks a
	 * marker layout by state, such as selected versus unselected, must map each state to its own
	 * field explicitly.
	 */
	public static final int tag_marker_dot = 0x7f0e02f2;
	public static final int tag_marker_homes = 0x7f0e02f3;
	public static final int tag_marker_hopper_pick_selected = 0x7f0e02f4;
	public static final int tag_marker_hopper_pick_unselected = 0x7f0e02f5;
	public static final int tag_marker_round_dot = 0x7f0e02f6;
	public static final int tag_marker_searched_location = 0x7f0e02f7;
	public static final int tag_marker_standard_cluster = 0x7f0e02f8;
	public static final int tag_marker_standard_selected = 0x7f0e02f9;
	public static final int tag_marker_standard_unselected = 0x7f0e02fa;
	public static final int tag_marker_with_price = 0x7f0e02fb;
	public static final int takeover_unavailable_exercise = 0x7f0e02fd;
	public static final int takeover_unavailable_self_serve_exercise = 0x7f0e02fe;
	/**
	 * The test_ names are public static final like the rest. Any code can read them, and their
	 * values follow the same packing: entries 0x2ff to 0x309, eleven fields in all.
	 */
	public static final int test_action_chip = 0x7f0e02ff;
	public static final int test_chip_zero_corner_radius = 0x7f0e0300;
	public static final int test_design_checkbox = 0x7f0e0301;
	public static final int test_design_radiobutton = 0x7f0e0302;
	public static final int test_exposed_dropdown_menu = 0x7f0e0303;
	public static final int test_navigation_bar_item_layout = 0x7f0e0304;
	public static final int test_reflow_chipgroup = 0x7f0e0305;
	public static final int test_toolbar = 0x7f0e0306;
	public static final int test_toolbar_custom_background = 0x7f0e0307;
	public static final int test_toolbar_elevation = 0x7f0e0308;
	public static final int test_toolbar_surface = 0x7f0e0309;
	/**
	 * The five text_view_ line-height fields sit at 0x30a to 0x30e, and
	 * textview_grid_vip_support_benefit follows at 0x30f. Underscores in a name do not affect its
	 * value or how it sorts.
	 */
	public static final int text_view_with_line_height_from_appearance = 0x7f0e030a;
	public static final int text_view_with_line_height_from_layout = 0x7f0e030b;
	public static final int text_view_with_line_height_from_style = 0x7f0e030c;
	public static final int text_view_with_theme_line_height = 0x7f0e030d;
	public static final int text_view_without_line_height = 0x7f0e030e;
	public static final int textview_grid_vip_support_benefit = 0x7f0e030f;
	public static final int toolbar = 0x7f0e0310;
	/**
	 * The view_ names are the largest block: 82 fields spread across entries 0x312 to 0x388. That
	 * span covers 119 slots, so about a third of the numbers in this range belong to no field
	 * here.
	 */
	public static final int view_amenities_horizontal = 0x7f0e0312;
	public static final int view_amenities_imp_fast = 0x7f0e0313;
	public static final int view_amenities_with_name = 0x7f0e0314;
	public static final int view_amenity_icon = 0x7f0e0315;
	public static final int view_amenity_icon_small = 0x7f0e0316;
	public static final int view_amenity_icon_with_name = 0x7f0e0317;
	public static final int view_announcement_banner = 0x7f0e0318;
	public static final int view_announcement_details = 0x7f0e0319;
	public static final int view_announcement_item = 0x7f0e031a;
	public static final int view_announcement_row = 0x7f0e031b;
	public static final int view_badge_with_icon = 0x7f0e031c;
	public static final int view_booking_card = 0x7f0e031e;
	public static final int view_cancellation_policy = 0x7f0e0322;
	public static final int view_cancellation_policy_dialog = 0x7f0e0323;
	public static final int view_combined_discount = 0x7f0e0326;
	public static final int view_confirmation_bunny = 0x7f0e0327;
	public static final int view_cover_information_item = 0x7f0e0328;
	public static final int view_cover_information_item_imp_fast = 0x7f0e0329;
	public static final int view_cover_location_imp_fast = 0x7f0e032a;
	public static final int view_cover_location_redesigned = 0x7f0e032b;
	public static final int view_date_selector = 0x7f0e032c;
	public static final int view_date_selector_state = 0x7f0e032d;
	public static final int view_detailed_itemized_item = 0x7f0e032e;
	public static final int view_details_on_upc_dialog = 0x7f0e032f;
	public static final int view_discount = 0x7f0e0330;
	public static final int view_favorites_no_item = 0x7f0e0332;
	public static final int view_feature_upsell = 0x7f0e0333;
	public static final int view_flat_announcement_banner = 0x7f0e0336;
	public static final int view_info_action = 0x7f0e033a;
	public static final int view_information_takeover = 0x7f0e033b;
	public static final int view_itemized_information = 0x7f0e033c;
	public static final int view_itemized_information_small_takeover = 0x7f0e033d;
	public static final int view_itemized_item = 0x7f0e033e;
	public static final int view_legacy_banner = 0x7f0e0340;
	public static final int view_line_item = 0x7f0e0341;
	public static final int view_list_discount_small = 0x7f0e0342;
	public static final int view_loadable_cta = 0x7f0e0344;
	public static final int view_lodging_location = 0x7f0e0346;
	public static final int view_lodging_location_redesigned = 0x7f0e0347;
	public static final int view_lodging_map_retry = 0x7f0e0348;
	public static final int view_one_swipe_choice_item = 0x7f0e034b;
	public static final int view_one_swipe_info_card_item = 0x7f0e034c;
	public static final int view_one_swipe_message = 0x7f0e034d;
	public static final int view_one_swipe_takeover = 0x7f0e034e;
	public static final int view_payment_methods = 0x7f0e0351;
	public static final int view_price = 0x7f0e0352;
	public static final int view_price_freeze_swipe_button_area = 0x7f0e0357;
	public static final int view_property_kind_filter = 0x7f0e0359;
	public static final int view_purchase_discount = 0x7f0e035a;
	public static final int view_radio_selection_item = 0x7f0e035b;
	/**
	 * The view_range_slider_ fields at 0x35c to 0x360 and the view_slider_ fields at 0x36f to
	 * 0x373 follow the same pattern of variant names. Each variant is still a separate id that the
	 * caller picks directly.
	 */
	public static final int view_range_slider = 0x7f0e035c;
	public static final int view_range_slider_2d = 0x7f0e035d;
	public static final int view_range_slider_2d_bucketed = 0x7f0e035e;
	public static final int view_range_slider_bucketed = 0x7f0e035f;
	public static final int view_range_slider_bucketed_text_on_top = 0x7f0e0360;
	public static final int view_recent_searches = 0x7f0e0361;
	public static final int view_review_guest_section = 0x7f0e0364;
	public static final int view_savings_summary_item = 0x7f0e0366;
	public static final int view_selections = 0x7f0e0368;
	public static final int view_selections_contract_row = 0x7f0e0369;
	public static final int view_selections_expand_row = 0x7f0e036a;
	public static final int view_selections_item = 0x7f0e036b;
	public static final int view_simple_banner = 0x7f0e036c;
	public static final int view_slide_selector = 0x7f0e036e;
	public static final int view_slider = 0x7f0e036f;
	public static final int view_slider_2d = 0x7f0e0370;
	public static final int view_slider_2d_bucketed = 0x7f0e0371;
	public static final int view_slider_bucketed = 0x7f0e0372;
	public static final int view_slider_bucketed_text_on_top = 0x7f0e0373;
	public static final int view_slider_marker = 0x7f0e0374;
	public static final int view_slider_marker_text = 0x7f0e0375;
	public static final int view_small_takeover = 0x7f0e0376;
	public static final int view_swipe_button = 0x7f0e0377;
	public static final int view_test_text = 0x7f0e0379;
	public static final int view_tooltip = 0x7f0e037a;
	public static final int view_trip_advisor_score = 0x7f0e037d;
	/**
	 * The six view_watch_button variants take consecutive entries 0x383 to 0x388. As elsewhere, a
	 * suffix such as _rounded or _flat_heart only names a different int.
	 */
	public static final int view_watch_button = 0x7f0e0383;
	public static final int view_watch_button_cover = 0x7f0e0384;
	public static final int view_watch_button_flat_heart = 0x7f0e0385;
	public static final int view_watch_button_heart_cover = 0x7f0e0386;
	public static final int view_watch_button_rounded = 0x7f0e0387;
	public static final int view_watch_button_rounded_flat = 0x7f0e0388;
	/**
	 * weekdays_header is entry 0x38d, which is 909. The field below it skips 0x38e.
	 */
	public static final int weekdays_header = 0x7f0e038d;
	/**
	 * This is the highest value in the class. Entry 0x38f is 911, so the whole constant is
	 * 2130706432 plus 917504 plus 911, which is 2131624847. The 16-bit entry field could reach
	 * 0xffff, so the type byte is nowhere near running out of room.
	 */
	public static final int zoomable_pager_item = 0x7f0e038f;

	/**
	 * The private constructor and the final modifier stop the class from being instantiated or
	 * subclassed from outside. The fields are static, so no instance is ever needed to read them.
	 */
	private R$layout() {
	}
}
