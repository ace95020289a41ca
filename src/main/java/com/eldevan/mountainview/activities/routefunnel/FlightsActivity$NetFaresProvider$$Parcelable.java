/*
 * Writes and reads a FlightsActivity.NetFaresProvider by its single NetFareRequest, using the
 * Parceler identity scheme. write emits an identity int and, for a first occurrence, the request
 * through NetFareRequest$$Parcelable with the same identityMap. read mirrors this order and
 * rebuilds the provider with NetFaresProvider.create. The shared identityMap lets repeated
 * instances inside one parcel come back as a single object.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.os.Parcelable;

import com.eldevan.mountainview.models.NetFareRequest$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightsActivity$NetFaresProvider$$Parcelable implements Parcelable, ParcelWrapper<FlightsActivity.NetFaresProvider> {

    private FlightsActivity.NetFaresProvider netFaresProvider;

    public static final Creator<FlightsActivity$NetFaresProvider$$Parcelable> CREATOR = new Creator<FlightsActivity$NetFaresProvider$$Parcelable>() {
        @Override
        public FlightsActivity$NetFaresProvider$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FlightsActivity$NetFaresProvider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightsActivity$NetFaresProvider$$Parcelable[] newArray(int i) {
            return new FlightsActivity$NetFaresProvider$$Parcelable[i];
        }
    };

    public FlightsActivity$NetFaresProvider$$Parcelable(FlightsActivity.NetFaresProvider netFaresProvider) {
        this.netFaresProvider = netFaresProvider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(netFaresProvider, parcel, flags, new IdentityCollection());
    }

    /**
     * The nested request is written with the same identityMap, so an instance shared between this
     * request and other parts of the parcel is written once and referenced by identity afterwards.
     */
    public static void write(FlightsActivity.NetFaresProvider netFaresProvider, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(netFaresProvider);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(netFaresProvider));
            NetFareRequest$$Parcelable.write(netFaresProvider.netFareRequest(), parcel, flags, identityMap);
        }
    }

    @Override
    public FlightsActivity.NetFaresProvider getParcel() {
        return netFaresProvider;
    }

    /**
     * Reads in the order write wrote: identity, then the nested NetFareRequest for an identity not
     * seen before.
     */
    public static FlightsActivity.NetFaresProvider read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an object that is still being built, so reaching it
            // again means the nested data points back at its own parent, and the read stops with
            // an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightsActivity.NetFaresProvider) identityMap.get(identity);
        }
        // The slot is reserved before the nested read so that such a back-reference is caught by
        // isReserved instead of recursing.
        int key = identityMap.reserve();
        FlightsActivity.NetFaresProvider netFaresProvider = FlightsActivity.NetFaresProvider.create(NetFareRequest$$Parcelable.read(parcel, identityMap));
        // The finished provider is stored under both the reserved key and the identity from the
        // stream, so later references by either one resolve to this instance.
        identityMap.put(key, netFaresProvider);
        identityMap.put(identity, netFaresProvider);
        return netFaresProvider;
    }

}
