/*
 * Lets an AutoValue_CarrierLink be parceled by handing it to the CarrierLink parcel wrapper, which
 * does all of the writing and reading.
 */
package com.eldevan.mountainview.models.carrier;

public class AutoValue_CarrierLink$$Parcelable
    extends CarrierLink$$Parcelable
{


    public AutoValue_CarrierLink$$Parcelable(AutoValue_CarrierLink carrierLink$$autovalue$$0) {
        super(carrierLink$$autovalue$$0);
    }

}
