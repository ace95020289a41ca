/*
 * Hands an AutoValue_TripsAndForecastResponse_Minified unchanged to the
 * TripsAndForecastResponse$Minified$$Parcelable constructor and adds no state of its own.
 */
package com.eldevan.mountainview.models.forecast;

@SuppressWarnings("unchecked")public class AutoValue_TripsAndForecastResponse_Minified$$Parcelable extends TripsAndForecastResponse$Minified$$Parcelable { public AutoValue_TripsAndForecastResponse_Minified$$Parcelable(AutoValue_TripsAndForecastResponse_Minified autoValue_TripsAndForecastResponse_Minified) { super(autoValue_TripsAndForecastResponse_Minified); } }
