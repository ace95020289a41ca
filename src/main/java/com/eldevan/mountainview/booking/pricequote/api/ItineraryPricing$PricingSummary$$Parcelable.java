/*
 * Parcels a PricingSummary as an instance key, its total PricingInformation, and then a
 * length-prefixed list of PassengerPricing entries. The list length doubles as a null marker: -1
 * means the list was null. All nested values go through the same IdentityCollection, so an object
 * that appears both in the total and in a passenger entry is written once and restored as one
 * instance.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItineraryPricing$PricingSummary$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.PricingSummary> {

    /**
     * The wrapped PricingSummary, written by writeToParcel and returned by getParcel.
     */
    private ItineraryPricing.PricingSummary pricingSummary$$0;

    public ItineraryPricing$PricingSummary$$Parcelable(ItineraryPricing.PricingSummary pricingSummary$$2) {
        this.pricingSummary$$0 = pricingSummary$$2;
    }

    public final static Creator<ItineraryPricing$PricingSummary$$Parcelable> CREATOR = new Creator<ItineraryPricing$PricingSummary$$Parcelable>() {


        @Override
        public ItineraryPricing$PricingSummary$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$PricingSummary$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$PricingSummary$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$PricingSummary$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pricingSummary$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The total pricing is written before the list even though the accessor for the list comes
     * first on the class. read() follows this order, not the declaration order.
     */
    public static void write(ItineraryPricing.PricingSummary pricingSummary$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(pricingSummary$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(pricingSummary$$1));
            ItineraryPricing$PricingInformation$$Parcelable.write(pricingSummary$$1.totalPricing(), parcel, i, identityCollection);
            // A null list becomes the count -1 with no entries. An empty list writes 0 and
            // likewise no entries, so the reader can still tell null and empty apart.
            if (pricingSummary$$1.pricingByPassenger() == null) {
                parcel.writeInt(-1);
            } else {
                // Each entry follows its count. For example, three passengers give the int 3 and
                // then three PassengerPricing records, each of which may itself be just a key if
                // it was already written.
                parcel.writeInt(pricingSummary$$1.pricingByPassenger().size());
                for (com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing.PassengerPricing passengerPricing$$3 : pricingSummary$$1.pricingByPassenger()) {
                    ItineraryPricing$PassengerPricing$$Parcelable.write(passengerPricing$$3, parcel, i, identityCollection);
                }
            }
        }
    }

    @Override
    public ItineraryPricing.PricingSummary getParcel() {
        return pricingSummary$$0;
    }

    /**
     * A filled key returns the earlier summary and skips both the total and the list, since
     * write() wrote neither for a repeat.
     */
    public static ItineraryPricing.PricingSummary read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.PricingSummary) identityCollection.get(id);
        } else {
            // The slot is reserved before the total and the passengers are read, so a nested
            // reference back to this summary hits the reserved check.
            int id0 = identityCollection.reserve();
            ItineraryPricing.PricingInformation totalPricing = ItineraryPricing$PricingInformation$$Parcelable.read(parcel, identityCollection);
            int count$$0 = parcel.readInt();
            ArrayList<ItineraryPricing.PassengerPricing> pricingByPassenger;
            // A negative count marks a null list
            if (count$$0 < 0) {
                pricingByPassenger = null;
            } else {
                // The list is created with the exact count as its capacity, and each loop pass
                // reads one entry in the order it was written.
                pricingByPassenger = new ArrayList<>(count$$0);
                for (int count$$1 = 0; count$$1 < count$$0; count$$1++) {
                    pricingByPassenger.add(ItineraryPricing$PassengerPricing$$Parcelable.read(parcel, identityCollection));
                }
            }
            // create takes the total first and the list second, matching the local variables read
            // above.
            ItineraryPricing.PricingSummary pricingSummary$$37 = ItineraryPricing.PricingSummary.create(totalPricing, pricingByPassenger);
            identityCollection.put(id0, pricingSummary$$37);
            identityCollection.put(id, pricingSummary$$37);
            return pricingSummary$$37;
        }
    }
}
