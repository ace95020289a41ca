/*
 * Carries a Restrictions.FareWarningLevel.Normal, which has no members, across an Android Parcel.
 * Only the identity key is written, and read makes a new instance through Normal.create for each
 * key not seen before, so two references to one Normal in the same parcel read back as one object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$FareWarningLevel$Normal$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.FareWarningLevel.Normal> {

    private Restrictions.FareWarningLevel.Normal normal;

    public Restrictions$FareWarningLevel$Normal$$Parcelable(Restrictions.FareWarningLevel.Normal normal) {
        this.normal = normal;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(normal, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.FareWarningLevel.Normal normal, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A repeat instance writes its earlier key, the same single int a new one writes.
        int handle = identityCollection.getKey(normal);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        // Nothing follows the key because Normal has no members to save; read likewise reads
        // nothing more.
        parcel.writeInt(identityCollection.put(normal));
    }

    @Override
    public Restrictions.FareWarningLevel.Normal getParcel() {
        return normal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$FareWarningLevel$Normal$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$FareWarningLevel$Normal$$Parcelable>() {
        @Override
        public Restrictions$FareWarningLevel$Normal$$Parcelable[] newArray(int size) {
            return new Restrictions$FareWarningLevel$Normal$$Parcelable[size];
        }

        @Override
        public Restrictions$FareWarningLevel$Normal$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$FareWarningLevel$Normal$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.FareWarningLevel.Normal read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key raises the same loop exception as in the other wrappers.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.FareWarningLevel.Normal) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        // create takes no arguments, so no further data is read from the parcel.
        Restrictions.FareWarningLevel.Normal normal = Restrictions.FareWarningLevel.Normal.create();

        // Registered under the reserved handle and the key so later references get this instance.
        identityCollection.put(handle, normal);
        identityCollection.put(key, normal);
        return normal;
    }

}
