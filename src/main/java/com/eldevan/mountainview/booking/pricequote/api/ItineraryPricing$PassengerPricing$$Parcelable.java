/*
 * Parcels one passenger's pricing: the Person, the passenger type, that passenger's
 * PricingInformation and an optional list of e-ticket numbers. The Person goes through the
 * standard Android Parcelable path. The type is stored by name, and the last two fields go through
 * their own wrappers with the shared IdentityCollection. Field order on write must match the
 * argument order of PassengerPricing.create in read().
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItineraryPricing$PassengerPricing$$Parcelable implements Parcelable, ParcelWrapper<ItineraryPricing.PassengerPricing> {

    /**
     * The wrapped PassengerPricing, serialised by writeToParcel and returned by getParcel.
     */
    private ItineraryPricing.PassengerPricing passengerPricing$$0;

    public ItineraryPricing$PassengerPricing$$Parcelable(ItineraryPricing.PassengerPricing passengerPricing$$2) {
        this.passengerPricing$$0 = passengerPricing$$2;
    }

    public final static Creator<ItineraryPricing$PassengerPricing$$Parcelable> CREATOR = new Creator<ItineraryPricing$PassengerPricing$$Parcelable>() {


        @Override
        public ItineraryPricing$PassengerPricing$$Parcelable createFromParcel(Parcel parcel) {
            return new ItineraryPricing$PassengerPricing$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ItineraryPricing$PassengerPricing$$Parcelable[] newArray(int size) {
            return new ItineraryPricing$PassengerPricing$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(passengerPricing$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Fields are written after the new key in the order person, type, pricing, eTicketNumbers,
     * which read() consumes in the same order.
     */
    public static void write(ItineraryPricing.PassengerPricing passengerPricing$$1, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(passengerPricing$$1);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(passengerPricing$$1));
            // writeParcelable uses Person's own Parcelable code and bypasses the identity table.
            // The same Person referenced by two passengers is therefore written twice and read
            // back as two objects.
            parcel.writeParcelable(passengerPricing$$1.person(), i);
            // The enum is stored by name, with null written as a null string. Renaming a
            // PassengerType constant breaks reading older parcels.
            parcel.writeString(passengerPricing$$1.passengerType() == null ? null : passengerPricing$$1.passengerType().name());
            // Per-passenger PricingInformation shares the table, so an instance that is also used
            // elsewhere in this parcel is stored once and then referenced by key.
            ItineraryPricing$PricingInformation$$Parcelable.write(passengerPricing$$1.pricing(), parcel, i, identityCollection);
            Option$$Parcelable.write(passengerPricing$$1.eTicketNumbers(), parcel, i, identityCollection);
        }
    }

    @Override
    public ItineraryPricing.PassengerPricing getParcel() {
        return passengerPricing$$0;
    }

    /**
     * A filled key returns the earlier PassengerPricing; a reserved one throws, as in the other
     * readers.
     */
    public static ItineraryPricing.PassengerPricing read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ItineraryPricing.PassengerPricing) identityCollection.get(id);
        } else {
            int id0 = identityCollection.reserve();
            // Person's class loader is supplied so the class name written by writeParcelable can
            // be resolved when the parcel is read.
            Person person = parcel.readParcelable(Person.class.getClassLoader());
            String passengerType = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that no longer exists in
            // PassengerType. A null string maps back to a null type.
            ItineraryPricing.PassengerPricing passengerPricing$$35 = ItineraryPricing.PassengerPricing.create(person, passengerType == null ? null : Enum.valueOf(PassengerType.class, passengerType), ItineraryPricing$PricingInformation$$Parcelable.read(parcel, identityCollection), Option$$Parcelable.read(parcel, identityCollection));
            identityCollection.put(id0, passengerPricing$$35);
            identityCollection.put(id, passengerPricing$$35);
            return passengerPricing$$35;
        }
    }
}
