/*
 * Immutable value holding an optional minified forecast, with equality and hashing based on that
 * single field.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.utils.Option;

final class AutoValue_TripsAndForecastResponse_ForwardTrackable extends TripsAndForecastResponse.ForwardTrackable {
  private final Option<TripsAndForecastResponse.Minified> forecast;

  AutoValue_TripsAndForecastResponse_ForwardTrackable(
        Option<TripsAndForecastResponse.Minified> forecast) {
    // The Option wrapper itself must be non-null, even when it holds nothing.
    if (forecast == null) {
      throw new NullPointerException("Null forecast");
    }
    this.forecast = forecast;
  }

  @Override
  public Option<TripsAndForecastResponse.Minified> forecast() {
    return forecast;
  }

  @Override
  public String toString() {
    return "ForwardTrackable{forecast=" + forecast + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ForwardTrackable, not only this class, compares equal when its forecast() is equal.
    if (o instanceof TripsAndForecastResponse.ForwardTrackable) {
      TripsAndForecastResponse.ForwardTrackable that = (TripsAndForecastResponse.ForwardTrackable) o;
      return this.forecast.equals(that.forecast());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR forecast.hashCode(); for example, a forecast hash of 0 gives
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.forecast.hashCode();
    return h;
  }

}
