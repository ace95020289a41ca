/*
 * Describes a restriction with a title, a body, an optional url, a warning level and a symbol.
 * Parceler rebuilds it through create in the same field order, and Gson parses it through the
 * adapter from typeAdapter.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Represents a restriction with an optional {@code url}.
 */
@AutoValue @Parcel(implementations = AutoValue_RestrictionWithInfo.class, value = Parcel.Serialization.VALUE) public abstract class RestrictionWithInfo {

    public abstract String title();
    public abstract String body();
    public abstract Option<String> url();
    public abstract RestrictionWarningLevel restrictionWarningLevel();
    public abstract Restrictions.RestrictionsSymbol symbol();

    public static TypeAdapter<RestrictionWithInfo> typeAdapter(Gson gson) {
        // With this default, a JSON object lacking a url yields Option.none() rather than a null
        // Option. Callers can then always unwrap url() through Option.
        return new AutoValue_RestrictionWithInfo.GsonTypeAdapter(gson)
                .setDefaultUrl(Option.<String>none());
    }

    /**
     * RestrictionWithInfo$$Parcelable.read calls this factory, passing values in this parameter
     * order. symbol may be null when the parcel carried no symbol name.
     */
    @ParcelFactory
    static public RestrictionWithInfo create(String title, String body,
            Option<String> url, RestrictionWarningLevel restrictionWarningLevel,
            Restrictions.RestrictionsSymbol symbol) {
        return new AutoValue_RestrictionWithInfo(title, body, url, restrictionWarningLevel, symbol);
    }
}
