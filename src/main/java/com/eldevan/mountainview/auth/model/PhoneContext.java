/*
 * Immutable value holding a new phone number with an optional hash and salt, built through create,
 * which the parcel wrapper also calls when reading. typeAdapter gives Gson an adapter that fills
 * an absent numberHash or salt with Option.none() instead of leaving it null.
 */
package com.eldevan.mountainview.auth.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE, implementations = {AutoValue_PhoneContext.class})
@AutoValue
public abstract class PhoneContext {

    public abstract String newNumber();

    public abstract Option<String> numberHash();

    public abstract Option<String> salt();

    @ParcelFactory
    public static PhoneContext create(String newNumber, Option<String> numberHash, Option<String> salt) {
        return new AutoValue_PhoneContext(newNumber, numberHash, salt);
    }

    public static TypeAdapter<PhoneContext> typeAdapter(Gson gson) {
        return new AutoValue_PhoneContext.GsonTypeAdapter(gson)
                .setDefaultNumberHash(Option.none())
                .setDefaultSalt(Option.none());
    }
}
