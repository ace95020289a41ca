/*
 * Wraps an AppToggleTip value object for parceling by handing it to the superclass constructor
 * unchanged.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_AppTipConfig_AppToggleTip$$Parcelable extends AppTipConfig$AppToggleTip$$Parcelable {

    public AutoValue_AppTipConfig_AppToggleTip$$Parcelable(AutoValue_AppTipConfig_AppToggleTip object) {
        super(object);
    }

}
