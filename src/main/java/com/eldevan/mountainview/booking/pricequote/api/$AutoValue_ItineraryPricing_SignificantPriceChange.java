/*
 * Describes a significant price change: a text amount in by, a BigDecimal amount in byUsd, the new
 * value as text, and the direction. All four are required and each takes part in equality, hashing
 * and toString. The text fields compare as strings and byUsd by BigDecimal's rules.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Objects;

/**
 * Value base of ItineraryPricing.SignificantPriceChange: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryPricing_SignificantPriceChange extends ItineraryPricing.SignificantPriceChange {

  private final String by;

  /**
   * BigDecimal.equals includes scale, so 5.0 and 5.00 make different values here, and usually
   * different hashes too.
   */
  private final BigDecimal byUsd;

  private final String newValue;

  private final ItineraryPricing.PriceChangeDirection direction;

  /**
   * Checks run in argument order and stop at the first null, so a null by is reported even if
   * direction is also null.
   */
  $AutoValue_ItineraryPricing_SignificantPriceChange(String by, BigDecimal byUsd, String newValue, ItineraryPricing.PriceChangeDirection direction) {
    if (by == null) {
      throw new NullPointerException("Null by");
    }
    this.by = by;
    if (byUsd == null) {
      throw new NullPointerException("Null byUsd");
    }
    this.byUsd = byUsd;
    if (newValue == null) {
      throw new NullPointerException("Null newValue");
    }
    this.newValue = newValue;
    if (direction == null) {
      throw new NullPointerException("Null direction");
    }
    this.direction = direction;
  }

  @Override
  public String by() {
    return by;
  }

  @Override
  public BigDecimal byUsd() {
    return byUsd;
  }

  @Override
  public String newValue() {
    return newValue;
  }

  @Override
  public ItineraryPricing.PriceChangeDirection direction() {
    return direction;
  }

  @Override
  public String toString() {
    return "SignificantPriceChange{"
        + "by=" + by + ", "
        + "byUsd=" + byUsd + ", "
        + "newValue=" + newValue + ", "
        + "direction=" + direction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItineraryPricing.SignificantPriceChange) {
      ItineraryPricing.SignificantPriceChange that = (ItineraryPricing.SignificantPriceChange) o;
      // by and newValue compare as text, while byUsd must match in both value and scale.
      return Objects.equals(by, that.by())
          && Objects.equals(byUsd, that.byUsd())
          && Objects.equals(newValue, that.newValue())
          && Objects.equals(direction, that.direction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds by, byUsd, newValue and direction in that order, multiplying by 1000003 and XORing
    // each hash, with int overflow wrapping silently.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(by);
    h *= 1000003;
    h ^= Objects.hashCode(byUsd);
    h *= 1000003;
    h ^= Objects.hashCode(newValue);
    h *= 1000003;
    h ^= Objects.hashCode(direction);
    return h;
  }
}
