/*
 * Gives 1404 names fixed int values through public static final constants, so callers can use a
 * name instead of a literal. Every value lies between 0x7f140000 and 0x7f1406e4, and all share the
 * high half 0x7f14, so only the low 16 bits tell two constants apart. The fields are not listed in
 * value order and the numbers have gaps, so no code should assume two neighbouring lines hold
 * neighbouring values or compute one constant from another. There are no methods and no state
 * besides these constants; the final class with a private constructor leaves reading the fields as
 * its only use.
 */
package com.eldevan.help.di;

/**
 * Each initializer is a constant expression, so javac copies the value into every class that reads
 * the field, and reading such a field does not run this class's initialization. A changed value
 * here reaches callers only after they are compiled again. The fields also qualify as case labels
 * in a switch, which is only legal while all labels in that switch stay distinct.
 */
public final class R$style {
    /**
     * Lowest value in the class, with the low 16 bits all zero. As a signed int it is 2132017152,
     * and it is positive because the top byte 0x7f is below 0x80. The highest value, 0x7f1406e4,
     * is 2132018916, so every constant here is positive. Sign checks, comparisons and widening to
     * long all treat them as plain positive numbers.
     */
    public static final int AdyenCheckout = 0x7f140000;
    public static final int AdyenCheckout_Button_Colored = 0x7f140001;
    public static final int AdyenCheckout_CheckBox = 0x7f140002;
    public static final int AdyenCheckout_CheckBoxTheme = 0x7f140003;
    public static final int AdyenCheckout_DropdownTextInputEditText = 0x7f140004;
    public static final int AdyenCheckout_DropdownTextInputLayout = 0x7f140005;
    public static final int AdyenCheckout_HyperTextView = 0x7f140006;
    public static final int AdyenCheckout_Image = 0x7f140007;
    public static final int AdyenCheckout_Image_Logo = 0x7f140008;
    public static final int AdyenCheckout_Image_Logo_Large = 0x7f140009;
    public static final int AdyenCheckout_ListItemText = 0x7f14000a;
    public static final int AdyenCheckout_PrimaryFlatButton = 0x7f14000b;
    public static final int AdyenCheckout_RecyclerListItem = 0x7f14000c;
    public static final int AdyenCheckout_SecondaryFlatButton = 0x7f14000d;
    public static final int AdyenCheckout_SimpleTextItemTextView = 0x7f14000e;
    public static final int AdyenCheckout_SpinnerListItem = 0x7f14000f;
    public static final int AdyenCheckout_Switch = 0x7f140010;
    public static final int AdyenCheckout_SwitchTheme = 0x7f140011;
    public static final int AdyenCheckout_TextAppearance = 0x7f140012;
    public static final int AdyenCheckout_TextAppearance_Primary = 0x7f140013;
    public static final int AdyenCheckout_TextAppearance_Secondary = 0x7f140014;
    public static final int AdyenCheckout_TextInputEditText = 0x7f140015;
    public static final int AdyenCheckout_TextInputLayout = 0x7f140016;
    /**
     * Closes a run of 24 consecutive values, 0x7f140000 through 0x7f140017, with one value per
     * line from the first field. This is one of the stretches where position in the listing and
     * numeric value step together, but that does not hold across the class.
     */
    public static final int AdyenCheckout_Translucent = 0x7f140017;
    /**
     * Continues the sequence at 0x7f140018, and the next line takes 0x7f140019. The field after
     * that jumps to 0x7f14001d, so 0x7f14001a to 0x7f14001c belong to no field here. Stepping
     * through values by one would reach numbers that have no name in this class.
     */
    public static final int AlertDialog_AppCompat = 0x7f140018;
    public static final int AlertDialog_AppCompat_Light = 0x7f140019;
    public static final int AndroidThemeColorAccentYellow = 0x7f14001d;
    public static final int Animation_AppCompat_Dialog = 0x7f14001e;
    public static final int Animation_AppCompat_DropDownUp = 0x7f14001f;
    public static final int Animation_AppCompat_Tooltip = 0x7f140020;
    public static final int Animation_Design_BottomSheetDialog = 0x7f140021;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f140022;
    /**
     * Ends the low block at 0x7f140023. The next line in the listing is 0x7f14013c, while the next
     * value by size is 0x7f140030 further down. That leaves twelve numbers, 0x7f140024 to
     * 0x7f14002f, without a field.
     */
    public static final int AppTheme = 0x7f140023;
    /**
     * Listed ahead of the Base_ fields, yet far above them in value: this field is 0x7f14013c,
     * while Base_AlertDialog_AppCompat below is 0x7f140030. Sorting these fields by name and
     * sorting them by number give different sequences, so neither order can stand in for the
     * other.
     */
    public static final int BaseMountainViewTextItalic = 0x7f14013c;
    public static final int BaseMountainViewTextLight = 0x7f14013d;
    public static final int BaseMountainViewTextMedium = 0x7f14013e;
    public static final int BaseMountainViewTextRegular = 0x7f14013f;
    public static final int BaseMountainViewTextThin = 0x7f140140;
    /**
     * The BaseTextStyle run, 0x7f140141 to 0x7f140144, continues the five values just above with
     * no gap. BodyCopy, much further down at 0x7f140145, is its next numeric neighbour. So
     * BaseTextStyle_Regular and BodyCopy are adjacent values even though more than 250 lines
     * separate them here.
     */
    public static final int BaseTextStyle = 0x7f140141;
    public static final int BaseTextStyle_Bold = 0x7f140142;
    public static final int BaseTextStyle_Medium = 0x7f140143;
    public static final int BaseTextStyle_Regular = 0x7f140144;
    /**
     * Opens the Base_ underscore group, whose values climb from 0x7f140030 to 0x7f140137. Inside
     * the group, several sibling pairs appear in the opposite order to their values, so even
     * within one prefix the listing is no guide to numeric order.
     */
    public static final int Base_AlertDialog_AppCompat = 0x7f140030;
    public static final int Base_AlertDialog_AppCompat_Light = 0x7f140031;
    public static final int Base_Animation_AppCompat_Dialog = 0x7f140032;
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f140033;
    public static final int Base_Animation_AppCompat_Tooltip = 0x7f140034;
    public static final int Base_CardView = 0x7f140035;
    /**
     * This field is listed before its shorter sibling on the next line but carries the higher
     * value: 0x7f140037 here against 0x7f140036 there. A check that expects values to rise line by
     * line would fail at this pair.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f140037;
    public static final int Base_DialogWindowTitle_AppCompat = 0x7f140036;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f140038;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f140039;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f14003a;
    /**
     * Starts a contiguous run. From 0x7f14003b here to 0x7f14006e at
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title, each line is exactly one more than the
     * last. That gives 52 fields for 52 numbers, since 0x6e minus 0x3b is 51.
     */
    public static final int Base_TextAppearance_AppCompat = 0x7f14003b;
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f14003c;
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f14003d;
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f14003e;
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f14003f;
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f140040;
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f140041;
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f140042;
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f140043;
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f140044;
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f140045;
    public static final int Base_TextAppearance_AppCompat_Large = 0x7f140046;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f140047;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f140048;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f140049;
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f14004a;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f14004b;
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f14004c;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f14004d;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f14004e;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f14004f;
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f140050;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f140051;
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f140052;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f140053;
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f140054;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f140055;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f140056;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f140057;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f140058;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f140059;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f14005a;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f14005b;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f14005c;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f14005d;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f14005e;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f14005f;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f140060;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f140061;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f140062;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f140063;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f140064;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f140065;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f140066;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f140067;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f140068;
    public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f140069;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f14006a;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f14006b;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f14006c;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f14006d;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f14006e;
    /**
     * The Base_ThemeOverlay fields, 0x7f140099 to 0x7f1400a8 (16 values), are listed before the
     * Base_Theme_ fields, 0x7f14006f to 0x7f140095, although their values are higher. The three
     * numbers between the two ranges, 0x7f140096 to 0x7f140098, have no field in this class.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7f140099;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f14009a;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f14009b;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f14009c;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f14009d;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f14009e;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f14009f;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f1400a0;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1400a1;
    public static final int Base_ThemeOverlay_Material3_Dialog = 0x7f1400a2;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f1400a3;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f1400a4;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1400a5;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f1400a6;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f1400a7;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1400a8;
    public static final int Base_Theme_AppCompat = 0x7f14006f;
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f140070;
    public static final int Base_Theme_AppCompat_Dialog = 0x7f140071;
    /**
     * DialogWhenLarge is 0x7f140075, yet it is listed above Dialog_Alert (0x7f140072),
     * Dialog_FixedSize (0x7f140073) and Dialog_MinWidth (0x7f140074). The same swap recurs for the
     * Light and MaterialComponents variants below and for the Theme_ block much later.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f140075;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f140072;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f140073;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f140074;
    public static final int Base_Theme_AppCompat_Light = 0x7f140076;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f140077;
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f140078;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f14007c;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f140079;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f14007a;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f14007b;
    public static final int Base_Theme_Material3_Dark = 0x7f14007d;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f14007e;
    public static final int Base_Theme_Material3_Dark_Dialog = 0x7f14007f;
    public static final int Base_Theme_Material3_Light = 0x7f140080;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f140081;
    public static final int Base_Theme_Material3_Light_Dialog = 0x7f140082;
    public static final int Base_Theme_MaterialComponents = 0x7f140083;
    public static final int Base_Theme_MaterialComponents_Bridge = 0x7f140084;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f140085;
    public static final int Base_Theme_MaterialComponents_Dialog = 0x7f140086;
    /**
     * Another instance of the swap above: 0x7f14008b is listed before 0x7f140087 to 0x7f14008a.
     * The gap between this field and Dialog_MinWidth is four values, not one as the listing
     * suggests.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f14008b;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f140087;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f140088;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f140089;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f14008a;
    public static final int Base_Theme_MaterialComponents_Light = 0x7f14008c;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f14008d;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f14008e;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f14008f;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f140090;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f140095;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f140091;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f140092;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f140093;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f140094;
    /**
     * The V14 overlays, 0x7f1400b8 to 0x7f1400bc, are listed before the V14 themes, 0x7f1400a9 to
     * 0x7f1400b7. This repeats the Base_ThemeOverlay versus Base_Theme_ inversion above. The
     * fifteen theme values run without a gap from Base_V14_Theme_Material3_Dark to
     * Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1400b8;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1400b9;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1400ba;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1400bb;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1400bc;
    public static final int Base_V14_Theme_Material3_Dark = 0x7f1400a9;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f1400aa;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x7f1400ab;
    public static final int Base_V14_Theme_Material3_Light = 0x7f1400ac;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f1400ad;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 0x7f1400ae;
    public static final int Base_V14_Theme_MaterialComponents = 0x7f1400af;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f1400b0;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f1400b1;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f1400b2;
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f1400b3;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f1400b4;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1400b5;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f1400b6;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1400b7;
    /**
     * Same inversion at V21: the overlays hold 0x7f1400c5 to 0x7f1400c7, while the themes listed
     * after them hold the lower 0x7f1400bd to 0x7f1400c4.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1400c5;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1400c6;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1400c7;
    public static final int Base_V21_Theme_AppCompat = 0x7f1400bd;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f1400be;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f1400bf;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1400c0;
    public static final int Base_V21_Theme_MaterialComponents = 0x7f1400c1;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1400c2;
    public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f1400c3;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1400c4;
    /**
     * From here through Base_V28_Theme_AppCompat_Light, thirteen lines hold 0x7f1400c8 to
     * 0x7f1400d4 in step, so this short stretch does follow line order.
     */
    public static final int Base_V22_Theme_AppCompat = 0x7f1400c8;
    public static final int Base_V22_Theme_AppCompat_Light = 0x7f1400c9;
    public static final int Base_V23_Theme_AppCompat = 0x7f1400ca;
    public static final int Base_V23_Theme_AppCompat_Light = 0x7f1400cb;
    public static final int Base_V24_Theme_Material3_Dark = 0x7f1400cc;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1400cd;
    public static final int Base_V24_Theme_Material3_Light = 0x7f1400ce;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 0x7f1400cf;
    public static final int Base_V26_Theme_AppCompat = 0x7f1400d0;
    public static final int Base_V26_Theme_AppCompat_Light = 0x7f1400d1;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1400d2;
    public static final int Base_V28_Theme_AppCompat = 0x7f1400d3;
    public static final int Base_V28_Theme_AppCompat_Light = 0x7f1400d4;
    /**
     * The V7 fields come after V28 both in the listing and in value, 0x7f1400d5 to 0x7f1400dc
     * following 0x7f1400d4. The digits in these names are therefore not ordered as numbers, since
     * 7 would come before 28. Inside V7, the overlay at 0x7f1400d9 is still listed ahead of the
     * themes at 0x7f1400d5 to 0x7f1400d8.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1400d9;
    public static final int Base_V7_Theme_AppCompat = 0x7f1400d5;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1400d6;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f1400d7;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1400d8;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1400da;
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1400db;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1400dc;
    /**
     * Opens the Base_Widget fields at 0x7f1400dd, directly after the V7 values. They run upward to
     * 0x7f140137 at Base_Widget_MaterialComponents_TextView.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f1400dd;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1400de;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1400df;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1400e0;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1400e1;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f1400e2;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1400e3;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1400e4;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f1400e5;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1400e6;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1400e7;
    public static final int Base_Widget_AppCompat_Button = 0x7f1400e8;
    /**
     * ButtonBar holds 0x7f1400ee but is listed before the Button_ entries, 0x7f1400e9 to
     * 0x7f1400ed. Any code that pairs these by position instead of by name would mix them up.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1400ee;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1400ef;
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1400e9;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1400ea;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1400eb;
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1400ec;
    public static final int Base_Widget_AppCompat_Button_Small = 0x7f1400ed;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1400f0;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1400f1;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1400f2;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1400f3;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1400f4;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1400f5;
    public static final int Base_Widget_AppCompat_EditText = 0x7f1400f6;
    public static final int Base_Widget_AppCompat_ImageButton = 0x7f1400f7;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1400f8;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1400f9;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1400fa;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1400fb;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1400fc;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1400fd;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1400fe;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1400ff;
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f140100;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f140101;
    public static final int Base_Widget_AppCompat_ListView = 0x7f140102;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f140103;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f140104;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f140105;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f140106;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f140107;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f140108;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f140109;
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f14010a;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f14010b;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f14010c;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f14010d;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f14010e;
    public static final int Base_Widget_AppCompat_SeekBar = 0x7f14010f;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f140110;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f140111;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f140112;
    public static final int Base_Widget_AppCompat_TextView = 0x7f140113;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f140114;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f140115;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f140116;
    public static final int Base_Widget_Design_TabLayout = 0x7f140117;
    public static final int Base_Widget_Material3_ActionBar_Solid = 0x7f140118;
    public static final int Base_Widget_Material3_ActionMode = 0x7f140119;
    public static final int Base_Widget_Material3_CardView = 0x7f14011a;
    public static final int Base_Widget_Material3_Chip = 0x7f14011b;
    public static final int Base_Widget_Material3_CollapsingToolbar = 0x7f14011c;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x7f14011d;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x7f14011e;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 0x7f14011f;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7f140120;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7f140121;
    public static final int Base_Widget_Material3_FloatingActionButton = 0x7f140122;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x7f140123;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x7f140124;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f140125;
    public static final int Base_Widget_Material3_Snackbar = 0x7f140126;
    public static final int Base_Widget_Material3_TabLayout = 0x7f140127;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x7f140128;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 0x7f140129;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f14012a;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f14012b;
    public static final int Base_Widget_MaterialComponents_Chip = 0x7f14012c;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f14012d;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f14012e;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f14012f;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f140130;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f140131;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f140132;
    public static final int Base_Widget_MaterialComponents_Slider = 0x7f140133;
    public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f140134;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f140135;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f140136;
    /**
     * Highest of the Base_ underscore group. The next numbers, 0x7f140138 to 0x7f14013b, belong to
     * no field, and numbering resumes at 0x7f14013c with the field listed near the top of the
     * Base_ names.
     */
    public static final int Base_Widget_MaterialComponents_TextView = 0x7f140137;
    /**
     * Picks up from BaseTextStyle_Regular at 0x7f140144. Within this family the values are in line
     * order, but they are not all consecutive.
     */
    public static final int BodyCopy = 0x7f140145;
    public static final int BodyCopy_DarkGrey = 0x7f140146;
    public static final int BodyCopy_Grey = 0x7f140147;
    /**
     * Skips one value: BodyCopy_Grey above is 0x7f140147, and this field is 0x7f140149. No field
     * in the class holds 0x7f140148.
     */
    public static final int BodyCopy_GreyLight = 0x7f140149;
    public static final int BodyCopy_Inverse = 0x7f14014a;
    public static final int BodyCopy_Link = 0x7f14014b;
    public static final int BodyCopy_Link_Bold = 0x7f14014c;
    public static final int BodyCopy_Medium = 0x7f14014d;
    public static final int BodyCopy_Medium_DarkGrey = 0x7f14014e;
    public static final int BodyCopy_Medium_Grey = 0x7f14014f;
    public static final int BodyCopy_Medium_Grey_Caps = 0x7f140150;
    public static final int BodyCopy_Medium_Inverse = 0x7f140151;
    public static final int BodyCopy_Medium_Link = 0x7f140152;
    public static final int BodyCopy_Regular = 0x7f140153;
    public static final int BodyCopy_Regular_LightYellow = 0x7f140154;
    public static final int BodyCopy_Regular_Link = 0x7f140155;
    public static final int BodyCopy_Regular_MidGrey = 0x7f140156;
    public static final int BodyCopy_Regular_White = 0x7f140157;
    public static final int BodyCopy_Regular_Yellow = 0x7f140158;
    /**
     * Jumps from BodyCopy_Regular_Yellow at 0x7f140158 to 0x7f140166, so thirteen numbers,
     * 0x7f140159 to 0x7f140165, are unassigned in this class.
     */
    public static final int CardCallout = 0x7f140166;
    public static final int CardHeader = 0x7f140167;
    public static final int CardHeader_Inverse = 0x7f140168;
    public static final int CardView = 0x7f140169;
    public static final int CardView_Dark = 0x7f14016a;
    public static final int CardView_Light = 0x7f14016b;
    /**
     * Two values go unused before this field, 0x7f14016c and 0x7f14016d. The next fields step by
     * uneven amounts: 0x7f140170, 0x7f140174, 0x7f140179 and 0x7f14017c.
     */
    public static final int Cell = 0x7f14016e;
    public static final int Cell_Icon = 0x7f14016f;
    public static final int Cell_Icon_Grey = 0x7f140170;
    public static final int ConciergeCtaOverlay = 0x7f140174;
    public static final int CustomerSupportCard = 0x7f140179;
    public static final int DefaultRow = 0x7f14017c;
    public static final int DefaultText = 0x7f14017d;
    /**
     * Twelve consecutive values, 0x7f14017e to 0x7f140189, one per line through
     * DesignSystem_Subtitle. DialogWindowTheme then continues the run at 0x7f14018a.
     */
    public static final int DesignSystem_Body1 = 0x7f14017e;
    public static final int DesignSystem_Body2 = 0x7f14017f;
    public static final int DesignSystem_Caption1 = 0x7f140180;
    public static final int DesignSystem_Caption2 = 0x7f140181;
    public static final int DesignSystem_Heading1 = 0x7f140182;
    public static final int DesignSystem_Heading2 = 0x7f140183;
    public static final int DesignSystem_Headline = 0x7f140184;
    public static final int DesignSystem_Label1 = 0x7f140185;
    public static final int DesignSystem_Label2 = 0x7f140186;
    public static final int DesignSystem_Subheading1 = 0x7f140187;
    public static final int DesignSystem_Subheading2 = 0x7f140188;
    public static final int DesignSystem_Subtitle = 0x7f140189;
    public static final int DialogWindowTheme = 0x7f14018a;
    public static final int Elastic_Balloon_Library = 0x7f14018e;
    public static final int EmptyTheme = 0x7f14018f;
    /**
     * The largest jump so far: EmptyTheme above is 0x7f14018f, and this field is 0x7f1401b2. That
     * leaves 34 numbers, 0x7f140190 to 0x7f1401b1, with no name here.
     */
    public static final int ExtraBold = 0x7f1401b2;
    public static final int ExtraHint = 0x7f1401b3;
    public static final int Fade_Balloon_Library = 0x7f1401b4;
    /**
     * Seven unused values, 0x7f1401b5 to 0x7f1401bb, lie between Fade_Balloon_Library and this
     * field.
     */
    public static final int FloatingDialogTheme = 0x7f1401bc;
    public static final int FloatingDialogWindowTheme = 0x7f1401bd;
    public static final int Hairline = 0x7f1401c2;
    public static final int Hairline_Divider = 0x7f1401c3;
    public static final int Hairline_Inset = 0x7f1401c4;
    public static final int Hairline_Invisible = 0x7f1401c5;
    public static final int Hairline_Separator = 0x7f1401c6;
    public static final int Hairline_Thin = 0x7f1401c7;
    public static final int Headline = 0x7f1401c8;
    public static final int Headline_GreyDark = 0x7f1401c9;
    public static final int Headline_GreyDark_Large = 0x7f1401ca;
    public static final int Headline_Inverse = 0x7f1401cb;
    /**
     * Lowercase letters in this name do not move it out of line order. It follows Headline_Inverse
     * both in the listing and in value: 0x7f1401cc after 0x7f1401cb.
     */
    public static final int Headline_gray_90 = 0x7f1401cc;
    public static final int Headline_gray_90_Medium = 0x7f1401cd;
    /**
     * Five numbers, 0x7f1401ce to 0x7f1401d2, are skipped before this family. From here on, its
     * fifteen fields fill 0x7f1401d3 to 0x7f1401e1 with no gap.
     */
    public static final int InlineHeader = 0x7f1401d3;
    public static final int InlineHeader_Alert = 0x7f1401d4;
    public static final int InlineHeader_Inverse = 0x7f1401d5;
    public static final int InlineHeader_Link = 0x7f1401d6;
    public static final int InlineHeader_Medium_GreyDark = 0x7f1401d7;
    public static final int InlineHeader_Medium_GreyDark_Spaced = 0x7f1401d8;
    public static final int InlineHeader_Medium_GreyMid = 0x7f1401d9;
    public static final int InlineHeader_Medium_White = 0x7f1401da;
    public static final int InlineHeader_Regular = 0x7f1401db;
    public static final int InlineHeader_Regular_Bold = 0x7f1401dc;
    public static final int InlineHeader_Regular_GreyDark = 0x7f1401dd;
    public static final int InlineHeader_Regular_GreyMid = 0x7f1401de;
    public static final int InlineHeader_Regular_Large = 0x7f1401df;
    public static final int InlineHeader_Regular_Large_GreyDark = 0x7f1401e0;
    public static final int InlineHeader_Regular_White = 0x7f1401e1;
    public static final int InputFieldCTATextStyle = 0x7f1401e2;
    /**
     * Six values, 0x7f1401e3 to 0x7f1401e8, lie between InputFieldCTATextStyle and this field. The
     * three InputFieldTextStyle entries that follow resume strict steps of one.
     */
    public static final int InputFieldErrorTextStyle = 0x7f1401e9;
    public static final int InputFieldTextStyle = 0x7f1401ea;
    public static final int InputFieldTextStyle_Spinner = 0x7f1401eb;
    public static final int InputFieldTextStyle_Spinner_Hint = 0x7f1401ec;
    public static final int ItalicSubtitle = 0x7f1401ed;
    /**
     * Follows ItalicSubtitle (0x7f1401ed) at 0x7f140207, skipping 25 numbers.
     */
    public static final int Large = 0x7f140207;
    /**
     * Eleven numbers, 0x7f140208 to 0x7f140212, are skipped here. After MapMarkerText_Unselected,
     * two more, 0x7f140216 and 0x7f140217, are skipped before the dialog block.
     */
    public static final int MapMarkerText = 0x7f140213;
    public static final int MapMarkerText_Selected = 0x7f140214;
    public static final int MapMarkerText_Unselected = 0x7f140215;
    /**
     * Nineteen consecutive values, 0x7f140218 to 0x7f14022a, one per line through
     * MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked.
     */
    public static final int MaterialAlertDialog_Material3 = 0x7f140218;
    public static final int MaterialAlertDialog_Material3_Body_Text = 0x7f140219;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f14021a;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7f14021b;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f14021c;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7f14021d;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f14021e;
    public static final int MaterialAlertDialog_Material3_Title_Text = 0x7f14021f;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f140220;
    public static final int MaterialAlertDialog_MaterialComponents = 0x7f140221;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f140222;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f140223;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f140224;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f140225;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f140226;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f140227;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f140228;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f140229;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f14022a;
    public static final int MaterialChooseToggleButton = 0x7f14022b;
    public static final int Mini = 0x7f14022c;
    public static final int ModalBottomSheet = 0x7f14022d;
    public static final int ModalBottomSheetDialog = 0x7f14022e;
    /**
     * The block with this prefix spans 0x7f140235 to 0x7f140296 but is scattered across the
     * listing. Its lowest values, 0x7f140235 to 0x7f140245, belong to the underscore names listed
     * last in the block, and this first-listed field is 0x7f140247. No field holds 0x7f140246.
     */
    public static final int MountainViewActionBar = 0x7f140247;
    /**
     * Listed above MountainViewActionBar_NoSubtitle but numbered after it: 0x7f140249 here against
     * 0x7f140248 on the next line.
     */
    public static final int MountainViewActionBarTheme = 0x7f140249;
    public static final int MountainViewActionBar_NoSubtitle = 0x7f140248;
    public static final int MountainViewAppBar = 0x7f14024a;
    public static final int MountainViewAppBar_FullScreen = 0x7f14024b;
    public static final int MountainViewAppBar_RedMenu = 0x7f14024c;
    public static final int MountainViewCard = 0x7f14024e;
    public static final int MountainViewDialog = 0x7f140252;
    public static final int MountainViewDialog_Condensed = 0x7f140253;
    public static final int MountainViewFlatButton = 0x7f140257;
    public static final int MountainViewMaterialDialog = 0x7f140260;
    /**
     * This field and the next sit at 0x7f140270 and 0x7f140271, the top of their dialog group. The
     * underscore entries listed after them use the lower values 0x7f140261 to 0x7f14026f.
     */
    public static final int MountainViewMaterialDialogLight_Icon = 0x7f140270;
    public static final int MountainViewMaterialDialogRoundedWhiteBg = 0x7f140271;
    public static final int MountainViewMaterialDialog_ButtonBar = 0x7f140261;
    public static final int MountainViewMaterialDialog_ButtonBar_Stacked = 0x7f140262;
    public static final int MountainViewMaterialDialog_DialogStyle = 0x7f140263;
    public static final int MountainViewMaterialDialog_Error = 0x7f140264;
    public static final int MountainViewMaterialDialog_Error_Stacked = 0x7f140265;
    public static final int MountainViewMaterialDialog_Icon = 0x7f140266;
    public static final int MountainViewMaterialDialog_Icon_Error = 0x7f140267;
    public static final int MountainViewMaterialDialog_Icon_Primary = 0x7f140268;
    public static final int MountainViewMaterialDialog_Icon_Slate = 0x7f140269;
    public static final int MountainViewMaterialDialog_Message = 0x7f14026a;
    public static final int MountainViewMaterialDialog_Primary = 0x7f14026b;
    public static final int MountainViewMaterialDialog_Slate = 0x7f14026c;
    public static final int MountainViewMaterialDialog_Slate_Stacked = 0x7f14026d;
    public static final int MountainViewMaterialDialog_Stacked = 0x7f14026e;
    public static final int MountainViewMaterialDialog_Title = 0x7f14026f;
    /**
     * These seven fields, 0x7f140259 to 0x7f14025f, are listed after the dialog entries above,
     * although every one of them is numbered below those entries, which start at 0x7f140260.
     */
    public static final int MountainViewMaterial_AppBarLayoutStyle = 0x7f140259;
    public static final int MountainViewMaterial_CardView = 0x7f14025a;
    public static final int MountainViewMaterial_SmallComponent = 0x7f14025b;
    public static final int MountainViewMaterial_TextInput = 0x7f14025c;
    public static final int MountainViewMaterial_TextInput_ExposeDropDownMenu = 0x7f14025d;
    public static final int MountainViewMaterial_TextInput_ShapeOverlay = 0x7f14025e;
    public static final int MountainViewMaterial_ToolbarStyle = 0x7f14025f;
    public static final int MountainViewPopupTheme = 0x7f140272;
    /**
     * One value, 0x7f140273, goes unused between the popup theme above and this field.
     */
    public static final int MountainViewSnackbar = 0x7f140274;
    public static final int MountainViewSnackbar_Light = 0x7f140275;
    /**
     * Fifteen consecutive values follow, 0x7f140276 to 0x7f140284, in line order through the
     * TitleSmall entry.
     */
    public static final int MountainViewTextAppearanceBodyLarge = 0x7f140276;
    public static final int MountainViewTextAppearanceBodyMedium = 0x7f140277;
    public static final int MountainViewTextAppearanceBodySmall = 0x7f140278;
    public static final int MountainViewTextAppearanceDisplayLarge = 0x7f140279;
    public static final int MountainViewTextAppearanceDisplayMedium = 0x7f14027a;
    public static final int MountainViewTextAppearanceDisplaySmall = 0x7f14027b;
    public static final int MountainViewTextAppearanceHeadlineLarge = 0x7f14027c;
    public static final int MountainViewTextAppearanceHeadlineMedium = 0x7f14027d;
    public static final int MountainViewTextAppearanceHeadlineSmall = 0x7f14027e;
    public static final int MountainViewTextAppearanceLabelLarge = 0x7f14027f;
    public static final int MountainViewTextAppearanceLabelMedium = 0x7f140280;
    public static final int MountainViewTextAppearanceLabelSmall = 0x7f140281;
    public static final int MountainViewTextAppearanceTitleLarge = 0x7f140282;
    public static final int MountainViewTextAppearanceTitleMedium = 0x7f140283;
    public static final int MountainViewTextAppearanceTitleSmall = 0x7f140284;
    public static final int MountainViewTheme = 0x7f140285;
    public static final int MountainViewThemeBase = 0x7f14028c;
    public static final int MountainViewThemeBaseMaterial = 0x7f14028d;
    public static final int MountainViewThemeMaterial = 0x7f14028e;
    public static final int MountainViewThemeMaterial_FullScreen = 0x7f14028f;
    public static final int MountainViewThemeMaterial_Gallery = 0x7f140290;
    public static final int MountainViewThemeMaterial_LighterBG = 0x7f140291;
    public static final int MountainViewThemeMaterial_ReviewDetails = 0x7f140292;
    public static final int MountainViewThemeMaterial_SecondaryColorWidget = 0x7f140293;
    public static final int MountainViewThemeMaterial_Transparent = 0x7f140294;
    public static final int MountainViewThemeMaterial_Transparent_FullScreen = 0x7f140295;
    public static final int MountainViewThemeMaterial_WebApp = 0x7f140296;
    /**
     * The underscore theme variants hold 0x7f140286 to 0x7f14028b. That is below ThemeBase,
     * ThemeBaseMaterial and the ThemeMaterial group (0x7f14028c to 0x7f140296), which are listed
     * above them.
     */
    public static final int MountainViewTheme_LoadingDialog = 0x7f140286;
    public static final int MountainViewTheme_NoActionBar = 0x7f140287;
    public static final int MountainViewTheme_NoSubtitle = 0x7f140288;
    public static final int MountainViewTheme_RunningBunnyDialog = 0x7f140289;
    public static final int MountainViewTheme_RunningBunnyDialog_Opaque = 0x7f14028a;
    public static final int MountainViewTheme_RunningBunnyDialog_SemiTransparent = 0x7f14028b;
    /**
     * Lowest values of the whole prefix, 0x7f140235 onward, even though this group is listed last.
     * The run stops at 0x7f140245, leaving 0x7f140246 unnamed.
     */
    public static final int MountainView_Button_CTA = 0x7f140235;
    public static final int MountainView_Button_CTA_Borderless = 0x7f140236;
    public static final int MountainView_DatePicker = 0x7f140237;
    public static final int MountainView_Dialog = 0x7f140238;
    public static final int MountainView_Dialog_NoTitle = 0x7f140239;
    public static final int MountainView_MaterialButton_CTA = 0x7f14023a;
    public static final int MountainView_MaterialButton_CTA_Borderless = 0x7f14023b;
    public static final int MountainView_MaterialButton_CTA_Borderless_ForceTheme = 0x7f14023c;
    public static final int MountainView_MaterialButton_CTA_Borderless_Small = 0x7f14023d;
    public static final int MountainView_MaterialButton_CTA_ForceTheme = 0x7f14023e;
    public static final int MountainView_MaterialButton_CTA_Outlined = 0x7f14023f;
    public static final int MountainView_MaterialButton_CTA_Outlined_ForceTheme = 0x7f140240;
    public static final int MountainView_MaterialButton_CTA_Outlined_Slim = 0x7f140241;
    public static final int MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised = 0x7f140242;
    public static final int MountainView_MaterialButton_CTA_Outlined_Slim_ForceTheme = 0x7f140243;
    public static final int MountainView_MaterialButton_CTA_Outlined_Transparent = 0x7f140244;
    public static final int MountainView_MaterialButton_CTA_RUI = 0x7f140245;
    /**
     * Twelve numbers, 0x7f140297 to 0x7f1402a2, are skipped after the last theme value 0x7f140296.
     */
    public static final int NoTitleDialog = 0x7f1402a3;
    public static final int NonFloatingModalBottomSheetDialog = 0x7f1402a4;
    public static final int NormalDispose_Balloon_Library = 0x7f1402a6;
    public static final int Normal_Balloon_Library = 0x7f1402a7;
    public static final int Overshoot_Balloon_Library = 0x7f1402ad;
    /**
     * Fourteen consecutive values, 0x7f1402b2 to 0x7f1402bf, one per line through
     * Platform_Widget_AppCompat_Spinner.
     */
    public static final int Platform_AppCompat = 0x7f1402b2;
    public static final int Platform_AppCompat_Light = 0x7f1402b3;
    public static final int Platform_MaterialComponents = 0x7f1402b4;
    public static final int Platform_MaterialComponents_Dialog = 0x7f1402b5;
    public static final int Platform_MaterialComponents_Light = 0x7f1402b6;
    public static final int Platform_MaterialComponents_Light_Dialog = 0x7f1402b7;
    public static final int Platform_ThemeOverlay_AppCompat = 0x7f1402b8;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f1402b9;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f1402ba;
    public static final int Platform_V21_AppCompat = 0x7f1402bb;
    public static final int Platform_V21_AppCompat_Light = 0x7f1402bc;
    public static final int Platform_V25_AppCompat = 0x7f1402bd;
    public static final int Platform_V25_AppCompat_Light = 0x7f1402be;
    public static final int Platform_Widget_AppCompat_Spinner = 0x7f1402bf;
    /**
     * Follows 0x7f1402bf at 0x7f1402ed, so 45 numbers (0x2ec minus 0x2c0, plus one) are skipped.
     * The four entries of this family are not adjacent either: 0x7f1402ee, then 0x7f1402f3, then
     * 0x7f1402f6.
     */
    public static final int Recommendation_WatchButton = 0x7f1402ed;
    public static final int Recommendation_WatchButton_NotWatching = 0x7f1402ee;
    public static final int Recommendation_WatchButton_Updating = 0x7f1402f3;
    public static final int Recommendation_WatchButton_Watching = 0x7f1402f6;
    public static final int RecyclerViewUnScrollable = 0x7f1402fb;
    public static final int Regular = 0x7f1402fc;
    public static final int RoundedCornerBottomSheetAppearance = 0x7f140305;
    /**
     * Fifteen consecutive values, 0x7f140308 to 0x7f140316. The two entries after them continue at
     * 0x7f140317 and 0x7f140318.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f140308;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f140309;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f14030a;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f14030b;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f14030c;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f14030d;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f14030e;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f14030f;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f140310;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f140311;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f140312;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f140313;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f140314;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f140315;
    /**
     * Here the name that continues with a letter comes after the underscore names above it, in the
     * listing as well as in value. On the Base_DialogWindowTitle pair earlier, the letter name was
     * listed first. The listing therefore follows no single rule that code could rely on to locate
     * a field.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f140316;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f140317;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f140318;
    public static final int SearchEditTextContainer = 0x7f140324;
    public static final int SearchEditTextContainer_HomeScreen = 0x7f140325;
    public static final int SecondaryBodyCopy = 0x7f140327;
    public static final int SecondaryBodyCopy_Medium = 0x7f140328;
    public static final int SectionHeader = 0x7f14032a;
    public static final int SectionHeader_Blue = 0x7f14032b;
    public static final int SectionHeader_Grey = 0x7f14032c;
    public static final int SectionHeader_Large = 0x7f14032d;
    public static final int SectionHeader_MidGrey = 0x7f14032e;
    public static final int SectionHeader_White = 0x7f14032f;
    public static final int SectionHeader_Yellow = 0x7f140330;
    public static final int SectionSubHeader = 0x7f140331;
    /**
     * Skips 0x7f140332; the plain SectionSubHeader entry above is 0x7f140331.
     */
    public static final int SectionSubHeader_MidGrey = 0x7f140333;
    /**
     * The 21 overlay fields, 0x7f140357 to 0x7f14036b, are listed ahead of the 29 ShapeAppearance_
     * fields, which hold the lower 0x7f14033a to 0x7f140356. Six numbers before that, 0x7f140334
     * to 0x7f140339, have no field.
     */
    public static final int ShapeAppearanceOverlay = 0x7f140357;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f140358;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f140359;
    public static final int ShapeAppearanceOverlay_Cut = 0x7f14035a;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f14035b;
    public static final int ShapeAppearanceOverlay_Material3_Button = 0x7f14035c;
    public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7f14035d;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f14035e;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f14035f;
    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 0x7f140360;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f140361;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f140362;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f140363;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f140364;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f140365;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f140366;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f140367;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f140368;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f140369;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f14036a;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f14036b;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f14033a;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 0x7f14033b;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f14033c;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 0x7f14033d;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f14033e;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f14033f;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 0x7f140340;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 0x7f140341;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f140342;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f140343;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f140344;
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f140345;
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f140346;
    public static final int ShapeAppearance_Material3_Corner_Full = 0x7f140347;
    public static final int ShapeAppearance_Material3_Corner_Large = 0x7f140348;
    public static final int ShapeAppearance_Material3_Corner_Medium = 0x7f140349;
    public static final int ShapeAppearance_Material3_Corner_None = 0x7f14034a;
    public static final int ShapeAppearance_Material3_Corner_Small = 0x7f14034b;
    public static final int ShapeAppearance_Material3_LargeComponent = 0x7f14034c;
    public static final int ShapeAppearance_Material3_MediumComponent = 0x7f14034d;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f14034e;
    public static final int ShapeAppearance_Material3_SmallComponent = 0x7f14034f;
    public static final int ShapeAppearance_Material3_Tooltip = 0x7f140350;
    public static final int ShapeAppearance_MaterialComponents = 0x7f140351;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f140352;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f140353;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f140354;
    public static final int ShapeAppearance_MaterialComponents_Test = 0x7f140355;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f140356;
    /**
     * Eight numbers, 0x7f14036c to 0x7f140373, are skipped after the last overlay value.
     */
    public static final int Small = 0x7f140374;
    public static final int Subtext = 0x7f140379;
    public static final int Subtext_BlackOverlay = 0x7f14037a;
    public static final int Subtext_Dark = 0x7f14037b;
    public static final int Subtext_GreyLight = 0x7f14037c;
    public static final int Subtext_GreyLight_Caps = 0x7f14037d;
    public static final int Subtext_Link = 0x7f14037e;
    public static final int Subtext_Material = 0x7f14037f;
    public static final int Subtext_Material_GreyLight_Caps = 0x7f140380;
    public static final int Subtext_Medium = 0x7f140381;
    public static final int Subtext_Medium_GreyMid = 0x7f140382;
    /**
     * This family spans 0x7f140386 to 0x7f140398 with 18 fields for 19 numbers. The missing one is
     * 0x7f140389, between Tag_Alert_Yellow and Tag_Discount. Tag_Discount itself is 0x7f14038a, or
     * 2132018058 in decimal.
     */
    public static final int Tag = 0x7f140386;
    public static final int Tag_Alert = 0x7f140387;
    public static final int Tag_Alert_Yellow = 0x7f140388;
    public static final int Tag_Discount = 0x7f14038a;
    public static final int Tag_Grey = 0x7f14038b;
    public static final int Tag_Negative = 0x7f14038c;
    public static final int Tag_Neutral = 0x7f14038d;
    public static final int Tag_Positive = 0x7f14038e;
    public static final int Tag_Positive_Solid = 0x7f14038f;
    public static final int Tag_Primary = 0x7f140390;
    public static final int Tag_Primary_Dark = 0x7f140391;
    public static final int Tag_Secondary = 0x7f140392;
    public static final int Tag_Secondary_Solid = 0x7f140393;
    public static final int Tag_Secondary_Solid_Large = 0x7f140394;
    public static final int Tag_Secondary_Solid_Red = 0x7f140395;
    public static final int Tag_Translucent = 0x7f140396;
    public static final int Tag_Warning = 0x7f140397;
    public static final int Tag_Watch = 0x7f140398;
    /**
     * These six fields, 0x7f14039f to 0x7f1403a4, are listed before the Test_ fields, which hold
     * the lower 0x7f14039a to 0x7f14039e. The number 0x7f140399 just above that has no field.
     */
    public static final int TestStyleWithLineHeight = 0x7f14039f;
    public static final int TestStyleWithLineHeightAppearance = 0x7f1403a0;
    public static final int TestStyleWithThemeLineHeightAttribute = 0x7f1403a1;
    public static final int TestStyleWithoutLineHeight = 0x7f1403a2;
    public static final int TestThemeWithLineHeight = 0x7f1403a3;
    public static final int TestThemeWithLineHeightDisabled = 0x7f1403a4;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f14039a;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f14039b;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f14039c;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f14039d;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f14039e;
    /**
     * Numerically, this field directly follows Text_Subtitle (0x7f1403c5), which is listed 175
     * lines further down. Every Text_ field is numbered below this block while being listed after
     * it.
     */
    public static final int TextAppearance = 0x7f1403c6;
    public static final int TextAppearance_AppCompat = 0x7f1403c7;
    public static final int TextAppearance_AppCompat_Body1 = 0x7f1403c8;
    public static final int TextAppearance_AppCompat_Body2 = 0x7f1403c9;
    public static final int TextAppearance_AppCompat_Button = 0x7f1403ca;
    public static final int TextAppearance_AppCompat_Caption = 0x7f1403cb;
    public static final int TextAppearance_AppCompat_Display1 = 0x7f1403cc;
    public static final int TextAppearance_AppCompat_Display2 = 0x7f1403cd;
    public static final int TextAppearance_AppCompat_Display3 = 0x7f1403ce;
    public static final int TextAppearance_AppCompat_Display4 = 0x7f1403cf;
    public static final int TextAppearance_AppCompat_Headline = 0x7f1403d0;
    public static final int TextAppearance_AppCompat_Inverse = 0x7f1403d1;
    public static final int TextAppearance_AppCompat_Large = 0x7f1403d2;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f1403d3;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f1403d4;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f1403d5;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f1403d6;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f1403d7;
    public static final int TextAppearance_AppCompat_Medium = 0x7f1403d8;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f1403d9;
    public static final int TextAppearance_AppCompat_Menu = 0x7f1403da;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f1403db;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f1403dc;
    public static final int TextAppearance_AppCompat_Small = 0x7f1403dd;
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f1403de;
    public static final int TextAppearance_AppCompat_Subhead = 0x7f1403df;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f1403e0;
    public static final int TextAppearance_AppCompat_Title = 0x7f1403e1;
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f1403e2;
    public static final int TextAppearance_AppCompat_Tooltip = 0x7f1403e3;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f1403e4;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f1403e5;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f1403e6;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f1403e7;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f1403e8;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f1403e9;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f1403ea;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f1403eb;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f1403ec;
    public static final int TextAppearance_AppCompat_Widget_Button = 0x7f1403ed;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f1403ee;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f1403ef;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f1403f0;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f1403f1;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f1403f2;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f1403f3;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f1403f4;
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f1403f5;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f1403f6;
    public static final int TextAppearance_Button = 0x7f1403f7;
    public static final int TextAppearance_Button_CTA = 0x7f1403f8;
    public static final int TextAppearance_Button_CTA_Borderless = 0x7f1403f9;
    public static final int TextAppearance_Button_CTA_RUI = 0x7f1403fa;
    public static final int TextAppearance_Button_CTA_RUI_Floating = 0x7f1403fb;
    public static final int TextAppearance_Button_CTA_Slim = 0x7f1403fc;
    public static final int TextAppearance_Button_CTA_Subtitle = 0x7f1403fd;
    public static final int TextAppearance_Button_CTA_Title = 0x7f1403fe;
    /**
     * Skips one value: TextAppearance_Button_CTA_Title above is 0x7f1403fe, and this field is
     * 0x7f140400, so 0x7f1403ff is unused.
     */
    public static final int TextAppearance_Compat_Notification = 0x7f140400;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f140401;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f140402;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f140403;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f140404;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f140405;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f140406;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f140407;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f140408;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f140409;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f14040a;
    public static final int TextAppearance_Design_Counter = 0x7f14040b;
    public static final int TextAppearance_Design_Counter_Overflow = 0x7f14040c;
    public static final int TextAppearance_Design_Error = 0x7f14040d;
    public static final int TextAppearance_Design_HelperText = 0x7f14040e;
    public static final int TextAppearance_Design_Hint = 0x7f14040f;
    public static final int TextAppearance_Design_Placeholder = 0x7f140410;
    public static final int TextAppearance_Design_Prefix = 0x7f140411;
    public static final int TextAppearance_Design_Snackbar_Message = 0x7f140412;
    public static final int TextAppearance_Design_Suffix = 0x7f140413;
    public static final int TextAppearance_Design_Tab = 0x7f140414;
    /**
     * Skips 0x7f140415; the Tab entry above is 0x7f140414.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7f140416;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7f140417;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7f140418;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7f140419;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7f14041a;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7f14041b;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7f14041c;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7f14041d;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7f14041e;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7f14041f;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7f140420;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7f140421;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7f140422;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7f140423;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7f140424;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x7f140425;
    public static final int TextAppearance_Material3_ActionBar_Title = 0x7f140426;
    public static final int TextAppearance_Material3_BodyLarge = 0x7f140427;
    public static final int TextAppearance_Material3_BodyMedium = 0x7f140428;
    public static final int TextAppearance_Material3_BodySmall = 0x7f140429;
    public static final int TextAppearance_Material3_DisplayLarge = 0x7f14042a;
    public static final int TextAppearance_Material3_DisplayMedium = 0x7f14042b;
    public static final int TextAppearance_Material3_DisplaySmall = 0x7f14042c;
    public static final int TextAppearance_Material3_HeadlineLarge = 0x7f14042d;
    public static final int TextAppearance_Material3_HeadlineMedium = 0x7f14042e;
    public static final int TextAppearance_Material3_HeadlineSmall = 0x7f14042f;
    public static final int TextAppearance_Material3_LabelLarge = 0x7f140430;
    public static final int TextAppearance_Material3_LabelMedium = 0x7f140431;
    public static final int TextAppearance_Material3_LabelSmall = 0x7f140432;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f140433;
    public static final int TextAppearance_Material3_TitleLarge = 0x7f140434;
    public static final int TextAppearance_Material3_TitleMedium = 0x7f140435;
    public static final int TextAppearance_Material3_TitleSmall = 0x7f140436;
    public static final int TextAppearance_MaterialComponents_Badge = 0x7f140437;
    public static final int TextAppearance_MaterialComponents_Body1 = 0x7f140438;
    public static final int TextAppearance_MaterialComponents_Body2 = 0x7f140439;
    public static final int TextAppearance_MaterialComponents_Button = 0x7f14043a;
    public static final int TextAppearance_MaterialComponents_Caption = 0x7f14043b;
    public static final int TextAppearance_MaterialComponents_Chip = 0x7f14043c;
    public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f14043d;
    public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f14043e;
    public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f14043f;
    public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f140440;
    public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f140441;
    public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f140442;
    public static final int TextAppearance_MaterialComponents_Overline = 0x7f140443;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f140444;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f140445;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f140446;
    public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f140447;
    /**
     * A gap of nineteen numbers, 0x7f140448 to 0x7f14045a, separates this field from
     * TextAppearance_MaterialComponents_Tooltip.
     */
    public static final int TextAppearance_Tag = 0x7f14045b;
    public static final int TextAppearance_Tag_Inverse = 0x7f14045c;
    public static final int TextAppearance_Tag_Negative = 0x7f14045d;
    public static final int TextAppearance_Tag_Neutral = 0x7f14045e;
    public static final int TextAppearance_Tag_Positive = 0x7f14045f;
    public static final int TextAppearance_Tag_Primary = 0x7f140460;
    public static final int TextAppearance_Tag_Primary_Dark = 0x7f140461;
    public static final int TextAppearance_Tag_Secondary = 0x7f140462;
    public static final int TextAppearance_Tag_Warning = 0x7f140463;
    public static final int TextAppearance_Test_NoTextSize = 0x7f140464;
    public static final int TextAppearance_Test_UsesDp = 0x7f140465;
    public static final int TextAppearance_Test_UsesSP = 0x7f140466;
    /**
     * Six numbers, 0x7f140467 to 0x7f14046c, are skipped after the UsesSP entry. The three values
     * here end the block at 0x7f14046f.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f14046d;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f14046e;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f14046f;
    /**
     * This block holds 0x7f1403a5 to 0x7f1403c5, below all the TextAppearance values listed above
     * it.
     */
    public static final int Text_Body1 = 0x7f1403a5;
    public static final int Text_Body1_GreyLight = 0x7f1403a6;
    public static final int Text_Body1_Link = 0x7f1403a7;
    public static final int Text_Body1_MidGrey = 0x7f1403a8;
    public static final int Text_Body1_White = 0x7f1403a9;
    public static final int Text_Body2 = 0x7f1403aa;
    public static final int Text_Body2_Bold = 0x7f1403ab;
    public static final int Text_Body2_Bold_Black = 0x7f1403ac;
    public static final int Text_Body2_Bold_Gray100 = 0x7f1403ad;
    public static final int Text_Body2_Link = 0x7f1403ae;
    public static final int Text_Body2_White = 0x7f1403af;
    public static final int Text_Caption = 0x7f1403b0;
    /**
     * Caption2 and its variants hold 0x7f1403b3 to 0x7f1403b7 but are listed above
     * Text_Caption_GreyLight and Text_Caption_GreyMid, which hold 0x7f1403b1 and 0x7f1403b2.
     */
    public static final int Text_Caption2 = 0x7f1403b3;
    public static final int Text_Caption2_Accented = 0x7f1403b4;
    public static final int Text_Caption2_Alert = 0x7f1403b5;
    public static final int Text_Caption2_GreyDark = 0x7f1403b6;
    public static final int Text_Caption2_White = 0x7f1403b7;
    public static final int Text_Caption_GreyLight = 0x7f1403b1;
    public static final int Text_Caption_GreyMid = 0x7f1403b2;
    public static final int Text_Heading1 = 0x7f1403b8;
    public static final int Text_Heading1_Bold = 0x7f1403b9;
    public static final int Text_Heading1_Bold_GreyDark = 0x7f1403ba;
    public static final int Text_Headline = 0x7f1403bb;
    public static final int Text_Label1 = 0x7f1403bc;
    public static final int Text_Label2 = 0x7f1403bd;
    public static final int Text_Subheading1 = 0x7f1403be;
    public static final int Text_Subheading1_Bold = 0x7f1403bf;
    public static final int Text_Subheading1_Bold_GreyDark = 0x7f1403c0;
    public static final int Text_Subheading1_GreyDark = 0x7f1403c1;
    public static final int Text_Subheading1_GreyMid = 0x7f1403c2;
    public static final int Text_Subheading2 = 0x7f1403c3;
    public static final int Text_Subheading2_Bold = 0x7f1403c4;
    public static final int Text_Subtitle = 0x7f1403c5;
    /**
     * Listed first in its family, yet it is the family's highest value. From 0x7f1404de to
     * 0x7f140543, the 102 overlay fields fill every number in between, though not in line order.
     */
    public static final int ThemeOverlayColorAccentRed = 0x7f140543;
    public static final int ThemeOverlay_AppCompat = 0x7f1404df;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f1404e0;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7f1404e1;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f1404e2;
    public static final int ThemeOverlay_AppCompat_DayNight = 0x7f1404e3;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f1404e4;
    public static final int ThemeOverlay_AppCompat_Dialog = 0x7f1404e5;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f1404e6;
    public static final int ThemeOverlay_AppCompat_Light = 0x7f1404e7;
    /**
     * Lowest of the underscore overlays at 0x7f1404de, yet listed after
     * ThemeOverlay_AppCompat_Light, which is 0x7f1404e7.
     */
    public static final int ThemeOverlay_App_Slider_Secondary = 0x7f1404de;
    public static final int ThemeOverlay_Design_TextInputEditText = 0x7f1404e8;
    /**
     * Forty-nine consecutive values, 0x7f1404e9 to 0x7f140519, one per line through
     * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon.
     */
    public static final int ThemeOverlay_Material3 = 0x7f1404e9;
    public static final int ThemeOverlay_Material3_ActionBar = 0x7f1404ea;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x7f1404eb;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7f1404ec;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f1404ed;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7f1404ee;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1404ef;
    public static final int ThemeOverlay_Material3_BottomAppBar = 0x7f1404f0;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x7f1404f1;
    public static final int ThemeOverlay_Material3_Button = 0x7f1404f2;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x7f1404f3;
    public static final int ThemeOverlay_Material3_Button_TextButton = 0x7f1404f4;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7f1404f5;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 0x7f1404f6;
    public static final int ThemeOverlay_Material3_Chip = 0x7f1404f7;
    public static final int ThemeOverlay_Material3_Chip_Assist = 0x7f1404f8;
    public static final int ThemeOverlay_Material3_Dark = 0x7f1404f9;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x7f1404fa;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7f1404fb;
    public static final int ThemeOverlay_Material3_Dialog = 0x7f1404fc;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 0x7f1404fd;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7f1404fe;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x7f1404ff;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7f140500;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x7f140501;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7f140502;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7f140503;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7f140504;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7f140505;
    public static final int ThemeOverlay_Material3_HarmonizedColors = 0x7f140506;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7f140507;
    public static final int ThemeOverlay_Material3_Light = 0x7f140508;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7f140509;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x7f14050a;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7f14050b;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7f14050c;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f14050d;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f14050e;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7f14050f;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f140510;
    public static final int ThemeOverlay_Material3_NavigationView = 0x7f140511;
    public static final int ThemeOverlay_Material3_Snackbar = 0x7f140512;
    public static final int ThemeOverlay_Material3_TextInputEditText = 0x7f140513;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7f140514;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7f140515;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7f140516;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f140517;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x7f140518;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f140519;
    /**
     * Forty more in line order, 0x7f14051a to 0x7f140541. The next line takes 0x7f140542, and
     * ThemeOverlayColorAccentRed, at the head of this family, takes 0x7f140543.
     */
    public static final int ThemeOverlay_MaterialComponents = 0x7f14051a;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f14051b;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f14051c;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f14051d;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f14051e;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f14051f;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f140520;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f140521;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f140522;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f140523;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f140524;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f140525;
    public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f140526;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f140527;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f140528;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f140529;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f14052a;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f14052b;
    public static final int ThemeOverlay_MaterialComponents_Light = 0x7f14052c;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f14052d;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f14052e;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f14052f;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f140530;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f140531;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f140532;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f140533;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f140534;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f140535;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f140536;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f140537;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f140538;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f140539;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f14053a;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f14053b;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f14053c;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f14053d;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f14053e;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x7f14053f;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f140540;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f140541;
    public static final int ThemeOverlay_OpaqueDisabledButton = 0x7f140542;
    /**
     * The 104 Theme_ fields fill 0x7f140472 to 0x7f1404d9 with no gap. Two numbers before them,
     * 0x7f140470 and 0x7f140471, and four after, 0x7f1404da to 0x7f1404dd, belong to no field.
     */
    public static final int Theme_AppCompat = 0x7f140472;
    public static final int Theme_AppCompat_CompactMenu = 0x7f140473;
    public static final int Theme_AppCompat_DayNight = 0x7f140474;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f140475;
    public static final int Theme_AppCompat_DayNight_Dialog = 0x7f140476;
    /**
     * Again DialogWhenLarge (0x7f140479) is listed above the lower Dialog_Alert (0x7f140477) and
     * Dialog_MinWidth (0x7f140478).
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f140479;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f140477;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f140478;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f14047a;
    public static final int Theme_AppCompat_Dialog = 0x7f14047b;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f14047e;
    public static final int Theme_AppCompat_Dialog_Alert = 0x7f14047c;
    public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f14047d;
    public static final int Theme_AppCompat_Empty = 0x7f14047f;
    public static final int Theme_AppCompat_Light = 0x7f140480;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f140481;
    public static final int Theme_AppCompat_Light_DarkActionBar_LightStatusBar = 0x7f140482;
    public static final int Theme_AppCompat_Light_Dialog = 0x7f140483;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f140486;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f140484;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f140485;
    public static final int Theme_AppCompat_Light_NoActionBar = 0x7f140487;
    public static final int Theme_AppCompat_NoActionBar = 0x7f140488;
    public static final int Theme_AutofillInlineSuggestion = 0x7f140489;
    public static final int Theme_Design = 0x7f14048a;
    public static final int Theme_Design_BottomSheetDialog = 0x7f14048b;
    public static final int Theme_Design_Light = 0x7f14048c;
    public static final int Theme_Design_Light_BottomSheetDialog = 0x7f14048d;
    public static final int Theme_Design_Light_NoActionBar = 0x7f14048e;
    public static final int Theme_Design_NoActionBar = 0x7f14048f;
    public static final int Theme_Material3_Dark = 0x7f140490;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 0x7f140491;
    public static final int Theme_Material3_Dark_Dialog = 0x7f140492;
    public static final int Theme_Material3_Dark_DialogWhenLarge = 0x7f140495;
    public static final int Theme_Material3_Dark_Dialog_Alert = 0x7f140493;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x7f140494;
    public static final int Theme_Material3_Dark_NoActionBar = 0x7f140496;
    public static final int Theme_Material3_DayNight = 0x7f140497;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x7f140498;
    public static final int Theme_Material3_DayNight_Dialog = 0x7f140499;
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x7f14049c;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 0x7f14049a;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x7f14049b;
    public static final int Theme_Material3_DayNight_NoActionBar = 0x7f14049d;
    public static final int Theme_Material3_DynamicColors_Dark = 0x7f14049e;
    public static final int Theme_Material3_DynamicColors_DayNight = 0x7f14049f;
    public static final int Theme_Material3_DynamicColors_Light = 0x7f1404a0;
    public static final int Theme_Material3_Light = 0x7f1404a1;
    public static final int Theme_Material3_Light_BottomSheetDialog = 0x7f1404a2;
    public static final int Theme_Material3_Light_Dialog = 0x7f1404a3;
    public static final int Theme_Material3_Light_DialogWhenLarge = 0x7f1404a6;
    public static final int Theme_Material3_Light_Dialog_Alert = 0x7f1404a4;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 0x7f1404a5;
    public static final int Theme_Material3_Light_NoActionBar = 0x7f1404a7;
    public static final int Theme_MaterialComponents = 0x7f1404a8;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f1404a9;
    public static final int Theme_MaterialComponents_Bridge = 0x7f1404aa;
    public static final int Theme_MaterialComponents_CompactMenu = 0x7f1404ab;
    public static final int Theme_MaterialComponents_DayNight = 0x7f1404ac;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f1404ad;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f1404ae;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f1404af;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f1404b0;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f1404b1;
    /**
     * The widest swap in this block: 0x7f1404b9 sits above seven fields numbered 0x7f1404b2 to
     * 0x7f1404b8.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f1404b9;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f1404b2;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f1404b3;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f1404b4;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f1404b5;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f1404b6;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f1404b7;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f1404b8;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f1404ba;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f1404bb;
    public static final int Theme_MaterialComponents_Dialog = 0x7f1404bc;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f1404c4;
    public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f1404bd;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f1404be;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f1404bf;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f1404c0;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f1404c1;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f1404c2;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f1404c3;
    public static final int Theme_MaterialComponents_Light = 0x7f1404c5;
    public static final int Theme_MaterialComponents_Light_BarSize = 0x7f1404c6;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f1404c7;
    public static final int Theme_MaterialComponents_Light_Bridge = 0x7f1404c8;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f1404c9;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1404ca;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge_LightStatusBar = 0x7f1404cb;
    public static final int Theme_MaterialComponents_Light_Dialog = 0x7f1404cc;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f1404d4;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f1404cd;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f1404ce;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1404cf;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f1404d0;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f1404d1;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f1404d2;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f1404d3;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f1404d5;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f1404d6;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f1404d7;
    public static final int Theme_MaterialComponents_NoActionBar = 0x7f1404d8;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f1404d9;
    /**
     * Skips 0x7f140544, the number between the last overlay value and this field.
     */
    public static final int Title1 = 0x7f140545;
    public static final int Title2 = 0x7f140546;
    public static final int ToolbarSubtitle = 0x7f140547;
    public static final int ToolbarSubtitle_Hidden = 0x7f140548;
    public static final int TransparentActivity = 0x7f140549;
    public static final int TransparentBottomSheetDialogTheme = 0x7f14054a;
    public static final int TransparentBottomSheetStyle = 0x7f14054b;
    public static final int TransparentModalBottomSheetDialog = 0x7f14054c;
    /**
     * Nineteen numbers, 0x7f14054d to 0x7f14055f, are skipped after the
     * TransparentModalBottomSheetDialog entry.
     */
    public static final int Warning_Header_Low = 0x7f140560;
    public static final int Warning_High = 0x7f140561;
    public static final int Warning_Low = 0x7f140562;
    /**
     * Seventy-three consecutive values, 0x7f140571 to 0x7f1405b9. Thirteen numbers before them,
     * 0x7f140563 to 0x7f14056f, are unused. 0x7f140570 belongs to Widget_App_Slider_Secondary,
     * listed after this run.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f140571;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f140572;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f140573;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f140574;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f140575;
    public static final int Widget_AppCompat_ActionButton = 0x7f140576;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f140577;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f140578;
    public static final int Widget_AppCompat_ActionMode = 0x7f140579;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f14057a;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f14057b;
    public static final int Widget_AppCompat_Button = 0x7f14057c;
    public static final int Widget_AppCompat_ButtonBar = 0x7f140582;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f140583;
    public static final int Widget_AppCompat_Button_Borderless = 0x7f14057d;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f14057e;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f14057f;
    public static final int Widget_AppCompat_Button_Colored = 0x7f140580;
    public static final int Widget_AppCompat_Button_Small = 0x7f140581;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f140584;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f140585;
    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f140586;
    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f140587;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f140588;
    public static final int Widget_AppCompat_EditText = 0x7f140589;
    public static final int Widget_AppCompat_ImageButton = 0x7f14058a;
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f14058b;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f14058c;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f14058d;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f14058e;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f14058f;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f140590;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f140591;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f140592;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f140593;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f140594;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f140595;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f140596;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f140597;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f140598;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f140599;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f14059a;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f14059b;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f14059c;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f14059d;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f14059e;
    public static final int Widget_AppCompat_Light_SearchView = 0x7f14059f;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f1405a0;
    public static final int Widget_AppCompat_ListMenuView = 0x7f1405a1;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f1405a2;
    public static final int Widget_AppCompat_ListView = 0x7f1405a3;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f1405a4;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f1405a5;
    public static final int Widget_AppCompat_PopupMenu = 0x7f1405a6;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f1405a7;
    public static final int Widget_AppCompat_PopupWindow = 0x7f1405a8;
    public static final int Widget_AppCompat_ProgressBar = 0x7f1405a9;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f1405aa;
    public static final int Widget_AppCompat_RatingBar = 0x7f1405ab;
    public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f1405ac;
    public static final int Widget_AppCompat_RatingBar_Small = 0x7f1405ad;
    public static final int Widget_AppCompat_SearchView = 0x7f1405ae;
    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f1405af;
    public static final int Widget_AppCompat_SeekBar = 0x7f1405b0;
    public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f1405b1;
    public static final int Widget_AppCompat_Spinner = 0x7f1405b2;
    public static final int Widget_AppCompat_Spinner_DropDown = 0x7f1405b3;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f1405b4;
    public static final int Widget_AppCompat_Spinner_Underlined = 0x7f1405b5;
    public static final int Widget_AppCompat_TextView = 0x7f1405b6;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f1405b7;
    public static final int Widget_AppCompat_Toolbar = 0x7f1405b8;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1405b9;
    public static final int Widget_App_Slider_Secondary = 0x7f140570;
    /**
     * Six values from 0x7f1405ba to 0x7f1405bf. The next field starts at 0x7f1405c1, leaving
     * 0x7f1405c0 unused.
     */
    public static final int Widget_Autofill = 0x7f1405ba;
    public static final int Widget_Autofill_InlineSuggestionChip = 0x7f1405bb;
    public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 0x7f1405bc;
    public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 0x7f1405bd;
    public static final int Widget_Autofill_InlineSuggestionSubtitle = 0x7f1405be;
    public static final int Widget_Autofill_InlineSuggestionTitle = 0x7f1405bf;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f1405c1;
    public static final int Widget_Compat_NotificationActionText = 0x7f1405c2;
    public static final int Widget_Design_AppBarLayout = 0x7f1405c3;
    public static final int Widget_Design_BottomNavigationView = 0x7f1405c4;
    public static final int Widget_Design_BottomSheet_Modal = 0x7f1405c5;
    public static final int Widget_Design_CollapsingToolbar = 0x7f1405c6;
    public static final int Widget_Design_FloatingActionButton = 0x7f1405c7;
    public static final int Widget_Design_NavigationView = 0x7f1405c8;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f1405c9;
    public static final int Widget_Design_Snackbar = 0x7f1405ca;
    public static final int Widget_Design_TabLayout = 0x7f1405cb;
    public static final int Widget_Design_TextInputEditText = 0x7f1405cc;
    public static final int Widget_Design_TextInputLayout = 0x7f1405cd;
    /**
     * 136 fields fill 0x7f1405ce to 0x7f140655 with no gap, though several are listed out of value
     * order.
     */
    public static final int Widget_Material3_ActionBar_Solid = 0x7f1405ce;
    public static final int Widget_Material3_ActionMode = 0x7f1405cf;
    public static final int Widget_Material3_AppBarLayout = 0x7f1405d0;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x7f1405d1;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f1405d2;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x7f1405d3;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1405d4;
    public static final int Widget_Material3_Badge = 0x7f1405d5;
    public static final int Widget_Material3_BottomAppBar = 0x7f1405d6;
    public static final int Widget_Material3_BottomNavigationView = 0x7f1405d7;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x7f1405d8;
    public static final int Widget_Material3_BottomSheet = 0x7f1405d9;
    public static final int Widget_Material3_BottomSheet_Modal = 0x7f1405da;
    public static final int Widget_Material3_Button = 0x7f1405db;
    public static final int Widget_Material3_Button_ElevatedButton = 0x7f1405dc;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 0x7f1405dd;
    public static final int Widget_Material3_Button_Icon = 0x7f1405de;
    public static final int Widget_Material3_Button_IconButton = 0x7f1405df;
    public static final int Widget_Material3_Button_OutlinedButton = 0x7f1405e0;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 0x7f1405e1;
    public static final int Widget_Material3_Button_TextButton = 0x7f1405e2;
    public static final int Widget_Material3_Button_TextButton_Dialog = 0x7f1405e3;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 0x7f1405e4;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 0x7f1405e5;
    public static final int Widget_Material3_Button_TextButton_Icon = 0x7f1405e6;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 0x7f1405e7;
    public static final int Widget_Material3_Button_TonalButton = 0x7f1405e8;
    public static final int Widget_Material3_Button_TonalButton_Icon = 0x7f1405e9;
    public static final int Widget_Material3_Button_UnelevatedButton = 0x7f1405ea;
    public static final int Widget_Material3_CardView_Elevated = 0x7f1405eb;
    public static final int Widget_Material3_CardView_Filled = 0x7f1405ec;
    public static final int Widget_Material3_CardView_Outlined = 0x7f1405ed;
    public static final int Widget_Material3_CheckedTextView = 0x7f1405ee;
    /**
     * ChipGroup is 0x7f1405f9 but sits above the ten Chip_ entries, 0x7f1405ef to 0x7f1405f8.
     */
    public static final int Widget_Material3_ChipGroup = 0x7f1405f9;
    public static final int Widget_Material3_Chip_Assist = 0x7f1405ef;
    public static final int Widget_Material3_Chip_Assist_Elevated = 0x7f1405f0;
    public static final int Widget_Material3_Chip_Filter = 0x7f1405f1;
    public static final int Widget_Material3_Chip_Filter_Elevated = 0x7f1405f2;
    public static final int Widget_Material3_Chip_Input = 0x7f1405f3;
    public static final int Widget_Material3_Chip_Input_Elevated = 0x7f1405f4;
    public static final int Widget_Material3_Chip_Input_Icon = 0x7f1405f5;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 0x7f1405f6;
    public static final int Widget_Material3_Chip_Suggestion = 0x7f1405f7;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 0x7f1405f8;
    public static final int Widget_Material3_CircularProgressIndicator = 0x7f1405fa;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 0x7f1405fb;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 0x7f1405fc;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 0x7f1405fd;
    public static final int Widget_Material3_CollapsingToolbar = 0x7f1405fe;
    public static final int Widget_Material3_CollapsingToolbar_Large = 0x7f1405ff;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 0x7f140600;
    public static final int Widget_Material3_CompoundButton_CheckBox = 0x7f140601;
    public static final int Widget_Material3_CompoundButton_RadioButton = 0x7f140602;
    public static final int Widget_Material3_CompoundButton_Switch = 0x7f140603;
    public static final int Widget_Material3_DrawerLayout = 0x7f140604;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 0x7f140605;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 0x7f140606;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 0x7f140607;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 0x7f140608;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 0x7f140609;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 0x7f14060a;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 0x7f14060b;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f14060c;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 0x7f14060d;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 0x7f14060e;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 0x7f14060f;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 0x7f140610;
    public static final int Widget_Material3_FloatingActionButton_Primary = 0x7f140611;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 0x7f140612;
    public static final int Widget_Material3_FloatingActionButton_Surface = 0x7f140613;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 0x7f140614;
    public static final int Widget_Material3_Light_ActionBar_Solid = 0x7f140615;
    public static final int Widget_Material3_LinearProgressIndicator = 0x7f140616;
    public static final int Widget_Material3_MaterialCalendar = 0x7f140617;
    public static final int Widget_Material3_MaterialCalendar_Day = 0x7f140618;
    /**
     * Listed before the Day_ variants yet numbered after them: 0x7f14061c here against 0x7f140619
     * to 0x7f14061b below.
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7f14061c;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 0x7f14061d;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7f140619;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 0x7f14061a;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 0x7f14061b;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 0x7f14061e;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7f14061f;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7f140620;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7f140621;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7f140622;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f140623;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7f140624;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7f140625;
    public static final int Widget_Material3_MaterialCalendar_Item = 0x7f140626;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7f140627;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 0x7f140628;
    public static final int Widget_Material3_MaterialCalendar_Year = 0x7f140629;
    /**
     * 0x7f14062c is listed ahead of Year_Selected (0x7f14062a) and Year_Today (0x7f14062b).
     */
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7f14062c;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 0x7f14062a;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 0x7f14062b;
    public static final int Widget_Material3_MaterialDivider = 0x7f14062d;
    public static final int Widget_Material3_MaterialDivider_Heavy = 0x7f14062e;
    public static final int Widget_Material3_MaterialTimePicker = 0x7f14062f;
    public static final int Widget_Material3_MaterialTimePicker_Button = 0x7f140630;
    public static final int Widget_Material3_MaterialTimePicker_Clock = 0x7f140631;
    public static final int Widget_Material3_MaterialTimePicker_Display = 0x7f140632;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f140633;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f140634;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f140635;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f140636;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f140637;
    public static final int Widget_Material3_NavigationRailView = 0x7f140638;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f140639;
    public static final int Widget_Material3_NavigationView = 0x7f14063a;
    public static final int Widget_Material3_PopupMenu = 0x7f14063b;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7f14063c;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f14063d;
    public static final int Widget_Material3_PopupMenu_Overflow = 0x7f14063e;
    public static final int Widget_Material3_Slider = 0x7f14063f;
    public static final int Widget_Material3_Snackbar = 0x7f140640;
    public static final int Widget_Material3_Snackbar_FullWidth = 0x7f140641;
    public static final int Widget_Material3_Snackbar_TextView = 0x7f140642;
    public static final int Widget_Material3_TabLayout = 0x7f140643;
    public static final int Widget_Material3_TabLayout_OnSurface = 0x7f140644;
    public static final int Widget_Material3_TabLayout_Secondary = 0x7f140645;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7f140646;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f140647;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f140648;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f140649;
    public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7f14064a;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f14064b;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f14064c;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f14064d;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f14064e;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f14064f;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f140650;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f140651;
    public static final int Widget_Material3_Toolbar = 0x7f140652;
    public static final int Widget_Material3_Toolbar_OnSurface = 0x7f140653;
    public static final int Widget_Material3_Toolbar_Surface = 0x7f140654;
    public static final int Widget_Material3_Tooltip = 0x7f140655;
    /**
     * 125 fields fill 0x7f140656 to 0x7f1406d2 with no gap, directly after the last value of the
     * previous block.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f140656;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f140657;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f140658;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f140659;
    public static final int Widget_MaterialComponents_ActionMode = 0x7f14065a;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f14065b;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f14065c;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f14065d;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f14065e;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f14065f;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f140660;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f140661;
    public static final int Widget_MaterialComponents_Badge = 0x7f140662;
    public static final int Widget_MaterialComponents_BottomAppBar = 0x7f140663;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f140664;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f140665;
    public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f140666;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f140667;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f140668;
    public static final int Widget_MaterialComponents_BottomSheet = 0x7f140669;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f14066a;
    public static final int Widget_MaterialComponents_Button = 0x7f14066b;
    public static final int Widget_MaterialComponents_Button_Icon = 0x7f14066c;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f14066d;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f14066e;
    public static final int Widget_MaterialComponents_Button_TextButton = 0x7f14066f;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f140670;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f140671;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f140672;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f140673;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f140674;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f140675;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f140676;
    public static final int Widget_MaterialComponents_CardView = 0x7f140677;
    public static final int Widget_MaterialComponents_CheckedTextView = 0x7f140678;
    /**
     * Same pattern as the earlier ChipGroup: 0x7f14067d is listed above Chip_Action through
     * Chip_Filter, 0x7f140679 to 0x7f14067c.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 0x7f14067d;
    public static final int Widget_MaterialComponents_Chip_Action = 0x7f140679;
    public static final int Widget_MaterialComponents_Chip_Choice = 0x7f14067a;
    public static final int Widget_MaterialComponents_Chip_Entry = 0x7f14067b;
    public static final int Widget_MaterialComponents_Chip_Filter = 0x7f14067c;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f14067e;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f14067f;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f140680;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f140681;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f140682;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f140683;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f140684;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f140685;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f140686;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f140687;
    public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f140688;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f140689;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f14068a;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f14068b;
    public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f14068c;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f14068d;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f140691;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f140692;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f14068e;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f14068f;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f140690;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f140693;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f140694;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f140695;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f140696;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f140697;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f140698;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f140699;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f14069a;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f14069b;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f14069c;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f14069d;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f14069e;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f14069f;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f1406a2;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f1406a0;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f1406a1;
    public static final int Widget_MaterialComponents_MaterialDivider = 0x7f1406a3;
    public static final int Widget_MaterialComponents_NavigationRailView = 0x7f1406a4;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f1406a5;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f1406a6;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f1406a7;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f1406a8;
    public static final int Widget_MaterialComponents_NavigationView = 0x7f1406a9;
    public static final int Widget_MaterialComponents_PopupMenu = 0x7f1406aa;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f1406ab;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f1406ac;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f1406ad;
    public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f1406ae;
    public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f1406af;
    public static final int Widget_MaterialComponents_Slider = 0x7f1406b0;
    public static final int Widget_MaterialComponents_Snackbar = 0x7f1406b1;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f1406b2;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f1406b3;
    public static final int Widget_MaterialComponents_TabLayout = 0x7f1406b4;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f1406b5;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f1406b6;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f1406b7;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f1406b8;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f1406b9;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f1406ba;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f1406bb;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f1406bc;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f1406bd;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f1406be;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f1406bf;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f1406c0;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f1406c1;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f1406c2;
    public static final int Widget_MaterialComponents_TextView = 0x7f1406c3;
    public static final int Widget_MaterialComponents_TimePicker = 0x7f1406c4;
    public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f1406c5;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f1406c6;
    public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f1406c7;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f1406c8;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f1406c9;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f1406ca;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f1406cb;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f1406cc;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f1406cd;
    public static final int Widget_MaterialComponents_Toolbar = 0x7f1406ce;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f1406cf;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f1406d0;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f1406d1;
    public static final int Widget_MaterialComponents_Tooltip = 0x7f1406d2;
    /**
     * Continues straight on from 0x7f1406d2 with 0x7f1406d3 and 0x7f1406d4.
     * Widget_Support_CoordinatorLayout then takes 0x7f1406d5.
     */
    public static final int Widget_MountainView_ListView = 0x7f1406d3;
    public static final int Widget_MountainView_ScrollView = 0x7f1406d4;
    public static final int Widget_Support_CoordinatorLayout = 0x7f1406d5;
    /**
     * The names starting in lowercase come last in the listing and also hold the last values.
     * These three take 0x7f1406d6 to 0x7f1406d8.
     */
    public static final int amu_Bubble_TextAppearance_Dark = 0x7f1406d6;
    public static final int amu_Bubble_TextAppearance_Light = 0x7f1406d7;
    public static final int amu_ClusterIcon_TextAppearance = 0x7f1406d8;
    /**
     * Ten numbers, 0x7f1406d9 to 0x7f1406e2, are skipped before this field.
     */
    public static final int dotIndicatorStyle = 0x7f1406e3;
    /**
     * Highest value in the class: 2132018916 in decimal, 0x6e4 (1764) above the lowest. The span
     * holds 1765 numbers for 1404 fields, so at least 361 numbers in the range belong to no field
     * here.
     */
    public static final int floating_button_style = 0x7f1406e4;

    /**
     * Without this line, Java would add a public no-argument constructor. Making it private means
     * only code inside this class could create an instance, and none does. Together with final,
     * that rules out subclasses as well, so the class serves only as a holder for its static
     * constants.
     */
    private R$style() {
    }
}
