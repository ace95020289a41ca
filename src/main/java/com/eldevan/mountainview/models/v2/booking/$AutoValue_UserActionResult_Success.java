/*
 * Wraps the UserAction of a successful UserActionResult and refuses null. value() returns the same
 * reference that was passed in. Equality and hashing defer to UserAction, so two successes match
 * exactly when their actions match.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.ParcelConstructor;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of UserActionResult.Success: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_UserActionResult_Success extends UserActionResult.Success {

  /**
   * Non-null after construction.
   */
  private final UserActionResult.Success.UserAction value;

  $AutoValue_UserActionResult_Success(UserActionResult.Success.UserAction value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public UserActionResult.Success.UserAction value() {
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
    if (o instanceof UserActionResult.Success) {
      UserActionResult.Success that = (UserActionResult.Success) o;
      // Any UserActionResult.Success qualifies, compared through value().
      return Objects.equals(value, that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 ^ value.hashCode(), so it changes with however UserAction hashes.
    h ^= Objects.hashCode(value);
    return h;
  }
}
