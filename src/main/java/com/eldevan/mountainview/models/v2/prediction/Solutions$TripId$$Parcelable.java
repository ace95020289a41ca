/*
 * Converts a Solutions.TripId, which holds a single string value, to and from a Parcel. write
 * emits an identity key and, for an instance not seen before in the shared IdentityCollection, the
 * string. read either returns the instance already registered under that key or reads the string
 * and builds a new TripId with TripId.create.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$TripId$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.TripId>
{

    public static final Parcelable.Creator<Solutions$TripId$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$TripId$$Parcelable>() {


        // A new identity map per top-level read means sharing is only tracked within one parcel.
        public Solutions$TripId$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Solutions$TripId$$Parcelable(Solutions$TripId$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Solutions$TripId$$Parcelable[] newArray(int size) {
            return new Solutions$TripId$$Parcelable[size] ;
        }

    }
    ;
    private Solutions.TripId tripId$$0;

    public Solutions$TripId$$Parcelable(Solutions.TripId tripId$$2) {
        tripId$$0 = tripId$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(tripId$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Solutions.TripId tripId$$3, Parcel parcel$$3, int parcelableFlags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(tripId$$3);
        if (key$$0 != -1) {
            parcel$$3 .writeInt(key$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(tripId$$3));
            parcel$$3 .writeString(tripId$$3 .value());
        }
    }

    public Solutions.TripId getParcel() {
        return tripId$$0;
    }

    public static Solutions.TripId read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$4 .readInt();
        // A key already in the map means this TripId was written earlier in the same parcel, so
        // the same instance is returned and no string is read.
        if (identityMap$$1 .containsKey(key$$1)) {
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.TripId) identityMap$$1 .get(key$$1));
        }
        // The slot is reserved before reading, as in the other wrappers, even though a TripId has
        // no nested objects.
        int key$$2 = identityMap$$1 .reserve();
        Solutions.TripId tripId$$1 = Solutions.TripId.create(parcel$$4 .readString());
        identityMap$$1 .put(key$$2, tripId$$1);
        identityMap$$1 .put(key$$1, tripId$$1);
        return tripId$$1;
    }

}
