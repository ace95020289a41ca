/*
 * Lets the Solutions.RequiredData enum cross an Android Parcel by writing the constant's name and
 * turning it back into a constant with Enum.valueOf. Like the other wrappers here, it first writes
 * an identity key from a shared IdentityCollection, so repeats within one pass are stored as just
 * that key.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$RequiredData$$Parcelable implements Parcelable, ParcelWrapper<Solutions.RequiredData> {
    private Solutions.RequiredData requiredData;

    public static final Parcelable.Creator<Solutions$RequiredData$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$RequiredData$$Parcelable>() {
        @Override
        public Solutions$RequiredData$$Parcelable createFromParcel(Parcel parcel) {
            return new Solutions$RequiredData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Solutions$RequiredData$$Parcelable[] newArray(int size) {
            return new Solutions$RequiredData$$Parcelable[size];
        }
    };

    public Solutions$RequiredData$$Parcelable(Solutions.RequiredData requiredData) {
        this.requiredData = requiredData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(requiredData, parcel, flags, new IdentityCollection());
    }

    public static void write(Solutions.RequiredData requiredData, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(requiredData);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(requiredData));
            // A null value is written as a null string, and read turns that back into null rather
            // than a constant.
            parcel.writeString(requiredData == null ? null : requiredData.name());
        }
    }

    @Override
    public Solutions.RequiredData getParcel() {
        return requiredData;
    }

    public static Solutions.RequiredData read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Solutions.RequiredData) identityMap.get(id);
        } else {
            // No key is reserved here, because an enum has no nested values that could point back
            // to it while it is being read.
            String name = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no current
            // RequiredData constant.
            Solutions.RequiredData inst = name == null ? null : Enum.valueOf(Solutions.RequiredData.class, name);
            identityMap.put(id, inst);
            return inst;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

}
