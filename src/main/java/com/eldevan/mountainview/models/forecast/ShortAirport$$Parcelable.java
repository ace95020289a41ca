/*
 * Wraps a ShortAirport so it can cross an Android Parcel, writing its four strings and then its
 * time zone through the DateTimeZone wrapper. An IdentityCollection shared with the nested call
 * makes a repeated instance go out only as its integer key and come back as the same object.
 * Unlike constructor-built types, the reader creates an empty airport and registers it before
 * reading any fields, so the instance is already available while those fields are being read. The
 * field order in write and read must match exactly.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTimeZone$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShortAirport$$Parcelable implements Parcelable, ParcelWrapper<ShortAirport> {

    private ShortAirport shortAirport;

    public ShortAirport$$Parcelable(ShortAirport shortAirport) {
        this.shortAirport = shortAirport;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts its own identity map; nested writes pass theirs along.
        write(shortAirport, parcel, flags, new IdentityCollection());
    }

    public static void write(ShortAirport shortAirport, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(shortAirport);
        // -1 means the airport has not been written yet in this parcel, so only a known one is
        // written as a bare key.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key precedes the fields so the reader can register the object under it.
            parcel.writeInt(identityMap.put(shortAirport));
            // Written in this order: IATA code, city name, display name, name, then time zone;
            // read follows the same order.
            parcel.writeString(shortAirport.iataCode);
            parcel.writeString(shortAirport.cityName);
            parcel.writeString(shortAirport.displayName);
            parcel.writeString(shortAirport.name);
            DateTimeZone$$Parcelable.write(shortAirport.timeZone, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShortAirport getParcel() {
        return shortAirport;
    }

    public static final Parcelable.Creator<ShortAirport$$Parcelable> CREATOR = new Parcelable.Creator<ShortAirport$$Parcelable>() {

        @Override
        public ShortAirport$$Parcelable createFromParcel(Parcel parcel) {
            return new ShortAirport$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShortAirport$$Parcelable[] newArray(int size) {
            return new ShortAirport$$Parcelable[size];
        }
    };

    public static ShortAirport read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object is still being built further up the call stack.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShortAirport) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ShortAirport shortAirport;
        // Uses the no-argument constructor and then fills the package-visible fields directly,
        // skipping the JSON parsing.
        shortAirport = new ShortAirport();
        // Registered before its fields are read, so a reference back to this airport from inside
        // the time zone resolves to this object instead of throwing.
        identityMap.put(reservation, shortAirport);
        shortAirport.iataCode = parcel.readString();
        shortAirport.cityName = parcel.readString();
        shortAirport.displayName = parcel.readString();
        shortAirport.name = parcel.readString();
        shortAirport.timeZone = DateTimeZone$$Parcelable.read(parcel, identityMap);
        // Also stored under the written key so later occurrences in the parcel resolve to this
        // instance.
        identityMap.put(identity, shortAirport);
        return shortAirport;
    }
}
