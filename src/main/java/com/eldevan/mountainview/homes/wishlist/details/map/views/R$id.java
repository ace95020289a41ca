/*
 * Holds a flat table of public int id constants for this package, in the style Android uses for
 * view ids, with no logic or mutable state. A caller reads a field such as R$id.toolbar and passes
 * the int to whatever platform call wants an id, for example a view lookup. Every field is a
 * static final int set from a literal, which makes it a constant variable in Java, so a class that
 * reads one copies the value in when that class is built. The class is final and its only
 * constructor is private, so the fields are the whole of its use and no call order or shared state
 * is involved.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views;

/**
 * Final with a private constructor, so it can neither be subclassed nor instantiated from outside;
 * every member is a static constant reached through the class name, never through an instance.
 */
public final class R$id {
    /**
     * Each value is written in hex and every one shown begins with 0x7f0b, so all are positive
     * ints below 0x80000000 and fit the int range with room to spare. Logs and debuggers often
     * print ids in decimal: this first value, 0x7f0b0001, appears as 2131427329 (0x7f0b0000 is
     * 32523 times 65536, which is 2131427328, plus 1).
     */
    public static final int BOTTOM_END = 0x7f0b0001;
    public static final int BOTTOM_START = 0x7f0b0002;
    public static final int CROP_CENTER = 0x7f0b0003;
    /**
     * Java names are case-sensitive, so END here (0x7f0b0005) and end further down (0x7f0b030c)
     * are two separate constants with different values. Code that compares an id against one of
     * them will not match the other, and picking the wrong spelling still compiles.
     */
    public static final int END = 0x7f0b0005;
    /**
     * FIT_CENTER (0x7f0b0006) and fitCenter (0x7f0b03b7) differ in spelling and case only, yet
     * they are unrelated ints, so a check written against one never sees the other.
     */
    public static final int FIT_CENTER = 0x7f0b0006;
    public static final int NO_DEBUG = 0x7f0b000b;
    public static final int SHOW_ALL = 0x7f0b000d;
    public static final int SHOW_PATH = 0x7f0b000e;
    public static final int SHOW_PROGRESS = 0x7f0b000f;
    /**
     * START (0x7f0b0010) and the lowercase start (0x7f0b097d) are distinct. The uppercase group
     * sits at the top because upper-case letters sort before lower-case ones in ASCII, and the
     * list follows that order.
     */
    public static final int START = 0x7f0b0010;
    public static final int TOP_END = 0x7f0b0012;
    public static final int TOP_START = 0x7f0b0013;
    /**
     * From here the lowercase names begin, and the values keep rising from the uppercase block
     * above: TOP_START is 0x7f0b0013 and accelerate is 0x7f0b0019.
     */
    public static final int accelerate = 0x7f0b0019;
    public static final int accessibility_action_clickable_span = 0x7f0b001e;
    /**
     * The thirty-two accessibility_custom_action fields run from suffix 0 to 31, but they are
     * listed by text order of the name, not by the number in it. So the value cannot be computed
     * as a base plus the suffix: _1 is 0x7f0b0020, _10 is 0x7f0b0021 right after it, and _2 is
     * 0x7f0b002b. Code that needs the field for a given index must map each index to its named
     * field explicitly.
     */
    public static final int accessibility_custom_action_0 = 0x7f0b001f;
    public static final int accessibility_custom_action_1 = 0x7f0b0020;
    /**
     * Suffixes 10 through 19 sit between _1 and _2 because the character 1 followed by 0 sorts
     * before the character 2 when names are compared as text.
     */
    public static final int accessibility_custom_action_10 = 0x7f0b0021;
    public static final int accessibility_custom_action_11 = 0x7f0b0022;
    public static final int accessibility_custom_action_12 = 0x7f0b0023;
    public static final int accessibility_custom_action_13 = 0x7f0b0024;
    public static final int accessibility_custom_action_14 = 0x7f0b0025;
    public static final int accessibility_custom_action_15 = 0x7f0b0026;
    public static final int accessibility_custom_action_16 = 0x7f0b0027;
    public static final int accessibility_custom_action_17 = 0x7f0b0028;
    public static final int accessibility_custom_action_18 = 0x7f0b0029;
    public static final int accessibility_custom_action_19 = 0x7f0b002a;
    /**
     * _2 comes only after the whole 10 to 19 run, so its value, 0x7f0b002b, is eleven above that
     * of _1, not one.
     */
    public static final int accessibility_custom_action_2 = 0x7f0b002b;
    public static final int accessibility_custom_action_20 = 0x7f0b002c;
    public static final int accessibility_custom_action_21 = 0x7f0b002d;
    public static final int accessibility_custom_action_22 = 0x7f0b002e;
    public static final int accessibility_custom_action_23 = 0x7f0b002f;
    public static final int accessibility_custom_action_24 = 0x7f0b0030;
    public static final int accessibility_custom_action_25 = 0x7f0b0031;
    public static final int accessibility_custom_action_26 = 0x7f0b0032;
    public static final int accessibility_custom_action_27 = 0x7f0b0033;
    public static final int accessibility_custom_action_28 = 0x7f0b0034;
    public static final int accessibility_custom_action_29 = 0x7f0b0035;
    public static final int accessibility_custom_action_3 = 0x7f0b0036;
    /**
     * _30 and _31 (0x7f0b0037 and 0x7f0b0038) sit between _3 and _4 for the same text-order
     * reason, which puts _4 at 0x7f0b0039.
     */
    public static final int accessibility_custom_action_30 = 0x7f0b0037;
    public static final int accessibility_custom_action_31 = 0x7f0b0038;
    public static final int accessibility_custom_action_4 = 0x7f0b0039;
    public static final int accessibility_custom_action_5 = 0x7f0b003a;
    public static final int accessibility_custom_action_6 = 0x7f0b003b;
    public static final int accessibility_custom_action_7 = 0x7f0b003c;
    public static final int accessibility_custom_action_8 = 0x7f0b003d;
    public static final int accessibility_custom_action_9 = 0x7f0b003e;
    /**
     * action0 sorts ahead of actionDown and action_bar because in ASCII the digit 0 comes before
     * upper-case letters, and those come before the underscore.
     */
    public static final int action0 = 0x7f0b0043;
    public static final int actionDown = 0x7f0b0044;
    public static final int actionDownUp = 0x7f0b0045;
    public static final int actionUp = 0x7f0b0046;
    /**
     * Names that share a prefix, such as action_bar and action_bar_root, are independent ids. One
     * is not a parent or group of the other, and their values are just neighbours in the sorted
     * list.
     */
    public static final int action_bar = 0x7f0b0048;
    public static final int action_bar_activity_content = 0x7f0b0049;
    public static final int action_bar_container = 0x7f0b004a;
    public static final int action_bar_root = 0x7f0b004b;
    public static final int action_bar_spinner = 0x7f0b004c;
    public static final int action_bar_subtitle = 0x7f0b004d;
    public static final int action_bar_title = 0x7f0b004e;
    public static final int action_container = 0x7f0b0050;
    public static final int action_context_bar = 0x7f0b0051;
    public static final int action_divider = 0x7f0b0053;
    public static final int action_image = 0x7f0b005a;
    public static final int action_menu_divider = 0x7f0b005b;
    public static final int action_menu_presenter = 0x7f0b005c;
    public static final int action_mode_bar = 0x7f0b005d;
    public static final int action_mode_bar_stub = 0x7f0b005e;
    public static final int action_mode_close_button = 0x7f0b005f;
    public static final int action_text = 0x7f0b0067;
    public static final int actions = 0x7f0b0069;
    public static final int activity_chooser_view_content = 0x7f0b006e;
    public static final int add = 0x7f0b0071;
    public static final int addPaymentMethodIcon = 0x7f0b0072;
    public static final int adjust_height = 0x7f0b0080;
    public static final int adjust_width = 0x7f0b0081;
    public static final int alertTitle = 0x7f0b0091;
    public static final int aligned = 0x7f0b0094;
    public static final int all = 0x7f0b0095;
    public static final int allStates = 0x7f0b0097;
    public static final int alternative_choices = 0x7f0b0098;
    public static final int amu_text = 0x7f0b00ac;
    public static final int androidx_compose_ui_view_composition_context = 0x7f0b00b5;
    public static final int animateToEnd = 0x7f0b00b7;
    public static final int animateToStart = 0x7f0b00b8;
    public static final int announcement_item_cta = 0x7f0b00b9;
    public static final int announcement_item_description = 0x7f0b00ba;
    public static final int announcement_item_icon = 0x7f0b00bb;
    public static final int announcement_item_title = 0x7f0b00bc;
    public static final int announcement_row = 0x7f0b00bd;
    public static final int announcement_row_cta = 0x7f0b00be;
    public static final int announcement_row_highlighted_content = 0x7f0b00bf;
    public static final int announcement_row_icon = 0x7f0b00c0;
    public static final int announcement_row_subtitle = 0x7f0b00c1;
    public static final int announcement_row_title = 0x7f0b00c2;
    public static final int antiClockwise = 0x7f0b00c3;
    public static final int anticipate = 0x7f0b00c4;
    public static final int appBarLayout = 0x7f0b00c5;
    public static final int arc = 0x7f0b00cd;
    public static final int asConfigured = 0x7f0b00da;
    public static final int async = 0x7f0b00dc;
    public static final int auto = 0x7f0b00de;
    public static final int autoComplete = 0x7f0b00df;
    public static final int autoCompleteToEnd = 0x7f0b00e0;
    public static final int autoCompleteToStart = 0x7f0b00e1;
    public static final int autofill_inline_suggestion_end_icon = 0x7f0b00e2;
    public static final int autofill_inline_suggestion_start_icon = 0x7f0b00e3;
    public static final int autofill_inline_suggestion_subtitle = 0x7f0b00e4;
    public static final int autofill_inline_suggestion_title = 0x7f0b00e5;
    public static final int automatic = 0x7f0b00e6;
    public static final int background = 0x7f0b00e9;
    public static final int balloon = 0x7f0b00ed;
    public static final int balloonOverlayView = 0x7f0b00ee;
    public static final int balloon_arrow = 0x7f0b00ef;
    public static final int balloon_card = 0x7f0b00f0;
    public static final int balloon_content = 0x7f0b00f1;
    public static final int balloon_text = 0x7f0b00f2;
    public static final int balloon_wrapper = 0x7f0b00f3;
    public static final int banner_button = 0x7f0b00f6;
    public static final int banner_ctaMessage = 0x7f0b00f7;
    public static final int banner_icon = 0x7f0b00f8;
    public static final int banner_illustration = 0x7f0b00f9;
    public static final int banner_layout = 0x7f0b00fa;
    public static final int banner_message = 0x7f0b00fb;
    public static final int banner_title = 0x7f0b00fc;
    public static final int barrier = 0x7f0b00fd;
    /**
     * barrier, barrier1 and barrier2 hold the consecutive values 0x7f0b00fd, 0x7f0b00fe and
     * 0x7f0b00ff. Do not rely on that adjacency: each constant must be referenced by name, because
     * neighbouring values are not promised to stay neighbours.
     */
    public static final int barrier1 = 0x7f0b00fe;
    public static final int barrier2 = 0x7f0b00ff;
    public static final int barrierBottom = 0x7f0b0100;
    public static final int barrierEnd = 0x7f0b0101;
    public static final int barrierStart = 0x7f0b0102;
    public static final int barrierTop = 0x7f0b0103;
    public static final int barrier_below_nearby = 0x7f0b0104;
    public static final int baseline = 0x7f0b010b;
    public static final int belowDayText = 0x7f0b0116;
    public static final int bestChoice = 0x7f0b0117;
    public static final int binding_reference = 0x7f0b011b;
    public static final int blocking = 0x7f0b0121;
    public static final int borderView = 0x7f0b012e;
    public static final int bottom = 0x7f0b012f;
    public static final int bottom_slide_up_animation = 0x7f0b0134;
    public static final int bounce = 0x7f0b0137;
    public static final int browser_actions_header_text = 0x7f0b0148;
    public static final int browser_actions_menu_item_icon = 0x7f0b0149;
    public static final int browser_actions_menu_item_text = 0x7f0b014a;
    public static final int browser_actions_menu_items = 0x7f0b014b;
    public static final int browser_actions_menu_view = 0x7f0b014c;
    public static final int bunnyImage = 0x7f0b0152;
    public static final int buttonLayout = 0x7f0b0157;
    public static final int buttonLayoutFlow = 0x7f0b0158;
    public static final int buttonPanel = 0x7f0b0159;
    public static final int button_complete_booking = 0x7f0b015b;
    public static final int calendar_day_icon = 0x7f0b0164;
    public static final int calendar_day_text_view = 0x7f0b0165;
    public static final int cancel_action = 0x7f0b016f;
    public static final int cancel_button = 0x7f0b0170;
    public static final int carryVelocity = 0x7f0b01a2;
    public static final int center = 0x7f0b01aa;
    public static final int centerCrop = 0x7f0b01ab;
    public static final int centerInside = 0x7f0b01ad;
    public static final int center_horizontal = 0x7f0b01ae;
    public static final int center_vertical = 0x7f0b01af;
    public static final int chain = 0x7f0b01b0;
    public static final int checkbox = 0x7f0b01ce;
    public static final int checked = 0x7f0b01d1;
    public static final int chevron = 0x7f0b01d7;
    public static final int chip = 0x7f0b01da;
    /**
     * chip, chip1, chip2 and chip3 are four distinct ints (0x7f0b01da through 0x7f0b01dd). The
     * numbered ones are not offsets from chip, so chip plus 2 is only equal to chip2 by
     * coincidence of this listing.
     */
    public static final int chip1 = 0x7f0b01db;
    public static final int chip2 = 0x7f0b01dc;
    public static final int chip3 = 0x7f0b01dd;
    public static final int chip_group = 0x7f0b01de;
    public static final int chronometer = 0x7f0b01e3;
    public static final int circle_center = 0x7f0b01e5;
    public static final int clear_text = 0x7f0b01eb;
    public static final int clicks_overlay = 0x7f0b01ec;
    public static final int clip_horizontal = 0x7f0b01ed;
    public static final int clip_vertical = 0x7f0b01ee;
    public static final int clockwise = 0x7f0b01ef;
    public static final int close = 0x7f0b01f0;
    public static final int closeButton = 0x7f0b01f1;
    public static final int closest = 0x7f0b01f7;
    public static final int coil_request_manager = 0x7f0b01f8;
    public static final int collapsingToolbar = 0x7f0b01fb;
    public static final int column = 0x7f0b0200;
    public static final int column_reverse = 0x7f0b0201;
    public static final int compose_view = 0x7f0b0217;
    public static final int compose_view_saveable_id_tag = 0x7f0b0218;
    public static final int compress = 0x7f0b021a;
    public static final int confirm_button = 0x7f0b0223;
    public static final int constraint = 0x7f0b022e;
    public static final int consume_window_insets_tag = 0x7f0b022f;
    /**
     * A view lookup by id returns null when the current layout holds no view with that id, so
     * having the constant does not mean a matching view exists at run time.
     */
    public static final int container = 0x7f0b0236;
    public static final int content = 0x7f0b0239;
    public static final int contentEndGuideline = 0x7f0b023a;
    public static final int contentPanel = 0x7f0b023d;
    public static final int contentStartGuideline = 0x7f0b023f;
    public static final int contentText = 0x7f0b0240;
    public static final int contentTextWrapper = 0x7f0b0241;
    public static final int contiguous = 0x7f0b0243;
    public static final int continuousVelocity = 0x7f0b0248;
    public static final int coordinator = 0x7f0b024e;
    public static final int cos = 0x7f0b0252;
    public static final int counterclockwise = 0x7f0b0257;
    public static final int cta_wrapper = 0x7f0b026e;
    public static final int currentState = 0x7f0b0271;
    public static final int custom = 0x7f0b0272;
    public static final int customPanel = 0x7f0b0273;
    public static final int cut = 0x7f0b0275;
    public static final int cvv_input_field = 0x7f0b0277;
    public static final int cvv_payment_method = 0x7f0b0278;
    public static final int cvv_subtitle = 0x7f0b0279;
    public static final int cvv_title = 0x7f0b027a;
    public static final int dark = 0x7f0b027b;
    public static final int dataBinding = 0x7f0b027c;
    public static final int date = 0x7f0b027d;
    public static final int dateSelectorView = 0x7f0b027f;
    public static final int date_picker_actions = 0x7f0b0280;
    public static final int decelerate = 0x7f0b0285;
    public static final int decelerateAndComplete = 0x7f0b0286;
    public static final int decline_cta = 0x7f0b0287;
    public static final int decor_content_parent = 0x7f0b0288;
    public static final int defaultStrategy = 0x7f0b028b;
    public static final int default_activity_button = 0x7f0b028c;
    public static final int deltaRelative = 0x7f0b0293;
    public static final int description = 0x7f0b02a5;
    public static final int design_bottom_sheet = 0x7f0b02a7;
    public static final int design_menu_item_action_area = 0x7f0b02a8;
    public static final int design_menu_item_action_area_stub = 0x7f0b02a9;
    public static final int design_menu_item_text = 0x7f0b02aa;
    public static final int design_navigation_view = 0x7f0b02ab;
    public static final int detail_item_desc = 0x7f0b02b1;
    public static final int detail_item_icon = 0x7f0b02b2;
    public static final int detail_item_title = 0x7f0b02b3;
    public static final int details_badge = 0x7f0b02b6;
    public static final int details_items = 0x7f0b02b7;
    public static final int details_title = 0x7f0b02b8;
    public static final int dialog_button = 0x7f0b02ba;
    public static final int disjoint = 0x7f0b02cb;
    public static final int dot = 0x7f0b02d4;
    public static final int dotContainer = 0x7f0b02d5;
    public static final int dotIndicator = 0x7f0b02d6;
    public static final int dragAnticlockwise = 0x7f0b02d9;
    public static final int dragClockwise = 0x7f0b02da;
    public static final int dragDown = 0x7f0b02db;
    public static final int dragEnd = 0x7f0b02dc;
    public static final int dragLeft = 0x7f0b02dd;
    public static final int dragRight = 0x7f0b02de;
    public static final int dragStart = 0x7f0b02df;
    public static final int dragUp = 0x7f0b02e0;
    public static final int dropdown_editable = 0x7f0b02eb;
    public static final int dropdown_menu = 0x7f0b02ec;
    public static final int dropdown_noneditable = 0x7f0b02ed;
    public static final int easeIn = 0x7f0b02f2;
    public static final int easeInOut = 0x7f0b02f3;
    public static final int easeOut = 0x7f0b02f4;
    public static final int east = 0x7f0b02f5;
    public static final int editButton = 0x7f0b02f6;
    public static final int edit_query = 0x7f0b02f9;
    public static final int edit_text_id = 0x7f0b02fa;
    public static final int edittext_dropdown_editable = 0x7f0b02fb;
    public static final int edittext_dropdown_noneditable = 0x7f0b02fc;
    public static final int elastic = 0x7f0b02fd;
    public static final int empty_view = 0x7f0b030a;
    public static final int enable_locations_banner = 0x7f0b030b;
    /**
     * end (0x7f0b030c) is the lowercase twin of END above; switching between the two in code
     * changes which id is compared.
     */
    public static final int end = 0x7f0b030c;
    public static final int endToStart = 0x7f0b0311;
    public static final int end_padder = 0x7f0b0316;
    public static final int errorView = 0x7f0b031c;
    public static final int expand_activities_button = 0x7f0b035b;
    public static final int expanded_menu = 0x7f0b035c;
    public static final int fade = 0x7f0b0363;
    public static final int fill = 0x7f0b038f;
    public static final int fill_horizontal = 0x7f0b0390;
    public static final int fill_vertical = 0x7f0b0391;
    public static final int filled = 0x7f0b0392;
    /**
     * fitCenter is the camel-case twin of FIT_CENTER listed near the top; the two values are far
     * apart because ASCII order puts every uppercase name first.
     */
    public static final int fitCenter = 0x7f0b03b7;
    public static final int fitEnd = 0x7f0b03b8;
    public static final int fitStart = 0x7f0b03b9;
    public static final int fitXY = 0x7f0b03bb;
    public static final int fixed = 0x7f0b03bc;
    public static final int flex_end = 0x7f0b03c2;
    public static final int flex_start = 0x7f0b03c3;
    public static final int flip = 0x7f0b03f9;
    public static final int floating = 0x7f0b03fa;
    public static final int footer = 0x7f0b03fd;
    public static final int forever = 0x7f0b0401;
    public static final int fragmentDateSelector = 0x7f0b0404;
    public static final int fragment_container_view_tag = 0x7f0b0408;
    public static final int frost = 0x7f0b0414;
    public static final int fullscreen_header = 0x7f0b0441;
    public static final int galleryPager = 0x7f0b0444;
    public static final int gallery_tag = 0x7f0b0447;
    public static final int ghost_view = 0x7f0b0459;
    public static final int ghost_view_holder = 0x7f0b045a;
    public static final int glide_custom_view_target_tag = 0x7f0b045c;
    public static final int gone = 0x7f0b045d;
    public static final int group_divider = 0x7f0b046a;
    public static final int guideForOverlay = 0x7f0b0488;
    public static final int guideline = 0x7f0b048a;
    public static final int gvMonthView = 0x7f0b048f;
    public static final int hardware = 0x7f0b0490;
    public static final int headerContent = 0x7f0b0494;
    public static final int headerScrolling = 0x7f0b049a;
    public static final int header_title = 0x7f0b04a3;
    /**
     * View.setTag(int, Object) expects its key to be an id declared in the application's
     * resources. An int taken from this class meets that rule, while a hand-picked literal may be
     * rejected with an IllegalArgumentException.
     */
    public static final int hide_graphics_layer_in_inspector_tag = 0x7f0b04af;
    public static final int hide_ime_id = 0x7f0b04b0;
    public static final int hide_in_inspector_tag = 0x7f0b04b1;
    public static final int home = 0x7f0b04b7;
    public static final int honorRequest = 0x7f0b04bb;
    public static final int horizontal = 0x7f0b04cb;
    public static final int horizontal_only = 0x7f0b04cc;
    public static final int hotelImage = 0x7f0b04d0;
    public static final int hybrid = 0x7f0b04df;
    public static final int icon = 0x7f0b04e0;
    public static final int icon_container = 0x7f0b04e3;
    public static final int icon_group = 0x7f0b04e7;
    public static final int icon_only = 0x7f0b04e9;
    public static final int ignore = 0x7f0b04ec;
    public static final int ignoreRequest = 0x7f0b04ed;
    public static final int illustration = 0x7f0b04ee;
    public static final int image = 0x7f0b04ef;
    public static final int imageArea = 0x7f0b04f0;
    public static final int image_gallery = 0x7f0b04f4;
    public static final int image_gallery_container = 0x7f0b04f5;
    public static final int immediateStop = 0x7f0b04f9;
    public static final int included = 0x7f0b0502;
    public static final int info = 0x7f0b0507;
    public static final int infoActionLayout = 0x7f0b0508;
    public static final int info_card_item_container = 0x7f0b050c;
    public static final int inputExtractAccessories = 0x7f0b0511;
    public static final int inputExtractAction = 0x7f0b0512;
    public static final int input_field_helper_text = 0x7f0b0513;
    public static final int input_field_text_input_counter = 0x7f0b0514;
    public static final int input_field_text_input_error = 0x7f0b0515;
    public static final int inspection_slot_table_set = 0x7f0b0517;
    public static final int invisible = 0x7f0b051c;
    public static final int inward = 0x7f0b051d;
    public static final int italic = 0x7f0b051f;
    public static final int item_content = 0x7f0b0524;
    public static final int item_primary_lottie_view = 0x7f0b052c;
    public static final int item_top_illustration = 0x7f0b053a;
    public static final int item_touch_helper_previous_elevation = 0x7f0b053c;
    public static final int jumpToEnd = 0x7f0b0552;
    public static final int jumpToStart = 0x7f0b0553;
    public static final int labeled = 0x7f0b057c;
    public static final int layout = 0x7f0b0586;
    public static final int left = 0x7f0b0590;
    public static final int leftButton = 0x7f0b0591;
    public static final int leftToRight = 0x7f0b0593;
    public static final int light = 0x7f0b0599;
    /**
     * line1 and line3 hold the adjacent values 0x7f0b059d and 0x7f0b059e. The numbers in the names
     * say nothing about the values, so neither can be derived from the other.
     */
    public static final int line1 = 0x7f0b059d;
    public static final int line3 = 0x7f0b059e;
    public static final int lineItemContainer = 0x7f0b059f;
    public static final int line_item_cta = 0x7f0b05a1;
    public static final int line_item_descriptions = 0x7f0b05a2;
    public static final int line_item_icon = 0x7f0b05a3;
    public static final int line_item_title = 0x7f0b05a4;
    public static final int linear = 0x7f0b05a5;
    public static final int linearLayoutAdapter = 0x7f0b05a7;
    public static final int linearLayoutChildBindings = 0x7f0b05a8;
    public static final int listMode = 0x7f0b05ae;
    public static final int list_banners_container = 0x7f0b05b1;
    public static final int list_item = 0x7f0b05b6;
    public static final int loadableCtaButton = 0x7f0b05b7;
    public static final int loadingComposeView = 0x7f0b05ba;
    public static final int loadingDescription = 0x7f0b05bb;
    public static final int loadingIndicator = 0x7f0b05bc;
    public static final int location = 0x7f0b05c1;
    public static final int locationSearchEditText = 0x7f0b05c8;
    public static final int logarithmic = 0x7f0b05ef;
    public static final int lottieView = 0x7f0b05f1;
    public static final int lottie_layer_name = 0x7f0b05f2;
    public static final int lvMonths = 0x7f0b05fa;
    public static final int markwon_drawables_scheduler = 0x7f0b0611;
    /**
     * Because every field here is a compile-time constant, each can serve as a case label in a
     * switch over an int id; two labels in one switch must still resolve to different values or
     * the switch will not compile.
     */
    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0b0612;
    public static final int masked = 0x7f0b0613;
    public static final int match_constraint = 0x7f0b0614;
    public static final int match_parent = 0x7f0b0615;
    public static final int material_clock_display = 0x7f0b0617;
    public static final int material_clock_face = 0x7f0b0618;
    public static final int material_clock_hand = 0x7f0b0619;
    public static final int material_clock_period_am_button = 0x7f0b061a;
    public static final int material_clock_period_pm_button = 0x7f0b061b;
    public static final int material_clock_period_toggle = 0x7f0b061c;
    public static final int material_hour_text_input = 0x7f0b061d;
    public static final int material_hour_tv = 0x7f0b061e;
    public static final int material_label = 0x7f0b061f;
    public static final int material_minute_text_input = 0x7f0b0620;
    public static final int material_minute_tv = 0x7f0b0621;
    public static final int material_textinput_timepicker = 0x7f0b0622;
    public static final int material_timepicker_cancel_button = 0x7f0b0623;
    public static final int material_timepicker_container = 0x7f0b0624;
    public static final int material_timepicker_edit_text = 0x7f0b0625;
    public static final int material_timepicker_mode_button = 0x7f0b0626;
    public static final int material_timepicker_ok_button = 0x7f0b0627;
    public static final int material_timepicker_view = 0x7f0b0628;
    public static final int material_value_index = 0x7f0b0629;
    public static final int matrix = 0x7f0b062a;
    public static final int max_slider_thumb = 0x7f0b062b;
    public static final int media_actions = 0x7f0b064b;
    public static final int media_controller_compat_view_tag = 0x7f0b064c;
    public static final int message = 0x7f0b0653;
    public static final int message_icon = 0x7f0b0654;
    public static final int message_text = 0x7f0b0655;
    public static final int messages = 0x7f0b0657;
    public static final int middle = 0x7f0b065a;
    public static final int min_slider_thumb = 0x7f0b065f;
    public static final int mini = 0x7f0b0661;
    public static final int month_grid = 0x7f0b066c;
    public static final int month_navigation_bar = 0x7f0b066d;
    public static final int month_navigation_fragment_toggle = 0x7f0b066e;
    public static final int month_navigation_next = 0x7f0b066f;
    public static final int month_navigation_previous = 0x7f0b0670;
    public static final int month_title = 0x7f0b0671;
    public static final int motion_base = 0x7f0b0675;
    public static final int mtrl_anchor_parent = 0x7f0b0676;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0b0677;
    public static final int mtrl_calendar_days_of_week = 0x7f0b0678;
    public static final int mtrl_calendar_frame = 0x7f0b0679;
    public static final int mtrl_calendar_main_pane = 0x7f0b067a;
    public static final int mtrl_calendar_months = 0x7f0b067b;
    public static final int mtrl_calendar_selection_frame = 0x7f0b067c;
    public static final int mtrl_calendar_text_input_frame = 0x7f0b067d;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0b067e;
    public static final int mtrl_card_checked_layer_id = 0x7f0b067f;
    public static final int mtrl_child_content_container = 0x7f0b0680;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0b0681;
    public static final int mtrl_motion_snapshot_view = 0x7f0b0682;
    public static final int mtrl_picker_fullscreen = 0x7f0b0683;
    public static final int mtrl_picker_header = 0x7f0b0684;
    public static final int mtrl_picker_header_selection_text = 0x7f0b0685;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0b0686;
    public static final int mtrl_picker_header_toggle = 0x7f0b0687;
    public static final int mtrl_picker_text_input_date = 0x7f0b0688;
    public static final int mtrl_picker_text_input_range_end = 0x7f0b0689;
    public static final int mtrl_picker_text_input_range_start = 0x7f0b068a;
    public static final int mtrl_picker_title_text = 0x7f0b068b;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0b068c;
    public static final int multiply = 0x7f0b0695;
    public static final int navigation_bar_item_active_indicator_view = 0x7f0b06a1;
    public static final int navigation_bar_item_icon_container = 0x7f0b06a2;
    public static final int navigation_bar_item_icon_view = 0x7f0b06a3;
    public static final int navigation_bar_item_labels_group = 0x7f0b06a4;
    public static final int navigation_bar_item_large_label_view = 0x7f0b06a5;
    public static final int navigation_bar_item_small_label_view = 0x7f0b06a6;
    public static final int navigation_header_container = 0x7f0b06a8;
    public static final int neverCompleteToEnd = 0x7f0b06b5;
    public static final int neverCompleteToStart = 0x7f0b06b6;
    public static final int noState = 0x7f0b06cb;
    public static final int nonExistent = 0x7f0b06d9;
    public static final int none = 0x7f0b06da;
    public static final int normal = 0x7f0b06db;
    public static final int north = 0x7f0b06dc;
    public static final int notification_background = 0x7f0b06de;
    public static final int notification_main_column = 0x7f0b06df;
    public static final int notification_main_column_container = 0x7f0b06e0;
    public static final int nowrap = 0x7f0b06e1;
    public static final int off = 0x7f0b06e2;
    public static final int offer_detail_icon = 0x7f0b06e8;
    public static final int offer_detail_text = 0x7f0b06e9;
    public static final int on = 0x7f0b06ec;
    public static final int onAttachStateChangeListener = 0x7f0b06ed;
    public static final int onClickListener = 0x7f0b06ee;
    public static final int onClickListenerKey = 0x7f0b06ef;
    public static final int onDateChanged = 0x7f0b06f0;
    public static final int outerContainer = 0x7f0b0713;
    public static final int outerFrame = 0x7f0b0714;
    public static final int outline = 0x7f0b0715;
    public static final int outward = 0x7f0b0716;
    public static final int overlay = 0x7f0b0719;
    public static final int overshoot = 0x7f0b071a;
    public static final int packed = 0x7f0b071b;
    public static final int parallax = 0x7f0b071e;
    public static final int parent = 0x7f0b071f;
    public static final int parentPanel = 0x7f0b0720;
    public static final int parentRelative = 0x7f0b0721;
    public static final int parent_matrix = 0x7f0b0722;
    public static final int paris_tag_view_style = 0x7f0b0723;
    public static final int password_toggle = 0x7f0b0736;
    public static final int path = 0x7f0b073b;
    public static final int pathRelative = 0x7f0b073c;
    public static final int paymentMethodBrand = 0x7f0b074c;
    public static final int paymentMethodChoose = 0x7f0b074d;
    public static final int paymentMethodDigits = 0x7f0b074f;
    public static final int paymentMethodIcon = 0x7f0b0750;
    public static final int payment_method = 0x7f0b0757;
    public static final int payment_method_text = 0x7f0b0759;
    public static final int percent = 0x7f0b0768;
    public static final int pin = 0x7f0b0771;
    public static final int placeholderImage = 0x7f0b0772;
    public static final int position = 0x7f0b077a;
    public static final int postLayout = 0x7f0b077b;
    public static final int price_freeze_chevron = 0x7f0b07b5;
    public static final int primaryButton = 0x7f0b07da;
    public static final int primary_cta = 0x7f0b07dd;
    public static final int progress_circular = 0x7f0b07e6;
    public static final int progress_horizontal = 0x7f0b07e7;
    public static final int radio = 0x7f0b07f9;
    public static final int range_slider_graph = 0x7f0b07fe;
    public static final int range_slider_widget = 0x7f0b07ff;
    public static final int rectangles = 0x7f0b0825;
    public static final int recyclerConfigureListenerOnlyOnce = 0x7f0b0826;
    public static final int remote_ui_content = 0x7f0b0836;
    public static final int remote_ui_row_checkbox = 0x7f0b0838;
    public static final int remote_ui_row_toggle = 0x7f0b0839;
    public static final int remoteui_fragments_container = 0x7f0b083b;
    public static final int remoteui_fragments_container_with_tab_bar = 0x7f0b083c;
    public static final int report_drawn = 0x7f0b0841;
    public static final int restart = 0x7f0b084b;
    public static final int reverse = 0x7f0b085b;
    public static final int reverseSawtooth = 0x7f0b085c;
    public static final int right = 0x7f0b086c;
    public static final int rightButton = 0x7f0b086d;
    public static final int rightToLeft = 0x7f0b086e;
    public static final int right_icon = 0x7f0b086f;
    public static final int right_item = 0x7f0b0870;
    public static final int right_side = 0x7f0b0872;
    public static final int root_calendar_day_cell = 0x7f0b0878;
    public static final int rounded = 0x7f0b087b;
    public static final int row = 0x7f0b0881;
    public static final int row_index_key = 0x7f0b0882;
    public static final int row_reverse = 0x7f0b0883;
    public static final int runningBunnyAnimation = 0x7f0b0885;
    public static final int runningBunnyDescription = 0x7f0b0886;
    public static final int runningBunnyView = 0x7f0b0889;
    public static final int satellite = 0x7f0b0898;
    public static final int save_non_transition_alpha = 0x7f0b089d;
    public static final int save_overlay_view = 0x7f0b089e;
    public static final int sawtooth = 0x7f0b08a5;
    public static final int scale = 0x7f0b08a6;
    public static final int screen = 0x7f0b08a8;
    public static final int scrollIndicatorDown = 0x7f0b08ab;
    public static final int scrollIndicatorUp = 0x7f0b08ac;
    public static final int scrollView = 0x7f0b08ad;
    public static final int scrollable = 0x7f0b08b0;
    public static final int search_badge = 0x7f0b08ba;
    public static final int search_bar = 0x7f0b08bb;
    public static final int search_button = 0x7f0b08bc;
    public static final int search_close_btn = 0x7f0b08bf;
    public static final int search_edit_frame = 0x7f0b08c0;
    public static final int search_go_btn = 0x7f0b08c1;
    public static final int search_mag_icon = 0x7f0b08c3;
    public static final int search_plate = 0x7f0b08c4;
    public static final int search_src_text = 0x7f0b08c6;
    public static final int search_voice_btn = 0x7f0b08c8;
    public static final int secondaryButton = 0x7f0b08df;
    public static final int secondary_cta = 0x7f0b08e2;
    public static final int section_content = 0x7f0b08e8;
    public static final int select_dialog_listview = 0x7f0b0906;
    public static final int selected = 0x7f0b0909;
    public static final int selection_type = 0x7f0b0910;
    public static final int separator = 0x7f0b0916;
    public static final int sharedValueSet = 0x7f0b091e;
    public static final int sharedValueUnset = 0x7f0b091f;
    public static final int shortcut = 0x7f0b092a;
    public static final int sin = 0x7f0b093f;
    public static final int single = 0x7f0b0940;
    public static final int skipped = 0x7f0b0943;
    public static final int slide = 0x7f0b0950;
    public static final int slider_background_left = 0x7f0b0952;
    public static final int slider_background_right = 0x7f0b0953;
    public static final int slider_end_label = 0x7f0b0954;
    public static final int slider_graph = 0x7f0b0955;
    public static final int slider_mid_label = 0x7f0b0956;
    public static final int slider_start_label = 0x7f0b0957;
    public static final int slider_thumb = 0x7f0b0958;
    public static final int slider_widget = 0x7f0b0959;
    public static final int snackbar_action = 0x7f0b095d;
    public static final int snackbar_text = 0x7f0b0960;
    public static final int software = 0x7f0b0963;
    public static final int south = 0x7f0b0965;
    public static final int space_around = 0x7f0b0966;
    public static final int space_between = 0x7f0b0967;
    public static final int space_evenly = 0x7f0b0968;
    public static final int spacer = 0x7f0b0969;
    public static final int special_effects_controller_view_tag = 0x7f0b096c;
    public static final int spline = 0x7f0b0970;
    public static final int split_action_bar = 0x7f0b0971;
    public static final int spread = 0x7f0b0972;
    public static final int spread_inside = 0x7f0b0973;
    public static final int spring = 0x7f0b0974;
    public static final int square = 0x7f0b0975;
    public static final int src_atop = 0x7f0b0976;
    public static final int src_in = 0x7f0b0977;
    public static final int src_over = 0x7f0b0978;
    public static final int standalone_info_card = 0x7f0b0979;
    public static final int standard = 0x7f0b097a;
    /**
     * start (0x7f0b097d) is the lowercase counterpart of START (0x7f0b0010); code handling both
     * must name both.
     */
    public static final int start = 0x7f0b097d;
    public static final int startHorizontal = 0x7f0b0980;
    public static final int startToEnd = 0x7f0b0982;
    public static final int startVertical = 0x7f0b0983;
    public static final int staticLayout = 0x7f0b0984;
    public static final int staticPostLayout = 0x7f0b0985;
    public static final int status_bar_latest_event_content = 0x7f0b0986;
    public static final int stop = 0x7f0b098c;
    public static final int stretch = 0x7f0b0996;
    public static final int submenuarrow = 0x7f0b099c;
    public static final int submit_area = 0x7f0b099f;
    public static final int subtitle = 0x7f0b09a1;
    public static final int summary_item_cta_text = 0x7f0b09a5;
    public static final int summary_item_description = 0x7f0b09a6;
    public static final int summary_item_icon = 0x7f0b09a7;
    public static final int summary_item_title = 0x7f0b09a8;
    public static final int swipeArrow = 0x7f0b09ae;
    /**
     * swipeButton (0x7f0b09af) and swipe_button (0x7f0b09b3) differ only by an underscore and case
     * yet are separate ids, so matching on one never catches the other.
     */
    public static final int swipeButton = 0x7f0b09af;
    public static final int swipeIcon = 0x7f0b09b0;
    public static final int swipeLabel = 0x7f0b09b1;
    public static final int swipeTitle = 0x7f0b09b2;
    public static final int swipe_button = 0x7f0b09b3;
    public static final int tabMode = 0x7f0b09bb;
    /**
     * The tag_ names that follow form one run in sorted order with consecutive values from
     * 0x7f0b09be to 0x7f0b09ca. Each is still looked up by its own name, and any of them can key
     * View.setTag(int, Object).
     */
    public static final int tag_accessibility_actions = 0x7f0b09be;
    public static final int tag_accessibility_clickable_spans = 0x7f0b09bf;
    public static final int tag_accessibility_heading = 0x7f0b09c0;
    public static final int tag_accessibility_pane_title = 0x7f0b09c1;
    public static final int tag_on_apply_window_listener = 0x7f0b09c2;
    public static final int tag_on_receive_content_listener = 0x7f0b09c3;
    public static final int tag_on_receive_content_mime_types = 0x7f0b09c4;
    public static final int tag_screen_reader_focusable = 0x7f0b09c5;
    public static final int tag_state_description = 0x7f0b09c6;
    public static final int tag_transition_group = 0x7f0b09c7;
    public static final int tag_unhandled_key_event_manager = 0x7f0b09c8;
    public static final int tag_unhandled_key_listeners = 0x7f0b09c9;
    public static final int tag_window_insets_animation_callback = 0x7f0b09ca;
    public static final int takeover_close_button = 0x7f0b09d7;
    public static final int takeover_items = 0x7f0b09d8;
    public static final int terrain = 0x7f0b09e2;
    public static final int test_checkbox_android_button_tint = 0x7f0b09e4;
    public static final int test_checkbox_app_button_tint = 0x7f0b09e5;
    public static final int test_radiobutton_android_button_tint = 0x7f0b09e6;
    public static final int test_radiobutton_app_button_tint = 0x7f0b09e7;
    public static final int text = 0x7f0b09ea;
    public static final int text2 = 0x7f0b09eb;
    public static final int textSpacerNoButtons = 0x7f0b09ed;
    public static final int textSpacerNoTitle = 0x7f0b09ee;
    public static final int textWatcher = 0x7f0b09f3;
    public static final int text_badge = 0x7f0b09f5;
    public static final int text_input_end_icon = 0x7f0b09f6;
    public static final int text_input_error_icon = 0x7f0b09f7;
    public static final int text_input_start_icon = 0x7f0b09f8;
    public static final int textinput_counter = 0x7f0b09fa;
    public static final int textinput_error = 0x7f0b09fb;
    public static final int textinput_helper_text = 0x7f0b09fc;
    public static final int textinput_placeholder = 0x7f0b09fd;
    public static final int textinput_prefix_text = 0x7f0b09fe;
    public static final int textinput_suffix_text = 0x7f0b09ff;
    public static final int time = 0x7f0b0a04;
    public static final int time_row_icon = 0x7f0b0a15;
    public static final int tip_close = 0x7f0b0a19;
    public static final int title = 0x7f0b0a1f;
    public static final int title1 = 0x7f0b0a20;
    public static final int title2 = 0x7f0b0a21;
    public static final int titleCta = 0x7f0b0a23;
    public static final int titleDividerNoCustom = 0x7f0b0a24;
    public static final int titleSeparator = 0x7f0b0a25;
    public static final int title_template = 0x7f0b0a27;
    public static final int tool_text = 0x7f0b0a2e;
    public static final int toolbar = 0x7f0b0a2f;
    public static final int toolbar_layout = 0x7f0b0a31;
    public static final int top = 0x7f0b0a33;
    public static final int topPanel = 0x7f0b0a35;
    public static final int touch_outside = 0x7f0b0a3d;
    public static final int transition_current_scene = 0x7f0b0a40;
    public static final int transition_layout_save = 0x7f0b0a41;
    public static final int transition_position = 0x7f0b0a42;
    public static final int transition_scene_layoutid_cache = 0x7f0b0a43;
    public static final int transition_transform = 0x7f0b0a44;
    public static final int triangle = 0x7f0b0a58;
    public static final int tvMonthLabel = 0x7f0b0a7f;
    public static final int two = 0x7f0b0a92;
    public static final int unchecked = 0x7f0b0a94;
    public static final int uniform = 0x7f0b0a95;
    public static final int unlabeled = 0x7f0b0a97;
    public static final int up = 0x7f0b0a9a;
    public static final int vertical = 0x7f0b0aa8;
    public static final int vertical_only = 0x7f0b0aa9;
    public static final int viewDateBeginState = 0x7f0b0aab;
    public static final int viewDateEndState = 0x7f0b0aac;
    public static final int view_offset_helper = 0x7f0b0ab6;
    public static final int view_slider = 0x7f0b0abf;
    public static final int view_transition = 0x7f0b0ac1;
    public static final int view_tree_lifecycle_owner = 0x7f0b0ac2;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b0ac3;
    public static final int view_tree_saved_state_registry_owner = 0x7f0b0ac4;
    public static final int view_tree_view_model_store_owner = 0x7f0b0ac5;
    public static final int visible = 0x7f0b0ad0;
    public static final int visible_removing_fragment_view_tag = 0x7f0b0ad1;
    /**
     * web_view (0x7f0b0aee) and webview (0x7f0b0aef) are two distinct constants one apart; only
     * the underscore separates their names.
     */
    public static final int web_view = 0x7f0b0aee;
    public static final int webview = 0x7f0b0aef;
    public static final int weekdaysHeader = 0x7f0b0af0;
    public static final int west = 0x7f0b0af1;
    public static final int wide = 0x7f0b0af8;
    public static final int window = 0x7f0b0af9;
    public static final int wishlist_icon_background = 0x7f0b0afa;
    public static final int wishlist_icon_container = 0x7f0b0afb;
    public static final int withinBounds = 0x7f0b0afd;
    public static final int wrap = 0x7f0b0afe;
    public static final int wrap_content = 0x7f0b0aff;
    public static final int wrap_content_constrained = 0x7f0b0b00;
    public static final int wrap_reverse = 0x7f0b0b01;
    public static final int wrapped_composition_tag = 0x7f0b0b02;
    public static final int x_left = 0x7f0b0b04;
    public static final int x_right = 0x7f0b0b05;
    public static final int zero_corner_chip = 0x7f0b0b06;
    /**
     * This last field holds the highest value in the list, 0x7f0b0b0d, and is the last one that
     * sorts by name. A constant added by hand would have to keep both orders and avoid any value
     * already used.
     */
    public static final int zoomableHotelImage = 0x7f0b0b0d;

    /**
     * Private and empty, so no instance is ever made; the class exists only as a namespace for the
     * static constants above.
     */
    private R$id() {
    }
}
