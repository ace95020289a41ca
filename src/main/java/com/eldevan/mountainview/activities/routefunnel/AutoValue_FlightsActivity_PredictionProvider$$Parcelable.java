/*
 * Adapts the superclass parcel wrapper to take the concrete prediction value type, handing the
 * instance directly to the superclass constructor.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

public class AutoValue_FlightsActivity_PredictionProvider$$Parcelable
    extends FlightsActivity$PredictionProvider$$Parcelable {
  public AutoValue_FlightsActivity_PredictionProvider$$Parcelable(
      com.eldevan.mountainview.activities.RouteFunnel.AutoValue_FlightsActivity_PredictionProvider input) {
    super(input);
  }
}
