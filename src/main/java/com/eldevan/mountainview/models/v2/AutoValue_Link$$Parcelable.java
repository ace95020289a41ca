/*
 * Passes an AutoValue_Link unchanged to the Link$$Parcelable constructor and adds no state.
 */
package com.eldevan.mountainview.models.v2;

@SuppressWarnings("unused") public class AutoValue_Link$$Parcelable extends Link$$Parcelable {
    public AutoValue_Link$$Parcelable(AutoValue_Link input) {
        super(input);
    }
}
