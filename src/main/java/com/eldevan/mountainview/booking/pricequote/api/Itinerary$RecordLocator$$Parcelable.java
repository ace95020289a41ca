/*
 * Writes an Itinerary.RecordLocator's carrier, locator and name to a Parcel and rebuilds it, using
 * the shared IdentityCollection so that a repeated object is sent once. Unlike the other Itinerary
 * helpers, read must gather the constructor arguments before the object exists.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$RecordLocator
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$RecordLocator$$Parcelable
public class Itinerary$RecordLocator$$Parcelable implements Parcelable, ParcelWrapper<Itinerary.RecordLocator> {

    private Itinerary.RecordLocator recordLocator$$0;

    public Itinerary$RecordLocator$$Parcelable(Itinerary.RecordLocator recordLocator$$2) {
        recordLocator$$0 = recordLocator$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(recordLocator$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * A nested call from an outer writer shares that writer's collection; only writeToParcel
     * creates a new one.
     */
    public static void write(Itinerary.RecordLocator recordLocator$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(recordLocator$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            int identity$$2 = identityMap$$1.put(recordLocator$$2);
            parcel$$3.writeInt(identity$$2);
            // Carrier comes first, then locator, then name. read depends on this order because it
            // needs the first two values before it can call the constructor.
            Carrier$$Parcelable.write(recordLocator$$2.carrier, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(recordLocator$$2.locator);
            parcel$$3.writeString(recordLocator$$2.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Itinerary.RecordLocator getParcel() {
        return recordLocator$$0;
    }

    public static final Parcelable.Creator<Itinerary$RecordLocator$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$RecordLocator$$Parcelable>() {

        @Override
        public Itinerary$RecordLocator$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$RecordLocator$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$RecordLocator$$Parcelable[] newArray(int size) {
            return new Itinerary$RecordLocator$$Parcelable[size];
        }
    };

    public static Itinerary.RecordLocator read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // This can be reached here: while the Carrier is being read, the slot reserved for
            // this locator holds no instance yet, so a reference back to it from inside the
            // Carrier stops with this exception.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Itinerary.RecordLocator) identityMap$$3.get(identity$$3);
        } else {
            // The slot is reserved before the Carrier is read, but it stays empty until the
            // constructor has run.
            int reservation$$2 = identityMap$$3.reserve();
            Carrier carrier$$1 = Carrier$$Parcelable.read(parcel$$6, identityMap$$3);
            String locator$$1 = parcel$$6.readString();
            // The Carrier constructor derives name from the carrier, but the name stored in the
            // parcel is read next and assigned over it, so the parceled value wins, null included.
            Itinerary.RecordLocator recordLocator$$1 = new Itinerary.RecordLocator(carrier$$1, locator$$1);
            identityMap$$3.put(reservation$$2, recordLocator$$1);
            String name$$1 = parcel$$6.readString();
            recordLocator$$1.name = name$$1;
            Itinerary.RecordLocator recordLocator$$0 = recordLocator$$1;
            // Final registration under the parcel's key, so later references resolve to this
            // object.
            identityMap$$3.put(identity$$3, recordLocator$$0);
            return recordLocator$$0;
        }
    }
}
