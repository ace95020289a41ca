/*
 * Holds one departure date of a flex calendar together with the return dates available for it, and
 * both are required. The constructor stores the two references, and the accessors hand them back.
 * Equality, hashing and text all read the same two fields in the same order. Any two instances
 * whose accessors return equal values therefore compare equal and hash alike, whichever
 * implementation they come from.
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
 * Value base of FlexCalendar.AvailableDeparture: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FlexCalendar_AvailableDeparture extends FlexCalendar.AvailableDeparture {

  private final FlexCalendar.BucketedDate departureDate;

  /**
   * The field holds the very list the caller passed, since the constructor only assigns it.
   * Changing that list later changes what equals and hashCode see.
   */
  private final List<FlexCalendar.BucketedDate> availableReturns;

  $AutoValue_FlexCalendar_AvailableDeparture(FlexCalendar.BucketedDate departureDate, List<FlexCalendar.BucketedDate> availableReturns) {
    // departureDate is checked before availableReturns, so when both are null the message names
    // departureDate. An empty list passes, because only null is refused.
    if (departureDate == null) {
      throw new NullPointerException("Null departureDate");
    }
    this.departureDate = departureDate;
    if (availableReturns == null) {
      throw new NullPointerException("Null availableReturns");
    }
    this.availableReturns = availableReturns;
  }

  @Override
  public FlexCalendar.BucketedDate departureDate() {
    return departureDate;
  }

  @Override
  public List<FlexCalendar.BucketedDate> availableReturns() {
    return availableReturns;
  }

  @Override
  public String toString() {
    return "AvailableDeparture{"
        + "departureDate=" + departureDate + ", "
        + "availableReturns=" + availableReturns
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any implementation of the abstract type, not only this one, and reads its values
    // through the accessors. The lists compare element by element, in order.
    if (o instanceof FlexCalendar.AvailableDeparture) {
      FlexCalendar.AvailableDeparture that = (FlexCalendar.AvailableDeparture) o;
      return Objects.equals(departureDate, that.departureDate())
          && Objects.equals(availableReturns, that.availableReturns());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash; int overflow simply wraps. With field hashes a and b, the result is ((1000003
    // ^ a) * 1000003) ^ b.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(departureDate);
    h *= 1000003;
    h ^= Objects.hashCode(availableReturns);
    return h;
  }
}
