/*
 * Flattens a FlexDestination.PricedRouteLabel, a priced route plus a label string, into an Android
 * Parcel and rebuilds it. It uses an IdentityCollection so an instance met again in the same
 * parcel is stored as a back-reference. The priced route is delegated to
 * Funnel$PricedRoute$$Parcelable with the same identity map, followed by the label string. read
 * consumes the values in that same order before calling the create factory.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.routereport.Funnel$PricedRoute$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlexDestination$PricedRouteLabel$$Parcelable implements Parcelable, ParcelWrapper<FlexDestination.PricedRouteLabel> {
    private FlexDestination.PricedRouteLabel pricedRouteLabel;

    public FlexDestination$PricedRouteLabel$$Parcelable(FlexDestination.PricedRouteLabel pricedRouteLabel) {
        this.pricedRouteLabel = pricedRouteLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        write(pricedRouteLabel, out, i, new IdentityCollection());
    }

    public static void write(FlexDestination.PricedRouteLabel label, Parcel parcel, int i, IdentityCollection identityMap) {
        // -1 from getKey means this label is new to the current pass, so its full contents follow.
        int identity = identityMap.getKey(label);
        if (identity != -1) {
            // Already written: store a back-reference only
            parcel.writeInt(identity);
        } else {
            // The newly assigned identity is written before the contents, so the reader can match
            // later back-references to this label.
            parcel.writeInt(identityMap.put(label));
            // The route is written before the label, and read depends on this order, since Parcel
            // values are positional.
            Funnel$PricedRoute$$Parcelable.write(label.pricedRoute(), parcel, i, identityMap);
            parcel.writeString(label.label());
        }
    }

    @Override
    public FlexDestination.PricedRouteLabel getParcel() {
        return pricedRouteLabel;
    }

    public static final Parcelable.Creator<FlexDestination$PricedRouteLabel$$Parcelable> CREATOR = new Parcelable.Creator<FlexDestination$PricedRouteLabel$$Parcelable>() {
        public FlexDestination$PricedRouteLabel$$Parcelable createFromParcel(Parcel parcel) {
            return new FlexDestination$PricedRouteLabel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FlexDestination$PricedRouteLabel$$Parcelable[] newArray(int size) {
            return new FlexDestination$PricedRouteLabel$$Parcelable[size];
        }
    };

    public static FlexDestination.PricedRouteLabel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance already rebuilt in this parcel, without reading
        // any further values.
        if (identityMap.containsKey(identity)) {
            // A reserved identity is still being built, so a reference to it means a cycle that
            // factory construction cannot satisfy.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlexDestination.PricedRouteLabel) identityMap.get(identity);
        }
        // Reserving before the nested route read lets a self-reference inside the route be
        // detected rather than recursing.
        int reservation = identityMap.reserve();
        // Java evaluates arguments left to right, so the route is read before the string, matching
        // the write order.
        FlexDestination.PricedRouteLabel pricedRouteLabel = FlexDestination.PricedRouteLabel.create(Funnel$PricedRoute$$Parcelable.read(parcel, identityMap), parcel.readString());
        identityMap.put(reservation, pricedRouteLabel);
        // Both the reservation and the parcel identity map to the finished label, so either key
        // finds it later.
        identityMap.put(identity, pricedRouteLabel);
        return pricedRouteLabel;
    }
}
