/*
 * Wraps the PurchaseData of a PurchaseResult.Success, so the itinerary and the optional sharing
 * reach callers through value(). Null is rejected at construction. Equality and hashing defer to
 * PurchaseData, which in turn compares and hashes both of its fields.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PurchaseResult.Success: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PurchaseResult_Success extends PurchaseResult.Success {

  /**
   * Never null after construction.
   */
  private final PurchaseResult.Success.PurchaseData value;

  $AutoValue_PurchaseResult_Success(PurchaseResult.Success.PurchaseData value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public PurchaseResult.Success.PurchaseData value() {
    return value;
  }

  @Override
  public String toString() {
    return "Success{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseResult.Success) {
      PurchaseResult.Success that = (PurchaseResult.Success) o;
      // Defers to PurchaseData.equals, so two successes are equal exactly when both itinerary and
      // sharing match.
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Equals 1000003 ^ value.hashCode(), where the value's hash already combines its two fields.
    h ^= Objects.hashCode(value);
    return h;
  }
}
