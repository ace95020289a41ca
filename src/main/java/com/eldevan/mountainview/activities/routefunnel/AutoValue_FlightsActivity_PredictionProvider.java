/*
 * Immutable value bundling the route, travel dates, trip filter and options source that describe
 * one prediction lookup. The constructor rejects a null for any of the four, so every later method
 * can dereference the fields freely. Equality and hashing cover all four fields, and toString
 * lists them in the same declaration order.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.OptionsSource;

final class AutoValue_FlightsActivity_PredictionProvider extends FlightsActivity.PredictionProvider {

  private final Route route;
  private final TravelDates travelDates;
  private final GroupingKey.TripFilter tripFilter;
  private final OptionsSource optionsSource;

  AutoValue_FlightsActivity_PredictionProvider(
      Route route,
      TravelDates travelDates,
      GroupingKey.TripFilter tripFilter,
      OptionsSource optionsSource) {
    // Arguments are checked in declaration order, so when several are null the exception names the
    // first of them; the throw aborts construction, so no half-filled instance exists.
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    if (travelDates == null) {
      throw new NullPointerException("Null travelDates");
    }
    this.travelDates = travelDates;
    if (tripFilter == null) {
      throw new NullPointerException("Null tripFilter");
    }
    this.tripFilter = tripFilter;
    if (optionsSource == null) {
      throw new NullPointerException("Null optionsSource");
    }
    this.optionsSource = optionsSource;
  }

  @Override
  public Route route() {
    return route;
  }

  @Override
  public TravelDates travelDates() {
    return travelDates;
  }

  @Override
  public GroupingKey.TripFilter tripFilter() {
    return tripFilter;
  }

  @Override
  public OptionsSource optionsSource() {
    return optionsSource;
  }

  @Override
  public String toString() {
    return "PredictionProvider{"
        + "route=" + route + ", "
        + "travelDates=" + travelDates + ", "
        + "tripFilter=" + tripFilter + ", "
        + "optionsSource=" + optionsSource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PredictionProvider and reads its fields through the accessors; all four must be
    // equal, and evaluation stops at the first mismatch.
    if (o instanceof FlightsActivity.PredictionProvider) {
      FlightsActivity.PredictionProvider that = (FlightsActivity.PredictionProvider) o;
      return (this.route.equals(that.route()))
           && (this.travelDates.equals(that.travelDates()))
           && (this.tripFilter.equals(that.tripFilter()))
           && (this.optionsSource.equals(that.optionsSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fold the four hashes in field order: multiply the running value by 1000003, then XOR the
    // next field's hash, letting int overflow wrap. For a single field hashing to 5, 1 * 1000003 ^
    // 5 gives 1000006. Reordering the steps changes every hash, so it must stay in step with
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= this.route.hashCode();
    h *= 1000003;
    h ^= this.travelDates.hashCode();
    h *= 1000003;
    h ^= this.tripFilter.hashCode();
    h *= 1000003;
    h ^= this.optionsSource.hashCode();
    return h;
  }

}
