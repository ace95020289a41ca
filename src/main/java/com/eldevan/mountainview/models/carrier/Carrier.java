/*
 * An immutable carrier value with a code, a name and a list of links, created through create. The
 * Gson adapter from typeAdapter handles its JSON, and the @ParcelFactory method lets the Parceler
 * wrapper rebuild it by value.
 */
package com.eldevan.mountainview.models.carrier;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import rx.Observable;

@Parcel(Parcel.Serialization.VALUE)
@AutoValue
public abstract class Carrier {
    public abstract String code();
    public abstract List<CarrierLink> links();
    public abstract String name();

    public Option<CarrierLink> linkForKind(CarrierLink.LinkKind kind) {
        // Scans the links in order and takes the first whose kind matches, or null when none does.
        // That result is then passed to Option.of.
        return Option.of(Observable.from(links())
                .filter(l -> l.kind() == kind)
                .toBlocking()
                .firstOrDefault(null));
    }

    @ParcelFactory
    public static Carrier create(String code, String name, List<CarrierLink> links) {
        return new AutoValue_Carrier(code, name, links);
    }

    public static TypeAdapter<Carrier> typeAdapter(Gson gson) {
        return new AutoValue_Carrier.GsonTypeAdapter(gson);
    }

}
