/*
 * Wraps an AppTipText value object for parceling by passing it unchanged to the superclass
 * constructor.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class AutoValue_AppTipConfig_AppTipText$$Parcelable extends AppTipConfig$AppTipText$$Parcelable {

    public AutoValue_AppTipConfig_AppTipText$$Parcelable(AutoValue_AppTipConfig_AppTipText object) {
        super(object);
    }

}
