/*
 * Wraps an AutoValue_ActionsAvailability by handing it unchanged to the
 * ActionsAvailability$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

public class AutoValue_ActionsAvailability$$Parcelable extends  ActionsAvailability$$Parcelable {

    public AutoValue_ActionsAvailability$$Parcelable(AutoValue_ActionsAvailability autoValue_ActionsAvailability) {
        super(autoValue_ActionsAvailability);
    }
}
