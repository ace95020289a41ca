/*
 * Each field is a compile-time int constant that gives one bindable name an id, which bindings use
 * to route a value in setVariable and to report it with notifyPropertyChanged. Java copies the
 * value of such a constant into every class that reads it, so a changed number reaches a caller
 * only once that caller is compiled again.
 */
package com.eldevan.lodging_trip_insurance;

/**
 * Ids of the bindable names that the trip insurance bindings set and notify. Id 0 means every
 * property changed; the others follow the names' order, as the registry's BR lookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int amenitiesState = 2;

  public static final int banner = 3;

  public static final int banners = 4;

  public static final int bgcolor = 5;

  public static final int bitmapModifier = 6;

  public static final int carrotCashSavings = 7;

  public static final int countDown = 8;

  public static final int cta = 9;

  public static final int dayRange = 10;

  public static final int details = 11;

  public static final int discountIcon = 12;

  public static final int extraDetailsText = 13;

  public static final int formattedPrice = 14;

  public static final int hiddenRatesState = 15;

  public static final int id = 16;

  public static final int information = 17;

  public static final int isBooked = 18;

  /**
   * The benefits row binding keeps its bindable value in the field mItem, which it reads and
   * writes through getItem and setItem.
   */
  public static final int item = 19;

  public static final int lineItem = 20;

  public static final int location = 21;

  public static final int locationState = 22;

  public static final int model = 23;

  public static final int name = 24;

  public static final int paymentMethod = 25;

  public static final int position = 26;

  public static final int regularSavings = 27;

  public static final int row = 28;

  public static final int showButton = 29;

  /**
   * FragmentResidenceConfirmationBindingImpl uses this id twice: setVariable compares it to send a
   * value on to setState, and setState passes it to notifyPropertyChanged.
   */
  public static final int state = 30;

  public static final int support = 31;

  public static final int takeover = 32;

  public static final int textcolor = 33;

  public static final int timeFormatter = 34;

  public static final int title = 35;

  public static final int tooltip = 36;

  public static final int watchState = 37;
}
