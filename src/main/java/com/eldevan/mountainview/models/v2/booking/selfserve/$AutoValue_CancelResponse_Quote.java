/*
 * Answers a quote request with the required CancelQuoteResult, such as the Success, Failed and
 * Pending results above, and derives equality, hashing and text from it.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.UnionType;
import com.eldevan.mountainview.utils.Unions;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of CancelResponse.Quote: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_CancelResponse_Quote extends CancelResponse.Quote {

  private final CancelQuoteResult quote;

  /**
   * A null quote is refused with NullPointerException("Null quote"), so quote() is always usable.
   */
  $AutoValue_CancelResponse_Quote(CancelQuoteResult quote) {
    if (quote == null) {
      throw new NullPointerException("Null quote");
    }
    this.quote = quote;
  }

  @Override
  public CancelQuoteResult quote() {
    return quote;
  }

  @Override
  public String toString() {
    // The result's text is nested. With the Pending base above it reads "Quote{quote=Pending{}}".
    return "Quote{"
        + "quote=" + quote
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CancelResponse.Quote) {
      CancelResponse.Quote that = (CancelResponse.Quote) o;
      // Objects.equals delegates to the result's equals, so the kinds of result compare only by
      // their own rules.
      return Objects.equals(quote, that.quote());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Example: the Pending base above hashes to 1, so this gives 1000003 ^ 1 = 1000002.
    h ^= Objects.hashCode(quote);
    return h;
  }
}
