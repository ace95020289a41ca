/*
 * Wraps a Passengers value so it can travel in an Android Parcel, writing it as an identity key
 * followed by its nested Contact, which in turn writes its ContactInfo. Writing and reading each
 * share one IdentityCollection across the whole nested tree. An object met twice is therefore
 * written once and later referred to only by its key. The CREATOR rebuilds the value through read,
 * and getParcel hands back the wrapped instance.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Passengers$$Parcelable
    implements Parcelable, ParcelWrapper<Passengers>
{

    private Passengers passengers$$1;
    public static final Creator<Passengers$$Parcelable> CREATOR = new Creator<Passengers$$Parcelable>() {


        public Passengers$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a fresh IdentityCollection, so keys from one parcel
            // never leak into another.
            return new Passengers$$Parcelable(Passengers$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Passengers$$Parcelable[] newArray(int i) {
            return new Passengers$$Parcelable[i];
        }

    }
    ;

    public Passengers$$Parcelable(Passengers passengers) {
        passengers$$1 = passengers;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(passengers$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(Passengers passengers, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // getKey gives -1 for an object not yet written in this pass; any other value means it
        // went out earlier, so only its key is written again.
        int identity = identitycollection.getKey(passengers);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key, and the key is written before the fields so read can register
            // the object under it before decoding the children.
            parcel.writeInt(identitycollection.put(passengers));
            Passengers$Contact$$Parcelable.write(passengers.contact(), parcel, flags, identitycollection);
        }
    }

    public Passengers getParcel() {
        return passengers$$1;
    }

    public static Passengers read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        // A key already known means either an object finished earlier, which is returned as is, or
        // one still being built, which is the loop case below.
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Passengers) identitycollection.get(identity);
            }
        } else {
            // The slot is reserved before the nested Contact is read, because the Passengers
            // object can only be built by its factory once that child exists.
            int passengers$$1_$_key = identitycollection.reserve();
            Passengers passengers;
            
            passengers = Passengers.create(Passengers$Contact$$Parcelable.read(parcel, identitycollection));
            identitycollection.put(passengers$$1_$_key, passengers);
            identitycollection.put(identity, passengers);
            return passengers;
        }
    }

}
