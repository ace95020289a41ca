/*
 * Moves a Funnel.NetFareFlightList through an Android Parcel and hands its two parts to the
 * GroupingKey and NetFare parcel helpers. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read pass the caller's collection down, so an instance
 * met twice in one parcel is written once and rebuilt as one shared object. read must take values
 * in exactly the sequence write puts them, so adding or moving a part in one method without the
 * other shifts every later value.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Funnel.NetFareFlightList. The layout is an int key, then, on first sight only,
 * alertKey and promotedFare.
 */
public class Funnel$NetFareFlightList$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.NetFareFlightList> {

    /**
     * The wrapped value, returned by getParcel and written by writeToParcel.
     */
    private Funnel.NetFareFlightList netFareFlightList$$0;

    public Funnel$NetFareFlightList$$Parcelable(Funnel.NetFareFlightList netFareFlightList$$2) {
        netFareFlightList$$0 = netFareFlightList$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(netFareFlightList$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * If getKey gives a key other than -1, this instance already went into the parcel during this
     * write, so only its key is repeated. Otherwise put registers the instance, its new key is
     * written, and both parts follow.
     */
    public static void write(Funnel.NetFareFlightList netFareFlightList$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(netFareFlightList$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(netFareFlightList$$3));
            GroupingKey$$Parcelable.write(netFareFlightList$$3.alertKey(), parcel$$2, flags, identityCollection$$4);
            Funnel$NetFareFlightList$NetFare$$Parcelable.write(netFareFlightList$$3.promotedFare(), parcel$$2, flags, identityCollection$$4);
        }
    }

    @Override
    public Funnel.NetFareFlightList getParcel() {
        return netFareFlightList$$0;
    }

    public static Funnel.NetFareFlightList read(android.os.Parcel parcel$$8, IdentityCollection identityCollection$$9) {
        int identity$$10 = parcel$$8.readInt();
        // A known key points to an instance read earlier from this parcel, so that same object is
        // returned instead of a copy.
        if (identityCollection$$9.containsKey(identity$$10)) {
            // A reserved key belongs to an instance still being built further up this read, and
            // there is no object to return until create finishes.
            if (identityCollection$$9.isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.NetFareFlightList) identityCollection$$9.get(identity$$10);
        }
        // The slot is reserved before any part is read, so a part that refers back to this
        // instance is stopped by the check above instead of recursing without end.
        int key$$12 = identityCollection$$9.reserve();
        // Arguments are read left to right, in the order write puts them.
        Funnel.NetFareFlightList value$$11 = Funnel.NetFareFlightList.create(
                (GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>) GroupingKey$$Parcelable.read(parcel$$8, identityCollection$$9),
                Funnel$NetFareFlightList$NetFare$$Parcelable.read(parcel$$8, identityCollection$$9));
        identityCollection$$9.put(key$$12, value$$11);
        // Storing the value under the key read from the parcel lets later references to that key
        // resolve to this same object.
        identityCollection$$9.put(identity$$10, value$$11);
        return value$$11;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$NetFareFlightList$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$NetFareFlightList$$Parcelable>() {

        @Override
        public Funnel$NetFareFlightList$$Parcelable createFromParcel(android.os.Parcel parcel$$16) {
            // Each top-level read starts its own IdentityCollection, so keys never carry over from
            // one parcel to another.
            return new Funnel$NetFareFlightList$$Parcelable(read(parcel$$16, new IdentityCollection()));
        }

        @Override
        public Funnel$NetFareFlightList$$Parcelable[] newArray(int size) {
            return new Funnel$NetFareFlightList$$Parcelable[size];
        }
    };
}
