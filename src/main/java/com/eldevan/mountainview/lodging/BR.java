/*
 * Holds int constants for bindable property names, numbered 0 to 69 with no gaps, and one generic
 * helper, as, which returns the outcome of a cast as an Option. Ids 1 to 60 are in alphabetical
 * order, and 61 to 69 form a second alphabetical run after them, so a name's alphabetical position
 * does not predict its id.
 */
package com.eldevan.mountainview.lodging;

import com.eldevan.mountainview.utils.Option;

/**
 * Option-flavored version of the cast operator.
 * Returns {@link Option.Some} wrapping the object if it is an instance of the given class, else {@link Option#none()}.
 */
public final class BR {

    // Ids of the bindable names that this module's bindings set and notify, as the registry's BR
    // lookup lists them. Id 0 means every property changed.
    public static final int _all = 0;
    /**
     * These are compile-time constants, so Java copies their values into every class that uses
     * them. Renumbering one takes effect only after those classes are recompiled too.
     */
    public static final int action = 1;
    public static final int adapter = 2;
    public static final int backgroundColor = 3;
    public static final int banner = 4;
    public static final int banners = 5;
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
    public static final int disclaimer = 18;
    public static final int discount = 19;
    public static final int discountIcon = 20;
    public static final int dotVisibility = 21;
    public static final int favoritesActiveTab = 22;
    public static final int flowCoordinator = 23;
    public static final int footerComponent = 24;
    public static final int formattedPrice = 25;
    public static final int gridVipSupportDetails = 26;
    public static final int hotelConfirmationId = 27;
    public static final int iconsState = 28;
    public static final int id = 29;
    public static final int information = 30;
    public static final int isSelected = 31;
    public static final int item = 32;
    public static final int lineItem = 33;
    public static final int loaded = 34;
    public static final int model = 35;
    public static final int navigation = 36;
    public static final int onClick = 37;
    public static final int onClose = 38;
    public static final int onImageLoadFailed = 39;
    public static final int paymentMethod = 40;
    public static final int position = 41;
    public static final int protection = 42;
    public static final int regularSavings = 43;
    public static final int row = 44;
    public static final int scrollingState = 45;
    public static final int showButton = 46;
    public static final int showDialog = 47;
    public static final int showGuestCount = 48;
    public static final int state = 49;
    public static final int subtitle = 50;
    public static final int summary = 51;
    public static final int takeover = 52;
    public static final int text = 53;
    public static final int textAlignment = 54;
    public static final int textOff = 55;
    public static final int textcolor = 56;
    public static final int timeFormatter = 57;
    public static final int title = 58;
    public static final int tooltip = 59;
    public static final int watchState = 60;
    public static final int amenitiesState = 61;
    public static final int countDown = 62;
    public static final int dayRange = 63;
    public static final int hiddenRatesState = 64;
    public static final int isBooked = 65;
    public static final int location = 66;
    public static final int locationState = 67;
    public static final int name = 68;
    public static final int protections = 69;


    /**
     * The cast is unchecked at compile time, but the isAssignableFrom test has already proven it.
     * For example, as("x", CharSequence.class) gives Some, while as("x", Integer.class) gives
     * none. as(5, int.class) also gives none, because Integer.class is not assignable to the
     * primitive int.class.
     */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> as(Object obj, Class<T> clazz) {
        // A null obj short-circuits to none without touching clazz. When obj is non-null, clazz
        // must also be non-null, or the call throws a NullPointerException.
        if (obj != null && clazz.isAssignableFrom(obj.getClass())) {
            return new Option.Some<>((T) obj);
        }
        return Option.none();
    }
}
