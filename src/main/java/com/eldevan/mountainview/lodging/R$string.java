/*
 * Maps names of string resources to the int identifiers that Android's resource lookups accept, as
 * a flat table of constants with no behaviour of its own. A caller hands one field, for example
 * cancel, to Context.getString(int) or Resources.getString(int), and the platform returns the text
 * chosen for the current locale and configuration. The class carries only these keys, never any
 * text. Nothing here holds mutable state or depends on call order, and other code cannot create an
 * instance. Each value is a hex literal beginning 0x7f14, and the numbers rise from one field to
 * the next as the names run down the list.
 */
package com.eldevan.mountainview.lodging;

/**
 * Acts purely as a namespace: callers write R$string.cancel and never need an instance. The
 * private constructor at the end of the class rules out instances from other code, and final rules
 * out subclasses. Every field is static final and set from a constant expression, so under the
 * Java language rules the compiler copies the number straight into each caller's bytecode. A value
 * edited here therefore reaches a caller only after that caller is recompiled, and any mismatch
 * with the packaged resource table shows up only at run time.
 */
public final class R$string {
  /**
   * 0x7f140001 is 2132017153 in decimal: 0x7f000000 gives 2130706432, 0x140000 adds 1310720, and
   * the final 1 completes it. Each literal in this table starts with 0x7f14, so each one stays
   * below Integer.MAX_VALUE (0x7fffffff, or 2147483647). These identifiers are therefore positive
   * ints, and they compare, hash and print without any sign surprises.
   */
  public static final int abc_action_bar_home_description = 0x7f140001;
  public static final int abc_action_bar_up_description = 0x7f140002;
  public static final int abc_action_menu_overflow_description = 0x7f140003;
  /**
   * The fields are plain ints with no annotation, so the compiler accepts one wherever any int
   * fits, for instance as a count, a length or an array index. There it would be a large,
   * meaningless number, such as 2132017156 for the 0x7f140004 below. Only resource APIs give these
   * values meaning, so keep them flowing into parameters that take a resource identifier.
   */
  public static final int abc_action_mode_done = 0x7f140004;
  public static final int abc_activity_chooser_view_see_all = 0x7f140005;
  public static final int abc_activitychooserview_choose_application = 0x7f140006;
  /**
   * The two entries below sit exactly one apart (0x7f140007 and 0x7f140008). Code that picks
   * between them on a flag should still name each field explicitly. Adding 1 to the first gives
   * the second only while the two stay adjacent, and the jumps further down show that neighbouring
   * fields are often not adjacent numbers.
   */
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
  /**
   * When a value reaches Resources.getString(int) and the packaged resource table has no entry
   * with that identifier, Android throws Resources.NotFoundException instead of returning null. A
   * constant that no longer matches the table therefore fails loudly at the lookup call, which is
   * where to look first when such an exception names one of these numbers.
   */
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
  public static final int about_carrot_cash = 0x7f14001c;
  /**
   * The sequence skips a value here. The field below is 0x7f14001d and the one after it is
   * 0x7f14001f, so 0x7f14001e, which is 0x7f14001d + 1, belongs to no field in this class.
   * Computing one identifier from another by adding an offset can therefore land on a number this
   * table does not name.
   */
  public static final int about_carrot_cash_description = 0x7f14001d;
  public static final int about_property_label = 0x7f14001f;
  public static final int about_team_buy = 0x7f140020;
  /**
   * The gap can be wide: the field above is 0x7f140020 and this one is 0x7f14002b, a step of 11
   * that leaves ten values unnamed in between. The fields follow the sorting order of their names,
   * with the numbers rising alongside. Nearness in this list reflects spelling, so two
   * neighbouring fields need not have related texts.
   */
  public static final int accommodates_title = 0x7f14002b;
  public static final int activated_filter_button_label_template = 0x7f14002e;
  public static final int activity_guests_title = 0x7f140031;
  public static final int add_guest_title = 0x7f140034;
  public static final int add_payment = 0x7f14003a;
  public static final int adjust_dates_one_day = 0x7f140040;
  public static final int adjust_dates_seven_day = 0x7f140041;
  public static final int adjust_dates_three_day = 0x7f140042;
  public static final int adjust_dates_two_day = 0x7f140043;
  /**
   * A field's value is fixed by its position in the resource table, not by anything in its name.
   * For example, the 0x45 ending below only matches the low bits of its neighbours by order of
   * appearance, so no rule can rebuild a value from a name. Code must look values up through the
   * field, never retype the literal.
   */
  public static final int adult = 0x7f140045;
  public static final int alelo = 0x7f140053;
  public static final int alia = 0x7f140054;
  public static final int all_teams = 0x7f140059;
  public static final int amenities = 0x7f14005c;
  public static final int american_express = 0x7f14005f;
  public static final int androidx_startup = 0x7f140060;
  public static final int app_name = 0x7f140061;
  public static final int appbar_scrolling_view_behavior = 0x7f140062;
  public static final int apply_filters = 0x7f140064;
  public static final int apply_wallet_discount = 0x7f140067;
  public static final int around_current_location = 0x7f140068;
  public static final int around_this_location = 0x7f140069;
  public static final int aspect_ratio = 0x7f140073;
  public static final int author_template = 0x7f140082;
  /**
   * Three back-related names take three different values: 0x7f140085, 0x7f140086 and 0x7f140087.
   * Because the values strictly rise down the list, no two fields here share an identifier.
   * Swapping one look-alike name for another still compiles and runs, but it shows whatever text
   * the other entry holds. Check the resource text, not the name, before choosing.
   */
  public static final int back = 0x7f140085;
  public static final int back_arrow_content_description = 0x7f140086;
  public static final int back_button = 0x7f140087;
  public static final int back_to_help_center = 0x7f14008c;
  public static final int balance_applied = 0x7f14008d;
  public static final int basic_support_title = 0x7f140093;
  public static final int before_voucher = 0x7f140094;
  public static final int birth_date = 0x7f14009b;
  public static final int book_with_friends_banner_price = 0x7f1400a3;
  public static final int booking = 0x7f1400a4;
  public static final int booking_card_confirmed = 0x7f1400a6;
  public static final int booking_for_someone_else_text = 0x7f1400aa;
  public static final int bottom_sheet_behavior = 0x7f1400af;
  public static final int bottomsheet_action_expand_halfway = 0x7f1400b0;
  /**
   * Context.getString(int, Object...) fills in format arguments found in the stored text. How many
   * arguments an entry such as the two below expects is set by that text, not by this class. A
   * caller that passes too few arguments for the placeholders in the text gets a
   * java.util.MissingFormatArgumentException at run time. Extra arguments are ignored by the
   * formatter.
   */
  public static final int bracketed_text = 0x7f1400b3;
  public static final int bracketed_underlined_text = 0x7f1400b4;
  public static final int breakfast_included = 0x7f1400bd;
  public static final int btn_continue = 0x7f1400bf;
  public static final int btn_open_settings = 0x7f1400c1;
  /**
   * btn_retry (0x7f1400c2), btn_try_again (0x7f1400c9) and retry (0x7f140779) are three separate
   * entries. The last one sits hundreds of values further down only because the list is ordered by
   * name. When hunting for a label by meaning, search the whole table rather than one alphabetical
   * neighbourhood.
   */
  public static final int btn_retry = 0x7f1400c2;
  public static final int btn_try_again = 0x7f1400c9;
  public static final int button_select_dates = 0x7f1400ce;
  public static final int cabal = 0x7f1400d1;
  public static final int calendar_day_icon_desc = 0x7f1400d2;
  public static final int calendar_homes_long_date_period_error_message = 0x7f1400d3;
  public static final int calendar_long_date_period_error_message = 0x7f1400d4;
  public static final int calendar_long_date_period_error_title = 0x7f1400d5;
  public static final int call_hotel = 0x7f1400d7;
  public static final int call_notification_answer_action = 0x7f1400d8;
  public static final int call_notification_answer_video_action = 0x7f1400d9;
  public static final int call_notification_decline_action = 0x7f1400da;
  public static final int call_notification_hang_up_action = 0x7f1400db;
  public static final int call_notification_incoming_text = 0x7f1400dc;
  public static final int call_notification_ongoing_text = 0x7f1400dd;
  public static final int call_notification_screening_text = 0x7f1400de;
  public static final int can_t_connect_to_hopper = 0x7f1400df;
  public static final int cancel = 0x7f1400e1;
  /**
   * The field above, cancel, is 0x7f1400e1 and this one is 0x7f140131, a step of 0x50, or 80. Any
   * stored or hard-coded number that falls between them matches no field in this class. If a
   * lookup fails with such a number, it came from somewhere other than these constants.
   */
  public static final int card_number_invalid = 0x7f140131;
  public static final int carnet = 0x7f140136;
  public static final int carousel_title_template = 0x7f140137;
  public static final int carrot_cash = 0x7f140138;
  public static final int carrot_cash_rewards = 0x7f14013a;
  public static final int cfar_refundable_text = 0x7f14014d;
  /**
   * The three character-counter entries below are consecutive (0x7f140172 to 0x7f140174), yet they
   * are independent resources. Changing which one a view uses changes only that lookup. Nothing in
   * this class ties them together, and nothing makes one a fallback for another.
   */
  public static final int character_counter_content_description = 0x7f140172;
  public static final int character_counter_overflowed_content_description = 0x7f140173;
  public static final int character_counter_pattern = 0x7f140174;
  public static final int chat_input_icon_description = 0x7f140175;
  public static final int check_network_connection = 0x7f14017e;
  public static final int child = 0x7f140184;
  public static final int child_n_age = 0x7f140185;
  public static final int chip_text = 0x7f140186;
  public static final int choice_affirm_message = 0x7f140187;
  public static final int choice_affirm_per_traveler = 0x7f140188;
  public static final int choice_decline_header = 0x7f140189;
  public static final int choose = 0x7f14018b;
  public static final int choose_dates = 0x7f14018f;
  public static final int choose_guest_title = 0x7f140191;
  public static final int choose_payment = 0x7f140193;
  public static final int clear_text_end_icon_content_description = 0x7f14019a;
  public static final int close_button = 0x7f14019c;
  public static final int close_dialog = 0x7f14019d;
  public static final int close_drawer = 0x7f14019e;
  public static final int close_sheet = 0x7f14019f;
  public static final int coming_soon_description = 0x7f1401bd;
  public static final int coming_soon_title = 0x7f1401be;
  public static final int comma_separated = 0x7f1401bf;
  /**
   * From this field the values climb by exactly one per name, from 0x7f1401c1 up to 0x7f1401d3
   * across nineteen fields. Even so, this run gives no licence to index into the table. The field
   * after that run jumps to 0x7f1401d5, and other stretches jump much further, so arithmetic that
   * works here would break elsewhere.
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
  public static final int complete_the_team_to_secure_discount = 0x7f1401d5;
  public static final int concierge_cta_fab_label = 0x7f1401db;
  public static final int confirm_cancel_guests_changes = 0x7f1401dc;
  public static final int confirm_cta_text = 0x7f1401dd;
  public static final int confirmation_email = 0x7f1401e5;
  public static final int confirmation_message = 0x7f1401e6;
  public static final int connection_trouble = 0x7f1401ed;
  public static final int connectivity_issue = 0x7f1401ee;
  /**
   * The three stepper descriptions below are consecutive (0x7f1401f7, 0x7f1401f8, 0x7f1401f9) only
   * because their names sort together. A control that needs all three must reference each field.
   * This class offers no grouping, array or lookup by name to fetch them as a set.
   */
  public static final int content_description_stepper_view_decrease = 0x7f1401f7;
  public static final int content_description_stepper_view_increase = 0x7f1401f8;
  public static final int content_description_stepper_view_value = 0x7f1401f9;
  public static final int continue_button = 0x7f1401fb;
  public static final int continue_to_payment = 0x7f1401fc;
  public static final int continue_to_payment_disclaimer = 0x7f1401fd;
  public static final int continue_with_this_room = 0x7f140201;
  public static final int conversations_title = 0x7f140202;
  public static final int copy_link = 0x7f14020a;
  public static final int copy_toast_msg = 0x7f14020b;
  public static final int countdown = 0x7f14020d;
  public static final int country_hint = 0x7f140210;
  public static final int cta_error_content_description = 0x7f140218;
  public static final int cta_execute_action_content_description = 0x7f140219;
  public static final int cta_success_content_description = 0x7f14021a;
  public static final int current_price = 0x7f14021e;
  public static final int customer_support = 0x7f140220;
  public static final int customer_support_msg_launch_page_generic = 0x7f140221;
  public static final int customer_support_msg_launch_page_upcoming = 0x7f140222;
  public static final int cvv_entry_subtitle = 0x7f140224;
  public static final int cvv_entry_subtitle_alternative = 0x7f140225;
  public static final int cvv_entry_title = 0x7f140226;
  public static final int cvv_hint = 0x7f140227;
  public static final int dankort = 0x7f14022a;
  /**
   * Two date-range formats sit side by side, and the class offers no rule for picking one.
   * Whatever test chooses between them lives in calling code, which then passes the chosen field
   * to the lookup. Keeping that test beside the lookup keeps the two choices from drifting apart.
   */
  public static final int dates_different_month_format = 0x7f14022c;
  public static final int dates_same_month_format = 0x7f14022d;
  /**
   * Unit words come as separate entries with their own values: 0x7f140230, 0x7f140233 and
   * 0x7f140234 here, and matching hour, minute and second entries further down. A caller wanting
   * one of them must name it directly, because this class has no lookup by unit or by count.
   */
  public static final int day_long = 0x7f140230;
  public static final int days_long = 0x7f140233;
  public static final int days_short = 0x7f140234;
  /**
   * Error texts are spread across the table under several names: three default_ entries here,
   * generic_error_ entries, and others further down. Each is its own identifier with its own text.
   * Screens that should show the same message must reference the same field, not merely fields
   * with similar names.
   */
  public static final int default_error_alert_body = 0x7f140241;
  public static final int default_error_alert_title = 0x7f140242;
  public static final int default_error_message = 0x7f140243;
  public static final int default_popup_window_title = 0x7f140244;
  public static final int delete = 0x7f140249;
  public static final int diners_club = 0x7f140261;
  public static final int discount_offer = 0x7f140262;
  public static final int discount_savings_template = 0x7f140263;
  public static final int discover = 0x7f140264;
  public static final int dismiss = 0x7f140265;
  public static final int distance_from_center = 0x7f140266;
  public static final int dropdown_menu = 0x7f14026e;
  public static final int duration_format = 0x7f140271;
  public static final int earn_carrots_on_every_booking = 0x7f140274;
  public static final int edit_dates_picker_title = 0x7f140277;
  public static final int edit_guest_title = 0x7f140279;
  public static final int edit_guests_picker_title = 0x7f14027a;
  public static final int edit_your_search_picker_title = 0x7f14027d;
  public static final int elo = 0x7f14027e;
  public static final int email_address_hint = 0x7f140280;
  public static final int employee_feedback_button_title = 0x7f140286;
  public static final int empty_list_homes_title = 0x7f14028b;
  public static final int empty_list_subtitle = 0x7f14028c;
  public static final int empty_location_list_subtitle = 0x7f14028d;
  public static final int empty_location_list_title = 0x7f14028e;
  public static final int enable_location_services_to_see_deals_nearby = 0x7f140292;
  public static final int enter_child_age = 0x7f140295;
  public static final int error_icon_content_description = 0x7f140296;
  public static final int exercise_no_match_freeze_coverage = 0x7f1402ad;
  public static final int exercise_no_match_subtitle = 0x7f1402ae;
  public static final int exercise_no_match_title = 0x7f1402af;
  public static final int exercise_unavailable_cta = 0x7f1402b0;
  public static final int exercise_unavailable_self_serve_cta = 0x7f1402b1;
  public static final int exercise_unavailable_self_serve_subtitle = 0x7f1402b2;
  public static final int exercise_unavailable_subtitle = 0x7f1402b3;
  public static final int exercise_unavailable_title = 0x7f1402b4;
  /**
   * The step from the field above (0x7f1402b4) to this one (0x7f1402ef) is 0x3b, or 59. Ranges
   * like this show why a saved or hard-coded number cannot be mapped back to a name by
   * interpolation. Only an exact match against a field's value identifies it.
   */
  public static final int expired = 0x7f1402ef;
  public static final int expires = 0x7f1402f1;
  public static final int exposed_dropdown_menu_content_description = 0x7f1402f6;
  public static final int fab_transformation_scrim_behavior = 0x7f1402f7;
  public static final int fab_transformation_sheet_behavior = 0x7f1402f8;
  public static final int failed_to_launch_share = 0x7f1402fe;
  public static final int fallback_menu_item_copy_link = 0x7f140302;
  public static final int fallback_menu_item_open_in_browser = 0x7f140303;
  public static final int fallback_menu_item_share_link = 0x7f140304;
  public static final int favorites = 0x7f14030e;
  public static final int fees_incl_and_taxes_not_incl = 0x7f140312;
  public static final int female = 0x7f140313;
  public static final int fetching_latest_prices = 0x7f140314;
  public static final int filter = 0x7f140315;
  public static final int first_name = 0x7f140321;
  public static final int first_name_hint = 0x7f140322;
  public static final int first_name_too_short = 0x7f140324;
  public static final int flight_title = 0x7f14033c;
  public static final int flights_title = 0x7f140342;
  public static final int for_every_hotel_you_save = 0x7f140345;
  public static final int formatted_string = 0x7f140348;
  public static final int free_breakfast = 0x7f140349;
  /**
   * Weekday letters are scattered by alphabet, not by calendar order: this one is 0x7f140355, the
   * Monday entry 0x7f14059a, Saturday 0x7f1407a1, Sunday 0x7f14089e, Thursday 0x7f1408d1, Tuesday
   * 0x7f14091c and Wednesday 0x7f1409b5. Code that builds a week row must list the seven fields in
   * its own order. Stepping or sorting by value would yield Friday, Monday, Saturday, Sunday,
   * Thursday, Tuesday, Wednesday.
   */
  public static final int friday_first_letter = 0x7f140355;
  public static final int from_hopper_wallet = 0x7f140356;
  public static final int frozen_price = 0x7f140359;
  public static final int full_date_with_time_zone = 0x7f140363;
  public static final int gender = 0x7f14036c;
  /**
   * The two-part and three-part entries below are separate fields with their own texts. This class
   * gives no general form for other part counts, so any other shape of output has to be composed
   * by the caller from these pieces.
   */
  public static final int generic_a_dash_b = 0x7f14036f;
  public static final int generic_a_dash_b_dash_c = 0x7f140370;
  public static final int generic_error_message = 0x7f140372;
  public static final int generic_error_title = 0x7f140373;
  public static final int get = 0x7f140375;
  public static final int go_back = 0x7f140383;
  public static final int google_sign_in_disabled_body = 0x7f140388;
  public static final int google_sign_in_disabled_title = 0x7f140389;
  public static final int google_sign_in_too_many_attempts_subtitle = 0x7f14038a;
  public static final int google_sign_in_too_many_attempts_title = 0x7f14038b;
  public static final int guest_details_title = 0x7f14038f;
  public static final int guest_name = 0x7f140390;
  public static final int guest_name_with_age = 0x7f140391;
  public static final int guest_reviews = 0x7f140392;
  public static final int guest_validation_missing_birth_date = 0x7f140393;
  public static final int guest_validation_missing_gender = 0x7f140394;
  public static final int guests_comma_separated = 0x7f140395;
  public static final int guests_separated_long = 0x7f140396;
  public static final int held_price = 0x7f140397;
  public static final int help = 0x7f140398;
  public static final int help_center_price_freeze_call_support = 0x7f1403a0;
  public static final int help_center_price_freeze_support_toll_free = 0x7f1403a3;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1403a6;
  /**
   * Identifiers must be written exactly as declared, spelling included. A reference using any
   * other spelling of this name is a different, undeclared identifier and fails to compile, so it
   * cannot silently pick a wrong entry.
   */
  public static final int hiphen_seperated_pair = 0x7f1403aa;
  public static final int home = 0x7f1403ac;
  public static final int homes_cross_sell_banner_v2_title = 0x7f1403cf;
  public static final int hopper = 0x7f1403f8;
  public static final int hopper_credit_info = 0x7f1403fa;
  public static final int hopper_discount = 0x7f1403fb;
  public static final int hopper_discounts = 0x7f1403fc;
  public static final int hopper_locale = 0x7f140400;
  public static final int hopper_pick_cover_section_subtitle = 0x7f140402;
  public static final int hopper_pick_cover_section_title = 0x7f140403;
  public static final int hopper_pick_explainer_button = 0x7f140404;
  public static final int hopper_pick_explainer_subtitle = 0x7f140405;
  public static final int hopper_pick_explainer_title = 0x7f140406;
  public static final int hopper_pick_more_info = 0x7f140407;
  public static final int hopper_trees = 0x7f14040c;
  public static final int hotel = 0x7f14040d;
  public static final int hotels_list_subtitle_template = 0x7f140411;
  public static final int hotels_place_hint = 0x7f140412;
  public static final int hotels_title = 0x7f140413;
  public static final int hour_long = 0x7f140416;
  public static final int hours_long = 0x7f140417;
  public static final int hours_short = 0x7f140418;
  public static final int icon_content_description = 0x7f14041d;
  public static final int icon_description_phone_icon = 0x7f14041f;
  public static final int in_progress = 0x7f140423;
  public static final int included_wallet_balance = 0x7f140425;
  public static final int indeterminate = 0x7f140426;
  public static final int infant = 0x7f140427;
  public static final int input_field_password_toggle_content_description = 0x7f140429;
  public static final int input_field_path_password_eye = 0x7f14042a;
  public static final int instant_price = 0x7f14043a;
  public static final int insurance_choice_affirm_header = 0x7f14043b;
  public static final int insurance_choice_decline_message = 0x7f14043c;
  public static final int insurance_choices_header = 0x7f14043d;
  public static final int insurance_extra_detail_link_text = 0x7f14043e;
  public static final int insurance_screen_title = 0x7f14043f;
  public static final int invalid_first_name = 0x7f140441;
  public static final int invalid_last_name = 0x7f140442;
  public static final int invalid_phonenumber = 0x7f140443;
  public static final int invite_friends_to_confirm_booking = 0x7f140445;
  public static final int invite_friends_to_team_purchase = 0x7f140446;
  public static final int item_autocomplete_subtitle_template = 0x7f14044b;
  public static final int item_filter_slider_range_default_label = 0x7f14044e;
  public static final int item_filter_slider_range_from_label = 0x7f140450;
  public static final int item_filter_slider_range_range_label = 0x7f140451;
  public static final int item_filter_slider_range_to_label = 0x7f140452;
  public static final int item_homes_cross_sell_map_rating_divider = 0x7f140457;
  /**
   * The ten fields from here down are consecutive, 0x7f14045d to 0x7f140466, since 0x66 minus 0x5d
   * is 9. Ten entries named alike still resolve independently. A list that shows them together
   * must hold its own array of these fields, because the table gives no count or starting point to
   * loop over.
   */
  public static final int item_homes_rules_cancellation_policy = 0x7f14045d;
  public static final int item_homes_rules_check_in_information = 0x7f14045e;
  public static final int item_homes_rules_check_in_time = 0x7f14045f;
  public static final int item_homes_rules_check_out_time = 0x7f140460;
  public static final int item_homes_rules_extra_beds = 0x7f140461;
  public static final int item_homes_rules_optional_add_ons = 0x7f140462;
  public static final int item_homes_rules_other_important_information = 0x7f140463;
  public static final int item_homes_rules_payment_policy = 0x7f140464;
  public static final int item_homes_rules_pet_friendly = 0x7f140465;
  public static final int item_homes_rules_tax_recovery_charge = 0x7f140466;
  public static final int item_homes_search_night_price = 0x7f140467;
  public static final int item_homes_search_tile_taxes_and_fee_label = 0x7f140468;
  public static final int item_homes_search_tile_unavailable = 0x7f140469;
  public static final int item_view_role_description = 0x7f14046d;
  public static final int jcb = 0x7f14046f;
  public static final int joda_time_android_date_time = 0x7f140470;
  public static final int joda_time_android_preposition_for_date = 0x7f140471;
  public static final int joda_time_android_preposition_for_time = 0x7f140472;
  public static final int joda_time_android_relative_time = 0x7f140473;
  public static final int join = 0x7f140474;
  public static final int label = 0x7f1404ec;
  public static final int label_calendar_begin = 0x7f1404ed;
  public static final int label_calendar_end = 0x7f1404ee;
  public static final int last_name = 0x7f1404f4;
  public static final int last_name_hint = 0x7f1404f5;
  public static final int last_name_too_short = 0x7f1404f7;
  public static final int learn_more = 0x7f1404fa;
  public static final int list = 0x7f1404fb;
  public static final int list_separator_comma = 0x7f1404fc;
  public static final int list_separator_dash = 0x7f1404fd;
  public static final int loading = 0x7f1404ff;
  /**
   * This is the only camelCase name among these snake_case fields. Java names are case-sensitive,
   * so the reference must match it exactly. Its value, 0x7f140500, sits between 0x7f1404ff just
   * above and 0x7f140506 just below, consistent with where its name sorts.
   */
  public static final int loadingScreenContentDescription = 0x7f140500;
  public static final int location_label = 0x7f140506;
  public static final int location_permission_banner_title = 0x7f140507;
  /**
   * The twenty-three fields from here down sit on consecutive values, 0x7f140508 to 0x7f14051e,
   * and 0x1e minus 0x08 is 22. Adding a name that sorts inside such a run shifts the numbers of
   * the names after it. This is another reason callers must go through the fields rather than
   * through remembered literals.
   */
  public static final int lodging_amenities_label = 0x7f140508;
  public static final int lodging_bed_selection = 0x7f140509;
  public static final int lodging_checkin_label = 0x7f14050a;
  public static final int lodging_checkout_label = 0x7f14050b;
  public static final int lodging_cover_error_button = 0x7f14050c;
  public static final int lodging_cover_error_message = 0x7f14050d;
  public static final int lodging_cover_error_title = 0x7f14050e;
  public static final int lodging_dates = 0x7f14050f;
  public static final int lodging_list_count = 0x7f140510;
  public static final int lodging_list_header_all_hotels = 0x7f140511;
  public static final int lodging_pf_list_entry_hold_price = 0x7f140512;
  public static final int lodging_recommendations = 0x7f140513;
  public static final int lodging_room = 0x7f140514;
  public static final int lodging_room_count = 0x7f140515;
  public static final int lodging_selected_dates = 0x7f140516;
  public static final int lodging_selected_guests_title = 0x7f140517;
  public static final int lodging_selected_room = 0x7f140518;
  public static final int lodging_selected_room_non_refundable = 0x7f140519;
  public static final int lodging_selected_room_partially_refundable = 0x7f14051a;
  public static final int lodging_selected_room_refundable = 0x7f14051b;
  public static final int lodging_tip_more_information = 0x7f14051c;
  public static final int lodging_tip_subtitle = 0x7f14051d;
  public static final int lodging_tip_title = 0x7f14051e;
  public static final int long_date_with_timezone = 0x7f140523;
  public static final int long_date_with_year = 0x7f140524;
  public static final int long_month = 0x7f140525;
  public static final int long_month_with_year = 0x7f140526;
  /**
   * Fifteen entries run without a gap from 0x7f14052a to 0x7f140538. Like every field here, each
   * is looked up as a string resource, so a caller that needs something other than text must
   * convert the returned string itself; the type of these constants never changes.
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
  public static final int male = 0x7f14053c;
  public static final int manage_booking_subtitle = 0x7f14053e;
  public static final int manage_booking_title = 0x7f14053f;
  public static final int manage_your_trip = 0x7f140544;
  public static final int map = 0x7f140545;
  public static final int map_area = 0x7f140546;
  public static final int map_area_location_label = 0x7f140547;
  public static final int master_card = 0x7f140548;
  /**
   * The twenty fields from here down run from 0x7f140549 to 0x7f14055c. After them the next field,
   * 0x7f14058d, is 49 higher. Long contiguous runs and long jumps alternate throughout the table,
   * so neither a run's length nor a jump's size says anything about the texts involved.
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
  public static final int middle_name = 0x7f14058d;
  public static final int middle_name_hint = 0x7f14058e;
  public static final int minute_long = 0x7f14058f;
  public static final int minutes_long = 0x7f140590;
  public static final int minutes_short = 0x7f140591;
  public static final int missing_first_name = 0x7f140594;
  public static final int missing_last_name = 0x7f140596;
  public static final int monday_first_letter = 0x7f14059a;
  public static final int month_long = 0x7f14059b;
  public static final int months_long = 0x7f14059c;
  public static final int more = 0x7f14059d;
  public static final int more_guest_reviews = 0x7f1405a1;
  public static final int more_information = 0x7f1405a3;
  public static final int more_information_icon_description = 0x7f1405a4;
  public static final int more_nearby_stays_label = 0x7f1405a5;
  /**
   * Thirty-six entries climb one by one from 0x7f1405a6 to 0x7f1405c9, because 0xc9 minus 0xa6 is
   * 35. Several pairs in this run carry near-identical names, such as the cancel and confirm
   * picker labels below, yet each is a separate resource and a separate number.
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
   * The traveler-editing entries below are independent fields. A screen showing adults, children
   * and infants needs one reference per row, because no field here bundles several texts or
   * encodes how many rows exist.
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
  public static final int n_time_remaining_n_people_in_team = 0x7f1405de;
  public static final int naranja = 0x7f1405e0;
  public static final int navigation_menu = 0x7f1405e9;
  public static final int nearby = 0x7f1405ea;
  public static final int nearby_stays_label = 0x7f1405ed;
  public static final int network_no_connectivity = 0x7f1405ef;
  public static final int new_card = 0x7f1405f2;
  public static final int new_guest = 0x7f1405f7;
  public static final int new_label = 0x7f1405f9;
  public static final int next_steps = 0x7f1405fc;
  public static final int no = 0x7f1405ff;
  public static final int no_additional_fees = 0x7f140600;
  public static final int no_additional_fees_subtitle = 0x7f140601;
  public static final int no_google_account_body = 0x7f140614;
  public static final int no_results_found = 0x7f140620;
  public static final int not_selected = 0x7f14062a;
  public static final int not_signed_in_title = 0x7f14062c;
  public static final int notifications_dialog_confirm = 0x7f14062f;
  public static final int notifications_dialog_deny = 0x7f140630;
  public static final int notifications_dialog_message = 0x7f140631;
  public static final int notifications_dialog_title = 0x7f140632;
  /**
   * The name ends with an underscore and must be referenced with it, exactly as declared. Its
   * value, 0x7f140634, is an ordinary identifier like any other in the table and resolves to
   * whatever text the resource table holds for it.
   */
  public static final int null_ = 0x7f140634;
  public static final int numbered_trees_will_be_planted = 0x7f140638;
  public static final int of_wallet_balance = 0x7f14063b;
  public static final int off = 0x7f14063c;
  public static final int ok = 0x7f14063d;
  public static final int ok_got_it = 0x7f14063e;
  public static final int olimpica = 0x7f140640;
  public static final int one_person_missing = 0x7f140645;
  public static final int oops_something_went_wrong = 0x7f14064c;
  public static final int optional = 0x7f14064f;
  public static final int our_servers_seem_to_be_having = 0x7f140655;
  public static final int pack_your_bags = 0x7f14065a;
  /**
   * The two entries below differ only by a trailing digit, yet they are distinct resources
   * (0x7f14065b and 0x7f14065c). The digit is part of the name, so dropping it selects the other
   * entry without any compile error.
   */
  public static final int parenthetical = 0x7f14065b;
  public static final int parenthetical2 = 0x7f14065c;
  public static final int parking = 0x7f14065d;
  public static final int password_toggle_content_description = 0x7f140664;
  public static final int past_hotel_booking = 0x7f14066a;
  public static final int path_password_eye = 0x7f14066c;
  public static final int path_password_eye_mask_strike_through = 0x7f14066d;
  public static final int path_password_eye_mask_visible = 0x7f14066e;
  public static final int path_password_strike_through = 0x7f14066f;
  public static final int payment_details_title = 0x7f140672;
  public static final int payment_method_limitation = 0x7f140674;
  public static final int payments = 0x7f140679;
  public static final int payments_on_hopper_are_secure = 0x7f14067a;
  public static final int per_night = 0x7f140682;
  public static final int pf_confirmation_customer_chat = 0x7f140689;
  public static final int pf_confirmation_email_to_your_email = 0x7f14068a;
  public static final int pf_confirmation_email_variable = 0x7f14068b;
  public static final int pf_confirmation_leave_a_review = 0x7f14068c;
  public static final int pf_confirmation_review_heading = 0x7f14068d;
  public static final int pf_confirmation_takeover_done = 0x7f14068e;
  /**
   * Two takeover subtitles sit next to each other at 0x7f14068f and 0x7f140690. Any test that
   * picks one, such as a branch on a value the caller holds, belongs to the caller. The table only
   * supplies the two identifiers.
   */
  public static final int pf_confirmation_takeover_subtitle_1_2_stars = 0x7f14068f;
  public static final int pf_confirmation_takeover_subtitle_4_5_stars = 0x7f140690;
  public static final int pf_confirmation_takeover_title = 0x7f140691;
  public static final int phone_number_hint = 0x7f140692;
  public static final int plus_n = 0x7f140698;
  public static final int post_booking_tip_hint = 0x7f14069b;
  public static final int post_booking_tip_thank_you = 0x7f14069c;
  public static final int preferred_host_label = 0x7f1406ba;
  public static final int price_breakdown_dialog_title = 0x7f1406c1;
  public static final int price_details = 0x7f1406c4;
  public static final int price_drop_review_details_banner = 0x7f1406ca;
  /**
   * The twenty-three price-freeze fields from here down spread across 0x7f1406cb to 0x7f140711, a
   * span of 71 values, because 0x711 minus 0x6cb is 70. So even fields sharing a prefix are not
   * contiguous, and iterating a numeric range over this group would hit dozens of values that no
   * field here names.
   */
  public static final int price_freeze = 0x7f1406cb;
  public static final int price_freeze_awaremess_header_subtitle = 0x7f1406ce;
  public static final int price_freeze_awareness_header_title = 0x7f1406cf;
  public static final int price_freeze_cancellation_error = 0x7f1406d1;
  public static final int price_freeze_footer_cta = 0x7f1406e2;
  public static final int price_freeze_footer_discount_title = 0x7f1406e4;
  public static final int price_freeze_footer_new_copy_title = 0x7f1406e5;
  public static final int price_freeze_footer_save = 0x7f1406e6;
  public static final int price_freeze_footer_save_compliance = 0x7f1406e7;
  public static final int price_freeze_footer_subtitle = 0x7f1406e8;
  public static final int price_freeze_footer_title = 0x7f1406e9;
  public static final int price_freeze_header_reviews = 0x7f1406ec;
  public static final int price_freeze_header_subtitle = 0x7f1406ed;
  public static final int price_freeze_header_subtitle_compliance = 0x7f1406ee;
  public static final int price_freeze_header_title = 0x7f1406ef;
  public static final int price_freeze_header_title_compliance = 0x7f1406f0;
  public static final int price_freeze_inline_price_prediction_subtitle = 0x7f1406f1;
  public static final int price_freeze_inline_subtitle = 0x7f1406f2;
  public static final int price_freeze_inline_title = 0x7f1406f3;
  public static final int price_freeze_not_available = 0x7f1406f9;
  public static final int price_freeze_post_booking_initial_message = 0x7f1406fa;
  public static final int price_freeze_sale_pill = 0x7f140709;
  public static final int price_freeze_terms = 0x7f140711;
  public static final int price_per_night = 0x7f140715;
  public static final int purchase_cancellation_policy_dialog_close = 0x7f14072a;
  public static final int purchase_cancellation_policy_disclaimer = 0x7f14072b;
  public static final int purchase_view_full_terms_of_service = 0x7f14072c;
  public static final int purchasing_hotel_loading_chargebacks_improvements = 0x7f14072d;
  /**
   * The end field (0x7f14072e) has a lower value than the start field (0x7f14072f) only because of
   * alphabetical order. Code that sorts identifiers numerically to show start before end would get
   * them the wrong way round, so it must name each field in the order it wants.
   */
  public static final int range_end = 0x7f14072e;
  public static final int range_start = 0x7f14072f;
  /**
   * The rating entries sort as empty, good, great, okay (0x7f140732, 0x7f140733, 0x7f140734,
   * 0x7f140736), which follows their spelling, not any ranking. The value 0x7f140735 between them
   * belongs to no field here. Mapping a score to one of these needs an explicit table in calling
   * code.
   */
  public static final int rating_empty = 0x7f140732;
  public static final int rating_good = 0x7f140733;
  public static final int rating_great = 0x7f140734;
  public static final int rating_okay = 0x7f140736;
  public static final int ratings_count = 0x7f140737;
  public static final int recent_guest_reviews = 0x7f14074f;
  public static final int recent_location_search_label = 0x7f140750;
  public static final int recommended = 0x7f140752;
  public static final int redeem_voucher = 0x7f140754;
  public static final int referral_action = 0x7f14075a;
  public static final int referral_title = 0x7f14075b;
  public static final int regular_price = 0x7f14075f;
  public static final int reset_filters = 0x7f140777;
  public static final int retry = 0x7f140779;
  public static final int review_add_payment = 0x7f14077b;
  public static final int review_and_pay = 0x7f14077c;
  public static final int review_breakdown_disclaimer = 0x7f14077d;
  public static final int review_continue_to_payment = 0x7f14077e;
  public static final int review_details = 0x7f14077f;
  public static final int review_guest_information = 0x7f140781;
  public static final int review_need_to_know = 0x7f140782;
  public static final int review_need_to_know_subtitle = 0x7f140783;
  /**
   * The checklist entries below run from 0x7f140787 to 0x7f14078d without a gap. A checklist
   * screen still has to choose and order them itself, because neither the names nor the values say
   * which item comes first.
   */
  public static final int review_payment_checklist_hotel_done_cta = 0x7f140787;
  public static final int review_payment_checklist_hotel_selection_title = 0x7f140788;
  public static final int review_payment_checklist_hotel_trip_extras_title = 0x7f140789;
  public static final int review_payment_checklist_room_selection_title = 0x7f14078a;
  public static final int review_payment_checklist_stay_dates_title = 0x7f14078b;
  public static final int review_payment_checklist_title = 0x7f14078c;
  public static final int review_payment_trip_total = 0x7f14078d;
  public static final int review_price_breakdown = 0x7f14078e;
  public static final int review_select_a_support_plan = 0x7f14078f;
  public static final int review_short_template = 0x7f140790;
  public static final int review_swipe_to_book = 0x7f140791;
  public static final int review_swipe_to_pay = 0x7f140792;
  public static final int review_title_template = 0x7f140793;
  public static final int room_type = 0x7f140798;
  public static final int room_wifi = 0x7f140799;
  public static final int saturday_first_letter = 0x7f1407a1;
  public static final int save_guest = 0x7f1407a4;
  public static final int save_hotels_you_like = 0x7f1407a5;
  public static final int search_cta_label = 0x7f1407b9;
  public static final int search_favorites_subtitle = 0x7f1407ba;
  public static final int search_for_home_picker_title = 0x7f1407bd;
  public static final int search_menu_title = 0x7f1407c3;
  public static final int search_price_freeze_subtitle = 0x7f1407c4;
  public static final int search_price_freeze_title = 0x7f1407c5;
  public static final int search_selected_travelers_default_hint = 0x7f1407c6;
  public static final int search_this_area = 0x7f1407c7;
  public static final int searched_hotel_badge_label = 0x7f1407c9;
  public static final int second_long = 0x7f1407dd;
  public static final int seconds_long = 0x7f1407de;
  public static final int see_all = 0x7f1407df;
  public static final int see_without_dates_cta_label = 0x7f1407e6;
  public static final int select_a_support_plan = 0x7f1407e7;
  public static final int select_age = 0x7f1407e8;
  public static final int select_dates_cta_text = 0x7f1407ee;
  public static final int select_traveler = 0x7f1407fa;
  public static final int select_your_filters = 0x7f1407fd;
  public static final int selected = 0x7f1407fe;
  public static final int selected_guests_adults_and_children = 0x7f1407ff;
  public static final int selected_guests_child_age = 0x7f140800;
  public static final int selected_guests_child_age_under_one = 0x7f140801;
  public static final int send_cvv = 0x7f140803;
  public static final int share_lodging_title = 0x7f140814;
  public static final int share_url_copied_to_clipboard = 0x7f14081a;
  public static final int short_date_slash = 0x7f14083a;
  public static final int short_human_date = 0x7f14083b;
  public static final int short_month = 0x7f14083d;
  public static final int show_all = 0x7f14083e;
  public static final int show_less = 0x7f140844;
  public static final int show_more = 0x7f140846;
  public static final int skip = 0x7f14085c;
  /**
   * Plain and _formatted variants are separate entries. If the stored text has placeholders, a
   * caller must use getString(int, Object...) with matching arguments. A caller that picks the
   * wrong variant shows either raw placeholders or text that ignores the argument it meant to
   * insert.
   */
  public static final int snackbar_message_added_to_wishlist_successfully = 0x7f140866;
  public static final int snackbar_message_added_to_wishlist_successfully_formatted = 0x7f140867;
  public static final int snackbar_message_deleted_from_wishlist_successfully = 0x7f140868;
  public static final int snackbar_message_deleted_from_wishlist_successfully_formatted = 0x7f140869;
  public static final int snackbar_message_failed_to_add_to_wishlist = 0x7f14086a;
  public static final int snackbar_message_failed_to_delete_from_wishlist = 0x7f14086b;
  public static final int sodexo = 0x7f14086d;
  public static final int sold_out = 0x7f14086e;
  public static final int something_went_wrong = 0x7f140870;
  public static final int sort = 0x7f140873;
  public static final int sort_by = 0x7f140874;
  public static final int sort_by_most_recommended = 0x7f140875;
  public static final int sort_by_price = 0x7f140876;
  public static final int sort_by_star_rating = 0x7f140877;
  public static final int sort_by_user_rating = 0x7f140878;
  public static final int spend_your_carrots = 0x7f14087a;
  public static final int spend_your_carrots_description = 0x7f14087b;
  public static final int started_team_purchase = 0x7f140885;
  /**
   * The three state entries below (0x7f140886 to 0x7f140888) are separate from the capital on and
   * off pair near the top of the table (0x7f140007 and 0x7f140008). Texts that look alike live
   * under different numbers, so the field a view uses decides which wording appears.
   */
  public static final int state_empty = 0x7f140886;
  public static final int state_off = 0x7f140887;
  public static final int state_on = 0x7f140888;
  public static final int status_bar_notification_info_overflow = 0x7f140889;
  public static final int stay_duration = 0x7f14088a;
  public static final int stays_no_homes_result = 0x7f14088b;
  public static final int stays_no_hotels_result = 0x7f14088c;
  public static final int stays_wishlist_tab_bar_homes_tab_title = 0x7f14088e;
  public static final int stays_wishlist_tab_bar_hotels_tab_title = 0x7f14088f;
  public static final int strikethrough_and_normal_text = 0x7f140894;
  public static final int strikethrough_price_alert_dialog = 0x7f140895;
  public static final int strikethrough_text = 0x7f140896;
  public static final int strikethrough_underlined_text = 0x7f140897;
  public static final int sunday_first_letter = 0x7f14089e;
  public static final int support_modal_body = 0x7f1408a0;
  public static final int support_modal_title = 0x7f1408a1;
  public static final int swipe_to_confirm_changes = 0x7f1408a5;
  public static final int swipe_to_pay = 0x7f1408a7;
  public static final int switch_role = 0x7f1408ab;
  public static final int tab = 0x7f1408ac;
  public static final int taxes_and_fees_incl = 0x7f1408b2;
  public static final int team_buy = 0x7f1408b4;
  public static final int team_buy_pending = 0x7f1408b7;
  public static final int team_confirm_booking = 0x7f1408b8;
  public static final int team_discount_activated = 0x7f1408b9;
  public static final int team_hotel_booking_default = 0x7f1408ba;
  public static final int team_person_short = 0x7f1408bb;
  public static final int team_purchase_incomplete = 0x7f1408bc;
  public static final int team_purchase_successful = 0x7f1408bd;
  public static final int template_percent = 0x7f1408bf;
  /**
   * The v2 suffix makes this a different entry from the one above, 0x7f1408c5 against 0x7f1408c4.
   * Both remain resolvable, and switching between them is purely a matter of which field the
   * caller passes.
   */
  public static final int terms_and_conditions = 0x7f1408c4;
  public static final int terms_and_conditionsv2 = 0x7f1408c5;
  public static final int text_with_view_terms = 0x7f1408c9;
  public static final int the_more_you_spend_the_more_you_earn = 0x7f1408cd;
  public static final int this_reservation_will_be_under = 0x7f1408d0;
  public static final int thursday_first_letter = 0x7f1408d1;
  public static final int title_activity_location_picker = 0x7f1408e4;
  public static final int title_separator = 0x7f1408e8;
  public static final int tooltip_description = 0x7f1408ef;
  public static final int tooltip_label = 0x7f1408f0;
  public static final int travel_credit_available = 0x7f1408f2;
  public static final int travelers_label = 0x7f1408f8;
  public static final int trip_advisor_trademark = 0x7f1408fc;
  public static final int trip_extras = 0x7f140902;
  public static final int trip_summary_card_details = 0x7f140907;
  public static final int trip_summary_card_details_no_payment = 0x7f140908;
  public static final int trip_summary_get_help = 0x7f140909;
  public static final int trip_summary_paid_with_affirm = 0x7f14090a;
  public static final int trip_summary_paid_with_atome = 0x7f14090b;
  public static final int trip_summary_paid_with_klarna = 0x7f14090c;
  public static final int trip_summary_paid_with_paypal = 0x7f14090d;
  public static final int trip_summary_policies_title = 0x7f14090e;
  public static final int trip_summary_title = 0x7f14090f;
  public static final int trip_summary_view_property = 0x7f140910;
  public static final int trip_summary_view_property_info_policies = 0x7f140911;
  public static final int tripadvisor_cleanliness_label = 0x7f140913;
  public static final int tripadvisor_rating_number = 0x7f140914;
  public static final int tripadvisor_rooms_label = 0x7f140915;
  public static final int tripadvisor_service_label = 0x7f140916;
  public static final int tripadvisor_sleep_quality_label = 0x7f140917;
  public static final int tripadvisor_value_label = 0x7f140918;
  public static final int try_adjusting_your_search = 0x7f14091b;
  public static final int tuesday_first_letter = 0x7f14091c;
  public static final int under_1 = 0x7f140920;
  public static final int unknown = 0x7f140921;
  public static final int unknown_card_brand = 0x7f140922;
  /**
   * Thirty-six consecutive values run from here, 0x7f140927 through 0x7f14094a, since 0x4a minus
   * 0x27 is 35. The off-by-one risk is the usual one: a loop bounded by the last value must
   * include it, or the final field is skipped.
   */
  public static final int upc_add_a_card = 0x7f140927;
  public static final int upc_add_new_card = 0x7f140928;
  public static final int upc_add_payment_method_cta = 0x7f140929;
  public static final int upc_credit_card_summary = 0x7f14092a;
  public static final int upc_discount_choose_your_offers = 0x7f14092b;
  public static final int upc_discount_offer_applied = 0x7f14092c;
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
  public static final int view_all_amenities = 0x7f140978;
  public static final int view_details = 0x7f14097a;
  public static final int view_hopper_wallet = 0x7f140980;
  public static final int view_hopper_wallet_new = 0x7f140981;
  public static final int view_in_map_cta = 0x7f140982;
  public static final int view_on_hopper = 0x7f140983;
  public static final int view_rooms_button = 0x7f140986;
  public static final int view_trip_details = 0x7f140987;
  public static final int vip_support = 0x7f140988;
  public static final int vip_support_msg = 0x7f14098a;
  public static final int vip_support_title = 0x7f14098b;
  public static final int visa = 0x7f14098c;
  public static final int voyager_icon_description = 0x7f140997;
  public static final int vr = 0x7f140998;
  /**
   * The toggle-off and toggle-on texts below sit at 0x7f14099c and 0x7f14099d. Code that flips
   * between them should keep both field references and choose one with its own state, rather than
   * adding or subtracting 1 from the current identifier.
   */
  public static final int wallet_discount_applied = 0x7f14099b;
  public static final int wallet_discount_toggle_off_text_new = 0x7f14099c;
  public static final int wallet_discount_toggle_on_text_new = 0x7f14099d;
  public static final int watch_to_unlock = 0x7f1409ac;
  public static final int watching = 0x7f1409ad;
  public static final int watching_prices = 0x7f1409af;
  public static final int we_added_this_hotel_to_your_watch_list = 0x7f1409b0;
  public static final int we_are_experiencing_some_issues = 0x7f1409b1;
  public static final int we_are_having_some_issues = 0x7f1409b2;
  public static final int wednesday_first_letter = 0x7f1409b5;
  public static final int weekday_and_time = 0x7f1409b6;
  public static final int whats_next = 0x7f1409bb;
  public static final int who_is_booking = 0x7f1409c0;
  public static final int x_applied = 0x7f1409c7;
  public static final int x_carrot_cash_off = 0x7f1409c9;
  public static final int yes_cancel = 0x7f1409cb;
  public static final int you_can_still_share_the_link_to_gift_your_friends = 0x7f1409cc;
  public static final int you_will_be_notified_when_deals_are_available = 0x7f1409cf;
  public static final int your_booking_is_confirmed = 0x7f1409d0;
  public static final int your_carrot_cash = 0x7f1409d1;
  public static final int your_guest_selection_has_unsaved_changes = 0x7f1409d3;
  /**
   * This field holds the largest value, 0x7f1409d4, which is 2132019668 in decimal. From
   * 0x7f140001 to here the span covers 2516 possible values, but only 802 fields name one. Most
   * numbers in that range therefore match no field in this class.
   */
  public static final int your_homes = 0x7f1409d4;

  /**
   * With no constructor declared, Java would give this public class a default public one.
   * Declaring this empty private constructor removes that, so other code cannot write new
   * R$string(). The body does nothing because there is no instance state to set up.
   */
  private R$string() {}
}
