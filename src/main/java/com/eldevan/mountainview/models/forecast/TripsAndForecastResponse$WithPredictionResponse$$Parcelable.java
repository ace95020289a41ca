/*
 * Parcels a TripsAndForecastResponse.WithPredictionResponse as an identity int, the options source
 * enum by name, the fetch time and the prediction response. The static write and read take a
 * caller's IdentityCollection, so a shared graph is written once. writeToParcel and CREATOR start
 * a fresh map for a top-level object. read consumes the fields in write order and rebuilds through
 * the three-argument create marked as the Parceler factory, which keeps the stored source and
 * fetch time rather than defaulting them.
 */
package com.eldevan.mountainview.models.forecast;

import android.annotation.TargetApi;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.prediction.PredictionResponse$$Parcelable;

import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripsAndForecastResponse$WithPredictionResponse$$Parcelable implements Parcelable, ParcelWrapper<TripsAndForecastResponse.WithPredictionResponse> {

    private TripsAndForecastResponse.WithPredictionResponse withPredictionResponse;

    public final static Creator<TripsAndForecastResponse$WithPredictionResponse$$Parcelable> CREATOR = new Creator<TripsAndForecastResponse$WithPredictionResponse$$Parcelable>() {
        @TargetApi(9)
        public TripsAndForecastResponse$WithPredictionResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new TripsAndForecastResponse$WithPredictionResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TripsAndForecastResponse$WithPredictionResponse$$Parcelable[] newArray(int size) {
            return new TripsAndForecastResponse$WithPredictionResponse$$Parcelable[size];
        }

    };

    public TripsAndForecastResponse$WithPredictionResponse$$Parcelable(TripsAndForecastResponse.WithPredictionResponse withPredictionResponse) {
        this.withPredictionResponse = withPredictionResponse;
    }

    @TargetApi(9)
    public void writeToParcel(Parcel parcel, int flags) {
        write(withPredictionResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(TripsAndForecastResponse.WithPredictionResponse withPredictionResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // For an instance already in the map, only its id is written. For example, the second time
        // one object is met under the same map, the parcel gains a single int.
        int identity = identityMap.getKey(withPredictionResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(withPredictionResponse);
            parcel.writeInt(identity);
            OptionsSource optionsSource = withPredictionResponse.optionsSource();
            // A null options source becomes a null string, and read maps a null string back to
            // null.
            String optionsSourceName = optionsSource == null ? null : optionsSource.name();
            parcel.writeString(optionsSourceName);
            DateTime$$Parcelable.write(withPredictionResponse.fetchedTime(), parcel, flags, identityMap);
            PredictionResponse$$Parcelable.write(withPredictionResponse.predictionResponse(), parcel, flags, identityMap);
        }
    }

    public TripsAndForecastResponse.WithPredictionResponse getParcel() {
        return withPredictionResponse;
    }

    public static TripsAndForecastResponse.WithPredictionResponse read(Parcel parcel, IdentityCollection identityMap) {
        int _id = parcel.readInt();
        if (identityMap.containsKey(_id)) {
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TripsAndForecastResponse.WithPredictionResponse) identityMap.get(_id);
        } else {
            // reserve runs before any field is read, so a nested read that loops back to this id
            // finds it reserved and throws.
            int reservation = identityMap.reserve();
            final String optionsSourceName = parcel.readString();
            com.eldevan.mountainview.models.forecast.OptionsSource optionsSource;
            if (optionsSourceName == null) {
                optionsSource = null;
            } else {
                // A name that matches no OptionsSource constant makes Enum.valueOf throw
                // IllegalArgumentException, so renaming a constant breaks reading parcels written
                // with the old name.
                optionsSource = Enum.valueOf(com.eldevan.mountainview.models.forecast.OptionsSource.class, optionsSourceName);
            }

            // The fetch time must be read before the prediction response because write emitted
            // them in that order, and argument evaluation runs left to right.
            TripsAndForecastResponse.WithPredictionResponse withPredictionResponse =
                    TripsAndForecastResponse.WithPredictionResponse.create(optionsSource,
                            DateTime$$Parcelable.read(parcel, identityMap),
                            PredictionResponse$$Parcelable.read(parcel, identityMap));
            identityMap.put(reservation, withPredictionResponse);
            identityMap.put(_id, withPredictionResponse);
            return withPredictionResponse;
        }
    }

    public int describeContents() {
        return 0;
    }

}
