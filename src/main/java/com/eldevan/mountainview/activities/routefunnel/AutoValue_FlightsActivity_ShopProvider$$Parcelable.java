/*
 * Adapts the superclass parcel wrapper to take the concrete shop value type, passing the instance
 * to the superclass constructor.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

public class AutoValue_FlightsActivity_ShopProvider$$Parcelable
    extends FlightsActivity$ShopProvider$$Parcelable {
  public AutoValue_FlightsActivity_ShopProvider$$Parcelable(
      com.eldevan.mountainview.activities.RouteFunnel.AutoValue_FlightsActivity_ShopProvider input) {
    super(input);
  }
}
