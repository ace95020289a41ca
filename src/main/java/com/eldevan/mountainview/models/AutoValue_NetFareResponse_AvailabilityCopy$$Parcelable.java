/*
 * Wraps an AutoValue_NetFareResponse_AvailabilityCopy for Android parceling by passing it to the
 * NetFareResponse$AvailabilityCopy$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class AutoValue_NetFareResponse_AvailabilityCopy$$Parcelable extends NetFareResponse$AvailabilityCopy$$Parcelable {

  public AutoValue_NetFareResponse_AvailabilityCopy$$Parcelable(AutoValue_NetFareResponse_AvailabilityCopy netFareResponse$AvailabilityCopy) {
    super(netFareResponse$AvailabilityCopy);
  }
}
