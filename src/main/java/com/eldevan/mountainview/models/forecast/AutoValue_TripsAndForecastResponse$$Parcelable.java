/*
 * Parcel wrapper for the concrete value class; TripsAndForecastResponse$$Parcelable does all
 * parcel work.
 */
package com.eldevan.mountainview.models.forecast;

public class AutoValue_TripsAndForecastResponse$$Parcelable extends TripsAndForecastResponse$$Parcelable
{

  public AutoValue_TripsAndForecastResponse$$Parcelable(AutoValue_TripsAndForecastResponse input)
  {
    super(input);
  }

}
