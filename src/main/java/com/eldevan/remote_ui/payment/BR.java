/*
 * Declares one int constant for each property name, 129 in total, numbered 0 to 128 in the names'
 * sorted order with no gaps; the names and numbers match the BR class of the navigation package
 * one for one. Each field is a static final int with a constant initializer, so Java copies the
 * value into every class that uses it, and a renumbering only reaches those classes when they are
 * recompiled.
 */
package com.eldevan.remote_ui.payment;

/**
 * Contains nothing but these fields. The DataBinderMapperImpl of this package keeps its own
 * id-to-name table in InnerBrLookup with different numbers, for instance 16 for state where this
 * class has 109.
 */
public class BR {
  /**
   * The underscore ranks ahead of the lowercase first letters of every other name, so _all takes
   * 0, the same id InnerBrLookup gives "_all".
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int adapter = 2;

  public static final int amenity = 3;

  public static final int announcementRows = 4;

  public static final int article = 5;

  public static final int backgroundColor = 6;

  public static final int badgeText = 7;

  /**
   * Singular and plural names are distinct, so banner is 8 and banners 9; item and items likewise
   * hold 56 and 57.
   */
  public static final int banner = 8;

  public static final int banners = 9;

  public static final int bgcolor = 10;

  public static final int bitmapModifier = 11;

  public static final int buttonState = 12;

  public static final int calendar = 13;

  public static final int cancelCtaText = 14;

  public static final int carouselTitleText = 15;

  public static final int carrotCashSavings = 16;

  public static final int cheaperFlightsListener = 17;

  public static final int chip = 18;

  public static final int choice = 19;

  public static final int context = 20;

  public static final int continueCtaText = 21;

  public static final int copy = 22;

  public static final int creditBanner = 23;

  public static final int cta = 24;

  public static final int ctaBanner = 25;

  public static final int data = 26;

  public static final int decorations = 27;

  public static final int description = 28;

  public static final int details = 29;

  public static final int discount = 30;

  public static final int discountIcon = 31;

  public static final int discounts = 32;

  public static final int dotVisibility = 33;

  public static final int drawer = 34;

  public static final int drawerArgs = 35;

  public static final int fare = 36;

  public static final int fareAnnouncementBanners = 37;

  public static final int favoritesActiveTab = 38;

  public static final int flightDetails = 39;

  public static final int footerComponent = 40;

  public static final int formattedPrice = 41;

  public static final int formatter = 42;

  public static final int frozenClickListener = 43;

  public static final int gridVipSupportDetails = 44;

  public static final int header = 45;

  public static final int helpCenterArticles = 46;

  public static final int homesCrossSellData = 47;

  public static final int icon = 48;

  public static final int iconsState = 49;

  public static final int id = 50;

  public static final int image = 51;

  public static final int information = 52;

  public static final int isInbound = 53;

  public static final int isSelected = 54;

  public static final int isSelfTransferWarning = 55;

  public static final int item = 56;

  public static final int items = 57;

  public static final int layoverText = 58;

  public static final int level = 59;

  public static final int lineItem = 60;

  public static final int loaded = 61;

  /**
   * Only the case of one letter separates mainTitle from maintitle; comparing character codes puts
   * uppercase T (84) before lowercase t (116), so mainTitle is 62 and maintitle 63.
   */
  public static final int mainTitle = 62;

  public static final int maintitle = 63;

  public static final int model = 64;

  public static final int multicityFlightSelectionState = 65;

  public static final int navigation = 66;

  public static final int onCancel = 67;

  public static final int onClick = 68;

  public static final int onClickCta = 69;

  public static final int onClose = 70;

  public static final int onContinue = 71;

  public static final int onImageLoadFailed = 72;

  public static final int onSelfServiceClicked = 73;

  public static final int onShareClick = 74;

  public static final int originalFarePricingCopy = 75;

  public static final int outboundFlightDetails = 76;

  public static final int params = 77;

  public static final int passenger = 78;

  public static final int pastItems = 79;

  public static final int paymentMethod = 80;

  /**
   * pfBreakdown (81) sorts after paymentMethod (80) and before position (82), since f comes after
   * a and before o.
   */
  public static final int pfBreakdown = 81;

  public static final int position = 82;

  public static final int priceFreezeBreakdowns = 83;

  public static final int priceFreezeEntryView = 84;

  public static final int priceFreezeState = 85;

  public static final int protection = 86;

  public static final int refundPromptView = 87;

  public static final int regularSavings = 88;

  public static final int restrictions = 89;

  public static final int row = 90;

  public static final int screenContent = 91;

  public static final int scrollingState = 92;

  public static final int searchQuery = 93;

  public static final int seats = 94;

  public static final int section = 95;

  public static final int segment = 96;

  public static final int selectableSlice = 97;

  public static final int selfServiceTakerOverContinue = 98;

  public static final int shareText = 99;

  public static final int showButton = 100;

  public static final int showDialog = 101;

  public static final int showGuestCount = 102;

  public static final int showRecommended = 103;

  public static final int showSegmentDetailsArrow = 104;

  /**
   * sliceDetails sits between slice (105) and slices (107) at 106, because uppercase D sorts
   * before lowercase s.
   */
  public static final int slice = 105;

  public static final int sliceDetails = 106;

  public static final int slices = 107;

  public static final int spanCount = 108;

  public static final int state = 109;

  public static final int submitCallback = 110;

  public static final int subtitle = 111;

  public static final int summary = 112;

  public static final int swipeState = 113;

  public static final int tagHandler = 114;

  public static final int takeover = 115;

  public static final int text = 116;

  public static final int textAlignment = 117;

  /**
   * Uppercase O (79) sorts before lowercase c (99), which is why textOff is 118 and textcolor 119.
   */
  public static final int textOff = 118;

  public static final int textcolor = 119;

  public static final int timeFormatter = 120;

  public static final int timeline = 121;

  public static final int title = 122;

  public static final int tooltip = 123;

  public static final int topBanner = 124;

  public static final int trip = 125;

  public static final int tripPart = 126;

  public static final int warning = 127;

  /**
   * As the last name in the order, watchState carries the top id, 128; with _all at 0 that bounds
   * the whole range.
   */
  public static final int watchState = 128;
}
