/*
 * Supplies a fixed table of named int constants that other code reads as R$id.NAME; the class has
 * no logic, no state and no required call order. Each field is a public static final int set from
 * a hex literal, so each is a compile-time constant that the Java compiler copies into every class
 * that reads it. Every value has the same upper half, 0x7F0B. The lower halves rise strictly from
 * 0x0001 to 0x0B0D in the order the names appear, so no two names here share a number. The names
 * are sorted by character code, not by meaning, and the values have gaps, so no value can be
 * worked out from another.
 */
package com.eldevan.air.selfserve.base;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. It serves only as a namespace for static fields. It is a top-level
 * class whose name contains a dollar sign, so Java source names it literally as R$id. The fields
 * are constant expressions, so they can be switch case labels, and because all values differ a
 * switch that lists several of them gets no duplicate-label error. A changed value reaches other
 * classes only once they are recompiled, because their bytecode holds the copied number, not a
 * field read.
 */
public final class R$id {
    /**
     * The all-uppercase names come first because the list is sorted by character code, and 'A' to
     * 'Z' (0x41 to 0x5A) come before every lowercase letter. The values follow that order: this
     * block runs from 0x7F0B0001 here to 0x7F0B0013 at TOP_START, and accelerate then takes
     * 0x7F0B0019. As a decimal int this first value is 32523 × 65536 + 1 = 2131427329, which is
     * what logging prints. The high bit is clear in every value, so each constant is positive and
     * signed comparison matches hex order.
     */
    public static final int BOTTOM_END = 0x7F0B0001;
    public static final int BOTTOM_START = 0x7F0B0002;
    /**
     * The values are not contiguous: CROP_CENTER is 0x7F0B0003 and END is 0x7F0B0005, so no name
     * in this class maps to 0x7F0B0004. Each constant has to be read by its name; adding an offset
     * to a neighbour's value can land on a different constant or on a number no name holds.
     */
    public static final int CROP_CENTER = 0x7F0B0003;
    /**
     * END (0x7F0B0005) and the lowercase end (0x7F0B030C) differ only in letter case, yet they
     * hold different numbers. Swapping one for the other in a reference silently changes the value
     * that gets passed along.
     */
    public static final int END = 0x7F0B0005;
    /**
     * FIT_CENTER is 0x7F0B0006, while fitCenter further down is 0x7F0B03B7, so the spelling style
     * of a name, not just its words, decides which number a reference gets.
     */
    public static final int FIT_CENTER = 0x7F0B0006;
    public static final int NO_DEBUG = 0x7F0B000B;
    public static final int SHOW_ALL = 0x7F0B000D;
    public static final int SHOW_PATH = 0x7F0B000E;
    public static final int SHOW_PROGRESS = 0x7F0B000F;
    /**
     * START is 0x7F0B0010 and the lowercase start is 0x7F0B097D, so a reference that changes from
     * one to the other shifts its value by 0x96D.
     */
    public static final int START = 0x7F0B0010;
    public static final int TOP_END = 0x7F0B0012;
    public static final int TOP_START = 0x7F0B0013;
    public static final int accelerate = 0x7F0B0019;
    /**
     * This name sorts ahead of the custom-action series because its 'a' in "action" comes before
     * 'c' in "custom". Its value, 0x7F0B001E, sits directly below the first value of that series.
     */
    public static final int accessibility_action_clickable_span = 0x7F0B001E;
    /**
     * The 32 custom-action constants, with suffixes 0 to 31, take the 32 consecutive values
     * 0x7F0B001F to 0x7F0B003E. They are assigned in text order of the full name, not in numeric
     * order of the suffix: _0, _1, _10 to _19, then _2, _20 to _29, then _3, _30, _31, then _4 to
     * _9.
     */
    public static final int accessibility_custom_action_0 = 0x7F0B001F;
    public static final int accessibility_custom_action_1 = 0x7F0B0020;
    /**
     * As text, "10" sorts before "2", so _10 gets 0x7F0B0021, only two above _0.
     */
    public static final int accessibility_custom_action_10 = 0x7F0B0021;
    public static final int accessibility_custom_action_11 = 0x7F0B0022;
    public static final int accessibility_custom_action_12 = 0x7F0B0023;
    public static final int accessibility_custom_action_13 = 0x7F0B0024;
    public static final int accessibility_custom_action_14 = 0x7F0B0025;
    public static final int accessibility_custom_action_15 = 0x7F0B0026;
    public static final int accessibility_custom_action_16 = 0x7F0B0027;
    public static final int accessibility_custom_action_17 = 0x7F0B0028;
    public static final int accessibility_custom_action_18 = 0x7F0B0029;
    public static final int accessibility_custom_action_19 = 0x7F0B002A;
    /**
     * A suffix cannot be turned into a value by adding it to a base. 0x7F0B001F + 2 gives
     * 0x7F0B0021, which is _10, while _2 is actually 0x7F0B002B. Code that needs the constant for
     * an index n has to reach the named field for that n.
     */
    public static final int accessibility_custom_action_2 = 0x7F0B002B;
    public static final int accessibility_custom_action_20 = 0x7F0B002C;
    public static final int accessibility_custom_action_21 = 0x7F0B002D;
    public static final int accessibility_custom_action_22 = 0x7F0B002E;
    public static final int accessibility_custom_action_23 = 0x7F0B002F;
    public static final int accessibility_custom_action_24 = 0x7F0B0030;
    public static final int accessibility_custom_action_25 = 0x7F0B0031;
    public static final int accessibility_custom_action_26 = 0x7F0B0032;
    public static final int accessibility_custom_action_27 = 0x7F0B0033;
    public static final int accessibility_custom_action_28 = 0x7F0B0034;
    public static final int accessibility_custom_action_29 = 0x7F0B0035;
    public static final int accessibility_custom_action_3 = 0x7F0B0036;
    /**
     * _30 (0x7F0B0037) comes right after _3 (0x7F0B0036) and before _31 (0x7F0B0038). _4 then
     * follows at 0x7F0B0039, so the single-digit suffixes 3 and 4 are not neighbours in value.
     */
    public static final int accessibility_custom_action_30 = 0x7F0B0037;
    public static final int accessibility_custom_action_31 = 0x7F0B0038;
    public static final int accessibility_custom_action_4 = 0x7F0B0039;
    public static final int accessibility_custom_action_5 = 0x7F0B003A;
    public static final int accessibility_custom_action_6 = 0x7F0B003B;
    public static final int accessibility_custom_action_7 = 0x7F0B003C;
    public static final int accessibility_custom_action_8 = 0x7F0B003D;
    /**
     * The series ends with _9 at 0x7F0B003E, and the next constant, action0, jumps to 0x7F0B0043.
     */
    public static final int accessibility_custom_action_9 = 0x7F0B003E;
    /**
     * action0 comes before actionDown because the digit '0' (0x30) is below any uppercase letter,
     * such as 'D' (0x44).
     */
    public static final int action0 = 0x7F0B0043;
    public static final int actionDown = 0x7F0B0044;
    public static final int actionDownUp = 0x7F0B0045;
    /**
     * actionUp sorts ahead of action_bar because 'U' (0x55) comes before the underscore (0x5F).
     * After a shared prefix, camelCase names with an uppercase letter therefore come ahead of
     * names that continue with an underscore.
     */
    public static final int actionUp = 0x7F0B0046;
    public static final int action_bar = 0x7F0B0048;
    public static final int action_bar_activity_content = 0x7F0B0049;
    public static final int action_bar_container = 0x7F0B004A;
    public static final int action_bar_root = 0x7F0B004B;
    public static final int action_bar_spinner = 0x7F0B004C;
    public static final int action_bar_subtitle = 0x7F0B004D;
    public static final int action_bar_title = 0x7F0B004E;
    public static final int action_container = 0x7F0B0050;
    public static final int action_context_bar = 0x7F0B0051;
    public static final int action_divider = 0x7F0B0053;
    public static final int action_image = 0x7F0B005A;
    public static final int action_menu_divider = 0x7F0B005B;
    public static final int action_menu_presenter = 0x7F0B005C;
    public static final int action_mode_bar = 0x7F0B005D;
    public static final int action_mode_bar_stub = 0x7F0B005E;
    public static final int action_mode_close_button = 0x7F0B005F;
    public static final int action_text = 0x7F0B0067;
    /**
     * actions (0x7F0B0069) follows action_text (0x7F0B0067) because the underscore (0x5F) is below
     * lowercase 's' (0x73). An underscore continuation therefore falls between the uppercase and
     * the lowercase continuations of the same prefix.
     */
    public static final int actions = 0x7F0B0069;
    public static final int activity_chooser_view_content = 0x7F0B006E;
    public static final int add = 0x7F0B0071;
    public static final int addPaymentMethodIcon = 0x7F0B0072;
    public static final int adjust_height = 0x7F0B0080;
    public static final int adjust_width = 0x7F0B0081;
    public static final int alertTitle = 0x7F0B0091;
    public static final int aligned = 0x7F0B0094;
    /**
     * all (0x7F0B0095) comes before allStates (0x7F0B0097) because a name that is a prefix of
     * another always sorts first.
     */
    public static final int all = 0x7F0B0095;
    public static final int allStates = 0x7F0B0097;
    public static final int alternative_choices = 0x7F0B0098;
    public static final int amu_text = 0x7F0B00AC;
    public static final int androidx_compose_ui_view_composition_context = 0x7F0B00B5;
    public static final int animateToEnd = 0x7F0B00B7;
    public static final int animateToStart = 0x7F0B00B8;
    public static final int announcement_item_cta = 0x7F0B00B9;
    public static final int announcement_item_description = 0x7F0B00BA;
    public static final int announcement_item_icon = 0x7F0B00BB;
    public static final int announcement_item_title = 0x7F0B00BC;
    public static final int announcement_row = 0x7F0B00BD;
    public static final int announcement_row_cta = 0x7F0B00BE;
    public static final int announcement_row_highlighted_content = 0x7F0B00BF;
    public static final int announcement_row_icon = 0x7F0B00C0;
    public static final int announcement_row_subtitle = 0x7F0B00C1;
    public static final int announcement_row_title = 0x7F0B00C2;
    public static final int antiClockwise = 0x7F0B00C3;
    public static final int anticipate = 0x7F0B00C4;
    public static final int appBarLayout = 0x7F0B00C5;
    public static final int arc = 0x7F0B00CD;
    public static final int asConfigured = 0x7F0B00DA;
    public static final int async = 0x7F0B00DC;
    public static final int auto = 0x7F0B00DE;
    public static final int autoComplete = 0x7F0B00DF;
    public static final int autoCompleteToEnd = 0x7F0B00E0;
    public static final int autoCompleteToStart = 0x7F0B00E1;
    public static final int autofill_inline_suggestion_end_icon = 0x7F0B00E2;
    public static final int autofill_inline_suggestion_start_icon = 0x7F0B00E3;
    public static final int autofill_inline_suggestion_subtitle = 0x7F0B00E4;
    public static final int autofill_inline_suggestion_title = 0x7F0B00E5;
    public static final int automatic = 0x7F0B00E6;
    public static final int background = 0x7F0B00E9;
    public static final int balloon = 0x7F0B00ED;
    public static final int balloonOverlayView = 0x7F0B00EE;
    public static final int balloon_arrow = 0x7F0B00EF;
    public static final int balloon_card = 0x7F0B00F0;
    public static final int balloon_content = 0x7F0B00F1;
    public static final int balloon_text = 0x7F0B00F2;
    public static final int balloon_wrapper = 0x7F0B00F3;
    public static final int banner_button = 0x7F0B00F6;
    public static final int banner_ctaMessage = 0x7F0B00F7;
    public static final int banner_icon = 0x7F0B00F8;
    public static final int banner_illustration = 0x7F0B00F9;
    public static final int banner_layout = 0x7F0B00FA;
    public static final int banner_message = 0x7F0B00FB;
    public static final int banner_title = 0x7F0B00FC;
    /**
     * barrier sorts ahead of the longer names that start with it. They follow in the order digits,
     * then uppercase, then underscore: barrier1, barrier2, barrierBottom, barrierEnd,
     * barrierStart, barrierTop, barrier_below_nearby. The group takes the consecutive values
     * 0x7F0B00FD to 0x7F0B0104.
     */
    public static final int barrier = 0x7F0B00FD;
    public static final int barrier1 = 0x7F0B00FE;
    public static final int barrier2 = 0x7F0B00FF;
    public static final int barrierBottom = 0x7F0B0100;
    public static final int barrierEnd = 0x7F0B0101;
    public static final int barrierStart = 0x7F0B0102;
    public static final int barrierTop = 0x7F0B0103;
    public static final int barrier_below_nearby = 0x7F0B0104;
    public static final int baseline = 0x7F0B010B;
    public static final int belowDayText = 0x7F0B0116;
    public static final int bestChoice = 0x7F0B0117;
    public static final int binding_reference = 0x7F0B011B;
    public static final int blocking = 0x7F0B0121;
    public static final int borderView = 0x7F0B012E;
    /**
     * bottom (0x7F0B012F) is a separate constant from BOTTOM_END and BOTTOM_START near the top,
     * and no value links it to them.
     */
    public static final int bottom = 0x7F0B012F;
    public static final int bottom_slide_up_animation = 0x7F0B0134;
    public static final int bounce = 0x7F0B0137;
    public static final int browser_actions_header_text = 0x7F0B0148;
    public static final int browser_actions_menu_item_icon = 0x7F0B0149;
    public static final int browser_actions_menu_item_text = 0x7F0B014A;
    public static final int browser_actions_menu_items = 0x7F0B014B;
    public static final int browser_actions_menu_view = 0x7F0B014C;
    public static final int bunnyImage = 0x7F0B0152;
    public static final int buttonLayout = 0x7F0B0157;
    public static final int buttonLayoutFlow = 0x7F0B0158;
    public static final int buttonPanel = 0x7F0B0159;
    public static final int button_complete_booking = 0x7F0B015B;
    public static final int calendar_day_icon = 0x7F0B0164;
    public static final int calendar_day_text_view = 0x7F0B0165;
    public static final int cancel_action = 0x7F0B016F;
    public static final int cancel_button = 0x7F0B0170;
    public static final int carryVelocity = 0x7F0B01A2;
    /**
     * center, centerCrop, centerInside, center_horizontal and center_vertical are ordered by the
     * same rule, with uppercase continuations before underscores. Their values are 0x7F0B01AA,
     * 0x7F0B01AB, then 0x7F0B01AD to 0x7F0B01AF.
     */
    public static final int center = 0x7F0B01AA;
    public static final int centerCrop = 0x7F0B01AB;
    public static final int centerInside = 0x7F0B01AD;
    public static final int center_horizontal = 0x7F0B01AE;
    public static final int center_vertical = 0x7F0B01AF;
    public static final int chain = 0x7F0B01B0;
    public static final int checkbox = 0x7F0B01CE;
    public static final int checked = 0x7F0B01D1;
    public static final int chevron = 0x7F0B01D7;
    /**
     * chip, chip1, chip2, chip3 and chip_group take the consecutive values 0x7F0B01DA to
     * 0x7F0B01DE in that order, because digits sort below the underscore.
     */
    public static final int chip = 0x7F0B01DA;
    public static final int chip1 = 0x7F0B01DB;
    public static final int chip2 = 0x7F0B01DC;
    public static final int chip3 = 0x7F0B01DD;
    public static final int chip_group = 0x7F0B01DE;
    public static final int chronometer = 0x7F0B01E3;
    public static final int circle_center = 0x7F0B01E5;
    public static final int clear_text = 0x7F0B01EB;
    public static final int clicks_overlay = 0x7F0B01EC;
    public static final int clip_horizontal = 0x7F0B01ED;
    public static final int clip_vertical = 0x7F0B01EE;
    public static final int clockwise = 0x7F0B01EF;
    public static final int close = 0x7F0B01F0;
    public static final int closeButton = 0x7F0B01F1;
    public static final int closest = 0x7F0B01F7;
    public static final int coil_request_manager = 0x7F0B01F8;
    public static final int collapsingToolbar = 0x7F0B01FB;
    public static final int column = 0x7F0B0200;
    public static final int column_reverse = 0x7F0B0201;
    public static final int compose_view = 0x7F0B0217;
    public static final int compose_view_saveable_id_tag = 0x7F0B0218;
    public static final int compress = 0x7F0B021A;
    public static final int confirm_button = 0x7F0B0223;
    public static final int constraint = 0x7F0B022E;
    public static final int consume_window_insets_tag = 0x7F0B022F;
    public static final int container = 0x7F0B0236;
    public static final int content = 0x7F0B0239;
    public static final int contentEndGuideline = 0x7F0B023A;
    public static final int contentPanel = 0x7F0B023D;
    public static final int contentStartGuideline = 0x7F0B023F;
    public static final int contentText = 0x7F0B0240;
    public static final int contentTextWrapper = 0x7F0B0241;
    public static final int contiguous = 0x7F0B0243;
    public static final int continuousVelocity = 0x7F0B0248;
    public static final int coordinator = 0x7F0B024E;
    public static final int cos = 0x7F0B0252;
    public static final int counterclockwise = 0x7F0B0257;
    public static final int cta_wrapper = 0x7F0B026E;
    public static final int currentState = 0x7F0B0271;
    public static final int custom = 0x7F0B0272;
    public static final int customPanel = 0x7F0B0273;
    public static final int cut = 0x7F0B0275;
    public static final int cvv_input_field = 0x7F0B0277;
    public static final int cvv_payment_method = 0x7F0B0278;
    public static final int cvv_subtitle = 0x7F0B0279;
    public static final int cvv_title = 0x7F0B027A;
    public static final int dark = 0x7F0B027B;
    public static final int dataBinding = 0x7F0B027C;
    public static final int date = 0x7F0B027D;
    public static final int dateSelectorView = 0x7F0B027F;
    public static final int date_picker_actions = 0x7F0B0280;
    public static final int decelerate = 0x7F0B0285;
    public static final int decelerateAndComplete = 0x7F0B0286;
    public static final int decline_cta = 0x7F0B0287;
    public static final int decor_content_parent = 0x7F0B0288;
    public static final int defaultStrategy = 0x7F0B028B;
    public static final int default_activity_button = 0x7F0B028C;
    public static final int deltaRelative = 0x7F0B0293;
    public static final int description = 0x7F0B02A5;
    public static final int design_bottom_sheet = 0x7F0B02A7;
    public static final int design_menu_item_action_area = 0x7F0B02A8;
    public static final int design_menu_item_action_area_stub = 0x7F0B02A9;
    public static final int design_menu_item_text = 0x7F0B02AA;
    public static final int design_navigation_view = 0x7F0B02AB;
    public static final int detail_item_desc = 0x7F0B02B1;
    public static final int detail_item_icon = 0x7F0B02B2;
    public static final int detail_item_title = 0x7F0B02B3;
    public static final int details_badge = 0x7F0B02B6;
    public static final int details_items = 0x7F0B02B7;
    public static final int details_title = 0x7F0B02B8;
    public static final int dialog_button = 0x7F0B02BA;
    public static final int disjoint = 0x7F0B02CB;
    public static final int dot = 0x7F0B02D4;
    public static final int dotContainer = 0x7F0B02D5;
    public static final int dotIndicator = 0x7F0B02D6;
    public static final int dragAnticlockwise = 0x7F0B02D9;
    public static final int dragClockwise = 0x7F0B02DA;
    public static final int dragDown = 0x7F0B02DB;
    public static final int dragEnd = 0x7F0B02DC;
    public static final int dragLeft = 0x7F0B02DD;
    public static final int dragRight = 0x7F0B02DE;
    public static final int dragStart = 0x7F0B02DF;
    public static final int dragUp = 0x7F0B02E0;
    public static final int dropdown_editable = 0x7F0B02EB;
    public static final int dropdown_menu = 0x7F0B02EC;
    public static final int dropdown_noneditable = 0x7F0B02ED;
    public static final int easeIn = 0x7F0B02F2;
    public static final int easeInOut = 0x7F0B02F3;
    public static final int easeOut = 0x7F0B02F4;
    public static final int east = 0x7F0B02F5;
    public static final int editButton = 0x7F0B02F6;
    public static final int edit_query = 0x7F0B02F9;
    public static final int edit_text_id = 0x7F0B02FA;
    public static final int edittext_dropdown_editable = 0x7F0B02FB;
    public static final int edittext_dropdown_noneditable = 0x7F0B02FC;
    public static final int elastic = 0x7F0B02FD;
    public static final int empty_view = 0x7F0B030A;
    public static final int enable_locations_banner = 0x7F0B030B;
    /**
     * end (0x7F0B030C) is followed by endToStart (0x7F0B0311) and then end_padder (0x7F0B0316),
     * because 'T' (0x54) sorts before '_' (0x5F).
     */
    public static final int end = 0x7F0B030C;
    public static final int endToStart = 0x7F0B0311;
    public static final int end_padder = 0x7F0B0316;
    public static final int errorView = 0x7F0B031C;
    public static final int expand_activities_button = 0x7F0B035B;
    public static final int expanded_menu = 0x7F0B035C;
    public static final int fade = 0x7F0B0363;
    public static final int fill = 0x7F0B038F;
    public static final int fill_horizontal = 0x7F0B0390;
    public static final int fill_vertical = 0x7F0B0391;
    public static final int filled = 0x7F0B0392;
    public static final int fitCenter = 0x7F0B03B7;
    public static final int fitEnd = 0x7F0B03B8;
    public static final int fitStart = 0x7F0B03B9;
    public static final int fitXY = 0x7F0B03BB;
    public static final int fixed = 0x7F0B03BC;
    public static final int flex_end = 0x7F0B03C2;
    public static final int flex_start = 0x7F0B03C3;
    public static final int flip = 0x7F0B03F9;
    public static final int floating = 0x7F0B03FA;
    public static final int footer = 0x7F0B03FD;
    public static final int forever = 0x7F0B0401;
    public static final int fragmentDateSelector = 0x7F0B0404;
    public static final int fragment_container_view_tag = 0x7F0B0408;
    public static final int frost = 0x7F0B0414;
    public static final int fullscreen_header = 0x7F0B0441;
    public static final int galleryPager = 0x7F0B0444;
    public static final int gallery_tag = 0x7F0B0447;
    public static final int ghost_view = 0x7F0B0459;
    public static final int ghost_view_holder = 0x7F0B045A;
    public static final int glide_custom_view_target_tag = 0x7F0B045C;
    public static final int gone = 0x7F0B045D;
    public static final int group_divider = 0x7F0B046A;
    public static final int guideForOverlay = 0x7F0B0488;
    public static final int guideline = 0x7F0B048A;
    public static final int gvMonthView = 0x7F0B048F;
    public static final int hardware = 0x7F0B0490;
    public static final int headerContent = 0x7F0B0494;
    public static final int headerScrolling = 0x7F0B049A;
    public static final int header_title = 0x7F0B04A3;
    public static final int hide_graphics_layer_in_inspector_tag = 0x7F0B04AF;
    public static final int hide_ime_id = 0x7F0B04B0;
    public static final int hide_in_inspector_tag = 0x7F0B04B1;
    public static final int home = 0x7F0B04B7;
    public static final int honorRequest = 0x7F0B04BB;
    public static final int horizontal = 0x7F0B04CB;
    public static final int horizontal_only = 0x7F0B04CC;
    public static final int hotelImage = 0x7F0B04D0;
    public static final int hybrid = 0x7F0B04DF;
    public static final int icon = 0x7F0B04E0;
    public static final int icon_container = 0x7F0B04E3;
    public static final int icon_group = 0x7F0B04E7;
    public static final int icon_only = 0x7F0B04E9;
    public static final int ignore = 0x7F0B04EC;
    public static final int ignoreRequest = 0x7F0B04ED;
    public static final int illustration = 0x7F0B04EE;
    public static final int image = 0x7F0B04EF;
    public static final int imageArea = 0x7F0B04F0;
    public static final int image_gallery = 0x7F0B04F4;
    public static final int image_gallery_container = 0x7F0B04F5;
    public static final int immediateStop = 0x7F0B04F9;
    public static final int included = 0x7F0B0502;
    public static final int info = 0x7F0B0507;
    public static final int infoActionLayout = 0x7F0B0508;
    public static final int info_card_item_container = 0x7F0B050C;
    public static final int inputExtractAccessories = 0x7F0B0511;
    public static final int inputExtractAction = 0x7F0B0512;
    public static final int inspection_slot_table_set = 0x7F0B0517;
    public static final int invisible = 0x7F0B051C;
    public static final int inward = 0x7F0B051D;
    public static final int italic = 0x7F0B051F;
    public static final int item_content = 0x7F0B0524;
    public static final int item_primary_lottie_view = 0x7F0B052C;
    public static final int item_top_illustration = 0x7F0B053A;
    public static final int item_touch_helper_previous_elevation = 0x7F0B053C;
    public static final int jumpToEnd = 0x7F0B0552;
    public static final int jumpToStart = 0x7F0B0553;
    public static final int labeled = 0x7F0B057C;
    public static final int layout = 0x7F0B0586;
    public static final int left = 0x7F0B0590;
    public static final int leftButton = 0x7F0B0591;
    public static final int leftToRight = 0x7F0B0593;
    public static final int light = 0x7F0B0599;
    /**
     * The digits inside names bear no relation to the values: line1 and line3 hold the adjacent
     * values 0x7F0B059D and 0x7F0B059E.
     */
    public static final int line1 = 0x7F0B059D;
    public static final int line3 = 0x7F0B059E;
    public static final int lineItemContainer = 0x7F0B059F;
    public static final int line_item_cta = 0x7F0B05A1;
    public static final int line_item_descriptions = 0x7F0B05A2;
    public static final int line_item_icon = 0x7F0B05A3;
    public static final int line_item_title = 0x7F0B05A4;
    public static final int linear = 0x7F0B05A5;
    public static final int linearLayoutAdapter = 0x7F0B05A7;
    public static final int linearLayoutChildBindings = 0x7F0B05A8;
    public static final int listMode = 0x7F0B05AE;
    public static final int list_banners_container = 0x7F0B05B1;
    public static final int list_item = 0x7F0B05B6;
    public static final int loadableCtaButton = 0x7F0B05B7;
    public static final int loadingComposeView = 0x7F0B05BA;
    public static final int loadingDescription = 0x7F0B05BB;
    public static final int loadingIndicator = 0x7F0B05BC;
    public static final int location = 0x7F0B05C1;
    public static final int locationSearchEditText = 0x7F0B05C8;
    public static final int logarithmic = 0x7F0B05EF;
    public static final int lottieView = 0x7F0B05F1;
    public static final int lottie_layer_name = 0x7F0B05F2;
    public static final int lvMonths = 0x7F0B05FA;
    public static final int markwon_drawables_scheduler = 0x7F0B0611;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7F0B0612;
    public static final int masked = 0x7F0B0613;
    public static final int match_constraint = 0x7F0B0614;
    public static final int match_parent = 0x7F0B0615;
    public static final int material_clock_display = 0x7F0B0617;
    public static final int material_clock_face = 0x7F0B0618;
    public static final int material_clock_hand = 0x7F0B0619;
    public static final int material_clock_period_am_button = 0x7F0B061A;
    public static final int material_clock_period_pm_button = 0x7F0B061B;
    public static final int material_clock_period_toggle = 0x7F0B061C;
    public static final int material_hour_text_input = 0x7F0B061D;
    public static final int material_hour_tv = 0x7F0B061E;
    public static final int material_label = 0x7F0B061F;
    public static final int material_minute_text_input = 0x7F0B0620;
    public static final int material_minute_tv = 0x7F0B0621;
    public static final int material_textinput_timepicker = 0x7F0B0622;
    public static final int material_timepicker_cancel_button = 0x7F0B0623;
    public static final int material_timepicker_container = 0x7F0B0624;
    public static final int material_timepicker_edit_text = 0x7F0B0625;
    public static final int material_timepicker_mode_button = 0x7F0B0626;
    public static final int material_timepicker_ok_button = 0x7F0B0627;
    public static final int material_timepicker_view = 0x7F0B0628;
    public static final int material_value_index = 0x7F0B0629;
    public static final int matrix = 0x7F0B062A;
    public static final int max_slider_thumb = 0x7F0B062B;
    public static final int media_actions = 0x7F0B064B;
    public static final int media_controller_compat_view_tag = 0x7F0B064C;
    public static final int message = 0x7F0B0653;
    public static final int message_icon = 0x7F0B0654;
    public static final int message_text = 0x7F0B0655;
    public static final int messages = 0x7F0B0657;
    public static final int middle = 0x7F0B065A;
    public static final int min_slider_thumb = 0x7F0B065F;
    public static final int mini = 0x7F0B0661;
    public static final int month_grid = 0x7F0B066C;
    public static final int month_navigation_bar = 0x7F0B066D;
    public static final int month_navigation_fragment_toggle = 0x7F0B066E;
    public static final int month_navigation_next = 0x7F0B066F;
    public static final int month_navigation_previous = 0x7F0B0670;
    public static final int month_title = 0x7F0B0671;
    public static final int motion_base = 0x7F0B0675;
    public static final int mtrl_anchor_parent = 0x7F0B0676;
    public static final int mtrl_calendar_day_selector_frame = 0x7F0B0677;
    public static final int mtrl_calendar_days_of_week = 0x7F0B0678;
    public static final int mtrl_calendar_frame = 0x7F0B0679;
    public static final int mtrl_calendar_main_pane = 0x7F0B067A;
    public static final int mtrl_calendar_months = 0x7F0B067B;
    public static final int mtrl_calendar_selection_frame = 0x7F0B067C;
    public static final int mtrl_calendar_text_input_frame = 0x7F0B067D;
    public static final int mtrl_calendar_year_selector_frame = 0x7F0B067E;
    public static final int mtrl_card_checked_layer_id = 0x7F0B067F;
    public static final int mtrl_child_content_container = 0x7F0B0680;
    public static final int mtrl_internal_children_alpha_tag = 0x7F0B0681;
    public static final int mtrl_motion_snapshot_view = 0x7F0B0682;
    public static final int mtrl_picker_fullscreen = 0x7F0B0683;
    public static final int mtrl_picker_header = 0x7F0B0684;
    public static final int mtrl_picker_header_selection_text = 0x7F0B0685;
    public static final int mtrl_picker_header_title_and_selection = 0x7F0B0686;
    public static final int mtrl_picker_header_toggle = 0x7F0B0687;
    public static final int mtrl_picker_text_input_date = 0x7F0B0688;
    public static final int mtrl_picker_text_input_range_end = 0x7F0B0689;
    public static final int mtrl_picker_text_input_range_start = 0x7F0B068A;
    public static final int mtrl_picker_title_text = 0x7F0B068B;
    public static final int mtrl_view_tag_bottom_padding = 0x7F0B068C;
    public static final int multiply = 0x7F0B0695;
    public static final int navigation_bar_item_active_indicator_view = 0x7F0B06A1;
    public static final int navigation_bar_item_icon_container = 0x7F0B06A2;
    public static final int navigation_bar_item_icon_view = 0x7F0B06A3;
    public static final int navigation_bar_item_labels_group = 0x7F0B06A4;
    public static final int navigation_bar_item_large_label_view = 0x7F0B06A5;
    public static final int navigation_bar_item_small_label_view = 0x7F0B06A6;
    public static final int navigation_header_container = 0x7F0B06A8;
    public static final int neverCompleteToEnd = 0x7F0B06B5;
    public static final int neverCompleteToStart = 0x7F0B06B6;
    /**
     * noState comes before nonExistent, none and normal because its third character, uppercase 'S'
     * (0x53), is below every lowercase letter, including the 'n' of "non" (0x6E).
     */
    public static final int noState = 0x7F0B06CB;
    /**
     * nonExistent comes before none because the fourth character is 'E' (0x45) in one and 'e'
     * (0x65) in the other. The two sit one apart, at 0x7F0B06D9 and 0x7F0B06DA, with normal next
     * at 0x7F0B06DB.
     */
    public static final int nonExistent = 0x7F0B06D9;
    public static final int none = 0x7F0B06DA;
    public static final int normal = 0x7F0B06DB;
    public static final int north = 0x7F0B06DC;
    public static final int notification_background = 0x7F0B06DE;
    public static final int notification_main_column = 0x7F0B06DF;
    public static final int notification_main_column_container = 0x7F0B06E0;
    public static final int nowrap = 0x7F0B06E1;
    public static final int off = 0x7F0B06E2;
    public static final int offer_detail_icon = 0x7F0B06E8;
    public static final int offer_detail_text = 0x7F0B06E9;
    public static final int on = 0x7F0B06EC;
    public static final int onAttachStateChangeListener = 0x7F0B06ED;
    public static final int onClickListener = 0x7F0B06EE;
    public static final int onClickListenerKey = 0x7F0B06EF;
    public static final int onDateChanged = 0x7F0B06F0;
    public static final int outerContainer = 0x7F0B0713;
    public static final int outerFrame = 0x7F0B0714;
    public static final int outline = 0x7F0B0715;
    public static final int outward = 0x7F0B0716;
    public static final int overlay = 0x7F0B0719;
    public static final int overshoot = 0x7F0B071A;
    public static final int packed = 0x7F0B071B;
    public static final int parallax = 0x7F0B071E;
    public static final int parent = 0x7F0B071F;
    public static final int parentPanel = 0x7F0B0720;
    public static final int parentRelative = 0x7F0B0721;
    public static final int parent_matrix = 0x7F0B0722;
    public static final int paris_tag_view_style = 0x7F0B0723;
    public static final int password_toggle = 0x7F0B0736;
    public static final int path = 0x7F0B073B;
    public static final int pathRelative = 0x7F0B073C;
    public static final int paymentMethodBrand = 0x7F0B074C;
    public static final int paymentMethodChoose = 0x7F0B074D;
    public static final int paymentMethodDigits = 0x7F0B074F;
    public static final int paymentMethodIcon = 0x7F0B0750;
    public static final int payment_method = 0x7F0B0757;
    public static final int payment_method_text = 0x7F0B0759;
    public static final int percent = 0x7F0B0768;
    public static final int pin = 0x7F0B0771;
    public static final int placeholderImage = 0x7F0B0772;
    public static final int position = 0x7F0B077A;
    public static final int postLayout = 0x7F0B077B;
    public static final int price_freeze_chevron = 0x7F0B07B5;
    public static final int primaryButton = 0x7F0B07DA;
    public static final int primary_cta = 0x7F0B07DD;
    public static final int progress_circular = 0x7F0B07E6;
    public static final int progress_horizontal = 0x7F0B07E7;
    public static final int radio = 0x7F0B07F9;
    public static final int range_slider_graph = 0x7F0B07FE;
    public static final int range_slider_widget = 0x7F0B07FF;
    public static final int rectangles = 0x7F0B0825;
    public static final int recyclerConfigureListenerOnlyOnce = 0x7F0B0826;
    public static final int remote_ui_content = 0x7F0B0836;
    public static final int remote_ui_row_checkbox = 0x7F0B0838;
    public static final int remote_ui_row_toggle = 0x7F0B0839;
    public static final int remoteui_fragments_container = 0x7F0B083B;
    public static final int remoteui_fragments_container_with_tab_bar = 0x7F0B083C;
    public static final int report_drawn = 0x7F0B0841;
    public static final int restart = 0x7F0B084B;
    public static final int reverse = 0x7F0B085B;
    public static final int reverseSawtooth = 0x7F0B085C;
    public static final int right = 0x7F0B086C;
    public static final int rightButton = 0x7F0B086D;
    public static final int rightToLeft = 0x7F0B086E;
    public static final int right_icon = 0x7F0B086F;
    public static final int right_item = 0x7F0B0870;
    public static final int right_side = 0x7F0B0872;
    public static final int root_calendar_day_cell = 0x7F0B0878;
    public static final int rounded = 0x7F0B087B;
    public static final int row = 0x7F0B0881;
    public static final int row_index_key = 0x7F0B0882;
    public static final int row_reverse = 0x7F0B0883;
    public static final int runningBunnyAnimation = 0x7F0B0885;
    public static final int runningBunnyDescription = 0x7F0B0886;
    public static final int runningBunnyView = 0x7F0B0889;
    public static final int satellite = 0x7F0B0898;
    public static final int save_non_transition_alpha = 0x7F0B089D;
    public static final int save_overlay_view = 0x7F0B089E;
    public static final int sawtooth = 0x7F0B08A5;
    public static final int scale = 0x7F0B08A6;
    public static final int screen = 0x7F0B08A8;
    public static final int scrollIndicatorDown = 0x7F0B08AB;
    public static final int scrollIndicatorUp = 0x7F0B08AC;
    public static final int scrollView = 0x7F0B08AD;
    public static final int scrollable = 0x7F0B08B0;
    public static final int search_badge = 0x7F0B08BA;
    public static final int search_bar = 0x7F0B08BB;
    public static final int search_button = 0x7F0B08BC;
    public static final int search_close_btn = 0x7F0B08BF;
    public static final int search_edit_frame = 0x7F0B08C0;
    public static final int search_go_btn = 0x7F0B08C1;
    public static final int search_mag_icon = 0x7F0B08C3;
    public static final int search_plate = 0x7F0B08C4;
    public static final int search_src_text = 0x7F0B08C6;
    public static final int search_voice_btn = 0x7F0B08C8;
    public static final int secondaryButton = 0x7F0B08DF;
    public static final int secondary_cta = 0x7F0B08E2;
    public static final int section_content = 0x7F0B08E8;
    public static final int select_dialog_listview = 0x7F0B0906;
    public static final int selected = 0x7F0B0909;
    public static final int selection_type = 0x7F0B0910;
    public static final int separator = 0x7F0B0916;
    public static final int sharedValueSet = 0x7F0B091E;
    public static final int sharedValueUnset = 0x7F0B091F;
    public static final int shortcut = 0x7F0B092A;
    public static final int sin = 0x7F0B093F;
    public static final int single = 0x7F0B0940;
    public static final int skipped = 0x7F0B0943;
    public static final int slide = 0x7F0B0950;
    public static final int slider_background_left = 0x7F0B0952;
    public static final int slider_background_right = 0x7F0B0953;
    public static final int slider_end_label = 0x7F0B0954;
    public static final int slider_graph = 0x7F0B0955;
    public static final int slider_mid_label = 0x7F0B0956;
    public static final int slider_start_label = 0x7F0B0957;
    public static final int slider_thumb = 0x7F0B0958;
    public static final int slider_widget = 0x7F0B0959;
    /**
     * snackbar_action (0x7F0B095D) and snackbar_text (0x7F0B0960) are three apart, an example of
     * the gaps that rule out computing one value from another.
     */
    public static final int snackbar_action = 0x7F0B095D;
    public static final int snackbar_text = 0x7F0B0960;
    public static final int software = 0x7F0B0963;
    public static final int south = 0x7F0B0965;
    /**
     * space_around, space_between and space_evenly take 0x7F0B0966 to 0x7F0B0968. spacer follows
     * at 0x7F0B0969 because '_' sorts below 'r'.
     */
    public static final int space_around = 0x7F0B0966;
    public static final int space_between = 0x7F0B0967;
    public static final int space_evenly = 0x7F0B0968;
    public static final int spacer = 0x7F0B0969;
    public static final int special_effects_controller_view_tag = 0x7F0B096C;
    public static final int spline = 0x7F0B0970;
    public static final int split_action_bar = 0x7F0B0971;
    public static final int spread = 0x7F0B0972;
    public static final int spread_inside = 0x7F0B0973;
    public static final int spring = 0x7F0B0974;
    public static final int square = 0x7F0B0975;
    /**
     * src_atop, src_in and src_over hold the consecutive values 0x7F0B0976 to 0x7F0B0978, in
     * alphabetical order of their last part.
     */
    public static final int src_atop = 0x7F0B0976;
    public static final int src_in = 0x7F0B0977;
    public static final int src_over = 0x7F0B0978;
    public static final int standalone_info_card = 0x7F0B0979;
    public static final int standard = 0x7F0B097A;
    /**
     * start (0x7F0B097D) cannot stand in for START (0x7F0B0010). startHorizontal, startToEnd and
     * startVertical follow at 0x7F0B0980, 0x7F0B0982 and 0x7F0B0983.
     */
    public static final int start = 0x7F0B097D;
    public static final int startHorizontal = 0x7F0B0980;
    public static final int startToEnd = 0x7F0B0982;
    public static final int startVertical = 0x7F0B0983;
    public static final int staticLayout = 0x7F0B0984;
    public static final int staticPostLayout = 0x7F0B0985;
    public static final int status_bar_latest_event_content = 0x7F0B0986;
    public static final int stop = 0x7F0B098C;
    public static final int stretch = 0x7F0B0996;
    /**
     * submenuarrow (0x7F0B099C) comes before submit_area (0x7F0B099F) because the two first differ
     * at the fifth character, 'e' against 'i'.
     */
    public static final int submenuarrow = 0x7F0B099C;
    public static final int submit_area = 0x7F0B099F;
    public static final int subtitle = 0x7F0B09A1;
    public static final int summary_item_cta_text = 0x7F0B09A5;
    public static final int summary_item_description = 0x7F0B09A6;
    public static final int summary_item_icon = 0x7F0B09A7;
    public static final int summary_item_title = 0x7F0B09A8;
    public static final int swipeArrow = 0x7F0B09AE;
    /**
     * swipeButton (0x7F0B09AF) and swipe_button (0x7F0B09B3) differ only in spelling style, and
     * they hold different values, so one is never an alias of the other.
     */
    public static final int swipeButton = 0x7F0B09AF;
    public static final int swipeIcon = 0x7F0B09B0;
    public static final int swipeLabel = 0x7F0B09B1;
    public static final int swipeTitle = 0x7F0B09B2;
    public static final int swipe_button = 0x7F0B09B3;
    public static final int tabMode = 0x7F0B09BB;
    /**
     * The thirteen tag_accessibility_ to tag_window_ names take the unbroken run 0x7F0B09BE to
     * 0x7F0B09CA. Within that run, order still follows the text of each name.
     */
    public static final int tag_accessibility_actions = 0x7F0B09BE;
    public static final int tag_accessibility_clickable_spans = 0x7F0B09BF;
    public static final int tag_accessibility_heading = 0x7F0B09C0;
    public static final int tag_accessibility_pane_title = 0x7F0B09C1;
    public static final int tag_on_apply_window_listener = 0x7F0B09C2;
    public static final int tag_on_receive_content_listener = 0x7F0B09C3;
    public static final int tag_on_receive_content_mime_types = 0x7F0B09C4;
    public static final int tag_screen_reader_focusable = 0x7F0B09C5;
    public static final int tag_state_description = 0x7F0B09C6;
    public static final int tag_transition_group = 0x7F0B09C7;
    public static final int tag_unhandled_key_event_manager = 0x7F0B09C8;
    public static final int tag_unhandled_key_listeners = 0x7F0B09C9;
    public static final int tag_window_insets_animation_callback = 0x7F0B09CA;
    public static final int takeover_close_button = 0x7F0B09D7;
    public static final int takeover_items = 0x7F0B09D8;
    public static final int terrain = 0x7F0B09E2;
    public static final int test_checkbox_android_button_tint = 0x7F0B09E4;
    public static final int test_checkbox_app_button_tint = 0x7F0B09E5;
    public static final int test_radiobutton_android_button_tint = 0x7F0B09E6;
    public static final int test_radiobutton_app_button_tint = 0x7F0B09E7;
    public static final int text = 0x7F0B09EA;
    public static final int text2 = 0x7F0B09EB;
    public static final int textSpacerNoButtons = 0x7F0B09ED;
    public static final int textSpacerNoTitle = 0x7F0B09EE;
    public static final int textWatcher = 0x7F0B09F3;
    public static final int text_badge = 0x7F0B09F5;
    public static final int text_input_end_icon = 0x7F0B09F6;
    public static final int text_input_error_icon = 0x7F0B09F7;
    public static final int text_input_start_icon = 0x7F0B09F8;
    /**
     * The six textinput_ names hold the consecutive values 0x7F0B09FA to 0x7F0B09FF. The next
     * name, time, jumps to 0x7F0B0A04.
     */
    public static final int textinput_counter = 0x7F0B09FA;
    public static final int textinput_error = 0x7F0B09FB;
    public static final int textinput_helper_text = 0x7F0B09FC;
    public static final int textinput_placeholder = 0x7F0B09FD;
    public static final int textinput_prefix_text = 0x7F0B09FE;
    public static final int textinput_suffix_text = 0x7F0B09FF;
    public static final int time = 0x7F0B0A04;
    public static final int time_row_icon = 0x7F0B0A15;
    public static final int tip_close = 0x7F0B0A19;
    /**
     * title, title1 and title2 take 0x7F0B0A1F to 0x7F0B0A21. titleCta follows at 0x7F0B0A23,
     * after the digit suffixes, because uppercase sorts above digits.
     */
    public static final int title = 0x7F0B0A1F;
    public static final int title1 = 0x7F0B0A20;
    public static final int title2 = 0x7F0B0A21;
    public static final int titleCta = 0x7F0B0A23;
    public static final int titleDividerNoCustom = 0x7F0B0A24;
    public static final int titleSeparator = 0x7F0B0A25;
    public static final int title_template = 0x7F0B0A27;
    public static final int tool_text = 0x7F0B0A2E;
    public static final int toolbar = 0x7F0B0A2F;
    public static final int toolbar_layout = 0x7F0B0A31;
    public static final int top = 0x7F0B0A33;
    public static final int topPanel = 0x7F0B0A35;
    public static final int touch_outside = 0x7F0B0A3D;
    public static final int transition_current_scene = 0x7F0B0A40;
    public static final int transition_layout_save = 0x7F0B0A41;
    public static final int transition_position = 0x7F0B0A42;
    public static final int transition_scene_layoutid_cache = 0x7F0B0A43;
    public static final int transition_transform = 0x7F0B0A44;
    public static final int triangle = 0x7F0B0A58;
    public static final int tvMonthLabel = 0x7F0B0A7F;
    public static final int two = 0x7F0B0A92;
    public static final int unchecked = 0x7F0B0A94;
    public static final int uniform = 0x7F0B0A95;
    public static final int unlabeled = 0x7F0B0A97;
    public static final int up = 0x7F0B0A9A;
    public static final int vertical = 0x7F0B0AA8;
    public static final int vertical_only = 0x7F0B0AA9;
    public static final int viewDateBeginState = 0x7F0B0AAB;
    public static final int viewDateEndState = 0x7F0B0AAC;
    public static final int view_offset_helper = 0x7F0B0AB6;
    public static final int view_slider = 0x7F0B0ABF;
    public static final int view_transition = 0x7F0B0AC1;
    public static final int view_tree_lifecycle_owner = 0x7F0B0AC2;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7F0B0AC3;
    public static final int view_tree_saved_state_registry_owner = 0x7F0B0AC4;
    public static final int view_tree_view_model_store_owner = 0x7F0B0AC5;
    public static final int visible = 0x7F0B0AD0;
    public static final int visible_removing_fragment_view_tag = 0x7F0B0AD1;
    /**
     * web_view (0x7F0B0AEE) and webview (0x7F0B0AEF) are adjacent but distinct. The underscore is
     * below 'v', so web_view comes first.
     */
    public static final int web_view = 0x7F0B0AEE;
    public static final int webview = 0x7F0B0AEF;
    public static final int weekdaysHeader = 0x7F0B0AF0;
    public static final int west = 0x7F0B0AF1;
    public static final int wide = 0x7F0B0AF8;
    public static final int window = 0x7F0B0AF9;
    public static final int withinBounds = 0x7F0B0AFD;
    public static final int wrap = 0x7F0B0AFE;
    public static final int wrap_content = 0x7F0B0AFF;
    /**
     * wrap_content_constrained (0x7F0B0B00) comes right after its prefix wrap_content
     * (0x7F0B0AFF). Here the low half carries past 0x0AFF into 0x0B00 with no change to the upper
     * half.
     */
    public static final int wrap_content_constrained = 0x7F0B0B00;
    public static final int wrap_reverse = 0x7F0B0B01;
    public static final int wrapped_composition_tag = 0x7F0B0B02;
    public static final int x_left = 0x7F0B0B04;
    public static final int x_right = 0x7F0B0B05;
    public static final int zero_corner_chip = 0x7F0B0B06;
    /**
     * zoomableHotelImage holds the largest value, 0x7F0B0B0D. For it, value >>> 16 gives 0x7F0B
     * and value & 0xFFFF gives 0x0B0D, which is 2829. For every constant in this class, those two
     * operations give 0x7F0B and a number from 1 to 2829.
     */
    public static final int zoomableHotelImage = 0x7F0B0B0D;

    /**
     * This private constructor is the only one declared, so no other class can create an instance.
     * An instance would carry no data anyway, since every field is static.
     */
    private R$id() {
    }
}
