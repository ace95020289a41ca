/*
 * Holds the numeric keys a slice can be ordered by: a BigDecimal price, two long time values, and
 * int stop and duration counts. Price is the only object field and so the only one checked for
 * null. Equality compares the primitives with == and price with BigDecimal.equals, and hashing
 * folds each long into an int.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.models.v2.Announcement;
import com.eldevan.mountainview.models.v2.AppBanner;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Solutions.SliceSorts: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_SliceSorts extends Solutions.SliceSorts {

  /**
   * BigDecimal.equals counts scale, so prices of 10.0 and 10.00 make two SliceSorts unequal, even
   * though compareTo treats them as the same amount.
   */
  private final BigDecimal price;

  private final long departureTime;

  private final long arrivalTime;

  private final int stops;

  /**
   * An int here, unlike the text duration on Slice and Segment; nothing here derives one from the
   * other.
   */
  private final int duration;

  /**
   * Primitive arguments cannot be null and are taken without range checks.
   */
  $AutoValue_Solutions_SliceSorts(BigDecimal price, long departureTime, long arrivalTime, int stops, int duration) {
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.departureTime = departureTime;
    this.arrivalTime = arrivalTime;
    this.stops = stops;
    this.duration = duration;
  }

  @Override
  public BigDecimal price() {
    return price;
  }

  @Override
  public long departureTime() {
    return departureTime;
  }

  @Override
  public long arrivalTime() {
    return arrivalTime;
  }

  @Override
  public int stops() {
    return stops;
  }

  @Override
  public int duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "SliceSorts{"
        + "price=" + price + ", "
        + "departureTime=" + departureTime + ", "
        + "arrivalTime=" + arrivalTime + ", "
        + "stops=" + stops + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Solutions.SliceSorts) {
      Solutions.SliceSorts that = (Solutions.SliceSorts) o;
      return Objects.equals(price, that.price())
          && departureTime == that.departureTime()
          && arrivalTime == that.arrivalTime()
          && stops == that.stops()
          && duration == that.duration();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(price);
    h *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high half into its low half, the same
    // result Long.hashCode gives. For 4294967296, which is 2 to the 32nd, the high half is 1 and
    // the low half is 0, so the folded value is 1.
    h ^= (int) ((departureTime >>> 32) ^ departureTime);
    h *= 1000003;
    h ^= (int) ((arrivalTime >>> 32) ^ arrivalTime);
    h *= 1000003;
    h ^= stops;
    h *= 1000003;
    h ^= duration;
    return h;
  }
}
