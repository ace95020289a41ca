/*
 * Holds a sign-up response as a raw Gson JsonElement in an immutable value, with equality, hash
 * and text taken from that element. A null element is refused. Gson's JsonNull is still accepted,
 * because it is an object, not null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FinalizeSignUpResponse.Unknown: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FinalizeSignUpResponse_Unknown extends FinalizeSignUpResponse.Unknown {

  private final JsonElement value;

  $AutoValue_FinalizeSignUpResponse_Unknown(JsonElement value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public JsonElement value() {
    return value;
  }

  @Override
  public String toString() {
    // Prints the element through its toString, which for Gson elements gives their JSON text.
    return "Unknown{"
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FinalizeSignUpResponse.Unknown) {
      FinalizeSignUpResponse.Unknown that = (FinalizeSignUpResponse.Unknown) o;
      // Gson compares JSON elements by structure, so two separately parsed but identical trees are
      // equal.
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked form: h = 1000003 ^ value.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(value);
    return h;
  }
}
