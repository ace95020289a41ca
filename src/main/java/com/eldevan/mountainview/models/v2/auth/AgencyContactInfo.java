/*
 * Declares the email and phone contact value type. Parceler serializes it through its accessors
 * and Gson through the adapter that typeAdapter returns, and AutoValue_AgencyContactInfo is the
 * one implementation Parceler is told about.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = {AutoValue_AgencyContactInfo.class})
public abstract class AgencyContactInfo {
    // Parceler rebuilds instances through this factory, as AgencyContactInfo$$Parcelable.read
    // shows.
    @ParcelFactory
    public static AgencyContactInfo create(String email, String phone) {
        return new AutoValue_AgencyContactInfo(email, phone);
    }

    public static TypeAdapter<AgencyContactInfo> typeAdapter(Gson gson) {
        return new AutoValue_AgencyContactInfo.GsonTypeAdapter(gson);
    }

    public abstract String email();

    public abstract String phone();
}
