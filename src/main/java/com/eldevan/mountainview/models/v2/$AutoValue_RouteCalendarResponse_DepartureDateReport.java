/*
 * Holds one departure-date report as an immutable set of four values: a currency string, a
 * reliability flag, a filters summary and a list of price buckets. The constructor rejects each
 * null object argument with a NullPointerException naming the field, so every accessor returns
 * non-null. The boolean needs no check. Equality, hashing and text all read the same four values,
 * so two reports with matching values compare equal and hash alike.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.models.alert.GroupingKey;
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
 * Value base of RouteCalendarResponse.DepartureDateReport: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RouteCalendarResponse_DepartureDateReport extends RouteCalendarResponse.DepartureDateReport {

  private final String currency;

  private final boolean isReliable;

  private final RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary;

  /**
   * Kept as the reference passed in, so the accessor hands back that same list.
   */
  private final List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> departureDateBuckets;

  /**
   * Checks run in parameter order, so when several arguments are null the exception names the
   * first, for example currency before filtersSummary.
   */
  $AutoValue_RouteCalendarResponse_DepartureDateReport(String currency, boolean isReliable, RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary, List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> departureDateBuckets) {
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.isReliable = isReliable;
    if (filtersSummary == null) {
      throw new NullPointerException("Null filtersSummary");
    }
    this.filtersSummary = filtersSummary;
    if (departureDateBuckets == null) {
      throw new NullPointerException("Null departureDateBuckets");
    }
    this.departureDateBuckets = departureDateBuckets;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public boolean isReliable() {
    return isReliable;
  }

  @Override
  public RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary() {
    return filtersSummary;
  }

  @Override
  public List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> departureDateBuckets() {
    return departureDateBuckets;
  }

  @Override
  public String toString() {
    return "DepartureDateReport{"
        + "currency=" + currency + ", "
        + "isReliable=" + isReliable + ", "
        + "filtersSummary=" + filtersSummary + ", "
        + "departureDateBuckets=" + departureDateBuckets
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any instance of the abstract report type, not only this class, and reads the other
    // side through its accessors.
    if (o instanceof RouteCalendarResponse.DepartureDateReport) {
      RouteCalendarResponse.DepartureDateReport that = (RouteCalendarResponse.DepartureDateReport) o;
      // The bucket lists compare by the List contract, element by element in order, so the same
      // buckets in another order make two reports unequal.
      return Objects.equals(currency, that.currency())
          && isReliable == that.isReliable()
          && Objects.equals(filtersSummary, that.filtersSummary())
          && Objects.equals(departureDateBuckets, that.departureDateBuckets());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so the
    // order of fields affects the result.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(currency);
    h *= 1000003;
    // These are the constants Boolean.hashCode uses: true XORs in 1231 and false XORs in 1237.
    h ^= (isReliable ? 1231 : 1237);
    h *= 1000003;
    h ^= Objects.hashCode(filtersSummary);
    h *= 1000003;
    h ^= Objects.hashCode(departureDateBuckets);
    return h;
  }
}
