/*
 * Moves the abstract Funnel.ShopFunnel through an Android Parcel. It writes an identity key, then
 * delegates the body to ShopFunnel.Converter, a UnionTypeParcelConverter bound to
 * ShopFunnel.class. write and read share the caller's IdentityCollection, so an instance met twice
 * in one pass is written once and then referenced by key. writeToParcel and CREATOR each start an
 * empty collection for a top-level parcel.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$ShopFunnel$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.ShopFunnel> {

    private Funnel.ShopFunnel shopFunnel$$0;

    public Funnel$ShopFunnel$$Parcelable(Funnel.ShopFunnel shopFunnel$$2) {
        shopFunnel$$0 = shopFunnel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(shopFunnel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.ShopFunnel shopFunnel$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(shopFunnel$$3);
        if (identity$$5 != -1) {
            // Already written in this pass, so only the key goes out.
            parcel$$2.writeInt(identity$$5);
        } else {
            // The key is written before the converter's body, so read can take the key first.
            parcel$$2.writeInt(identityCollection$$4.put(shopFunnel$$3));
            (new Funnel.ShopFunnel.Converter()).toParcel(shopFunnel$$3, parcel$$2);
        }
    }

    @Override
    public Funnel.ShopFunnel getParcel() {
        return shopFunnel$$0;
    }

    public static Funnel.ShopFunnel read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$7) {
        int identity$$8 = parcel$$6.readInt();
        if (identityCollection$$7.containsKey(identity$$8)) {
            if (identityCollection$$7.isReserved(identity$$8)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.ShopFunnel) identityCollection$$7.get(identity$$8);
        }
        // The converter builds the complete object before any key is registered; no slot is
        // reserved in advance.
        Funnel.ShopFunnel shopFunnel$$11 = (new Funnel.ShopFunnel.Converter()).fromParcel(parcel$$6);
        // Registers the result so later back-references in the same parcel return it.
        identityCollection$$7.put(identity$$8, shopFunnel$$11);
        return shopFunnel$$11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$ShopFunnel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$ShopFunnel$$Parcelable>() {

        @Override
        public Funnel$ShopFunnel$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            return new Funnel$ShopFunnel$$Parcelable(read(parcel$$12, new IdentityCollection()));
        }

        @Override
        public Funnel$ShopFunnel$$Parcelable[] newArray(int size) {
            return new Funnel$ShopFunnel$$Parcelable[size];
        }
    };
}
