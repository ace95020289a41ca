/*
 * Carries a Passengers.Contact through a Parcel as a key plus its single ContactInfo child, using
 * the same key-then-fields layout as the other wrappers. It is used on its own through CREATOR and
 * writeToParcel. It is also called from the Passengers wrapper with that caller's
 * IdentityCollection, so a Contact shared by two parents is stored once.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Passengers$Contact$$Parcelable
    implements Parcelable, ParcelWrapper<Passengers.Contact>
{

    private Passengers.Contact contact$$1;
    public static final Creator<Passengers$Contact$$Parcelable> CREATOR = new Creator<Passengers$Contact$$Parcelable>() {


        public Passengers$Contact$$Parcelable createFromParcel(Parcel parcel) {
            return new Passengers$Contact$$Parcelable(Passengers$Contact$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Passengers$Contact$$Parcelable[] newArray(int i) {
            return new Passengers$Contact$$Parcelable[i];
        }

    }
    ;

    public Passengers$Contact$$Parcelable(Passengers.Contact contact) {
        contact$$1 = contact;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means writing this wrapper directly never reuses keys
        // from some outer write.
        write(contact$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(Passengers.Contact contact, Parcel parcel, int flags, IdentityCollection identitycollection) {
        int identity = identitycollection.getKey(contact);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(contact));
            // Only the child is written, so read consumes exactly the key and then the ContactInfo
            // block.
            Passengers$ContactInfo$$Parcelable.write(contact.contact(), parcel, flags, identitycollection);
        }
    }

    public Passengers.Contact getParcel() {
        return contact$$1;
    }

    public static Passengers.Contact read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            // A key still marked as reserved belongs to an object whose factory call has not
            // returned yet; there is nothing finished to hand back, so reading stops with an
            // exception.
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Passengers.Contact) identitycollection.get(identity);
            }
        } else {
            int contact$$1_$_key = identitycollection.reserve();
            Passengers.Contact contact;
            
            contact = Passengers.Contact.create(Passengers$ContactInfo$$Parcelable.read(parcel, identitycollection));
            // The object is stored under both the reserved slot and the key that came from the
            // parcel, so a later repeat of that key in the stream returns this same instance.
            identitycollection.put(contact$$1_$_key, contact);
            identitycollection.put(identity, contact);
            return contact;
        }
    }

}
