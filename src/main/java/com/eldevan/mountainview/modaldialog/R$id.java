/*
 * Holds a fixed, read-only table of named int identifiers in one final class that cannot be
 * instantiated, and other code reads them as static fields. Every value has the upper sixteen bits
 * 0x7f0a. The fields are declared in ASCII order of their names, with uppercase names before
 * lowercase ones, and their values rise strictly along that order, so no two names share a value.
 * Most fields are compile-time constants, which Java resolves to their values in the code that
 * reads them. Nine are blank finals that get their values in the static initializer at the end, so
 * reading them is an ordinary run-time field read that first runs that initializer.
 */
package com.eldevan.mountainview.modaldialog;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated from outside. Every member is a static field, read as R$id.name without an
 * instance.
 */
public final class R$id {

    /**
     * The uppercase names come first because uppercase letters sort before lowercase in ASCII. The
     * values start at the lowest one in the table, 0x7f0a0001. The low halves 0x0003 and 0x0004
     * are not used here, so the values are ordered but not contiguous.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * END (0x7f0a0005) and the lowercase end (0x7f0a030c) are two separate fields because Java
     * names are case-sensitive. Writing one where the other was meant still compiles but gives a
     * different value.
     */
    public static final int END = 0x7f0a0005;

    public static final int NO_DEBUG = 0x7f0a000b;

    public static final int SHOW_ALL = 0x7f0a000d;

    public static final int SHOW_PATH = 0x7f0a000e;

    public static final int SHOW_PROGRESS = 0x7f0a000f;

    /**
     * START is 0x7f0a0010, while the lowercase start further down is 0x7f0a097d, the same case
     * split as END. The low half 0x0011 between START and TOP_END is not held by any field.
     */
    public static final int START = 0x7f0a0010;

    public static final int TOP_END = 0x7f0a0012;

    public static final int TOP_START = 0x7f0a0013;

    public static final int accelerate = 0x7f0a0019;

    /**
     * After the shared prefix, "action" sorts before "custom", so this field comes before the
     * custom actions, and its value 0x7f0a001e sits one below the first of them.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a001e;

    /**
     * The 32 custom-action fields, with suffixes 0 to 31, fill the low halves 0x001f through
     * 0x003e with no gap. They follow the string order of their names, not numeric order. So an
     * index cannot be turned into a value by adding it to this one: 0x7f0a001f + 2 gives
     * 0x7f0a0021, which is accessibility_custom_action_10, not _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a001f;

    public static final int accessibility_custom_action_1 = 0x7f0a0020;

    /**
     * Suffix 10 follows suffix 1 directly (0x0020, then 0x0021) because the string "10" sorts
     * right after "1". Suffixes 10 through 19 take 0x0021 to 0x002a.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0021;

    public static final int accessibility_custom_action_11 = 0x7f0a0022;

    public static final int accessibility_custom_action_12 = 0x7f0a0023;

    public static final int accessibility_custom_action_13 = 0x7f0a0024;

    public static final int accessibility_custom_action_14 = 0x7f0a0025;

    public static final int accessibility_custom_action_15 = 0x7f0a0026;

    public static final int accessibility_custom_action_16 = 0x7f0a0027;

    public static final int accessibility_custom_action_17 = 0x7f0a0028;

    public static final int accessibility_custom_action_18 = 0x7f0a0029;

    public static final int accessibility_custom_action_19 = 0x7f0a002a;

    /**
     * Suffix 2 lands at 0x002b, eleven above suffix 1 (0x0020), because the ten fields for 10 to
     * 19 sit between them. In the same way, suffixes 20 to 29 take 0x002c to 0x0035 before suffix
     * 3.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a002b;

    public static final int accessibility_custom_action_20 = 0x7f0a002c;

    public static final int accessibility_custom_action_21 = 0x7f0a002d;

    public static final int accessibility_custom_action_22 = 0x7f0a002e;

    public static final int accessibility_custom_action_23 = 0x7f0a002f;

    public static final int accessibility_custom_action_24 = 0x7f0a0030;

    public static final int accessibility_custom_action_25 = 0x7f0a0031;

    public static final int accessibility_custom_action_26 = 0x7f0a0032;

    public static final int accessibility_custom_action_27 = 0x7f0a0033;

    public static final int accessibility_custom_action_28 = 0x7f0a0034;

    public static final int accessibility_custom_action_29 = 0x7f0a0035;

    public static final int accessibility_custom_action_3 = 0x7f0a0036;

    /**
     * Only suffixes 30 and 31 sort between "3" and "4", so they take 0x0037 and 0x0038. From
     * suffix 4 on, the values 0x0039 to 0x003e happen to follow numeric order.
     */
    public static final int accessibility_custom_action_30 = 0x7f0a0037;

    public static final int accessibility_custom_action_31 = 0x7f0a0038;

    public static final int accessibility_custom_action_4 = 0x7f0a0039;

    public static final int accessibility_custom_action_5 = 0x7f0a003a;

    public static final int accessibility_custom_action_6 = 0x7f0a003b;

    public static final int accessibility_custom_action_7 = 0x7f0a003c;

    public static final int accessibility_custom_action_8 = 0x7f0a003d;

    /**
     * Suffix 9, at 0x7f0a003e, is the highest value in the custom-action run. The next field jumps
     * to 0x0044, so the low halves 0x003f to 0x0043 are not used in this table.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a003e;

    /**
     * actionDown, actionDownUp and actionUp come before action_bar because 'D' (0x44) and 'U'
     * (0x55) sort before '_' (0x5f). Their values 0x0044 to 0x0046 follow the same order.
     */
    public static final int actionDown = 0x7f0a0044;

    public static final int actionDownUp = 0x7f0a0045;

    public static final int actionUp = 0x7f0a0046;

    public static final int action_bar = 0x7f0a0048;

    public static final int action_bar_activity_content = 0x7f0a0049;

    public static final int action_bar_container = 0x7f0a004a;

    public static final int action_bar_root = 0x7f0a004b;

    public static final int action_bar_spinner = 0x7f0a004c;

    public static final int action_bar_subtitle = 0x7f0a004d;

    public static final int action_bar_title = 0x7f0a004e;

    public static final int action_container = 0x7f0a0050;

    public static final int action_context_bar = 0x7f0a0051;

    public static final int action_divider = 0x7f0a0053;

    public static final int action_image = 0x7f0a005a;

    public static final int action_menu_divider = 0x7f0a005b;

    public static final int action_menu_presenter = 0x7f0a005c;

    public static final int action_mode_bar = 0x7f0a005d;

    public static final int action_mode_bar_stub = 0x7f0a005e;

    public static final int action_mode_close_button = 0x7f0a005f;

    public static final int action_text = 0x7f0a0067;

    public static final int actions = 0x7f0a0069;

    public static final int activity_chooser_view_content = 0x7f0a006e;

    /**
     * The values jump from add (0x0071) to alertTitle (0x0091), so the 31 low halves 0x0072 to
     * 0x0090 have no field here.
     */
    public static final int add = 0x7f0a0071;

    public static final int alertTitle = 0x7f0a0091;

    public static final int aligned = 0x7f0a0094;

    public static final int all = 0x7f0a0095;

    public static final int allStates = 0x7f0a0097;

    public static final int alternative_choices = 0x7f0a0098;

    public static final int androidx_compose_ui_view_composition_context = 0x7f0a00b5;

    public static final int animateToEnd = 0x7f0a00b7;

    public static final int animateToStart = 0x7f0a00b8;

    public static final int announcement_row = 0x7f0a00bd;

    public static final int announcement_row_cta = 0x7f0a00be;

    public static final int announcement_row_highlighted_content = 0x7f0a00bf;

    public static final int announcement_row_icon = 0x7f0a00c0;

    public static final int announcement_row_subtitle = 0x7f0a00c1;

    public static final int announcement_row_title = 0x7f0a00c2;

    public static final int antiClockwise = 0x7f0a00c3;

    public static final int anticipate = 0x7f0a00c4;

    public static final int arc = 0x7f0a00cd;

    public static final int asConfigured = 0x7f0a00da;

    public static final int async = 0x7f0a00dc;

    public static final int auto = 0x7f0a00de;

    public static final int autoComplete = 0x7f0a00df;

    public static final int autoCompleteToEnd = 0x7f0a00e0;

    public static final int autoCompleteToStart = 0x7f0a00e1;

    public static final int automatic = 0x7f0a00e6;

    public static final int background = 0x7f0a00e9;

    public static final int banner_button = 0x7f0a00f6;

    public static final int banner_ctaMessage = 0x7f0a00f7;

    public static final int banner_icon = 0x7f0a00f8;

    public static final int banner_illustration = 0x7f0a00f9;

    public static final int banner_layout = 0x7f0a00fa;

    public static final int banner_message = 0x7f0a00fb;

    public static final int banner_title = 0x7f0a00fc;

    /**
     * barrier, barrier1 and barrier2 take the consecutive values 0x00fd to 0x00ff. Digits sort
     * before '_', so barrier_below_nearby comes after them at 0x0104, past a gap.
     */
    public static final int barrier = 0x7f0a00fd;

    public static final int barrier1 = 0x7f0a00fe;

    public static final int barrier2 = 0x7f0a00ff;

    public static final int barrier_below_nearby = 0x7f0a0104;

    public static final int baseline = 0x7f0a010b;

    public static final int belowDayText = 0x7f0a0116;

    public static final int bestChoice = 0x7f0a0117;

    public static final int binding_reference = 0x7f0a011b;

    public static final int blocking = 0x7f0a0121;

    public static final int borderView = 0x7f0a012e;

    public static final int bottom = 0x7f0a012f;

    public static final int bottom_slide_up_animation = 0x7f0a0134;

    public static final int bounce = 0x7f0a0137;

    /**
     * bunnyImage is a blank final, so unlike its constant neighbours it is not a constant
     * expression. It cannot serve as a switch case label or an annotation argument. Each read is a
     * run-time field access, after the static initializer has set it to 0x7f0a0152.
     */
    public static final int bunnyImage;

    /**
     * This is a blank final like bunnyImage, set below to 0x7f0a0157. That is one below
     * buttonLayoutFlow (0x0158), because a name sorts before any longer name that starts with it.
     */
    public static final int buttonLayout;

    public static final int buttonLayoutFlow = 0x7f0a0158;

    public static final int buttonPanel = 0x7f0a0159;

    public static final int calendar_day_icon = 0x7f0a0164;

    public static final int calendar_day_text_view = 0x7f0a0165;

    public static final int cancel_button = 0x7f0a0170;

    public static final int carryVelocity = 0x7f0a01a2;

    public static final int center = 0x7f0a01aa;

    public static final int centerCrop = 0x7f0a01ab;

    public static final int centerInside = 0x7f0a01ad;

    public static final int chain = 0x7f0a01b0;

    public static final int checkbox = 0x7f0a01ce;

    public static final int checked = 0x7f0a01d1;

    public static final int chevron = 0x7f0a01d7;

    public static final int chip = 0x7f0a01da;

    /**
     * chip, chip1, chip2, chip3 and chip_group run 0x01da to 0x01de in a row. Digits sort before
     * '_', so the numbered chips come before chip_group.
     */
    public static final int chip1 = 0x7f0a01db;

    public static final int chip2 = 0x7f0a01dc;

    public static final int chip3 = 0x7f0a01dd;

    public static final int chip_group = 0x7f0a01de;

    public static final int chronometer = 0x7f0a01e3;

    public static final int circle_center = 0x7f0a01e5;

    public static final int clear_text = 0x7f0a01eb;

    public static final int clicks_overlay = 0x7f0a01ec;

    public static final int clockwise = 0x7f0a01ef;

    public static final int closest = 0x7f0a01f7;

    public static final int coil_request_manager = 0x7f0a01f8;

    public static final int compose_view_saveable_id_tag = 0x7f0a0218;

    public static final int compress = 0x7f0a021a;

    public static final int confirm_button = 0x7f0a0223;

    public static final int constraint = 0x7f0a022e;

    public static final int consume_window_insets_tag = 0x7f0a022f;

    public static final int container = 0x7f0a0236;

    public static final int content = 0x7f0a0239;

    public static final int contentPanel = 0x7f0a023d;

    /**
     * contentText is another blank final, set below to 0x7f0a0240. That falls between contentPanel
     * (0x023d) and contentTextWrapper (0x0241), so the static-initializer fields keep the same
     * ascending order as the rest of the table.
     */
    public static final int contentText;

    public static final int contentTextWrapper = 0x7f0a0241;

    public static final int contiguous = 0x7f0a0243;

    public static final int continuousVelocity = 0x7f0a0248;

    public static final int coordinator = 0x7f0a024e;

    public static final int cos = 0x7f0a0252;

    public static final int counterclockwise = 0x7f0a0257;

    public static final int cta_wrapper = 0x7f0a026e;

    public static final int currentState = 0x7f0a0271;

    public static final int custom = 0x7f0a0272;

    public static final int customPanel = 0x7f0a0273;

    public static final int cut = 0x7f0a0275;

    public static final int dataBinding = 0x7f0a027c;

    public static final int date_picker_actions = 0x7f0a0280;

    public static final int decelerate = 0x7f0a0285;

    public static final int decelerateAndComplete = 0x7f0a0286;

    public static final int decline_cta = 0x7f0a0287;

    public static final int decor_content_parent = 0x7f0a0288;

    public static final int defaultStrategy = 0x7f0a028b;

    public static final int default_activity_button = 0x7f0a028c;

    public static final int deltaRelative = 0x7f0a0293;

    public static final int description = 0x7f0a02a5;

    public static final int design_bottom_sheet = 0x7f0a02a7;

    public static final int design_menu_item_action_area = 0x7f0a02a8;

    public static final int design_menu_item_action_area_stub = 0x7f0a02a9;

    public static final int design_menu_item_text = 0x7f0a02aa;

    public static final int design_navigation_view = 0x7f0a02ab;

    public static final int detail_item_desc = 0x7f0a02b1;

    public static final int detail_item_icon = 0x7f0a02b2;

    public static final int detail_item_title = 0x7f0a02b3;

    public static final int dialog_button = 0x7f0a02ba;

    public static final int disjoint = 0x7f0a02cb;

    public static final int dragAnticlockwise = 0x7f0a02d9;

    public static final int dragClockwise = 0x7f0a02da;

    public static final int dragDown = 0x7f0a02db;

    public static final int dragEnd = 0x7f0a02dc;

    public static final int dragLeft = 0x7f0a02dd;

    public static final int dragRight = 0x7f0a02de;

    public static final int dragStart = 0x7f0a02df;

    public static final int dragUp = 0x7f0a02e0;

    public static final int dropdown_editable = 0x7f0a02eb;

    public static final int dropdown_menu = 0x7f0a02ec;

    public static final int dropdown_noneditable = 0x7f0a02ed;

    public static final int easeIn = 0x7f0a02f2;

    public static final int easeInOut = 0x7f0a02f3;

    public static final int easeOut = 0x7f0a02f4;

    public static final int east = 0x7f0a02f5;

    public static final int edit_query = 0x7f0a02f9;

    public static final int edit_text_id = 0x7f0a02fa;

    public static final int edittext_dropdown_editable = 0x7f0a02fb;

    public static final int edittext_dropdown_noneditable = 0x7f0a02fc;

    public static final int elastic = 0x7f0a02fd;

    public static final int enable_locations_banner = 0x7f0a030b;

    public static final int end = 0x7f0a030c;

    public static final int endToStart = 0x7f0a0311;

    public static final int errorView = 0x7f0a031c;

    public static final int expand_activities_button = 0x7f0a035b;

    public static final int expanded_menu = 0x7f0a035c;

    public static final int fade = 0x7f0a0363;

    public static final int fill = 0x7f0a038f;

    public static final int filled = 0x7f0a0392;

    public static final int fitCenter = 0x7f0a03b7;

    public static final int fitEnd = 0x7f0a03b8;

    public static final int fitStart = 0x7f0a03b9;

    public static final int fitXY = 0x7f0a03bb;

    public static final int fixed = 0x7f0a03bc;

    public static final int flip = 0x7f0a03f9;

    public static final int floating = 0x7f0a03fa;

    public static final int forever = 0x7f0a0401;

    public static final int fragmentDateSelector = 0x7f0a0404;

    public static final int fragment_container_view_tag = 0x7f0a0408;

    public static final int frost = 0x7f0a0414;

    public static final int fullscreen_header = 0x7f0a0441;

    public static final int ghost_view = 0x7f0a0459;

    public static final int ghost_view_holder = 0x7f0a045a;

    public static final int glide_custom_view_target_tag = 0x7f0a045c;

    public static final int gone = 0x7f0a045d;

    public static final int group_divider = 0x7f0a046a;

    public static final int guideline = 0x7f0a048a;

    public static final int gvMonthView = 0x7f0a048f;

    public static final int hardware = 0x7f0a0490;

    public static final int header_title = 0x7f0a04a3;

    public static final int hide_graphics_layer_in_inspector_tag = 0x7f0a04af;

    public static final int hide_ime_id = 0x7f0a04b0;

    public static final int hide_in_inspector_tag = 0x7f0a04b1;

    public static final int home = 0x7f0a04b7;

    public static final int honorRequest = 0x7f0a04bb;

    public static final int horizontal = 0x7f0a04cb;

    public static final int horizontal_only = 0x7f0a04cc;

    public static final int icon = 0x7f0a04e0;

    public static final int icon_group = 0x7f0a04e7;

    public static final int ignore = 0x7f0a04ec;

    public static final int ignoreRequest = 0x7f0a04ed;

    public static final int illustration = 0x7f0a04ee;

    public static final int image = 0x7f0a04ef;

    /**
     * imageArea is a blank final set to 0x7f0a04f0, one above image (0x04ef), because image is a
     * prefix of imageArea.
     */
    public static final int imageArea;

    public static final int immediateStop = 0x7f0a04f9;

    public static final int included = 0x7f0a0502;

    public static final int info = 0x7f0a0507;

    public static final int infoActionLayout = 0x7f0a0508;

    public static final int info_card_item_container = 0x7f0a050c;

    public static final int inputExtractAccessories = 0x7f0a0511;

    public static final int inputExtractAction = 0x7f0a0512;

    public static final int inspection_slot_table_set = 0x7f0a0517;

    public static final int invisible = 0x7f0a051c;

    public static final int inward = 0x7f0a051d;

    public static final int italic = 0x7f0a051f;

    public static final int item_touch_helper_previous_elevation = 0x7f0a053c;

    public static final int jumpToEnd = 0x7f0a0552;

    public static final int jumpToStart = 0x7f0a0553;

    public static final int labeled = 0x7f0a057c;

    public static final int layout = 0x7f0a0586;

    public static final int left = 0x7f0a0590;

    /**
     * leftButton is a blank final set to 0x7f0a0591, between left (0x0590) and leftToRight
     * (0x0593). No field here holds 0x0592.
     */
    public static final int leftButton;

    public static final int leftToRight = 0x7f0a0593;

    /**
     * line1 and line3 have consecutive values (0x059d, 0x059e) even though their suffixes skip 2.
     * Adjacent values only show adjacent names in this table, not adjacent numbers in the names.
     */
    public static final int line1 = 0x7f0a059d;

    public static final int line3 = 0x7f0a059e;

    public static final int lineItemContainer = 0x7f0a059f;

    public static final int line_item_cta = 0x7f0a05a1;

    public static final int line_item_descriptions = 0x7f0a05a2;

    public static final int line_item_icon = 0x7f0a05a3;

    public static final int line_item_title = 0x7f0a05a4;

    public static final int linear = 0x7f0a05a5;

    public static final int linearLayoutAdapter = 0x7f0a05a7;

    public static final int listMode = 0x7f0a05ae;

    public static final int list_item = 0x7f0a05b6;

    public static final int loadableCtaButton = 0x7f0a05b7;

    public static final int loadingComposeView = 0x7f0a05ba;

    public static final int loadingDescription = 0x7f0a05bb;

    public static final int loadingIndicator = 0x7f0a05bc;

    public static final int logarithmic = 0x7f0a05ef;

    public static final int lottie_layer_name = 0x7f0a05f2;

    public static final int lvMonths = 0x7f0a05fa;

    public static final int markwon_drawables_scheduler = 0x7f0a0611;

    public static final int markwon_drawables_scheduler_last_text_hashcode = 0x7f0a0612;

    public static final int masked = 0x7f0a0613;

    public static final int match_constraint = 0x7f0a0614;

    public static final int match_parent = 0x7f0a0615;

    /**
     * From material_clock_display to max_slider_thumb the values run 0x0617 to 0x062b without a
     * gap, one per field. In this run, the difference between two values equals the number of
     * fields between them: material_label at 0x061f is eight fields after material_clock_display
     * at 0x0617.
     */
    public static final int material_clock_display = 0x7f0a0617;

    public static final int material_clock_face = 0x7f0a0618;

    public static final int material_clock_hand = 0x7f0a0619;

    public static final int material_clock_period_am_button = 0x7f0a061a;

    public static final int material_clock_period_pm_button = 0x7f0a061b;

    public static final int material_clock_period_toggle = 0x7f0a061c;

    public static final int material_hour_text_input = 0x7f0a061d;

    public static final int material_hour_tv = 0x7f0a061e;

    public static final int material_label = 0x7f0a061f;

    public static final int material_minute_text_input = 0x7f0a0620;

    public static final int material_minute_tv = 0x7f0a0621;

    public static final int material_textinput_timepicker = 0x7f0a0622;

    public static final int material_timepicker_cancel_button = 0x7f0a0623;

    public static final int material_timepicker_container = 0x7f0a0624;

    public static final int material_timepicker_edit_text = 0x7f0a0625;

    public static final int material_timepicker_mode_button = 0x7f0a0626;

    public static final int material_timepicker_ok_button = 0x7f0a0627;

    public static final int material_timepicker_view = 0x7f0a0628;

    public static final int material_value_index = 0x7f0a0629;

    public static final int matrix = 0x7f0a062a;

    public static final int max_slider_thumb = 0x7f0a062b;

    public static final int message = 0x7f0a0653;

    public static final int message_icon = 0x7f0a0654;

    public static final int message_text = 0x7f0a0655;

    public static final int messages = 0x7f0a0657;

    public static final int middle = 0x7f0a065a;

    public static final int min_slider_thumb = 0x7f0a065f;

    public static final int mini = 0x7f0a0661;

    public static final int month_grid = 0x7f0a066c;

    public static final int month_navigation_bar = 0x7f0a066d;

    public static final int month_navigation_fragment_toggle = 0x7f0a066e;

    public static final int month_navigation_next = 0x7f0a066f;

    public static final int month_navigation_previous = 0x7f0a0670;

    public static final int month_title = 0x7f0a0671;

    public static final int motion_base = 0x7f0a0675;

    /**
     * Every name with the mtrl_ prefix falls in one unbroken run, 0x0676 to 0x068c, which is 23
     * fields. motion_base sits directly before it at 0x0675.
     */
    public static final int mtrl_anchor_parent = 0x7f0a0676;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0677;

    public static final int mtrl_calendar_days_of_week = 0x7f0a0678;

    public static final int mtrl_calendar_frame = 0x7f0a0679;

    public static final int mtrl_calendar_main_pane = 0x7f0a067a;

    public static final int mtrl_calendar_months = 0x7f0a067b;

    public static final int mtrl_calendar_selection_frame = 0x7f0a067c;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a067d;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a067e;

    public static final int mtrl_card_checked_layer_id = 0x7f0a067f;

    public static final int mtrl_child_content_container = 0x7f0a0680;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0681;

    public static final int mtrl_motion_snapshot_view = 0x7f0a0682;

    public static final int mtrl_picker_fullscreen = 0x7f0a0683;

    public static final int mtrl_picker_header = 0x7f0a0684;

    public static final int mtrl_picker_header_selection_text = 0x7f0a0685;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0686;

    public static final int mtrl_picker_header_toggle = 0x7f0a0687;

    public static final int mtrl_picker_text_input_date = 0x7f0a0688;

    /**
     * The range end (0x0689) comes before the range start (0x068a) because "end" sorts before
     * "start". So these two values cannot be relied on to come in start-then-end order.
     */
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0689;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a068a;

    public static final int mtrl_picker_title_text = 0x7f0a068b;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a068c;

    public static final int multiply = 0x7f0a0695;

    public static final int navigation_bar_item_active_indicator_view = 0x7f0a06a1;

    public static final int navigation_bar_item_icon_container = 0x7f0a06a2;

    public static final int navigation_bar_item_icon_view = 0x7f0a06a3;

    public static final int navigation_bar_item_labels_group = 0x7f0a06a4;

    public static final int navigation_bar_item_large_label_view = 0x7f0a06a5;

    public static final int navigation_bar_item_small_label_view = 0x7f0a06a6;

    public static final int navigation_header_container = 0x7f0a06a8;

    public static final int neverCompleteToEnd = 0x7f0a06b5;

    public static final int neverCompleteToStart = 0x7f0a06b6;

    public static final int noState = 0x7f0a06cb;

    public static final int nonExistent = 0x7f0a06d9;

    public static final int none = 0x7f0a06da;

    public static final int normal = 0x7f0a06db;

    public static final int north = 0x7f0a06dc;

    public static final int notification_background = 0x7f0a06de;

    public static final int notification_main_column = 0x7f0a06df;

    public static final int notification_main_column_container = 0x7f0a06e0;

    public static final int off = 0x7f0a06e2;

    public static final int offer_detail_icon = 0x7f0a06e8;

    public static final int offer_detail_text = 0x7f0a06e9;

    public static final int on = 0x7f0a06ec;

    /**
     * onAttachStateChangeListener, onClickListener, onClickListenerKey and onDateChanged fill
     * 0x06ed to 0x06f0. onClickListener comes before onClickListenerKey because it is a prefix of
     * it.
     */
    public static final int onAttachStateChangeListener = 0x7f0a06ed;

    public static final int onClickListener = 0x7f0a06ee;

    public static final int onClickListenerKey = 0x7f0a06ef;

    public static final int onDateChanged = 0x7f0a06f0;

    /**
     * outerContainer and outerFrame are blank finals set to 0x7f0a0713 and 0x7f0a0714. They follow
     * onDateChanged at 0x06f0, so the low halves 0x06f1 to 0x0712 are absent from this table.
     */
    public static final int outerContainer;

    public static final int outerFrame;

    public static final int outline = 0x7f0a0715;

    public static final int outward = 0x7f0a0716;

    public static final int overshoot = 0x7f0a071a;

    public static final int packed = 0x7f0a071b;

    public static final int parallax = 0x7f0a071e;

    public static final int parent = 0x7f0a071f;

    public static final int parentPanel = 0x7f0a0720;

    public static final int parentRelative = 0x7f0a0721;

    public static final int parent_matrix = 0x7f0a0722;

    public static final int paris_tag_view_style = 0x7f0a0723;

    public static final int password_toggle = 0x7f0a0736;

    public static final int path = 0x7f0a073b;

    public static final int pathRelative = 0x7f0a073c;

    public static final int payment_method = 0x7f0a0757;

    public static final int payment_method_text = 0x7f0a0759;

    public static final int percent = 0x7f0a0768;

    public static final int pin = 0x7f0a0771;

    public static final int position = 0x7f0a077a;

    public static final int postLayout = 0x7f0a077b;

    public static final int primaryButton = 0x7f0a07da;

    public static final int progress_circular = 0x7f0a07e6;

    public static final int progress_horizontal = 0x7f0a07e7;

    public static final int radio = 0x7f0a07f9;

    public static final int range_slider_graph = 0x7f0a07fe;

    public static final int range_slider_widget = 0x7f0a07ff;

    public static final int rectangles = 0x7f0a0825;

    public static final int report_drawn = 0x7f0a0841;

    public static final int restart = 0x7f0a084b;

    public static final int reverse = 0x7f0a085b;

    public static final int reverseSawtooth = 0x7f0a085c;

    public static final int right = 0x7f0a086c;

    /**
     * rightButton is a blank final set to 0x7f0a086d, directly between right (0x086c) and
     * rightToLeft (0x086e), the same prefix ordering as leftButton.
     */
    public static final int rightButton;

    public static final int rightToLeft = 0x7f0a086e;

    public static final int right_icon = 0x7f0a086f;

    public static final int right_side = 0x7f0a0872;

    public static final int root_calendar_day_cell = 0x7f0a0878;

    public static final int rounded = 0x7f0a087b;

    public static final int row_index_key = 0x7f0a0882;

    public static final int runningBunnyAnimation = 0x7f0a0885;

    public static final int runningBunnyDescription = 0x7f0a0886;

    public static final int runningBunnyView = 0x7f0a0889;

    public static final int save_non_transition_alpha = 0x7f0a089d;

    public static final int save_overlay_view = 0x7f0a089e;

    public static final int sawtooth = 0x7f0a08a5;

    public static final int scale = 0x7f0a08a6;

    public static final int screen = 0x7f0a08a8;

    public static final int scrollIndicatorDown = 0x7f0a08ab;

    public static final int scrollIndicatorUp = 0x7f0a08ac;

    public static final int scrollView = 0x7f0a08ad;

    public static final int scrollable = 0x7f0a08b0;

    public static final int search_badge = 0x7f0a08ba;

    public static final int search_bar = 0x7f0a08bb;

    public static final int search_button = 0x7f0a08bc;

    public static final int search_close_btn = 0x7f0a08bf;

    public static final int search_edit_frame = 0x7f0a08c0;

    public static final int search_go_btn = 0x7f0a08c1;

    public static final int search_mag_icon = 0x7f0a08c3;

    public static final int search_plate = 0x7f0a08c4;

    public static final int search_src_text = 0x7f0a08c6;

    public static final int search_voice_btn = 0x7f0a08c8;

    public static final int secondaryButton = 0x7f0a08df;

    public static final int select_dialog_listview = 0x7f0a0906;

    public static final int selected = 0x7f0a0909;

    public static final int selection_type = 0x7f0a0910;

    public static final int sharedValueSet = 0x7f0a091e;

    public static final int sharedValueUnset = 0x7f0a091f;

    public static final int shortcut = 0x7f0a092a;

    public static final int sin = 0x7f0a093f;

    public static final int single = 0x7f0a0940;

    public static final int skipped = 0x7f0a0943;

    public static final int slide = 0x7f0a0950;

    public static final int slider_background_left = 0x7f0a0952;

    public static final int slider_background_right = 0x7f0a0953;

    public static final int slider_end_label = 0x7f0a0954;

    public static final int slider_graph = 0x7f0a0955;

    public static final int slider_mid_label = 0x7f0a0956;

    public static final int slider_start_label = 0x7f0a0957;

    public static final int slider_thumb = 0x7f0a0958;

    public static final int slider_widget = 0x7f0a0959;

    public static final int snackbar_action = 0x7f0a095d;

    public static final int snackbar_text = 0x7f0a0960;

    public static final int software = 0x7f0a0963;

    public static final int south = 0x7f0a0965;

    public static final int spacer = 0x7f0a0969;

    public static final int special_effects_controller_view_tag = 0x7f0a096c;

    public static final int spline = 0x7f0a0970;

    public static final int split_action_bar = 0x7f0a0971;

    public static final int spread = 0x7f0a0972;

    public static final int spread_inside = 0x7f0a0973;

    public static final int spring = 0x7f0a0974;

    public static final int square = 0x7f0a0975;

    public static final int src_atop = 0x7f0a0976;

    public static final int src_in = 0x7f0a0977;

    public static final int src_over = 0x7f0a0978;

    public static final int standalone_info_card = 0x7f0a0979;

    public static final int standard = 0x7f0a097a;

    public static final int start = 0x7f0a097d;

    public static final int startHorizontal = 0x7f0a0980;

    public static final int startToEnd = 0x7f0a0982;

    public static final int startVertical = 0x7f0a0983;

    public static final int staticLayout = 0x7f0a0984;

    public static final int staticPostLayout = 0x7f0a0985;

    public static final int stop = 0x7f0a098c;

    public static final int stretch = 0x7f0a0996;

    public static final int submenuarrow = 0x7f0a099c;

    public static final int submit_area = 0x7f0a099f;

    public static final int swipeArrow = 0x7f0a09ae;

    public static final int swipeButton = 0x7f0a09af;

    public static final int swipeIcon = 0x7f0a09b0;

    public static final int swipeLabel = 0x7f0a09b1;

    public static final int swipeTitle = 0x7f0a09b2;

    public static final int swipe_button = 0x7f0a09b3;

    public static final int tabMode = 0x7f0a09bb;

    /**
     * The thirteen tag_ fields run contiguously from 0x09be to 0x09ca. tabMode sits just before
     * them at 0x09bb, leaving 0x09bc and 0x09bd unused.
     */
    public static final int tag_accessibility_actions = 0x7f0a09be;

    public static final int tag_accessibility_clickable_spans = 0x7f0a09bf;

    public static final int tag_accessibility_heading = 0x7f0a09c0;

    public static final int tag_accessibility_pane_title = 0x7f0a09c1;

    public static final int tag_on_apply_window_listener = 0x7f0a09c2;

    public static final int tag_on_receive_content_listener = 0x7f0a09c3;

    public static final int tag_on_receive_content_mime_types = 0x7f0a09c4;

    public static final int tag_screen_reader_focusable = 0x7f0a09c5;

    public static final int tag_state_description = 0x7f0a09c6;

    public static final int tag_transition_group = 0x7f0a09c7;

    public static final int tag_unhandled_key_event_manager = 0x7f0a09c8;

    public static final int tag_unhandled_key_listeners = 0x7f0a09c9;

    public static final int tag_window_insets_animation_callback = 0x7f0a09ca;

    /**
     * The four test_ fields take 0x09e4 to 0x09e7. The gap from 0x09cb to 0x09e3 after the tag_
     * run has no fields in this table.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0a09e4;

    public static final int test_checkbox_app_button_tint = 0x7f0a09e5;

    public static final int test_radiobutton_android_button_tint = 0x7f0a09e6;

    public static final int test_radiobutton_app_button_tint = 0x7f0a09e7;

    /**
     * text and text2 are consecutive at 0x09ea and 0x09eb, but 0x09ec is skipped before
     * textSpacerNoButtons at 0x09ed.
     */
    public static final int text = 0x7f0a09ea;

    public static final int text2 = 0x7f0a09eb;

    public static final int textSpacerNoButtons = 0x7f0a09ed;

    public static final int textSpacerNoTitle = 0x7f0a09ee;

    public static final int textWatcher = 0x7f0a09f3;

    public static final int text_input_end_icon = 0x7f0a09f6;

    public static final int text_input_error_icon = 0x7f0a09f7;

    public static final int text_input_start_icon = 0x7f0a09f8;

    public static final int textinput_counter = 0x7f0a09fa;

    public static final int textinput_error = 0x7f0a09fb;

    public static final int textinput_helper_text = 0x7f0a09fc;

    public static final int textinput_placeholder = 0x7f0a09fd;

    public static final int textinput_prefix_text = 0x7f0a09fe;

    public static final int textinput_suffix_text = 0x7f0a09ff;

    public static final int time = 0x7f0a0a04;

    public static final int tip_close = 0x7f0a0a19;

    /**
     * title is the last of the nine blank finals, set below to 0x7f0a0a1f. Because titleCta and
     * titleDividerNoCustom are constants, a switch can use them as case labels, but title has to
     * be compared with an equality test.
     */
    public static final int title;

    public static final int titleCta = 0x7f0a0a23;

    public static final int titleDividerNoCustom = 0x7f0a0a24;

    public static final int title_template = 0x7f0a0a27;

    public static final int tool_text = 0x7f0a0a2e;

    public static final int toolbar = 0x7f0a0a2f;

    public static final int top = 0x7f0a0a33;

    public static final int topPanel = 0x7f0a0a35;

    public static final int touch_outside = 0x7f0a0a3d;

    /**
     * The five transition_ fields run contiguously from 0x0a40 to 0x0a44, in the alphabetical
     * order of their suffixes.
     */
    public static final int transition_current_scene = 0x7f0a0a40;

    public static final int transition_layout_save = 0x7f0a0a41;

    public static final int transition_position = 0x7f0a0a42;

    public static final int transition_scene_layoutid_cache = 0x7f0a0a43;

    public static final int transition_transform = 0x7f0a0a44;

    public static final int triangle = 0x7f0a0a58;

    public static final int tvMonthLabel = 0x7f0a0a7f;

    public static final int two = 0x7f0a0a92;

    public static final int unchecked = 0x7f0a0a94;

    public static final int uniform = 0x7f0a0a95;

    public static final int unlabeled = 0x7f0a0a97;

    public static final int up = 0x7f0a0a9a;

    public static final int vertical = 0x7f0a0aa8;

    public static final int vertical_only = 0x7f0a0aa9;

    public static final int viewDateBeginState = 0x7f0a0aab;

    public static final int viewDateEndState = 0x7f0a0aac;

    public static final int view_offset_helper = 0x7f0a0ab6;

    public static final int view_slider = 0x7f0a0abf;

    public static final int view_transition = 0x7f0a0ac1;

    /**
     * The four view_tree_ fields take 0x0ac2 to 0x0ac5 in a row, right after view_transition at
     * 0x0ac1, since "transition" sorts before "tree".
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a0ac2;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ac3;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0ac4;

    public static final int view_tree_view_model_store_owner = 0x7f0a0ac5;

    public static final int visible = 0x7f0a0ad0;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0ad1;

    public static final int west = 0x7f0a0af1;

    public static final int withinBounds = 0x7f0a0afd;

    public static final int wrap = 0x7f0a0afe;

    public static final int wrap_content = 0x7f0a0aff;

    public static final int wrap_content_constrained = 0x7f0a0b00;

    public static final int wrapped_composition_tag = 0x7f0a0b02;

    /**
     * x_left and x_right take the consecutive values 0x0b04 and 0x0b05. The low half 0x0b03,
     * between wrapped_composition_tag and x_left, is not used here.
     */
    public static final int x_left = 0x7f0a0b04;

    public static final int x_right = 0x7f0a0b05;

    /**
     * zero_corner_chip holds the highest value, 0x7f0a0b06, so every value lies from 0x7f0a0001 to
     * 0x7f0a0b06. With a top byte of 0x7f the sign bit is clear, so each value is a positive int
     * and compares the same whether read as signed or unsigned.
     */
    public static final int zero_corner_chip = 0x7f0a0b06;

    static {
        // This block runs once, when the class is initialized, and it is the only place the nine
        // blank finals get their values. The compiler rejects a blank static final that is left
        // unassigned here or assigned twice. Reading a constant field above does not start class
        // initialization, but the first read of one of these nine does, and that read returns the
        // value assigned here.
        bunnyImage = 0x7f0a0152;
        buttonLayout = 0x7f0a0157;
        contentText = 0x7f0a0240;
        imageArea = 0x7f0a04f0;
        leftButton = 0x7f0a0591;
        outerContainer = 0x7f0a0713;
        outerFrame = 0x7f0a0714;
        rightButton = 0x7f0a086d;
        title = 0x7f0a0a1f;
    }

    /**
     * This private constructor is the only constructor, so no code outside the class can create an
     * instance. Its body is empty because the class has no instance state.
     */
    private R$id() {
    }
}
