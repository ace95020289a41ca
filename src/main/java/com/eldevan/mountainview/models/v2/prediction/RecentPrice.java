/*
 * Pairs an Amount with the DateTime it was priced on. Parceler rebuilds the value through create,
 * and Gson uses the adapter from typeAdapter.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.v2.Amount;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Represents a recent price and the time it was priced on.
 */
@AutoValue @Parcel(implementations = AutoValue_RecentPrice.class, value = Parcel.Serialization.VALUE) public abstract class RecentPrice {

    public abstract Amount price();
    public abstract DateTime pricedOn();

    public static TypeAdapter<RecentPrice> typeAdapter(Gson gson) {
        return new AutoValue_RecentPrice.GsonTypeAdapter(gson);
    }

    /**
     * RecentPrice$$Parcelable.read calls this factory with the Amount and DateTime in the order it
     * reads them.
     */
    @ParcelFactory
    public static RecentPrice create(Amount price, DateTime pricedOn) {
        return new AutoValue_RecentPrice(price, pricedOn);
    }
}
