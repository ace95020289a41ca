/*
 * Flattens a FlexDestination.AvailableDestinationsResponse into an Android Parcel and rebuilds it,
 * sharing identities so that repeated objects are stored once. write first records an identity
 * number. A first visit writes the label count, or -1 for a null list, then delegates each label
 * to the PricedRouteLabel writer, while a repeat writes only the identity. read mirrors this
 * order: a known identity returns the cached instance, and a new one reserves a slot, reads the
 * labels, builds the response through its create factory and records it. Nested writers and
 * readers share the one IdentityCollection passed in, so references that cross types resolve to
 * the same instance.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlexDestination$AvailableDestinationsResponse$$Parcelable implements Parcelable, ParcelWrapper<FlexDestination.AvailableDestinationsResponse> {
    /**
     * The wrapped response, exposed through getParcel and written on writeToParcel.
     */
    private FlexDestination.AvailableDestinationsResponse availableDestinationsResponse;

    public FlexDestination$AvailableDestinationsResponse$$Parcelable(FlexDestination.AvailableDestinationsResponse availableDestinationsResponse) {
        this.availableDestinationsResponse = availableDestinationsResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Each top-level write starts a fresh IdentityCollection, so identities are only shared
        // within one parcel write.
        write(availableDestinationsResponse, out, i, new IdentityCollection());
    }

    public static void write(FlexDestination.AvailableDestinationsResponse response, Parcel parcel, int i, IdentityCollection identityMap) {
        // A getKey result of -1 means the response has not been written yet in this pass.
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            // Already written: store a back-reference only
            parcel.writeInt(identity);
        } else {
            // put assigns and returns a new identity, which the reader uses to cache the instance,
            // so it must precede the contents.
            parcel.writeInt(identityMap.put(response));
            if (response.pricedRouteLabels() == null) {
                // -1 marks a null list, which read turns back into null, unlike an empty list,
                // which writes 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.pricedRouteLabels().size());
                Iterator<FlexDestination.PricedRouteLabel> iterator = response.pricedRouteLabels().iterator();
                while (iterator.hasNext()) {
                    // Each label is written through the shared identity map, so a label seen
                    // earlier in the parcel becomes a single back-reference.
                    FlexDestination$PricedRouteLabel$$Parcelable.write(iterator.next(), parcel, i, identityMap);
                }
            }
        }
    }

    @Override
    public FlexDestination.AvailableDestinationsResponse getParcel() {
        return availableDestinationsResponse;
    }

    public static final Parcelable.Creator<FlexDestination$AvailableDestinationsResponse$$Parcelable> CREATOR = new Parcelable.Creator<FlexDestination$AvailableDestinationsResponse$$Parcelable>() {
        public FlexDestination$AvailableDestinationsResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new FlexDestination$AvailableDestinationsResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FlexDestination$AvailableDestinationsResponse$$Parcelable[] newArray(int size) {
            return new FlexDestination$AvailableDestinationsResponse$$Parcelable[size];
        }
    };

    public static FlexDestination.AvailableDestinationsResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means this response was already rebuilt earlier in the parcel, so the
        // stored instance is returned and nothing more is read.
        if (identityMap.containsKey(identity)) {
            // A reserved identity is one still under construction, which means it refers back to
            // itself, and no instance exists yet to return.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlexDestination.AvailableDestinationsResponse) identityMap.get(identity);
        }
        // The reservation marks a slot before any nested reads, so a nested reference back to this
        // response is caught as a loop.
        int reservation = identityMap.reserve();
        int size = parcel.readInt();
        // With size -1, the list is null and the loop below does not run; with size 2, two labels
        // are read in the order they were written.
        List<FlexDestination.PricedRouteLabel> list = size < 0 ? null : new ArrayList<FlexDestination.PricedRouteLabel>(size);
        for (int index = 0; index < size; index++) {
            list.add(FlexDestination$PricedRouteLabel$$Parcelable.read(parcel, identityMap));
        }
        // The response is built through the create factory after all labels are read, because it
        // takes the finished list.
        FlexDestination.AvailableDestinationsResponse availableDestinationsResponse = FlexDestination.AvailableDestinationsResponse.create(list);
        identityMap.put(reservation, availableDestinationsResponse);
        // The instance is stored under both the reserved slot and the parcel's identity, so later
        // back-references to either resolve to it.
        identityMap.put(identity, availableDestinationsResponse);
        return availableDestinationsResponse;
    }
}
