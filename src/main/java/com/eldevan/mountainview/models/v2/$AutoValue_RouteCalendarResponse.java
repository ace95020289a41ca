/*
 * Pairs a route with the departure-date report returned for it, and both must be non-null.
 * Equality and hashing cover both parts, so two responses for the same route with different
 * reports are unequal.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.List;
import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of RouteCalendarResponse: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RouteCalendarResponse extends RouteCalendarResponse {

  private final GroupingKey.TripGrouping.Route route;

  private final RouteCalendarResponse.DepartureDateReport report;

  /**
   * The route is checked before the report, so with both null the exception names the route.
   */
  $AutoValue_RouteCalendarResponse(GroupingKey.TripGrouping.Route route, RouteCalendarResponse.DepartureDateReport report) {
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    if (report == null) {
      throw new NullPointerException("Null report");
    }
    this.report = report;
  }

  @Override
  public GroupingKey.TripGrouping.Route route() {
    return route;
  }

  @Override
  public RouteCalendarResponse.DepartureDateReport report() {
    return report;
  }

  @Override
  public String toString() {
    return "RouteCalendarResponse{"
        + "route=" + route + ", "
        + "report=" + report
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteCalendarResponse) {
      RouteCalendarResponse that = (RouteCalendarResponse) o;
      // Both parts are compared through accessors, so any RouteCalendarResponse implementation
      // with equal route and report matches.
      return Objects.equals(route, that.route())
          && Objects.equals(report, that.report());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With route hash r and report hash p, the result is ((1000003 ^ r) * 1000003) ^ p, with
    // overflow wrapping within int.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(route);
    h *= 1000003;
    h ^= Objects.hashCode(report);
    return h;
  }
}
