/*
 * Holds carriers indexed by code and serves lookups by code as RxJava Observables.
 */
package com.eldevan.mountainview.models.carrier;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.eldevan.mountainview.utils.Option;

import java.util.List;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;

@Parcel
public final class Carriers {

    @NonNull
    final Map<String, Carrier> carriers;

    public Carriers(@NonNull List<Carrier> carriers) {
        // Guava's uniqueIndex keys each carrier by code(). A null list throws
        // NullPointerException, and two carriers sharing a code throw IllegalArgumentException.
        this.carriers = Maps.uniqueIndex(Preconditions.checkNotNull(carriers), Carrier::code);
    }

    @ParcelConstructor
    Carriers(@NonNull Map<String, Carrier> carriers) {
        // Used when unparcelling: the map is stored as given and may be null if a null map was
        // parcelled.
        this.carriers = carriers;
    }

    public Observable<Option<Carrier>> byCodeOpt(String code) {
        // An unknown code gives null from the map, which is passed to Option.of.
        return Observable.just(Option.of(carriers.get(code)));
    }

    public Observable<Carrier> byCode(String code) {
        return byCodeOpt(code).flatMap(Option::observable);
    }

    public Map<String, Carrier> getCarriers() {
        return carriers;
    }
}
