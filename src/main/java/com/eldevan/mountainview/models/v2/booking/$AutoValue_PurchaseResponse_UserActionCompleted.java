/*
 * Keeps one primitive flag for PurchaseResponse.UserActionCompleted. Because it is a boolean, no
 * null check is needed and either value is accepted. Equality compares the flag with that of any
 * PurchaseResponse.UserActionCompleted, and the hash mixes it in using the same 1231/1237 values
 * that Boolean.hashCode uses.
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
 * Value base of PurchaseResponse.UserActionCompleted: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PurchaseResponse_UserActionCompleted extends PurchaseResponse.UserActionCompleted {

  private final boolean isComplete;

  $AutoValue_PurchaseResponse_UserActionCompleted(boolean isComplete) {
    this.isComplete = isComplete;
  }

  @Override
  public boolean isComplete() {
    return isComplete;
  }

  @Override
  public String toString() {
    return "UserActionCompleted{"
        + "isComplete=" + isComplete
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseResponse.UserActionCompleted) {
      PurchaseResponse.UserActionCompleted that = (PurchaseResponse.UserActionCompleted) o;
      // A plain primitive comparison, with no boxing or null handling.
      return isComplete == that.isComplete();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Traced through: true gives 1000003 ^ 1231 = 1001100 and false gives 1000003 ^ 1237 =
    // 1001110, so the two states always hash differently.
    h ^= (isComplete ? 1231 : 1237);
    return h;
  }
}
