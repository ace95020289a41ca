/*
 * Maps each layout name to a fixed int identifier, so other code can name a layout by a field such
 * as R$layout.toolbar instead of writing a literal number. The class is only a holder: it keeps no
 * state, has no methods and cannot be instantiated. Its 265 values rise strictly as the names go
 * down in alphabetical order, from 2131623936 to 2131624845, so no two fields share a value. The
 * numbers are sparse, though, and runs of consecutive values break between many groups. Treat each
 * value as an opaque key and do not derive one from another.
 */
package com.eldevan.mountainview.homes.ui.core;

/**
 * Being final with only a private constructor, the class serves purely as a namespace for its
 * static fields. Each field is a public static final int set from a literal, which makes it a
 * compile-time constant. Java copies the number into every class that reads it when that class is
 * compiled, so a changed value here does not reach code already compiled against the old one until
 * that code is compiled again. The same rule lets these fields serve as case labels in a switch.
 */
public final class R$layout {
    /**
     * The first 28 fields, from this one through abc_tooltip, take the consecutive values
     * 2131623936 to 2131623963. This is the one unbroken run at the top of the class. Code that
     * walks this run by adding 1 to the first value would hold only while these 28 names stay
     * adjacent and nothing is inserted among them, so reaching each field by name is the
     * dependable way.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * The numbering jumps here: abc_tooltip holds 2131623963 and this field holds 2131624009, a
     * gap of 46 with no field in between. Gaps like this recur across the class. For example,
     * activity_web_view sits at 2131624064, 55 above this field. The distance between two values
     * therefore says nothing about how many names lie between them.
     */
    public static final int activity_homes_generic = 2131624009;
    public static final int activity_web_view = 2131624064;
    public static final int activity_web_view_boundless = 2131624065;
    public static final int amu_info_window = 2131624069;
    public static final int amu_text_bubble = 2131624070;
    public static final int amu_webview = 2131624071;
    public static final int autofill_inline_suggestion = 2131624073;
    public static final int browser_actions_context_menu_page = 2131624091;
    public static final int browser_actions_context_menu_row = 2131624092;
    /**
     * Three fields end in calendar_day: this one at 2131624095, colored_calendar_day at 2131624113
     * and mtrl_calendar_day at 2131624586. They are separate identifiers. Because all three are
     * plain ints, picking the wrong one by name still compiles, and the mistake only shows when
     * the value is used.
     */
    public static final int calendar_day = 2131624095;
    public static final int calendar_month = 2131624096;
    public static final int clicks_overlay = 2131624112;
    public static final int colored_calendar_day = 2131624113;
    public static final int custom_dialog = 2131624133;
    public static final int data_bindings = 2131624134;
    public static final int design_bottom_navigation_item = 2131624135;
    public static final int design_bottom_sheet_dialog = 2131624136;
    public static final int design_layout_snackbar = 2131624137;
    public static final int design_layout_snackbar_include = 2131624138;
    public static final int design_layout_tab_icon = 2131624139;
    public static final int design_layout_tab_text = 2131624140;
    public static final int design_menu_item_action_area = 2131624141;
    public static final int design_navigation_item = 2131624142;
    public static final int design_navigation_item_header = 2131624143;
    public static final int design_navigation_item_separator = 2131624144;
    public static final int design_navigation_item_subheader = 2131624145;
    public static final int design_navigation_menu = 2131624146;
    public static final int design_navigation_menu_item = 2131624147;
    public static final int design_text_input_end_icon = 2131624148;
    public static final int design_text_input_start_icon = 2131624149;
    public static final int dialog_bunny_image = 2131624150;
    public static final int fragment_cvv_entry = 2131624177;
    public static final int fragment_loading = 2131624200;
    public static final int fragment_remote_ui_calendar = 2131624214;
    public static final int fragment_remote_ui_image_gallery = 2131624215;
    public static final int fragment_remote_ui_web = 2131624216;
    public static final int fragment_small_takeover = 2131624222;
    public static final int image_gallery_layout = 2131624248;
    public static final int image_gallery_pager_item = 2131624249;
    public static final int ime_base_split_test_activity = 2131624250;
    public static final int ime_secondary_split_test_activity = 2131624251;
    public static final int input_method_extract_view = 2131624257;
    public static final int item_accessory_badge = 2131624258;
    public static final int item_accessory_checkbox = 2131624259;
    public static final int item_accessory_chevron = 2131624260;
    public static final int item_accessory_image = 2131624261;
    public static final int item_accessory_lottie = 2131624262;
    public static final int item_accessory_toggle = 2131624263;
    public static final int item_add_payment_method = 2131624265;
    public static final int item_button_row_scroll = 2131624277;
    public static final int item_button_row_static = 2131624278;
    public static final int item_carousel_compose = 2131624282;
    public static final int item_content_badge = 2131624284;
    public static final int item_content_badge_compose = 2131624285;
    public static final int item_content_bulletitem_compose = 2131624286;
    public static final int item_content_button_compose = 2131624287;
    public static final int item_content_hairline = 2131624288;
    public static final int item_content_lineitem_compose = 2131624289;
    public static final int item_content_lottie = 2131624290;
    public static final int item_content_text = 2131624291;
    public static final int item_content_top_illustration = 2131624292;
    public static final int item_content_top_illustration_compose = 2131624293;
    public static final int item_cvv_payment_method = 2131624294;
    public static final int item_decoration_hairline = 2131624295;
    public static final int item_group_compose = 2131624341;
    /**
     * Because values rise strictly from top to bottom, every field holds a different number. A
     * switch that lists several of these fields as case labels compiles only while that stays
     * true, since Java rejects two case labels with the same constant value. A new field needs a
     * number that no other field in the class uses, not just one that differs from its neighbours.
     */
    public static final int item_layout = 2131624351;
    public static final int item_payment_method = 2131624370;
    public static final int item_primary_badge_compose = 2131624374;
    public static final int item_primary_bulletitem_compose = 2131624375;
    public static final int item_primary_button_compose = 2131624376;
    public static final int item_primary_field_compose = 2131624377;
    public static final int item_primary_illustration_compose = 2131624378;
    public static final int item_primary_imagegallery = 2131624379;
    public static final int item_primary_imagegallery_compose = 2131624380;
    public static final int item_primary_imagegalleryscreen = 2131624381;
    public static final int item_primary_kdechart_range_slider = 2131624382;
    public static final int item_primary_kdechart_range_slider_compose = 2131624383;
    public static final int item_primary_kdechart_simple_slider = 2131624384;
    public static final int item_primary_kdechart_simple_slider_compose = 2131624385;
    public static final int item_primary_lineitem_compose = 2131624386;
    public static final int item_primary_lottie = 2131624387;
    public static final int item_primary_markdown_text_compose = 2131624388;
    public static final int item_primary_slider_range_selection = 2131624389;
    public static final int item_primary_slider_range_selection_compose = 2131624390;
    public static final int item_primary_slider_single_selection = 2131624391;
    public static final int item_primary_slider_single_selection_compose = 2131624392;
    public static final int item_primary_swipe_button_compose = 2131624393;
    public static final int item_primary_text_compose = 2131624394;
    public static final int item_primary_textarea_compose = 2131624395;
    public static final int item_remoteui_toolbar_2_titles_subtitle = 2131624400;
    public static final int item_remoteui_toolbar_button = 2131624401;
    public static final int item_remoteui_toolbar_split_tiles = 2131624402;
    public static final int item_remoteui_toolbar_split_tiles_item = 2131624403;
    public static final int item_remoteui_toolbar_title = 2131624404;
    public static final int item_remoteui_toolbar_title_subtitle = 2131624405;
    public static final int item_remoteui_toolbar_tripdetails = 2131624406;
    public static final int item_row_compose = 2131624407;
    public static final int item_scroll_split_compose = 2131624409;
    public static final int item_search_error = 2131624411;
    public static final int item_smallcomponent_badge = 2131624429;
    public static final int item_smallcomponent_badge_compose = 2131624430;
    public static final int item_smallcomponent_sticker_compose = 2131624431;
    public static final int item_specialized_component_compose = 2131624432;
    public static final int item_split_compose = 2131624433;
    public static final int item_tile_button = 2131624437;
    public static final int item_time_row = 2131624438;
    public static final int item_time_row_compose_wrapper = 2131624439;
    public static final int item_wrap_compose = 2131624446;
    /**
     * Another break in the numbering: item_wrap_compose holds 2131624446 and this field
     * 2131624500, 54 higher. The two layout_balloon_ fields then run on consecutively to
     * 2131624501.
     */
    public static final int layout_balloon_library_skydoves = 2131624500;
    public static final int layout_balloon_overlay_library_skydoves = 2131624501;
    public static final int layout_tooltip = 2131624512;
    public static final int list_announcement_banners = 2131624519;
    public static final int list_flat_announcement_banners = 2131624520;
    /**
     * From here through material_timepicker_textinput_display, the 21 fields with the m3_ and
     * material_ prefixes run without a break, 2131624542 to 2131624562. The run then stops, and
     * the next field, mtrl_alert_dialog, jumps 17 higher to 2131624579.
     */
    public static final int m3_alert_dialog = 2131624542;
    public static final int m3_alert_dialog_actions = 2131624543;
    public static final int m3_alert_dialog_title = 2131624544;
    public static final int m3_auto_complete_simple_item = 2131624545;
    /**
     * Four fields name an alert dialog under different prefixes: abc_alert_dialog_material at
     * 2131623945, m3_alert_dialog at 2131624542, this one at 2131624546 and mtrl_alert_dialog at
     * 2131624579. Each is a distinct identifier, and none of them stands in for another.
     */
    public static final int material_alert_dialog = 2131624546;
    public static final int material_alert_dialog_buttons_default = 2131624547;
    public static final int material_alert_dialog_buttons_stacked = 2131624548;
    public static final int material_chip_input_combo = 2131624549;
    public static final int material_clock_display = 2131624550;
    public static final int material_clock_display_divider = 2131624551;
    public static final int material_clock_period_toggle = 2131624552;
    public static final int material_clock_period_toggle_land = 2131624553;
    public static final int material_clockface_textview = 2131624554;
    public static final int material_clockface_view = 2131624555;
    public static final int material_radial_view_group = 2131624556;
    public static final int material_textinput_timepicker = 2131624557;
    public static final int material_time_chip = 2131624558;
    public static final int material_time_input = 2131624559;
    public static final int material_timepicker = 2131624560;
    public static final int material_timepicker_dialog = 2131624561;
    public static final int material_timepicker_textinput_display = 2131624562;
    /**
     * The 30 mtrl_ fields run 2131624579 to 2131624608. The notification_ fields carry on straight
     * from 2131624609, so consecutive numbering here crosses a change of prefix. A value range
     * therefore cannot tell which prefix a field has.
     */
    public static final int mtrl_alert_dialog = 2131624579;
    public static final int mtrl_alert_dialog_actions = 2131624580;
    public static final int mtrl_alert_dialog_title = 2131624581;
    public static final int mtrl_alert_select_dialog_item = 2131624582;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624583;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624584;
    public static final int mtrl_auto_complete_simple_item = 2131624585;
    public static final int mtrl_calendar_day = 2131624586;
    public static final int mtrl_calendar_day_of_week = 2131624587;
    public static final int mtrl_calendar_days_of_week = 2131624588;
    public static final int mtrl_calendar_horizontal = 2131624589;
    public static final int mtrl_calendar_month = 2131624590;
    public static final int mtrl_calendar_month_labeled = 2131624591;
    public static final int mtrl_calendar_month_navigation = 2131624592;
    public static final int mtrl_calendar_months = 2131624593;
    public static final int mtrl_calendar_vertical = 2131624594;
    public static final int mtrl_calendar_year = 2131624595;
    public static final int mtrl_layout_snackbar = 2131624596;
    public static final int mtrl_layout_snackbar_include = 2131624597;
    public static final int mtrl_navigation_rail_item = 2131624598;
    public static final int mtrl_picker_actions = 2131624599;
    public static final int mtrl_picker_dialog = 2131624600;
    public static final int mtrl_picker_fullscreen = 2131624601;
    public static final int mtrl_picker_header_dialog = 2131624602;
    public static final int mtrl_picker_header_fullscreen = 2131624603;
    public static final int mtrl_picker_header_selection_text = 2131624604;
    public static final int mtrl_picker_header_title_text = 2131624605;
    public static final int mtrl_picker_header_toggle = 2131624606;
    public static final int mtrl_picker_text_input_date = 2131624607;
    public static final int mtrl_picker_text_input_date_range = 2131624608;
    /**
     * The 15 notification_ fields fill 2131624609 to 2131624623 exactly. After them,
     * regular_marker jumps to 2131624662, a gap of 39.
     */
    public static final int notification_action = 2131624609;
    public static final int notification_action_tombstone = 2131624610;
    public static final int notification_media_action = 2131624611;
    public static final int notification_media_cancel_action = 2131624612;
    public static final int notification_template_big_media = 2131624613;
    public static final int notification_template_big_media_custom = 2131624614;
    public static final int notification_template_big_media_narrow = 2131624615;
    public static final int notification_template_big_media_narrow_custom = 2131624616;
    public static final int notification_template_custom_big = 2131624617;
    public static final int notification_template_icon_group = 2131624618;
    public static final int notification_template_lines_media = 2131624619;
    public static final int notification_template_media = 2131624620;
    public static final int notification_template_media_custom = 2131624621;
    public static final int notification_template_part_chronometer = 2131624622;
    public static final int notification_template_part_time = 2131624623;
    public static final int regular_marker = 2131624662;
    public static final int running_bunny_dialog = 2131624666;
    public static final int running_bunny_progress = 2131624667;
    public static final int select_dialog_item_material = 2131624670;
    public static final int select_dialog_multichoice_material = 2131624671;
    public static final int select_dialog_singlechoice_material = 2131624672;
    public static final int support_simple_spinner_dropdown_item = 2131624689;
    /**
     * The eleven test_ fields take 2131624703 to 2131624713, and the five text_view_ fields carry
     * on to 2131624718 without a break. Toolbar then skips one number and lands on 2131624720.
     */
    public static final int test_action_chip = 2131624703;
    public static final int test_chip_zero_corner_radius = 2131624704;
    public static final int test_design_checkbox = 2131624705;
    public static final int test_design_radiobutton = 2131624706;
    public static final int test_exposed_dropdown_menu = 2131624707;
    public static final int test_navigation_bar_item_layout = 2131624708;
    public static final int test_reflow_chipgroup = 2131624709;
    public static final int test_toolbar = 2131624710;
    public static final int test_toolbar_custom_background = 2131624711;
    public static final int test_toolbar_elevation = 2131624712;
    public static final int test_toolbar_surface = 2131624713;
    public static final int text_view_with_line_height_from_appearance = 2131624714;
    public static final int text_view_with_line_height_from_layout = 2131624715;
    public static final int text_view_with_line_height_from_style = 2131624716;
    public static final int text_view_with_theme_line_height = 2131624717;
    public static final int text_view_without_line_height = 2131624718;
    /**
     * Every holder class in this package exposes bare int fields, so the type system cannot tell
     * this layout value from, say, a plurals value such as R$plurals.adult. Passing a field from
     * the wrong holder compiles without complaint.
     */
    public static final int toolbar = 2131624720;
    public static final int view_announcement_banner = 2131624728;
    public static final int view_announcement_details = 2131624729;
    public static final int view_announcement_item = 2131624730;
    public static final int view_announcement_row = 2131624731;
    public static final int view_badge_with_icon = 2131624732;
    public static final int view_date_selector = 2131624748;
    public static final int view_date_selector_state = 2131624749;
    public static final int view_detailed_itemized_item = 2131624750;
    public static final int view_feature_upsell = 2131624755;
    public static final int view_flat_announcement_banner = 2131624758;
    public static final int view_info_action = 2131624762;
    public static final int view_information_takeover = 2131624763;
    public static final int view_itemized_information = 2131624764;
    public static final int view_itemized_information_small_takeover = 2131624765;
    public static final int view_itemized_item = 2131624766;
    public static final int view_legacy_banner = 2131624768;
    public static final int view_line_item = 2131624769;
    public static final int view_loadable_cta = 2131624772;
    public static final int view_one_swipe_choice_item = 2131624779;
    public static final int view_one_swipe_info_card_item = 2131624780;
    public static final int view_one_swipe_message = 2131624781;
    public static final int view_one_swipe_takeover = 2131624782;
    public static final int view_payment_methods = 2131624785;
    public static final int view_range_slider = 2131624796;
    public static final int view_range_slider_2d = 2131624797;
    public static final int view_savings_summary_item = 2131624806;
    public static final int view_simple_banner = 2131624812;
    public static final int view_slider = 2131624815;
    public static final int view_slider_2d = 2131624816;
    public static final int view_small_takeover = 2131624822;
    public static final int view_swipe_button = 2131624823;
    public static final int view_test_text = 2131624825;
    public static final int view_tooltip = 2131624826;
    /**
     * This last field holds the largest value, 2131624845, which is 909 above the first field's
     * 2131623936. The 265 fields use only 265 of the 910 numbers in that span, so the field count
     * cannot be worked out from the first and last values.
     */
    public static final int weekdays_header = 2131624845;

    /**
     * Private so that no instance can be made from outside. With no instance state and no methods,
     * an object of this class would carry nothing, and all access goes through the static fields.
     */
    private R$layout() {
    }
}
