/*
 * Wraps one PurchaseResult as the payload of a PurchaseResponse.PollPurchaseResult and refuses
 * null, so purchaseResult() always returns a value. toString, equals and hashCode all derive from
 * that one value. equals accepts any PurchaseResponse.PollPurchaseResult and defers to
 * PurchaseResult's own equals.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PurchaseResponse.PollPurchaseResult: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PurchaseResponse_PollPurchaseResult extends PurchaseResponse.PollPurchaseResult {

  private final PurchaseResult purchaseResult;

  /**
   * Throws NullPointerException before the field is assigned, so no instance with a null result is
   * ever built.
   */
  $AutoValue_PurchaseResponse_PollPurchaseResult(PurchaseResult purchaseResult) {
    if (purchaseResult == null) {
      throw new NullPointerException("Null purchaseResult");
    }
    this.purchaseResult = purchaseResult;
  }

  @Override
  public PurchaseResult purchaseResult() {
    return purchaseResult;
  }

  @Override
  public String toString() {
    return "PollPurchaseResult{"
        + "purchaseResult=" + purchaseResult
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseResponse.PollPurchaseResult) {
      PurchaseResponse.PollPurchaseResult that = (PurchaseResponse.PollPurchaseResult) o;
      // Equality rests on PurchaseResult.equals, so two responses match exactly when their results
      // do.
      return Objects.equals(purchaseResult, that.purchaseResult());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is 1000003 ^ purchaseResult.hashCode(), so equal results give equal hashes, as
    // equals requires.
    h *= 1000003;
    h ^= Objects.hashCode(purchaseResult);
    return h;
  }
}
