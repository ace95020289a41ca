/*
 * Describes a carrier by code, display name and a list of typed links, with a factory that builds
 * the concrete value class and a hook that supplies its Gson adapter. Parceler restores carriers
 * through the factory, and getBaggageFeeUrl scans the links for the first one whose kind is
 * BaggageFees.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

@Parcel(value = Parcel.Serialization.VALUE,
        implementations = AutoValue_Carrier.class)
@Deprecated
public abstract class Carrier {
    /** Opened for baggage fees when the carrier has no BaggageFees link. */
    public static final String DefaultBaggageFeeUrl = "https://help.example/baggage-fees";

    /**
     * Parceler calls this factory when reading a carrier, passing code, name and the rebuilt link
     * list, which is null when a null list was written.
     */
    @ParcelFactory
    public static Carrier create(String code, String name, List<Link> links) {
        return new AutoValue_Carrier(code, name, links);
    }

    public static TypeAdapter<Carrier> typeAdapter(Gson gson) {
        return new AutoValue_Carrier.GsonTypeAdapter(gson);
    }

    public String getCode() {
        return code();
    }

    public String getDisplayName() {
        return name();
    }

    public List<Link> getLinks() {
        return links();
    }

    /** The url of the carrier's BaggageFees link, or null when it has none. */
    public String getBaggageFeeUrl() {
        // Returns the url of the first matching link, compared case-sensitively; e.g. if only the
        // second link has kind BaggageFees, its url is returned.
        for (Link link : links()) {
            if ("BaggageFees".equals(link.kind)) {
                return link.url;
            }
        }
        return null;
    }

    public abstract String code();

    public abstract String name();

    public abstract List<Link> links();

    @Parcel
    public static class Link {
        String kind;
        String url;
        String locale;

        @ParcelConstructor
        public Link(String kind, String url, String locale) {
            this.kind = kind;
            this.url = url;
            this.locale = locale;
        }
    }
}
