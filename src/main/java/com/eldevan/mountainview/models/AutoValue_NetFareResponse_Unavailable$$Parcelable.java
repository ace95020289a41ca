/*
 * Wraps an AutoValue_NetFareResponse_Unavailable for Android parceling by passing it to the
 * NetFareResponse$Unavailable$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class AutoValue_NetFareResponse_Unavailable$$Parcelable extends NetFareResponse$Unavailable$$Parcelable {

  public AutoValue_NetFareResponse_Unavailable$$Parcelable(AutoValue_NetFareResponse_Unavailable netFareResponse$Unavailable) {
    super(netFareResponse$Unavailable);
  }
}
