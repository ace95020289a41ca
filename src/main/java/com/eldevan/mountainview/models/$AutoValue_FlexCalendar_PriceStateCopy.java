/*
 * Pairs a FlexCalendar.PriceState value with its display text, and both are required at
 * construction. equals matches any PriceStateCopy implementation whose state and copy accessors
 * return equal values. hashCode mixes the same two values in the same order.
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
import java.io.IOException;
import java.util.ArrayList;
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
 * Value base of FlexCalendar.PriceStateCopy: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FlexCalendar_PriceStateCopy extends FlexCalendar.PriceStateCopy {

  private final FlexCalendar.PriceState state;

  private final String copy;

  $AutoValue_FlexCalendar_PriceStateCopy(FlexCalendar.PriceState state, String copy) {
    // state is validated before copy. An empty copy string passes, because only null is refused.
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (copy == null) {
      throw new NullPointerException("Null copy");
    }
    this.copy = copy;
  }

  @Override
  public FlexCalendar.PriceState state() {
    return state;
  }

  @Override
  public String copy() {
    return copy;
  }

  @Override
  public String toString() {
    return "PriceStateCopy{"
        + "state=" + state + ", "
        + "copy=" + copy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlexCalendar.PriceStateCopy) {
      FlexCalendar.PriceStateCopy that = (FlexCalendar.PriceStateCopy) o;
      // state compares through its own equals, and copy compares by string content. The same
      // wording under a different state is not equal.
      return Objects.equals(state, that.state())
          && Objects.equals(copy, that.copy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a state hash s and a copy hash c, the result is ((1000003 ^ s) * 1000003) ^ c in
    // wrapping int arithmetic. Swapping which value sits in which field therefore generally gives
    // a different hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(state);
    h *= 1000003;
    h ^= Objects.hashCode(copy);
    return h;
  }
}
