/*
 * Wraps the list of protection offers as one value; create builds it for callers and for Parceler
 * through @ParcelFactory, and typeAdapter supplies the Gson adapter for JSON.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ProtectionOffers.class)
public abstract class ProtectionOffers {

    public abstract List<ProtectionOffer> offers();

    @ParcelFactory
    public static ProtectionOffers create(List<ProtectionOffer> offers) {
        return new AutoValue_ProtectionOffers(offers);
    }

    public static TypeAdapter<ProtectionOffers> typeAdapter(Gson gson) {
        return new AutoValue_ProtectionOffers.GsonTypeAdapter(gson);
    }

}
