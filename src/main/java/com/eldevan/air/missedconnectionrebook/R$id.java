/*
 * Holds a fixed table of named int constants and nothing more: there are no methods, no instance
 * state and no order in which anything must be called. A caller reads a field such as toolbar to
 * get one number, then compares it with == or uses it as a key. The names run in sorted character
 * order, with the upper-case names first. The values grow as the list goes down, from 2131427329
 * in the first field to 2131430157 in the last. Every field is a compile-time constant, and that
 * decides how an edit to a value reaches the code that reads it.
 */
package com.eldevan.air.missedconnectionrebook;

/**
 * Being final with only a private constructor, the class cannot be subclassed and cannot be
 * instantiated from outside, so its 1256 fields are reached only as static members.
 */
public final class R$id {
    /**
     * Each field here is a static final int set from a literal, which makes it a constant
     * variable. The compiler copies the number into every class that reads it. Editing a value
     * here therefore changes nothing in classes already compiled against the old number until they
     * are rebuilt. Reading one of these fields also does not trigger initialization of this class.
     */
    public static final int BOTTOM_END = 2131427329;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch. Two
     * labels with the same number would be a compile error, so the distinct values of pairs like
     * BOTTOM_END and BOTTOM_START (2131427329 and 2131427330) matter beyond simple == checks.
     */
    public static final int BOTTOM_START = 2131427330;
    /**
     * The twelve upper-case names sit at the top because upper-case letters (codes 65 to 90) sort
     * before lower-case ones (97 to 122). They take the lowest values, from 2131427329 up to
     * 2131427347.
     */
    public static final int CROP_CENTER = 2131427331;
    /**
     * 2131427332 lies between CROP_CENTER (2131427331) and END (2131427333) but no field here
     * holds it. A number between two neighbours need not belong to any name, so ids cannot safely
     * be produced by adding to or subtracting from a known one.
     */
    public static final int END = 2131427333;
    /**
     * FIT_CENTER (2131427334) is a separate constant from fitCenter (2131428279) further down.
     * Java identifiers are case-sensitive, so the two names give numbers 945 apart, and using one
     * where the other is expected yields a different id.
     */
    public static final int FIT_CENTER = 2131427334;
    /**
     * NO_DEBUG is 2131427339 while FIT_CENTER just above is 2131427334. The four numbers
     * 2131427335 to 2131427338 have no name in this table.
     */
    public static final int NO_DEBUG = 2131427339;
    public static final int SHOW_ALL = 2131427341;
    /**
     * SHOW_PATH and SHOW_PROGRESS share the prefix SHOW_P. They are ordered by their next
     * character, 'A' before 'R', which gives 2131427342 and then 2131427343.
     */
    public static final int SHOW_PATH = 2131427342;
    public static final int SHOW_PROGRESS = 2131427343;
    /**
     * START (2131427344) and start (2131429757) differ only in case and are 2413 apart. The same
     * holds for END (2131427333) and end (2131428108).
     */
    public static final int START = 2131427344;
    public static final int TOP_END = 2131427346;
    /**
     * TOP_START at 2131427347 is the last upper-case field. The first lower-case one, accelerate,
     * is 2131427353, leaving five numbers with no name here.
     */
    public static final int TOP_START = 2131427347;
    public static final int accelerate = 2131427353;
    /**
     * accessibility_action_clickable_span sorts before the custom actions because "action_" beats
     * "custom" at the letter 'a' versus 'c'. It takes 2131427358, one below
     * accessibility_custom_action_0.
     */
    public static final int accessibility_action_clickable_span = 2131427358;
    /**
     * The 32 custom actions, indices 0 to 31, fill 2131427359 to 2131427390 with no gap. The order
     * follows the name text, not the number, so index n is not at 2131427359 + n. For n = 2, that
     * sum is 2131427361, which is accessibility_custom_action_10, while _2 itself is 2131427371.
     * Mapping an index to its id needs a lookup over the fields, not arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131427359;
    public static final int accessibility_custom_action_1 = 2131427360;
    /**
     * _10 directly follows _1 because the shorter text "1" sorts before any longer text starting
     * with "1". The run then goes _10 through _19 (2131427361 to 2131427370) before _2 appears.
     */
    public static final int accessibility_custom_action_10 = 2131427361;
    public static final int accessibility_custom_action_11 = 2131427362;
    public static final int accessibility_custom_action_12 = 2131427363;
    public static final int accessibility_custom_action_13 = 2131427364;
    public static final int accessibility_custom_action_14 = 2131427365;
    public static final int accessibility_custom_action_15 = 2131427366;
    public static final int accessibility_custom_action_16 = 2131427367;
    public static final int accessibility_custom_action_17 = 2131427368;
    public static final int accessibility_custom_action_18 = 2131427369;
    public static final int accessibility_custom_action_19 = 2131427370;
    /**
     * _2 (2131427371) comes after _19 (2131427370). In text order '1' precedes '2' whatever
     * follows it, so "19" sorts ahead of "2".
     */
    public static final int accessibility_custom_action_2 = 2131427371;
    public static final int accessibility_custom_action_20 = 2131427372;
    public static final int accessibility_custom_action_21 = 2131427373;
    public static final int accessibility_custom_action_22 = 2131427374;
    public static final int accessibility_custom_action_23 = 2131427375;
    public static final int accessibility_custom_action_24 = 2131427376;
    public static final int accessibility_custom_action_25 = 2131427377;
    public static final int accessibility_custom_action_26 = 2131427378;
    public static final int accessibility_custom_action_27 = 2131427379;
    public static final int accessibility_custom_action_28 = 2131427380;
    public static final int accessibility_custom_action_29 = 2131427381;
    public static final int accessibility_custom_action_3 = 2131427382;
    /**
     * _30 and _31 (2131427383 and 2131427384) sit between _3 and _4. Index 31 is the highest, but
     * its value is not the largest in the run: _9 holds 2131427390.
     */
    public static final int accessibility_custom_action_30 = 2131427383;
    public static final int accessibility_custom_action_31 = 2131427384;
    public static final int accessibility_custom_action_4 = 2131427385;
    public static final int accessibility_custom_action_5 = 2131427386;
    public static final int accessibility_custom_action_6 = 2131427387;
    public static final int accessibility_custom_action_7 = 2131427388;
    public static final int accessibility_custom_action_8 = 2131427389;
    /**
     * _9 closes the 32-number run at 2131427390. The next field, accessory, is 2131427391, so
     * nothing in the numbers marks where the group ends; only the names do.
     */
    public static final int accessibility_custom_action_9 = 2131427390;
    public static final int accessory = 2131427391;
    /**
     * action0 (2131427395) precedes actionDown (2131427396) because digit codes (48 to 57) sort
     * below upper-case letters.
     */
    public static final int action0 = 2131427395;
    public static final int actionDown = 2131427396;
    /**
     * actionDownUp extends actionDown, so it sorts right after it. The three action direction
     * names take consecutive values 2131427396, 2131427397 and 2131427398.
     */
    public static final int actionDownUp = 2131427397;
    public static final int actionUp = 2131427398;
    /**
     * action_adjust_filters follows actionUp because the underscore (code 95) sorts after
     * upper-case letters but before lower-case ones. It is 2131427399, one past actionUp.
     */
    public static final int action_adjust_filters = 2131427399;
    /**
     * The seven action_bar names take the unbroken range 2131427400 to 2131427406, starting with
     * the bare action_bar and then its longer variants in character order.
     */
    public static final int action_bar = 2131427400;
    public static final int action_bar_activity_content = 2131427401;
    public static final int action_bar_container = 2131427402;
    public static final int action_bar_root = 2131427403;
    public static final int action_bar_spinner = 2131427404;
    public static final int action_bar_subtitle = 2131427405;
    public static final int action_bar_title = 2131427406;
    /**
     * action_container is 2131427408, so 2131427407 sits unnamed between it and action_bar_title
     * (2131427406).
     */
    public static final int action_container = 2131427408;
    public static final int action_context_bar = 2131427409;
    public static final int action_divider = 2131427411;
    public static final int action_image = 2131427418;
    public static final int action_menu_divider = 2131427419;
    public static final int action_menu_presenter = 2131427420;
    public static final int action_mode_bar = 2131427421;
    public static final int action_mode_bar_stub = 2131427422;
    public static final int action_mode_close_button = 2131427423;
    public static final int action_reset = 2131427428;
    public static final int action_share = 2131427429;
    public static final int action_text = 2131427431;
    /**
     * actions (2131427433) sorts after action_text (2131427431) because '_' (95) comes before 's'
     * (115). Having both an action_ family and actions means the plural name is a separate id, not
     * an alias.
     */
    public static final int actions = 2131427433;
    public static final int activity_chooser_view_content = 2131427438;
    public static final int add = 2131427441;
    public static final int addPaymentMethodIcon = 2131427442;
    public static final int adjust_height = 2131427456;
    public static final int adjust_width = 2131427457;
    /**
     * airlineContainer, airlineInformation and airline_icon are three distinct ids: 2131427464,
     * 2131427466 and 2131427468. They alternate with unnamed numbers.
     */
    public static final int airlineContainer = 2131427464;
    public static final int airlineInformation = 2131427466;
    public static final int airline_icon = 2131427468;
    public static final int alertTitle = 2131427473;
    public static final int algo_merch_info = 2131427475;
    public static final int aligned = 2131427476;
    public static final int all = 2131427477;
    public static final int allStates = 2131427479;
    public static final int alternative_choices = 2131427480;
    /**
     * The five alternative flight names take 2131427481 to 2131427485. Because "flight_" sorts
     * before "flights_", the outbound banner pair (2131427482, 2131427483) lands between the fare
     * price and the footer icon.
     */
    public static final int alternative_flight_footer_fare_price = 2131427481;
    public static final int alternative_flight_outbound_banner = 2131427482;
    public static final int alternative_flight_outbound_banner_icon = 2131427483;
    public static final int alternative_flights_footer_icon = 2131427484;
    public static final int alternative_flights_footer_title = 2131427485;
    public static final int always = 2131427486;
    public static final int amenitiesAContainer = 2131427489;
    public static final int amenitiesVarA = 2131427492;
    public static final int amenity_icon = 2131427498;
    public static final int amenity_text = 2131427499;
    public static final int amu_text = 2131427500;
    public static final int androidx_compose_ui_view_composition_context = 2131427509;
    public static final int animateToEnd = 2131427511;
    public static final int animateToStart = 2131427512;
    /**
     * announcement_item_ (2131427513 to 2131427516) comes before announcement_row (2131427517)
     * because 'i' precedes 'r'. The bare announcement_row then precedes its six suffixed forms,
     * which run to 2131427522.
     */
    public static final int announcement_item_cta = 2131427513;
    public static final int announcement_item_description = 2131427514;
    public static final int announcement_item_icon = 2131427515;
    public static final int announcement_item_title = 2131427516;
    public static final int announcement_row = 2131427517;
    public static final int announcement_row_cta = 2131427518;
    public static final int announcement_row_highlighted_content = 2131427519;
    public static final int announcement_row_icon = 2131427520;
    public static final int announcement_row_subtitle = 2131427521;
    public static final int announcement_row_title = 2131427522;
    public static final int antiClockwise = 2131427523;
    public static final int anticipate = 2131427524;
    /**
     * appBarLayout (2131427525) and appBarLayout2 (2131427526) come before appbar (2131427527)
     * because 'B' (66) sorts before 'b' (98). Names differing only by case or a trailing digit are
     * still separate constants.
     */
    public static final int appBarLayout = 2131427525;
    public static final int appBarLayout2 = 2131427526;
    public static final int appbar = 2131427527;
    public static final int applyFilters = 2131427531;
    public static final int arc = 2131427533;
    public static final int arrivalDate = 2131427534;
    public static final int arrivalTime = 2131427535;
    public static final int asConfigured = 2131427546;
    public static final int async = 2131427548;
    public static final int auto = 2131427550;
    public static final int autoComplete = 2131427551;
    public static final int autoCompleteToEnd = 2131427552;
    public static final int autoCompleteToStart = 2131427553;
    public static final int autofill_inline_suggestion_end_icon = 2131427554;
    public static final int autofill_inline_suggestion_start_icon = 2131427555;
    public static final int autofill_inline_suggestion_subtitle = 2131427556;
    public static final int autofill_inline_suggestion_title = 2131427557;
    public static final int automatic = 2131427558;
    public static final int background = 2131427561;
    public static final int balloon = 2131427565;
    public static final int balloonOverlayView = 2131427566;
    public static final int balloon_arrow = 2131427567;
    public static final int balloon_card = 2131427568;
    public static final int balloon_content = 2131427569;
    public static final int balloon_text = 2131427570;
    public static final int balloon_wrapper = 2131427571;
    public static final int banner_button = 2131427574;
    public static final int banner_ctaMessage = 2131427575;
    public static final int banner_icon = 2131427576;
    public static final int banner_illustration = 2131427577;
    public static final int banner_layout = 2131427578;
    public static final int banner_message = 2131427579;
    public static final int banner_title = 2131427580;
    /**
     * The barrier names show the full ordering rule in one place. barrier is 2131427581, then
     * digits (barrier1, barrier2), then upper-case suffixes (barrierBottom to barrierTop,
     * 2131427584 to 2131427587), and last the underscore form barrier_below_nearby at 2131427588.
     */
    public static final int barrier = 2131427581;
    public static final int barrier1 = 2131427582;
    public static final int barrier2 = 2131427583;
    public static final int barrierBottom = 2131427584;
    public static final int barrierEnd = 2131427585;
    public static final int barrierStart = 2131427586;
    public static final int barrierTop = 2131427587;
    public static final int barrier_below_nearby = 2131427588;
    public static final int baseline = 2131427595;
    public static final int basicSupport = 2131427596;
    public static final int basic_and_lcc_filter_description = 2131427597;
    public static final int basic_and_lcc_filter_title = 2131427598;
    public static final int basic_and_lcc_switch_toggle = 2131427599;
    public static final int belowDayText = 2131427606;
    public static final int bestChoice = 2131427607;
    public static final int big_current_price = 2131427609;
    public static final int binding_reference = 2131427611;
    public static final int blocking = 2131427617;
    public static final int body = 2131427618;
    public static final int body_tv = 2131427619;
    public static final int bookMtReturnFlightButton = 2131427620;
    public static final int booking_recommendation = 2131427628;
    public static final int borderView = 2131427630;
    public static final int bottom = 2131427631;
    public static final int bottom_slide_up_animation = 2131427636;
    public static final int bounce = 2131427639;
    /**
     * breakdown_current_price_value (2131427646) and breakdown_frozen_price_cap_savings
     * (2131427648) have 2131427647 unnamed between them. breakdown_title at 2131427654 follows a
     * further three-number gap.
     */
    public static final int breakdown_current_price_caption = 2131427645;
    public static final int breakdown_current_price_value = 2131427646;
    public static final int breakdown_frozen_price_cap_savings = 2131427648;
    public static final int breakdown_frozen_price_caption = 2131427649;
    public static final int breakdown_frozen_price_value = 2131427650;
    public static final int breakdown_title = 2131427654;
    /**
     * The five browser_actions_ names fill 2131427656 to 2131427660 without a break.
     */
    public static final int browser_actions_header_text = 2131427656;
    public static final int browser_actions_menu_item_icon = 2131427657;
    public static final int browser_actions_menu_item_text = 2131427658;
    public static final int browser_actions_menu_items = 2131427659;
    public static final int browser_actions_menu_view = 2131427660;
    public static final int bunnyImage = 2131427666;
    public static final int buttonLayout = 2131427671;
    public static final int buttonLayoutFlow = 2131427672;
    public static final int buttonPanel = 2131427673;
    public static final int button_complete_booking = 2131427675;
    public static final int calendar_day_icon = 2131427684;
    public static final int calendar_day_text_view = 2131427685;
    public static final int cancel_action = 2131427695;
    public static final int cancel_button = 2131427696;
    public static final int cap_hit_saving_celebration_icon = 2131427723;
    public static final int cap_hit_saving_celebration_text = 2131427724;
    public static final int cardIcon = 2131427735;
    public static final int card_title_tv = 2131427738;
    public static final int card_view = 2131427739;
    public static final int carryVelocity = 2131427746;
    public static final int category_title = 2131427749;
    public static final int cell_flight_list_cont = 2131427752;
    public static final int cell_flight_tile_compose = 2131427753;
    public static final int center = 2131427754;
    /**
     * centerCrop is 2131427755 and centerInside is 2131427757, with 2131427756 unnamed.
     * CROP_CENTER (2131427331) is a different id altogether.
     */
    public static final int centerCrop = 2131427755;
    public static final int centerInside = 2131427757;
    public static final int center_horizontal = 2131427758;
    public static final int center_vertical = 2131427759;
    public static final int chain = 2131427760;
    public static final int changeBackgroundButton = 2131427763;
    public static final int checkbox = 2131427790;
    public static final int checked = 2131427793;
    public static final int chevron = 2131427799;
    /**
     * chip through chip3 happen to line up so that chipN equals chip + N (2131427802 + 3 =
     * 2131427805). This only holds because nothing else sorts between them, as the custom action
     * run above shows.
     */
    public static final int chip = 2131427802;
    public static final int chip1 = 2131427803;
    public static final int chip2 = 2131427804;
    public static final int chip3 = 2131427805;
    public static final int chip_group = 2131427806;
    public static final int chooseAnotherFlight = 2131427807;
    public static final int chooseButton = 2131427808;
    public static final int chooseButtonContainer = 2131427809;
    public static final int chronometer = 2131427811;
    public static final int circle_center = 2131427813;
    public static final int clear_text = 2131427819;
    public static final int clicks_overlay = 2131427820;
    public static final int clip_horizontal = 2131427821;
    public static final int clip_vertical = 2131427822;
    public static final int clockwise = 2131427823;
    public static final int close = 2131427824;
    public static final int closeButton = 2131427825;
    public static final int closest = 2131427831;
    public static final int coil_request_manager = 2131427832;
    public static final int collapsingToolbar = 2131427835;
    public static final int column = 2131427840;
    public static final int column_reverse = 2131427841;
    /**
     * compose_view (2131427863), compose_view_saveable_id_tag (2131427864) and composeview
     * (2131427865) are three ids. The underscore form comes first because '_' sorts before 'v'.
     */
    public static final int compose_view = 2131427863;
    public static final int compose_view_saveable_id_tag = 2131427864;
    public static final int composeview = 2131427865;
    public static final int compress = 2131427866;
    public static final int conciergeCtaFab = 2131427868;
    public static final int conciergeCtaLayout = 2131427869;
    public static final int confirmFlightSelection = 2131427870;
    public static final int confirmPriceFreeze = 2131427871;
    public static final int confirmSliceHeader = 2131427872;
    public static final int confirm_button = 2131427875;
    public static final int connectionRadioGroup = 2131427883;
    public static final int connection_endpoints_line = 2131427884;
    public static final int connector_selector_radiobutton = 2131427885;
    public static final int constraint = 2131427886;
    public static final int consume_window_insets_tag = 2131427887;
    /**
     * container (2131427894) and content (2131427897) share "con" but differ at 't' versus 'n'.
     * Since 'n' comes before 't', content should sort first, yet container has the lower value.
     * This shows the order is by whole name text, not by the first few letters: "conta" versus
     * "conte" decides it, and 'a' comes before 'e'.
     */
    public static final int container = 2131427894;
    public static final int content = 2131427897;
    public static final int contentEndGuideline = 2131427898;
    public static final int contentPanel = 2131427901;
    public static final int contentStartGuideline = 2131427903;
    public static final int contentText = 2131427904;
    public static final int contentTextWrapper = 2131427905;
    public static final int contiguous = 2131427907;
    public static final int continue_action_button = 2131427909;
    public static final int continue_with_cheaper_flights_cta = 2131427911;
    public static final int continuousVelocity = 2131427912;
    /**
     * coordinator (2131427918) and coordinatorLayout (2131427919) are adjacent. The shorter name
     * comes first, as with any prefix pair here.
     */
    public static final int coordinator = 2131427918;
    public static final int coordinatorLayout = 2131427919;
    public static final int cos = 2131427922;
    public static final int costContainer = 2131427923;
    public static final int counter_badge = 2131427926;
    public static final int counterclockwise = 2131427927;
    public static final int credit_banner_container = 2131427935;
    public static final int credit_icon = 2131427936;
    public static final int credit_message = 2131427937;
    public static final int cross_sell_banner = 2131427938;
    public static final int cta = 2131427939;
    public static final int ctaPriceText = 2131427942;
    public static final int cta_wrapper = 2131427950;
    public static final int currentState = 2131427953;
    public static final int custom = 2131427954;
    public static final int customPanel = 2131427955;
    public static final int cut = 2131427957;
    public static final int cvv_input_field = 2131427959;
    public static final int cvv_payment_method = 2131427960;
    public static final int cvv_subtitle = 2131427961;
    public static final int cvv_title = 2131427962;
    public static final int dark = 2131427963;
    public static final int dataBinding = 2131427964;
    /**
     * date is 2131427965 and dateSelectorView 2131427967, leaving 2131427966 unnamed.
     * date_picker_actions follows at 2131427968.
     */
    public static final int date = 2131427965;
    public static final int dateSelectorView = 2131427967;
    public static final int date_picker_actions = 2131427968;
    public static final int decelerate = 2131427973;
    public static final int decelerateAndComplete = 2131427974;
    public static final int decline_cta = 2131427975;
    public static final int decor_content_parent = 2131427976;
    public static final int defaultStrategy = 2131427979;
    public static final int default_activity_button = 2131427980;
    public static final int deltaRelative = 2131427987;
    /**
     * departureDate (2131428002) follows deltaRelative (2131427987). The 14 numbers from
     * 2131427988 to 2131428001 carry no name in this table.
     */
    public static final int departureDate = 2131428002;
    public static final int departureTime = 2131428003;
    public static final int description = 2131428005;
    public static final int design_bottom_sheet = 2131428007;
    public static final int design_menu_item_action_area = 2131428008;
    public static final int design_menu_item_action_area_stub = 2131428009;
    public static final int design_menu_item_text = 2131428010;
    public static final int design_navigation_view = 2131428011;
    /**
     * destinationCode (2131428013) and destinationName (2131428014) come before destination_name
     * (2131428016) because upper-case 'N' sorts before '_'. destinationName and destination_name
     * are different ids.
     */
    public static final int destinationCode = 2131428013;
    public static final int destinationName = 2131428014;
    public static final int destination_name = 2131428016;
    public static final int detail_item_desc = 2131428017;
    public static final int detail_item_icon = 2131428018;
    public static final int detail_item_title = 2131428019;
    public static final int details_badge = 2131428022;
    public static final int details_items = 2131428023;
    public static final int details_title = 2131428024;
    public static final int dialogClose = 2131428025;
    public static final int dialog_button = 2131428026;
    public static final int discountAmount = 2131428035;
    public static final int discountLabel = 2131428037;
    public static final int discountLayout = 2131428038;
    public static final int discount_item = 2131428040;
    public static final int disjoint = 2131428043;
    public static final int divider = 2131428048;
    public static final int dot = 2131428052;
    public static final int dotContainer = 2131428053;
    public static final int dotIndicator = 2131428054;
    public static final int dragAnticlockwise = 2131428057;
    public static final int dragClockwise = 2131428058;
    public static final int dragDown = 2131428059;
    public static final int dragEnd = 2131428060;
    public static final int dragLeft = 2131428061;
    public static final int dragRight = 2131428062;
    public static final int dragStart = 2131428063;
    public static final int dragUp = 2131428064;
    public static final int drawer_amenities_container = 2131428065;
    public static final int drawer_compose_cont = 2131428066;
    public static final int drawer_cont = 2131428067;
    public static final int drawer_loading = 2131428068;
    public static final int drawer_price = 2131428069;
    public static final int drawer_title = 2131428070;
    public static final int dropdown_editable = 2131428075;
    public static final int dropdown_menu = 2131428076;
    public static final int dropdown_noneditable = 2131428077;
    /**
     * duration (2131428078) and durationSort (2131428080) have 2131428079 unnamed between them.
     */
    public static final int duration = 2131428078;
    public static final int durationSort = 2131428080;
    public static final int dynamicViewsContainer = 2131428081;
    public static final int easeIn = 2131428082;
    public static final int easeInOut = 2131428083;
    public static final int easeOut = 2131428084;
    public static final int east = 2131428085;
    public static final int editButton = 2131428086;
    public static final int edit_query = 2131428089;
    public static final int edit_text_id = 2131428090;
    public static final int edittext_dropdown_editable = 2131428091;
    public static final int edittext_dropdown_noneditable = 2131428092;
    public static final int elastic = 2131428093;
    public static final int empty_desc = 2131428099;
    public static final int empty_icon = 2131428101;
    public static final int empty_title = 2131428105;
    public static final int empty_view = 2131428106;
    public static final int enable_locations_banner = 2131428107;
    public static final int end = 2131428108;
    public static final int endSubtitle = 2131428112;
    public static final int endToStart = 2131428113;
    public static final int end_padder = 2131428118;
    public static final int errorText = 2131428123;
    public static final int errorView = 2131428124;
    /**
     * The 49 exo_ names cover 2131428137 to 2131428185 with no gap; the first value plus 48 gives
     * the last. Inside the run, exo_ffwd (2131428153) and exo_ffwd_with_amount (2131428154) sit
     * side by side by prefix.
     */
    public static final int exo_ad_overlay = 2131428137;
    public static final int exo_artwork = 2131428138;
    public static final int exo_audio_track = 2131428139;
    public static final int exo_basic_controls = 2131428140;
    public static final int exo_bottom_bar = 2131428141;
    public static final int exo_buffering = 2131428142;
    public static final int exo_center_controls = 2131428143;
    public static final int exo_check = 2131428144;
    public static final int exo_content_frame = 2131428145;
    public static final int exo_controller = 2131428146;
    public static final int exo_controller_placeholder = 2131428147;
    public static final int exo_controls_background = 2131428148;
    public static final int exo_duration = 2131428149;
    public static final int exo_error_message = 2131428150;
    public static final int exo_extra_controls = 2131428151;
    public static final int exo_extra_controls_scroll_view = 2131428152;
    public static final int exo_ffwd = 2131428153;
    public static final int exo_ffwd_with_amount = 2131428154;
    public static final int exo_fullscreen = 2131428155;
    public static final int exo_icon = 2131428156;
    public static final int exo_main_text = 2131428157;
    public static final int exo_minimal_controls = 2131428158;
    public static final int exo_minimal_fullscreen = 2131428159;
    public static final int exo_next = 2131428160;
    public static final int exo_overflow_hide = 2131428161;
    public static final int exo_overflow_show = 2131428162;
    public static final int exo_overlay = 2131428163;
    public static final int exo_pause = 2131428164;
    public static final int exo_play = 2131428165;
    public static final int exo_play_pause = 2131428166;
    public static final int exo_playback_speed = 2131428167;
    public static final int exo_position = 2131428168;
    public static final int exo_prev = 2131428169;
    public static final int exo_progress = 2131428170;
    public static final int exo_progress_placeholder = 2131428171;
    public static final int exo_repeat_toggle = 2131428172;
    public static final int exo_rew = 2131428173;
    public static final int exo_rew_with_amount = 2131428174;
    public static final int exo_settings = 2131428175;
    public static final int exo_settings_listview = 2131428176;
    public static final int exo_shuffle = 2131428177;
    public static final int exo_shutter = 2131428178;
    public static final int exo_sub_text = 2131428179;
    public static final int exo_subtitle = 2131428180;
    public static final int exo_subtitles = 2131428181;
    public static final int exo_text = 2131428182;
    public static final int exo_time = 2131428183;
    public static final int exo_track_selection_view = 2131428184;
    /**
     * exo_vr closes that run at 2131428185. expand_activities_button follows at 2131428187, one
     * number later than the run's end would suggest.
     */
    public static final int exo_vr = 2131428185;
    public static final int expand_activities_button = 2131428187;
    public static final int expanded_menu = 2131428188;
    public static final int fade = 2131428195;
    public static final int fareBadge = 2131428196;
    public static final int fareClassContainer = 2131428199;
    public static final int fareDetailCtaButton = 2131428200;
    public static final int fareDetailCtaButtonOverlay = 2131428201;
    public static final int fareDetailFragmentRecyclerView = 2131428202;
    public static final int fareDetailViewPager = 2131428203;
    public static final int fareDetailsComparison = 2131428204;
    public static final int fareDetailsFareTypeSelectionView = 2131428205;
    public static final int fareInfoItems = 2131428206;
    public static final int fareRestrictionsHeader = 2131428207;
    public static final int fareSelectionWrapper = 2131428208;
    public static final int fareTypeSelectionIndicator = 2131428209;
    public static final int fareTypeSelectionLeftButton = 2131428210;
    public static final int fareTypeSelectionRightButton = 2131428211;
    public static final int fare_detail_entry_point = 2131428215;
    public static final int fare_detail_layout = 2131428216;
    public static final int faredetail_header_description_text = 2131428217;
    public static final int faredetail_header_farebear_image = 2131428218;
    public static final int faredetail_header_info_container = 2131428219;
    public static final int faredetail_header_price_diff_text = 2131428220;
    public static final int faredetail_header_title_text = 2131428221;
    public static final int faredetails_pricing_ccview = 2131428222;
    public static final int faredetails_pricing_ccview_container = 2131428223;
    public static final int faredetails_pricing_price_perperson = 2131428224;
    public static final int faredetails_pricing_pricing_disclaimer = 2131428225;
    public static final int faredetails_strikethrough_pricing = 2131428226;
    /**
     * fill, fill_horizontal and fill_vertical take 2131428239 to 2131428241. filled follows at
     * 2131428242 because '_' (95) sorts before 'e' (101).
     */
    public static final int fill = 2131428239;
    public static final int fill_horizontal = 2131428240;
    public static final int fill_vertical = 2131428241;
    public static final int filled = 2131428242;
    public static final int filter_recommendation_contents = 2131428256;
    public static final int filter_recommendation_cta = 2131428257;
    public static final int filter_recommendation_title = 2131428258;
    public static final int filter_title = 2131428259;
    /**
     * fit, fitCenter, fitEnd and fitStart take 2131428278 to 2131428281, then fitXY is 2131428283.
     * The unnamed 2131428282 sits between fitStart and fitXY.
     */
    public static final int fit = 2131428278;
    public static final int fitCenter = 2131428279;
    public static final int fitEnd = 2131428280;
    public static final int fitStart = 2131428281;
    public static final int fitXY = 2131428283;
    public static final int fixed = 2131428284;
    public static final int fixed_height = 2131428285;
    public static final int fixed_width = 2131428287;
    public static final int flash_sale_discount_badge = 2131428289;
    public static final int flex_end = 2131428290;
    public static final int flex_start = 2131428291;
    public static final int flightAirline = 2131428293;
    public static final int flightAirlineIcon = 2131428294;
    public static final int flightAirlineName = 2131428295;
    public static final int flightAirlineTimes = 2131428296;
    public static final int flightAirportCode = 2131428297;
    public static final int flightAirportDivider = 2131428298;
    public static final int flightAirportName = 2131428299;
    public static final int flightDate = 2131428300;
    public static final int flightDetails = 2131428301;
    public static final int flightDetailsPage = 2131428302;
    public static final int flightDuration = 2131428303;
    public static final int flightDurationLabel = 2131428304;
    public static final int flightFareBrand = 2131428305;
    public static final int flightList = 2131428306;
    public static final int flightListDate = 2131428307;
    public static final int flightListDestinationLabel = 2131428308;
    public static final int flightListFilter = 2131428309;
    public static final int flightListFlightPart = 2131428310;
    public static final int flightListHeader = 2131428311;
    public static final int flightListHeaderVI = 2131428312;
    public static final int flightListInboundHeader = 2131428313;
    public static final int flightListMulticitySelection = 2131428314;
    public static final int flightListPricingDisclaimer = 2131428315;
    public static final int flightListRecyclerView = 2131428316;
    public static final int flightListSort = 2131428317;
    public static final int flightListToolbarLayout = 2131428318;
    /**
     * flightListViewPager is 2131428319 and flightPrice 2131428321. "flightL" sorts before
     * "flightP", and 2131428320 is unnamed.
     */
    public static final int flightListViewPager = 2131428319;
    public static final int flightPrice = 2131428321;
    public static final int flightPriceContainer = 2131428322;
    public static final int flightStopCount = 2131428323;
    public static final int flightStops = 2131428324;
    public static final int flightStrikeThroughPrice = 2131428325;
    public static final int flightTime = 2131428326;
    public static final int flightTimeAndPrices = 2131428327;
    public static final int flightTimes = 2131428328;
    /**
     * flight_filter_list (2131428340) follows flightTimes (2131428328) because '_' sorts after
     * upper-case 'T'. The eleven numbers 2131428329 to 2131428339 carry no name here.
     */
    public static final int flight_filter_list = 2131428340;
    public static final int flights_info = 2131428342;
    public static final int flip = 2131428345;
    public static final int floating = 2131428346;
    public static final int flowVMButton = 2131428348;
    public static final int footer = 2131428349;
    public static final int forever = 2131428353;
    public static final int fragmentDateSelector = 2131428356;
    public static final int fragment_container = 2131428359;
    public static final int fragment_container_view_tag = 2131428360;
    public static final int frameLayout = 2131428362;
    public static final int freeze_price_cta = 2131428364;
    public static final int freeze_price_title = 2131428365;
    public static final int frost = 2131428372;
    public static final int frozen_flight_label = 2131428373;
    public static final int frozen_flight_price = 2131428374;
    public static final int frozen_price_actions = 2131428375;
    public static final int frozen_price_banner = 2131428376;
    public static final int frozen_price_card_after_cap_price_icon = 2131428377;
    public static final int frozen_price_card_cap_hit_price_icon = 2131428378;
    public static final int frozen_price_card_current_price_icon = 2131428379;
    public static final int frozen_price_card_frozen_price_icon = 2131428380;
    public static final int frozen_price_details = 2131428381;
    public static final int frozen_price_header = 2131428382;
    public static final int frozen_price_info = 2131428383;
    public static final int frozen_price_itinerary_compose_view = 2131428384;
    public static final int frozen_price_selected_itinerary = 2131428388;
    public static final int frozen_price_selected_trip = 2131428389;
    public static final int frozen_price_subtitle = 2131428390;
    /**
     * The 19 frozen_price_top_card_ names fill 2131428392 to 2131428410 without a gap.
     * frozen_price_subtitle just before is 2131428390, so 2131428391 is unnamed.
     */
    public static final int frozen_price_top_card_after_cap_price = 2131428392;
    public static final int frozen_price_top_card_after_cap_price_label = 2131428393;
    public static final int frozen_price_top_card_cap_hit_price = 2131428394;
    public static final int frozen_price_top_card_cap_hit_saving_celebration = 2131428395;
    public static final int frozen_price_top_card_cap_hit_text = 2131428396;
    public static final int frozen_price_top_card_card_view = 2131428397;
    public static final int frozen_price_top_card_celebration_banner = 2131428398;
    public static final int frozen_price_top_card_current_price = 2131428399;
    public static final int frozen_price_top_card_current_price_label = 2131428400;
    public static final int frozen_price_top_card_expiration = 2131428401;
    public static final int frozen_price_top_card_expiration_label = 2131428402;
    public static final int frozen_price_top_card_frozen_price = 2131428403;
    public static final int frozen_price_top_card_frozen_price_label = 2131428404;
    public static final int frozen_price_top_card_price_drop_celebration = 2131428405;
    public static final int frozen_price_top_card_saving_celebration = 2131428406;
    public static final int frozen_price_top_card_title = 2131428407;
    public static final int frozen_price_top_card_title_icon = 2131428408;
    public static final int frozen_price_top_card_top_container = 2131428409;
    public static final int frozen_price_top_card_wave = 2131428410;
    public static final int fullscreen_header = 2131428417;
    public static final int galleryPager = 2131428420;
    public static final int gallery_tag = 2131428423;
    public static final int generalRestrictions = 2131428431;
    public static final int genericFragmentContent = 2131428432;
    public static final int ghost_view = 2131428441;
    public static final int ghost_view_holder = 2131428442;
    public static final int glide_custom_view_target_tag = 2131428444;
    /**
     * gone (2131428445), invisible (2131428636) and visible (2131430096) are far apart because the
     * spacing follows alphabetical position. Ids are plain ints, so nothing about their size or
     * order carries meaning beyond identity.
     */
    public static final int gone = 2131428445;
    public static final int gridVipBenefit = 2131428454;
    public static final int group_divider = 2131428458;
    public static final int guideForOverlay = 2131428488;
    public static final int guideline = 2131428490;
    public static final int gvMonthView = 2131428495;
    public static final int hardware = 2131428496;
    public static final int header = 2131428497;
    public static final int headerContent = 2131428500;
    public static final int headerMessageBody = 2131428502;
    public static final int headerMessageDetail = 2131428503;
    public static final int headerMessageIcon = 2131428504;
    public static final int headerMessageTitle = 2131428505;
    public static final int headerScrolling = 2131428506;
    public static final int header_desc = 2131428510;
    public static final int header_icon = 2131428511;
    public static final int header_subtitle = 2131428514;
    public static final int header_title = 2131428515;
    public static final int header_wrapper = 2131428516;
    public static final int hide_graphics_layer_in_inspector_tag = 2131428527;
    public static final int hide_ime_id = 2131428528;
    public static final int hide_in_inspector_tag = 2131428529;
    public static final int home = 2131428535;
    public static final int honorRequest = 2131428539;
    public static final int horizontal = 2131428555;
    public static final int horizontal_only = 2131428556;
    public static final int hotelImage = 2131428560;
    public static final int hybrid = 2131428575;
    public static final int icon = 2131428576;
    public static final int iconView = 2131428577;
    public static final int icon_container = 2131428579;
    public static final int icon_frame = 2131428582;
    public static final int icon_group = 2131428583;
    public static final int icon_iv = 2131428584;
    public static final int icon_only = 2131428585;
    public static final int ignore = 2131428588;
    public static final int ignoreRequest = 2131428589;
    public static final int illustration = 2131428590;
    public static final int image = 2131428591;
    public static final int imageArea = 2131428592;
    public static final int imageView_logo = 2131428594;
    public static final int image_gallery = 2131428596;
    public static final int image_gallery_container = 2131428597;
    public static final int immediateStop = 2131428601;
    public static final int inboundSlice = 2131428607;
    public static final int included = 2131428610;
    public static final int info = 2131428615;
    public static final int infoActionLayout = 2131428616;
    public static final int info_barrier = 2131428619;
    public static final int info_card_item_container = 2131428620;
    public static final int info_container = 2131428621;
    public static final int inputExtractAccessories = 2131428625;
    public static final int inputExtractAction = 2131428626;
    public static final int input_field_helper_text = 2131428627;
    public static final int input_field_text_input_counter = 2131428628;
    public static final int input_field_text_input_error = 2131428629;
    public static final int inspection_slot_table_set = 2131428631;
    public static final int invisible = 2131428636;
    public static final int inward = 2131428637;
    public static final int italic = 2131428639;
    public static final int itemIcon = 2131428640;
    public static final int itemText = 2131428642;
    public static final int item_action = 2131428643;
    public static final int item_content = 2131428644;
    public static final int item_icon = 2131428647;
    public static final int item_price = 2131428650;
    public static final int item_price_freeze_info_icon = 2131428651;
    public static final int item_primary_lottie_view = 2131428652;
    public static final int item_subttitle = 2131428662;
    public static final int item_text = 2131428663;
    public static final int item_title = 2131428665;
    public static final int item_top_illustration = 2131428666;
    public static final int item_touch_helper_previous_elevation = 2131428668;
    public static final int itinerary_trip_summary = 2131428676;
    public static final int jumpToEnd = 2131428690;
    public static final int jumpToStart = 2131428691;
    public static final int keepButton = 2131428697;
    public static final int keep_frozen_flight_offer_cta = 2131428698;
    public static final int keep_frozen_flight_offer_label = 2131428699;
    public static final int labeled = 2131428732;
    public static final int layout = 2131428742;
    public static final int layover_duration_filter_max_label = 2131428743;
    public static final int layover_duration_filter_min_label = 2131428744;
    public static final int layover_duration_filter_range_slider = 2131428745;
    public static final int layover_duration_filter_title = 2131428746;
    public static final int left = 2131428752;
    public static final int leftButton = 2131428753;
    public static final int leftToRight = 2131428755;
    public static final int light = 2131428761;
    /**
     * line1 (2131428765) and line3 (2131428766) are adjacent with no line2 field. A digit in a
     * name is not an offset into the values.
     */
    public static final int line1 = 2131428765;
    public static final int line3 = 2131428766;
    public static final int lineItemContainer = 2131428767;
    public static final int line_item_cta = 2131428769;
    public static final int line_item_descriptions = 2131428770;
    public static final int line_item_icon = 2131428771;
    public static final int line_item_title = 2131428772;
    public static final int linear = 2131428773;
    public static final int linearLayoutAdapter = 2131428775;
    public static final int linearLayoutChildBindings = 2131428776;
    public static final int listItemNumber = 2131428780;
    public static final int listItemText = 2131428781;
    public static final int listMode = 2131428782;
    public static final int list_banners_container = 2131428785;
    public static final int list_breakdowns_container = 2131428786;
    public static final int list_item = 2131428790;
    public static final int loadableCtaButton = 2131428791;
    /**
     * loading1 and loading2 are 2131428792 and 2131428793. loadingComposeView follows at
     * 2131428794 because digits sort before upper-case letters.
     */
    public static final int loading1 = 2131428792;
    public static final int loading2 = 2131428793;
    public static final int loadingComposeView = 2131428794;
    public static final int loadingDescription = 2131428795;
    public static final int loadingIndicator = 2131428796;
    public static final int loading_frame = 2131428798;
    public static final int location = 2131428801;
    public static final int locationSearchEditText = 2131428808;
    public static final int lodgingRecommendations = 2131428833;
    public static final int lodging_recommendations_title = 2131428839;
    public static final int logarithmic = 2131428847;
    public static final int lottieView = 2131428849;
    public static final int lottie_layer_name = 2131428850;
    public static final int lowest_price_label = 2131428851;
    public static final int lowest_price_value = 2131428852;
    public static final int luggageDetailEntries = 2131428854;
    public static final int luggageFooterMessage = 2131428855;
    public static final int luggageInfoHeader = 2131428856;
    public static final int luggageInfoMessage = 2131428857;
    public static final int lvMonths = 2131428858;
    public static final int markwon_drawables_scheduler = 2131428881;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131428882;
    public static final int masked = 2131428883;
    public static final int match_constraint = 2131428884;
    public static final int match_parent = 2131428885;
    /**
     * The 19 material_ names run from material_clock_display at 2131428887 to material_value_index
     * at 2131428905 with no gap.
     */
    public static final int material_clock_display = 2131428887;
    public static final int material_clock_face = 2131428888;
    public static final int material_clock_hand = 2131428889;
    public static final int material_clock_period_am_button = 2131428890;
    public static final int material_clock_period_pm_button = 2131428891;
    public static final int material_clock_period_toggle = 2131428892;
    public static final int material_hour_text_input = 2131428893;
    public static final int material_hour_tv = 2131428894;
    public static final int material_label = 2131428895;
    public static final int material_minute_text_input = 2131428896;
    public static final int material_minute_tv = 2131428897;
    public static final int material_textinput_timepicker = 2131428898;
    public static final int material_timepicker_cancel_button = 2131428899;
    public static final int material_timepicker_container = 2131428900;
    public static final int material_timepicker_edit_text = 2131428901;
    public static final int material_timepicker_mode_button = 2131428902;
    public static final int material_timepicker_ok_button = 2131428903;
    public static final int material_timepicker_view = 2131428904;
    public static final int material_value_index = 2131428905;
    public static final int matrix = 2131428906;
    /**
     * max_slider_thumb (2131428907) and min_slider_thumb (2131428959) form a pair by name but are
     * 52 apart, since "max" and "min" sort far from each other.
     */
    public static final int max_slider_thumb = 2131428907;
    public static final int media_actions = 2131428939;
    public static final int media_controller_compat_view_tag = 2131428940;
    public static final int message = 2131428947;
    public static final int message_icon = 2131428948;
    public static final int message_text = 2131428949;
    public static final int messages = 2131428951;
    public static final int middle = 2131428954;
    public static final int min_slider_thumb = 2131428959;
    public static final int mini = 2131428961;
    public static final int missed_connection_info_layout = 2131428963;
    public static final int missed_connection_layout = 2131428964;
    public static final int month_grid = 2131428972;
    public static final int month_navigation_bar = 2131428973;
    public static final int month_navigation_fragment_toggle = 2131428974;
    public static final int month_navigation_next = 2131428975;
    public static final int month_navigation_previous = 2131428976;
    public static final int month_title = 2131428977;
    public static final int motion_base = 2131428981;
    /**
     * The 23 mtrl_ names fill 2131428982 to 2131429004 without a break. Passing from 2131428999 to
     * 2131429000 inside the run has no effect on the ids.
     */
    public static final int mtrl_anchor_parent = 2131428982;
    public static final int mtrl_calendar_day_selector_frame = 2131428983;
    public static final int mtrl_calendar_days_of_week = 2131428984;
    public static final int mtrl_calendar_frame = 2131428985;
    public static final int mtrl_calendar_main_pane = 2131428986;
    public static final int mtrl_calendar_months = 2131428987;
    public static final int mtrl_calendar_selection_frame = 2131428988;
    public static final int mtrl_calendar_text_input_frame = 2131428989;
    public static final int mtrl_calendar_year_selector_frame = 2131428990;
    public static final int mtrl_card_checked_layer_id = 2131428991;
    public static final int mtrl_child_content_container = 2131428992;
    public static final int mtrl_internal_children_alpha_tag = 2131428993;
    public static final int mtrl_motion_snapshot_view = 2131428994;
    public static final int mtrl_picker_fullscreen = 2131428995;
    public static final int mtrl_picker_header = 2131428996;
    public static final int mtrl_picker_header_selection_text = 2131428997;
    public static final int mtrl_picker_header_title_and_selection = 2131428998;
    public static final int mtrl_picker_header_toggle = 2131428999;
    public static final int mtrl_picker_text_input_date = 2131429000;
    public static final int mtrl_picker_text_input_range_end = 2131429001;
    public static final int mtrl_picker_text_input_range_start = 2131429002;
    public static final int mtrl_picker_title_text = 2131429003;
    public static final int mtrl_view_tag_bottom_padding = 2131429004;
    public static final int multiply = 2131429013;
    /**
     * The six navigation_bar_item_ names take 2131429025 to 2131429030.
     * navigation_header_container follows at 2131429032, after one unnamed number.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131429025;
    public static final int navigation_bar_item_icon_container = 2131429026;
    public static final int navigation_bar_item_icon_view = 2131429027;
    public static final int navigation_bar_item_labels_group = 2131429028;
    public static final int navigation_bar_item_large_label_view = 2131429029;
    public static final int navigation_bar_item_small_label_view = 2131429030;
    public static final int navigation_header_container = 2131429032;
    public static final int nearby_dates_container = 2131429040;
    public static final int never = 2131429044;
    public static final int neverCompleteToEnd = 2131429045;
    public static final int neverCompleteToStart = 2131429046;
    public static final int new_flight_label = 2131429055;
    public static final int new_flight_price = 2131429056;
    public static final int noState = 2131429067;
    public static final int no_prediction_bunny = 2131429073;
    public static final int no_prediction_contents = 2131429074;
    public static final int no_prediction_secondary_action = 2131429075;
    public static final int no_prediction_subtitle = 2131429076;
    public static final int no_prediction_title = 2131429077;
    public static final int no_prediction_view_flights = 2131429078;
    /**
     * nonExistent (2131429081) precedes none (2131429082) because upper-case 'E' sorts before
     * lower-case 'e'.
     */
    public static final int nonExistent = 2131429081;
    public static final int none = 2131429082;
    public static final int normal = 2131429083;
    public static final int north = 2131429084;
    public static final int not_watching_button = 2131429085;
    public static final int notification_background = 2131429086;
    public static final int notification_main_column = 2131429087;
    public static final int notification_main_column_container = 2131429088;
    public static final int nowrap = 2131429089;
    /**
     * off (2131429090) and on (2131429100) are ten apart. They are two independent ids, not a pair
     * derived from each other.
     */
    public static final int off = 2131429090;
    public static final int offer_detail_icon = 2131429096;
    public static final int offer_detail_text = 2131429097;
    public static final int on = 2131429100;
    public static final int onAttachStateChangeListener = 2131429101;
    public static final int onClickListener = 2131429102;
    public static final int onClickListenerKey = 2131429103;
    public static final int onDateChanged = 2131429104;
    public static final int onboardingHeaderImage = 2131429106;
    /**
     * originCode and originName (2131429118, 2131429119) come before origin_code and origin_name
     * (2131429120, 2131429121). Each camel-case name and its underscore twin resolve to different
     * numbers.
     */
    public static final int originCode = 2131429118;
    public static final int originName = 2131429119;
    public static final int origin_code = 2131429120;
    public static final int origin_name = 2131429121;
    /**
     * originalFlight (2131429122) follows origin_name because '_' (95) sorts before 'a' (97).
     */
    public static final int originalFlight = 2131429122;
    /**
     * outBoundSlice (2131429125) precedes outboundCard (2131429126) because 'B' sorts before 'b'.
     */
    public static final int outBoundSlice = 2131429125;
    public static final int outboundCard = 2131429126;
    public static final int outboundFlightAirlineIcon = 2131429130;
    public static final int outboundFlightAirlineName = 2131429131;
    public static final int outboundFlightDestination = 2131429132;
    public static final int outboundFlightDuration = 2131429133;
    public static final int outboundFlightSummary = 2131429134;
    public static final int outboundFlightTimes = 2131429135;
    public static final int outerContainer = 2131429139;
    public static final int outerFrame = 2131429140;
    public static final int outline = 2131429141;
    public static final int outward = 2131429142;
    public static final int overlay = 2131429145;
    public static final int overshoot = 2131429146;
    public static final int packed = 2131429147;
    public static final int parallax = 2131429150;
    /**
     * parent through parent_matrix take 2131429151 to 2131429154. The underscore form comes after
     * parentPanel and parentRelative because '_' sorts after upper-case letters.
     */
    public static final int parent = 2131429151;
    public static final int parentPanel = 2131429152;
    public static final int parentRelative = 2131429153;
    public static final int parent_matrix = 2131429154;
    public static final int paris_tag_view_style = 2131429155;
    public static final int passengerBirthday = 2131429158;
    public static final int passengerGender = 2131429159;
    public static final int passengerIcon = 2131429160;
    public static final int passengerName = 2131429163;
    public static final int passengersListRecyclerView = 2131429167;
    public static final int password_toggle = 2131429174;
    public static final int path = 2131429179;
    public static final int pathRelative = 2131429180;
    public static final int paymentMethodBrand = 2131429196;
    public static final int paymentMethodChoose = 2131429197;
    public static final int paymentMethodDigits = 2131429199;
    public static final int paymentMethodIcon = 2131429200;
    public static final int payment_method = 2131429207;
    public static final int payment_method_text = 2131429209;
    public static final int per_traveler_label = 2131429223;
    public static final int percent = 2131429224;
    public static final int personCountIcon = 2131429225;
    public static final int personCountText = 2131429227;
    public static final int pin = 2131429233;
    public static final int placeholderImage = 2131429234;
    public static final int position = 2131429242;
    public static final int postLayout = 2131429243;
    /**
     * The 32 prediction names, from predictionEntrypoint to prediction_watch_tip_close, fill
     * 2131429245 to 2131429276 without a gap. The camel-case ones come first, then the underscore
     * ones.
     */
    public static final int predictionEntrypoint = 2131429245;
    public static final int predictionTimeline = 2131429246;
    public static final int predictionTimelineHeader = 2131429247;
    public static final int predictionTimelineItemConnector = 2131429248;
    public static final int predictionTimelineItemSubtitle = 2131429249;
    public static final int predictionTimelineItemTitle = 2131429250;
    public static final int predictionTimelineItems = 2131429251;
    public static final int predictionTimelineSubtitle = 2131429252;
    public static final int prediction_actions = 2131429253;
    public static final int prediction_actions_price = 2131429254;
    public static final int prediction_actions_price_freeze = 2131429255;
    public static final int prediction_actions_price_freeze_carrot_cash = 2131429256;
    public static final int prediction_actions_price_freeze_subtitle = 2131429257;
    public static final int prediction_actions_price_freeze_title = 2131429258;
    public static final int prediction_actions_pricing_disclaimer = 2131429259;
    public static final int prediction_actions_recommendation = 2131429260;
    public static final int prediction_actions_strikethrough_price = 2131429261;
    public static final int prediction_actions_view_flights = 2131429262;
    public static final int prediction_actions_view_price_freeze = 2131429263;
    public static final int prediction_announcement_details = 2131429264;
    public static final int prediction_contents = 2131429265;
    public static final int prediction_filter_bar = 2131429266;
    public static final int prediction_filter_bar_button = 2131429267;
    public static final int prediction_filter_bar_text = 2131429268;
    public static final int prediction_footer_icon = 2131429269;
    public static final int prediction_price_barrier = 2131429270;
    public static final int prediction_price_header_items = 2131429271;
    public static final int prediction_timeline = 2131429272;
    public static final int prediction_timeline_icon = 2131429273;
    public static final int prediction_watch_snackbar = 2131429274;
    public static final int prediction_watch_tip = 2131429275;
    public static final int prediction_watch_tip_close = 2131429276;
    /**
     * price (2131429277) directly follows prediction_watch_tip_close (2131429276) because "pre"
     * sorts before "pri". The next price name, price_breakdown_container, is 2131429293, after a
     * 15-number unnamed stretch.
     */
    public static final int price = 2131429277;
    public static final int price_breakdown_container = 2131429293;
    public static final int price_breakdown_label = 2131429294;
    public static final int price_drop_banners = 2131429297;
    public static final int price_drop_celebration_icon = 2131429298;
    public static final int price_drop_celebration_text = 2131429299;
    public static final int price_freeze_chevron = 2131429301;
    public static final int price_freeze_container = 2131429302;
    public static final int price_freeze_contents = 2131429303;
    public static final int price_freeze_entry_button = 2131429305;
    public static final int price_freeze_entry_carrot_cash = 2131429306;
    public static final int price_freeze_entry_container = 2131429307;
    public static final int price_freeze_entry_icon = 2131429308;
    public static final int price_freeze_entry_subtitle = 2131429309;
    public static final int price_freeze_entry_title = 2131429310;
    /**
     * The five price_freeze_exercise_card_ names take 2131429311 to 2131429315.
     * price_freeze_swipe_button follows at 2131429324, eight numbers later.
     */
    public static final int price_freeze_exercise_card_after_cap_hit_message = 2131429311;
    public static final int price_freeze_exercise_card_after_cap_price_label = 2131429312;
    public static final int price_freeze_exercise_card_current_price_label = 2131429313;
    public static final int price_freeze_exercise_card_frozen_price_label = 2131429314;
    public static final int price_freeze_exercise_card_label = 2131429315;
    public static final int price_freeze_swipe_button = 2131429324;
    public static final int price_freeze_trip_summary = 2131429329;
    public static final int price_header_icon = 2131429330;
    public static final int price_header_text = 2131429331;
    public static final int price_text = 2131429335;
    public static final int pricingDisclaimerOrFareBrand = 2131429337;
    public static final int primaryButton = 2131429338;
    public static final int primary_cta = 2131429341;
    public static final int progressBar = 2131429348;
    public static final int progress_circular = 2131429350;
    public static final int progress_horizontal = 2131429351;
    public static final int promotion_badges = 2131429352;
    public static final int promotion_barrier = 2131429353;
    public static final int promotion_notice = 2131429354;
    public static final int prompt_container = 2131429356;
    public static final int purchase_recommendation_badge = 2131429368;
    public static final int radio = 2131429369;
    /**
     * radio is 2131429369, radioGroup 2131429371 and radio_button 2131429372. radioGroup comes
     * before radio_button because 'G' sorts before '_'.
     */
    public static final int radioGroup = 2131429371;
    public static final int radio_button = 2131429372;
    public static final int range_slider_graph = 2131429374;
    public static final int range_slider_widget = 2131429375;
    public static final int rebookFlightsCoordinatorLayout = 2131429389;
    public static final int rebookReviewRestrictions = 2131429390;
    public static final int rebookingConnectionStep = 2131429392;
    public static final int rebookingConnectionSubtitle = 2131429393;
    public static final int rebookingConnectionTitle = 2131429394;
    public static final int rebookingDetailEntries = 2131429395;
    public static final int rebookingOnboardingFooterText = 2131429396;
    public static final int rebookingOnboardingHeaderText = 2131429397;
    /**
     * rebookingluggageInfoClose (2131429398) comes after rebookingOnboardingHeaderText
     * (2131429397) because lower-case 'l' sorts after upper-case 'O'.
     */
    public static final int rebookingluggageInfoClose = 2131429398;
    public static final int reccoHeader = 2131429399;
    public static final int reccoImage = 2131429400;
    public static final int reccoInfoClose = 2131429401;
    public static final int reccoTabLayout = 2131429402;
    public static final int reccoViewPager = 2131429403;
    public static final int recommendation_bunny = 2131429405;
    public static final int recommendation_image = 2131429406;
    public static final int recommendation_price = 2131429407;
    public static final int recommendation_subtitle = 2131429408;
    public static final int recommendation_title = 2131429409;
    public static final int recommendations_cont = 2131429410;
    public static final int recommended = 2131429411;
    public static final int rectangles = 2131429413;
    public static final int recyclerConfigureListenerOnlyOnce = 2131429414;
    public static final int recycler_view = 2131429416;
    public static final int refund_icon = 2131429422;
    public static final int refund_message = 2131429423;
    public static final int refund_primary_cta = 2131429424;
    public static final int refund_secondary_cta = 2131429425;
    public static final int refund_title = 2131429426;
    public static final int remote_ui_content = 2131429430;
    public static final int remote_ui_row_checkbox = 2131429432;
    public static final int remote_ui_row_toggle = 2131429433;
    public static final int remote_ui_view = 2131429434;
    public static final int remoteui_fragments_container = 2131429435;
    public static final int remoteui_fragments_container_with_tab_bar = 2131429436;
    public static final int report_drawn = 2131429441;
    public static final int restart = 2131429451;
    public static final int restrictionBadges = 2131429452;
    public static final int restrictionIcon = 2131429453;
    public static final int restrictionInfoLink = 2131429454;
    public static final int restrictionSubtitle = 2131429455;
    public static final int restrictionTitle = 2131429456;
    public static final int restrictionsCancelations = 2131429457;
    public static final int restrictionsCarryOn = 2131429458;
    public static final int restrictionsChanges = 2131429459;
    public static final int restrictionsCheckedBags = 2131429460;
    public static final int restrictionsSeatSelection = 2131429462;
    public static final int returnFlightsBodyText = 2131429465;
    public static final int returnFlightsHeaderText = 2131429466;
    public static final int reverse = 2131429467;
    public static final int reverseSawtooth = 2131429468;
    public static final int reviewFlightDetailsSection = 2131429469;
    public static final int right = 2131429484;
    public static final int rightButton = 2131429485;
    public static final int rightToLeft = 2131429486;
    public static final int right_icon = 2131429487;
    public static final int right_item = 2131429488;
    public static final int right_side = 2131429490;
    public static final int root_calendar_day_cell = 2131429496;
    public static final int rounded = 2131429499;
    /**
     * row, row_index_key and row_reverse take 2131429505 to 2131429507. "row_i" precedes "row_r"
     * because 'i' comes before 'r'.
     */
    public static final int row = 2131429505;
    public static final int row_index_key = 2131429506;
    public static final int row_reverse = 2131429507;
    public static final int runningBunnyAnimation = 2131429509;
    public static final int runningBunnyDescription = 2131429510;
    public static final int runningBunnyView = 2131429513;
    public static final int satellite = 2131429528;
    public static final int save_non_transition_alpha = 2131429533;
    public static final int save_overlay_view = 2131429534;
    public static final int saving_celebration_icon = 2131429535;
    public static final int saving_celebration_text = 2131429536;
    public static final int sawtooth = 2131429541;
    public static final int scale = 2131429542;
    public static final int screen = 2131429544;
    public static final int scrollIndicatorDown = 2131429547;
    public static final int scrollIndicatorUp = 2131429548;
    public static final int scrollView = 2131429549;
    public static final int scrollable = 2131429552;
    public static final int search_badge = 2131429562;
    public static final int search_bar = 2131429563;
    public static final int search_button = 2131429564;
    public static final int search_close_btn = 2131429567;
    public static final int search_edit_frame = 2131429568;
    public static final int search_go_btn = 2131429569;
    public static final int search_mag_icon = 2131429571;
    public static final int search_plate = 2131429572;
    public static final int search_src_text = 2131429574;
    public static final int search_voice_btn = 2131429576;
    public static final int seatsBagsPoliciesHeader = 2131429589;
    public static final int seatsBagsPoliciesIcon = 2131429590;
    public static final int seatsBagsPoliciesPage = 2131429591;
    public static final int secondaryButton = 2131429599;
    public static final int secondary_cta = 2131429602;
    public static final int section_content = 2131429608;
    public static final int see_more_amenities = 2131429619;
    public static final int see_more_fare = 2131429620;
    public static final int seekbar = 2131429623;
    public static final int seekbar_value = 2131429624;
    public static final int segment_airline_name = 2131429625;
    public static final int segment_and_warning_holder = 2131429626;
    public static final int select_all = 2131429637;
    public static final int select_dialog_listview = 2131429638;
    /**
     * selected, selectedFare and selectedFareText are consecutive at 2131429641 to 2131429643,
     * each a longer extension of the one before.
     */
    public static final int selected = 2131429641;
    public static final int selectedFare = 2131429642;
    public static final int selectedFareText = 2131429643;
    public static final int selectionText = 2131429647;
    public static final int selection_type = 2131429648;
    /**
     * separator and separator1 to separator3 fill 2131429654 to 2131429657. Here the digit matches
     * the offset from separator, but only because no other name falls between them.
     */
    public static final int separator = 2131429654;
    public static final int separator1 = 2131429655;
    public static final int separator2 = 2131429656;
    public static final int separator3 = 2131429657;
    public static final int share_button_chevron = 2131429660;
    public static final int share_info = 2131429661;
    public static final int sharedValueSet = 2131429662;
    public static final int sharedValueUnset = 2131429663;
    public static final int shelfTabLayout = 2131429664;
    /**
     * The eight shimmer_ names take 2131429666 to 2131429673, grouped by word and then by digit.
     * shimmer_info_2 (2131429667) is followed by shimmer_message_1 (2131429668), so
     * shimmer_message_2 is not shimmer_info_2 + 1.
     */
    public static final int shimmer_info_1 = 2131429666;
    public static final int shimmer_info_2 = 2131429667;
    public static final int shimmer_message_1 = 2131429668;
    public static final int shimmer_message_2 = 2131429669;
    public static final int shimmer_tag_1 = 2131429670;
    public static final int shimmer_tag_2 = 2131429671;
    public static final int shimmer_title_1 = 2131429672;
    public static final int shimmer_title_2 = 2131429673;
    public static final int shortcut = 2131429674;
    public static final int showDialogButton = 2131429679;
    public static final int showErrorButton = 2131429681;
    public static final int show_details_arrow_icon = 2131429688;
    public static final int similarFlightsList = 2131429692;
    public static final int simpleFlowVMButton = 2131429693;
    public static final int sin = 2131429695;
    public static final int single = 2131429696;
    public static final int skipped = 2131429699;
    public static final int slicePriceLabel = 2131429700;
    public static final int slice_airline_name = 2131429703;
    public static final int slice_date = 2131429704;
    public static final int slice_departure_location = 2131429705;
    public static final int slice_icon = 2131429706;
    public static final int slice_origin_section = 2131429707;
    public static final int slice_time = 2131429708;
    public static final int slice_title = 2131429709;
    public static final int slice_warning = 2131429710;
    public static final int slide = 2131429712;
    public static final int slider_background_left = 2131429714;
    public static final int slider_background_right = 2131429715;
    public static final int slider_end_label = 2131429716;
    public static final int slider_graph = 2131429717;
    public static final int slider_mid_label = 2131429718;
    public static final int slider_start_label = 2131429719;
    public static final int slider_thumb = 2131429720;
    public static final int slider_widget = 2131429721;
    public static final int snackbar_action = 2131429725;
    public static final int snackbar_cta = 2131429726;
    public static final int snackbar_image = 2131429727;
    public static final int snackbar_text = 2131429728;
    public static final int software = 2131429731;
    public static final int south = 2131429733;
    public static final int space_around = 2131429734;
    public static final int space_between = 2131429735;
    public static final int space_evenly = 2131429736;
    public static final int spacer = 2131429737;
    public static final int special_effects_controller_view_tag = 2131429740;
    public static final int spherical_gl_surface_view = 2131429741;
    public static final int spinner = 2131429742;
    public static final int spline = 2131429744;
    public static final int split_action_bar = 2131429745;
    public static final int spread = 2131429746;
    public static final int spread_inside = 2131429747;
    public static final int spring = 2131429748;
    public static final int square = 2131429749;
    public static final int src_atop = 2131429750;
    public static final int src_in = 2131429751;
    public static final int src_over = 2131429752;
    public static final int standalone_info_card = 2131429753;
    public static final int standard = 2131429754;
    /**
     * start is 2131429757. startHorizontal follows at 2131429760, with two unnamed numbers
     * between, and START (2131427344) is a different id.
     */
    public static final int start = 2131429757;
    public static final int startHorizontal = 2131429760;
    public static final int startSubtitle = 2131429761;
    public static final int startToEnd = 2131429762;
    public static final int startVertical = 2131429763;
    public static final int staticLayout = 2131429764;
    public static final int staticPostLayout = 2131429765;
    public static final int status_bar_latest_event_content = 2131429766;
    public static final int stop = 2131429772;
    public static final int stops = 2131429773;
    public static final int stopsIndicator = 2131429774;
    public static final int stops_filter_max_label = 2131429775;
    public static final int stops_filter_mid_label = 2131429776;
    public static final int stops_filter_min_label = 2131429777;
    public static final int stops_filter_range_slider = 2131429778;
    public static final int stops_filter_title = 2131429779;
    public static final int stretch = 2131429782;
    public static final int strikethroughPriceLabel = 2131429786;
    public static final int submenuarrow = 2131429788;
    public static final int submit_area = 2131429791;
    public static final int subtitle = 2131429793;
    public static final int subtitle_barrier = 2131429794;
    public static final int summary_item_cta_text = 2131429797;
    public static final int summary_item_description = 2131429798;
    public static final int summary_item_icon = 2131429799;
    public static final int summary_item_title = 2131429800;
    public static final int support_title = 2131429804;
    public static final int surface_view = 2131429805;
    public static final int swipeArrow = 2131429806;
    /**
     * swipeButton (2131429807) and swipe_button (2131429811) are distinct ids four apart, split by
     * swipeIcon, swipeLabel and swipeTitle.
     */
    public static final int swipeButton = 2131429807;
    public static final int swipeIcon = 2131429808;
    public static final int swipeLabel = 2131429809;
    public static final int swipeTitle = 2131429810;
    public static final int swipe_button = 2131429811;
    public static final int switchWidget = 2131429817;
    public static final int tabLayout = 2131429818;
    public static final int tabMode = 2131429819;
    /**
     * The 13 tag_ names fill 2131429822 to 2131429834 without a break.
     */
    public static final int tag_accessibility_actions = 2131429822;
    public static final int tag_accessibility_clickable_spans = 2131429823;
    public static final int tag_accessibility_heading = 2131429824;
    public static final int tag_accessibility_pane_title = 2131429825;
    public static final int tag_on_apply_window_listener = 2131429826;
    public static final int tag_on_receive_content_listener = 2131429827;
    public static final int tag_on_receive_content_mime_types = 2131429828;
    public static final int tag_screen_reader_focusable = 2131429829;
    public static final int tag_state_description = 2131429830;
    public static final int tag_transition_group = 2131429831;
    public static final int tag_unhandled_key_event_manager = 2131429832;
    public static final int tag_unhandled_key_listeners = 2131429833;
    public static final int tag_window_insets_animation_callback = 2131429834;
    public static final int take_over_frozen_price_body = 2131429837;
    public static final int take_over_frozen_price_close_button = 2131429838;
    public static final int take_over_frozen_price_continue_action_button = 2131429839;
    public static final int take_over_frozen_price_image = 2131429840;
    public static final int take_over_frozen_price_title = 2131429841;
    public static final int takeover_close_button = 2131429847;
    public static final int takeover_items = 2131429848;
    public static final int terrain = 2131429858;
    /**
     * The four test_ names take 2131429860 to 2131429863. The android variants precede the app
     * variants because 'n' sorts before 'p'.
     */
    public static final int test_checkbox_android_button_tint = 2131429860;
    public static final int test_checkbox_app_button_tint = 2131429861;
    public static final int test_radiobutton_android_button_tint = 2131429862;
    public static final int test_radiobutton_app_button_tint = 2131429863;
    /**
     * text (2131429866) is followed by text2 (2131429867) with no text1 field, so a trailing digit
     * again says nothing about position.
     */
    public static final int text = 2131429866;
    public static final int text2 = 2131429867;
    public static final int textSpacerNoButtons = 2131429869;
    public static final int textSpacerNoTitle = 2131429870;
    public static final int textView_text = 2131429874;
    public static final int textWatcher = 2131429875;
    public static final int text_badge = 2131429877;
    public static final int text_input_end_icon = 2131429878;
    public static final int text_input_error_icon = 2131429879;
    public static final int text_input_start_icon = 2131429880;
    public static final int text_view = 2131429881;
    public static final int textinput_counter = 2131429882;
    public static final int textinput_error = 2131429883;
    public static final int textinput_helper_text = 2131429884;
    public static final int textinput_placeholder = 2131429885;
    public static final int textinput_prefix_text = 2131429886;
    public static final int textinput_suffix_text = 2131429887;
    public static final int texture_view = 2131429888;
    /**
     * time is 2131429892 but timeWindowLabel is 2131429903. time_category_title (2131429904) and
     * the four time_filter_ names (2131429905 to 2131429908) follow, with '_' sorting after
     * upper-case 'W'.
     */
    public static final int time = 2131429892;
    public static final int timeWindowLabel = 2131429903;
    public static final int time_category_title = 2131429904;
    public static final int time_filter_max_label = 2131429905;
    public static final int time_filter_min_label = 2131429906;
    public static final int time_filter_range_slider = 2131429907;
    public static final int time_filter_title = 2131429908;
    public static final int time_row_icon = 2131429909;
    public static final int tip_close = 2131429913;
    /**
     * title, title1 and title2 take 2131429919 to 2131429921. titleCta follows at 2131429923 after
     * one unnamed number.
     */
    public static final int title = 2131429919;
    public static final int title1 = 2131429920;
    public static final int title2 = 2131429921;
    public static final int titleCta = 2131429923;
    public static final int titleDividerNoCustom = 2131429924;
    public static final int titleSeparator = 2131429925;
    public static final int title_image = 2131429926;
    public static final int title_template = 2131429927;
    public static final int title_text = 2131429928;
    public static final int title_tv = 2131429929;
    public static final int today_button = 2131429930;
    public static final int toggle_button_group = 2131429932;
    public static final int tomorrow_button = 2131429933;
    public static final int tool_text = 2131429934;
    public static final int toolbar = 2131429935;
    public static final int toolbar_layout = 2131429937;
    public static final int tooltip = 2131429938;
    public static final int top = 2131429939;
    public static final int topPanel = 2131429941;
    public static final int top_divider = 2131429942;
    public static final int touch_outside = 2131429949;
    public static final int transition_current_scene = 2131429952;
    public static final int transition_layout_save = 2131429953;
    public static final int transition_position = 2131429954;
    public static final int transition_scene_layoutid_cache = 2131429955;
    public static final int transition_transform = 2131429956;
    public static final int travelers_count = 2131429970;
    public static final int travelers_count_icon = 2131429971;
    public static final int triangle = 2131429976;
    public static final int tripPrice = 2131429996;
    public static final int tripPriceSubtitle = 2131429997;
    public static final int trip_summary_inbound = 2131430009;
    public static final int trip_summary_outbound = 2131430010;
    public static final int tvMonthLabel = 2131430015;
    /**
     * two (2131430034) follows tvMonthLabel (2131430015). The 18 numbers from 2131430016 to
     * 2131430033 have no name in this table.
     */
    public static final int two = 2131430034;
    public static final int unchecked = 2131430036;
    public static final int uniform = 2131430037;
    public static final int unlabeled = 2131430039;
    /**
     * up (2131430042) directly precedes upgradeButton (2131430043), a shorter name ahead of its
     * extensions.
     */
    public static final int up = 2131430042;
    public static final int upgradeButton = 2131430043;
    public static final int upgradeCol = 2131430044;
    public static final int upgradeFare = 2131430045;
    public static final int upgradeFareText = 2131430046;
    public static final int vertical = 2131430056;
    public static final int vertical_only = 2131430057;
    public static final int video_decoder_gl_surface_view = 2131430058;
    public static final int viewDateBeginState = 2131430059;
    public static final int viewDateEndState = 2131430060;
    public static final int viewFlightDetailsLink = 2131430062;
    public static final int view_offset_helper = 2131430070;
    public static final int view_slider = 2131430079;
    public static final int view_transition = 2131430081;
    /**
     * The four view_tree_ names fill 2131430082 to 2131430085 in order of their next word.
     */
    public static final int view_tree_lifecycle_owner = 2131430082;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131430083;
    public static final int view_tree_saved_state_registry_owner = 2131430084;
    public static final int view_tree_view_model_store_owner = 2131430085;
    public static final int vipBenefits = 2131430088;
    public static final int vipSupport = 2131430089;
    public static final int visible = 2131430096;
    public static final int visible_removing_fragment_view_tag = 2131430097;
    public static final int warningText = 2131430106;
    public static final int watch_updating_button = 2131430122;
    public static final int watching_button = 2131430123;
    /**
     * web_view (2131430126) and webview (2131430127) are adjacent but distinct ids. The underscore
     * form comes first because '_' sorts before 'v'.
     */
    public static final int web_view = 2131430126;
    public static final int webview = 2131430127;
    public static final int weekdaysHeader = 2131430128;
    public static final int west = 2131430129;
    public static final int whatNextListItems = 2131430130;
    public static final int whatsNextDetailText = 2131430131;
    public static final int whatsNextHeaderDivider = 2131430132;
    public static final int whatsNextHeaderText = 2131430133;
    public static final int whatsNextListItemsDivider = 2131430134;
    public static final int when_playing = 2131430135;
    public static final int wide = 2131430136;
    public static final int window = 2131430137;
    public static final int wishlist_icon_background = 2131430138;
    public static final int wishlist_icon_container = 2131430139;
    public static final int withinBounds = 2131430141;
    public static final int wrap = 2131430142;
    public static final int wrap_content = 2131430143;
    public static final int wrap_content_constrained = 2131430144;
    public static final int wrap_reverse = 2131430145;
    public static final int wrapped_composition_tag = 2131430146;
    /**
     * x_left and x_right are 2131430148 and 2131430149. wrapped_composition_tag, two lines up, is
     * 2131430146, leaving 2131430147 unnamed.
     */
    public static final int x_left = 2131430148;
    public static final int x_right = 2131430149;
    public static final int zero_corner_chip = 2131430150;
    /**
     * The three zero_dollars_changes_ names take 2131430151 to 2131430153, ordered description,
     * title, switch_toggle by the letters 'd', 's' and 't'.
     */
    public static final int zero_dollars_changes_filter_description = 2131430151;
    public static final int zero_dollars_changes_filter_title = 2131430152;
    public static final int zero_dollars_changes_switch_toggle = 2131430153;
    public static final int zoom = 2131430156;
    /**
     * zoomableHotelImage holds the largest value in the table, 2131430157. That is 2828 above
     * BOTTOM_END, so the 1256 fields span 2829 possible numbers and many in between are unnamed.
     * The largest value is still 16053490 below Integer.MAX_VALUE.
     */
    public static final int zoomableHotelImage = 2131430157;

    /**
     * Declaring this private constructor stops the compiler from adding a public no-argument one,
     * so no instance can be made from outside. An instance would carry no state anyway, because
     * every field is static.
     */
    private R$id() {
    }
}
