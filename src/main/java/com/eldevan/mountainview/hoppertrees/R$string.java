/*
 * Maps each string entry name to a fixed int, one public static final field per entry, so other
 * code can name a string by field instead of by a raw number. The class holds no other state and
 * no instance of it is ever made. Every value begins with 0x7f14, and the values rise in the order
 * the fields appear, so no two fields share a value. All fields but hopper_trees are compile-time
 * constants that Java copies into the code that reads them; hopper_trees gets its number in the
 * static block at the end, so reading it starts this class.
 */
package com.eldevan.mountainview.hoppertrees;

/**
 * The dollar sign is an ordinary character in a Java identifier, so this is a top-level class
 * whose full name is R$string, and code must refer to it by that exact name; being final, it
 * cannot be subclassed to add or hide fields.
 */
public final class R$string {

	/**
	 * Being private and never called inside the class, this constructor means no instance exists,
	 * and every field is read through the class name alone.
	 */
	private R$string() {
	}
	
	
	/**
	 * Each field given a value on its own line is a compile-time constant, so Java copies its
	 * number into every class that reads it; if a number changes here, those classes keep the old
	 * one until they are recompiled too. This first run climbs by exactly one per field, from
	 * 0x7f140001 up to 0x7f14001b, twenty-seven fields in a row.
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
	public static final int abc_toolbar_collapse_description = 0x7f14001b;
	/**
	 * The value jumps from 0x7f14001b to 0x7f14003a here, and no field holds any number in
	 * between, so code must not derive one of these numbers from another by adding an offset, and
	 * a check that only tests whether a number lies between the lowest and highest field would
	 * accept numbers no field holds.
	 */
	public static final int add_payment = 0x7f14003a;
	public static final int androidx_startup = 0x7f140060;
	public static final int app_name = 0x7f140061;
	public static final int appbar_scrolling_view_behavior = 0x7f140062;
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
	public static final int calendar_day_icon_desc = 0x7f1400d2;
	/**
	 * These seven fields run without a gap from 0x7f1400d8 to 0x7f1400de; they are adjacent only
	 * because their names sort together and the values rise with that order, so a loop over this
	 * range should not be taken to cover a fixed group.
	 */
	public static final int call_notification_answer_action = 0x7f1400d8;
	public static final int call_notification_answer_video_action = 0x7f1400d9;
	public static final int call_notification_decline_action = 0x7f1400da;
	public static final int call_notification_hang_up_action = 0x7f1400db;
	public static final int call_notification_incoming_text = 0x7f1400dc;
	public static final int call_notification_ongoing_text = 0x7f1400dd;
	public static final int call_notification_screening_text = 0x7f1400de;
	public static final int cancel = 0x7f1400e1;
	/**
	 * The step from cancel at 0x7f1400e1 to 0x7f140131 shows that the distance between two numbers
	 * says nothing about how many fields lie between their names; here the two fields are
	 * neighbours.
	 */
	public static final int card_number_invalid = 0x7f140131;
	public static final int character_counter_content_description = 0x7f140172;
	public static final int character_counter_overflowed_content_description = 0x7f140173;
	public static final int character_counter_pattern = 0x7f140174;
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
	public static final int common_google_play_services_unknown_issue = 0x7f1401c9;
	public static final int confirm_cta_text = 0x7f1401dd;
	public static final int confirmation_email = 0x7f1401e5;
	public static final int confirmation_message = 0x7f1401e6;
	public static final int connection_trouble = 0x7f1401ed;
	public static final int connectivity_issue = 0x7f1401ee;
	/**
	 * The three stepper fields take 0x7f1401f7, 0x7f1401f8 and 0x7f1401f9 in name order, so
	 * decrease is numerically below increase and value; the order of the numbers follows spelling,
	 * not any order of use.
	 */
	public static final int content_description_stepper_view_decrease = 0x7f1401f7;
	public static final int content_description_stepper_view_increase = 0x7f1401f8;
	public static final int content_description_stepper_view_value = 0x7f1401f9;
	public static final int continue_to_payment = 0x7f1401fc;
	public static final int continue_to_payment_disclaimer = 0x7f1401fd;
	public static final int conversations_title = 0x7f140202;
	public static final int country_hint = 0x7f140210;
	public static final int cta_error_content_description = 0x7f140218;
	public static final int cta_execute_action_content_description = 0x7f140219;
	public static final int cta_success_content_description = 0x7f14021a;
	public static final int customer_support = 0x7f140220;
	public static final int customer_support_msg_launch_page_generic = 0x7f140221;
	public static final int customer_support_msg_launch_page_upcoming = 0x7f140222;
	/**
	 * day_long holds 0x7f140230 while days_long and days_short hold 0x7f140233 and 0x7f140234, so
	 * the singular and plural forms of one word are not neighbours and each must be named on its
	 * own.
	 */
	public static final int day_long = 0x7f140230;
	public static final int days_long = 0x7f140233;
	public static final int days_short = 0x7f140234;
	/**
	 * The four default_ fields take 0x7f140241 through 0x7f140244 in a row, and delete then skips
	 * to 0x7f140249.
	 */
	public static final int default_error_alert_body = 0x7f140241;
	public static final int default_error_alert_title = 0x7f140242;
	public static final int default_error_message = 0x7f140243;
	public static final int default_popup_window_title = 0x7f140244;
	public static final int delete = 0x7f140249;
	public static final int dismiss = 0x7f140265;
	public static final int distance_from_center = 0x7f140266;
	public static final int dropdown_menu = 0x7f14026e;
	public static final int duration_format = 0x7f140271;
	public static final int email_address_hint = 0x7f140280;
	public static final int error_icon_content_description = 0x7f140296;
	public static final int expires = 0x7f1402f1;
	public static final int exposed_dropdown_menu_content_description = 0x7f1402f6;
	public static final int fab_transformation_scrim_behavior = 0x7f1402f7;
	public static final int fab_transformation_sheet_behavior = 0x7f1402f8;
	public static final int first_name_hint = 0x7f140322;
	public static final int flight_title = 0x7f14033c;
	public static final int flights_title = 0x7f140342;
	public static final int formatted_string = 0x7f140348;
	/**
	 * The weekday letter fields are spread through the list: friday holds 0x7f140355, monday
	 * 0x7f14059a, saturday 0x7f1407a1, sunday 0x7f14089e, thursday 0x7f1408d1, tuesday 0x7f14091c
	 * and wednesday 0x7f1409b5. Sorting them by value therefore gives alphabetical order, not
	 * calendar order, so code that needs the days in week order must list the fields itself.
	 */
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
	/**
	 * hopper_locale holds 0x7f140400 and hotels_title below the blank field holds 0x7f140413;
	 * hopper_trees, assigned 0x7f14040c at the end of the class, falls between them, so the rising
	 * order of values still holds with it included.
	 */
	public static final int hopper_locale = 0x7f140400;
	// Assigned in the static initializer, so it is not a compile-time constant.
	public static final int hopper_trees;
	public static final int hotels_title = 0x7f140413;
	/**
	 * The hour fields hold 0x7f140416, 0x7f140417 and 0x7f140418; the matching minute fields
	 * further down hold 0x7f14058f through 0x7f140591, while the second fields hold only
	 * 0x7f1407dd and 0x7f1407de, with no short form among them.
	 */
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
	 * This is the only field spelled in mixed case rather than all lower case with underscores;
	 * Java names are case-sensitive, so it must be written exactly like this, and its value
	 * 0x7f140500 still follows loading at 0x7f1404ff.
	 */
	public static final int loadingScreenContentDescription = 0x7f140500;
	public static final int long_date_with_timezone = 0x7f140523;
	public static final int long_date_with_year = 0x7f140524;
	public static final int long_month = 0x7f140525;
	public static final int long_month_with_year = 0x7f140526;
	/**
	 * Fifteen fields in a row take 0x7f14052a through 0x7f140538 with no gap;
	 * make_sure_you_are_connected then lands on 0x7f14053b, leaving 0x7f140539 and 0x7f14053a held
	 * by no field.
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
	public static final int make_sure_you_are_connected = 0x7f14053b;
	/**
	 * Twenty fields run without a gap from 0x7f140549 to 0x7f14055c; the field before holds
	 * 0x7f14053b and the field after holds 0x7f14058e, so no other field falls inside this span.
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
	 * The longest gap-free run in the class starts here: thirty-six fields from 0x7f1405a6 to
	 * 0x7f1405c9, a count that matches 0x5c9 minus 0x5a6 plus one.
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
	 * The twelve multi_pax fields take 0x7f1405cb through 0x7f1405d6; 0x7f1405ca, between
	 * mtrl_timepicker_confirm and this field, is held by no field.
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
	public static final int navigation_menu = 0x7f1405e9;
	public static final int network_no_connectivity = 0x7f1405ef;
	public static final int next_steps = 0x7f1405fc;
	public static final int no_google_account_body = 0x7f140614;
	public static final int not_selected = 0x7f14062a;
	public static final int not_signed_in_title = 0x7f14062c;
	public static final int notifications_dialog_confirm = 0x7f14062f;
	public static final int notifications_dialog_deny = 0x7f140630;
	public static final int notifications_dialog_message = 0x7f140631;
	public static final int notifications_dialog_title = 0x7f140632;
	/**
	 * A field cannot be named null because null is a Java literal and not a legal identifier, so
	 * callers must write null_ with the trailing underscore; it is an ordinary int, 0x7f140634,
	 * and has nothing to do with a null reference.
	 */
	public static final int null_ = 0x7f140634;
	public static final int numbered_trees_will_be_planted = 0x7f140638;
	public static final int off = 0x7f14063c;
	public static final int ok = 0x7f14063d;
	public static final int ok_got_it = 0x7f14063e;
	public static final int parenthetical = 0x7f14065b;
	public static final int parenthetical2 = 0x7f14065c;
	public static final int password_toggle_content_description = 0x7f140664;
	public static final int path_password_eye = 0x7f14066c;
	public static final int path_password_eye_mask_strike_through = 0x7f14066d;
	public static final int path_password_eye_mask_visible = 0x7f14066e;
	public static final int path_password_strike_through = 0x7f14066f;
	public static final int payments = 0x7f140679;
	public static final int payments_on_hopper_are_secure = 0x7f14067a;
	public static final int phone_number_hint = 0x7f140692;
	public static final int plus_n = 0x7f140698;
	public static final int price_drop_review_details_banner = 0x7f1406ca;
	public static final int range_end = 0x7f14072e;
	public static final int range_start = 0x7f14072f;
	public static final int recommended = 0x7f140752;
	public static final int reset_filters = 0x7f140777;
	public static final int saturday_first_letter = 0x7f1407a1;
	public static final int search_menu_title = 0x7f1407c3;
	public static final int search_selected_travelers_default_hint = 0x7f1407c6;
	public static final int second_long = 0x7f1407dd;
	public static final int seconds_long = 0x7f1407de;
	public static final int select_a_support_plan = 0x7f1407e7;
	public static final int selected = 0x7f1407fe;
	public static final int short_date_slash = 0x7f14083a;
	public static final int short_human_date = 0x7f14083b;
	public static final int short_month = 0x7f14083d;
	public static final int something_went_wrong = 0x7f140870;
	public static final int sort_by = 0x7f140874;
	/**
	 * Four fields take consecutive values from 0x7f140886 to 0x7f140889 even though the last does
	 * not share the state_ prefix, another run that comes only from name order.
	 */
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
	public static final int tooltip_description = 0x7f1408ef;
	public static final int tooltip_label = 0x7f1408f0;
	public static final int travel_credit_available = 0x7f1408f2;
	public static final int tuesday_first_letter = 0x7f14091c;
	public static final int view_details = 0x7f14097a;
	public static final int vip_support_msg = 0x7f14098a;
	public static final int vip_support_title = 0x7f14098b;
	public static final int wednesday_first_letter = 0x7f1409b5;
	public static final int weekday_and_time = 0x7f1409b6;
	/**
	 * whats_next holds the highest value in the class, 0x7f1409bb, and
	 * abc_action_bar_home_description the lowest, 0x7f140001, so every value here lies between
	 * these two, though many numbers in that span belong to no field.
	 */
	public static final int whats_next = 0x7f1409bb;

	static {
		// A blank static final field must be assigned exactly once in a static initializer, so
		// removing or repeating this line stops the class from compiling. This runs once, when the
		// class is first initialized, and reading hopper_trees from elsewhere starts that
		// initialization, so readers always see 0x7f14040c. Because the field is not a constant,
		// it cannot be used as a switch case label or an annotation value, and code in other
		// classes reads it at run time, so a new number here reaches them without recompiling
		// them, unlike every other field in this class.
		hopper_trees = 0x7f14040c;
	}

}
