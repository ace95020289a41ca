/*
 * Holds a flat table of named int constants, one per style name, as public static final fields on
 * a final class that cannot be instantiated. Callers read a value by name and pass it on; nothing
 * here computes, validates or looks anything up. Every field except
 * MountainViewMaterialDialog_Error is initialized inline with an int literal, so it is a
 * compile-time constant that javac copies into each caller's bytecode. That one field is a blank
 * final filled by the static initializer, so reading it goes through the class at run time and
 * first triggers this class's initialization. Fields are listed by name, not by value, so
 * neighbouring lines can hold far-apart numbers.
 */
package com.eldevan.air.seats;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so every use is a static read of the form R$style.Name. There is no mutable state:
 * all fields are final ints, and once the JVM has run class initialization (which it does once,
 * under its own lock) every thread sees the same values.
 */
public final class R$style {
    static {
        // Assigns the one blank final field, MountainViewMaterialDialog_Error, declared much
        // further down. Java accepts this assignment above the field's declaration because the
        // forward-reference rule exempts a simple name on the left-hand side of an assignment;
        // reading the field here before that point would not compile. The block runs once, during
        // class initialization. The value 2132083300 lies between
        // MountainViewMaterialDialog_DialogStyle (2132083299) and
        // MountainViewMaterialDialog_Error_Stacked (2132083301), so the numeric run of that family
        // stays consecutive.
        MountainViewMaterialDialog_Error = 2132083300;
    }

    /**
     * Private and empty, so outside code cannot create an instance and the static fields are the
     * only way in. Nothing inside the class calls it either.
     */
    private R$style() {
    }
    /**
     * Declaration order follows the characters of each name, not the numbers: uppercase letters
     * (codes 65 to 90) sort before the underscore (95), and lowercase letters (97 to 122) sort
     * after it. That is why BaseMountainViewTextItalic (2132083004) is declared before
     * Base_AlertDialog_AppCompat (2132082736) although its value is larger, and why the lowercase
     * names end the class. Anyone who needs the constants in numeric order must sort by value, not
     * rely on position.
     */
    public static final int AlertDialog_AppCompat = 2132082712;
    /**
     * Each field with an inline literal is a constant variable, so a caller compiled against it
     * stores the number itself, not a reference to this field. If a value here changes, every
     * class that uses it must be recompiled; otherwise it keeps the old number with no error at
     * run time. The same property lets these fields serve as switch case labels and annotation
     * element values.
     */
    public static final int AlertDialog_AppCompat_Light = 2132082713;
    /**
     * Numerically AlertDialog_AppCompat_Light (2132082713) is followed by this field's 2132082717,
     * so 2132082714 to 2132082716 are held by no field in this class. With 1413 fields spread over
     * the 1741 integers from 2132082712 to 2132084452, the values cannot form one dense run; code
     * must not loop over that range expecting each number to name a style.
     */
    public static final int AndroidThemeColorAccentYellow = 2132082717;
    /**
     * The five Animation_ fields take 2132082718 through 2132082722 in step with their name order,
     * so for this group position and value agree and each differs from the next by exactly 1.
     */
    public static final int Animation_AppCompat_Dialog = 2132082718;
    public static final int Animation_AppCompat_DropDownUp = 2132082719;
    public static final int Animation_AppCompat_Tooltip = 2132082720;
    public static final int Animation_Design_BottomSheetDialog = 2132082721;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132082722;
    /**
     * These five names share the prefix "BaseM", and 'M' (77) sorts before '_' (95), so they are
     * declared ahead of every Base_ field. Their values, 2132083004 to 2132083008, are nonetheless
     * larger than all Base_ values, which end at 2132082999.
     */
    public static final int BaseMountainViewTextItalic = 2132083004;
    public static final int BaseMountainViewTextLight = 2132083005;
    public static final int BaseMountainViewTextMedium = 2132083006;
    public static final int BaseMountainViewTextRegular = 2132083007;
    public static final int BaseMountainViewTextThin = 2132083008;
    /**
     * "BaseT" also sorts before "Base_" because 'T' (84) is below '_' (95). The four BaseTextStyle
     * fields continue the run just above: Thin is 2132083008 and BaseTextStyle starts at
     * 2132083009, ending with BaseTextStyle_Regular at 2132083012.
     */
    public static final int BaseTextStyle = 2132083009;
    public static final int BaseTextStyle_Bold = 2132083010;
    public static final int BaseTextStyle_Medium = 2132083011;
    public static final int BaseTextStyle_Regular = 2132083012;
    /**
     * From here to Base_TextAppearance_Widget_AppCompat_Toolbar_Title there are 63 fields covering
     * 2132082736 through 2132082798, and 2132082798 minus 2132082736 plus 1 is also 63, so this
     * stretch has no unused value. Position still does not equal numeric order, as the next pair
     * shows.
     */
    public static final int Base_AlertDialog_AppCompat = 2132082736;
    public static final int Base_AlertDialog_AppCompat_Light = 2132082737;
    public static final int Base_Animation_AppCompat_Dialog = 2132082738;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132082739;
    public static final int Base_Animation_AppCompat_Tooltip = 2132082740;
    public static final int Base_CardView = 2132082741;
    /**
     * After the shared prefix "Base_DialogWindowTitle", 'B' (66) sorts before '_' (95), so this
     * field (2132082743) is declared above Base_DialogWindowTitle_AppCompat (2132082742). Two
     * adjacent lines are therefore in descending numeric order; a lookup that assumes ascending
     * values by position, such as a binary search over the declaration list, would miss one of
     * them.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132082743;
    public static final int Base_DialogWindowTitle_AppCompat = 2132082742;
    /**
     * The three Base_MaterialAlertDialog_MaterialComponents_Title_ fields take 2132082744,
     * 2132082745 and 2132082746, resuming the ascending run right after the swapped pair above.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132082744;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132082745;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132082746;
    /**
     * Base_TextAppearance_AppCompat through
     * Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem are 45 fields holding 2132082747
     * to 2132082791 without a break; 2132082791 minus 2132082747 plus 1 is 45. Here name order and
     * numeric order agree throughout.
     */
    public static final int Base_TextAppearance_AppCompat = 2132082747;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132082748;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132082749;
    public static final int Base_TextAppearance_AppCompat_Button = 2132082750;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132082751;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132082752;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132082753;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132082754;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132082755;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132082756;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132082757;
    public static final int Base_TextAppearance_AppCompat_Large = 2132082758;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132082759;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132082760;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132082761;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132082762;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132082763;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132082764;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132082765;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132082766;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132082767;
    public static final int Base_TextAppearance_AppCompat_Small = 2132082768;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132082769;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132082770;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132082771;
    public static final int Base_TextAppearance_AppCompat_Title = 2132082772;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132082773;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132082774;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132082775;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132082776;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132082777;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132082778;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132082779;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132082780;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132082781;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132082782;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132082783;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132082784;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132082785;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132082786;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132082787;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132082788;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132082789;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132082790;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132082791;
    /**
     * Four Base_TextAppearance_MaterialComponents_ fields follow with 2132082792 to 2132082795,
     * continuing directly from the AppCompat run, since "Mat" sorts after "App" both by letter and
     * by value.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132082792;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132082793;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132082794;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132082795;
    /**
     * The three Base_TextAppearance_Widget_ fields close this block at 2132082796 to 2132082798;
     * the next larger value in the class is Base_Theme_AppCompat's 2132082799, declared further
     * down.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132082796;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132082797;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132082798;
    /**
     * "Base_ThemeO" sorts before "Base_Theme_" because 'O' (79) is below '_' (95), so these 16
     * overlay fields (2132082841 to 2132082856) are listed before the Base_Theme_ fields, even
     * though every Base_Theme_ value (2132082799 to 2132082837) is smaller.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132082841;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132082842;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132082843;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132082844;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132082845;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132082846;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132082847;
    /**
     * Within the overlays, the four Material3 fields (2132082848 to 2132082851) come before the
     * five MaterialComponents fields (2132082852 to 2132082856), because after "Material" the
     * character '3' (51) sorts before 'C' (67).
     */
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132082848;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132082849;
    public static final int Base_ThemeOverlay_Material3_Dialog = 2132082850;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132082851;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132082852;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082853;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132082854;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132082855;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082856;
    /**
     * Base_Theme_ spans 39 fields, 2132082799 through 2132082837; 2132082837 minus 2132082799 plus
     * 1 is 39, so every value in that interval is used here, but not in declaration order.
     */
    public static final int Base_Theme_AppCompat = 2132082799;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132082800;
    public static final int Base_Theme_AppCompat_Dialog = 2132082801;
    /**
     * "DialogW" sorts before "Dialog_" because 'W' (87) is below '_' (95), so this field
     * (2132082805) sits above Dialog_Alert (2132082802), Dialog_FixedSize (2132082803) and
     * Dialog_MinWidth (2132082804). Read by position the values go 801, 805, 802, 803, 804, 806.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132082805;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132082802;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132082803;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132082804;
    public static final int Base_Theme_AppCompat_Light = 2132082806;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132082807;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132082808;
    /**
     * The Light variant repeats the same shape: Light_Dialog is 2132082808, this DialogWhenLarge
     * is 2132082812, then Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth return to 2132082809
     * through 2132082811.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132082812;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132082809;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132082810;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132082811;
    /**
     * The six Material3 base themes, Dark then Light, take 2132082813 to 2132082818 in name order;
     * "Dark" precedes "Light" both alphabetically and numerically.
     */
    public static final int Base_Theme_Material3_Dark = 2132082813;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132082814;
    public static final int Base_Theme_Material3_Dark_Dialog = 2132082815;
    public static final int Base_Theme_Material3_Light = 2132082816;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132082817;
    public static final int Base_Theme_Material3_Light_Dialog = 2132082818;
    /**
     * The MaterialComponents base themes run from 2132082819 to 2132082837 and repeat the
     * DialogWhenLarge swap twice: 2132082827 is listed before 2132082823 to 2132082826, and
     * 2132082837 before 2132082833 to 2132082836.
     */
    public static final int Base_Theme_MaterialComponents = 2132082819;
    public static final int Base_Theme_MaterialComponents_Bridge = 2132082820;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132082821;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132082822;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132082827;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132082823;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132082824;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132082825;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132082826;
    public static final int Base_Theme_MaterialComponents_Light = 2132082828;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132082829;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132082830;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082831;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132082832;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132082837;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132082833;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082834;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132082835;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132082836;
    /**
     * The same overlay-before-theme ordering recurs in the Base_V14_ group: these five overlays
     * hold 2132082872 to 2132082876, while the Base_V14_Theme_ fields declared after them hold the
     * lower 2132082857 to 2132082871.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132082872;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082873;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132082874;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082875;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082876;
    /**
     * Fifteen Base_V14_Theme_ fields fill 2132082857 through 2132082871 with no unused value;
     * 2132082871 minus 2132082857 plus 1 is 15.
     */
    public static final int Base_V14_Theme_Material3_Dark = 2132082857;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132082858;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132082859;
    public static final int Base_V14_Theme_Material3_Light = 2132082860;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132082861;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2132082862;
    public static final int Base_V14_Theme_MaterialComponents = 2132082863;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132082864;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132082865;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132082866;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132082867;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132082868;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082869;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132082870;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082871;
    /**
     * Base_V21_ follows the same pattern: three overlays at 2132082885 to 2132082887 are declared
     * first, then eight themes at 2132082877 to 2132082884. The numeric sequence resumes at
     * 2132082888 with the V22 themes.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132082885;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132082886;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082887;
    public static final int Base_V21_Theme_AppCompat = 2132082877;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132082878;
    public static final int Base_V21_Theme_AppCompat_Light = 2132082879;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132082880;
    public static final int Base_V21_Theme_MaterialComponents = 2132082881;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132082882;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132082883;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132082884;
    /**
     * The version groups V22, V23, V24, V26 and V28 happen to sort the same way as characters and
     * as numbers, so their values rise steadily from 2132082888 to 2132082900 with no swaps
     * between groups.
     */
    public static final int Base_V22_Theme_AppCompat = 2132082888;
    public static final int Base_V22_Theme_AppCompat_Light = 2132082889;
    public static final int Base_V23_Theme_AppCompat = 2132082890;
    public static final int Base_V23_Theme_AppCompat_Light = 2132082891;
    public static final int Base_V24_Theme_Material3_Dark = 2132082892;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132082893;
    public static final int Base_V24_Theme_Material3_Light = 2132082894;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2132082895;
    public static final int Base_V26_Theme_AppCompat = 2132082896;
    public static final int Base_V26_Theme_AppCompat_Light = 2132082897;
    /**
     * Base_V26_Widget_AppCompat_Toolbar (2132082898) sorts after the two Base_V26_Theme_ fields
     * because 'W' (87) follows 'T' (84), and its value follows theirs.
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132082898;
    public static final int Base_V28_Theme_AppCompat = 2132082899;
    public static final int Base_V28_Theme_AppCompat_Light = 2132082900;
    /**
     * Names compare character by character, so "Base_V7" sorts after "Base_V28": '7' (55) is
     * greater than '2' (50), even though 7 is the smaller number. The values follow the names,
     * continuing from 2132082900 into 2132082901 to 2132082908. Inside the group the overlay
     * (2132082905) is again listed before the themes (2132082901 to 2132082904).
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132082905;
    public static final int Base_V7_Theme_AppCompat = 2132082901;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132082902;
    public static final int Base_V7_Theme_AppCompat_Light = 2132082903;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132082904;
    /**
     * The three Base_V7_Widget_ fields hold 2132082906 to 2132082908 and are the last of the
     * version-specific base groups; Base_Widget_ picks up at 2132082909.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132082906;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132082907;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132082908;
    /**
     * Base_Widget_ spans 91 fields from 2132082909 to 2132082999; 2132082999 minus 2132082909 plus
     * 1 is 91, so the interval is fully used, though the ButtonBar pair below breaks ascending
     * order by position.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132082909;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132082910;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132082911;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132082912;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132082913;
    public static final int Base_Widget_AppCompat_ActionButton = 2132082914;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132082915;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132082916;
    public static final int Base_Widget_AppCompat_ActionMode = 2132082917;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132082918;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132082919;
    public static final int Base_Widget_AppCompat_Button = 2132082920;
    /**
     * "ButtonB" sorts before "Button_" because 'B' (66) is below '_' (95), so ButtonBar
     * (2132082926) and ButtonBar_AlertDialog (2132082927) are declared ahead of the five Button_
     * variants holding 2132082921 to 2132082925.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132082926;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132082927;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132082921;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132082922;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132082923;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132082924;
    public static final int Base_Widget_AppCompat_Button_Small = 2132082925;
    /**
     * The CompoundButton fields resume the ascending run at 2132082928, one above
     * ButtonBar_AlertDialog, which is the largest value among the button fields above.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132082928;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132082929;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132082930;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132082931;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132082932;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082933;
    public static final int Base_Widget_AppCompat_EditText = 2132082934;
    public static final int Base_Widget_AppCompat_ImageButton = 2132082935;
    /**
     * The Light_ widget fields (2132082936 to 2132082943) sit between ImageButton (2132082935) and
     * ListMenuView (2132082944), matching name order, because "Li" from Light sorts before "Lis"
     * from ListMenuView at the third character ('g' is 103, 's' is 115).
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132082936;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082937;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082938;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082939;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082940;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082941;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132082942;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082943;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132082944;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132082945;
    public static final int Base_Widget_AppCompat_ListView = 2132082946;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132082947;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132082948;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132082949;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082950;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132082951;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132082952;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082953;
    public static final int Base_Widget_AppCompat_RatingBar = 2132082954;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132082955;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132082956;
    public static final int Base_Widget_AppCompat_SearchView = 2132082957;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132082958;
    public static final int Base_Widget_AppCompat_SeekBar = 2132082959;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132082960;
    public static final int Base_Widget_AppCompat_Spinner = 2132082961;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132082962;
    public static final int Base_Widget_AppCompat_TextView = 2132082963;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082964;
    public static final int Base_Widget_AppCompat_Toolbar = 2132082965;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082966;
    public static final int Base_Widget_Design_TabLayout = 2132082967;
    /**
     * The eighteen Base_Widget_Material3_ fields take 2132082968 to 2132082985 and come before the
     * MaterialComponents widgets, since '3' (51) precedes 'C' (67) after "Material".
     */
    public static final int Base_Widget_Material3_ActionBar_Solid = 2132082968;
    public static final int Base_Widget_Material3_ActionMode = 2132082969;
    public static final int Base_Widget_Material3_CardView = 2132082970;
    public static final int Base_Widget_Material3_Chip = 2132082971;
    public static final int Base_Widget_Material3_CollapsingToolbar = 2132082972;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132082973;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132082974;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 2132082975;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132082976;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132082977;
    public static final int Base_Widget_Material3_FloatingActionButton = 2132082978;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132082979;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132082980;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132082981;
    public static final int Base_Widget_Material3_Snackbar = 2132082982;
    public static final int Base_Widget_Material3_TabLayout = 2132082983;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132082984;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 2132082985;
    /**
     * The Base_ widget run ends at 2132082999 with Base_Widget_MaterialComponents_TextView. The
     * next larger value in the class, 2132083004, is BaseMountainViewTextItalic near the top, so
     * 2132083000 to 2132083003 are held by no field.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132082986;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132082987;
    public static final int Base_Widget_MaterialComponents_Chip = 2132082988;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132082989;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132082990;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132082991;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132082992;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132082993;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132082994;
    public static final int Base_Widget_MaterialComponents_Slider = 2132082995;
    public static final int Base_Widget_MaterialComponents_Snackbar = 2132082996;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132082997;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132082998;
    public static final int Base_Widget_MaterialComponents_TextView = 2132082999;
    /**
     * The BodyCopy fields take 2132083013 to 2132083032, picking up one above
     * BaseTextStyle_Regular (2132083012). Within the group the run is not complete, as the next
     * two fields show.
     */
    public static final int BodyCopy = 2132083013;
    public static final int BodyCopy_DarkGrey = 2132083014;
    /**
     * BodyCopy_Grey is 2132083015 and BodyCopy_GreyLight, declared next, is 2132083017; no field
     * in this class holds 2132083016. Any code that derives one style from another by adding 1
     * would land on an unused number here.
     */
    public static final int BodyCopy_Grey = 2132083015;
    public static final int BodyCopy_GreyLight = 2132083017;
    public static final int BodyCopy_Inverse = 2132083018;
    public static final int BodyCopy_Link = 2132083019;
    public static final int BodyCopy_Link_Bold = 2132083020;
    public static final int BodyCopy_Medium = 2132083021;
    public static final int BodyCopy_Medium_DarkGrey = 2132083022;
    public static final int BodyCopy_Medium_Grey = 2132083023;
    /**
     * BodyCopy_Medium_Grey_Caps (2132083024) comes right after BodyCopy_Medium_Grey (2132083023)
     * because a shorter name that is a prefix of a longer one sorts first; the values follow the
     * same order.
     */
    public static final int BodyCopy_Medium_Grey_Caps = 2132083024;
    public static final int BodyCopy_Medium_Inverse = 2132083025;
    public static final int BodyCopy_Medium_Link = 2132083026;
    public static final int BodyCopy_Regular = 2132083027;
    public static final int BodyCopy_Regular_LightYellow = 2132083028;
    public static final int BodyCopy_Regular_Link = 2132083029;
    public static final int BodyCopy_Regular_MidGrey = 2132083030;
    public static final int BodyCopy_Regular_White = 2132083031;
    public static final int BodyCopy_Regular_Yellow = 2132083032;
    /**
     * BookingTextDiscount is 2132083039, while the last BodyCopy value is 2132083032, so
     * 2132083033 to 2132083038 are unused in this class.
     */
    public static final int BookingTextDiscount = 2132083039;
    /**
     * The Card fields hold 2132083046 to 2132083051. "CardC" and "CardH" come before "CardV", and
     * CardView_Dark and CardView_Light follow CardView itself, matching their ascending values.
     */
    public static final int CardCallout = 2132083046;
    public static final int CardHeader = 2132083047;
    public static final int CardHeader_Inverse = 2132083048;
    public static final int CardView = 2132083049;
    public static final int CardView_Dark = 2132083050;
    public static final int CardView_Light = 2132083051;
    /**
     * The three Cell fields take 2132083054 to 2132083056; Cell_Icon_Grey extends Cell_Icon by
     * name and by one in value.
     */
    public static final int Cell = 2132083054;
    public static final int Cell_Icon = 2132083055;
    public static final int Cell_Icon_Grey = 2132083056;
    /**
     * CustomerSupportCard (2132083065), DefaultRow (2132083068) and DefaultText (2132083069) are
     * spaced irregularly; neighbouring names do not imply neighbouring numbers.
     */
    public static final int CustomerSupportCard = 2132083065;
    public static final int DefaultRow = 2132083068;
    public static final int DefaultText = 2132083069;
    /**
     * The twelve DesignSystem_ fields take 2132083070 to 2132083081 in step with their names, from
     * Body1 to Subtitle, so this group can be read by position as ascending values.
     */
    public static final int DesignSystem_Body1 = 2132083070;
    public static final int DesignSystem_Body2 = 2132083071;
    public static final int DesignSystem_Caption1 = 2132083072;
    public static final int DesignSystem_Caption2 = 2132083073;
    public static final int DesignSystem_Heading1 = 2132083074;
    public static final int DesignSystem_Heading2 = 2132083075;
    public static final int DesignSystem_Headline = 2132083076;
    public static final int DesignSystem_Label1 = 2132083077;
    public static final int DesignSystem_Label2 = 2132083078;
    public static final int DesignSystem_Subheading1 = 2132083079;
    public static final int DesignSystem_Subheading2 = 2132083080;
    public static final int DesignSystem_Subtitle = 2132083081;
    /**
     * DialogWindowTheme (2132083082), Elastic_Balloon_Library (2132083086) and EmptyTheme
     * (2132083087) are followed by ExtraBold at 2132083122, leaving 2132083088 to 2132083121
     * unused by this class, the widest skip so far.
     */
    public static final int DialogWindowTheme = 2132083082;
    public static final int Elastic_Balloon_Library = 2132083086;
    public static final int EmptyTheme = 2132083087;
    public static final int ExtraBold = 2132083122;
    public static final int ExtraHint = 2132083123;
    public static final int Fade_Balloon_Library = 2132083124;
    /**
     * FloatingDialogTheme (2132083132) comes before FloatingDialogWindowTheme (2132083133) because
     * 'T' (84) precedes 'W' (87) after "FloatingDialog", and their values agree.
     */
    public static final int FloatingDialogTheme = 2132083132;
    public static final int FloatingDialogWindowTheme = 2132083133;
    /**
     * The six Hairline fields take 2132083138 to 2132083143; the plain Hairline field sorts first
     * as the shortest name and holds the lowest value.
     */
    public static final int Hairline = 2132083138;
    public static final int Hairline_Divider = 2132083139;
    public static final int Hairline_Inset = 2132083140;
    public static final int Hairline_Invisible = 2132083141;
    public static final int Hairline_Separator = 2132083142;
    public static final int Hairline_Thin = 2132083143;
    /**
     * Headline fields take 2132083144 to 2132083149. Headline_gray_90 (2132083148) is declared
     * after Headline_Inverse (2132083147) because a lowercase 'g' (103) sorts after every
     * uppercase letter, including 'I' (73).
     */
    public static final int Headline = 2132083144;
    public static final int Headline_GreyDark = 2132083145;
    public static final int Headline_GreyDark_Large = 2132083146;
    public static final int Headline_Inverse = 2132083147;
    public static final int Headline_gray_90 = 2132083148;
    public static final int Headline_gray_90_Medium = 2132083149;
    /**
     * InlineHeader covers 15 fields from 2132083155 to 2132083169 with every value used, and here
     * name order and numeric order agree line for line.
     */
    public static final int InlineHeader = 2132083155;
    public static final int InlineHeader_Alert = 2132083156;
    public static final int InlineHeader_Inverse = 2132083157;
    public static final int InlineHeader_Link = 2132083158;
    public static final int InlineHeader_Medium_GreyDark = 2132083159;
    public static final int InlineHeader_Medium_GreyDark_Spaced = 2132083160;
    public static final int InlineHeader_Medium_GreyMid = 2132083161;
    public static final int InlineHeader_Medium_White = 2132083162;
    public static final int InlineHeader_Regular = 2132083163;
    public static final int InlineHeader_Regular_Bold = 2132083164;
    public static final int InlineHeader_Regular_GreyDark = 2132083165;
    public static final int InlineHeader_Regular_GreyMid = 2132083166;
    public static final int InlineHeader_Regular_Large = 2132083167;
    public static final int InlineHeader_Regular_Large_GreyDark = 2132083168;
    public static final int InlineHeader_Regular_White = 2132083169;
    /**
     * InputFieldCTATextStyle is 2132083170, but InputFieldErrorTextStyle, next by name, is
     * 2132083177, so 2132083171 to 2132083176 are unused here; the three InputFieldTextStyle
     * fields then take 2132083178 to 2132083180.
     */
    public static final int InputFieldCTATextStyle = 2132083170;
    public static final int InputFieldErrorTextStyle = 2132083177;
    public static final int InputFieldTextStyle = 2132083178;
    public static final int InputFieldTextStyle_Spinner = 2132083179;
    public static final int InputFieldTextStyle_Spinner_Hint = 2132083180;
    /**
     * ItalicSubtitle (2132083181) is followed by Large at 2132083207, and MapMarkerText begins at
     * 2132083219, so values between these belong to no field in this class.
     */
    public static final int ItalicSubtitle = 2132083181;
    public static final int Large = 2132083207;
    /**
     * MapMarkerText_Selected (2132083220) precedes MapMarkerText_Unselected (2132083221) because
     * 'S' (83) sorts before 'U' (85).
     */
    public static final int MapMarkerText = 2132083219;
    public static final int MapMarkerText_Selected = 2132083220;
    public static final int MapMarkerText_Unselected = 2132083221;
    /**
     * The 19 MaterialAlertDialog_ fields take 2132083224 to 2132083242. The Material3 variants
     * (2132083224 to 2132083232) come before the MaterialComponents ones (2132083233 to
     * 2132083242) because '3' sorts before 'C'.
     */
    public static final int MaterialAlertDialog_Material3 = 2132083224;
    public static final int MaterialAlertDialog_Material3_Body_Text = 2132083225;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132083226;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 2132083227;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132083228;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 2132083229;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132083230;
    public static final int MaterialAlertDialog_Material3_Title_Text = 2132083231;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132083232;
    public static final int MaterialAlertDialog_MaterialComponents = 2132083233;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132083234;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132083235;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132083236;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132083237;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132083238;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132083239;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132083240;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132083241;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132083242;
    /**
     * MaterialChooseToggleButton, Mini, ModalBottomSheet and ModalBottomSheetDialog take four
     * consecutive values, 2132083243 to 2132083246, directly after the last MaterialAlertDialog
     * field.
     */
    public static final int MaterialChooseToggleButton = 2132083243;
    public static final int Mini = 2132083244;
    public static final int ModalBottomSheet = 2132083245;
    public static final int ModalBottomSheetDialog = 2132083246;
    /**
     * MountainViewActionBarTheme (2132083273) is declared before MountainViewActionBar_NoSubtitle
     * (2132083272) because 'T' (84) sorts before '_' (95), so these two adjacent lines descend in
     * value.
     */
    public static final int MountainViewActionBar = 2132083271;
    public static final int MountainViewActionBarTheme = 2132083273;
    public static final int MountainViewActionBar_NoSubtitle = 2132083272;
    /**
     * The MountainViewAppBar fields (2132083274 to 2132083276), MountainViewCard (2132083278), the
     * two MountainViewDialog fields (2132083282, 2132083283) and MountainViewFlatButton
     * (2132083287) leave unused values between them.
     */
    public static final int MountainViewAppBar = 2132083274;
    public static final int MountainViewAppBar_FullScreen = 2132083275;
    public static final int MountainViewAppBar_RedMenu = 2132083276;
    public static final int MountainViewCard = 2132083278;
    public static final int MountainViewDialog = 2132083282;
    public static final int MountainViewDialog_Condensed = 2132083283;
    public static final int MountainViewFlatButton = 2132083287;
    /**
     * MountainViewMaterialDialog is 2132083296; the next two names, with 'L' and 'R' after
     * "MountainViewMaterialDialog", sort before its '_' variants, so they appear here with the
     * higher values 2132083312 and 2132083313.
     */
    public static final int MountainViewMaterialDialog = 2132083296;
    public static final int MountainViewMaterialDialogLight_Icon = 2132083312;
    public static final int MountainViewMaterialDialogRoundedWhiteBg = 2132083313;
    /**
     * The fifteen MountainViewMaterialDialog_ variants take 2132083297 through 2132083311 in name
     * order; fourteen are set inline and one, _Error, by the static initializer.
     */
    public static final int MountainViewMaterialDialog_ButtonBar = 2132083297;
    public static final int MountainViewMaterialDialog_ButtonBar_Stacked = 2132083298;
    public static final int MountainViewMaterialDialog_DialogStyle = 2132083299;
    /**
     * Declared without an initializer, so it is a blank final and not a constant variable:
     * callers' bytecode reads the field instead of copying the number, a read first triggers this
     * class's initialization, and the field cannot be used as a switch case label or annotation
     * value. Its value is set once by the static block at the top of the class.
     */
    public static final int MountainViewMaterialDialog_Error;
    /**
     * Numerically this is the value right after the _Error field's 2132083300, so the
     * MountainViewMaterialDialog_ run stays unbroken from 2132083297 to 2132083311 once the static
     * initializer has run.
     */
    public static final int MountainViewMaterialDialog_Error_Stacked = 2132083301;
    public static final int MountainViewMaterialDialog_Icon = 2132083302;
    public static final int MountainViewMaterialDialog_Icon_Error = 2132083303;
    public static final int MountainViewMaterialDialog_Icon_Primary = 2132083304;
    public static final int MountainViewMaterialDialog_Icon_Slate = 2132083305;
    public static final int MountainViewMaterialDialog_Message = 2132083306;
    public static final int MountainViewMaterialDialog_Primary = 2132083307;
    public static final int MountainViewMaterialDialog_Slate = 2132083308;
    public static final int MountainViewMaterialDialog_Slate_Stacked = 2132083309;
    public static final int MountainViewMaterialDialog_Stacked = 2132083310;
    public static final int MountainViewMaterialDialog_Title = 2132083311;
    /**
     * "MountainViewMaterial_" sorts after "MountainViewMaterialDialog" because '_' (95) is above
     * 'D' (68), so these seven fields are listed after the dialog family although their values,
     * 2132083289 to 2132083295, are lower than all of it.
     */
    public static final int MountainViewMaterial_AppBarLayoutStyle = 2132083289;
    public static final int MountainViewMaterial_CardView = 2132083290;
    public static final int MountainViewMaterial_SmallComponent = 2132083291;
    public static final int MountainViewMaterial_TextInput = 2132083292;
    public static final int MountainViewMaterial_TextInput_ExposeDropDownMenu = 2132083293;
    public static final int MountainViewMaterial_TextInput_ShapeOverlay = 2132083294;
    public static final int MountainViewMaterial_ToolbarStyle = 2132083295;
    /**
     * MountainViewPopupTheme is 2132083314, one above MountainViewMaterialDialogRoundedWhiteBg
     * (2132083313); the two MountainViewSnackbar fields then skip to 2132083316 and 2132083317,
     * leaving 2132083315 unused.
     */
    public static final int MountainViewPopupTheme = 2132083314;
    public static final int MountainViewSnackbar = 2132083316;
    public static final int MountainViewSnackbar_Light = 2132083317;
    /**
     * The fifteen MountainViewTextAppearance fields take 2132083318 to 2132083332 in name order:
     * Body, Display, Headline, Label and Title, each with Large, Medium and Small.
     */
    public static final int MountainViewTextAppearanceBodyLarge = 2132083318;
    public static final int MountainViewTextAppearanceBodyMedium = 2132083319;
    public static final int MountainViewTextAppearanceBodySmall = 2132083320;
    public static final int MountainViewTextAppearanceDisplayLarge = 2132083321;
    public static final int MountainViewTextAppearanceDisplayMedium = 2132083322;
    public static final int MountainViewTextAppearanceDisplaySmall = 2132083323;
    public static final int MountainViewTextAppearanceHeadlineLarge = 2132083324;
    public static final int MountainViewTextAppearanceHeadlineMedium = 2132083325;
    public static final int MountainViewTextAppearanceHeadlineSmall = 2132083326;
    public static final int MountainViewTextAppearanceLabelLarge = 2132083327;
    public static final int MountainViewTextAppearanceLabelMedium = 2132083328;
    public static final int MountainViewTextAppearanceLabelSmall = 2132083329;
    public static final int MountainViewTextAppearanceTitleLarge = 2132083330;
    public static final int MountainViewTextAppearanceTitleMedium = 2132083331;
    public static final int MountainViewTextAppearanceTitleSmall = 2132083332;
    /**
     * MountainViewTheme is 2132083333. The names starting "MountainViewThemeB" and
     * "MountainViewThemeM" sort before "MountainViewTheme_", so 2132083340 to 2132083350 are
     * listed here and the theme variants 2132083334 to 2132083339 come last.
     */
    public static final int MountainViewTheme = 2132083333;
    public static final int MountainViewThemeBase = 2132083340;
    public static final int MountainViewThemeBaseMaterial = 2132083341;
    /**
     * The nine MountainViewThemeMaterial fields fill 2132083342 to 2132083350; the
     * Transparent_FullScreen variant (2132083349) sits between Transparent (2132083348) and WebApp
     * (2132083350), matching name order.
     */
    public static final int MountainViewThemeMaterial = 2132083342;
    public static final int MountainViewThemeMaterial_FullScreen = 2132083343;
    public static final int MountainViewThemeMaterial_Gallery = 2132083344;
    public static final int MountainViewThemeMaterial_LighterBG = 2132083345;
    public static final int MountainViewThemeMaterial_ReviewDetails = 2132083346;
    public static final int MountainViewThemeMaterial_SecondaryColorWidget = 2132083347;
    public static final int MountainViewThemeMaterial_Transparent = 2132083348;
    public static final int MountainViewThemeMaterial_Transparent_FullScreen = 2132083349;
    public static final int MountainViewThemeMaterial_WebApp = 2132083350;
    /**
     * These six MountainViewTheme_ fields fill the space between MountainViewTheme (2132083333)
     * and MountainViewThemeBase (2132083340), taking 2132083334 to 2132083339.
     */
    public static final int MountainViewTheme_LoadingDialog = 2132083334;
    public static final int MountainViewTheme_NoActionBar = 2132083335;
    public static final int MountainViewTheme_NoSubtitle = 2132083336;
    public static final int MountainViewTheme_RunningBunnyDialog = 2132083337;
    public static final int MountainViewTheme_RunningBunnyDialog_Opaque = 2132083338;
    public static final int MountainViewTheme_RunningBunnyDialog_SemiTransparent = 2132083339;
    /**
     * MountainView_ fields hold the lowest values of the MountainView family, 2132083253 to
     * 2132083269, yet are declared last because '_' (95) sorts after every uppercase letter that
     * follows "MountainView" in the other names. All 17 values in that interval are used.
     */
    public static final int MountainView_Button_CTA = 2132083253;
    public static final int MountainView_Button_CTA_Borderless = 2132083254;
    public static final int MountainView_DatePicker = 2132083255;
    public static final int MountainView_Dialog = 2132083256;
    public static final int MountainView_Dialog_NoTitle = 2132083257;
    /**
     * The MountainView_MaterialButton_CTA variants step by one from 2132083258 to 2132083269 and
     * interleave ForceTheme, Outlined, Slim and Transparent suffixes purely by character order.
     */
    public static final int MountainView_MaterialButton_CTA = 2132083258;
    public static final int MountainView_MaterialButton_CTA_Borderless = 2132083259;
    public static final int MountainView_MaterialButton_CTA_Borderless_ForceTheme = 2132083260;
    public static final int MountainView_MaterialButton_CTA_Borderless_Small = 2132083261;
    public static final int MountainView_MaterialButton_CTA_ForceTheme = 2132083262;
    public static final int MountainView_MaterialButton_CTA_Outlined = 2132083263;
    public static final int MountainView_MaterialButton_CTA_Outlined_ForceTheme = 2132083264;
    public static final int MountainView_MaterialButton_CTA_Outlined_Slim = 2132083265;
    public static final int MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised = 2132083266;
    public static final int MountainView_MaterialButton_CTA_Outlined_Slim_ForceTheme = 2132083267;
    public static final int MountainView_MaterialButton_CTA_Outlined_Transparent = 2132083268;
    public static final int MountainView_MaterialButton_CTA_RUI = 2132083269;
    /**
     * NoTitleDialog (2132083363) and NonFloatingModalBottomSheetDialog (2132083364) are
     * consecutive; "NoT" sorts before "Non" because 'T' (84) is below 'n' (110).
     */
    public static final int NoTitleDialog = 2132083363;
    public static final int NonFloatingModalBottomSheetDialog = 2132083364;
    /**
     * NormalDispose_Balloon_Library (2132083366) precedes Normal_Balloon_Library (2132083367)
     * because 'D' (68) sorts before '_' (95); Overshoot_Balloon_Library then jumps to 2132083373.
     */
    public static final int NormalDispose_Balloon_Library = 2132083366;
    public static final int Normal_Balloon_Library = 2132083367;
    public static final int Overshoot_Balloon_Library = 2132083373;
    /**
     * The 14 Platform_ fields take 2132083378 to 2132083391 in name order. Platform_V21_ precedes
     * Platform_V25_ and both follow Platform_ThemeOverlay_, consistent with their values.
     */
    public static final int Platform_AppCompat = 2132083378;
    public static final int Platform_AppCompat_Light = 2132083379;
    public static final int Platform_MaterialComponents = 2132083380;
    public static final int Platform_MaterialComponents_Dialog = 2132083381;
    public static final int Platform_MaterialComponents_Light = 2132083382;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132083383;
    public static final int Platform_ThemeOverlay_AppCompat = 2132083384;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132083385;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132083386;
    public static final int Platform_V21_AppCompat = 2132083387;
    public static final int Platform_V21_AppCompat_Light = 2132083388;
    public static final int Platform_V25_AppCompat = 2132083389;
    public static final int Platform_V25_AppCompat_Light = 2132083390;
    public static final int Platform_Widget_AppCompat_Spinner = 2132083391;
    /**
     * Preference is 2132083392; the longer names beginning "PreferenceC", "PreferenceF",
     * "PreferenceS" and "PreferenceT" sort before "Preference_", so their values (2132083414 to
     * 2132083422) appear here and Preference_ variants (2132083393 to 2132083413) come last.
     */
    public static final int Preference = 2132083392;
    public static final int PreferenceCategoryTitleTextStyle = 2132083414;
    public static final int PreferenceFragment = 2132083415;
    /**
     * PreferenceFragmentList (2132083417) and its _Material variant (2132083418) precede
     * PreferenceFragment_Material (2132083416) because 'L' (76) sorts before '_' (95), so position
     * and value diverge across these three lines.
     */
    public static final int PreferenceFragmentList = 2132083417;
    public static final int PreferenceFragmentList_Material = 2132083418;
    public static final int PreferenceFragment_Material = 2132083416;
    public static final int PreferenceSummaryTextStyle = 2132083419;
    public static final int PreferenceThemeOverlay = 2132083420;
    public static final int PreferenceThemeOverlay_v14 = 2132083421;
    public static final int PreferenceThemeOverlay_v14_Material = 2132083422;
    /**
     * The 21 Preference_ fields fill 2132083393 to 2132083413 between Preference (2132083392) and
     * PreferenceCategoryTitleTextStyle (2132083414), though not in position order, as the Switch
     * fields below show.
     */
    public static final int Preference_Category = 2132083393;
    public static final int Preference_Category_Material = 2132083394;
    public static final int Preference_CheckBoxPreference = 2132083395;
    public static final int Preference_CheckBoxPreference_Material = 2132083396;
    public static final int Preference_DialogPreference = 2132083397;
    public static final int Preference_DialogPreference_EditTextPreference = 2132083398;
    public static final int Preference_DialogPreference_EditTextPreference_Material = 2132083399;
    public static final int Preference_DialogPreference_Material = 2132083400;
    public static final int Preference_DropDown = 2132083401;
    public static final int Preference_DropDown_Material = 2132083402;
    public static final int Preference_Information = 2132083403;
    public static final int Preference_Information_Material = 2132083404;
    public static final int Preference_Material = 2132083405;
    public static final int Preference_PreferenceScreen = 2132083406;
    public static final int Preference_PreferenceScreen_Material = 2132083407;
    public static final int Preference_SeekBarPreference = 2132083408;
    public static final int Preference_SeekBarPreference_Material = 2132083409;
    /**
     * SwitchPreference is 2132083410, then SwitchPreferenceCompat (2132083412) and its _Material
     * (2132083413) are declared before SwitchPreference_Material (2132083411), since 'C' (67)
     * sorts before '_' (95).
     */
    public static final int Preference_SwitchPreference = 2132083410;
    public static final int Preference_SwitchPreferenceCompat = 2132083412;
    public static final int Preference_SwitchPreferenceCompat_Material = 2132083413;
    public static final int Preference_SwitchPreference_Material = 2132083411;
    /**
     * The four Recommendation_WatchButton fields are 2132083437, 2132083438, 2132083443 and
     * 2132083446: the steps are 1, 5 and 3, so the variants cannot be computed from the base
     * value.
     */
    public static final int Recommendation_WatchButton = 2132083437;
    public static final int Recommendation_WatchButton_NotWatching = 2132083438;
    public static final int Recommendation_WatchButton_Updating = 2132083443;
    public static final int Recommendation_WatchButton_Watching = 2132083446;
    /**
     * RecyclerViewUnScrollable (2132083451), Regular (2132083452), RestrictionAlert (2132083454),
     * RestrictionGreen (2132083455) and RoundedCornerBottomSheetAppearance (2132083461) leave
     * 2132083453 and 2132083456 to 2132083460 unused.
     */
    public static final int RecyclerViewUnScrollable = 2132083451;
    public static final int Regular = 2132083452;
    public static final int RestrictionAlert = 2132083454;
    public static final int RestrictionGreen = 2132083455;
    public static final int RoundedCornerBottomSheetAppearance = 2132083461;
    /**
     * RtlOverlay_ covers 15 fields from 2132083464 to 2132083478.
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon (2132083478) is declared before the
     * Search_DropDown fields (2132083473 to 2132083477), because 'V' (86) sorts before '_' (95).
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132083464;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132083465;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132083466;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132083467;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132083468;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132083469;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132083470;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132083471;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132083472;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132083478;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132083473;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132083474;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132083475;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132083476;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083477;
    /**
     * The two RtlUnderlay_ fields follow at 2132083479 and 2132083480, continuing from the largest
     * RtlOverlay_ value, since "RtlU" sorts after "RtlO".
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132083479;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083480;
    /**
     * SearchEditTextContainer (2132083492, 2132083493), SecondaryBodyCopy (2132083495, 2132083496)
     * and SectionHeader (2132083498 onward) each start after one unused value.
     */
    public static final int SearchEditTextContainer = 2132083492;
    public static final int SearchEditTextContainer_HomeScreen = 2132083493;
    public static final int SecondaryBodyCopy = 2132083495;
    public static final int SecondaryBodyCopy_Medium = 2132083496;
    /**
     * The seven SectionHeader fields take 2132083498 to 2132083504; SectionSubHeader then holds
     * 2132083505 and SectionSubHeader_MidGrey 2132083507, with 2132083506 unused.
     */
    public static final int SectionHeader = 2132083498;
    public static final int SectionHeader_Blue = 2132083499;
    public static final int SectionHeader_Grey = 2132083500;
    public static final int SectionHeader_Large = 2132083501;
    public static final int SectionHeader_MidGrey = 2132083502;
    public static final int SectionHeader_White = 2132083503;
    public static final int SectionHeader_Yellow = 2132083504;
    public static final int SectionSubHeader = 2132083505;
    public static final int SectionSubHeader_MidGrey = 2132083507;
    /**
     * Segment_Duration is 2132083509; "Seg" sorts after "Sec" because 'g' (103) is above 'c' (99),
     * and the value agrees.
     */
    public static final int Segment_Duration = 2132083509;
    /**
     * "ShapeAppearanceO" sorts before "ShapeAppearance_" because 'O' (79) precedes '_' (95), so
     * the 21 overlay fields (2132083543 to 2132083563) are declared before the 29 ShapeAppearance_
     * fields, whose values 2132083514 to 2132083542 are all lower.
     */
    public static final int ShapeAppearanceOverlay = 2132083543;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132083544;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2132083545;
    public static final int ShapeAppearanceOverlay_Cut = 2132083546;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132083547;
    public static final int ShapeAppearanceOverlay_Material3_Button = 2132083548;
    public static final int ShapeAppearanceOverlay_Material3_Chip = 2132083549;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132083550;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132083551;
    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2132083552;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132083553;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132083554;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132083555;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132083556;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132083557;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083558;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132083559;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132083560;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132083561;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2132083562;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132083563;
    /**
     * ShapeAppearance_ fields fill 2132083514 through 2132083542 without an unused value:
     * 2132083542 minus 2132083514 plus 1 is 29, matching the 29 lines. The M3_Sys_ fields come
     * before Material3_ ones since 'S' sorts before 't'.
     */
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132083514;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2132083515;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132083516;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2132083517;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132083518;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132083519;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2132083520;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2132083521;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132083522;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132083523;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132083524;
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132083525;
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132083526;
    public static final int ShapeAppearance_Material3_Corner_Full = 2132083527;
    public static final int ShapeAppearance_Material3_Corner_Large = 2132083528;
    public static final int ShapeAppearance_Material3_Corner_Medium = 2132083529;
    public static final int ShapeAppearance_Material3_Corner_None = 2132083530;
    public static final int ShapeAppearance_Material3_Corner_Small = 2132083531;
    public static final int ShapeAppearance_Material3_LargeComponent = 2132083532;
    public static final int ShapeAppearance_Material3_MediumComponent = 2132083533;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132083534;
    public static final int ShapeAppearance_Material3_SmallComponent = 2132083535;
    public static final int ShapeAppearance_Material3_Tooltip = 2132083536;
    public static final int ShapeAppearance_MaterialComponents = 2132083537;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132083538;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132083539;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132083540;
    public static final int ShapeAppearance_MaterialComponents_Test = 2132083541;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132083542;
    /**
     * Small is 2132083572, and the ten Subtext fields take 2132083577 to 2132083586, so 2132083573
     * to 2132083576 are unused here.
     */
    public static final int Small = 2132083572;
    public static final int Subtext = 2132083577;
    public static final int Subtext_BlackOverlay = 2132083578;
    public static final int Subtext_Dark = 2132083579;
    public static final int Subtext_GreyLight = 2132083580;
    public static final int Subtext_GreyLight_Caps = 2132083581;
    public static final int Subtext_Link = 2132083582;
    public static final int Subtext_Material = 2132083583;
    public static final int Subtext_Material_GreyLight_Caps = 2132083584;
    public static final int Subtext_Medium = 2132083585;
    public static final int Subtext_Medium_GreyMid = 2132083586;
    /**
     * The 18 Tag fields span 2132083590 to 2132083608, 19 integers, so exactly one value inside is
     * unused: Tag_Alert_Yellow is 2132083592 and Tag_Discount is 2132083594, skipping 2132083593.
     */
    public static final int Tag = 2132083590;
    public static final int Tag_Alert = 2132083591;
    public static final int Tag_Alert_Yellow = 2132083592;
    public static final int Tag_Discount = 2132083594;
    public static final int Tag_Grey = 2132083595;
    public static final int Tag_Negative = 2132083596;
    public static final int Tag_Neutral = 2132083597;
    public static final int Tag_Positive = 2132083598;
    public static final int Tag_Positive_Solid = 2132083599;
    public static final int Tag_Primary = 2132083600;
    public static final int Tag_Primary_Dark = 2132083601;
    public static final int Tag_Secondary = 2132083602;
    public static final int Tag_Secondary_Solid = 2132083603;
    public static final int Tag_Secondary_Solid_Large = 2132083604;
    public static final int Tag_Secondary_Solid_Red = 2132083605;
    public static final int Tag_Translucent = 2132083606;
    public static final int Tag_Warning = 2132083607;
    public static final int Tag_Watch = 2132083608;
    /**
     * The Test names with letters after "Test" sort before "Test_", so these six fields
     * (2132083615 to 2132083620) are declared before the Test_ fields, whose values 2132083610 to
     * 2132083614 are lower.
     */
    public static final int TestStyleWithLineHeight = 2132083615;
    public static final int TestStyleWithLineHeightAppearance = 2132083616;
    public static final int TestStyleWithThemeLineHeightAttribute = 2132083617;
    public static final int TestStyleWithoutLineHeight = 2132083618;
    public static final int TestThemeWithLineHeight = 2132083619;
    public static final int TestThemeWithLineHeightDisabled = 2132083620;
    /**
     * Five Test_ fields take 2132083610 to 2132083614 in name order, ending one below
     * TestStyleWithLineHeight (2132083615) declared above.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083610;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132083611;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132083612;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132083613;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132083614;
    /**
     * TextAppearance is 2132083654. "TextA" sorts before "Text_" because 'A' (65) precedes '_'
     * (95), so all TextAppearance fields come before the Text_ fields even though Text_ holds the
     * lower values 2132083621 to 2132083653.
     */
    public static final int TextAppearance = 2132083654;
    /**
     * The 48 TextAppearance_AppCompat_ fields take 2132083655 to 2132083702 contiguously, matching
     * name order line for line, from TextAppearance_AppCompat to the Widget_TextView_SpinnerItem
     * entry.
     */
    public static final int TextAppearance_AppCompat = 2132083655;
    public static final int TextAppearance_AppCompat_Body1 = 2132083656;
    public static final int TextAppearance_AppCompat_Body2 = 2132083657;
    public static final int TextAppearance_AppCompat_Button = 2132083658;
    public static final int TextAppearance_AppCompat_Caption = 2132083659;
    public static final int TextAppearance_AppCompat_Display1 = 2132083660;
    public static final int TextAppearance_AppCompat_Display2 = 2132083661;
    public static final int TextAppearance_AppCompat_Display3 = 2132083662;
    public static final int TextAppearance_AppCompat_Display4 = 2132083663;
    public static final int TextAppearance_AppCompat_Headline = 2132083664;
    public static final int TextAppearance_AppCompat_Inverse = 2132083665;
    public static final int TextAppearance_AppCompat_Large = 2132083666;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132083667;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132083668;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132083669;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132083670;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132083671;
    public static final int TextAppearance_AppCompat_Medium = 2132083672;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132083673;
    public static final int TextAppearance_AppCompat_Menu = 2132083674;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132083675;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132083676;
    public static final int TextAppearance_AppCompat_Small = 2132083677;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132083678;
    public static final int TextAppearance_AppCompat_Subhead = 2132083679;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132083680;
    public static final int TextAppearance_AppCompat_Title = 2132083681;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132083682;
    public static final int TextAppearance_AppCompat_Tooltip = 2132083683;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132083684;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132083685;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132083686;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132083687;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132083688;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132083689;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132083690;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132083691;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132083692;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132083693;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132083694;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132083695;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132083696;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132083697;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132083698;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132083699;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132083700;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132083701;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132083702;
    /**
     * The eight TextAppearance_Button fields run from 2132083703 to 2132083710. The next field,
     * TextAppearance_Compat_Notification, is 2132083712, so 2132083711 is held by no field in this
     * class.
     */
    public static final int TextAppearance_Button = 2132083703;
    public static final int TextAppearance_Button_CTA = 2132083704;
    public static final int TextAppearance_Button_CTA_Borderless = 2132083705;
    public static final int TextAppearance_Button_CTA_RUI = 2132083706;
    public static final int TextAppearance_Button_CTA_RUI_Floating = 2132083707;
    public static final int TextAppearance_Button_CTA_Slim = 2132083708;
    public static final int TextAppearance_Button_CTA_Subtitle = 2132083709;
    public static final int TextAppearance_Button_CTA_Title = 2132083710;
    public static final int TextAppearance_Compat_Notification = 2132083712;
    public static final int TextAppearance_Compat_Notification_Info = 2132083713;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132083714;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083715;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132083716;
    public static final int TextAppearance_Compat_Notification_Media = 2132083717;
    public static final int TextAppearance_Compat_Notification_Time = 2132083718;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132083719;
    public static final int TextAppearance_Compat_Notification_Title = 2132083720;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132083721;
    /**
     * The eleven TextAppearance_Design_ fields take 2132083722 to 2132083732; the M3 group starts
     * at 2132083734, leaving 2132083733 unused.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132083722;
    public static final int TextAppearance_Design_Counter = 2132083723;
    public static final int TextAppearance_Design_Counter_Overflow = 2132083724;
    public static final int TextAppearance_Design_Error = 2132083725;
    public static final int TextAppearance_Design_HelperText = 2132083726;
    public static final int TextAppearance_Design_Hint = 2132083727;
    public static final int TextAppearance_Design_Placeholder = 2132083728;
    public static final int TextAppearance_Design_Prefix = 2132083729;
    public static final int TextAppearance_Design_Snackbar_Message = 2132083730;
    public static final int TextAppearance_Design_Suffix = 2132083731;
    public static final int TextAppearance_Design_Tab = 2132083732;
    /**
     * Fifteen TextAppearance_M3_Sys_Typescale_ fields fill 2132083734 to 2132083748 in name order,
     * mirroring the Body, Display, Headline, Label and Title scale with Large, Medium and Small
     * each.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132083734;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132083735;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132083736;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132083737;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132083738;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132083739;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132083740;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132083741;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132083742;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132083743;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132083744;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132083745;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132083746;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132083747;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132083748;
    /**
     * The 18 TextAppearance_Material3_ fields take 2132083749 to 2132083766;
     * MaterialTimePicker_Title (2132083763) sits between LabelSmall and TitleLarge because 'M'
     * (77) sorts between 'L' (76) and 'T' (84).
     */
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132083749;
    public static final int TextAppearance_Material3_ActionBar_Title = 2132083750;
    public static final int TextAppearance_Material3_BodyLarge = 2132083751;
    public static final int TextAppearance_Material3_BodyMedium = 2132083752;
    public static final int TextAppearance_Material3_BodySmall = 2132083753;
    public static final int TextAppearance_Material3_DisplayLarge = 2132083754;
    public static final int TextAppearance_Material3_DisplayMedium = 2132083755;
    public static final int TextAppearance_Material3_DisplaySmall = 2132083756;
    public static final int TextAppearance_Material3_HeadlineLarge = 2132083757;
    public static final int TextAppearance_Material3_HeadlineMedium = 2132083758;
    public static final int TextAppearance_Material3_HeadlineSmall = 2132083759;
    public static final int TextAppearance_Material3_LabelLarge = 2132083760;
    public static final int TextAppearance_Material3_LabelMedium = 2132083761;
    public static final int TextAppearance_Material3_LabelSmall = 2132083762;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132083763;
    public static final int TextAppearance_Material3_TitleLarge = 2132083764;
    public static final int TextAppearance_Material3_TitleMedium = 2132083765;
    public static final int TextAppearance_Material3_TitleSmall = 2132083766;
    /**
     * Seventeen TextAppearance_MaterialComponents_ fields continue at 2132083767 to 2132083783
     * with no unused value between them and the Material3 run above.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2132083767;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132083768;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132083769;
    public static final int TextAppearance_MaterialComponents_Button = 2132083770;
    public static final int TextAppearance_MaterialComponents_Caption = 2132083771;
    public static final int TextAppearance_MaterialComponents_Chip = 2132083772;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132083773;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132083774;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132083775;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132083776;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132083777;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132083778;
    public static final int TextAppearance_MaterialComponents_Overline = 2132083779;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132083780;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132083781;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132083782;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132083783;
    /**
     * TextAppearance_Tag starts at 2132083803, while the largest MaterialComponents value is
     * 2132083783, so the 19 values from 2132083784 to 2132083802 belong to no field in this class.
     */
    public static final int TextAppearance_Tag = 2132083803;
    public static final int TextAppearance_Tag_Inverse = 2132083804;
    public static final int TextAppearance_Tag_Negative = 2132083805;
    public static final int TextAppearance_Tag_Neutral = 2132083806;
    public static final int TextAppearance_Tag_Positive = 2132083807;
    public static final int TextAppearance_Tag_Primary = 2132083808;
    public static final int TextAppearance_Tag_Primary_Dark = 2132083809;
    public static final int TextAppearance_Tag_Secondary = 2132083810;
    public static final int TextAppearance_Tag_Warning = 2132083811;
    /**
     * The three TextAppearance_Test_ fields take 2132083812 to 2132083814; TextAppearance_Widget_
     * then restarts at 2132083821, leaving 2132083815 to 2132083820 unused.
     */
    public static final int TextAppearance_Test_NoTextSize = 2132083812;
    public static final int TextAppearance_Test_UsesDp = 2132083813;
    public static final int TextAppearance_Test_UsesSP = 2132083814;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132083821;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132083822;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132083823;
    /**
     * Text_ fields hold 2132083621 to 2132083653, all 33 values in that interval, and sit
     * numerically between the Test_ fields (ending 2132083620) and TextAppearance (2132083654).
     */
    public static final int Text_Body1 = 2132083621;
    public static final int Text_Body1_GreyLight = 2132083622;
    public static final int Text_Body1_Link = 2132083623;
    public static final int Text_Body1_MidGrey = 2132083624;
    public static final int Text_Body1_White = 2132083625;
    public static final int Text_Body2 = 2132083626;
    public static final int Text_Body2_Bold = 2132083627;
    public static final int Text_Body2_Bold_Black = 2132083628;
    public static final int Text_Body2_Bold_Gray100 = 2132083629;
    public static final int Text_Body2_Link = 2132083630;
    public static final int Text_Body2_White = 2132083631;
    public static final int Text_Caption = 2132083632;
    /**
     * Text_Caption2 (2132083635) and its variants are declared before Text_Caption_GreyLight
     * (2132083633) because '2' (50) sorts before '_' (95); by value the Caption_ pair comes first.
     */
    public static final int Text_Caption2 = 2132083635;
    public static final int Text_Caption2_Accented = 2132083636;
    public static final int Text_Caption2_Alert = 2132083637;
    public static final int Text_Caption2_GreyDark = 2132083638;
    public static final int Text_Caption2_White = 2132083639;
    public static final int Text_Caption_GreyLight = 2132083633;
    public static final int Text_Caption_GreyMid = 2132083634;
    public static final int Text_Heading1 = 2132083640;
    public static final int Text_Heading1_Bold = 2132083641;
    public static final int Text_Heading1_Bold_GreyDark = 2132083642;
    public static final int Text_Headline = 2132083643;
    public static final int Text_Label1 = 2132083644;
    public static final int Text_Label2 = 2132083645;
    public static final int Text_Subheading1 = 2132083646;
    public static final int Text_Subheading1_Bold = 2132083647;
    public static final int Text_Subheading1_Bold_GreyDark = 2132083648;
    public static final int Text_Subheading1_GreyDark = 2132083649;
    public static final int Text_Subheading1_GreyMid = 2132083650;
    public static final int Text_Subheading2 = 2132083651;
    public static final int Text_Subheading2_Bold = 2132083652;
    public static final int Text_Subtitle = 2132083653;
    /**
     * ThemeOverlayColorAccentRed sorts before every ThemeOverlay_ name because 'C' (67) precedes
     * '_' (95), yet its value, 2132084035, is higher than all of them; the ThemeOverlay_ run ends
     * at 2132084034.
     */
    public static final int ThemeOverlayColorAccentRed = 2132084035;
    /**
     * The nine ThemeOverlay_AppCompat fields take 2132083935 to 2132083943, while
     * ThemeOverlay_App_Slider_Secondary, declared after them, holds the lower 2132083934, because
     * "App_" sorts after "AppC".
     */
    public static final int ThemeOverlay_AppCompat = 2132083935;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132083936;
    public static final int ThemeOverlay_AppCompat_Dark = 2132083937;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132083938;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132083939;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132083940;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132083941;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132083942;
    public static final int ThemeOverlay_AppCompat_Light = 2132083943;
    public static final int ThemeOverlay_App_Slider_Secondary = 2132083934;
    /**
     * ThemeOverlay_Design_TextInputEditText is 2132083944, directly above
     * ThemeOverlay_AppCompat_Light (2132083943), and the Material3 overlays start at 2132083945.
     */
    public static final int ThemeOverlay_Design_TextInputEditText = 2132083944;
    /**
     * From ThemeOverlay_Material3 to ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon there
     * are 49 fields holding 2132083945 to 2132083993. The MaterialAlertDialog entry follows
     * Material3 because '3' (51) sorts before 'A' (65), and precedes MaterialComponents because
     * 'A' precedes 'C'.
     */
    public static final int ThemeOverlay_Material3 = 2132083945;
    public static final int ThemeOverlay_Material3_ActionBar = 2132083946;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132083947;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132083948;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083949;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132083950;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083951;
    public static final int ThemeOverlay_Material3_BottomAppBar = 2132083952;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132083953;
    public static final int ThemeOverlay_Material3_Button = 2132083954;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132083955;
    public static final int ThemeOverlay_Material3_Button_TextButton = 2132083956;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132083957;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2132083958;
    public static final int ThemeOverlay_Material3_Chip = 2132083959;
    public static final int ThemeOverlay_Material3_Chip_Assist = 2132083960;
    public static final int ThemeOverlay_Material3_Dark = 2132083961;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132083962;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132083963;
    public static final int ThemeOverlay_Material3_Dialog = 2132083964;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2132083965;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132083966;
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132083967;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132083968;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132083969;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132083970;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132083971;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132083972;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132083973;
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2132083974;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132083975;
    public static final int ThemeOverlay_Material3_Light = 2132083976;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132083977;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132083978;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132083979;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2132083980;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132083981;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132083982;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132083983;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083984;
    public static final int ThemeOverlay_Material3_NavigationView = 2132083985;
    public static final int ThemeOverlay_Material3_Snackbar = 2132083986;
    public static final int ThemeOverlay_Material3_TextInputEditText = 2132083987;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132083988;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132083989;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132083990;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132083991;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132083992;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132083993;
    /**
     * The 40 ThemeOverlay_MaterialComponents_ fields take 2132083994 to 2132084033;
     * ThemeOverlay_OpaqueDisabledButton then holds 2132084034, the last value in the ThemeOverlay_
     * family.
     */
    public static final int ThemeOverlay_MaterialComponents = 2132083994;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132083995;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132083996;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132083997;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132083998;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083999;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132084000;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132084001;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132084002;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132084003;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132084004;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132084005;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132084006;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132084007;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132084008;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132084009;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132084010;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132084011;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132084012;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132084013;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132084014;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132084015;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132084016;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132084017;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132084018;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132084019;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132084020;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132084021;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132084022;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132084023;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132084024;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132084025;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132084026;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132084027;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132084028;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132084029;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132084030;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132084031;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132084032;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132084033;
    public static final int ThemeOverlay_OpaqueDisabledButton = 2132084034;
    /**
     * Theme_ spans 104 fields from 2132083826 to 2132083929, and 2132083929 minus 2132083826 plus
     * 1 is 104, so every value is used. The DialogWhenLarge names again sort before Dialog_ ones,
     * so position is not value order within each subgroup.
     */
    public static final int Theme_AppCompat = 2132083826;
    public static final int Theme_AppCompat_CompactMenu = 2132083827;
    public static final int Theme_AppCompat_DayNight = 2132083828;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132083829;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132083830;
    /**
     * As in the base themes, Theme_AppCompat_DayNight_DialogWhenLarge (2132083833) is declared
     * before Dialog_Alert (2132083831) and Dialog_MinWidth (2132083832), since 'W' (87) sorts
     * before '_' (95).
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083833;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132083831;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083832;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132083834;
    public static final int Theme_AppCompat_Dialog = 2132083835;
    public static final int Theme_AppCompat_DialogWhenLarge = 2132083838;
    public static final int Theme_AppCompat_Dialog_Alert = 2132083836;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132083837;
    public static final int Theme_AppCompat_Empty = 2132083839;
    public static final int Theme_AppCompat_Light = 2132083840;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132083841;
    public static final int Theme_AppCompat_Light_DarkActionBar_LightStatusBar = 2132083842;
    public static final int Theme_AppCompat_Light_Dialog = 2132083843;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132083846;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132083844;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132083845;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132083847;
    public static final int Theme_AppCompat_NoActionBar = 2132083848;
    public static final int Theme_AutofillInlineSuggestion = 2132083849;
    public static final int Theme_Design = 2132083850;
    public static final int Theme_Design_BottomSheetDialog = 2132083851;
    public static final int Theme_Design_Light = 2132083852;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132083853;
    public static final int Theme_Design_Light_NoActionBar = 2132083854;
    public static final int Theme_Design_NoActionBar = 2132083855;
    /**
     * The Material3 themes run from 2132083856 to 2132083879 across Dark, DayNight, DynamicColors
     * and Light; "Dark" precedes "DayNight" because 'r' (114) is above 'y' (121) is false, so
     * compare: 'r' (114) is below 'y' (121), which keeps Dark first.
     */
    public static final int Theme_Material3_Dark = 2132083856;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2132083857;
    public static final int Theme_Material3_Dark_Dialog = 2132083858;
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2132083861;
    public static final int Theme_Material3_Dark_Dialog_Alert = 2132083859;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132083860;
    public static final int Theme_Material3_Dark_NoActionBar = 2132083862;
    public static final int Theme_Material3_DayNight = 2132083863;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132083864;
    public static final int Theme_Material3_DayNight_Dialog = 2132083865;
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132083868;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2132083866;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132083867;
    public static final int Theme_Material3_DayNight_NoActionBar = 2132083869;
    public static final int Theme_Material3_DynamicColors_Dark = 2132083870;
    public static final int Theme_Material3_DynamicColors_DayNight = 2132083871;
    public static final int Theme_Material3_DynamicColors_Light = 2132083872;
    public static final int Theme_Material3_Light = 2132083873;
    public static final int Theme_Material3_Light_BottomSheetDialog = 2132083874;
    public static final int Theme_Material3_Light_Dialog = 2132083875;
    public static final int Theme_Material3_Light_DialogWhenLarge = 2132083878;
    public static final int Theme_Material3_Light_Dialog_Alert = 2132083876;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2132083877;
    public static final int Theme_Material3_Light_NoActionBar = 2132083879;
    /**
     * The MaterialComponents themes fill 2132083880 to 2132083929. Bridge variants follow their
     * base names directly, as a name that is a prefix of another sorts first.
     */
    public static final int Theme_MaterialComponents = 2132083880;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132083881;
    public static final int Theme_MaterialComponents_Bridge = 2132083882;
    public static final int Theme_MaterialComponents_CompactMenu = 2132083883;
    public static final int Theme_MaterialComponents_DayNight = 2132083884;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132083885;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132083886;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132083887;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132083888;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132083889;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132083897;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132083890;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132083891;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132083892;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132083893;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132083894;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132083895;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132083896;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132083898;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132083899;
    public static final int Theme_MaterialComponents_Dialog = 2132083900;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132083908;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132083901;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132083902;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132083903;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132083904;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132083905;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132083906;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132083907;
    public static final int Theme_MaterialComponents_Light = 2132083909;
    public static final int Theme_MaterialComponents_Light_BarSize = 2132083910;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132083911;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132083912;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132083913;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132083914;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge_LightStatusBar = 2132083915;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132083916;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132083924;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132083917;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132083918;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132083919;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132083920;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132083921;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132083922;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132083923;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2132083925;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132083926;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132083927;
    public static final int Theme_MaterialComponents_NoActionBar = 2132083928;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132083929;
    /**
     * Title1 is 2132084037, one above ThemeOverlayColorAccentRed (2132084035) with 2132084036
     * unused. Title2, ToolbarSubtitle and ToolbarSubtitle_Hidden continue to 2132084040.
     */
    public static final int Title1 = 2132084037;
    public static final int Title2 = 2132084038;
    public static final int ToolbarSubtitle = 2132084039;
    public static final int ToolbarSubtitle_Hidden = 2132084040;
    /**
     * The four Transparent fields take 2132084041 to 2132084044; the Warning fields that follow
     * jump to 2132084064, so 2132084045 to 2132084063 are held by no field here.
     */
    public static final int TransparentActivity = 2132084041;
    public static final int TransparentBottomSheetDialogTheme = 2132084042;
    public static final int TransparentBottomSheetStyle = 2132084043;
    public static final int TransparentModalBottomSheetDialog = 2132084044;
    /**
     * Warning_Header_Low (2132084064) precedes Warning_High (2132084065) because 'e' (101) sorts
     * before 'i' (105) at the second character after the underscore.
     */
    public static final int Warning_Header_Low = 2132084064;
    public static final int Warning_High = 2132084065;
    public static final int Warning_Low = 2132084066;
    /**
     * The 73 Widget_AppCompat_ fields take 2132084081 to 2132084153. Widget_App_Slider_Secondary,
     * declared right after them, holds the lower 2132084080, repeating the "App_" versus "AppC"
     * ordering seen among the theme overlays.
     */
    public static final int Widget_AppCompat_ActionBar = 2132084081;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132084082;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132084083;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132084084;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132084085;
    public static final int Widget_AppCompat_ActionButton = 2132084086;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132084087;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132084088;
    public static final int Widget_AppCompat_ActionMode = 2132084089;
    public static final int Widget_AppCompat_ActivityChooserView = 2132084090;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132084091;
    public static final int Widget_AppCompat_Button = 2132084092;
    /**
     * Widget_AppCompat_ButtonBar (2132084098) and ButtonBar_AlertDialog (2132084099) are listed
     * before the Button_ variants (2132084093 to 2132084097) because 'B' (66) sorts before '_'
     * (95).
     */
    public static final int Widget_AppCompat_ButtonBar = 2132084098;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132084099;
    public static final int Widget_AppCompat_Button_Borderless = 2132084093;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132084094;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132084095;
    public static final int Widget_AppCompat_Button_Colored = 2132084096;
    public static final int Widget_AppCompat_Button_Small = 2132084097;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132084100;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132084101;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132084102;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132084103;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132084104;
    public static final int Widget_AppCompat_EditText = 2132084105;
    public static final int Widget_AppCompat_ImageButton = 2132084106;
    public static final int Widget_AppCompat_Light_ActionBar = 2132084107;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132084108;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132084109;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132084110;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132084111;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132084112;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132084113;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132084114;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132084115;
    public static final int Widget_AppCompat_Light_ActionButton = 2132084116;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132084117;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132084118;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132084119;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132084120;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132084121;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132084122;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132084123;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132084124;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132084125;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132084126;
    public static final int Widget_AppCompat_Light_SearchView = 2132084127;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132084128;
    public static final int Widget_AppCompat_ListMenuView = 2132084129;
    public static final int Widget_AppCompat_ListPopupWindow = 2132084130;
    public static final int Widget_AppCompat_ListView = 2132084131;
    public static final int Widget_AppCompat_ListView_DropDown = 2132084132;
    public static final int Widget_AppCompat_ListView_Menu = 2132084133;
    public static final int Widget_AppCompat_PopupMenu = 2132084134;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132084135;
    public static final int Widget_AppCompat_PopupWindow = 2132084136;
    public static final int Widget_AppCompat_ProgressBar = 2132084137;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132084138;
    public static final int Widget_AppCompat_RatingBar = 2132084139;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132084140;
    public static final int Widget_AppCompat_RatingBar_Small = 2132084141;
    public static final int Widget_AppCompat_SearchView = 2132084142;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132084143;
    public static final int Widget_AppCompat_SeekBar = 2132084144;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132084145;
    public static final int Widget_AppCompat_Spinner = 2132084146;
    public static final int Widget_AppCompat_Spinner_DropDown = 2132084147;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132084148;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132084149;
    public static final int Widget_AppCompat_TextView = 2132084150;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132084151;
    public static final int Widget_AppCompat_Toolbar = 2132084152;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132084153;
    public static final int Widget_App_Slider_Secondary = 2132084080;
    /**
     * The six Widget_Autofill fields take 2132084154 to 2132084159 and the two Widget_Compat_
     * fields 2132084161 and 2132084162, leaving 2132084160 unused between them.
     */
    public static final int Widget_Autofill = 2132084154;
    public static final int Widget_Autofill_InlineSuggestionChip = 2132084155;
    public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 2132084156;
    public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 2132084157;
    public static final int Widget_Autofill_InlineSuggestionSubtitle = 2132084158;
    public static final int Widget_Autofill_InlineSuggestionTitle = 2132084159;
    public static final int Widget_Compat_NotificationActionContainer = 2132084161;
    public static final int Widget_Compat_NotificationActionText = 2132084162;
    /**
     * The eleven Widget_Design_ fields fill 2132084163 to 2132084173 in name order, ending
     * directly below the first Material3 widget value.
     */
    public static final int Widget_Design_AppBarLayout = 2132084163;
    public static final int Widget_Design_BottomNavigationView = 2132084164;
    public static final int Widget_Design_BottomSheet_Modal = 2132084165;
    public static final int Widget_Design_CollapsingToolbar = 2132084166;
    public static final int Widget_Design_FloatingActionButton = 2132084167;
    public static final int Widget_Design_NavigationView = 2132084168;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132084169;
    public static final int Widget_Design_Snackbar = 2132084170;
    public static final int Widget_Design_TabLayout = 2132084171;
    public static final int Widget_Design_TextInputEditText = 2132084172;
    public static final int Widget_Design_TextInputLayout = 2132084173;
    /**
     * Widget_Material3_ covers 136 fields from 2132084174 to 2132084309, all values in that
     * interval, though the ChipGroup and calendar entries below break ascending order by position.
     */
    public static final int Widget_Material3_ActionBar_Solid = 2132084174;
    public static final int Widget_Material3_ActionMode = 2132084175;
    public static final int Widget_Material3_AppBarLayout = 2132084176;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132084177;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132084178;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132084179;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132084180;
    public static final int Widget_Material3_Badge = 2132084181;
    public static final int Widget_Material3_BottomAppBar = 2132084182;
    public static final int Widget_Material3_BottomNavigationView = 2132084183;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132084184;
    public static final int Widget_Material3_BottomSheet = 2132084185;
    public static final int Widget_Material3_BottomSheet_Modal = 2132084186;
    public static final int Widget_Material3_Button = 2132084187;
    public static final int Widget_Material3_Button_ElevatedButton = 2132084188;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132084189;
    public static final int Widget_Material3_Button_Icon = 2132084190;
    public static final int Widget_Material3_Button_IconButton = 2132084191;
    public static final int Widget_Material3_Button_OutlinedButton = 2132084192;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132084193;
    public static final int Widget_Material3_Button_TextButton = 2132084194;
    public static final int Widget_Material3_Button_TextButton_Dialog = 2132084195;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132084196;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132084197;
    public static final int Widget_Material3_Button_TextButton_Icon = 2132084198;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2132084199;
    public static final int Widget_Material3_Button_TonalButton = 2132084200;
    public static final int Widget_Material3_Button_TonalButton_Icon = 2132084201;
    public static final int Widget_Material3_Button_UnelevatedButton = 2132084202;
    public static final int Widget_Material3_CardView_Elevated = 2132084203;
    public static final int Widget_Material3_CardView_Filled = 2132084204;
    public static final int Widget_Material3_CardView_Outlined = 2132084205;
    public static final int Widget_Material3_CheckedTextView = 2132084206;
    /**
     * Widget_Material3_ChipGroup (2132084217) is declared before the Chip_ variants (2132084207 to
     * 2132084216) because 'G' (71) sorts before '_' (95).
     */
    public static final int Widget_Material3_ChipGroup = 2132084217;
    public static final int Widget_Material3_Chip_Assist = 2132084207;
    public static final int Widget_Material3_Chip_Assist_Elevated = 2132084208;
    public static final int Widget_Material3_Chip_Filter = 2132084209;
    public static final int Widget_Material3_Chip_Filter_Elevated = 2132084210;
    public static final int Widget_Material3_Chip_Input = 2132084211;
    public static final int Widget_Material3_Chip_Input_Elevated = 2132084212;
    public static final int Widget_Material3_Chip_Input_Icon = 2132084213;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132084214;
    public static final int Widget_Material3_Chip_Suggestion = 2132084215;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132084216;
    public static final int Widget_Material3_CircularProgressIndicator = 2132084218;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132084219;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132084220;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2132084221;
    public static final int Widget_Material3_CollapsingToolbar = 2132084222;
    public static final int Widget_Material3_CollapsingToolbar_Large = 2132084223;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2132084224;
    public static final int Widget_Material3_CompoundButton_CheckBox = 2132084225;
    public static final int Widget_Material3_CompoundButton_RadioButton = 2132084226;
    public static final int Widget_Material3_CompoundButton_Switch = 2132084227;
    public static final int Widget_Material3_DrawerLayout = 2132084228;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132084229;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132084230;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132084231;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132084232;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132084233;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132084234;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132084235;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132084236;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132084237;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132084238;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132084239;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132084240;
    public static final int Widget_Material3_FloatingActionButton_Primary = 2132084241;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2132084242;
    public static final int Widget_Material3_FloatingActionButton_Surface = 2132084243;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132084244;
    public static final int Widget_Material3_Light_ActionBar_Solid = 2132084245;
    public static final int Widget_Material3_LinearProgressIndicator = 2132084246;
    public static final int Widget_Material3_MaterialCalendar = 2132084247;
    public static final int Widget_Material3_MaterialCalendar_Day = 2132084248;
    /**
     * DayOfWeekLabel (2132084252) and DayTextView (2132084253) come before Day_Invalid
     * (2132084249), Day_Selected (2132084250) and Day_Today (2132084251), since 'O' and 'T' sort
     * before '_'.
     */
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132084252;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132084253;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132084249;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132084250;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132084251;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132084254;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132084255;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132084256;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132084257;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132084258;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132084259;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132084260;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132084261;
    public static final int Widget_Material3_MaterialCalendar_Item = 2132084262;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132084263;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132084264;
    public static final int Widget_Material3_MaterialCalendar_Year = 2132084265;
    /**
     * YearNavigationButton (2132084268) is declared before Year_Selected (2132084266) and
     * Year_Today (2132084267) by the same rule: 'N' (78) sorts before '_' (95).
     */
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132084268;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132084266;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132084267;
    public static final int Widget_Material3_MaterialDivider = 2132084269;
    public static final int Widget_Material3_MaterialDivider_Heavy = 2132084270;
    public static final int Widget_Material3_MaterialTimePicker = 2132084271;
    public static final int Widget_Material3_MaterialTimePicker_Button = 2132084272;
    public static final int Widget_Material3_MaterialTimePicker_Clock = 2132084273;
    public static final int Widget_Material3_MaterialTimePicker_Display = 2132084274;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132084275;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132084276;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132084277;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132084278;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132084279;
    public static final int Widget_Material3_NavigationRailView = 2132084280;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132084281;
    public static final int Widget_Material3_NavigationView = 2132084282;
    public static final int Widget_Material3_PopupMenu = 2132084283;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 2132084284;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132084285;
    public static final int Widget_Material3_PopupMenu_Overflow = 2132084286;
    public static final int Widget_Material3_Slider = 2132084287;
    public static final int Widget_Material3_Snackbar = 2132084288;
    public static final int Widget_Material3_Snackbar_FullWidth = 2132084289;
    public static final int Widget_Material3_Snackbar_TextView = 2132084290;
    public static final int Widget_Material3_TabLayout = 2132084291;
    public static final int Widget_Material3_TabLayout_OnSurface = 2132084292;
    public static final int Widget_Material3_TabLayout_Secondary = 2132084293;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 2132084294;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132084295;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132084296;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132084297;
    public static final int Widget_Material3_TextInputLayout_FilledBox = 2132084298;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132084299;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084300;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084301;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132084302;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132084303;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084304;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084305;
    public static final int Widget_Material3_Toolbar = 2132084306;
    public static final int Widget_Material3_Toolbar_OnSurface = 2132084307;
    public static final int Widget_Material3_Toolbar_Surface = 2132084308;
    public static final int Widget_Material3_Tooltip = 2132084309;
    /**
     * The 125 Widget_MaterialComponents_ fields take 2132084310 to 2132084434 with no unused
     * value, continuing straight on from the last Material3 widget at 2132084309.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132084310;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132084311;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132084312;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132084313;
    public static final int Widget_MaterialComponents_ActionMode = 2132084314;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132084315;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132084316;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132084317;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132084318;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132084319;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132084320;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132084321;
    public static final int Widget_MaterialComponents_Badge = 2132084322;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132084323;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132084324;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132084325;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132084326;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132084327;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132084328;
    public static final int Widget_MaterialComponents_BottomSheet = 2132084329;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132084330;
    public static final int Widget_MaterialComponents_Button = 2132084331;
    public static final int Widget_MaterialComponents_Button_Icon = 2132084332;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132084333;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132084334;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132084335;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132084336;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132084337;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132084338;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132084339;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132084340;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132084341;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132084342;
    public static final int Widget_MaterialComponents_CardView = 2132084343;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132084344;
    /**
     * Widget_MaterialComponents_ChipGroup (2132084349) again precedes the four Chip_ fields
     * (2132084345 to 2132084348), mirroring the Material3 ordering above.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2132084349;
    public static final int Widget_MaterialComponents_Chip_Action = 2132084345;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132084346;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132084347;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132084348;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132084350;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132084351;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132084352;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132084353;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2132084354;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132084355;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132084356;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132084357;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132084358;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132084359;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132084360;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132084361;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132084362;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132084363;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132084364;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132084365;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132084369;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132084370;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132084366;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132084367;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132084368;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132084371;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132084372;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132084373;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132084374;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132084375;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132084376;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132084377;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132084378;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132084379;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132084380;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132084381;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132084382;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132084383;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132084386;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132084384;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132084385;
    public static final int Widget_MaterialComponents_MaterialDivider = 2132084387;
    public static final int Widget_MaterialComponents_NavigationRailView = 2132084388;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132084389;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132084390;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132084391;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132084392;
    public static final int Widget_MaterialComponents_NavigationView = 2132084393;
    public static final int Widget_MaterialComponents_PopupMenu = 2132084394;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132084395;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132084396;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132084397;
    public static final int Widget_MaterialComponents_ProgressIndicator = 2132084398;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132084399;
    public static final int Widget_MaterialComponents_Slider = 2132084400;
    public static final int Widget_MaterialComponents_Snackbar = 2132084401;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132084402;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132084403;
    public static final int Widget_MaterialComponents_TabLayout = 2132084404;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132084405;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132084406;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132084407;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132084408;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132084409;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132084410;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132084411;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132084412;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084413;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084414;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132084415;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132084416;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084417;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084418;
    public static final int Widget_MaterialComponents_TextView = 2132084419;
    public static final int Widget_MaterialComponents_TimePicker = 2132084420;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2132084421;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2132084422;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2132084423;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132084424;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132084425;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132084426;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132084427;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132084428;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132084429;
    public static final int Widget_MaterialComponents_Toolbar = 2132084430;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132084431;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132084432;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132084433;
    public static final int Widget_MaterialComponents_Tooltip = 2132084434;
    /**
     * Widget_MountainView_ListView and Widget_MountainView_ScrollView take 2132084435 and
     * 2132084436; Widget_Support_CoordinatorLayout then holds 2132084437, the last of the Widget_
     * values.
     */
    public static final int Widget_MountainView_ListView = 2132084435;
    public static final int Widget_MountainView_ScrollView = 2132084436;
    public static final int Widget_Support_CoordinatorLayout = 2132084437;
    /**
     * Names that begin with a lowercase letter sort after every uppercase name because lowercase
     * codes (97 to 122) exceed uppercase ones (65 to 90). The three amu_ fields take 2132084438 to
     * 2132084440, right after the last Widget_ value.
     */
    public static final int amu_Bubble_TextAppearance_Dark = 2132084438;
    public static final int amu_Bubble_TextAppearance_Light = 2132084439;
    public static final int amu_ClusterIcon_TextAppearance = 2132084440;
    /**
     * dotIndicatorStyle is 2132084451, so 2132084441 to 2132084450 are held by no field in this
     * class.
     */
    public static final int dotIndicatorStyle = 2132084451;
    /**
     * This is the largest value in the class, 2132084452, and AlertDialog_AppCompat's 2132082712
     * is the smallest, so all values are positive and fit in a Java int with 2147483647 minus
     * 2132084452, that is 15399195, to spare.
     */
    public static final int floating_button_style = 2132084452;
}
