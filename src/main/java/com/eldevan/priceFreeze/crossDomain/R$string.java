/*
 * Holds int identifier constants for named string entries, one public static final field per name,
 * in a class that cannot be instantiated or extended. The values rise strictly in declaration
 * order, and that order also follows the names sorted character by character. So the values are
 * all distinct from each other. They are also distinct from the R$xml constants in this package,
 * because every value here is below the lowest value there. There are no methods: callers read the
 * fields directly. Because each field is a compile-time constant, its value is copied into the
 * calling code rather than read from this class at run time.
 */
package com.eldevan.priceFreeze.crossDomain;

/**
 * Each field is a constant variable under Java rules because it is static, final, primitive and
 * set from a literal. Reading one therefore does not trigger initialization of this class, and the
 * field can serve as a switch case label. A changed value is not seen by already compiled callers,
 * since they hold their own copy of the number. Every class that uses a field must be recompiled
 * after any edit here.
 */
public final class R$string {

    /**
     * First and lowest value in the class, 2132017153. Every later field is larger than the one
     * before it, so ascending order can be relied on when sorting or range-checking these ids.
     */
    public static final int abc_action_bar_home_description = 2132017153;

    /**
     * Starts a run that rises by exactly one per field through abc_toolbar_collapse_description.
     * That run covers 27 names from 2132017153 to 2132017179, since 2132017179 - 2132017153 = 26
     * steps.
     */
    public static final int abc_action_bar_up_description = 2132017154;
    public static final int abc_action_menu_overflow_description = 2132017155;
    public static final int abc_action_mode_done = 2132017156;
    public static final int abc_activity_chooser_view_see_all = 2132017157;
    public static final int abc_activitychooserview_choose_application = 2132017158;
    public static final int abc_capital_off = 2132017159;
    public static final int abc_capital_on = 2132017160;
    public static final int abc_menu_alt_shortcut_label = 2132017161;
    public static final int abc_menu_ctrl_shortcut_label = 2132017162;
    public static final int abc_menu_delete_shortcut_label = 2132017163;
    public static final int abc_menu_enter_shortcut_label = 2132017164;
    public static final int abc_menu_function_shortcut_label = 2132017165;
    public static final int abc_menu_meta_shortcut_label = 2132017166;
    public static final int abc_menu_shift_shortcut_label = 2132017167;
    public static final int abc_menu_space_shortcut_label = 2132017168;
    public static final int abc_menu_sym_shortcut_label = 2132017169;
    public static final int abc_prepend_shortcut_label = 2132017170;
    public static final int abc_search_hint = 2132017171;
    public static final int abc_searchview_description_clear = 2132017172;
    public static final int abc_searchview_description_query = 2132017173;
    public static final int abc_searchview_description_search = 2132017174;
    public static final int abc_searchview_description_submit = 2132017175;
    public static final int abc_searchview_description_voice = 2132017176;
    public static final int abc_shareactionprovider_share_with = 2132017177;
    public static final int abc_shareactionprovider_share_with_application = 2132017178;
    public static final int abc_toolbar_collapse_description = 2132017179;
    /**
     * The value jumps by 31 here: 2132017210 - 2132017179. A name's id therefore cannot be
     * computed by adding an offset to a neighbour's id. Each must be read from its own field.
     */
    public static final int add_payment = 2132017210;
    /**
     * Jumps by 25 from add_payment, then alia follows at exactly one more. Consecutive values
     * appear only in local runs, not across the whole class.
     */
    public static final int alelo = 2132017235;
    public static final int alia = 2132017236;
    /**
     * Starts a run of four consecutive values, 2132017247 to 2132017250, through
     * appbar_scrolling_view_behavior. The names in it share no prefix, so a run of adjacent
     * numbers says nothing about how names are grouped.
     */
    public static final int american_express = 2132017247;
    public static final int androidx_startup = 2132017248;
    public static final int app_name = 2132017249;
    public static final int appbar_scrolling_view_behavior = 2132017250;
    /**
     * Rises by 17 from appbar_scrolling_view_behavior, 2132017267 - 2132017250, breaking the
     * previous run.
     */
    public static final int aspect_ratio = 2132017267;
    public static final int back_button = 2132017287;
    public static final int back_to_help_center = 2132017292;
    public static final int basic_support_title = 2132017299;
    public static final int book_with_friends_banner_price = 2132017315;
    /**
     * Starts a pair of consecutive values, 2132017327 and 2132017328. The bracketed_ pair below is
     * likewise consecutive, at 2132017331 and 2132017332.
     */
    public static final int bottom_sheet_behavior = 2132017327;
    public static final int bottomsheet_action_expand_halfway = 2132017328;
    public static final int bracketed_text = 2132017331;
    public static final int bracketed_underlined_text = 2132017332;
    public static final int btn_continue = 2132017343;
    public static final int btn_open_settings = 2132017345;
    public static final int btn_retry = 2132017346;
    public static final int btn_try_again = 2132017353;
    public static final int cabal = 2132017361;
    public static final int calendar_day_icon_desc = 2132017362;
    /**
     * Starts seven consecutive values, 2132017368 to 2132017374, one per call_notification_ name.
     * That is 2132017374 - 2132017368 = 6 steps.
     */
    public static final int call_notification_answer_action = 2132017368;
    public static final int call_notification_answer_video_action = 2132017369;
    public static final int call_notification_decline_action = 2132017370;
    public static final int call_notification_hang_up_action = 2132017371;
    public static final int call_notification_incoming_text = 2132017372;
    public static final int call_notification_ongoing_text = 2132017373;
    public static final int call_notification_screening_text = 2132017374;
    public static final int cancel = 2132017377;
    /**
     * Jumps by 80 from cancel: 2132017457 - 2132017377.
     */
    public static final int card_number_invalid = 2132017457;
    public static final int carnet = 2132017462;
    public static final int carousel_title_template = 2132017463;
    /**
     * Starts three consecutive values, 2132017522 to 2132017524, after a rise of 59 from
     * carousel_title_template.
     */
    public static final int character_counter_content_description = 2132017522;
    public static final int character_counter_overflowed_content_description = 2132017523;
    public static final int character_counter_pattern = 2132017524;
    public static final int check_network_connection = 2132017534;
    public static final int chip_text = 2132017542;
    public static final int choice_affirm_message = 2132017543;
    public static final int choice_affirm_per_traveler = 2132017544;
    public static final int choice_decline_header = 2132017545;
    public static final int choose = 2132017547;
    public static final int choose_payment = 2132017555;
    public static final int clear_text_end_icon_content_description = 2132017562;
    /**
     * Starts four consecutive values, 2132017564 to 2132017567, covering the four close_ names.
     */
    public static final int close_button = 2132017564;
    public static final int close_dialog = 2132017565;
    public static final int close_drawer = 2132017566;
    public static final int close_sheet = 2132017567;
    /**
     * Starts a run of 19 consecutive values, 2132017601 to 2132017619, that reaches
     * complete_booking. The run crosses from the common_ names into an unrelated name without a
     * break.
     */
    public static final int common_google_play_services_enable_button = 2132017601;
    public static final int common_google_play_services_enable_text = 2132017602;
    public static final int common_google_play_services_enable_title = 2132017603;
    public static final int common_google_play_services_install_button = 2132017604;
    public static final int common_google_play_services_install_text = 2132017605;
    public static final int common_google_play_services_install_title = 2132017606;
    public static final int common_google_play_services_notification_channel_name = 2132017607;
    public static final int common_google_play_services_notification_ticker = 2132017608;
    public static final int common_google_play_services_unknown_issue = 2132017609;
    public static final int common_google_play_services_unsupported_text = 2132017610;
    public static final int common_google_play_services_update_button = 2132017611;
    public static final int common_google_play_services_update_text = 2132017612;
    public static final int common_google_play_services_update_title = 2132017613;
    public static final int common_google_play_services_updating_text = 2132017614;
    public static final int common_google_play_services_wear_update_text = 2132017615;
    public static final int common_open_on_phone = 2132017616;
    public static final int common_signin_button_text = 2132017617;
    public static final int common_signin_button_text_long = 2132017618;
    /**
     * Continues the run above at 2132017618 + 1 = 2132017619, even though the prefix changes.
     */
    public static final int complete_booking = 2132017619;
    /**
     * Rises by 10 from complete_booking, 2132017629 - 2132017619, ending the 19-value run.
     */
    public static final int confirm_cta_text = 2132017629;
    public static final int confirmation_email = 2132017637;
    public static final int confirmation_message = 2132017638;
    public static final int connection_trouble = 2132017645;
    public static final int connectivity_issue = 2132017646;
    /**
     * Starts three consecutive values, 2132017655 to 2132017657, for the stepper-view names.
     */
    public static final int content_description_stepper_view_decrease = 2132017655;
    public static final int content_description_stepper_view_increase = 2132017656;
    public static final int content_description_stepper_view_value = 2132017657;
    public static final int continue_to_payment = 2132017660;
    public static final int continue_to_payment_disclaimer = 2132017661;
    public static final int conversations_title = 2132017666;
    public static final int copy_toast_msg = 2132017675;
    public static final int country_hint = 2132017680;
    public static final int cta_error_content_description = 2132017688;
    public static final int cta_execute_action_content_description = 2132017689;
    public static final int cta_success_content_description = 2132017690;
    /**
     * Starts three consecutive values, 2132017696 to 2132017698. cvv_ then begins a separate run
     * of four at 2132017700 to 2132017703, one value apart.
     */
    public static final int customer_support = 2132017696;
    public static final int customer_support_msg_launch_page_generic = 2132017697;
    public static final int customer_support_msg_launch_page_upcoming = 2132017698;
    public static final int cvv_entry_subtitle = 2132017700;
    public static final int cvv_entry_subtitle_alternative = 2132017701;
    public static final int cvv_entry_title = 2132017702;
    public static final int cvv_hint = 2132017703;
    public static final int dankort = 2132017706;
    public static final int day_long = 2132017712;
    public static final int days_long = 2132017715;
    public static final int days_short = 2132017716;
    /**
     * Starts four consecutive values, 2132017729 to 2132017732, covering the default_ names.
     */
    public static final int default_error_alert_body = 2132017729;
    public static final int default_error_alert_title = 2132017730;
    public static final int default_error_message = 2132017731;
    public static final int default_popup_window_title = 2132017732;
    public static final int delete = 2132017737;
    public static final int diners_club = 2132017761;
    public static final int discover = 2132017764;
    public static final int dismiss = 2132017765;
    public static final int distance_from_center = 2132017766;
    public static final int dropdown_menu = 2132017774;
    public static final int duration_format = 2132017777;
    public static final int elo = 2132017790;
    public static final int email_address_hint = 2132017792;
    public static final int error_icon_content_description = 2132017814;
    /**
     * Jumps by 89 from error_icon_content_description: 2132017903 - 2132017814.
     */
    public static final int expired = 2132017903;
    public static final int expires = 2132017905;
    public static final int exposed_dropdown_menu_content_description = 2132017910;
    public static final int fab_transformation_scrim_behavior = 2132017911;
    public static final int fab_transformation_sheet_behavior = 2132017912;
    /**
     * Starts three consecutive values, 2132017922 to 2132017924, covering the fallback_menu_item_
     * names.
     */
    public static final int fallback_menu_item_copy_link = 2132017922;
    public static final int fallback_menu_item_open_in_browser = 2132017923;
    public static final int fallback_menu_item_share_link = 2132017924;
    public static final int first_name_hint = 2132017954;
    public static final int flight_title = 2132017980;
    public static final int flights_title = 2132017986;
    public static final int formatted_string = 2132017992;
    /**
     * Rises by 13 from formatted_string: 2132018005 - 2132017992.
     */
    public static final int friday_first_letter = 2132018005;
    public static final int full_date_with_time_zone = 2132018019;
    public static final int generic_a_dash_b = 2132018031;
    public static final int generic_a_dash_b_dash_c = 2132018032;
    public static final int generic_error_message = 2132018034;
    public static final int generic_error_title = 2132018035;
    /**
     * Starts four consecutive values, 2132018056 to 2132018059, covering the google_sign_in_
     * names.
     */
    public static final int google_sign_in_disabled_body = 2132018056;
    public static final int google_sign_in_disabled_title = 2132018057;
    public static final int google_sign_in_too_many_attempts_subtitle = 2132018058;
    public static final int google_sign_in_too_many_attempts_title = 2132018059;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018086;
    /**
     * Jumps by 84 from hide_bottom_view_on_scroll_behavior: 2132018170 - 2132018086.
     */
    public static final int hopper_credit_info = 2132018170;
    public static final int hopper_locale = 2132018176;
    public static final int hotels_title = 2132018195;
    public static final int hour_long = 2132018198;
    public static final int hours_long = 2132018199;
    public static final int hours_short = 2132018200;
    public static final int icon_content_description = 2132018205;
    public static final int in_progress = 2132018211;
    public static final int indeterminate = 2132018214;
    /**
     * Starts five consecutive values, 2132018235 to 2132018239, covering the insurance_ names.
     */
    public static final int insurance_choice_affirm_header = 2132018235;
    public static final int insurance_choice_decline_message = 2132018236;
    public static final int insurance_choices_header = 2132018237;
    public static final int insurance_extra_detail_link_text = 2132018238;
    public static final int insurance_screen_title = 2132018239;
    public static final int invalid_phonenumber = 2132018243;
    /**
     * The modifiers are written as final static instead of static final. Java treats both orders
     * the same, so this field is a compile-time constant like every other field here.
     */
    public final static int item_view_role_description = 2132018285;

    /**
     * Starts five consecutive values, 2132018287 to 2132018291, through
     * joda_time_android_relative_time.
     */
    public static final int jcb = 2132018287;
    public static final int joda_time_android_date_time = 2132018288;
    public static final int joda_time_android_preposition_for_date = 2132018289;
    public static final int joda_time_android_preposition_for_time = 2132018290;
    public static final int joda_time_android_relative_time = 2132018291;
    /**
     * Jumps by 121 from joda_time_android_relative_time: 2132018412 - 2132018291. This is the
     * widest step between neighbouring fields in this class. The two label_calendar_ names then
     * follow at one more each.
     */
    public static final int label = 2132018412;
    public static final int label_calendar_begin = 2132018413;
    public static final int label_calendar_end = 2132018414;
    public static final int last_name_hint = 2132018421;
    public static final int learn_more = 2132018426;
    public static final int list_separator_comma = 2132018428;
    public static final int list_separator_dash = 2132018429;
    public static final int loading = 2132018431;
    public static final int loadingScreenContentDescription = 2132018432;
    /**
     * Jumps by 35 from loadingScreenContentDescription: 2132018467 - 2132018432. It then starts
     * four consecutive values up to 2132018470.
     */
    public static final int long_date_with_timezone = 2132018467;
    public static final int long_date_with_year = 2132018468;
    public static final int long_month = 2132018469;
    public static final int long_month_with_year = 2132018470;
    /**
     * Starts 16 consecutive values, 2132018474 to 2132018489, that run through maestro. That is
     * 2132018489 - 2132018474 = 15 steps.
     */
    public static final int m3_ref_typeface_brand_medium = 2132018474;
    public static final int m3_ref_typeface_brand_regular = 2132018475;
    public static final int m3_ref_typeface_plain_medium = 2132018476;
    public static final int m3_ref_typeface_plain_regular = 2132018477;
    public static final int m3_sys_motion_easing_emphasized = 2132018478;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018479;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018480;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018481;
    public static final int m3_sys_motion_easing_legacy = 2132018482;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018483;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018484;
    public static final int m3_sys_motion_easing_linear = 2132018485;
    public static final int m3_sys_motion_easing_standard = 2132018486;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018487;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018488;
    /**
     * Continues the m3_ run at 2132018488 + 1, so adjacency again ignores the name prefix.
     */
    public static final int maestro = 2132018489;
    public static final int make_sure_you_are_connected = 2132018491;
    /**
     * Starts 21 consecutive values, 2132018504 to 2132018524, running through every material_ name
     * down to material_timepicker_text_input_mode_description.
     */
    public static final int master_card = 2132018504;
    public static final int material_clock_display_divider = 2132018505;
    public static final int material_clock_toggle_content_description = 2132018506;
    public static final int material_hour_selection = 2132018507;
    public static final int material_hour_suffix = 2132018508;
    public static final int material_minute_selection = 2132018509;
    public static final int material_minute_suffix = 2132018510;
    public static final int material_motion_easing_accelerated = 2132018511;
    public static final int material_motion_easing_decelerated = 2132018512;
    public static final int material_motion_easing_emphasized = 2132018513;
    public static final int material_motion_easing_linear = 2132018514;
    public static final int material_motion_easing_standard = 2132018515;
    public static final int material_slider_range_end = 2132018516;
    public static final int material_slider_range_start = 2132018517;
    public static final int material_timepicker_am = 2132018518;
    public static final int material_timepicker_clock_mode_description = 2132018519;
    public static final int material_timepicker_hour = 2132018520;
    public static final int material_timepicker_minute = 2132018521;
    public static final int material_timepicker_pm = 2132018522;
    public static final int material_timepicker_select_time = 2132018523;
    public static final int material_timepicker_text_input_mode_description = 2132018524;
    /**
     * Jumps by 50 from material_timepicker_text_input_mode_description: 2132018574 - 2132018524.
     * Three consecutive values follow, up to 2132018577.
     */
    public static final int middle_name_hint = 2132018574;
    public static final int minute_long = 2132018575;
    public static final int minutes_long = 2132018576;
    public static final int minutes_short = 2132018577;
    public static final int monday_first_letter = 2132018586;
    public static final int month_long = 2132018587;
    public static final int months_long = 2132018588;
    public static final int more_information = 2132018595;
    public static final int more_information_icon_description = 2132018596;
    /**
     * Starts the longest unbroken run in this class: 36 consecutive values from 2132018598 to
     * 2132018633, ending at mtrl_timepicker_confirm.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018598;
    public static final int mtrl_chip_close_icon_content_description = 2132018599;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018600;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018601;
    public static final int mtrl_picker_a11y_next_month = 2132018602;
    public static final int mtrl_picker_a11y_prev_month = 2132018603;
    public static final int mtrl_picker_announce_current_selection = 2132018604;
    public static final int mtrl_picker_cancel = 2132018605;
    public static final int mtrl_picker_confirm = 2132018606;
    public static final int mtrl_picker_date_header_selected = 2132018607;
    public static final int mtrl_picker_date_header_title = 2132018608;
    public static final int mtrl_picker_date_header_unselected = 2132018609;
    public static final int mtrl_picker_day_of_week_column_header = 2132018610;
    public static final int mtrl_picker_invalid_format = 2132018611;
    public static final int mtrl_picker_invalid_format_example = 2132018612;
    public static final int mtrl_picker_invalid_format_use = 2132018613;
    public static final int mtrl_picker_invalid_range = 2132018614;
    public static final int mtrl_picker_navigate_to_year_description = 2132018615;
    public static final int mtrl_picker_out_of_range = 2132018616;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018617;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018618;
    public static final int mtrl_picker_range_header_selected = 2132018619;
    public static final int mtrl_picker_range_header_title = 2132018620;
    public static final int mtrl_picker_range_header_unselected = 2132018621;
    public static final int mtrl_picker_save = 2132018622;
    public static final int mtrl_picker_text_input_date_hint = 2132018623;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018624;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018625;
    public static final int mtrl_picker_text_input_day_abbr = 2132018626;
    public static final int mtrl_picker_text_input_month_abbr = 2132018627;
    public static final int mtrl_picker_text_input_year_abbr = 2132018628;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018629;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018630;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018631;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018632;
    public static final int mtrl_timepicker_confirm = 2132018633;
    /**
     * Rises by 2 from mtrl_timepicker_confirm. It starts 12 consecutive values, 2132018635 to
     * 2132018646, covering every multi_pax_ name.
     */
    public static final int multi_pax_edit_rooms_title = 2132018635;
    public static final int multi_pax_edit_travelers_adults_subtitle = 2132018636;
    public static final int multi_pax_edit_travelers_adults_title = 2132018637;
    public static final int multi_pax_edit_travelers_apply_button = 2132018638;
    public static final int multi_pax_edit_travelers_children_subtitle = 2132018639;
    public static final int multi_pax_edit_travelers_children_title = 2132018640;
    public static final int multi_pax_edit_travelers_infants_age_subtitle = 2132018641;
    public static final int multi_pax_edit_travelers_infants_in_seat_subtitle = 2132018642;
    public static final int multi_pax_edit_travelers_infants_on_lap_subtitle = 2132018643;
    public static final int multi_pax_edit_travelers_infants_title = 2132018644;
    public static final int multi_pax_edit_travelers_max_travelers_selected_message = 2132018645;
    public static final int multi_pax_edit_travelers_title = 2132018646;
    public static final int naranja = 2132018656;
    public static final int navigation_menu = 2132018665;
    public static final int network_no_connectivity = 2132018671;
    public static final int new_card = 2132018674;
    public static final int next_steps = 2132018684;
    public static final int no_google_account_body = 2132018708;
    public static final int not_selected = 2132018730;
    public static final int not_signed_in_title = 2132018732;
    /**
     * Starts four consecutive values, 2132018735 to 2132018738, covering the notifications_dialog_
     * names.
     */
    public static final int notifications_dialog_confirm = 2132018735;
    public static final int notifications_dialog_deny = 2132018736;
    public static final int notifications_dialog_message = 2132018737;
    public static final int notifications_dialog_title = 2132018738;
    public static final int null_ = 2132018740;
    /**
     * Starts three consecutive values, 2132018748 to 2132018750, after a rise of 8 from null_.
     */
    public static final int off = 2132018748;
    public static final int ok = 2132018749;
    public static final int ok_got_it = 2132018750;
    public static final int olimpica = 2132018752;
    public static final int parenthetical = 2132018779;
    public static final int parenthetical2 = 2132018780;
    public static final int password_toggle_content_description = 2132018788;
    /**
     * Starts four consecutive values, 2132018796 to 2132018799, covering the path_password_ names.
     */
    public static final int path_password_eye = 2132018796;
    public static final int path_password_eye_mask_strike_through = 2132018797;
    public static final int path_password_eye_mask_visible = 2132018798;
    public static final int path_password_strike_through = 2132018799;
    public static final int payment_method_limitation = 2132018804;
    public static final int payments = 2132018809;
    public static final int payments_on_hopper_are_secure = 2132018810;
    public static final int phone_number_hint = 2132018834;
    public static final int plus_n = 2132018840;
    public static final int price_drop_review_details_banner = 2132018890;
    /**
     * Jumps by 100 from price_drop_review_details_banner: 2132018990 - 2132018890. range_start
     * then follows at one more.
     */
    public static final int range_end = 2132018990;
    public static final int range_start = 2132018991;
    /**
     * Rises by 35 from range_start: 2132019026 - 2132018991.
     */
    public static final int recommended = 2132019026;
    public static final int reset_filters = 2132019063;
    public static final int retry = 2132019065;
    public static final int saturday_first_letter = 2132019105;
    public static final int search_menu_title = 2132019139;
    public static final int search_selected_travelers_default_hint = 2132019142;
    public static final int second_long = 2132019165;
    public static final int seconds_long = 2132019166;
    public static final int select_a_support_plan = 2132019175;
    public static final int selected = 2132019198;
    public static final int send_cvv = 2132019203;
    public static final int short_date_slash = 2132019258;
    public static final int short_human_date = 2132019259;
    public static final int short_month = 2132019261;
    /**
     * Starts six consecutive values, 2132019302 to 2132019307, covering the snackbar_message_
     * names.
     */
    public static final int snackbar_message_added_to_wishlist_successfully = 2132019302;
    public static final int snackbar_message_added_to_wishlist_successfully_formatted = 2132019303;
    public static final int snackbar_message_deleted_from_wishlist_successfully = 2132019304;
    public static final int snackbar_message_deleted_from_wishlist_successfully_formatted = 2132019305;
    public static final int snackbar_message_failed_to_add_to_wishlist = 2132019306;
    public static final int snackbar_message_failed_to_delete_from_wishlist = 2132019307;
    public static final int sodexo = 2132019309;
    public static final int something_went_wrong = 2132019312;
    public static final int sort_by = 2132019316;
    /**
     * Starts four consecutive values, 2132019334 to 2132019337, through
     * status_bar_notification_info_overflow.
     */
    public static final int state_empty = 2132019334;
    public static final int state_off = 2132019335;
    public static final int state_on = 2132019336;
    public static final int status_bar_notification_info_overflow = 2132019337;
    public static final int strikethrough_and_normal_text = 2132019348;
    public static final int strikethrough_text = 2132019350;
    public static final int strikethrough_underlined_text = 2132019351;
    public static final int sunday_first_letter = 2132019358;
    public static final int swipe_to_confirm_changes = 2132019365;
    public static final int swipe_to_pay = 2132019367;
    public static final int switch_role = 2132019371;
    public static final int tab = 2132019372;
    public static final int template_percent = 2132019391;
    public static final int terms_and_conditions = 2132019396;
    public static final int thursday_first_letter = 2132019409;
    public static final int title_separator = 2132019432;
    public static final int tooltip_description = 2132019439;
    public static final int tooltip_label = 2132019440;
    public static final int travel_credit_available = 2132019442;
    public static final int tuesday_first_letter = 2132019484;
    public static final int unknown_card_brand = 2132019490;
    public static final int update_app = 2132019533;
    public static final int view_details = 2132019578;
    /**
     * Starts three consecutive values, 2132019594 to 2132019596, through visa.
     */
    public static final int vip_support_msg = 2132019594;
    public static final int vip_support_title = 2132019595;
    public static final int visa = 2132019596;
    public static final int vr = 2132019608;
    public static final int wednesday_first_letter = 2132019637;
    public static final int weekday_and_time = 2132019638;
    /**
     * Last and highest value in this class, 2132019643. That is 2490 above the first field, since
     * 2132019643 - 2132017153 = 2490. It is still below the lowest R$xml value.
     */
    public static final int whats_next = 2132019643;

    /**
     * A private constructor with no other constructors means no instance can be made outside this
     * class. Together with final, the class is usable only through its static fields.
     */
    private R$string() {
    }
}
