/*
 * Carries a Restrictions.FareWarningLevel, whose variants are Link, Warn and Normal, across an
 * Android Parcel. After the identity key the body is handed to a new
 * Restrictions.FareWarningLevel.Converter, so how the concrete variant is recorded and rebuilt is
 * decided in that converter; this class adds only the key handling.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$FareWarningLevel$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.FareWarningLevel> {

    private Restrictions.FareWarningLevel fareWarningLevel;

    public Restrictions$FareWarningLevel$$Parcelable(Restrictions.FareWarningLevel fareWarningLevel) {
        this.fareWarningLevel = fareWarningLevel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fareWarningLevel, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.FareWarningLevel fareWarningLevel, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An instance already written through this collection is written as its key alone.
        int handle = identityCollection.getKey(fareWarningLevel);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(fareWarningLevel));
        // The converter's output follows the key directly, so read must call fromParcel at exactly
        // the matching point in the stream.
        new Restrictions.FareWarningLevel.Converter().toParcel(fareWarningLevel, parcel);
    }

    @Override
    public Restrictions.FareWarningLevel getParcel() {
        return fareWarningLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$FareWarningLevel$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$FareWarningLevel$$Parcelable>() {
        @Override
        public Restrictions$FareWarningLevel$$Parcelable[] newArray(int size) {
            return new Restrictions$FareWarningLevel$$Parcelable[size];
        }

        @Override
        public Restrictions$FareWarningLevel$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$FareWarningLevel$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.FareWarningLevel read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key reserved by an enclosing reader and not yet filled raises the loop exception.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.FareWarningLevel) identityCollection.get(key);
        }
        // No slot is reserved before fromParcel runs, so the result is registered under its key
        // only once the converter returns.
        Restrictions.FareWarningLevel fareWarningLevel__ = (Restrictions.FareWarningLevel) new Restrictions.FareWarningLevel.Converter().fromParcel(parcel);

        identityCollection.put(key, fareWarningLevel__);
        return fareWarningLevel__;
    }

}
