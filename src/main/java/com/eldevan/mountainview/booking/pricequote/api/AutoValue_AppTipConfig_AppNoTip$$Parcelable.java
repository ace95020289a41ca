/*
 * Wraps an AppNoTip value object for parceling by handing it straight to the superclass
 * constructor.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_AppTipConfig_AppNoTip$$Parcelable extends AppTipConfig$AppNoTip$$Parcelable {

    public AutoValue_AppTipConfig_AppNoTip$$Parcelable(AutoValue_AppTipConfig_AppNoTip object) {
        super(object);
    }

}
