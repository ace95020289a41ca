/*
 * Parcels AppCommission.Tip as an instance key plus its text string and rebuilds it with
 * Tip.create. It mirrors the Fee wrapper field for field. The static write and read join the
 * shared IdentityCollection of the enclosing pricing parcel, so one Tip used in several places is
 * written once and comes back as one object.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ItineraryPricing$AppCommission$Tip$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.AppCommission.Tip> {

    /**
     * The wrapped Tip, set by the constructor and returned unchanged by getParcel.
     */
    private ItineraryPricing.AppCommission.Tip tip$$0;

    public ItineraryPricing$AppCommission$Tip$$Parcelable(ItineraryPricing.AppCommission.Tip tip$$1) {
        this.tip$$0 = tip$$1;
    }

    public final static Creator<ItineraryPricing$AppCommission$Tip$$Parcelable> CREATOR = new Creator<ItineraryPricing$AppCommission$Tip$$Parcelable>() {


        @Override
        public ItineraryPricing$AppCommission$Tip$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$AppCommission$Tip$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$AppCommission$Tip$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$AppCommission$Tip$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is handed on as i to write(), where this Tip has no nested writer
        // that would use it.
        write(tip$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes a new key and then the text on first sight; for a Tip already in the table, only its
     * existing key is written.
     */
    public static void write(ItineraryPricing.AppCommission.Tip tip$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(tip$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(tip$$2));
            parcel.writeString(tip$$2.text());
        }
    }

    @Override
    public ItineraryPricing.AppCommission.Tip getParcel() {
        return tip$$0;
    }

    /**
     * Any key found in the table returns the stored Tip, or throws when that key is still only
     * reserved. Otherwise exactly one string is read, because write() put exactly one after a new
     * key.
     */
    public static ItineraryPricing.AppCommission.Tip read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.AppCommission.Tip) identityCollection.get(id);
        } else {
            // The slot is reserved before Tip.create and filled after it. The parcel's key is also
            // mapped so that later repeats resolve here.
            int id0 = identityCollection.reserve();
            ItineraryPricing.AppCommission.Tip tip$$38 = ItineraryPricing.AppCommission.Tip.create(parcel.readString());
            identityCollection.put(id0, tip$$38);
            identityCollection.put(id, tip$$38);
            return tip$$38;
        }
    }
}
