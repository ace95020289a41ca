/*
 * Holds an error code and an optional message, and both must be non-null. Inside this package the
 * name Error means this type and not java.lang.Error, because types in the same package take
 * precedence over the implicit java.lang import.
 */
package com.eldevan.mountainview.models.v2;

import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Error: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Error extends Error {

  private final String code;

  private final Option<String> message;

  /**
   * The code is checked before the message, so with both null the exception says "Null code".
   */
  $AutoValue_Error(String code, Option<String> message) {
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
  public String code() {
    return code;
  }

  @Override
  public Option<String> message() {
    return message;
  }

  @Override
  public String toString() {
    return "Error{"
        + "code=" + code + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because Error resolves to this package's type, a java.lang.Error never passes this check.
    if (o instanceof Error) {
      Error that = (Error) o;
      return Objects.equals(code, that.code())
          && Objects.equals(message, that.message());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With code hash c and message hash m, the result is ((1000003 ^ c) * 1000003) ^ m, with int
    // overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(code);
    h *= 1000003;
    h ^= Objects.hashCode(message);
    return h;
  }
}
