/*
 * Converts Funnel.Amount to and from an Android Parcel and tracks object identity, so a shared
 * instance is written once and later occurrences become back-references. The static write and read
 * methods do the work and take an IdentityCollection that they pass on to nested wrappers such as
 * HopperCurrency$$Parcelable. writeToParcel and CREATOR each start a fresh collection for a
 * top-level call. On the wire the order is identity key, price, then currency, and read must
 * consume them in that same order.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.utils.HopperCurrency$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$Amount$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.Amount> {

    /**
     * The wrapped value that getParcel returns.
     */
    private Funnel.Amount amount$$0;

    public Funnel$Amount$$Parcelable(Funnel.Amount amount$$2) {
        amount$$0 = amount$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(amount$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.Amount amount$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        // getKey gives -1 for an object not yet written in this pass; any other value is the key
        // it was given when first written.
        int identity$$5 = identityCollection$$4.getKey(amount$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            // put registers the object and returns its new key. The key goes ahead of the fields
            // so read can register the rebuilt instance under the same number.
            parcel$$2.writeInt(identityCollection$$4.put(amount$$3));
            parcel$$2.writeLong(amount$$3.price);
            HopperCurrency$$Parcelable.write(amount$$3.currency, parcel$$2, flags, identityCollection$$4);
        }
    }

    @Override
    public Funnel.Amount getParcel() {
        return amount$$0;
    }

    public static Funnel.Amount read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$7) {
        int identity$$8 = parcel$$6.readInt();
        if (identityCollection$$7.containsKey(identity$$8)) {
            if (identityCollection$$7.isReserved(identity$$8)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.Amount) identityCollection$$7.get(identity$$8);
        }
        // The key is reserved before any field is read, so nested reads cannot take this slot. A
        // nested read that meets a still-reserved key throws the loop error above instead of
        // returning a half-built object.
        int key$$10 = identityCollection$$7.reserve();
        // Java evaluates arguments left to right, so readLong takes the price before the currency
        // is read, which matches the write order.
        Funnel.Amount funnel$Amount$$9 = new Funnel.Amount(
                parcel$$6.readLong(),
                HopperCurrency$$Parcelable.read(parcel$$6, identityCollection$$7));
        identityCollection$$7.put(key$$10, funnel$Amount$$9);
        // Registering under the stream's key makes later back-references in the same parcel
        // resolve to this instance.
        identityCollection$$7.put(identity$$8, funnel$Amount$$9);
        return funnel$Amount$$9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$Amount$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$Amount$$Parcelable>() {

        @Override
        public Funnel$Amount$$Parcelable createFromParcel(android.os.Parcel parcel$$16) {
            return new Funnel$Amount$$Parcelable(read(parcel$$16, new IdentityCollection()));
        }

        @Override
        public Funnel$Amount$$Parcelable[] newArray(int size) {
            return new Funnel$Amount$$Parcelable[size];
        }
    };
}
