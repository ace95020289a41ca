/*
 * Holds one public static final int for each named string key, with no logic, no mutable state and
 * no methods to call. Callers read a field such as R$string.cancel and pass the int on to whatever
 * looks up the text, so the int is only an identifier and carries no text of its own. Listed in
 * name order, the 577 values rise strictly from 2132017153 to 2132019675, so no two names share a
 * value. The private constructor and the final modifier leave static field access as the only use
 * of the class.
 */
package com.eldevan.ground.rental;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$string is a plain top-level
 * class name and is written in full at every use, for example R$string.ok. Being final, it cannot
 * be subclassed, and no subclass can add or shadow keys. Any new key has to be a field here, and
 * it keeps the pattern of public static final int with a literal initializer.
 */
public final class R$string {

    /**
     * Each field is a constant variable, because it is a static final primitive with a literal
     * initializer. The Java compiler therefore copies the number into every class that reads it,
     * instead of loading the field at run time. If a value changes here and a class that uses it
     * is not recompiled, that class keeps the old number. For example, it would go on passing
     * 2132017153 for this name. Constant variables may also be used as switch case labels.
     */
    public static final int abc_action_bar_home_description = 2132017153;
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
    /**
     * The abc_ names from abc_action_bar_home_description (2132017153) to this one (2132017179)
     * take 27 consecutive values with none skipped. The next field, add, jumps to 2132017202, a
     * step of 23. Since steps vary like this, no code may derive one key by adding an offset to
     * another. Every key has to be read through its own field name.
     */
    public static final int abc_toolbar_collapse_description = 2132017179;
    public static final int add = 2132017202;
    public static final int add_driver_details_title = 2132017203;
    public static final int add_payment = 2132017210;
    public static final int air_debug_panel_title = 2132017222;
    public static final int airline_flight_number = 2132017230;
    public static final int airline_flight_number_with_cabin = 2132017231;
    public static final int airline_with_flight_number = 2132017232;
    /**
     * From add (2132017202) onward the steps between neighbours are uneven: 1 to
     * add_driver_details_title, 7 to add_payment, 12 to air_debug_panel_title and 8 to
     * airline_flight_number. A value therefore says nothing about how far apart two names are in
     * meaning. Only equality between two keys is meaningful.
     */
    public static final int alelo = 2132017235;
    public static final int alia = 2132017236;
    public static final int american_express = 2132017247;
    public static final int androidx_startup = 2132017248;
    public static final int app_name = 2132017249;
    public static final int appbar_scrolling_view_behavior = 2132017250;
    public static final int arrives_warning = 2132017261;
    public static final int aspect_ratio = 2132017267;
    public static final int back_button = 2132017287;
    public static final int back_to_help_center = 2132017292;
    public static final int basic_support_title = 2132017299;
    public static final int book_with_friends_banner_price = 2132017315;
    public static final int bottom_sheet_behavior = 2132017327;
    public static final int bottomsheet_action_expand_halfway = 2132017328;
    public static final int bracketed_text = 2132017331;
    public static final int bracketed_underlined_text = 2132017332;
    public static final int btn_continue = 2132017343;
    public static final int btn_open_settings = 2132017345;
    public static final int btn_retry = 2132017346;
    public static final int btn_try_again = 2132017353;
    public static final int buy_recommendation = 2132017360;
    public static final int cabal = 2132017361;
    public static final int calendar_day_icon_desc = 2132017362;
    public static final int call_notification_answer_action = 2132017368;
    public static final int call_notification_answer_video_action = 2132017369;
    public static final int call_notification_decline_action = 2132017370;
    public static final int call_notification_hang_up_action = 2132017371;
    public static final int call_notification_incoming_text = 2132017372;
    public static final int call_notification_ongoing_text = 2132017373;
    public static final int call_notification_screening_text = 2132017374;
    public static final int cancel = 2132017377;
    public static final int cancel_fee_message = 2132017378;
    public static final int canceled_status = 2132017384;
    public static final int cancellations = 2132017393;
    public static final int cancelled_colored_status = 2132017395;
    public static final int car_discount_off = 2132017402;
    /**
     * The thirteen car_kind_ names, from car_kind_compact to car_kind_van, take the consecutive
     * values 2132017403 to 2132017415 in name order. Code that picks one of them from a category
     * value should still map each case to its field by name, for example with a switch over these
     * constants. Arithmetic on 2132017403 would break as soon as a name is added to or removed
     * from the run.
     */
    public static final int car_kind_compact = 2132017403;
    public static final int car_kind_economy = 2132017404;
    public static final int car_kind_electric = 2132017405;
    public static final int car_kind_fullsize = 2132017406;
    public static final int car_kind_intermediate = 2132017407;
    public static final int car_kind_luxury = 2132017408;
    public static final int car_kind_mini = 2132017409;
    public static final int car_kind_mystery = 2132017410;
    public static final int car_kind_small = 2132017411;
    public static final int car_kind_standard = 2132017412;
    public static final int car_kind_suv = 2132017413;
    public static final int car_kind_truck = 2132017414;
    public static final int car_kind_van = 2132017415;
    /**
     * The car_rental_ names run from 2132017416 to 2132017452 in steps of one, with a single gap.
     * car_rental_deals_title is 2132017425 and car_rental_details_error is 2132017427, so
     * 2132017426 belongs to no field in this class. Code must not assume that each number inside a
     * run has a name, or that a value between two known keys is valid.
     */
    public static final int car_rental_autocomplete_bundle_and_save = 2132017416;
    public static final int car_rental_autocomplete_hint = 2132017417;
    public static final int car_rental_autocomplete_hint_dropoff = 2132017418;
    public static final int car_rental_autocomplete_hint_pickup = 2132017419;
    public static final int car_rental_autocomplete_recent_section = 2132017420;
    public static final int car_rental_autocomplete_same_dropoff = 2132017421;
    public static final int car_rental_autocomplete_upcoming_trip_section = 2132017422;
    public static final int car_rental_button = 2132017423;
    public static final int car_rental_deals_subtitle = 2132017424;
    public static final int car_rental_deals_title = 2132017425;
    public static final int car_rental_details_error = 2132017427;
    public static final int car_rental_driver_age_hint = 2132017428;
    public static final int car_rental_driver_age_title = 2132017429;
    public static final int car_rental_dropoff_time_title = 2132017430;
    public static final int car_rental_free_cancellation = 2132017431;
    public static final int car_rental_info_header = 2132017432;
    public static final int car_rental_info_subheader = 2132017433;
    public static final int car_rental_info_title = 2132017434;
    public static final int car_rental_pickup_time_title = 2132017435;
    public static final int car_rental_search_autocomplete_hint = 2132017436;
    public static final int car_rental_search_autocomplete_hint_dropoff = 2132017437;
    public static final int car_rental_search_autocomplete_hint_pickup = 2132017438;
    public static final int car_rental_search_button = 2132017439;
    public static final int car_rental_search_cta = 2132017440;
    public static final int car_rental_search_date_field_hint = 2132017441;
    public static final int car_rental_search_driver_age_hint = 2132017442;
    public static final int car_rental_search_driver_age_label = 2132017443;
    public static final int car_rental_search_locations_error_state_body = 2132017444;
    public static final int car_rental_search_locations_error_state_title = 2132017445;
    public static final int car_rental_search_same_drop_off_toggle_text = 2132017446;
    /**
     * car_rental_suggestion_20_discount is a legal identifier, because the digits come after a
     * letter. Digits are allowed anywhere in a Java name except the first character. Alphabetical
     * placement ignores numeric meaning, so this name sorts before
     * car_rental_suggestion_carrot_cash purely by character order.
     */
    public static final int car_rental_suggestion_20_discount = 2132017447;
    public static final int car_rental_suggestion_carrot_cash = 2132017448;
    public static final int car_rental_suggestion_daily_price = 2132017449;
    public static final int car_rental_suggestion_price_label = 2132017450;
    public static final int car_rental_suggestion_see_more = 2132017451;
    public static final int car_rental_time_age_title = 2132017452;
    public static final int car_title = 2132017453;
    public static final int car_unlocked_rates = 2132017454;
    /**
     * card_number_invalid (2132017457) follows car_unlocked_rates (2132017454), a step of 3.
     * carnet then comes at 2132017462, a further 5 above. Alphabetical neighbours can still have
     * several unlisted values between them.
     */
    public static final int card_number_invalid = 2132017457;
    public static final int carnet = 2132017462;
    public static final int carousel_title_template = 2132017463;
    public static final int carry_on = 2132017467;
    public static final int change = 2132017490;
    public static final int changes = 2132017521;
    /**
     * The three character_counter_ names take 2132017522, 2132017523 and 2132017524. The group is
     * sorted on the full name, so character_counter_content_description comes before
     * character_counter_overflowed_content_description, which comes before
     * character_counter_pattern. Nothing in the code links them beyond the shared prefix.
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
    public static final int choose_driver = 2132017552;
    public static final int choose_payment = 2132017555;
    public static final int city = 2132017560;
    public static final int clear_text_end_icon_content_description = 2132017562;
    public static final int clip_data_locator = 2132017563;
    public static final int close_button = 2132017564;
    public static final int close_dialog = 2132017565;
    public static final int close_drawer = 2132017566;
    public static final int close_sheet = 2132017567;
    /**
     * The common_ names from here to common_signin_button_text_long form one unbroken run from
     * 2132017601 to 2132017618, eighteen values. complete_booking continues it at 2132017619, so
     * the run reaches nineteen fields across different prefixes. A shared prefix is therefore no
     * sign of where a numeric block begins or ends.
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
    public static final int complete_booking = 2132017619;
    public static final int completed_status = 2132017622;
    public static final int confirm_cta_text = 2132017629;
    public static final int confirm_itinerary = 2132017632;
    public static final int confirmation_email = 2132017637;
    public static final int confirmation_message = 2132017638;
    public static final int confirmed_colored_status = 2132017639;
    public static final int confirmed_status = 2132017640;
    public static final int connection_trouble = 2132017645;
    public static final int connectivity_issue = 2132017646;
    /**
     * The three content_description_stepper_view_ names are 2132017655, 2132017656 and 2132017657.
     * They are sorted decrease, increase, value, which is alphabetical and need not match the
     * order they appear in any view. Callers should pick each key by name rather than by its
     * position in this trio.
     */
    public static final int content_description_stepper_view_decrease = 2132017655;
    public static final int content_description_stepper_view_increase = 2132017656;
    public static final int content_description_stepper_view_value = 2132017657;
    public static final int continue_to_payment = 2132017660;
    public static final int continue_to_payment_disclaimer = 2132017661;
    public static final int conversations_title = 2132017666;
    public static final int copy = 2132017669;
    public static final int copy_toast_msg = 2132017675;
    public static final int country = 2132017678;
    public static final int country_hint = 2132017680;
    public static final int cta_error_content_description = 2132017688;
    public static final int cta_execute_action_content_description = 2132017689;
    public static final int cta_success_content_description = 2132017690;
    public static final int customer_support = 2132017696;
    public static final int customer_support_msg_launch_page_generic = 2132017697;
    public static final int customer_support_msg_launch_page_upcoming = 2132017698;
    public static final int cvv_entry_subtitle = 2132017700;
    public static final int cvv_entry_subtitle_alternative = 2132017701;
    public static final int cvv_entry_title = 2132017702;
    public static final int cvv_hint = 2132017703;
    public static final int dankort = 2132017706;
    /**
     * day_long is 2132017712, days_long is 2132017715 and days_short is 2132017716. The step of 3
     * between the singular and plural long forms shows that matching word pairs need not be
     * adjacent in value. Code choosing between singular and plural has to name both fields
     * explicitly, instead of adding 1 or 3 to one of them.
     */
    public static final int day_long = 2132017712;
    public static final int days_long = 2132017715;
    public static final int days_short = 2132017716;
    /**
     * The four default_ names take 2132017729 to 2132017732 without a gap. delete then follows at
     * 2132017737, 5 above default_popup_window_title. The four default_ fields are separate keys
     * and share no value.
     */
    public static final int default_error_alert_body = 2132017729;
    public static final int default_error_alert_title = 2132017730;
    public static final int default_error_message = 2132017731;
    public static final int default_popup_window_title = 2132017732;
    public static final int delete = 2132017737;
    public static final int destination_hint = 2132017758;
    public static final int diners_club = 2132017761;
    public static final int discover = 2132017764;
    public static final int dismiss = 2132017765;
    public static final int distance_from_center = 2132017766;
    public static final int dot_brand = 2132017772;
    public static final int dropdown_menu = 2132017774;
    public static final int duration_format = 2132017777;
    public static final int duration_layover_in = 2132017778;
    public static final int elo = 2132017790;
    public static final int email_address_hint = 2132017792;
    public static final int error_icon_content_description = 2132017814;
    /**
     * expand_button_title (2132017902) sits 88 above error_icon_content_description (2132017814),
     * the field before it. This is one of the largest single steps in the class. It shows the
     * field list is not a dense table, so code must not size an array by the span of values or
     * index one by the difference from the first value.
     */
    public static final int expand_button_title = 2132017902;
    public static final int expired = 2132017903;
    public static final int expires = 2132017905;
    public static final int exposed_dropdown_menu_content_description = 2132017910;
    public static final int fab_transformation_scrim_behavior = 2132017911;
    public static final int fab_transformation_sheet_behavior = 2132017912;
    public static final int failure_colored_status = 2132017919;
    public static final int failure_status = 2132017920;
    /**
     * The fallback_menu_item_ trio (2132017922 to 2132017924) and the fare_details_cta_button_
     * trio (2132017926 to 2132017928) are each contiguous. 2132017925 between them is unnamed.
     * Alphabetical order puts copy_link, open_in_browser and share_link in that sequence, whatever
     * order any menu shows them in.
     */
    public static final int fallback_menu_item_copy_link = 2132017922;
    public static final int fallback_menu_item_open_in_browser = 2132017923;
    public static final int fallback_menu_item_share_link = 2132017924;
    public static final int fare_details_cta_button_multi_fare_text = 2132017926;
    public static final int fare_details_cta_button_single_fare_text = 2132017927;
    public static final int fare_details_cta_button_text = 2132017928;
    public static final int fetching_latest_prices = 2132017940;
    public static final int filters = 2132017949;
    public static final int first_name_hint = 2132017954;
    public static final int flight_arrival_plus_days = 2132017957;
    public static final int flight_departure_arrival_plus_days = 2132017959;
    public static final int flight_outbound_name = 2132017977;
    public static final int flight_return_name = 2132017978;
    public static final int flight_title = 2132017980;
    public static final int flight_to = 2132017981;
    public static final int flights_title = 2132017986;
    public static final int forecast_departing_today = 2132017990;
    public static final int forecast_departure = 2132017991;
    /**
     * formatted_string, bracketed_text, parenthetical and other names that describe a text shape
     * are still just int keys. Nothing in this class records how many arguments the text behind a
     * key expects. A caller formatting with one of them has to know the argument list from
     * wherever the text itself is kept, because passing the wrong count cannot be caught here.
     */
    public static final int formatted_string = 2132017992;
    public static final int friday_first_letter = 2132018005;
    public static final int full_date_with_time_zone = 2132018019;
    /**
     * generic_a_dash_b, generic_a_dash_b_dash_c and generic_a_to_b take 2132018031, 2132018032 and
     * 2132018033. These are plain distinct keys like any other, and the suffixes in the names are
     * the only link between them in this class.
     */
    public static final int generic_a_dash_b = 2132018031;
    public static final int generic_a_dash_b_dash_c = 2132018032;
    public static final int generic_a_to_b = 2132018033;
    public static final int generic_error_message = 2132018034;
    public static final int generic_error_title = 2132018035;
    public static final int get_help = 2132018040;
    public static final int google_sign_in_disabled_body = 2132018056;
    public static final int google_sign_in_disabled_title = 2132018057;
    public static final int google_sign_in_too_many_attempts_subtitle = 2132018058;
    public static final int google_sign_in_too_many_attempts_title = 2132018059;
    public static final int help_center_past_car_rental = 2132018075;
    public static final int hide_bottom_view_on_scroll_behavior = 2132018086;
    public static final int hopper_credit_info = 2132018170;
    public static final int hopper_locale = 2132018176;
    public static final int hotels_title = 2132018195;
    /**
     * hour_long is 2132018198, hours_long is 2132018199 and hours_short is 2132018200, so this
     * trio is consecutive. The day_ trio higher up is not consecutive in the same way. Keys for
     * related units therefore follow no common numeric pattern, and each must be read by name.
     */
    public static final int hour_long = 2132018198;
    public static final int hours_long = 2132018199;
    public static final int hours_short = 2132018200;
    public static final int how_does_it_work = 2132018203;
    public static final int icon_content_description = 2132018205;
    public static final int in_progress = 2132018211;
    public static final int include_basic_fares_filter = 2132018212;
    public static final int indeterminate = 2132018214;
    public static final int input_field_password_toggle_content_description = 2132018217;
    public static final int input_field_path_password_eye = 2132018218;
    public static final int insurance_choice_affirm_header = 2132018235;
    public static final int insurance_choice_decline_message = 2132018236;
    public static final int insurance_choices_header = 2132018237;
    public static final int insurance_extra_detail_link_text = 2132018238;
    public static final int insurance_screen_title = 2132018239;
    public static final int invalid_phonenumber = 2132018243;
    public static final int item_view_role_description = 2132018285;
    public static final int jcb = 2132018287;
    public static final int joda_time_android_date_time = 2132018288;
    public static final int joda_time_android_preposition_for_date = 2132018289;
    public static final int joda_time_android_preposition_for_time = 2132018290;
    public static final int joda_time_android_relative_time = 2132018291;
    /**
     * label (2132018412) sits 121 above the field before it (2132018291). label_calendar_begin and
     * label_calendar_end follow at 2132018413 and 2132018414. A name that is a prefix of another
     * sorts first, which is why label comes ahead of its longer relatives.
     */
    public static final int label = 2132018412;
    public static final int label_calendar_begin = 2132018413;
    public static final int label_calendar_end = 2132018414;
    public static final int last_name_hint = 2132018421;
    public static final int learn_more = 2132018426;
    public static final int list_separator_comma = 2132018428;
    public static final int list_separator_dash = 2132018429;
    public static final int loading = 2132018431;
    /**
     * loadingScreenContentDescription is the one camel-case name among the snake-case fields. Java
     * names are case-sensitive, so it must be written exactly like this. It sorts after loading
     * because loading is its prefix, and it holds the next value, 2132018432.
     */
    public static final int loadingScreenContentDescription = 2132018432;
    public static final int long_date_with_timezone = 2132018467;
    public static final int long_date_with_year = 2132018468;
    public static final int long_month = 2132018469;
    public static final int long_month_with_year = 2132018470;
    /**
     * The m3_ names run from 2132018474 to 2132018488. maestro, main_guest and
     * make_sure_you_are_connected continue the count to 2132018491, and the material_ names carry
     * on from 2132018505 to 2132018524. The unbroken span 2132018474 to 2132018491 covers eighteen
     * fields under four different prefixes, which again shows that value blocks and name prefixes
     * are unrelated.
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
    public static final int maestro = 2132018489;
    public static final int main_guest = 2132018490;
    public static final int make_sure_you_are_connected = 2132018491;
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
     * The mdtp_ names take 40 consecutive values, from 2132018529 at mdtp_am to 2132018568 at
     * mdtp_year_picker_description. The names in this run that end in multiplier or typeface are
     * still int keys like the rest. Whatever number or typeface the text behind such a key
     * describes must be read and parsed by the caller, because this class only supplies the key.
     */
    public static final int mdtp_am = 2132018529;
    public static final int mdtp_ampm_circle_radius_multiplier = 2132018530;
    public static final int mdtp_cancel = 2132018531;
    public static final int mdtp_circle_radius_multiplier = 2132018532;
    /**
     * mdtp_circle_radius_multiplier_24HourMode mixes digits and capitals after the underscore. It
     * is legal because it begins with a letter. It sorts right after
     * mdtp_circle_radius_multiplier, its prefix, and takes 2132018533, one above it.
     */
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2132018533;
    public static final int mdtp_date = 2132018534;
    public static final int mdtp_date_v1_monthyear = 2132018535;
    public static final int mdtp_date_v2_daymonthyear = 2132018536;
    public static final int mdtp_day_of_week_label_typeface = 2132018537;
    public static final int mdtp_day_picker_description = 2132018538;
    public static final int mdtp_deleted_key = 2132018539;
    public static final int mdtp_done_label = 2132018540;
    public static final int mdtp_hour_picker_description = 2132018541;
    public static final int mdtp_item_is_selected = 2132018542;
    public static final int mdtp_minute_picker_description = 2132018543;
    public static final int mdtp_next_month_arrow_description = 2132018544;
    public static final int mdtp_numbers_radius_multiplier_inner = 2132018545;
    public static final int mdtp_numbers_radius_multiplier_normal = 2132018546;
    public static final int mdtp_numbers_radius_multiplier_outer = 2132018547;
    public static final int mdtp_ok = 2132018548;
    public static final int mdtp_pm = 2132018549;
    public static final int mdtp_previous_month_arrow_description = 2132018550;
    public static final int mdtp_radial_numbers_typeface = 2132018551;
    public static final int mdtp_sans_serif = 2132018552;
    public static final int mdtp_second_picker_description = 2132018553;
    public static final int mdtp_select_day = 2132018554;
    public static final int mdtp_select_hours = 2132018555;
    public static final int mdtp_select_minutes = 2132018556;
    public static final int mdtp_select_seconds = 2132018557;
    public static final int mdtp_select_year = 2132018558;
    public static final int mdtp_selection_radius_multiplier = 2132018559;
    public static final int mdtp_text_size_multiplier_inner = 2132018560;
    public static final int mdtp_text_size_multiplier_inner_v2 = 2132018561;
    public static final int mdtp_text_size_multiplier_normal = 2132018562;
    public static final int mdtp_text_size_multiplier_outer = 2132018563;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2132018564;
    public static final int mdtp_time = 2132018565;
    public static final int mdtp_time_placeholder = 2132018566;
    public static final int mdtp_time_separator = 2132018567;
    public static final int mdtp_year_picker_description = 2132018568;
    public static final int middle_name_hint = 2132018574;
    public static final int minute_long = 2132018575;
    public static final int minutes_long = 2132018576;
    public static final int minutes_short = 2132018577;
    public static final int modified_status = 2132018583;
    public static final int monday_first_letter = 2132018586;
    public static final int month_long = 2132018587;
    public static final int months_long = 2132018588;
    public static final int more_information = 2132018595;
    public static final int more_information_icon_description = 2132018596;
    /**
     * The mtrl_ names fill 2132018598 to 2132018633 with no gap. multi_city_filter and the
     * multi_pax_edit_ names continue directly up to 2132018646, so the unbroken span runs to 49
     * fields. Inside it, the mtrl_picker_ names sort on the full identifier, which places
     * range_header_only_end_selected before range_header_only_start_selected.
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
    public static final int multi_city_filter = 2132018634;
    /**
     * The twelve multi_pax_edit_ names occupy 2132018635 to 2132018646. The adults, children and
     * infants keys appear in that alphabetical sequence, so the order of fields here is no guide
     * to the order of rows on any screen.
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
    public static final int multicity_trip = 2132018651;
    public static final int multicity_trip_from_location_to_locations = 2132018652;
    public static final int naranja = 2132018656;
    public static final int navigation_menu = 2132018665;
    public static final int network_no_connectivity = 2132018671;
    public static final int new_card = 2132018674;
    public static final int new_driver = 2132018675;
    public static final int new_guest = 2132018679;
    public static final int next_steps = 2132018684;
    public static final int no_card_added = 2132018692;
    public static final int no_google_account_body = 2132018708;
    public static final int nonstop_only_filter = 2132018726;
    public static final int not_confirmed_colored_status = 2132018727;
    public static final int not_confirmed_status = 2132018728;
    public static final int not_selected = 2132018730;
    public static final int not_set = 2132018731;
    public static final int not_signed_in_title = 2132018732;
    public static final int notifications_dialog_confirm = 2132018735;
    public static final int notifications_dialog_deny = 2132018736;
    public static final int notifications_dialog_message = 2132018737;
    public static final int notifications_dialog_title = 2132018738;
    /**
     * The trailing underscore matters, because null on its own is a Java literal and cannot name a
     * field. Code has to write R$string.null_. The value 2132018740 is an ordinary positive key,
     * unlike a null reference, so passing it never means that no text is wanted.
     */
    public static final int null_ = 2132018740;
    public static final int off = 2132018748;
    public static final int ok = 2132018749;
    public static final int ok_got_it = 2132018750;
    public static final int olimpica = 2132018752;
    public static final int one_way_filter = 2132018759;
    public static final int origin_hint = 2132018770;
    public static final int parenthetical = 2132018779;
    /**
     * parenthetical2 (2132018780) comes directly after parenthetical (2132018779). The digit makes
     * it a separate name with its own key. Any code that chooses between the two has to name each
     * field, because nothing here ties the 2 to a count of arguments.
     */
    public static final int parenthetical2 = 2132018780;
    public static final int password_toggle_content_description = 2132018788;
    public static final int past_flight_status = 2132018789;
    /**
     * The past_freezes_ names are 2132018790, 2132018791 and 2132018793, and 2132018792 is
     * unnamed. The step of 2 between exchanged and expired is one more place where a missing
     * number in the middle of a run must not be read as a key.
     */
    public static final int past_freezes_active = 2132018790;
    public static final int past_freezes_exchanged = 2132018791;
    public static final int past_freezes_expired = 2132018793;
    public static final int path_password_eye = 2132018796;
    public static final int path_password_eye_mask_strike_through = 2132018797;
    public static final int path_password_eye_mask_visible = 2132018798;
    public static final int path_password_strike_through = 2132018799;
    public static final int payment_method = 2132018803;
    public static final int payment_method_limitation = 2132018804;
    public static final int payment_method_name = 2132018805;
    public static final int payments = 2132018809;
    public static final int payments_on_hopper_are_secure = 2132018810;
    public static final int pending_colored_status = 2132018816;
    public static final int pending_status = 2132018817;
    public static final int per_traveler = 2132018819;
    public static final int phone_number_hint = 2132018834;
    public static final int plus_n = 2132018840;
    /**
     * The four prediction_badge_title_ names take 2132018851 to 2132018854. They sort as buy_fair,
     * buy_good, buy_great, wait, by character order only. Code that ranks these states must keep
     * its own ordering and not compare the key values.
     */
    public static final int prediction_badge_title_buy_fair = 2132018851;
    public static final int prediction_badge_title_buy_good = 2132018852;
    public static final int prediction_badge_title_buy_great = 2132018853;
    public static final int prediction_badge_title_wait = 2132018854;
    public static final int preference_copied = 2132018873;
    public static final int price_drop_promotion_text = 2132018889;
    public static final int price_drop_review_details_banner = 2132018890;
    public static final int price_quote_loading = 2132018968;
    public static final int pricing_disclaimer_oneway = 2132018976;
    public static final int pricing_disclaimer_roundtrip = 2132018977;
    /**
     * range_end (2132018990) is below range_start (2132018991) only because end sorts before start
     * alphabetically. A comparison such as range_start > range_end is true, but that follows from
     * the letters, not from any meaning of the two names.
     */
    public static final int range_end = 2132018990;
    public static final int range_start = 2132018991;
    public static final int recommended = 2132019026;
    public static final int reset_filters = 2132019063;
    public static final int retry = 2132019065;
    public static final int review_details = 2132019071;
    public static final int round_trip_filter = 2132019098;
    public static final int saturday_first_letter = 2132019105;
    public static final int save_driver_details = 2132019107;
    public static final int search_menu_title = 2132019139;
    public static final int search_selected_travelers_default_hint = 2132019142;
    public static final int seat_selection = 2132019150;
    public static final int seat_selection_description = 2132019151;
    public static final int second_long = 2132019165;
    public static final int seconds_long = 2132019166;
    public static final int see_prediction = 2132019172;
    public static final int select_a_support_plan = 2132019175;
    public static final int select_flight_from_location_to_location = 2132019186;
    public static final int select_outbound_flight = 2132019189;
    public static final int select_return_flight = 2132019191;
    public static final int selected = 2132019198;
    public static final int selected_itinerary = 2132019202;
    public static final int send_cvv = 2132019203;
    public static final int share = 2132019214;
    public static final int short_date_slash = 2132019258;
    public static final int short_human_date = 2132019259;
    public static final int short_month = 2132019261;
    /**
     * The six snackbar_message_ names take 2132019302 to 2132019307. Each _formatted key directly
     * follows its plain counterpart, so there are two separate keys per message and the caller
     * chooses between them. The two failed_to_ keys have no formatted partner in this class.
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
     * state_empty, state_off, state_on and status_bar_notification_info_overflow take 2132019334
     * to 2132019337. state_off is below state_on, but only alphabetically, so no on or off meaning
     * can be read from which value is larger.
     */
    public static final int state_empty = 2132019334;
    public static final int state_off = 2132019335;
    public static final int state_on = 2132019336;
    public static final int status_bar_notification_info_overflow = 2132019337;
    public static final int stop_watching_this_trip = 2132019345;
    public static final int street_address = 2132019346;
    public static final int strikethrough_and_normal_text = 2132019348;
    public static final int strikethrough_text = 2132019350;
    public static final int strikethrough_underlined_text = 2132019351;
    public static final int summary_collapsed_preference_list = 2132019357;
    public static final int sunday_first_letter = 2132019358;
    public static final int swipe_to_confirm_changes = 2132019365;
    public static final int swipe_to_pay = 2132019367;
    public static final int switch_role = 2132019371;
    public static final int tab = 2132019372;
    public static final int template_percent = 2132019391;
    public static final int terms_and_conditions = 2132019396;
    public static final int thursday_first_letter = 2132019409;
    public static final int title_fare_details = 2132019430;
    public static final int title_separator = 2132019432;
    public static final int tooltip_description = 2132019439;
    public static final int tooltip_label = 2132019440;
    public static final int travel_credit_available = 2132019442;
    public static final int travelers_title = 2132019449;
    public static final int trip_nonstop = 2132019461;
    public static final int trip_type_origin = 2132019474;
    public static final int tuesday_first_letter = 2132019484;
    public static final int unknown_card_brand = 2132019490;
    public static final int unknown_colored_status = 2132019491;
    public static final int unknown_status = 2132019492;
    public static final int upcoming_trips = 2132019531;
    public static final int update_app = 2132019533;
    /**
     * v7_preference_off (2132019563) and v7_preference_on (2132019564) are a second off and on
     * pair, separate from state_off and state_on. Each pair is kept as its own distinct keys, so
     * swapping one pair for the other changes which keys are passed.
     */
    public static final int v7_preference_off = 2132019563;
    public static final int v7_preference_on = 2132019564;
    public static final int vi_mix_and_match_fare_message = 2132019569;
    public static final int vi_self_transfer_takeover_description = 2132019570;
    public static final int vi_self_transfer_takeover_title = 2132019571;
    public static final int view_details = 2132019578;
    public static final int view_flight_details = 2132019580;
    public static final int view_flights_cta = 2132019582;
    public static final int vip_support_msg = 2132019594;
    public static final int vip_support_title = 2132019595;
    public static final int visa = 2132019596;
    public static final int vr = 2132019608;
    public static final int wait_recommendation = 2132019609;
    public static final int watch_recommendation = 2132019625;
    public static final int wednesday_first_letter = 2132019637;
    public static final int weekday_and_time = 2132019638;
    public static final int whats_next = 2132019643;
    /**
     * your_trips and zip_code close the list, with zip_code holding the largest value, 2132019675.
     * From 2132017153 to here is a span of 2522 values for 577 fields, so most numbers inside the
     * span are unnamed. Every value stays well below Integer.MAX_VALUE, so storing any of them in
     * an int never overflows.
     */
    public static final int your_trips = 2132019670;
    public static final int zip_code = 2132019675;

    /**
     * The private constructor keeps other classes from creating an R$string. Together with the
     * final modifier, this means the only way to use the class is through its static fields.
     */
    private R$string() {}
}
