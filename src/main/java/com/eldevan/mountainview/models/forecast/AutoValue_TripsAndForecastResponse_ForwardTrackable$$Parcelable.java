/*
 * Parcel wrapper for the concrete ForwardTrackable class; it only hands the instance to
 * TripsAndForecastResponse$ForwardTrackable$$Parcelable.
 */
package com.eldevan.mountainview.models.forecast;

public class AutoValue_TripsAndForecastResponse_ForwardTrackable$$Parcelable extends TripsAndForecastResponse$ForwardTrackable$$Parcelable
{

  public AutoValue_TripsAndForecastResponse_ForwardTrackable$$Parcelable(AutoValue_TripsAndForecastResponse_ForwardTrackable input)
  {
    super(input);
  }

}
