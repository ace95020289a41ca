/*
 * Parcels the stateless Funnel.SearchTab as nothing but an identity key in the shared
 * IdentityCollection. On read, a key not seen before creates a fresh SearchTab with the
 * no-argument constructor. A key already registered returns the earlier instance, and a key that
 * is still only reserved raises the instance-loop error. writeToParcel and CREATOR each begin a
 * new collection, while the static methods let an enclosing wrapper pass its own collection
 * through.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$SearchTab$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.SearchTab> {

    private Funnel.SearchTab searchTab$$0;

    public Funnel$SearchTab$$Parcelable(Funnel.SearchTab searchTab$$2) {
        searchTab$$0 = searchTab$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(searchTab$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.SearchTab searchTab$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(searchTab$$3);
        if (identity$$5 != -1) {
            // Repeat instance: only its earlier key is written.
            parcel$$2.writeInt(identity$$5);
        } else {
            // The key is the whole record, since SearchTab has no fields to write.
            parcel$$2.writeInt(identityCollection$$4.put(searchTab$$3));
        }
    }

    @Override
    public Funnel.SearchTab getParcel() {
        return searchTab$$0;
    }

    public static Funnel.SearchTab read(android.os.Parcel parcel$$7, IdentityCollection identityCollection$$8) {
        int identity$$9 = parcel$$7.readInt();
        if (identityCollection$$8.containsKey(identity$$9)) {
            if (identityCollection$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.SearchTab) identityCollection$$8.get(identity$$9);
        }
        // Reserve-then-put keeps this in line with the other wrappers, although no nested read
        // happens in between.
        int key$$11 = identityCollection$$8.reserve();
        Funnel.SearchTab funnel$SearchTab$$10 = new Funnel.SearchTab();
        identityCollection$$8.put(key$$11, funnel$SearchTab$$10);
        // Lets any later occurrence of the key return this same SearchTab.
        identityCollection$$8.put(identity$$9, funnel$SearchTab$$10);
        return funnel$SearchTab$$10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$SearchTab$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$SearchTab$$Parcelable>() {

        @Override
        public Funnel$SearchTab$$Parcelable createFromParcel(android.os.Parcel parcel$$13) {
            return new Funnel$SearchTab$$Parcelable(read(parcel$$13, new IdentityCollection()));
        }

        @Override
        public Funnel$SearchTab$$Parcelable[] newArray(int size) {
            return new Funnel$SearchTab$$Parcelable[size];
        }
    };
}
