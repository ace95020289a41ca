/*
 * Parcels a TripsAndForecastResponse.WithNetFares as an identity int followed by its fetch time
 * and net fare response. Each of those goes through its own wrapper with the shared identity map.
 * read consumes the same sequence and rebuilds through WithNetFares.create, the factory marked for
 * Parceler. No options source is written, because WithNetFares fixes it to the root source rather
 * than storing it.
 */
package com.eldevan.mountainview.models.forecast;

import android.annotation.TargetApi;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.NetFareResponse$$Parcelable;

import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripsAndForecastResponse$WithNetFares$$Parcelable implements Parcelable, ParcelWrapper<TripsAndForecastResponse.WithNetFares> {

    private TripsAndForecastResponse.WithNetFares withNetFares;

    /**
     * createFromParcel and writeToParcel each begin a new IdentityCollection, so ids are scoped to
     * one top-level parcel.
     */
    public final static Creator<TripsAndForecastResponse$WithNetFares$$Parcelable> CREATOR = new Creator<TripsAndForecastResponse$WithNetFares$$Parcelable>() {
        @TargetApi(9)
        public TripsAndForecastResponse$WithNetFares$$Parcelable createFromParcel(Parcel parcel) {
            return new TripsAndForecastResponse$WithNetFares$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TripsAndForecastResponse$WithNetFares$$Parcelable[] newArray(int size) {
            return new TripsAndForecastResponse$WithNetFares$$Parcelable[size];
        }

    };

    public TripsAndForecastResponse$WithNetFares$$Parcelable(TripsAndForecastResponse.WithNetFares withNetFares) {
        this.withNetFares = withNetFares;
    }

    @TargetApi(9)
    public void writeToParcel(Parcel parcel, int flags) {
        write(withNetFares, parcel, flags, new IdentityCollection());
    }

    public static void write(TripsAndForecastResponse.WithNetFares withNetFares, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(withNetFares);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(withNetFares);
            parcel.writeInt(identity);
            // The fetch time is written before the fare response, and read passes them to create
            // in that same order. Swapping either side misreads the parcel.
            DateTime$$Parcelable.write(withNetFares.fetchedTime(), parcel, flags, identityMap);
            NetFareResponse$$Parcelable.write(withNetFares.netFareResponse(), parcel, flags, identityMap);
        }
    }

    public TripsAndForecastResponse.WithNetFares getParcel() {
        return withNetFares;
    }

    public static TripsAndForecastResponse.WithNetFares read(Parcel parcel, IdentityCollection identityMap) {
        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            // An id that is still reserved means the nested reads of an object under construction
            // led back to that object, which read cannot resolve.
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TripsAndForecastResponse.WithNetFares) identityMap.get(_id);
        } else {
            int reservation = identityMap.reserve();
            TripsAndForecastResponse.WithNetFares withNetFares = TripsAndForecastResponse.WithNetFares.create(DateTime$$Parcelable.read(parcel, identityMap), NetFareResponse$$Parcelable.read(parcel, identityMap));
            // The reservation is filled with the finished object and the read id is mapped too, so
            // later references to either resolve to this instance.
            identityMap.put(reservation, withNetFares);
            identityMap.put(_id, withNetFares);
            return withNetFares;
        }
    }

    public int describeContents() {
        return 0;
    }

}
