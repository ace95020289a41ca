/*
 * Holds the integer IDs that Android view lookups and view tags use, as named constants under the
 * @IdRes annotation so that lint can flag an int of the wrong resource kind. Nothing here runs at
 * runtime: the class only stores values, and other code reads each constant by name as R$id.name.
 * Each value is a literal, so the compiler copies it into every caller. The values rise in the
 * order the names are listed, but the gaps between them vary, so callers must treat each ID as
 * opaque and never work one out from another.
 */
package com.eldevan.air.pricefreeze;

import androidx.annotation.IdRes;

/**
 * Being final with only a private constructor, the class can't be subclassed or instantiated, so
 * it serves only as a namespace for static int constants. The dollar sign is a legal Java
 * identifier character, so Java source refers to this class as R$id exactly as written.
 */
public final class R$id {

    @IdRes
    public static final int BOTTOM_END = 2131427329;

    /**
     * BOTTOM_START sits one above BOTTOM_END (2131427330 against 2131427329), but that step of one
     * doesn't hold everywhere. CROP_CENTER is 2131427331 and END is 2131427333, a step of two, so
     * adding or subtracting to get from one ID to the next can land on a value no constant here
     * uses.
     */
    @IdRes
    public static final int BOTTOM_START = 2131427330;

    @IdRes
    public static final int CROP_CENTER = 2131427331;

    @IdRes
    public static final int END = 2131427333;

    /**
     * FIT_CENTER (2131427334) and fitCenter (2131428279) differ only in spelling style, yet they
     * are distinct IDs. Code that matches on one will not match the other.
     */
    @IdRes
    public static final int FIT_CENTER = 2131427334;

    @IdRes
    public static final int NO_DEBUG = 2131427339;

    @IdRes
    public static final int SHOW_ALL = 2131427341;

    @IdRes
    public static final int SHOW_PATH = 2131427342;

    @IdRes
    public static final int SHOW_PROGRESS = 2131427343;

    /**
     * START (2131427344) and start (2131429757) are another case-only pair with unrelated values,
     * like END and end.
     */
    @IdRes
    public static final int START = 2131427344;

    @IdRes
    public static final int TOP_END = 2131427346;

    @IdRes
    public static final int TOP_START = 2131427347;

    @IdRes
    public static final int accelerate = 2131427353;

    /**
     * This ID is separate from the numbered accessibility_custom_action_ series that follows. It
     * sits just below that series, 2131427358 against 2131427359 for the _0 entry, but it is not
     * part of the run.
     */
    @IdRes
    public static final int accessibility_action_clickable_span = 2131427358;

    /**
     * It opens 32 constants, accessibility_custom_action_0 through _31, listed in string order of
     * their names. Their values fill 2131427359 to 2131427390 with no gaps, but in that string
     * order, not in numeric order of the suffix.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2131427359;

    @IdRes
    public static final int accessibility_custom_action_1 = 2131427360;

    /**
     * Because _10 sorts right after _1, it takes 2131427361, one above _1's 2131427360. Working
     * out action 2 as the _0 value plus 2 gives 2131427361, which is _10, not _2. Mapping an index
     * to one of these IDs needs an explicit table that names each constant.
     */
    @IdRes
    public static final int accessibility_custom_action_10 = 2131427361;

    @IdRes
    public static final int accessibility_custom_action_11 = 2131427362;

    @IdRes
    public static final int accessibility_custom_action_12 = 2131427363;

    @IdRes
    public static final int accessibility_custom_action_13 = 2131427364;

    @IdRes
    public static final int accessibility_custom_action_14 = 2131427365;

    @IdRes
    public static final int accessibility_custom_action_15 = 2131427366;

    @IdRes
    public static final int accessibility_custom_action_16 = 2131427367;

    @IdRes
    public static final int accessibility_custom_action_17 = 2131427368;

    @IdRes
    public static final int accessibility_custom_action_18 = 2131427369;

    @IdRes
    public static final int accessibility_custom_action_19 = 2131427370;

    /**
     * After _1 and _10 through _19, _2 comes at 2131427371, ten steps above _1's 2131427360 rather
     * than one.
     */
    @IdRes
    public static final int accessibility_custom_action_2 = 2131427371;

    @IdRes
    public static final int accessibility_custom_action_20 = 2131427372;

    @IdRes
    public static final int accessibility_custom_action_21 = 2131427373;

    @IdRes
    public static final int accessibility_custom_action_22 = 2131427374;

    @IdRes
    public static final int accessibility_custom_action_23 = 2131427375;

    @IdRes
    public static final int accessibility_custom_action_24 = 2131427376;

    @IdRes
    public static final int accessibility_custom_action_25 = 2131427377;

    @IdRes
    public static final int accessibility_custom_action_26 = 2131427378;

    @IdRes
    public static final int accessibility_custom_action_27 = 2131427379;

    @IdRes
    public static final int accessibility_custom_action_28 = 2131427380;

    @IdRes
    public static final int accessibility_custom_action_29 = 2131427381;

    /**
     * The same string ordering places _3 at 2131427382, right after _29 (2131427381) and before
     * _30 and _31.
     */
    @IdRes
    public static final int accessibility_custom_action_3 = 2131427382;

    @IdRes
    public static final int accessibility_custom_action_30 = 2131427383;

    /**
     * _31 (2131427384) closes the run of suffixes that start with 3. Suffixes 4 to 9 follow at
     * 2131427385 to 2131427390, so the series ends with _9, not _31.
     */
    @IdRes
    public static final int accessibility_custom_action_31 = 2131427384;

    /**
     * _4 through _9 are the only part of this series where numeric and string order agree and the
     * values rise by one: _4 is 2131427385 and _9 is 2131427390.
     */
    @IdRes
    public static final int accessibility_custom_action_4 = 2131427385;

    @IdRes
    public static final int accessibility_custom_action_5 = 2131427386;

    @IdRes
    public static final int accessibility_custom_action_6 = 2131427387;

    @IdRes
    public static final int accessibility_custom_action_7 = 2131427388;

    @IdRes
    public static final int accessibility_custom_action_8 = 2131427389;

    @IdRes
    public static final int accessibility_custom_action_9 = 2131427390;

    /**
     * action0 is a separate constant from the accessibility_custom_action_ series. Its value,
     * 2131427395, lies outside that series' range.
     */
    @IdRes
    public static final int action0 = 2131427395;

    @IdRes
    public static final int actionDown = 2131427396;

    @IdRes
    public static final int actionDownUp = 2131427397;

    @IdRes
    public static final int actionUp = 2131427398;

    @IdRes
    public static final int action_bar = 2131427400;

    @IdRes
    public static final int action_bar_activity_content = 2131427401;

    @IdRes
    public static final int action_bar_container = 2131427402;

    @IdRes
    public static final int action_bar_root = 2131427403;

    @IdRes
    public static final int action_bar_spinner = 2131427404;

    @IdRes
    public static final int action_bar_subtitle = 2131427405;

    @IdRes
    public static final int action_bar_title = 2131427406;

    @IdRes
    public static final int action_container = 2131427408;

    @IdRes
    public static final int action_context_bar = 2131427409;

    @IdRes
    public static final int action_divider = 2131427411;

    @IdRes
    public static final int action_image = 2131427418;

    @IdRes
    public static final int action_menu_divider = 2131427419;

    @IdRes
    public static final int action_menu_presenter = 2131427420;

    @IdRes
    public static final int action_mode_bar = 2131427421;

    @IdRes
    public static final int action_mode_bar_stub = 2131427422;

    @IdRes
    public static final int action_mode_close_button = 2131427423;

    @IdRes
    public static final int action_text = 2131427431;

    @IdRes
    public static final int actions = 2131427433;

    @IdRes
    public static final int activity_chooser_view_content = 2131427438;

    @IdRes
    public static final int add = 2131427441;

    @IdRes
    public static final int addPaymentMethodIcon = 2131427442;

    @IdRes
    public static final int adjust_height = 2131427456;

    @IdRes
    public static final int adjust_width = 2131427457;

    @IdRes
    public static final int airlineInformation = 2131427466;

    @IdRes
    public static final int alertTitle = 2131427473;

    @IdRes
    public static final int aligned = 2131427476;

    @IdRes
    public static final int all = 2131427477;

    @IdRes
    public static final int allStates = 2131427479;

    @IdRes
    public static final int alternative_choices = 2131427480;

    @IdRes
    public static final int alternative_flight_footer_fare_price = 2131427481;

    @IdRes
    public static final int alternative_flight_outbound_banner = 2131427482;

    @IdRes
    public static final int alternative_flight_outbound_banner_icon = 2131427483;

    @IdRes
    public static final int alternative_flights_footer_icon = 2131427484;

    @IdRes
    public static final int alternative_flights_footer_title = 2131427485;

    @IdRes
    public static final int amu_text = 2131427500;

    @IdRes
    public static final int androidx_compose_ui_view_composition_context = 2131427509;

    @IdRes
    public static final int animateToEnd = 2131427511;

    @IdRes
    public static final int animateToStart = 2131427512;

    @IdRes
    public static final int announcement_item_cta = 2131427513;

    @IdRes
    public static final int announcement_item_description = 2131427514;

    @IdRes
    public static final int announcement_item_icon = 2131427515;

    @IdRes
    public static final int announcement_item_title = 2131427516;

    @IdRes
    public static final int announcement_row = 2131427517;

    @IdRes
    public static final int announcement_row_cta = 2131427518;

    @IdRes
    public static final int announcement_row_highlighted_content = 2131427519;

    @IdRes
    public static final int announcement_row_icon = 2131427520;

    @IdRes
    public static final int announcement_row_subtitle = 2131427521;

    @IdRes
    public static final int announcement_row_title = 2131427522;

    @IdRes
    public static final int antiClockwise = 2131427523;

    @IdRes
    public static final int anticipate = 2131427524;

    @IdRes
    public static final int appBarLayout = 2131427525;

    /**
     * appBarLayout2 (2131427526) happens to sit one above appBarLayout (2131427525). Nothing in
     * this class guarantees that for suffixed names, so each one should be referenced by its own
     * field.
     */
    @IdRes
    public static final int appBarLayout2 = 2131427526;

    @IdRes
    public static final int appbar = 2131427527;

    @IdRes
    public static final int arc = 2131427533;

    @IdRes
    public static final int arrivalDate = 2131427534;

    @IdRes
    public static final int arrivalTime = 2131427535;

    @IdRes
    public static final int asConfigured = 2131427546;

    @IdRes
    public static final int async = 2131427548;

    @IdRes
    public static final int auto = 2131427550;

    @IdRes
    public static final int autoComplete = 2131427551;

    @IdRes
    public static final int autoCompleteToEnd = 2131427552;

    @IdRes
    public static final int autoCompleteToStart = 2131427553;

    @IdRes
    public static final int autofill_inline_suggestion_end_icon = 2131427554;

    @IdRes
    public static final int autofill_inline_suggestion_start_icon = 2131427555;

    @IdRes
    public static final int autofill_inline_suggestion_subtitle = 2131427556;

    @IdRes
    public static final int autofill_inline_suggestion_title = 2131427557;

    @IdRes
    public static final int automatic = 2131427558;

    @IdRes
    public static final int background = 2131427561;

    @IdRes
    public static final int balloon = 2131427565;

    @IdRes
    public static final int balloonOverlayView = 2131427566;

    @IdRes
    public static final int balloon_arrow = 2131427567;

    @IdRes
    public static final int balloon_card = 2131427568;

    @IdRes
    public static final int balloon_content = 2131427569;

    @IdRes
    public static final int balloon_text = 2131427570;

    @IdRes
    public static final int balloon_wrapper = 2131427571;

    @IdRes
    public static final int banner_button = 2131427574;

    @IdRes
    public static final int banner_ctaMessage = 2131427575;

    @IdRes
    public static final int banner_icon = 2131427576;

    @IdRes
    public static final int banner_illustration = 2131427577;

    @IdRes
    public static final int banner_layout = 2131427578;

    @IdRes
    public static final int banner_message = 2131427579;

    @IdRes
    public static final int banner_title = 2131427580;

    @IdRes
    public static final int barrier = 2131427581;

    /**
     * barrier1 and barrier2 (2131427582 and 2131427583) follow straight after barrier
     * (2131427581). The unsuffixed name is a separate ID, not an alias of barrier1.
     */
    @IdRes
    public static final int barrier1 = 2131427582;

    @IdRes
    public static final int barrier2 = 2131427583;

    @IdRes
    public static final int barrierBottom = 2131427584;

    @IdRes
    public static final int barrierEnd = 2131427585;

    @IdRes
    public static final int barrierStart = 2131427586;

    @IdRes
    public static final int barrierTop = 2131427587;

    @IdRes
    public static final int barrier_below_nearby = 2131427588;

    @IdRes
    public static final int baseline = 2131427595;

    @IdRes
    public static final int basicSupport = 2131427596;

    @IdRes
    public static final int belowDayText = 2131427606;

    @IdRes
    public static final int bestChoice = 2131427607;

    @IdRes
    public static final int big_current_price = 2131427609;

    @IdRes
    public static final int binding_reference = 2131427611;

    @IdRes
    public static final int blocking = 2131427617;

    @IdRes
    public static final int body = 2131427618;

    @IdRes
    public static final int body_tv = 2131427619;

    @IdRes
    public static final int borderView = 2131427630;

    @IdRes
    public static final int bottom = 2131427631;

    @IdRes
    public static final int bottom_slide_up_animation = 2131427636;

    @IdRes
    public static final int bounce = 2131427639;

    @IdRes
    public static final int breakdown_current_price_caption = 2131427645;

    @IdRes
    public static final int breakdown_current_price_value = 2131427646;

    @IdRes
    public static final int breakdown_frozen_price_cap_savings = 2131427648;

    @IdRes
    public static final int breakdown_frozen_price_caption = 2131427649;

    @IdRes
    public static final int breakdown_frozen_price_value = 2131427650;

    @IdRes
    public static final int breakdown_title = 2131427654;

    @IdRes
    public static final int browser_actions_header_text = 2131427656;

    @IdRes
    public static final int browser_actions_menu_item_icon = 2131427657;

    @IdRes
    public static final int browser_actions_menu_item_text = 2131427658;

    @IdRes
    public static final int browser_actions_menu_items = 2131427659;

    @IdRes
    public static final int browser_actions_menu_view = 2131427660;

    @IdRes
    public static final int bunnyImage = 2131427666;

    @IdRes
    public static final int buttonLayout = 2131427671;

    @IdRes
    public static final int buttonLayoutFlow = 2131427672;

    @IdRes
    public static final int buttonPanel = 2131427673;

    @IdRes
    public static final int button_complete_booking = 2131427675;

    @IdRes
    public static final int calendar_day_icon = 2131427684;

    @IdRes
    public static final int calendar_day_text_view = 2131427685;

    @IdRes
    public static final int cancel_action = 2131427695;

    @IdRes
    public static final int cancel_button = 2131427696;

    @IdRes
    public static final int cap_hit_saving_celebration_icon = 2131427723;

    @IdRes
    public static final int cap_hit_saving_celebration_text = 2131427724;

    @IdRes
    public static final int cardIcon = 2131427735;

    @IdRes
    public static final int card_title_tv = 2131427738;

    @IdRes
    public static final int card_view = 2131427739;

    @IdRes
    public static final int carryVelocity = 2131427746;

    @IdRes
    public static final int center = 2131427754;

    @IdRes
    public static final int centerCrop = 2131427755;

    @IdRes
    public static final int centerInside = 2131427757;

    @IdRes
    public static final int center_horizontal = 2131427758;

    @IdRes
    public static final int center_vertical = 2131427759;

    @IdRes
    public static final int chain = 2131427760;

    @IdRes
    public static final int checkbox = 2131427790;

    @IdRes
    public static final int checked = 2131427793;

    @IdRes
    public static final int chevron = 2131427799;

    @IdRes
    public static final int chip = 2131427802;

    /**
     * chip1 to chip3 take 2131427803 to 2131427805, and chip (2131427802) comes just before them.
     * As with barrier, the unsuffixed name is a fourth distinct value.
     */
    @IdRes
    public static final int chip1 = 2131427803;

    @IdRes
    public static final int chip2 = 2131427804;

    @IdRes
    public static final int chip3 = 2131427805;

    @IdRes
    public static final int chip_group = 2131427806;

    @IdRes
    public static final int chooseAnotherFlight = 2131427807;

    @IdRes
    public static final int chronometer = 2131427811;

    @IdRes
    public static final int circle_center = 2131427813;

    @IdRes
    public static final int clear_text = 2131427819;

    @IdRes
    public static final int clicks_overlay = 2131427820;

    @IdRes
    public static final int clip_horizontal = 2131427821;

    @IdRes
    public static final int clip_vertical = 2131427822;

    @IdRes
    public static final int clockwise = 2131427823;

    @IdRes
    public static final int close = 2131427824;

    @IdRes
    public static final int closeButton = 2131427825;

    @IdRes
    public static final int closest = 2131427831;

    @IdRes
    public static final int coil_request_manager = 2131427832;

    @IdRes
    public static final int collapsingToolbar = 2131427835;

    @IdRes
    public static final int column = 2131427840;

    @IdRes
    public static final int column_reverse = 2131427841;

    @IdRes
    public static final int compose_view = 2131427863;

    @IdRes
    public static final int compose_view_saveable_id_tag = 2131427864;

    @IdRes
    public static final int compress = 2131427866;

    @IdRes
    public static final int confirm_button = 2131427875;

    @IdRes
    public static final int constraint = 2131427886;

    @IdRes
    public static final int consume_window_insets_tag = 2131427887;

    @IdRes
    public static final int container = 2131427894;

    @IdRes
    public static final int content = 2131427897;

    @IdRes
    public static final int contentEndGuideline = 2131427898;

    @IdRes
    public static final int contentPanel = 2131427901;

    @IdRes
    public static final int contentStartGuideline = 2131427903;

    @IdRes
    public static final int contentText = 2131427904;

    @IdRes
    public static final int contentTextWrapper = 2131427905;

    @IdRes
    public static final int contiguous = 2131427907;

    @IdRes
    public static final int continue_action_button = 2131427909;

    @IdRes
    public static final int continue_with_cheaper_flights_cta = 2131427911;

    @IdRes
    public static final int continuousVelocity = 2131427912;

    @IdRes
    public static final int coordinator = 2131427918;

    @IdRes
    public static final int cos = 2131427922;

    @IdRes
    public static final int counter_badge = 2131427926;

    @IdRes
    public static final int counterclockwise = 2131427927;

    @IdRes
    public static final int credit_banner_container = 2131427935;

    @IdRes
    public static final int credit_icon = 2131427936;

    @IdRes
    public static final int credit_message = 2131427937;

    @IdRes
    public static final int cta = 2131427939;

    @IdRes
    public static final int cta_wrapper = 2131427950;

    @IdRes
    public static final int currentState = 2131427953;

    @IdRes
    public static final int custom = 2131427954;

    @IdRes
    public static final int customPanel = 2131427955;

    @IdRes
    public static final int cut = 2131427957;

    @IdRes
    public static final int cvv_input_field = 2131427959;

    @IdRes
    public static final int cvv_payment_method = 2131427960;

    @IdRes
    public static final int cvv_subtitle = 2131427961;

    @IdRes
    public static final int cvv_title = 2131427962;

    @IdRes
    public static final int dark = 2131427963;

    @IdRes
    public static final int dataBinding = 2131427964;

    @IdRes
    public static final int date = 2131427965;

    @IdRes
    public static final int dateSelectorView = 2131427967;

    @IdRes
    public static final int date_picker_actions = 2131427968;

    @IdRes
    public static final int decelerate = 2131427973;

    @IdRes
    public static final int decelerateAndComplete = 2131427974;

    @IdRes
    public static final int decline_cta = 2131427975;

    @IdRes
    public static final int decor_content_parent = 2131427976;

    @IdRes
    public static final int defaultStrategy = 2131427979;

    @IdRes
    public static final int default_activity_button = 2131427980;

    @IdRes
    public static final int deltaRelative = 2131427987;

    @IdRes
    public static final int departureDate = 2131428002;

    @IdRes
    public static final int departureTime = 2131428003;

    @IdRes
    public static final int description = 2131428005;

    @IdRes
    public static final int design_bottom_sheet = 2131428007;

    @IdRes
    public static final int design_menu_item_action_area = 2131428008;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2131428009;

    @IdRes
    public static final int design_menu_item_text = 2131428010;

    @IdRes
    public static final int design_navigation_view = 2131428011;

    @IdRes
    public static final int destinationCode = 2131428013;

    @IdRes
    public static final int destinationName = 2131428014;

    @IdRes
    public static final int detail_item_desc = 2131428017;

    @IdRes
    public static final int detail_item_icon = 2131428018;

    @IdRes
    public static final int detail_item_title = 2131428019;

    @IdRes
    public static final int details_badge = 2131428022;

    @IdRes
    public static final int details_items = 2131428023;

    @IdRes
    public static final int details_title = 2131428024;

    @IdRes
    public static final int dialog_button = 2131428026;

    @IdRes
    public static final int discountAmount = 2131428035;

    @IdRes
    public static final int discountLabel = 2131428037;

    @IdRes
    public static final int discountLayout = 2131428038;

    @IdRes
    public static final int disjoint = 2131428043;

    @IdRes
    public static final int dot = 2131428052;

    @IdRes
    public static final int dotContainer = 2131428053;

    @IdRes
    public static final int dotIndicator = 2131428054;

    @IdRes
    public static final int dragAnticlockwise = 2131428057;

    @IdRes
    public static final int dragClockwise = 2131428058;

    @IdRes
    public static final int dragDown = 2131428059;

    @IdRes
    public static final int dragEnd = 2131428060;

    @IdRes
    public static final int dragLeft = 2131428061;

    @IdRes
    public static final int dragRight = 2131428062;

    @IdRes
    public static final int dragStart = 2131428063;

    @IdRes
    public static final int dragUp = 2131428064;

    @IdRes
    public static final int dropdown_editable = 2131428075;

    @IdRes
    public static final int dropdown_menu = 2131428076;

    @IdRes
    public static final int dropdown_noneditable = 2131428077;

    @IdRes
    public static final int duration = 2131428078;

    @IdRes
    public static final int dynamicViewsContainer = 2131428081;

    @IdRes
    public static final int easeIn = 2131428082;

    @IdRes
    public static final int easeInOut = 2131428083;

    @IdRes
    public static final int easeOut = 2131428084;

    @IdRes
    public static final int east = 2131428085;

    @IdRes
    public static final int editButton = 2131428086;

    @IdRes
    public static final int edit_query = 2131428089;

    @IdRes
    public static final int edit_text_id = 2131428090;

    @IdRes
    public static final int edittext_dropdown_editable = 2131428091;

    @IdRes
    public static final int edittext_dropdown_noneditable = 2131428092;

    @IdRes
    public static final int elastic = 2131428093;

    @IdRes
    public static final int empty_view = 2131428106;

    @IdRes
    public static final int enable_locations_banner = 2131428107;

    @IdRes
    public static final int end = 2131428108;

    @IdRes
    public static final int endSubtitle = 2131428112;

    @IdRes
    public static final int endToStart = 2131428113;

    @IdRes
    public static final int end_padder = 2131428118;

    @IdRes
    public static final int errorView = 2131428124;

    @IdRes
    public static final int expand_activities_button = 2131428187;

    @IdRes
    public static final int expanded_menu = 2131428188;

    @IdRes
    public static final int fade = 2131428195;

    @IdRes
    public static final int fareRestrictionsHeader = 2131428207;

    @IdRes
    public static final int fill = 2131428239;

    @IdRes
    public static final int fill_horizontal = 2131428240;

    @IdRes
    public static final int fill_vertical = 2131428241;

    @IdRes
    public static final int filled = 2131428242;

    @IdRes
    public static final int fitCenter = 2131428279;

    @IdRes
    public static final int fitEnd = 2131428280;

    @IdRes
    public static final int fitStart = 2131428281;

    @IdRes
    public static final int fitXY = 2131428283;

    @IdRes
    public static final int fixed = 2131428284;

    @IdRes
    public static final int flex_end = 2131428290;

    @IdRes
    public static final int flex_start = 2131428291;

    @IdRes
    public static final int flightAirline = 2131428293;

    @IdRes
    public static final int flightAirlineIcon = 2131428294;

    @IdRes
    public static final int flightFareBrand = 2131428305;

    @IdRes
    public static final int flightTime = 2131428326;

    @IdRes
    public static final int flights_info = 2131428342;

    @IdRes
    public static final int flip = 2131428345;

    @IdRes
    public static final int floating = 2131428346;

    @IdRes
    public static final int footer = 2131428349;

    @IdRes
    public static final int forever = 2131428353;

    @IdRes
    public static final int fragmentDateSelector = 2131428356;

    @IdRes
    public static final int fragment_container_view_tag = 2131428360;

    @IdRes
    public static final int frost = 2131428372;

    @IdRes
    public static final int frozen_flight_label = 2131428373;

    @IdRes
    public static final int frozen_flight_price = 2131428374;

    @IdRes
    public static final int frozen_price_actions = 2131428375;

    @IdRes
    public static final int frozen_price_banner = 2131428376;

    @IdRes
    public static final int frozen_price_card_after_cap_price_icon = 2131428377;

    @IdRes
    public static final int frozen_price_card_cap_hit_price_icon = 2131428378;

    @IdRes
    public static final int frozen_price_card_current_price_icon = 2131428379;

    @IdRes
    public static final int frozen_price_card_frozen_price_icon = 2131428380;

    @IdRes
    public static final int frozen_price_details = 2131428381;

    @IdRes
    public static final int frozen_price_header = 2131428382;

    @IdRes
    public static final int frozen_price_info = 2131428383;

    @IdRes
    public static final int frozen_price_itinerary_compose_view = 2131428384;

    @IdRes
    public static final int frozen_price_selected_itinerary = 2131428388;

    @IdRes
    public static final int frozen_price_selected_trip = 2131428389;

    @IdRes
    public static final int frozen_price_subtitle = 2131428390;

    @IdRes
    public static final int frozen_price_top_card_after_cap_price = 2131428392;

    @IdRes
    public static final int frozen_price_top_card_after_cap_price_label = 2131428393;

    @IdRes
    public static final int frozen_price_top_card_cap_hit_price = 2131428394;

    @IdRes
    public static final int frozen_price_top_card_cap_hit_saving_celebration = 2131428395;

    @IdRes
    public static final int frozen_price_top_card_cap_hit_text = 2131428396;

    @IdRes
    public static final int frozen_price_top_card_card_view = 2131428397;

    @IdRes
    public static final int frozen_price_top_card_celebration_banner = 2131428398;

    @IdRes
    public static final int frozen_price_top_card_current_price = 2131428399;

    @IdRes
    public static final int frozen_price_top_card_current_price_label = 2131428400;

    @IdRes
    public static final int frozen_price_top_card_expiration = 2131428401;

    @IdRes
    public static final int frozen_price_top_card_expiration_label = 2131428402;

    @IdRes
    public static final int frozen_price_top_card_frozen_price = 2131428403;

    @IdRes
    public static final int frozen_price_top_card_frozen_price_label = 2131428404;

    @IdRes
    public static final int frozen_price_top_card_price_drop_celebration = 2131428405;

    @IdRes
    public static final int frozen_price_top_card_saving_celebration = 2131428406;

    @IdRes
    public static final int frozen_price_top_card_title = 2131428407;

    @IdRes
    public static final int frozen_price_top_card_title_icon = 2131428408;

    @IdRes
    public static final int frozen_price_top_card_top_container = 2131428409;

    @IdRes
    public static final int frozen_price_top_card_wave = 2131428410;

    @IdRes
    public static final int fullscreen_header = 2131428417;

    @IdRes
    public static final int galleryPager = 2131428420;

    @IdRes
    public static final int gallery_tag = 2131428423;

    @IdRes
    public static final int generalRestrictions = 2131428431;

    @IdRes
    public static final int genericFragmentContent = 2131428432;

    @IdRes
    public static final int ghost_view = 2131428441;

    @IdRes
    public static final int ghost_view_holder = 2131428442;

    @IdRes
    public static final int glide_custom_view_target_tag = 2131428444;

    @IdRes
    public static final int gone = 2131428445;

    @IdRes
    public static final int group_divider = 2131428458;

    @IdRes
    public static final int guideForOverlay = 2131428488;

    @IdRes
    public static final int guideline = 2131428490;

    @IdRes
    public static final int gvMonthView = 2131428495;

    @IdRes
    public static final int hardware = 2131428496;

    @IdRes
    public static final int header = 2131428497;

    @IdRes
    public static final int headerContent = 2131428500;

    @IdRes
    public static final int headerScrolling = 2131428506;

    @IdRes
    public static final int header_icon = 2131428511;

    @IdRes
    public static final int header_title = 2131428515;

    @IdRes
    public static final int hide_graphics_layer_in_inspector_tag = 2131428527;

    @IdRes
    public static final int hide_ime_id = 2131428528;

    @IdRes
    public static final int hide_in_inspector_tag = 2131428529;

    @IdRes
    public static final int home = 2131428535;

    @IdRes
    public static final int honorRequest = 2131428539;

    @IdRes
    public static final int horizontal = 2131428555;

    @IdRes
    public static final int horizontal_only = 2131428556;

    @IdRes
    public static final int hotelImage = 2131428560;

    @IdRes
    public static final int hybrid = 2131428575;

    @IdRes
    public static final int icon = 2131428576;

    @IdRes
    public static final int icon_container = 2131428579;

    @IdRes
    public static final int icon_frame = 2131428582;

    @IdRes
    public static final int icon_group = 2131428583;

    @IdRes
    public static final int icon_iv = 2131428584;

    @IdRes
    public static final int icon_only = 2131428585;

    @IdRes
    public static final int ignore = 2131428588;

    @IdRes
    public static final int ignoreRequest = 2131428589;

    @IdRes
    public static final int illustration = 2131428590;

    @IdRes
    public static final int image = 2131428591;

    @IdRes
    public static final int imageArea = 2131428592;

    @IdRes
    public static final int image_gallery = 2131428596;

    @IdRes
    public static final int image_gallery_container = 2131428597;

    @IdRes
    public static final int immediateStop = 2131428601;

    @IdRes
    public static final int inboundSlice = 2131428607;

    @IdRes
    public static final int included = 2131428610;

    @IdRes
    public static final int info = 2131428615;

    @IdRes
    public static final int infoActionLayout = 2131428616;

    @IdRes
    public static final int info_card_item_container = 2131428620;

    @IdRes
    public static final int inputExtractAccessories = 2131428625;

    @IdRes
    public static final int inputExtractAction = 2131428626;

    @IdRes
    public static final int inspection_slot_table_set = 2131428631;

    @IdRes
    public static final int invisible = 2131428636;

    @IdRes
    public static final int inward = 2131428637;

    @IdRes
    public static final int italic = 2131428639;

    @IdRes
    public static final int itemIcon = 2131428640;

    @IdRes
    public static final int itemText = 2131428642;

    @IdRes
    public static final int item_action = 2131428643;

    @IdRes
    public static final int item_content = 2131428644;

    @IdRes
    public static final int item_price_freeze_info_icon = 2131428651;

    @IdRes
    public static final int item_primary_lottie_view = 2131428652;

    /**
     * The spelling item_subttitle is the field name as it stands. Callers must use it exactly, and
     * it has its own value (2131428662), distinct from item_title (2131428665).
     */
    @IdRes
    public static final int item_subttitle = 2131428662;

    @IdRes
    public static final int item_title = 2131428665;

    @IdRes
    public static final int item_top_illustration = 2131428666;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131428668;

    @IdRes
    public static final int jumpToEnd = 2131428690;

    @IdRes
    public static final int jumpToStart = 2131428691;

    @IdRes
    public static final int keep_frozen_flight_offer_cta = 2131428698;

    @IdRes
    public static final int keep_frozen_flight_offer_label = 2131428699;

    @IdRes
    public static final int labeled = 2131428732;

    @IdRes
    public static final int layout = 2131428742;

    @IdRes
    public static final int left = 2131428752;

    @IdRes
    public static final int leftButton = 2131428753;

    @IdRes
    public static final int leftToRight = 2131428755;

    @IdRes
    public static final int light = 2131428761;

    @IdRes
    public static final int line1 = 2131428765;

    /**
     * line1 is 2131428765 and line3 is 2131428766. No line2 constant lies between them, so a
     * suffix step of two here is a value step of one.
     */
    @IdRes
    public static final int line3 = 2131428766;

    @IdRes
    public static final int lineItemContainer = 2131428767;

    @IdRes
    public static final int line_item_cta = 2131428769;

    @IdRes
    public static final int line_item_descriptions = 2131428770;

    @IdRes
    public static final int line_item_icon = 2131428771;

    @IdRes
    public static final int line_item_title = 2131428772;

    @IdRes
    public static final int linear = 2131428773;

    @IdRes
    public static final int linearLayoutAdapter = 2131428775;

    @IdRes
    public static final int linearLayoutChildBindings = 2131428776;

    @IdRes
    public static final int listItemNumber = 2131428780;

    @IdRes
    public static final int listItemText = 2131428781;

    @IdRes
    public static final int listMode = 2131428782;

    @IdRes
    public static final int list_banners_container = 2131428785;

    @IdRes
    public static final int list_breakdowns_container = 2131428786;

    @IdRes
    public static final int list_item = 2131428790;

    @IdRes
    public static final int loadableCtaButton = 2131428791;

    /**
     * loading1 and loading2 are adjacent values (2131428792 and 2131428793), but they differ from
     * loadingIndicator, loadingDescription and loading_frame. Each needs its own field.
     */
    @IdRes
    public static final int loading1 = 2131428792;

    @IdRes
    public static final int loading2 = 2131428793;

    @IdRes
    public static final int loadingComposeView = 2131428794;

    @IdRes
    public static final int loadingDescription = 2131428795;

    @IdRes
    public static final int loadingIndicator = 2131428796;

    @IdRes
    public static final int loading_frame = 2131428798;

    @IdRes
    public static final int location = 2131428801;

    @IdRes
    public static final int locationSearchEditText = 2131428808;

    @IdRes
    public static final int logarithmic = 2131428847;

    @IdRes
    public static final int lottieView = 2131428849;

    @IdRes
    public static final int lottie_layer_name = 2131428850;

    @IdRes
    public static final int lvMonths = 2131428858;

    @IdRes
    public static final int markwon_drawables_scheduler = 2131428881;

    @IdRes
    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131428882;

    @IdRes
    public static final int masked = 2131428883;

    @IdRes
    public static final int match_constraint = 2131428884;

    @IdRes
    public static final int match_parent = 2131428885;

    @IdRes
    public static final int material_clock_display = 2131428887;

    @IdRes
    public static final int material_clock_face = 2131428888;

    @IdRes
    public static final int material_clock_hand = 2131428889;

    @IdRes
    public static final int material_clock_period_am_button = 2131428890;

    @IdRes
    public static final int material_clock_period_pm_button = 2131428891;

    @IdRes
    public static final int material_clock_period_toggle = 2131428892;

    @IdRes
    public static final int material_hour_text_input = 2131428893;

    @IdRes
    public static final int material_hour_tv = 2131428894;

    @IdRes
    public static final int material_label = 2131428895;

    @IdRes
    public static final int material_minute_text_input = 2131428896;

    @IdRes
    public static final int material_minute_tv = 2131428897;

    @IdRes
    public static final int material_textinput_timepicker = 2131428898;

    @IdRes
    public static final int material_timepicker_cancel_button = 2131428899;

    @IdRes
    public static final int material_timepicker_container = 2131428900;

    @IdRes
    public static final int material_timepicker_edit_text = 2131428901;

    @IdRes
    public static final int material_timepicker_mode_button = 2131428902;

    @IdRes
    public static final int material_timepicker_ok_button = 2131428903;

    @IdRes
    public static final int material_timepicker_view = 2131428904;

    @IdRes
    public static final int material_value_index = 2131428905;

    @IdRes
    public static final int matrix = 2131428906;

    @IdRes
    public static final int max_slider_thumb = 2131428907;

    @IdRes
    public static final int media_actions = 2131428939;

    @IdRes
    public static final int media_controller_compat_view_tag = 2131428940;

    @IdRes
    public static final int message = 2131428947;

    @IdRes
    public static final int message_icon = 2131428948;

    @IdRes
    public static final int message_text = 2131428949;

    @IdRes
    public static final int messages = 2131428951;

    @IdRes
    public static final int middle = 2131428954;

    @IdRes
    public static final int min_slider_thumb = 2131428959;

    @IdRes
    public static final int mini = 2131428961;

    @IdRes
    public static final int month_grid = 2131428972;

    @IdRes
    public static final int month_navigation_bar = 2131428973;

    @IdRes
    public static final int month_navigation_fragment_toggle = 2131428974;

    @IdRes
    public static final int month_navigation_next = 2131428975;

    @IdRes
    public static final int month_navigation_previous = 2131428976;

    @IdRes
    public static final int month_title = 2131428977;

    @IdRes
    public static final int motion_base = 2131428981;

    @IdRes
    public static final int mtrl_anchor_parent = 2131428982;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131428983;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131428984;

    @IdRes
    public static final int mtrl_calendar_frame = 2131428985;

    @IdRes
    public static final int mtrl_calendar_main_pane = 2131428986;

    @IdRes
    public static final int mtrl_calendar_months = 2131428987;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131428988;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131428989;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131428990;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131428991;

    @IdRes
    public static final int mtrl_child_content_container = 2131428992;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131428993;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131428994;

    @IdRes
    public static final int mtrl_picker_fullscreen = 2131428995;

    @IdRes
    public static final int mtrl_picker_header = 2131428996;

    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131428997;

    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131428998;

    @IdRes
    public static final int mtrl_picker_header_toggle = 2131428999;

    @IdRes
    public static final int mtrl_picker_text_input_date = 2131429000;

    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131429001;

    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131429002;

    @IdRes
    public static final int mtrl_picker_title_text = 2131429003;

    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 2131429004;

    @IdRes
    public static final int multiply = 2131429013;

    @IdRes
    public static final int navigation_bar_item_active_indicator_view = 2131429025;

    @IdRes
    public static final int navigation_bar_item_icon_container = 2131429026;

    @IdRes
    public static final int navigation_bar_item_icon_view = 2131429027;

    @IdRes
    public static final int navigation_bar_item_labels_group = 2131429028;

    @IdRes
    public static final int navigation_bar_item_large_label_view = 2131429029;

    @IdRes
    public static final int navigation_bar_item_small_label_view = 2131429030;

    @IdRes
    public static final int navigation_header_container = 2131429032;

    @IdRes
    public static final int neverCompleteToEnd = 2131429045;

    @IdRes
    public static final int neverCompleteToStart = 2131429046;

    @IdRes
    public static final int new_flight_label = 2131429055;

    @IdRes
    public static final int new_flight_price = 2131429056;

    @IdRes
    public static final int noState = 2131429067;

    @IdRes
    public static final int nonExistent = 2131429081;

    @IdRes
    public static final int none = 2131429082;

    @IdRes
    public static final int normal = 2131429083;

    @IdRes
    public static final int north = 2131429084;

    @IdRes
    public static final int notification_background = 2131429086;

    @IdRes
    public static final int notification_main_column = 2131429087;

    @IdRes
    public static final int notification_main_column_container = 2131429088;

    @IdRes
    public static final int nowrap = 2131429089;

    @IdRes
    public static final int off = 2131429090;

    @IdRes
    public static final int offer_detail_icon = 2131429096;

    @IdRes
    public static final int offer_detail_text = 2131429097;

    @IdRes
    public static final int on = 2131429100;

    @IdRes
    public static final int onAttachStateChangeListener = 2131429101;

    @IdRes
    public static final int onClickListener = 2131429102;

    @IdRes
    public static final int onClickListenerKey = 2131429103;

    @IdRes
    public static final int onDateChanged = 2131429104;

    @IdRes
    public static final int originCode = 2131429118;

    @IdRes
    public static final int originName = 2131429119;

    @IdRes
    public static final int originalFlight = 2131429122;

    @IdRes
    public static final int outBoundSlice = 2131429125;

    @IdRes
    public static final int outerContainer = 2131429139;

    @IdRes
    public static final int outerFrame = 2131429140;

    @IdRes
    public static final int outline = 2131429141;

    @IdRes
    public static final int outward = 2131429142;

    @IdRes
    public static final int overlay = 2131429145;

    @IdRes
    public static final int overshoot = 2131429146;

    @IdRes
    public static final int packed = 2131429147;

    @IdRes
    public static final int parallax = 2131429150;

    @IdRes
    public static final int parent = 2131429151;

    @IdRes
    public static final int parentPanel = 2131429152;

    @IdRes
    public static final int parentRelative = 2131429153;

    @IdRes
    public static final int parent_matrix = 2131429154;

    @IdRes
    public static final int paris_tag_view_style = 2131429155;

    @IdRes
    public static final int password_toggle = 2131429174;

    @IdRes
    public static final int path = 2131429179;

    @IdRes
    public static final int pathRelative = 2131429180;

    @IdRes
    public static final int paymentMethodBrand = 2131429196;

    @IdRes
    public static final int paymentMethodChoose = 2131429197;

    @IdRes
    public static final int paymentMethodDigits = 2131429199;

    @IdRes
    public static final int paymentMethodIcon = 2131429200;

    @IdRes
    public static final int payment_method = 2131429207;

    @IdRes
    public static final int payment_method_text = 2131429209;

    @IdRes
    public static final int percent = 2131429224;

    @IdRes
    public static final int pin = 2131429233;

    @IdRes
    public static final int placeholderImage = 2131429234;

    @IdRes
    public static final int position = 2131429242;

    @IdRes
    public static final int postLayout = 2131429243;

    @IdRes
    public static final int predictionTimeline = 2131429246;

    @IdRes
    public static final int predictionTimelineHeader = 2131429247;

    @IdRes
    public static final int predictionTimelineItemConnector = 2131429248;

    @IdRes
    public static final int predictionTimelineItemSubtitle = 2131429249;

    @IdRes
    public static final int predictionTimelineItemTitle = 2131429250;

    @IdRes
    public static final int predictionTimelineItems = 2131429251;

    @IdRes
    public static final int predictionTimelineSubtitle = 2131429252;

    @IdRes
    public static final int prediction_timeline_icon = 2131429273;

    @IdRes
    public static final int price_breakdown_container = 2131429293;

    @IdRes
    public static final int price_breakdown_label = 2131429294;

    @IdRes
    public static final int price_drop_celebration_icon = 2131429298;

    @IdRes
    public static final int price_drop_celebration_text = 2131429299;

    @IdRes
    public static final int price_freeze_chevron = 2131429301;

    @IdRes
    public static final int price_freeze_contents = 2131429303;

    @IdRes
    public static final int price_freeze_entry_button = 2131429305;

    @IdRes
    public static final int price_freeze_entry_carrot_cash = 2131429306;

    @IdRes
    public static final int price_freeze_entry_container = 2131429307;

    @IdRes
    public static final int price_freeze_entry_icon = 2131429308;

    @IdRes
    public static final int price_freeze_entry_subtitle = 2131429309;

    @IdRes
    public static final int price_freeze_entry_title = 2131429310;

    @IdRes
    public static final int price_freeze_exercise_card_after_cap_hit_message = 2131429311;

    @IdRes
    public static final int price_freeze_exercise_card_after_cap_price_label = 2131429312;

    @IdRes
    public static final int price_freeze_exercise_card_current_price_label = 2131429313;

    @IdRes
    public static final int price_freeze_exercise_card_frozen_price_label = 2131429314;

    @IdRes
    public static final int price_freeze_exercise_card_label = 2131429315;

    @IdRes
    public static final int price_freeze_swipe_button = 2131429324;

    @IdRes
    public static final int price_freeze_trip_summary = 2131429329;

    @IdRes
    public static final int primaryButton = 2131429338;

    @IdRes
    public static final int primary_cta = 2131429341;

    @IdRes
    public static final int progress_circular = 2131429350;

    @IdRes
    public static final int progress_horizontal = 2131429351;

    @IdRes
    public static final int prompt_container = 2131429356;

    @IdRes
    public static final int radio = 2131429369;

    @IdRes
    public static final int range_slider_graph = 2131429374;

    @IdRes
    public static final int range_slider_widget = 2131429375;

    @IdRes
    public static final int rectangles = 2131429413;

    @IdRes
    public static final int recyclerConfigureListenerOnlyOnce = 2131429414;

    @IdRes
    public static final int recycler_view = 2131429416;

    @IdRes
    public static final int refund_icon = 2131429422;

    @IdRes
    public static final int refund_message = 2131429423;

    @IdRes
    public static final int refund_primary_cta = 2131429424;

    @IdRes
    public static final int refund_secondary_cta = 2131429425;

    @IdRes
    public static final int refund_title = 2131429426;

    @IdRes
    public static final int remote_ui_content = 2131429430;

    @IdRes
    public static final int remote_ui_row_checkbox = 2131429432;

    @IdRes
    public static final int remote_ui_row_toggle = 2131429433;

    @IdRes
    public static final int remoteui_fragments_container = 2131429435;

    @IdRes
    public static final int remoteui_fragments_container_with_tab_bar = 2131429436;

    @IdRes
    public static final int report_drawn = 2131429441;

    @IdRes
    public static final int restart = 2131429451;

    @IdRes
    public static final int restrictionIcon = 2131429453;

    @IdRes
    public static final int restrictionInfoLink = 2131429454;

    @IdRes
    public static final int restrictionSubtitle = 2131429455;

    @IdRes
    public static final int restrictionTitle = 2131429456;

    @IdRes
    public static final int restrictionsCancelations = 2131429457;

    @IdRes
    public static final int restrictionsCarryOn = 2131429458;

    @IdRes
    public static final int restrictionsChanges = 2131429459;

    @IdRes
    public static final int restrictionsCheckedBags = 2131429460;

    @IdRes
    public static final int restrictionsSeatSelection = 2131429462;

    @IdRes
    public static final int reverse = 2131429467;

    @IdRes
    public static final int reverseSawtooth = 2131429468;

    @IdRes
    public static final int right = 2131429484;

    @IdRes
    public static final int rightButton = 2131429485;

    @IdRes
    public static final int rightToLeft = 2131429486;

    @IdRes
    public static final int right_icon = 2131429487;

    @IdRes
    public static final int right_item = 2131429488;

    @IdRes
    public static final int right_side = 2131429490;

    @IdRes
    public static final int root_calendar_day_cell = 2131429496;

    @IdRes
    public static final int rounded = 2131429499;

    @IdRes
    public static final int row = 2131429505;

    @IdRes
    public static final int row_index_key = 2131429506;

    @IdRes
    public static final int row_reverse = 2131429507;

    @IdRes
    public static final int runningBunnyAnimation = 2131429509;

    @IdRes
    public static final int runningBunnyDescription = 2131429510;

    @IdRes
    public static final int runningBunnyView = 2131429513;

    @IdRes
    public static final int satellite = 2131429528;

    @IdRes
    public static final int save_non_transition_alpha = 2131429533;

    @IdRes
    public static final int save_overlay_view = 2131429534;

    @IdRes
    public static final int saving_celebration_icon = 2131429535;

    @IdRes
    public static final int saving_celebration_text = 2131429536;

    @IdRes
    public static final int sawtooth = 2131429541;

    @IdRes
    public static final int scale = 2131429542;

    @IdRes
    public static final int screen = 2131429544;

    @IdRes
    public static final int scrollIndicatorDown = 2131429547;

    @IdRes
    public static final int scrollIndicatorUp = 2131429548;

    @IdRes
    public static final int scrollView = 2131429549;

    @IdRes
    public static final int scrollable = 2131429552;

    @IdRes
    public static final int search_badge = 2131429562;

    @IdRes
    public static final int search_bar = 2131429563;

    @IdRes
    public static final int search_button = 2131429564;

    @IdRes
    public static final int search_close_btn = 2131429567;

    @IdRes
    public static final int search_edit_frame = 2131429568;

    @IdRes
    public static final int search_go_btn = 2131429569;

    @IdRes
    public static final int search_mag_icon = 2131429571;

    @IdRes
    public static final int search_plate = 2131429572;

    @IdRes
    public static final int search_src_text = 2131429574;

    @IdRes
    public static final int search_voice_btn = 2131429576;

    @IdRes
    public static final int secondaryButton = 2131429599;

    @IdRes
    public static final int secondary_cta = 2131429602;

    @IdRes
    public static final int section_content = 2131429608;

    @IdRes
    public static final int seekbar = 2131429623;

    @IdRes
    public static final int seekbar_value = 2131429624;

    @IdRes
    public static final int segment_airline_name = 2131429625;

    @IdRes
    public static final int segment_and_warning_holder = 2131429626;

    @IdRes
    public static final int select_dialog_listview = 2131429638;

    @IdRes
    public static final int selected = 2131429641;

    @IdRes
    public static final int selection_type = 2131429648;

    @IdRes
    public static final int separator = 2131429654;

    /**
     * separator1 to separator3 follow separator at 2131429655 to 2131429657, in numeric and string
     * order alike, since each suffix is a single digit.
     */
    @IdRes
    public static final int separator1 = 2131429655;

    @IdRes
    public static final int separator2 = 2131429656;

    @IdRes
    public static final int separator3 = 2131429657;

    @IdRes
    public static final int share_button_chevron = 2131429660;

    @IdRes
    public static final int sharedValueSet = 2131429662;

    @IdRes
    public static final int sharedValueUnset = 2131429663;

    @IdRes
    public static final int shortcut = 2131429674;

    @IdRes
    public static final int show_details_arrow_icon = 2131429688;

    @IdRes
    public static final int similarFlightsList = 2131429692;

    @IdRes
    public static final int sin = 2131429695;

    @IdRes
    public static final int single = 2131429696;

    @IdRes
    public static final int skipped = 2131429699;

    @IdRes
    public static final int slice_airline_name = 2131429703;

    @IdRes
    public static final int slice_date = 2131429704;

    @IdRes
    public static final int slice_icon = 2131429706;

    @IdRes
    public static final int slice_time = 2131429708;

    @IdRes
    public static final int slice_title = 2131429709;

    @IdRes
    public static final int slice_warning = 2131429710;

    @IdRes
    public static final int slide = 2131429712;

    @IdRes
    public static final int slider_background_left = 2131429714;

    @IdRes
    public static final int slider_background_right = 2131429715;

    @IdRes
    public static final int slider_end_label = 2131429716;

    @IdRes
    public static final int slider_graph = 2131429717;

    @IdRes
    public static final int slider_mid_label = 2131429718;

    @IdRes
    public static final int slider_start_label = 2131429719;

    @IdRes
    public static final int slider_thumb = 2131429720;

    @IdRes
    public static final int slider_widget = 2131429721;

    @IdRes
    public static final int snackbar_action = 2131429725;

    @IdRes
    public static final int snackbar_text = 2131429728;

    @IdRes
    public static final int software = 2131429731;

    @IdRes
    public static final int south = 2131429733;

    @IdRes
    public static final int space_around = 2131429734;

    @IdRes
    public static final int space_between = 2131429735;

    @IdRes
    public static final int space_evenly = 2131429736;

    @IdRes
    public static final int spacer = 2131429737;

    @IdRes
    public static final int special_effects_controller_view_tag = 2131429740;

    @IdRes
    public static final int spinner = 2131429742;

    @IdRes
    public static final int spline = 2131429744;

    @IdRes
    public static final int split_action_bar = 2131429745;

    @IdRes
    public static final int spread = 2131429746;

    @IdRes
    public static final int spread_inside = 2131429747;

    @IdRes
    public static final int spring = 2131429748;

    @IdRes
    public static final int square = 2131429749;

    @IdRes
    public static final int src_atop = 2131429750;

    @IdRes
    public static final int src_in = 2131429751;

    @IdRes
    public static final int src_over = 2131429752;

    @IdRes
    public static final int standalone_info_card = 2131429753;

    @IdRes
    public static final int standard = 2131429754;

    @IdRes
    public static final int start = 2131429757;

    @IdRes
    public static final int startHorizontal = 2131429760;

    @IdRes
    public static final int startSubtitle = 2131429761;

    @IdRes
    public static final int startToEnd = 2131429762;

    @IdRes
    public static final int startVertical = 2131429763;

    @IdRes
    public static final int staticLayout = 2131429764;

    @IdRes
    public static final int staticPostLayout = 2131429765;

    @IdRes
    public static final int status_bar_latest_event_content = 2131429766;

    @IdRes
    public static final int stop = 2131429772;

    @IdRes
    public static final int stops = 2131429773;

    @IdRes
    public static final int stopsIndicator = 2131429774;

    @IdRes
    public static final int stretch = 2131429782;

    @IdRes
    public static final int submenuarrow = 2131429788;

    @IdRes
    public static final int submit_area = 2131429791;

    @IdRes
    public static final int subtitle = 2131429793;

    @IdRes
    public static final int summary_item_cta_text = 2131429797;

    @IdRes
    public static final int summary_item_description = 2131429798;

    @IdRes
    public static final int summary_item_icon = 2131429799;

    @IdRes
    public static final int summary_item_title = 2131429800;

    @IdRes
    public static final int support_title = 2131429804;

    @IdRes
    public static final int swipeArrow = 2131429806;

    @IdRes
    public static final int swipeButton = 2131429807;

    @IdRes
    public static final int swipeIcon = 2131429808;

    @IdRes
    public static final int swipeLabel = 2131429809;

    @IdRes
    public static final int swipeTitle = 2131429810;

    /**
     * swipe_button (2131429811) and swipeButton (2131429807) differ only in naming style but are
     * distinct IDs. Using one where the other is expected still compiles and passes lint, yet
     * refers to a different ID.
     */
    @IdRes
    public static final int swipe_button = 2131429811;

    @IdRes
    public static final int switchWidget = 2131429817;

    @IdRes
    public static final int tabMode = 2131429819;

    @IdRes
    public static final int tag_accessibility_actions = 2131429822;

    @IdRes
    public static final int tag_accessibility_clickable_spans = 2131429823;

    @IdRes
    public static final int tag_accessibility_heading = 2131429824;

    @IdRes
    public static final int tag_accessibility_pane_title = 2131429825;

    @IdRes
    public static final int tag_on_apply_window_listener = 2131429826;

    @IdRes
    public static final int tag_on_receive_content_listener = 2131429827;

    @IdRes
    public static final int tag_on_receive_content_mime_types = 2131429828;

    @IdRes
    public static final int tag_screen_reader_focusable = 2131429829;

    @IdRes
    public static final int tag_state_description = 2131429830;

    @IdRes
    public static final int tag_transition_group = 2131429831;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 2131429832;

    @IdRes
    public static final int tag_unhandled_key_listeners = 2131429833;

    @IdRes
    public static final int tag_window_insets_animation_callback = 2131429834;

    @IdRes
    public static final int take_over_frozen_price_body = 2131429837;

    @IdRes
    public static final int take_over_frozen_price_close_button = 2131429838;

    @IdRes
    public static final int take_over_frozen_price_continue_action_button = 2131429839;

    @IdRes
    public static final int take_over_frozen_price_image = 2131429840;

    @IdRes
    public static final int take_over_frozen_price_title = 2131429841;

    @IdRes
    public static final int takeover_close_button = 2131429847;

    @IdRes
    public static final int takeover_items = 2131429848;

    @IdRes
    public static final int terrain = 2131429858;

    @IdRes
    public static final int test_checkbox_android_button_tint = 2131429860;

    @IdRes
    public static final int test_checkbox_app_button_tint = 2131429861;

    @IdRes
    public static final int test_radiobutton_android_button_tint = 2131429862;

    @IdRes
    public static final int test_radiobutton_app_button_tint = 2131429863;

    /**
     * text (2131429866) and text2 (2131429867) are adjacent, while textSpacerNoButtons jumps to
     * 2131429869, so even within one prefix the step is not fixed.
     */
    @IdRes
    public static final int text = 2131429866;

    @IdRes
    public static final int text2 = 2131429867;

    @IdRes
    public static final int textSpacerNoButtons = 2131429869;

    @IdRes
    public static final int textSpacerNoTitle = 2131429870;

    @IdRes
    public static final int textWatcher = 2131429875;

    @IdRes
    public static final int text_badge = 2131429877;

    @IdRes
    public static final int text_input_end_icon = 2131429878;

    @IdRes
    public static final int text_input_error_icon = 2131429879;

    @IdRes
    public static final int text_input_start_icon = 2131429880;

    @IdRes
    public static final int textinput_counter = 2131429882;

    @IdRes
    public static final int textinput_error = 2131429883;

    @IdRes
    public static final int textinput_helper_text = 2131429884;

    @IdRes
    public static final int textinput_placeholder = 2131429885;

    @IdRes
    public static final int textinput_prefix_text = 2131429886;

    @IdRes
    public static final int textinput_suffix_text = 2131429887;

    @IdRes
    public static final int time = 2131429892;

    @IdRes
    public static final int time_row_icon = 2131429909;

    @IdRes
    public static final int tip_close = 2131429913;

    @IdRes
    public static final int title = 2131429919;

    /**
     * title1 and title2 (2131429920 and 2131429921) come right after title (2131429919). The three
     * are separate IDs.
     */
    @IdRes
    public static final int title1 = 2131429920;

    @IdRes
    public static final int title2 = 2131429921;

    @IdRes
    public static final int titleCta = 2131429923;

    @IdRes
    public static final int titleDividerNoCustom = 2131429924;

    @IdRes
    public static final int titleSeparator = 2131429925;

    @IdRes
    public static final int title_image = 2131429926;

    @IdRes
    public static final int title_template = 2131429927;

    @IdRes
    public static final int title_tv = 2131429929;

    @IdRes
    public static final int tool_text = 2131429934;

    @IdRes
    public static final int toolbar = 2131429935;

    @IdRes
    public static final int toolbar_layout = 2131429937;

    @IdRes
    public static final int top = 2131429939;

    @IdRes
    public static final int topPanel = 2131429941;

    @IdRes
    public static final int top_divider = 2131429942;

    @IdRes
    public static final int touch_outside = 2131429949;

    @IdRes
    public static final int transition_current_scene = 2131429952;

    @IdRes
    public static final int transition_layout_save = 2131429953;

    @IdRes
    public static final int transition_position = 2131429954;

    @IdRes
    public static final int transition_scene_layoutid_cache = 2131429955;

    @IdRes
    public static final int transition_transform = 2131429956;

    @IdRes
    public static final int travelers_count = 2131429970;

    @IdRes
    public static final int travelers_count_icon = 2131429971;

    @IdRes
    public static final int triangle = 2131429976;

    @IdRes
    public static final int tripPrice = 2131429996;

    @IdRes
    public static final int tripPriceSubtitle = 2131429997;

    @IdRes
    public static final int trip_summary_inbound = 2131430009;

    @IdRes
    public static final int trip_summary_outbound = 2131430010;

    @IdRes
    public static final int tvMonthLabel = 2131430015;

    @IdRes
    public static final int two = 2131430034;

    @IdRes
    public static final int unchecked = 2131430036;

    @IdRes
    public static final int uniform = 2131430037;

    @IdRes
    public static final int unlabeled = 2131430039;

    @IdRes
    public static final int up = 2131430042;

    @IdRes
    public static final int vertical = 2131430056;

    @IdRes
    public static final int vertical_only = 2131430057;

    @IdRes
    public static final int viewDateBeginState = 2131430059;

    @IdRes
    public static final int viewDateEndState = 2131430060;

    @IdRes
    public static final int view_offset_helper = 2131430070;

    @IdRes
    public static final int view_slider = 2131430079;

    @IdRes
    public static final int view_transition = 2131430081;

    @IdRes
    public static final int view_tree_lifecycle_owner = 2131430082;

    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131430083;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 2131430084;

    @IdRes
    public static final int view_tree_view_model_store_owner = 2131430085;

    @IdRes
    public static final int vipSupport = 2131430089;

    @IdRes
    public static final int visible = 2131430096;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131430097;

    @IdRes
    public static final int warningText = 2131430106;

    /**
     * web_view (2131430126) and webview (2131430127) differ only by the underscore and by one in
     * value. They are still two IDs, and swapping them gives no compile or lint error.
     */
    @IdRes
    public static final int web_view = 2131430126;

    @IdRes
    public static final int webview = 2131430127;

    @IdRes
    public static final int weekdaysHeader = 2131430128;

    @IdRes
    public static final int west = 2131430129;

    @IdRes
    public static final int wide = 2131430136;

    @IdRes
    public static final int window = 2131430137;

    @IdRes
    public static final int withinBounds = 2131430141;

    @IdRes
    public static final int wrap = 2131430142;

    @IdRes
    public static final int wrap_content = 2131430143;

    @IdRes
    public static final int wrap_content_constrained = 2131430144;

    @IdRes
    public static final int wrap_reverse = 2131430145;

    @IdRes
    public static final int wrapped_composition_tag = 2131430146;

    @IdRes
    public static final int x_left = 2131430148;

    @IdRes
    public static final int x_right = 2131430149;

    @IdRes
    public static final int zero_corner_chip = 2131430150;

    @IdRes
    public static final int zoomableHotelImage = 2131430157;

    /**
     * Declaring this constructor, and no other, stops the compiler from adding a public default
     * one, so code outside this class can't create an R$id. All access goes through the static
     * fields.
     */
    private R$id() {
    }
}
