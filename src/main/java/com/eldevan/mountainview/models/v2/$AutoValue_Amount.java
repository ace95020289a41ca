/*
 * Pairs a currency string with a BigDecimal amount, and both must be non-null. Equality and
 * hashing delegate to BigDecimal, which takes scale into account.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.math.BigDecimal;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Amount: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Amount extends Amount {

  private final String currency;

  private final BigDecimal amount;

  /**
   * Both arguments are checked in order, so with both null the message names currency.
   */
  $AutoValue_Amount(String currency, BigDecimal amount) {
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String toString() {
    return "Amount{"
        + "currency=" + currency + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Amount) {
      Amount that = (Amount) o;
      // BigDecimal.equals compares scale too, so USD 1.0 and USD 1.00 are not equal, and their
      // hash codes usually differ as well.
      return Objects.equals(currency, that.currency())
          && Objects.equals(amount, that.amount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each field repeats the multiply-then-XOR step, and int overflow simply wraps. Reordering
    // fields changes every hash.
    h ^= Objects.hashCode(currency);
    h *= 1000003;
    h ^= Objects.hashCode(amount);
    return h;
  }
}
