/*
 * Holds the key of a request to perform a cancellation. The key is required and is all that
 * equality, hashing and text use.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of CancelRequest.Perform: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CancelRequest_Perform extends CancelRequest.Perform {

  private final String key;

  /**
   * A null key throws NullPointerException("Null key"). No other validation of the key happens
   * here.
   */
  $AutoValue_CancelRequest_Perform(String key) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public String toString() {
    return "Perform{"
        + "key=" + key
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only CancelRequest.Perform qualifies. Quote and Result requests with the same key are other
    // types and are never equal, even though all three hash to 1000003 ^ key.hashCode().
    if (o instanceof CancelRequest.Perform) {
      CancelRequest.Perform that = (CancelRequest.Perform) o;
      return Objects.equals(key, that.key());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(key);
    return h;
  }
}
