/*
 * An immutable carrier link tagged with a LinkKind that holds a link string and an optional
 * locale, built through create. It is parceled by value, with AutoValue_CarrierLink listed as its
 * implementation, and its JSON is handled by the adapter from typeAdapter.
 */
package com.eldevan.mountainview.models.carrier;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(
    implementations = {
        AutoValue_CarrierLink.class
    },
    value = Parcel.Serialization.VALUE)
@AutoValue
public abstract class CarrierLink {

    public enum LinkKind implements SafeEnum {
        BaggageFees,

        /**
         * This constant carries the SafeEnum.UnknownMember annotation, the only LinkKind member
         * that does.
         */
        @SafeEnum.UnknownMember
        Unknown;
    }

    public abstract LinkKind kind();
    public abstract String link();
    public abstract Option<String> locale();

    @ParcelFactory
    public static CarrierLink create(LinkKind kind, String link, Option<String> locale) {
        return new AutoValue_CarrierLink(kind, link, locale);
    }

    public static TypeAdapter<CarrierLink> typeAdapter(Gson gson) {
        // Setting the locale default to Option.none() means JSON without a "locale" key gives an
        // empty Option rather than null.
        return new AutoValue_CarrierLink.GsonTypeAdapter(gson).setDefaultLocale(Option.none());
    }

}
