/*
 * Parcels a SignificantPriceChange as an instance key followed by four values: the string by, the
 * BigDecimal byUsd via Java serialisation, the string newValue, and the direction enum stored by
 * its name. read() takes them back in the same order and rebuilds the value with
 * SignificantPriceChange.create. The IdentityCollection is shared with the enclosing parcel, so a
 * repeated instance costs one key.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItineraryPricing$SignificantPriceChange$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.SignificantPriceChange> {

    /**
     * The wrapped SignificantPriceChange, returned by getParcel.
     */
    private ItineraryPricing.SignificantPriceChange significantPriceChange$$0;

    public ItineraryPricing$SignificantPriceChange$$Parcelable(ItineraryPricing.SignificantPriceChange significantPriceChange$$2) {
        this.significantPriceChange$$0 = significantPriceChange$$2;
    }

    public final static Creator<ItineraryPricing$SignificantPriceChange$$Parcelable> CREATOR = new Creator<ItineraryPricing$SignificantPriceChange$$Parcelable>() {


        @Override
        public ItineraryPricing$SignificantPriceChange$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$SignificantPriceChange$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$SignificantPriceChange$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$SignificantPriceChange$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(significantPriceChange$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The four fields are written after the new key in the same order in which read() pulls them
     * into locals.
     */
    public static void write(ItineraryPricing.SignificantPriceChange significantPriceChange$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(significantPriceChange$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(significantPriceChange$$1));
            parcel.writeString(significantPriceChange$$1.by());
            // BigDecimal is Serializable, so writeSerializable stores it whole; reading it back
            // needs the cast in read().
            parcel.writeSerializable(significantPriceChange$$1.byUsd());
            parcel.writeString(significantPriceChange$$1.newValue());
            // A null direction is written as a null string; otherwise the constant's name is
            // written.
            parcel.writeString(significantPriceChange$$1.direction() == null ? null : significantPriceChange$$1.direction().name());
        }
    }

    @Override
    public ItineraryPricing.SignificantPriceChange getParcel() {
        return significantPriceChange$$0;
    }

    /**
     * A filled key returns the stored instance without reading any field, since write() sent only
     * the key for a repeat.
     */
    public static ItineraryPricing.SignificantPriceChange read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.SignificantPriceChange) identityCollection.get(id);
        } else {
            int id0 = identityCollection.reserve();
            String by = parcel.readString();
            // readSerializable returns a plain Serializable, so it is cast back to BigDecimal.
            BigDecimal byUsd = (BigDecimal) parcel.readSerializable();
            String newValue = parcel.readString();
            String direction = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name is not a
            // PriceChangeDirection constant; null stays null.
            ItineraryPricing.SignificantPriceChange significantPriceChange$$35 = ItineraryPricing.SignificantPriceChange.create(by, byUsd, newValue, direction == null ? null : Enum.valueOf(ItineraryPricing.PriceChangeDirection.class, direction));
            identityCollection.put(id0, significantPriceChange$$35);
            identityCollection.put(id, significantPriceChange$$35);
            return significantPriceChange$$35;
        }
    }
}
