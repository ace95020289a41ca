/*
 * Moves a Passengers.ContactInfo, the leaf of the passenger tree, in and out of a Parcel as an
 * identity key followed by the email address and phone number strings. Its static write and read
 * are what the Contact wrapper calls, sharing that caller's IdentityCollection. Because it has no
 * nested objects, the loop exception here can only come from a key that names an ancestor still
 * being built.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Passengers$ContactInfo$$Parcelable
    implements Parcelable, ParcelWrapper<Passengers.ContactInfo>
{

    private Passengers.ContactInfo contactInfo$$1;
    public static final Creator<Passengers$ContactInfo$$Parcelable> CREATOR = new Creator<Passengers$ContactInfo$$Parcelable>() {


        public Passengers$ContactInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new Passengers$ContactInfo$$Parcelable(Passengers$ContactInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Passengers$ContactInfo$$Parcelable[] newArray(int i) {
            return new Passengers$ContactInfo$$Parcelable[i];
        }

    }
    ;

    public Passengers$ContactInfo$$Parcelable(Passengers.ContactInfo contactinfo) {
        contactInfo$$1 = contactinfo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Starting from an empty collection, the first write always takes the put branch and emits
        // the key plus both strings.
        write(contactInfo$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(Passengers.ContactInfo contactinfo, Parcel parcel, int flags, IdentityCollection identitycollection) {
        int identity = identitycollection.getKey(contactinfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(contactinfo));
            // Email goes first and phone second because read feeds the two readString results
            // straight into create, whose first parameter is emailAddress; swapping one side alone
            // would swap the values.
            parcel.writeString(contactinfo.emailAddress());
            // Parcel.writeString accepts null and readString returns it as null, so a missing
            // email or phone survives the round trip.
            parcel.writeString(contactinfo.phoneNumber());
        }
    }

    public Passengers.ContactInfo getParcel() {
        return contactInfo$$1;
    }

    public static Passengers.ContactInfo read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Passengers.ContactInfo) identitycollection.get(identity);
            }
        } else {
            // Reserving marks the key as in progress while the two strings are read, in the same
            // step order the wrappers with children need.
            int contactInfo$$1_$_key = identitycollection.reserve();
            Passengers.ContactInfo contactinfo;
            // Java evaluates arguments left to right, so writing "x" then "y" restores
            // emailAddress "x" and phoneNumber "y".
            contactinfo = Passengers.ContactInfo.create(parcel.readString(), parcel.readString());
            identitycollection.put(contactInfo$$1_$_key, contactinfo);
            identitycollection.put(identity, contactinfo);
            return contactinfo;
        }
    }

}
