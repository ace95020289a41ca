/*
 * Holds a BigDecimal amount with its currency string. Both are required, and they are compared and
 * hashed together.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.math.BigDecimal;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of WallStreet.Amount: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_WallStreet_Amount extends WallStreet.Amount {

  private final BigDecimal amount;

  private final String currency;

  $AutoValue_WallStreet_Amount(BigDecimal amount, String currency) {
    // amount is checked before currency, so when both are null the message names amount.
    if (amount == null) {
      throw new NullPointerException("Null amount");
    }
    this.amount = amount;
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
  }

  @Override
  public BigDecimal amount() {
    return amount;
  }

  @Override
  public String currency() {
    return currency;
  }

  @Override
  public String toString() {
    return "Amount{"
        + "amount=" + amount + ", "
        + "currency=" + currency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WallStreet.Amount) {
      WallStreet.Amount that = (WallStreet.Amount) o;
      // BigDecimal.equals also compares scale, so 1.0 and 1.00 in the same currency are not equal
      // here.
      return Objects.equals(amount, that.amount())
          && Objects.equals(currency, that.currency());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // BigDecimal.hashCode also depends on scale. Amounts of equal value but different scale
    // therefore usually hash differently as well.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(amount);
    h *= 1000003;
    h ^= Objects.hashCode(currency);
    return h;
  }
}
