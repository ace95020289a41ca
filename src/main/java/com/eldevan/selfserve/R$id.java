/*
 * Holds several hundred named int identifiers in one final holder that cannot be instantiated, and
 * every field is static, so callers read a value such as R$id.title without creating an object.
 * Most fields are constant variables with the number written inline. Twenty-five are blank finals
 * that hold the default 0 until the static block at the end of the class assigns them. No member
 * calls another, and nothing changes after initialization. The one ordering rule is the language's
 * own: the static block runs once, during class initialization, before any blank final can be read
 * with its assigned value.
 */
package com.eldevan.selfserve;

/**
 * Declared final with only a private constructor, so it cannot be subclassed, and no code outside
 * it can create an instance. The values run from BOTTOM_END's 2131427329 up to
 * zoomableHotelImage's 2131430157, which is below Integer.MAX_VALUE (2147483647), so every id here
 * is a positive int.
 */
public final class R$id {
  /**
   * Ids are not contiguous. BOTTOM_START is 2131427330 and CROP_CENTER is 2131427331, but the next
   * field, END, is 2131427333. Code must not derive one id by adding an offset to another.
   */
  public static final int BOTTOM_END = 2131427329;
  
  public static final int BOTTOM_START = 2131427330;
  
  public static final int CROP_CENTER = 2131427331;
  
  /**
   * Java names are case sensitive, so END (2131427333) and the lower-case end further down
   * (2131428108) are separate fields with different values. Putting one in place of the other
   * still builds, but it yields a different id.
   */
  public static final int END = 2131427333;
  
  /**
   * FIT_CENTER (2131427334) and fitCenter (2131428279) differ only in spelling style, and they
   * hold different values.
   */
  public static final int FIT_CENTER = 2131427334;
  
  public static final int NO_DEBUG = 2131427339;
  
  public static final int SHOW_ALL = 2131427341;
  
  public static final int SHOW_PATH = 2131427342;
  
  public static final int SHOW_PROGRESS = 2131427343;
  
  /**
   * START is 2131427344, while the lower-case start is 2131429757. Each name keeps its own value.
   */
  public static final int START = 2131427344;
  
  public static final int TOP_END = 2131427346;
  
  public static final int TOP_START = 2131427347;
  
  public static final int accelerate = 2131427353;
  
  public static final int accessibility_action_clickable_span = 2131427358;
  
  /**
   * The numbered accessibility_custom_action fields do not map an index to a value by addition. _0
   * is 2131427359, and 2131427359 + 2 = 2131427361, which is _10. _2 is 2131427371. The values
   * follow the text order of the names (0, 1, 10, 11 … 19, 2, 20 …), not their numeric order.
   */
  public static final int accessibility_custom_action_0 = 2131427359;
  
  public static final int accessibility_custom_action_1 = 2131427360;
  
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
   * _2 comes after _19 (2131427370) in value. Code that picks one of these fields by a numeric
   * position has to name the fields one by one in numeric order rather than compute the id.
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
  
  public static final int accessibility_custom_action_30 = 2131427383;
  
  public static final int accessibility_custom_action_31 = 2131427384;
  
  public static final int accessibility_custom_action_4 = 2131427385;
  
  public static final int accessibility_custom_action_5 = 2131427386;
  
  public static final int accessibility_custom_action_6 = 2131427387;
  
  public static final int accessibility_custom_action_7 = 2131427388;
  
  public static final int accessibility_custom_action_8 = 2131427389;
  
  /**
   * _9 (2131427390) closes the block. The 32 fields _0 through _31 fill every value from
   * 2131427359 to 2131427390, because 2131427390 − 2131427359 + 1 = 32.
   */
  public static final int accessibility_custom_action_9 = 2131427390;
  
  /**
   * action0 (2131427395) and actionDown, actionDownUp and actionUp (2131427396–2131427398) sit in
   * consecutive values. Their order follows the names' text order, not any grouping by meaning.
   */
  public static final int action0 = 2131427395;
  
  public static final int actionDown = 2131427396;
  
  public static final int actionDownUp = 2131427397;
  
  public static final int actionUp = 2131427398;
  
  public static final int action_bar = 2131427400;
  
  public static final int action_bar_activity_content = 2131427401;
  
  public static final int action_bar_container = 2131427402;
  
  public static final int action_bar_root = 2131427403;
  
  public static final int action_bar_spinner = 2131427404;
  
  public static final int action_bar_subtitle = 2131427405;
  
  public static final int action_bar_title = 2131427406;
  
  public static final int action_container = 2131427408;
  
  public static final int action_context_bar = 2131427409;
  
  public static final int action_divider = 2131427411;
  
  public static final int action_image = 2131427418;
  
  public static final int action_menu_divider = 2131427419;
  
  public static final int action_menu_presenter = 2131427420;
  
  public static final int action_mode_bar = 2131427421;
  
  public static final int action_mode_bar_stub = 2131427422;
  
  public static final int action_mode_close_button = 2131427423;
  
  public static final int action_text = 2131427431;
  
  public static final int actions = 2131427433;
  
  public static final int activity_chooser_view_content = 2131427438;
  
  public static final int add = 2131427441;
  
  public static final int addPaymentMethodIcon = 2131427442;
  
  /**
   * A blank final with no value on this line; the static block assigns 2131427450, one below
   * additionalInfoInput's 2131427451. Because it is not a constant variable, it cannot be a case
   * label in a switch, while additionalInfoInput can. Reading it triggers initialization of this
   * class; reading a constant field such as additionalInfoInput does not.
   */
  public static final int additionalInfo;
  
  public static final int additionalInfoInput = 2131427451;
  
  public static final int adjust_height = 2131427456;
  
  public static final int adjust_width = 2131427457;
  
  public static final int airlineInformation = 2131427466;
  
  public static final int airline_name = 2131427469;
  
  /**
   * Assigned 2131427472 in the static block, directly below alertTitle's 2131427473. A switch over
   * these two may only use alertTitle as a case label, so code that tells them apart with if/else
   * comparisons works for both.
   */
  public static final int alert;
  
  public static final int alertTitle = 2131427473;
  
  public static final int aligned = 2131427476;
  
  public static final int all = 2131427477;
  
  public static final int allStates = 2131427479;
  
  public static final int alternative_choices = 2131427480;
  
  /**
   * The three picker fields amPmPicker, hourPicker and minutePicker are all blank finals
   * (2131427487, 2131428574 and 2131428962). Any code that checks an id against these three must
   * compare with ==, because a switch cannot name them.
   */
  public static final int amPmPicker;
  
  public static final int amu_text = 2131427500;
  
  public static final int androidx_compose_ui_view_composition_context = 2131427509;
  
  public static final int animateToEnd = 2131427511;
  
  public static final int animateToStart = 2131427512;
  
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
   * appBarLayout is a constant (2131427525). The similarly named appbar two lines down is a blank
   * final set to 2131427527. The two are distinct ids despite the close names.
   */
  public static final int appBarLayout = 2131427525;
  
  /**
   * Set in the static block to 2131427527. It sits between appBarLayout (2131427525) and
   * applyButton (2131427530) in value.
   */
  public static final int appbar;
  
  public static final int applyButton = 2131427530;
  
  public static final int arc = 2131427533;
  
  /**
   * arrivalDate and arrivalTime (2131427534, 2131427535) differ from arrivingDate, arrivingPicker
   * and arrivingTime (2131427536–2131427538). All five are adjacent, so mixing arrival and
   * arriving still builds but points at a different id.
   */
  public static final int arrivalDate = 2131427534;
  
  public static final int arrivalTime = 2131427535;
  
  public static final int arrivingDate = 2131427536;
  
  public static final int arrivingPicker = 2131427537;
  
  public static final int arrivingTime = 2131427538;
  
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
  
  public static final int belowDayText = 2131427606;
  
  public static final int bestChoice = 2131427607;
  
  public static final int binding_reference = 2131427611;
  
  public static final int blocking = 2131427617;
  
  public static final int booking_dates = 2131427624;
  
  /**
   * Blank final set to 2131427627 in the static block. booking_dates is 2131427624 and
   * booking_reference is 2131427629, and no field in this class takes 2131427628.
   */
  public static final int booking_item_card;
  
  public static final int booking_reference = 2131427629;
  
  public static final int borderView = 2131427630;
  
  public static final int bottom = 2131427631;
  
  public static final int bottom_slide_up_animation = 2131427636;
  
  public static final int bounce = 2131427639;
  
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
  
  public static final int carryVelocity = 2131427746;
  
  public static final int center = 2131427754;
  
  public static final int centerCrop = 2131427755;
  
  public static final int centerInside = 2131427757;
  
  public static final int center_horizontal = 2131427758;
  
  public static final int center_vertical = 2131427759;
  
  public static final int chain = 2131427760;
  
  public static final int changeMyFlightButton = 2131427766;
  
  public static final int checkbox = 2131427790;
  
  public static final int checked = 2131427793;
  
  public static final int chevron = 2131427799;
  
  public static final int chip = 2131427802;
  
  /**
   * chip is 2131427802, and chip1 through chip3 follow at 2131427803–2131427805. Here chip + n
   * does equal chipN for n = 1 to 3, but that holds only because of the numbers written here,
   * unlike the accessibility block.
   */
  public static final int chip1 = 2131427803;
  
  public static final int chip2 = 2131427804;
  
  public static final int chip3 = 2131427805;
  
  public static final int chip_group = 2131427806;
  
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
  
  public static final int compose_view = 2131427863;
  
  public static final int compose_view_saveable_id_tag = 2131427864;
  
  public static final int compress = 2131427866;
  
  public static final int confirm_button = 2131427875;
  
  public static final int constraint = 2131427886;
  
  public static final int consume_window_insets_tag = 2131427887;
  
  /**
   * contact_airline_description (2131427888) and contact_airline_title (2131427889) are both blank
   * finals. They directly follow consume_window_insets_tag's 2131427887.
   */
  public static final int contact_airline_description;
  
  public static final int contact_airline_title;
  
  public static final int container = 2131427894;
  
  public static final int content = 2131427897;
  
  public static final int contentEndGuideline = 2131427898;
  
  public static final int contentPanel = 2131427901;
  
  public static final int contentStartGuideline = 2131427903;
  
  public static final int contentText = 2131427904;
  
  public static final int contentTextWrapper = 2131427905;
  
  public static final int contiguous = 2131427907;
  
  public static final int continuousVelocity = 2131427912;
  
  public static final int coordinator = 2131427918;
  
  public static final int cos = 2131427922;
  
  public static final int counterclockwise = 2131427927;
  
  public static final int cta = 2131427939;
  
  public static final int cta_wrapper = 2131427950;
  
  public static final int currentState = 2131427953;
  
  public static final int custom = 2131427954;
  
  public static final int customPanel = 2131427955;
  
  public static final int cut = 2131427957;
  
  public static final int cvv_input_field = 2131427959;
  
  /**
   * The cvv fields occupy 2131427959–2131427962 in the order cvv_input_field, cvv_payment_method,
   * cvv_subtitle, cvv_title.
   */
  public static final int cvv_payment_method = 2131427960;
  
  public static final int cvv_subtitle = 2131427961;
  
  public static final int cvv_title = 2131427962;
  
  public static final int dark = 2131427963;
  
  public static final int dataBinding = 2131427964;
  
  public static final int date = 2131427965;
  
  public static final int dateSelectorView = 2131427967;
  
  public static final int date_picker_actions = 2131427968;
  
  /**
   * Blank final assigned 2131427971 in the static block. decelerate is 2131427973, two values
   * higher.
   */
  public static final int dates_icon;
  
  public static final int decelerate = 2131427973;
  
  public static final int decelerateAndComplete = 2131427974;
  
  public static final int decline_cta = 2131427975;
  
  public static final int decor_content_parent = 2131427976;
  
  public static final int defaultStrategy = 2131427979;
  
  public static final int default_activity_button = 2131427980;
  
  public static final int deltaRelative = 2131427987;
  
  /**
   * The six deny_schedule_change fields are all blank finals, with values 2131427992, 2131427993
   * and 2131427995 to 2131427998. No field here holds 2131427994. The language requires each to be
   * assigned exactly once before the static block ends, so removing or duplicating one of those
   * assignments is rejected at build time.
   */
  public static final int deny_schedule_change_important_info_details;
  
  public static final int deny_schedule_change_important_info_title;
  
  public static final int deny_schedule_change_reminder;
  
  public static final int deny_schedule_change_reminder_title;
  
  public static final int deny_schedule_change_subtitle;
  
  public static final int deny_schedule_change_title;
  
  /**
   * departingDate (2131427999) follows deny_schedule_change_title (2131427998). It is a separate
   * field from departureDate (2131428002). departingPicker and departingTime take 2131428000 and
   * 2131428001.
   */
  public static final int departingDate = 2131427999;
  
  public static final int departingPicker = 2131428000;
  
  public static final int departingTime = 2131428001;
  
  public static final int departureDate = 2131428002;
  
  public static final int departureTime = 2131428003;
  
  public static final int description = 2131428005;
  
  public static final int design_bottom_sheet = 2131428007;
  
  public static final int design_menu_item_action_area = 2131428008;
  
  public static final int design_menu_item_action_area_stub = 2131428009;
  
  public static final int design_menu_item_text = 2131428010;
  
  public static final int design_navigation_view = 2131428011;
  
  public static final int destinationCode = 2131428013;
  
  public static final int destinationName = 2131428014;
  
  public static final int destination_city = 2131428015;
  
  public static final int detail_item_desc = 2131428017;
  
  public static final int detail_item_icon = 2131428018;
  
  public static final int detail_item_title = 2131428019;
  
  public static final int details_badge = 2131428022;
  
  public static final int details_items = 2131428023;
  
  public static final int details_title = 2131428024;
  
  public static final int dialog_button = 2131428026;
  
  /**
   * discountAmount is 2131428035, discountLabel 2131428037 and discountLayout 2131428038. The gap
   * at 2131428036 shows that related names need not sit in consecutive values.
   */
  public static final int discountAmount = 2131428035;
  
  public static final int discountLabel = 2131428037;
  
  public static final int discountLayout = 2131428038;
  
  public static final int disjoint = 2131428043;
  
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
  
  public static final int dropdown_editable = 2131428075;
  
  public static final int dropdown_menu = 2131428076;
  
  public static final int dropdown_noneditable = 2131428077;
  
  public static final int duration = 2131428078;
  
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
  
  public static final int empty_view = 2131428106;
  
  public static final int enable_locations_banner = 2131428107;
  
  /**
   * The lower-case end, 2131428108, is not END. endToStart (2131428113) and end_padder
   * (2131428118) follow with gaps of their own.
   */
  public static final int end = 2131428108;
  
  public static final int endToStart = 2131428113;
  
  public static final int end_padder = 2131428118;
  
  public static final int errorView = 2131428124;
  
  public static final int expand_activities_button = 2131428187;
  
  public static final int expanded_menu = 2131428188;
  
  public static final int fade = 2131428195;
  
  public static final int fareRestrictionsHeader = 2131428207;
  
  public static final int fill = 2131428239;
  
  public static final int fill_horizontal = 2131428240;
  
  public static final int fill_vertical = 2131428241;
  
  public static final int filled = 2131428242;
  
  public static final int fitCenter = 2131428279;
  
  public static final int fitEnd = 2131428280;
  
  public static final int fitStart = 2131428281;
  
  public static final int fitXY = 2131428283;
  
  public static final int fixed = 2131428284;
  
  public static final int flex_end = 2131428290;
  
  public static final int flex_start = 2131428291;
  
  public static final int flightAirlineIcon = 2131428294;
  
  public static final int flight_change_dates_container = 2131428333;
  
  public static final int flip = 2131428345;
  
  public static final int floating = 2131428346;
  
  public static final int footer = 2131428349;
  
  public static final int forever = 2131428353;
  
  public static final int fragmentDateSelector = 2131428356;
  
  public static final int fragment_container_view_tag = 2131428360;
  
  public static final int frost = 2131428372;
  
  public static final int fullscreen_header = 2131428417;
  
  public static final int galleryPager = 2131428420;
  
  public static final int gallery_tag = 2131428423;
  
  public static final int generalRestrictions = 2131428431;
  
  public static final int genericFragmentContent = 2131428432;
  
  public static final int ghost_view = 2131428441;
  
  public static final int ghost_view_holder = 2131428442;
  
  public static final int glide_custom_view_target_tag = 2131428444;
  
  public static final int gone = 2131428445;
  
  public static final int group_divider = 2131428458;
  
  public static final int guideForOverlay = 2131428488;
  
  public static final int guideline = 2131428490;
  
  public static final int gvMonthView = 2131428495;
  
  public static final int hardware = 2131428496;
  
  public static final int headerContent = 2131428500;
  
  public static final int headerScrolling = 2131428506;
  
  public static final int header_title = 2131428515;
  
  public static final int hide_graphics_layer_in_inspector_tag = 2131428527;
  
  public static final int hide_ime_id = 2131428528;
  
  public static final int hide_in_inspector_tag = 2131428529;
  
  public static final int home = 2131428535;
  
  public static final int honorRequest = 2131428539;
  
  public static final int horizontal = 2131428555;
  
  public static final int horizontal_only = 2131428556;
  
  public static final int hotelImage = 2131428560;
  
  /**
   * Blank final assigned 2131428574. hybrid, the next declared field, is 2131428575.
   */
  public static final int hourPicker;
  
  public static final int hybrid = 2131428575;
  
  public static final int icon = 2131428576;
  
  public static final int icon_container = 2131428579;
  
  public static final int icon_frame = 2131428582;
  
  public static final int icon_group = 2131428583;
  
  public static final int icon_only = 2131428585;
  
  public static final int ignore = 2131428588;
  
  public static final int ignoreRequest = 2131428589;
  
  public static final int illustration = 2131428590;
  
  public static final int image = 2131428591;
  
  public static final int imageArea = 2131428592;
  
  public static final int image_gallery = 2131428596;
  
  public static final int image_gallery_container = 2131428597;
  
  public static final int immediateStop = 2131428601;
  
  public static final int included = 2131428610;
  
  public static final int info = 2131428615;
  
  public static final int infoActionLayout = 2131428616;
  
  public static final int info_card_item_container = 2131428620;
  
  public static final int inputExtractAccessories = 2131428625;
  
  public static final int inputExtractAction = 2131428626;
  
  public static final int inspection_slot_table_set = 2131428631;
  
  public static final int invisible = 2131428636;
  
  public static final int inward = 2131428637;
  
  public static final int italic = 2131428639;
  
  public static final int itemIcon = 2131428640;
  
  public static final int itemText = 2131428642;
  
  public static final int item_content = 2131428644;
  
  public static final int item_primary_lottie_view = 2131428652;
  
  public static final int item_top_illustration = 2131428666;
  
  public static final int item_touch_helper_previous_elevation = 2131428668;
  
  public static final int jumpToEnd = 2131428690;
  
  public static final int jumpToStart = 2131428691;
  
  public static final int labeled = 2131428732;
  
  public static final int layout = 2131428742;
  
  public static final int left = 2131428752;
  
  public static final int leftButton = 2131428753;
  
  public static final int leftToRight = 2131428755;
  
  public static final int light = 2131428761;
  
  /**
   * line1 (2131428765) and line3 (2131428766) are consecutive, and no line2 field exists here. The
   * digit in a name is not an offset into the values.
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
  
  public static final int list_item = 2131428790;
  
  public static final int loadableCtaButton = 2131428791;
  
  public static final int loadingComposeView = 2131428794;
  
  public static final int loadingDescription = 2131428795;
  
  public static final int loadingIndicator = 2131428796;
  
  public static final int loading_frame = 2131428798;
  
  public static final int location = 2131428801;
  
  public static final int locationSearchEditText = 2131428808;
  
  /**
   * Blank final set to 2131428822. locators, the next field, is 2131428826.
   */
  public static final int locator_carrier_name;
  
  public static final int locators = 2131428826;
  
  public static final int logarithmic = 2131428847;
  
  public static final int lottieView = 2131428849;
  
  public static final int lottie_layer_name = 2131428850;
  
  public static final int lvMonths = 2131428858;
  
  /**
   * manage_schedule_change_description (2131428867) and manage_schedule_change_title (2131428868)
   * are both assigned in the static block rather than here.
   */
  public static final int manage_schedule_change_description;
  
  public static final int manage_schedule_change_title;
  
  public static final int markwon_drawables_scheduler = 2131428881;
  
  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131428882;
  
  public static final int masked = 2131428883;
  
  public static final int match_constraint = 2131428884;
  
  public static final int match_parent = 2131428885;
  
  /**
   * The material_clock, material_hour, material_label, material_minute, material_textinput,
   * material_timepicker and material_value fields form one unbroken run of 19 values, 2131428887
   * through 2131428905, one per field.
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
  
  /**
   * Blank final assigned 2131428962 in the static block. mini is 2131428961 and month_grid is
   * 2131428972.
   */
  public static final int minutePicker;
  
  public static final int month_grid = 2131428972;
  
  public static final int month_navigation_bar = 2131428973;
  
  public static final int month_navigation_fragment_toggle = 2131428974;
  
  public static final int month_navigation_next = 2131428975;
  
  public static final int month_navigation_previous = 2131428976;
  
  public static final int month_title = 2131428977;
  
  public static final int motion_base = 2131428981;
  
  /**
   * The mtrl_ fields from mtrl_anchor_parent (2131428982) to mtrl_view_tag_bottom_padding
   * (2131429004) form an unbroken run of 23 values, one per field.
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
   * The navigation_bar_item fields run from 2131429025 to 2131429030. navigation_header_container
   * then skips to 2131429032.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131429025;
  
  public static final int navigation_bar_item_icon_container = 2131429026;
  
  public static final int navigation_bar_item_icon_view = 2131429027;
  
  public static final int navigation_bar_item_labels_group = 2131429028;
  
  public static final int navigation_bar_item_large_label_view = 2131429029;
  
  public static final int navigation_bar_item_small_label_view = 2131429030;
  
  public static final int navigation_header_container = 2131429032;
  
  public static final int neverCompleteToEnd = 2131429045;
  
  public static final int neverCompleteToStart = 2131429046;
  
  public static final int noState = 2131429067;
  
  public static final int nonExistent = 2131429081;
  
  public static final int none = 2131429082;
  
  public static final int normal = 2131429083;
  
  public static final int north = 2131429084;
  
  public static final int notification_background = 2131429086;
  
  public static final int notification_main_column = 2131429087;
  
  public static final int notification_main_column_container = 2131429088;
  
  public static final int nowrap = 2131429089;
  
  public static final int off = 2131429090;
  
  public static final int offer_detail_icon = 2131429096;
  
  public static final int offer_detail_text = 2131429097;
  
  public static final int on = 2131429100;
  
  /**
   * onAttachStateChangeListener, onClickListener and onClickListenerKey take the consecutive
   * values 2131429101–2131429103. The two onClickListener names are separate ids.
   */
  public static final int onAttachStateChangeListener = 2131429101;
  
  public static final int onClickListener = 2131429102;
  
  public static final int onClickListenerKey = 2131429103;
  
  public static final int onDateChanged = 2131429104;
  
  public static final int originCode = 2131429118;
  
  public static final int originName = 2131429119;
  
  public static final int outerContainer = 2131429139;
  
  public static final int outerFrame = 2131429140;
  
  public static final int outline = 2131429141;
  
  public static final int outward = 2131429142;
  
  public static final int overlay = 2131429145;
  
  public static final int overshoot = 2131429146;
  
  public static final int packed = 2131429147;
  
  public static final int parallax = 2131429150;
  
  public static final int parent = 2131429151;
  
  public static final int parentPanel = 2131429152;
  
  public static final int parentRelative = 2131429153;
  
  public static final int parent_matrix = 2131429154;
  
  public static final int paris_tag_view_style = 2131429155;
  
  public static final int password_toggle = 2131429174;
  
  /**
   * Blank final set to 2131429178, one below path's 2131429179.
   */
  public static final int past_trips_content;
  
  public static final int path = 2131429179;
  
  public static final int pathRelative = 2131429180;
  
  /**
   * The camel-case paymentMethod fields (2131429196, 2131429197, 2131429199, 2131429200) are
   * distinct from payment_method (2131429207) and payment_method_text (2131429209).
   */
  public static final int paymentMethodBrand = 2131429196;
  
  public static final int paymentMethodChoose = 2131429197;
  
  public static final int paymentMethodDigits = 2131429199;
  
  public static final int paymentMethodIcon = 2131429200;
  
  public static final int payment_method = 2131429207;
  
  public static final int payment_method_text = 2131429209;
  
  public static final int percent = 2131429224;
  
  public static final int picker = 2131429232;
  
  public static final int pin = 2131429233;
  
  public static final int placeholderImage = 2131429234;
  
  public static final int position = 2131429242;
  
  public static final int postLayout = 2131429243;
  
  /**
   * predictionTimeline through predictionTimelineSubtitle fill 2131429246–2131429252.
   * prediction_timeline_icon, spelled with underscores, is 2131429273, well outside that run.
   */
  public static final int predictionTimeline = 2131429246;
  
  public static final int predictionTimelineHeader = 2131429247;
  
  public static final int predictionTimelineItemConnector = 2131429248;
  
  public static final int predictionTimelineItemSubtitle = 2131429249;
  
  public static final int predictionTimelineItemTitle = 2131429250;
  
  public static final int predictionTimelineItems = 2131429251;
  
  public static final int predictionTimelineSubtitle = 2131429252;
  
  public static final int prediction_timeline_icon = 2131429273;
  
  public static final int price_freeze_chevron = 2131429301;
  
  public static final int primaryButton = 2131429338;
  
  public static final int primary_cta = 2131429341;
  
  public static final int progress_circular = 2131429350;
  
  public static final int progress_horizontal = 2131429351;
  
  public static final int radio = 2131429369;
  
  public static final int range_slider_graph = 2131429374;
  
  public static final int range_slider_widget = 2131429375;
  
  /**
   * rectangles is 2131429413, but record_locator, declared after recycler_view (2131429416), holds
   * 2131429412. Declaration order here does not match numeric order, so nothing may rely on the
   * fields being sorted by value.
   */
  public static final int rectangles = 2131429413;
  
  public static final int recyclerConfigureListenerOnlyOnce = 2131429414;
  
  public static final int recycler_view = 2131429416;
  
  /**
   * Blank final assigned 2131429412 in the static block, one below rectangles.
   */
  public static final int record_locator;
  
  public static final int remote_ui_content = 2131429430;
  
  public static final int remote_ui_row_checkbox = 2131429432;
  
  public static final int remote_ui_row_toggle = 2131429433;
  
  public static final int remoteui_fragments_container = 2131429435;
  
  public static final int remoteui_fragments_container_with_tab_bar = 2131429436;
  
  public static final int report_drawn = 2131429441;
  
  public static final int restart = 2131429451;
  
  public static final int restrictionIcon = 2131429453;
  
  public static final int restrictionInfoLink = 2131429454;
  
  public static final int restrictionSubtitle = 2131429455;
  
  public static final int restrictionTitle = 2131429456;
  
  /**
   * The restriction fields take 2131429457 to 2131429460 for Cancelations, CarryOn, Changes and
   * CheckedBags. restrictionsSeatSelection is 2131429462, and no field here holds 2131429461.
   */
  public static final int restrictionsCancelations = 2131429457;
  
  public static final int restrictionsCarryOn = 2131429458;
  
  public static final int restrictionsChanges = 2131429459;
  
  public static final int restrictionsCheckedBags = 2131429460;
  
  public static final int restrictionsSeatSelection = 2131429462;
  
  public static final int reverse = 2131429467;
  
  public static final int reverseSawtooth = 2131429468;
  
  public static final int right = 2131429484;
  
  public static final int rightButton = 2131429485;
  
  public static final int rightToLeft = 2131429486;
  
  public static final int right_icon = 2131429487;
  
  public static final int right_item = 2131429488;
  
  public static final int right_side = 2131429490;
  
  public static final int root_calendar_day_cell = 2131429496;
  
  public static final int rounded = 2131429499;
  
  public static final int row = 2131429505;
  
  public static final int row_index_key = 2131429506;
  
  public static final int row_reverse = 2131429507;
  
  public static final int runningBunnyAnimation = 2131429509;
  
  public static final int runningBunnyDescription = 2131429510;
  
  /**
   * Blank final set to 2131429512. It sits between runningBunnyDescription (2131429510) and
   * runningBunnyView (2131429513).
   */
  public static final int runningBunnyPreview;
  
  public static final int runningBunnyView = 2131429513;
  
  public static final int satellite = 2131429528;
  
  public static final int save_non_transition_alpha = 2131429533;
  
  public static final int save_overlay_view = 2131429534;
  
  public static final int sawtooth = 2131429541;
  
  public static final int scale = 2131429542;
  
  public static final int screen = 2131429544;
  
  public static final int scrollIndicatorDown = 2131429547;
  
  public static final int scrollIndicatorUp = 2131429548;
  
  /**
   * scrollView (2131429549) and the blank final scrollview (2131429554) differ only by letter
   * case. Each resolves to its own id.
   */
  public static final int scrollView = 2131429549;
  
  public static final int scrollable = 2131429552;
  
  /**
   * Assigned 2131429554 in the static block. scrollable is 2131429552 and search_badge is
   * 2131429562.
   */
  public static final int scrollview;
  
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
  
  public static final int secondaryButton = 2131429599;
  
  public static final int secondary_cta = 2131429602;
  
  public static final int section_content = 2131429608;
  
  public static final int seekbar = 2131429623;
  
  public static final int seekbar_value = 2131429624;
  
  public static final int segment_airline_name = 2131429625;
  
  public static final int segment_and_warning_holder = 2131429626;
  
  public static final int select_dialog_listview = 2131429638;
  
  /**
   * Blank final set to 2131429640. selected, declared next, is 2131429641.
   */
  public static final int select_time_window;
  
  public static final int selected = 2131429641;
  
  public static final int selection_type = 2131429648;
  
  public static final int separator = 2131429654;
  
  public static final int share_button_chevron = 2131429660;
  
  public static final int sharedValueSet = 2131429662;
  
  public static final int sharedValueUnset = 2131429663;
  
  public static final int shortcut = 2131429674;
  
  public static final int show_details_arrow_icon = 2131429688;
  
  public static final int sin = 2131429695;
  
  public static final int single = 2131429696;
  
  public static final int skipped = 2131429699;
  
  public static final int slice_airline_name = 2131429703;
  
  public static final int slice_date = 2131429704;
  
  public static final int slice_icon = 2131429706;
  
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
  
  public static final int snackbar_text = 2131429728;
  
  public static final int software = 2131429731;
  
  public static final int south = 2131429733;
  
  public static final int space_around = 2131429734;
  
  public static final int space_between = 2131429735;
  
  public static final int space_evenly = 2131429736;
  
  public static final int spacer = 2131429737;
  
  public static final int special_effects_controller_view_tag = 2131429740;
  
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
  
  public static final int start = 2131429757;
  
  public static final int startHorizontal = 2131429760;
  
  public static final int startToEnd = 2131429762;
  
  public static final int startVertical = 2131429763;
  
  public static final int staticLayout = 2131429764;
  
  public static final int staticPostLayout = 2131429765;
  
  public static final int status_bar_latest_event_content = 2131429766;
  
  public static final int status_field = 2131429768;
  
  public static final int stop = 2131429772;
  
  public static final int stopsIndicator = 2131429774;
  
  public static final int stretch = 2131429782;
  
  public static final int submenuarrow = 2131429788;
  
  public static final int submit_area = 2131429791;
  
  public static final int subtitle = 2131429793;
  
  public static final int summary_item_cta_text = 2131429797;
  
  public static final int summary_item_description = 2131429798;
  
  public static final int summary_item_icon = 2131429799;
  
  public static final int summary_item_title = 2131429800;
  
  public static final int support_funnels = 2131429803;
  
  public static final int swipeArrow = 2131429806;
  
  public static final int swipeButton = 2131429807;
  
  public static final int swipeIcon = 2131429808;
  
  public static final int swipeLabel = 2131429809;
  
  public static final int swipeTitle = 2131429810;
  
  public static final int swipe_button = 2131429811;
  
  public static final int switchWidget = 2131429817;
  
  public static final int tabMode = 2131429819;
  
  /**
   * The tag_ fields run without a gap from tag_accessibility_actions (2131429822) to
   * tag_window_insets_animation_callback (2131429834), 13 values for 13 fields.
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
  
  public static final int takeover_close_button = 2131429847;
  
  public static final int takeover_items = 2131429848;
  
  public static final int terrain = 2131429858;
  
  public static final int test_checkbox_android_button_tint = 2131429860;
  
  public static final int test_checkbox_app_button_tint = 2131429861;
  
  public static final int test_radiobutton_android_button_tint = 2131429862;
  
  public static final int test_radiobutton_app_button_tint = 2131429863;
  
  public static final int text = 2131429866;
  
  public static final int text2 = 2131429867;
  
  public static final int textSpacerNoButtons = 2131429869;
  
  public static final int textSpacerNoTitle = 2131429870;
  
  public static final int textWatcher = 2131429875;
  
  public static final int text_badge = 2131429877;
  
  public static final int text_input_end_icon = 2131429878;
  
  public static final int text_input_error_icon = 2131429879;
  
  public static final int text_input_start_icon = 2131429880;
  
  public static final int textinput_counter = 2131429882;
  
  public static final int textinput_error = 2131429883;
  
  public static final int textinput_helper_text = 2131429884;
  
  public static final int textinput_placeholder = 2131429885;
  
  public static final int textinput_prefix_text = 2131429886;
  
  public static final int textinput_suffix_text = 2131429887;
  
  public static final int time = 2131429892;
  
  public static final int time_row_icon = 2131429909;
  
  public static final int tip_close = 2131429913;
  
  public static final int title = 2131429919;
  
  public static final int title1 = 2131429920;
  
  public static final int title2 = 2131429921;
  
  public static final int titleCta = 2131429923;
  
  public static final int titleDividerNoCustom = 2131429924;
  
  public static final int titleSeparator = 2131429925;
  
  public static final int title_template = 2131429927;
  
  /**
   * Blank final assigned 2131429935. toolbar_layout below is 2131429937, and tool_text, declared
   * after both, is 2131429934, lower than either.
   */
  public static final int toolbar;
  
  public static final int toolbar_layout = 2131429937;
  
  public static final int tool_text = 2131429934;
  
  public static final int top = 2131429939;
  
  public static final int topPanel = 2131429941;
  
  public static final int touch_outside = 2131429949;
  
  public static final int transition_current_scene = 2131429952;
  
  public static final int transition_layout_save = 2131429953;
  
  public static final int transition_position = 2131429954;
  
  public static final int transition_scene_layoutid_cache = 2131429955;
  
  public static final int transition_transform = 2131429956;
  
  public static final int travel_credit_banner = 2131429959;
  
  public static final int triangle = 2131429976;
  
  public static final int tripSummary = 2131429998;
  
  public static final int trip_summary_inbound = 2131430009;
  
  public static final int trip_summary_outbound = 2131430010;
  
  /**
   * two is 2131430034 but is declared before tvMonthLabel at 2131430015. This is a second place
   * where declaration order and value order disagree.
   */
  public static final int two = 2131430034;
  
  public static final int tvMonthLabel = 2131430015;
  
  public static final int unchecked = 2131430036;
  
  public static final int uniform = 2131430037;
  
  public static final int unlabeled = 2131430039;
  
  public static final int up = 2131430042;
  
  public static final int vertical = 2131430056;
  
  public static final int vertical_only = 2131430057;
  
  public static final int viewDateBeginState = 2131430059;
  
  public static final int viewDateEndState = 2131430060;
  
  public static final int view_offset_helper = 2131430070;
  
  public static final int view_slider = 2131430079;
  
  public static final int view_transition = 2131430081;
  
  public static final int view_tree_lifecycle_owner = 2131430082;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131430083;
  
  public static final int view_tree_saved_state_registry_owner = 2131430084;
  
  public static final int view_tree_view_model_store_owner = 2131430085;
  
  public static final int vipSupport = 2131430089;
  
  public static final int visible = 2131430096;
  
  public static final int visible_removing_fragment_view_tag = 2131430097;
  
  public static final int warningText = 2131430106;
  
  /**
   * web_view (2131430126) and webview (2131430127) are separate, adjacent ids. Choosing the wrong
   * spelling picks the other value without any build error.
   */
  public static final int web_view = 2131430126;
  
  public static final int webview = 2131430127;
  
  public static final int weekdaysHeader = 2131430128;
  
  public static final int west = 2131430129;
  
  public static final int wide = 2131430136;
  
  public static final int window = 2131430137;
  
  public static final int withinBounds = 2131430141;
  
  public static final int wrap = 2131430142;
  
  public static final int wrap_content = 2131430143;
  
  public static final int wrap_content_constrained = 2131430144;
  
  public static final int wrap_reverse = 2131430145;
  
  public static final int wrapped_composition_tag = 2131430146;
  
  public static final int x_left = 2131430148;
  
  public static final int x_right = 2131430149;
  
  public static final int zero_corner_chip = 2131430150;
  
  /**
   * At 2131430157 this is the largest value in the class.
   */
  public static final int zoomableHotelImage = 2131430157;
  
  static {
    // Assignments run once, in the order written, during class initialization. Until this block
    // runs, each of the 25 blank finals reads 0. A constant field's value is copied into each
    // class that reads it when that class is built, whereas these fields are read from R$id at run
    // time.
    additionalInfo = 2131427450;
    alert = 2131427472;
    amPmPicker = 2131427487;
    appbar = 2131427527;
    booking_item_card = 2131427627;
    contact_airline_description = 2131427888;
    contact_airline_title = 2131427889;
    dates_icon = 2131427971;
    deny_schedule_change_important_info_details = 2131427992;
    deny_schedule_change_important_info_title = 2131427993;
    deny_schedule_change_reminder = 2131427995;
    deny_schedule_change_reminder_title = 2131427996;
    deny_schedule_change_subtitle = 2131427997;
    deny_schedule_change_title = 2131427998;
    hourPicker = 2131428574;
    locator_carrier_name = 2131428822;
    manage_schedule_change_description = 2131428867;
    manage_schedule_change_title = 2131428868;
    minutePicker = 2131428962;
    past_trips_content = 2131429178;
    record_locator = 2131429412;
    runningBunnyPreview = 2131429512;
    scrollview = 2131429554;
    select_time_window = 2131429640;
    // The last of the 25 blank-final assignments. Every field declared without a value has exactly
    // one line in this block.
    toolbar = 2131429935;
  }
  
  /**
   * Private, and nothing in the class calls it, so no instance is ever created. All fields are
   * static, so no caller needs one.
   */
  private R$id() {}
}
