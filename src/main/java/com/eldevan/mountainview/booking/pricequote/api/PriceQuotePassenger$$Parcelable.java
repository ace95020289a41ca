/*
 * Moves a PriceQuotePassenger across an Android Parcel, using the same key-before-fields identity
 * scheme as Fare$$Parcelable. Write and read handle the passenger's own key, then pass the same
 * IdentityCollection to Fare$$Parcelable for the nested fare. As a result, a fare already seen in
 * that collection is written as a key only. The type travels as its enum name, the person as a
 * nested Parcelable and the carrier as a string, and read must take them in that same order.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class PriceQuotePassenger$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.booking.pricequote.api.PriceQuotePassenger> {

    private PriceQuotePassenger priceQuotePassenger$$0;

    public static final Parcelable.Creator<PriceQuotePassenger$$Parcelable> CREATOR = new Parcelable.Creator<PriceQuotePassenger$$Parcelable>() {
        @Override
        public PriceQuotePassenger$$Parcelable createFromParcel(Parcel parcel) {
            return new PriceQuotePassenger$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PriceQuotePassenger$$Parcelable[] newArray(int size) {
            return new PriceQuotePassenger$$Parcelable[size];
        }
    };

    public PriceQuotePassenger$$Parcelable(PriceQuotePassenger priceQuotePassenger$$2) {
        priceQuotePassenger$$0 = priceQuotePassenger$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(priceQuotePassenger$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The passenger's key goes out before its fields, so a passenger already in the collection
     * costs just one int.
     */
    public static void write(PriceQuotePassenger priceQuotePassenger$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(priceQuotePassenger$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(priceQuotePassenger$$2));
            // The shared collection makes the fare part of the same identity bookkeeping, instead
            // of starting separate bookkeeping for it.
            Fare$$Parcelable.write(priceQuotePassenger$$2.fare, parcel, flags, identityCollection);
            // A null type is written as a null string, and read turns that back into null. Any
            // other type is written as its name().
            parcel.writeString(priceQuotePassenger$$2.passengerType == null ? null : priceQuotePassenger$$2.passengerType.name());
            // Person goes through Android's own Parcelable writing, outside the identity
            // collection, so it has no key here.
            parcel.writeParcelable(priceQuotePassenger$$2.person, flags);
            parcel.writeString(priceQuotePassenger$$2.validatingCarrier);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PriceQuotePassenger getParcel() {
        return priceQuotePassenger$$0;
    }

    /**
     * Rebuilds the passenger in the order write used: key, fare, type name, person, carrier.
     */
    public static PriceQuotePassenger read(Parcel parcel, IdentityCollection identityCollection) {
        PriceQuotePassenger priceQuotePassenger$$1;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            priceQuotePassenger$$1 = (PriceQuotePassenger) identityCollection.get(identity);
        } else {
            int reserve = identityCollection.reserve();
            PriceQuotePassenger priceQuotePassenger$$2 = new PriceQuotePassenger();
            // The reserved entry marks this passenger as under construction while its nested fare
            // is read.
            identityCollection.put(reserve, priceQuotePassenger$$2);
            Fare fare = Fare$$Parcelable.read(parcel, identityCollection);
            priceQuotePassenger$$2.fare = fare;
            String readString = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name not in PassengerType.
            priceQuotePassenger$$2.passengerType = readString == null ? null : Enum.valueOf(PassengerType.class, readString);
            // Person's class loader lets the Parcel resolve the Parcelable class it stored.
            Person person = parcel.readParcelable(Person.class.getClassLoader());
            priceQuotePassenger$$2.person = person;
            priceQuotePassenger$$2.validatingCarrier = parcel.readString();
            // Only at this point is the passenger mapped to its parcel key, so later references
            // resolve to this instance.
            identityCollection.put(identity, priceQuotePassenger$$2);
            priceQuotePassenger$$1 = priceQuotePassenger$$2;
        }
        return priceQuotePassenger$$1;
    }
}
