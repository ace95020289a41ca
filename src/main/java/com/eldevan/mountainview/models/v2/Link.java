/*
 * Immutable value type pairing a LinkKind with a link string and an optional locale. create is the
 * construction path used in code and by Parceler when reading a parcel. Gson parsing goes through
 * typeAdapter, which gives locale Option.none() as its default.
 */
package com.eldevan.mountainview.models.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(implementations = AutoValue_Link.class, value = Parcel.Serialization.VALUE)
public abstract class Link {
    public abstract LinkKind kind();
    public abstract String link();
    public abstract Option<String> locale();


    /**
     * Link$$Parcelable.read calls this with kind, link and locale in that order, so changing these
     * parameters means changing that reader too.
     */
    @ParcelFactory
    public static Link create(LinkKind kind, String link, Option<String> locale) {
      return new AutoValue_Link(kind, link, locale);
    }

    public static TypeAdapter<Link> typeAdapter(Gson gson) {
      return new AutoValue_Link.GsonTypeAdapter(gson).setDefaultLocale(Option.none());
    }

    public enum LinkKind implements SafeEnum {
        BaggageFees,
        ManageBooking,
        ShareScreenshot,

        @UnknownMember
        Unknown
    }
}
