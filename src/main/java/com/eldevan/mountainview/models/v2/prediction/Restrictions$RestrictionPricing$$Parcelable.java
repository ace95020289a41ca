/*
 * Carries a Restrictions.RestrictionPricing across an Android Parcel as its identity key, its fee
 * string and its optional user fee. read rebuilds it through RestrictionPricing.create and
 * registers it, so a pricing shared by several fees in one parcel comes back as one object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$RestrictionPricing$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.RestrictionPricing> {

    private Restrictions.RestrictionPricing restrictionPricing;

    public Restrictions$RestrictionPricing$$Parcelable(Restrictions.RestrictionPricing restrictionPricing) {
        this.restrictionPricing = restrictionPricing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(restrictionPricing, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.RestrictionPricing restrictionPricing, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A pricing already recorded in this collection is written as its key only.
        int handle = identityCollection.getKey(restrictionPricing);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(restrictionPricing));
        // fee goes before userFee, and read consumes them in that order.
        parcel.writeString(restrictionPricing.fee());
        // userFee is an Option and is written through Option$$Parcelable with the shared
        // collection.
        Option$$Parcelable.write(restrictionPricing.userFee(), parcel, flags, identityCollection);
    }

    @Override
    public Restrictions.RestrictionPricing getParcel() {
        return restrictionPricing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$RestrictionPricing$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$RestrictionPricing$$Parcelable>() {
        @Override
        public Restrictions$RestrictionPricing$$Parcelable[] newArray(int size) {
            return new Restrictions$RestrictionPricing$$Parcelable[size];
        }

        @Override
        public Restrictions$RestrictionPricing$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$RestrictionPricing$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.RestrictionPricing read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key raises the instance-loop exception, since create needs both
            // fields before the object exists.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.RestrictionPricing) identityCollection.get(key);
        }
        int handle = identityCollection.reserve();
        // Java evaluates create's arguments left to right, so the fee string is read before the
        // Option, as written.
        Restrictions.RestrictionPricing restrictionPricing = Restrictions.RestrictionPricing.create(parcel.readString(),
            Option$$Parcelable.read(parcel, identityCollection));

        // Both handle and key now resolve to this pricing for later references.
        identityCollection.put(handle, restrictionPricing);
        identityCollection.put(key, restrictionPricing);
        return restrictionPricing;
    }

}
