/*
 * Carries a Restrictions.MaybeHasFee.HasFee across an Android Parcel as its identity key followed
 * by one nested RestrictionPricing. Restrictions$RestrictionPricing$$Parcelable writes and reads
 * that pricing with the same IdentityCollection, so a pricing object referenced by several fees is
 * written once and comes back shared.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$MaybeHasFee$HasFee$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.MaybeHasFee.HasFee> {

    private Restrictions.MaybeHasFee.HasFee hasFee;

    public Restrictions$MaybeHasFee$HasFee$$Parcelable(Restrictions.MaybeHasFee.HasFee hasFee) {
        this.hasFee = hasFee;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hasFee, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.MaybeHasFee.HasFee hasFee, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A fee already written through this collection is written as its key only.
        int handle = identityCollection.getKey(hasFee);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(hasFee));
        // The nested pricing shares the collection, so a RestrictionPricing used by two fees is
        // written once.
        Restrictions$RestrictionPricing$$Parcelable.write(hasFee.restrictionPricing(), parcel, flags, identityCollection);
    }

    @Override
    public Restrictions.MaybeHasFee.HasFee getParcel() {
        return hasFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$MaybeHasFee$HasFee$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$MaybeHasFee$HasFee$$Parcelable>() {
        @Override
        public Restrictions$MaybeHasFee$HasFee$$Parcelable[] newArray(int size) {
            return new Restrictions$MaybeHasFee$HasFee$$Parcelable[size];
        }

        @Override
        public Restrictions$MaybeHasFee$HasFee$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$MaybeHasFee$HasFee$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.MaybeHasFee.HasFee read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key means this fee is still being built and refers to itself,
            // which create cannot resolve.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.MaybeHasFee.HasFee) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        // The pricing is read inside create's argument, after the slot is reserved, so a nested
        // reference back to this fee is caught as a loop.
        Restrictions.MaybeHasFee.HasFee hasFee = Restrictions.MaybeHasFee.HasFee.create(Restrictions$RestrictionPricing$$Parcelable.read(parcel, identityCollection)
        );

        // Stored under the reserved handle and the parcel's key.
        identityCollection.put(handle, hasFee);
        identityCollection.put(key, hasFee);
        return hasFee;
    }

}
