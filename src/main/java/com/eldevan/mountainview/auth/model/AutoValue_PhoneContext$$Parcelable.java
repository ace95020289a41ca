/*
 * Wraps the concrete phone context for parceling through the shared PhoneContext parcel wrapper.
 */
package com.eldevan.mountainview.auth.model;

public class AutoValue_PhoneContext$$Parcelable extends PhoneContext$$Parcelable {

    public AutoValue_PhoneContext$$Parcelable(AutoValue_PhoneContext autoValue_PhoneContext) {
        super(autoValue_PhoneContext);
    }
}
