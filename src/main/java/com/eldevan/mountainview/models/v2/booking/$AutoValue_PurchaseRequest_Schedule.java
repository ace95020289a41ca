/*
 * Pairs a non-null purchase token with a non-null Option of chosen tip as one immutable value.
 * Both are checked at construction, and both feed equals, hashCode and toString, token first.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PurchaseRequest.Schedule: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PurchaseRequest_Schedule extends PurchaseRequest.Schedule {

  private final String token;

  /**
   * The Option reference must be non-null. What it holds is not checked here.
   */
  private final Option<String> chosenTip;

  $AutoValue_PurchaseRequest_Schedule(String token, Option<String> chosenTip) {
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    // The token check runs first, so when both arguments are null the message names token.
    if (chosenTip == null) {
      throw new NullPointerException("Null chosenTip");
    }
    this.chosenTip = chosenTip;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public Option<String> chosenTip() {
    return chosenTip;
  }

  @Override
  public String toString() {
    return "Schedule{"
        + "token=" + token + ", "
        + "chosenTip=" + chosenTip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchaseRequest.Schedule) {
      PurchaseRequest.Schedule that = (PurchaseRequest.Schedule) o;
      // chosenTip is compared with Option's own equals, so equality of two requests depends on how
      // Option defines it.
      return Objects.equals(token, that.token())
          && Objects.equals(chosenTip, that.chosenTip());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(token);
    // The result is (1000003 ^ token hash) * 1000003 ^ chosenTip hash, with int overflow wrapping.
    h *= 1000003;
    h ^= Objects.hashCode(chosenTip);
    return h;
  }
}
