/*
 * Holds one benefit's text as a value that Parceler rebuilds through the @ParcelFactory create
 * method, with typeAdapter supplying the Gson adapter for JSON.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ProtectionBenefit.class)
public abstract class ProtectionBenefit {

    public abstract String fullText();

    @ParcelFactory
    public static ProtectionBenefit create(String fullText) {
        return new AutoValue_ProtectionBenefit(fullText);
    }

    public static TypeAdapter<ProtectionBenefit> typeAdapter(Gson gson) {
        return new AutoValue_ProtectionBenefit.GsonTypeAdapter(gson);
    }

}
