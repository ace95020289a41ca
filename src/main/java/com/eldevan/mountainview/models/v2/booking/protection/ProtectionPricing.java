/*
 * Holds an offer's currency and per-traveler price as strings, with perTraveler used as display
 * text by ProtectionOffer.formattedPrice; create serves callers and Parceler, and typeAdapter
 * provides Gson JSON conversion.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ProtectionPricing.class)
public abstract class ProtectionPricing {

    public abstract String currency();

    public abstract String perTraveler();

    @ParcelFactory
    public static ProtectionPricing create(String currency, String perTraveler) {
        return new AutoValue_ProtectionPricing(currency, perTraveler);
    }

    public static TypeAdapter<ProtectionPricing> typeAdapter(Gson gson) {
        return new AutoValue_ProtectionPricing.GsonTypeAdapter(gson);
    }

}
