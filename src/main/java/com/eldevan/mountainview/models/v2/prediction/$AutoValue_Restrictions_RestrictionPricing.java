/*
 * Holds a required fee string and an optional user fee, both fixed at construction. The user fee's
 * absence is carried inside Option rather than as null. Equality and hashing cover both, so two
 * prices with the same fee but different user fees are distinct values.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.content.Context;
import androidx.annotation.StringRes;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Restrictions.RestrictionPricing: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Restrictions_RestrictionPricing extends Restrictions.RestrictionPricing {

  private final String fee;

  private final Option<String> userFee;

  /**
   * fee is checked and assigned first. A null userFee then throws, and the partly filled object is
   * never returned.
   */
  $AutoValue_Restrictions_RestrictionPricing(String fee, Option<String> userFee) {
    if (fee == null) {
      throw new NullPointerException("Null fee");
    }
    this.fee = fee;
    if (userFee == null) {
      throw new NullPointerException("Null userFee");
    }
    this.userFee = userFee;
  }

  @Override
  public String fee() {
    return fee;
  }

  @Override
  public Option<String> userFee() {
    return userFee;
  }

  @Override
  public String toString() {
    // Fees are printed as the strings given; no number formatting happens here.
    return "RestrictionPricing{"
        + "fee=" + fee + ", "
        + "userFee=" + userFee
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restrictions.RestrictionPricing) {
      Restrictions.RestrictionPricing that = (Restrictions.RestrictionPricing) o;
      // Fees compare as plain strings, so "25" and "25.00" are unequal even if they name the same
      // amount.
      return Objects.equals(fee, that.fee())
          && Objects.equals(userFee, that.userFee());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two-step fold: h = (1000003 XOR hash(fee)) * 1000003 XOR hash(userFee), computed in int
    // arithmetic that wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(fee);
    h *= 1000003;
    h ^= Objects.hashCode(userFee);
    return h;
  }
}
