/*
 * Holds a flat table of named int constants, one per string entry, that other code uses as keys in
 * place of literal numbers. Nothing here reads or writes them and nothing is shared at run time:
 * each field is a static final int set from a hex literal, so the Java compiler copies the value
 * into every class that names it. Every value begins with 0x7f14, and the values rise strictly
 * from top to bottom, so no two names share a number. Changing a number means recompiling each
 * class that refers to it, because those classes carry their own copy.
 */
package com.eldevan.help.di;

/**
 * Declared final so no subclass can add or hide entries; with the private constructor at the end,
 * the class serves only as a namespace for its static fields.
 */
public final class R$string {
    /**
     * Each field is a constant variable in the Java sense: it may be used as a case label in a
     * switch, and it is inlined at compile time rather than read from this class at run time. The
     * top byte 0x7f keeps the sign bit clear, so every value here is a positive int. This first
     * one is 2132017153 in decimal: 0x7f000000 is 2130706432, plus 0x140000 (1310720), plus 1.
     */
    public static final int abc_action_bar_home_description = 0x7f140001;
    public static final int abc_action_bar_up_description = 0x7f140002;
    public static final int abc_action_menu_overflow_description = 0x7f140003;
    public static final int abc_action_mode_done = 0x7f140004;
    public static final int abc_activity_chooser_view_see_all = 0x7f140005;
    public static final int abc_activitychooserview_choose_application = 0x7f140006;
    public static final int abc_capital_off = 0x7f140007;
    public static final int abc_capital_on = 0x7f140008;
    public static final int abc_menu_alt_shortcut_label = 0x7f140009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f14000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f14000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f14000c;
    public static final int abc_menu_function_shortcut_label = 0x7f14000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f14000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f14000f;
    public static final int abc_menu_space_shortcut_label = 0x7f140010;
    public static final int abc_menu_sym_shortcut_label = 0x7f140011;
    public static final int abc_prepend_shortcut_label = 0x7f140012;
    public static final int abc_search_hint = 0x7f140013;
    public static final int abc_searchview_description_clear = 0x7f140014;
    public static final int abc_searchview_description_query = 0x7f140015;
    public static final int abc_searchview_description_search = 0x7f140016;
    public static final int abc_searchview_description_submit = 0x7f140017;
    public static final int abc_searchview_description_voice = 0x7f140018;
    public static final int abc_shareactionprovider_share_with = 0x7f140019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f14001a;
    /**
     * Entries from abc_action_bar_home_description down to here take the unbroken run 0x7f140001
     * to 0x7f14001b, twenty-seven values in a row.
     */
    public static final int abc_toolbar_collapse_description = 0x7f14001b;
    /**
     * The numbers are not contiguous: the entry above ends at 0x7f14001b and this one jumps to
     * 0x7f14003a. Code must not derive one ID from another by adding an offset; each one has to be
     * taken by its name.
     */
    public static final int add_payment = 0x7f14003a;
    public static final int alelo = 0x7f140053;
    public static final int alia = 0x7f140054;
    public static final int american_express = 0x7f14005f;
    public static final int androidx_startup = 0x7f140060;
    public static final int app_name = 0x7f140061;
    public static final int appbar_scrolling_view_behavior = 0x7f140062;
    public static final int aspect_ratio = 0x7f140073;
    public static final int back_button = 0x7f140087;
    public static final int back_to_help_center = 0x7f14008c;
    public static final int basic_support_title = 0x7f140093;
    public static final int book_with_friends_banner_price = 0x7f1400a3;
    public static final int bottom_sheet_behavior = 0x7f1400af;
    public static final int bottomsheet_action_expand_halfway = 0x7f1400b0;
    public static final int bracketed_text = 0x7f1400b3;
    public static final int bracketed_underlined_text = 0x7f1400b4;
    public static final int btn_continue = 0x7f1400bf;
    public static final int btn_open_settings = 0x7f1400c1;
    public static final int btn_retry = 0x7f1400c2;
    public static final int btn_try_again = 0x7f1400c9;
    public static final int cabal = 0x7f1400d1;
    public static final int calendar_day_icon_desc = 0x7f1400d2;
    /**
     * The seven call_notification_ entries hold the consecutive values 0x7f1400d8 through
     * 0x7f1400de, but nothing in the class marks them as a group, so range checks over them have
     * no support here.
     */
    public static final int call_notification_answer_action = 0x7f1400d8;
    public static final int call_notification_answer_video_action = 0x7f1400d9;
    public static final int call_notification_decline_action = 0x7f1400da;
    public static final int call_notification_hang_up_action = 0x7f1400db;
    public static final int call_notification_incoming_text = 0x7f1400dc;
    public static final int call_notification_ongoing_text = 0x7f1400dd;
    public static final int call_notification_screening_text = 0x7f1400de;
    public static final int cancel = 0x7f1400e1;
    public static final int card_number_invalid = 0x7f140131;
    public static final int carnet = 0x7f140136;
    public static final int carousel_title_template = 0x7f140137;
    public static final int character_counter_content_description = 0x7f140172;
    public static final int character_counter_overflowed_content_description = 0x7f140173;
    public static final int character_counter_pattern = 0x7f140174;
    public static final int chat_input_icon_description = 0x7f140175;
    public static final int check_network_connection = 0x7f14017e;
    public static final int chip_text = 0x7f140186;
    public static final int choice_affirm_message = 0x7f140187;
    public static final int choice_affirm_per_traveler = 0x7f140188;
    public static final int choice_decline_header = 0x7f140189;
    public static final int choose = 0x7f14018b;
    public static final int choose_payment = 0x7f140193;
    public static final int clear_text_end_icon_content_description = 0x7f14019a;
    public static final int close_button = 0x7f14019c;
    public static final int close_dialog = 0x7f14019d;
    public static final int close_drawer = 0x7f14019e;
    public static final int close_sheet = 0x7f14019f;
    /**
     * The common_google_play_services_ entries form one unbroken run from 0x7f1401c1 to
     * 0x7f1401cf, and common_open_on_phone and the two sign-in entries continue straight after it
     * up to 0x7f1401d2. As with every run here, only the name decides membership, not the number.
     */
    public static final int common_google_play_services_enable_button = 0x7f1401c1;
    public static final int common_google_play_services_enable_text = 0x7f1401c2;
    public static final int common_google_play_services_enable_title = 0x7f1401c3;
    public static final int common_google_play_services_install_button = 0x7f1401c4;
    public static final int common_google_play_services_install_text = 0x7f1401c5;
    public static final int common_google_play_services_install_title = 0x7f1401c6;
    public static final int common_google_play_services_notification_channel_name = 0x7f1401c7;
    public static final int common_google_play_services_notification_ticker = 0x7f1401c8;
    public static final int common_google_play_services_unknown_issue = 0x7f1401c9;
    public static final int common_google_play_services_unsupported_text = 0x7f1401ca;
    public static final int common_google_play_services_update_button = 0x7f1401cb;
    public static final int common_google_play_services_update_text = 0x7f1401cc;
    public static final int common_google_play_services_update_title = 0x7f1401cd;
    public static final int common_google_play_services_updating_text = 0x7f1401ce;
    public static final int common_google_play_services_wear_update_text = 0x7f1401cf;
    public static final int common_open_on_phone = 0x7f1401d0;
    public static final int common_signin_button_text = 0x7f1401d1;
    public static final int common_signin_button_text_long = 0x7f1401d2;
    public static final int complete_booking = 0x7f1401d3;
    public static final int concierge_cta_fab_label = 0x7f1401db;
    public static final int confirm_cta_text = 0x7f1401dd;
    public static final int confirmation_email = 0x7f1401e5;
    public static final int confirmation_message = 0x7f1401e6;
    public static final int connection_trouble = 0x7f1401ed;
    public static final int connectivity_issue = 0x7f1401ee;
    public static final int content_description_stepper_view_decrease = 0x7f1401f7;
    public static final int content_description_stepper_view_increase = 0x7f1401f8;
    public static final int content_description_stepper_view_value = 0x7f1401f9;
    public static final int continue_to_payment = 0x7f1401fc;
    public static final int continue_to_payment_disclaimer = 0x7f1401fd;
    public static final int conversations_title = 0x7f140202;
    public static final int copy_toast_msg = 0x7f14020b;
    public static final int country_hint = 0x7f140210;
    public static final int cta_error_content_description = 0x7f140218;
    public static final int cta_execute_action_content_description = 0x7f140219;
    public static final int cta_success_content_description = 0x7f14021a;
    public static final int customer_support = 0x7f140220;
    public static final int customer_support_msg_launch_page_generic = 0x7f140221;
    public static final int customer_support_msg_launch_page_upcoming = 0x7f140222;
    public static final int cvv_entry_subtitle = 0x7f140224;
    public static final int cvv_entry_subtitle_alternative = 0x7f140225;
    public static final int cvv_entry_title = 0x7f140226;
    public static final int cvv_hint = 0x7f140227;
    public static final int dankort = 0x7f14022a;
    public static final int day_long = 0x7f140230;
    public static final int days_long = 0x7f140233;
    public static final int days_short = 0x7f140234;
    public static final int default_error_alert_body = 0x7f140241;
    public static final int default_error_alert_title = 0x7f140242;
    public static final int default_error_message = 0x7f140243;
    public static final int default_popup_window_title = 0x7f140244;
    public static final int delete = 0x7f140249;
    public static final int diners_club = 0x7f140261;
    public static final int discover = 0x7f140264;
    public static final int dismiss = 0x7f140265;
    public static final int distance_from_center = 0x7f140266;
    public static final int dropdown_menu = 0x7f14026e;
    public static final int duration_format = 0x7f140271;
    public static final int elo = 0x7f14027e;
    public static final int email_address_hint = 0x7f140280;
    public static final int error_icon_content_description = 0x7f140296;
    public static final int expired = 0x7f1402ef;
    public static final int expires = 0x7f1402f1;
    public static final int exposed_dropdown_menu_content_description = 0x7f1402f6;
    public static final int fab_transformation_scrim_behavior = 0x7f1402f7;
    public static final int fab_transformation_sheet_behavior = 0x7f1402f8;
    public static final int fallback_menu_item_copy_link = 0x7f140302;
    public static final int fallback_menu_item_open_in_browser = 0x7f140303;
    public static final int fallback_menu_item_share_link = 0x7f140304;
    public static final int first_name_hint = 0x7f140322;
    public static final int flight_title = 0x7f14033c;
    public static final int flights_title = 0x7f140342;
    public static final int formatted_string = 0x7f140348;
    public static final int friday_first_letter = 0x7f140355;
    public static final int full_date_with_time_zone = 0x7f140363;
    public static final int generic_a_dash_b = 0x7f14036f;
    public static final int generic_a_dash_b_dash_c = 0x7f140370;
    public static final int generic_error_message = 0x7f140372;
    public static final int generic_error_title = 0x7f140373;
    public static final int google_sign_in_disabled_body = 0x7f140388;
    public static final int google_sign_in_disabled_title = 0x7f140389;
    public static final int google_sign_in_too_many_attempts_subtitle = 0x7f14038a;
    public static final int google_sign_in_too_many_attempts_title = 0x7f14038b;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1403a6;
    public static final int hopper_credit_info = 0x7f1403fa;
    public static final int hopper_locale = 0x7f140400;
    public static final int hotels_title = 0x7f140413;
    public static final int hour_long = 0x7f140416;
    public static final int hours_long = 0x7f140417;
    public static final int hours_short = 0x7f140418;
    public static final int icon_content_description = 0x7f14041d;
    public static final int in_progress = 0x7f140423;
    public static final int indeterminate = 0x7f140426;
    public static final int insurance_choice_affirm_header = 0x7f14043b;
    public static final int insurance_choice_decline_message = 0x7f14043c;
    public static final int insurance_choices_header = 0x7f14043d;
    public static final int insurance_extra_detail_link_text = 0x7f14043e;
    public static final int insurance_screen_title = 0x7f14043f;
    public static final int invalid_phonenumber = 0x7f140443;
    public static final int item_view_role_description = 0x7f14046d;
    public static final int jcb = 0x7f14046f;
    public static final int joda_time_android_date_time = 0x7f140470;
    public static final int joda_time_android_preposition_for_date = 0x7f140471;
    public static final int joda_time_android_preposition_for_time = 0x7f140472;
    public static final int joda_time_android_relative_time = 0x7f140473;
    public static final int label = 0x7f1404ec;
    public static final int label_calendar_begin = 0x7f1404ed;
    public static final int label_calendar_end = 0x7f1404ee;
    public static final int last_name_hint = 0x7f1404f5;
    public static final int learn_more = 0x7f1404fa;
    public static final int list_separator_comma = 0x7f1404fc;
    public static final int list_separator_dash = 0x7f1404fd;
    public static final int loading = 0x7f1404ff;
    /**
     * Spelled in camelCase, unlike its neighbours, so every reference must match this exact
     * spelling. It still takes the next value after loading, 0x7f1404ff to 0x7f140500.
     */
    public static final int loadingScreenContentDescription = 0x7f140500;
    public static final int long_date_with_timezone = 0x7f140523;
    public static final int long_date_with_year = 0x7f140524;
    public static final int long_month = 0x7f140525;
    public static final int long_month_with_year = 0x7f140526;
    /**
     * The fifteen m3_ entries from here through m3_sys_motion_easing_standard_decelerate hold
     * consecutive values 0x7f14052a to 0x7f140538; the next value, 0x7f140539, belongs to maestro,
     * which is not part of that prefix.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7f14052a;
    public static final int m3_ref_typeface_brand_regular = 0x7f14052b;
    public static final int m3_ref_typeface_plain_medium = 0x7f14052c;
    public static final int m3_ref_typeface_plain_regular = 0x7f14052d;
    public static final int m3_sys_motion_easing_emphasized = 0x7f14052e;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f14052f;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f140530;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f140531;
    public static final int m3_sys_motion_easing_legacy = 0x7f140532;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f140533;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f140534;
    public static final int m3_sys_motion_easing_linear = 0x7f140535;
    public static final int m3_sys_motion_easing_standard = 0x7f140536;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f140537;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140538;
    public static final int maestro = 0x7f140539;
    public static final int make_sure_you_are_connected = 0x7f14053b;
    public static final int master_card = 0x7f140548;
    /**
     * The twenty material_ entries from here through
     * material_timepicker_text_input_mode_description run without a gap from 0x7f140549 to
     * 0x7f14055c.
     */
    public static final int material_clock_display_divider = 0x7f140549;
    public static final int material_clock_toggle_content_description = 0x7f14054a;
    public static final int material_hour_selection = 0x7f14054b;
    public static final int material_hour_suffix = 0x7f14054c;
    public static final int material_minute_selection = 0x7f14054d;
    public static final int material_minute_suffix = 0x7f14054e;
    public static final int material_motion_easing_accelerated = 0x7f14054f;
    public static final int material_motion_easing_decelerated = 0x7f140550;
    public static final int material_motion_easing_emphasized = 0x7f140551;
    public static final int material_motion_easing_linear = 0x7f140552;
    public static final int material_motion_easing_standard = 0x7f140553;
    public static final int material_slider_range_end = 0x7f140554;
    public static final int material_slider_range_start = 0x7f140555;
    public static final int material_timepicker_am = 0x7f140556;
    public static final int material_timepicker_clock_mode_description = 0x7f140557;
    public static final int material_timepicker_hour = 0x7f140558;
    public static final int material_timepicker_minute = 0x7f140559;
    public static final int material_timepicker_pm = 0x7f14055a;
    public static final int material_timepicker_select_time = 0x7f14055b;
    public static final int material_timepicker_text_input_mode_description = 0x7f14055c;
    public static final int middle_name_hint = 0x7f14058e;
    public static final int minute_long = 0x7f14058f;
    public static final int minutes_long = 0x7f140590;
    public static final int minutes_short = 0x7f140591;
    public static final int monday_first_letter = 0x7f14059a;
    public static final int month_long = 0x7f14059b;
    public static final int months_long = 0x7f14059c;
    public static final int more_information = 0x7f1405a3;
    public static final int more_information_icon_description = 0x7f1405a4;
    /**
     * The thirty-six mtrl_ entries from here through mtrl_timepicker_confirm cover 0x7f1405a6 to
     * 0x7f1405c9 with no gap: 0x5c9 minus 0x5a6 is 35, plus one for the first entry.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1405a6;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1405a7;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1405a8;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1405a9;
    public static final int mtrl_picker_a11y_next_month = 0x7f1405aa;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1405ab;
    public static final int mtrl_picker_announce_current_selection = 0x7f1405ac;
    public static final int mtrl_picker_cancel = 0x7f1405ad;
    public static final int mtrl_picker_confirm = 0x7f1405ae;
    public static final int mtrl_picker_date_header_selected = 0x7f1405af;
    public static final int mtrl_picker_date_header_title = 0x7f1405b0;
    public static final int mtrl_picker_date_header_unselected = 0x7f1405b1;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1405b2;
    public static final int mtrl_picker_invalid_format = 0x7f1405b3;
    public static final int mtrl_picker_invalid_format_example = 0x7f1405b4;
    public static final int mtrl_picker_invalid_format_use = 0x7f1405b5;
    public static final int mtrl_picker_invalid_range = 0x7f1405b6;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1405b7;
    public static final int mtrl_picker_out_of_range = 0x7f1405b8;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1405b9;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1405ba;
    public static final int mtrl_picker_range_header_selected = 0x7f1405bb;
    public static final int mtrl_picker_range_header_title = 0x7f1405bc;
    public static final int mtrl_picker_range_header_unselected = 0x7f1405bd;
    public static final int mtrl_picker_save = 0x7f1405be;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1405bf;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1405c0;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1405c1;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1405c2;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1405c3;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1405c4;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1405c5;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1405c6;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1405c7;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1405c8;
    public static final int mtrl_timepicker_confirm = 0x7f1405c9;
    /**
     * The twelve multi_pax_ entries run from 0x7f1405cb to 0x7f1405d6. The single value
     * 0x7f1405ca, between mtrl_timepicker_confirm and this entry, is not assigned to any name in
     * this table.
     */
    public static final int multi_pax_edit_rooms_title = 0x7f1405cb;
    public static final int multi_pax_edit_travelers_adults_subtitle = 0x7f1405cc;
    public static final int multi_pax_edit_travelers_adults_title = 0x7f1405cd;
    public static final int multi_pax_edit_travelers_apply_button = 0x7f1405ce;
    public static final int multi_pax_edit_travelers_children_subtitle = 0x7f1405cf;
    public static final int multi_pax_edit_travelers_children_title = 0x7f1405d0;
    public static final int multi_pax_edit_travelers_infants_age_subtitle = 0x7f1405d1;
    public static final int multi_pax_edit_travelers_infants_in_seat_subtitle = 0x7f1405d2;
    public static final int multi_pax_edit_travelers_infants_on_lap_subtitle = 0x7f1405d3;
    public static final int multi_pax_edit_travelers_infants_title = 0x7f1405d4;
    public static final int multi_pax_edit_travelers_max_travelers_selected_message = 0x7f1405d5;
    public static final int multi_pax_edit_travelers_title = 0x7f1405d6;
    public static final int naranja = 0x7f1405e0;
    public static final int navigation_menu = 0x7f1405e9;
    public static final int network_no_connectivity = 0x7f1405ef;
    public static final int new_card = 0x7f1405f2;
    public static final int next_steps = 0x7f1405fc;
    public static final int no_google_account_body = 0x7f140614;
    public static final int not_selected = 0x7f14062a;
    public static final int not_signed_in_title = 0x7f14062c;
    public static final int notifications_dialog_confirm = 0x7f14062f;
    public static final int notifications_dialog_deny = 0x7f140630;
    public static final int notifications_dialog_message = 0x7f140631;
    public static final int notifications_dialog_title = 0x7f140632;
    /**
     * `null` is a literal in Java and cannot be used as an identifier, so this name cannot be
     * spelled without a change such as the trailing underscore. References must use null_ exactly.
     */
    public static final int null_ = 0x7f140634;
    public static final int off = 0x7f14063c;
    public static final int ok = 0x7f14063d;
    public static final int ok_got_it = 0x7f14063e;
    public static final int olimpica = 0x7f140640;
    public static final int parenthetical = 0x7f14065b;
    public static final int parenthetical2 = 0x7f14065c;
    public static final int password_toggle_content_description = 0x7f140664;
    public static final int path_password_eye = 0x7f14066c;
    public static final int path_password_eye_mask_strike_through = 0x7f14066d;
    public static final int path_password_eye_mask_visible = 0x7f14066e;
    public static final int path_password_strike_through = 0x7f14066f;
    public static final int payment_method_limitation = 0x7f140674;
    public static final int payments = 0x7f140679;
    public static final int payments_on_hopper_are_secure = 0x7f14067a;
    public static final int phone_number_hint = 0x7f140692;
    public static final int plus_n = 0x7f140698;
    public static final int post_booking_tip_hint = 0x7f14069b;
    public static final int post_booking_tip_thank_you = 0x7f14069c;
    public static final int price_drop_review_details_banner = 0x7f1406ca;
    public static final int range_end = 0x7f14072e;
    public static final int range_start = 0x7f14072f;
    public static final int recommended = 0x7f140752;
    public static final int reset_filters = 0x7f140777;
    public static final int retry = 0x7f140779;
    public static final int saturday_first_letter = 0x7f1407a1;
    public static final int search_menu_title = 0x7f1407c3;
    public static final int search_selected_travelers_default_hint = 0x7f1407c6;
    public static final int second_long = 0x7f1407dd;
    public static final int seconds_long = 0x7f1407de;
    public static final int select_a_support_plan = 0x7f1407e7;
    public static final int selected = 0x7f1407fe;
    public static final int send_cvv = 0x7f140803;
    public static final int short_date_slash = 0x7f14083a;
    public static final int short_human_date = 0x7f14083b;
    public static final int short_month = 0x7f14083d;
    public static final int sodexo = 0x7f14086d;
    public static final int something_went_wrong = 0x7f140870;
    public static final int sort_by = 0x7f140874;
    public static final int state_empty = 0x7f140886;
    public static final int state_off = 0x7f140887;
    public static final int state_on = 0x7f140888;
    public static final int status_bar_notification_info_overflow = 0x7f140889;
    public static final int strikethrough_and_normal_text = 0x7f140894;
    public static final int strikethrough_text = 0x7f140896;
    public static final int strikethrough_underlined_text = 0x7f140897;
    public static final int sunday_first_letter = 0x7f14089e;
    public static final int swipe_to_confirm_changes = 0x7f1408a5;
    public static final int swipe_to_pay = 0x7f1408a7;
    public static final int switch_role = 0x7f1408ab;
    public static final int tab = 0x7f1408ac;
    public static final int template_percent = 0x7f1408bf;
    public static final int terms_and_conditions = 0x7f1408c4;
    public static final int thursday_first_letter = 0x7f1408d1;
    public static final int title_separator = 0x7f1408e8;
    public static final int tooltip_description = 0x7f1408ef;
    public static final int tooltip_label = 0x7f1408f0;
    public static final int travel_credit_available = 0x7f1408f2;
    public static final int tuesday_first_letter = 0x7f14091c;
    public static final int unknown_card_brand = 0x7f140922;
    /**
     * The upc_ entries are not one run: the first four take 0x7f140927 to 0x7f14092a, then two
     * values are skipped, and the remaining thirty run from 0x7f14092d to 0x7f14094a.
     */
    public static final int upc_add_a_card = 0x7f140927;
    public static final int upc_add_new_card = 0x7f140928;
    public static final int upc_add_payment_method_cta = 0x7f140929;
    public static final int upc_credit_card_summary = 0x7f14092a;
    public static final int upc_google_pay_coming_soon = 0x7f14092d;
    public static final int upc_google_pay_not_supported_yet = 0x7f14092e;
    public static final int upc_how_would_you_like_to_pay = 0x7f14092f;
    public static final int upc_installment_choose = 0x7f140930;
    public static final int upc_installment_choose_months = 0x7f140931;
    public static final int upc_installment_no_interest = 0x7f140932;
    public static final int upc_installment_pay = 0x7f140933;
    public static final int upc_installment_with_unknown_interest = 0x7f140934;
    public static final int upc_installment_without_interest = 0x7f140935;
    public static final int upc_installment_without_interest_singular = 0x7f140936;
    public static final int upc_installments_awareness_no_interest_first = 0x7f140937;
    public static final int upc_installments_awareness_no_interest_fourth = 0x7f140938;
    public static final int upc_installments_awareness_no_interest_second = 0x7f140939;
    public static final int upc_installments_awareness_no_interest_third = 0x7f14093a;
    public static final int upc_installments_awareness_subtitle = 0x7f14093b;
    public static final int upc_installments_awareness_title = 0x7f14093c;
    public static final int upc_installments_pill = 0x7f14093d;
    public static final int upc_installments_title = 0x7f14093e;
    public static final int upc_one_installment = 0x7f14093f;
    public static final int upc_other_payment_methods = 0x7f140940;
    public static final int upc_pay_now = 0x7f140941;
    public static final int upc_payment_method_expired = 0x7f140942;
    public static final int upc_suggested_payment_method = 0x7f140943;
    public static final int upc_swipe_to_pay = 0x7f140944;
    public static final int upc_tab_pay_now_subtitle = 0x7f140945;
    public static final int upc_tab_pay_now_title = 0x7f140946;
    public static final int upc_tab_pay_over_time_subtitle = 0x7f140947;
    public static final int upc_tab_pay_over_time_title = 0x7f140948;
    public static final int upc_title = 0x7f140949;
    public static final int upc_you_will_be_charged = 0x7f14094a;
    public static final int update_app = 0x7f14094d;
    public static final int view_details = 0x7f14097a;
    public static final int vip_support_msg = 0x7f14098a;
    public static final int vip_support_title = 0x7f14098b;
    public static final int visa = 0x7f14098c;
    public static final int voyager_icon_description = 0x7f140997;
    public static final int vr = 0x7f140998;
    public static final int wednesday_first_letter = 0x7f1409b5;
    public static final int weekday_and_time = 0x7f1409b6;
    /**
     * The final and highest value in the table. Any value above it, or any value inside one of the
     * gaps, names no constant in this class.
     */
    public static final int whats_next = 0x7f1409bb;

    /**
     * Private and empty so that no instance can be created from outside. Callers only read the
     * static fields, and nothing in the class needs an object.
     */
    private R$string() {
    }
}
