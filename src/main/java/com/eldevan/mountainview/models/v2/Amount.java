/*
 * Immutable money value made of a currency code string and a BigDecimal amount. create is the
 * factory used both in code and when the parcel wrapper rebuilds an instance, and typeAdapter
 * gives Gson the nested JSON adapter without any field defaults.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(implementations = AutoValue_Amount.class, value = Parcel.Serialization.VALUE)
public abstract class Amount {
    public static TypeAdapter<Amount> typeAdapter(Gson gson) {
        return new AutoValue_Amount.GsonTypeAdapter(gson);
    }

    public abstract String currency();
    public abstract BigDecimal amount();

    @ParcelFactory
    public static Amount create(String currency, BigDecimal amount) {
        return new AutoValue_Amount(currency, amount);
    }
}
