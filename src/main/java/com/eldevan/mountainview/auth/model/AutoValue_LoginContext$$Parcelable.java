/*
 * Wraps the concrete login context for parceling through the shared LoginContext parcel wrapper.
 */
package com.eldevan.mountainview.auth.model;

public class AutoValue_LoginContext$$Parcelable extends LoginContext$$Parcelable {

    public AutoValue_LoginContext$$Parcelable(AutoValue_LoginContext autoValue_LoginContext) {
        super(autoValue_LoginContext);
    }
}
