/*
 * Parcels a TripsAndForecastResponse.SimpleTrackable, whose only state is an optional tracking
 * JSON object. write records an identity int and hands the option to Option$$Parcelable. read
 * takes the same int, reuses an already built instance for a known id, and otherwise rebuilds
 * through SimpleTrackable.create. writeToParcel and CREATOR each start a fresh IdentityCollection,
 * while other wrappers pass their own map to the static methods.
 */
package com.eldevan.mountainview.models.forecast;

import android.annotation.TargetApi;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripsAndForecastResponse$SimpleTrackable$$Parcelable implements Parcelable, ParcelWrapper<TripsAndForecastResponse.SimpleTrackable> {

    private TripsAndForecastResponse.SimpleTrackable simpleTrackable;

    public final static Creator<TripsAndForecastResponse$SimpleTrackable$$Parcelable> CREATOR = new Creator<TripsAndForecastResponse$SimpleTrackable$$Parcelable>() {
        @TargetApi(9)
        public TripsAndForecastResponse$SimpleTrackable$$Parcelable createFromParcel(Parcel parcel) {
            return new TripsAndForecastResponse$SimpleTrackable$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TripsAndForecastResponse$SimpleTrackable$$Parcelable[] newArray(int size) {
            return new TripsAndForecastResponse$SimpleTrackable$$Parcelable[size];
        }

    };

    public TripsAndForecastResponse$SimpleTrackable$$Parcelable(TripsAndForecastResponse.SimpleTrackable simpleTrackable) {
        this.simpleTrackable = simpleTrackable;
    }

    @TargetApi(9)
    public void writeToParcel(Parcel parcel, int flags) {
        write(simpleTrackable, parcel, flags, new IdentityCollection());
    }

    public static void write(TripsAndForecastResponse.SimpleTrackable simpleTrackable, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance is new to the map, so it gets an id and its fields follow. A
        // known instance is written as its id alone.
        int identity = identityMap.getKey(simpleTrackable);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(simpleTrackable);
            parcel.writeInt(identity);

            Option$$Parcelable.write(simpleTrackable.trackingProperties(), parcel, flags, identityMap);

        }
    }

    public TripsAndForecastResponse.SimpleTrackable getParcel() {
        return simpleTrackable;
    }

    public static TripsAndForecastResponse.SimpleTrackable read(Parcel parcel, IdentityCollection identityMap) {
        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            // A reserved id belongs to an object still being built further up the stack, so
            // returning it would hand out an unfinished instance.
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TripsAndForecastResponse.SimpleTrackable) identityMap.get(_id);
        } else {
            // Reserving first keeps the slot claimed while the nested Option read runs. Both the
            // reservation and the read id are then mapped to the finished object.
            int reservation = identityMap.reserve();
            TripsAndForecastResponse.SimpleTrackable simpleTrackable = TripsAndForecastResponse.SimpleTrackable.create(Option$$Parcelable.read(parcel, identityMap));
            identityMap.put(reservation, simpleTrackable);
            identityMap.put(_id, simpleTrackable);
            return simpleTrackable;
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

}
