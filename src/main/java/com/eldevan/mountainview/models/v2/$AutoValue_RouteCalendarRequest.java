/*
 * Asks for a calendar of one route, under a trip type and a trip filter, and all three parts must
 * be non-null. Two requests are equal when route, tripType and filter are each equal, so the pair
 * of equals and hashCode is safe to use for keying requests in hash-based collections.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of RouteCalendarRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RouteCalendarRequest extends RouteCalendarRequest {

  private final GroupingKey.TripGrouping.Route route;

  private final Funnel.TripType tripType;

  private final GroupingKey.TripFilter filter;

  /**
   * Nothing is stored until its own check passes, and a null in any position throws
   * NullPointerException naming that parameter.
   */
  $AutoValue_RouteCalendarRequest(GroupingKey.TripGrouping.Route route, Funnel.TripType tripType, GroupingKey.TripFilter filter) {
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
    if (tripType == null) {
      throw new NullPointerException("Null tripType");
    }
    this.tripType = tripType;
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
  }

  @Override
  public GroupingKey.TripGrouping.Route route() {
    return route;
  }

  @Override
  public Funnel.TripType tripType() {
    return tripType;
  }

  @Override
  public GroupingKey.TripFilter filter() {
    return filter;
  }

  @Override
  public String toString() {
    // The text shows route, tripType and filter in that order, each through its own toString.
    return "RouteCalendarRequest{"
        + "route=" + route + ", "
        + "tripType=" + tripType + ", "
        + "filter=" + filter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteCalendarRequest) {
      RouteCalendarRequest that = (RouteCalendarRequest) o;
      // Equality rests on the equals methods of GroupingKey.TripGrouping.Route, Funnel.TripType
      // and GroupingKey.TripFilter.
      return Objects.equals(route, that.route())
          && Objects.equals(tripType, that.tripType())
          && Objects.equals(filter, that.filter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three multiply-then-XOR steps follow the equals order, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(route);
    h *= 1000003;
    h ^= Objects.hashCode(tripType);
    h *= 1000003;
    h ^= Objects.hashCode(filter);
    return h;
  }
}
