/*
 * Answers a result request with the required CancelPerformResult outcome and derives equality,
 * hashing and text from it.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;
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
 * Value base of CancelResponse.Result: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CancelResponse_Result extends CancelResponse.Result {

  private final CancelPerformResult outcome;

  /**
   * A null outcome throws NullPointerException("Null outcome"), so outcome() never returns null.
   */
  $AutoValue_CancelResponse_Result(CancelPerformResult outcome) {
    if (outcome == null) {
      throw new NullPointerException("Null outcome");
    }
    this.outcome = outcome;
  }

  @Override
  public CancelPerformResult outcome() {
    return outcome;
  }

  @Override
  public String toString() {
    // The outcome's text is nested. With the Failed base above it reads
    // "Result{outcome=Failed{error=...}}", where the part after "error=" is the Error's own
    // toString.
    return "Result{"
        + "outcome=" + outcome
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelResponse.Result) {
      CancelResponse.Result that = (CancelResponse.Result) o;
      // Equality delegates to the outcome's equals, read through outcome() on the other object.
      return Objects.equals(outcome, that.outcome());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: with the Failed base above, the outcome hashes to 1000003 ^ e for an error hash e.
    // The XOR here with the same 1000003 cancels it, so the result is just e.
    h ^= Objects.hashCode(outcome);
    return h;
  }
}
