/*
 * Pairs a total price breakdown with the list of per-passenger breakdowns. Both are required. The
 * list is kept as the exact reference passed in, and equality and hashing use List's own rules,
 * which depend on element order.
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
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Objects;

/**
 * Value base of ItineraryPricing.PricingSummary: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryPricing_PricingSummary extends ItineraryPricing.PricingSummary {

  private final ItineraryPricing.PricingInformation totalPricing;

  /**
   * The constructor stores this reference without copying it. Later changes to that list show
   * through pricingByPassenger() and alter equals and hashCode.
   */
  private final List<ItineraryPricing.PassengerPricing> pricingByPassenger;

  $AutoValue_ItineraryPricing_PricingSummary(ItineraryPricing.PricingInformation totalPricing, List<ItineraryPricing.PassengerPricing> pricingByPassenger) {
    if (totalPricing == null) {
      throw new NullPointerException("Null totalPricing");
    }
    this.totalPricing = totalPricing;
    // Only null is rejected; an empty list passes and gives a summary with no passenger entries.
    if (pricingByPassenger == null) {
      throw new NullPointerException("Null pricingByPassenger");
    }
    this.pricingByPassenger = pricingByPassenger;
  }

  @Override
  public ItineraryPricing.PricingInformation totalPricing() {
    return totalPricing;
  }

  @Override
  public List<ItineraryPricing.PassengerPricing> pricingByPassenger() {
    return pricingByPassenger;
  }

  @Override
  public String toString() {
    return "PricingSummary{"
        + "totalPricing=" + totalPricing + ", "
        + "pricingByPassenger=" + pricingByPassenger
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItineraryPricing.PricingSummary) {
      ItineraryPricing.PricingSummary that = (ItineraryPricing.PricingSummary) o;
      // By the List contract, two lists are equal only with equal elements in the same order. The
      // same passengers listed in another order make an unequal summary.
      return Objects.equals(totalPricing, that.totalPricing())
          && Objects.equals(pricingByPassenger, that.pricingByPassenger());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds totalPricing and then the list's hash. List.hashCode also depends on element order,
    // which keeps it consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(totalPricing);
    h *= 1000003;
    h ^= Objects.hashCode(pricingByPassenger);
    return h;
  }
}
