/*
 * Converts Funnel.StampedAmount to and from an Android Parcel. The stream holds an identity key,
 * the price, the currency through HopperCurrency$$Parcelable and pricedOn through
 * DateTime$$Parcelable, and read rebuilds it with the three-argument constructor. The same
 * IdentityCollection goes into both nested wrappers, so a currency or time object shared across
 * the graph is written once and restored as one instance. writeToParcel and CREATOR begin a fresh
 * collection per top-level call, and the static methods let enclosing wrappers nest this type.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.utils.HopperCurrency$$Parcelable;

import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$StampedAmount$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.StampedAmount> {

    private Funnel.StampedAmount stampedAmount$$0;

    public Funnel$StampedAmount$$Parcelable(Funnel.StampedAmount stampedAmount$$2) {
        stampedAmount$$0 = stampedAmount$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(stampedAmount$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.StampedAmount stampedAmount$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(stampedAmount$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(stampedAmount$$3));
            // The inherited Amount fields come first. This wrapper writes them itself instead of
            // calling Funnel$Amount$$Parcelable, so the stream has no second identity key for the
            // Amount part.
            parcel$$2.writeLong(stampedAmount$$3.price);
            HopperCurrency$$Parcelable.write(stampedAmount$$3.currency, parcel$$2, flags, identityCollection$$4);
            // pricedOn comes last, so read must take it after the currency.
            DateTime$$Parcelable.write(stampedAmount$$3.pricedOn, parcel$$2, flags, identityCollection$$4);
        }
    }

    @Override
    public Funnel.StampedAmount getParcel() {
        return stampedAmount$$0;
    }

    public static Funnel.StampedAmount read(android.os.Parcel parcel$$8, IdentityCollection identityCollection$$9) {
        int identity$$10 = parcel$$8.readInt();
        if (identityCollection$$9.containsKey(identity$$10)) {
            if (identityCollection$$9.isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.StampedAmount) identityCollection$$9.get(identity$$10);
        }
        // Holds this object's slot while the nested currency and time reads run.
        int key$$12 = identityCollection$$9.reserve();
        // Left-to-right argument evaluation makes the reads follow the write order: price,
        // currency, then pricedOn.
        Funnel.StampedAmount funnel$StampedAmount$$11 = new Funnel.StampedAmount(
                parcel$$8.readLong(),
                HopperCurrency$$Parcelable.read(parcel$$8, identityCollection$$9),
                DateTime$$Parcelable.read(parcel$$8, identityCollection$$9));
        identityCollection$$9.put(key$$12, funnel$StampedAmount$$11);
        // Registered under the stream key so back-references return this instance.
        identityCollection$$9.put(identity$$10, funnel$StampedAmount$$11);
        return funnel$StampedAmount$$11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$StampedAmount$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$StampedAmount$$Parcelable>() {

        @Override
        public Funnel$StampedAmount$$Parcelable createFromParcel(android.os.Parcel parcel$$19) {
            return new Funnel$StampedAmount$$Parcelable(read(parcel$$19, new IdentityCollection()));
        }

        @Override
        public Funnel$StampedAmount$$Parcelable[] newArray(int size) {
            return new Funnel$StampedAmount$$Parcelable[size];
        }
    };
}
