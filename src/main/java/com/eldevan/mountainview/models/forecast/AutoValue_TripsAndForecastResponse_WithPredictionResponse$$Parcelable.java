/*
 * Hands an AutoValue_TripsAndForecastResponse_WithPredictionResponse unchanged to the
 * TripsAndForecastResponse$WithPredictionResponse$$Parcelable constructor and adds no state or
 * behavior of its own.
 */
package com.eldevan.mountainview.models.forecast;

@SuppressWarnings("unchecked")public class AutoValue_TripsAndForecastResponse_WithPredictionResponse$$Parcelable extends TripsAndForecastResponse$WithPredictionResponse$$Parcelable { public AutoValue_TripsAndForecastResponse_WithPredictionResponse$$Parcelable(AutoValue_TripsAndForecastResponse_WithPredictionResponse autoValue_TripsAndForecastResponse_WithPredictionResponse) { super(autoValue_TripsAndForecastResponse_WithPredictionResponse); } }
