/*
 * Carries a Restrictions.MaybeHasFee, which is a HasFee or a NoFee, across an Android Parcel.
 * After the identity key the body is left to Restrictions.MaybeHasFee.Converter, so the choice of
 * concrete type is recorded and restored there, not here.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$MaybeHasFee$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.MaybeHasFee> {

    private Restrictions.MaybeHasFee maybeHasFee;

    public Restrictions$MaybeHasFee$$Parcelable(Restrictions.MaybeHasFee maybeHasFee) {
        this.maybeHasFee = maybeHasFee;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(maybeHasFee, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.MaybeHasFee maybeHasFee, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value already recorded in this collection is written as its key alone.
        int handle = identityCollection.getKey(maybeHasFee);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(maybeHasFee));
        // The converter's output follows the key directly, and read calls fromParcel at the
        // matching point.
        new Restrictions.MaybeHasFee.Converter().toParcel(maybeHasFee, parcel);
    }

    @Override
    public Restrictions.MaybeHasFee getParcel() {
        return maybeHasFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$MaybeHasFee$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$MaybeHasFee$$Parcelable>() {
        @Override
        public Restrictions$MaybeHasFee$$Parcelable[] newArray(int size) {
            return new Restrictions$MaybeHasFee$$Parcelable[size];
        }

        @Override
        public Restrictions$MaybeHasFee$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$MaybeHasFee$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.MaybeHasFee read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key from an enclosing reader raises the loop exception.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.MaybeHasFee) identityCollection.get(key);
        }
        // No slot is reserved before fromParcel runs; the result is registered under the key once
        // the converter returns.
        Restrictions.MaybeHasFee maybeHasFee_ = (Restrictions.MaybeHasFee) new Restrictions.MaybeHasFee.Converter().fromParcel(parcel);

        // Later references to this key in the same parcel return this instance.
        identityCollection.put(key, maybeHasFee_);
        return maybeHasFee_;
    }

}
