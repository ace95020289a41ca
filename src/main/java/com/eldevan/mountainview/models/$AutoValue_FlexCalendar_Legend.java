/*
 * Carries the legend of a flex calendar: a currency string, a list of bucket label strings and an
 * optional price-state text. All three are fixed at construction, and each is refused there if
 * null. equals, hashCode and toString then read the three fields in that same order.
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
 * Value base of FlexCalendar.Legend: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FlexCalendar_Legend extends FlexCalendar.Legend {

  private final String currency;

  /**
   * Keeps the caller's list by reference, so mutating that list afterwards shifts equality and the
   * hash. An empty list is accepted.
   */
  private final List<String> buckets;

  private final Option<FlexCalendar.PriceStateCopy> priceStateCopy;

  $AutoValue_FlexCalendar_Legend(String currency, List<String> buckets, Option<FlexCalendar.PriceStateCopy> priceStateCopy) {
    // currency is tested first, then buckets, then priceStateCopy. The exception names the first
    // null in that order.
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    if (buckets == null) {
      throw new NullPointerException("Null buckets");
    }
    this.buckets = buckets;
    if (priceStateCopy == null) {
      throw new NullPointerException("Null priceStateCopy");
    }
    this.priceStateCopy = priceStateCopy;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public List<String> buckets() {
    return buckets;
  }

  @Override
  public Option<FlexCalendar.PriceStateCopy> priceStateCopy() {
    return priceStateCopy;
  }

  @Override
  public String toString() {
    return "Legend{"
        + "currency=" + currency + ", "
        + "buckets=" + buckets + ", "
        + "priceStateCopy=" + priceStateCopy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FlexCalendar.Legend) {
      FlexCalendar.Legend that = (FlexCalendar.Legend) o;
      // String and List comparisons go by content. Two legends built from different but equal
      // lists are therefore equal, and the order of the labels counts.
      return Objects.equals(currency, that.currency())
          && Objects.equals(buckets, that.buckets())
          && Objects.equals(priceStateCopy, that.priceStateCopy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Take an empty buckets list, whose List hash is 1, and a currency hash c. h becomes 1000003 ^
    // c, then that times 1000003 XOR 1, then that times 1000003 XOR the Option's hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(currency);
    h *= 1000003;
    h ^= Objects.hashCode(buckets);
    h *= 1000003;
    h ^= Objects.hashCode(priceStateCopy);
    return h;
  }
}
