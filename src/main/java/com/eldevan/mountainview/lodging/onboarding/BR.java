/*
 * Holds int ids for bindable property and variable names. Data binding code passes these ids to
 * notifyPropertyChanged and setVariable to say which value changed or is being set. Each name maps
 * to one fixed id, and the class holds nothing but these constants.
 */
package com.eldevan.mountainview.lodging.onboarding;

/**
 * Ids of the bindable names that the onboarding bindings set and notify. Id 0 means every
 * property changed; the others follow the names' order, as the registry's BR lookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int action = 1;

  public static final int adapter = 2;

  public static final int backgroundColor = 3;

  public static final int banner = 4;

  /**
   * banners (5) is a separate id from banner (4); names that differ by one letter never share an
   * id.
   */
  public static final int banners = 5;

  /**
   * bgcolor (6) and backgroundColor (3) are different names, so they get different ids.
   */
  public static final int bgcolor = 6;

  public static final int bitmapModifier = 7;

  public static final int buttonState = 8;

  public static final int calendar = 9;

  public static final int carouselTitleText = 10;

  public static final int carrotCashSavings = 11;

  public static final int chip = 12;

  public static final int choice = 13;

  public static final int context = 14;

  public static final int cta = 15;

  public static final int data = 16;

  public static final int details = 17;

  public static final int discountIcon = 18;

  public static final int dotVisibility = 19;

  public static final int footerComponent = 20;

  public static final int formattedPrice = 21;

  public static final int gridVipSupportDetails = 22;

  public static final int iconsState = 23;

  /**
   * A bindable named id, unrelated to Android view ids in R.
   */
  public static final int id = 24;

  public static final int information = 25;

  public static final int isPoliciesExpandable = 26;

  public static final int isPositive = 27;

  public static final int isSelected = 28;

  public static final int item = 29;

  public static final int lineItem = 30;

  public static final int model = 31;

  public static final int navigation = 32;

  public static final int onClick = 33;

  public static final int onClose = 34;

  public static final int onImageLoadFailed = 35;

  public static final int overlayAlpha = 36;

  public static final int paymentMethod = 37;

  public static final int protection = 38;

  public static final int protections = 39;

  public static final int regularSavings = 40;

  public static final int row = 41;

  public static final int scrollingState = 42;

  public static final int sectionState = 43;

  public static final int showButton = 44;

  public static final int showDialog = 45;

  /**
   * Id for variables named state, such as the State.Loaded that the watch list binding's setState
   * sets.
   */
  public static final int state = 46;

  public static final int subtitle = 47;

  public static final int summary = 48;

  public static final int support = 49;

  public static final int takeover = 50;

  public static final int text = 51;

  public static final int textAlignment = 52;

  public static final int textOff = 53;

  /**
   * Lookup is by exact name, so the all-lower-case textcolor is its own entry.
   */
  public static final int textcolor = 54;

  public static final int timeFormatter = 55;

  public static final int title = 56;

  public static final int tooltip = 57;

  /**
   * 58 is the highest id here. These are compile-time constants, which Java inlines into callers,
   * so changing a value requires recompiling those callers.
   */
  public static final int watchState = 58;
}
