/*
 * Wraps the PriceQuoteResult returned by a price-quote poll as one immutable, non-null body.
 * Equals, hashCode and toString all pass through to that result.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PriceQuoteResponse.Poll: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PriceQuoteResponse_Poll extends PriceQuoteResponse.Poll {

  private final PriceQuoteResult body;

  $AutoValue_PriceQuoteResponse_Poll(PriceQuoteResult body) {
    // A null body throws a NullPointerException naming body, so body() always returns an object.
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
  }

  @Override
  public PriceQuoteResult body() {
    return body;
  }

  @Override
  public String toString() {
    return "Poll{"
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PriceQuoteResponse.Poll) {
      PriceQuoteResponse.Poll that = (PriceQuoteResponse.Poll) o;
      // Two Poll responses match when their bodies are equal under PriceQuoteResult.equals,
      // whatever the concrete class of either response.
      return Objects.equals(body, that.body());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the body's hash.
    h ^= Objects.hashCode(body);
    return h;
  }
}
