/*
 * Holds the String token of a valid SessionServiceState and refuses null. Equality, hash and text
 * use only that token. Two Valid states are therefore equal exactly when their token strings are
 * equal, whichever implementation of SessionServiceState.Valid holds them.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of SessionServiceState.Valid: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_SessionServiceState_Valid extends SessionServiceState.Valid {

  /**
   * Non-null after construction.
   */
  private final String token;

  $AutoValue_SessionServiceState_Valid(String token) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "Valid{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionServiceState.Valid) {
      SessionServiceState.Valid that = (SessionServiceState.Valid) o;
      // Uses String equality, so matching is by content and is case-sensitive.
      return Objects.equals(token, that.token());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 ^ token.hashCode(), consistent with the content-based equals.
    h ^= Objects.hashCode(token);
    return h;
  }
}
