/*
 * Describes baggage fees as an immutable value: optional prices for the first and second bag, each
 * a MaybeHasFee, and a required symbol. The constructor refuses null for all three, so a missing
 * price is an empty Option. The accessors return the stored values. Equality, hashing and text use
 * the three properties in the order first bag, second bag, symbol.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.content.Context;
import androidx.annotation.StringRes;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.List;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Restrictions.BaggageInfo: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Restrictions_BaggageInfo extends Restrictions.BaggageInfo {

  private final Option<Restrictions.MaybeHasFee> firstBagPrice;

  private final Option<Restrictions.MaybeHasFee> secondBagPrice;

  private final Restrictions.RestrictionsSymbol symbol;

  /**
   * firstBagPrice is checked before secondBagPrice, so if both are null the message names only
   * firstBagPrice.
   */
  $AutoValue_Restrictions_BaggageInfo(Option<Restrictions.MaybeHasFee> firstBagPrice, Option<Restrictions.MaybeHasFee> secondBagPrice, Restrictions.RestrictionsSymbol symbol) {
    if (firstBagPrice == null) {
      throw new NullPointerException("Null firstBagPrice");
    }
    this.firstBagPrice = firstBagPrice;
    if (secondBagPrice == null) {
      throw new NullPointerException("Null secondBagPrice");
    }
    this.secondBagPrice = secondBagPrice;
    if (symbol == null) {
      throw new NullPointerException("Null symbol");
    }
    this.symbol = symbol;
  }

  @Override
  public Option<Restrictions.MaybeHasFee> firstBagPrice() {
    return firstBagPrice;
  }

  @Override
  public Option<Restrictions.MaybeHasFee> secondBagPrice() {
    return secondBagPrice;
  }

  @Override
  public Restrictions.RestrictionsSymbol symbol() {
    return symbol;
  }

  @Override
  public String toString() {
    return "BaggageInfo{"
        + "firstBagPrice=" + firstBagPrice + ", "
        + "secondBagPrice=" + secondBagPrice + ", "
        + "symbol=" + symbol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares any BaggageInfo through its accessors. Swapping the first and second bag prices
    // gives a different value unless the two prices are equal.
    if (o instanceof Restrictions.BaggageInfo) {
      Restrictions.BaggageInfo that = (Restrictions.BaggageInfo) o;
      return Objects.equals(firstBagPrice, that.firstBagPrice())
          && Objects.equals(secondBagPrice, that.secondBagPrice())
          && Objects.equals(symbol, that.symbol());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs three rounds of multiplying by 1000003 and then XORing. Each bag price enters at a
    // different round, so swapping them usually changes the hash as well.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(firstBagPrice);
    h *= 1000003;
    h ^= Objects.hashCode(secondBagPrice);
    h *= 1000003;
    h ^= Objects.hashCode(symbol);
    return h;
  }
}
