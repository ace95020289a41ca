/*
 * Holds one int constant per layout name, each a fixed ID that Android code can pass where a
 * layout resource ID is expected. Nothing here reads or changes the values: the class only pins
 * them, and code elsewhere reads them through the class name. Every value shares the upper 16 bits
 * 0x7f0e. The lower 16 bits rise strictly down the file, from 0x0000 at the first field to 0x038e
 * at the last, with gaps. Since each field is a static final int set from a literal, the Java
 * compiler copies the number itself into any class that names the field.
 */
package com.eldevan.air.itinerary;

/**
 * The class is final and holds only static constants, so it is used by field name alone, for
 * example R$layout.toolbar, which yields 0x7f0e0310. No two fields share a value, because the low
 * halves strictly increase field by field. Equality tests between these IDs are therefore
 * unambiguous.
 */
public final class R$layout {
  /**
   * The low half starts at 0x0000 here and then goes up by exactly one per field through
   * abc_tooltip at 0x001b. That is twenty-eight consecutive values over the first twenty-eight
   * fields, before the first gap appears.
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

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

  public static final int abc_search_view = 0x7f0e0019;

  public static final int abc_select_dialog_material = 0x7f0e001a;

  public static final int abc_tooltip = 0x7f0e001b;

  /**
   * The low half jumps from 0x001b to 0x001d, so 0x7f0e001c belongs to no field in this class.
   * Code must not reach a neighbouring layout by adding or subtracting one from an ID, since the
   * result may match nothing declared here.
   */
  public static final int activity_air_debug_pannel = 0x7f0e001d;

  public static final int activity_air_location_search = 0x7f0e001e;

  public static final int activity_alternative_flights_book_original_flight = 0x7f0e001f;

  public static final int activity_alternative_flights_details = 0x7f0e0020;

  public static final int activity_alternative_flights_inbound_list = 0x7f0e0021;

  public static final int activity_alternative_flights_outbound_list = 0x7f0e0022;

  /**
   * From 0x0022 on the line above to 0x002b here, eight values are skipped, 0x0023 through 0x002a.
   * This is the first run of several missing numbers rather than a single one.
   */
  public static final int activity_confirm_itinerary = 0x7f0e002b;

  public static final int activity_confirmation_slice = 0x7f0e002c;

  /**
   * The step from 0x002c to 0x0036 skips nine values. Counting fields between two IDs therefore
   * says nothing about how far apart their numbers are.
   */
  public static final int activity_fare_carousel = 0x7f0e0036;

  public static final int activity_fare_detail = 0x7f0e0037;

  public static final int activity_flight_filter = 0x7f0e003c;

  public static final int activity_flight_list = 0x7f0e003d;

  public static final int activity_flight_prediction = 0x7f0e003e;

  public static final int activity_flow = 0x7f0e003f;

  public static final int activity_frozen_price = 0x7f0e0040;

  /**
   * The low half moves from 0x0040 to 0x0043, skipping 0x0041 and 0x0042. The five fields just
   * above it ran consecutively from 0x003c to 0x0040.
   */
  public static final int activity_full_flight_with_segments_details = 0x7f0e0043;

  public static final int activity_homes_generic = 0x7f0e0049;

  /**
   * From 0x0049 to 0x0073 the gap is forty-one values, 0x004a through 0x0072. It is the widest gap
   * among the activity_ names.
   */
  public static final int activity_similar_flights_details = 0x7f0e0073;

  public static final int activity_vm_selection = 0x7f0e007f;

  public static final int activity_web_view = 0x7f0e0080;

  public static final int activity_web_view_boundless = 0x7f0e0081;

  public static final int alternative_flights_book_original_dialog_fragment = 0x7f0e0083;

  public static final int alternative_flights_original_flight_footer = 0x7f0e0084;

  public static final int amu_info_window = 0x7f0e0085;

  public static final int amu_text_bubble = 0x7f0e0086;

  public static final int amu_webview = 0x7f0e0087;

  /**
   * Here the low half reaches 0x0089 after skipping 0x0088. The next field then jumps seventeen
   * values further, to 0x009b.
   */
  public static final int autofill_inline_suggestion = 0x7f0e0089;

  public static final int browser_actions_context_menu_page = 0x7f0e009b;

  public static final int browser_actions_context_menu_row = 0x7f0e009c;

  /**
   * As a static final int with a literal initializer, this is a constant expression. It may serve
   * as a case label in a switch, and javac inlines 0x7f0e009f into each caller. If this number
   * changes and a caller is not recompiled, that caller keeps the old value.
   */
  public static final int calendar_day = 0x7f0e009f;

  public static final int calendar_month = 0x7f0e00a0;

  public static final int cell_alternative_flights_outbound_flight = 0x7f0e00a1;

  public static final int cell_flight_list = 0x7f0e00a3;

  public static final int cell_flight_list_external_amenities = 0x7f0e00a4;

  public static final int cell_flight_list_inline_drawer = 0x7f0e00a5;

  public static final int cell_flight_list_inline_expand_drawer = 0x7f0e00a6;

  public static final int cell_prediction_timeline = 0x7f0e00a7;

  public static final int cell_restriction_item = 0x7f0e00a8;

  public static final int cell_similar_flights_flight = 0x7f0e00a9;

  public static final int cell_slices_summary = 0x7f0e00aa;

  public static final int cell_trip_restrictions = 0x7f0e00ab;

  public static final int cell_trip_summary = 0x7f0e00ac;

  public static final int cell_trip_summary_slice = 0x7f0e00ad;

  public static final int clicks_overlay = 0x7f0e00b0;

  public static final int colored_calendar_day = 0x7f0e00b1;

  /**
   * From 0x00b1 to 0x00b9, seven values, 0x00b2 through 0x00b8, belong to no field. The field
   * after this one skips eleven more, landing on 0x00c5.
   */
  public static final int concierge_cta_fab_view = 0x7f0e00b9;

  public static final int custom_dialog = 0x7f0e00c5;

  public static final int data_bindings = 0x7f0e00c6;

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

  public static final int dialog_bunny_image = 0x7f0e00d6;

  /**
   * The low half goes from 0x00d6 to 0x00dd, skipping six values. The design_ fields above ran
   * without gaps from 0x00c7 to 0x00d5.
   */
  public static final int exercise_refund_card = 0x7f0e00dd;

  public static final int exo_legacy_player_control_view = 0x7f0e00de;

  public static final int exo_list_divider = 0x7f0e00df;

  public static final int exo_player_control_ffwd_button = 0x7f0e00e0;

  public static final int exo_player_control_rewind_button = 0x7f0e00e1;

  public static final int exo_player_control_view = 0x7f0e00e2;

  public static final int exo_player_view = 0x7f0e00e3;

  public static final int exo_styled_settings_list = 0x7f0e00e4;

  public static final int exo_styled_settings_list_item = 0x7f0e00e5;

  public static final int exo_styled_sub_settings_list_item = 0x7f0e00e6;

  public static final int exo_track_selection_dialog = 0x7f0e00e7;

  public static final int expand_button = 0x7f0e00e8;

  /**
   * Two values, 0x00e9 and 0x00ea, are skipped here. The run that follows rises to 0x00ff at
   * fragment_flightlist_best_price_banners, then crosses into 0x0100 on the next field.
   */
  public static final int flights_sorting_view = 0x7f0e00eb;

  public static final int fragment_cvv_entry = 0x7f0e00f1;

  public static final int fragment_fare_carousel_detail = 0x7f0e00f7;

  public static final int fragment_fare_detail = 0x7f0e00f8;

  public static final int fragment_fare_upgrade = 0x7f0e00f9;

  public static final int fragment_flight_details = 0x7f0e00fa;

  public static final int fragment_flight_list = 0x7f0e00fb;

  public static final int fragment_flight_list_info = 0x7f0e00fc;

  public static final int fragment_flight_list_info_display = 0x7f0e00fd;

  public static final int fragment_flight_search_back = 0x7f0e00fe;

  /**
   * This name sorts after fragment_flight_search_back because '_' has a lower character code than
   * 'l'. Its value, 0x00ff, is one above that field's 0x00fe, matching the order of the names.
   */
  public static final int fragment_flightlist_best_price_banners = 0x7f0e00ff;

  public static final int fragment_generic_info = 0x7f0e0100;

  /**
   * The low half skips 0x0101 to 0x0103, three values. The next two steps skip three and then two
   * more, reaching 0x0108 and then 0x010b.
   */
  public static final int fragment_grid_vip_support = 0x7f0e0104;

  public static final int fragment_loading = 0x7f0e0108;

  public static final int fragment_more_flights_success_takeover = 0x7f0e010b;

  public static final int fragment_more_flights_takeover = 0x7f0e010c;

  public static final int fragment_price_freeze_refund = 0x7f0e0112;

  public static final int fragment_price_freeze_refund_prompt = 0x7f0e0113;

  public static final int fragment_remote_ui_calendar = 0x7f0e0116;

  public static final int fragment_remote_ui_image_gallery = 0x7f0e0117;

  public static final int fragment_remote_ui_web = 0x7f0e0118;

  public static final int fragment_small_takeover = 0x7f0e011e;

  public static final int frozen_price_exercise_review_booking_top_card = 0x7f0e0123;

  public static final int frozen_price_top_card = 0x7f0e0124;

  public static final int grid_vip_support_card = 0x7f0e0128;

  public static final int grid_vip_support_card_header = 0x7f0e0129;

  public static final int grid_vip_support_card_list_item = 0x7f0e012a;

  public static final int grid_vip_support_card_select_button = 0x7f0e012b;

  public static final int header_flight_list = 0x7f0e012d;

  /**
   * From 0x012d to 0x0136, eight values are missing. The following field continues at 0x0137 with
   * no gap.
   */
  public static final int iconized_generic_list_item = 0x7f0e0136;

  public static final int image_frame = 0x7f0e0137;

  public static final int image_gallery_layout = 0x7f0e0138;

  public static final int image_gallery_pager_item = 0x7f0e0139;

  public static final int ime_base_split_test_activity = 0x7f0e013a;

  public static final int ime_secondary_split_test_activity = 0x7f0e013b;

  /**
   * The step from 0x013b to 0x0141 skips five values. A run of six item_accessory_ fields follows,
   * consecutive from 0x0142 to 0x0147.
   */
  public static final int input_method_extract_view = 0x7f0e0141;

  public static final int item_accessory_badge = 0x7f0e0142;

  public static final int item_accessory_checkbox = 0x7f0e0143;

  public static final int item_accessory_chevron = 0x7f0e0144;

  public static final int item_accessory_image = 0x7f0e0145;

  public static final int item_accessory_lottie = 0x7f0e0146;

  public static final int item_accessory_toggle = 0x7f0e0147;

  public static final int item_add_payment_method = 0x7f0e0149;

  public static final int item_air_prediction_lodging_recommendation = 0x7f0e014a;

  public static final int item_alternative_flights_slice = 0x7f0e014d;

  public static final int item_amenity = 0x7f0e014e;

  /**
   * From 0x014e to 0x0155 six values are skipped. The next step skips three more to reach 0x015a
   * at item_carousel_compose.
   */
  public static final int item_button_row_scroll = 0x7f0e0155;

  public static final int item_button_row_static = 0x7f0e0156;

  public static final int item_carousel_compose = 0x7f0e015a;

  public static final int item_content_badge = 0x7f0e015c;

  public static final int item_content_badge_compose = 0x7f0e015d;

  /**
   * This field and the three before it sit at 0x015c, 0x015d and 0x015e without a gap. So
   * item_content_badge and item_content_badge_compose are neighbours, with the shorter name
   * sorting first.
   */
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

  public static final int item_fare_upgrade_header = 0x7f0e016a;

  public static final int item_fare_upgrade_item = 0x7f0e016b;

  public static final int item_farecarousel_fare_info_category = 0x7f0e016c;

  public static final int item_farecarousel_fare_info_item = 0x7f0e016d;

  public static final int item_farecarousel_header = 0x7f0e016e;

  public static final int item_farecarousel_header_spacer = 0x7f0e016f;

  public static final int item_farecarousel_pricing = 0x7f0e0170;

  public static final int item_farecarousel_restrictions = 0x7f0e0171;

  public static final int item_farecarousel_rowitem = 0x7f0e0172;

  public static final int item_faredetail_entry_point = 0x7f0e0173;

  public static final int item_faredetail_header = 0x7f0e0174;

  public static final int item_faredetail_pricing = 0x7f0e0175;

  public static final int item_faredetail_restrictions = 0x7f0e0176;

  public static final int item_faredetail_rowitem = 0x7f0e0177;

  /**
   * The low half jumps from 0x0177 to 0x0182, ten values. The item_flight_filter_ and
   * item_flight_list_ fields after it then run contiguously up to 0x0192.
   */
  public static final int item_flight_filter_airline = 0x7f0e0182;

  public static final int item_flight_filter_airlines = 0x7f0e0183;

  public static final int item_flight_filter_airport = 0x7f0e0184;

  public static final int item_flight_filter_airports = 0x7f0e0185;

  public static final int item_flight_filter_basic_and_lcc = 0x7f0e0186;

  public static final int item_flight_filter_departure_and_arrival_time = 0x7f0e0187;

  public static final int item_flight_filter_stops_and_duration = 0x7f0e0188;

  public static final int item_flight_filter_time = 0x7f0e0189;

  public static final int item_flight_filter_zero_dollars_changes = 0x7f0e018a;

  public static final int item_flight_list_empty = 0x7f0e018b;

  public static final int item_flight_list_entry_point = 0x7f0e018c;

  public static final int item_flight_list_header = 0x7f0e018d;

  public static final int item_flight_list_info = 0x7f0e018e;

  public static final int item_flight_list_loading = 0x7f0e018f;

  public static final int item_flight_list_more_flights = 0x7f0e0190;

  public static final int item_flight_list_slice = 0x7f0e0191;

  public static final int item_flight_tile_compose = 0x7f0e0192;

  public static final int item_group_compose = 0x7f0e0195;

  /**
   * From 0x0195 to 0x019f nine values are skipped. The next field adds eighteen more, landing on
   * 0x01b2.
   */
  public static final int item_layout = 0x7f0e019f;

  /**
   * The eighteen values 0x01a0 through 0x01b1 belong to no field in this class. This is one of the
   * three widest gaps below the single largest one.
   */
  public static final int item_payment_method = 0x7f0e01b2;

  public static final int item_prediction_timeline = 0x7f0e01b4;

  public static final int item_price_freeze_info = 0x7f0e01b5;

  public static final int item_primary_badge_compose = 0x7f0e01b6;

  public static final int item_primary_bulletitem_compose = 0x7f0e01b7;

  public static final int item_primary_button_compose = 0x7f0e01b8;

  public static final int item_primary_field_compose = 0x7f0e01b9;

  public static final int item_primary_illustration_compose = 0x7f0e01ba;

  public static final int item_primary_imagegallery = 0x7f0e01bb;

  /**
   * Sorted names give item_primary_imagegallery 0x01bb, this field 0x01bc and
   * item_primary_imagegalleryscreen 0x01bd. The _compose suffix lands in the middle because '_'
   * sorts before 's'.
   */
  public static final int item_primary_imagegallery_compose = 0x7f0e01bc;

  public static final int item_primary_imagegalleryscreen = 0x7f0e01bd;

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

  /**
   * The low half jumps from 0x01cb to 0x01d0, skipping four values. Seven item_remoteui_toolbar_
   * fields then follow consecutively up to 0x01d6.
   */
  public static final int item_remoteui_toolbar_2_titles_subtitle = 0x7f0e01d0;

  public static final int item_remoteui_toolbar_button = 0x7f0e01d1;

  public static final int item_remoteui_toolbar_split_tiles = 0x7f0e01d2;

  public static final int item_remoteui_toolbar_split_tiles_item = 0x7f0e01d3;

  public static final int item_remoteui_toolbar_title = 0x7f0e01d4;

  public static final int item_remoteui_toolbar_title_subtitle = 0x7f0e01d5;

  public static final int item_remoteui_toolbar_tripdetails = 0x7f0e01d6;

  public static final int item_row_compose = 0x7f0e01d7;

  public static final int item_scroll_split_compose = 0x7f0e01d9;

  public static final int item_search_error = 0x7f0e01db;

  /**
   * From 0x01db to 0x01e4 eight values are skipped. The next field adds one and the one after
   * jumps seven more, to 0x01ed.
   */
  public static final int item_similar_flights_header = 0x7f0e01e4;

  public static final int item_similar_flights_slice = 0x7f0e01e5;

  public static final int item_smallcomponent_badge = 0x7f0e01ed;

  public static final int item_smallcomponent_badge_compose = 0x7f0e01ee;

  public static final int item_smallcomponent_sticker_compose = 0x7f0e01ef;

  public static final int item_specialized_component_compose = 0x7f0e01f0;

  public static final int item_split_compose = 0x7f0e01f1;

  public static final int item_tile_button = 0x7f0e01f5;

  public static final int item_time_row = 0x7f0e01f6;

  public static final int item_time_row_compose_wrapper = 0x7f0e01f7;

  /**
   * The step from 0x01f7 to 0x01fe skips six values. This is the last field whose low half is
   * below 0x0200.
   */
  public static final int item_wrap_compose = 0x7f0e01fe;

  /**
   * The largest gap in the file lands here: from 0x01fe to 0x0234, fifty-three values, 0x01ff
   * through 0x0233, belong to no field.
   */
  public static final int layout_balloon_library_skydoves = 0x7f0e0234;

  public static final int layout_balloon_overlay_library_skydoves = 0x7f0e0235;

  /**
   * From 0x0235 to 0x0240 ten values are skipped. The next field skips six more, to 0x0247.
   */
  public static final int layout_tooltip = 0x7f0e0240;

  public static final int list_announcement_banners = 0x7f0e0247;

  public static final int list_flat_announcement_banners = 0x7f0e0248;

  /**
   * The low half jumps from 0x0248 to 0x025e, twenty-one values. The m3_ and material_ fields
   * after it then run contiguously through 0x0272.
   */
  public static final int m3_alert_dialog = 0x7f0e025e;

  public static final int m3_alert_dialog_actions = 0x7f0e025f;

  public static final int m3_alert_dialog_title = 0x7f0e0260;

  public static final int m3_auto_complete_simple_item = 0x7f0e0261;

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
   * From 0x0272 to 0x0283 sixteen values are skipped. The mtrl_ and notification_ fields that
   * follow then run without a gap up to 0x02af.
   */
  public static final int mtrl_alert_dialog = 0x7f0e0283;

  public static final int mtrl_alert_dialog_actions = 0x7f0e0284;

  public static final int mtrl_alert_dialog_title = 0x7f0e0285;

  public static final int mtrl_alert_select_dialog_item = 0x7f0e0286;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e0287;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e0288;

  public static final int mtrl_auto_complete_simple_item = 0x7f0e0289;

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

  /**
   * Two values, 0x02b0 and 0x02b1, are skipped here. The preference fields from this one to
   * preference_widget_switch_compat rise one by one to 0x02c1.
   */
  public static final int preference = 0x7f0e02b2;

  public static final int preference_category = 0x7f0e02b3;

  public static final int preference_category_material = 0x7f0e02b4;

  public static final int preference_dialog_edittext = 0x7f0e02b5;

  public static final int preference_dropdown = 0x7f0e02b6;

  public static final int preference_dropdown_material = 0x7f0e02b7;

  public static final int preference_information = 0x7f0e02b8;

  public static final int preference_information_material = 0x7f0e02b9;

  public static final int preference_list_fragment = 0x7f0e02ba;

  public static final int preference_material = 0x7f0e02bb;

  public static final int preference_recyclerview = 0x7f0e02bc;

  public static final int preference_widget_checkbox = 0x7f0e02bd;

  public static final int preference_widget_seekbar = 0x7f0e02be;

  public static final int preference_widget_seekbar_material = 0x7f0e02bf;

  public static final int preference_widget_switch = 0x7f0e02c0;

  public static final int preference_widget_switch_compat = 0x7f0e02c1;

  public static final int price_breakdown_discount = 0x7f0e02c2;

  public static final int price_freeze_october_sale_banner = 0x7f0e02c4;

  public static final int price_freeze_support_bear = 0x7f0e02c5;

  /**
   * From 0x02c5 to 0x02d5 fifteen values are skipped. The next step skips three more, reaching
   * 0x02da.
   */
  public static final int recycler_list_with_image = 0x7f0e02d5;

  public static final int regular_marker = 0x7f0e02d6;

  public static final int running_bunny_dialog = 0x7f0e02da;

  public static final int running_bunny_progress = 0x7f0e02db;

  public static final int select_dialog_item_material = 0x7f0e02de;

  public static final int select_dialog_multichoice_material = 0x7f0e02df;

  public static final int select_dialog_singlechoice_material = 0x7f0e02e0;

  public static final int selectbutton_grid_vip_support_benefit = 0x7f0e02e1;

  public static final int simple_text_item_view = 0x7f0e02e5;

  public static final int slice_header = 0x7f0e02e6;

  public static final int slice_holder = 0x7f0e02e7;

  public static final int slice_layover = 0x7f0e02e8;

  public static final int slice_restrictions = 0x7f0e02e9;

  public static final int slice_segment_detail = 0x7f0e02ea;

  public static final int slice_warning = 0x7f0e02eb;

  public static final int spinner_list_with_image = 0x7f0e02ef;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e02f1;

  /**
   * The low half jumps from 0x02f1 to 0x02fc, ten values. The test_ fields after it run
   * contiguously from 0x02ff to 0x0309.
   */
  public static final int takeover_frozen_price_alternative_flights = 0x7f0e02fc;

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

  public static final int text_view_with_line_height_from_appearance = 0x7f0e030a;

  public static final int text_view_with_line_height_from_layout = 0x7f0e030b;

  public static final int text_view_with_line_height_from_style = 0x7f0e030c;

  /**
   * Names compare character by character here. "text_view_with_" sorts before "text_view_witho"
   * because '_' comes before 'o', so this field at 0x030d precedes text_view_without_line_height
   * at 0x030e.
   */
  public static final int text_view_with_theme_line_height = 0x7f0e030d;

  public static final int text_view_without_line_height = 0x7f0e030e;

  public static final int textview_grid_vip_support_benefit = 0x7f0e030f;

  public static final int toolbar = 0x7f0e0310;

  /**
   * From 0x0310 to 0x0318 seven values are skipped. The four view_ fields that follow run
   * contiguously through 0x031c.
   */
  public static final int view_announcement_banner = 0x7f0e0318;

  public static final int view_announcement_details = 0x7f0e0319;

  public static final int view_announcement_item = 0x7f0e031a;

  public static final int view_announcement_row = 0x7f0e031b;

  public static final int view_badge_with_icon = 0x7f0e031c;

  /**
   * The low half jumps from 0x031c to 0x032c, fifteen values. This ties the gap at 0x02d5 and is
   * smaller than the ones at 0x01b2, 0x0234 and 0x038d.
   */
  public static final int view_date_selector = 0x7f0e032c;

  public static final int view_date_selector_state = 0x7f0e032d;

  public static final int view_detailed_itemized_item = 0x7f0e032e;

  public static final int view_fare_type_selection = 0x7f0e0331;

  public static final int view_feature_upsell = 0x7f0e0333;

  public static final int view_flat_announcement_banner = 0x7f0e0336;

  public static final int view_flight_details_card = 0x7f0e0337;

  public static final int view_hopper_credit_banner = 0x7f0e0338;

  public static final int view_info_action = 0x7f0e033a;

  public static final int view_information_takeover = 0x7f0e033b;

  public static final int view_itemized_information = 0x7f0e033c;

  public static final int view_itemized_information_small_takeover = 0x7f0e033d;

  public static final int view_itemized_item = 0x7f0e033e;

  public static final int view_legacy_banner = 0x7f0e0340;

  public static final int view_line_item = 0x7f0e0341;

  public static final int view_list_price_freeze_breadowns = 0x7f0e0343;

  public static final int view_loadable_cta = 0x7f0e0344;

  /**
   * From 0x0344 to 0x0349 four values are skipped. After it, several single-value gaps follow in
   * quick succession, at 0x034a, 0x0350, 0x0352 and 0x0357.
   */
  public static final int view_multicity_selection_card = 0x7f0e0349;

  public static final int view_one_swipe_choice_item = 0x7f0e034b;

  public static final int view_one_swipe_info_card_item = 0x7f0e034c;

  public static final int view_one_swipe_message = 0x7f0e034d;

  public static final int view_one_swipe_takeover = 0x7f0e034e;

  public static final int view_outbound_card = 0x7f0e034f;

  public static final int view_payment_methods = 0x7f0e0351;

  public static final int view_price_freeze_action_item = 0x7f0e0353;

  public static final int view_price_freeze_breakdown = 0x7f0e0354;

  public static final int view_price_freeze_entry = 0x7f0e0355;

  public static final int view_price_freeze_support_item = 0x7f0e0356;

  public static final int view_price_header_item = 0x7f0e0358;

  public static final int view_range_slider = 0x7f0e035c;

  public static final int view_range_slider_2d = 0x7f0e035d;

  /**
   * The step from 0x035d to 0x0366 skips eight values. The fields after it keep skipping small
   * runs: five values before 0x036c and two before 0x036f.
   */
  public static final int view_savings_summary_item = 0x7f0e0366;

  public static final int view_simple_banner = 0x7f0e036c;

  public static final int view_slider = 0x7f0e036f;

  public static final int view_slider_2d = 0x7f0e0370;

  public static final int view_small_takeover = 0x7f0e0376;

  public static final int view_swipe_button = 0x7f0e0377;

  public static final int view_test_text = 0x7f0e0379;

  public static final int view_tooltip = 0x7f0e037a;

  /**
   * From 0x037a to 0x038d eighteen values are skipped, the last gap in the file.
   */
  public static final int weekdays_header = 0x7f0e038d;

  /**
   * This field holds the highest low half, 0x038e. With 416 fields across the 911 low halves from
   * 0x0000 to 0x038e, 495 values in that span are held by no field here.
   */
  public static final int whats_next_list_item = 0x7f0e038e;

  /**
   * Being private and the only constructor, it keeps code outside the class from creating an
   * instance. Since the class is final, it also cannot be subclassed.
   */
  private R$layout() {}
}
