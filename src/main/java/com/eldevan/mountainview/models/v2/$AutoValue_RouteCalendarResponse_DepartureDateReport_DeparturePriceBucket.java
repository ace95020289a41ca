/*
 * Pairs a legend string with a list of dates as one immutable price bucket of a departure-date
 * report. Both values must be non-null, and equality, hashing and text are built from the two.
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
 * Value base of RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket extends RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket {

  private final String legend;

  private final List<LocalDate> dates;

  /**
   * Throws NullPointerException naming legend or dates, checking legend first. An empty dates list
   * is accepted.
   */
  $AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket(String legend, List<LocalDate> dates) {
    if (legend == null) {
      throw new NullPointerException("Null legend");
    }
    this.legend = legend;
    if (dates == null) {
      throw new NullPointerException("Null dates");
    }
    this.dates = dates;
  }

  @Override
  public String legend() {
    return legend;
  }

  @Override
  public List<LocalDate> dates() {
    return dates;
  }

  @Override
  public String toString() {
    return "DeparturePriceBucket{"
        + "legend=" + legend + ", "
        + "dates=" + dates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket) {
      RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket that = (RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket) o;
      // Dates compare in list order, so the same dates in another order make the buckets unequal.
      return Objects.equals(legend, that.legend())
          && Objects.equals(dates, that.dates());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked form: h = ((1000003 ^ hash(legend)) * 1000003) ^ hash(dates), with int overflow
    // wrapping.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(legend);
    h *= 1000003;
    h ^= Objects.hashCode(dates);
    return h;
  }
}
