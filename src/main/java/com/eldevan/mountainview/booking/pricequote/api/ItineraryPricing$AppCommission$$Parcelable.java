/*
 * Parcels the AppCommission union by handing the body to AppCommission.Converter, a
 * UnionTypeParcelConverter bound to AppCommission.class. Like the other wrappers, it writes an
 * instance key ahead of the body, so one object is stored once per parcel. The PricingInformation
 * wrapper calls write and read here for its commission field, sharing its IdentityCollection.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ItineraryPricing$AppCommission$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.AppCommission> {

    /**
     * The wrapped commission, which may be any union member; writeToParcel sends it and getParcel
     * returns it.
     */
    private ItineraryPricing.AppCommission appCommission$$0;

    public ItineraryPricing$AppCommission$$Parcelable(ItineraryPricing.AppCommission appCommission$$1) {
        this.appCommission$$0 = appCommission$$1;
    }

    public final static Creator<ItineraryPricing$AppCommission$$Parcelable> CREATOR = new Creator<ItineraryPricing$AppCommission$$Parcelable>() {


        @Override
        public ItineraryPricing$AppCommission$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$AppCommission$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$AppCommission$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$AppCommission$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(appCommission$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Only a first sighting gets a body. For a repeat, only the existing key goes out and no
     * converter is run.
     */
    public static void write(ItineraryPricing.AppCommission appCommission$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(appCommission$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // After the key, a fresh Converter writes the body. read() hands the parcel to a
            // Converter of the same class, so it consumes exactly what was written here.
            parcel.writeInt(identityCollection.put(appCommission$$2));
            (new ItineraryPricing.AppCommission.Converter()).toParcel(appCommission$$2, parcel);
        }
    }

    @Override
    public ItineraryPricing.AppCommission getParcel() {
        return appCommission$$0;
    }

    /**
     * A filled key returns the earlier member instance and reads no body, matching write(), which
     * wrote only the key for a repeat.
     */
    public static ItineraryPricing.AppCommission read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.AppCommission) identityCollection.get(id);
        } else {
            // Unlike the other readers, this one reserves no slot. The converter builds the whole
            // value in one call, and only afterwards is it stored under the parcel's key.
            ItineraryPricing.AppCommission appCommission$$37 = (new ItineraryPricing.AppCommission.Converter()).fromParcel(parcel);
            identityCollection.put(id, appCommission$$37);
            return appCommission$$37;
        }
    }
}
