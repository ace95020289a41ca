/*
 * Moves an AppCommission.Fee through a Parcel as an instance key followed by its one text string,
 * and rebuilds it with Fee.create. The CREATOR serves a Fee parcelled on its own. The static write
 * and read are used by other wrappers, which pass in the IdentityCollection they already hold so
 * that repeated instances stay shared.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ItineraryPricing$AppCommission$Fee$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.AppCommission.Fee> {

    /**
     * The wrapped Fee; writeToParcel sends it out and getParcel hands it back after a read.
     */
    private ItineraryPricing.AppCommission.Fee fee$$0;

    public ItineraryPricing$AppCommission$Fee$$Parcelable(ItineraryPricing.AppCommission.Fee fee$$1) {
        this.fee$$0 = fee$$1;
    }

    public final static Creator<ItineraryPricing$AppCommission$Fee$$Parcelable> CREATOR = new Creator<ItineraryPricing$AppCommission$Fee$$Parcelable>() {


        @Override
        public ItineraryPricing$AppCommission$Fee$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$AppCommission$Fee$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$AppCommission$Fee$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$AppCommission$Fee$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(fee$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A getKey result of -1 means this Fee has not appeared yet in the current pass; only then is
     * its text written after the new key.
     */
    public static void write(ItineraryPricing.AppCommission.Fee fee$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(fee$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(fee$$2));
            parcel.writeString(fee$$2.text());
        }
    }

    @Override
    public ItineraryPricing.AppCommission.Fee getParcel() {
        return fee$$0;
    }

    /**
     * A key that is already filled returns the earlier Fee and reads no string. This matches
     * write(), which emitted only the key for a repeat.
     */
    public static ItineraryPricing.AppCommission.Fee read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.AppCommission.Fee) identityCollection.get(id);
        } else {
            // The slot is reserved, the Fee is built from the next string, and the result is
            // stored under both the reserved id and the parcel key.
            int id0 = identityCollection.reserve();
            ItineraryPricing.AppCommission.Fee fee$$38 = ItineraryPricing.AppCommission.Fee.create(parcel.readString());
            identityCollection.put(id0, fee$$38);
            identityCollection.put(id, fee$$38);
            return fee$$38;
        }
    }
}
