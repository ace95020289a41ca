/*
 * Holds a fixed table of view identifiers as int constants, each marked with @IdRes, for code that
 * finds or marks views by id. The class has no state and no behaviour of its own: every field is
 * public static final and set from an int literal, so each one is a compile-time constant that
 * Java copies into any class reading it. Nothing here links one constant to another. The values
 * have gaps and, in a few places, run out of declaration order, so callers must name the constant
 * they want rather than work it out from a neighbour.
 */
package com.eldevan.helpcenter.views;

import androidx.annotation.IdRes;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; every use goes through the static fields, such as R$id.title.
 */
public final class R$id {
  /**
   * Because these fields are static final and set from literals, the compiler inlines their values
   * into the classes that read them. Editing a number here therefore changes nothing in
   * already-compiled callers until they are rebuilt. It also means the fields can serve as case
   * labels in a switch.
   */
  public static final @IdRes int BOTTOM_END = 0x7f0b0001;

  public static final @IdRes int BOTTOM_START = 0x7f0b0002;

  /**
   * CROP_CENTER is 0x7f0b0003 and centerCrop further down is 0x7f0b01ab; the two are separate
   * constants with separate values and cannot be swapped for each other.
   */
  public static final @IdRes int CROP_CENTER = 0x7f0b0003;

  /**
   * END is 0x7f0b0005 and CROP_CENTER is 0x7f0b0003, yet nothing in this class holds 0x7f0b0004.
   * So END - 1 is not the id of any constant declared here, and neighbouring values cannot be
   * found by stepping by one. END also differs from the lower-case end, which is 0x7f0b030c.
   */
  public static final @IdRes int END = 0x7f0b0005;

  /**
   * FIT_CENTER (0x7f0b0006) and fitCenter (0x7f0b03b7) differ only in spelling style but hold
   * different numbers; code comparing an id against one will not match the other.
   */
  public static final @IdRes int FIT_CENTER = 0x7f0b0006;

  /**
   * Gaussian and Linear are capitalised as they stand, and Linear is a different constant from the
   * lower-case linear declared later.
   */
  public static final @IdRes int Gaussian = 0x7f0b0008;

  /**
   * Linear is 0x7f0b0009 and linear is 0x7f0b05a5, so a case-insensitive match on the names would
   * join two unrelated values.
   */
  public static final @IdRes int Linear = 0x7f0b0009;

  public static final @IdRes int NO_DEBUG = 0x7f0b000b;

  public static final @IdRes int SHOW_ALL = 0x7f0b000d;

  public static final @IdRes int SHOW_PATH = 0x7f0b000e;

  public static final @IdRes int SHOW_PROGRESS = 0x7f0b000f;

  /**
   * START (0x7f0b0010) and start (0x7f0b097d) are distinct, as are END and end; choosing by name
   * case matters.
   */
  public static final @IdRes int START = 0x7f0b0010;

  public static final @IdRes int TOP_END = 0x7f0b0012;

  public static final @IdRes int TOP_START = 0x7f0b0013;

  /**
   * Unknown keeps its capital letter; it is just another id value here and carries no fallback
   * meaning in this class.
   */
  public static final @IdRes int Unknown = 0x7f0b0014;

  public static final @IdRes int about_property_button = 0x7f0b0015;

  public static final @IdRes int about_property_description = 0x7f0b0016;

  public static final @IdRes int about_property_description_scrollview = 0x7f0b0017;

  public static final @IdRes int about_property_title = 0x7f0b0018;

  public static final @IdRes int accelerate = 0x7f0b0019;

  /**
   * accessibility_action_clickable_span sits at 0x7f0b001e, one below
   * accessibility_custom_action_0. A range test that starts at 0x7f0b001e would therefore wrongly
   * take it in with the custom-action block.
   */
  public static final @IdRes int accessibility_action_clickable_span = 0x7f0b001e;

  /**
   * The custom-action ids from _0 to _31 are 32 constants declared in text order, not numeric
   * order, and their values rise with declaration order. Adding an index to _0 therefore goes
   * wrong: _0 + 2 = 0x7f0b0021, which is _10, not _2. Code that maps an index to one of these ids
   * needs an explicit array or switch.
   */
  public static final @IdRes int accessibility_custom_action_0 = 0x7f0b001f;

  /**
   * _1 is 0x7f0b0020, and the next value, 0x7f0b0021, belongs to _10 because _10 through _19
   * follow _1 in the declarations.
   */
  public static final @IdRes int accessibility_custom_action_1 = 0x7f0b0020;

  /**
   * _10 to _19 hold 0x7f0b0021 to 0x7f0b002a in order, so within that run the suffix minus 10 plus
   * 0x21 gives the low byte, but this holds only inside the run.
   */
  public static final @IdRes int accessibility_custom_action_10 = 0x7f0b0021;

  public static final @IdRes int accessibility_custom_action_11 = 0x7f0b0022;

  public static final @IdRes int accessibility_custom_action_12 = 0x7f0b0023;

  public static final @IdRes int accessibility_custom_action_13 = 0x7f0b0024;

  public static final @IdRes int accessibility_custom_action_14 = 0x7f0b0025;

  public static final @IdRes int accessibility_custom_action_15 = 0x7f0b0026;

  public static final @IdRes int accessibility_custom_action_16 = 0x7f0b0027;

  public static final @IdRes int accessibility_custom_action_17 = 0x7f0b0028;

  public static final @IdRes int accessibility_custom_action_18 = 0x7f0b0029;

  public static final @IdRes int accessibility_custom_action_19 = 0x7f0b002a;

  /**
   * _2 is 0x7f0b002b, one above _19 (0x7f0b002a), because _2 is declared after the whole _1x run.
   */
  public static final @IdRes int accessibility_custom_action_2 = 0x7f0b002b;

  /**
   * _20 to _29 hold 0x7f0b002c to 0x7f0b0035, again right after the single-digit name that shares
   * their first digit.
   */
  public static final @IdRes int accessibility_custom_action_20 = 0x7f0b002c;

  public static final @IdRes int accessibility_custom_action_21 = 0x7f0b002d;

  public static final @IdRes int accessibility_custom_action_22 = 0x7f0b002e;

  public static final @IdRes int accessibility_custom_action_23 = 0x7f0b002f;

  public static final @IdRes int accessibility_custom_action_24 = 0x7f0b0030;

  public static final @IdRes int accessibility_custom_action_25 = 0x7f0b0031;

  public static final @IdRes int accessibility_custom_action_26 = 0x7f0b0032;

  public static final @IdRes int accessibility_custom_action_27 = 0x7f0b0033;

  public static final @IdRes int accessibility_custom_action_28 = 0x7f0b0034;

  public static final @IdRes int accessibility_custom_action_29 = 0x7f0b0035;

  /**
   * _3 is 0x7f0b0036 and falls after _29; it is followed by _30 and _31 only, since no _32 or
   * above is declared.
   */
  public static final @IdRes int accessibility_custom_action_3 = 0x7f0b0036;

  public static final @IdRes int accessibility_custom_action_30 = 0x7f0b0037;

  public static final @IdRes int accessibility_custom_action_31 = 0x7f0b0038;

  /**
   * _4 to _9 close the block at 0x7f0b0039 to 0x7f0b003e. The whole custom-action block runs from
   * 0x7f0b001f to 0x7f0b003e with no gap: 0x3e - 0x1f + 1 = 32 values for 32 constants.
   */
  public static final @IdRes int accessibility_custom_action_4 = 0x7f0b0039;

  public static final @IdRes int accessibility_custom_action_5 = 0x7f0b003a;

  public static final @IdRes int accessibility_custom_action_6 = 0x7f0b003b;

  public static final @IdRes int accessibility_custom_action_7 = 0x7f0b003c;

  public static final @IdRes int accessibility_custom_action_8 = 0x7f0b003d;

  public static final @IdRes int accessibility_custom_action_9 = 0x7f0b003e;

  /**
   * accessory follows the block at 0x7f0b003f, so the block's contiguous range ends right before
   * it; a test of "value <= 0x7f0b003f" would include it.
   */
  public static final @IdRes int accessory = 0x7f0b003f;

  public static final @IdRes int accomodates_subtitle = 0x7f0b0040;

  public static final @IdRes int accomodates_title = 0x7f0b0041;

  /**
   * action (0x7f0b0042) and action0 (0x7f0b0043) are separate ids; the trailing digit does not
   * make action0 an element of a series based on action.
   */
  public static final @IdRes int action = 0x7f0b0042;

  public static final @IdRes int action0 = 0x7f0b0043;

  public static final @IdRes int actionDown = 0x7f0b0044;

  public static final @IdRes int actionDownUp = 0x7f0b0045;

  public static final @IdRes int actionUp = 0x7f0b0046;

  /**
   * action_bar is 0x7f0b0048 while actionUp is 0x7f0b0046, so 0x7f0b0047 is skipped; the gaps
   * scattered through this table are why values must not be derived arithmetically.
   */
  public static final @IdRes int action_bar = 0x7f0b0048;

  public static final @IdRes int action_bar_activity_content = 0x7f0b0049;

  public static final @IdRes int action_bar_container = 0x7f0b004a;

  public static final @IdRes int action_bar_root = 0x7f0b004b;

  public static final @IdRes int action_bar_spinner = 0x7f0b004c;

  public static final @IdRes int action_bar_subtitle = 0x7f0b004d;

  public static final @IdRes int action_bar_title = 0x7f0b004e;

  public static final @IdRes int action_container = 0x7f0b0050;

  public static final @IdRes int action_context_bar = 0x7f0b0051;

  public static final @IdRes int action_divider = 0x7f0b0053;

  public static final @IdRes int action_image = 0x7f0b005a;

  public static final @IdRes int action_menu_divider = 0x7f0b005b;

  public static final @IdRes int action_menu_presenter = 0x7f0b005c;

  public static final @IdRes int action_mode_bar = 0x7f0b005d;

  public static final @IdRes int action_mode_bar_stub = 0x7f0b005e;

  public static final @IdRes int action_mode_close_button = 0x7f0b005f;

  /**
   * action_text is 0x7f0b0067 and action_mode_close_button is 0x7f0b005f, a gap of eight values
   * with no constants here.
   */
  public static final @IdRes int action_text = 0x7f0b0067;

  public static final @IdRes int actions = 0x7f0b0069;

  public static final @IdRes int activeFreezesHeader = 0x7f0b006a;

  public static final @IdRes int activeFreezesSubtitle = 0x7f0b006b;

  public static final @IdRes int activeFreezesTitle = 0x7f0b006c;

  public static final @IdRes int activity_calendar_root_layout = 0x7f0b006d;

  public static final @IdRes int activity_chooser_view_content = 0x7f0b006e;

  public static final @IdRes int adLabel = 0x7f0b0070;

  public static final @IdRes int add = 0x7f0b0071;

  public static final @IdRes int addPaymentMethodIcon = 0x7f0b0072;

  public static final @IdRes int addWatchButton = 0x7f0b0073;

  public static final @IdRes int add_payment_guideline = 0x7f0b0074;

  public static final @IdRes int add_payment_icon = 0x7f0b0075;

  /**
   * additionalBadge (0x7f0b0076) and additionalBadgeBg (0x7f0b0077) each have a _redesign
   * counterpart with its own value; code that switches between the two styles must use the
   * matching pair.
   */
  public static final @IdRes int additionalBadge = 0x7f0b0076;

  public static final @IdRes int additionalBadgeBg = 0x7f0b0077;

  /**
   * additionalBadgeBg_redesign is 0x7f0b0078, not additionalBadgeBg plus any fixed offset shared
   * with the other _redesign pairs.
   */
  public static final @IdRes int additionalBadgeBg_redesign = 0x7f0b0078;

  /**
   * additionalBadge_redesign (0x7f0b0079) is three above additionalBadge (0x7f0b0076); this
   * distance is not shared with other _redesign pairs.
   */
  public static final @IdRes int additionalBadge_redesign = 0x7f0b0079;

  public static final @IdRes int additional_information = 0x7f0b007e;

  public static final @IdRes int adjust_dates_controls_container = 0x7f0b007f;

  public static final @IdRes int adjust_height = 0x7f0b0080;

  public static final @IdRes int adjust_width = 0x7f0b0081;

  public static final @IdRes int adjusted_dates_container = 0x7f0b0082;

  public static final @IdRes int adjusted_dates_list = 0x7f0b0083;

  public static final @IdRes int air_book_section = 0x7f0b0085;

  public static final @IdRes int airlineInformation = 0x7f0b008a;

  public static final @IdRes int airport_name = 0x7f0b008e;

  public static final @IdRes int alertTitle = 0x7f0b0091;

  public static final @IdRes int alert_icon_next_fetch = 0x7f0b0092;

  public static final @IdRes int aligned = 0x7f0b0094;

  public static final @IdRes int all = 0x7f0b0095;

  public static final @IdRes int allContent = 0x7f0b0096;

  public static final @IdRes int allStates = 0x7f0b0097;

  public static final @IdRes int alternative_choices = 0x7f0b0098;

  public static final @IdRes int amenities = 0x7f0b00a0;

  public static final @IdRes int amenitiesContentLayout = 0x7f0b00a2;

  public static final @IdRes int amenitiesRecycler = 0x7f0b00a3;

  public static final @IdRes int amenitiesView = 0x7f0b00a5;

  public static final @IdRes int amenities_title = 0x7f0b00a6;

  public static final @IdRes int amenityDescription = 0x7f0b00a7;

  public static final @IdRes int amenityIcon = 0x7f0b00a8;

  public static final @IdRes int amenityName = 0x7f0b00a9;

  public static final @IdRes int amu_text = 0x7f0b00ac;

  public static final @IdRes int androidx_compose_ui_view_composition_context = 0x7f0b00b5;

  public static final @IdRes int animateToEnd = 0x7f0b00b7;

  public static final @IdRes int animateToStart = 0x7f0b00b8;

  public static final @IdRes int announcement_item_cta = 0x7f0b00b9;

  public static final @IdRes int announcement_item_description = 0x7f0b00ba;

  public static final @IdRes int announcement_item_icon = 0x7f0b00bb;

  public static final @IdRes int announcement_item_title = 0x7f0b00bc;

  public static final @IdRes int announcement_row = 0x7f0b00bd;

  public static final @IdRes int announcement_row_cta = 0x7f0b00be;

  public static final @IdRes int announcement_row_highlighted_content = 0x7f0b00bf;

  public static final @IdRes int announcement_row_icon = 0x7f0b00c0;

  public static final @IdRes int announcement_row_subtitle = 0x7f0b00c1;

  public static final @IdRes int announcement_row_title = 0x7f0b00c2;

  public static final @IdRes int antiClockwise = 0x7f0b00c3;

  public static final @IdRes int anticipate = 0x7f0b00c4;

  /**
   * appBarLayout (0x7f0b00c5), appbar (0x7f0b00c7) and appbarlayout (0x7f0b00c9) are three
   * separate ids; the first and third differ only in case.
   */
  public static final @IdRes int appBarLayout = 0x7f0b00c5;

  public static final @IdRes int appbar = 0x7f0b00c7;

  /**
   * appbarlayout must not be assumed equal to appBarLayout; their values differ by four.
   */
  public static final @IdRes int appbarlayout = 0x7f0b00c9;

  public static final @IdRes int arc = 0x7f0b00cd;

  public static final @IdRes int arrivalDate = 0x7f0b00ce;

  public static final @IdRes int arrivalTime = 0x7f0b00cf;

  public static final @IdRes int arrowImage = 0x7f0b00d3;

  public static final @IdRes int article_icon = 0x7f0b00d5;

  public static final @IdRes int article_title = 0x7f0b00d6;

  public static final @IdRes int articles = 0x7f0b00d8;

  public static final @IdRes int articles_title = 0x7f0b00d9;

  public static final @IdRes int asConfigured = 0x7f0b00da;

  public static final @IdRes int async = 0x7f0b00dc;

  public static final @IdRes int auto = 0x7f0b00de;

  public static final @IdRes int autoComplete = 0x7f0b00df;

  public static final @IdRes int autoCompleteToEnd = 0x7f0b00e0;

  public static final @IdRes int autoCompleteToStart = 0x7f0b00e1;

  public static final @IdRes int autofill_inline_suggestion_end_icon = 0x7f0b00e2;

  public static final @IdRes int autofill_inline_suggestion_start_icon = 0x7f0b00e3;

  public static final @IdRes int autofill_inline_suggestion_subtitle = 0x7f0b00e4;

  public static final @IdRes int autofill_inline_suggestion_title = 0x7f0b00e5;

  public static final @IdRes int automatic = 0x7f0b00e6;

  public static final @IdRes int background = 0x7f0b00e9;

  public static final @IdRes int balloon = 0x7f0b00ed;

  public static final @IdRes int balloonOverlayView = 0x7f0b00ee;

  public static final @IdRes int balloon_arrow = 0x7f0b00ef;

  public static final @IdRes int balloon_card = 0x7f0b00f0;

  public static final @IdRes int balloon_content = 0x7f0b00f1;

  public static final @IdRes int balloon_text = 0x7f0b00f2;

  public static final @IdRes int balloon_wrapper = 0x7f0b00f3;

  public static final @IdRes int banner_button = 0x7f0b00f6;

  public static final @IdRes int banner_ctaMessage = 0x7f0b00f7;

  public static final @IdRes int banner_icon = 0x7f0b00f8;

  public static final @IdRes int banner_illustration = 0x7f0b00f9;

  public static final @IdRes int banner_layout = 0x7f0b00fa;

  public static final @IdRes int banner_message = 0x7f0b00fb;

  public static final @IdRes int banner_title = 0x7f0b00fc;

  /**
   * barrier (0x7f0b00fd), barrier1 (0x7f0b00fe) and barrier2 (0x7f0b00ff) happen to be
   * consecutive, but no code in this class guarantees that.
   */
  public static final @IdRes int barrier = 0x7f0b00fd;

  public static final @IdRes int barrier1 = 0x7f0b00fe;

  public static final @IdRes int barrier2 = 0x7f0b00ff;

  /**
   * barrierBottom, barrierEnd, barrierStart and barrierTop take 0x7f0b0100 to 0x7f0b0103 in
   * alphabetical order, not in any geometric order.
   */
  public static final @IdRes int barrierBottom = 0x7f0b0100;

  public static final @IdRes int barrierEnd = 0x7f0b0101;

  public static final @IdRes int barrierStart = 0x7f0b0102;

  public static final @IdRes int barrierTop = 0x7f0b0103;

  public static final @IdRes int barrier_below_nearby = 0x7f0b0104;

  public static final @IdRes int barrier_image = 0x7f0b0105;

  public static final @IdRes int barrier_name = 0x7f0b0106;

  public static final @IdRes int baseline = 0x7f0b010b;

  public static final @IdRes int basicSupport = 0x7f0b010c;

  public static final @IdRes int bed_type_title = 0x7f0b0110;

  public static final @IdRes int bedtype_divider = 0x7f0b0111;

  public static final @IdRes int bedtype_icon = 0x7f0b0112;

  public static final @IdRes int belowBreakdownComposeView = 0x7f0b0115;

  public static final @IdRes int belowDayText = 0x7f0b0116;

  public static final @IdRes int bestChoice = 0x7f0b0117;

  public static final @IdRes int binding_reference = 0x7f0b011b;

  public static final @IdRes int birth_date_error = 0x7f0b011c;

  public static final @IdRes int birth_date_input = 0x7f0b011d;

  public static final @IdRes int birth_date_label = 0x7f0b011e;

  public static final @IdRes int blocking = 0x7f0b0121;

  public static final @IdRes int body = 0x7f0b0122;

  public static final @IdRes int booking_card = 0x7f0b0126;

  public static final @IdRes int booking_for_someone_else_text = 0x7f0b012a;

  public static final @IdRes int borderView = 0x7f0b012e;

  public static final @IdRes int bottom = 0x7f0b012f;

  public static final @IdRes int bottom_slide_up_animation = 0x7f0b0134;

  public static final @IdRes int bottomsheet = 0x7f0b0136;

  public static final @IdRes int bounce = 0x7f0b0137;

  public static final @IdRes int breakdownSectionGuideline = 0x7f0b013c;

  public static final @IdRes int breakdown_divider = 0x7f0b013f;

  public static final @IdRes int breakdown_guideline = 0x7f0b0143;

  public static final @IdRes int breakdown_icon = 0x7f0b0144;

  public static final @IdRes int breakdown_sections = 0x7f0b0145;

  public static final @IdRes int breakdown_title = 0x7f0b0146;

  public static final @IdRes int breakdown_total_line = 0x7f0b0147;

  public static final @IdRes int browser_actions_header_text = 0x7f0b0148;

  public static final @IdRes int browser_actions_menu_item_icon = 0x7f0b0149;

  public static final @IdRes int browser_actions_menu_item_text = 0x7f0b014a;

  public static final @IdRes int browser_actions_menu_items = 0x7f0b014b;

  public static final @IdRes int browser_actions_menu_view = 0x7f0b014c;

  public static final @IdRes int bunnyImage = 0x7f0b0152;

  public static final @IdRes int bunny_shadow = 0x7f0b0154;

  public static final @IdRes int buttonLayout = 0x7f0b0157;

  public static final @IdRes int buttonLayoutFlow = 0x7f0b0158;

  public static final @IdRes int buttonPanel = 0x7f0b0159;

  public static final @IdRes int button_complete_booking = 0x7f0b015b;

  public static final @IdRes int calendar_day_icon = 0x7f0b0164;

  public static final @IdRes int calendar_day_text_view = 0x7f0b0165;

  public static final @IdRes int calendar_icon = 0x7f0b0166;

  public static final @IdRes int calendar_legend = 0x7f0b0167;

  public static final @IdRes int cancel_action = 0x7f0b016f;

  public static final @IdRes int cancel_button = 0x7f0b0170;

  public static final @IdRes int cancellationDivider = 0x7f0b0180;

  public static final @IdRes int cancellationIcon = 0x7f0b0181;

  public static final @IdRes int cancellationPolicyGuideline = 0x7f0b0183;

  public static final @IdRes int cancellationSubtitle = 0x7f0b0184;

  public static final @IdRes int cancellationTitle = 0x7f0b0185;

  public static final @IdRes int cancellation_policy = 0x7f0b0186;

  public static final @IdRes int carLabel = 0x7f0b018d;

  public static final @IdRes int carPrice = 0x7f0b018e;

  public static final @IdRes int car_rental_details_header = 0x7f0b018f;

  public static final @IdRes int car_rental_header = 0x7f0b0190;

  public static final @IdRes int car_rental_info_continue = 0x7f0b0191;

  public static final @IdRes int car_rental_rate_subtitle = 0x7f0b0192;

  public static final @IdRes int car_rental_rate_title = 0x7f0b0193;

  public static final @IdRes int car_round_shape_image = 0x7f0b0194;

  public static final @IdRes int carouselBackButton = 0x7f0b019c;

  public static final @IdRes int carouselTitle = 0x7f0b019d;

  public static final @IdRes int carrot_cash_offer_copy = 0x7f0b019e;

  public static final @IdRes int carrot_cash_offer_icon = 0x7f0b019f;

  public static final @IdRes int carryVelocity = 0x7f0b01a2;

  public static final @IdRes int cashbackImage = 0x7f0b01a3;

  public static final @IdRes int cashbackText = 0x7f0b01a4;

  public static final @IdRes int ccBadge = 0x7f0b01a6;

  public static final @IdRes int cc_savings = 0x7f0b01a7;

  /**
   * center (0x7f0b01aa) and centerCrop (0x7f0b01ab) are adjacent, then 0x7f0b01ac is skipped
   * before centerInside (0x7f0b01ad).
   */
  public static final @IdRes int center = 0x7f0b01aa;

  public static final @IdRes int centerCrop = 0x7f0b01ab;

  public static final @IdRes int centerInside = 0x7f0b01ad;

  public static final @IdRes int center_horizontal = 0x7f0b01ae;

  public static final @IdRes int center_vertical = 0x7f0b01af;

  public static final @IdRes int chain = 0x7f0b01b0;

  public static final @IdRes int check_in_subtitle = 0x7f0b01ca;

  public static final @IdRes int check_in_title = 0x7f0b01cb;

  public static final @IdRes int check_out_subtitle = 0x7f0b01cc;

  public static final @IdRes int check_out_title = 0x7f0b01cd;

  public static final @IdRes int checkbox = 0x7f0b01ce;

  public static final @IdRes int checkbox_guideline = 0x7f0b01d0;

  public static final @IdRes int checked = 0x7f0b01d1;

  public static final @IdRes int checkout_divider = 0x7f0b01d6;

  public static final @IdRes int chevron = 0x7f0b01d7;

  public static final @IdRes int child_fragment_container = 0x7f0b01d9;

  /**
   * chip (0x7f0b01da) is followed by chip1 to chip3 at 0x7f0b01db to 0x7f0b01dd. Here chip + n
   * happens to equal chipn for n from 1 to 3, but this is a fact of the listed values, not a rule
   * the class enforces.
   */
  public static final @IdRes int chip = 0x7f0b01da;

  public static final @IdRes int chip1 = 0x7f0b01db;

  public static final @IdRes int chip2 = 0x7f0b01dc;

  public static final @IdRes int chip3 = 0x7f0b01dd;

  /**
   * chip_group is 0x7f0b01de, directly after chip3, so a loop that runs past chip3 by one lands on
   * it.
   */
  public static final @IdRes int chip_group = 0x7f0b01de;

  public static final @IdRes int chooseButton = 0x7f0b01e0;

  public static final @IdRes int chooseButtonContainer = 0x7f0b01e1;

  public static final @IdRes int choosePaymentToolbar = 0x7f0b01e2;

  public static final @IdRes int chronometer = 0x7f0b01e3;

  public static final @IdRes int circle_canvas = 0x7f0b01e4;

  public static final @IdRes int circle_center = 0x7f0b01e5;

  public static final @IdRes int city = 0x7f0b01e6;

  public static final @IdRes int cityEditText = 0x7f0b01e7;

  public static final @IdRes int clear_text = 0x7f0b01eb;

  public static final @IdRes int clicks_overlay = 0x7f0b01ec;

  public static final @IdRes int clip_horizontal = 0x7f0b01ed;

  public static final @IdRes int clip_vertical = 0x7f0b01ee;

  public static final @IdRes int clockwise = 0x7f0b01ef;

  /**
   * close (0x7f0b01f0) and closeButton (0x7f0b01f1) are distinct ids, as is
   * close_edit_guest_button further on.
   */
  public static final @IdRes int close = 0x7f0b01f0;

  public static final @IdRes int closeButton = 0x7f0b01f1;

  public static final @IdRes int close_edit_guest_button = 0x7f0b01f5;

  public static final @IdRes int closest = 0x7f0b01f7;

  public static final @IdRes int coil_request_manager = 0x7f0b01f8;

  public static final @IdRes int collapsingToolbar = 0x7f0b01fb;

  public static final @IdRes int column = 0x7f0b0200;

  public static final @IdRes int column_reverse = 0x7f0b0201;

  public static final @IdRes int comparablePrice = 0x7f0b0215;

  /**
   * composeView (0x7f0b0216) and compose_view (0x7f0b0217) differ only in naming style but are
   * separate values; looking a view up by the wrong one finds a different view or none.
   */
  public static final @IdRes int composeView = 0x7f0b0216;

  /**
   * compose_view_saveable_id_tag follows at 0x7f0b0218; its name ends in _tag, but in this class
   * it is just another int id.
   */
  public static final @IdRes int compose_view = 0x7f0b0217;

  public static final @IdRes int compose_view_saveable_id_tag = 0x7f0b0218;

  public static final @IdRes int compress = 0x7f0b021a;

  public static final @IdRes int conciergeCtaConstraintLayout = 0x7f0b021b;

  public static final @IdRes int conciergeCtaFab = 0x7f0b021c;

  public static final @IdRes int confirm_bunny = 0x7f0b0222;

  public static final @IdRes int confirm_button = 0x7f0b0223;

  public static final @IdRes int constraint = 0x7f0b022e;

  public static final @IdRes int consume_window_insets_tag = 0x7f0b022f;

  public static final @IdRes int container = 0x7f0b0236;

  public static final @IdRes int content = 0x7f0b0239;

  public static final @IdRes int contentEndGuideline = 0x7f0b023a;

  public static final @IdRes int contentLayout = 0x7f0b023b;

  public static final @IdRes int contentLayoutAfterBanners = 0x7f0b023c;

  public static final @IdRes int contentPanel = 0x7f0b023d;

  public static final @IdRes int contentScroll = 0x7f0b023e;

  public static final @IdRes int contentStartGuideline = 0x7f0b023f;

  public static final @IdRes int contentText = 0x7f0b0240;

  public static final @IdRes int contentTextWrapper = 0x7f0b0241;

  public static final @IdRes int contiguous = 0x7f0b0243;

  public static final @IdRes int continuousVelocity = 0x7f0b0248;

  public static final @IdRes int conversations_section = 0x7f0b024d;

  public static final @IdRes int coordinator = 0x7f0b024e;

  public static final @IdRes int cos = 0x7f0b0252;

  public static final @IdRes int counterclockwise = 0x7f0b0257;

  public static final @IdRes int country = 0x7f0b0258;

  public static final @IdRes int countryTextField = 0x7f0b025c;

  public static final @IdRes int cover_banners = 0x7f0b025d;

  public static final @IdRes int cta = 0x7f0b0263;

  public static final @IdRes int cta_button = 0x7f0b0269;

  public static final @IdRes int cta_button_area = 0x7f0b026a;

  public static final @IdRes int cta_button_area_experiment_stub = 0x7f0b026b;

  public static final @IdRes int cta_button_area_stub = 0x7f0b026c;

  public static final @IdRes int cta_button_frame = 0x7f0b026d;

  public static final @IdRes int cta_wrapper = 0x7f0b026e;

  public static final @IdRes int currentState = 0x7f0b0271;

  public static final @IdRes int custom = 0x7f0b0272;

  public static final @IdRes int customPanel = 0x7f0b0273;

  public static final @IdRes int cut = 0x7f0b0275;

  public static final @IdRes int cvv_input_field = 0x7f0b0277;

  public static final @IdRes int cvv_payment_method = 0x7f0b0278;

  public static final @IdRes int cvv_subtitle = 0x7f0b0279;

  public static final @IdRes int cvv_title = 0x7f0b027a;

  public static final @IdRes int dark = 0x7f0b027b;

  public static final @IdRes int dataBinding = 0x7f0b027c;

  public static final @IdRes int date = 0x7f0b027d;

  public static final @IdRes int dateSelectorView = 0x7f0b027f;

  public static final @IdRes int date_picker_actions = 0x7f0b0280;

  public static final @IdRes int dates = 0x7f0b0281;

  public static final @IdRes int datesSelector = 0x7f0b0282;

  public static final @IdRes int deals_headline = 0x7f0b0284;

  public static final @IdRes int decelerate = 0x7f0b0285;

  public static final @IdRes int decelerateAndComplete = 0x7f0b0286;

  public static final @IdRes int decline_cta = 0x7f0b0287;

  public static final @IdRes int decor_content_parent = 0x7f0b0288;

  public static final @IdRes int decrease = 0x7f0b0289;

  public static final @IdRes int defaultStrategy = 0x7f0b028b;

  public static final @IdRes int default_activity_button = 0x7f0b028c;

  public static final @IdRes int default_search_button = 0x7f0b028d;

  public static final @IdRes int deleteGuestButton = 0x7f0b0291;

  public static final @IdRes int deleteIcon = 0x7f0b0292;

  public static final @IdRes int deltaRelative = 0x7f0b0293;

  public static final @IdRes int departureDate = 0x7f0b02a2;

  public static final @IdRes int departureTime = 0x7f0b02a3;

  public static final @IdRes int description = 0x7f0b02a5;

  public static final @IdRes int descriptionLayout = 0x7f0b02a6;

  public static final @IdRes int design_bottom_sheet = 0x7f0b02a7;

  public static final @IdRes int design_menu_item_action_area = 0x7f0b02a8;

  public static final @IdRes int design_menu_item_action_area_stub = 0x7f0b02a9;

  public static final @IdRes int design_menu_item_text = 0x7f0b02aa;

  public static final @IdRes int design_navigation_view = 0x7f0b02ab;

  public static final @IdRes int destinationCode = 0x7f0b02ad;

  public static final @IdRes int destinationName = 0x7f0b02ae;

  public static final @IdRes int detail_item_desc = 0x7f0b02b1;

  public static final @IdRes int detail_item_icon = 0x7f0b02b2;

  public static final @IdRes int detail_item_title = 0x7f0b02b3;

  public static final @IdRes int details_badge = 0x7f0b02b6;

  public static final @IdRes int details_items = 0x7f0b02b7;

  public static final @IdRes int details_title = 0x7f0b02b8;

  public static final @IdRes int dialog_button = 0x7f0b02ba;

  public static final @IdRes int disclaimer = 0x7f0b02c1;

  public static final @IdRes int discount = 0x7f0b02c2;

  public static final @IdRes int discountAmount = 0x7f0b02c3;

  public static final @IdRes int discountBadge = 0x7f0b02c4;

  public static final @IdRes int discountLabel = 0x7f0b02c5;

  public static final @IdRes int discountLayout = 0x7f0b02c6;

  public static final @IdRes int discountPrice = 0x7f0b02c7;

  public static final @IdRes int discountedPrice = 0x7f0b02ca;

  public static final @IdRes int disjoint = 0x7f0b02cb;

  public static final @IdRes int distanceFromCenter = 0x7f0b02cd;

  public static final @IdRes int distanceFromCenterImage = 0x7f0b02ce;

  public static final @IdRes int distanceFromSearch = 0x7f0b02cf;

  public static final @IdRes int divider = 0x7f0b02d0;

  public static final @IdRes int dot = 0x7f0b02d4;

  public static final @IdRes int dotContainer = 0x7f0b02d5;

  public static final @IdRes int dotIndicator = 0x7f0b02d6;

  public static final @IdRes int dragAnticlockwise = 0x7f0b02d9;

  public static final @IdRes int dragClockwise = 0x7f0b02da;

  public static final @IdRes int dragDown = 0x7f0b02db;

  public static final @IdRes int dragEnd = 0x7f0b02dc;

  public static final @IdRes int dragLeft = 0x7f0b02dd;

  public static final @IdRes int dragRight = 0x7f0b02de;

  public static final @IdRes int dragStart = 0x7f0b02df;

  public static final @IdRes int dragUp = 0x7f0b02e0;

  public static final @IdRes int drawer_loading = 0x7f0b02e4;

  public static final @IdRes int driverIcon = 0x7f0b02e7;

  public static final @IdRes int driverLayout = 0x7f0b02e8;

  public static final @IdRes int driverName = 0x7f0b02e9;

  public static final @IdRes int driverType = 0x7f0b02ea;

  public static final @IdRes int dropdown_editable = 0x7f0b02eb;

  public static final @IdRes int dropdown_menu = 0x7f0b02ec;

  public static final @IdRes int dropdown_noneditable = 0x7f0b02ed;

  public static final @IdRes int duration = 0x7f0b02ee;

  public static final @IdRes int dynamicViewsContainer = 0x7f0b02f1;

  public static final @IdRes int easeIn = 0x7f0b02f2;

  public static final @IdRes int easeInOut = 0x7f0b02f3;

  public static final @IdRes int easeOut = 0x7f0b02f4;

  public static final @IdRes int east = 0x7f0b02f5;

  public static final @IdRes int editButton = 0x7f0b02f6;

  public static final @IdRes int editIcon = 0x7f0b02f7;

  public static final @IdRes int edit_guest_inputs_scroll = 0x7f0b02f8;

  public static final @IdRes int edit_query = 0x7f0b02f9;

  public static final @IdRes int edit_text_id = 0x7f0b02fa;

  public static final @IdRes int edittext_dropdown_editable = 0x7f0b02fb;

  public static final @IdRes int edittext_dropdown_noneditable = 0x7f0b02fc;

  public static final @IdRes int elastic = 0x7f0b02fd;

  /**
   * emptyView is 0x7f0b0300 and empty_view is 0x7f0b030a; they are not the same constant.
   */
  public static final @IdRes int emptyView = 0x7f0b0300;

  public static final @IdRes int empty_view = 0x7f0b030a;

  public static final @IdRes int enable_locations_banner = 0x7f0b030b;

  /**
   * end here is 0x7f0b030c, distinct from END (0x7f0b0005).
   */
  public static final @IdRes int end = 0x7f0b030c;

  public static final @IdRes int endBarrierForBg = 0x7f0b030d;

  public static final @IdRes int endGuideline = 0x7f0b030f;

  public static final @IdRes int endToStart = 0x7f0b0311;

  public static final @IdRes int end_padder = 0x7f0b0316;

  public static final @IdRes int entrypoint_container = 0x7f0b031a;

  public static final @IdRes int errorView = 0x7f0b031c;

  public static final @IdRes int expand_activities_button = 0x7f0b035b;

  public static final @IdRes int expanded_menu = 0x7f0b035c;

  public static final @IdRes int extra_space = 0x7f0b0360;

  public static final @IdRes int fade = 0x7f0b0363;

  public static final @IdRes int fareRestrictionsHeader = 0x7f0b036f;

  public static final @IdRes int favorite_icon = 0x7f0b0383;

  public static final @IdRes int favorite_item = 0x7f0b0384;

  public static final @IdRes int favorites_area = 0x7f0b0385;

  public static final @IdRes int favorites_link = 0x7f0b0386;

  public static final @IdRes int favorites_tab_bar = 0x7f0b0387;

  /**
   * fifthStar (0x7f0b038e) is the smallest of the five star ids, below firstStar (0x7f0b03ab).
   * Their values follow name order, not rank, so sorting the ids does not give first-to-fifth.
   */
  public static final @IdRes int fifthStar = 0x7f0b038e;

  public static final @IdRes int fill = 0x7f0b038f;

  public static final @IdRes int fill_horizontal = 0x7f0b0390;

  public static final @IdRes int fill_vertical = 0x7f0b0391;

  public static final @IdRes int filled = 0x7f0b0392;

  public static final @IdRes int filterButton = 0x7f0b0393;

  public static final @IdRes int filterScreenToolbar = 0x7f0b0398;

  public static final @IdRes int filters_link = 0x7f0b03a8;

  /**
   * firstStar is 0x7f0b03ab, the second-smallest star id after fifthStar.
   */
  public static final @IdRes int firstStar = 0x7f0b03ab;

  public static final @IdRes int first_name_error = 0x7f0b03ac;

  public static final @IdRes int first_name_input = 0x7f0b03ad;

  public static final @IdRes int first_name_label = 0x7f0b03ae;

  public static final @IdRes int first_page_error_btn_try_again = 0x7f0b03af;

  public static final @IdRes int first_page_error_desc = 0x7f0b03b0;

  public static final @IdRes int first_page_error_text = 0x7f0b03b1;

  public static final @IdRes int first_page_error_title = 0x7f0b03b2;

  public static final @IdRes int first_page_error_view = 0x7f0b03b3;

  public static final @IdRes int first_page_loading_shimmer_view = 0x7f0b03b4;

  public static final @IdRes int first_page_progress_bar = 0x7f0b03b5;

  /**
   * fitCenter, fitEnd, fitStart and fitXY run 0x7f0b03b7 to 0x7f0b03bb with 0x7f0b03ba skipped,
   * and are separate from FIT_CENTER.
   */
  public static final @IdRes int fitCenter = 0x7f0b03b7;

  public static final @IdRes int fitEnd = 0x7f0b03b8;

  public static final @IdRes int fitStart = 0x7f0b03b9;

  public static final @IdRes int fitXY = 0x7f0b03bb;

  public static final @IdRes int fixed = 0x7f0b03bc;

  public static final @IdRes int fixed_partition = 0x7f0b03be;

  public static final @IdRes int flex_end = 0x7f0b03c2;

  public static final @IdRes int flex_start = 0x7f0b03c3;

  public static final @IdRes int flightAirlineIcon = 0x7f0b03c6;

  public static final @IdRes int flight_items_container = 0x7f0b03f5;

  public static final @IdRes int flights_see_all = 0x7f0b03f7;

  public static final @IdRes int flights_title = 0x7f0b03f8;

  public static final @IdRes int flip = 0x7f0b03f9;

  public static final @IdRes int floating = 0x7f0b03fa;

  public static final @IdRes int floating_button = 0x7f0b03fb;

  public static final @IdRes int footer = 0x7f0b03fd;

  public static final @IdRes int footer_compose = 0x7f0b03fe;

  public static final @IdRes int forever = 0x7f0b0401;

  /**
   * fourthStar is 0x7f0b0402, which lies between firstStar (0x7f0b03ab) and secondStar
   * (0x7f0b08dd); the star ids are neither contiguous nor in rank order.
   */
  public static final @IdRes int fourthStar = 0x7f0b0402;

  public static final @IdRes int fragmentDateSelector = 0x7f0b0404;

  public static final @IdRes int fragment_container = 0x7f0b0407;

  public static final @IdRes int fragment_container_view_tag = 0x7f0b0408;

  public static final @IdRes int frame = 0x7f0b0409;

  public static final @IdRes int freeCancellation = 0x7f0b040b;

  public static final @IdRes int freezes_section = 0x7f0b040e;

  public static final @IdRes int frost = 0x7f0b0414;

  public static final @IdRes int full_image_background = 0x7f0b043c;

  public static final @IdRes int full_image_background_filler = 0x7f0b043d;

  public static final @IdRes int full_image_background_filler_redesign = 0x7f0b043e;

  public static final @IdRes int full_image_background_outline_over_main_badge = 0x7f0b043f;

  public static final @IdRes int full_image_background_outline_over_secondary_badge = 0x7f0b0440;

  public static final @IdRes int fullscreen_header = 0x7f0b0441;

  public static final @IdRes int gallery = 0x7f0b0443;

  public static final @IdRes int galleryPager = 0x7f0b0444;

  public static final @IdRes int galleryRecycler = 0x7f0b0445;

  public static final @IdRes int gallery_barrier = 0x7f0b0446;

  public static final @IdRes int gallery_tag = 0x7f0b0447;

  public static final @IdRes int genderSelectionItem = 0x7f0b044a;

  public static final @IdRes int gender_error = 0x7f0b044c;

  public static final @IdRes int gender_input = 0x7f0b044d;

  public static final @IdRes int gender_label = 0x7f0b044e;

  public static final @IdRes int generalRestrictions = 0x7f0b044f;

  public static final @IdRes int genericFragmentContent = 0x7f0b0450;

  public static final @IdRes int generic_protection_badges = 0x7f0b0451;

  public static final @IdRes int generic_protection_benefits = 0x7f0b0452;

  public static final @IdRes int generic_protection_icon = 0x7f0b0453;

  public static final @IdRes int generic_protection_learn_more = 0x7f0b0454;

  public static final @IdRes int generic_protection_subtitle = 0x7f0b0455;

  public static final @IdRes int generic_protection_switch = 0x7f0b0456;

  public static final @IdRes int generic_protection_title = 0x7f0b0457;

  public static final @IdRes int ghost_view = 0x7f0b0459;

  public static final @IdRes int ghost_view_holder = 0x7f0b045a;

  public static final @IdRes int glide_custom_view_target_tag = 0x7f0b045c;

  public static final @IdRes int gone = 0x7f0b045d;

  public static final @IdRes int gridVipBenefit = 0x7f0b0466;

  public static final @IdRes int grid_vip_divider = 0x7f0b0467;

  public static final @IdRes int grid_vip_support = 0x7f0b0468;

  public static final @IdRes int ground_section = 0x7f0b0469;

  public static final @IdRes int group_divider = 0x7f0b046a;

  /**
   * guestCount (0x7f0b046d) and guest_count (0x7f0b0478) are different ids for names that differ
   * only in style.
   */
  public static final @IdRes int guestCount = 0x7f0b046d;

  public static final @IdRes int guestCountBox = 0x7f0b046e;

  public static final @IdRes int guestCountView = 0x7f0b046f;

  public static final @IdRes int guestCrudLayout = 0x7f0b0470;

  /**
   * guestIcon (0x7f0b0471) is separate from guest_icon (0x7f0b047d).
   */
  public static final @IdRes int guestIcon = 0x7f0b0471;

  public static final @IdRes int guestLayout = 0x7f0b0472;

  /**
   * guestName (0x7f0b0473) is separate from guest_name (0x7f0b0480).
   */
  public static final @IdRes int guestName = 0x7f0b0473;

  public static final @IdRes int guestRecyclerView = 0x7f0b0474;

  public static final @IdRes int guestSelector = 0x7f0b0475;

  public static final @IdRes int guestType = 0x7f0b0476;

  public static final @IdRes int guest_birthday = 0x7f0b0477;

  /**
   * guest_count is 0x7f0b0478; see guestCount, which holds a different value.
   */
  public static final @IdRes int guest_count = 0x7f0b0478;

  public static final @IdRes int guest_crud_alert_icon = 0x7f0b0479;

  public static final @IdRes int guest_details_title = 0x7f0b047a;

  public static final @IdRes int guest_divider = 0x7f0b047b;

  public static final @IdRes int guest_email = 0x7f0b047c;

  /**
   * guest_icon is 0x7f0b047d, distinct from guestIcon.
   */
  public static final @IdRes int guest_icon = 0x7f0b047d;

  public static final @IdRes int guest_image = 0x7f0b047e;

  public static final @IdRes int guest_information_chevron = 0x7f0b047f;

  /**
   * guest_name is 0x7f0b0480, distinct from guestName.
   */
  public static final @IdRes int guest_name = 0x7f0b0480;

  public static final @IdRes int guest_section = 0x7f0b0481;

  public static final @IdRes int guest_sex = 0x7f0b0482;

  public static final @IdRes int guest_subtitle = 0x7f0b0483;

  public static final @IdRes int guest_title = 0x7f0b0484;

  public static final @IdRes int guests_recyclerview = 0x7f0b0485;

  public static final @IdRes int guests_subtitle = 0x7f0b0486;

  public static final @IdRes int guests_title = 0x7f0b0487;

  public static final @IdRes int guideForOverlay = 0x7f0b0488;

  public static final @IdRes int guideline = 0x7f0b048a;

  public static final @IdRes int guideline_bottom = 0x7f0b048b;

  public static final @IdRes int guideline_top = 0x7f0b048e;

  public static final @IdRes int gvMonthView = 0x7f0b048f;

  public static final @IdRes int hardware = 0x7f0b0490;

  public static final @IdRes int header = 0x7f0b0491;

  public static final @IdRes int headerArea = 0x7f0b0492;

  public static final @IdRes int headerContent = 0x7f0b0494;

  public static final @IdRes int headerScrolling = 0x7f0b049a;

  public static final @IdRes int header_illustration = 0x7f0b04a0;

  public static final @IdRes int header_image = 0x7f0b04a1;

  public static final @IdRes int header_subtitle = 0x7f0b04a2;

  public static final @IdRes int header_title = 0x7f0b04a3;

  public static final @IdRes int heading = 0x7f0b04a5;

  public static final @IdRes int headingBarrier = 0x7f0b04a6;

  public static final @IdRes int help_header = 0x7f0b04a9;

  public static final @IdRes int help_title = 0x7f0b04ab;

  public static final @IdRes int hidden_rates_header_big_bottom_shade = 0x7f0b04ac;

  public static final @IdRes int hidden_rates_header_small_icon = 0x7f0b04ad;

  public static final @IdRes int hidden_rates_header_small_next = 0x7f0b04ae;

  public static final @IdRes int hide_graphics_layer_in_inspector_tag = 0x7f0b04af;

  public static final @IdRes int hide_ime_id = 0x7f0b04b0;

  public static final @IdRes int hide_in_inspector_tag = 0x7f0b04b1;

  public static final @IdRes int highlight = 0x7f0b04b3;

  public static final @IdRes int highlights = 0x7f0b04b4;

  public static final @IdRes int home = 0x7f0b04b7;

  public static final @IdRes int homes_cross_sell = 0x7f0b04b9;

  public static final @IdRes int honorRequest = 0x7f0b04bb;

  public static final @IdRes int hopperPrice = 0x7f0b04be;

  public static final @IdRes int hopper_car_system_icon = 0x7f0b04bf;

  public static final @IdRes int hopper_confirmation = 0x7f0b04c0;

  public static final @IdRes int hopper_picks_badge = 0x7f0b04c2;

  public static final @IdRes int hopper_picks_badge_row = 0x7f0b04c3;

  public static final @IdRes int hopper_trees_divider = 0x7f0b04c4;

  public static final @IdRes int hopper_trees_header = 0x7f0b04c5;

  public static final @IdRes int hopper_trees_icon = 0x7f0b04c6;

  public static final @IdRes int hopper_trees_more_information = 0x7f0b04c8;

  public static final @IdRes int hopper_trees_section = 0x7f0b04c9;

  public static final @IdRes int hopper_trees_subtext = 0x7f0b04ca;

  public static final @IdRes int horizontal = 0x7f0b04cb;

  public static final @IdRes int horizontal_only = 0x7f0b04cc;

  public static final @IdRes int hotelAddressLocation = 0x7f0b04cd;

  public static final @IdRes int hotelAddressSpace = 0x7f0b04ce;

  public static final @IdRes int hotelIcon = 0x7f0b04cf;

  /**
   * hotelImage (0x7f0b04d0) and hotel_image (0x7f0b04d9) are separate constants.
   */
  public static final @IdRes int hotelImage = 0x7f0b04d0;

  /**
   * hotelName (0x7f0b04d1) and hotel_name (0x7f0b04da) are separate constants.
   */
  public static final @IdRes int hotelName = 0x7f0b04d1;

  public static final @IdRes int hotelNameLocation = 0x7f0b04d2;

  public static final @IdRes int hotelPrice = 0x7f0b04d3;

  public static final @IdRes int hotelSearchField = 0x7f0b04d4;

  public static final @IdRes int hotel_confirmation = 0x7f0b04d6;

  public static final @IdRes int hotel_confirmation_code = 0x7f0b04d7;

  public static final @IdRes int hotel_confirmation_code_name = 0x7f0b04d8;

  /**
   * hotel_image is 0x7f0b04d9; it does not equal hotelImage.
   */
  public static final @IdRes int hotel_image = 0x7f0b04d9;

  /**
   * hotel_name is 0x7f0b04da; it does not equal hotelName.
   */
  public static final @IdRes int hotel_name = 0x7f0b04da;

  public static final @IdRes int hotel_promotion_badge = 0x7f0b04db;

  public static final @IdRes int hotel_section = 0x7f0b04dc;

  public static final @IdRes int hybrid = 0x7f0b04df;

  public static final @IdRes int icon = 0x7f0b04e0;

  public static final @IdRes int icon_barrier = 0x7f0b04e2;

  public static final @IdRes int icon_container = 0x7f0b04e3;

  public static final @IdRes int icon_discount = 0x7f0b04e4;

  public static final @IdRes int icon_dot = 0x7f0b04e5;

  public static final @IdRes int icon_frame = 0x7f0b04e6;

  public static final @IdRes int icon_group = 0x7f0b04e7;

  public static final @IdRes int icon_only = 0x7f0b04e9;

  public static final @IdRes int ignore = 0x7f0b04ec;

  public static final @IdRes int ignoreRequest = 0x7f0b04ed;

  public static final @IdRes int illustration = 0x7f0b04ee;

  public static final @IdRes int image = 0x7f0b04ef;

  public static final @IdRes int imageArea = 0x7f0b04f0;

  public static final @IdRes int imageView_logo = 0x7f0b04f2;

  public static final @IdRes int image_gallery = 0x7f0b04f4;

  public static final @IdRes int image_gallery_container = 0x7f0b04f5;

  public static final @IdRes int immediateStop = 0x7f0b04f9;

  public static final @IdRes int included = 0x7f0b0502;

  public static final @IdRes int increase = 0x7f0b0506;

  public static final @IdRes int info = 0x7f0b0507;

  public static final @IdRes int infoActionLayout = 0x7f0b0508;

  public static final @IdRes int info_card_item_container = 0x7f0b050c;

  public static final @IdRes int info_pill = 0x7f0b050e;

  public static final @IdRes int inputExtractAccessories = 0x7f0b0511;

  public static final @IdRes int inputExtractAction = 0x7f0b0512;

  public static final @IdRes int input_field_helper_text = 0x7f0b0513;

  public static final @IdRes int input_field_text_input_counter = 0x7f0b0514;

  public static final @IdRes int input_field_text_input_error = 0x7f0b0515;

  public static final @IdRes int inspection_slot_table_set = 0x7f0b0517;

  public static final @IdRes int invisible = 0x7f0b051c;

  public static final @IdRes int inward = 0x7f0b051d;

  public static final @IdRes int italic = 0x7f0b051f;

  public static final @IdRes int itemIcon = 0x7f0b0520;

  public static final @IdRes int itemText = 0x7f0b0522;

  public static final @IdRes int item_content = 0x7f0b0524;

  public static final @IdRes int item_deposit_description = 0x7f0b0525;

  public static final @IdRes int item_description = 0x7f0b0526;

  public static final @IdRes int item_info = 0x7f0b0528;

  public static final @IdRes int item_main_icon = 0x7f0b0529;

  public static final @IdRes int item_primary_lottie_view = 0x7f0b052c;

  public static final @IdRes int item_review_payment_add_payment = 0x7f0b052d;

  public static final @IdRes int item_subtitle = 0x7f0b0535;

  public static final @IdRes int item_thumbnail_overlay = 0x7f0b0538;

  public static final @IdRes int item_title = 0x7f0b0539;

  public static final @IdRes int item_top_illustration = 0x7f0b053a;

  public static final @IdRes int item_topright_icon = 0x7f0b053b;

  public static final @IdRes int item_touch_helper_previous_elevation = 0x7f0b053c;

  public static final @IdRes int items_container = 0x7f0b053d;

  public static final @IdRes int jumpToEnd = 0x7f0b0552;

  public static final @IdRes int jumpToStart = 0x7f0b0553;

  public static final @IdRes int label = 0x7f0b057b;

  public static final @IdRes int labeled = 0x7f0b057c;

  public static final @IdRes int last_name_error = 0x7f0b0583;

  public static final @IdRes int last_name_input = 0x7f0b0584;

  public static final @IdRes int last_name_label = 0x7f0b0585;

  public static final @IdRes int layout = 0x7f0b0586;

  public static final @IdRes int learn_more_close = 0x7f0b058b;

  public static final @IdRes int learn_more_fine_print = 0x7f0b058c;

  public static final @IdRes int learn_more_header = 0x7f0b058d;

  public static final @IdRes int learn_more_illustration = 0x7f0b058e;

  public static final @IdRes int learn_more_message = 0x7f0b058f;

  public static final @IdRes int left = 0x7f0b0590;

  public static final @IdRes int leftButton = 0x7f0b0591;

  public static final @IdRes int leftInfo = 0x7f0b0592;

  public static final @IdRes int leftToRight = 0x7f0b0593;

  public static final @IdRes int light = 0x7f0b0599;

  public static final @IdRes int line = 0x7f0b059c;

  /**
   * line1 (0x7f0b059d) is followed by line3 (0x7f0b059e); no line2 is declared, so the digit in
   * these names does not follow the values.
   */
  public static final @IdRes int line1 = 0x7f0b059d;

  /**
   * line3 is only one above line1, so code that expects line1 + 2 to be line3 would get
   * line_guideline's neighbour lineItemContainer (0x7f0b059f).
   */
  public static final @IdRes int line3 = 0x7f0b059e;

  public static final @IdRes int lineItemContainer = 0x7f0b059f;

  public static final @IdRes int line_guideline = 0x7f0b05a0;

  public static final @IdRes int line_item_cta = 0x7f0b05a1;

  public static final @IdRes int line_item_descriptions = 0x7f0b05a2;

  public static final @IdRes int line_item_icon = 0x7f0b05a3;

  public static final @IdRes int line_item_title = 0x7f0b05a4;

  /**
   * linear is 0x7f0b05a5, distinct from the capitalised Linear (0x7f0b0009).
   */
  public static final @IdRes int linear = 0x7f0b05a5;

  public static final @IdRes int linearLayoutAdapter = 0x7f0b05a7;

  public static final @IdRes int linearLayoutChildBindings = 0x7f0b05a8;

  public static final @IdRes int list = 0x7f0b05aa;

  public static final @IdRes int listItemNumber = 0x7f0b05ac;

  public static final @IdRes int listItemText = 0x7f0b05ad;

  public static final @IdRes int listMode = 0x7f0b05ae;

  public static final @IdRes int list_articles_container = 0x7f0b05b0;

  public static final @IdRes int list_banners_container = 0x7f0b05b1;

  public static final @IdRes int list_content = 0x7f0b05b3;

  public static final @IdRes int list_discount_header_small_label = 0x7f0b05b4;

  public static final @IdRes int list_item = 0x7f0b05b6;

  public static final @IdRes int loadableCtaButton = 0x7f0b05b7;

  public static final @IdRes int loadingComposeView = 0x7f0b05ba;

  public static final @IdRes int loadingDescription = 0x7f0b05bb;

  public static final @IdRes int loadingIndicator = 0x7f0b05bc;

  public static final @IdRes int loading_first_page_title = 0x7f0b05bd;

  public static final @IdRes int loading_frame = 0x7f0b05be;

  public static final @IdRes int location = 0x7f0b05c1;

  public static final @IdRes int locationContentLayout = 0x7f0b05c2;

  public static final @IdRes int locationDescription = 0x7f0b05c3;

  /**
   * locationIcon (0x7f0b05c5) and location_icon (0x7f0b05cf) are separate ids.
   */
  public static final @IdRes int locationIcon = 0x7f0b05c5;

  public static final @IdRes int locationLayout = 0x7f0b05c6;

  /**
   * locationName (0x7f0b05c7) and location_name (0x7f0b05d1) are separate ids.
   */
  public static final @IdRes int locationName = 0x7f0b05c7;

  public static final @IdRes int locationSearchEditText = 0x7f0b05c8;

  public static final @IdRes int locationSearchInputField = 0x7f0b05c9;

  public static final @IdRes int locationSelector = 0x7f0b05ca;

  public static final @IdRes int locationView = 0x7f0b05cb;

  public static final @IdRes int locationViewContainer = 0x7f0b05cc;

  public static final @IdRes int location_address = 0x7f0b05cd;

  public static final @IdRes int location_chevron = 0x7f0b05ce;

  /**
   * location_icon is 0x7f0b05cf; it is not interchangeable with locationIcon.
   */
  public static final @IdRes int location_icon = 0x7f0b05cf;

  public static final @IdRes int location_image = 0x7f0b05d0;

  /**
   * location_name is 0x7f0b05d1; it is not interchangeable with locationName.
   */
  public static final @IdRes int location_name = 0x7f0b05d1;

  public static final @IdRes int location_phone = 0x7f0b05d2;

  public static final @IdRes int location_section = 0x7f0b05d3;

  public static final @IdRes int location_subtitle = 0x7f0b05d4;

  public static final @IdRes int location_title = 0x7f0b05d5;

  public static final @IdRes int locator_carrier_name = 0x7f0b05d6;

  public static final @IdRes int lodgingCoverAppBar = 0x7f0b05db;

  public static final @IdRes int lodgingCoverCollapsingToolbar = 0x7f0b05dc;

  public static final @IdRes int lodgingDescription = 0x7f0b05dd;

  public static final @IdRes int lodgingGallery = 0x7f0b05de;

  public static final @IdRes int lodgingNameTextView = 0x7f0b05df;

  public static final @IdRes int lodgingNameTextViewArea = 0x7f0b05e0;

  public static final @IdRes int lodging_count = 0x7f0b05e2;

  public static final @IdRes int lodging_cover_banners = 0x7f0b05e3;

  public static final @IdRes int lodging_cover_layout = 0x7f0b05e4;

  public static final @IdRes int lodging_info = 0x7f0b05e5;

  public static final @IdRes int lodging_list_item = 0x7f0b05e6;

  public static final @IdRes int lodging_review_banners = 0x7f0b05e8;

  public static final @IdRes int lodging_wallet_icon_shimmer = 0x7f0b05e9;

  public static final @IdRes int lodging_wallet_text_shimmer = 0x7f0b05ea;

  public static final @IdRes int lodging_wallet_tip_switch_shimmer = 0x7f0b05eb;

  public static final @IdRes int lodgingsContainer = 0x7f0b05ec;

  public static final @IdRes int lodgingsGallery = 0x7f0b05ed;

  public static final @IdRes int lodgingsRecycler = 0x7f0b05ee;

  public static final @IdRes int logarithmic = 0x7f0b05ef;

  public static final @IdRes int lottieView = 0x7f0b05f1;

  public static final @IdRes int lottie_layer_name = 0x7f0b05f2;

  public static final @IdRes int lvMonths = 0x7f0b05fa;

  /**
   * mainBadgeBackground_redesign is declared with no plain mainBadgeBackground partner in this
   * class, unlike the icon and text ids that come in both forms.
   */
  public static final @IdRes int mainBadgeBackground_redesign = 0x7f0b05fb;

  /**
   * mainBadgeIcon (0x7f0b05fc) and mainBadgeIcon_redesign (0x7f0b05fd) are adjacent but separate
   * values.
   */
  public static final @IdRes int mainBadgeIcon = 0x7f0b05fc;

  public static final @IdRes int mainBadgeIcon_redesign = 0x7f0b05fd;

  /**
   * mainBadgeText (0x7f0b05fe) and mainBadgeText_redesign (0x7f0b05ff) are adjacent but separate
   * values.
   */
  public static final @IdRes int mainBadgeText = 0x7f0b05fe;

  public static final @IdRes int mainBadgeText_redesign = 0x7f0b05ff;

  public static final @IdRes int main_container = 0x7f0b0600;

  public static final @IdRes int manage_trip_layout = 0x7f0b0605;

  public static final @IdRes int map = 0x7f0b0606;

  public static final @IdRes int mapArea = 0x7f0b0607;

  public static final @IdRes int mapButtonContainer = 0x7f0b0608;

  public static final @IdRes int mapButtonIcon = 0x7f0b0609;

  public static final @IdRes int mapContainer = 0x7f0b060a;

  public static final @IdRes int mapContainerOuter = 0x7f0b060b;

  public static final @IdRes int map_button_chevron = 0x7f0b060c;

  public static final @IdRes int map_first_page_error_btn_try_again = 0x7f0b060d;

  public static final @IdRes int mapview = 0x7f0b060e;

  public static final @IdRes int markersText = 0x7f0b060f;

  public static final @IdRes int marketPrice = 0x7f0b0610;

  public static final @IdRes int markwon_drawables_scheduler = 0x7f0b0611;

  public static final @IdRes int markwon_drawables_scheduler_last_text_hashcode = 0x7f0b0612;

  public static final @IdRes int masked = 0x7f0b0613;

  public static final @IdRes int match_constraint = 0x7f0b0614;

  public static final @IdRes int match_parent = 0x7f0b0615;

  public static final @IdRes int material_clock_display = 0x7f0b0617;

  public static final @IdRes int material_clock_face = 0x7f0b0618;

  public static final @IdRes int material_clock_hand = 0x7f0b0619;

  public static final @IdRes int material_clock_period_am_button = 0x7f0b061a;

  public static final @IdRes int material_clock_period_pm_button = 0x7f0b061b;

  public static final @IdRes int material_clock_period_toggle = 0x7f0b061c;

  public static final @IdRes int material_hour_text_input = 0x7f0b061d;

  public static final @IdRes int material_hour_tv = 0x7f0b061e;

  public static final @IdRes int material_label = 0x7f0b061f;

  public static final @IdRes int material_minute_text_input = 0x7f0b0620;

  public static final @IdRes int material_minute_tv = 0x7f0b0621;

  public static final @IdRes int material_textinput_timepicker = 0x7f0b0622;

  public static final @IdRes int material_timepicker_cancel_button = 0x7f0b0623;

  public static final @IdRes int material_timepicker_container = 0x7f0b0624;

  public static final @IdRes int material_timepicker_edit_text = 0x7f0b0625;

  public static final @IdRes int material_timepicker_mode_button = 0x7f0b0626;

  public static final @IdRes int material_timepicker_ok_button = 0x7f0b0627;

  public static final @IdRes int material_timepicker_view = 0x7f0b0628;

  public static final @IdRes int material_value_index = 0x7f0b0629;

  public static final @IdRes int matrix = 0x7f0b062a;

  public static final @IdRes int max_slider_thumb = 0x7f0b062b;

  public static final @IdRes int max_slider_thumb_guideline = 0x7f0b062c;

  public static final @IdRes int mdtp_am_label = 0x7f0b062d;

  public static final @IdRes int mdtp_ampm_layout = 0x7f0b062e;

  public static final @IdRes int mdtp_animator = 0x7f0b062f;

  public static final @IdRes int mdtp_cancel = 0x7f0b0630;

  public static final @IdRes int mdtp_center_view = 0x7f0b0631;

  public static final @IdRes int mdtp_date_picker_day = 0x7f0b0632;

  public static final @IdRes int mdtp_date_picker_header = 0x7f0b0633;

  public static final @IdRes int mdtp_date_picker_month = 0x7f0b0634;

  public static final @IdRes int mdtp_date_picker_month_and_day = 0x7f0b0635;

  public static final @IdRes int mdtp_date_picker_year = 0x7f0b0636;

  public static final @IdRes int mdtp_day_picker_selected_date_layout = 0x7f0b0637;

  public static final @IdRes int mdtp_done_background = 0x7f0b0638;

  public static final @IdRes int mdtp_hour_space = 0x7f0b0639;

  public static final @IdRes int mdtp_hours = 0x7f0b063a;

  public static final @IdRes int mdtp_minutes = 0x7f0b063b;

  public static final @IdRes int mdtp_minutes_space = 0x7f0b063c;

  public static final @IdRes int mdtp_month_text_view = 0x7f0b063d;

  public static final @IdRes int mdtp_next_month_arrow = 0x7f0b063e;

  public static final @IdRes int mdtp_ok = 0x7f0b063f;

  public static final @IdRes int mdtp_pm_label = 0x7f0b0640;

  public static final @IdRes int mdtp_previous_month_arrow = 0x7f0b0641;

  public static final @IdRes int mdtp_seconds = 0x7f0b0642;

  public static final @IdRes int mdtp_seconds_space = 0x7f0b0643;

  public static final @IdRes int mdtp_separator = 0x7f0b0644;

  public static final @IdRes int mdtp_separator_seconds = 0x7f0b0645;

  public static final @IdRes int mdtp_time_display = 0x7f0b0646;

  public static final @IdRes int mdtp_time_display_background = 0x7f0b0647;

  public static final @IdRes int mdtp_time_picker = 0x7f0b0648;

  public static final @IdRes int mdtp_time_picker_dialog = 0x7f0b0649;

  public static final @IdRes int mdtp_time_picker_header = 0x7f0b064a;

  public static final @IdRes int media_actions = 0x7f0b064b;

  public static final @IdRes int media_controller_compat_view_tag = 0x7f0b064c;

  public static final @IdRes int message = 0x7f0b0653;

  public static final @IdRes int message_icon = 0x7f0b0654;

  public static final @IdRes int message_text = 0x7f0b0655;

  public static final @IdRes int messages = 0x7f0b0657;

  public static final @IdRes int middle = 0x7f0b065a;

  public static final @IdRes int middle_name_input = 0x7f0b065c;

  public static final @IdRes int middle_name_label = 0x7f0b065d;

  public static final @IdRes int min_slider_thumb = 0x7f0b065f;

  public static final @IdRes int min_slider_thumb_guideline = 0x7f0b0660;

  public static final @IdRes int mini = 0x7f0b0661;

  public static final @IdRes int month_grid = 0x7f0b066c;

  public static final @IdRes int month_navigation_bar = 0x7f0b066d;

  public static final @IdRes int month_navigation_fragment_toggle = 0x7f0b066e;

  public static final @IdRes int month_navigation_next = 0x7f0b066f;

  public static final @IdRes int month_navigation_previous = 0x7f0b0670;

  public static final @IdRes int month_title = 0x7f0b0671;

  public static final @IdRes int motion_base = 0x7f0b0675;

  public static final @IdRes int mtrl_anchor_parent = 0x7f0b0676;

  public static final @IdRes int mtrl_calendar_day_selector_frame = 0x7f0b0677;

  public static final @IdRes int mtrl_calendar_days_of_week = 0x7f0b0678;

  public static final @IdRes int mtrl_calendar_frame = 0x7f0b0679;

  public static final @IdRes int mtrl_calendar_main_pane = 0x7f0b067a;

  public static final @IdRes int mtrl_calendar_months = 0x7f0b067b;

  public static final @IdRes int mtrl_calendar_selection_frame = 0x7f0b067c;

  public static final @IdRes int mtrl_calendar_text_input_frame = 0x7f0b067d;

  public static final @IdRes int mtrl_calendar_year_selector_frame = 0x7f0b067e;

  public static final @IdRes int mtrl_card_checked_layer_id = 0x7f0b067f;

  public static final @IdRes int mtrl_child_content_container = 0x7f0b0680;

  public static final @IdRes int mtrl_internal_children_alpha_tag = 0x7f0b0681;

  public static final @IdRes int mtrl_motion_snapshot_view = 0x7f0b0682;

  public static final @IdRes int mtrl_picker_fullscreen = 0x7f0b0683;

  public static final @IdRes int mtrl_picker_header = 0x7f0b0684;

  public static final @IdRes int mtrl_picker_header_selection_text = 0x7f0b0685;

  public static final @IdRes int mtrl_picker_header_title_and_selection = 0x7f0b0686;

  public static final @IdRes int mtrl_picker_header_toggle = 0x7f0b0687;

  public static final @IdRes int mtrl_picker_text_input_date = 0x7f0b0688;

  public static final @IdRes int mtrl_picker_text_input_range_end = 0x7f0b0689;

  public static final @IdRes int mtrl_picker_text_input_range_start = 0x7f0b068a;

  public static final @IdRes int mtrl_picker_title_text = 0x7f0b068b;

  public static final @IdRes int mtrl_view_tag_bottom_padding = 0x7f0b068c;

  public static final @IdRes int multiply = 0x7f0b0695;

  public static final @IdRes int name = 0x7f0b0696;

  public static final @IdRes int navigation_bar_item_active_indicator_view = 0x7f0b06a1;

  public static final @IdRes int navigation_bar_item_icon_container = 0x7f0b06a2;

  public static final @IdRes int navigation_bar_item_icon_view = 0x7f0b06a3;

  public static final @IdRes int navigation_bar_item_labels_group = 0x7f0b06a4;

  public static final @IdRes int navigation_bar_item_large_label_view = 0x7f0b06a5;

  public static final @IdRes int navigation_bar_item_small_label_view = 0x7f0b06a6;

  public static final @IdRes int navigation_header_container = 0x7f0b06a8;

  public static final @IdRes int nearby = 0x7f0b06af;

  public static final @IdRes int neverCompleteToEnd = 0x7f0b06b5;

  public static final @IdRes int neverCompleteToStart = 0x7f0b06b6;

  public static final @IdRes int newGuestLayout = 0x7f0b06ba;

  public static final @IdRes int new_badge = 0x7f0b06bd;

  public static final @IdRes int next_page_error_btn_try_again = 0x7f0b06c3;

  public static final @IdRes int next_page_error_issues_text = 0x7f0b06c4;

  public static final @IdRes int next_page_error_issues_title = 0x7f0b06c5;

  public static final @IdRes int next_page_error_view = 0x7f0b06c6;

  public static final @IdRes int noState = 0x7f0b06cb;

  public static final @IdRes int no_additional_fees = 0x7f0b06cc;

  public static final @IdRes int no_additional_fees_icon = 0x7f0b06cd;

  public static final @IdRes int no_additional_fees_subtitle = 0x7f0b06ce;

  public static final @IdRes int no_items_found_view = 0x7f0b06cf;

  public static final @IdRes int no_results_text = 0x7f0b06d7;

  public static final @IdRes int no_results_title = 0x7f0b06d8;

  public static final @IdRes int nonExistent = 0x7f0b06d9;

  public static final @IdRes int none = 0x7f0b06da;

  public static final @IdRes int normal = 0x7f0b06db;

  public static final @IdRes int north = 0x7f0b06dc;

  public static final @IdRes int notification_background = 0x7f0b06de;

  public static final @IdRes int notification_main_column = 0x7f0b06df;

  public static final @IdRes int notification_main_column_container = 0x7f0b06e0;

  public static final @IdRes int nowrap = 0x7f0b06e1;

  public static final @IdRes int off = 0x7f0b06e2;

  public static final @IdRes int offer_detail_icon = 0x7f0b06e8;

  public static final @IdRes int offer_detail_text = 0x7f0b06e9;

  public static final @IdRes int on = 0x7f0b06ec;

  public static final @IdRes int onAttachStateChangeListener = 0x7f0b06ed;

  public static final @IdRes int onClickListener = 0x7f0b06ee;

  public static final @IdRes int onClickListenerKey = 0x7f0b06ef;

  public static final @IdRes int onDateChanged = 0x7f0b06f0;

  public static final @IdRes int openAllAmenities = 0x7f0b06f6;

  public static final @IdRes int option_checkbox = 0x7f0b06f9;

  public static final @IdRes int option_label = 0x7f0b06fa;

  public static final @IdRes int option_subtitle = 0x7f0b06fb;

  public static final @IdRes int options = 0x7f0b06fc;

  public static final @IdRes int optionsLayout = 0x7f0b06fd;

  public static final @IdRes int originCode = 0x7f0b06fe;

  public static final @IdRes int originName = 0x7f0b06ff;

  public static final @IdRes int originalPrice = 0x7f0b0703;

  public static final @IdRes int outerContainer = 0x7f0b0713;

  public static final @IdRes int outerFrame = 0x7f0b0714;

  public static final @IdRes int outline = 0x7f0b0715;

  public static final @IdRes int outward = 0x7f0b0716;

  public static final @IdRes int overPriceText = 0x7f0b0717;

  public static final @IdRes int overallPrice = 0x7f0b0718;

  public static final @IdRes int overlay = 0x7f0b0719;

  public static final @IdRes int overshoot = 0x7f0b071a;

  public static final @IdRes int packed = 0x7f0b071b;

  public static final @IdRes int parallax = 0x7f0b071e;

  public static final @IdRes int parent = 0x7f0b071f;

  public static final @IdRes int parentPanel = 0x7f0b0720;

  public static final @IdRes int parentRelative = 0x7f0b0721;

  public static final @IdRes int parent_matrix = 0x7f0b0722;

  public static final @IdRes int paris_tag_view_style = 0x7f0b0723;

  public static final @IdRes int partition = 0x7f0b0724;

  public static final @IdRes int password_toggle = 0x7f0b0736;

  public static final @IdRes int past_freezes_container = 0x7f0b0737;

  public static final @IdRes int past_freezes_divider = 0x7f0b0738;

  public static final @IdRes int past_freezes_title = 0x7f0b0739;

  public static final @IdRes int path = 0x7f0b073b;

  public static final @IdRes int pathRelative = 0x7f0b073c;

  public static final @IdRes int paymentMethodBrand = 0x7f0b074c;

  public static final @IdRes int paymentMethodChoose = 0x7f0b074d;

  public static final @IdRes int paymentMethodDigits = 0x7f0b074f;

  public static final @IdRes int paymentMethodIcon = 0x7f0b0750;

  public static final @IdRes int payment_chevron = 0x7f0b0752;

  public static final @IdRes int payment_divider = 0x7f0b0754;

  public static final @IdRes int payment_icon = 0x7f0b0755;

  public static final @IdRes int payment_method = 0x7f0b0757;

  public static final @IdRes int payment_method_text = 0x7f0b0759;

  public static final @IdRes int payment_methods = 0x7f0b075a;

  public static final @IdRes int payment_section = 0x7f0b075b;

  public static final @IdRes int payment_subtitle = 0x7f0b075d;

  public static final @IdRes int payment_title = 0x7f0b075f;

  public static final @IdRes int percent = 0x7f0b0768;

  public static final @IdRes int pin = 0x7f0b0771;

  public static final @IdRes int placeholderImage = 0x7f0b0772;

  public static final @IdRes int policies = 0x7f0b0774;

  public static final @IdRes int policies_recyclerview = 0x7f0b0775;

  public static final @IdRes int policyContent = 0x7f0b0776;

  public static final @IdRes int policyItems = 0x7f0b0777;

  public static final @IdRes int position = 0x7f0b077a;

  public static final @IdRes int postLayout = 0x7f0b077b;

  public static final @IdRes int predictionTimeline = 0x7f0b077e;

  public static final @IdRes int predictionTimelineHeader = 0x7f0b077f;

  public static final @IdRes int predictionTimelineItemConnector = 0x7f0b0780;

  public static final @IdRes int predictionTimelineItemSubtitle = 0x7f0b0781;

  public static final @IdRes int predictionTimelineItemTitle = 0x7f0b0782;

  public static final @IdRes int predictionTimelineItems = 0x7f0b0783;

  public static final @IdRes int predictionTimelineSubtitle = 0x7f0b0784;

  public static final @IdRes int prediction_timeline_icon = 0x7f0b0799;

  public static final @IdRes int price = 0x7f0b079d;

  /**
   * priceBreakdown (0x7f0b079e) and price_breakdown (0x7f0b07ac) differ only in naming style and
   * hold different values.
   */
  public static final @IdRes int priceBreakdown = 0x7f0b079e;

  public static final @IdRes int priceFilterResultsText = 0x7f0b079f;

  public static final @IdRes int priceFooterButton = 0x7f0b07a0;

  public static final @IdRes int priceFreezeArrow = 0x7f0b07a1;

  public static final @IdRes int priceFreezeButton = 0x7f0b07a2;

  public static final @IdRes int priceFreezeFooterLayout = 0x7f0b07a3;

  /**
   * priceFreezeIcon (0x7f0b07a4) is a different id from price_freeze_icon (0x7f0b07c7).
   */
  public static final @IdRes int priceFreezeIcon = 0x7f0b07a4;

  /**
   * priceFreezeSubtitle (0x7f0b07a5) is a different id from price_freeze_subtitle (0x7f0b07cb).
   */
  public static final @IdRes int priceFreezeSubtitle = 0x7f0b07a5;

  /**
   * priceFreezeTitle (0x7f0b07a6) is a different id from price_freeze_title (0x7f0b07d0).
   */
  public static final @IdRes int priceFreezeTitle = 0x7f0b07a6;

  public static final @IdRes int priceOverall = 0x7f0b07a7;

  public static final @IdRes int priceView = 0x7f0b07a8;

  public static final @IdRes int priceViewBarrier = 0x7f0b07a9;

  public static final @IdRes int price_block_with_competitor = 0x7f0b07aa;

  public static final @IdRes int price_block_without_competitor = 0x7f0b07ab;

  /**
   * price_breakdown is 0x7f0b07ac, not the same as priceBreakdown.
   */
  public static final @IdRes int price_breakdown = 0x7f0b07ac;

  public static final @IdRes int price_change_banner = 0x7f0b07af;

  public static final @IdRes int price_filter_slider = 0x7f0b07b4;

  public static final @IdRes int price_freeze_chevron = 0x7f0b07b5;

  public static final @IdRes int price_freeze_divider = 0x7f0b07b8;

  public static final @IdRes int price_freeze_header_icon = 0x7f0b07c4;

  public static final @IdRes int price_freeze_header_subtitle = 0x7f0b07c5;

  public static final @IdRes int price_freeze_header_title = 0x7f0b07c6;

  /**
   * price_freeze_icon is 0x7f0b07c7, not the same as priceFreezeIcon.
   */
  public static final @IdRes int price_freeze_icon = 0x7f0b07c7;

  public static final @IdRes int price_freeze_savings_celebration = 0x7f0b07ca;

  /**
   * price_freeze_subtitle is 0x7f0b07cb, not the same as priceFreezeSubtitle.
   */
  public static final @IdRes int price_freeze_subtitle = 0x7f0b07cb;

  public static final @IdRes int price_freeze_swipe_button = 0x7f0b07cc;

  public static final @IdRes int price_freeze_swipe_button_area = 0x7f0b07cd;

  public static final @IdRes int price_freeze_swipe_button_area_experiment_stub = 0x7f0b07ce;

  public static final @IdRes int price_freeze_swipe_button_area_stub = 0x7f0b07cf;

  /**
   * price_freeze_title is 0x7f0b07d0, not the same as priceFreezeTitle.
   */
  public static final @IdRes int price_freeze_title = 0x7f0b07d0;

  public static final @IdRes int pricesArea = 0x7f0b07d8;

  public static final @IdRes int primaryButton = 0x7f0b07da;

  public static final @IdRes int primary_cta = 0x7f0b07dd;

  public static final @IdRes int progress_circular = 0x7f0b07e6;

  public static final @IdRes int progress_horizontal = 0x7f0b07e7;

  public static final @IdRes int protection_bundle_choice_badges = 0x7f0b07ee;

  public static final @IdRes int protection_bundle_choice_chosen = 0x7f0b07ef;

  public static final @IdRes int protection_bundle_choice_description = 0x7f0b07f0;

  public static final @IdRes int protection_bundle_choices = 0x7f0b07f1;

  public static final @IdRes int protection_bundle_icon = 0x7f0b07f2;

  public static final @IdRes int protection_bundle_learn_more = 0x7f0b07f3;

  public static final @IdRes int protection_bundle_message = 0x7f0b07f4;

  public static final @IdRes int protection_bundle_starting_at = 0x7f0b07f5;

  public static final @IdRes int protection_bundle_switch = 0x7f0b07f6;

  public static final @IdRes int protection_bundle_title = 0x7f0b07f7;

  public static final @IdRes int radio = 0x7f0b07f9;

  public static final @IdRes int radioButton = 0x7f0b07fa;

  public static final @IdRes int range_slider_bucketed = 0x7f0b07fd;

  public static final @IdRes int range_slider_graph = 0x7f0b07fe;

  public static final @IdRes int range_slider_widget = 0x7f0b07ff;

  public static final @IdRes int ratinglayout = 0x7f0b0801;

  public static final @IdRes int recentSearchesRecycler = 0x7f0b081c;

  public static final @IdRes int record_locator = 0x7f0b0824;

  public static final @IdRes int rectangles = 0x7f0b0825;

  public static final @IdRes int recyclerConfigureListenerOnlyOnce = 0x7f0b0826;

  public static final @IdRes int recycler_featured_cars = 0x7f0b0827;

  public static final @IdRes int recycler_view = 0x7f0b0828;

  public static final @IdRes int referralBannerEntryPoint = 0x7f0b082d;

  public static final @IdRes int reg_savings = 0x7f0b0833;

  public static final @IdRes int remoteUIContentBelowMap = 0x7f0b0834;

  public static final @IdRes int remoteUIContentTop = 0x7f0b0835;

  public static final @IdRes int remote_ui_content = 0x7f0b0836;

  public static final @IdRes int remote_ui_entry = 0x7f0b0837;

  public static final @IdRes int remote_ui_row_checkbox = 0x7f0b0838;

  public static final @IdRes int remote_ui_row_toggle = 0x7f0b0839;

  public static final @IdRes int remote_ui_view = 0x7f0b083a;

  public static final @IdRes int remoteui_fragments_container = 0x7f0b083b;

  public static final @IdRes int remoteui_fragments_container_with_tab_bar = 0x7f0b083c;

  public static final @IdRes int removeWatchButton = 0x7f0b083d;

  public static final @IdRes int rental_deals_container = 0x7f0b083e;

  public static final @IdRes int rental_info_contents = 0x7f0b083f;

  public static final @IdRes int report_drawn = 0x7f0b0841;

  public static final @IdRes int reset_filters = 0x7f0b084a;

  public static final @IdRes int restart = 0x7f0b084b;

  public static final @IdRes int restrictionIcon = 0x7f0b084d;

  public static final @IdRes int restrictionInfoLink = 0x7f0b084e;

  public static final @IdRes int restrictionSubtitle = 0x7f0b084f;

  public static final @IdRes int restrictionTitle = 0x7f0b0850;

  public static final @IdRes int restrictionsCancelations = 0x7f0b0851;

  public static final @IdRes int restrictionsCarryOn = 0x7f0b0852;

  public static final @IdRes int restrictionsChanges = 0x7f0b0853;

  public static final @IdRes int restrictionsCheckedBags = 0x7f0b0854;

  public static final @IdRes int restrictionsSeatSelection = 0x7f0b0856;

  public static final @IdRes int retryView = 0x7f0b0857;

  public static final @IdRes int reverse = 0x7f0b085b;

  public static final @IdRes int reverseSawtooth = 0x7f0b085c;

  public static final @IdRes int reviewPaymentSubtitle = 0x7f0b085e;

  public static final @IdRes int reviewPaymentTitle = 0x7f0b085f;

  public static final @IdRes int reviewPaymentToolbar = 0x7f0b0860;

  public static final @IdRes int review_payment_coordinator = 0x7f0b0868;

  public static final @IdRes int right = 0x7f0b086c;

  public static final @IdRes int rightButton = 0x7f0b086d;

  public static final @IdRes int rightToLeft = 0x7f0b086e;

  public static final @IdRes int right_icon = 0x7f0b086f;

  public static final @IdRes int right_item = 0x7f0b0870;

  public static final @IdRes int right_side = 0x7f0b0872;

  public static final @IdRes int roomtype_breakfastIncluded = 0x7f0b0874;

  public static final @IdRes int roomtype_breakfastIncludedIcon = 0x7f0b0875;

  public static final @IdRes int roomtype_subtitle = 0x7f0b0876;

  public static final @IdRes int roomtype_title = 0x7f0b0877;

  public static final @IdRes int root_calendar_day_cell = 0x7f0b0878;

  public static final @IdRes int rounded = 0x7f0b087b;

  public static final @IdRes int row = 0x7f0b0881;

  public static final @IdRes int row_index_key = 0x7f0b0882;

  public static final @IdRes int row_reverse = 0x7f0b0883;

  public static final @IdRes int runningBunnyAnimation = 0x7f0b0885;

  public static final @IdRes int runningBunnyDescription = 0x7f0b0886;

  public static final @IdRes int runningBunnyView = 0x7f0b0889;

  public static final @IdRes int sad_bunny_first_page = 0x7f0b0895;

  public static final @IdRes int sad_bunny_no_results = 0x7f0b0896;

  public static final @IdRes int satellite = 0x7f0b0898;

  public static final @IdRes int saveGuestButton = 0x7f0b089c;

  public static final @IdRes int save_non_transition_alpha = 0x7f0b089d;

  public static final @IdRes int save_overlay_view = 0x7f0b089e;

  public static final @IdRes int savingsAmount = 0x7f0b08a1;

  public static final @IdRes int savings_badge = 0x7f0b08a2;

  public static final @IdRes int savings_divider = 0x7f0b08a3;

  public static final @IdRes int savings_summary = 0x7f0b08a4;

  public static final @IdRes int sawtooth = 0x7f0b08a5;

  public static final @IdRes int scale = 0x7f0b08a6;

  public static final @IdRes int screen = 0x7f0b08a8;

  public static final @IdRes int scrollIndicatorDown = 0x7f0b08ab;

  public static final @IdRes int scrollIndicatorUp = 0x7f0b08ac;

  /**
   * scrollView (0x7f0b08ad) and scrollview (0x7f0b08b2) differ only in case and hold different
   * values.
   */
  public static final @IdRes int scrollView = 0x7f0b08ad;

  public static final @IdRes int scrollable = 0x7f0b08b0;

  /**
   * scrollview is 0x7f0b08b2; see scrollView.
   */
  public static final @IdRes int scrollview = 0x7f0b08b2;

  public static final @IdRes int search = 0x7f0b08b3;

  public static final @IdRes int searchBox = 0x7f0b08b4;

  /**
   * searchButton (0x7f0b08b5) and search_button (0x7f0b08bc) are separate ids.
   */
  public static final @IdRes int searchButton = 0x7f0b08b5;

  public static final @IdRes int searchField = 0x7f0b08b6;

  public static final @IdRes int searchHere = 0x7f0b08b8;

  public static final @IdRes int search_badge = 0x7f0b08ba;

  public static final @IdRes int search_bar = 0x7f0b08bb;

  /**
   * search_button is 0x7f0b08bc, separate from searchButton.
   */
  public static final @IdRes int search_button = 0x7f0b08bc;

  public static final @IdRes int search_close_btn = 0x7f0b08bf;

  public static final @IdRes int search_edit_frame = 0x7f0b08c0;

  public static final @IdRes int search_go_btn = 0x7f0b08c1;

  public static final @IdRes int search_here_text = 0x7f0b08c2;

  public static final @IdRes int search_mag_icon = 0x7f0b08c3;

  public static final @IdRes int search_plate = 0x7f0b08c4;

  public static final @IdRes int search_section = 0x7f0b08c5;

  public static final @IdRes int search_src_text = 0x7f0b08c6;

  public static final @IdRes int search_voice_btn = 0x7f0b08c8;

  public static final @IdRes int searching = 0x7f0b08c9;

  /**
   * secondStar is 0x7f0b08dd, far from the other star ids; only the names, not the values, place
   * it second.
   */
  public static final @IdRes int secondStar = 0x7f0b08dd;

  public static final @IdRes int secondaryBadgeIcon_redesign = 0x7f0b08de;

  public static final @IdRes int secondaryButton = 0x7f0b08df;

  public static final @IdRes int secondary_cta = 0x7f0b08e2;

  public static final @IdRes int sectionItems = 0x7f0b08e3;

  /**
   * sectionTitle (0x7f0b08e4) and section_title (0x7f0b08f0) are separate ids.
   */
  public static final @IdRes int sectionTitle = 0x7f0b08e4;

  public static final @IdRes int sectionTotalDisclaimer = 0x7f0b08e5;

  public static final @IdRes int sectionTotalTitle = 0x7f0b08e6;

  public static final @IdRes int sectionTotalValue = 0x7f0b08e7;

  public static final @IdRes int section_content = 0x7f0b08e8;

  public static final @IdRes int section_lines_recyclerview = 0x7f0b08ef;

  /**
   * section_title is 0x7f0b08f0, separate from sectionTitle.
   */
  public static final @IdRes int section_title = 0x7f0b08f0;

  public static final @IdRes int sectionsAfterBannersRemoteUIContent = 0x7f0b08f1;

  public static final @IdRes int seeMoreDeals = 0x7f0b08f2;

  public static final @IdRes int see_without_dates = 0x7f0b08f5;

  public static final @IdRes int seekbar = 0x7f0b08f7;

  public static final @IdRes int seekbar_value = 0x7f0b08f8;

  public static final @IdRes int segment_airline_name = 0x7f0b08f9;

  public static final @IdRes int segment_and_warning_holder = 0x7f0b08fa;

  public static final @IdRes int selectDriverButton = 0x7f0b08fc;

  public static final @IdRes int selectDriverToolbar = 0x7f0b08fd;

  public static final @IdRes int selectGuestButton = 0x7f0b08fe;

  public static final @IdRes int selectGuestToolbar = 0x7f0b08ff;

  public static final @IdRes int selectTheseDatesButton = 0x7f0b0903;

  public static final @IdRes int selectTheseDatesTwoLinesButton = 0x7f0b0904;

  public static final @IdRes int select_dialog_listview = 0x7f0b0906;

  public static final @IdRes int select_filters = 0x7f0b0907;

  public static final @IdRes int selected = 0x7f0b0909;

  public static final @IdRes int selectionBg = 0x7f0b090d;

  public static final @IdRes int selection_type = 0x7f0b0910;

  public static final @IdRes int separator = 0x7f0b0916;

  public static final @IdRes int shareButton = 0x7f0b091b;

  public static final @IdRes int share_button_chevron = 0x7f0b091c;

  public static final @IdRes int sharedValueSet = 0x7f0b091e;

  public static final @IdRes int sharedValueUnset = 0x7f0b091f;

  public static final @IdRes int shimmerContainer = 0x7f0b0921;

  public static final @IdRes int shortcut = 0x7f0b092a;

  public static final @IdRes int show_details_arrow_icon = 0x7f0b0938;

  public static final @IdRes int show_less = 0x7f0b0939;

  public static final @IdRes int sin = 0x7f0b093f;

  public static final @IdRes int single = 0x7f0b0940;

  public static final @IdRes int skipped = 0x7f0b0943;

  public static final @IdRes int slice_airline_name = 0x7f0b0947;

  public static final @IdRes int slice_date = 0x7f0b0948;

  public static final @IdRes int slice_icon = 0x7f0b094a;

  public static final @IdRes int slice_time = 0x7f0b094c;

  public static final @IdRes int slice_title = 0x7f0b094d;

  public static final @IdRes int slice_warning = 0x7f0b094e;

  public static final @IdRes int slide = 0x7f0b0950;

  public static final @IdRes int slider_background = 0x7f0b0951;

  public static final @IdRes int slider_background_left = 0x7f0b0952;

  public static final @IdRes int slider_background_right = 0x7f0b0953;

  public static final @IdRes int slider_end_label = 0x7f0b0954;

  public static final @IdRes int slider_graph = 0x7f0b0955;

  public static final @IdRes int slider_mid_label = 0x7f0b0956;

  public static final @IdRes int slider_start_label = 0x7f0b0957;

  public static final @IdRes int slider_thumb = 0x7f0b0958;

  public static final @IdRes int slider_widget = 0x7f0b0959;

  public static final @IdRes int snackbar_action = 0x7f0b095d;

  public static final @IdRes int snackbar_text = 0x7f0b0960;

  public static final @IdRes int software = 0x7f0b0963;

  public static final @IdRes int sold_out = 0x7f0b0964;

  public static final @IdRes int south = 0x7f0b0965;

  public static final @IdRes int space_around = 0x7f0b0966;

  public static final @IdRes int space_between = 0x7f0b0967;

  public static final @IdRes int space_evenly = 0x7f0b0968;

  public static final @IdRes int spacer = 0x7f0b0969;

  public static final @IdRes int special_effects_controller_view_tag = 0x7f0b096c;

  public static final @IdRes int spinner = 0x7f0b096e;

  public static final @IdRes int spline = 0x7f0b0970;

  public static final @IdRes int split_action_bar = 0x7f0b0971;

  public static final @IdRes int spread = 0x7f0b0972;

  public static final @IdRes int spread_inside = 0x7f0b0973;

  public static final @IdRes int spring = 0x7f0b0974;

  public static final @IdRes int square = 0x7f0b0975;

  public static final @IdRes int src_atop = 0x7f0b0976;

  public static final @IdRes int src_in = 0x7f0b0977;

  public static final @IdRes int src_over = 0x7f0b0978;

  public static final @IdRes int standalone_info_card = 0x7f0b0979;

  public static final @IdRes int standard = 0x7f0b097a;

  public static final @IdRes int starRating = 0x7f0b097b;

  public static final @IdRes int starRatingIcon = 0x7f0b097c;

  /**
   * start here is 0x7f0b097d, distinct from START (0x7f0b0010).
   */
  public static final @IdRes int start = 0x7f0b097d;

  public static final @IdRes int startBarrierForBg = 0x7f0b097e;

  public static final @IdRes int startGuideline = 0x7f0b097f;

  public static final @IdRes int startHorizontal = 0x7f0b0980;

  public static final @IdRes int startToEnd = 0x7f0b0982;

  public static final @IdRes int startVertical = 0x7f0b0983;

  public static final @IdRes int staticLayout = 0x7f0b0984;

  public static final @IdRes int staticPostLayout = 0x7f0b0985;

  public static final @IdRes int status_bar_latest_event_content = 0x7f0b0986;

  public static final @IdRes int status_box = 0x7f0b0987;

  public static final @IdRes int status_field = 0x7f0b0988;

  public static final @IdRes int stay_duration_subtitle = 0x7f0b098a;

  public static final @IdRes int stay_duration_title = 0x7f0b098b;

  public static final @IdRes int stop = 0x7f0b098c;

  public static final @IdRes int stopsIndicator = 0x7f0b098e;

  public static final @IdRes int streetAddress = 0x7f0b0994;

  public static final @IdRes int streetAddressEditText = 0x7f0b0995;

  public static final @IdRes int stretch = 0x7f0b0996;

  /**
   * strikeThroughPrice (0x7f0b0998) and strikethroughPrice (0x7f0b0999) differ only in the case of
   * one letter and are adjacent but separate values.
   */
  public static final @IdRes int strikeThroughPrice = 0x7f0b0998;

  public static final @IdRes int strikethroughPrice = 0x7f0b0999;

  public static final @IdRes int submenuarrow = 0x7f0b099c;

  public static final @IdRes int submit_area = 0x7f0b099f;

  public static final @IdRes int subtitle = 0x7f0b09a1;

  public static final @IdRes int subtitle_barrier = 0x7f0b09a2;

  public static final @IdRes int summary_carousel = 0x7f0b09a4;

  public static final @IdRes int summary_item_cta_text = 0x7f0b09a5;

  public static final @IdRes int summary_item_description = 0x7f0b09a6;

  public static final @IdRes int summary_item_icon = 0x7f0b09a7;

  public static final @IdRes int summary_item_title = 0x7f0b09a8;

  public static final @IdRes int support_compose_view = 0x7f0b09aa;

  public static final @IdRes int swipeArrow = 0x7f0b09ae;

  /**
   * swipeButton (0x7f0b09af) and swipe_button (0x7f0b09b3) are separate ids.
   */
  public static final @IdRes int swipeButton = 0x7f0b09af;

  public static final @IdRes int swipeIcon = 0x7f0b09b0;

  public static final @IdRes int swipeLabel = 0x7f0b09b1;

  public static final @IdRes int swipeTitle = 0x7f0b09b2;

  /**
   * swipe_button is 0x7f0b09b3, separate from swipeButton.
   */
  public static final @IdRes int swipe_button = 0x7f0b09b3;

  public static final @IdRes int switchWidget = 0x7f0b09b9;

  public static final @IdRes int tabMode = 0x7f0b09bb;

  public static final @IdRes int tag = 0x7f0b09bd;

  public static final @IdRes int tag_accessibility_actions = 0x7f0b09be;

  public static final @IdRes int tag_accessibility_clickable_spans = 0x7f0b09bf;

  public static final @IdRes int tag_accessibility_heading = 0x7f0b09c0;

  public static final @IdRes int tag_accessibility_pane_title = 0x7f0b09c1;

  public static final @IdRes int tag_on_apply_window_listener = 0x7f0b09c2;

  public static final @IdRes int tag_on_receive_content_listener = 0x7f0b09c3;

  public static final @IdRes int tag_on_receive_content_mime_types = 0x7f0b09c4;

  public static final @IdRes int tag_screen_reader_focusable = 0x7f0b09c5;

  public static final @IdRes int tag_state_description = 0x7f0b09c6;

  public static final @IdRes int tag_transition_group = 0x7f0b09c7;

  public static final @IdRes int tag_unhandled_key_event_manager = 0x7f0b09c8;

  public static final @IdRes int tag_unhandled_key_listeners = 0x7f0b09c9;

  public static final @IdRes int tag_window_insets_animation_callback = 0x7f0b09ca;

  public static final @IdRes int tags_cont = 0x7f0b09cc;

  public static final @IdRes int takeoverHeaderImage = 0x7f0b09d2;

  public static final @IdRes int takeoverHeaderText = 0x7f0b09d3;

  public static final @IdRes int takeoverPrimaryChoiceButton = 0x7f0b09d4;

  public static final @IdRes int takeoverSecondaryChoiceButton = 0x7f0b09d5;

  public static final @IdRes int takeoverSubtitleText = 0x7f0b09d6;

  public static final @IdRes int takeover_close_button = 0x7f0b09d7;

  public static final @IdRes int takeover_items = 0x7f0b09d8;

  public static final @IdRes int takeover_root_view = 0x7f0b09d9;

  public static final @IdRes int taxes_and_fees_incl = 0x7f0b09df;

  public static final @IdRes int terrain = 0x7f0b09e2;

  public static final @IdRes int test_checkbox_android_button_tint = 0x7f0b09e4;

  public static final @IdRes int test_checkbox_app_button_tint = 0x7f0b09e5;

  public static final @IdRes int test_radiobutton_android_button_tint = 0x7f0b09e6;

  public static final @IdRes int test_radiobutton_app_button_tint = 0x7f0b09e7;

  public static final @IdRes int text = 0x7f0b09ea;

  public static final @IdRes int text2 = 0x7f0b09eb;

  public static final @IdRes int textSpacerNoButtons = 0x7f0b09ed;

  public static final @IdRes int textSpacerNoTitle = 0x7f0b09ee;

  public static final @IdRes int textView_text = 0x7f0b09f2;

  public static final @IdRes int textWatcher = 0x7f0b09f3;

  public static final @IdRes int text_badge = 0x7f0b09f5;

  public static final @IdRes int text_input_end_icon = 0x7f0b09f6;

  public static final @IdRes int text_input_error_icon = 0x7f0b09f7;

  public static final @IdRes int text_input_start_icon = 0x7f0b09f8;

  public static final @IdRes int text_view = 0x7f0b09f9;

  public static final @IdRes int textinput_counter = 0x7f0b09fa;

  public static final @IdRes int textinput_error = 0x7f0b09fb;

  public static final @IdRes int textinput_helper_text = 0x7f0b09fc;

  public static final @IdRes int textinput_placeholder = 0x7f0b09fd;

  public static final @IdRes int textinput_prefix_text = 0x7f0b09fe;

  public static final @IdRes int textinput_suffix_text = 0x7f0b09ff;

  /**
   * thirdStar is 0x7f0b0a03, the largest of the five star ids.
   */
  public static final @IdRes int thirdStar = 0x7f0b0a03;

  public static final @IdRes int time = 0x7f0b0a04;

  public static final @IdRes int timeAgeContents = 0x7f0b0a05;

  public static final @IdRes int timeAgeDriverAgeInput = 0x7f0b0a06;

  public static final @IdRes int timeAgeDriverAgeTitle = 0x7f0b0a07;

  public static final @IdRes int timeAgeDropOffSubtitle = 0x7f0b0a08;

  public static final @IdRes int timeAgeDropOffTime = 0x7f0b0a09;

  public static final @IdRes int timeAgeDropOffTitle = 0x7f0b0a0a;

  public static final @IdRes int timeAgePickupSubtitle = 0x7f0b0a0b;

  public static final @IdRes int timeAgePickupTime = 0x7f0b0a0c;

  public static final @IdRes int timeAgePickupTitle = 0x7f0b0a0d;

  public static final @IdRes int timeAgeSearchButton = 0x7f0b0a0e;

  public static final @IdRes int time_row_icon = 0x7f0b0a15;

  public static final @IdRes int tip_close = 0x7f0b0a19;

  public static final @IdRes int tip_icon = 0x7f0b0a1a;

  public static final @IdRes int tip_more_information = 0x7f0b0a1b;

  public static final @IdRes int tip_subtitle = 0x7f0b0a1c;

  public static final @IdRes int tip_switch = 0x7f0b0a1d;

  public static final @IdRes int tip_title = 0x7f0b0a1e;

  public static final @IdRes int title = 0x7f0b0a1f;

  /**
   * title1 (0x7f0b0a20) and title2 (0x7f0b0a21) follow title (0x7f0b0a1f) directly; as with chip1
   * to chip3, this adjacency is a property of the listed values only.
   */
  public static final @IdRes int title1 = 0x7f0b0a20;

  public static final @IdRes int title2 = 0x7f0b0a21;

  public static final @IdRes int titleCta = 0x7f0b0a23;

  public static final @IdRes int titleDividerNoCustom = 0x7f0b0a24;

  public static final @IdRes int titleSeparator = 0x7f0b0a25;

  public static final @IdRes int title_template = 0x7f0b0a27;

  /**
   * toolbar is 0x7f0b0a2f, and tool_text two fields below holds the lower value 0x7f0b0a2e.
   */
  public static final @IdRes int toolbar = 0x7f0b0a2f;

  /**
   * toolbarLayout (0x7f0b0a30) and toolbar_layout (0x7f0b0a31) are separate adjacent ids.
   */
  public static final @IdRes int toolbarLayout = 0x7f0b0a30;

  /**
   * tool_text is declared after toolbarLayout but holds 0x7f0b0a2e, below both toolbar and
   * toolbarLayout. This is one place where declaration order and value order disagree, so code
   * must not assume the fields are sorted by value.
   */
  public static final @IdRes int tool_text = 0x7f0b0a2e;

  /**
   * toolbar_layout is 0x7f0b0a31, one above toolbarLayout; the two are not interchangeable.
   */
  public static final @IdRes int toolbar_layout = 0x7f0b0a31;

  public static final @IdRes int top = 0x7f0b0a33;

  public static final @IdRes int topPanel = 0x7f0b0a35;

  public static final @IdRes int top_divider = 0x7f0b0a36;

  public static final @IdRes int totalPrices = 0x7f0b0a3b;

  public static final @IdRes int touch_outside = 0x7f0b0a3d;

  public static final @IdRes int transition_current_scene = 0x7f0b0a40;

  public static final @IdRes int transition_layout_save = 0x7f0b0a41;

  public static final @IdRes int transition_position = 0x7f0b0a42;

  public static final @IdRes int transition_scene_layoutid_cache = 0x7f0b0a43;

  public static final @IdRes int transition_transform = 0x7f0b0a44;

  public static final @IdRes int travelDates = 0x7f0b0a45;

  public static final @IdRes int travelDatesRecycler = 0x7f0b0a46;

  public static final @IdRes int triangle = 0x7f0b0a58;

  public static final @IdRes int tripAdvisorLogo = 0x7f0b0a5a;

  public static final @IdRes int tripAdvisorQualifier = 0x7f0b0a5b;

  public static final @IdRes int tripAdvisorRating = 0x7f0b0a5c;

  public static final @IdRes int tripAdvisorScore = 0x7f0b0a5d;

  public static final @IdRes int tripAdvisorStarContainer = 0x7f0b0a5e;

  public static final @IdRes int tripSummaryPriceToolbar = 0x7f0b0a6f;

  public static final @IdRes int tripTotal = 0x7f0b0a71;

  public static final @IdRes int tripTotalSubtitle = 0x7f0b0a72;

  public static final @IdRes int trip_divider = 0x7f0b0a75;

  public static final @IdRes int trip_extras_divider = 0x7f0b0a76;

  public static final @IdRes int trip_extras_title = 0x7f0b0a77;

  public static final @IdRes int trip_summary_inbound = 0x7f0b0a79;

  public static final @IdRes int trip_summary_outbound = 0x7f0b0a7a;

  public static final @IdRes int tripadvisorCommentsCount = 0x7f0b0a7c;

  public static final @IdRes int tvMonthLabel = 0x7f0b0a7f;

  public static final @IdRes int two = 0x7f0b0a92;

  public static final @IdRes int unchecked = 0x7f0b0a94;

  public static final @IdRes int uniform = 0x7f0b0a95;

  public static final @IdRes int unlabeled = 0x7f0b0a97;

  public static final @IdRes int up = 0x7f0b0a9a;

  public static final @IdRes int user_rating_slider = 0x7f0b0aa6;

  public static final @IdRes int value = 0x7f0b0aa7;

  public static final @IdRes int vertical = 0x7f0b0aa8;

  public static final @IdRes int vertical_only = 0x7f0b0aa9;

  public static final @IdRes int viewDateBeginState = 0x7f0b0aab;

  public static final @IdRes int viewDateEndState = 0x7f0b0aac;

  public static final @IdRes int viewRoomsLayout = 0x7f0b0aaf;

  public static final @IdRes int viewRoomsView = 0x7f0b0ab0;

  public static final @IdRes int view_all_amenities = 0x7f0b0ab2;

  public static final @IdRes int view_offset_helper = 0x7f0b0ab6;

  public static final @IdRes int view_property_chevron = 0x7f0b0ab8;

  public static final @IdRes int view_property_divider = 0x7f0b0ab9;

  public static final @IdRes int view_property_info_chevron = 0x7f0b0aba;

  public static final @IdRes int view_property_info_row = 0x7f0b0abb;

  public static final @IdRes int view_property_info_title = 0x7f0b0abc;

  public static final @IdRes int view_property_row = 0x7f0b0abd;

  public static final @IdRes int view_property_title = 0x7f0b0abe;

  public static final @IdRes int view_slider = 0x7f0b0abf;

  public static final @IdRes int view_transition = 0x7f0b0ac1;

  public static final @IdRes int view_tree_lifecycle_owner = 0x7f0b0ac2;

  public static final @IdRes int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b0ac3;

  public static final @IdRes int view_tree_saved_state_registry_owner = 0x7f0b0ac4;

  public static final @IdRes int view_tree_view_model_store_owner = 0x7f0b0ac5;

  public static final @IdRes int vipBenefits = 0x7f0b0ac8;

  public static final @IdRes int vipSupport = 0x7f0b0ac9;

  public static final @IdRes int vip_divider = 0x7f0b0acb;

  public static final @IdRes int vip_support_icon = 0x7f0b0acd;

  public static final @IdRes int vip_support_label = 0x7f0b0acf;

  public static final @IdRes int visible = 0x7f0b0ad0;

  public static final @IdRes int visible_removing_fragment_view_tag = 0x7f0b0ad1;

  public static final @IdRes int wallet_icon = 0x7f0b0ad4;

  public static final @IdRes int wallet_subtext = 0x7f0b0ad5;

  public static final @IdRes int wallet_text = 0x7f0b0ad6;

  public static final @IdRes int wallet_toggle = 0x7f0b0ad7;

  public static final @IdRes int wallet_toggle_header_slim = 0x7f0b0ad8;

  public static final @IdRes int warning = 0x7f0b0ad9;

  public static final @IdRes int warningText = 0x7f0b0ada;

  public static final @IdRes int warning_message = 0x7f0b0adb;

  public static final @IdRes int watchButton = 0x7f0b0adc;

  public static final @IdRes int watchDiscountLayout = 0x7f0b0add;

  public static final @IdRes int watchDiscountSavings = 0x7f0b0ade;

  public static final @IdRes int watchLoadingButton = 0x7f0b0adf;

  public static final @IdRes int watchToUnlockView = 0x7f0b0ae0;

  public static final @IdRes int waveBackground = 0x7f0b0aec;

  /**
   * web_view (0x7f0b0aee) and webview (0x7f0b0aef) differ only by an underscore and are separate
   * adjacent ids.
   */
  public static final @IdRes int web_view = 0x7f0b0aee;

  public static final @IdRes int webview = 0x7f0b0aef;

  public static final @IdRes int weekdaysHeader = 0x7f0b0af0;

  public static final @IdRes int west = 0x7f0b0af1;

  public static final @IdRes int wide = 0x7f0b0af8;

  public static final @IdRes int window = 0x7f0b0af9;

  public static final @IdRes int wishlist_icon_background = 0x7f0b0afa;

  public static final @IdRes int wishlist_icon_container = 0x7f0b0afb;

  public static final @IdRes int withinBounds = 0x7f0b0afd;

  public static final @IdRes int wrap = 0x7f0b0afe;

  public static final @IdRes int wrap_content = 0x7f0b0aff;

  public static final @IdRes int wrap_content_constrained = 0x7f0b0b00;

  public static final @IdRes int wrap_reverse = 0x7f0b0b01;

  public static final @IdRes int wrapped_composition_tag = 0x7f0b0b02;

  /**
   * x_left (0x7f0b0b04) and x_right (0x7f0b0b05) are adjacent; 0x7f0b0b03 is skipped before them.
   */
  public static final @IdRes int x_left = 0x7f0b0b04;

  public static final @IdRes int x_right = 0x7f0b0b05;

  public static final @IdRes int zero_corner_chip = 0x7f0b0b06;

  public static final @IdRes int zipCode = 0x7f0b0b0a;

  public static final @IdRes int zipCodeEditText = 0x7f0b0b0b;

  /**
   * zoomableHotelImage is the last field and, at 0x7f0b0b0d, holds the largest value in the class;
   * the values start at BOTTOM_END (0x7f0b0001), but with gaps, so the count of fields is not
   * 0x0b0d.
   */
  public static final @IdRes int zoomableHotelImage = 0x7f0b0b0d;

  /**
   * The constructor is empty and private, so nothing outside this class can create an instance,
   * and nothing inside it does.
   */
  private R$id() {}
}
