/*
 * Hands an AutoValue_TripsAndForecastResponse_WithNetFares unchanged to the
 * TripsAndForecastResponse$WithNetFares$$Parcelable constructor and adds no state of its own.
 */
package com.eldevan.mountainview.models.forecast;

@SuppressWarnings("unchecked")public class AutoValue_TripsAndForecastResponse_WithNetFares$$Parcelable extends TripsAndForecastResponse$WithNetFares$$Parcelable { public AutoValue_TripsAndForecastResponse_WithNetFares$$Parcelable(AutoValue_TripsAndForecastResponse_WithNetFares autoValue_TripsAndForecastResponse_WithNetFares) { super(autoValue_TripsAndForecastResponse_WithNetFares); } }
