/*
 * Parcels a TripsAndForecastResponse.WithShopResponse as an identity int, the options source name,
 * the fetch time and the shop response. The last two are nested through their own wrappers with
 * the shared identity map. read takes the same sequence and rebuilds through the three-argument
 * create, the Parceler factory. That keeps the stored fetch time rather than resetting it to now
 * as the two-argument create would. Top-level calls through writeToParcel and CREATOR each use a
 * new IdentityCollection.
 */
package com.eldevan.mountainview.models.forecast;

import android.annotation.TargetApi;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.ShopResponse$$Parcelable;

import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripsAndForecastResponse$WithShopResponse$$Parcelable implements Parcelable, ParcelWrapper<TripsAndForecastResponse.WithShopResponse> {

    private TripsAndForecastResponse.WithShopResponse withShopResponse;

    /**
     * Android finds the creator through this public static field, and newArray only sizes an empty
     * array.
     */
    public final static Creator<TripsAndForecastResponse$WithShopResponse$$Parcelable> CREATOR = new Creator<TripsAndForecastResponse$WithShopResponse$$Parcelable>() {
        @TargetApi(9)
        public TripsAndForecastResponse$WithShopResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new TripsAndForecastResponse$WithShopResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TripsAndForecastResponse$WithShopResponse$$Parcelable[] newArray(int size) {
            return new TripsAndForecastResponse$WithShopResponse$$Parcelable[size];
        }

    };

    public TripsAndForecastResponse$WithShopResponse$$Parcelable(TripsAndForecastResponse.WithShopResponse withShopResponse) {
        this.withShopResponse = withShopResponse;
    }

    @TargetApi(9)
    public void writeToParcel(Parcel parcel, int flags) {
        write(withShopResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(TripsAndForecastResponse.WithShopResponse withShopResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 when this instance has not been written under this map. In that case
        // it is assigned an id and its fields follow the id.
        int identity = identityMap.getKey(withShopResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(withShopResponse);
            parcel.writeInt(identity);
            OptionsSource optionsSource = withShopResponse.optionsSource();
            // The enum is stored by name, with null as a null string, so the order of
            // OptionsSource constants does not matter but their names do.
            String optionsSourceName = optionsSource == null ? null : optionsSource.name();
            parcel.writeString(optionsSourceName);
            DateTime$$Parcelable.write(withShopResponse.fetchedTime(), parcel, flags, identityMap);
            ShopResponse$$Parcelable.write(withShopResponse.shopResponse(), parcel, flags, identityMap);
        }
    }

    public TripsAndForecastResponse.WithShopResponse getParcel() {
        return withShopResponse;
    }

    public static TripsAndForecastResponse.WithShopResponse read(Parcel parcel, IdentityCollection identityMap) {
        int _id = parcel.readInt();
        // A known id returns the instance built earlier in this same read, unless the id is still
        // reserved, which means a loop back into an object under construction.
        if (identityMap.containsKey(_id)) {
            if (identityMap.isReserved(_id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TripsAndForecastResponse.WithShopResponse) identityMap.get(_id);
        } else {
            int reservation = identityMap.reserve();
            final String optionsSourceName = parcel.readString();
            com.eldevan.mountainview.models.forecast.OptionsSource optionsSource;
            if (optionsSourceName == null) {
                optionsSource = null;
            } else {
                optionsSource = Enum.valueOf(com.eldevan.mountainview.models.forecast.OptionsSource.class, optionsSourceName);
            }

            TripsAndForecastResponse.WithShopResponse withShopResponse =
                    TripsAndForecastResponse.WithShopResponse.create(optionsSource,
                            DateTime$$Parcelable.read(parcel, identityMap),
                            ShopResponse$$Parcelable.read(parcel, identityMap));
            // Both the reservation slot and the read id are bound to the built object, so either
            // lookup returns it.
            identityMap.put(reservation, withShopResponse);
            identityMap.put(_id, withShopResponse);
            return withShopResponse;
        }
    }

    public int describeContents() {
        return 0;
    }

}
