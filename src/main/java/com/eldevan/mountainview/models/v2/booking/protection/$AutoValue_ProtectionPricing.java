/*
 * Holds a price as two required strings, currency and perTraveler. Neither is parsed or checked as
 * a number, so any non-null text is accepted. ProtectionOffer uses one for its required pricing
 * and may hold another in its optional userPricing.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ProtectionPricing: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ProtectionPricing extends ProtectionPricing {

  private final String currency;

  private final String perTraveler;

  /**
   * currency is checked before perTraveler, so if both are null the message is "Null currency".
   */
  $AutoValue_ProtectionPricing(String currency, String perTraveler) {
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    if (perTraveler == null) {
      throw new NullPointerException("Null perTraveler");
    }
    this.perTraveler = perTraveler;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String perTraveler() {
    return perTraveler;
  }

  @Override
  public String toString() {
    return "ProtectionPricing{"
        + "currency=" + currency + ", "
        + "perTraveler=" + perTraveler
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProtectionPricing) {
      ProtectionPricing that = (ProtectionPricing) o;
      // The amounts are compared as text, so perTraveler "10" and "10.00" make unequal prices.
      return Objects.equals(currency, that.currency())
          && Objects.equals(perTraveler, that.perTraveler());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in currency and then perTraveler. Swapping the two strings between the fields usually
    // changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(currency);
    h *= 1000003;
    h ^= Objects.hashCode(perTraveler);
    return h;
  }
}
