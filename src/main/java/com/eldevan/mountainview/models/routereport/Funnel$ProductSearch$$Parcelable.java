/*
 * Carries Funnel.ProductSearch through an Android Parcel as an identity key followed by its
 * SearchDomain mode, and rebuilds it with ProductSearch.create. The mode goes through Android's
 * Parcelable mechanism. The IdentityCollection given to write and read is shared with any
 * enclosing wrapper, so repeated instances become back-references. writeToParcel and CREATOR each
 * create a new collection. read must take the same items in the same order that write emitted
 * them.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.models.search.SearchDomain;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$ProductSearch$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.ProductSearch> {

    private Funnel.ProductSearch productSearch$$0;

    public Funnel$ProductSearch$$Parcelable(Funnel.ProductSearch productSearch$$2) {
        productSearch$$0 = productSearch$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(productSearch$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.ProductSearch productSearch$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(productSearch$$3);
        // Any value other than -1 means the instance was already written in this pass, so only the
        // key is emitted.
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(productSearch$$3));
            // The SearchDomain value must be Parcelable. A null mode is written as null and read
            // back as null.
            parcel$$2.writeParcelable(productSearch$$3.mode(), flags);
        }
    }

    @Override
    public Funnel.ProductSearch getParcel() {
        return productSearch$$0;
    }

    public static Funnel.ProductSearch read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$7) {
        int identity$$8 = parcel$$6.readInt();
        if (identityCollection$$7.containsKey(identity$$8)) {
            if (identityCollection$$7.isReserved(identity$$8)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.ProductSearch) identityCollection$$7.get(identity$$8);
        }
        // Reserved first, so the slot stays held while the mode is read.
        int key$$10 = identityCollection$$7.reserve();
        Funnel.ProductSearch funnel$ProductSearch$$9 = Funnel.ProductSearch.create(
                (SearchDomain) parcel$$6.readParcelable(Funnel$ProductSearch$$Parcelable.class.getClassLoader()));
        identityCollection$$7.put(key$$10, funnel$ProductSearch$$9);
        // From here on, the stream key returns this same ProductSearch for back-references.
        identityCollection$$7.put(identity$$8, funnel$ProductSearch$$9);
        return funnel$ProductSearch$$9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$ProductSearch$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$ProductSearch$$Parcelable>() {

        @Override
        public Funnel$ProductSearch$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            return new Funnel$ProductSearch$$Parcelable(read(parcel$$12, new IdentityCollection()));
        }

        @Override
        public Funnel$ProductSearch$$Parcelable[] newArray(int size) {
            return new Funnel$ProductSearch$$Parcelable[size];
        }
    };
}
