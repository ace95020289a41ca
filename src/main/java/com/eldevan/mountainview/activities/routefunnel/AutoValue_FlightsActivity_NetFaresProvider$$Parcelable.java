/*
 * Adapts the superclass parcel wrapper to take the concrete net-fares value type, passing the
 * instance straight to the superclass constructor.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

public class AutoValue_FlightsActivity_NetFaresProvider$$Parcelable
    extends FlightsActivity$NetFaresProvider$$Parcelable {
  public AutoValue_FlightsActivity_NetFaresProvider$$Parcelable(
      com.eldevan.mountainview.activities.RouteFunnel.AutoValue_FlightsActivity_NetFaresProvider input) {
    super(input);
  }
}
