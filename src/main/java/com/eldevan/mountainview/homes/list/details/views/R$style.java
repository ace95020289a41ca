/*
 * Maps style and theme names to fixed int identifiers, one public static final field per name, for
 * Android calls that take a style resource ID, such as Context.setTheme or
 * TextView.setTextAppearance. The class keeps no state beyond these numbers. The only code that
 * runs in it is one static initializer, which sets the single field declared without a value.
 * Every other field is a compile-time constant, so javac copies its number into each class that
 * reads it. Fields are listed by name rather than by value, and the numbering skips in places, so
 * neither order nor spacing can derive one identifier from another.
 */
package com.eldevan.mountainview.homes.list.details.views;

/**
 * Declared final and given only a private constructor, so the type acts purely as a namespace for
 * the static fields below: nothing can extend it or create an instance of it.
 */
public final class R$style {
  /**
   * A field name such as AlertDialog_AppCompat stands for the style AlertDialog.AppCompat, because
   * Android resource naming turns each dot of a style name into an underscore. The initializer is
   * a constant expression, so a caller's bytecode holds 0x7f150018 itself rather than a reference
   * to this field. A changed value therefore reaches callers only after they are recompiled.
   */
  public static final int AlertDialog_AppCompat=0x7f150018;

  /**
   * In decimal this is 2132082713, still below Integer.MAX_VALUE (2147483647). Each literal in
   * this class begins with 0x7f15, so each one is a positive int that compares and sorts without
   * any sign handling.
   */
  public static final int AlertDialog_AppCompat_Light=0x7f150019;

  /**
   * The numbering jumps from 0x7f150019 on the line above to 0x7f15001d, and no field here takes
   * 0x1a to 0x1c. An identifier can't be worked out by adding an offset to a neighbour's value.
   */
  public static final int AndroidThemeColorAccentYellow=0x7f15001d;

  public static final int Animation_AppCompat_Dialog=0x7f15001e;

  public static final int Animation_AppCompat_DropDownUp=0x7f15001f;

  public static final int Animation_AppCompat_Tooltip=0x7f150020;

  public static final int Animation_Design_BottomSheetDialog=0x7f150021;

  public static final int Animation_MaterialComponents_BottomSheetDialog=0x7f150022;

  /**
   * Names are listed in character-code order, where uppercase letters come before the underscore:
   * 'M' (0x4D) is lower than '_' (0x5F). BaseMountainViewTextItalic, at 0x7f15013c, is therefore
   * declared above Base_AlertDialog_AppCompat at 0x7f150030. Declaration order says nothing about
   * value order.
   */
  public static final int BaseMountainViewTextItalic=0x7f15013c;

  public static final int BaseMountainViewTextLight=0x7f15013d;

  public static final int BaseMountainViewTextMedium=0x7f15013e;

  public static final int BaseMountainViewTextRegular=0x7f15013f;

  public static final int BaseMountainViewTextThin=0x7f150140;

  /**
   * BaseTextStyle, at 0x7f150141, follows straight on from BaseMountainViewTextThin at 0x7f150140.
   * Across this short stretch, names and numbers happen to rise together. The Base_ block right
   * after it breaks that pattern.
   */
  public static final int BaseTextStyle=0x7f150141;

  public static final int BaseTextStyle_Bold=0x7f150142;

  public static final int BaseTextStyle_Medium=0x7f150143;

  public static final int BaseTextStyle_Regular=0x7f150144;

  /**
   * The value drops from 0x7f150144 on the line above to 0x7f150030 here. Code that walks these
   * fields by reflection, for example through Class.getDeclaredFields(), has to sort by value
   * itself if it needs ascending identifiers, because that method returns fields in no particular
   * order.
   */
  public static final int Base_AlertDialog_AppCompat=0x7f150030;

  public static final int Base_AlertDialog_AppCompat_Light=0x7f150031;

  public static final int Base_Animation_AppCompat_Dialog=0x7f150032;

  public static final int Base_Animation_AppCompat_DropDownUp=0x7f150033;

  public static final int Base_Animation_AppCompat_Tooltip=0x7f150034;

  public static final int Base_CardView=0x7f150035;

  /**
   * Declared before Base_DialogWindowTitle_AppCompat but numbered one higher (0x7f150037 against
   * 0x7f150036). The 'B' of Background (0x42) sorts ahead of '_', so even within one family, name
   * order and value order can swap.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat=0x7f150037;

  public static final int Base_DialogWindowTitle_AppCompat=0x7f150036;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f150038;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f150039;

  public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x7f15003a;

  /**
   * The Base_TextAppearance_ run holds 52 fields, from 0x7f15003b through 0x7f15006e. Its values
   * rise one step per field with no number skipped, so here name order and value order agree.
   */
  public static final int Base_TextAppearance_AppCompat=0x7f15003b;

  public static final int Base_TextAppearance_AppCompat_Body1=0x7f15003c;

  public static final int Base_TextAppearance_AppCompat_Body2=0x7f15003d;

  public static final int Base_TextAppearance_AppCompat_Button=0x7f15003e;

  public static final int Base_TextAppearance_AppCompat_Caption=0x7f15003f;

  public static final int Base_TextAppearance_AppCompat_Display1=0x7f150040;

  public static final int Base_TextAppearance_AppCompat_Display2=0x7f150041;

  public static final int Base_TextAppearance_AppCompat_Display3=0x7f150042;

  public static final int Base_TextAppearance_AppCompat_Display4=0x7f150043;

  public static final int Base_TextAppearance_AppCompat_Headline=0x7f150044;

  public static final int Base_TextAppearance_AppCompat_Inverse=0x7f150045;

  public static final int Base_TextAppearance_AppCompat_Large=0x7f150046;

  public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f150047;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f150048;

  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f150049;

  public static final int Base_TextAppearance_AppCompat_Medium=0x7f15004a;

  public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f15004b;

  public static final int Base_TextAppearance_AppCompat_Menu=0x7f15004c;

  public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f15004d;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f15004e;

  public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f15004f;

  public static final int Base_TextAppearance_AppCompat_Small=0x7f150050;

  public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f150051;

  public static final int Base_TextAppearance_AppCompat_Subhead=0x7f150052;

  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f150053;

  public static final int Base_TextAppearance_AppCompat_Title=0x7f150054;

  public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f150055;

  public static final int Base_TextAppearance_AppCompat_Tooltip=0x7f150056;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f150057;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f150058;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f150059;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f15005a;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f15005b;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f15005c;

  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f15005d;

  public static final int Base_TextAppearance_AppCompat_Widget_Button=0x7f15005e;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f15005f;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x7f150060;

  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x7f150061;

  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f150062;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f150063;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f150064;

  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f150065;

  public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f150066;

  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f150067;

  public static final int Base_TextAppearance_MaterialComponents_Badge=0x7f150068;

  public static final int Base_TextAppearance_MaterialComponents_Button=0x7f150069;

  public static final int Base_TextAppearance_MaterialComponents_Headline6=0x7f15006a;

  public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x7f15006b;

  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f15006c;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f15006d;

  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f15006e;

  /**
   * Base_ThemeOverlay_ names appear before Base_Theme_ names because 'O' (0x4F) sorts ahead of
   * '_'. That puts 0x7f150099 here above 0x7f15006f further down. The Base_Theme_ values end at
   * 0x7f150095, and no field takes 0x96 to 0x98.
   */
  public static final int Base_ThemeOverlay_AppCompat=0x7f150099;

  public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f15009a;

  public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f15009b;

  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f15009c;

  public static final int Base_ThemeOverlay_AppCompat_Dialog=0x7f15009d;

  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x7f15009e;

  public static final int Base_ThemeOverlay_AppCompat_Light=0x7f15009f;

  public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView=0x7f1500a0;

  public static final int Base_ThemeOverlay_Material3_BottomSheetDialog=0x7f1500a1;

  public static final int Base_ThemeOverlay_Material3_Dialog=0x7f1500a2;

  public static final int Base_ThemeOverlay_Material3_TextInputEditText=0x7f1500a3;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x7f1500a4;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f1500a5;

  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f1500a6;

  public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f1500a7;

  public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f1500a8;

  public static final int Base_Theme_AppCompat=0x7f15006f;

  public static final int Base_Theme_AppCompat_CompactMenu=0x7f150070;

  public static final int Base_Theme_AppCompat_Dialog=0x7f150071;

  /**
   * DialogWhenLarge (0x7f150075) sits above Dialog_Alert (0x7f150072) because 'W' (0x57) sorts
   * before '_'. The three Dialog_ variants after it fill 0x72 to 0x74 in turn.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f150075;

  public static final int Base_Theme_AppCompat_Dialog_Alert=0x7f150072;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f150073;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x7f150074;

  public static final int Base_Theme_AppCompat_Light=0x7f150076;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f150077;

  public static final int Base_Theme_AppCompat_Light_Dialog=0x7f150078;

  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f15007c;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x7f150079;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f15007a;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x7f15007b;

  public static final int Base_Theme_Material3_Dark=0x7f15007d;

  public static final int Base_Theme_Material3_Dark_BottomSheetDialog=0x7f15007e;

  public static final int Base_Theme_Material3_Dark_Dialog=0x7f15007f;

  public static final int Base_Theme_Material3_Light=0x7f150080;

  public static final int Base_Theme_Material3_Light_BottomSheetDialog=0x7f150081;

  public static final int Base_Theme_Material3_Light_Dialog=0x7f150082;

  public static final int Base_Theme_MaterialComponents=0x7f150083;

  public static final int Base_Theme_MaterialComponents_Bridge=0x7f150084;

  public static final int Base_Theme_MaterialComponents_CompactMenu=0x7f150085;

  public static final int Base_Theme_MaterialComponents_Dialog=0x7f150086;

  public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x7f15008b;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x7f150087;

  public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x7f150088;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x7f150089;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x7f15008a;

  public static final int Base_Theme_MaterialComponents_Light=0x7f15008c;

  public static final int Base_Theme_MaterialComponents_Light_Bridge=0x7f15008d;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x7f15008e;

  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f15008f;

  public static final int Base_Theme_MaterialComponents_Light_Dialog=0x7f150090;

  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x7f150095;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x7f150091;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f150092;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f150093;

  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f150094;

  /**
   * The five Base_V14_ThemeOverlay_ entries (0x7f1500b8 to 0x7f1500bc) are listed above the
   * fifteen Base_V14_Theme_ entries (0x7f1500a9 to 0x7f1500b7), again because 'O' sorts before
   * '_'. Together they fill 0xa9 to 0xbc, twenty values with no gap.
   */
  public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog=0x7f1500b8;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f1500b9;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x7f1500ba;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f1500bb;

  public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f1500bc;

  public static final int Base_V14_Theme_Material3_Dark=0x7f1500a9;

  public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog=0x7f1500aa;

  public static final int Base_V14_Theme_Material3_Dark_Dialog=0x7f1500ab;

  public static final int Base_V14_Theme_Material3_Light=0x7f1500ac;

  public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog=0x7f1500ad;

  public static final int Base_V14_Theme_Material3_Light_Dialog=0x7f1500ae;

  public static final int Base_V14_Theme_MaterialComponents=0x7f1500af;

  public static final int Base_V14_Theme_MaterialComponents_Bridge=0x7f1500b0;

  public static final int Base_V14_Theme_MaterialComponents_Dialog=0x7f1500b1;

  public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x7f1500b2;

  public static final int Base_V14_Theme_MaterialComponents_Light=0x7f1500b3;

  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x7f1500b4;

  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f1500b5;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x7f1500b6;

  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x7f1500b7;

  /**
   * The eleven Base_V21_ values run from 0x7f1500bd to 0x7f1500c7, directly after the last
   * Base_V14_ value, 0x7f1500bc.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x7f1500c5;

  public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog=0x7f1500c6;

  public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f1500c7;

  public static final int Base_V21_Theme_AppCompat=0x7f1500bd;

  public static final int Base_V21_Theme_AppCompat_Dialog=0x7f1500be;

  public static final int Base_V21_Theme_AppCompat_Light=0x7f1500bf;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f1500c0;

  public static final int Base_V21_Theme_MaterialComponents=0x7f1500c1;

  public static final int Base_V21_Theme_MaterialComponents_Dialog=0x7f1500c2;

  public static final int Base_V21_Theme_MaterialComponents_Light=0x7f1500c3;

  public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x7f1500c4;

  public static final int Base_V22_Theme_AppCompat=0x7f1500c8;

  public static final int Base_V22_Theme_AppCompat_Light=0x7f1500c9;

  public static final int Base_V23_Theme_AppCompat=0x7f1500ca;

  public static final int Base_V23_Theme_AppCompat_Light=0x7f1500cb;

  public static final int Base_V24_Theme_Material3_Dark=0x7f1500cc;

  public static final int Base_V24_Theme_Material3_Dark_Dialog=0x7f1500cd;

  public static final int Base_V24_Theme_Material3_Light=0x7f1500ce;

  public static final int Base_V24_Theme_Material3_Light_Dialog=0x7f1500cf;

  public static final int Base_V26_Theme_AppCompat=0x7f1500d0;

  public static final int Base_V26_Theme_AppCompat_Light=0x7f1500d1;

  public static final int Base_V26_Widget_AppCompat_Toolbar=0x7f1500d2;

  public static final int Base_V28_Theme_AppCompat=0x7f1500d3;

  public static final int Base_V28_Theme_AppCompat_Light=0x7f1500d4;

  /**
   * Base_V7_ is listed after Base_V28_ because names are compared character by character: '7'
   * (0x37) is greater than '2' (0x32). In this case the values agree, since Base_V7_ takes 0xd5 to
   * 0xdc, just after Base_V28_'s 0xd4.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x7f1500d9;

  public static final int Base_V7_Theme_AppCompat=0x7f1500d5;

  public static final int Base_V7_Theme_AppCompat_Dialog=0x7f1500d6;

  public static final int Base_V7_Theme_AppCompat_Light=0x7f1500d7;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x7f1500d8;

  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x7f1500da;

  public static final int Base_V7_Widget_AppCompat_EditText=0x7f1500db;

  public static final int Base_V7_Widget_AppCompat_Toolbar=0x7f1500dc;

  /**
   * Base_Widget_AppCompat_ActionBar takes 0x7f1500dd, one past the last Base_V7_ value,
   * 0x7f1500dc.
   */
  public static final int Base_Widget_AppCompat_ActionBar=0x7f1500dd;

  public static final int Base_Widget_AppCompat_ActionBar_Solid=0x7f1500de;

  public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x7f1500df;

  public static final int Base_Widget_AppCompat_ActionBar_TabText=0x7f1500e0;

  public static final int Base_Widget_AppCompat_ActionBar_TabView=0x7f1500e1;

  public static final int Base_Widget_AppCompat_ActionButton=0x7f1500e2;

  public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x7f1500e3;

  public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x7f1500e4;

  public static final int Base_Widget_AppCompat_ActionMode=0x7f1500e5;

  public static final int Base_Widget_AppCompat_ActivityChooserView=0x7f1500e6;

  public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x7f1500e7;

  public static final int Base_Widget_AppCompat_Button=0x7f1500e8;

  /**
   * ButtonBar (0x7f1500ee) is declared above Button_Borderless (0x7f1500e9) because the 'B' of Bar
   * sorts before '_'. The five Button_ variants below take 0xe9 to 0xed.
   */
  public static final int Base_Widget_AppCompat_ButtonBar=0x7f1500ee;

  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x7f1500ef;

  public static final int Base_Widget_AppCompat_Button_Borderless=0x7f1500e9;

  public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x7f1500ea;

  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f1500eb;

  public static final int Base_Widget_AppCompat_Button_Colored=0x7f1500ec;

  public static final int Base_Widget_AppCompat_Button_Small=0x7f1500ed;

  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x7f1500f0;

  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x7f1500f1;

  public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x7f1500f2;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x7f1500f3;

  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x7f1500f4;

  public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x7f1500f5;

  public static final int Base_Widget_AppCompat_EditText=0x7f1500f6;

  public static final int Base_Widget_AppCompat_ImageButton=0x7f1500f7;

  public static final int Base_Widget_AppCompat_Light_ActionBar=0x7f1500f8;

  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x7f1500f9;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x7f1500fa;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x7f1500fb;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f1500fc;

  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x7f1500fd;

  public static final int Base_Widget_AppCompat_Light_PopupMenu=0x7f1500fe;

  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x7f1500ff;

  public static final int Base_Widget_AppCompat_ListMenuView=0x7f150100;

  public static final int Base_Widget_AppCompat_ListPopupWindow=0x7f150101;

  public static final int Base_Widget_AppCompat_ListView=0x7f150102;

  public static final int Base_Widget_AppCompat_ListView_DropDown=0x7f150103;

  public static final int Base_Widget_AppCompat_ListView_Menu=0x7f150104;

  public static final int Base_Widget_AppCompat_PopupMenu=0x7f150105;

  public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x7f150106;

  public static final int Base_Widget_AppCompat_PopupWindow=0x7f150107;

  public static final int Base_Widget_AppCompat_ProgressBar=0x7f150108;

  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x7f150109;

  public static final int Base_Widget_AppCompat_RatingBar=0x7f15010a;

  public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x7f15010b;

  public static final int Base_Widget_AppCompat_RatingBar_Small=0x7f15010c;

  public static final int Base_Widget_AppCompat_SearchView=0x7f15010d;

  public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x7f15010e;

  public static final int Base_Widget_AppCompat_SeekBar=0x7f15010f;

  public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x7f150110;

  public static final int Base_Widget_AppCompat_Spinner=0x7f150111;

  public static final int Base_Widget_AppCompat_Spinner_Underlined=0x7f150112;

  public static final int Base_Widget_AppCompat_TextView=0x7f150113;

  public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f150114;

  public static final int Base_Widget_AppCompat_Toolbar=0x7f150115;

  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f150116;

  public static final int Base_Widget_Design_TabLayout=0x7f150117;

  public static final int Base_Widget_Material3_ActionBar_Solid=0x7f150118;

  public static final int Base_Widget_Material3_ActionMode=0x7f150119;

  public static final int Base_Widget_Material3_CardView=0x7f15011a;

  public static final int Base_Widget_Material3_Chip=0x7f15011b;

  public static final int Base_Widget_Material3_CollapsingToolbar=0x7f15011c;

  public static final int Base_Widget_Material3_CompoundButton_CheckBox=0x7f15011d;

  public static final int Base_Widget_Material3_CompoundButton_RadioButton=0x7f15011e;

  public static final int Base_Widget_Material3_CompoundButton_Switch=0x7f15011f;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton=0x7f150120;

  public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon=0x7f150121;

  public static final int Base_Widget_Material3_FloatingActionButton=0x7f150122;

  public static final int Base_Widget_Material3_FloatingActionButton_Large=0x7f150123;

  public static final int Base_Widget_Material3_Light_ActionBar_Solid=0x7f150124;

  public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton=0x7f150125;

  public static final int Base_Widget_Material3_Snackbar=0x7f150126;

  public static final int Base_Widget_Material3_TabLayout=0x7f150127;

  public static final int Base_Widget_Material3_TabLayout_OnSurface=0x7f150128;

  public static final int Base_Widget_Material3_TabLayout_Secondary=0x7f150129;

  public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x7f15012a;

  public static final int Base_Widget_MaterialComponents_CheckedTextView=0x7f15012b;

  public static final int Base_Widget_MaterialComponents_Chip=0x7f15012c;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x7f15012d;

  public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=0x7f15012e;

  public static final int Base_Widget_MaterialComponents_PopupMenu=0x7f15012f;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x7f150130;

  public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x7f150131;

  public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x7f150132;

  public static final int Base_Widget_MaterialComponents_Slider=0x7f150133;

  public static final int Base_Widget_MaterialComponents_Snackbar=0x7f150134;

  public static final int Base_Widget_MaterialComponents_TextInputEditText=0x7f150135;

  public static final int Base_Widget_MaterialComponents_TextInputLayout=0x7f150136;

  public static final int Base_Widget_MaterialComponents_TextView=0x7f150137;

  /**
   * The last Base_Widget_ entry stops at 0x7f150137 and BaseTextStyle_Regular holds 0x7f150144. No
   * field here takes 0x138 to 0x13b, and BodyCopy resumes at 0x145, one past
   * BaseTextStyle_Regular.
   */
  public static final int BodyCopy=0x7f150145;

  public static final int BodyCopy_DarkGrey=0x7f150146;

  public static final int BodyCopy_Grey=0x7f150147;

  /**
   * BodyCopy_GreyLight is 0x7f150149, following BodyCopy_Grey at 0x7f150147. No field here holds
   * 0x148.
   */
  public static final int BodyCopy_GreyLight=0x7f150149;

  public static final int BodyCopy_Inverse=0x7f15014a;

  public static final int BodyCopy_Link=0x7f15014b;

  public static final int BodyCopy_Link_Bold=0x7f15014c;

  public static final int BodyCopy_Medium=0x7f15014d;

  public static final int BodyCopy_Medium_DarkGrey=0x7f15014e;

  public static final int BodyCopy_Medium_Grey=0x7f15014f;

  public static final int BodyCopy_Medium_Grey_Caps=0x7f150150;

  public static final int BodyCopy_Medium_Inverse=0x7f150151;

  public static final int BodyCopy_Medium_Link=0x7f150152;

  public static final int BodyCopy_Regular=0x7f150153;

  public static final int BodyCopy_Regular_LightYellow=0x7f150154;

  public static final int BodyCopy_Regular_Link=0x7f150155;

  public static final int BodyCopy_Regular_MidGrey=0x7f150156;

  public static final int BodyCopy_Regular_White=0x7f150157;

  public static final int BodyCopy_Regular_Yellow=0x7f150158;

  /**
   * CardCallout, at 0x7f150166, comes after BodyCopy_Regular_Yellow at 0x7f150158. The thirteen
   * values 0x159 to 0x165 have no field here.
   */
  public static final int CardCallout=0x7f150166;

  public static final int CardHeader=0x7f150167;

  public static final int CardHeader_Inverse=0x7f150168;

  public static final int CardView=0x7f150169;

  public static final int CardView_Dark=0x7f15016a;

  public static final int CardView_Light=0x7f15016b;

  /**
   * Cell takes 0x7f15016e, after CardView_Light's 0x7f15016b. No field here holds 0x16c or 0x16d.
   */
  public static final int Cell=0x7f15016e;

  public static final int Cell_Icon=0x7f15016f;

  public static final int Cell_Icon_Grey=0x7f150170;

  /**
   * CustomerSupportCard is 0x7f150179, eight values past Cell_Icon_Grey's 0x7f150170. Nothing
   * between them is declared.
   */
  public static final int CustomerSupportCard=0x7f150179;

  public static final int DefaultRow=0x7f15017c;

  public static final int DefaultText=0x7f15017d;

  /**
   * The twelve DesignSystem_ entries run 0x7f15017e to 0x7f150189 with no gap, and their names and
   * values rise together.
   */
  public static final int DesignSystem_Body1=0x7f15017e;

  public static final int DesignSystem_Body2=0x7f15017f;

  public static final int DesignSystem_Caption1=0x7f150180;

  public static final int DesignSystem_Caption2=0x7f150181;

  public static final int DesignSystem_Heading1=0x7f150182;

  public static final int DesignSystem_Heading2=0x7f150183;

  public static final int DesignSystem_Headline=0x7f150184;

  public static final int DesignSystem_Label1=0x7f150185;

  public static final int DesignSystem_Label2=0x7f150186;

  public static final int DesignSystem_Subheading1=0x7f150187;

  public static final int DesignSystem_Subheading2=0x7f150188;

  public static final int DesignSystem_Subtitle=0x7f150189;

  public static final int DialogWindowTheme=0x7f15018a;

  public static final int Elastic_Balloon_Library=0x7f15018e;

  public static final int EmptyTheme=0x7f15018f;

  /**
   * ExtraBold, at 0x7f1501b2, follows EmptyTheme at 0x7f15018f. That leaves 34 values, 0x190 to
   * 0x1b1, with no field here, the widest gap so far in the listing.
   */
  public static final int ExtraBold=0x7f1501b2;

  public static final int ExtraHint=0x7f1501b3;

  public static final int Fade_Balloon_Library=0x7f1501b4;

  public static final int FloatingDialogTheme=0x7f1501bc;

  public static final int FloatingDialogWindowTheme=0x7f1501bd;

  public static final int Hairline=0x7f1501c2;

  public static final int Hairline_Divider=0x7f1501c3;

  public static final int Hairline_Inset=0x7f1501c4;

  public static final int Hairline_Invisible=0x7f1501c5;

  public static final int Hairline_Separator=0x7f1501c6;

  public static final int Hairline_Thin=0x7f1501c7;

  public static final int Headline=0x7f1501c8;

  public static final int Headline_GreyDark=0x7f1501c9;

  public static final int Headline_GreyDark_Large=0x7f1501ca;

  public static final int Headline_Inverse=0x7f1501cb;

  /**
   * Headline_gray_90 (0x7f1501cc) follows Headline_Inverse (0x7f1501cb) because lowercase 'g'
   * (0x67) sorts after uppercase 'I' (0x49). Headline_GreyDark, with an uppercase 'G', comes
   * before both.
   */
  public static final int Headline_gray_90=0x7f1501cc;

  public static final int Headline_gray_90_Medium=0x7f1501cd;

  /**
   * HomesRatingBarStyle holds 0x7f1501d1, after Headline_gray_90_Medium's 0x7f1501cd. No field
   * here takes 0x1ce to 0x1d0.
   */
  public static final int HomesRatingBarStyle=0x7f1501d1;

  public static final int InlineHeader=0x7f1501d3;

  public static final int InlineHeader_Alert=0x7f1501d4;

  public static final int InlineHeader_Inverse=0x7f1501d5;

  public static final int InlineHeader_Link=0x7f1501d6;

  public static final int InlineHeader_Medium_GreyDark=0x7f1501d7;

  public static final int InlineHeader_Medium_GreyDark_Spaced=0x7f1501d8;

  public static final int InlineHeader_Medium_GreyMid=0x7f1501d9;

  public static final int InlineHeader_Medium_White=0x7f1501da;

  public static final int InlineHeader_Regular=0x7f1501db;

  public static final int InlineHeader_Regular_Bold=0x7f1501dc;

  public static final int InlineHeader_Regular_GreyDark=0x7f1501dd;

  public static final int InlineHeader_Regular_GreyMid=0x7f1501de;

  public static final int InlineHeader_Regular_Large=0x7f1501df;

  public static final int InlineHeader_Regular_Large_GreyDark=0x7f1501e0;

  public static final int InlineHeader_Regular_White=0x7f1501e1;

  public static final int InputFieldCTATextStyle=0x7f1501e2;

  public static final int InputFieldCaptionTextStyle=0x7f1501e3;

  public static final int InputFieldCollapsedHintStyle=0x7f1501e4;

  public static final int InputFieldCounterTextStyle=0x7f1501e5;

  public static final int InputFieldCounterTextStyle_Overflow=0x7f1501e6;

  public static final int InputFieldDefaultStyle=0x7f1501e7;

  public static final int InputFieldDefaultText=0x7f1501e8;

  public static final int InputFieldErrorTextStyle=0x7f1501e9;

  public static final int InputFieldTextStyle=0x7f1501ea;

  public static final int InputFieldTextStyle_Spinner=0x7f1501eb;

  public static final int InputFieldTextStyle_Spinner_Hint=0x7f1501ec;

  public static final int ItalicSubtitle=0x7f1501ed;

  /**
   * Large, at 0x7f150207, comes after ItalicSubtitle at 0x7f1501ed. The 25 values 0x1ee to 0x206
   * have no field here.
   */
  public static final int Large=0x7f150207;

  /**
   * The three MapMarkerText entries (0x213 to 0x215) come before the two Map_MarkerText_ entries
   * (0x216 and 0x217) because 'M' sorts ahead of '_'. Here value order agrees with name order.
   */
  public static final int MapMarkerText=0x7f150213;

  public static final int MapMarkerText_Selected=0x7f150214;

  public static final int MapMarkerText_Unselected=0x7f150215;

  public static final int Map_MarkerText_Regular_White=0x7f150216;

  public static final int Map_MarkerText_Selected_Blue=0x7f150217;

  public static final int MaterialAlertDialog_Material3=0x7f150218;

  public static final int MaterialAlertDialog_Material3_Body_Text=0x7f150219;

  public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked=0x7f15021a;

  public static final int MaterialAlertDialog_Material3_Title_Icon=0x7f15021b;

  public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=0x7f15021c;

  public static final int MaterialAlertDialog_Material3_Title_Panel=0x7f15021d;

  public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=0x7f15021e;

  public static final int MaterialAlertDialog_Material3_Title_Text=0x7f15021f;

  public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked=0x7f150220;

  public static final int MaterialAlertDialog_MaterialComponents=0x7f150221;

  public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x7f150222;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x7f150223;

  public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x7f150224;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x7f150225;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x7f150226;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x7f150227;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x7f150228;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x7f150229;

  public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x7f15022a;

  public static final int MaterialChooseToggleButton=0x7f15022b;

  public static final int Mini=0x7f15022c;

  public static final int ModalBottomSheet=0x7f15022d;

  public static final int ModalBottomSheetDialog=0x7f15022e;

  /**
   * MountainViewActionBarTheme, at 0x7f150249, is declared above MountainViewActionBar_NoSubtitle
   * at 0x7f150248. 'T' (0x54) sorts ahead of '_', so this pair appears swapped relative to its
   * values.
   */
  public static final int MountainViewActionBar=0x7f150247;

  public static final int MountainViewActionBarTheme=0x7f150249;

  public static final int MountainViewActionBar_NoSubtitle=0x7f150248;

  public static final int MountainViewAppBar=0x7f15024a;

  public static final int MountainViewAppBar_FullScreen=0x7f15024b;

  public static final int MountainViewAppBar_RedMenu=0x7f15024c;

  public static final int MountainViewCard=0x7f15024e;

  /**
   * MountainViewDialog takes 0x7f150252, after MountainViewCard's 0x7f15024e. No field here holds
   * 0x24f to 0x251.
   */
  public static final int MountainViewDialog=0x7f150252;

  public static final int MountainViewDialog_Condensed=0x7f150253;

  public static final int MountainViewErrorCTA=0x7f150254;

  public static final int MountainViewErrorDescription=0x7f150255;

  public static final int MountainViewErrorTitle=0x7f150256;

  public static final int MountainViewFlatButton=0x7f150257;

  /**
   * MountainViewMaterialDialog is 0x7f150260. MountainViewMaterialDialogLight_Icon (0x270) and
   * MountainViewMaterialDialogRoundedWhiteBg (0x271) are listed before
   * MountainViewMaterialDialog_ButtonBar (0x261). The fifteen underscored variants fill 0x261 to
   * 0x26f.
   */
  public static final int MountainViewMaterialDialog=0x7f150260;

  public static final int MountainViewMaterialDialogLight_Icon=0x7f150270;

  public static final int MountainViewMaterialDialogRoundedWhiteBg=0x7f150271;

  public static final int MountainViewMaterialDialog_ButtonBar=0x7f150261;

  public static final int MountainViewMaterialDialog_ButtonBar_Stacked=0x7f150262;

  public static final int MountainViewMaterialDialog_DialogStyle=0x7f150263;

  public static final int MountainViewMaterialDialog_Error=0x7f150264;

  public static final int MountainViewMaterialDialog_Error_Stacked=0x7f150265;

  public static final int MountainViewMaterialDialog_Icon=0x7f150266;

  public static final int MountainViewMaterialDialog_Icon_Error=0x7f150267;

  public static final int MountainViewMaterialDialog_Icon_Primary=0x7f150268;

  public static final int MountainViewMaterialDialog_Icon_Slate=0x7f150269;

  public static final int MountainViewMaterialDialog_Message=0x7f15026a;

  public static final int MountainViewMaterialDialog_Primary=0x7f15026b;

  public static final int MountainViewMaterialDialog_Slate=0x7f15026c;

  public static final int MountainViewMaterialDialog_Slate_Stacked=0x7f15026d;

  public static final int MountainViewMaterialDialog_Stacked=0x7f15026e;

  public static final int MountainViewMaterialDialog_Title=0x7f15026f;

  /**
   * The seven MountainViewMaterial_ entries (0x259 to 0x25f) are listed after every
   * MountainViewMaterialDialog entry even though their numbers are lower. The 'D' of Dialog (0x44)
   * sorts before '_'.
   */
  public static final int MountainViewMaterial_AppBarLayoutStyle=0x7f150259;

  public static final int MountainViewMaterial_CardView=0x7f15025a;

  public static final int MountainViewMaterial_SmallComponent=0x7f15025b;

  public static final int MountainViewMaterial_TextInput=0x7f15025c;

  public static final int MountainViewMaterial_TextInput_ExposeDropDownMenu=0x7f15025d;

  public static final int MountainViewMaterial_TextInput_ShapeOverlay=0x7f15025e;

  public static final int MountainViewMaterial_ToolbarStyle=0x7f15025f;

  /**
   * MountainViewPopupTheme holds 0x7f150272 and MountainViewSnackbar holds 0x7f150274. No field
   * here takes 0x273.
   */
  public static final int MountainViewPopupTheme=0x7f150272;

  public static final int MountainViewSnackbar=0x7f150274;

  public static final int MountainViewSnackbar_Light=0x7f150275;

  /**
   * The fifteen MountainViewTextAppearance entries fill 0x7f150276 to 0x7f150284 in name order
   * with no gap.
   */
  public static final int MountainViewTextAppearanceBodyLarge=0x7f150276;

  public static final int MountainViewTextAppearanceBodyMedium=0x7f150277;

  public static final int MountainViewTextAppearanceBodySmall=0x7f150278;

  public static final int MountainViewTextAppearanceDisplayLarge=0x7f150279;

  public static final int MountainViewTextAppearanceDisplayMedium=0x7f15027a;

  public static final int MountainViewTextAppearanceDisplaySmall=0x7f15027b;

  public static final int MountainViewTextAppearanceHeadlineLarge=0x7f15027c;

  public static final int MountainViewTextAppearanceHeadlineMedium=0x7f15027d;

  public static final int MountainViewTextAppearanceHeadlineSmall=0x7f15027e;

  public static final int MountainViewTextAppearanceLabelLarge=0x7f15027f;

  public static final int MountainViewTextAppearanceLabelMedium=0x7f150280;

  public static final int MountainViewTextAppearanceLabelSmall=0x7f150281;

  public static final int MountainViewTextAppearanceTitleLarge=0x7f150282;

  public static final int MountainViewTextAppearanceTitleMedium=0x7f150283;

  public static final int MountainViewTextAppearanceTitleSmall=0x7f150284;

  /**
   * MountainViewTheme (0x285) is followed in the listing by MountainViewThemeBase (0x28c) and the
   * ThemeMaterial entries up to 0x296. The six MountainViewTheme_ variants appear after those, yet
   * hold the lower values 0x286 to 0x28b.
   */
  public static final int MountainViewTheme=0x7f150285;

  public static final int MountainViewThemeBase=0x7f15028c;

  public static final int MountainViewThemeBaseMaterial=0x7f15028d;

  public static final int MountainViewThemeMaterial=0x7f15028e;

  public static final int MountainViewThemeMaterial_FullScreen=0x7f15028f;

  public static final int MountainViewThemeMaterial_Gallery=0x7f150290;

  public static final int MountainViewThemeMaterial_LighterBG=0x7f150291;

  public static final int MountainViewThemeMaterial_ReviewDetails=0x7f150292;

  public static final int MountainViewThemeMaterial_SecondaryColorWidget=0x7f150293;

  public static final int MountainViewThemeMaterial_Transparent=0x7f150294;

  public static final int MountainViewThemeMaterial_Transparent_FullScreen=0x7f150295;

  public static final int MountainViewThemeMaterial_WebApp=0x7f150296;

  public static final int MountainViewTheme_LoadingDialog=0x7f150286;

  public static final int MountainViewTheme_NoActionBar=0x7f150287;

  public static final int MountainViewTheme_NoSubtitle=0x7f150288;

  public static final int MountainViewTheme_RunningBunnyDialog=0x7f150289;

  public static final int MountainViewTheme_RunningBunnyDialog_Opaque=0x7f15028a;

  public static final int MountainViewTheme_RunningBunnyDialog_SemiTransparent=0x7f15028b;

  /**
   * The seventeen MountainView_ entries (0x235 to 0x245) sort after every MountainViewX name
   * because '_' (0x5F) is greater than every uppercase letter, though their values are lower. No
   * field here holds 0x22f to 0x234, after ModalBottomSheetDialog's 0x22e.
   */
  public static final int MountainView_Button_CTA=0x7f150235;

  public static final int MountainView_Button_CTA_Borderless=0x7f150236;

  public static final int MountainView_DatePicker=0x7f150237;

  public static final int MountainView_Dialog=0x7f150238;

  public static final int MountainView_Dialog_NoTitle=0x7f150239;

  public static final int MountainView_MaterialButton_CTA=0x7f15023a;

  public static final int MountainView_MaterialButton_CTA_Borderless=0x7f15023b;

  public static final int MountainView_MaterialButton_CTA_Borderless_ForceTheme=0x7f15023c;

  public static final int MountainView_MaterialButton_CTA_Borderless_Small=0x7f15023d;

  public static final int MountainView_MaterialButton_CTA_ForceTheme=0x7f15023e;

  public static final int MountainView_MaterialButton_CTA_Outlined=0x7f15023f;

  public static final int MountainView_MaterialButton_CTA_Outlined_ForceTheme=0x7f150240;

  public static final int MountainView_MaterialButton_CTA_Outlined_Slim=0x7f150241;

  public static final int MountainView_MaterialButton_CTA_Outlined_Slim_Emphasised=0x7f150242;

  public static final int MountainView_MaterialButton_CTA_Outlined_Slim_ForceTheme=0x7f150243;

  public static final int MountainView_MaterialButton_CTA_Outlined_Transparent=0x7f150244;

  public static final int MountainView_MaterialButton_CTA_RUI=0x7f150245;

  /**
   * NoTitleDialog, at 0x7f1502a3, follows MountainViewThemeMaterial_WebApp at 0x7f150296. The
   * twelve values 0x297 to 0x2a2 have no field here.
   */
  public static final int NoTitleDialog=0x7f1502a3;

  public static final int NonFloatingModalBottomSheetDialog=0x7f1502a4;

  public static final int NormalDispose_Balloon_Library=0x7f1502a6;

  public static final int Normal_Balloon_Library=0x7f1502a7;

  public static final int Overshoot_Balloon_Library=0x7f1502ad;

  /**
   * The fourteen Platform_ entries fill 0x2b2 to 0x2bf in a row. No field here holds 0x2a8 to
   * 0x2ac or 0x2ae to 0x2b1, around Overshoot_Balloon_Library's 0x2ad.
   */
  public static final int Platform_AppCompat=0x7f1502b2;

  public static final int Platform_AppCompat_Light=0x7f1502b3;

  public static final int Platform_MaterialComponents=0x7f1502b4;

  public static final int Platform_MaterialComponents_Dialog=0x7f1502b5;

  public static final int Platform_MaterialComponents_Light=0x7f1502b6;

  public static final int Platform_MaterialComponents_Light_Dialog=0x7f1502b7;

  public static final int Platform_ThemeOverlay_AppCompat=0x7f1502b8;

  public static final int Platform_ThemeOverlay_AppCompat_Dark=0x7f1502b9;

  public static final int Platform_ThemeOverlay_AppCompat_Light=0x7f1502ba;

  public static final int Platform_V21_AppCompat=0x7f1502bb;

  public static final int Platform_V21_AppCompat_Light=0x7f1502bc;

  public static final int Platform_V25_AppCompat=0x7f1502bd;

  public static final int Platform_V25_AppCompat_Light=0x7f1502be;

  public static final int Platform_Widget_AppCompat_Spinner=0x7f1502bf;

  /**
   * The Recommendation_WatchButton variants jump from 0x2ee to 0x2f3 to 0x2f6. No field here takes
   * 0x2ef to 0x2f2 or 0x2f4 to 0x2f5.
   */
  public static final int Recommendation_WatchButton=0x7f1502ed;

  public static final int Recommendation_WatchButton_NotWatching=0x7f1502ee;

  public static final int Recommendation_WatchButton_Updating=0x7f1502f3;

  public static final int Recommendation_WatchButton_Watching=0x7f1502f6;

  public static final int RecyclerViewUnScrollable=0x7f1502fb;

  public static final int Regular=0x7f1502fc;

  public static final int RoundedCornerBottomSheet=0x7f150304;

  public static final int RoundedCornerBottomSheetAppearance=0x7f150305;

  /**
   * This field has no initializer, so unlike the others it is a blank final, set only in the
   * static block at the end of the class. It is therefore not a constant variable. It can't serve
   * as a switch case label or an annotation argument, and its value isn't copied into callers. The
   * first read from another class makes the JVM initialize R$style before the read returns.
   */
  public static final int RoundedCornerBottomSheetDialog;

  public static final int RoundedCornerBottomSheetOverlay=0x7f150307;

  public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x7f150308;

  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x7f150309;

  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x7f15030a;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x7f15030b;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x7f15030c;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x7f15030d;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x7f15030e;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x7f15030f;

  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x7f150310;

  /**
   * RtlOverlay_Widget_AppCompat_SearchView_MagIcon (0x316) is listed before the Search_DropDown
   * entries (0x311 to 0x315) because 'V' (0x56) sorts ahead of '_'.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x7f150316;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x7f150311;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x7f150312;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x7f150313;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x7f150314;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x7f150315;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x7f150317;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x7f150318;

  /**
   * SearchEditTextContainer holds 0x7f150324, after
   * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow's 0x7f150318. No field here takes 0x319 to
   * 0x323.
   */
  public static final int SearchEditTextContainer=0x7f150324;

  public static final int SearchEditTextContainer_HomeScreen=0x7f150325;

  public static final int SecondaryBodyCopy=0x7f150327;

  public static final int SecondaryBodyCopy_Medium=0x7f150328;

  /**
   * SectionHeader takes 0x7f15032a, after SecondaryBodyCopy_Medium's 0x7f150328. No field here
   * holds 0x329.
   */
  public static final int SectionHeader=0x7f15032a;

  public static final int SectionHeader_Blue=0x7f15032b;

  public static final int SectionHeader_Grey=0x7f15032c;

  public static final int SectionHeader_Large=0x7f15032d;

  public static final int SectionHeader_MidGrey=0x7f15032e;

  public static final int SectionHeader_White=0x7f15032f;

  public static final int SectionHeader_Yellow=0x7f150330;

  public static final int SectionSubHeader=0x7f150331;

  /**
   * SectionSubHeader_MidGrey is 0x7f150333, following SectionSubHeader at 0x7f150331. No field
   * here takes 0x332.
   */
  public static final int SectionSubHeader_MidGrey=0x7f150333;

  /**
   * The 21 ShapeAppearanceOverlay entries (0x357 to 0x36b) come before the 29 ShapeAppearance_
   * entries (0x33a to 0x356) because 'O' sorts before '_'. No field here holds 0x334 to 0x339,
   * after SectionSubHeader_MidGrey.
   */
  public static final int ShapeAppearanceOverlay=0x7f150357;

  public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x7f150358;

  public static final int ShapeAppearanceOverlay_BottomRightCut=0x7f150359;

  public static final int ShapeAppearanceOverlay_Cut=0x7f15035a;

  public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x7f15035b;

  public static final int ShapeAppearanceOverlay_Material3_Button=0x7f15035c;

  public static final int ShapeAppearanceOverlay_Material3_Chip=0x7f15035d;

  public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton=0x7f15035e;

  public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item=0x7f15035f;

  public static final int ShapeAppearanceOverlay_Material3_TextField_Filled=0x7f150360;

  public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3=0x7f150361;

  public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x7f150362;

  public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x7f150363;

  public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x7f150364;

  public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x7f150365;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x7f150366;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x7f150367;

  public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x7f150368;

  public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x7f150369;

  public static final int ShapeAppearanceOverlay_TopLeftCut=0x7f15036a;

  public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x7f15036b;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge=0x7f15033a;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top=0x7f15033b;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall=0x7f15033c;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top=0x7f15033d;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full=0x7f15033e;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large=0x7f15033f;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End=0x7f150340;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top=0x7f150341;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium=0x7f150342;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_None=0x7f150343;

  public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small=0x7f150344;

  public static final int ShapeAppearance_Material3_Corner_ExtraLarge=0x7f150345;

  public static final int ShapeAppearance_Material3_Corner_ExtraSmall=0x7f150346;

  public static final int ShapeAppearance_Material3_Corner_Full=0x7f150347;

  public static final int ShapeAppearance_Material3_Corner_Large=0x7f150348;

  public static final int ShapeAppearance_Material3_Corner_Medium=0x7f150349;

  public static final int ShapeAppearance_Material3_Corner_None=0x7f15034a;

  public static final int ShapeAppearance_Material3_Corner_Small=0x7f15034b;

  public static final int ShapeAppearance_Material3_LargeComponent=0x7f15034c;

  public static final int ShapeAppearance_Material3_MediumComponent=0x7f15034d;

  public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=0x7f15034e;

  public static final int ShapeAppearance_Material3_SmallComponent=0x7f15034f;

  public static final int ShapeAppearance_Material3_Tooltip=0x7f150350;

  public static final int ShapeAppearance_MaterialComponents=0x7f150351;

  public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x7f150352;

  public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x7f150353;

  public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x7f150354;

  public static final int ShapeAppearance_MaterialComponents_Test=0x7f150355;

  public static final int ShapeAppearance_MaterialComponents_Tooltip=0x7f150356;

  /**
   * Small, at 0x7f150374, comes after ShapeAppearanceOverlay_TopRightDifferentCornerSize at
   * 0x7f15036b. No field here takes 0x36c to 0x373.
   */
  public static final int Small=0x7f150374;

  public static final int Subtext=0x7f150379;

  public static final int Subtext_BlackOverlay=0x7f15037a;

  public static final int Subtext_Dark=0x7f15037b;

  public static final int Subtext_GreyLight=0x7f15037c;

  public static final int Subtext_GreyLight_Caps=0x7f15037d;

  public static final int Subtext_Link=0x7f15037e;

  public static final int Subtext_Material=0x7f15037f;

  public static final int Subtext_Material_GreyLight_Caps=0x7f150380;

  public static final int Subtext_Medium=0x7f150381;

  public static final int Subtext_Medium_GreyMid=0x7f150382;

  public static final int Tag=0x7f150386;

  public static final int Tag_Alert=0x7f150387;

  public static final int Tag_Alert_Yellow=0x7f150388;

  /**
   * Tag_Discount is 0x7f15038a, after Tag_Alert_Yellow's 0x7f150388. No field here holds 0x389.
   */
  public static final int Tag_Discount=0x7f15038a;

  public static final int Tag_Grey=0x7f15038b;

  public static final int Tag_Negative=0x7f15038c;

  public static final int Tag_Neutral=0x7f15038d;

  public static final int Tag_Positive=0x7f15038e;

  public static final int Tag_Positive_Solid=0x7f15038f;

  public static final int Tag_Primary=0x7f150390;

  public static final int Tag_Primary_Dark=0x7f150391;

  public static final int Tag_Secondary=0x7f150392;

  public static final int Tag_Secondary_Solid=0x7f150393;

  public static final int Tag_Secondary_Solid_Large=0x7f150394;

  public static final int Tag_Secondary_Solid_Red=0x7f150395;

  public static final int Tag_Translucent=0x7f150396;

  public static final int Tag_Warning=0x7f150397;

  public static final int Tag_Watch=0x7f150398;

  /**
   * The TestStyle and TestTheme entries (0x39f to 0x3a4) are listed ahead of the Test_ entries
   * (0x39a to 0x39e), because 'S' (0x53) and 'T' (0x54) both sort before '_'.
   */
  public static final int TestStyleWithLineHeight=0x7f15039f;

  public static final int TestStyleWithLineHeightAppearance=0x7f1503a0;

  public static final int TestStyleWithThemeLineHeightAttribute=0x7f1503a1;

  public static final int TestStyleWithoutLineHeight=0x7f1503a2;

  public static final int TestThemeWithLineHeight=0x7f1503a3;

  public static final int TestThemeWithLineHeightDisabled=0x7f1503a4;

  public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x7f15039a;

  public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x7f15039b;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x7f15039c;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x7f15039d;

  public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x7f15039e;

  /**
   * TextAppearance (0x3c6) is listed above Text_Body1 (0x3a5) because 'A' (0x41) sorts before '_'.
   * The 33 Text_ entries further down fill 0x3a5 to 0x3c5 and end one value before this one.
   */
  public static final int TextAppearance=0x7f1503c6;

  public static final int TextAppearance_AppCompat=0x7f1503c7;

  public static final int TextAppearance_AppCompat_Body1=0x7f1503c8;

  public static final int TextAppearance_AppCompat_Body2=0x7f1503c9;

  public static final int TextAppearance_AppCompat_Button=0x7f1503ca;

  public static final int TextAppearance_AppCompat_Caption=0x7f1503cb;

  public static final int TextAppearance_AppCompat_Display1=0x7f1503cc;

  public static final int TextAppearance_AppCompat_Display2=0x7f1503cd;

  public static final int TextAppearance_AppCompat_Display3=0x7f1503ce;

  public static final int TextAppearance_AppCompat_Display4=0x7f1503cf;

  public static final int TextAppearance_AppCompat_Headline=0x7f1503d0;

  public static final int TextAppearance_AppCompat_Inverse=0x7f1503d1;

  public static final int TextAppearance_AppCompat_Large=0x7f1503d2;

  public static final int TextAppearance_AppCompat_Large_Inverse=0x7f1503d3;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f1503d4;

  public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f1503d5;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f1503d6;

  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f1503d7;

  public static final int TextAppearance_AppCompat_Medium=0x7f1503d8;

  public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f1503d9;

  public static final int TextAppearance_AppCompat_Menu=0x7f1503da;

  public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f1503db;

  public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f1503dc;

  public static final int TextAppearance_AppCompat_Small=0x7f1503dd;

  public static final int TextAppearance_AppCompat_Small_Inverse=0x7f1503de;

  public static final int TextAppearance_AppCompat_Subhead=0x7f1503df;

  public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f1503e0;

  public static final int TextAppearance_AppCompat_Title=0x7f1503e1;

  public static final int TextAppearance_AppCompat_Title_Inverse=0x7f1503e2;

  public static final int TextAppearance_AppCompat_Tooltip=0x7f1503e3;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f1503e4;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f1503e5;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f1503e6;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f1503e7;

  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f1503e8;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f1503e9;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f1503ea;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f1503eb;

  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f1503ec;

  public static final int TextAppearance_AppCompat_Widget_Button=0x7f1503ed;

  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f1503ee;

  public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x7f1503ef;

  public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x7f1503f0;

  public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f1503f1;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f1503f2;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f1503f3;

  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f1503f4;

  public static final int TextAppearance_AppCompat_Widget_Switch=0x7f1503f5;

  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f1503f6;

  public static final int TextAppearance_Button=0x7f1503f7;

  public static final int TextAppearance_Button_CTA=0x7f1503f8;

  public static final int TextAppearance_Button_CTA_Borderless=0x7f1503f9;

  public static final int TextAppearance_Button_CTA_RUI=0x7f1503fa;

  public static final int TextAppearance_Button_CTA_RUI_Floating=0x7f1503fb;

  public static final int TextAppearance_Button_CTA_Slim=0x7f1503fc;

  public static final int TextAppearance_Button_CTA_Subtitle=0x7f1503fd;

  public static final int TextAppearance_Button_CTA_Title=0x7f1503fe;

  /**
   * TextAppearance_Compat_Notification takes 0x7f150400, after TextAppearance_Button_CTA_Title's
   * 0x7f1503fe. No field here holds 0x3ff.
   */
  public static final int TextAppearance_Compat_Notification=0x7f150400;

  public static final int TextAppearance_Compat_Notification_Info=0x7f150401;

  public static final int TextAppearance_Compat_Notification_Info_Media=0x7f150402;

  public static final int TextAppearance_Compat_Notification_Line2=0x7f150403;

  public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f150404;

  public static final int TextAppearance_Compat_Notification_Media=0x7f150405;

  public static final int TextAppearance_Compat_Notification_Time=0x7f150406;

  public static final int TextAppearance_Compat_Notification_Time_Media=0x7f150407;

  public static final int TextAppearance_Compat_Notification_Title=0x7f150408;

  public static final int TextAppearance_Compat_Notification_Title_Media=0x7f150409;

  public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x7f15040a;

  public static final int TextAppearance_Design_Counter=0x7f15040b;

  public static final int TextAppearance_Design_Counter_Overflow=0x7f15040c;

  public static final int TextAppearance_Design_Error=0x7f15040d;

  public static final int TextAppearance_Design_HelperText=0x7f15040e;

  public static final int TextAppearance_Design_Hint=0x7f15040f;

  public static final int TextAppearance_Design_Placeholder=0x7f150410;

  public static final int TextAppearance_Design_Prefix=0x7f150411;

  public static final int TextAppearance_Design_Snackbar_Message=0x7f150412;

  public static final int TextAppearance_Design_Suffix=0x7f150413;

  public static final int TextAppearance_Design_Tab=0x7f150414;

  /**
   * The TextAppearance_M3_Sys_Typescale_ run starts at 0x7f150416, after
   * TextAppearance_Design_Tab's 0x7f150414. No field here takes 0x415.
   */
  public static final int TextAppearance_M3_Sys_Typescale_BodyLarge=0x7f150416;

  public static final int TextAppearance_M3_Sys_Typescale_BodyMedium=0x7f150417;

  public static final int TextAppearance_M3_Sys_Typescale_BodySmall=0x7f150418;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge=0x7f150419;

  public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium=0x7f15041a;

  public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall=0x7f15041b;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge=0x7f15041c;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium=0x7f15041d;

  public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall=0x7f15041e;

  public static final int TextAppearance_M3_Sys_Typescale_LabelLarge=0x7f15041f;

  public static final int TextAppearance_M3_Sys_Typescale_LabelMedium=0x7f150420;

  public static final int TextAppearance_M3_Sys_Typescale_LabelSmall=0x7f150421;

  public static final int TextAppearance_M3_Sys_Typescale_TitleLarge=0x7f150422;

  public static final int TextAppearance_M3_Sys_Typescale_TitleMedium=0x7f150423;

  public static final int TextAppearance_M3_Sys_Typescale_TitleSmall=0x7f150424;

  public static final int TextAppearance_Material3_ActionBar_Subtitle=0x7f150425;

  public static final int TextAppearance_Material3_ActionBar_Title=0x7f150426;

  public static final int TextAppearance_Material3_BodyLarge=0x7f150427;

  public static final int TextAppearance_Material3_BodyMedium=0x7f150428;

  public static final int TextAppearance_Material3_BodySmall=0x7f150429;

  public static final int TextAppearance_Material3_DisplayLarge=0x7f15042a;

  public static final int TextAppearance_Material3_DisplayMedium=0x7f15042b;

  public static final int TextAppearance_Material3_DisplaySmall=0x7f15042c;

  public static final int TextAppearance_Material3_HeadlineLarge=0x7f15042d;

  public static final int TextAppearance_Material3_HeadlineMedium=0x7f15042e;

  public static final int TextAppearance_Material3_HeadlineSmall=0x7f15042f;

  public static final int TextAppearance_Material3_LabelLarge=0x7f150430;

  public static final int TextAppearance_Material3_LabelMedium=0x7f150431;

  public static final int TextAppearance_Material3_LabelSmall=0x7f150432;

  public static final int TextAppearance_Material3_MaterialTimePicker_Title=0x7f150433;

  public static final int TextAppearance_Material3_TitleLarge=0x7f150434;

  public static final int TextAppearance_Material3_TitleMedium=0x7f150435;

  public static final int TextAppearance_Material3_TitleSmall=0x7f150436;

  public static final int TextAppearance_MaterialComponents_Badge=0x7f150437;

  public static final int TextAppearance_MaterialComponents_Body1=0x7f150438;

  public static final int TextAppearance_MaterialComponents_Body2=0x7f150439;

  public static final int TextAppearance_MaterialComponents_Button=0x7f15043a;

  public static final int TextAppearance_MaterialComponents_Caption=0x7f15043b;

  public static final int TextAppearance_MaterialComponents_Chip=0x7f15043c;

  public static final int TextAppearance_MaterialComponents_Headline1=0x7f15043d;

  public static final int TextAppearance_MaterialComponents_Headline2=0x7f15043e;

  public static final int TextAppearance_MaterialComponents_Headline3=0x7f15043f;

  public static final int TextAppearance_MaterialComponents_Headline4=0x7f150440;

  public static final int TextAppearance_MaterialComponents_Headline5=0x7f150441;

  public static final int TextAppearance_MaterialComponents_Headline6=0x7f150442;

  public static final int TextAppearance_MaterialComponents_Overline=0x7f150443;

  public static final int TextAppearance_MaterialComponents_Subtitle1=0x7f150444;

  public static final int TextAppearance_MaterialComponents_Subtitle2=0x7f150445;

  public static final int TextAppearance_MaterialComponents_TimePicker_Title=0x7f150446;

  public static final int TextAppearance_MaterialComponents_Tooltip=0x7f150447;

  /**
   * TextAppearance_Tag, at 0x7f15045b, follows TextAppearance_MaterialComponents_Tooltip at
   * 0x7f150447. The nineteen values 0x448 to 0x45a have no field here.
   */
  public static final int TextAppearance_Tag=0x7f15045b;

  public static final int TextAppearance_Tag_Inverse=0x7f15045c;

  public static final int TextAppearance_Tag_Negative=0x7f15045d;

  public static final int TextAppearance_Tag_Neutral=0x7f15045e;

  public static final int TextAppearance_Tag_Positive=0x7f15045f;

  public static final int TextAppearance_Tag_Primary=0x7f150460;

  public static final int TextAppearance_Tag_Primary_Dark=0x7f150461;

  public static final int TextAppearance_Tag_Secondary=0x7f150462;

  public static final int TextAppearance_Tag_Warning=0x7f150463;

  public static final int TextAppearance_Test_NoTextSize=0x7f150464;

  public static final int TextAppearance_Test_UsesDp=0x7f150465;

  public static final int TextAppearance_Test_UsesSP=0x7f150466;

  /**
   * TextAppearance_Widget_AppCompat_ExpandedMenu_Item holds 0x7f15046d, after
   * TextAppearance_Test_UsesSP's 0x7f150466. No field here takes 0x467 to 0x46c.
   */
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f15046d;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f15046e;

  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f15046f;

  public static final int Text_Body1=0x7f1503a5;

  public static final int Text_Body1_GreyLight=0x7f1503a6;

  public static final int Text_Body1_Link=0x7f1503a7;

  public static final int Text_Body1_MidGrey=0x7f1503a8;

  public static final int Text_Body1_White=0x7f1503a9;

  public static final int Text_Body2=0x7f1503aa;

  public static final int Text_Body2_Bold=0x7f1503ab;

  public static final int Text_Body2_Bold_Black=0x7f1503ac;

  public static final int Text_Body2_Bold_Gray100=0x7f1503ad;

  public static final int Text_Body2_Link=0x7f1503ae;

  public static final int Text_Body2_White=0x7f1503af;

  public static final int Text_Caption=0x7f1503b0;

  /**
   * Text_Caption2 (0x3b3) is listed before Text_Caption_GreyLight (0x3b1) and Text_Caption_GreyMid
   * (0x3b2) because the digit '2' (0x32) sorts ahead of '_'.
   */
  public static final int Text_Caption2=0x7f1503b3;

  public static final int Text_Caption2_Accented=0x7f1503b4;

  public static final int Text_Caption2_Alert=0x7f1503b5;

  public static final int Text_Caption2_GreyDark=0x7f1503b6;

  public static final int Text_Caption2_White=0x7f1503b7;

  public static final int Text_Caption_GreyLight=0x7f1503b1;

  public static final int Text_Caption_GreyMid=0x7f1503b2;

  public static final int Text_Heading1=0x7f1503b8;

  public static final int Text_Heading1_Bold=0x7f1503b9;

  public static final int Text_Heading1_Bold_GreyDark=0x7f1503ba;

  public static final int Text_Headline=0x7f1503bb;

  public static final int Text_Label1=0x7f1503bc;

  public static final int Text_Label2=0x7f1503bd;

  public static final int Text_Subheading1=0x7f1503be;

  public static final int Text_Subheading1_Bold=0x7f1503bf;

  public static final int Text_Subheading1_Bold_GreyDark=0x7f1503c0;

  public static final int Text_Subheading1_GreyDark=0x7f1503c1;

  public static final int Text_Subheading1_GreyMid=0x7f1503c2;

  public static final int Text_Subheading2=0x7f1503c3;

  public static final int Text_Subheading2_Bold=0x7f1503c4;

  public static final int Text_Subtitle=0x7f1503c5;

  /**
   * ThemeOverlayColorAccentRed holds 0x7f150543, above every ThemeOverlay_ value, yet it is listed
   * first because 'C' sorts before '_'. The underscored ThemeOverlay_ names run from 0x4de to
   * 0x542.
   */
  public static final int ThemeOverlayColorAccentRed=0x7f150543;

  public static final int ThemeOverlay_AppCompat=0x7f1504df;

  public static final int ThemeOverlay_AppCompat_ActionBar=0x7f1504e0;

  public static final int ThemeOverlay_AppCompat_Dark=0x7f1504e1;

  public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f1504e2;

  public static final int ThemeOverlay_AppCompat_DayNight=0x7f1504e3;

  public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x7f1504e4;

  public static final int ThemeOverlay_AppCompat_Dialog=0x7f1504e5;

  public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x7f1504e6;

  public static final int ThemeOverlay_AppCompat_Light=0x7f1504e7;

  /**
   * ThemeOverlay_App_Slider_Secondary has 0x7f1504de, one below ThemeOverlay_AppCompat's 0x4df,
   * but it is listed after the AppCompat entries. When 'App_' is compared with 'AppC', 'C' (0x43)
   * comes before '_' (0x5F).
   */
  public static final int ThemeOverlay_App_Slider_Secondary=0x7f1504de;

  public static final int ThemeOverlay_Design_TextInputEditText=0x7f1504e8;

  public static final int ThemeOverlay_Material3=0x7f1504e9;

  public static final int ThemeOverlay_Material3_ActionBar=0x7f1504ea;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView=0x7f1504eb;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=0x7f1504ec;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=0x7f1504ed;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=0x7f1504ee;

  public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x7f1504ef;

  public static final int ThemeOverlay_Material3_BottomAppBar=0x7f1504f0;

  public static final int ThemeOverlay_Material3_BottomSheetDialog=0x7f1504f1;

  public static final int ThemeOverlay_Material3_Button=0x7f1504f2;

  public static final int ThemeOverlay_Material3_Button_ElevatedButton=0x7f1504f3;

  public static final int ThemeOverlay_Material3_Button_TextButton=0x7f1504f4;

  public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar=0x7f1504f5;

  public static final int ThemeOverlay_Material3_Button_TonalButton=0x7f1504f6;

  public static final int ThemeOverlay_Material3_Chip=0x7f1504f7;

  public static final int ThemeOverlay_Material3_Chip_Assist=0x7f1504f8;

  public static final int ThemeOverlay_Material3_Dark=0x7f1504f9;

  public static final int ThemeOverlay_Material3_Dark_ActionBar=0x7f1504fa;

  public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog=0x7f1504fb;

  public static final int ThemeOverlay_Material3_Dialog=0x7f1504fc;

  public static final int ThemeOverlay_Material3_Dialog_Alert=0x7f1504fd;

  public static final int ThemeOverlay_Material3_Dialog_Alert_Framework=0x7f1504fe;

  public static final int ThemeOverlay_Material3_DynamicColors_Dark=0x7f1504ff;

  public static final int ThemeOverlay_Material3_DynamicColors_DayNight=0x7f150500;

  public static final int ThemeOverlay_Material3_DynamicColors_Light=0x7f150501;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Primary=0x7f150502;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary=0x7f150503;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Surface=0x7f150504;

  public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary=0x7f150505;

  public static final int ThemeOverlay_Material3_HarmonizedColors=0x7f150506;

  public static final int ThemeOverlay_Material3_HarmonizedColors_Empty=0x7f150507;

  public static final int ThemeOverlay_Material3_Light=0x7f150508;

  public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=0x7f150509;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog=0x7f15050a;

  public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered=0x7f15050b;

  public static final int ThemeOverlay_Material3_MaterialCalendar=0x7f15050c;

  public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=0x7f15050d;

  public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=0x7f15050e;

  public static final int ThemeOverlay_Material3_MaterialTimePicker=0x7f15050f;

  public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=0x7f150510;

  public static final int ThemeOverlay_Material3_NavigationView=0x7f150511;

  public static final int ThemeOverlay_Material3_Snackbar=0x7f150512;

  public static final int ThemeOverlay_Material3_TextInputEditText=0x7f150513;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox=0x7f150514;

  public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=0x7f150515;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=0x7f150516;

  public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=0x7f150517;

  public static final int ThemeOverlay_Material3_Toolbar_Surface=0x7f150518;

  public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=0x7f150519;

  public static final int ThemeOverlay_MaterialComponents=0x7f15051a;

  public static final int ThemeOverlay_MaterialComponents_ActionBar=0x7f15051b;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x7f15051c;

  public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x7f15051d;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x7f15051e;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x7f15051f;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x7f150520;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x7f150521;

  public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x7f150522;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x7f150523;

  public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x7f150524;

  public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x7f150525;

  public static final int ThemeOverlay_MaterialComponents_Dark=0x7f150526;

  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x7f150527;

  public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x7f150528;

  public static final int ThemeOverlay_MaterialComponents_Dialog=0x7f150529;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x7f15052a;

  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x7f15052b;

  public static final int ThemeOverlay_MaterialComponents_Light=0x7f15052c;

  public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x7f15052d;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x7f15052e;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x7f15052f;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x7f150530;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x7f150531;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x7f150532;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x7f150533;

  public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x7f150534;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x7f150535;

  public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x7f150536;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x7f150537;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x7f150538;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f150539;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x7f15053a;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f15053b;

  public static final int ThemeOverlay_MaterialComponents_TimePicker=0x7f15053c;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x7f15053d;

  public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x7f15053e;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x7f15053f;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x7f150540;

  public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x7f150541;

  public static final int ThemeOverlay_OpaqueDisabledButton=0x7f150542;

  /**
   * The Theme_ entries (0x472 to 0x4d9) are listed after every ThemeOverlay entry even though
   * their numbers are lower. No field here takes 0x470 and 0x471, before this run, or 0x4da to
   * 0x4dd, after it.
   */
  public static final int Theme_AppCompat=0x7f150472;

  public static final int Theme_AppCompat_CompactMenu=0x7f150473;

  public static final int Theme_AppCompat_DayNight=0x7f150474;

  public static final int Theme_AppCompat_DayNight_DarkActionBar=0x7f150475;

  public static final int Theme_AppCompat_DayNight_Dialog=0x7f150476;

  public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f150479;

  public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f150477;

  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f150478;

  public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f15047a;

  public static final int Theme_AppCompat_Dialog=0x7f15047b;

  public static final int Theme_AppCompat_DialogWhenLarge=0x7f15047e;

  public static final int Theme_AppCompat_Dialog_Alert=0x7f15047c;

  public static final int Theme_AppCompat_Dialog_MinWidth=0x7f15047d;

  public static final int Theme_AppCompat_Empty=0x7f15047f;

  public static final int Theme_AppCompat_Light=0x7f150480;

  public static final int Theme_AppCompat_Light_DarkActionBar=0x7f150481;

  public static final int Theme_AppCompat_Light_DarkActionBar_LightStatusBar=0x7f150482;

  public static final int Theme_AppCompat_Light_Dialog=0x7f150483;

  public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f150486;

  public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f150484;

  public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f150485;

  public static final int Theme_AppCompat_Light_NoActionBar=0x7f150487;

  public static final int Theme_AppCompat_NoActionBar=0x7f150488;

  public static final int Theme_AutofillInlineSuggestion=0x7f150489;

  public static final int Theme_Design=0x7f15048a;

  public static final int Theme_Design_BottomSheetDialog=0x7f15048b;

  public static final int Theme_Design_Light=0x7f15048c;

  public static final int Theme_Design_Light_BottomSheetDialog=0x7f15048d;

  public static final int Theme_Design_Light_NoActionBar=0x7f15048e;

  public static final int Theme_Design_NoActionBar=0x7f15048f;

  public static final int Theme_Material3_Dark=0x7f150490;

  public static final int Theme_Material3_Dark_BottomSheetDialog=0x7f150491;

  public static final int Theme_Material3_Dark_Dialog=0x7f150492;

  public static final int Theme_Material3_Dark_DialogWhenLarge=0x7f150495;

  public static final int Theme_Material3_Dark_Dialog_Alert=0x7f150493;

  public static final int Theme_Material3_Dark_Dialog_MinWidth=0x7f150494;

  public static final int Theme_Material3_Dark_NoActionBar=0x7f150496;

  public static final int Theme_Material3_DayNight=0x7f150497;

  public static final int Theme_Material3_DayNight_BottomSheetDialog=0x7f150498;

  public static final int Theme_Material3_DayNight_Dialog=0x7f150499;

  public static final int Theme_Material3_DayNight_DialogWhenLarge=0x7f15049c;

  public static final int Theme_Material3_DayNight_Dialog_Alert=0x7f15049a;

  public static final int Theme_Material3_DayNight_Dialog_MinWidth=0x7f15049b;

  public static final int Theme_Material3_DayNight_NoActionBar=0x7f15049d;

  public static final int Theme_Material3_DynamicColors_Dark=0x7f15049e;

  public static final int Theme_Material3_DynamicColors_DayNight=0x7f15049f;

  public static final int Theme_Material3_DynamicColors_Light=0x7f1504a0;

  public static final int Theme_Material3_Light=0x7f1504a1;

  public static final int Theme_Material3_Light_BottomSheetDialog=0x7f1504a2;

  public static final int Theme_Material3_Light_Dialog=0x7f1504a3;

  public static final int Theme_Material3_Light_DialogWhenLarge=0x7f1504a6;

  public static final int Theme_Material3_Light_Dialog_Alert=0x7f1504a4;

  public static final int Theme_Material3_Light_Dialog_MinWidth=0x7f1504a5;

  public static final int Theme_Material3_Light_NoActionBar=0x7f1504a7;

  public static final int Theme_MaterialComponents=0x7f1504a8;

  public static final int Theme_MaterialComponents_BottomSheetDialog=0x7f1504a9;

  public static final int Theme_MaterialComponents_Bridge=0x7f1504aa;

  public static final int Theme_MaterialComponents_CompactMenu=0x7f1504ab;

  public static final int Theme_MaterialComponents_DayNight=0x7f1504ac;

  public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x7f1504ad;

  public static final int Theme_MaterialComponents_DayNight_Bridge=0x7f1504ae;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x7f1504af;

  public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x7f1504b0;

  public static final int Theme_MaterialComponents_DayNight_Dialog=0x7f1504b1;

  public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x7f1504b9;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x7f1504b2;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x7f1504b3;

  public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x7f1504b4;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x7f1504b5;

  public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x7f1504b6;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x7f1504b7;

  public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x7f1504b8;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x7f1504ba;

  public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x7f1504bb;

  public static final int Theme_MaterialComponents_Dialog=0x7f1504bc;

  public static final int Theme_MaterialComponents_DialogWhenLarge=0x7f1504c4;

  public static final int Theme_MaterialComponents_Dialog_Alert=0x7f1504bd;

  public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x7f1504be;

  public static final int Theme_MaterialComponents_Dialog_Bridge=0x7f1504bf;

  public static final int Theme_MaterialComponents_Dialog_FixedSize=0x7f1504c0;

  public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x7f1504c1;

  public static final int Theme_MaterialComponents_Dialog_MinWidth=0x7f1504c2;

  public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x7f1504c3;

  public static final int Theme_MaterialComponents_Light=0x7f1504c5;

  public static final int Theme_MaterialComponents_Light_BarSize=0x7f1504c6;

  public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x7f1504c7;

  public static final int Theme_MaterialComponents_Light_Bridge=0x7f1504c8;

  public static final int Theme_MaterialComponents_Light_DarkActionBar=0x7f1504c9;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f1504ca;

  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge_LightStatusBar=0x7f1504cb;

  public static final int Theme_MaterialComponents_Light_Dialog=0x7f1504cc;

  public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x7f1504d4;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x7f1504cd;

  public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x7f1504ce;

  public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x7f1504cf;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f1504d0;

  public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x7f1504d1;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f1504d2;

  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x7f1504d3;

  public static final int Theme_MaterialComponents_Light_LargeTouch=0x7f1504d5;

  public static final int Theme_MaterialComponents_Light_NoActionBar=0x7f1504d6;

  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x7f1504d7;

  public static final int Theme_MaterialComponents_NoActionBar=0x7f1504d8;

  public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x7f1504d9;

  /**
   * Title1 takes 0x7f150545, two past ThemeOverlayColorAccentRed's 0x7f150543. No field here holds
   * 0x544.
   */
  public static final int Title1=0x7f150545;

  public static final int Title2=0x7f150546;

  public static final int ToolbarSubtitle=0x7f150547;

  public static final int ToolbarSubtitle_Hidden=0x7f150548;

  public static final int TransparentActivity=0x7f150549;

  public static final int TransparentBottomSheetDialogTheme=0x7f15054a;

  public static final int TransparentBottomSheetStyle=0x7f15054b;

  public static final int TransparentModalBottomSheetDialog=0x7f15054c;

  /**
   * Warning_Header_Low is 0x7f150560, after TransparentModalBottomSheetDialog's 0x7f15054c. The
   * nineteen values 0x54d to 0x55f have no field here.
   */
  public static final int Warning_Header_Low=0x7f150560;

  public static final int Warning_High=0x7f150561;

  public static final int Warning_Low=0x7f150562;

  /**
   * Widget_AppCompat_ActionBar holds 0x7f150571. No field here takes the thirteen values 0x563 to
   * 0x56f, after Warning_Low's 0x562.
   */
  public static final int Widget_AppCompat_ActionBar=0x7f150571;

  public static final int Widget_AppCompat_ActionBar_Solid=0x7f150572;

  public static final int Widget_AppCompat_ActionBar_TabBar=0x7f150573;

  public static final int Widget_AppCompat_ActionBar_TabText=0x7f150574;

  public static final int Widget_AppCompat_ActionBar_TabView=0x7f150575;

  public static final int Widget_AppCompat_ActionButton=0x7f150576;

  public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f150577;

  public static final int Widget_AppCompat_ActionButton_Overflow=0x7f150578;

  public static final int Widget_AppCompat_ActionMode=0x7f150579;

  public static final int Widget_AppCompat_ActivityChooserView=0x7f15057a;

  public static final int Widget_AppCompat_AutoCompleteTextView=0x7f15057b;

  public static final int Widget_AppCompat_Button=0x7f15057c;

  public static final int Widget_AppCompat_ButtonBar=0x7f150582;

  public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f150583;

  public static final int Widget_AppCompat_Button_Borderless=0x7f15057d;

  public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f15057e;

  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f15057f;

  public static final int Widget_AppCompat_Button_Colored=0x7f150580;

  public static final int Widget_AppCompat_Button_Small=0x7f150581;

  public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f150584;

  public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f150585;

  public static final int Widget_AppCompat_CompoundButton_Switch=0x7f150586;

  public static final int Widget_AppCompat_DrawerArrowToggle=0x7f150587;

  public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f150588;

  public static final int Widget_AppCompat_EditText=0x7f150589;

  public static final int Widget_AppCompat_ImageButton=0x7f15058a;

  public static final int Widget_AppCompat_Light_ActionBar=0x7f15058b;

  public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f15058c;

  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f15058d;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f15058e;

  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f15058f;

  public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f150590;

  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f150591;

  public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f150592;

  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f150593;

  public static final int Widget_AppCompat_Light_ActionButton=0x7f150594;

  public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f150595;

  public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f150596;

  public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f150597;

  public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f150598;

  public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f150599;

  public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f15059a;

  public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f15059b;

  public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f15059c;

  public static final int Widget_AppCompat_Light_PopupMenu=0x7f15059d;

  public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f15059e;

  public static final int Widget_AppCompat_Light_SearchView=0x7f15059f;

  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f1505a0;

  public static final int Widget_AppCompat_ListMenuView=0x7f1505a1;

  public static final int Widget_AppCompat_ListPopupWindow=0x7f1505a2;

  public static final int Widget_AppCompat_ListView=0x7f1505a3;

  public static final int Widget_AppCompat_ListView_DropDown=0x7f1505a4;

  public static final int Widget_AppCompat_ListView_Menu=0x7f1505a5;

  public static final int Widget_AppCompat_PopupMenu=0x7f1505a6;

  public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f1505a7;

  public static final int Widget_AppCompat_PopupWindow=0x7f1505a8;

  public static final int Widget_AppCompat_ProgressBar=0x7f1505a9;

  public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f1505aa;

  public static final int Widget_AppCompat_RatingBar=0x7f1505ab;

  public static final int Widget_AppCompat_RatingBar_Indicator=0x7f1505ac;

  public static final int Widget_AppCompat_RatingBar_Small=0x7f1505ad;

  public static final int Widget_AppCompat_SearchView=0x7f1505ae;

  public static final int Widget_AppCompat_SearchView_ActionBar=0x7f1505af;

  public static final int Widget_AppCompat_SeekBar=0x7f1505b0;

  public static final int Widget_AppCompat_SeekBar_Discrete=0x7f1505b1;

  public static final int Widget_AppCompat_Spinner=0x7f1505b2;

  public static final int Widget_AppCompat_Spinner_DropDown=0x7f1505b3;

  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f1505b4;

  public static final int Widget_AppCompat_Spinner_Underlined=0x7f1505b5;

  public static final int Widget_AppCompat_TextView=0x7f1505b6;

  public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f1505b7;

  public static final int Widget_AppCompat_Toolbar=0x7f1505b8;

  public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f1505b9;

  /**
   * Widget_App_Slider_Secondary, at 0x7f150570, is the lowest Widget_ value, but it appears after
   * every Widget_AppCompat_ name because 'C' sorts before '_'.
   */
  public static final int Widget_App_Slider_Secondary=0x7f150570;

  public static final int Widget_Autofill=0x7f1505ba;

  public static final int Widget_Autofill_InlineSuggestionChip=0x7f1505bb;

  public static final int Widget_Autofill_InlineSuggestionEndIconStyle=0x7f1505bc;

  public static final int Widget_Autofill_InlineSuggestionStartIconStyle=0x7f1505bd;

  public static final int Widget_Autofill_InlineSuggestionSubtitle=0x7f1505be;

  public static final int Widget_Autofill_InlineSuggestionTitle=0x7f1505bf;

  /**
   * Widget_Compat_NotificationActionContainer takes 0x7f1505c1, after
   * Widget_Autofill_InlineSuggestionTitle's 0x7f1505bf. No field here holds 0x5c0.
   */
  public static final int Widget_Compat_NotificationActionContainer=0x7f1505c1;

  public static final int Widget_Compat_NotificationActionText=0x7f1505c2;

  public static final int Widget_Design_AppBarLayout=0x7f1505c3;

  public static final int Widget_Design_BottomNavigationView=0x7f1505c4;

  public static final int Widget_Design_BottomSheet_Modal=0x7f1505c5;

  public static final int Widget_Design_CollapsingToolbar=0x7f1505c6;

  public static final int Widget_Design_FloatingActionButton=0x7f1505c7;

  public static final int Widget_Design_NavigationView=0x7f1505c8;

  public static final int Widget_Design_ScrimInsetsFrameLayout=0x7f1505c9;

  public static final int Widget_Design_Snackbar=0x7f1505ca;

  public static final int Widget_Design_TabLayout=0x7f1505cb;

  public static final int Widget_Design_TextInputEditText=0x7f1505cc;

  public static final int Widget_Design_TextInputLayout=0x7f1505cd;

  public static final int Widget_Material3_ActionBar_Solid=0x7f1505ce;

  public static final int Widget_Material3_ActionMode=0x7f1505cf;

  public static final int Widget_Material3_AppBarLayout=0x7f1505d0;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox=0x7f1505d1;

  public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense=0x7f1505d2;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox=0x7f1505d3;

  public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense=0x7f1505d4;

  public static final int Widget_Material3_Badge=0x7f1505d5;

  public static final int Widget_Material3_BottomAppBar=0x7f1505d6;

  public static final int Widget_Material3_BottomNavigationView=0x7f1505d7;

  public static final int Widget_Material3_BottomNavigationView_ActiveIndicator=0x7f1505d8;

  public static final int Widget_Material3_BottomSheet=0x7f1505d9;

  public static final int Widget_Material3_BottomSheet_Modal=0x7f1505da;

  public static final int Widget_Material3_Button=0x7f1505db;

  public static final int Widget_Material3_Button_ElevatedButton=0x7f1505dc;

  public static final int Widget_Material3_Button_ElevatedButton_Icon=0x7f1505dd;

  public static final int Widget_Material3_Button_Icon=0x7f1505de;

  public static final int Widget_Material3_Button_IconButton=0x7f1505df;

  public static final int Widget_Material3_Button_OutlinedButton=0x7f1505e0;

  public static final int Widget_Material3_Button_OutlinedButton_Icon=0x7f1505e1;

  public static final int Widget_Material3_Button_TextButton=0x7f1505e2;

  public static final int Widget_Material3_Button_TextButton_Dialog=0x7f1505e3;

  public static final int Widget_Material3_Button_TextButton_Dialog_Flush=0x7f1505e4;

  public static final int Widget_Material3_Button_TextButton_Dialog_Icon=0x7f1505e5;

  public static final int Widget_Material3_Button_TextButton_Icon=0x7f1505e6;

  public static final int Widget_Material3_Button_TextButton_Snackbar=0x7f1505e7;

  public static final int Widget_Material3_Button_TonalButton=0x7f1505e8;

  public static final int Widget_Material3_Button_TonalButton_Icon=0x7f1505e9;

  public static final int Widget_Material3_Button_UnelevatedButton=0x7f1505ea;

  public static final int Widget_Material3_CardView_Elevated=0x7f1505eb;

  public static final int Widget_Material3_CardView_Filled=0x7f1505ec;

  public static final int Widget_Material3_CardView_Outlined=0x7f1505ed;

  public static final int Widget_Material3_CheckedTextView=0x7f1505ee;

  /**
   * Widget_Material3_ChipGroup (0x5f9) is listed ahead of the ten Chip_ variants (0x5ef to 0x5f8)
   * because 'G' (0x47) sorts before '_'.
   */
  public static final int Widget_Material3_ChipGroup=0x7f1505f9;

  public static final int Widget_Material3_Chip_Assist=0x7f1505ef;

  public static final int Widget_Material3_Chip_Assist_Elevated=0x7f1505f0;

  public static final int Widget_Material3_Chip_Filter=0x7f1505f1;

  public static final int Widget_Material3_Chip_Filter_Elevated=0x7f1505f2;

  public static final int Widget_Material3_Chip_Input=0x7f1505f3;

  public static final int Widget_Material3_Chip_Input_Elevated=0x7f1505f4;

  public static final int Widget_Material3_Chip_Input_Icon=0x7f1505f5;

  public static final int Widget_Material3_Chip_Input_Icon_Elevated=0x7f1505f6;

  public static final int Widget_Material3_Chip_Suggestion=0x7f1505f7;

  public static final int Widget_Material3_Chip_Suggestion_Elevated=0x7f1505f8;

  public static final int Widget_Material3_CircularProgressIndicator=0x7f1505fa;

  public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall=0x7f1505fb;

  public static final int Widget_Material3_CircularProgressIndicator_Medium=0x7f1505fc;

  public static final int Widget_Material3_CircularProgressIndicator_Small=0x7f1505fd;

  public static final int Widget_Material3_CollapsingToolbar=0x7f1505fe;

  public static final int Widget_Material3_CollapsingToolbar_Large=0x7f1505ff;

  public static final int Widget_Material3_CollapsingToolbar_Medium=0x7f150600;

  public static final int Widget_Material3_CompoundButton_CheckBox=0x7f150601;

  public static final int Widget_Material3_CompoundButton_RadioButton=0x7f150602;

  public static final int Widget_Material3_CompoundButton_Switch=0x7f150603;

  public static final int Widget_Material3_DrawerLayout=0x7f150604;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary=0x7f150605;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary=0x7f150606;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface=0x7f150607;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary=0x7f150608;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Primary=0x7f150609;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary=0x7f15060a;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Surface=0x7f15060b;

  public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary=0x7f15060c;

  public static final int Widget_Material3_FloatingActionButton_Large_Primary=0x7f15060d;

  public static final int Widget_Material3_FloatingActionButton_Large_Secondary=0x7f15060e;

  public static final int Widget_Material3_FloatingActionButton_Large_Surface=0x7f15060f;

  public static final int Widget_Material3_FloatingActionButton_Large_Tertiary=0x7f150610;

  public static final int Widget_Material3_FloatingActionButton_Primary=0x7f150611;

  public static final int Widget_Material3_FloatingActionButton_Secondary=0x7f150612;

  public static final int Widget_Material3_FloatingActionButton_Surface=0x7f150613;

  public static final int Widget_Material3_FloatingActionButton_Tertiary=0x7f150614;

  public static final int Widget_Material3_Light_ActionBar_Solid=0x7f150615;

  public static final int Widget_Material3_LinearProgressIndicator=0x7f150616;

  public static final int Widget_Material3_MaterialCalendar=0x7f150617;

  public static final int Widget_Material3_MaterialCalendar_Day=0x7f150618;

  /**
   * DayOfWeekLabel (0x61c) and DayTextView (0x61d) are listed before Day_Invalid (0x619), since
   * 'O' and 'T' both sort ahead of '_'.
   */
  public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel=0x7f15061c;

  public static final int Widget_Material3_MaterialCalendar_DayTextView=0x7f15061d;

  public static final int Widget_Material3_MaterialCalendar_Day_Invalid=0x7f150619;

  public static final int Widget_Material3_MaterialCalendar_Day_Selected=0x7f15061a;

  public static final int Widget_Material3_MaterialCalendar_Day_Today=0x7f15061b;

  public static final int Widget_Material3_MaterialCalendar_Fullscreen=0x7f15061e;

  public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton=0x7f15061f;

  public static final int Widget_Material3_MaterialCalendar_HeaderDivider=0x7f150620;

  public static final int Widget_Material3_MaterialCalendar_HeaderLayout=0x7f150621;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection=0x7f150622;

  public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen=0x7f150623;

  public static final int Widget_Material3_MaterialCalendar_HeaderTitle=0x7f150624;

  public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton=0x7f150625;

  public static final int Widget_Material3_MaterialCalendar_Item=0x7f150626;

  public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton=0x7f150627;

  public static final int Widget_Material3_MaterialCalendar_MonthTextView=0x7f150628;

  public static final int Widget_Material3_MaterialCalendar_Year=0x7f150629;

  public static final int Widget_Material3_MaterialCalendar_YearNavigationButton=0x7f15062c;

  public static final int Widget_Material3_MaterialCalendar_Year_Selected=0x7f15062a;

  public static final int Widget_Material3_MaterialCalendar_Year_Today=0x7f15062b;

  public static final int Widget_Material3_MaterialDivider=0x7f15062d;

  public static final int Widget_Material3_MaterialDivider_Heavy=0x7f15062e;

  public static final int Widget_Material3_MaterialTimePicker=0x7f15062f;

  public static final int Widget_Material3_MaterialTimePicker_Button=0x7f150630;

  public static final int Widget_Material3_MaterialTimePicker_Clock=0x7f150631;

  public static final int Widget_Material3_MaterialTimePicker_Display=0x7f150632;

  public static final int Widget_Material3_MaterialTimePicker_Display_Divider=0x7f150633;

  public static final int Widget_Material3_MaterialTimePicker_Display_HelperText=0x7f150634;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText=0x7f150635;

  public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout=0x7f150636;

  public static final int Widget_Material3_MaterialTimePicker_ImageButton=0x7f150637;

  public static final int Widget_Material3_NavigationRailView=0x7f150638;

  public static final int Widget_Material3_NavigationRailView_ActiveIndicator=0x7f150639;

  public static final int Widget_Material3_NavigationView=0x7f15063a;

  public static final int Widget_Material3_PopupMenu=0x7f15063b;

  public static final int Widget_Material3_PopupMenu_ContextMenu=0x7f15063c;

  public static final int Widget_Material3_PopupMenu_ListPopupWindow=0x7f15063d;

  public static final int Widget_Material3_PopupMenu_Overflow=0x7f15063e;

  public static final int Widget_Material3_Slider=0x7f15063f;

  public static final int Widget_Material3_Snackbar=0x7f150640;

  public static final int Widget_Material3_Snackbar_FullWidth=0x7f150641;

  public static final int Widget_Material3_Snackbar_TextView=0x7f150642;

  public static final int Widget_Material3_TabLayout=0x7f150643;

  public static final int Widget_Material3_TabLayout_OnSurface=0x7f150644;

  public static final int Widget_Material3_TabLayout_Secondary=0x7f150645;

  public static final int Widget_Material3_TextInputEditText_FilledBox=0x7f150646;

  public static final int Widget_Material3_TextInputEditText_FilledBox_Dense=0x7f150647;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox=0x7f150648;

  public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense=0x7f150649;

  public static final int Widget_Material3_TextInputLayout_FilledBox=0x7f15064a;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense=0x7f15064b;

  public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x7f15064c;

  public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu=0x7f15064d;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox=0x7f15064e;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense=0x7f15064f;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x7f150650;

  public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x7f150651;

  public static final int Widget_Material3_Toolbar=0x7f150652;

  public static final int Widget_Material3_Toolbar_OnSurface=0x7f150653;

  public static final int Widget_Material3_Toolbar_Surface=0x7f150654;

  public static final int Widget_Material3_Tooltip=0x7f150655;

  public static final int Widget_MaterialComponents_ActionBar_Primary=0x7f150656;

  public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x7f150657;

  public static final int Widget_MaterialComponents_ActionBar_Solid=0x7f150658;

  public static final int Widget_MaterialComponents_ActionBar_Surface=0x7f150659;

  public static final int Widget_MaterialComponents_ActionMode=0x7f15065a;

  public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x7f15065b;

  public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x7f15065c;

  public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x7f15065d;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x7f15065e;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x7f15065f;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x7f150660;

  public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x7f150661;

  public static final int Widget_MaterialComponents_Badge=0x7f150662;

  public static final int Widget_MaterialComponents_BottomAppBar=0x7f150663;

  public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x7f150664;

  public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x7f150665;

  public static final int Widget_MaterialComponents_BottomNavigationView=0x7f150666;

  public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x7f150667;

  public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x7f150668;

  public static final int Widget_MaterialComponents_BottomSheet=0x7f150669;

  public static final int Widget_MaterialComponents_BottomSheet_Modal=0x7f15066a;

  public static final int Widget_MaterialComponents_Button=0x7f15066b;

  public static final int Widget_MaterialComponents_Button_Icon=0x7f15066c;

  public static final int Widget_MaterialComponents_Button_OutlinedButton=0x7f15066d;

  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x7f15066e;

  public static final int Widget_MaterialComponents_Button_TextButton=0x7f15066f;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x7f150670;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x7f150671;

  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x7f150672;

  public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x7f150673;

  public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x7f150674;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x7f150675;

  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x7f150676;

  public static final int Widget_MaterialComponents_CardView=0x7f150677;

  public static final int Widget_MaterialComponents_CheckedTextView=0x7f150678;

  public static final int Widget_MaterialComponents_ChipGroup=0x7f15067d;

  public static final int Widget_MaterialComponents_Chip_Action=0x7f150679;

  public static final int Widget_MaterialComponents_Chip_Choice=0x7f15067a;

  public static final int Widget_MaterialComponents_Chip_Entry=0x7f15067b;

  public static final int Widget_MaterialComponents_Chip_Filter=0x7f15067c;

  public static final int Widget_MaterialComponents_CircularProgressIndicator=0x7f15067e;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x7f15067f;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x7f150680;

  public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x7f150681;

  public static final int Widget_MaterialComponents_CollapsingToolbar=0x7f150682;

  public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x7f150683;

  public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x7f150684;

  public static final int Widget_MaterialComponents_CompoundButton_Switch=0x7f150685;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x7f150686;

  public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x7f150687;

  public static final int Widget_MaterialComponents_FloatingActionButton=0x7f150688;

  public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x7f150689;

  public static final int Widget_MaterialComponents_LinearProgressIndicator=0x7f15068a;

  public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x7f15068b;

  public static final int Widget_MaterialComponents_MaterialCalendar=0x7f15068c;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x7f15068d;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel=0x7f150691;

  public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x7f150692;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x7f15068e;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x7f15068f;

  public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x7f150690;

  public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x7f150693;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x7f150694;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x7f150695;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x7f150696;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x7f150697;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x7f150698;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x7f150699;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x7f15069a;

  public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x7f15069b;

  public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x7f15069c;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x7f15069d;

  public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x7f15069e;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x7f15069f;

  public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x7f1506a2;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x7f1506a0;

  public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x7f1506a1;

  public static final int Widget_MaterialComponents_MaterialDivider=0x7f1506a3;

  public static final int Widget_MaterialComponents_NavigationRailView=0x7f1506a4;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x7f1506a5;

  public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=0x7f1506a6;

  public static final int Widget_MaterialComponents_NavigationRailView_Compact=0x7f1506a7;

  public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=0x7f1506a8;

  public static final int Widget_MaterialComponents_NavigationView=0x7f1506a9;

  public static final int Widget_MaterialComponents_PopupMenu=0x7f1506aa;

  public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x7f1506ab;

  public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x7f1506ac;

  public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x7f1506ad;

  public static final int Widget_MaterialComponents_ProgressIndicator=0x7f1506ae;

  public static final int Widget_MaterialComponents_ShapeableImageView=0x7f1506af;

  public static final int Widget_MaterialComponents_Slider=0x7f1506b0;

  public static final int Widget_MaterialComponents_Snackbar=0x7f1506b1;

  public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x7f1506b2;

  public static final int Widget_MaterialComponents_Snackbar_TextView=0x7f1506b3;

  public static final int Widget_MaterialComponents_TabLayout=0x7f1506b4;

  public static final int Widget_MaterialComponents_TabLayout_Colored=0x7f1506b5;

  public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x7f1506b6;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x7f1506b7;

  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f1506b8;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x7f1506b9;

  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f1506ba;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x7f1506bb;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x7f1506bc;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x7f1506bd;

  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x7f1506be;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x7f1506bf;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x7f1506c0;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x7f1506c1;

  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x7f1506c2;

  public static final int Widget_MaterialComponents_TextView=0x7f1506c3;

  public static final int Widget_MaterialComponents_TimePicker=0x7f1506c4;

  public static final int Widget_MaterialComponents_TimePicker_Button=0x7f1506c5;

  public static final int Widget_MaterialComponents_TimePicker_Clock=0x7f1506c6;

  public static final int Widget_MaterialComponents_TimePicker_Display=0x7f1506c7;

  public static final int Widget_MaterialComponents_TimePicker_Display_Divider=0x7f1506c8;

  public static final int Widget_MaterialComponents_TimePicker_Display_HelperText=0x7f1506c9;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=0x7f1506ca;

  public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout=0x7f1506cb;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton=0x7f1506cc;

  public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=0x7f1506cd;

  public static final int Widget_MaterialComponents_Toolbar=0x7f1506ce;

  public static final int Widget_MaterialComponents_Toolbar_Primary=0x7f1506cf;

  public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x7f1506d0;

  public static final int Widget_MaterialComponents_Toolbar_Surface=0x7f1506d1;

  public static final int Widget_MaterialComponents_Tooltip=0x7f1506d2;

  /**
   * Widget_MountainView_ListView holds 0x7f1506d3, right after Widget_MaterialComponents_Tooltip's
   * 0x7f1506d2. 'a' sorts before 'o', so MaterialComponents comes before MountainView.
   */
  public static final int Widget_MountainView_ListView=0x7f1506d3;

  public static final int Widget_MountainView_ScrollView=0x7f1506d4;

  public static final int Widget_Support_CoordinatorLayout=0x7f1506d5;

  /**
   * The amu_ names, dotIndicatorStyle and floating_button_style come last because lowercase
   * letters (0x61 and up) sort after '_' and after every uppercase letter. No field here takes
   * 0x6d9 to 0x6e2, between amu_ClusterIcon_TextAppearance and dotIndicatorStyle.
   */
  public static final int amu_Bubble_TextAppearance_Dark=0x7f1506d6;

  public static final int amu_Bubble_TextAppearance_Light=0x7f1506d7;

  public static final int amu_ClusterIcon_TextAppearance=0x7f1506d8;

  public static final int dotIndicatorStyle=0x7f1506e3;

  /**
   * At 0x7f1506e4, or 2132084452 in decimal, this is the largest value in the class. That is still
   * well inside the positive int range.
   */
  public static final int floating_button_style=0x7f1506e4;

  static {
    // This block runs once, when the JVM initializes R$style, and is the only assignment of the
    // blank final field. Deleting it, or adding a second assignment, is a compile error under
    // Java's definite-assignment rules. The value 0x7f150306 lies between
    // RoundedCornerBottomSheetAppearance (0x305) and RoundedCornerBottomSheetOverlay (0x307), so
    // the four RoundedCornerBottomSheet names take 0x304 to 0x307 in a row.
    RoundedCornerBottomSheetDialog=0x7f150306;
  }

  /**
   * The only constructor. Declaring it private also stops javac from adding the public default
   * constructor, so no other class can write new R$style().
   */
  private R$style() {}
}
