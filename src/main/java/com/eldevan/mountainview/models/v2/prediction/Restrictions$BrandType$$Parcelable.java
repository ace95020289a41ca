/*
 * Carries a Restrictions.BrandType constant across an Android Parcel as its name behind an
 * identity key. Unlike the value wrappers beside it, read reserves no slot and builds the constant
 * straight from the name, then stores it under the key.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$BrandType$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.BrandType> {

    private Restrictions.BrandType brandType;

    public Restrictions$BrandType$$Parcelable(Restrictions.BrandType brandType) {
        this.brandType = brandType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(brandType, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.BrandType brandType, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A constant seen before in this collection is written as its key only.
        int handle = identityCollection.getKey(brandType);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(brandType));
        // displayName is not written; the constant found by name in read already carries it. A
        // null brandType writes a null string.
        parcel.writeString(brandType == null ? null : brandType.name());
    }

    @Override
    public Restrictions.BrandType getParcel() {
        return brandType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$BrandType$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$BrandType$$Parcelable>() {
        @Override
        public Restrictions$BrandType$$Parcelable[] newArray(int size) {
            return new Restrictions$BrandType$$Parcelable[size];
        }

        @Override
        public Restrictions$BrandType$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$BrandType$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.BrandType read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key returns the stored constant; a reserved one raises the same loop exception
        // as the other wrappers.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.BrandType) identityCollection.get(key);
        }
        String brandTypeName = parcel.readString();
        // The name must match a constant exactly, for example "BasicEconomy"; otherwise
        // Enum.valueOf throws IllegalArgumentException.
        Restrictions.BrandType brandType = (brandTypeName == null ? null : (Restrictions.BrandType)Enum.valueOf(Restrictions.BrandType.class, brandTypeName));

        // Storing under the key lets later references in the same parcel return this constant.
        identityCollection.put(key, brandType);
        return brandType;
    }

}
