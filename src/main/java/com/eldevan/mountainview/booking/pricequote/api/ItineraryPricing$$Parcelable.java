/*
 * Wraps an ItineraryPricing so Android can carry it in a Parcel, and holds the static write and
 * read routines that the pricing wrappers chain through. writeToParcel and createFromParcel each
 * start a fresh IdentityCollection, which is then passed into every nested write or read. As a
 * result, an instance met twice is stored once, as a key, and rebuilt as one shared object. The
 * write order of the pricing summary, userPricing, priceChange and tipConfig must match the order
 * in which read() passes values to create().
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItineraryPricing$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing> {

    /**
     * The wrapped value; writeToParcel serialises it and getParcel returns it after
     * createFromParcel.
     */
    private ItineraryPricing itineraryPricing$$0;

    public ItineraryPricing$$Parcelable(ItineraryPricing itineraryPricing$$2) {
        this.itineraryPricing$$0 = itineraryPricing$$2;
    }

    public final static Creator<ItineraryPricing$$Parcelable> CREATOR = new Creator<ItineraryPricing$$Parcelable>() {


        @Override
        public ItineraryPricing$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own identity table, because keys written into one
            // parcel mean nothing in another.
            return new ItineraryPricing$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(itineraryPricing$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * The instance key is written first. getKey returning -1 means this object has not been
     * written yet in the current pass, so its fields follow the new key; a repeat costs a single
     * int.
     */
    public static void write(ItineraryPricing itineraryPricing$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(itineraryPricing$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(itineraryPricing$$1));
            // The summary goes first, followed by the three Option fields, in the same order that
            // read() hands them to create().
            ItineraryPricing$PricingSummary$$Parcelable.write(itineraryPricing$$1.pricing(), parcel, i, identityCollection);
            Option$$Parcelable.write(itineraryPricing$$1.userPricing(), parcel, i, identityCollection);
            Option$$Parcelable.write(itineraryPricing$$1.priceChange(), parcel, i, identityCollection);
            Option$$Parcelable.write(itineraryPricing$$1.tipConfig(), parcel, i, identityCollection);
        }
    }

    @Override
    public ItineraryPricing getParcel() {
        return itineraryPricing$$0;
    }

    /**
     * Reads the key that write() put first. A known, filled key returns the earlier instance, so
     * shared references come back shared. A key that is only reserved means this object is still
     * being built inside its own nested reads, which a factory call cannot finish, so the method
     * throws.
     */
    public static ItineraryPricing read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing) identityCollection.get(id);
        } else {
            // Reserving before the nested reads lets the check above catch a reference back to
            // this object made while its fields are still being read.
            int id0 = identityCollection.reserve();
            // Java evaluates arguments left to right, so the four reads consume the parcel in the
            // same order write() filled it.
            ItineraryPricing itineraryPricing$$73 = ItineraryPricing.create(ItineraryPricing$PricingSummary$$Parcelable.read(parcel, identityCollection), Option$$Parcelable.read(parcel, identityCollection), Option$$Parcelable.read(parcel, identityCollection), Option$$Parcelable.read(parcel, identityCollection));
            // The value is stored under both the reserved slot and the key from the parcel, so a
            // later lookup by either id resolves to this one instance.
            identityCollection.put(id0, itineraryPricing$$73);
            identityCollection.put(id, itineraryPricing$$73);
            return itineraryPricing$$73;
        }
    }
}
