/*
 * Wraps the list of per-filter summaries of a departure-date report in an immutable value whose
 * equality, hash and text come from that one list. A null list is refused at construction.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of RouteCalendarResponse.DepartureDateReport.FiltersSummary: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary extends RouteCalendarResponse.DepartureDateReport.FiltersSummary {

  /**
   * Each element is a FilterSummary. The list is kept as passed, so the accessor returns the same
   * reference.
   */
  private final List<FilterSummary> summaries;

  /**
   * An empty list is accepted; only null throws.
   */
  $AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary(List<FilterSummary> summaries) {
    if (summaries == null) {
      throw new NullPointerException("Null summaries");
    }
    this.summaries = summaries;
  }

  @Override
  public List<FilterSummary> summaries() {
    return summaries;
  }

  @Override
  public String toString() {
    return "FiltersSummary{"
        + "summaries=" + summaries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteCalendarResponse.DepartureDateReport.FiltersSummary) {
      RouteCalendarResponse.DepartureDateReport.FiltersSummary that = (RouteCalendarResponse.DepartureDateReport.FiltersSummary) o;
      // Two summaries are equal when their lists hold equal FilterSummary values in the same
      // order.
      return Objects.equals(summaries, that.summaries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With only one field, the hash reduces to 1000003 XOR the list's hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(summaries);
    return h;
  }
}
