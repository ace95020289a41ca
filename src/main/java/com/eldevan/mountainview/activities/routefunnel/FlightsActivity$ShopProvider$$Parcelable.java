/*
 * Writes and reads a FlightsActivity.ShopProvider through its single Funnel.ShopFunnel, using the
 * Parceler identity scheme. write emits an identity int and, for a new instance, the funnel
 * through Funnel$ShopFunnel$$Parcelable with the same identityMap. read reserves a slot, reads the
 * funnel and rebuilds the provider with ShopProvider.create. Providers that repeat within one
 * parcel therefore come back as one object.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.os.Parcelable;

import com.eldevan.mountainview.models.routereport.Funnel$ShopFunnel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightsActivity$ShopProvider$$Parcelable implements Parcelable, ParcelWrapper<FlightsActivity.ShopProvider> {

    private FlightsActivity.ShopProvider shopProvider;

    public static final Creator<FlightsActivity$ShopProvider$$Parcelable> CREATOR = new Creator<FlightsActivity$ShopProvider$$Parcelable>() {
        @Override
        public FlightsActivity$ShopProvider$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FlightsActivity$ShopProvider$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightsActivity$ShopProvider$$Parcelable[] newArray(int i) {
            return new FlightsActivity$ShopProvider$$Parcelable[i];
        }
    };

    public FlightsActivity$ShopProvider$$Parcelable(FlightsActivity.ShopProvider shopProvider) {
        this.shopProvider = shopProvider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(shopProvider, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated provider costs only its identity int. A new one is followed by its whole funnel,
     * written through the shared map.
     */
    public static void write(FlightsActivity.ShopProvider shopProvider, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(shopProvider);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(shopProvider));
            Funnel$ShopFunnel$$Parcelable.write(shopProvider.funnel(), parcel, flags, identityMap);
        }
    }

    @Override
    public FlightsActivity.ShopProvider getParcel() {
        return shopProvider;
    }

    /**
     * Reads in the order write wrote: identity, then the funnel when the identity is new.
     */
    public static FlightsActivity.ShopProvider read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity is one whose funnel is still being read, so meeting it again
            // means a cycle that cannot be rebuilt through the factory.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightsActivity.ShopProvider) identityMap.get(identity);
        }
        // The slot is reserved before the funnel is read so that a back-reference from inside the
        // funnel is detected instead of recursing.
        int key = identityMap.reserve();
        FlightsActivity.ShopProvider shopProvider = FlightsActivity.ShopProvider.create(Funnel$ShopFunnel$$Parcelable.read(parcel, identityMap));
        // Both the reserved key and the stream identity point at the finished provider afterwards.
        identityMap.put(key, shopProvider);
        identityMap.put(identity, shopProvider);
        return shopProvider;
    }

}
