/*
 * Describes an invalid SessionServiceState with a required Code and an optional message wrapped in
 * Option. Both are null-checked in the constructor, so a missing message must be passed as an
 * empty Option. Equality compares the code first and then the message against any
 * SessionServiceState.Invalid, and the hash folds in both fields in that same order.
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
import com.google.gson.reflect.TypeToken;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of SessionServiceState.Invalid: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_SessionServiceState_Invalid extends SessionServiceState.Invalid {

  private final SessionServiceState.Invalid.Code code;

  /**
   * An Option that is never null; the absence of a message lives inside the Option.
   */
  private final Option<String> message;

  /**
   * code is checked and stored before message, so a call with both arguments null fails with "Null
   * code".
   */
  $AutoValue_SessionServiceState_Invalid(SessionServiceState.Invalid.Code code, Option<String> message) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public SessionServiceState.Invalid.Code code() {
    return code;
  }

  @Override
  public Option<String> message() {
    return message;
  }

  @Override
  public String toString() {
    return "Invalid{"
        + "code=" + code + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionServiceState.Invalid) {
      SessionServiceState.Invalid that = (SessionServiceState.Invalid) o;
      // When the codes differ, the messages are not compared.
      return Objects.equals(code, that.code())
          && Objects.equals(message, that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(code);
    // The final value is ((1000003 ^ code.hashCode()) * 1000003) ^ message.hashCode(), wrapping on
    // int overflow.
    h *= 1000003;
    h ^= Objects.hashCode(message);
    return h;
  }
}
