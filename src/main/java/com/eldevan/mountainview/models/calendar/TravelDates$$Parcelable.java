/*
 * Wraps a TravelDates so it can cross an Android Parcel, writing and reading its departure and
 * return days through ApiDay's own wrapper. Write and read each share one IdentityCollection with
 * the nested ApiDay calls, so an instance already seen is written only as its integer key and read
 * back as the same object. The reader consumes the key and the two days in exactly the order the
 * writer produces them, so the two methods must change together.
 */
package com.eldevan.mountainview.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TravelDates$$Parcelable implements Parcelable, ParcelWrapper<TravelDates> {

    private TravelDates travelDates;

    public TravelDates$$Parcelable(TravelDates travelDates) {
        this.travelDates = travelDates;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh identity map; nested writes reuse the caller's map
        // instead.
        write(travelDates, parcel, flags, new IdentityCollection());
    }

    public static void write(TravelDates travelDates, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet recorded in this parcel.
        int identity = identityMap.getKey(travelDates);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the object and returns its new key, which goes out before the fields so
            // the reader learns the identity first.
            parcel.writeInt(identityMap.put(travelDates));

            ApiDay$$Parcelable.write(travelDates.departureDay, parcel, flags, identityMap);
            // For a one-way trip returnDay is null, and it is still handed to ApiDay's writer.
            ApiDay$$Parcelable.write(travelDates.returnDay, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TravelDates getParcel() {
        return travelDates;
    }

    public static final Parcelable.Creator<TravelDates$$Parcelable> CREATOR = new Parcelable.Creator<TravelDates$$Parcelable>() {

        @Override
        public TravelDates$$Parcelable createFromParcel(Parcel parcel) {
            return new TravelDates$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TravelDates$$Parcelable[] newArray(int size) {
            return new TravelDates$$Parcelable[size];
        }
    };

    public static TravelDates read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means this object was already read earlier in the same parcel, so the stored
        // instance is reused.
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object is still being built further up the call stack,
            // which cannot be resolved because TravelDates is only created after its days are
            // read.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TravelDates) identityMap.get(identity);
        }
        // Reserving a slot before reading the days is what lets a nested reference back to this
        // object be caught as a loop.
        int reservation = identityMap.reserve();

        TravelDates travelDates;

        ApiDay departureDay = ApiDay$$Parcelable.read(parcel, identityMap);
        ApiDay returnDay = ApiDay$$Parcelable.read(parcel, identityMap);
        travelDates = new TravelDates(
                departureDay, returnDay
        );
        // Both the reservation and the written identity now point at the finished object, so later
        // references to either resolve to it.
        identityMap.put(reservation, travelDates);
        identityMap.put(identity, travelDates);
        return travelDates;
    }
}
