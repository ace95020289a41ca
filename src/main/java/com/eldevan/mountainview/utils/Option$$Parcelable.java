/*
 * Lets an Option travel through an Android Parcel, using Parceler's identity tracking so that an
 * instance written twice is sent as a back-reference key the second time. write records each new
 * option in an IdentityCollection and emits its key, a 1/0 presence flag and, if present, the
 * wrapped value. read takes the key and returns the instance already rebuilt for it, or else lets
 * Option.Converter decode the flag and the value. CREATOR and writeToParcel each start a fresh
 * IdentityCollection for every top-level parcel.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.Parcels;

public class Option$$Parcelable implements Parcelable, ParcelWrapper<Option> {
    public static final Parcelable.Creator<Option$$Parcelable> CREATOR = new Parcelable.Creator() {
        @Override
        public Option$$Parcelable createFromParcel(Parcel parcel) {
            return new Option$$Parcelable(Option$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Option$$Parcelable[] newArray(int size) {
            return new Option$$Parcelable[size];
        }
    };
    private Option option;

    public Option$$Parcelable(Option option) {
        this.option = option;
    }

    public static Option read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key marked reserved means the instance is still being built, which would be a
        // reference cycle.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Option) identityMap.get(identity);
        }
        // Converter reads the flag and optional value that write put after the key, so both sides
        // must keep the same layout.
        Option result = new Option.Converter().fromParcel(parcel);
        identityMap.put(identity, result);
        return result;
    }

    public static void write(Option option, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(option);
        // A key other than -1 means this instance was already written, so only its key is sent and
        // read resolves it from the map.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(option));
            parcel.writeInt(!option.isEmpty ? 1 : 0);
            // Some yields exactly one item and None none, so at most one wrapped value follows the
            // flag.
            Iterator iterator = option.iterator();
            while (iterator.hasNext()) {
                parcel.writeParcelable(Parcels.wrap(iterator.next()), 0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Option getParcel() {
        return this.option;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.option, parcel, flags, new IdentityCollection());
    }
}
