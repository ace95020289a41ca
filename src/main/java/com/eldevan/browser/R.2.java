package com.eldevan.browser;

public final class R {
  private R() {}

  public static final class style {
    public static final int AlertDialog_AppCompat = 0x7F150018;

    public static final int AlertDialog_AppCompat_Light = 0x7F150019;

    public static final int AndroidThemeColorAccentYellow = 0x7F15001D;

    public static final int Animation_AppCompat_Dialog = 0x7F15001E;

    public static final int Animation_AppCompat_DropDownUp = 0x7F15001F;

    public static final int Animation_AppCompat_Tooltip = 0x7F150020;

    public static final int Animation_Design_BottomSheetDialog = 0x7F150021;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7F150022;

    public static final int BaseMountainViewTextItalic = 0x7F15013C;

    public static final int BaseMountainViewTextLight = 0x7F15013D;

    public static final int BaseMountainViewTextMedium = 0x7F15013E;

    public static final int BaseMountainViewTextRegular = 0x7F15013F;

    public static final int BaseMountainViewTextThin = 0x7F150140;

    public static final int BaseTextStyle = 0x7F150141;

    public static final int BaseTextStyle_Bold = 0x7F150142;

    public static final int BaseTextStyle_Medium = 0x7F150143;

    public static final int BaseTextStyle_Regular = 0x7F150144;

    public static final int Base_AlertDialog_AppCompat = 0x7F150030;

    public static final int Base_AlertDialog_AppCompat_Light = 0x7F150031;

    public static final int Base_Animation_AppCompat_Dialog = 0x7F150032;

    public static final int Base_Animation_AppCompat_DropDownUp = 0x7F150033;

    public static final int Base_Animation_AppCompat_Tooltip = 0x7F150034;

    public static final int Base_CardView = 0x7F150035;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7F150037;

    public static final int Base_DialogWindowTitle_AppCompat = 0x7F150036;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7F150038;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7F150039;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7F15003A;

    public static final int Base_TextAppearance_AppCompat = 0x7F15003B;

    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7F15003C;

    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7F15003D;

    public static final int Base_TextAppearance_AppCompat_Button = 0x7F15003E;

    public static final int Base_TextAppearance_AppCompat_Caption = 0x7F15003F;

    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7F150040;

    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7F150041;

    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7F150042;

    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7F150043;

    public static final int Base_TextAppearance_AppCompat_Headline = 0x7F150044;

    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7F150045;

    public static final int Base_TextAppearance_AppCompat_Large = 0x7F150046;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7F150047;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F150048;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F150049;

    public static final int Base_TextAppearance_AppCompat_Medium = 0x7F15004A;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7F15004B;

    public static final int Base_TextAppearance_AppCompat_Menu = 0x7F15004C;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7F15004D;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7F15004E;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7F15004F;

    public static final int Base_TextAppearance_AppCompat_Small = 0x7F150050;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7F150051;

    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7F150052;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7F150053;

    public static final int Base_TextAppearance_AppCompat_Title = 0x7F150054;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7F150055;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7F150056;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7F150057;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F150058;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F150059;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7F15005A;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F15005B;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F15005C;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F15005D;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7F15005E;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F15005F;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7F150060;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7F150061;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7F150062;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F150063;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7F150064;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7F150065;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7F150066;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F150067;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7F150068;

    public static final int Base_TextAppearance_MaterialComponents_Button = 0x7F150069;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7F15006A;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7F15006B;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F15006C;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F15006D;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7F15006E;

    public static final int Base_ThemeOverlay_AppCompat = 0x7F150099;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7F15009A;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7F15009B;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7F15009C;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7F15009D;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7F15009E;

    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7F15009F;

    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7F1500A0;

    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7F1500A1;

    public static final int Base_ThemeOverlay_Material3_Dialog = 0x7F1500A2;

    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x7F1500A3;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7F1500A4;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F1500A5;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7F1500A6;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7F1500A7;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7F1500A8;

    public static final int Base_Theme_AppCompat = 0x7F15006F;

    public static final int Base_Theme_AppCompat_CompactMenu = 0x7F150070;

    public static final int Base_Theme_AppCompat_Dialog = 0x7F150071;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7F150075;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7F150072;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7F150073;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7F150074;

    public static final int Base_Theme_AppCompat_Light = 0x7F150076;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7F150077;

    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7F150078;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7F15007C;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7F150079;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7F15007A;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7F15007B;

    public static final int Base_Theme_Material3_Dark = 0x7F15007D;

    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7F15007E;

    public static final int Base_Theme_Material3_Dark_Dialog = 0x7F15007F;

    public static final int Base_Theme_Material3_Light = 0x7F150080;

    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x7F150081;

    public static final int Base_Theme_Material3_Light_Dialog = 0x7F150082;

    public static final int Base_Theme_MaterialComponents = 0x7F150083;

    public static final int Base_Theme_MaterialComponents_Bridge = 0x7F150084;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7F150085;

    public static final int Base_Theme_MaterialComponents_Dialog = 0x7F150086;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7F15008B;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7F150087;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7F150088;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7F150089;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7F15008A;

    public static final int Base_Theme_MaterialComponents_Light = 0x7F15008C;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7F15008D;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7F15008E;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F15008F;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7F150090;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7F150095;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7F150091;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7F150092;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7F150093;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7F150094;

    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7F1500B8;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7F1500B9;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7F1500BA;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F1500BB;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7F1500BC;

    public static final int Base_V14_Theme_Material3_Dark = 0x7F1500A9;

    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7F1500AA;

    public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x7F1500AB;

    public static final int Base_V14_Theme_Material3_Light = 0x7F1500AC;

    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7F1500AD;

    public static final int Base_V14_Theme_Material3_Light_Dialog = 0x7F1500AE;

    public static final int Base_V14_Theme_MaterialComponents = 0x7F1500AF;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7F1500B0;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7F1500B1;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7F1500B2;

    public static final int Base_V14_Theme_MaterialComponents_Light = 0x7F1500B3;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7F1500B4;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F1500B5;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7F1500B6;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7F1500B7;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7F1500C5;

    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7F1500C6;

    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7F1500C7;

    public static final int Base_V21_Theme_AppCompat = 0x7F1500BD;

    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7F1500BE;

    public static final int Base_V21_Theme_AppCompat_Light = 0x7F1500BF;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7F1500C0;

    public static final int Base_V21_Theme_MaterialComponents = 0x7F1500C1;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7F1500C2;

    public static final int Base_V21_Theme_MaterialComponents_Light = 0x7F1500C3;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7F1500C4;

    public static final int Base_V22_Theme_AppCompat = 0x7F1500C8;

    public static final int Base_V22_Theme_AppCompat_Light = 0x7F1500C9;

    public static final int Base_V23_Theme_AppCompat = 0x7F1500CA;

    public static final int Base_V23_Theme_AppCompat_Light = 0x7F1500CB;

    public static final int Base_V24_Theme_Material3_Dark = 0x7F1500CC;

    public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x7F1500CD;

    public static final int Base_V24_Theme_Material3_Light = 0x7F1500CE;

    public static final int Base_V24_Theme_Material3_Light_Dialog = 0x7F1500CF;

    public static final int Base_V26_Theme_AppCompat = 0x7F1500D0;

    public static final int Base_V26_Theme_AppCompat_Light = 0x7F1500D1;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7F1500D2;

    public static final int Base_V28_Theme_AppCompat = 0x7F1500D3;

    public static final int Base_V28_Theme_AppCompat_Light = 0x7F1500D4;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7F1500D9;

    public static final int Base_V7_Theme_AppCompat = 0x7F1500D5;

    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7F1500D6;

    public static final int Base_V7_Theme_AppCompat_Light = 0x7F1500D7;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7F1500D8;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7F1500DA;

    public static final int Base_V7_Widget_AppCompat_EditText = 0x7F1500DB;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7F1500DC;

    public static final int Base_Widget_AppCompat_ActionBar = 0x7F1500DD;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7F1500DE;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7F1500DF;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7F1500E0;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7F1500E1;

    public static final int Base_Widget_AppCompat_ActionButton = 0x7F1500E2;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7F1500E3;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7F1500E4;

    public static final int Base_Widget_AppCompat_ActionMode = 0x7F1500E5;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7F1500E6;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7F1500E7;

    public static final int Base_Widget_AppCompat_Button = 0x7F1500E8;

    public static final int Base_Widget_AppCompat_ButtonBar = 0x7F1500EE;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7F1500EF;

    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7F1500E9;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7F1500EA;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7F1500EB;

    public static final int Base_Widget_AppCompat_Button_Colored = 0x7F1500EC;

    public static final int Base_Widget_AppCompat_Button_Small = 0x7F1500ED;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7F1500F0;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7F1500F1;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7F1500F2;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7F1500F3;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7F1500F4;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7F1500F5;

    public static final int Base_Widget_AppCompat_EditText = 0x7F1500F6;

    public static final int Base_Widget_AppCompat_ImageButton = 0x7F1500F7;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7F1500F8;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7F1500F9;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7F1500FA;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7F1500FB;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7F1500FC;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7F1500FD;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7F1500FE;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7F1500FF;

    public static final int Base_Widget_AppCompat_ListMenuView = 0x7F150100;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7F150101;

    public static final int Base_Widget_AppCompat_ListView = 0x7F150102;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7F150103;

    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7F150104;

    public static final int Base_Widget_AppCompat_PopupMenu = 0x7F150105;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7F150106;

    public static final int Base_Widget_AppCompat_PopupWindow = 0x7F150107;

    public static final int Base_Widget_AppCompat_ProgressBar = 0x7F150108;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7F150109;

    public static final int Base_Widget_AppCompat_RatingBar = 0x7F15010A;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7F15010B;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7F15010C;

    public static final int Base_Widget_AppCompat_SearchView = 0x7F15010D;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7F15010E;

    public static final int Base_Widget_AppCompat_SeekBar = 0x7F15010F;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7F150110;

    public static final int Base_Widget_AppCompat_Spinner = 0x7F150111;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7F150112;

    public static final int Base_Widget_AppCompat_TextView = 0x7F150113;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7F150114;

    public static final int Base_Widget_AppCompat_Toolbar = 0x7F150115;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7F150116;

    public static final int Base_Widget_Design_TabLayout = 0x7F150117;

    public static final int Base_Widget_Material3_ActionBar_Solid = 0x7F150118;

    public static final int Base_Widget_Material3_ActionMode = 0x7F150119;

    public static final int Base_Widget_Material3_CardView = 0x7F15011A;

    public static final int Base_Widget_Material3_Chip = 0x7F15011B;

    public static final int Base_Widget_Material3_CollapsingToolbar = 0x7F15011C;

    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x7F15011D;

    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x7F15011E;

    public static final int Base_Widget_Material3_CompoundButton_Switch = 0x7F15011F;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7F150120;

    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7F150121;

    public static final int Base_Widget_Material3_FloatingActionButton = 0x7F150122;

    public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x7F150123;

    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x7F150124;

    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7F150125;

    public static final int Base_Widget_Material3_Snackbar = 0x7F150126;

    public static final int Base_Widget_Material3_TabLayout = 0x7F150127;

    public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x7F150128;

    public static final int Base_Widget_Material3_TabLayout_Secondary = 0x7F150129;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7F15012A;

    public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7F15012B;

    public static final int Base_Widget_MaterialComponents_Chip = 0x7F15012C;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7F15012D;

    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7F15012E;

    public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7F15012F;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7F150130;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7F150131;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7F150132;

    public static final int Base_Widget_MaterialComponents_Slider = 0x7F150133;

    public static final int Base_Widget_MaterialComponents_Snackbar = 0x7F150134;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7F150135;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7F150136;

    public static final int Base_Widget_MaterialComponents_TextView = 0x7F150137;

    public static final int BodyCopy = 0x7F150145;

    public static final int BodyCopy_DarkGrey = 0x7F150146;

    public static final int BodyCopy_Grey = 0x7F150147;

    public static final int BodyCopy_GreyLight = 0x7F150149;

    public static final int BodyCopy_Inverse = 0x7F15014A;

    public static final int BodyCopy_Link = 0x7F15014B;

    public static final int BodyCopy_Link_Bold = 0x7F15014C;

    public static final int BodyCopy_Medium = 0x7F15014D;

    public static final int BodyCopy_Medium_DarkGrey = 0x7F15014E;

    public static final int BodyCopy_Medium_Grey = 0x7F15014F;

    public static final int BodyCopy_Medium_Grey_Caps = 0x7F150150;

    public static final int BodyCopy_Medium_Inverse = 0x7F150151;

    public static final int BodyCopy_Medium_Link = 0x7F150152;

    public static final int BodyCopy_Regular = 0x7F150153;

    public static final int BodyCopy_Regular_LightYellow = 0x7F150154;

    public static final int BodyCopy_Regular_Link = 0x7F150155;

    public static final int BodyCopy_Regular_MidGrey = 0x7F150156;

    public static final int BodyCopy_Regular_White = 0x7F150157;

    public static final int BodyCopy_Regular_Yellow = 0x7F150158;

    public static final int CardCallout = 0x7F150166;

    public static final int CardHeader = 0x7F150167;

    public static final int CardHeader_Inverse = 0x7F150168;

    public static final int CardView = 0x7F150169;

    public static final int CardView_Dark = 0x7F15016A;

    public static final int CardView_Light = 0x7F15016B;

    public static final int Cell = 0x7F15016E;

    public static final int Cell_Icon = 0x7F15016F;

    public static final int Cell_Icon_Grey = 0x7F150170;

    public static final int CustomerSupportCard = 0x7F150179;

    public static final int DefaultText = 0x7F15017D;

    public static final int DesignSystem_Body1 = 0x7F15017E;

    public static final int DesignSystem_Body2 = 0x7F15017F;

    public static final int DesignSystem_Caption1 = 0x7F150180;

    public static final int DesignSystem_Caption2 = 0x7F150181;

    public static final int DesignSystem_Heading1 = 0x7F150182;

    public static final int DesignSystem_Heading2 = 0x7F150183;

    public static final int DesignSystem_Headline = 0x7F150184;

    public static final int DesignSystem_Label1 = 0x7F150185;

    public static final int DesignSystem_Label2 = 0x7F150186;

    public static final int DesignSystem_Subheading1 = 0x7F150187;

    public static final int DesignSystem_Subheading2 = 0x7F150188;

    public static final int DesignSystem_Subtitle = 0x7F150189;

    public static final int DialogWindowTheme = 0x7F15018A;

    public static final int EmptyTheme = 0x7F15018F;

    public static final int ExtraHint = 0x7F1501B3;

    public static final int FloatingDialogTheme = 0x7F1501BC;

    public static final int FloatingDialogWindowTheme = 0x7F1501BD;

    public static final int Headline = 0x7F1501C8;

    public static final int Headline_GreyDark = 0x7F1501C9;

    public static final int Headline_GreyDark_Large = 0x7F1501CA;

    public static final int Headline_Inverse = 0x7F1501CB;

    public static final int Headline_gray_90 = 0x7F1501CC;

    public static final int Headline_gray_90_Medium = 0x7F1501CD;

    public static final int InlineHeader = 0x7F1501D3;

    public static final int InlineHeader_Alert = 0x7F1501D4;

    public static final int InlineHeader_Inverse = 0x7F1501D5;

    public static final int InlineHeader_Link = 0x7F1501D6;

    public static final int InlineHeader_Medium_GreyDark = 0x7F1501D7;

    public static final int InlineHeader_Medium_GreyDark_Spaced = 0x7F1501D8;

    public static final int InlineHeader_Medium_GreyMid = 0x7F1501D9;

    public static final int InlineHeader_Medium_White = 0x7F1501DA;

    public static final int InlineHeader_Regular = 0x7F1501DB;

    public static final int InlineHeader_Regular_Bold = 0x7F1501DC;

    public static final int InlineHeader_Regular_GreyDark = 0x7F1501DD;

    public static final int InlineHeader_Regular_GreyMid = 0x7F1501DE;

    public static final int InlineHeader_Regular_Large = 0x7F1501DF;

    public static final int InlineHeader_Regular_Large_GreyDark = 0x7F1501E0;

    public static final int InlineHeader_Regular_White = 0x7F1501E1;

    public static final int InputFieldCTATextStyle = 0x7F1501E2;

    public static final int InputFieldErrorTextStyle = 0x7F1501E9;

    public static final int InputFieldTextStyle = 0x7F1501EA;

    public static final int InputFieldTextStyle_Spinner = 0x7F1501EB;

    public static final int InputFieldTextStyle_Spinner_Hint = 0x7F1501EC;

    public static final int ItalicSubtitle = 0x7F1501ED;

    public static final int MaterialAlertDialog_Material3 = 0x7F150218;

    public static final int MaterialAlertDialog_Material3_Body_Text = 0x7F150219;

    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7F15021A;

    public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7F15021B;

    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7F15021C;

    public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7F15021D;

    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7F15021E;

    public static final int MaterialAlertDialog_Material3_Title_Text = 0x7F15021F;

    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7F150220;

    public static final int MaterialAlertDialog_MaterialComponents = 0x7F150221;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7F150222;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7F150223;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7F150224;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7F150225;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7F150226;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7F150227;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7F150228;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7F150229;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7F15022A;

    public static final int MaterialChooseToggleButton = 0x7F15022B;

    public static final int ModalBottomSheet = 0x7F15022D;

    public static final int ModalBottomSheetDialog = 0x7F15022E;

    public static final int MountainViewActionBar = 0x7F150247;

    public static final int MountainViewActionBarTheme = 0x7F150249;

    public static final int MountainViewActionBar_NoSubtitle = 0x7F150248;

    public static final int MountainViewAppBar = 0x7F15024A;

    public static final int MountainViewAppBar_FullScreen = 0x7F15024B;

    public static final int MountainViewAppBar_RedMenu = 0x7F15024C;

    public static final int MountainViewCard = 0x7F15024E;

    public static final int MountainViewDialog = 0x7F150252;

    public static final int MountainViewDialog_Condensed = 0x7F150253;

    public static final int MountainViewMaterialDialog = 0x7F150260;

    public static final int MountainViewMaterialDialogLight_Icon = 0x7F150270;

    public static final int MountainViewMaterialDialogRoundedWhiteBg = 0x7F150271;

    public static final int MountainViewMaterialDialog_ButtonBar = 0x7F150261;

    public static final int MountainViewMaterialDialog_ButtonBar_Stacked = 0x7F150262;

    public static final int MountainViewMaterialDialog_DialogStyle = 0x7F150263;

    public static final int MountainViewMaterialDialog_Error = 0x7F150264;

    public static final int MountainViewMaterialDialog_Error_Stacked = 0x7F150265;

    public static final int MountainViewMaterialDialog_Icon = 0x7F150266;

    public static final int MountainViewMaterialDialog_Icon_Error = 0x7F150267;

    public static final int MountainViewMaterialDialog_Icon_Primary = 0x7F150268;

    public static final int MountainViewMaterialDialog_Icon_Slate = 0x7F150269;

    public static final int MountainViewMaterialDialog_Message = 0x7F15026A;

    public static final int MountainViewMaterialDialog_Primary = 0x7F15026B;

    public static final int MountainViewMaterialDialog_Slate = 0x7F15026C;

    public static final int MountainViewMaterialDialog_Slate_Stacked = 0x7F15026D;

    public static final int MountainViewMaterialDialog_Stacked = 0x7F15026E;

    public static final int MountainViewMaterialDialog_Title = 0x7F15026F;

    public static final int MountainViewMaterial_AppBarLayoutStyle = 0x7F150259;

    public static final int MountainViewMaterial_CardView = 0x7F15025A;

    public static final int MountainViewMaterial_SmallComponent = 0x7F15025B;

    public static final int MountainViewMaterial_TextInput = 0x7F15025C;

    public static final int MountainViewMaterial_TextInput_ExposeDropDownMenu = 0x7F15025D;

    public static final int MountainViewMaterial_TextInput_ShapeOverlay = 0x7F15025E;

    public static final int MountainViewMaterial_ToolbarStyle = 0x7F15025F;

    public static final int MountainViewPopupTheme = 0x7F150272;

    public static final int MountainViewSnackbar = 0x7F150274;

    public static final int MountainViewSnackbar_Light = 0x7F150275;

    public static final int MountainViewTextAppearanceBodyLarge = 0x7F150276;

    public static final int MountainViewTextAppearanceBodyMedium = 0x7F150277;

    public static final int MountainViewTextAppearanceBodySmall = 0x7F150278;

    public static final int MountainViewTextAppearanceDisplayLarge = 0x7F150279;

    public static final int MountainViewTextAppearanceDisplayMedium = 0x7F15027A;

    public static final int MountainViewTextAppearanceDisplaySmall = 0x7F15027B;

    public static final int MountainViewTextAppearanceHeadlineLarge = 0x7F15027C;

    public static final int MountainViewTextAppearanceHeadlineMedium = 0x7F15027D;

    public static final int MountainViewTextAppearanceHeadlineSmall = 0x7F15027E;

    public static final int MountainViewTextAppearanceLabelLarge = 0x7F15027F;

    public static final int MountainViewTextAppearanceLabelMedium = 0x7F150280;

    public static final int MountainViewTextAppearanceLabelSmall = 0x7F150281;

    public static final int MountainViewTextAppearanceTitleLarge = 0x7F150282;

    public static final int MountainViewTextAppearanceTitleMedium = 0x7F150283;

    public static final int MountainViewTextAppearanceTitleSmall = 0x7F150284;

    public static final int MountainViewTheme = 0x7F150285;

    public static final int MountainViewThemeBase = 0x7F15028C;

    public static final int MountainViewThemeBaseMaterial = 0x7F15028D;

    public static final int MountainViewThemeMaterial = 0x7F15028E;

    public static final int MountainViewThemeMaterial_FullScreen = 0x7F15028F;

    public static final int MountainViewThemeMaterial_Gallery = 0x7F150290;

    public static final int MountainViewThemeMaterial_LighterBG = 0x7F150291;

    public static final int MountainViewThemeMaterial_ReviewDetails = 0x7F150292;

    public static final int MountainViewThemeMaterial_SecondaryColorWidget = 0x7F150293;

    public static final int MountainViewThemeMaterial_Transparent = 0x7F150294;

    public static final int MountainViewThemeMaterial_Transparent_FullScreen = 0x7F150295;

    public static final int MountainViewThemeMaterial_WebApp = 0x7F150296;

    public static final int MountainViewTheme_LoadingDialog = 0x7F150286;

    public static final int MountainViewTheme_NoActionBar = 0x7F150287;

    public static final int MountainViewTheme_NoSubtitle = 0x7F150288;

    public static final int MountainViewTheme_RunningBunnyDialog = 0x7F150289;

    public static final int MountainViewTheme_RunningBunnyDialog_Opaque = 0x7F15028A;

    public static final int MountainViewTheme_RunningBunnyDialog_SemiTransparent = 0x7F15028B;

    public static final int MountainView_Button_CTA = 0x7F150235;

    public static final int MountainView_Button_CTA_Borderless = 0x7F150236;

    public static final int MountainView_DatePicker = 0x7F150237;

    public static final int MountainView_Dialog = 0x7F150238;

    public static final int MountainView_Dialog_NoTitle = 0x7F150239;

    public static final int MountainView_MaterialButton_CTA = 0x7F15023A;

    public static final int MountainView_MaterialButton_CTA_Borderless = 0x7F15023B;

    public static final int MountainView_MaterialButton_CTA_Borderless_ForceTheme = 0x7F15023C;

    public static final int MountainView_MaterialButton_CTA_Borderless_Small = 0x7F15023D;

    public static final int MountainView_MaterialButton_CTA_ForceTheme = 0x7F15023E;

    public static final int MountainView_MaterialButton_CTA_Outlined = 0x7F15023F;

    public static final int MountainView_MaterialButton_CTA_Outlined_ForceTheme = 0x7F150240;

    public static final int MountainView_MaterialButton_CTA_Outlined_Slim = 0x7F150241;

    public static final int MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised = 0x7F150242;

    public static final int MountainView_MaterialButton_CTA_Outlined_Slim_ForceTheme = 0x7F150243;

    public static final int MountainView_MaterialButton_CTA_Outlined_Transparent = 0x7F150244;

    public static final int NoTitleDialog = 0x7F1502A3;

    public static final int NonFloatingModalBottomSheetDialog = 0x7F1502A4;

    public static final int Platform_AppCompat = 0x7F1502B2;

    public static final int Platform_AppCompat_Light = 0x7F1502B3;

    public static final int Platform_MaterialComponents = 0x7F1502B4;

    public static final int Platform_MaterialComponents_Dialog = 0x7F1502B5;

    public static final int Platform_MaterialComponents_Light = 0x7F1502B6;

    public static final int Platform_MaterialComponents_Light_Dialog = 0x7F1502B7;

    public static final int Platform_ThemeOverlay_AppCompat = 0x7F1502B8;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7F1502B9;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7F1502BA;

    public static final int Platform_V21_AppCompat = 0x7F1502BB;

    public static final int Platform_V21_AppCompat_Light = 0x7F1502BC;

    public static final int Platform_V25_AppCompat = 0x7F1502BD;

    public static final int Platform_V25_AppCompat_Light = 0x7F1502BE;

    public static final int Platform_Widget_AppCompat_Spinner = 0x7F1502BF;

    public static final int Recommendation_WatchButton = 0x7F1502ED;

    public static final int Recommendation_WatchButton_NotWatching = 0x7F1502EE;

    public static final int Recommendation_WatchButton_Updating = 0x7F1502F3;

    public static final int Recommendation_WatchButton_Watching = 0x7F1502F6;

    public static final int RecyclerViewUnScrollable = 0x7F1502FB;

    public static final int RoundedCornerBottomSheetAppearance = 0x7F150305;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7F150308;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7F150309;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7F15030A;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7F15030B;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7F15030C;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7F15030D;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7F15030E;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7F15030F;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7F150310;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7F150311;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7F150312;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7F150313;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7F150314;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7F150315;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7F150316;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7F150317;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7F150318;

    public static final int SearchEditTextContainer = 0x7F150324;

    public static final int SearchEditTextContainer_HomeScreen = 0x7F150325;

    public static final int SecondaryBodyCopy = 0x7F150327;

    public static final int SecondaryBodyCopy_Medium = 0x7F150328;

    public static final int SectionHeader = 0x7F15032A;

    public static final int SectionHeader_Blue = 0x7F15032B;

    public static final int SectionHeader_Grey = 0x7F15032C;

    public static final int SectionHeader_Large = 0x7F15032D;

    public static final int SectionHeader_MidGrey = 0x7F15032E;

    public static final int SectionHeader_White = 0x7F15032F;

    public static final int SectionHeader_Yellow = 0x7F150330;

    public static final int SectionSubHeader = 0x7F150331;

    public static final int SectionSubHeader_MidGrey = 0x7F150333;

    public static final int ShapeAppearanceOverlay = 0x7F150357;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7F150358;

    public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7F150359;

    public static final int ShapeAppearanceOverlay_Cut = 0x7F15035A;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7F15035B;

    public static final int ShapeAppearanceOverlay_Material3_Button = 0x7F15035C;

    public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7F15035D;

    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7F15035E;

    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7F15035F;

    public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 0x7F150360;

    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7F150361;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7F150362;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7F150363;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7F150364;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7F150365;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7F150366;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7F150367;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7F150368;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7F150369;

    public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7F15036A;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7F15036B;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7F15033A;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 0x7F15033B;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7F15033C;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 0x7F15033D;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7F15033E;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7F15033F;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 0x7F150340;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 0x7F150341;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7F150342;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7F150343;

    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7F150344;

    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7F150345;

    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7F150346;

    public static final int ShapeAppearance_Material3_Corner_Full = 0x7F150347;

    public static final int ShapeAppearance_Material3_Corner_Large = 0x7F150348;

    public static final int ShapeAppearance_Material3_Corner_Medium = 0x7F150349;

    public static final int ShapeAppearance_Material3_Corner_None = 0x7F15034A;

    public static final int ShapeAppearance_Material3_Corner_Small = 0x7F15034B;

    public static final int ShapeAppearance_Material3_LargeComponent = 0x7F15034C;

    public static final int ShapeAppearance_Material3_MediumComponent = 0x7F15034D;

    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7F15034E;

    public static final int ShapeAppearance_Material3_SmallComponent = 0x7F15034F;

    public static final int ShapeAppearance_Material3_Tooltip = 0x7F150350;

    public static final int ShapeAppearance_MaterialComponents = 0x7F150351;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7F150352;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7F150353;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7F150354;

    public static final int ShapeAppearance_MaterialComponents_Test = 0x7F150355;

    public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7F150356;

    public static final int Subtext = 0x7F150379;

    public static final int Subtext_BlackOverlay = 0x7F15037A;

    public static final int Subtext_Dark = 0x7F15037B;

    public static final int Subtext_GreyLight = 0x7F15037C;

    public static final int Subtext_GreyLight_Caps = 0x7F15037D;

    public static final int Subtext_Link = 0x7F15037E;

    public static final int Subtext_Material = 0x7F15037F;

    public static final int Subtext_Material_GreyLight_Caps = 0x7F150380;

    public static final int Subtext_Medium = 0x7F150381;

    public static final int Subtext_Medium_GreyMid = 0x7F150382;

    public static final int Tag = 0x7F150386;

    public static final int Tag_Alert = 0x7F150387;

    public static final int Tag_Alert_Yellow = 0x7F150388;

    public static final int Tag_Discount = 0x7F15038A;

    public static final int Tag_Grey = 0x7F15038B;

    public static final int Tag_Negative = 0x7F15038C;

    public static final int Tag_Neutral = 0x7F15038D;

    public static final int Tag_Positive = 0x7F15038E;

    public static final int Tag_Positive_Solid = 0x7F15038F;

    public static final int Tag_Primary = 0x7F150390;

    public static final int Tag_Primary_Dark = 0x7F150391;

    public static final int Tag_Secondary = 0x7F150392;

    public static final int Tag_Secondary_Solid = 0x7F150393;

    public static final int Tag_Secondary_Solid_Large = 0x7F150394;

    public static final int Tag_Secondary_Solid_Red = 0x7F150395;

    public static final int Tag_Translucent = 0x7F150396;

    public static final int Tag_Warning = 0x7F150397;

    public static final int Tag_Watch = 0x7F150398;

    public static final int TestStyleWithLineHeight = 0x7F15039F;

    public static final int TestStyleWithLineHeightAppearance = 0x7F1503A0;

    public static final int TestStyleWithThemeLineHeightAttribute = 0x7F1503A1;

    public static final int TestStyleWithoutLineHeight = 0x7F1503A2;

    public static final int TestThemeWithLineHeight = 0x7F1503A3;

    public static final int TestThemeWithLineHeightDisabled = 0x7F1503A4;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7F15039A;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7F15039B;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7F15039C;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7F15039D;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7F15039E;

    public static final int TextAppearance = 0x7F1503C6;

    public static final int TextAppearance_AppCompat = 0x7F1503C7;

    public static final int TextAppearance_AppCompat_Body1 = 0x7F1503C8;

    public static final int TextAppearance_AppCompat_Body2 = 0x7F1503C9;

    public static final int TextAppearance_AppCompat_Button = 0x7F1503CA;

    public static final int TextAppearance_AppCompat_Caption = 0x7F1503CB;

    public static final int TextAppearance_AppCompat_Display1 = 0x7F1503CC;

    public static final int TextAppearance_AppCompat_Display2 = 0x7F1503CD;

    public static final int TextAppearance_AppCompat_Display3 = 0x7F1503CE;

    public static final int TextAppearance_AppCompat_Display4 = 0x7F1503CF;

    public static final int TextAppearance_AppCompat_Headline = 0x7F1503D0;

    public static final int TextAppearance_AppCompat_Inverse = 0x7F1503D1;

    public static final int TextAppearance_AppCompat_Large = 0x7F1503D2;

    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7F1503D3;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7F1503D4;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7F1503D5;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F1503D6;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F1503D7;

    public static final int TextAppearance_AppCompat_Medium = 0x7F1503D8;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7F1503D9;

    public static final int TextAppearance_AppCompat_Menu = 0x7F1503DA;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7F1503DB;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7F1503DC;

    public static final int TextAppearance_AppCompat_Small = 0x7F1503DD;

    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7F1503DE;

    public static final int TextAppearance_AppCompat_Subhead = 0x7F1503DF;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7F1503E0;

    public static final int TextAppearance_AppCompat_Title = 0x7F1503E1;

    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7F1503E2;

    public static final int TextAppearance_AppCompat_Tooltip = 0x7F1503E3;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7F1503E4;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F1503E5;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F1503E6;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7F1503E7;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F1503E8;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F1503E9;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7F1503EA;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F1503EB;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7F1503EC;

    public static final int TextAppearance_AppCompat_Widget_Button = 0x7F1503ED;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F1503EE;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7F1503EF;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7F1503F0;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7F1503F1;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F1503F2;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7F1503F3;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7F1503F4;

    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7F1503F5;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F1503F6;

    public static final int TextAppearance_Button = 0x7F1503F7;

    public static final int TextAppearance_Button_CTA = 0x7F1503F8;

    public static final int TextAppearance_Button_CTA_Borderless = 0x7F1503F9;

    public static final int TextAppearance_Button_CTA_Slim = 0x7F1503FC;

    public static final int TextAppearance_Button_CTA_Subtitle = 0x7F1503FD;

    public static final int TextAppearance_Button_CTA_Title = 0x7F1503FE;

    public static final int TextAppearance_Compat_Notification = 0x7F150400;

    public static final int TextAppearance_Compat_Notification_Info = 0x7F150401;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7F150403;

    public static final int TextAppearance_Compat_Notification_Time = 0x7F150406;

    public static final int TextAppearance_Compat_Notification_Title = 0x7F150408;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7F15040A;

    public static final int TextAppearance_Design_Counter = 0x7F15040B;

    public static final int TextAppearance_Design_Counter_Overflow = 0x7F15040C;

    public static final int TextAppearance_Design_Error = 0x7F15040D;

    public static final int TextAppearance_Design_HelperText = 0x7F15040E;

    public static final int TextAppearance_Design_Hint = 0x7F15040F;

    public static final int TextAppearance_Design_Placeholder = 0x7F150410;

    public static final int TextAppearance_Design_Prefix = 0x7F150411;

    public static final int TextAppearance_Design_Snackbar_Message = 0x7F150412;

    public static final int TextAppearance_Design_Suffix = 0x7F150413;

    public static final int TextAppearance_Design_Tab = 0x7F150414;

    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7F150416;

    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7F150417;

    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7F150418;

    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7F150419;

    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7F15041A;

    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7F15041B;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7F15041C;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7F15041D;

    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7F15041E;

    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7F15041F;

    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7F150420;

    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7F150421;

    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7F150422;

    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7F150423;

    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7F150424;

    public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x7F150425;

    public static final int TextAppearance_Material3_ActionBar_Title = 0x7F150426;

    public static final int TextAppearance_Material3_BodyLarge = 0x7F150427;

    public static final int TextAppearance_Material3_BodyMedium = 0x7F150428;

    public static final int TextAppearance_Material3_BodySmall = 0x7F150429;

    public static final int TextAppearance_Material3_DisplayLarge = 0x7F15042A;

    public static final int TextAppearance_Material3_DisplayMedium = 0x7F15042B;

    public static final int TextAppearance_Material3_DisplaySmall = 0x7F15042C;

    public static final int TextAppearance_Material3_HeadlineLarge = 0x7F15042D;

    public static final int TextAppearance_Material3_HeadlineMedium = 0x7F15042E;

    public static final int TextAppearance_Material3_HeadlineSmall = 0x7F15042F;

    public static final int TextAppearance_Material3_LabelLarge = 0x7F150430;

    public static final int TextAppearance_Material3_LabelMedium = 0x7F150431;

    public static final int TextAppearance_Material3_LabelSmall = 0x7F150432;

    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7F150433;

    public static final int TextAppearance_Material3_TitleLarge = 0x7F150434;

    public static final int TextAppearance_Material3_TitleMedium = 0x7F150435;

    public static final int TextAppearance_Material3_TitleSmall = 0x7F150436;

    public static final int TextAppearance_MaterialComponents_Badge = 0x7F150437;

    public static final int TextAppearance_MaterialComponents_Body1 = 0x7F150438;

    public static final int TextAppearance_MaterialComponents_Body2 = 0x7F150439;

    public static final int TextAppearance_MaterialComponents_Button = 0x7F15043A;

    public static final int TextAppearance_MaterialComponents_Caption = 0x7F15043B;

    public static final int TextAppearance_MaterialComponents_Chip = 0x7F15043C;

    public static final int TextAppearance_MaterialComponents_Headline1 = 0x7F15043D;

    public static final int TextAppearance_MaterialComponents_Headline2 = 0x7F15043E;

    public static final int TextAppearance_MaterialComponents_Headline3 = 0x7F15043F;

    public static final int TextAppearance_MaterialComponents_Headline4 = 0x7F150440;

    public static final int TextAppearance_MaterialComponents_Headline5 = 0x7F150441;

    public static final int TextAppearance_MaterialComponents_Headline6 = 0x7F150442;

    public static final int TextAppearance_MaterialComponents_Overline = 0x7F150443;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7F150444;

    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7F150445;

    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7F150446;

    public static final int TextAppearance_MaterialComponents_Tooltip = 0x7F150447;

    public static final int TextAppearance_Tag = 0x7F15045B;

    public static final int TextAppearance_Tag_Inverse = 0x7F15045C;

    public static final int TextAppearance_Tag_Negative = 0x7F15045D;

    public static final int TextAppearance_Tag_Neutral = 0x7F15045E;

    public static final int TextAppearance_Tag_Positive = 0x7F15045F;

    public static final int TextAppearance_Tag_Primary = 0x7F150460;

    public static final int TextAppearance_Tag_Primary_Dark = 0x7F150461;

    public static final int TextAppearance_Tag_Secondary = 0x7F150462;

    public static final int TextAppearance_Tag_Warning = 0x7F150463;

    public static final int TextAppearance_Test_NoTextSize = 0x7F150464;

    public static final int TextAppearance_Test_UsesDp = 0x7F150465;

    public static final int TextAppearance_Test_UsesSP = 0x7F150466;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F15046D;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F15046E;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7F15046F;

    public static final int Text_Body1 = 0x7F1503A5;

    public static final int Text_Body1_GreyLight = 0x7F1503A6;

    public static final int Text_Body1_Link = 0x7F1503A7;

    public static final int Text_Body1_MidGrey = 0x7F1503A8;

    public static final int Text_Body1_White = 0x7F1503A9;

    public static final int Text_Body2 = 0x7F1503AA;

    public static final int Text_Body2_Bold = 0x7F1503AB;

    public static final int Text_Body2_Bold_Black = 0x7F1503AC;

    public static final int Text_Body2_Bold_Gray100 = 0x7F1503AD;

    public static final int Text_Body2_Link = 0x7F1503AE;

    public static final int Text_Body2_White = 0x7F1503AF;

    public static final int Text_Caption = 0x7F1503B0;

    public static final int Text_Caption2 = 0x7F1503B3;

    public static final int Text_Caption2_Accented = 0x7F1503B4;

    public static final int Text_Caption2_Alert = 0x7F1503B5;

    public static final int Text_Caption2_GreyDark = 0x7F1503B6;

    public static final int Text_Caption2_White = 0x7F1503B7;

    public static final int Text_Caption_GreyLight = 0x7F1503B1;

    public static final int Text_Caption_GreyMid = 0x7F1503B2;

    public static final int Text_Heading1 = 0x7F1503B8;

    public static final int Text_Heading1_Bold = 0x7F1503B9;

    public static final int Text_Heading1_Bold_GreyDark = 0x7F1503BA;

    public static final int Text_Headline = 0x7F1503BB;

    public static final int Text_Label1 = 0x7F1503BC;

    public static final int Text_Label2 = 0x7F1503BD;

    public static final int Text_Subheading1 = 0x7F1503BE;

    public static final int Text_Subheading1_Bold = 0x7F1503BF;

    public static final int Text_Subheading1_Bold_GreyDark = 0x7F1503C0;

    public static final int Text_Subheading1_GreyDark = 0x7F1503C1;

    public static final int Text_Subheading1_GreyMid = 0x7F1503C2;

    public static final int Text_Subheading2 = 0x7F1503C3;

    public static final int Text_Subheading2_Bold = 0x7F1503C4;

    public static final int Text_Subtitle = 0x7F1503C5;

    public static final int ThemeOverlayColorAccentRed = 0x7F150543;

    public static final int ThemeOverlay_App_Slider_Secondary = 0x7F1504DE;

    public static final int ThemeOverlay_AppCompat = 0x7F1504DF;

    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7F1504E0;

    public static final int ThemeOverlay_AppCompat_Dark = 0x7F1504E1;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7F1504E2;

    public static final int ThemeOverlay_AppCompat_DayNight = 0x7F1504E3;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7F1504E4;

    public static final int ThemeOverlay_AppCompat_Dialog = 0x7F1504E5;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7F1504E6;

    public static final int ThemeOverlay_AppCompat_Light = 0x7F1504E7;

    public static final int ThemeOverlay_Design_TextInputEditText = 0x7F1504E8;

    public static final int ThemeOverlay_Material3 = 0x7F1504E9;

    public static final int ThemeOverlay_Material3_ActionBar = 0x7F1504EA;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x7F1504EB;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7F1504EC;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7F1504ED;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7F1504EE;

    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7F1504EF;

    public static final int ThemeOverlay_Material3_BottomAppBar = 0x7F1504F0;

    public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x7F1504F1;

    public static final int ThemeOverlay_Material3_Button = 0x7F1504F2;

    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x7F1504F3;

    public static final int ThemeOverlay_Material3_Button_TextButton = 0x7F1504F4;

    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7F1504F5;

    public static final int ThemeOverlay_Material3_Button_TonalButton = 0x7F1504F6;

    public static final int ThemeOverlay_Material3_Chip = 0x7F1504F7;

    public static final int ThemeOverlay_Material3_Chip_Assist = 0x7F1504F8;

    public static final int ThemeOverlay_Material3_Dark = 0x7F1504F9;

    public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x7F1504FA;

    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7F1504FB;

    public static final int ThemeOverlay_Material3_Dialog = 0x7F1504FC;

    public static final int ThemeOverlay_Material3_Dialog_Alert = 0x7F1504FD;

    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7F1504FE;

    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x7F1504FF;

    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7F150500;

    public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x7F150501;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7F150502;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7F150503;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7F150504;

    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7F150505;

    public static final int ThemeOverlay_Material3_HarmonizedColors = 0x7F150506;

    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7F150507;

    public static final int ThemeOverlay_Material3_Light = 0x7F150508;

    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7F150509;

    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x7F15050A;

    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7F15050B;

    public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7F15050C;

    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7F15050D;

    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7F15050E;

    public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7F15050F;

    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7F150510;

    public static final int ThemeOverlay_Material3_NavigationView = 0x7F150511;

    public static final int ThemeOverlay_Material3_Snackbar = 0x7F150512;

    public static final int ThemeOverlay_Material3_TextInputEditText = 0x7F150513;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7F150514;

    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7F150515;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7F150516;

    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7F150517;

    public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x7F150518;

    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7F150519;

    public static final int ThemeOverlay_MaterialComponents = 0x7F15051A;

    public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7F15051B;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7F15051C;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7F15051D;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7F15051E;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7F15051F;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7F150520;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7F150521;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7F150522;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7F150523;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7F150524;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7F150525;

    public static final int ThemeOverlay_MaterialComponents_Dark = 0x7F150526;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7F150527;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7F150528;

    public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7F150529;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F15052A;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7F15052B;

    public static final int ThemeOverlay_MaterialComponents_Light = 0x7F15052C;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7F15052D;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7F15052E;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7F15052F;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7F150530;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7F150531;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7F150532;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7F150533;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7F150534;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7F150535;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7F150536;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7F150537;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7F150538;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7F150539;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7F15053A;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7F15053B;

    public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7F15053C;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7F15053D;

    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7F15053E;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x7F15053F;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7F150540;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7F150541;

    public static final int ThemeOverlay_OpaqueDisabledButton = 0x7F150542;

    public static final int Theme_AppCompat = 0x7F150472;

    public static final int Theme_AppCompat_CompactMenu = 0x7F150473;

    public static final int Theme_AppCompat_DayNight = 0x7F150474;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7F150475;

    public static final int Theme_AppCompat_DayNight_Dialog = 0x7F150476;

    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7F150479;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7F150477;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7F150478;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7F15047A;

    public static final int Theme_AppCompat_Dialog = 0x7F15047B;

    public static final int Theme_AppCompat_DialogWhenLarge = 0x7F15047E;

    public static final int Theme_AppCompat_Dialog_Alert = 0x7F15047C;

    public static final int Theme_AppCompat_Dialog_MinWidth = 0x7F15047D;

    public static final int Theme_AppCompat_Empty = 0x7F15047F;

    public static final int Theme_AppCompat_Light = 0x7F150480;

    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7F150481;

    public static final int Theme_AppCompat_Light_DarkActionBar_LightStatusBar = 0x7F150482;

    public static final int Theme_AppCompat_Light_Dialog = 0x7F150483;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7F150486;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7F150484;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7F150485;

    public static final int Theme_AppCompat_Light_NoActionBar = 0x7F150487;

    public static final int Theme_AppCompat_NoActionBar = 0x7F150488;

    public static final int Theme_Design = 0x7F15048A;

    public static final int Theme_Design_BottomSheetDialog = 0x7F15048B;

    public static final int Theme_Design_Light = 0x7F15048C;

    public static final int Theme_Design_Light_BottomSheetDialog = 0x7F15048D;

    public static final int Theme_Design_Light_NoActionBar = 0x7F15048E;

    public static final int Theme_Design_NoActionBar = 0x7F15048F;

    public static final int Theme_Material3_Dark = 0x7F150490;

    public static final int Theme_Material3_Dark_BottomSheetDialog = 0x7F150491;

    public static final int Theme_Material3_Dark_Dialog = 0x7F150492;

    public static final int Theme_Material3_Dark_DialogWhenLarge = 0x7F150495;

    public static final int Theme_Material3_Dark_Dialog_Alert = 0x7F150493;

    public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x7F150494;

    public static final int Theme_Material3_Dark_NoActionBar = 0x7F150496;

    public static final int Theme_Material3_DayNight = 0x7F150497;

    public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x7F150498;

    public static final int Theme_Material3_DayNight_Dialog = 0x7F150499;

    public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x7F15049C;

    public static final int Theme_Material3_DayNight_Dialog_Alert = 0x7F15049A;

    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x7F15049B;

    public static final int Theme_Material3_DayNight_NoActionBar = 0x7F15049D;

    public static final int Theme_Material3_DynamicColors_Dark = 0x7F15049E;

    public static final int Theme_Material3_DynamicColors_DayNight = 0x7F15049F;

    public static final int Theme_Material3_DynamicColors_Light = 0x7F1504A0;

    public static final int Theme_Material3_Light = 0x7F1504A1;

    public static final int Theme_Material3_Light_BottomSheetDialog = 0x7F1504A2;

    public static final int Theme_Material3_Light_Dialog = 0x7F1504A3;

    public static final int Theme_Material3_Light_DialogWhenLarge = 0x7F1504A6;

    public static final int Theme_Material3_Light_Dialog_Alert = 0x7F1504A4;

    public static final int Theme_Material3_Light_Dialog_MinWidth = 0x7F1504A5;

    public static final int Theme_Material3_Light_NoActionBar = 0x7F1504A7;

    public static final int Theme_MaterialComponents = 0x7F1504A8;

    public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7F1504A9;

    public static final int Theme_MaterialComponents_Bridge = 0x7F1504AA;

    public static final int Theme_MaterialComponents_CompactMenu = 0x7F1504AB;

    public static final int Theme_MaterialComponents_DayNight = 0x7F1504AC;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7F1504AD;

    public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7F1504AE;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7F1504AF;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7F1504B0;

    public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7F1504B1;

    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7F1504B9;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7F1504B2;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7F1504B3;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7F1504B4;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7F1504B5;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7F1504B6;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7F1504B7;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7F1504B8;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7F1504BA;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7F1504BB;

    public static final int Theme_MaterialComponents_Dialog = 0x7F1504BC;

    public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7F1504C4;

    public static final int Theme_MaterialComponents_Dialog_Alert = 0x7F1504BD;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7F1504BE;

    public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7F1504BF;

    public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7F1504C0;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7F1504C1;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7F1504C2;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7F1504C3;

    public static final int Theme_MaterialComponents_Light = 0x7F1504C5;

    public static final int Theme_MaterialComponents_Light_BarSize = 0x7F1504C6;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7F1504C7;

    public static final int Theme_MaterialComponents_Light_Bridge = 0x7F1504C8;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7F1504C9;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F1504CA;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge_LightStatusBar = 0x7F1504CB;

    public static final int Theme_MaterialComponents_Light_Dialog = 0x7F1504CC;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7F1504D4;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7F1504CD;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7F1504CE;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7F1504CF;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7F1504D0;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7F1504D1;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7F1504D2;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7F1504D3;

    public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7F1504D5;

    public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7F1504D6;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7F1504D7;

    public static final int Theme_MaterialComponents_NoActionBar = 0x7F1504D8;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7F1504D9;

    public static final int ToolbarSubtitle = 0x7F150547;

    public static final int ToolbarSubtitle_Hidden = 0x7F150548;

    public static final int TransparentActivity = 0x7F150549;

    public static final int TransparentBottomSheetDialogTheme = 0x7F15054A;

    public static final int TransparentBottomSheetStyle = 0x7F15054B;

    public static final int TransparentModalBottomSheetDialog = 0x7F15054C;

    public static final int Warning_Header_Low = 0x7F150560;

    public static final int Warning_High = 0x7F150561;

    public static final int Warning_Low = 0x7F150562;

    public static final int Widget_AppCompat_ActionBar = 0x7F150571;

    public static final int Widget_AppCompat_ActionBar_Solid = 0x7F150572;

    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7F150573;

    public static final int Widget_AppCompat_ActionBar_TabText = 0x7F150574;

    public static final int Widget_AppCompat_ActionBar_TabView = 0x7F150575;

    public static final int Widget_AppCompat_ActionButton = 0x7F150576;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7F150577;

    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7F150578;

    public static final int Widget_AppCompat_ActionMode = 0x7F150579;

    public static final int Widget_AppCompat_ActivityChooserView = 0x7F15057A;

    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7F15057B;

    public static final int Widget_AppCompat_Button = 0x7F15057C;

    public static final int Widget_AppCompat_ButtonBar = 0x7F150582;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7F150583;

    public static final int Widget_AppCompat_Button_Borderless = 0x7F15057D;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7F15057E;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7F15057F;

    public static final int Widget_AppCompat_Button_Colored = 0x7F150580;

    public static final int Widget_AppCompat_Button_Small = 0x7F150581;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7F150584;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7F150585;

    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7F150586;

    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7F150587;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7F150588;

    public static final int Widget_AppCompat_EditText = 0x7F150589;

    public static final int Widget_AppCompat_ImageButton = 0x7F15058A;

    public static final int Widget_AppCompat_Light_ActionBar = 0x7F15058B;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7F15058C;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7F15058D;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7F15058E;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7F15058F;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7F150590;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7F150591;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7F150592;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7F150593;

    public static final int Widget_AppCompat_Light_ActionButton = 0x7F150594;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7F150595;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7F150596;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7F150597;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7F150598;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7F150599;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7F15059A;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7F15059B;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7F15059C;

    public static final int Widget_AppCompat_Light_PopupMenu = 0x7F15059D;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7F15059E;

    public static final int Widget_AppCompat_Light_SearchView = 0x7F15059F;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7F1505A0;

    public static final int Widget_AppCompat_ListMenuView = 0x7F1505A1;

    public static final int Widget_AppCompat_ListPopupWindow = 0x7F1505A2;

    public static final int Widget_AppCompat_ListView = 0x7F1505A3;

    public static final int Widget_AppCompat_ListView_DropDown = 0x7F1505A4;

    public static final int Widget_AppCompat_ListView_Menu = 0x7F1505A5;

    public static final int Widget_AppCompat_PopupMenu = 0x7F1505A6;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7F1505A7;

    public static final int Widget_AppCompat_PopupWindow = 0x7F1505A8;

    public static final int Widget_AppCompat_ProgressBar = 0x7F1505A9;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7F1505AA;

    public static final int Widget_AppCompat_RatingBar = 0x7F1505AB;

    public static final int Widget_AppCompat_RatingBar_Indicator = 0x7F1505AC;

    public static final int Widget_AppCompat_RatingBar_Small = 0x7F1505AD;

    public static final int Widget_AppCompat_SearchView = 0x7F1505AE;

    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7F1505AF;

    public static final int Widget_AppCompat_SeekBar = 0x7F1505B0;

    public static final int Widget_AppCompat_SeekBar_Discrete = 0x7F1505B1;

    public static final int Widget_AppCompat_Spinner = 0x7F1505B2;

    public static final int Widget_AppCompat_Spinner_DropDown = 0x7F1505B3;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7F1505B4;

    public static final int Widget_AppCompat_Spinner_Underlined = 0x7F1505B5;

    public static final int Widget_AppCompat_TextView = 0x7F1505B6;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7F1505B7;

    public static final int Widget_AppCompat_Toolbar = 0x7F1505B8;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7F1505B9;

    public static final int Widget_App_Slider_Secondary = 0x7F150570;

    public static final int Widget_Compat_NotificationActionContainer = 0x7F1505C1;

    public static final int Widget_Compat_NotificationActionText = 0x7F1505C2;

    public static final int Widget_Design_AppBarLayout = 0x7F1505C3;

    public static final int Widget_Design_BottomNavigationView = 0x7F1505C4;

    public static final int Widget_Design_BottomSheet_Modal = 0x7F1505C5;

    public static final int Widget_Design_CollapsingToolbar = 0x7F1505C6;

    public static final int Widget_Design_FloatingActionButton = 0x7F1505C7;

    public static final int Widget_Design_NavigationView = 0x7F1505C8;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7F1505C9;

    public static final int Widget_Design_Snackbar = 0x7F1505CA;

    public static final int Widget_Design_TabLayout = 0x7F1505CB;

    public static final int Widget_Design_TextInputEditText = 0x7F1505CC;

    public static final int Widget_Design_TextInputLayout = 0x7F1505CD;

    public static final int Widget_Material3_ActionBar_Solid = 0x7F1505CE;

    public static final int Widget_Material3_ActionMode = 0x7F1505CF;

    public static final int Widget_Material3_AppBarLayout = 0x7F1505D0;

    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x7F1505D1;

    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7F1505D2;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x7F1505D3;

    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7F1505D4;

    public static final int Widget_Material3_Badge = 0x7F1505D5;

    public static final int Widget_Material3_BottomAppBar = 0x7F1505D6;

    public static final int Widget_Material3_BottomNavigationView = 0x7F1505D7;

    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x7F1505D8;

    public static final int Widget_Material3_BottomSheet = 0x7F1505D9;

    public static final int Widget_Material3_BottomSheet_Modal = 0x7F1505DA;

    public static final int Widget_Material3_Button = 0x7F1505DB;

    public static final int Widget_Material3_Button_ElevatedButton = 0x7F1505DC;

    public static final int Widget_Material3_Button_ElevatedButton_Icon = 0x7F1505DD;

    public static final int Widget_Material3_Button_Icon = 0x7F1505DE;

    public static final int Widget_Material3_Button_IconButton = 0x7F1505DF;

    public static final int Widget_Material3_Button_OutlinedButton = 0x7F1505E0;

    public static final int Widget_Material3_Button_OutlinedButton_Icon = 0x7F1505E1;

    public static final int Widget_Material3_Button_TextButton = 0x7F1505E2;

    public static final int Widget_Material3_Button_TextButton_Dialog = 0x7F1505E3;

    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 0x7F1505E4;

    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 0x7F1505E5;

    public static final int Widget_Material3_Button_TextButton_Icon = 0x7F1505E6;

    public static final int Widget_Material3_Button_TextButton_Snackbar = 0x7F1505E7;

    public static final int Widget_Material3_Button_TonalButton = 0x7F1505E8;

    public static final int Widget_Material3_Button_TonalButton_Icon = 0x7F1505E9;

    public static final int Widget_Material3_Button_UnelevatedButton = 0x7F1505EA;

    public static final int Widget_Material3_CardView_Elevated = 0x7F1505EB;

    public static final int Widget_Material3_CardView_Filled = 0x7F1505EC;

    public static final int Widget_Material3_CardView_Outlined = 0x7F1505ED;

    public static final int Widget_Material3_CheckedTextView = 0x7F1505EE;

    public static final int Widget_Material3_ChipGroup = 0x7F1505F9;

    public static final int Widget_Material3_Chip_Assist = 0x7F1505EF;

    public static final int Widget_Material3_Chip_Assist_Elevated = 0x7F1505F0;

    public static final int Widget_Material3_Chip_Filter = 0x7F1505F1;

    public static final int Widget_Material3_Chip_Filter_Elevated = 0x7F1505F2;

    public static final int Widget_Material3_Chip_Input = 0x7F1505F3;

    public static final int Widget_Material3_Chip_Input_Elevated = 0x7F1505F4;

    public static final int Widget_Material3_Chip_Input_Icon = 0x7F1505F5;

    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 0x7F1505F6;

    public static final int Widget_Material3_Chip_Suggestion = 0x7F1505F7;

    public static final int Widget_Material3_Chip_Suggestion_Elevated = 0x7F1505F8;

    public static final int Widget_Material3_CircularProgressIndicator = 0x7F1505FA;

    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 0x7F1505FB;

    public static final int Widget_Material3_CircularProgressIndicator_Medium = 0x7F1505FC;

    public static final int Widget_Material3_CircularProgressIndicator_Small = 0x7F1505FD;

    public static final int Widget_Material3_CollapsingToolbar = 0x7F1505FE;

    public static final int Widget_Material3_CollapsingToolbar_Large = 0x7F1505FF;

    public static final int Widget_Material3_CollapsingToolbar_Medium = 0x7F150600;

    public static final int Widget_Material3_CompoundButton_CheckBox = 0x7F150601;

    public static final int Widget_Material3_CompoundButton_RadioButton = 0x7F150602;

    public static final int Widget_Material3_CompoundButton_Switch = 0x7F150603;

    public static final int Widget_Material3_DrawerLayout = 0x7F150604;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 0x7F150605;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 0x7F150606;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 0x7F150607;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 0x7F150608;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 0x7F150609;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 0x7F15060A;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 0x7F15060B;

    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 0x7F15060C;

    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 0x7F15060D;

    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 0x7F15060E;

    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 0x7F15060F;

    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 0x7F150610;

    public static final int Widget_Material3_FloatingActionButton_Primary = 0x7F150611;

    public static final int Widget_Material3_FloatingActionButton_Secondary = 0x7F150612;

    public static final int Widget_Material3_FloatingActionButton_Surface = 0x7F150613;

    public static final int Widget_Material3_FloatingActionButton_Tertiary = 0x7F150614;

    public static final int Widget_Material3_Light_ActionBar_Solid = 0x7F150615;

    public static final int Widget_Material3_LinearProgressIndicator = 0x7F150616;

    public static final int Widget_Material3_MaterialCalendar = 0x7F150617;

    public static final int Widget_Material3_MaterialCalendar_Day = 0x7F150618;

    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7F15061C;

    public static final int Widget_Material3_MaterialCalendar_DayTextView = 0x7F15061D;

    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7F150619;

    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 0x7F15061A;

    public static final int Widget_Material3_MaterialCalendar_Day_Today = 0x7F15061B;

    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 0x7F15061E;

    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7F15061F;

    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7F150620;

    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7F150621;

    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7F150622;

    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7F150623;

    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7F150624;

    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7F150625;

    public static final int Widget_Material3_MaterialCalendar_Item = 0x7F150626;

    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7F150627;

    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 0x7F150628;

    public static final int Widget_Material3_MaterialCalendar_Year = 0x7F150629;

    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7F15062C;

    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 0x7F15062A;

    public static final int Widget_Material3_MaterialCalendar_Year_Today = 0x7F15062B;

    public static final int Widget_Material3_MaterialDivider = 0x7F15062D;

    public static final int Widget_Material3_MaterialDivider_Heavy = 0x7F15062E;

    public static final int Widget_Material3_MaterialTimePicker = 0x7F15062F;

    public static final int Widget_Material3_MaterialTimePicker_Button = 0x7F150630;

    public static final int Widget_Material3_MaterialTimePicker_Clock = 0x7F150631;

    public static final int Widget_Material3_MaterialTimePicker_Display = 0x7F150632;

    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7F150633;

    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7F150634;

    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7F150635;

    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7F150636;

    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7F150637;

    public static final int Widget_Material3_NavigationRailView = 0x7F150638;

    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7F150639;

    public static final int Widget_Material3_NavigationView = 0x7F15063A;

    public static final int Widget_Material3_PopupMenu = 0x7F15063B;

    public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7F15063C;

    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7F15063D;

    public static final int Widget_Material3_PopupMenu_Overflow = 0x7F15063E;

    public static final int Widget_Material3_Slider = 0x7F15063F;

    public static final int Widget_Material3_Snackbar = 0x7F150640;

    public static final int Widget_Material3_Snackbar_FullWidth = 0x7F150641;

    public static final int Widget_Material3_Snackbar_TextView = 0x7F150642;

    public static final int Widget_Material3_TabLayout = 0x7F150643;

    public static final int Widget_Material3_TabLayout_OnSurface = 0x7F150644;

    public static final int Widget_Material3_TabLayout_Secondary = 0x7F150645;

    public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7F150646;

    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7F150647;

    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7F150648;

    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7F150649;

    public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7F15064A;

    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7F15064B;

    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7F15064C;

    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7F15064D;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7F15064E;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7F15064F;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7F150650;

    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7F150651;

    public static final int Widget_Material3_Toolbar = 0x7F150652;

    public static final int Widget_Material3_Toolbar_OnSurface = 0x7F150653;

    public static final int Widget_Material3_Toolbar_Surface = 0x7F150654;

    public static final int Widget_Material3_Tooltip = 0x7F150655;

    public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7F150656;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7F150657;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7F150658;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7F150659;

    public static final int Widget_MaterialComponents_ActionMode = 0x7F15065A;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7F15065B;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7F15065C;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7F15065D;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7F15065E;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7F15065F;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7F150660;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7F150661;

    public static final int Widget_MaterialComponents_Badge = 0x7F150662;

    public static final int Widget_MaterialComponents_BottomAppBar = 0x7F150663;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7F150664;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7F150665;

    public static final int Widget_MaterialComponents_BottomNavigationView = 0x7F150666;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7F150667;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7F150668;

    public static final int Widget_MaterialComponents_BottomSheet = 0x7F150669;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7F15066A;

    public static final int Widget_MaterialComponents_Button = 0x7F15066B;

    public static final int Widget_MaterialComponents_Button_Icon = 0x7F15066C;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7F15066D;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7F15066E;

    public static final int Widget_MaterialComponents_Button_TextButton = 0x7F15066F;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7F150670;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7F150671;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7F150672;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7F150673;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7F150674;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7F150675;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7F150676;

    public static final int Widget_MaterialComponents_CardView = 0x7F150677;

    public static final int Widget_MaterialComponents_CheckedTextView = 0x7F150678;

    public static final int Widget_MaterialComponents_ChipGroup = 0x7F15067D;

    public static final int Widget_MaterialComponents_Chip_Action = 0x7F150679;

    public static final int Widget_MaterialComponents_Chip_Choice = 0x7F15067A;

    public static final int Widget_MaterialComponents_Chip_Entry = 0x7F15067B;

    public static final int Widget_MaterialComponents_Chip_Filter = 0x7F15067C;

    public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7F15067E;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7F15067F;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7F150680;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7F150681;

    public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7F150682;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7F150683;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7F150684;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7F150685;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7F150686;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7F150687;

    public static final int Widget_MaterialComponents_FloatingActionButton = 0x7F150688;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7F150689;

    public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7F15068A;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7F15068B;

    public static final int Widget_MaterialComponents_MaterialCalendar = 0x7F15068C;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7F15068D;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7F150691;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7F150692;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7F15068E;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7F15068F;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7F150690;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7F150693;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7F150694;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7F150695;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7F150696;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7F150697;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7F150698;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7F150699;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7F15069A;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7F15069B;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7F15069C;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7F15069D;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7F15069E;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7F15069F;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7F1506A2;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7F1506A0;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7F1506A1;

    public static final int Widget_MaterialComponents_MaterialDivider = 0x7F1506A3;

    public static final int Widget_MaterialComponents_NavigationRailView = 0x7F1506A4;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7F1506A5;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7F1506A6;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7F1506A7;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7F1506A8;

    public static final int Widget_MaterialComponents_NavigationView = 0x7F1506A9;

    public static final int Widget_MaterialComponents_PopupMenu = 0x7F1506AA;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7F1506AB;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7F1506AC;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7F1506AD;

    public static final int Widget_MaterialComponents_ProgressIndicator = 0x7F1506AE;

    public static final int Widget_MaterialComponents_ShapeableImageView = 0x7F1506AF;

    public static final int Widget_MaterialComponents_Slider = 0x7F1506B0;

    public static final int Widget_MaterialComponents_Snackbar = 0x7F1506B1;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7F1506B2;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7F1506B3;

    public static final int Widget_MaterialComponents_TabLayout = 0x7F1506B4;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7F1506B5;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7F1506B6;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7F1506B7;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7F1506B8;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7F1506B9;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7F1506BA;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7F1506BB;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7F1506BC;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7F1506BD;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7F1506BE;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7F1506BF;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7F1506C0;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7F1506C1;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7F1506C2;

    public static final int Widget_MaterialComponents_TextView = 0x7F1506C3;

    public static final int Widget_MaterialComponents_TimePicker = 0x7F1506C4;

    public static final int Widget_MaterialComponents_TimePicker_Button = 0x7F1506C5;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7F1506C6;

    public static final int Widget_MaterialComponents_TimePicker_Display = 0x7F1506C7;

    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7F1506C8;

    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7F1506C9;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7F1506CA;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7F1506CB;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7F1506CC;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7F1506CD;

    public static final int Widget_MaterialComponents_Toolbar = 0x7F1506CE;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7F1506CF;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7F1506D0;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7F1506D1;

    public static final int Widget_MaterialComponents_Tooltip = 0x7F1506D2;

    public static final int Widget_MountainView_ListView = 0x7F1506D3;

    public static final int Widget_MountainView_ScrollView = 0x7F1506D4;

    public static final int Widget_Support_CoordinatorLayout = 0x7F1506D5;

    public static final int floating_button_style = 0x7F1506E4;

    private style() {}
  }
}
