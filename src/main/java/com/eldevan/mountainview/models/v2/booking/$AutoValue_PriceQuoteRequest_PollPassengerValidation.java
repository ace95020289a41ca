/*
 * Keeps one non-null token for a PollPassengerValidation request as an immutable value. Its
 * identity, hash and printed form depend on that token alone.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.booking.pricequote.PriceQuoteLoader;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.List;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PriceQuoteRequest.PollPassengerValidation: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PriceQuoteRequest_PollPassengerValidation extends PriceQuoteRequest.PollPassengerValidation {

  private final String token;

  $AutoValue_PriceQuoteRequest_PollPassengerValidation(String token) {
    // Rejecting null here means token() and the equality and hash methods never see a null token.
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
    return "PollPassengerValidation{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Other objects are equal only if they are PollPassengerValidation instances with an equal
    // token. Objects of other types, and null, fall through to false.
    if (o instanceof PriceQuoteRequest.PollPassengerValidation) {
      PriceQuoteRequest.PollPassengerValidation that = (PriceQuoteRequest.PollPassengerValidation) o;
      return Objects.equals(token, that.token());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the token hash. For example, a token hashing to 2 yields 1000003 ^ 2
    // = 1000001.
    h ^= Objects.hashCode(token);
    return h;
  }
}
