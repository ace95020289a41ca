/*
 * Immutable value holding a flex calendar availability response: the legend, the list of available
 * departures and the optional tracking properties. The constructor rejects null for all three, the
 * accessors return the stored references, and equals, hashCode and toString are all built from the
 * same three values.
 */
package com.eldevan.mountainview.models;

import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Transient;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FlexCalendar.AvailabilityResponse: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FlexCalendar_AvailabilityResponse extends FlexCalendar.AvailabilityResponse {

  private final FlexCalendar.Legend legend;

  private final List<FlexCalendar.AvailableDeparture> availability;

  private final Option<JsonObject> trackingProperties;

  /**
   * Arguments are checked in order, so a null legend throws before availability is looked at;
   * tracking properties may be absent inside the Option, but the Option itself must not be null.
   */
  $AutoValue_FlexCalendar_AvailabilityResponse(FlexCalendar.Legend legend, List<FlexCalendar.AvailableDeparture> availability, Option<JsonObject> trackingProperties) {
    if (legend == null) {
      throw new NullPointerException("Null legend");
    }
    this.legend = legend;
    if (availability == null) {
      throw new NullPointerException("Null availability");
    }
    this.availability = availability;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
  }

  @Override
  public FlexCalendar.Legend legend() {
    return legend;
  }

  @Override
  public List<FlexCalendar.AvailableDeparture> availability() {
    // Returns the list reference given to the constructor; no copy is made, so changes through
    // that reference show here.
    return availability;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public String toString() {
    // Prints, e.g., AvailabilityResponse{legend=…, availability=[…], trackingProperties=…}, using
    // each value's own toString.
    return "AvailabilityResponse{"
        + "legend=" + legend + ", "
        + "availability=" + availability + ", "
        + "trackingProperties=" + trackingProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type and reads the other side through its accessors, so
    // this can equal any other subclass instance with equal values.
    if (o instanceof FlexCalendar.AvailabilityResponse) {
      FlexCalendar.AvailabilityResponse that = (FlexCalendar.AvailabilityResponse) o;
      return Objects.equals(legend, that.legend())
          && Objects.equals(availability, that.availability())
          && Objects.equals(trackingProperties, that.trackingProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and for each value multiplies by 1000003 then xors in its hash, letting int
    // overflow wrap; after the first value h is 1000003 ^ hash(legend), and the order of the
    // values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(legend);
    h *= 1000003;
    h ^= Objects.hashCode(availability);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    return h;
  }
}
