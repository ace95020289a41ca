package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Holds the Amount value type, a BigDecimal amount and a currency string. create builds
 * AutoValue_WallStreet_Amount, Parceler is told to parcel that class by value, and typeAdapter
 * supplies its Gson adapter.
 */
public class WallStreet {

  @Parcel(implementations = AutoValue_WallStreet_Amount.class, value = Parcel.Serialization.VALUE)
  public abstract static class Amount {

    public abstract BigDecimal amount();

    public abstract String currency();

    @ParcelFactory
    public static Amount create(BigDecimal amount, String currency) {
      return new AutoValue_WallStreet_Amount(amount, currency);
    }

    public static TypeAdapter<Amount> typeAdapter(Gson gson) {
      return new AutoValue_WallStreet_Amount.GsonTypeAdapter(gson);
    }
  }
}
