/*
 * Wraps an AutoValue_NetFareResponse_Available for Android parceling by passing it to the
 * NetFareResponse$Available$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class AutoValue_NetFareResponse_Available$$Parcelable extends NetFareResponse$Available$$Parcelable {

  public AutoValue_NetFareResponse_Available$$Parcelable(AutoValue_NetFareResponse_Available netFareResponse$Available) {
    super(netFareResponse$Available);
  }
}
