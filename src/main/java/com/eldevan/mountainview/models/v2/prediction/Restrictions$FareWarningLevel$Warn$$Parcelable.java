/*
 * Carries a Restrictions.FareWarningLevel.Warn, which has no members, across an Android Parcel.
 * Only the identity key is written; read builds a new Warn through Warn.create for each key it has
 * not met and returns the stored one for a key it has, so repeated references in one parcel stay
 * one object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$FareWarningLevel$Warn$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.FareWarningLevel.Warn> {

    private Restrictions.FareWarningLevel.Warn warn;

    public Restrictions$FareWarningLevel$Warn$$Parcelable(Restrictions.FareWarningLevel.Warn warn) {
        this.warn = warn;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(warn, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.FareWarningLevel.Warn warn, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for a Warn not yet recorded; a recorded one writes its earlier key
        // instead of a new one.
        int handle = identityCollection.getKey(warn);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // No data follows the key, since Warn has no members; read reads nothing after it either.
        parcel.writeInt(identityCollection.put(warn));
    }

    @Override
    public Restrictions.FareWarningLevel.Warn getParcel() {
        return warn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$FareWarningLevel$Warn$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$FareWarningLevel$Warn$$Parcelable>() {
        @Override
        public Restrictions$FareWarningLevel$Warn$$Parcelable[] newArray(int size) {
            return new Restrictions$FareWarningLevel$Warn$$Parcelable[size];
        }

        @Override
        public Restrictions$FareWarningLevel$Warn$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$FareWarningLevel$Warn$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.FareWarningLevel.Warn read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key raises the same loop exception as the other wrappers.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.FareWarningLevel.Warn) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        // create takes no arguments, so nothing more is read.
        Restrictions.FareWarningLevel.Warn warn = Restrictions.FareWarningLevel.Warn.create();

        // Registered under the reserved handle and the key so later references return this Warn.
        identityCollection.put(handle, warn);
        identityCollection.put(key, warn);
        return warn;
    }

}
