/*
 * Holds one filter's summary within a departure-date report: the trip filter it describes, a
 * summary text and a summary state. The three values are fixed at construction and none may be
 * null. Equality, hashing and text all read the three in the same order.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.alert.GroupingKey.TripFilter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummaryState;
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
 * Value base of RouteCalendarResponse.DepartureDateReport.FilterSummary: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary extends RouteCalendarResponse.DepartureDateReport.FilterSummary {

  private final TripFilter filter;

  private final String summaryCopy;

  private final FilterSummaryState summaryState;

  /**
   * Rejects a null filter, summaryCopy or summaryState with a NullPointerException naming that
   * field, checking them in that order. An empty summaryCopy string passes.
   */
  $AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary(TripFilter filter, String summaryCopy, FilterSummaryState summaryState) {
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
    if (summaryCopy == null) {
      throw new NullPointerException("Null summaryCopy");
    }
    this.summaryCopy = summaryCopy;
    if (summaryState == null) {
      throw new NullPointerException("Null summaryState");
    }
    this.summaryState = summaryState;
  }

  @Override
  public TripFilter filter() {
    return filter;
  }

  @Override
  public String summaryCopy() {
    return summaryCopy;
  }

  @Override
  public FilterSummaryState summaryState() {
    return summaryState;
  }

  @Override
  public String toString() {
    // The text form is FilterSummary{filter=..., summaryCopy=..., summaryState=...}, built from
    // each value's own toString.
    return "FilterSummary{"
        + "filter=" + filter + ", "
        + "summaryCopy=" + summaryCopy + ", "
        + "summaryState=" + summaryState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FilterSummary instance can match, because the comparison goes through the other object's
    // accessors rather than its fields.
    if (o instanceof RouteCalendarResponse.DepartureDateReport.FilterSummary) {
      RouteCalendarResponse.DepartureDateReport.FilterSummary that = (RouteCalendarResponse.DepartureDateReport.FilterSummary) o;
      return Objects.equals(filter, that.filter())
          && Objects.equals(summaryCopy, that.summaryCopy())
          && Objects.equals(summaryState, that.summaryState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes the hash depend on field order, so swapping two
    // values generally changes it. Overflow wraps silently, as int arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(filter);
    h *= 1000003;
    h ^= Objects.hashCode(summaryCopy);
    h *= 1000003;
    h ^= Objects.hashCode(summaryState);
    return h;
  }
}
