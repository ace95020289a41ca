/*
 * Pairs a non-null token with a non-null payment id as one immutable value. Both are checked when
 * the value is built, and both feed equals, hashCode and toString in the same order, token first.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PaymentMethodRequest.Schedule: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PaymentMethodRequest_Schedule extends PaymentMethodRequest.Schedule {

  private final String token;

  private final String paymentId;

  $AutoValue_PaymentMethodRequest_Schedule(String token, String paymentId) {
    // The token is checked before paymentId, so when both are null the exception names token.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (paymentId == null) {
      throw new NullPointerException("Null paymentId");
    }
    this.paymentId = paymentId;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String paymentId() {
    return paymentId;
  }

  @Override
  public String toString() {
    return "Schedule{"
        + "token=" + token + ", "
        + "paymentId=" + paymentId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PaymentMethodRequest.Schedule matches when both of its accessors return equal strings.
    // The cast is reached only after the instanceof test passes.
    if (o instanceof PaymentMethodRequest.Schedule) {
      PaymentMethodRequest.Schedule that = (PaymentMethodRequest.Schedule) o;
      return Objects.equals(token, that.token())
          && Objects.equals(paymentId, that.paymentId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(token);
    // Each property multiplies the running hash by 1000003 before XOR-ing in its own hash, so
    // swapping the token and paymentId values usually changes the result.
    h *= 1000003;
    h ^= Objects.hashCode(paymentId);
    return h;
  }
}
