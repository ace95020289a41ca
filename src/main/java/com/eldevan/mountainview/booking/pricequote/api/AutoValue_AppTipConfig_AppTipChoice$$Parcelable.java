/*
 * Wraps an AppTipChoice value object for parceling by passing it to the superclass constructor
 * unchanged.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_AppTipConfig_AppTipChoice$$Parcelable extends AppTipConfig$AppTipChoice$$Parcelable {

    public AutoValue_AppTipConfig_AppTipChoice$$Parcelable(AutoValue_AppTipConfig_AppTipChoice object) {
        super(object);
    }

}
