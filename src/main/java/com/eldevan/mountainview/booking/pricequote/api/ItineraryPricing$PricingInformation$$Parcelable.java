/*
 * Parcels a PricingInformation: five strings (currency, base, taxes, subtotal, grandTotal) with
 * the commission union in between, after an instance key. write() and read() agree on that exact
 * sequence, and read() relies on Java's left-to-right argument evaluation to feed create() in
 * parameter order. The commission goes through the AppCommission wrapper with the same
 * IdentityCollection, so a shared commission object stays shared.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItineraryPricing$PricingInformation$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.PricingInformation> {

    /**
     * The wrapped PricingInformation, returned by getParcel.
     */
    private ItineraryPricing.PricingInformation pricingInformation$$0;

    public ItineraryPricing$PricingInformation$$Parcelable(ItineraryPricing.PricingInformation pricingInformation$$2) {
        this.pricingInformation$$0 = pricingInformation$$2;
    }

    public final static Creator<ItineraryPricing$PricingInformation$$Parcelable> CREATOR = new Creator<ItineraryPricing$PricingInformation$$Parcelable>() {


        @Override
        public ItineraryPricing$PricingInformation$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$PricingInformation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$PricingInformation$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$PricingInformation$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pricingInformation$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Called for the summary's total pricing and for each passenger's pricing, all under one
     * identity table. A PricingInformation reused between them is written in full only once.
     */
    public static void write(ItineraryPricing.PricingInformation pricingInformation$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(pricingInformation$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(pricingInformation$$1));
            // The order here is currency, base, taxes, subtotal, commission, grandTotal. Moving a
            // line without changing read() shifts every later value into the wrong field.
            parcel.writeString(pricingInformation$$1.currency());
            parcel.writeString(pricingInformation$$1.base());
            parcel.writeString(pricingInformation$$1.taxes());
            parcel.writeString(pricingInformation$$1.subtotal());
            // The commission sits between subtotal and grandTotal, so the reader must call the
            // AppCommission reader between its fourth and fifth readString.
            ItineraryPricing$AppCommission$$Parcelable.write(pricingInformation$$1.commission(), parcel, i, identityCollection);
            parcel.writeString(pricingInformation$$1.grandTotal());
        }
    }

    @Override
    public ItineraryPricing.PricingInformation getParcel() {
        return pricingInformation$$0;
    }

    /**
     * Reads the key first. Known ids return the stored instance without consuming any field data,
     * because write() wrote none for a repeat.
     */
    public static ItineraryPricing.PricingInformation read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.PricingInformation) identityCollection.get(id);
        } else {
            int id0 = identityCollection.reserve();
            // The arguments run left to right: four readString calls fill currency, base, taxes
            // and subtotal, then the commission reader runs, then the last readString fills
            // grandTotal.
            ItineraryPricing.PricingInformation pricingInformation$$53 = ItineraryPricing.PricingInformation.create(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ItineraryPricing$AppCommission$$Parcelable.read(parcel, identityCollection), parcel.readString());
            identityCollection.put(id0, pricingInformation$$53);
            identityCollection.put(id, pricingInformation$$53);
            return pricingInformation$$53;
        }
    }
}
