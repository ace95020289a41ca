/*
 * Carries a Restrictions.MaybeHasFee.NoFee across an Android Parcel as its identity key and its
 * message string. read rebuilds it with NoFee.create and registers it, so a second reference in
 * the same parcel returns the first object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$MaybeHasFee$NoFee$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.MaybeHasFee.NoFee> {

    private Restrictions.MaybeHasFee.NoFee noFee;

    public Restrictions$MaybeHasFee$NoFee$$Parcelable(Restrictions.MaybeHasFee.NoFee noFee) {
        this.noFee = noFee;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(noFee, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.MaybeHasFee.NoFee noFee, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for a NoFee not yet recorded; any other value is its earlier key,
        // written alone.
        int handle = identityCollection.getKey(noFee);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(noFee));
        // message is the only member written, and writeString accepts null for it.
        parcel.writeString(noFee.message());
    }

    @Override
    public Restrictions.MaybeHasFee.NoFee getParcel() {
        return noFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$MaybeHasFee$NoFee$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$MaybeHasFee$NoFee$$Parcelable>() {
        @Override
        public Restrictions$MaybeHasFee$NoFee$$Parcelable[] newArray(int size) {
            return new Restrictions$MaybeHasFee$NoFee$$Parcelable[size];
        }

        @Override
        public Restrictions$MaybeHasFee$NoFee$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$MaybeHasFee$NoFee$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.MaybeHasFee.NoFee read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key reserved but not yet filled raises the loop exception.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.MaybeHasFee.NoFee) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        // The message is read inside create's argument list, after the slot is reserved.
        Restrictions.MaybeHasFee.NoFee noFee = Restrictions.MaybeHasFee.NoFee.create(parcel.readString()
        );

        // Both the handle and the key now resolve to this NoFee.
        identityCollection.put(handle, noFee);
        identityCollection.put(key, noFee);
        return noFee;
    }

}
