/*
 * Holds the Error behind a PurchaseResult.Failed, where Error is the models.v2 type rather than
 * java.lang.Error. The constructor rejects null, and toString, equals and hashCode each depend
 * only on that error. Two failures are therefore equal exactly when their errors are equal under
 * Error's own equals.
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
 * Value base of PurchaseResult.Failed: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PurchaseResult_Failed extends PurchaseResult.Failed {

  /**
   * The type is written out in full as the models.v2 Error, which keeps it apart from
   * java.lang.Error. It is never null once constructed.
   */
  private final com.eldevan.mountainview.models.v2.Error error;

  $AutoValue_PurchaseResult_Failed(com.eldevan.mountainview.models.v2.Error error) {
    if (error == null) {
      throw new NullPointerException("Null error");
    }
    this.error = error;
  }

  @Override
  public com.eldevan.mountainview.models.v2.Error error() {
    return error;
  }

  @Override
  public String toString() {
    return "Failed{"
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseResult.Failed) {
      PurchaseResult.Failed that = (PurchaseResult.Failed) o;
      // Any PurchaseResult.Failed qualifies, including other implementations, because the
      // comparison goes through the error() accessor.
      return Objects.equals(error, that.error());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Gives 1000003 ^ error.hashCode(), so any change to how Error hashes changes this value too.
    h ^= Objects.hashCode(error);
    return h;
  }
}
