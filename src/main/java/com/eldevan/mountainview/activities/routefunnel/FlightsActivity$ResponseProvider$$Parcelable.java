/*
 * Writes and reads the FlightsActivity.ResponseProvider interface by handing the payload to
 * ResponseProvider.Converter, a UnionTypeParcelConverter. The identity int is still written first,
 * so a provider that appears twice in one IdentityCollection is written in full only once. The
 * converter receives only the parcel, not identityMap, so objects it writes inside the provider
 * are outside this collection.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightsActivity$ResponseProvider$$Parcelable implements Parcelable, ParcelWrapper<FlightsActivity.ResponseProvider> {

    private FlightsActivity.ResponseProvider responseProvider;

    public static final Creator<FlightsActivity$ResponseProvider$$Parcelable> CREATOR = new Creator<FlightsActivity$ResponseProvider$$Parcelable>() {
        @Override
        public FlightsActivity$ResponseProvider$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FlightsActivity$ResponseProvider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightsActivity$ResponseProvider$$Parcelable[] newArray(int i) {
            return new FlightsActivity$ResponseProvider$$Parcelable[i];
        }
    };

    public FlightsActivity$ResponseProvider$$Parcelable(FlightsActivity.ResponseProvider responseProvider) {
        this.responseProvider = responseProvider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(responseProvider, parcel, flags, new IdentityCollection());
    }

    /**
     * On first sight the identity is written, then a fresh Converter writes the provider through
     * toParcel. Whatever concrete type the provider has is left to the converter.
     */
    public static void write(FlightsActivity.ResponseProvider responseProvider, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(responseProvider);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(responseProvider));
            new FlightsActivity.ResponseProvider.Converter().toParcel(responseProvider, parcel);
        }
    }

    @Override
    public FlightsActivity.ResponseProvider getParcel() {
        return responseProvider;
    }

    /**
     * Read order mirrors write: identity first, then, for a new identity, the converter's
     * fromParcel output.
     */
    public static FlightsActivity.ResponseProvider read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightsActivity.ResponseProvider) identityMap.get(identity);
        }
        // No slot is reserved before the converter runs, unlike the wrappers that read nested
        // fields, so isReserved can never be true for an identity registered here.
        FlightsActivity.ResponseProvider responseProvider = new FlightsActivity.ResponseProvider.Converter().fromParcel(parcel);
        identityMap.put(identity, responseProvider);
        return responseProvider;
    }

}
