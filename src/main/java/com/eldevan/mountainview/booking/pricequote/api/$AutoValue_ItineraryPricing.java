/*
 * Holds an itinerary's pricing: a required summary plus three Option-wrapped extras, which are the
 * user's own pricing, a significant price change and tip settings. The constructor rejects a null
 * for any of the four, so each accessor returns a non-null reference. equals, hashCode and
 * toString all read the same four fields in the same order. A property added here has to be added
 * to the constructor and to all three methods, or equal-looking objects will compare or hash
 * differently.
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
import com.google.gson.reflect.TypeToken;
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
 * Value base of ItineraryPricing: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryPricing extends ItineraryPricing {

  private final ItineraryPricing.PricingSummary pricing;

  private final Option<ItineraryPricing.PricingSummary> userPricing;

  private final Option<ItineraryPricing.SignificantPriceChange> priceChange;

  private final Option<AppTipConfig> tipConfig;

  /**
   * The class is abstract and this constructor package-private, so instances come only from
   * subclasses in this package. Checks run in argument order and stop at the first null: with
   * pricing and tipConfig both null the message is "Null pricing". For the three Option arguments
   * only the reference is checked, not what it holds.
   */
  $AutoValue_ItineraryPricing(ItineraryPricing.PricingSummary pricing, Option<ItineraryPricing.PricingSummary> userPricing, Option<ItineraryPricing.SignificantPriceChange> priceChange, Option<AppTipConfig> tipConfig) {
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (userPricing == null) {
      throw new NullPointerException("Null userPricing");
    }
    this.userPricing = userPricing;
    if (priceChange == null) {
      throw new NullPointerException("Null priceChange");
    }
    this.priceChange = priceChange;
    if (tipConfig == null) {
      throw new NullPointerException("Null tipConfig");
    }
    this.tipConfig = tipConfig;
  }

  @Override
  public ItineraryPricing.PricingSummary pricing() {
    return pricing;
  }

  @Override
  public Option<ItineraryPricing.PricingSummary> userPricing() {
    return userPricing;
  }

  @Override
  public Option<ItineraryPricing.SignificantPriceChange> priceChange() {
    return priceChange;
  }

  @Override
  public Option<AppTipConfig> tipConfig() {
    return tipConfig;
  }

  @Override
  public String toString() {
    return "ItineraryPricing{"
        + "pricing=" + pricing + ", "
        + "userPricing=" + userPricing + ", "
        + "priceChange=" + priceChange + ", "
        + "tipConfig=" + tipConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ItineraryPricing, not only this class, and reads the other side through its
    // accessors. Another implementation with equal properties therefore compares equal.
    if (o instanceof ItineraryPricing) {
      ItineraryPricing that = (ItineraryPricing) o;
      return Objects.equals(pricing, that.pricing())
          && Objects.equals(userPricing, that.userPricing())
          && Objects.equals(priceChange, that.priceChange())
          && Objects.equals(tipConfig, that.tipConfig());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field h is multiplied by 1000003 and then XORed with that field's hash, and int
    // overflow wraps silently. After the first step h is 1000003 ^ pricing.hashCode(). Because the
    // order matters, swapping two fields' values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(userPricing);
    h *= 1000003;
    h ^= Objects.hashCode(priceChange);
    h *= 1000003;
    h ^= Objects.hashCode(tipConfig);
    return h;
  }
}
