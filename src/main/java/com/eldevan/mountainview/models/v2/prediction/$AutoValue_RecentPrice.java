/*
 * Pairs a price amount with the date-time it was priced on as an immutable value. Both must be
 * non-null, and equality and hashing use both.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.eldevan.mountainview.models.v2.Amount;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of RecentPrice: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_RecentPrice extends RecentPrice {

  private final Amount price;

  /**
   * A Joda DateTime, whose equals also compares chronology and time zone. The same instant held in
   * two zones therefore makes two RecentPrice values unequal.
   */
  private final DateTime pricedOn;

  $AutoValue_RecentPrice(Amount price, DateTime pricedOn) {
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (pricedOn == null) {
      throw new NullPointerException("Null pricedOn");
    }
    this.pricedOn = pricedOn;
  }

  @Override
  public Amount price() {
    return price;
  }

  @Override
  public DateTime pricedOn() {
    return pricedOn;
  }

  @Override
  public String toString() {
    return "RecentPrice{"
        + "price=" + price + ", "
        + "pricedOn=" + pricedOn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecentPrice) {
      RecentPrice that = (RecentPrice) o;
      return Objects.equals(price, that.price())
          && Objects.equals(pricedOn, that.pricedOn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is ((1 * 1000003) ^ hash(price)) * 1000003 ^ hash(pricedOn), wrapping on int
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(price);
    h *= 1000003;
    h ^= Objects.hashCode(pricedOn);
    return h;
  }
}
