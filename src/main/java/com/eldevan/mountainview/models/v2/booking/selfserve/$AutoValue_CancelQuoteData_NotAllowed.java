/*
 * Records, for a quote that does not allow cancellation, whether support can be contacted. The
 * flag is a non-null Boolean that drives equality, hashing and text.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of CancelQuoteData.NotAllowed: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CancelQuoteData_NotAllowed extends CancelQuoteData.NotAllowed {

  private final Boolean canContactSupport;

  /**
   * The boxed Boolean is refused when null, so canContactSupport() always yields true or false and
   * callers can unbox it without a check.
   */
  $AutoValue_CancelQuoteData_NotAllowed(Boolean canContactSupport) {
    if (canContactSupport == null) {
      throw new NullPointerException("Null canContactSupport");
    }
    this.canContactSupport = canContactSupport;
  }

  @Override
  public Boolean canContactSupport() {
    return canContactSupport;
  }

  @Override
  public String toString() {
    return "NotAllowed{"
        + "canContactSupport=" + canContactSupport
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelQuoteData.NotAllowed) {
      CancelQuoteData.NotAllowed that = (CancelQuoteData.NotAllowed) o;
      // Objects.equals compares the Boolean values, so two separate instances that both hold true
      // are equal.
      return Objects.equals(canContactSupport, that.canContactSupport());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Example: true hashes to 1231, so h becomes 1000003 ^ 1231 = 1001100. False hashes to 1237,
    // which gives 1000003 ^ 1237 = 1001110.
    h *= 1000003;
    h ^= Objects.hashCode(canContactSupport);
    return h;
  }
}
