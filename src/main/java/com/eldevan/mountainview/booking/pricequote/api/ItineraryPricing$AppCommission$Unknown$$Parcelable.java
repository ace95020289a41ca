/*
 * Parcels AppCommission.Unknown, the union member that holds a raw Gson JsonElement, by writing
 * its key and then passing the element to JsonElement$$Parcelable. The element shares this
 * parcel's IdentityCollection, so an element referenced again elsewhere in the same parcel is
 * written once. Reading rebuilds the member through its public constructor with the element read
 * back.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonElement$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ItineraryPricing$AppCommission$Unknown$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.AppCommission.Unknown> {

    /**
     * The wrapped Unknown member, returned by getParcel.
     */
    private ItineraryPricing.AppCommission.Unknown unknown$$0;

    public ItineraryPricing$AppCommission$Unknown$$Parcelable(ItineraryPricing.AppCommission.Unknown unknown$$1) {
        this.unknown$$0 = unknown$$1;
    }

    public final static Creator<ItineraryPricing$AppCommission$Unknown$$Parcelable> CREATOR = new Creator<ItineraryPricing$AppCommission$Unknown$$Parcelable>() {


        @Override
        public ItineraryPricing$AppCommission$Unknown$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$AppCommission$Unknown$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$AppCommission$Unknown$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$AppCommission$Unknown$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(unknown$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The json field is read directly, not through value(), and cast to JsonElement before it is
     * passed to the element's own writer together with the same identity table.
     */
    public static void write(ItineraryPricing.AppCommission.Unknown unknown$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(unknown$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(unknown$$2));
            // Everything after this member's key belongs to the element's writer, so read() must
            // hand the parcel straight to JsonElement$$Parcelable.read at the same point.
            JsonElement$$Parcelable.write(((JsonElement) unknown$$2.json), parcel, i, identityCollection);
        }
    }

    @Override
    public ItineraryPricing.AppCommission.Unknown getParcel() {
        return unknown$$0;
    }

    /**
     * A key that is already filled returns the earlier Unknown, and no element is read for it.
     */
    public static ItineraryPricing.AppCommission.Unknown read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.AppCommission.Unknown) identityCollection.get(id);
        } else {
            // The slot is reserved before the element is read because the element reader may go
            // through nested reads of its own. The reserved check above then catches a loop back
            // to this member.
            int id0 = identityCollection.reserve();
            JsonElement jsonElement = (JsonElement) JsonElement$$Parcelable.read(parcel, identityCollection);
            // The constructor is used here because Unknown has no factory; the element is stored
            // by reference in its json field.
            ItineraryPricing.AppCommission.Unknown unknown = new ItineraryPricing.AppCommission.Unknown(jsonElement);
            identityCollection.put(id0, unknown);
            identityCollection.put(id, unknown);
            return unknown;
        }
    }
}
