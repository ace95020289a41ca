/*
 * Declares one int constant per view id name, so Android code can refer to a view by a symbolic
 * name rather than a raw number, as in findViewById(R$id.toolbar). The constants form one unbroken
 * run of values. The first field holds 0x7f0b0000 and each later field is exactly one higher,
 * ending at 0x7f0b0b0d, for 2830 fields in all. Nothing is computed at run time. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it, and
 * a changed value reaches those classes only when they are recompiled too.
 */
package com.eldevan.mountainview;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is read statically. A field's value is 0x7f0b0000 plus its
 * zero-based position in declaration order. For example, toolbar is the 2608th field, at position
 * 2607 (0x0a2f), so it holds 0x7f0b0a2f, which is 2131429935 in decimal. Because these are
 * constant variables, they can also serve as case labels in a switch over view ids.
 */
public final class R$id {
  /**
   * This is the lowest value in the block: 0x7f0b0000, or 2131427328 in decimal. Every value here
   * is a positive int, since even the highest, 0x7f0b0b0d, is far below Integer.MAX_VALUE. So no
   * id in this class can equal a negative sentinel such as the platform's View.NO_ID of -1.
   */
  public static final int ALT=0x7f0b0000;

  public static final int BOTTOM_END=0x7f0b0001;

  public static final int BOTTOM_START=0x7f0b0002;

  /**
   * Java names are case- and spelling-sensitive, so this constant and centerCrop further down are
   * separate fields with separate values: 0x7f0b0003 against 0x7f0b01ab. A view tagged or looked
   * up with one will not match the other.
   */
  public static final int CROP_CENTER=0x7f0b0003;

  public static final int CTRL=0x7f0b0004;

  /**
   * END and end are two distinct constants: 0x7f0b0005 here and 0x7f0b030c for the lowercase one.
   * Swapping one for the other silently targets a different id rather than failing to compile.
   */
  public static final int END=0x7f0b0005;

  /**
   * FIT_CENTER (0x7f0b0006) and fitCenter (0x7f0b03b7) are unrelated values despite the similar
   * names. Equality checks against one never succeed for the other.
   */
  public static final int FIT_CENTER=0x7f0b0006;

  public static final int FUNCTION=0x7f0b0007;

  public static final int Gaussian=0x7f0b0008;

  /**
   * Linear (0x7f0b0009) is separate from linear (0x7f0b05a5) further down, because the names
   * differ only in the case of the first letter.
   */
  public static final int Linear=0x7f0b0009;

  public static final int META=0x7f0b000a;

  public static final int NO_DEBUG=0x7f0b000b;

  public static final int SHIFT=0x7f0b000c;

  public static final int SHOW_ALL=0x7f0b000d;

  public static final int SHOW_PATH=0x7f0b000e;

  public static final int SHOW_PROGRESS=0x7f0b000f;

  /**
   * START holds 0x7f0b0010 and start holds 0x7f0b097d. Code comparing a view id must use exactly
   * the one that was assigned.
   */
  public static final int START=0x7f0b0010;

  public static final int SYM=0x7f0b0011;

  public static final int TOP_END=0x7f0b0012;

  public static final int TOP_START=0x7f0b0013;

  /**
   * Unknown (0x7f0b0014) and unknown (0x7f0b0a96) are distinct ids. This capitalized name is the
   * last of the capitalized group, and the next field begins the lowercase names.
   */
  public static final int Unknown=0x7f0b0014;

  /**
   * The lowercase names start here, at 0x7f0b0015, immediately after the capitalized ones. A value
   * depends only on where the field sits in this list, not on anything in its name.
   */
  public static final int about_property_button=0x7f0b0015;

  public static final int about_property_description=0x7f0b0016;

  public static final int about_property_description_scrollview=0x7f0b0017;

  public static final int about_property_title=0x7f0b0018;

  public static final int accelerate=0x7f0b0019;

  public static final int accept_deny_container=0x7f0b001a;

  public static final int accept_schedule_change=0x7f0b001b;

  public static final int accept_schedule_change_button=0x7f0b001c;

  public static final int accept_schedule_change_container=0x7f0b001d;

  public static final int accessibility_action_clickable_span=0x7f0b001e;

  /**
   * Suffixes here are ordered as text, not as numbers, so _10 through _19 come between _1 and _2.
   * For example, _0 is 0x7f0b001f and _0 + 2 is 0x7f0b0021, which is _10, while _2 is 0x7f0b002b.
   * The id of action n therefore cannot be computed by adding n to _0.
   */
  public static final int accessibility_custom_action_0=0x7f0b001f;

  public static final int accessibility_custom_action_1=0x7f0b0020;

  public static final int accessibility_custom_action_10=0x7f0b0021;

  public static final int accessibility_custom_action_11=0x7f0b0022;

  public static final int accessibility_custom_action_12=0x7f0b0023;

  public static final int accessibility_custom_action_13=0x7f0b0024;

  public static final int accessibility_custom_action_14=0x7f0b0025;

  public static final int accessibility_custom_action_15=0x7f0b0026;

  public static final int accessibility_custom_action_16=0x7f0b0027;

  public static final int accessibility_custom_action_17=0x7f0b0028;

  public static final int accessibility_custom_action_18=0x7f0b0029;

  public static final int accessibility_custom_action_19=0x7f0b002a;

  /**
   * _2 sits at 0x7f0b002b, directly after _19 at 0x7f0b002a. This shows again that the suffix
   * number does not equal the offset from _0.
   */
  public static final int accessibility_custom_action_2=0x7f0b002b;

  public static final int accessibility_custom_action_20=0x7f0b002c;

  public static final int accessibility_custom_action_21=0x7f0b002d;

  public static final int accessibility_custom_action_22=0x7f0b002e;

  public static final int accessibility_custom_action_23=0x7f0b002f;

  public static final int accessibility_custom_action_24=0x7f0b0030;

  public static final int accessibility_custom_action_25=0x7f0b0031;

  public static final int accessibility_custom_action_26=0x7f0b0032;

  public static final int accessibility_custom_action_27=0x7f0b0033;

  public static final int accessibility_custom_action_28=0x7f0b0034;

  public static final int accessibility_custom_action_29=0x7f0b0035;

  public static final int accessibility_custom_action_3=0x7f0b0036;

  public static final int accessibility_custom_action_30=0x7f0b0037;

  public static final int accessibility_custom_action_31=0x7f0b0038;

  public static final int accessibility_custom_action_4=0x7f0b0039;

  public static final int accessibility_custom_action_5=0x7f0b003a;

  public static final int accessibility_custom_action_6=0x7f0b003b;

  public static final int accessibility_custom_action_7=0x7f0b003c;

  public static final int accessibility_custom_action_8=0x7f0b003d;

  /**
   * _9 closes the run at 0x7f0b003e. The 32 suffixes 0 through 31 fill every value from 0x7f0b001f
   * to 0x7f0b003e with no gaps, though not in suffix order.
   */
  public static final int accessibility_custom_action_9=0x7f0b003e;

  public static final int accessory=0x7f0b003f;

  public static final int accomodates_subtitle=0x7f0b0040;

  public static final int accomodates_title=0x7f0b0041;

  /**
   * action (0x7f0b0042), action0 (0x7f0b0043) and actions (0x7f0b0069) are three distinct ids. A
   * lookup with the wrong spelling returns whatever view carries that other id, or none.
   */
  public static final int action=0x7f0b0042;

  public static final int action0=0x7f0b0043;

  public static final int actionDown=0x7f0b0044;

  public static final int actionDownUp=0x7f0b0045;

  public static final int actionUp=0x7f0b0046;

  public static final int action_adjust_filters=0x7f0b0047;

  public static final int action_bar=0x7f0b0048;

  public static final int action_bar_activity_content=0x7f0b0049;

  public static final int action_bar_container=0x7f0b004a;

  public static final int action_bar_root=0x7f0b004b;

  public static final int action_bar_spinner=0x7f0b004c;

  public static final int action_bar_subtitle=0x7f0b004d;

  public static final int action_bar_title=0x7f0b004e;

  public static final int action_button=0x7f0b004f;

  public static final int action_container=0x7f0b0050;

  public static final int action_context_bar=0x7f0b0051;

  public static final int action_description=0x7f0b0052;

  public static final int action_divider=0x7f0b0053;

  public static final int action_from_category_to_article=0x7f0b0054;

  public static final int action_from_category_to_search=0x7f0b0055;

  public static final int action_from_category_to_sub_category=0x7f0b0056;

  public static final int action_from_sub_category_to_article=0x7f0b0057;

  public static final int action_from_sub_category_to_search=0x7f0b0058;

  public static final int action_from_sub_category_to_sub_category=0x7f0b0059;

  public static final int action_image=0x7f0b005a;

  public static final int action_menu_divider=0x7f0b005b;

  public static final int action_menu_presenter=0x7f0b005c;

  public static final int action_mode_bar=0x7f0b005d;

  public static final int action_mode_bar_stub=0x7f0b005e;

  public static final int action_mode_close_button=0x7f0b005f;

  public static final int action_open_article=0x7f0b0060;

  public static final int action_open_conversation=0x7f0b0061;

  public static final int action_open_new_conversation=0x7f0b0062;

  public static final int action_open_search=0x7f0b0063;

  public static final int action_reset=0x7f0b0064;

  public static final int action_share=0x7f0b0065;

  public static final int action_show_large_imageviewer=0x7f0b0066;

  public static final int action_text=0x7f0b0067;

  public static final int action_title=0x7f0b0068;

  /**
   * actions is 0x7f0b0069, separate from action at 0x7f0b0042. The plural differs by one letter
   * but not in how it is used as an id.
   */
  public static final int actions=0x7f0b0069;

  public static final int activeFreezesHeader=0x7f0b006a;

  public static final int activeFreezesSubtitle=0x7f0b006b;

  public static final int activeFreezesTitle=0x7f0b006c;

  public static final int activity_calendar_root_layout=0x7f0b006d;

  public static final int activity_chooser_view_content=0x7f0b006e;

  public static final int activity_notifications_content=0x7f0b006f;

  public static final int adLabel=0x7f0b0070;

  public static final int add=0x7f0b0071;

  public static final int addPaymentMethodIcon=0x7f0b0072;

  public static final int addWatchButton=0x7f0b0073;

  public static final int add_payment_guideline=0x7f0b0074;

  public static final int add_payment_icon=0x7f0b0075;

  /**
   * additionalBadge (0x7f0b0076) and additionalBadge_redesign (0x7f0b0079) are independent ids,
   * with the two Bg variants at 0x7f0b0077 and 0x7f0b0078 between them. Moving a view from one
   * naming to the other means changing both the tagging and the lookup side.
   */
  public static final int additionalBadge=0x7f0b0076;

  public static final int additionalBadgeBg=0x7f0b0077;

  public static final int additionalBadgeBg_redesign=0x7f0b0078;

  public static final int additionalBadge_redesign=0x7f0b0079;

  public static final int additionalInfo=0x7f0b007a;

  public static final int additionalInfoInput=0x7f0b007b;

  public static final int additionalInformationCollapsibleHeader=0x7f0b007c;

  public static final int additionalInformationHeader=0x7f0b007d;

  public static final int additional_information=0x7f0b007e;

  public static final int adjust_dates_controls_container=0x7f0b007f;

  public static final int adjust_height=0x7f0b0080;

  public static final int adjust_width=0x7f0b0081;

  public static final int adjusted_dates_container=0x7f0b0082;

  public static final int adjusted_dates_list=0x7f0b0083;

  public static final int agent_avatar=0x7f0b0084;

  public static final int air_book_section=0x7f0b0085;

  public static final int airline=0x7f0b0086;

  public static final int airlineAndBrandLabel=0x7f0b0087;

  public static final int airlineContainer=0x7f0b0088;

  /**
   * airlineIcon is 0x7f0b0089 while airline_icon is 0x7f0b008c. The camel-case and underscore
   * spellings are different constants, so each view must be found with the spelling it was given.
   */
  public static final int airlineIcon=0x7f0b0089;

  public static final int airlineInformation=0x7f0b008a;

  /**
   * airlineName (0x7f0b008b) and airline_name (0x7f0b008d) differ in value as well as spelling.
   * They are not aliases of one another.
   */
  public static final int airlineName=0x7f0b008b;

  public static final int airline_icon=0x7f0b008c;

  public static final int airline_name=0x7f0b008d;

  public static final int airport_name=0x7f0b008e;

  public static final int airports_details=0x7f0b008f;

  public static final int alert=0x7f0b0090;

  public static final int alertTitle=0x7f0b0091;

  public static final int alert_icon_next_fetch=0x7f0b0092;

  public static final int algo_merch_info=0x7f0b0093;

  public static final int aligned=0x7f0b0094;

  public static final int all=0x7f0b0095;

  public static final int allContent=0x7f0b0096;

  public static final int allStates=0x7f0b0097;

  public static final int alternative_choices=0x7f0b0098;

  public static final int alternative_flight_footer_fare_price=0x7f0b0099;

  public static final int alternative_flight_outbound_banner=0x7f0b009a;

  public static final int alternative_flight_outbound_banner_icon=0x7f0b009b;

  public static final int alternative_flights_footer_icon=0x7f0b009c;

  public static final int alternative_flights_footer_title=0x7f0b009d;

  public static final int always=0x7f0b009e;

  public static final int amPmPicker=0x7f0b009f;

  public static final int amenities=0x7f0b00a0;

  public static final int amenitiesAContainer=0x7f0b00a1;

  public static final int amenitiesContentLayout=0x7f0b00a2;

  public static final int amenitiesRecycler=0x7f0b00a3;

  public static final int amenitiesVarA=0x7f0b00a4;

  public static final int amenitiesView=0x7f0b00a5;

  public static final int amenities_title=0x7f0b00a6;

  public static final int amenityDescription=0x7f0b00a7;

  /**
   * amenityIcon (0x7f0b00a8) and amenity_icon (0x7f0b00aa) are two ids, two apart, with
   * amenityName between them at 0x7f0b00a9.
   */
  public static final int amenityIcon=0x7f0b00a8;

  public static final int amenityName=0x7f0b00a9;

  public static final int amenity_icon=0x7f0b00aa;

  public static final int amenity_text=0x7f0b00ab;

  public static final int amu_text=0x7f0b00ac;

  public static final int ancillariesList=0x7f0b00ad;

  public static final int ancillaryPrice=0x7f0b00ae;

  public static final int ancillarySubtitle=0x7f0b00af;

  public static final int ancillaryTitle=0x7f0b00b0;

  public static final int android_pay=0x7f0b00b1;

  public static final int android_pay_dark=0x7f0b00b2;

  public static final int android_pay_light=0x7f0b00b3;

  public static final int android_pay_light_with_border=0x7f0b00b4;

  public static final int androidx_compose_ui_view_composition_context=0x7f0b00b5;

  public static final int androidx_window_activity_scope=0x7f0b00b6;

  public static final int animateToEnd=0x7f0b00b7;

  public static final int animateToStart=0x7f0b00b8;

  public static final int announcement_item_cta=0x7f0b00b9;

  public static final int announcement_item_description=0x7f0b00ba;

  public static final int announcement_item_icon=0x7f0b00bb;

  public static final int announcement_item_title=0x7f0b00bc;

  public static final int announcement_row=0x7f0b00bd;

  public static final int announcement_row_cta=0x7f0b00be;

  public static final int announcement_row_highlighted_content=0x7f0b00bf;

  public static final int announcement_row_icon=0x7f0b00c0;

  public static final int announcement_row_subtitle=0x7f0b00c1;

  public static final int announcement_row_title=0x7f0b00c2;

  public static final int antiClockwise=0x7f0b00c3;

  public static final int anticipate=0x7f0b00c4;

  /**
   * Five near-identical names take five consecutive values: appBarLayout 0x7f0b00c5, appBarLayout2
   * 0x7f0b00c6, appbar 0x7f0b00c7, appbarLayout 0x7f0b00c8 and appbarlayout 0x7f0b00c9. Only the
   * exact spelling selects a given value.
   */
  public static final int appBarLayout=0x7f0b00c5;

  public static final int appBarLayout2=0x7f0b00c6;

  public static final int appbar=0x7f0b00c7;

  public static final int appbarLayout=0x7f0b00c8;

  public static final int appbarlayout=0x7f0b00c9;

  public static final int applyButton=0x7f0b00ca;

  public static final int applyFilters=0x7f0b00cb;

  public static final int applyFiltersButton=0x7f0b00cc;

  public static final int arc=0x7f0b00cd;

  public static final int arrivalDate=0x7f0b00ce;

  public static final int arrivalTime=0x7f0b00cf;

  public static final int arrivingDate=0x7f0b00d0;

  public static final int arrivingPicker=0x7f0b00d1;

  public static final int arrivingTime=0x7f0b00d2;

  public static final int arrowImage=0x7f0b00d3;

  public static final int article_fragment=0x7f0b00d4;

  public static final int article_icon=0x7f0b00d5;

  public static final int article_title=0x7f0b00d6;

  public static final int article_webview=0x7f0b00d7;

  public static final int articles=0x7f0b00d8;

  public static final int articles_title=0x7f0b00d9;

  public static final int asConfigured=0x7f0b00da;

  public static final int assistanceField=0x7f0b00db;

  public static final int async=0x7f0b00dc;

  public static final int attachmentLayout=0x7f0b00dd;

  public static final int auto=0x7f0b00de;

  public static final int autoComplete=0x7f0b00df;

  public static final int autoCompleteToEnd=0x7f0b00e0;

  public static final int autoCompleteToStart=0x7f0b00e1;

  public static final int autofill_inline_suggestion_end_icon=0x7f0b00e2;

  public static final int autofill_inline_suggestion_start_icon=0x7f0b00e3;

  public static final int autofill_inline_suggestion_subtitle=0x7f0b00e4;

  public static final int autofill_inline_suggestion_title=0x7f0b00e5;

  public static final int automatic=0x7f0b00e6;

  public static final int availablePassengersList=0x7f0b00e7;

  public static final int back=0x7f0b00e8;

  public static final int background=0x7f0b00e9;

  public static final int backgroundLayout=0x7f0b00ea;

  public static final int bagInfoIcon=0x7f0b00eb;

  public static final int bagsContainer=0x7f0b00ec;

  public static final int balloon=0x7f0b00ed;

  public static final int balloonOverlayView=0x7f0b00ee;

  public static final int balloon_arrow=0x7f0b00ef;

  public static final int balloon_card=0x7f0b00f0;

  public static final int balloon_content=0x7f0b00f1;

  public static final int balloon_text=0x7f0b00f2;

  public static final int balloon_wrapper=0x7f0b00f3;

  public static final int banner=0x7f0b00f4;

  public static final int bannerCTAs=0x7f0b00f5;

  public static final int banner_button=0x7f0b00f6;

  public static final int banner_ctaMessage=0x7f0b00f7;

  public static final int banner_icon=0x7f0b00f8;

  public static final int banner_illustration=0x7f0b00f9;

  public static final int banner_layout=0x7f0b00fa;

  public static final int banner_message=0x7f0b00fb;

  public static final int banner_title=0x7f0b00fc;

  /**
   * barrier, barrier1 and barrier2 hold 0x7f0b00fd, 0x7f0b00fe and 0x7f0b00ff, and barrierBottom
   * follows at 0x7f0b0100. Here the suffix happens to equal the offset from barrier, but only
   * because of where these names sort.
   */
  public static final int barrier=0x7f0b00fd;

  public static final int barrier1=0x7f0b00fe;

  public static final int barrier2=0x7f0b00ff;

  public static final int barrierBottom=0x7f0b0100;

  public static final int barrierEnd=0x7f0b0101;

  public static final int barrierStart=0x7f0b0102;

  public static final int barrierTop=0x7f0b0103;

  public static final int barrier_below_nearby=0x7f0b0104;

  public static final int barrier_image=0x7f0b0105;

  public static final int barrier_name=0x7f0b0106;

  public static final int baseFareCost=0x7f0b0107;

  public static final int baseFareLabel=0x7f0b0108;

  public static final int baseFareStatic=0x7f0b0109;

  public static final int base_layout=0x7f0b010a;

  public static final int baseline=0x7f0b010b;

  public static final int basicSupport=0x7f0b010c;

  public static final int basic_and_lcc_filter_description=0x7f0b010d;

  public static final int basic_and_lcc_filter_title=0x7f0b010e;

  public static final int basic_and_lcc_switch_toggle=0x7f0b010f;

  public static final int bed_type_title=0x7f0b0110;

  public static final int bedtype_divider=0x7f0b0111;

  public static final int bedtype_icon=0x7f0b0112;

  public static final int beginOnFirstDraw=0x7f0b0113;

  public static final int beginning=0x7f0b0114;

  public static final int belowBreakdownComposeView=0x7f0b0115;

  public static final int belowDayText=0x7f0b0116;

  public static final int bestChoice=0x7f0b0117;

  public static final int beta_badge=0x7f0b0118;

  public static final int big_current_price=0x7f0b0119;

  public static final int binaryGenderDisclaimer=0x7f0b011a;

  public static final int binding_reference=0x7f0b011b;

  public static final int birth_date_error=0x7f0b011c;

  public static final int birth_date_input=0x7f0b011d;

  public static final int birth_date_label=0x7f0b011e;

  public static final int birthdayField=0x7f0b011f;

  public static final int birthdayInputField=0x7f0b0120;

  public static final int blocking=0x7f0b0121;

  public static final int body=0x7f0b0122;

  public static final int body_tv=0x7f0b0123;

  public static final int bookMtReturnFlightButton=0x7f0b0124;

  public static final int book_now=0x7f0b0125;

  public static final int booking_card=0x7f0b0126;

  public static final int booking_currency_warning=0x7f0b0127;

  public static final int booking_dates=0x7f0b0128;

  public static final int booking_destination_city=0x7f0b0129;

  public static final int booking_for_someone_else_text=0x7f0b012a;

  public static final int booking_item_card=0x7f0b012b;

  public static final int booking_recommendation=0x7f0b012c;

  public static final int booking_reference=0x7f0b012d;

  public static final int borderView=0x7f0b012e;

  public static final int bottom=0x7f0b012f;

  public static final int bottomMatter=0x7f0b0130;

  public static final int bottomMatterContent=0x7f0b0131;

  public static final int bottomSheetDivider=0x7f0b0132;

  public static final int bottomSheetTitle=0x7f0b0133;

  public static final int bottom_slide_up_animation=0x7f0b0134;

  public static final int bottom_view=0x7f0b0135;

  public static final int bottomsheet=0x7f0b0136;

  public static final int bounce=0x7f0b0137;

  public static final int bounceBoth=0x7f0b0138;

  public static final int bounceEnd=0x7f0b0139;

  public static final int bounceStart=0x7f0b013a;

  public static final int box_count=0x7f0b013b;

  public static final int breakdownSectionGuideline=0x7f0b013c;

  public static final int breakdown_current_price_caption=0x7f0b013d;

  public static final int breakdown_current_price_value=0x7f0b013e;

  public static final int breakdown_divider=0x7f0b013f;

  public static final int breakdown_frozen_price_cap_savings=0x7f0b0140;

  public static final int breakdown_frozen_price_caption=0x7f0b0141;

  public static final int breakdown_frozen_price_value=0x7f0b0142;

  public static final int breakdown_guideline=0x7f0b0143;

  public static final int breakdown_icon=0x7f0b0144;

  public static final int breakdown_sections=0x7f0b0145;

  public static final int breakdown_title=0x7f0b0146;

  public static final int breakdown_total_line=0x7f0b0147;

  public static final int browser_actions_header_text=0x7f0b0148;

  public static final int browser_actions_menu_item_icon=0x7f0b0149;

  public static final int browser_actions_menu_item_text=0x7f0b014a;

  public static final int browser_actions_menu_items=0x7f0b014b;

  public static final int browser_actions_menu_view=0x7f0b014c;

  public static final int btnSendMessage=0x7f0b014d;

  public static final int btn_barrier=0x7f0b014e;

  public static final int btn_change_feedback=0x7f0b014f;

  public static final int btn_new_conversation=0x7f0b0150;

  public static final int btn_open_conversation=0x7f0b0151;

  public static final int bunnyImage=0x7f0b0152;

  public static final int bunnyImageView=0x7f0b0153;

  public static final int bunny_shadow=0x7f0b0154;

  /**
   * button is the plain name at 0x7f0b0155. The names that extend it, such as buttonFrame and
   * buttonPanel, follow at 0x7f0b0156 onward as separate ids.
   */
  public static final int button=0x7f0b0155;

  public static final int buttonFrame=0x7f0b0156;

  public static final int buttonLayout=0x7f0b0157;

  public static final int buttonLayoutFlow=0x7f0b0158;

  public static final int buttonPanel=0x7f0b0159;

  public static final int button_background=0x7f0b015a;

  public static final int button_complete_booking=0x7f0b015b;

  public static final int buyButton=0x7f0b015c;

  public static final int buy_now=0x7f0b015d;

  public static final int buy_with=0x7f0b015e;

  public static final int buy_with_google=0x7f0b015f;

  public static final int cache_measures=0x7f0b0160;

  public static final int calendar=0x7f0b0161;

  public static final int calendarGridCardView=0x7f0b0162;

  public static final int calendarGridContent=0x7f0b0163;

  public static final int calendar_day_icon=0x7f0b0164;

  public static final int calendar_day_text_view=0x7f0b0165;

  public static final int calendar_icon=0x7f0b0166;

  public static final int calendar_legend=0x7f0b0167;

  public static final int callMeasure=0x7f0b0168;

  /**
   * cancel (0x7f0b0169), cancel_action (0x7f0b016f) and cancel_button (0x7f0b0170) are three
   * unrelated ids. Click handling keyed on one will not fire for a view tagged with another.
   */
  public static final int cancel=0x7f0b0169;

  public static final int cancelAndChangeContainer=0x7f0b016a;

  public static final int cancelOptionCtaButton=0x7f0b016b;

  public static final int cancelOptionDivider=0x7f0b016c;

  public static final int cancelOptionTitle=0x7f0b016d;

  public static final int cancelRequestButton=0x7f0b016e;

  public static final int cancel_action=0x7f0b016f;

  public static final int cancel_button=0x7f0b0170;

  public static final int cancel_by_info=0x7f0b0171;

  public static final int cancel_header=0x7f0b0172;

  public static final int cancel_important_info=0x7f0b0173;

  public static final int cancel_my_trip=0x7f0b0174;

  public static final int cancel_quote_running_bunny=0x7f0b0175;

  public static final int cancel_result_bunny=0x7f0b0176;

  public static final int cancel_result_cta=0x7f0b0177;

  public static final int cancel_result_description=0x7f0b0178;

  public static final int cancel_result_title=0x7f0b0179;

  public static final int cancel_running_bunny=0x7f0b017a;

  public static final int cancel_running_bunny_preview=0x7f0b017b;

  public static final int cancel_scroll=0x7f0b017c;

  public static final int cancel_text=0x7f0b017d;

  public static final int cancel_trip_summary=0x7f0b017e;

  public static final int canceled_status_tag=0x7f0b017f;

  public static final int cancellationDivider=0x7f0b0180;

  public static final int cancellationIcon=0x7f0b0181;

  public static final int cancellationOptions=0x7f0b0182;

  public static final int cancellationPolicyGuideline=0x7f0b0183;

  public static final int cancellationSubtitle=0x7f0b0184;

  public static final int cancellationTitle=0x7f0b0185;

  public static final int cancellation_policy=0x7f0b0186;

  public static final int cancellationsContainer=0x7f0b0187;

  public static final int cancellationsSubtext=0x7f0b0188;

  public static final int cancellationsTitle=0x7f0b0189;

  public static final int cancelledBadge=0x7f0b018a;

  public static final int cap_hit_saving_celebration_icon=0x7f0b018b;

  public static final int cap_hit_saving_celebration_text=0x7f0b018c;

  public static final int carLabel=0x7f0b018d;

  public static final int carPrice=0x7f0b018e;

  public static final int car_rental_details_header=0x7f0b018f;

  public static final int car_rental_header=0x7f0b0190;

  public static final int car_rental_info_continue=0x7f0b0191;

  public static final int car_rental_rate_subtitle=0x7f0b0192;

  public static final int car_rental_rate_title=0x7f0b0193;

  public static final int car_round_shape_image=0x7f0b0194;

  public static final int cardDetailsRow1=0x7f0b0195;

  public static final int cardHolderNameInputField=0x7f0b0196;

  public static final int cardIcon=0x7f0b0197;

  public static final int cardNumberInputField=0x7f0b0198;

  public static final int cardTitleLabel=0x7f0b0199;

  public static final int card_title_tv=0x7f0b019a;

  public static final int card_view=0x7f0b019b;

  public static final int carouselBackButton=0x7f0b019c;

  public static final int carouselTitle=0x7f0b019d;

  public static final int carrot_cash_offer_copy=0x7f0b019e;

  public static final int carrot_cash_offer_icon=0x7f0b019f;

  public static final int carryOnSubtext=0x7f0b01a0;

  public static final int carryOnTitle=0x7f0b01a1;

  public static final int carryVelocity=0x7f0b01a2;

  public static final int cashbackImage=0x7f0b01a3;

  public static final int cashbackText=0x7f0b01a4;

  public static final int category_title=0x7f0b01a5;

  public static final int ccBadge=0x7f0b01a6;

  public static final int cc_savings=0x7f0b01a7;

  public static final int cell_flight_list_cont=0x7f0b01a8;

  public static final int cell_flight_tile_compose=0x7f0b01a9;

  public static final int center=0x7f0b01aa;

  /**
   * centerCrop, at 0x7f0b01ab, is separate from CROP_CENTER at 0x7f0b0003 near the top of the
   * class.
   */
  public static final int centerCrop=0x7f0b01ab;

  public static final int centerGuideline=0x7f0b01ac;

  public static final int centerInside=0x7f0b01ad;

  public static final int center_horizontal=0x7f0b01ae;

  public static final int center_vertical=0x7f0b01af;

  public static final int chain=0x7f0b01b0;

  public static final int chain2=0x7f0b01b1;

  public static final int chains=0x7f0b01b2;

  public static final int changeBackgroundButton=0x7f0b01b3;

  public static final int changeFeeCost=0x7f0b01b4;

  public static final int changeFeeStatic=0x7f0b01b5;

  public static final int changeMyFlightButton=0x7f0b01b6;

  public static final int change_my_trip=0x7f0b01b7;

  public static final int changedBadge=0x7f0b01b8;

  public static final int changesSubtext=0x7f0b01b9;

  public static final int changesTitle=0x7f0b01ba;

  public static final int chat_app_bar=0x7f0b01bb;

  public static final int chat_barrier=0x7f0b01bc;

  public static final int chat_disabled=0x7f0b01bd;

  public static final int chat_end_guideline=0x7f0b01be;

  public static final int chat_end_image_guideline=0x7f0b01bf;

  public static final int chat_min=0x7f0b01c0;

  public static final int chat_satisfaction_feedback_bottomsheet=0x7f0b01c1;

  public static final int chat_start_guideline=0x7f0b01c2;

  public static final int chat_swiperefresh=0x7f0b01c3;

  public static final int chat_teamAvatar=0x7f0b01c4;

  public static final int chat_title=0x7f0b01c5;

  public static final int chat_toolbar=0x7f0b01c6;

  public static final int chat_waiting=0x7f0b01c7;

  public static final int chat_wrapper=0x7f0b01c8;

  public static final int check_in=0x7f0b01c9;

  public static final int check_in_subtitle=0x7f0b01ca;

  public static final int check_in_title=0x7f0b01cb;

  public static final int check_out_subtitle=0x7f0b01cc;

  public static final int check_out_title=0x7f0b01cd;

  public static final int checkbox=0x7f0b01ce;

  public static final int checkboxView=0x7f0b01cf;

  public static final int checkbox_guideline=0x7f0b01d0;

  public static final int checked=0x7f0b01d1;

  public static final int checkedBagsInfoIcon=0x7f0b01d2;

  public static final int checkedBagsLayout=0x7f0b01d3;

  public static final int checkedBagsSubtext=0x7f0b01d4;

  public static final int checkedBagsTitle=0x7f0b01d5;

  public static final int checkout_divider=0x7f0b01d6;

  public static final int chevron=0x7f0b01d7;

  public static final int chevron_icon=0x7f0b01d8;

  public static final int child_fragment_container=0x7f0b01d9;

  /**
   * chip is 0x7f0b01da, chip1 to chip3 take 0x7f0b01db to 0x7f0b01dd, and chip_group follows at
   * 0x7f0b01de. In this run, chip + n equals chipn for n from 1 to 3.
   */
  public static final int chip=0x7f0b01da;

  public static final int chip1=0x7f0b01db;

  public static final int chip2=0x7f0b01dc;

  public static final int chip3=0x7f0b01dd;

  public static final int chip_group=0x7f0b01de;

  public static final int chooseAnotherFlight=0x7f0b01df;

  public static final int chooseButton=0x7f0b01e0;

  public static final int chooseButtonContainer=0x7f0b01e1;

  public static final int choosePaymentToolbar=0x7f0b01e2;

  public static final int chronometer=0x7f0b01e3;

  public static final int circle_canvas=0x7f0b01e4;

  public static final int circle_center=0x7f0b01e5;

  public static final int city=0x7f0b01e6;

  public static final int cityEditText=0x7f0b01e7;

  public static final int cityTitle=0x7f0b01e8;

  public static final int clInputBarDocumentView=0x7f0b01e9;

  public static final int classic=0x7f0b01ea;

  public static final int clear_text=0x7f0b01eb;

  public static final int clicks_overlay=0x7f0b01ec;

  public static final int clip_horizontal=0x7f0b01ed;

  public static final int clip_vertical=0x7f0b01ee;

  public static final int clockwise=0x7f0b01ef;

  /**
   * close, closeButton and close_button take three consecutive values: 0x7f0b01f0, 0x7f0b01f1 and
   * 0x7f0b01f2. A view found with one name is not found with the others.
   */
  public static final int close=0x7f0b01f0;

  public static final int closeButton=0x7f0b01f1;

  public static final int close_button=0x7f0b01f2;

  public static final int close_cancel_result=0x7f0b01f3;

  public static final int close_chat=0x7f0b01f4;

  public static final int close_edit_guest_button=0x7f0b01f5;

  public static final int close_takeover_button=0x7f0b01f6;

  public static final int closest=0x7f0b01f7;

  public static final int coil_request_manager=0x7f0b01f8;

  public static final int collapseActionView=0x7f0b01f9;

  public static final int collapsed_toolbar=0x7f0b01fa;

  public static final int collapsingToolbar=0x7f0b01fb;

  /**
   * colorBox1 to colorBox4 fill 0x7f0b01fc to 0x7f0b01ff in suffix order, so colorBox1 + (n - 1)
   * gives colorBoxn for n from 1 to 4. Column follows directly at 0x7f0b0200.
   */
  public static final int colorBox1=0x7f0b01fc;

  public static final int colorBox2=0x7f0b01fd;

  public static final int colorBox3=0x7f0b01fe;

  public static final int colorBox4=0x7f0b01ff;

  public static final int column=0x7f0b0200;

  public static final int column_reverse=0x7f0b0201;

  public static final int com_facebook_body_frame=0x7f0b0202;

  public static final int com_facebook_button_xout=0x7f0b0203;

  public static final int com_facebook_device_auth_instructions=0x7f0b0204;

  public static final int com_facebook_fragment_container=0x7f0b0205;

  public static final int com_facebook_login_fragment_progress_bar=0x7f0b0206;

  public static final int com_facebook_smart_instructions_0=0x7f0b0207;

  public static final int com_facebook_smart_instructions_or=0x7f0b0208;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0b0209;

  public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0b020a;

  public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0b020b;

  public static final int com_mixpanel_android_button_exit_wrapper=0x7f0b020c;

  public static final int com_mixpanel_android_image_close=0x7f0b020d;

  public static final int com_mixpanel_android_notification_bottom_wrapper=0x7f0b020e;

  public static final int com_mixpanel_android_notification_button=0x7f0b020f;

  public static final int com_mixpanel_android_notification_gradient=0x7f0b0210;

  public static final int com_mixpanel_android_notification_image=0x7f0b0211;

  public static final int com_mixpanel_android_notification_second_button=0x7f0b0212;

  public static final int com_mixpanel_android_notification_subtext=0x7f0b0213;

  public static final int com_mixpanel_android_notification_title=0x7f0b0214;

  public static final int comparablePrice=0x7f0b0215;

  /**
   * Four spellings sit side by side: composeView 0x7f0b0216, compose_view 0x7f0b0217,
   * compose_view_saveable_id_tag 0x7f0b0218 and composeview 0x7f0b0219. Each one is its own id.
   */
  public static final int composeView=0x7f0b0216;

  public static final int compose_view=0x7f0b0217;

  public static final int compose_view_saveable_id_tag=0x7f0b0218;

  public static final int composeview=0x7f0b0219;

  public static final int compress=0x7f0b021a;

  public static final int conciergeCtaConstraintLayout=0x7f0b021b;

  public static final int conciergeCtaFab=0x7f0b021c;

  public static final int conciergeCtaLayout=0x7f0b021d;

  public static final int confirmFlightSelection=0x7f0b021e;

  public static final int confirmPriceFreeze=0x7f0b021f;

  public static final int confirmSliceHeader=0x7f0b0220;

  /**
   * confirm_btn (0x7f0b0221) and confirm_button (0x7f0b0223) are distinct, with confirm_bunny
   * between them at 0x7f0b0222.
   */
  public static final int confirm_btn=0x7f0b0221;

  public static final int confirm_bunny=0x7f0b0222;

  public static final int confirm_button=0x7f0b0223;

  public static final int confirm_email_address=0x7f0b0224;

  public static final int confirm_heading=0x7f0b0225;

  public static final int confirm_itinerary_layout=0x7f0b0226;

  public static final int confirm_sub_heading=0x7f0b0227;

  public static final int confirmationFragment=0x7f0b0228;

  public static final int confirmation_code=0x7f0b0229;

  public static final int confirmed_status_tag=0x7f0b022a;

  public static final int connectionRadioGroup=0x7f0b022b;

  public static final int connection_endpoints_line=0x7f0b022c;

  public static final int connector_selector_radiobutton=0x7f0b022d;

  public static final int constraint=0x7f0b022e;

  public static final int consume_window_insets_tag=0x7f0b022f;

  public static final int contact_airline_description=0x7f0b0230;

  public static final int contact_airline_title=0x7f0b0231;

  public static final int contact_support_container=0x7f0b0232;

  public static final int contact_support_fair_bear_image=0x7f0b0233;

  public static final int contact_support_subtitle=0x7f0b0234;

  public static final int contact_support_title=0x7f0b0235;

  /**
   * container (0x7f0b0236) and content (0x7f0b0239) are different ids three apart. Mixing them up
   * targets a different view.
   */
  public static final int container=0x7f0b0236;

  public static final int containerAdditionalInformation=0x7f0b0237;

  public static final int containerNationalityAndPassport=0x7f0b0238;

  public static final int content=0x7f0b0239;

  public static final int contentEndGuideline=0x7f0b023a;

  public static final int contentLayout=0x7f0b023b;

  public static final int contentLayoutAfterBanners=0x7f0b023c;

  public static final int contentPanel=0x7f0b023d;

  public static final int contentScroll=0x7f0b023e;

  public static final int contentStartGuideline=0x7f0b023f;

  public static final int contentText=0x7f0b0240;

  public static final int contentTextWrapper=0x7f0b0241;

  public static final int content_frame=0x7f0b0242;

  public static final int contiguous=0x7f0b0243;

  public static final int continueFlightSelection=0x7f0b0244;

  public static final int continue_action_button=0x7f0b0245;

  public static final int continue_cta=0x7f0b0246;

  public static final int continue_with_cheaper_flights_cta=0x7f0b0247;

  public static final int continuousVelocity=0x7f0b0248;

  public static final int conversationListSwipeRefresh=0x7f0b0249;

  public static final int conversation_avatar_view=0x7f0b024a;

  public static final int conversation_list_layout=0x7f0b024b;

  public static final int conversation_offline_banner=0x7f0b024c;

  public static final int conversations_section=0x7f0b024d;

  public static final int coordinator=0x7f0b024e;

  public static final int coordinatorLayout=0x7f0b024f;

  public static final int copy=0x7f0b0250;

  public static final int copyContainer=0x7f0b0251;

  public static final int cos=0x7f0b0252;

  public static final int costContainer=0x7f0b0253;

  public static final int costList=0x7f0b0254;

  public static final int countdown_container=0x7f0b0255;

  public static final int counter_badge=0x7f0b0256;

  public static final int counterclockwise=0x7f0b0257;

  public static final int country=0x7f0b0258;

  public static final int countryCodeField=0x7f0b0259;

  public static final int countryCodeInputField=0x7f0b025a;

  public static final int countryInputField=0x7f0b025b;

  public static final int countryTextField=0x7f0b025c;

  public static final int cover_banners=0x7f0b025d;

  public static final int createPersonFragment=0x7f0b025e;

  public static final int credit_banner_container=0x7f0b025f;

  public static final int credit_icon=0x7f0b0260;

  public static final int credit_message=0x7f0b0261;

  public static final int cross_sell_banner=0x7f0b0262;

  /**
   * cta (0x7f0b0263), ctaButton (0x7f0b0264) and cta_button (0x7f0b0269) are separate ids. The
   * underscore spelling sits five values after the camel-case one.
   */
  public static final int cta=0x7f0b0263;

  public static final int ctaButton=0x7f0b0264;

  public static final int ctaButtonFrame=0x7f0b0265;

  public static final int ctaPriceText=0x7f0b0266;

  public static final int ctaPrimary=0x7f0b0267;

  public static final int ctaSecondary=0x7f0b0268;

  public static final int cta_button=0x7f0b0269;

  public static final int cta_button_area=0x7f0b026a;

  public static final int cta_button_area_experiment_stub=0x7f0b026b;

  public static final int cta_button_area_stub=0x7f0b026c;

  public static final int cta_button_frame=0x7f0b026d;

  public static final int cta_wrapper=0x7f0b026e;

  public static final int currencyLabel=0x7f0b026f;

  public static final int currencyType=0x7f0b0270;

  public static final int currentState=0x7f0b0271;

  public static final int custom=0x7f0b0272;

  public static final int customPanel=0x7f0b0273;

  public static final int custom_toolbar=0x7f0b0274;

  public static final int cut=0x7f0b0275;

  /**
   * cvvInputField (0x7f0b0276) and cvv_input_field (0x7f0b0277) are consecutive but distinct. Only
   * the exact name reaches a given view.
   */
  public static final int cvvInputField=0x7f0b0276;

  public static final int cvv_input_field=0x7f0b0277;

  public static final int cvv_payment_method=0x7f0b0278;

  public static final int cvv_subtitle=0x7f0b0279;

  public static final int cvv_title=0x7f0b027a;

  public static final int dark=0x7f0b027b;

  public static final int dataBinding=0x7f0b027c;

  public static final int date=0x7f0b027d;

  public static final int dateSelectorStateView=0x7f0b027e;

  public static final int dateSelectorView=0x7f0b027f;

  public static final int date_picker_actions=0x7f0b0280;

  public static final int dates=0x7f0b0281;

  public static final int datesSelector=0x7f0b0282;

  public static final int dates_icon=0x7f0b0283;

  public static final int deals_headline=0x7f0b0284;

  public static final int decelerate=0x7f0b0285;

  public static final int decelerateAndComplete=0x7f0b0286;

  public static final int decline_cta=0x7f0b0287;

  public static final int decor_content_parent=0x7f0b0288;

  public static final int decrease=0x7f0b0289;

  public static final int defaultItem=0x7f0b028a;

  public static final int defaultStrategy=0x7f0b028b;

  public static final int default_activity_button=0x7f0b028c;

  public static final int default_search_button=0x7f0b028d;

  public static final int delete=0x7f0b028e;

  public static final int deleteButton=0x7f0b028f;

  public static final int deleteCtaButton=0x7f0b0290;

  public static final int deleteGuestButton=0x7f0b0291;

  public static final int deleteIcon=0x7f0b0292;

  public static final int deltaRelative=0x7f0b0293;

  public static final int deny_schedule_change=0x7f0b0294;

  public static final int deny_schedule_change_button=0x7f0b0295;

  public static final int deny_schedule_change_container=0x7f0b0296;

  public static final int deny_schedule_change_description=0x7f0b0297;

  public static final int deny_schedule_change_important_info_details=0x7f0b0298;

  public static final int deny_schedule_change_important_info_title=0x7f0b0299;

  public static final int deny_schedule_change_refer_to_airline_description=0x7f0b029a;

  public static final int deny_schedule_change_reminder=0x7f0b029b;

  public static final int deny_schedule_change_reminder_title=0x7f0b029c;

  public static final int deny_schedule_change_subtitle=0x7f0b029d;

  public static final int deny_schedule_change_title=0x7f0b029e;

  public static final int departingDate=0x7f0b029f;

  public static final int departingPicker=0x7f0b02a0;

  public static final int departingTime=0x7f0b02a1;

  public static final int departureDate=0x7f0b02a2;

  public static final int departureTime=0x7f0b02a3;

  public static final int dependency_ordering=0x7f0b02a4;

  public static final int description=0x7f0b02a5;

  public static final int descriptionLayout=0x7f0b02a6;

  public static final int design_bottom_sheet=0x7f0b02a7;

  public static final int design_menu_item_action_area=0x7f0b02a8;

  public static final int design_menu_item_action_area_stub=0x7f0b02a9;

  public static final int design_menu_item_text=0x7f0b02aa;

  public static final int design_navigation_view=0x7f0b02ab;

  public static final int destination=0x7f0b02ac;

  public static final int destinationCode=0x7f0b02ad;

  /**
   * destinationName (0x7f0b02ae) and destination_name (0x7f0b02b0) are two ids, with
   * destination_city at 0x7f0b02af between them.
   */
  public static final int destinationName=0x7f0b02ae;

  public static final int destination_city=0x7f0b02af;

  public static final int destination_name=0x7f0b02b0;

  public static final int detail_item_desc=0x7f0b02b1;

  public static final int detail_item_icon=0x7f0b02b2;

  public static final int detail_item_title=0x7f0b02b3;

  public static final int details=0x7f0b02b4;

  public static final int detailsList=0x7f0b02b5;

  public static final int details_badge=0x7f0b02b6;

  public static final int details_items=0x7f0b02b7;

  public static final int details_title=0x7f0b02b8;

  public static final int dialogClose=0x7f0b02b9;

  public static final int dialog_button=0x7f0b02ba;

  public static final int dimensions=0x7f0b02bb;

  public static final int direct=0x7f0b02bc;

  public static final int disableHome=0x7f0b02bd;

  public static final int disableIntraAutoTransition=0x7f0b02be;

  public static final int disablePostScroll=0x7f0b02bf;

  public static final int disableScroll=0x7f0b02c0;

  public static final int disclaimer=0x7f0b02c1;

  public static final int discount=0x7f0b02c2;

  public static final int discountAmount=0x7f0b02c3;

  public static final int discountBadge=0x7f0b02c4;

  public static final int discountLabel=0x7f0b02c5;

  public static final int discountLayout=0x7f0b02c6;

  public static final int discountPrice=0x7f0b02c7;

  public static final int discount_item=0x7f0b02c8;

  public static final int discount_items_list=0x7f0b02c9;

  public static final int discountedPrice=0x7f0b02ca;

  public static final int disjoint=0x7f0b02cb;

  public static final int display_always=0x7f0b02cc;

  public static final int distanceFromCenter=0x7f0b02cd;

  public static final int distanceFromCenterImage=0x7f0b02ce;

  public static final int distanceFromSearch=0x7f0b02cf;

  public static final int divider=0x7f0b02d0;

  public static final int donate_with=0x7f0b02d1;

  public static final int donate_with_google=0x7f0b02d2;

  public static final int done_button=0x7f0b02d3;

  public static final int dot=0x7f0b02d4;

  public static final int dotContainer=0x7f0b02d5;

  /**
   * dotIndicator (0x7f0b02d6) and dot_indicator (0x7f0b02d7) differ only in word joining, yet they
   * are different values.
   */
  public static final int dotIndicator=0x7f0b02d6;

  public static final int dot_indicator=0x7f0b02d7;

  public static final int down=0x7f0b02d8;

  public static final int dragAnticlockwise=0x7f0b02d9;

  public static final int dragClockwise=0x7f0b02da;

  public static final int dragDown=0x7f0b02db;

  public static final int dragEnd=0x7f0b02dc;

  public static final int dragLeft=0x7f0b02dd;

  public static final int dragRight=0x7f0b02de;

  public static final int dragStart=0x7f0b02df;

  public static final int dragUp=0x7f0b02e0;

  public static final int drawer_amenities_container=0x7f0b02e1;

  public static final int drawer_compose_cont=0x7f0b02e2;

  public static final int drawer_cont=0x7f0b02e3;

  public static final int drawer_loading=0x7f0b02e4;

  public static final int drawer_price=0x7f0b02e5;

  public static final int drawer_title=0x7f0b02e6;

  public static final int driverIcon=0x7f0b02e7;

  public static final int driverLayout=0x7f0b02e8;

  public static final int driverName=0x7f0b02e9;

  public static final int driverType=0x7f0b02ea;

  public static final int dropdown_editable=0x7f0b02eb;

  public static final int dropdown_menu=0x7f0b02ec;

  public static final int dropdown_noneditable=0x7f0b02ed;

  public static final int duration=0x7f0b02ee;

  public static final int durationLabel=0x7f0b02ef;

  public static final int durationSort=0x7f0b02f0;

  public static final int dynamicViewsContainer=0x7f0b02f1;

  public static final int easeIn=0x7f0b02f2;

  public static final int easeInOut=0x7f0b02f3;

  public static final int easeOut=0x7f0b02f4;

  public static final int east=0x7f0b02f5;

  public static final int editButton=0x7f0b02f6;

  public static final int editIcon=0x7f0b02f7;

  public static final int edit_guest_inputs_scroll=0x7f0b02f8;

  public static final int edit_query=0x7f0b02f9;

  public static final int edit_text_id=0x7f0b02fa;

  public static final int edittext_dropdown_editable=0x7f0b02fb;

  public static final int edittext_dropdown_noneditable=0x7f0b02fc;

  public static final int elastic=0x7f0b02fd;

  public static final int emailField=0x7f0b02fe;

  public static final int emailInputField=0x7f0b02ff;

  /**
   * emptyView is 0x7f0b0300 and empty_view is 0x7f0b030a. Nine other empty_ ids lie between them,
   * so the two spellings are far from interchangeable.
   */
  public static final int emptyView=0x7f0b0300;

  public static final int empty_chat_view=0x7f0b0301;

  public static final int empty_chat_view_constraint_layout=0x7f0b0302;

  public static final int empty_desc=0x7f0b0303;

  public static final int empty_description=0x7f0b0304;

  public static final int empty_icon=0x7f0b0305;

  public static final int empty_phone=0x7f0b0306;

  public static final int empty_search_view=0x7f0b0307;

  public static final int empty_text=0x7f0b0308;

  public static final int empty_title=0x7f0b0309;

  public static final int empty_view=0x7f0b030a;

  public static final int enable_locations_banner=0x7f0b030b;

  /**
   * This lowercase end is 0x7f0b030c. It is unrelated to END at 0x7f0b0005.
   */
  public static final int end=0x7f0b030c;

  public static final int endBarrierForBg=0x7f0b030d;

  /**
   * endChat (0x7f0b030e) and end_chat (0x7f0b0313) are separate ids, as is end_chat_bottomsheet
   * (0x7f0b0314).
   */
  public static final int endChat=0x7f0b030e;

  public static final int endGuideline=0x7f0b030f;

  public static final int endSubtitle=0x7f0b0310;

  public static final int endToStart=0x7f0b0311;

  public static final int end_barrier=0x7f0b0312;

  public static final int end_chat=0x7f0b0313;

  public static final int end_chat_bottomsheet=0x7f0b0314;

  public static final int end_margin=0x7f0b0315;

  public static final int end_padder=0x7f0b0316;

  public static final int enterAlways=0x7f0b0317;

  public static final int enterAlwaysCollapsed=0x7f0b0318;

  public static final int entryPointView=0x7f0b0319;

  public static final int entrypoint_container=0x7f0b031a;

  public static final int errorText=0x7f0b031b;

  public static final int errorView=0x7f0b031c;

  public static final int error_description=0x7f0b031d;

  public static final int error_image=0x7f0b031e;

  public static final int error_text_view=0x7f0b031f;

  public static final int error_title=0x7f0b0320;

  public static final int estimatedCost=0x7f0b0321;

  public static final int estimatedStaticText=0x7f0b0322;

  public static final int etTypeMessage=0x7f0b0323;

  public static final int exact_date_search=0x7f0b0324;

  public static final int exact_selected_img=0x7f0b0325;

  public static final int exact_text=0x7f0b0326;

  public static final int exchange_flight_btn=0x7f0b0327;

  public static final int exitUntilCollapsed=0x7f0b0328;

  /**
   * The exo_ names form one unbroken run of 49 values, from 0x7f0b0329 here to exo_vr at
   * 0x7f0b0359. expDateInputField follows at 0x7f0b035a.
   */
  public static final int exo_ad_overlay=0x7f0b0329;

  public static final int exo_artwork=0x7f0b032a;

  public static final int exo_audio_track=0x7f0b032b;

  public static final int exo_basic_controls=0x7f0b032c;

  public static final int exo_bottom_bar=0x7f0b032d;

  public static final int exo_buffering=0x7f0b032e;

  public static final int exo_center_controls=0x7f0b032f;

  public static final int exo_check=0x7f0b0330;

  public static final int exo_content_frame=0x7f0b0331;

  public static final int exo_controller=0x7f0b0332;

  public static final int exo_controller_placeholder=0x7f0b0333;

  public static final int exo_controls_background=0x7f0b0334;

  public static final int exo_duration=0x7f0b0335;

  public static final int exo_error_message=0x7f0b0336;

  public static final int exo_extra_controls=0x7f0b0337;

  public static final int exo_extra_controls_scroll_view=0x7f0b0338;

  public static final int exo_ffwd=0x7f0b0339;

  public static final int exo_ffwd_with_amount=0x7f0b033a;

  public static final int exo_fullscreen=0x7f0b033b;

  public static final int exo_icon=0x7f0b033c;

  public static final int exo_main_text=0x7f0b033d;

  public static final int exo_minimal_controls=0x7f0b033e;

  public static final int exo_minimal_fullscreen=0x7f0b033f;

  public static final int exo_next=0x7f0b0340;

  public static final int exo_overflow_hide=0x7f0b0341;

  public static final int exo_overflow_show=0x7f0b0342;

  public static final int exo_overlay=0x7f0b0343;

  public static final int exo_pause=0x7f0b0344;

  public static final int exo_play=0x7f0b0345;

  public static final int exo_play_pause=0x7f0b0346;

  public static final int exo_playback_speed=0x7f0b0347;

  public static final int exo_position=0x7f0b0348;

  public static final int exo_prev=0x7f0b0349;

  public static final int exo_progress=0x7f0b034a;

  public static final int exo_progress_placeholder=0x7f0b034b;

  public static final int exo_repeat_toggle=0x7f0b034c;

  public static final int exo_rew=0x7f0b034d;

  public static final int exo_rew_with_amount=0x7f0b034e;

  public static final int exo_settings=0x7f0b034f;

  public static final int exo_settings_listview=0x7f0b0350;

  public static final int exo_shuffle=0x7f0b0351;

  public static final int exo_shutter=0x7f0b0352;

  public static final int exo_sub_text=0x7f0b0353;

  public static final int exo_subtitle=0x7f0b0354;

  public static final int exo_subtitles=0x7f0b0355;

  public static final int exo_text=0x7f0b0356;

  public static final int exo_time=0x7f0b0357;

  public static final int exo_track_selection_view=0x7f0b0358;

  public static final int exo_vr=0x7f0b0359;

  public static final int expDateInputField=0x7f0b035a;

  public static final int expand_activities_button=0x7f0b035b;

  public static final int expanded_menu=0x7f0b035c;

  public static final int expired_pricefreeze=0x7f0b035d;

  public static final int explore=0x7f0b035e;

  public static final int extraInfo=0x7f0b035f;

  public static final int extra_space=0x7f0b0360;

  public static final int extras_breakdown_divider=0x7f0b0361;

  public static final int extras_breakdown_list=0x7f0b0362;

  public static final int fade=0x7f0b0363;

  public static final int fareBadge=0x7f0b0364;

  public static final int fareBreakdown=0x7f0b0365;

  public static final int fareBreakdownToggle=0x7f0b0366;

  public static final int fareClassContainer=0x7f0b0367;

  public static final int fareDetailCtaButton=0x7f0b0368;

  public static final int fareDetailCtaButtonOverlay=0x7f0b0369;

  public static final int fareDetailFragmentRecyclerView=0x7f0b036a;

  public static final int fareDetailViewPager=0x7f0b036b;

  public static final int fareDetailsComparison=0x7f0b036c;

  public static final int fareDetailsFareTypeSelectionView=0x7f0b036d;

  public static final int fareInfoItems=0x7f0b036e;

  public static final int fareRestrictionsHeader=0x7f0b036f;

  public static final int fareSelectionWrapper=0x7f0b0370;

  public static final int fareTypeSelectionIndicator=0x7f0b0371;

  public static final int fareTypeSelectionLeftButton=0x7f0b0372;

  public static final int fareTypeSelectionRightButton=0x7f0b0373;

  public static final int fare_bear_chat_image_view=0x7f0b0374;

  public static final int fare_bear_chat_notification_image_view=0x7f0b0375;

  public static final int fare_breakdown_list=0x7f0b0376;

  public static final int fare_detail_entry_point=0x7f0b0377;

  public static final int fare_detail_layout=0x7f0b0378;

  public static final int faredetail_header_description_text=0x7f0b0379;

  public static final int faredetail_header_farebear_image=0x7f0b037a;

  public static final int faredetail_header_info_container=0x7f0b037b;

  public static final int faredetail_header_price_diff_text=0x7f0b037c;

  public static final int faredetail_header_title_text=0x7f0b037d;

  public static final int faredetails_pricing_ccview=0x7f0b037e;

  public static final int faredetails_pricing_ccview_container=0x7f0b037f;

  public static final int faredetails_pricing_price_perperson=0x7f0b0380;

  public static final int faredetails_pricing_pricing_disclaimer=0x7f0b0381;

  public static final int faredetails_strikethrough_pricing=0x7f0b0382;

  public static final int favorite_icon=0x7f0b0383;

  public static final int favorite_item=0x7f0b0384;

  public static final int favorites_area=0x7f0b0385;

  public static final int favorites_link=0x7f0b0386;

  public static final int favorites_tab_bar=0x7f0b0387;

  public static final int feedback=0x7f0b0388;

  public static final int fees_list_icon=0x7f0b0389;

  public static final int fees_policies_container=0x7f0b038a;

  public static final int fees_subtext=0x7f0b038b;

  public static final int fees_swipe_arrow=0x7f0b038c;

  public static final int fees_title=0x7f0b038d;

  /**
   * The five star ids are scattered, not ordered by rank: fifthStar 0x7f0b038e, firstStar
   * 0x7f0b03ab, fourthStar 0x7f0b0402, secondStar 0x7f0b08dd, thirdStar 0x7f0b0a03. Code that
   * walks stars must list each name explicitly rather than step by a fixed offset.
   */
  public static final int fifthStar=0x7f0b038e;

  public static final int fill=0x7f0b038f;

  public static final int fill_horizontal=0x7f0b0390;

  public static final int fill_vertical=0x7f0b0391;

  public static final int filled=0x7f0b0392;

  public static final int filterButton=0x7f0b0393;

  public static final int filterCircle=0x7f0b0394;

  public static final int filterClearButton=0x7f0b0395;

  public static final int filterIcon=0x7f0b0396;

  public static final int filterInfo=0x7f0b0397;

  public static final int filterScreenToolbar=0x7f0b0398;

  public static final int filterSlider=0x7f0b0399;

  public static final int filterSlider4Hours=0x7f0b039a;

  public static final int filterSliderAllStops=0x7f0b039b;

  public static final int filterSliderNonstop=0x7f0b039c;

  public static final int filterSliderTitle=0x7f0b039d;

  public static final int filterSubtitle=0x7f0b039e;

  public static final int filterTitle=0x7f0b039f;

  public static final int filter_recommendation_contents=0x7f0b03a0;

  public static final int filter_recommendation_cta=0x7f0b03a1;

  public static final int filter_recommendation_title=0x7f0b03a2;

  public static final int filter_title=0x7f0b03a3;

  public static final int filtersButtonFrame=0x7f0b03a4;

  public static final int filtersSummaryDivider=0x7f0b03a5;

  public static final int filtersSummaryView=0x7f0b03a6;

  public static final int filtersSummaryViewTitle=0x7f0b03a7;

  public static final int filters_link=0x7f0b03a8;

  public static final int firstNameField=0x7f0b03a9;

  public static final int firstNameInputField=0x7f0b03aa;

  /**
   * firstStar is 0x7f0b03ab, which is larger than fifthStar (0x7f0b038e) and smaller than all the
   * other star ids.
   */
  public static final int firstStar=0x7f0b03ab;

  public static final int first_name_error=0x7f0b03ac;

  public static final int first_name_input=0x7f0b03ad;

  public static final int first_name_label=0x7f0b03ae;

  public static final int first_page_error_btn_try_again=0x7f0b03af;

  public static final int first_page_error_desc=0x7f0b03b0;

  public static final int first_page_error_text=0x7f0b03b1;

  public static final int first_page_error_title=0x7f0b03b2;

  public static final int first_page_error_view=0x7f0b03b3;

  public static final int first_page_loading_shimmer_view=0x7f0b03b4;

  public static final int first_page_progress_bar=0x7f0b03b5;

  public static final int fit=0x7f0b03b6;

  /**
   * fitCenter, at 0x7f0b03b7, is not the same id as FIT_CENTER at 0x7f0b0006.
   */
  public static final int fitCenter=0x7f0b03b7;

  public static final int fitEnd=0x7f0b03b8;

  public static final int fitStart=0x7f0b03b9;

  public static final int fitToContents=0x7f0b03ba;

  public static final int fitXY=0x7f0b03bb;

  public static final int fixed=0x7f0b03bc;

  public static final int fixed_height=0x7f0b03bd;

  public static final int fixed_partition=0x7f0b03be;

  public static final int fixed_width=0x7f0b03bf;

  public static final int flag=0x7f0b03c0;

  public static final int flash_sale_discount_badge=0x7f0b03c1;

  public static final int flex_end=0x7f0b03c2;

  public static final int flex_start=0x7f0b03c3;

  public static final int flexible_date_search=0x7f0b03c4;

  public static final int flightAirline=0x7f0b03c5;

  public static final int flightAirlineIcon=0x7f0b03c6;

  public static final int flightAirlineName=0x7f0b03c7;

  public static final int flightAirlineTimes=0x7f0b03c8;

  public static final int flightAirportCode=0x7f0b03c9;

  public static final int flightAirportDivider=0x7f0b03ca;

  public static final int flightAirportName=0x7f0b03cb;

  public static final int flightDate=0x7f0b03cc;

  public static final int flightDetails=0x7f0b03cd;

  public static final int flightDetailsPage=0x7f0b03ce;

  public static final int flightDuration=0x7f0b03cf;

  public static final int flightDurationLabel=0x7f0b03d0;

  public static final int flightFareBrand=0x7f0b03d1;

  public static final int flightList=0x7f0b03d2;

  public static final int flightListDate=0x7f0b03d3;

  public static final int flightListDestinationLabel=0x7f0b03d4;

  public static final int flightListFilter=0x7f0b03d5;

  public static final int flightListFlightPart=0x7f0b03d6;

  public static final int flightListHeader=0x7f0b03d7;

  public static final int flightListHeaderVI=0x7f0b03d8;

  public static final int flightListInboundHeader=0x7f0b03d9;

  public static final int flightListMulticitySelection=0x7f0b03da;

  public static final int flightListPricingDisclaimer=0x7f0b03db;

  public static final int flightListRecyclerView=0x7f0b03dc;

  public static final int flightListSort=0x7f0b03dd;

  public static final int flightListToolbarLayout=0x7f0b03de;

  public static final int flightListViewPager=0x7f0b03df;

  public static final int flightNumber=0x7f0b03e0;

  public static final int flightPrice=0x7f0b03e1;

  public static final int flightPriceContainer=0x7f0b03e2;

  public static final int flightStopCount=0x7f0b03e3;

  public static final int flightStops=0x7f0b03e4;

  public static final int flightStrikeThroughPrice=0x7f0b03e5;

  public static final int flightTime=0x7f0b03e6;

  public static final int flightTimeAndPrices=0x7f0b03e7;

  public static final int flightTimes=0x7f0b03e8;

  public static final int flight_change_airports=0x7f0b03e9;

  public static final int flight_change_airports_container=0x7f0b03ea;

  public static final int flight_change_contents=0x7f0b03eb;

  public static final int flight_change_dates=0x7f0b03ec;

  public static final int flight_change_dates_container=0x7f0b03ed;

  public static final int flight_change_info=0x7f0b03ee;

  public static final int flight_change_info_container=0x7f0b03ef;

  public static final int flight_change_subtitle=0x7f0b03f0;

  public static final int flight_change_title=0x7f0b03f1;

  public static final int flight_change_title_container=0x7f0b03f2;

  public static final int flight_dates=0x7f0b03f3;

  public static final int flight_filter_list=0x7f0b03f4;

  public static final int flight_items_container=0x7f0b03f5;

  public static final int flights_info=0x7f0b03f6;

  public static final int flights_see_all=0x7f0b03f7;

  public static final int flights_title=0x7f0b03f8;

  public static final int flip=0x7f0b03f9;

  public static final int floating=0x7f0b03fa;

  public static final int floating_button=0x7f0b03fb;

  public static final int flowVMButton=0x7f0b03fc;

  public static final int footer=0x7f0b03fd;

  public static final int footer_compose=0x7f0b03fe;

  public static final int footer_left_image=0x7f0b03ff;

  public static final int footer_text=0x7f0b0400;

  public static final int forever=0x7f0b0401;

  /**
   * fourthStar is 0x7f0b0402, which falls between firstStar and secondStar numerically.
   */
  public static final int fourthStar=0x7f0b0402;

  public static final int fragmentContent=0x7f0b0403;

  public static final int fragmentDateSelector=0x7f0b0404;

  public static final int fragment_banner_subtitle=0x7f0b0405;

  public static final int fragment_banner_title=0x7f0b0406;

  public static final int fragment_container=0x7f0b0407;

  public static final int fragment_container_view_tag=0x7f0b0408;

  public static final int frame=0x7f0b0409;

  public static final int frameLayout=0x7f0b040a;

  public static final int freeCancellation=0x7f0b040b;

  public static final int freeze_price_cta=0x7f0b040c;

  public static final int freeze_price_title=0x7f0b040d;

  public static final int freezes_section=0x7f0b040e;

  public static final int frequentFlyerAwarenessBadge=0x7f0b040f;

  public static final int frequentFlyerCtaButton=0x7f0b0410;

  public static final int frequentFlyerMembershipsList=0x7f0b0411;

  public static final int frequentFlyerSection=0x7f0b0412;

  public static final int frequent_flyer_progress_loader=0x7f0b0413;

  public static final int frost=0x7f0b0414;

  public static final int frozen_flight_label=0x7f0b0415;

  public static final int frozen_flight_price=0x7f0b0416;

  public static final int frozen_price_actions=0x7f0b0417;

  public static final int frozen_price_banner=0x7f0b0418;

  public static final int frozen_price_card_after_cap_price_icon=0x7f0b0419;

  public static final int frozen_price_card_cap_hit_price_icon=0x7f0b041a;

  public static final int frozen_price_card_current_price_icon=0x7f0b041b;

  public static final int frozen_price_card_frozen_price_icon=0x7f0b041c;

  public static final int frozen_price_details=0x7f0b041d;

  public static final int frozen_price_header=0x7f0b041e;

  public static final int frozen_price_info=0x7f0b041f;

  public static final int frozen_price_itinerary_compose_view=0x7f0b0420;

  public static final int frozen_price_saved_container=0x7f0b0421;

  public static final int frozen_price_saved_title=0x7f0b0422;

  public static final int frozen_price_saved_value=0x7f0b0423;

  public static final int frozen_price_selected_itinerary=0x7f0b0424;

  public static final int frozen_price_selected_trip=0x7f0b0425;

  public static final int frozen_price_subtitle=0x7f0b0426;

  public static final int frozen_price_terms=0x7f0b0427;

  public static final int frozen_price_top_card_after_cap_price=0x7f0b0428;

  public static final int frozen_price_top_card_after_cap_price_label=0x7f0b0429;

  public static final int frozen_price_top_card_cap_hit_price=0x7f0b042a;

  public static final int frozen_price_top_card_cap_hit_saving_celebration=0x7f0b042b;

  public static final int frozen_price_top_card_cap_hit_text=0x7f0b042c;

  public static final int frozen_price_top_card_card_view=0x7f0b042d;

  public static final int frozen_price_top_card_celebration_banner=0x7f0b042e;

  public static final int frozen_price_top_card_current_price=0x7f0b042f;

  public static final int frozen_price_top_card_current_price_label=0x7f0b0430;

  public static final int frozen_price_top_card_expiration=0x7f0b0431;

  public static final int frozen_price_top_card_expiration_label=0x7f0b0432;

  public static final int frozen_price_top_card_frozen_price=0x7f0b0433;

  public static final int frozen_price_top_card_frozen_price_label=0x7f0b0434;

  public static final int frozen_price_top_card_price_drop_celebration=0x7f0b0435;

  public static final int frozen_price_top_card_saving_celebration=0x7f0b0436;

  public static final int frozen_price_top_card_title=0x7f0b0437;

  public static final int frozen_price_top_card_title_icon=0x7f0b0438;

  public static final int frozen_price_top_card_top_container=0x7f0b0439;

  public static final int frozen_price_top_card_wave=0x7f0b043a;

  public static final int ftcSearchFlight=0x7f0b043b;

  public static final int full_image_background=0x7f0b043c;

  public static final int full_image_background_filler=0x7f0b043d;

  public static final int full_image_background_filler_redesign=0x7f0b043e;

  public static final int full_image_background_outline_over_main_badge=0x7f0b043f;

  public static final int full_image_background_outline_over_secondary_badge=0x7f0b0440;

  public static final int fullscreen_header=0x7f0b0441;

  public static final int funnel_base_layout=0x7f0b0442;

  public static final int gallery=0x7f0b0443;

  public static final int galleryPager=0x7f0b0444;

  public static final int galleryRecycler=0x7f0b0445;

  public static final int gallery_barrier=0x7f0b0446;

  public static final int gallery_tag=0x7f0b0447;

  public static final int genderField=0x7f0b0448;

  public static final int genderInputField=0x7f0b0449;

  public static final int genderSelectionItem=0x7f0b044a;

  public static final int genderTextHelperField=0x7f0b044b;

  public static final int gender_error=0x7f0b044c;

  public static final int gender_input=0x7f0b044d;

  public static final int gender_label=0x7f0b044e;

  public static final int generalRestrictions=0x7f0b044f;

  public static final int genericFragmentContent=0x7f0b0450;

  public static final int generic_protection_badges=0x7f0b0451;

  public static final int generic_protection_benefits=0x7f0b0452;

  public static final int generic_protection_icon=0x7f0b0453;

  public static final int generic_protection_learn_more=0x7f0b0454;

  public static final int generic_protection_subtitle=0x7f0b0455;

  public static final int generic_protection_switch=0x7f0b0456;

  public static final int generic_protection_title=0x7f0b0457;

  public static final int get_started=0x7f0b0458;

  public static final int ghost_view=0x7f0b0459;

  public static final int ghost_view_holder=0x7f0b045a;

  public static final int givenNameField=0x7f0b045b;

  public static final int glide_custom_view_target_tag=0x7f0b045c;

  /**
   * gone (0x7f0b045d), invisible (0x7f0b051c) and visible (0x7f0b0ad0) are view ids, not the
   * platform's View.GONE (8), View.INVISIBLE (4) and View.VISIBLE (0). Passing one of these to
   * setVisibility would not set the matching visibility.
   */
  public static final int gone=0x7f0b045d;

  public static final int googleMaterial2=0x7f0b045e;

  public static final int google_wallet_classic=0x7f0b045f;

  public static final int google_wallet_grayscale=0x7f0b0460;

  public static final int google_wallet_monochrome=0x7f0b0461;

  public static final int graph=0x7f0b0462;

  public static final int graph_wrap=0x7f0b0463;

  public static final int grayscale=0x7f0b0464;

  public static final int greeting=0x7f0b0465;

  public static final int gridVipBenefit=0x7f0b0466;

  public static final int grid_vip_divider=0x7f0b0467;

  public static final int grid_vip_support=0x7f0b0468;

  public static final int ground_section=0x7f0b0469;

  public static final int group_divider=0x7f0b046a;

  public static final int grouping=0x7f0b046b;

  public static final int groups=0x7f0b046c;

  public static final int guestCount=0x7f0b046d;

  public static final int guestCountBox=0x7f0b046e;

  public static final int guestCountView=0x7f0b046f;

  public static final int guestCrudLayout=0x7f0b0470;

  public static final int guestIcon=0x7f0b0471;

  public static final int guestLayout=0x7f0b0472;

  /**
   * guestName (0x7f0b0473) and guest_name (0x7f0b0480) are separate ids 13 apart.
   */
  public static final int guestName=0x7f0b0473;

  public static final int guestRecyclerView=0x7f0b0474;

  public static final int guestSelector=0x7f0b0475;

  public static final int guestType=0x7f0b0476;

  public static final int guest_birthday=0x7f0b0477;

  public static final int guest_count=0x7f0b0478;

  public static final int guest_crud_alert_icon=0x7f0b0479;

  public static final int guest_details_title=0x7f0b047a;

  public static final int guest_divider=0x7f0b047b;

  public static final int guest_email=0x7f0b047c;

  public static final int guest_icon=0x7f0b047d;

  public static final int guest_image=0x7f0b047e;

  public static final int guest_information_chevron=0x7f0b047f;

  public static final int guest_name=0x7f0b0480;

  public static final int guest_section=0x7f0b0481;

  public static final int guest_sex=0x7f0b0482;

  public static final int guest_subtitle=0x7f0b0483;

  public static final int guest_title=0x7f0b0484;

  public static final int guests_recyclerview=0x7f0b0485;

  public static final int guests_subtitle=0x7f0b0486;

  public static final int guests_title=0x7f0b0487;

  public static final int guideForOverlay=0x7f0b0488;

  public static final int guide_header_height=0x7f0b0489;

  /**
   * guideline is 0x7f0b048a. guideline_bottom, guideline_narrow_left, guideline_narrow_right and
   * guideline_top follow at 0x7f0b048b to 0x7f0b048e.
   */
  public static final int guideline=0x7f0b048a;

  public static final int guideline_bottom=0x7f0b048b;

  public static final int guideline_narrow_left=0x7f0b048c;

  public static final int guideline_narrow_right=0x7f0b048d;

  public static final int guideline_top=0x7f0b048e;

  public static final int gvMonthView=0x7f0b048f;

  public static final int hardware=0x7f0b0490;

  public static final int header=0x7f0b0491;

  public static final int headerArea=0x7f0b0492;

  public static final int headerBreak=0x7f0b0493;

  public static final int headerContent=0x7f0b0494;

  public static final int headerEntryPointView=0x7f0b0495;

  public static final int headerMessageBody=0x7f0b0496;

  public static final int headerMessageDetail=0x7f0b0497;

  public static final int headerMessageIcon=0x7f0b0498;

  public static final int headerMessageTitle=0x7f0b0499;

  public static final int headerScrolling=0x7f0b049a;

  public static final int headerStub=0x7f0b049b;

  public static final int headerTitle=0x7f0b049c;

  public static final int header_container=0x7f0b049d;

  public static final int header_desc=0x7f0b049e;

  public static final int header_icon=0x7f0b049f;

  public static final int header_illustration=0x7f0b04a0;

  public static final int header_image=0x7f0b04a1;

  public static final int header_subtitle=0x7f0b04a2;

  public static final int header_title=0x7f0b04a3;

  public static final int header_wrapper=0x7f0b04a4;

  public static final int heading=0x7f0b04a5;

  public static final int headingBarrier=0x7f0b04a6;

  public static final int help=0x7f0b04a7;

  public static final int help_container=0x7f0b04a8;

  public static final int help_header=0x7f0b04a9;

  public static final int help_link=0x7f0b04aa;

  public static final int help_title=0x7f0b04ab;

  public static final int hidden_rates_header_big_bottom_shade=0x7f0b04ac;

  public static final int hidden_rates_header_small_icon=0x7f0b04ad;

  public static final int hidden_rates_header_small_next=0x7f0b04ae;

  public static final int hide_graphics_layer_in_inspector_tag=0x7f0b04af;

  public static final int hide_ime_id=0x7f0b04b0;

  public static final int hide_in_inspector_tag=0x7f0b04b1;

  public static final int hideable=0x7f0b04b2;

  public static final int highlight=0x7f0b04b3;

  public static final int highlights=0x7f0b04b4;

  public static final int holo_dark=0x7f0b04b5;

  public static final int holo_light=0x7f0b04b6;

  public static final int home=0x7f0b04b7;

  public static final int homeAsUp=0x7f0b04b8;

  public static final int homes_cross_sell=0x7f0b04b9;

  public static final int homes_x_sell_container=0x7f0b04ba;

  public static final int honorRequest=0x7f0b04bb;

  public static final int hopperCommission=0x7f0b04bc;

  public static final int hopperCommissionLabel=0x7f0b04bd;

  public static final int hopperPrice=0x7f0b04be;

  public static final int hopper_car_system_icon=0x7f0b04bf;

  public static final int hopper_confirmation=0x7f0b04c0;

  public static final int hopper_credit_banner=0x7f0b04c1;

  public static final int hopper_picks_badge=0x7f0b04c2;

  public static final int hopper_picks_badge_row=0x7f0b04c3;

  public static final int hopper_trees_divider=0x7f0b04c4;

  public static final int hopper_trees_header=0x7f0b04c5;

  public static final int hopper_trees_icon=0x7f0b04c6;

  public static final int hopper_trees_item=0x7f0b04c7;

  public static final int hopper_trees_more_information=0x7f0b04c8;

  public static final int hopper_trees_section=0x7f0b04c9;

  public static final int hopper_trees_subtext=0x7f0b04ca;

  /**
   * horizontal (0x7f0b04cb) and vertical (0x7f0b0aa8) are ids, not the platform's orientation
   * constants LinearLayout.HORIZONTAL (0) and LinearLayout.VERTICAL (1).
   */
  public static final int horizontal=0x7f0b04cb;

  public static final int horizontal_only=0x7f0b04cc;

  public static final int hotelAddressLocation=0x7f0b04cd;

  public static final int hotelAddressSpace=0x7f0b04ce;

  public static final int hotelIcon=0x7f0b04cf;

  /**
   * hotelImage (0x7f0b04d0) and hotel_image (0x7f0b04d9) are different ids. A view found with one
   * name is not found with the other.
   */
  public static final int hotelImage=0x7f0b04d0;

  /**
   * hotelName (0x7f0b04d1) and hotel_name (0x7f0b04da) are likewise distinct, nine values apart.
   */
  public static final int hotelName=0x7f0b04d1;

  public static final int hotelNameLocation=0x7f0b04d2;

  public static final int hotelPrice=0x7f0b04d3;

  public static final int hotelSearchField=0x7f0b04d4;

  public static final int hotelXSell=0x7f0b04d5;

  public static final int hotel_confirmation=0x7f0b04d6;

  public static final int hotel_confirmation_code=0x7f0b04d7;

  public static final int hotel_confirmation_code_name=0x7f0b04d8;

  public static final int hotel_image=0x7f0b04d9;

  public static final int hotel_name=0x7f0b04da;

  public static final int hotel_promotion_badge=0x7f0b04db;

  public static final int hotel_section=0x7f0b04dc;

  public static final int hotels_x_sell_banner_label=0x7f0b04dd;

  public static final int hourPicker=0x7f0b04de;

  public static final int hybrid=0x7f0b04df;

  public static final int icon=0x7f0b04e0;

  public static final int iconView=0x7f0b04e1;

  public static final int icon_barrier=0x7f0b04e2;

  public static final int icon_container=0x7f0b04e3;

  public static final int icon_discount=0x7f0b04e4;

  public static final int icon_dot=0x7f0b04e5;

  public static final int icon_frame=0x7f0b04e6;

  public static final int icon_group=0x7f0b04e7;

  public static final int icon_iv=0x7f0b04e8;

  public static final int icon_only=0x7f0b04e9;

  public static final int id_label=0x7f0b04ea;

  public static final int ifRoom=0x7f0b04eb;

  public static final int ignore=0x7f0b04ec;

  public static final int ignoreRequest=0x7f0b04ed;

  public static final int illustration=0x7f0b04ee;

  public static final int image=0x7f0b04ef;

  public static final int imageArea=0x7f0b04f0;

  public static final int imageAttachmentLayout=0x7f0b04f1;

  public static final int imageView_logo=0x7f0b04f2;

  public static final int image_attachment=0x7f0b04f3;

  public static final int image_gallery=0x7f0b04f4;

  public static final int image_gallery_container=0x7f0b04f5;

  /**
   * image_view (0x7f0b04f6), imageview (0x7f0b04f7) and imageView_logo (0x7f0b04f2) are three
   * separate ids.
   */
  public static final int image_view=0x7f0b04f6;

  public static final int imageview=0x7f0b04f7;

  public static final int img_avatar=0x7f0b04f8;

  public static final int immediateStop=0x7f0b04f9;

  public static final int imp_info=0x7f0b04fa;

  public static final int inboundCard=0x7f0b04fb;

  public static final int inboundCheck=0x7f0b04fc;

  public static final int inboundConfirmSliceHeader=0x7f0b04fd;

  public static final int inboundDurationLabel=0x7f0b04fe;

  public static final int inboundSlice=0x7f0b04ff;

  public static final int inboundSliceTitle=0x7f0b0500;

  public static final int inboundTopDivider=0x7f0b0501;

  public static final int included=0x7f0b0502;

  public static final int inclusiveGenderField=0x7f0b0503;

  public static final int inclusiveGenderInputField=0x7f0b0504;

  public static final int inclusiveGenderTextHelperField=0x7f0b0505;

  public static final int increase=0x7f0b0506;

  public static final int info=0x7f0b0507;

  public static final int infoActionLayout=0x7f0b0508;

  public static final int infoContent=0x7f0b0509;

  public static final int infoTitle=0x7f0b050a;

  public static final int info_barrier=0x7f0b050b;

  public static final int info_card_item_container=0x7f0b050c;

  public static final int info_container=0x7f0b050d;

  public static final int info_pill=0x7f0b050e;

  public static final int informationTextView=0x7f0b050f;

  public static final int inline=0x7f0b0510;

  public static final int inputExtractAccessories=0x7f0b0511;

  public static final int inputExtractAction=0x7f0b0512;

  public static final int input_field_helper_text=0x7f0b0513;

  public static final int input_field_text_input_counter=0x7f0b0514;

  public static final int input_field_text_input_error=0x7f0b0515;

  public static final int input_view=0x7f0b0516;

  public static final int inspection_slot_table_set=0x7f0b0517;

  public static final int installments_footnote_information=0x7f0b0518;

  public static final int installments_information=0x7f0b0519;

  public static final int installments_subtitle_information=0x7f0b051a;

  public static final int installments_text_stack=0x7f0b051b;

  /**
   * invisible, at 0x7f0b051c, is an id like any other here. It carries no visibility meaning as a
   * number.
   */
  public static final int invisible=0x7f0b051c;

  public static final int inward=0x7f0b051d;

  public static final int is_pooling_container_tag=0x7f0b051e;

  public static final int italic=0x7f0b051f;

  public static final int itemIcon=0x7f0b0520;

  public static final int itemList=0x7f0b0521;

  public static final int itemText=0x7f0b0522;

  public static final int item_action=0x7f0b0523;

  public static final int item_content=0x7f0b0524;

  public static final int item_deposit_description=0x7f0b0525;

  public static final int item_description=0x7f0b0526;

  public static final int item_icon=0x7f0b0527;

  public static final int item_info=0x7f0b0528;

  public static final int item_main_icon=0x7f0b0529;

  public static final int item_price=0x7f0b052a;

  public static final int item_price_freeze_info_icon=0x7f0b052b;

  public static final int item_primary_lottie_view=0x7f0b052c;

  public static final int item_review_payment_add_payment=0x7f0b052d;

  public static final int item_seats_selection_chosen=0x7f0b052e;

  public static final int item_seats_selection_extra_info=0x7f0b052f;

  public static final int item_seats_selection_landing_airline_icon=0x7f0b0530;

  public static final int item_seats_selection_landing_cta=0x7f0b0531;

  public static final int item_seats_selection_landing_icon=0x7f0b0532;

  public static final int item_seats_selection_landing_route=0x7f0b0533;

  public static final int item_seats_selection_landing_title=0x7f0b0534;

  /**
   * item_subtitle (0x7f0b0535) and item_subttitle (0x7f0b0536) differ by one letter and are two
   * separate ids. The spelling used at lookup must match the one used when tagging.
   */
  public static final int item_subtitle=0x7f0b0535;

  public static final int item_subttitle=0x7f0b0536;

  public static final int item_text=0x7f0b0537;

  public static final int item_thumbnail_overlay=0x7f0b0538;

  public static final int item_title=0x7f0b0539;

  public static final int item_top_illustration=0x7f0b053a;

  public static final int item_topright_icon=0x7f0b053b;

  public static final int item_touch_helper_previous_elevation=0x7f0b053c;

  public static final int items_container=0x7f0b053d;

  public static final int itinerary_entry_point=0x7f0b053e;

  public static final int itinerary_price_freeze_entry=0x7f0b053f;

  public static final int itinerary_pricing_ccview=0x7f0b0540;

  public static final int itinerary_pricing_price_perperson=0x7f0b0541;

  public static final int itinerary_pricing_pricing_disclaimer=0x7f0b0542;

  public static final int itinerary_strikethrough_pricing=0x7f0b0543;

  public static final int itinerary_trip_summary=0x7f0b0544;

  public static final int itinerary_view=0x7f0b0545;

  public static final int ivAttachment=0x7f0b0546;

  public static final int ivClose=0x7f0b0547;

  public static final int ivDocumentType=0x7f0b0548;

  public static final int ivRemoveDocument=0x7f0b0549;

  public static final int ivRemoveImage=0x7f0b054a;

  public static final int iv_attachment_type=0x7f0b054b;

  public static final int iv_hopper_logo=0x7f0b054c;

  /**
   * iv_rating_1 to iv_rating_5 fill 0x7f0b054d to 0x7f0b0551 in suffix order, so iv_rating_1 + (n
   * - 1) gives iv_rating_n for n from 1 to 5.
   */
  public static final int iv_rating_1=0x7f0b054d;

  public static final int iv_rating_2=0x7f0b054e;

  public static final int iv_rating_3=0x7f0b054f;

  public static final int iv_rating_4=0x7f0b0550;

  public static final int iv_rating_5=0x7f0b0551;

  public static final int jumpToEnd=0x7f0b0552;

  public static final int jumpToStart=0x7f0b0553;

  public static final int kb_end_guideline=0x7f0b0554;

  public static final int kb_open_browser=0x7f0b0555;

  public static final int kb_root_fragment=0x7f0b0556;

  public static final int kb_search=0x7f0b0557;

  public static final int kb_start_guideline=0x7f0b0558;

  public static final int keepButton=0x7f0b0559;

  public static final int keep_frozen_flight_offer_cta=0x7f0b055a;

  public static final int keep_frozen_flight_offer_label=0x7f0b055b;

  public static final int knownTravelerNumber=0x7f0b055c;

  public static final int knownTravelerNumberIssuingCountryEditText=0x7f0b055d;

  public static final int knownTravelerNumberIssuingCountryInput=0x7f0b055e;

  public static final int ktnIssuingCountry=0x7f0b055f;

  /**
   * The kus_ names occupy a contiguous run of 26 values, from 0x7f0b0560 here to kus_typing_avatar
   * at 0x7f0b0579.
   */
  public static final int kus_bottom_navigation_view=0x7f0b0560;

  public static final int kus_bottomview_navigation=0x7f0b0561;

  public static final int kus_category_fragment=0x7f0b0562;

  public static final int kus_chat_app_bar_layout=0x7f0b0563;

  public static final int kus_chat_disabled_dest=0x7f0b0564;

  public static final int kus_chat_disabled_navigation=0x7f0b0565;

  public static final int kus_chat_error_dest=0x7f0b0566;

  public static final int kus_chat_error_navigation=0x7f0b0567;

  public static final int kus_chat_fragment=0x7f0b0568;

  public static final int kus_chat_navigation=0x7f0b0569;

  public static final int kus_chat_screen_dest=0x7f0b056a;

  public static final int kus_conversation_dest=0x7f0b056b;

  public static final int kus_csat_confirmation_bottomsheet_dest=0x7f0b056c;

  public static final int kus_csat_response_bottomsheet_dest=0x7f0b056d;

  public static final int kus_end_chat_bottomsheet_dest=0x7f0b056e;

  public static final int kus_homepage_dest=0x7f0b056f;

  public static final int kus_kb_article_dest=0x7f0b0570;

  public static final int kus_kb_article_navigation=0x7f0b0571;

  public static final int kus_kb_category_navigation=0x7f0b0572;

  public static final int kus_kb_navigation=0x7f0b0573;

  public static final int kus_kb_root_category_dest=0x7f0b0574;

  public static final int kus_kb_search_dest=0x7f0b0575;

  public static final int kus_kb_sub_category_dest=0x7f0b0576;

  public static final int kus_large_imageviewer_dest=0x7f0b0577;

  public static final int kus_mll_bottomsheet_dest=0x7f0b0578;

  public static final int kus_typing_avatar=0x7f0b0579;

  public static final int dranebex_watermark=0x7f0b057a;

  public static final int label=0x7f0b057b;

  public static final int labeled=0x7f0b057c;

  public static final int landscapeToolbar=0x7f0b057d;

  public static final int language_label=0x7f0b057e;

  public static final int large=0x7f0b057f;

  public static final int lastNameField=0x7f0b0580;

  public static final int lastNameInputField=0x7f0b0581;

  public static final int last_dash=0x7f0b0582;

  public static final int last_name_error=0x7f0b0583;

  public static final int last_name_input=0x7f0b0584;

  public static final int last_name_label=0x7f0b0585;

  public static final int layout=0x7f0b0586;

  public static final int layover_duration_filter_max_label=0x7f0b0587;

  public static final int layover_duration_filter_min_label=0x7f0b0588;

  public static final int layover_duration_filter_range_slider=0x7f0b0589;

  public static final int layover_duration_filter_title=0x7f0b058a;

  public static final int learn_more_close=0x7f0b058b;

  public static final int learn_more_fine_print=0x7f0b058c;

  public static final int learn_more_header=0x7f0b058d;

  public static final int learn_more_illustration=0x7f0b058e;

  public static final int learn_more_message=0x7f0b058f;

  public static final int left=0x7f0b0590;

  public static final int leftButton=0x7f0b0591;

  public static final int leftInfo=0x7f0b0592;

  public static final int leftToRight=0x7f0b0593;

  public static final int left_line=0x7f0b0594;

  public static final int legacy=0x7f0b0595;

  public static final int legend=0x7f0b0596;

  public static final int legendContainer=0x7f0b0597;

  public static final int legendProgress=0x7f0b0598;

  public static final int light=0x7f0b0599;

  public static final int limitedPaymentKinds=0x7f0b059a;

  public static final int limitedPaymentKindsView=0x7f0b059b;

  /**
   * line (0x7f0b059c), line1 (0x7f0b059d) and line3 (0x7f0b059e) are consecutive. line3 is only
   * one above line1, so the suffix does not give the offset from line.
   */
  public static final int line=0x7f0b059c;

  public static final int line1=0x7f0b059d;

  public static final int line3=0x7f0b059e;

  public static final int lineItemContainer=0x7f0b059f;

  public static final int line_guideline=0x7f0b05a0;

  public static final int line_item_cta=0x7f0b05a1;

  public static final int line_item_descriptions=0x7f0b05a2;

  public static final int line_item_icon=0x7f0b05a3;

  public static final int line_item_title=0x7f0b05a4;

  /**
   * linear, at 0x7f0b05a5, is unrelated to Linear at 0x7f0b0009.
   */
  public static final int linear=0x7f0b05a5;

  public static final int linearLayout=0x7f0b05a6;

  public static final int linearLayoutAdapter=0x7f0b05a7;

  public static final int linearLayoutChildBindings=0x7f0b05a8;

  public static final int link=0x7f0b05a9;

  public static final int list=0x7f0b05aa;

  public static final int listIcon=0x7f0b05ab;

  public static final int listItemNumber=0x7f0b05ac;

  public static final int listItemText=0x7f0b05ad;

  public static final int listMode=0x7f0b05ae;

  public static final int listText=0x7f0b05af;

  public static final int list_articles_container=0x7f0b05b0;

  public static final int list_banners_container=0x7f0b05b1;

  public static final int list_breakdowns_container=0x7f0b05b2;

  public static final int list_content=0x7f0b05b3;

  public static final int list_discount_header_small_label=0x7f0b05b4;

  public static final int list_header_title=0x7f0b05b5;

  public static final int list_item=0x7f0b05b6;

  public static final int loadableCtaButton=0x7f0b05b7;

  /**
   * loading1 and loading2 are consecutive, 0x7f0b05b8 and 0x7f0b05b9, and loadingComposeView
   * follows at 0x7f0b05ba.
   */
  public static final int loading1=0x7f0b05b8;

  public static final int loading2=0x7f0b05b9;

  public static final int loadingComposeView=0x7f0b05ba;

  public static final int loadingDescription=0x7f0b05bb;

  public static final int loadingIndicator=0x7f0b05bc;

  public static final int loading_first_page_title=0x7f0b05bd;

  public static final int loading_frame=0x7f0b05be;

  public static final int loading_spinner=0x7f0b05bf;

  public static final int locale=0x7f0b05c0;

  public static final int location=0x7f0b05c1;

  public static final int locationContentLayout=0x7f0b05c2;

  public static final int locationDescription=0x7f0b05c3;

  public static final int locationDetailsRow=0x7f0b05c4;

  public static final int locationIcon=0x7f0b05c5;

  public static final int locationLayout=0x7f0b05c6;

  public static final int locationName=0x7f0b05c7;

  public static final int locationSearchEditText=0x7f0b05c8;

  public static final int locationSearchInputField=0x7f0b05c9;

  public static final int locationSelector=0x7f0b05ca;

  public static final int locationView=0x7f0b05cb;

  public static final int locationViewContainer=0x7f0b05cc;

  public static final int location_address=0x7f0b05cd;

  public static final int location_chevron=0x7f0b05ce;

  public static final int location_icon=0x7f0b05cf;

  public static final int location_image=0x7f0b05d0;

  public static final int location_name=0x7f0b05d1;

  public static final int location_phone=0x7f0b05d2;

  public static final int location_section=0x7f0b05d3;

  public static final int location_subtitle=0x7f0b05d4;

  public static final int location_title=0x7f0b05d5;

  public static final int locator_carrier_name=0x7f0b05d6;

  public static final int locator_container=0x7f0b05d7;

  public static final int locator_number=0x7f0b05d8;

  public static final int locator_scroll_view=0x7f0b05d9;

  public static final int locators=0x7f0b05da;

  public static final int lodgingCoverAppBar=0x7f0b05db;

  public static final int lodgingCoverCollapsingToolbar=0x7f0b05dc;

  public static final int lodgingDescription=0x7f0b05dd;

  public static final int lodgingGallery=0x7f0b05de;

  public static final int lodgingNameTextView=0x7f0b05df;

  public static final int lodgingNameTextViewArea=0x7f0b05e0;

  public static final int lodgingRecommendations=0x7f0b05e1;

  public static final int lodging_count=0x7f0b05e2;

  public static final int lodging_cover_banners=0x7f0b05e3;

  public static final int lodging_cover_layout=0x7f0b05e4;

  public static final int lodging_info=0x7f0b05e5;

  public static final int lodging_list_item=0x7f0b05e6;

  public static final int lodging_recommendations_title=0x7f0b05e7;

  public static final int lodging_review_banners=0x7f0b05e8;

  public static final int lodging_wallet_icon_shimmer=0x7f0b05e9;

  public static final int lodging_wallet_text_shimmer=0x7f0b05ea;

  public static final int lodging_wallet_tip_switch_shimmer=0x7f0b05eb;

  public static final int lodgingsContainer=0x7f0b05ec;

  public static final int lodgingsGallery=0x7f0b05ed;

  public static final int lodgingsRecycler=0x7f0b05ee;

  public static final int logarithmic=0x7f0b05ef;

  public static final int logo_only=0x7f0b05f0;

  public static final int lottieView=0x7f0b05f1;

  public static final int lottie_layer_name=0x7f0b05f2;

  public static final int lowest_price_label=0x7f0b05f3;

  public static final int lowest_price_value=0x7f0b05f4;

  public static final int ltr=0x7f0b05f5;

  public static final int luggageDetailEntries=0x7f0b05f6;

  public static final int luggageFooterMessage=0x7f0b05f7;

  public static final int luggageInfoHeader=0x7f0b05f8;

  public static final int luggageInfoMessage=0x7f0b05f9;

  public static final int lvMonths=0x7f0b05fa;

  public static final int mainBadgeBackground_redesign=0x7f0b05fb;

  public static final int mainBadgeIcon=0x7f0b05fc;

  public static final int mainBadgeIcon_redesign=0x7f0b05fd;

  public static final int mainBadgeText=0x7f0b05fe;

  public static final int mainBadgeText_redesign=0x7f0b05ff;

  public static final int main_container=0x7f0b0600;

  public static final int main_scroll_view=0x7f0b0601;

  public static final int majorScheduleChangeBadge=0x7f0b0602;

  public static final int manage_schedule_change_description=0x7f0b0603;

  public static final int manage_schedule_change_title=0x7f0b0604;

  public static final int manage_trip_layout=0x7f0b0605;

  public static final int map=0x7f0b0606;

  public static final int mapArea=0x7f0b0607;

  public static final int mapButtonContainer=0x7f0b0608;

  public static final int mapButtonIcon=0x7f0b0609;

  public static final int mapContainer=0x7f0b060a;

  public static final int mapContainerOuter=0x7f0b060b;

  public static final int map_button_chevron=0x7f0b060c;

  public static final int map_first_page_error_btn_try_again=0x7f0b060d;

  public static final int mapview=0x7f0b060e;

  public static final int markersText=0x7f0b060f;

  public static final int marketPrice=0x7f0b0610;

  public static final int markwon_drawables_scheduler=0x7f0b0611;

  public static final int markwon_drawables_scheduler_last_text_hashcode=0x7f0b0612;

  public static final int masked=0x7f0b0613;

  public static final int match_constraint=0x7f0b0614;

  /**
   * match_parent is an id, 0x7f0b0615, not the platform's ViewGroup.LayoutParams.MATCH_PARENT of
   * -1. It cannot be used as a layout size.
   */
  public static final int match_parent=0x7f0b0615;

  public static final int material=0x7f0b0616;

  public static final int material_clock_display=0x7f0b0617;

  public static final int material_clock_face=0x7f0b0618;

  public static final int material_clock_hand=0x7f0b0619;

  public static final int material_clock_period_am_button=0x7f0b061a;

  public static final int material_clock_period_pm_button=0x7f0b061b;

  public static final int material_clock_period_toggle=0x7f0b061c;

  public static final int material_hour_text_input=0x7f0b061d;

  public static final int material_hour_tv=0x7f0b061e;

  public static final int material_label=0x7f0b061f;

  public static final int material_minute_text_input=0x7f0b0620;

  public static final int material_minute_tv=0x7f0b0621;

  public static final int material_textinput_timepicker=0x7f0b0622;

  public static final int material_timepicker_cancel_button=0x7f0b0623;

  public static final int material_timepicker_container=0x7f0b0624;

  public static final int material_timepicker_edit_text=0x7f0b0625;

  public static final int material_timepicker_mode_button=0x7f0b0626;

  public static final int material_timepicker_ok_button=0x7f0b0627;

  public static final int material_timepicker_view=0x7f0b0628;

  public static final int material_value_index=0x7f0b0629;

  public static final int matrix=0x7f0b062a;

  public static final int max_slider_thumb=0x7f0b062b;

  public static final int max_slider_thumb_guideline=0x7f0b062c;

  /**
   * The mdtp_ names take 30 consecutive values, from 0x7f0b062d here to mdtp_time_picker_header at
   * 0x7f0b064a.
   */
  public static final int mdtp_am_label=0x7f0b062d;

  public static final int mdtp_ampm_layout=0x7f0b062e;

  public static final int mdtp_animator=0x7f0b062f;

  public static final int mdtp_cancel=0x7f0b0630;

  public static final int mdtp_center_view=0x7f0b0631;

  public static final int mdtp_date_picker_day=0x7f0b0632;

  public static final int mdtp_date_picker_header=0x7f0b0633;

  public static final int mdtp_date_picker_month=0x7f0b0634;

  public static final int mdtp_date_picker_month_and_day=0x7f0b0635;

  public static final int mdtp_date_picker_year=0x7f0b0636;

  public static final int mdtp_day_picker_selected_date_layout=0x7f0b0637;

  public static final int mdtp_done_background=0x7f0b0638;

  public static final int mdtp_hour_space=0x7f0b0639;

  public static final int mdtp_hours=0x7f0b063a;

  public static final int mdtp_minutes=0x7f0b063b;

  public static final int mdtp_minutes_space=0x7f0b063c;

  public static final int mdtp_month_text_view=0x7f0b063d;

  public static final int mdtp_next_month_arrow=0x7f0b063e;

  public static final int mdtp_ok=0x7f0b063f;

  public static final int mdtp_pm_label=0x7f0b0640;

  public static final int mdtp_previous_month_arrow=0x7f0b0641;

  public static final int mdtp_seconds=0x7f0b0642;

  public static final int mdtp_seconds_space=0x7f0b0643;

  public static final int mdtp_separator=0x7f0b0644;

  public static final int mdtp_separator_seconds=0x7f0b0645;

  public static final int mdtp_time_display=0x7f0b0646;

  public static final int mdtp_time_display_background=0x7f0b0647;

  public static final int mdtp_time_picker=0x7f0b0648;

  public static final int mdtp_time_picker_dialog=0x7f0b0649;

  public static final int mdtp_time_picker_header=0x7f0b064a;

  public static final int media_actions=0x7f0b064b;

  public static final int media_controller_compat_view_tag=0x7f0b064c;

  public static final int membershipAirlineCodeTextView=0x7f0b064d;

  public static final int membershipNumberErrorIndicatingInputField=0x7f0b064e;

  public static final int membershipNumberField=0x7f0b064f;

  public static final int membershipNumberTextView=0x7f0b0650;

  public static final int membershipSearchInputField=0x7f0b0651;

  public static final int membershipsRecyclerView=0x7f0b0652;

  public static final int message=0x7f0b0653;

  public static final int message_icon=0x7f0b0654;

  public static final int message_text=0x7f0b0655;

  public static final int message_view_chat_text_view=0x7f0b0656;

  public static final int messages=0x7f0b0657;

  public static final int metricsDelegator=0x7f0b0658;

  public static final int metricsStateHolder=0x7f0b0659;

  public static final int middle=0x7f0b065a;

  public static final int middleNameField=0x7f0b065b;

  public static final int middle_name_input=0x7f0b065c;

  public static final int middle_name_label=0x7f0b065d;

  public static final int min=0x7f0b065e;

  public static final int min_slider_thumb=0x7f0b065f;

  public static final int min_slider_thumb_guideline=0x7f0b0660;

  public static final int mini=0x7f0b0661;

  public static final int minutePicker=0x7f0b0662;

  public static final int missed_connection_info_layout=0x7f0b0663;

  public static final int missed_connection_layout=0x7f0b0664;

  public static final int modifiedArrivalTime=0x7f0b0665;

  public static final int modifiedDepartureTime=0x7f0b0666;

  public static final int modified_status_tag=0x7f0b0667;

  public static final int modifyPhoneButton=0x7f0b0668;

  public static final int modifyPhoneButtonFrame=0x7f0b0669;

  public static final int monochrome=0x7f0b066a;

  public static final int monthName=0x7f0b066b;

  public static final int month_grid=0x7f0b066c;

  public static final int month_navigation_bar=0x7f0b066d;

  public static final int month_navigation_fragment_toggle=0x7f0b066e;

  public static final int month_navigation_next=0x7f0b066f;

  public static final int month_navigation_previous=0x7f0b0670;

  public static final int month_title=0x7f0b0671;

  public static final int moreFiltersButton=0x7f0b0672;

  public static final int motionLayout=0x7f0b0673;

  public static final int motionToolbar=0x7f0b0674;

  public static final int motion_base=0x7f0b0675;

  /**
   * The mtrl_ names take 23 consecutive values, from 0x7f0b0676 here to
   * mtrl_view_tag_bottom_padding at 0x7f0b068c.
   */
  public static final int mtrl_anchor_parent=0x7f0b0676;

  public static final int mtrl_calendar_day_selector_frame=0x7f0b0677;

  public static final int mtrl_calendar_days_of_week=0x7f0b0678;

  public static final int mtrl_calendar_frame=0x7f0b0679;

  public static final int mtrl_calendar_main_pane=0x7f0b067a;

  public static final int mtrl_calendar_months=0x7f0b067b;

  public static final int mtrl_calendar_selection_frame=0x7f0b067c;

  public static final int mtrl_calendar_text_input_frame=0x7f0b067d;

  public static final int mtrl_calendar_year_selector_frame=0x7f0b067e;

  public static final int mtrl_card_checked_layer_id=0x7f0b067f;

  public static final int mtrl_child_content_container=0x7f0b0680;

  public static final int mtrl_internal_children_alpha_tag=0x7f0b0681;

  public static final int mtrl_motion_snapshot_view=0x7f0b0682;

  public static final int mtrl_picker_fullscreen=0x7f0b0683;

  public static final int mtrl_picker_header=0x7f0b0684;

  public static final int mtrl_picker_header_selection_text=0x7f0b0685;

  public static final int mtrl_picker_header_title_and_selection=0x7f0b0686;

  public static final int mtrl_picker_header_toggle=0x7f0b0687;

  public static final int mtrl_picker_text_input_date=0x7f0b0688;

  public static final int mtrl_picker_text_input_range_end=0x7f0b0689;

  public static final int mtrl_picker_text_input_range_start=0x7f0b068a;

  public static final int mtrl_picker_title_text=0x7f0b068b;

  public static final int mtrl_view_tag_bottom_padding=0x7f0b068c;

  public static final int multipaxEditTravelersAdults=0x7f0b068d;

  public static final int multipaxEditTravelersChildren=0x7f0b068e;

  public static final int multipaxEditTravelersInfantsInSeat=0x7f0b068f;

  public static final int multipaxEditTravelersInfantsOnLap=0x7f0b0690;

  public static final int multipaxEditTravelersOptions=0x7f0b0691;

  public static final int multipaxEditTravelersSubmit=0x7f0b0692;

  public static final int multipaxEditTravelersTitle=0x7f0b0693;

  public static final int multipaxEditTravelersWarning=0x7f0b0694;

  public static final int multiply=0x7f0b0695;

  public static final int name=0x7f0b0696;

  public static final int name_change_warning=0x7f0b0697;

  public static final int nationalIdExpiryField=0x7f0b0698;

  public static final int nationalIdExpiryInputField=0x7f0b0699;

  public static final int nationalIdNumberExpirySection=0x7f0b069a;

  public static final int nationalIdNumberField=0x7f0b069b;

  public static final int nationalIdNumberInputField=0x7f0b069c;

  public static final int nationalityField=0x7f0b069d;

  public static final int nationalityInputField=0x7f0b069e;

  public static final int nav_controller_view_tag=0x7f0b069f;

  public static final int nav_host_fragment_container=0x7f0b06a0;

  public static final int navigation_bar_item_active_indicator_view=0x7f0b06a1;

  public static final int navigation_bar_item_icon_container=0x7f0b06a2;

  public static final int navigation_bar_item_icon_view=0x7f0b06a3;

  public static final int navigation_bar_item_labels_group=0x7f0b06a4;

  public static final int navigation_bar_item_large_label_view=0x7f0b06a5;

  public static final int navigation_bar_item_small_label_view=0x7f0b06a6;

  public static final int navigation_friends=0x7f0b06a7;

  public static final int navigation_header_container=0x7f0b06a8;

  public static final int navigation_home=0x7f0b06a9;

  public static final int navigation_notifications=0x7f0b06aa;

  public static final int navigation_search=0x7f0b06ab;

  public static final int navigation_superapp=0x7f0b06ac;

  public static final int navigation_trips=0x7f0b06ad;

  public static final int navigation_watch=0x7f0b06ae;

  public static final int nearby=0x7f0b06af;

  public static final int nearby_dates_container=0x7f0b06b0;

  public static final int nearby_dates_selector=0x7f0b06b1;

  public static final int nearby_selected_img=0x7f0b06b2;

  public static final int nearby_text=0x7f0b06b3;

  public static final int never=0x7f0b06b4;

  public static final int neverCompleteToEnd=0x7f0b06b5;

  public static final int neverCompleteToStart=0x7f0b06b6;

  public static final int never_display=0x7f0b06b7;

  public static final int newFareContent=0x7f0b06b8;

  public static final int newFareTitle=0x7f0b06b9;

  public static final int newGuestLayout=0x7f0b06ba;

  public static final int newItineraryBadge=0x7f0b06bb;

  public static final int newPrice=0x7f0b06bc;

  public static final int new_badge=0x7f0b06bd;

  public static final int new_conversation_btn_layout=0x7f0b06be;

  public static final int new_flight_label=0x7f0b06bf;

  public static final int new_flight_price=0x7f0b06c0;

  public static final int new_itinerary_cta_text=0x7f0b06c1;

  public static final int nextDayWarning=0x7f0b06c2;

  public static final int next_page_error_btn_try_again=0x7f0b06c3;

  public static final int next_page_error_issues_text=0x7f0b06c4;

  public static final int next_page_error_issues_title=0x7f0b06c5;

  public static final int next_page_error_view=0x7f0b06c6;

  public static final int noBasicFaresFilter=0x7f0b06c7;

  public static final int noEditWarning=0x7f0b06c8;

  public static final int noFilterPriceText=0x7f0b06c9;

  public static final int noScroll=0x7f0b06ca;

  public static final int noState=0x7f0b06cb;

  public static final int no_additional_fees=0x7f0b06cc;

  public static final int no_additional_fees_icon=0x7f0b06cd;

  public static final int no_additional_fees_subtitle=0x7f0b06ce;

  public static final int no_items_found_view=0x7f0b06cf;

  public static final int no_network_view=0x7f0b06d0;

  public static final int no_prediction_bunny=0x7f0b06d1;

  public static final int no_prediction_contents=0x7f0b06d2;

  public static final int no_prediction_secondary_action=0x7f0b06d3;

  public static final int no_prediction_subtitle=0x7f0b06d4;

  public static final int no_prediction_title=0x7f0b06d5;

  public static final int no_prediction_view_flights=0x7f0b06d6;

  public static final int no_results_text=0x7f0b06d7;

  public static final int no_results_title=0x7f0b06d8;

  public static final int nonExistent=0x7f0b06d9;

  public static final int none=0x7f0b06da;

  public static final int normal=0x7f0b06db;

  public static final int north=0x7f0b06dc;

  public static final int not_watching_button=0x7f0b06dd;

  public static final int notification_background=0x7f0b06de;

  public static final int notification_main_column=0x7f0b06df;

  public static final int notification_main_column_container=0x7f0b06e0;

  public static final int nowrap=0x7f0b06e1;

  public static final int off=0x7f0b06e2;

  public static final int offerInfoClose=0x7f0b06e3;

  public static final int offerInfoFinePrint=0x7f0b06e4;

  public static final int offerInfoHeader=0x7f0b06e5;

  public static final int offerInfoImage=0x7f0b06e6;

  public static final int offerInfoMessage=0x7f0b06e7;

  public static final int offer_detail_icon=0x7f0b06e8;

  public static final int offer_detail_text=0x7f0b06e9;

  public static final int offline_banner=0x7f0b06ea;

  public static final int offline_image=0x7f0b06eb;

  public static final int on=0x7f0b06ec;

  public static final int onAttachStateChangeListener=0x7f0b06ed;

  public static final int onClickListener=0x7f0b06ee;

  public static final int onClickListenerKey=0x7f0b06ef;

  public static final int onDateChanged=0x7f0b06f0;

  public static final int onInterceptTouchReturnSwipe=0x7f0b06f1;

  public static final int onboardingHeaderImage=0x7f0b06f2;

  /**
   * Despite its name, one holds 0x7f0b06f3, not 1. Likewise two holds 0x7f0b0a92, not 2.
   */
  public static final int one=0x7f0b06f3;

  public static final int oneWayButton=0x7f0b06f4;

  public static final int oneWayFilter=0x7f0b06f5;

  public static final int openAllAmenities=0x7f0b06f6;

  public static final int open_graph=0x7f0b06f7;

  public static final int optionBadge=0x7f0b06f8;

  public static final int option_checkbox=0x7f0b06f9;

  public static final int option_label=0x7f0b06fa;

  public static final int option_subtitle=0x7f0b06fb;

  public static final int options=0x7f0b06fc;

  public static final int optionsLayout=0x7f0b06fd;

  /**
   * originCode (0x7f0b06fe) and origin_code (0x7f0b0700) are distinct ids, with originName at
   * 0x7f0b06ff between them.
   */
  public static final int originCode=0x7f0b06fe;

  public static final int originName=0x7f0b06ff;

  public static final int origin_code=0x7f0b0700;

  public static final int origin_name=0x7f0b0701;

  public static final int originalFlight=0x7f0b0702;

  public static final int originalPrice=0x7f0b0703;

  public static final int other_requests=0x7f0b0704;

  /**
   * outBoundSlice (0x7f0b0705) and outboundSlice (0x7f0b0710) differ only in the case of one
   * letter, and they hold different values.
   */
  public static final int outBoundSlice=0x7f0b0705;

  public static final int outboundCard=0x7f0b0706;

  public static final int outboundCheck=0x7f0b0707;

  public static final int outboundConfirmSliceHeader=0x7f0b0708;

  public static final int outboundDurationLabel=0x7f0b0709;

  public static final int outboundFlightAirlineIcon=0x7f0b070a;

  public static final int outboundFlightAirlineName=0x7f0b070b;

  public static final int outboundFlightDestination=0x7f0b070c;

  public static final int outboundFlightDuration=0x7f0b070d;

  public static final int outboundFlightSummary=0x7f0b070e;

  public static final int outboundFlightTimes=0x7f0b070f;

  public static final int outboundSlice=0x7f0b0710;

  public static final int outboundSliceTitle=0x7f0b0711;

  public static final int outboundTopDivider=0x7f0b0712;

  public static final int outerContainer=0x7f0b0713;

  public static final int outerFrame=0x7f0b0714;

  public static final int outline=0x7f0b0715;

  public static final int outward=0x7f0b0716;

  public static final int overPriceText=0x7f0b0717;

  public static final int overallPrice=0x7f0b0718;

  public static final int overlay=0x7f0b0719;

  public static final int overshoot=0x7f0b071a;

  public static final int packed=0x7f0b071b;

  public static final int page=0x7f0b071c;

  public static final int paragraph=0x7f0b071d;

  public static final int parallax=0x7f0b071e;

  public static final int parent=0x7f0b071f;

  public static final int parentPanel=0x7f0b0720;

  public static final int parentRelative=0x7f0b0721;

  public static final int parent_matrix=0x7f0b0722;

  public static final int paris_tag_view_style=0x7f0b0723;

  public static final int partition=0x7f0b0724;

  public static final int passengerAmount=0x7f0b0725;

  public static final int passengerBirthday=0x7f0b0726;

  public static final int passengerGender=0x7f0b0727;

  public static final int passengerIcon=0x7f0b0728;

  public static final int passengerLabel=0x7f0b0729;

  public static final int passengerListLayout=0x7f0b072a;

  public static final int passengerName=0x7f0b072b;

  public static final int passengerRedressNumber=0x7f0b072c;

  public static final int passengerType=0x7f0b072d;

  public static final int passengersList=0x7f0b072e;

  public static final int passengersListRecyclerView=0x7f0b072f;

  public static final int passengers_detail_view=0x7f0b0730;

  public static final int passportExpiryField=0x7f0b0731;

  public static final int passportExpiryInputField=0x7f0b0732;

  public static final int passportNumberExpirySection=0x7f0b0733;

  public static final int passportNumberField=0x7f0b0734;

  public static final int passportNumberInputField=0x7f0b0735;

  public static final int password_toggle=0x7f0b0736;

  public static final int past_freezes_container=0x7f0b0737;

  public static final int past_freezes_divider=0x7f0b0738;

  public static final int past_freezes_title=0x7f0b0739;

  public static final int past_trips_content=0x7f0b073a;

  public static final int path=0x7f0b073b;

  public static final int pathRelative=0x7f0b073c;

  public static final int pax_stepper_decrease=0x7f0b073d;

  public static final int pax_stepper_increase=0x7f0b073e;

  public static final int pax_stepper_subtitle=0x7f0b073f;

  public static final int pax_stepper_title=0x7f0b0740;

  public static final int pax_stepper_value=0x7f0b0741;

  public static final int paymentAmount=0x7f0b0742;

  public static final int paymentBreakdownScreen=0x7f0b0743;

  public static final int paymentChargeTextView=0x7f0b0744;

  public static final int paymentDetails=0x7f0b0745;

  public static final int paymentDisclaimer=0x7f0b0746;

  public static final int paymentFormScrollView=0x7f0b0747;

  public static final int paymentIcon=0x7f0b0748;

  public static final int paymentIconContainer=0x7f0b0749;

  public static final int paymentInclusionsSection=0x7f0b074a;

  /**
   * paymentMethod (0x7f0b074b) and payment_method (0x7f0b0757) are separate ids.
   */
  public static final int paymentMethod=0x7f0b074b;

  public static final int paymentMethodBrand=0x7f0b074c;

  public static final int paymentMethodChoose=0x7f0b074d;

  public static final int paymentMethodContainer=0x7f0b074e;

  public static final int paymentMethodDigits=0x7f0b074f;

  public static final int paymentMethodIcon=0x7f0b0750;

  public static final int payment_change_link=0x7f0b0751;

  public static final int payment_chevron=0x7f0b0752;

  public static final int payment_container=0x7f0b0753;

  public static final int payment_divider=0x7f0b0754;

  public static final int payment_icon=0x7f0b0755;

  public static final int payment_list_icon=0x7f0b0756;

  public static final int payment_method=0x7f0b0757;

  public static final int payment_method_limitation_view=0x7f0b0758;

  public static final int payment_method_text=0x7f0b0759;

  public static final int payment_methods=0x7f0b075a;

  public static final int payment_section=0x7f0b075b;

  public static final int payment_subtext=0x7f0b075c;

  public static final int payment_subtitle=0x7f0b075d;

  public static final int payment_swipe_arrow=0x7f0b075e;

  public static final int payment_title=0x7f0b075f;

  public static final int payment_value=0x7f0b0760;

  public static final int payment_warning=0x7f0b0761;

  public static final int paypalEmailEditText=0x7f0b0762;

  public static final int paypalEmailInputField=0x7f0b0763;

  public static final int peekHeight=0x7f0b0764;

  public static final int pending_faq=0x7f0b0765;

  public static final int pending_status_tag=0x7f0b0766;

  public static final int per_traveler_label=0x7f0b0767;

  public static final int percent=0x7f0b0768;

  public static final int personCountIcon=0x7f0b0769;

  public static final int personCountIconContainer=0x7f0b076a;

  public static final int personCountText=0x7f0b076b;

  public static final int phoneNumberField=0x7f0b076c;

  public static final int phoneNumberInputField=0x7f0b076d;

  public static final int phoneRow=0x7f0b076e;

  public static final int phoneRowWrapper=0x7f0b076f;

  public static final int picker=0x7f0b0770;

  public static final int pin=0x7f0b0771;

  public static final int placeholderImage=0x7f0b0772;

  public static final int plane_icon=0x7f0b0773;

  public static final int policies=0x7f0b0774;

  public static final int policies_recyclerview=0x7f0b0775;

  public static final int policyContent=0x7f0b0776;

  public static final int policyItems=0x7f0b0777;

  public static final int pooling_container_listener_holder_tag=0x7f0b0778;

  public static final int popup_text=0x7f0b0779;

  public static final int position=0x7f0b077a;

  public static final int postLayout=0x7f0b077b;

  public static final int postalCodeInputField=0x7f0b077c;

  public static final int predictionEntrypoint=0x7f0b077d;

  public static final int predictionTimeline=0x7f0b077e;

  public static final int predictionTimelineHeader=0x7f0b077f;

  public static final int predictionTimelineItemConnector=0x7f0b0780;

  public static final int predictionTimelineItemSubtitle=0x7f0b0781;

  public static final int predictionTimelineItemTitle=0x7f0b0782;

  public static final int predictionTimelineItems=0x7f0b0783;

  public static final int predictionTimelineSubtitle=0x7f0b0784;

  public static final int prediction_actions=0x7f0b0785;

  public static final int prediction_actions_price=0x7f0b0786;

  public static final int prediction_actions_price_freeze=0x7f0b0787;

  public static final int prediction_actions_price_freeze_carrot_cash=0x7f0b0788;

  public static final int prediction_actions_price_freeze_subtitle=0x7f0b0789;

  public static final int prediction_actions_price_freeze_title=0x7f0b078a;

  public static final int prediction_actions_pricing_disclaimer=0x7f0b078b;

  public static final int prediction_actions_recommendation=0x7f0b078c;

  public static final int prediction_actions_strikethrough_price=0x7f0b078d;

  public static final int prediction_actions_view_flights=0x7f0b078e;

  public static final int prediction_actions_view_price_freeze=0x7f0b078f;

  public static final int prediction_announcement_details=0x7f0b0790;

  public static final int prediction_contents=0x7f0b0791;

  public static final int prediction_filter_bar=0x7f0b0792;

  public static final int prediction_filter_bar_button=0x7f0b0793;

  public static final int prediction_filter_bar_text=0x7f0b0794;

  public static final int prediction_footer_icon=0x7f0b0795;

  public static final int prediction_price_barrier=0x7f0b0796;

  public static final int prediction_price_header_items=0x7f0b0797;

  public static final int prediction_timeline=0x7f0b0798;

  public static final int prediction_timeline_icon=0x7f0b0799;

  public static final int prediction_watch_snackbar=0x7f0b079a;

  public static final int prediction_watch_tip=0x7f0b079b;

  public static final int prediction_watch_tip_close=0x7f0b079c;

  public static final int price=0x7f0b079d;

  public static final int priceBreakdown=0x7f0b079e;

  public static final int priceFilterResultsText=0x7f0b079f;

  public static final int priceFooterButton=0x7f0b07a0;

  public static final int priceFreezeArrow=0x7f0b07a1;

  public static final int priceFreezeButton=0x7f0b07a2;

  public static final int priceFreezeFooterLayout=0x7f0b07a3;

  public static final int priceFreezeIcon=0x7f0b07a4;

  public static final int priceFreezeSubtitle=0x7f0b07a5;

  /**
   * priceFreezeTitle (0x7f0b07a6) and price_freeze_title (0x7f0b07d0) are 42 apart. They name
   * different ids.
   */
  public static final int priceFreezeTitle=0x7f0b07a6;

  public static final int priceOverall=0x7f0b07a7;

  public static final int priceView=0x7f0b07a8;

  public static final int priceViewBarrier=0x7f0b07a9;

  public static final int price_block_with_competitor=0x7f0b07aa;

  public static final int price_block_without_competitor=0x7f0b07ab;

  public static final int price_breakdown=0x7f0b07ac;

  public static final int price_breakdown_container=0x7f0b07ad;

  public static final int price_breakdown_label=0x7f0b07ae;

  public static final int price_change_banner=0x7f0b07af;

  public static final int price_detail_view=0x7f0b07b0;

  public static final int price_drop_banners=0x7f0b07b1;

  public static final int price_drop_celebration_icon=0x7f0b07b2;

  public static final int price_drop_celebration_text=0x7f0b07b3;

  public static final int price_filter_slider=0x7f0b07b4;

  public static final int price_freeze_chevron=0x7f0b07b5;

  public static final int price_freeze_container=0x7f0b07b6;

  public static final int price_freeze_contents=0x7f0b07b7;

  public static final int price_freeze_divider=0x7f0b07b8;

  public static final int price_freeze_entry_button=0x7f0b07b9;

  public static final int price_freeze_entry_carrot_cash=0x7f0b07ba;

  public static final int price_freeze_entry_container=0x7f0b07bb;

  public static final int price_freeze_entry_icon=0x7f0b07bc;

  public static final int price_freeze_entry_subtitle=0x7f0b07bd;

  public static final int price_freeze_entry_title=0x7f0b07be;

  public static final int price_freeze_exercise_card_after_cap_hit_message=0x7f0b07bf;

  public static final int price_freeze_exercise_card_after_cap_price_label=0x7f0b07c0;

  public static final int price_freeze_exercise_card_current_price_label=0x7f0b07c1;

  public static final int price_freeze_exercise_card_frozen_price_label=0x7f0b07c2;

  public static final int price_freeze_exercise_card_label=0x7f0b07c3;

  public static final int price_freeze_header_icon=0x7f0b07c4;

  public static final int price_freeze_header_subtitle=0x7f0b07c5;

  public static final int price_freeze_header_title=0x7f0b07c6;

  public static final int price_freeze_icon=0x7f0b07c7;

  public static final int price_freeze_price_break_down_compose_view=0x7f0b07c8;

  public static final int price_freeze_saved_icon=0x7f0b07c9;

  public static final int price_freeze_savings_celebration=0x7f0b07ca;

  public static final int price_freeze_subtitle=0x7f0b07cb;

  public static final int price_freeze_swipe_button=0x7f0b07cc;

  public static final int price_freeze_swipe_button_area=0x7f0b07cd;

  public static final int price_freeze_swipe_button_area_experiment_stub=0x7f0b07ce;

  public static final int price_freeze_swipe_button_area_stub=0x7f0b07cf;

  public static final int price_freeze_title=0x7f0b07d0;

  public static final int price_freeze_trip_summary=0x7f0b07d1;

  public static final int price_header_icon=0x7f0b07d2;

  public static final int price_header_text=0x7f0b07d3;

  public static final int price_item_name=0x7f0b07d4;

  public static final int price_item_price=0x7f0b07d5;

  public static final int price_legend=0x7f0b07d6;

  public static final int price_text=0x7f0b07d7;

  public static final int pricesArea=0x7f0b07d8;

  public static final int pricingDisclaimerOrFareBrand=0x7f0b07d9;

  public static final int primaryButton=0x7f0b07da;

  public static final int primarySignInButton=0x7f0b07db;

  public static final int primarySignInButtonApac=0x7f0b07dc;

  public static final int primary_cta=0x7f0b07dd;

  public static final int production=0x7f0b07de;

  public static final int profile_picture=0x7f0b07df;

  public static final int programDialogClose=0x7f0b07e0;

  public static final int programNameErrorIndicatingInputField=0x7f0b07e1;

  public static final int programNameTextHelperField=0x7f0b07e2;

  public static final int programNameTextView=0x7f0b07e3;

  /**
   * progressBar (0x7f0b07e4) and progress_bar (0x7f0b07e5) are consecutive but distinct.
   */
  public static final int progressBar=0x7f0b07e4;

  public static final int progress_bar=0x7f0b07e5;

  public static final int progress_circular=0x7f0b07e6;

  public static final int progress_horizontal=0x7f0b07e7;

  public static final int promotion_badges=0x7f0b07e8;

  public static final int promotion_barrier=0x7f0b07e9;

  public static final int promotion_notice=0x7f0b07ea;

  public static final int prompt=0x7f0b07eb;

  public static final int prompt_container=0x7f0b07ec;

  public static final int protectionIncluded=0x7f0b07ed;

  public static final int protection_bundle_choice_badges=0x7f0b07ee;

  public static final int protection_bundle_choice_chosen=0x7f0b07ef;

  public static final int protection_bundle_choice_description=0x7f0b07f0;

  public static final int protection_bundle_choices=0x7f0b07f1;

  public static final int protection_bundle_icon=0x7f0b07f2;

  public static final int protection_bundle_learn_more=0x7f0b07f3;

  public static final int protection_bundle_message=0x7f0b07f4;

  public static final int protection_bundle_starting_at=0x7f0b07f5;

  public static final int protection_bundle_switch=0x7f0b07f6;

  public static final int protection_bundle_title=0x7f0b07f7;

  public static final int purchase_recommendation_badge=0x7f0b07f8;

  public static final int radio=0x7f0b07f9;

  /**
   * radioButton (0x7f0b07fa) and radio_button (0x7f0b07fc) are separate, with radioGroup at
   * 0x7f0b07fb between them.
   */
  public static final int radioButton=0x7f0b07fa;

  public static final int radioGroup=0x7f0b07fb;

  public static final int radio_button=0x7f0b07fc;

  public static final int range_slider_bucketed=0x7f0b07fd;

  public static final int range_slider_graph=0x7f0b07fe;

  public static final int range_slider_widget=0x7f0b07ff;

  /**
   * ratingLayout (0x7f0b0800) and ratinglayout (0x7f0b0801) differ only in the case of one letter.
   * They are two ids.
   */
  public static final int ratingLayout=0x7f0b0800;

  public static final int ratinglayout=0x7f0b0801;

  public static final int ratings_bunny=0x7f0b0802;

  public static final int ratings_dont_show=0x7f0b0803;

  public static final int ratings_great=0x7f0b0804;

  public static final int ratings_not_great=0x7f0b0805;

  public static final int ratings_prompt=0x7f0b0806;

  public static final int ratings_title=0x7f0b0807;

  public static final int ratio=0x7f0b0808;

  public static final int rbiInfo=0x7f0b0809;

  public static final int rbiInfoHint=0x7f0b080a;

  public static final int rbiInfoHintIcon=0x7f0b080b;

  public static final int rbiInfoHintText=0x7f0b080c;

  public static final int rebookFlightsCoordinatorLayout=0x7f0b080d;

  public static final int rebookReviewRestrictions=0x7f0b080e;

  public static final int rebook_connection=0x7f0b080f;

  public static final int rebookingConnectionStep=0x7f0b0810;

  public static final int rebookingConnectionSubtitle=0x7f0b0811;

  public static final int rebookingConnectionTitle=0x7f0b0812;

  public static final int rebookingDetailEntries=0x7f0b0813;

  public static final int rebookingOnboardingFooterText=0x7f0b0814;

  public static final int rebookingOnboardingHeaderText=0x7f0b0815;

  public static final int rebookingluggageInfoClose=0x7f0b0816;

  public static final int reccoHeader=0x7f0b0817;

  public static final int reccoImage=0x7f0b0818;

  public static final int reccoInfoClose=0x7f0b0819;

  public static final int reccoTabLayout=0x7f0b081a;

  public static final int reccoViewPager=0x7f0b081b;

  public static final int recentSearchesRecycler=0x7f0b081c;

  public static final int recommendation_bunny=0x7f0b081d;

  public static final int recommendation_image=0x7f0b081e;

  public static final int recommendation_price=0x7f0b081f;

  public static final int recommendation_subtitle=0x7f0b0820;

  public static final int recommendation_title=0x7f0b0821;

  public static final int recommendations_cont=0x7f0b0822;

  public static final int recommended=0x7f0b0823;

  public static final int record_locator=0x7f0b0824;

  public static final int rectangles=0x7f0b0825;

  public static final int recyclerConfigureListenerOnlyOnce=0x7f0b0826;

  public static final int recycler_featured_cars=0x7f0b0827;

  public static final int recycler_view=0x7f0b0828;

  public static final int redressIssuingCountry=0x7f0b0829;

  public static final int redressNumberField=0x7f0b082a;

  public static final int redressNumberIssuingCountryEditText=0x7f0b082b;

  public static final int redressNumberIssuingCountryInput=0x7f0b082c;

  public static final int referralBannerEntryPoint=0x7f0b082d;

  public static final int refund_icon=0x7f0b082e;

  public static final int refund_message=0x7f0b082f;

  public static final int refund_primary_cta=0x7f0b0830;

  public static final int refund_secondary_cta=0x7f0b0831;

  public static final int refund_title=0x7f0b0832;

  public static final int reg_savings=0x7f0b0833;

  public static final int remoteUIContentBelowMap=0x7f0b0834;

  public static final int remoteUIContentTop=0x7f0b0835;

  public static final int remote_ui_content=0x7f0b0836;

  public static final int remote_ui_entry=0x7f0b0837;

  public static final int remote_ui_row_checkbox=0x7f0b0838;

  public static final int remote_ui_row_toggle=0x7f0b0839;

  public static final int remote_ui_view=0x7f0b083a;

  public static final int remoteui_fragments_container=0x7f0b083b;

  public static final int remoteui_fragments_container_with_tab_bar=0x7f0b083c;

  public static final int removeWatchButton=0x7f0b083d;

  public static final int rental_deals_container=0x7f0b083e;

  public static final int rental_info_contents=0x7f0b083f;

  public static final int reportContentFrame=0x7f0b0840;

  public static final int report_drawn=0x7f0b0841;

  public static final int requiredTripDataSupportBunny=0x7f0b0842;

  public static final int requiredTripDataSupportView=0x7f0b0843;

  public static final int resend_confirm_email=0x7f0b0844;

  public static final int resend_email_btn=0x7f0b0845;

  public static final int resend_email_info=0x7f0b0846;

  public static final int resend_email_input=0x7f0b0847;

  public static final int resend_email_title=0x7f0b0848;

  public static final int resetButton=0x7f0b0849;

  public static final int reset_filters=0x7f0b084a;

  public static final int restart=0x7f0b084b;

  public static final int restrictionBadges=0x7f0b084c;

  public static final int restrictionIcon=0x7f0b084d;

  public static final int restrictionInfoLink=0x7f0b084e;

  public static final int restrictionSubtitle=0x7f0b084f;

  public static final int restrictionTitle=0x7f0b0850;

  public static final int restrictionsCancelations=0x7f0b0851;

  public static final int restrictionsCarryOn=0x7f0b0852;

  public static final int restrictionsChanges=0x7f0b0853;

  public static final int restrictionsCheckedBags=0x7f0b0854;

  public static final int restrictionsList=0x7f0b0855;

  public static final int restrictionsSeatSelection=0x7f0b0856;

  public static final int retryView=0x7f0b0857;

  public static final int retry_conversation=0x7f0b0858;

  public static final int returnFlightsBodyText=0x7f0b0859;

  public static final int returnFlightsHeaderText=0x7f0b085a;

  public static final int reverse=0x7f0b085b;

  public static final int reverseSawtooth=0x7f0b085c;

  public static final int reviewFlightDetailsSection=0x7f0b085d;

  public static final int reviewPaymentSubtitle=0x7f0b085e;

  public static final int reviewPaymentTitle=0x7f0b085f;

  public static final int reviewPaymentToolbar=0x7f0b0860;

  public static final int review_details_entry_point=0x7f0b0861;

  public static final int review_details_price_freeze_entry=0x7f0b0862;

  public static final int review_details_swipe_button=0x7f0b0863;

  public static final int review_details_swipe_button_layout=0x7f0b0864;

  public static final int review_new_itinerary=0x7f0b0865;

  public static final int review_new_itinerary_message=0x7f0b0866;

  public static final int review_new_itinerary_refer_to_airline_message=0x7f0b0867;

  public static final int review_payment_coordinator=0x7f0b0868;

  public static final int review_total_container=0x7f0b0869;

  public static final int review_total_shop_container=0x7f0b086a;

  public static final int review_total_top_container=0x7f0b086b;

  public static final int right=0x7f0b086c;

  public static final int rightButton=0x7f0b086d;

  public static final int rightToLeft=0x7f0b086e;

  public static final int right_icon=0x7f0b086f;

  public static final int right_item=0x7f0b0870;

  public static final int right_line=0x7f0b0871;

  public static final int right_side=0x7f0b0872;

  public static final int rlInputBarDocumentView=0x7f0b0873;

  public static final int roomtype_breakfastIncluded=0x7f0b0874;

  public static final int roomtype_breakfastIncludedIcon=0x7f0b0875;

  public static final int roomtype_subtitle=0x7f0b0876;

  public static final int roomtype_title=0x7f0b0877;

  public static final int root_calendar_day_cell=0x7f0b0878;

  public static final int roundTripButton=0x7f0b0879;

  public static final int roundTripFilter=0x7f0b087a;

  public static final int rounded=0x7f0b087b;

  public static final int route=0x7f0b087c;

  public static final int routeReportPopover=0x7f0b087d;

  public static final int route_funnel_pager=0x7f0b087e;

  public static final int route_report_banner=0x7f0b087f;

  public static final int route_report_frame=0x7f0b0880;

  public static final int row=0x7f0b0881;

  public static final int row_index_key=0x7f0b0882;

  public static final int row_reverse=0x7f0b0883;

  public static final int rtl=0x7f0b0884;

  public static final int runningBunnyAnimation=0x7f0b0885;

  public static final int runningBunnyDescription=0x7f0b0886;

  public static final int runningBunnyFragment=0x7f0b0887;

  public static final int runningBunnyPreview=0x7f0b0888;

  public static final int runningBunnyView=0x7f0b0889;

  public static final int rvThumbnailAttachment=0x7f0b088a;

  public static final int rv_actions=0x7f0b088b;

  public static final int rv_articles=0x7f0b088c;

  public static final int rv_chat=0x7f0b088d;

  public static final int rv_conversation=0x7f0b088e;

  public static final int rv_kb_categories=0x7f0b088f;

  public static final int rv_mll=0x7f0b0890;

  public static final int rv_options=0x7f0b0891;

  public static final int rv_questions=0x7f0b0892;

  public static final int rv_search_articles=0x7f0b0893;

  public static final int rv_sub_categories=0x7f0b0894;

  public static final int sad_bunny_first_page=0x7f0b0895;

  public static final int sad_bunny_no_results=0x7f0b0896;

  public static final int sandbox=0x7f0b0897;

  public static final int satellite=0x7f0b0898;

  public static final int satisfaction_layout=0x7f0b0899;

  public static final int saveButton=0x7f0b089a;

  public static final int saveCtaButton=0x7f0b089b;

  public static final int saveGuestButton=0x7f0b089c;

  public static final int save_non_transition_alpha=0x7f0b089d;

  public static final int save_overlay_view=0x7f0b089e;

  public static final int saving_celebration_icon=0x7f0b089f;

  public static final int saving_celebration_text=0x7f0b08a0;

  public static final int savingsAmount=0x7f0b08a1;

  public static final int savings_badge=0x7f0b08a2;

  public static final int savings_divider=0x7f0b08a3;

  public static final int savings_summary=0x7f0b08a4;

  public static final int sawtooth=0x7f0b08a5;

  public static final int scale=0x7f0b08a6;

  public static final int schedule_change_banner=0x7f0b08a7;

  public static final int screen=0x7f0b08a8;

  public static final int scroll=0x7f0b08a9;

  public static final int scrollButton=0x7f0b08aa;

  public static final int scrollIndicatorDown=0x7f0b08ab;

  public static final int scrollIndicatorUp=0x7f0b08ac;

  /**
   * scrollView (0x7f0b08ad), scroll_view (0x7f0b08af) and scrollview (0x7f0b08b2) are three
   * separate ids.
   */
  public static final int scrollView=0x7f0b08ad;

  public static final int scroll_container=0x7f0b08ae;

  public static final int scroll_view=0x7f0b08af;

  public static final int scrollable=0x7f0b08b0;

  public static final int scrollingDrawerContainer=0x7f0b08b1;

  public static final int scrollview=0x7f0b08b2;

  public static final int search=0x7f0b08b3;

  public static final int searchBox=0x7f0b08b4;

  /**
   * searchButton (0x7f0b08b5) and search_button (0x7f0b08bc) are distinct ids, seven apart.
   */
  public static final int searchButton=0x7f0b08b5;

  public static final int searchField=0x7f0b08b6;

  public static final int searchFieldWrapper=0x7f0b08b7;

  public static final int searchHere=0x7f0b08b8;

  public static final int search_articles_view=0x7f0b08b9;

  public static final int search_badge=0x7f0b08ba;

  public static final int search_bar=0x7f0b08bb;

  public static final int search_button=0x7f0b08bc;

  public static final int search_button_icon=0x7f0b08bd;

  public static final int search_button_text=0x7f0b08be;

  public static final int search_close_btn=0x7f0b08bf;

  public static final int search_edit_frame=0x7f0b08c0;

  public static final int search_go_btn=0x7f0b08c1;

  public static final int search_here_text=0x7f0b08c2;

  public static final int search_mag_icon=0x7f0b08c3;

  public static final int search_plate=0x7f0b08c4;

  public static final int search_section=0x7f0b08c5;

  public static final int search_src_text=0x7f0b08c6;

  public static final int search_toolbar=0x7f0b08c7;

  public static final int search_voice_btn=0x7f0b08c8;

  public static final int searching=0x7f0b08c9;

  public static final int seatSelectionSubtext=0x7f0b08ca;

  public static final int seatSelectionTitle=0x7f0b08cb;

  public static final int seat_payment_contents=0x7f0b08cc;

  public static final int seat_payment_swipe_button=0x7f0b08cd;

  public static final int seat_payment_swipe_button_layout=0x7f0b08ce;

  public static final int seat_selection_body=0x7f0b08cf;

  public static final int seat_selection_contents=0x7f0b08d0;

  public static final int seat_selection_cta=0x7f0b08d1;

  public static final int seat_selection_title=0x7f0b08d2;

  public static final int seat_selection_title_cont=0x7f0b08d3;

  public static final int seatsAvailable=0x7f0b08d4;

  public static final int seatsBagsPoliciesHeader=0x7f0b08d5;

  public static final int seatsBagsPoliciesIcon=0x7f0b08d6;

  public static final int seatsBagsPoliciesPage=0x7f0b08d7;

  public static final int seatsLayout=0x7f0b08d8;

  public static final int seatsSelectionCost=0x7f0b08d9;

  public static final int seatsSelectionLabel=0x7f0b08da;

  public static final int seats_line_item=0x7f0b08db;

  public static final int seats_price=0x7f0b08dc;

  /**
   * secondStar is 0x7f0b08dd. It is larger than fourthStar, so ordering the star ids by value does
   * not give their rank.
   */
  public static final int secondStar=0x7f0b08dd;

  public static final int secondaryBadgeIcon_redesign=0x7f0b08de;

  public static final int secondaryButton=0x7f0b08df;

  public static final int secondarySignInButton=0x7f0b08e0;

  public static final int secondarySignInButtonApac=0x7f0b08e1;

  public static final int secondary_cta=0x7f0b08e2;

  public static final int sectionItems=0x7f0b08e3;

  public static final int sectionTitle=0x7f0b08e4;

  public static final int sectionTotalDisclaimer=0x7f0b08e5;

  public static final int sectionTotalTitle=0x7f0b08e6;

  public static final int sectionTotalValue=0x7f0b08e7;

  public static final int section_content=0x7f0b08e8;

  public static final int section_item_more_options=0x7f0b08e9;

  public static final int section_item_recommendation_buy=0x7f0b08ea;

  public static final int section_item_recommendation_buy_pricefreeze=0x7f0b08eb;

  public static final int section_item_star_rating=0x7f0b08ec;

  public static final int section_item_thumbnail=0x7f0b08ed;

  public static final int section_item_title=0x7f0b08ee;

  public static final int section_lines_recyclerview=0x7f0b08ef;

  public static final int section_title=0x7f0b08f0;

  public static final int sectionsAfterBannersRemoteUIContent=0x7f0b08f1;

  public static final int seeMoreDeals=0x7f0b08f2;

  public static final int see_more_amenities=0x7f0b08f3;

  public static final int see_more_fare=0x7f0b08f4;

  public static final int see_without_dates=0x7f0b08f5;

  /**
   * seek_bar (0x7f0b08f6) and seekbar (0x7f0b08f7) are two ids, and seekbar_value follows at
   * 0x7f0b08f8.
   */
  public static final int seek_bar=0x7f0b08f6;

  public static final int seekbar=0x7f0b08f7;

  public static final int seekbar_value=0x7f0b08f8;

  public static final int segment_airline_name=0x7f0b08f9;

  public static final int segment_and_warning_holder=0x7f0b08fa;

  public static final int segments=0x7f0b08fb;

  public static final int selectDriverButton=0x7f0b08fc;

  public static final int selectDriverToolbar=0x7f0b08fd;

  public static final int selectGuestButton=0x7f0b08fe;

  public static final int selectGuestToolbar=0x7f0b08ff;

  public static final int selectPaymentButton=0x7f0b0900;

  public static final int selectPaymentMethodFragment=0x7f0b0901;

  public static final int selectPersonFragment=0x7f0b0902;

  public static final int selectTheseDatesButton=0x7f0b0903;

  public static final int selectTheseDatesTwoLinesButton=0x7f0b0904;

  public static final int select_all=0x7f0b0905;

  public static final int select_dialog_listview=0x7f0b0906;

  public static final int select_filters=0x7f0b0907;

  public static final int select_time_window=0x7f0b0908;

  public static final int selected=0x7f0b0909;

  public static final int selectedFare=0x7f0b090a;

  public static final int selectedFareText=0x7f0b090b;

  public static final int selectedPassengerSummary=0x7f0b090c;

  public static final int selectionBg=0x7f0b090d;

  public static final int selectionDetails=0x7f0b090e;

  public static final int selectionText=0x7f0b090f;

  public static final int selection_type=0x7f0b0910;

  public static final int sendButtonsApac=0x7f0b0911;

  public static final int sendToEmail=0x7f0b0912;

  public static final int sendToEmailApac=0x7f0b0913;

  public static final int sendViaSmsApac=0x7f0b0914;

  public static final int sendViaWhatsAppApac=0x7f0b0915;

  /**
   * separator through separator3 take 0x7f0b0916 to 0x7f0b0919. In this run, separator + n gives
   * separatorn for n from 1 to 3.
   */
  public static final int separator=0x7f0b0916;

  public static final int separator1=0x7f0b0917;

  public static final int separator2=0x7f0b0918;

  public static final int separator3=0x7f0b0919;

  public static final int settings=0x7f0b091a;

  public static final int shareButton=0x7f0b091b;

  public static final int share_button_chevron=0x7f0b091c;

  public static final int share_info=0x7f0b091d;

  public static final int sharedValueSet=0x7f0b091e;

  public static final int sharedValueUnset=0x7f0b091f;

  public static final int shelfTabLayout=0x7f0b0920;

  public static final int shimmerContainer=0x7f0b0921;

  /**
   * The shimmer_ pairs run from 0x7f0b0922 to 0x7f0b0929. Each _1 is immediately followed by its
   * _2.
   */
  public static final int shimmer_info_1=0x7f0b0922;

  public static final int shimmer_info_2=0x7f0b0923;

  public static final int shimmer_message_1=0x7f0b0924;

  public static final int shimmer_message_2=0x7f0b0925;

  public static final int shimmer_tag_1=0x7f0b0926;

  public static final int shimmer_tag_2=0x7f0b0927;

  public static final int shimmer_title_1=0x7f0b0928;

  public static final int shimmer_title_2=0x7f0b0929;

  public static final int shortcut=0x7f0b092a;

  public static final int showCsatConfirmationFromCSatResponse=0x7f0b092b;

  public static final int showCsatResponseBottomSheet=0x7f0b092c;

  public static final int showCsatconfirmation=0x7f0b092d;

  public static final int showCustom=0x7f0b092e;

  public static final int showDialogButton=0x7f0b092f;

  public static final int showEndChatBottomSheet=0x7f0b0930;

  public static final int showErrorButton=0x7f0b0931;

  public static final int showHome=0x7f0b0932;

  public static final int showKbArticle=0x7f0b0933;

  public static final int showMLLBottomSheet=0x7f0b0934;

  public static final int showMore=0x7f0b0935;

  public static final int showTitle=0x7f0b0936;

  public static final int show_conversation=0x7f0b0937;

  public static final int show_details_arrow_icon=0x7f0b0938;

  public static final int show_less=0x7f0b0939;

  public static final int signInButtonsFrame=0x7f0b093a;

  public static final int signInButtonsFrameApac=0x7f0b093b;

  public static final int similarFlightsList=0x7f0b093c;

  public static final int simpleFlowVMButton=0x7f0b093d;

  public static final int simpleMonthView=0x7f0b093e;

  public static final int sin=0x7f0b093f;

  public static final int single=0x7f0b0940;

  public static final int single_slice_change=0x7f0b0941;

  public static final int skipCollapsed=0x7f0b0942;

  public static final int skipped=0x7f0b0943;

  public static final int slicePriceLabel=0x7f0b0944;

  public static final int sliceTitle=0x7f0b0945;

  public static final int sliceTitleHolder=0x7f0b0946;

  public static final int slice_airline_name=0x7f0b0947;

  public static final int slice_date=0x7f0b0948;

  public static final int slice_departure_location=0x7f0b0949;

  public static final int slice_icon=0x7f0b094a;

  public static final int slice_origin_section=0x7f0b094b;

  public static final int slice_time=0x7f0b094c;

  public static final int slice_title=0x7f0b094d;

  public static final int slice_warning=0x7f0b094e;

  public static final int slicesContainer=0x7f0b094f;

  public static final int slide=0x7f0b0950;

  public static final int slider_background=0x7f0b0951;

  public static final int slider_background_left=0x7f0b0952;

  public static final int slider_background_right=0x7f0b0953;

  public static final int slider_end_label=0x7f0b0954;

  public static final int slider_graph=0x7f0b0955;

  public static final int slider_mid_label=0x7f0b0956;

  public static final int slider_start_label=0x7f0b0957;

  public static final int slider_thumb=0x7f0b0958;

  public static final int slider_widget=0x7f0b0959;

  public static final int sliding_pane_detail_container=0x7f0b095a;

  public static final int sliding_pane_layout=0x7f0b095b;

  public static final int small=0x7f0b095c;

  public static final int snackbar_action=0x7f0b095d;

  public static final int snackbar_cta=0x7f0b095e;

  public static final int snackbar_image=0x7f0b095f;

  public static final int snackbar_text=0x7f0b0960;

  public static final int snap=0x7f0b0961;

  public static final int snapMargins=0x7f0b0962;

  public static final int software=0x7f0b0963;

  public static final int sold_out=0x7f0b0964;

  public static final int south=0x7f0b0965;

  public static final int space_around=0x7f0b0966;

  public static final int space_between=0x7f0b0967;

  public static final int space_evenly=0x7f0b0968;

  public static final int spacer=0x7f0b0969;

  public static final int specialTextAllStops=0x7f0b096a;

  public static final int specialTextShortLayover=0x7f0b096b;

  public static final int special_effects_controller_view_tag=0x7f0b096c;

  public static final int spherical_gl_surface_view=0x7f0b096d;

  public static final int spinner=0x7f0b096e;

  public static final int splashscreen_icon_view=0x7f0b096f;

  public static final int spline=0x7f0b0970;

  public static final int split_action_bar=0x7f0b0971;

  public static final int spread=0x7f0b0972;

  public static final int spread_inside=0x7f0b0973;

  public static final int spring=0x7f0b0974;

  public static final int square=0x7f0b0975;

  public static final int src_atop=0x7f0b0976;

  public static final int src_in=0x7f0b0977;

  public static final int src_over=0x7f0b0978;

  public static final int standalone_info_card=0x7f0b0979;

  public static final int standard=0x7f0b097a;

  public static final int starRating=0x7f0b097b;

  public static final int starRatingIcon=0x7f0b097c;

  /**
   * This lowercase start is 0x7f0b097d. It is separate from START at 0x7f0b0010.
   */
  public static final int start=0x7f0b097d;

  public static final int startBarrierForBg=0x7f0b097e;

  public static final int startGuideline=0x7f0b097f;

  public static final int startHorizontal=0x7f0b0980;

  public static final int startSubtitle=0x7f0b0981;

  public static final int startToEnd=0x7f0b0982;

  public static final int startVertical=0x7f0b0983;

  public static final int staticLayout=0x7f0b0984;

  public static final int staticPostLayout=0x7f0b0985;

  public static final int status_bar_latest_event_content=0x7f0b0986;

  public static final int status_box=0x7f0b0987;

  public static final int status_field=0x7f0b0988;

  public static final int status_label=0x7f0b0989;

  public static final int stay_duration_subtitle=0x7f0b098a;

  public static final int stay_duration_title=0x7f0b098b;

  public static final int stop=0x7f0b098c;

  public static final int stops=0x7f0b098d;

  public static final int stopsIndicator=0x7f0b098e;

  public static final int stops_filter_max_label=0x7f0b098f;

  public static final int stops_filter_mid_label=0x7f0b0990;

  public static final int stops_filter_min_label=0x7f0b0991;

  public static final int stops_filter_range_slider=0x7f0b0992;

  public static final int stops_filter_title=0x7f0b0993;

  public static final int streetAddress=0x7f0b0994;

  public static final int streetAddressEditText=0x7f0b0995;

  public static final int stretch=0x7f0b0996;

  public static final int strict_sandbox=0x7f0b0997;

  /**
   * strikeThroughPrice (0x7f0b0998) and strikethroughPrice (0x7f0b0999) differ only in the case of
   * one letter. They are distinct ids.
   */
  public static final int strikeThroughPrice=0x7f0b0998;

  public static final int strikethroughPrice=0x7f0b0999;

  public static final int strikethroughPriceLabel=0x7f0b099a;

  /**
   * sub_title (0x7f0b099b) and subtitle (0x7f0b09a1) are different ids.
   */
  public static final int sub_title=0x7f0b099b;

  public static final int submenuarrow=0x7f0b099c;

  public static final int submit=0x7f0b099d;

  public static final int submitButton=0x7f0b099e;

  public static final int submit_area=0x7f0b099f;

  public static final int subparagraph=0x7f0b09a0;

  public static final int subtitle=0x7f0b09a1;

  public static final int subtitle_barrier=0x7f0b09a2;

  public static final int success_check=0x7f0b09a3;

  public static final int summary_carousel=0x7f0b09a4;

  public static final int summary_item_cta_text=0x7f0b09a5;

  public static final int summary_item_description=0x7f0b09a6;

  public static final int summary_item_icon=0x7f0b09a7;

  public static final int summary_item_title=0x7f0b09a8;

  public static final int supportScrollUp=0x7f0b09a9;

  public static final int support_compose_view=0x7f0b09aa;

  public static final int support_funnels=0x7f0b09ab;

  public static final int support_title=0x7f0b09ac;

  public static final int surface_view=0x7f0b09ad;

  public static final int swipeArrow=0x7f0b09ae;

  /**
   * swipeButton (0x7f0b09af) and swipe_button (0x7f0b09b3) are two separate ids.
   */
  public static final int swipeButton=0x7f0b09af;

  public static final int swipeIcon=0x7f0b09b0;

  public static final int swipeLabel=0x7f0b09b1;

  public static final int swipeTitle=0x7f0b09b2;

  public static final int swipe_button=0x7f0b09b3;

  public static final int swipe_button_arrow=0x7f0b09b4;

  public static final int swipe_button_cta=0x7f0b09b5;

  public static final int swipe_button_lock=0x7f0b09b6;

  public static final int swipe_button_swipable_area=0x7f0b09b7;

  public static final int swipe_to_cancel_button=0x7f0b09b8;

  public static final int switchWidget=0x7f0b09b9;

  public static final int tabLayout=0x7f0b09ba;

  public static final int tabMode=0x7f0b09bb;

  public static final int tabs=0x7f0b09bc;

  public static final int tag=0x7f0b09bd;

  /**
   * The tag_ names run through 13 consecutive values, from 0x7f0b09be to
   * tag_window_insets_animation_callback at 0x7f0b09ca.
   */
  public static final int tag_accessibility_actions=0x7f0b09be;

  public static final int tag_accessibility_clickable_spans=0x7f0b09bf;

  public static final int tag_accessibility_heading=0x7f0b09c0;

  public static final int tag_accessibility_pane_title=0x7f0b09c1;

  public static final int tag_on_apply_window_listener=0x7f0b09c2;

  public static final int tag_on_receive_content_listener=0x7f0b09c3;

  public static final int tag_on_receive_content_mime_types=0x7f0b09c4;

  public static final int tag_screen_reader_focusable=0x7f0b09c5;

  public static final int tag_state_description=0x7f0b09c6;

  public static final int tag_transition_group=0x7f0b09c7;

  public static final int tag_unhandled_key_event_manager=0x7f0b09c8;

  public static final int tag_unhandled_key_listeners=0x7f0b09c9;

  public static final int tag_window_insets_animation_callback=0x7f0b09ca;

  public static final int tags_barrier=0x7f0b09cb;

  public static final int tags_cont=0x7f0b09cc;

  public static final int take_over_frozen_price_body=0x7f0b09cd;

  public static final int take_over_frozen_price_close_button=0x7f0b09ce;

  public static final int take_over_frozen_price_continue_action_button=0x7f0b09cf;

  public static final int take_over_frozen_price_image=0x7f0b09d0;

  public static final int take_over_frozen_price_title=0x7f0b09d1;

  public static final int takeoverHeaderImage=0x7f0b09d2;

  public static final int takeoverHeaderText=0x7f0b09d3;

  public static final int takeoverPrimaryChoiceButton=0x7f0b09d4;

  public static final int takeoverSecondaryChoiceButton=0x7f0b09d5;

  public static final int takeoverSubtitleText=0x7f0b09d6;

  public static final int takeover_close_button=0x7f0b09d7;

  public static final int takeover_items=0x7f0b09d8;

  public static final int takeover_root_view=0x7f0b09d9;

  public static final int taxIdInputField=0x7f0b09da;

  public static final int taxesAndFees=0x7f0b09db;

  public static final int taxesAndFeesCost=0x7f0b09dc;

  public static final int taxesAndFeesStatic=0x7f0b09dd;

  public static final int taxesLabel=0x7f0b09de;

  public static final int taxes_and_fees_incl=0x7f0b09df;

  public static final int teamAvatar=0x7f0b09e0;

  public static final int termsOfService=0x7f0b09e1;

  public static final int terrain=0x7f0b09e2;

  public static final int test=0x7f0b09e3;

  public static final int test_checkbox_android_button_tint=0x7f0b09e4;

  public static final int test_checkbox_app_button_tint=0x7f0b09e5;

  public static final int test_radiobutton_android_button_tint=0x7f0b09e6;

  public static final int test_radiobutton_app_button_tint=0x7f0b09e7;

  public static final int test_remote_ui=0x7f0b09e8;

  public static final int test_remote_ui_root=0x7f0b09e9;

  public static final int text=0x7f0b09ea;

  public static final int text2=0x7f0b09eb;

  public static final int textEnd=0x7f0b09ec;

  public static final int textSpacerNoButtons=0x7f0b09ed;

  public static final int textSpacerNoTitle=0x7f0b09ee;

  public static final int textStart=0x7f0b09ef;

  public static final int textTop=0x7f0b09f0;

  /**
   * textView (0x7f0b09f1), text_view (0x7f0b09f9) and textview (0x7f0b0a01) are three ids, each
   * eight apart from the next.
   */
  public static final int textView=0x7f0b09f1;

  public static final int textView_text=0x7f0b09f2;

  public static final int textWatcher=0x7f0b09f3;

  public static final int text_ai_generated=0x7f0b09f4;

  public static final int text_badge=0x7f0b09f5;

  public static final int text_input_end_icon=0x7f0b09f6;

  public static final int text_input_error_icon=0x7f0b09f7;

  public static final int text_input_start_icon=0x7f0b09f8;

  public static final int text_view=0x7f0b09f9;

  public static final int textinput_counter=0x7f0b09fa;

  public static final int textinput_error=0x7f0b09fb;

  public static final int textinput_helper_text=0x7f0b09fc;

  public static final int textinput_placeholder=0x7f0b09fd;

  public static final int textinput_prefix_text=0x7f0b09fe;

  public static final int textinput_suffix_text=0x7f0b09ff;

  public static final int texture_view=0x7f0b0a00;

  public static final int textview=0x7f0b0a01;

  public static final int thanks_text=0x7f0b0a02;

  /**
   * thirdStar is 0x7f0b0a03, the largest of the five star ids, though it is not last in rank.
   */
  public static final int thirdStar=0x7f0b0a03;

  public static final int time=0x7f0b0a04;

  public static final int timeAgeContents=0x7f0b0a05;

  public static final int timeAgeDriverAgeInput=0x7f0b0a06;

  public static final int timeAgeDriverAgeTitle=0x7f0b0a07;

  public static final int timeAgeDropOffSubtitle=0x7f0b0a08;

  public static final int timeAgeDropOffTime=0x7f0b0a09;

  public static final int timeAgeDropOffTitle=0x7f0b0a0a;

  public static final int timeAgePickupSubtitle=0x7f0b0a0b;

  public static final int timeAgePickupTime=0x7f0b0a0c;

  public static final int timeAgePickupTitle=0x7f0b0a0d;

  public static final int timeAgeSearchButton=0x7f0b0a0e;

  public static final int timeWindowLabel=0x7f0b0a0f;

  public static final int time_category_title=0x7f0b0a10;

  public static final int time_filter_max_label=0x7f0b0a11;

  public static final int time_filter_min_label=0x7f0b0a12;

  public static final int time_filter_range_slider=0x7f0b0a13;

  public static final int time_filter_title=0x7f0b0a14;

  public static final int time_row_icon=0x7f0b0a15;

  public static final int tipImageView=0x7f0b0a16;

  public static final int tipIncluded=0x7f0b0a17;

  public static final int tipTextView=0x7f0b0a18;

  public static final int tip_close=0x7f0b0a19;

  public static final int tip_icon=0x7f0b0a1a;

  public static final int tip_more_information=0x7f0b0a1b;

  public static final int tip_subtitle=0x7f0b0a1c;

  public static final int tip_switch=0x7f0b0a1d;

  public static final int tip_title=0x7f0b0a1e;

  /**
   * title, title1 and title2 are consecutive, at 0x7f0b0a1f to 0x7f0b0a21.
   */
  public static final int title=0x7f0b0a1f;

  public static final int title1=0x7f0b0a20;

  public static final int title2=0x7f0b0a21;

  public static final int titleContent=0x7f0b0a22;

  public static final int titleCta=0x7f0b0a23;

  public static final int titleDividerNoCustom=0x7f0b0a24;

  public static final int titleSeparator=0x7f0b0a25;

  public static final int title_image=0x7f0b0a26;

  public static final int title_template=0x7f0b0a27;

  public static final int title_text=0x7f0b0a28;

  public static final int title_tv=0x7f0b0a29;

  public static final int today_button=0x7f0b0a2a;

  public static final int toggle=0x7f0b0a2b;

  public static final int toggle_button_group=0x7f0b0a2c;

  public static final int tomorrow_button=0x7f0b0a2d;

  public static final int tool_text=0x7f0b0a2e;

  /**
   * toolbar is 0x7f0b0a2f (2131429935 in decimal). toolbarLayout (0x7f0b0a30) and toolbar_layout
   * (0x7f0b0a31) follow as separate ids.
   */
  public static final int toolbar=0x7f0b0a2f;

  public static final int toolbarLayout=0x7f0b0a30;

  public static final int toolbar_layout=0x7f0b0a31;

  public static final int tooltip=0x7f0b0a32;

  public static final int top=0x7f0b0a33;

  /**
   * topDivider (0x7f0b0a34) and top_divider (0x7f0b0a36) are distinct, with topPanel at 0x7f0b0a35
   * between them.
   */
  public static final int topDivider=0x7f0b0a34;

  public static final int topPanel=0x7f0b0a35;

  public static final int top_divider=0x7f0b0a36;

  public static final int top_frame=0x7f0b0a37;

  public static final int top_line_barrier=0x7f0b0a38;

  public static final int total=0x7f0b0a39;

  public static final int totalLabel=0x7f0b0a3a;

  public static final int totalPrices=0x7f0b0a3b;

  public static final int total_swipe_arrow=0x7f0b0a3c;

  public static final int touch_outside=0x7f0b0a3d;

  public static final int transitionToEnd=0x7f0b0a3e;

  public static final int transitionToStart=0x7f0b0a3f;

  public static final int transition_current_scene=0x7f0b0a40;

  public static final int transition_layout_save=0x7f0b0a41;

  public static final int transition_position=0x7f0b0a42;

  public static final int transition_scene_layoutid_cache=0x7f0b0a43;

  public static final int transition_transform=0x7f0b0a44;

  public static final int travelDates=0x7f0b0a45;

  public static final int travelDatesRecycler=0x7f0b0a46;

  public static final int travel_credit_banner=0x7f0b0a47;

  public static final int travel_credit_chevron_image_view=0x7f0b0a48;

  public static final int travel_credit_image_view=0x7f0b0a49;

  public static final int travel_credit_subtitle_view=0x7f0b0a4a;

  public static final int travel_credit_title_text_view=0x7f0b0a4b;

  public static final int travel_credit_view=0x7f0b0a4c;

  public static final int travelersBreak=0x7f0b0a4d;

  public static final int travelersIcon=0x7f0b0a4e;

  public static final int travelersSubtitle=0x7f0b0a4f;

  public static final int travelersTitle=0x7f0b0a50;

  public static final int travelers_container=0x7f0b0a51;

  public static final int travelers_count=0x7f0b0a52;

  public static final int travelers_count_icon=0x7f0b0a53;

  public static final int travelers_list_icon=0x7f0b0a54;

  public static final int travelers_subtext=0x7f0b0a55;

  public static final int travelers_swipe_arrow=0x7f0b0a56;

  public static final int travelers_title=0x7f0b0a57;

  public static final int triangle=0x7f0b0a58;

  public static final int triangle_text=0x7f0b0a59;

  public static final int tripAdvisorLogo=0x7f0b0a5a;

  public static final int tripAdvisorQualifier=0x7f0b0a5b;

  public static final int tripAdvisorRating=0x7f0b0a5c;

  public static final int tripAdvisorScore=0x7f0b0a5d;

  public static final int tripAdvisorStarContainer=0x7f0b0a5e;

  public static final int tripDetailsCancellationIcon=0x7f0b0a5f;

  public static final int tripDetailsCancellationInfoIcon=0x7f0b0a60;

  public static final int tripDetailsCarryOnBagsIcon=0x7f0b0a61;

  public static final int tripDetailsCarryOnContainer=0x7f0b0a62;

  public static final int tripDetailsChangesContainer=0x7f0b0a63;

  public static final int tripDetailsChangesIcon=0x7f0b0a64;

  public static final int tripDetailsChangesInfoIcon=0x7f0b0a65;

  public static final int tripDetailsCheckedBagsIcon=0x7f0b0a66;

  public static final int tripDetailsContainer=0x7f0b0a67;

  public static final int tripDetailsHeader=0x7f0b0a68;

  public static final int tripDetailsSeatSelectionContainer=0x7f0b0a69;

  public static final int tripDetailsSeatSelectionIcon=0x7f0b0a6a;

  public static final int tripDetailsSeatSelectionInfoIcon=0x7f0b0a6b;

  public static final int tripPrice=0x7f0b0a6c;

  public static final int tripPriceSubtitle=0x7f0b0a6d;

  /**
   * tripSummary (0x7f0b0a6e) and trip_summary (0x7f0b0a78) are separate ids ten apart.
   */
  public static final int tripSummary=0x7f0b0a6e;

  public static final int tripSummaryPriceToolbar=0x7f0b0a6f;

  public static final int tripSummaryView=0x7f0b0a70;

  public static final int tripTotal=0x7f0b0a71;

  public static final int tripTotalSubtitle=0x7f0b0a72;

  public static final int tripTypeFilters=0x7f0b0a73;

  public static final int trip_detail_fragment=0x7f0b0a74;

  public static final int trip_divider=0x7f0b0a75;

  public static final int trip_extras_divider=0x7f0b0a76;

  public static final int trip_extras_title=0x7f0b0a77;

  public static final int trip_summary=0x7f0b0a78;

  public static final int trip_summary_inbound=0x7f0b0a79;

  public static final int trip_summary_outbound=0x7f0b0a7a;

  public static final int trip_type_origin=0x7f0b0a7b;

  public static final int tripadvisorCommentsCount=0x7f0b0a7c;

  public static final int tvDocumentName=0x7f0b0a7d;

  public static final int tvDocumentSize=0x7f0b0a7e;

  public static final int tvMonthLabel=0x7f0b0a7f;

  public static final int tv_attachment_name_other=0x7f0b0a80;

  public static final int tv_attachment_name_self=0x7f0b0a81;

  public static final int tv_avatar_initials=0x7f0b0a82;

  public static final int tv_chat_deleted_message=0x7f0b0a83;

  public static final int tv_chat_ended_message=0x7f0b0a84;

  public static final int tv_chat_merged_message=0x7f0b0a85;

  public static final int tv_conversation_message=0x7f0b0a86;

  public static final int tv_conversation_title=0x7f0b0a87;

  public static final int tv_error_message=0x7f0b0a88;

  public static final int tv_high_label=0x7f0b0a89;

  public static final int tv_introduction=0x7f0b0a8a;

  public static final int tv_kb_articles=0x7f0b0a8b;

  public static final int tv_low_label=0x7f0b0a8c;

  public static final int tv_message=0x7f0b0a8d;

  public static final int tv_message_self=0x7f0b0a8e;

  public static final int tv_rating_prompt=0x7f0b0a8f;

  public static final int tv_timestamp=0x7f0b0a90;

  public static final int tv_title=0x7f0b0a91;

  public static final int two=0x7f0b0a92;

  public static final int unavailable_greeting_message=0x7f0b0a93;

  public static final int unchecked=0x7f0b0a94;

  public static final int uniform=0x7f0b0a95;

  /**
   * This lowercase unknown is 0x7f0b0a96. It is unrelated to Unknown at 0x7f0b0014.
   */
  public static final int unknown=0x7f0b0a96;

  public static final int unlabeled=0x7f0b0a97;

  public static final int unread_count_bubble=0x7f0b0a98;

  public static final int unreliableReportNotice=0x7f0b0a99;

  public static final int up=0x7f0b0a9a;

  public static final int upgradeButton=0x7f0b0a9b;

  public static final int upgradeCol=0x7f0b0a9c;

  public static final int upgradeFare=0x7f0b0a9d;

  public static final int upgradeFareText=0x7f0b0a9e;

  public static final int upgrade_chevron_image_view=0x7f0b0a9f;

  public static final int upgrade_fare_bear_image_view=0x7f0b0aa0;

  public static final int upgrade_subtitle_text_view=0x7f0b0aa1;

  public static final int upgrade_title_text_view=0x7f0b0aa2;

  public static final int upgrade_view=0x7f0b0aa3;

  public static final int useLogo=0x7f0b0aa4;

  public static final int user_email=0x7f0b0aa5;

  public static final int user_rating_slider=0x7f0b0aa6;

  public static final int value=0x7f0b0aa7;

  public static final int vertical=0x7f0b0aa8;

  public static final int vertical_only=0x7f0b0aa9;

  public static final int video_decoder_gl_surface_view=0x7f0b0aaa;

  public static final int viewDateBeginState=0x7f0b0aab;

  public static final int viewDateEndState=0x7f0b0aac;

  public static final int viewFilteredBar=0x7f0b0aad;

  public static final int viewFlightDetailsLink=0x7f0b0aae;

  public static final int viewRoomsLayout=0x7f0b0aaf;

  public static final int viewRoomsView=0x7f0b0ab0;

  public static final int viewTripDetails=0x7f0b0ab1;

  public static final int view_all_amenities=0x7f0b0ab2;

  public static final int view_itinerary_button=0x7f0b0ab3;

  public static final int view_locator_preview_1=0x7f0b0ab4;

  public static final int view_locator_preview_2=0x7f0b0ab5;

  public static final int view_offset_helper=0x7f0b0ab6;

  public static final int view_painter=0x7f0b0ab7;

  public static final int view_property_chevron=0x7f0b0ab8;

  public static final int view_property_divider=0x7f0b0ab9;

  public static final int view_property_info_chevron=0x7f0b0aba;

  public static final int view_property_info_row=0x7f0b0abb;

  public static final int view_property_info_title=0x7f0b0abc;

  public static final int view_property_row=0x7f0b0abd;

  public static final int view_property_title=0x7f0b0abe;

  public static final int view_slider=0x7f0b0abf;

  public static final int view_title=0x7f0b0ac0;

  public static final int view_transition=0x7f0b0ac1;

  /**
   * The four view_tree_ names are consecutive, from 0x7f0b0ac2 to 0x7f0b0ac5.
   */
  public static final int view_tree_lifecycle_owner=0x7f0b0ac2;

  public static final int view_tree_on_back_pressed_dispatcher_owner=0x7f0b0ac3;

  public static final int view_tree_saved_state_registry_owner=0x7f0b0ac4;

  public static final int view_tree_view_model_store_owner=0x7f0b0ac5;

  public static final int view_trip_summary_container=0x7f0b0ac6;

  public static final int viewpager=0x7f0b0ac7;

  public static final int vipBenefits=0x7f0b0ac8;

  public static final int vipSupport=0x7f0b0ac9;

  public static final int vipSupportIncluded=0x7f0b0aca;

  public static final int vip_divider=0x7f0b0acb;

  public static final int vip_row_item=0x7f0b0acc;

  public static final int vip_support_icon=0x7f0b0acd;

  public static final int vip_support_info_close=0x7f0b0ace;

  public static final int vip_support_label=0x7f0b0acf;

  /**
   * visible, at 0x7f0b0ad0, is an id. It is not the platform's View.VISIBLE value of 0.
   */
  public static final int visible=0x7f0b0ad0;

  public static final int visible_removing_fragment_view_tag=0x7f0b0ad1;

  public static final int voidableBanner=0x7f0b0ad2;

  public static final int waiting=0x7f0b0ad3;

  public static final int wallet_icon=0x7f0b0ad4;

  public static final int wallet_subtext=0x7f0b0ad5;

  public static final int wallet_text=0x7f0b0ad6;

  public static final int wallet_toggle=0x7f0b0ad7;

  public static final int wallet_toggle_header_slim=0x7f0b0ad8;

  public static final int warning=0x7f0b0ad9;

  public static final int warningText=0x7f0b0ada;

  public static final int warning_message=0x7f0b0adb;

  public static final int watchButton=0x7f0b0adc;

  public static final int watchDiscountLayout=0x7f0b0add;

  public static final int watchDiscountSavings=0x7f0b0ade;

  public static final int watchLoadingButton=0x7f0b0adf;

  public static final int watchToUnlockView=0x7f0b0ae0;

  public static final int watch_group_subtitle=0x7f0b0ae1;

  public static final int watch_group_title=0x7f0b0ae2;

  public static final int watch_list_see_prediction=0x7f0b0ae3;

  public static final int watch_list_stop_watching=0x7f0b0ae4;

  public static final int watch_row_button=0x7f0b0ae5;

  public static final int watch_row_destination_airport=0x7f0b0ae6;

  public static final int watch_row_origin_airport=0x7f0b0ae7;

  public static final int watch_row_timestamp=0x7f0b0ae8;

  public static final int watch_row_trip_status=0x7f0b0ae9;

  public static final int watch_updating_button=0x7f0b0aea;

  public static final int watching_button=0x7f0b0aeb;

  public static final int waveBackground=0x7f0b0aec;

  /**
   * webView, web_view and webview take three consecutive values: 0x7f0b0aed, 0x7f0b0aee and
   * 0x7f0b0aef. A view set up under one name is not found under the others.
   */
  public static final int webView=0x7f0b0aed;

  public static final int web_view=0x7f0b0aee;

  public static final int webview=0x7f0b0aef;

  public static final int weekdaysHeader=0x7f0b0af0;

  public static final int west=0x7f0b0af1;

  public static final int whatNextListItems=0x7f0b0af2;

  public static final int whatsNextDetailText=0x7f0b0af3;

  public static final int whatsNextHeaderDivider=0x7f0b0af4;

  public static final int whatsNextHeaderText=0x7f0b0af5;

  public static final int whatsNextListItemsDivider=0x7f0b0af6;

  public static final int when_playing=0x7f0b0af7;

  public static final int wide=0x7f0b0af8;

  public static final int window=0x7f0b0af9;

  public static final int wishlist_icon_background=0x7f0b0afa;

  public static final int wishlist_icon_container=0x7f0b0afb;

  public static final int withText=0x7f0b0afc;

  public static final int withinBounds=0x7f0b0afd;

  public static final int wrap=0x7f0b0afe;

  /**
   * wrap_content is an id, 0x7f0b0aff, not the platform's ViewGroup.LayoutParams.WRAP_CONTENT of
   * -2. It cannot be used as a layout size.
   */
  public static final int wrap_content=0x7f0b0aff;

  public static final int wrap_content_constrained=0x7f0b0b00;

  public static final int wrap_reverse=0x7f0b0b01;

  public static final int wrapped_composition_tag=0x7f0b0b02;

  public static final int wrongPhoneNumber=0x7f0b0b03;

  public static final int x_left=0x7f0b0b04;

  public static final int x_right=0x7f0b0b05;

  public static final int zero_corner_chip=0x7f0b0b06;

  public static final int zero_dollars_changes_filter_description=0x7f0b0b07;

  public static final int zero_dollars_changes_filter_title=0x7f0b0b08;

  public static final int zero_dollars_changes_switch_toggle=0x7f0b0b09;

  public static final int zipCode=0x7f0b0b0a;

  public static final int zipCodeEditText=0x7f0b0b0b;

  public static final int zoom=0x7f0b0b0c;

  /**
   * This is the highest value in the class, 0x7f0b0b0d. The block from 0x7f0b0000 to here holds
   * 2830 values with no gaps and no repeats.
   */
  public static final int zoomableHotelImage=0x7f0b0b0d;

  /**
   * This constructor is the only one and it is private, so no code outside the class can create an
   * instance. It has an empty body because the class holds nothing but static constants.
   */
  private R$id() {}
}
