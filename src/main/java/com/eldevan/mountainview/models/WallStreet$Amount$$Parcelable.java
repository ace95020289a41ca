/*
 * Wraps an Amount so it can travel in an Android Parcel, routing writes and reads through an
 * IdentityCollection so that a repeated instance is sent once and afterwards referred to by its
 * key. write puts the identity key first; for an instance not yet seen, it follows with the amount
 * as a Serializable and then the currency string. read has to consume those in the same order and
 * rebuilds the value through Amount.create. writeToParcel and CREATOR each start with a fresh
 * IdentityCollection.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WallStreet$Amount$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.WallStreet.Amount> {

    private com.eldevan.mountainview.models.WallStreet.Amount amount;

    public WallStreet$Amount$$Parcelable(com.eldevan.mountainview.models.WallStreet.Amount amount) {
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.eldevan.mountainview.models.WallStreet$Amount$$Parcelable.write(amount, parcel, flags, new IdentityCollection());
    }

    public static void write(com.eldevan.mountainview.models.WallStreet.Amount amount, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(amount);
        // A key already in the map means this instance was written earlier in the same parcel, so
        // only its key goes out.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(amount));
            parcel.writeSerializable(amount.amount());
            parcel.writeString(amount.currency());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.eldevan.mountainview.models.WallStreet.Amount getParcel() {
        return amount;
    }

    public static com.eldevan.mountainview.models.WallStreet.Amount read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved key means that instance is still being built further up the same read, so it
        // cannot be returned yet.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.WallStreet.Amount) identityMap.get(identity);
        }
        // Reserving a slot marks the instance as in progress while its fields are read.
        int key = identityMap.reserve();
        // readSerializable must run before readString to match write, which puts the amount before
        // the currency.
        com.eldevan.mountainview.models.WallStreet.Amount amount = com.eldevan.mountainview.models.WallStreet.Amount.create(
                    ((java.math.BigDecimal) parcel.readSerializable()), 
                    parcel.readString()
            );
        // Both the reserved slot and the written key map to the instance, so later references
        // under either key resolve to it.
        identityMap.put(key, amount);
        identityMap.put(identity, amount);
        return amount;
    }

    public static final Parcelable.Creator<WallStreet$Amount$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.WallStreet$Amount$$Parcelable>() {
        @Override
        public WallStreet$Amount$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own identity map, so keys from different parcels never
            // mix.
            return new WallStreet$Amount$$Parcelable(com.eldevan.mountainview.models.WallStreet$Amount$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public WallStreet$Amount$$Parcelable[] newArray(int size) {
            return new WallStreet$Amount$$Parcelable[size];
        }
    };
}
