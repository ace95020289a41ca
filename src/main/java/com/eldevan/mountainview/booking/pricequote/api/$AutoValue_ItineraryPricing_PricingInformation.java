/*
 * Holds one price breakdown in a currency: base, taxes, subtotal and grand total as text, plus the
 * commission as an AppCommission value. The same type is used for a passenger's pricing and for a
 * summary's total. Amounts stay strings, so nothing here parses them or checks that subtotal and
 * grand total add up. Equality and hashing are therefore textual.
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
 * Value base of ItineraryPricing.PricingInformation: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ItineraryPricing_PricingInformation extends ItineraryPricing.PricingInformation {

  /**
   * Kept as text beside the amounts, which carry no currency of their own.
   */
  private final String currency;

  private final String base;

  private final String taxes;

  private final String subtotal;

  private final ItineraryPricing.AppCommission commission;

  private final String grandTotal;

  /**
   * All six arguments are required. The first null in argument order throws, and the message names
   * it, for example "Null subtotal".
   */
  $AutoValue_ItineraryPricing_PricingInformation(String currency, String base, String taxes, String subtotal, ItineraryPricing.AppCommission commission, String grandTotal) {
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    if (base == null) {
      throw new NullPointerException("Null base");
    }
    this.base = base;
    if (taxes == null) {
      throw new NullPointerException("Null taxes");
    }
    this.taxes = taxes;
    if (subtotal == null) {
      throw new NullPointerException("Null subtotal");
    }
    this.subtotal = subtotal;
    if (commission == null) {
      throw new NullPointerException("Null commission");
    }
    this.commission = commission;
    if (grandTotal == null) {
      throw new NullPointerException("Null grandTotal");
    }
    this.grandTotal = grandTotal;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String base() {
    return base;
  }

  @Override
  public String taxes() {
    return taxes;
  }

  @Override
  public String subtotal() {
    return subtotal;
  }

  @Override
  public ItineraryPricing.AppCommission commission() {
    return commission;
  }

  @Override
  public String grandTotal() {
    return grandTotal;
  }

  @Override
  public String toString() {
    return "PricingInformation{"
        + "currency=" + currency + ", "
        + "base=" + base + ", "
        + "taxes=" + taxes + ", "
        + "subtotal=" + subtotal + ", "
        + "commission=" + commission + ", "
        + "grandTotal=" + grandTotal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItineraryPricing.PricingInformation) {
      ItineraryPricing.PricingInformation that = (ItineraryPricing.PricingInformation) o;
      // Amounts compare as strings, so "10.0" and "10.00" are unequal even though they are the
      // same sum. The commission is compared with its own equals.
      return Objects.equals(currency, that.currency())
          && Objects.equals(base, that.base())
          && Objects.equals(taxes, that.taxes())
          && Objects.equals(subtotal, that.subtotal())
          && Objects.equals(commission, that.commission())
          && Objects.equals(grandTotal, that.grandTotal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The six fields are folded in declaration order by multiplying by 1000003 and XORing each
    // hash. Swapping the base and taxes strings between two objects usually gives a different
    // hash, matching equals, which would also see them as different.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(currency);
    h *= 1000003;
    h ^= Objects.hashCode(base);
    h *= 1000003;
    h ^= Objects.hashCode(taxes);
    h *= 1000003;
    h ^= Objects.hashCode(subtotal);
    h *= 1000003;
    h ^= Objects.hashCode(commission);
    h *= 1000003;
    h ^= Objects.hashCode(grandTotal);
    return h;
  }
}
