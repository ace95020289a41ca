/*
 * Converts lists of Serializable values into lists of Parcelables and back. Each value is put in a
 * ParcelableSerializableWrapper and passed through Parcels.wrap; the reverse direction uses
 * Parcels.unwrap and getSerializable. Both directions run an RxJava chain to completion with
 * toBlocking() and keep the input order.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

import rx.Observable;

public class ParcelUtil {

    public static List<? extends Serializable> parcelableListToSerializableList(List<Parcelable> list){
        // Every element must be a wrapper made by serializableListToParcelableList; any other
        // Parcelable fails the cast, and the blocking call rethrows that error. An empty input
        // gives an empty list.
        return Observable
                .from(list)
                .map(parcelable -> (ParcelableSerializableWrapper) Parcels.unwrap(parcelable))
                .map(ParcelableSerializableWrapper::getSerializable)
                .toList().toBlocking().first();
    }


    /**
     * Each element is wrapped and then passed to Parcels.wrap, and the results are collected into
     * a new ArrayList.
     */
    public static ArrayList<Parcelable> serializableListToParcelableList(List<? extends Serializable> list){
        return Observable.from(list)
                .map(ParcelableSerializableWrapper::new)
                .map(Parcels::wrap)
                .<ArrayList<Parcelable>>collect(ArrayList::new, ArrayList::add)
                .toBlocking().first();
    }

    @Parcel
    static class ParcelableSerializableWrapper {
        Serializable serializable;

        @ParcelConstructor
        ParcelableSerializableWrapper(Serializable serializable) {
            this.serializable = serializable;
        }

        public Serializable getSerializable() {
            return serializable;
        }
    }
}
