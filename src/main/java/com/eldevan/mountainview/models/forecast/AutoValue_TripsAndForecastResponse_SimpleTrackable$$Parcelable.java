/*
 * Hands an AutoValue_TripsAndForecastResponse_SimpleTrackable unchanged to the
 * TripsAndForecastResponse$SimpleTrackable$$Parcelable constructor and adds no state of its own.
 */
package com.eldevan.mountainview.models.forecast;

@SuppressWarnings("unchecked")public class AutoValue_TripsAndForecastResponse_SimpleTrackable$$Parcelable extends TripsAndForecastResponse$SimpleTrackable$$Parcelable { public AutoValue_TripsAndForecastResponse_SimpleTrackable$$Parcelable(AutoValue_TripsAndForecastResponse_SimpleTrackable autoValue_TripsAndForecastResponse_SimpleTrackable) { super(autoValue_TripsAndForecastResponse_SimpleTrackable); } }
