/*
 * Combines an id and two descriptive strings with a list of ProtectionBenefit values and two
 * prices: pricing, which is required, and userPricing, which is wrapped in Option.
 * ProtectionOffers holds a list of these. Every property must be non-null, but the benefits list
 * may still be empty. Equality and hash cover all six properties in declaration order.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of ProtectionOffer: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ProtectionOffer extends ProtectionOffer {

  private final String id;

  private final List<ProtectionBenefit> benefits;

  private final String extraDetailText;

  private final String finePrintUrl;

  private final ProtectionPricing pricing;

  private final Option<ProtectionPricing> userPricing;

  /**
   * Checks run in parameter order, starting with id, so the first null argument names the
   * exception. finePrintUrl is only checked for null, not parsed as a URL.
   */
  $AutoValue_ProtectionOffer(String id, List<ProtectionBenefit> benefits, String extraDetailText, String finePrintUrl, ProtectionPricing pricing, Option<ProtectionPricing> userPricing) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (benefits == null) {
      throw new NullPointerException("Null benefits");
    }
    // The list is stored as passed in, and benefits() returns that same reference.
    this.benefits = benefits;
    if (extraDetailText == null) {
      throw new NullPointerException("Null extraDetailText");
    }
    this.extraDetailText = extraDetailText;
    if (finePrintUrl == null) {
      throw new NullPointerException("Null finePrintUrl");
    }
    this.finePrintUrl = finePrintUrl;
    if (pricing == null) {
      throw new NullPointerException("Null pricing");
    }
    this.pricing = pricing;
    if (userPricing == null) {
      throw new NullPointerException("Null userPricing");
    }
    // userPricing must be an Option object even when no user price exists; only pricing is a bare
    // required value.
    this.userPricing = userPricing;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public List<ProtectionBenefit> benefits() {
    return benefits;
  }

  @Override
  public String extraDetailText() {
    return extraDetailText;
  }

  @Override
  public String finePrintUrl() {
    return finePrintUrl;
  }

  @Override
  public ProtectionPricing pricing() {
    return pricing;
  }

  @Override
  public Option<ProtectionPricing> userPricing() {
    return userPricing;
  }

  @Override
  public String toString() {
    return "ProtectionOffer{"
        + "id=" + id + ", "
        + "benefits=" + benefits + ", "
        + "extraDetailText=" + extraDetailText + ", "
        + "finePrintUrl=" + finePrintUrl + ", "
        + "pricing=" + pricing + ", "
        + "userPricing=" + userPricing
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProtectionOffer) {
      ProtectionOffer that = (ProtectionOffer) o;
      // List.equals compares benefits element by element in order, so the same benefits in a
      // different order make the offers unequal.
      return Objects.equals(id, that.id())
          && Objects.equals(benefits, that.benefits())
          && Objects.equals(extraDetailText, that.extraDetailText())
          && Objects.equals(finePrintUrl, that.finePrintUrl())
          && Objects.equals(pricing, that.pricing())
          && Objects.equals(userPricing, that.userPricing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The benefits list contributes through List.hashCode, which depends on element order,
    // matching the order-sensitive equals.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(id);
    h *= 1000003;
    h ^= Objects.hashCode(benefits);
    h *= 1000003;
    h ^= Objects.hashCode(extraDetailText);
    h *= 1000003;
    h ^= Objects.hashCode(finePrintUrl);
    h *= 1000003;
    h ^= Objects.hashCode(pricing);
    h *= 1000003;
    h ^= Objects.hashCode(userPricing);
    return h;
  }
}
