/*
 * Holds one pricing record as five required text amounts plus an optional savings value, all fixed
 * at construction. The constructor rejects null for every argument, the accessors return the
 * stored references, and equals, hashCode and toString all walk the six properties in the same
 * declared order. Anyone adding a property must add it to each of them, or equal objects could
 * hash differently.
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
import com.google.gson.reflect.TypeToken;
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
 * Value base of Solutions.Pricing: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Solutions_Pricing extends Solutions.Pricing {

  /**
   * Amounts are kept as text exactly as given; nothing here parses, rounds or checks that the
   * parts add up to the grand total.
   */
  private final String base;

  private final String tax;

  private final String subTotal;

  private final String fee;

  private final String grandTotal;

  /**
   * Whether savings are present is carried by the Option value itself; the field is never null,
   * because the constructor rejects a null Option.
   */
  private final Option<String> savingsFromComparable;

  /**
   * Checks arguments one by one in parameter order, so when several are null the exception names
   * the first of them, and no object is left half-filled.
   */
  $AutoValue_Solutions_Pricing(String base, String tax, String subTotal, String fee, String grandTotal, Option<String> savingsFromComparable) {
    if (base == null) {
      throw new NullPointerException("Null base");
    }
    this.base = base;
    if (tax == null) {
      throw new NullPointerException("Null tax");
    }
    this.tax = tax;
    if (subTotal == null) {
      throw new NullPointerException("Null subTotal");
    }
    this.subTotal = subTotal;
    if (fee == null) {
      throw new NullPointerException("Null fee");
    }
    this.fee = fee;
    if (grandTotal == null) {
      throw new NullPointerException("Null grandTotal");
    }
    this.grandTotal = grandTotal;
    if (savingsFromComparable == null) {
      throw new NullPointerException("Null savingsFromComparable");
    }
    this.savingsFromComparable = savingsFromComparable;
  }

  @Override
  public String base() {
    return base;
  }

  @Override
  public String tax() {
    return tax;
  }

  @Override
  public String subTotal() {
    return subTotal;
  }

  @Override
  public String fee() {
    return fee;
  }

  @Override
  public String grandTotal() {
    return grandTotal;
  }

  @Override
  public Option<String> savingsFromComparable() {
    return savingsFromComparable;
  }

  @Override
  public String toString() {
    return "Pricing{"
        + "base=" + base + ", "
        + "tax=" + tax + ", "
        + "subTotal=" + subTotal + ", "
        + "fee=" + fee + ", "
        + "grandTotal=" + grandTotal + ", "
        + "savingsFromComparable=" + savingsFromComparable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Solutions.Pricing, not only this class, and reads the other side through its
    // accessors, so instances of different subclasses holding the same six values compare equal.
    if (o instanceof Solutions.Pricing) {
      Solutions.Pricing that = (Solutions.Pricing) o;
      return Objects.equals(base, that.base())
          && Objects.equals(tax, that.tax())
          && Objects.equals(subTotal, that.subTotal())
          && Objects.equals(fee, that.fee())
          && Objects.equals(grandTotal, that.grandTotal())
          && Objects.equals(savingsFromComparable, that.savingsFromComparable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and then XORs in that property's
    // hash, letting int overflow wrap. After the first step h is 1000003 ^ hash(base), for example
    // 999938 when base is "A" (hash 65). Each earlier value is multiplied again at every later
    // step, so the order of properties shapes the result.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(base);
    h *= 1000003;
    h ^= Objects.hashCode(tax);
    h *= 1000003;
    h ^= Objects.hashCode(subTotal);
    h *= 1000003;
    h ^= Objects.hashCode(fee);
    h *= 1000003;
    h ^= Objects.hashCode(grandTotal);
    h *= 1000003;
    h ^= Objects.hashCode(savingsFromComparable);
    return h;
  }
}
