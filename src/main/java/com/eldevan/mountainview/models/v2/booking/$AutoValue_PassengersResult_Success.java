/*
 * Wraps a Success.PassengersResponse under the property name value. The constructor refuses null,
 * and equality and hashing defer to the wrapped response.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Success;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import rx.Observable;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PassengersResult.Success: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PassengersResult_Success extends PassengersResult.Success {

  private final Success.PassengersResponse value;

  /**
   * A null response throws "Null value", so value() never returns null.
   */
  $AutoValue_PassengersResult_Success(Success.PassengersResponse value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public Success.PassengersResponse value() {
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
    // Any PassengersResult.Success matches when the wrapped responses are equal by
    // PassengersResponse's own equals.
    if (o instanceof PassengersResult.Success) {
      PassengersResult.Success that = (PassengersResult.Success) o;
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // One round makes h equal to 1000003 XOR the response's hash, so equal responses give equal
    // hashes here.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(value);
    return h;
  }
}
