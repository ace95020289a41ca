/*
 * Wraps an AutoValue_Reason_ContactSupport by passing it unchanged to the
 * Reason$ContactSupport$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_Reason_ContactSupport$$Parcelable extends  Reason$ContactSupport$$Parcelable {

    public AutoValue_Reason_ContactSupport$$Parcelable(AutoValue_Reason_ContactSupport autoValue_Reason_ContactSupport) {
        super(autoValue_Reason_ContactSupport);
    }
}
