/*
 * Moves a Fare across an Android Parcel. The CREATOR and writeToParcel wrap the static read and
 * write, each with a fresh IdentityCollection. Other parcel code can call read and write directly
 * with a shared collection, so a Fare met twice is written once and read back as one instance.
 * Write and read must handle the six fields in the same order.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Fare$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.booking.pricequote.api.Fare> {

    private com.eldevan.mountainview.booking.pricequote.api.Fare fare$$0;

    public static final Parcelable.Creator<Fare$$Parcelable> CREATOR = new Parcelable.Creator<Fare$$Parcelable>() {
        @Override
        public Fare$$Parcelable createFromParcel(Parcel parcel) {
            return new Fare$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Fare$$Parcelable[] newArray(int size) {
            return new Fare$$Parcelable[size];
        }
    };

    public Fare$$Parcelable(com.eldevan.mountainview.booking.pricequote.api.Fare fare$$2) {
        fare$$0 = fare$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fare$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * On first sight the Fare is registered, its new key is written and then its fields follow; a
     * Fare already in the collection writes only its earlier key. Example: writing the same Fare
     * twice emits a key and six fields, then that key alone.
     */
    public static void write(com.eldevan.mountainview.booking.pricequote.api.Fare fare$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(fare$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(fare$$2));
            // This order must match read: grandTotal, subtotal, taxes, currency, hopperFee, base.
            // The BigDecimal amounts go through Java serialization.
            parcel.writeSerializable(fare$$2.grandTotal);
            parcel.writeSerializable(fare$$2.subtotal);
            parcel.writeSerializable(fare$$2.taxes);
            parcel.writeString(fare$$2.currency);
            parcel.writeSerializable(fare$$2.hopperFee);
            parcel.writeSerializable(fare$$2.base);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.eldevan.mountainview.booking.pricequote.api.Fare getParcel() {
        return fare$$0;
    }

    /**
     * A key already known returns the instance rebuilt earlier. A new key reserves a slot, builds
     * the Fare and then files it under the key read from the parcel.
     */
    public static com.eldevan.mountainview.booking.pricequote.api.Fare read(Parcel parcel, IdentityCollection identityCollection) {
        com.eldevan.mountainview.booking.pricequote.api.Fare fare$$1;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key points to an object that is still being built, so the reference
            // cannot be resolved.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            fare$$1 = (com.eldevan.mountainview.booking.pricequote.api.Fare) identityCollection.get(identity);
        } else {
            int reserve = identityCollection.reserve();
            com.eldevan.mountainview.booking.pricequote.api.Fare fare$$2 = new com.eldevan.mountainview.booking.pricequote.api.Fare();
            // The Fare fills the reserved slot before any field is read.
            identityCollection.put(reserve, fare$$2);
            fare$$2.grandTotal = (BigDecimal) parcel.readSerializable();
            fare$$2.subtotal = (BigDecimal) parcel.readSerializable();
            fare$$2.taxes = (BigDecimal) parcel.readSerializable();
            fare$$2.currency = parcel.readString();
            fare$$2.hopperFee = (BigDecimal) parcel.readSerializable();
            fare$$2.base = (BigDecimal) parcel.readSerializable();
            // Filing the Fare under the parcel's key lets later occurrences of that key resolve to
            // this same instance.
            identityCollection.put(identity, fare$$2);
            fare$$1 = fare$$2;
        }
        return fare$$1;
    }
}
