/*
 * Holds a flat table of named int constants in a final class that cannot be instantiated. Callers
 * read the fields statically and pass or compare the numbers; nothing here computes anything or
 * keeps mutable state. Every value shares the high half 0x7F0A. The low half rises strictly from
 * line to line in name order, from 0x0001 at BOTTOM_END to 0x0B0D at zoomableHotelImage, so all
 * values are distinct. Each field is a static final int with a constant initializer, so Java
 * treats it as a compile-time constant: it can be a switch case label, and referencing classes may
 * carry the number inlined.
 */
package com.eldevan.air.search.base;

/**
 * Marked final with a private constructor, so the class can neither be subclassed nor
 * instantiated, and every use goes through the class name. For example, R$id.title yields
 * 0x7F0A0A1F. Because the fields are compile-time constants, a class that read an old number keeps
 * it until that class is itself recompiled.
 */
public final class R$id {
    /**
     * Names sort in plain character-code order: digits, then upper-case letters, then underscore,
     * then lower-case letters. That puts these twelve all-capital names first, holding 0x7F0A0001
     * to 0x7F0A0013. Identifiers are case-sensitive. END here (0x7F0A0005) and end further down
     * (0x7F0A030C) are separate fields with separate numbers, so choosing the wrong case silently
     * yields a different id.
     */
    public static final int BOTTOM_END = 0x7F0A0001;
    public static final int BOTTOM_START = 0x7F0A0002;
    /**
     * CROP_CENTER (0x7F0A0003) and centerCrop (0x7F0A01AB) share words but are unrelated fields
     * whose values differ by 0x1A8.
     */
    public static final int CROP_CENTER = 0x7F0A0003;
    /**
     * The numbering has gaps: CROP_CENTER is 0x7F0A0003 and END is 0x7F0A0005, with no field
     * holding 0x7F0A0004. Never derive an id by adding one to a neighbour.
     */
    public static final int END = 0x7F0A0005;
    /**
     * FIT_CENTER is 0x7F0A0006, while the lower-case fitCenter is 0x7F0A03B7. Code that switches
     * on one of them does not match the other.
     */
    public static final int FIT_CENTER = 0x7F0A0006;
    /**
     * Jumps from 0x0006 to 0x000B, a gap of five, and no field in this table fills it.
     */
    public static final int NO_DEBUG = 0x7F0A000B;
    public static final int SHOW_ALL = 0x7F0A000D;
    public static final int SHOW_PATH = 0x7F0A000E;
    public static final int SHOW_PROGRESS = 0x7F0A000F;
    /**
     * START is 0x7F0A0010, while start is 0x7F0A097D, another pair told apart only by case.
     */
    public static final int START = 0x7F0A0010;
    public static final int TOP_END = 0x7F0A0012;
    public static final int TOP_START = 0x7F0A0013;
    /**
     * In decimal, 0x7F0A0000 is 2,131,361,792, so accelerate (0x7F0A0019) is that plus 25, or
     * 2,131,361,817. The top byte 0x7F is below 0x80, so the sign bit is clear. Every value in the
     * table is positive and under Integer.MAX_VALUE (2,147,483,647).
     */
    public static final int accelerate = 0x7F0A0019;
    public static final int accessibility_action_clickable_span = 0x7F0A001E;
    /**
     * These 32 fields, suffixes 0 to 31, fill 0x7F0A001F to 0x7F0A003E with no gap, but in text
     * order rather than numeric order: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4
     * to _9. So _1 + 1 gives 0x7F0A0021, which is _10. The field _2 is 0x7F0A002B. Mapping an
     * index n to a field needs the names or a table, not base + n.
     */
    public static final int accessibility_custom_action_0 = 0x7F0A001F;
    public static final int accessibility_custom_action_1 = 0x7F0A0020;
    public static final int accessibility_custom_action_10 = 0x7F0A0021;
    public static final int accessibility_custom_action_11 = 0x7F0A0022;
    public static final int accessibility_custom_action_12 = 0x7F0A0023;
    public static final int accessibility_custom_action_13 = 0x7F0A0024;
    public static final int accessibility_custom_action_14 = 0x7F0A0025;
    public static final int accessibility_custom_action_15 = 0x7F0A0026;
    public static final int accessibility_custom_action_16 = 0x7F0A0027;
    public static final int accessibility_custom_action_17 = 0x7F0A0028;
    public static final int accessibility_custom_action_18 = 0x7F0A0029;
    public static final int accessibility_custom_action_19 = 0x7F0A002A;
    /**
     * Sits after _19 (0x7F0A002A) because the text "2" sorts after "19". That gives _2 the value
     * 0x7F0A002B, eleven above _1.
     */
    public static final int accessibility_custom_action_2 = 0x7F0A002B;
    public static final int accessibility_custom_action_20 = 0x7F0A002C;
    public static final int accessibility_custom_action_21 = 0x7F0A002D;
    public static final int accessibility_custom_action_22 = 0x7F0A002E;
    public static final int accessibility_custom_action_23 = 0x7F0A002F;
    public static final int accessibility_custom_action_24 = 0x7F0A0030;
    public static final int accessibility_custom_action_25 = 0x7F0A0031;
    public static final int accessibility_custom_action_26 = 0x7F0A0032;
    public static final int accessibility_custom_action_27 = 0x7F0A0033;
    public static final int accessibility_custom_action_28 = 0x7F0A0034;
    public static final int accessibility_custom_action_29 = 0x7F0A0035;
    public static final int accessibility_custom_action_3 = 0x7F0A0036;
    public static final int accessibility_custom_action_30 = 0x7F0A0037;
    public static final int accessibility_custom_action_31 = 0x7F0A0038;
    /**
     * The single-digit suffixes 4 to 9 come last of the group, at 0x7F0A0039 to 0x7F0A003E, after
     * _31 at 0x7F0A0038.
     */
    public static final int accessibility_custom_action_4 = 0x7F0A0039;
    public static final int accessibility_custom_action_5 = 0x7F0A003A;
    public static final int accessibility_custom_action_6 = 0x7F0A003B;
    public static final int accessibility_custom_action_7 = 0x7F0A003C;
    public static final int accessibility_custom_action_8 = 0x7F0A003D;
    public static final int accessibility_custom_action_9 = 0x7F0A003E;
    /**
     * The digit 0 sorts before upper-case letters, so action0 (0x7F0A0043) precedes actionDown
     * (0x7F0A0044). Upper-case letters sort before underscore, so actionUp (0x7F0A0046) precedes
     * action_bar (0x7F0A0048).
     */
    public static final int action0 = 0x7F0A0043;
    public static final int actionDown = 0x7F0A0044;
    public static final int actionDownUp = 0x7F0A0045;
    public static final int actionUp = 0x7F0A0046;
    /**
     * The seven action_bar fields run without a gap, from 0x7F0A0048 to 0x7F0A004E.
     * action_container then skips 0x7F0A004F.
     */
    public static final int action_bar = 0x7F0A0048;
    public static final int action_bar_activity_content = 0x7F0A0049;
    public static final int action_bar_container = 0x7F0A004A;
    public static final int action_bar_root = 0x7F0A004B;
    public static final int action_bar_spinner = 0x7F0A004C;
    public static final int action_bar_subtitle = 0x7F0A004D;
    public static final int action_bar_title = 0x7F0A004E;
    public static final int action_container = 0x7F0A0050;
    public static final int action_context_bar = 0x7F0A0051;
    public static final int action_divider = 0x7F0A0053;
    public static final int action_image = 0x7F0A005A;
    public static final int action_menu_divider = 0x7F0A005B;
    public static final int action_menu_presenter = 0x7F0A005C;
    public static final int action_mode_bar = 0x7F0A005D;
    public static final int action_mode_bar_stub = 0x7F0A005E;
    public static final int action_mode_close_button = 0x7F0A005F;
    public static final int action_text = 0x7F0A0067;
    public static final int actions = 0x7F0A0069;
    public static final int activity_chooser_view_content = 0x7F0A006E;
    /**
     * A name that is a prefix of another sorts first, so add (0x7F0A0071) comes just before
     * addPaymentMethodIcon (0x7F0A0072).
     */
    public static final int add = 0x7F0A0071;
    public static final int addPaymentMethodIcon = 0x7F0A0072;
    /**
     * Jumps from 0x72 to 0x80, fourteen unused numbers between neighbouring fields.
     */
    public static final int adjust_height = 0x7F0A0080;
    public static final int adjust_width = 0x7F0A0081;
    public static final int alertTitle = 0x7F0A0091;
    public static final int aligned = 0x7F0A0094;
    public static final int all = 0x7F0A0095;
    public static final int allStates = 0x7F0A0097;
    public static final int alternative_choices = 0x7F0A0098;
    public static final int amu_text = 0x7F0A00AC;
    public static final int androidx_compose_ui_view_composition_context = 0x7F0A00B5;
    public static final int animateToEnd = 0x7F0A00B7;
    public static final int animateToStart = 0x7F0A00B8;
    /**
     * The four announcement_item fields and the six announcement_row fields form one run of ten,
     * from 0x7F0A00B9 to 0x7F0A00C2. "item" sorts before "row".
     */
    public static final int announcement_item_cta = 0x7F0A00B9;
    public static final int announcement_item_description = 0x7F0A00BA;
    public static final int announcement_item_icon = 0x7F0A00BB;
    public static final int announcement_item_title = 0x7F0A00BC;
    public static final int announcement_row = 0x7F0A00BD;
    public static final int announcement_row_cta = 0x7F0A00BE;
    public static final int announcement_row_highlighted_content = 0x7F0A00BF;
    public static final int announcement_row_icon = 0x7F0A00C0;
    public static final int announcement_row_subtitle = 0x7F0A00C1;
    public static final int announcement_row_title = 0x7F0A00C2;
    public static final int antiClockwise = 0x7F0A00C3;
    public static final int anticipate = 0x7F0A00C4;
    public static final int appBarLayout = 0x7F0A00C5;
    public static final int arc = 0x7F0A00CD;
    public static final int asConfigured = 0x7F0A00DA;
    public static final int async = 0x7F0A00DC;
    public static final int auto = 0x7F0A00DE;
    public static final int autoComplete = 0x7F0A00DF;
    public static final int autoCompleteToEnd = 0x7F0A00E0;
    public static final int autoCompleteToStart = 0x7F0A00E1;
    public static final int autofill_inline_suggestion_end_icon = 0x7F0A00E2;
    public static final int autofill_inline_suggestion_start_icon = 0x7F0A00E3;
    public static final int autofill_inline_suggestion_subtitle = 0x7F0A00E4;
    public static final int autofill_inline_suggestion_title = 0x7F0A00E5;
    public static final int automatic = 0x7F0A00E6;
    public static final int background = 0x7F0A00E9;
    /**
     * balloonOverlayView (0x7F0A00EE) comes before balloon_arrow (0x7F0A00EF) because the capital
     * O (79) has a lower code than underscore (95).
     */
    public static final int balloon = 0x7F0A00ED;
    public static final int balloonOverlayView = 0x7F0A00EE;
    public static final int balloon_arrow = 0x7F0A00EF;
    public static final int balloon_card = 0x7F0A00F0;
    public static final int balloon_content = 0x7F0A00F1;
    public static final int balloon_text = 0x7F0A00F2;
    public static final int balloon_wrapper = 0x7F0A00F3;
    public static final int banner_button = 0x7F0A00F6;
    public static final int banner_ctaMessage = 0x7F0A00F7;
    public static final int banner_icon = 0x7F0A00F8;
    public static final int banner_illustration = 0x7F0A00F9;
    public static final int banner_layout = 0x7F0A00FA;
    public static final int banner_message = 0x7F0A00FB;
    public static final int banner_title = 0x7F0A00FC;
    /**
     * barrier, barrier1, barrier2 and the four barrier-with-side names fill 0x7F0A00FD to
     * 0x7F0A0103. barrier_below_nearby follows at 0x7F0A0104 because underscore sorts after
     * capitals.
     */
    public static final int barrier = 0x7F0A00FD;
    public static final int barrier1 = 0x7F0A00FE;
    public static final int barrier2 = 0x7F0A00FF;
    public static final int barrierBottom = 0x7F0A0100;
    public static final int barrierEnd = 0x7F0A0101;
    public static final int barrierStart = 0x7F0A0102;
    public static final int barrierTop = 0x7F0A0103;
    public static final int barrier_below_nearby = 0x7F0A0104;
    public static final int baseline = 0x7F0A010B;
    public static final int belowDayText = 0x7F0A0116;
    public static final int bestChoice = 0x7F0A0117;
    public static final int binding_reference = 0x7F0A011B;
    public static final int blocking = 0x7F0A0121;
    public static final int borderView = 0x7F0A012E;
    /**
     * bottom (0x7F0A012F) has no link to BOTTOM_END or BOTTOM_START near the start of the table.
     * Their values differ by hundreds.
     */
    public static final int bottom = 0x7F0A012F;
    public static final int bottom_slide_up_animation = 0x7F0A0134;
    public static final int bounce = 0x7F0A0137;
    public static final int browser_actions_header_text = 0x7F0A0148;
    public static final int browser_actions_menu_item_icon = 0x7F0A0149;
    public static final int browser_actions_menu_item_text = 0x7F0A014A;
    public static final int browser_actions_menu_items = 0x7F0A014B;
    public static final int browser_actions_menu_view = 0x7F0A014C;
    public static final int bunnyImage = 0x7F0A0152;
    public static final int buttonLayout = 0x7F0A0157;
    public static final int buttonLayoutFlow = 0x7F0A0158;
    public static final int buttonPanel = 0x7F0A0159;
    public static final int button_complete_booking = 0x7F0A015B;
    public static final int calendar_day_icon = 0x7F0A0164;
    public static final int calendar_day_text_view = 0x7F0A0165;
    public static final int cancel_action = 0x7F0A016F;
    public static final int cancel_button = 0x7F0A0170;
    public static final int carryVelocity = 0x7F0A01A2;
    /**
     * center is 0x7F0A01AA and centerCrop is 0x7F0A01AB, but centerInside is 0x7F0A01AD. No field
     * holds 0x7F0A01AC.
     */
    public static final int center = 0x7F0A01AA;
    public static final int centerCrop = 0x7F0A01AB;
    public static final int centerInside = 0x7F0A01AD;
    public static final int center_horizontal = 0x7F0A01AE;
    public static final int center_vertical = 0x7F0A01AF;
    public static final int chain = 0x7F0A01B0;
    public static final int checkbox = 0x7F0A01CE;
    public static final int checked = 0x7F0A01D1;
    public static final int chevron = 0x7F0A01D7;
    /**
     * chip, chip1, chip2, chip3 and chip_group are consecutive, from 0x7F0A01DA to 0x7F0A01DE.
     * Digits sort before underscore.
     */
    public static final int chip = 0x7F0A01DA;
    public static final int chip1 = 0x7F0A01DB;
    public static final int chip2 = 0x7F0A01DC;
    public static final int chip3 = 0x7F0A01DD;
    public static final int chip_group = 0x7F0A01DE;
    public static final int chronometer = 0x7F0A01E3;
    public static final int circle_center = 0x7F0A01E5;
    public static final int clear_text = 0x7F0A01EB;
    public static final int clicks_overlay = 0x7F0A01EC;
    public static final int clip_horizontal = 0x7F0A01ED;
    public static final int clip_vertical = 0x7F0A01EE;
    public static final int clockwise = 0x7F0A01EF;
    public static final int close = 0x7F0A01F0;
    public static final int closeButton = 0x7F0A01F1;
    public static final int closest = 0x7F0A01F7;
    public static final int coil_request_manager = 0x7F0A01F8;
    public static final int collapsingToolbar = 0x7F0A01FB;
    public static final int column = 0x7F0A0200;
    public static final int column_reverse = 0x7F0A0201;
    public static final int compose_view = 0x7F0A0217;
    public static final int compose_view_saveable_id_tag = 0x7F0A0218;
    public static final int compress = 0x7F0A021A;
    public static final int confirm_button = 0x7F0A0223;
    public static final int constraint = 0x7F0A022E;
    public static final int consume_window_insets_tag = 0x7F0A022F;
    public static final int container = 0x7F0A0236;
    /**
     * content (0x7F0A0239) is followed by contentEndGuideline (0x7F0A023A), then a skip to
     * contentPanel (0x7F0A023D). Closely named fields need not hold neighbouring numbers.
     */
    public static final int content = 0x7F0A0239;
    public static final int contentEndGuideline = 0x7F0A023A;
    public static final int contentPanel = 0x7F0A023D;
    public static final int contentStartGuideline = 0x7F0A023F;
    public static final int contentText = 0x7F0A0240;
    public static final int contentTextWrapper = 0x7F0A0241;
    public static final int contiguous = 0x7F0A0243;
    public static final int continuousVelocity = 0x7F0A0248;
    public static final int coordinator = 0x7F0A024E;
    public static final int cos = 0x7F0A0252;
    public static final int counterclockwise = 0x7F0A0257;
    public static final int cta_wrapper = 0x7F0A026E;
    public static final int currentState = 0x7F0A0271;
    public static final int custom = 0x7F0A0272;
    public static final int customPanel = 0x7F0A0273;
    public static final int cut = 0x7F0A0275;
    public static final int cvv_input_field = 0x7F0A0277;
    public static final int cvv_payment_method = 0x7F0A0278;
    public static final int cvv_subtitle = 0x7F0A0279;
    public static final int cvv_title = 0x7F0A027A;
    public static final int dark = 0x7F0A027B;
    public static final int dataBinding = 0x7F0A027C;
    public static final int date = 0x7F0A027D;
    public static final int dateSelectorView = 0x7F0A027F;
    public static final int date_picker_actions = 0x7F0A0280;
    public static final int decelerate = 0x7F0A0285;
    public static final int decelerateAndComplete = 0x7F0A0286;
    public static final int decline_cta = 0x7F0A0287;
    public static final int decor_content_parent = 0x7F0A0288;
    public static final int defaultStrategy = 0x7F0A028B;
    public static final int default_activity_button = 0x7F0A028C;
    public static final int deltaRelative = 0x7F0A0293;
    public static final int description = 0x7F0A02A5;
    public static final int design_bottom_sheet = 0x7F0A02A7;
    public static final int design_menu_item_action_area = 0x7F0A02A8;
    public static final int design_menu_item_action_area_stub = 0x7F0A02A9;
    public static final int design_menu_item_text = 0x7F0A02AA;
    public static final int design_navigation_view = 0x7F0A02AB;
    public static final int detail_item_desc = 0x7F0A02B1;
    public static final int detail_item_icon = 0x7F0A02B2;
    public static final int detail_item_title = 0x7F0A02B3;
    public static final int details_badge = 0x7F0A02B6;
    public static final int details_items = 0x7F0A02B7;
    public static final int details_title = 0x7F0A02B8;
    public static final int dialog_button = 0x7F0A02BA;
    /**
     * disjoint (0x7F0A02CB) sits 17 above dialog_button (0x7F0A02BA), another stretch with no
     * fields.
     */
    public static final int disjoint = 0x7F0A02CB;
    public static final int dot = 0x7F0A02D4;
    public static final int dotContainer = 0x7F0A02D5;
    public static final int dotIndicator = 0x7F0A02D6;
    public static final int dragAnticlockwise = 0x7F0A02D9;
    public static final int dragClockwise = 0x7F0A02DA;
    public static final int dragDown = 0x7F0A02DB;
    public static final int dragEnd = 0x7F0A02DC;
    public static final int dragLeft = 0x7F0A02DD;
    public static final int dragRight = 0x7F0A02DE;
    public static final int dragStart = 0x7F0A02DF;
    public static final int dragUp = 0x7F0A02E0;
    public static final int dropdown_editable = 0x7F0A02EB;
    public static final int dropdown_menu = 0x7F0A02EC;
    public static final int dropdown_noneditable = 0x7F0A02ED;
    public static final int easeIn = 0x7F0A02F2;
    public static final int easeInOut = 0x7F0A02F3;
    public static final int easeOut = 0x7F0A02F4;
    public static final int east = 0x7F0A02F5;
    public static final int editButton = 0x7F0A02F6;
    public static final int edit_query = 0x7F0A02F9;
    public static final int edit_text_id = 0x7F0A02FA;
    public static final int edittext_dropdown_editable = 0x7F0A02FB;
    public static final int edittext_dropdown_noneditable = 0x7F0A02FC;
    public static final int elastic = 0x7F0A02FD;
    public static final int empty_view = 0x7F0A030A;
    public static final int enable_locations_banner = 0x7F0A030B;
    /**
     * end is 0x7F0A030C and differs from END (0x7F0A0005). endToStart follows at 0x7F0A0311, five
     * higher.
     */
    public static final int end = 0x7F0A030C;
    public static final int endToStart = 0x7F0A0311;
    public static final int end_padder = 0x7F0A0316;
    public static final int errorView = 0x7F0A031C;
    public static final int expand_activities_button = 0x7F0A035B;
    public static final int expanded_menu = 0x7F0A035C;
    public static final int fade = 0x7F0A0363;
    public static final int fill = 0x7F0A038F;
    public static final int fill_horizontal = 0x7F0A0390;
    public static final int fill_vertical = 0x7F0A0391;
    public static final int filled = 0x7F0A0392;
    /**
     * The fit family runs fitCenter 0x7F0A03B7, fitEnd 0x7F0A03B8, fitStart 0x7F0A03B9, then fitXY
     * 0x7F0A03BB. The skipped 0x7F0A03BA is unused here.
     */
    public static final int fitCenter = 0x7F0A03B7;
    public static final int fitEnd = 0x7F0A03B8;
    public static final int fitStart = 0x7F0A03B9;
    public static final int fitXY = 0x7F0A03BB;
    public static final int fixed = 0x7F0A03BC;
    public static final int flex_end = 0x7F0A03C2;
    public static final int flex_start = 0x7F0A03C3;
    public static final int flip = 0x7F0A03F9;
    public static final int floating = 0x7F0A03FA;
    public static final int footer = 0x7F0A03FD;
    public static final int forever = 0x7F0A0401;
    public static final int fragmentDateSelector = 0x7F0A0404;
    public static final int fragment_container_view_tag = 0x7F0A0408;
    public static final int frost = 0x7F0A0414;
    public static final int fullscreen_header = 0x7F0A0441;
    public static final int galleryPager = 0x7F0A0444;
    public static final int gallery_tag = 0x7F0A0447;
    public static final int ghost_view = 0x7F0A0459;
    public static final int ghost_view_holder = 0x7F0A045A;
    public static final int glide_custom_view_target_tag = 0x7F0A045C;
    public static final int gone = 0x7F0A045D;
    public static final int group_divider = 0x7F0A046A;
    public static final int guideForOverlay = 0x7F0A0488;
    public static final int guideline = 0x7F0A048A;
    public static final int gvMonthView = 0x7F0A048F;
    public static final int hardware = 0x7F0A0490;
    public static final int headerContent = 0x7F0A0494;
    public static final int headerScrolling = 0x7F0A049A;
    public static final int header_title = 0x7F0A04A3;
    public static final int hide_graphics_layer_in_inspector_tag = 0x7F0A04AF;
    public static final int hide_ime_id = 0x7F0A04B0;
    public static final int hide_in_inspector_tag = 0x7F0A04B1;
    public static final int home = 0x7F0A04B7;
    public static final int honorRequest = 0x7F0A04BB;
    public static final int horizontal = 0x7F0A04CB;
    public static final int horizontal_only = 0x7F0A04CC;
    public static final int hotelImage = 0x7F0A04D0;
    public static final int hybrid = 0x7F0A04DF;
    public static final int icon = 0x7F0A04E0;
    public static final int icon_container = 0x7F0A04E3;
    public static final int icon_group = 0x7F0A04E7;
    public static final int icon_only = 0x7F0A04E9;
    public static final int ignore = 0x7F0A04EC;
    public static final int ignoreRequest = 0x7F0A04ED;
    public static final int illustration = 0x7F0A04EE;
    public static final int image = 0x7F0A04EF;
    public static final int imageArea = 0x7F0A04F0;
    public static final int image_gallery = 0x7F0A04F4;
    public static final int image_gallery_container = 0x7F0A04F5;
    public static final int immediateStop = 0x7F0A04F9;
    public static final int included = 0x7F0A0502;
    public static final int info = 0x7F0A0507;
    public static final int infoActionLayout = 0x7F0A0508;
    public static final int info_card_item_container = 0x7F0A050C;
    public static final int inputExtractAccessories = 0x7F0A0511;
    public static final int inputExtractAction = 0x7F0A0512;
    public static final int inspection_slot_table_set = 0x7F0A0517;
    public static final int invisible = 0x7F0A051C;
    public static final int inward = 0x7F0A051D;
    public static final int italic = 0x7F0A051F;
    public static final int item_content = 0x7F0A0524;
    public static final int item_primary_lottie_view = 0x7F0A052C;
    public static final int item_top_illustration = 0x7F0A053A;
    public static final int item_touch_helper_previous_elevation = 0x7F0A053C;
    public static final int jumpToEnd = 0x7F0A0552;
    public static final int jumpToStart = 0x7F0A0553;
    public static final int labeled = 0x7F0A057C;
    public static final int layout = 0x7F0A0586;
    public static final int left = 0x7F0A0590;
    public static final int leftButton = 0x7F0A0591;
    public static final int leftToRight = 0x7F0A0593;
    public static final int light = 0x7F0A0599;
    /**
     * line1 is 0x7F0A059D and line3 is 0x7F0A059E, adjacent numbers, and no line2 field exists. A
     * digit in a name says nothing about the value.
     */
    public static final int line1 = 0x7F0A059D;
    public static final int line3 = 0x7F0A059E;
    public static final int lineItemContainer = 0x7F0A059F;
    public static final int line_item_cta = 0x7F0A05A1;
    public static final int line_item_descriptions = 0x7F0A05A2;
    public static final int line_item_icon = 0x7F0A05A3;
    public static final int line_item_title = 0x7F0A05A4;
    public static final int linear = 0x7F0A05A5;
    public static final int linearLayoutAdapter = 0x7F0A05A7;
    public static final int linearLayoutChildBindings = 0x7F0A05A8;
    public static final int listMode = 0x7F0A05AE;
    public static final int list_banners_container = 0x7F0A05B1;
    public static final int list_item = 0x7F0A05B6;
    public static final int loadableCtaButton = 0x7F0A05B7;
    public static final int loadingComposeView = 0x7F0A05BA;
    public static final int loadingDescription = 0x7F0A05BB;
    public static final int loadingIndicator = 0x7F0A05BC;
    public static final int location = 0x7F0A05C1;
    public static final int locationSearchEditText = 0x7F0A05C8;
    /**
     * logarithmic (0x7F0A05EF) is 39 above locationSearchEditText (0x7F0A05C8), since 0x5EF -
     * 0x5C8 = 0x27.
     */
    public static final int logarithmic = 0x7F0A05EF;
    public static final int lottieView = 0x7F0A05F1;
    public static final int lottie_layer_name = 0x7F0A05F2;
    public static final int lvMonths = 0x7F0A05FA;
    public static final int markwon_drawables_scheduler = 0x7F0A0611;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7F0A0612;
    public static final int masked = 0x7F0A0613;
    public static final int match_constraint = 0x7F0A0614;
    public static final int match_parent = 0x7F0A0615;
    /**
     * The nineteen material_ fields fill 0x7F0A0617 to 0x7F0A0629 without a gap (0x629 - 0x617 + 1
     * = 19).
     */
    public static final int material_clock_display = 0x7F0A0617;
    public static final int material_clock_face = 0x7F0A0618;
    public static final int material_clock_hand = 0x7F0A0619;
    public static final int material_clock_period_am_button = 0x7F0A061A;
    public static final int material_clock_period_pm_button = 0x7F0A061B;
    public static final int material_clock_period_toggle = 0x7F0A061C;
    public static final int material_hour_text_input = 0x7F0A061D;
    public static final int material_hour_tv = 0x7F0A061E;
    public static final int material_label = 0x7F0A061F;
    public static final int material_minute_text_input = 0x7F0A0620;
    public static final int material_minute_tv = 0x7F0A0621;
    public static final int material_textinput_timepicker = 0x7F0A0622;
    public static final int material_timepicker_cancel_button = 0x7F0A0623;
    public static final int material_timepicker_container = 0x7F0A0624;
    public static final int material_timepicker_edit_text = 0x7F0A0625;
    public static final int material_timepicker_mode_button = 0x7F0A0626;
    public static final int material_timepicker_ok_button = 0x7F0A0627;
    public static final int material_timepicker_view = 0x7F0A0628;
    public static final int material_value_index = 0x7F0A0629;
    public static final int matrix = 0x7F0A062A;
    public static final int max_slider_thumb = 0x7F0A062B;
    public static final int media_actions = 0x7F0A064B;
    public static final int media_controller_compat_view_tag = 0x7F0A064C;
    public static final int message = 0x7F0A0653;
    public static final int message_icon = 0x7F0A0654;
    public static final int message_text = 0x7F0A0655;
    public static final int messages = 0x7F0A0657;
    public static final int middle = 0x7F0A065A;
    public static final int min_slider_thumb = 0x7F0A065F;
    public static final int mini = 0x7F0A0661;
    public static final int month_grid = 0x7F0A066C;
    public static final int month_navigation_bar = 0x7F0A066D;
    public static final int month_navigation_fragment_toggle = 0x7F0A066E;
    public static final int month_navigation_next = 0x7F0A066F;
    public static final int month_navigation_previous = 0x7F0A0670;
    public static final int month_title = 0x7F0A0671;
    /**
     * motion_base (0x7F0A0675) and the 23 mtrl_ fields after it (0x7F0A0676 to 0x7F0A068C) form
     * one unbroken run of 24 numbers.
     */
    public static final int motion_base = 0x7F0A0675;
    public static final int mtrl_anchor_parent = 0x7F0A0676;
    public static final int mtrl_calendar_day_selector_frame = 0x7F0A0677;
    public static final int mtrl_calendar_days_of_week = 0x7F0A0678;
    public static final int mtrl_calendar_frame = 0x7F0A0679;
    public static final int mtrl_calendar_main_pane = 0x7F0A067A;
    public static final int mtrl_calendar_months = 0x7F0A067B;
    public static final int mtrl_calendar_selection_frame = 0x7F0A067C;
    public static final int mtrl_calendar_text_input_frame = 0x7F0A067D;
    public static final int mtrl_calendar_year_selector_frame = 0x7F0A067E;
    public static final int mtrl_card_checked_layer_id = 0x7F0A067F;
    public static final int mtrl_child_content_container = 0x7F0A0680;
    public static final int mtrl_internal_children_alpha_tag = 0x7F0A0681;
    public static final int mtrl_motion_snapshot_view = 0x7F0A0682;
    public static final int mtrl_picker_fullscreen = 0x7F0A0683;
    public static final int mtrl_picker_header = 0x7F0A0684;
    public static final int mtrl_picker_header_selection_text = 0x7F0A0685;
    public static final int mtrl_picker_header_title_and_selection = 0x7F0A0686;
    public static final int mtrl_picker_header_toggle = 0x7F0A0687;
    public static final int mtrl_picker_text_input_date = 0x7F0A0688;
    public static final int mtrl_picker_text_input_range_end = 0x7F0A0689;
    public static final int mtrl_picker_text_input_range_start = 0x7F0A068A;
    public static final int mtrl_picker_title_text = 0x7F0A068B;
    public static final int mtrl_view_tag_bottom_padding = 0x7F0A068C;
    public static final int multiply = 0x7F0A0695;
    public static final int navigation_bar_item_active_indicator_view = 0x7F0A06A1;
    public static final int navigation_bar_item_icon_container = 0x7F0A06A2;
    public static final int navigation_bar_item_icon_view = 0x7F0A06A3;
    public static final int navigation_bar_item_labels_group = 0x7F0A06A4;
    public static final int navigation_bar_item_large_label_view = 0x7F0A06A5;
    public static final int navigation_bar_item_small_label_view = 0x7F0A06A6;
    public static final int navigation_header_container = 0x7F0A06A8;
    public static final int neverCompleteToEnd = 0x7F0A06B5;
    public static final int neverCompleteToStart = 0x7F0A06B6;
    /**
     * noState (0x7F0A06CB) precedes nonExistent (0x7F0A06D9) because the capital S (83) sorts
     * before the lower-case n (110).
     */
    public static final int noState = 0x7F0A06CB;
    public static final int nonExistent = 0x7F0A06D9;
    /**
     * none is 0x7F0A06DA, one above nonExistent, even though the two names mean different things.
     * Compare the exact field, not a prefix.
     */
    public static final int none = 0x7F0A06DA;
    public static final int normal = 0x7F0A06DB;
    public static final int north = 0x7F0A06DC;
    public static final int notification_background = 0x7F0A06DE;
    public static final int notification_main_column = 0x7F0A06DF;
    public static final int notification_main_column_container = 0x7F0A06E0;
    public static final int nowrap = 0x7F0A06E1;
    public static final int off = 0x7F0A06E2;
    public static final int offer_detail_icon = 0x7F0A06E8;
    public static final int offer_detail_text = 0x7F0A06E9;
    /**
     * on and its four longer forms are consecutive, from 0x7F0A06EC to 0x7F0A06F0. off
     * (0x7F0A06E2) is ten below on.
     */
    public static final int on = 0x7F0A06EC;
    public static final int onAttachStateChangeListener = 0x7F0A06ED;
    public static final int onClickListener = 0x7F0A06EE;
    public static final int onClickListenerKey = 0x7F0A06EF;
    public static final int onDateChanged = 0x7F0A06F0;
    public static final int outerContainer = 0x7F0A0713;
    public static final int outerFrame = 0x7F0A0714;
    public static final int outline = 0x7F0A0715;
    public static final int outward = 0x7F0A0716;
    public static final int overlay = 0x7F0A0719;
    public static final int overshoot = 0x7F0A071A;
    public static final int packed = 0x7F0A071B;
    public static final int parallax = 0x7F0A071E;
    public static final int parent = 0x7F0A071F;
    public static final int parentPanel = 0x7F0A0720;
    public static final int parentRelative = 0x7F0A0721;
    public static final int parent_matrix = 0x7F0A0722;
    public static final int paris_tag_view_style = 0x7F0A0723;
    public static final int password_toggle = 0x7F0A0736;
    public static final int path = 0x7F0A073B;
    public static final int pathRelative = 0x7F0A073C;
    public static final int paymentMethodBrand = 0x7F0A074C;
    public static final int paymentMethodChoose = 0x7F0A074D;
    public static final int paymentMethodDigits = 0x7F0A074F;
    public static final int paymentMethodIcon = 0x7F0A0750;
    public static final int payment_method = 0x7F0A0757;
    public static final int payment_method_text = 0x7F0A0759;
    public static final int percent = 0x7F0A0768;
    public static final int pin = 0x7F0A0771;
    public static final int placeholderImage = 0x7F0A0772;
    public static final int position = 0x7F0A077A;
    public static final int postLayout = 0x7F0A077B;
    public static final int price_freeze_chevron = 0x7F0A07B5;
    public static final int primaryButton = 0x7F0A07DA;
    public static final int primary_cta = 0x7F0A07DD;
    public static final int progress_circular = 0x7F0A07E6;
    public static final int progress_horizontal = 0x7F0A07E7;
    public static final int radio = 0x7F0A07F9;
    public static final int range_slider_graph = 0x7F0A07FE;
    public static final int range_slider_widget = 0x7F0A07FF;
    public static final int rectangles = 0x7F0A0825;
    public static final int recyclerConfigureListenerOnlyOnce = 0x7F0A0826;
    public static final int remote_ui_content = 0x7F0A0836;
    public static final int remote_ui_row_checkbox = 0x7F0A0838;
    public static final int remote_ui_row_toggle = 0x7F0A0839;
    public static final int remoteui_fragments_container = 0x7F0A083B;
    public static final int remoteui_fragments_container_with_tab_bar = 0x7F0A083C;
    public static final int report_drawn = 0x7F0A0841;
    public static final int restart = 0x7F0A084B;
    /**
     * reverse (0x7F0A085B) and reverseSawtooth (0x7F0A085C) differ by one. They are still separate
     * ids, and the shorter name is not a family base.
     */
    public static final int reverse = 0x7F0A085B;
    public static final int reverseSawtooth = 0x7F0A085C;
    public static final int right = 0x7F0A086C;
    public static final int rightButton = 0x7F0A086D;
    public static final int rightToLeft = 0x7F0A086E;
    public static final int right_icon = 0x7F0A086F;
    public static final int right_item = 0x7F0A0870;
    public static final int right_side = 0x7F0A0872;
    public static final int root_calendar_day_cell = 0x7F0A0878;
    public static final int rounded = 0x7F0A087B;
    public static final int row = 0x7F0A0881;
    public static final int row_index_key = 0x7F0A0882;
    public static final int row_reverse = 0x7F0A0883;
    public static final int runningBunnyAnimation = 0x7F0A0885;
    public static final int runningBunnyDescription = 0x7F0A0886;
    public static final int runningBunnyView = 0x7F0A0889;
    public static final int satellite = 0x7F0A0898;
    public static final int save_non_transition_alpha = 0x7F0A089D;
    public static final int save_overlay_view = 0x7F0A089E;
    public static final int sawtooth = 0x7F0A08A5;
    public static final int scale = 0x7F0A08A6;
    public static final int screen = 0x7F0A08A8;
    public static final int scrollIndicatorDown = 0x7F0A08AB;
    public static final int scrollIndicatorUp = 0x7F0A08AC;
    public static final int scrollView = 0x7F0A08AD;
    public static final int scrollable = 0x7F0A08B0;
    public static final int search_badge = 0x7F0A08BA;
    public static final int search_bar = 0x7F0A08BB;
    public static final int search_button = 0x7F0A08BC;
    public static final int search_close_btn = 0x7F0A08BF;
    public static final int search_edit_frame = 0x7F0A08C0;
    public static final int search_go_btn = 0x7F0A08C1;
    public static final int search_mag_icon = 0x7F0A08C3;
    public static final int search_plate = 0x7F0A08C4;
    public static final int search_src_text = 0x7F0A08C6;
    public static final int search_voice_btn = 0x7F0A08C8;
    public static final int secondaryButton = 0x7F0A08DF;
    public static final int secondary_cta = 0x7F0A08E2;
    public static final int section_content = 0x7F0A08E8;
    public static final int select_dialog_listview = 0x7F0A0906;
    public static final int selected = 0x7F0A0909;
    public static final int selection_type = 0x7F0A0910;
    public static final int separator = 0x7F0A0916;
    public static final int sharedValueSet = 0x7F0A091E;
    public static final int sharedValueUnset = 0x7F0A091F;
    public static final int shortcut = 0x7F0A092A;
    public static final int sin = 0x7F0A093F;
    public static final int single = 0x7F0A0940;
    public static final int skipped = 0x7F0A0943;
    public static final int slide = 0x7F0A0950;
    public static final int slider_background_left = 0x7F0A0952;
    public static final int slider_background_right = 0x7F0A0953;
    public static final int slider_end_label = 0x7F0A0954;
    public static final int slider_graph = 0x7F0A0955;
    public static final int slider_mid_label = 0x7F0A0956;
    public static final int slider_start_label = 0x7F0A0957;
    public static final int slider_thumb = 0x7F0A0958;
    public static final int slider_widget = 0x7F0A0959;
    public static final int snackbar_action = 0x7F0A095D;
    public static final int snackbar_text = 0x7F0A0960;
    public static final int software = 0x7F0A0963;
    public static final int south = 0x7F0A0965;
    public static final int space_around = 0x7F0A0966;
    public static final int space_between = 0x7F0A0967;
    public static final int space_evenly = 0x7F0A0968;
    public static final int spacer = 0x7F0A0969;
    public static final int special_effects_controller_view_tag = 0x7F0A096C;
    public static final int spline = 0x7F0A0970;
    public static final int split_action_bar = 0x7F0A0971;
    public static final int spread = 0x7F0A0972;
    public static final int spread_inside = 0x7F0A0973;
    public static final int spring = 0x7F0A0974;
    public static final int square = 0x7F0A0975;
    public static final int src_atop = 0x7F0A0976;
    public static final int src_in = 0x7F0A0977;
    public static final int src_over = 0x7F0A0978;
    public static final int standalone_info_card = 0x7F0A0979;
    public static final int standard = 0x7F0A097A;
    /**
     * start is 0x7F0A097D, far from START (0x7F0A0010). startHorizontal follows three higher, at
     * 0x7F0A0980.
     */
    public static final int start = 0x7F0A097D;
    public static final int startHorizontal = 0x7F0A0980;
    public static final int startToEnd = 0x7F0A0982;
    public static final int startVertical = 0x7F0A0983;
    public static final int staticLayout = 0x7F0A0984;
    public static final int staticPostLayout = 0x7F0A0985;
    public static final int status_bar_latest_event_content = 0x7F0A0986;
    public static final int stop = 0x7F0A098C;
    public static final int stretch = 0x7F0A0996;
    public static final int submenuarrow = 0x7F0A099C;
    public static final int submit_area = 0x7F0A099F;
    public static final int subtitle = 0x7F0A09A1;
    public static final int summary_item_cta_text = 0x7F0A09A5;
    public static final int summary_item_description = 0x7F0A09A6;
    public static final int summary_item_icon = 0x7F0A09A7;
    public static final int summary_item_title = 0x7F0A09A8;
    public static final int swipeArrow = 0x7F0A09AE;
    public static final int swipeButton = 0x7F0A09AF;
    public static final int swipeIcon = 0x7F0A09B0;
    public static final int swipeLabel = 0x7F0A09B1;
    public static final int swipeTitle = 0x7F0A09B2;
    public static final int swipe_button = 0x7F0A09B3;
    public static final int tabMode = 0x7F0A09BB;
    /**
     * The thirteen tag_ fields fill 0x7F0A09BE to 0x7F0A09CA with no gap (0x9CA - 0x9BE + 1 = 13).
     */
    public static final int tag_accessibility_actions = 0x7F0A09BE;
    public static final int tag_accessibility_clickable_spans = 0x7F0A09BF;
    public static final int tag_accessibility_heading = 0x7F0A09C0;
    public static final int tag_accessibility_pane_title = 0x7F0A09C1;
    public static final int tag_on_apply_window_listener = 0x7F0A09C2;
    public static final int tag_on_receive_content_listener = 0x7F0A09C3;
    public static final int tag_on_receive_content_mime_types = 0x7F0A09C4;
    public static final int tag_screen_reader_focusable = 0x7F0A09C5;
    public static final int tag_state_description = 0x7F0A09C6;
    public static final int tag_transition_group = 0x7F0A09C7;
    public static final int tag_unhandled_key_event_manager = 0x7F0A09C8;
    public static final int tag_unhandled_key_listeners = 0x7F0A09C9;
    public static final int tag_window_insets_animation_callback = 0x7F0A09CA;
    public static final int takeover_close_button = 0x7F0A09D7;
    public static final int takeover_items = 0x7F0A09D8;
    public static final int terrain = 0x7F0A09E2;
    public static final int test_checkbox_android_button_tint = 0x7F0A09E4;
    public static final int test_checkbox_app_button_tint = 0x7F0A09E5;
    public static final int test_radiobutton_android_button_tint = 0x7F0A09E6;
    public static final int test_radiobutton_app_button_tint = 0x7F0A09E7;
    /**
     * text is 0x7F0A09EA and text2 is 0x7F0A09EB. There is no text1 field, so text2 directly
     * follows text.
     */
    public static final int text = 0x7F0A09EA;
    public static final int text2 = 0x7F0A09EB;
    public static final int textSpacerNoButtons = 0x7F0A09ED;
    public static final int textSpacerNoTitle = 0x7F0A09EE;
    public static final int textWatcher = 0x7F0A09F3;
    public static final int text_badge = 0x7F0A09F5;
    public static final int text_input_end_icon = 0x7F0A09F6;
    public static final int text_input_error_icon = 0x7F0A09F7;
    public static final int text_input_start_icon = 0x7F0A09F8;
    public static final int textinput_counter = 0x7F0A09FA;
    public static final int textinput_error = 0x7F0A09FB;
    public static final int textinput_helper_text = 0x7F0A09FC;
    public static final int textinput_placeholder = 0x7F0A09FD;
    public static final int textinput_prefix_text = 0x7F0A09FE;
    public static final int textinput_suffix_text = 0x7F0A09FF;
    public static final int time = 0x7F0A0A04;
    public static final int time_row_icon = 0x7F0A0A15;
    public static final int tip_close = 0x7F0A0A19;
    /**
     * title, title1 and title2 hold 0x7F0A0A1F to 0x7F0A0A21. titleCta skips to 0x7F0A0A23.
     */
    public static final int title = 0x7F0A0A1F;
    public static final int title1 = 0x7F0A0A20;
    public static final int title2 = 0x7F0A0A21;
    public static final int titleCta = 0x7F0A0A23;
    public static final int titleDividerNoCustom = 0x7F0A0A24;
    public static final int titleSeparator = 0x7F0A0A25;
    public static final int title_template = 0x7F0A0A27;
    public static final int tool_text = 0x7F0A0A2E;
    public static final int toolbar = 0x7F0A0A2F;
    public static final int toolbar_layout = 0x7F0A0A31;
    public static final int top = 0x7F0A0A33;
    public static final int topPanel = 0x7F0A0A35;
    public static final int touch_outside = 0x7F0A0A3D;
    public static final int transition_current_scene = 0x7F0A0A40;
    public static final int transition_layout_save = 0x7F0A0A41;
    public static final int transition_position = 0x7F0A0A42;
    public static final int transition_scene_layoutid_cache = 0x7F0A0A43;
    public static final int transition_transform = 0x7F0A0A44;
    public static final int triangle = 0x7F0A0A58;
    public static final int tvMonthLabel = 0x7F0A0A7F;
    public static final int two = 0x7F0A0A92;
    public static final int unchecked = 0x7F0A0A94;
    public static final int uniform = 0x7F0A0A95;
    public static final int unlabeled = 0x7F0A0A97;
    public static final int up = 0x7F0A0A9A;
    public static final int vertical = 0x7F0A0AA8;
    public static final int vertical_only = 0x7F0A0AA9;
    public static final int viewDateBeginState = 0x7F0A0AAB;
    public static final int viewDateEndState = 0x7F0A0AAC;
    public static final int view_offset_helper = 0x7F0A0AB6;
    public static final int view_slider = 0x7F0A0ABF;
    public static final int view_transition = 0x7F0A0AC1;
    public static final int view_tree_lifecycle_owner = 0x7F0A0AC2;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7F0A0AC3;
    public static final int view_tree_saved_state_registry_owner = 0x7F0A0AC4;
    public static final int view_tree_view_model_store_owner = 0x7F0A0AC5;
    public static final int visible = 0x7F0A0AD0;
    public static final int visible_removing_fragment_view_tag = 0x7F0A0AD1;
    /**
     * web_view (0x7F0A0AEE) and webview (0x7F0A0AEF) differ only by an underscore yet are distinct
     * fields with distinct values. Underscore (95) sorts before v (118).
     */
    public static final int web_view = 0x7F0A0AEE;
    public static final int webview = 0x7F0A0AEF;
    public static final int weekdaysHeader = 0x7F0A0AF0;
    public static final int west = 0x7F0A0AF1;
    public static final int wide = 0x7F0A0AF8;
    public static final int window = 0x7F0A0AF9;
    public static final int withinBounds = 0x7F0A0AFD;
    public static final int wrap = 0x7F0A0AFE;
    public static final int wrap_content = 0x7F0A0AFF;
    public static final int wrap_content_constrained = 0x7F0A0B00;
    public static final int wrap_reverse = 0x7F0A0B01;
    public static final int wrapped_composition_tag = 0x7F0A0B02;
    public static final int x_left = 0x7F0A0B04;
    public static final int x_right = 0x7F0A0B05;
    public static final int zero_corner_chip = 0x7F0A0B06;
    /**
     * The last and largest value is 0x7F0A0B0D, or 2,131,364,621 (2,131,361,792 + 2,829). The
     * table has 696 fields spread over low halves 1 to 2829, so most numbers in that range belong
     * to no field here.
     */
    public static final int zoomableHotelImage = 0x7F0A0B0D;

    /**
     * Only code inside this class could call this constructor, and none does, so no instance is
     * ever created. The empty body has no effect.
     */
    private R$id() {
    }
}
