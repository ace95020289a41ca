/*
 * Parcels AppCommission.HideAll, which has no properties, so each entry in a parcel is a single
 * instance key. Reading either returns an instance already built in this pass or makes a new one
 * through HideAll.create(). Other wrappers reach it through the static write and read, passing
 * their shared IdentityCollection.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class ItineraryPricing$AppCommission$HideAll$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.AppCommission.HideAll> {

    /**
     * The wrapped HideAll, returned by getParcel and written by writeToParcel.
     */
    private ItineraryPricing.AppCommission.HideAll hideAll$$0;

    public ItineraryPricing$AppCommission$HideAll$$Parcelable(ItineraryPricing.AppCommission.HideAll hideAll$$1) {
        this.hideAll$$0 = hideAll$$1;
    }

    public final static Creator<ItineraryPricing$AppCommission$HideAll$$Parcelable> CREATOR = new Creator<ItineraryPricing$AppCommission$HideAll$$Parcelable>() {


        @Override
        public ItineraryPricing$AppCommission$HideAll$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$AppCommission$HideAll$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$AppCommission$HideAll$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$AppCommission$HideAll$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        // The value holds no file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hideAll$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Nothing follows the key. A first sighting writes a freshly assigned key and a repeat writes
     * the existing one, so either way the entry is one int.
     */
    public static void write(ItineraryPricing.AppCommission.HideAll hideAll$$2, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(hideAll$$2);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(hideAll$$2));
        }
    }

    @Override
    public ItineraryPricing.AppCommission.HideAll getParcel() {
        return hideAll$$0;
    }

    /**
     * Reads back the single int. An unseen key always yields a new instance from HideAll.create(),
     * since there are no fields to read. A seen and filled key yields the instance already built,
     * so two references to one HideAll stay one object.
     */
    public static ItineraryPricing.AppCommission.HideAll read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.AppCommission.HideAll) identityCollection.get(id);
        } else {
            // The slot is reserved and filled around the create() call so that this reader keeps
            // the same reserve-then-register steps as the readers that do read fields.
            int id0 = identityCollection.reserve();
            ItineraryPricing.AppCommission.HideAll hideAll$$38 = ItineraryPricing.AppCommission.HideAll.create();
            identityCollection.put(id0, hideAll$$38);
            identityCollection.put(id, hideAll$$38);
            return hideAll$$38;
        }
    }
}
