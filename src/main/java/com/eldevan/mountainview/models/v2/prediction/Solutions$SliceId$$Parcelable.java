/*
 * Wraps a Solutions.SliceId for transport in an Android Parcel. Its only payload is the string
 * returned by value(), preceded by an identity key from a shared IdentityCollection.
 * Solutions$Slice$$Parcelable calls write and read directly with its own collection, while CREATOR
 * and writeToParcel start a fresh one when a SliceId is parcelled on its own.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$SliceId$$Parcelable implements Parcelable, ParcelWrapper<Solutions.SliceId> {
    private Solutions.SliceId sliceId;

    public static final Parcelable.Creator<Solutions$SliceId$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$SliceId$$Parcelable>() {
        @Override
        public Solutions$SliceId$$Parcelable createFromParcel(Parcel parcel) {
            return new Solutions$SliceId$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Solutions$SliceId$$Parcelable[] newArray(int size) {
            return new Solutions$SliceId$$Parcelable[size];
        }
    };

    public Solutions$SliceId$$Parcelable(Solutions.SliceId sliceId) {
        this.sliceId = sliceId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sliceId, parcel, flags, new IdentityCollection());
    }

    public static void write(Solutions.SliceId sliceId, Parcel parcel, int flags, IdentityCollection identityMap) {
        // If this id object was already written in the pass, only its key is stored, and read
        // returns the earlier instance.
        int key = identityMap.getKey(sliceId);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(sliceId));
            parcel.writeString(sliceId.value());
        }
    }

    @Override
    public Solutions.SliceId getParcel() {
        return sliceId;
    }

    public static Solutions.SliceId read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Solutions.SliceId) identityMap.get(id);
        } else {
            // The key is reserved and then filled once SliceId.create returns, and the same
            // instance is also stored under the parcel's id.
            int reservedKey = identityMap.reserve();
            Solutions.SliceId sliceId = Solutions.SliceId.create(parcel.readString()
            );
            identityMap.put(reservedKey, sliceId);
            Solutions.SliceId _instance = sliceId;
            identityMap.put(id, _instance);
            return _instance;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int and a string are written, with no file descriptor.
        return 0;
    }

}
