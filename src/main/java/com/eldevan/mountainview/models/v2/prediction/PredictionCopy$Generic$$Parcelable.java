/*
 * Parcels a PredictionCopy.Generic, which carries no fields, so the stream holds only its identity
 * key. read either returns the instance already registered under that key or constructs a new
 * empty Generic and registers it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionCopy$Generic$$Parcelable implements Parcelable, ParcelWrapper<PredictionCopy.Generic> {

    private PredictionCopy.Generic generic$$0;

    public PredictionCopy$Generic$$Parcelable(PredictionCopy.Generic generic) {
        generic$$0 = generic;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(generic$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PredictionCopy.Generic generic, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(generic);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Nothing follows the key; the reader needs only the key to decide between reusing an
            // instance and constructing one.
            parcel.writeInt(identity.put(generic));
        }
    }

    @Override
    public PredictionCopy.Generic getParcel() {
        return generic$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PredictionCopy.Generic read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // Reaching a reserved key means that object is still being built higher up the read,
            // so deserialization stops with ParcelerRuntimeException.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PredictionCopy.Generic) identity.get(key);
        }
        // The reservation is filled at once because constructing a Generic reads nothing further
        // from the parcel.
        int reservedId = identity.reserve();
        PredictionCopy.Generic generic = new PredictionCopy.Generic();
        identity.put(reservedId, generic);
        identity.put(key, generic);
        return generic;
    }

    public static final Parcelable.Creator<PredictionCopy$Generic$$Parcelable> CREATOR = new Creator<PredictionCopy$Generic$$Parcelable>() {
        @Override
        public PredictionCopy$Generic$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level read keeps keys from one parcel from
            // resolving against another.
            return new PredictionCopy$Generic$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PredictionCopy$Generic$$Parcelable[] newArray(int size) {
            return new PredictionCopy$Generic$$Parcelable[size];
        }
    };
}
