/*
 * Carries the until value of a quote that allows cancellation as an Option of String and derives
 * equality, hashing and text from it.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of CancelQuoteData.Allowed: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CancelQuoteData_Allowed extends CancelQuoteData.Allowed {

  private final Option<String> until;

  /**
   * Only a null Option reference is refused. Whatever the Option itself holds is accepted as is,
   * so an absent until has to be expressed through the Option and never through null.
   */
  $AutoValue_CancelQuoteData_Allowed(Option<String> until) {
    if (until == null) {
      throw new NullPointerException("Null until");
    }
    this.until = until;
  }

  @Override
  public Option<String> until() {
    return until;
  }

  @Override
  public String toString() {
    // The Option is printed through its own toString, so the exact text after "until=" depends on
    // Option.
    return "Allowed{"
        + "until=" + until
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelQuoteData.Allowed) {
      CancelQuoteData.Allowed that = (CancelQuoteData.Allowed) o;
      // Equality here, and the hash below, defer to Option's equals and hashCode, so two Allowed
      // values match only when their Options do.
      return Objects.equals(until, that.until());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(until);
    return h;
  }
}
