/*
 * Wraps an AutoValue_NetFareRequest for Android parceling by passing it to the
 * NetFareRequest$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class AutoValue_NetFareRequest$$Parcelable extends NetFareRequest$$Parcelable {

  public AutoValue_NetFareRequest$$Parcelable(AutoValue_NetFareRequest netFareRequest) {
    super(netFareRequest);
  }
}
