/*
 * Moves a Funnel.NetFareFlightList.NetFare through an Android Parcel: an owner string plus three
 * parts handled by the Option and WallStreet.Amount parcel helpers. Like the other parcel
 * wrappers, it shares one IdentityCollection across a whole write or read, so a repeated instance
 * is reduced to its key and rebuilt as the same object. write and read must keep the same
 * sequence, because nothing in the parcel marks where one part ends and the next begins.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.models.WallStreet$Amount$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Funnel.NetFareFlightList.NetFare. The layout is an int key, then, on first sight
 * only, owner, passengerType, advertisedFare and comparableFare.
 */
public class Funnel$NetFareFlightList$NetFare$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.NetFareFlightList.NetFare> {

    /**
     * The wrapped value, returned by getParcel and written by writeToParcel.
     */
    private Funnel.NetFareFlightList.NetFare netFare$$0;

    public Funnel$NetFareFlightList$NetFare$$Parcelable(Funnel.NetFareFlightList.NetFare netFare$$2) {
        netFare$$0 = netFare$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(netFare$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.NetFareFlightList.NetFare netFare$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        // A key other than -1 means this fare was already written into this parcel, so only the
        // key is repeated and none of the four parts.
        int identity$$5 = identityCollection$$4.getKey(netFare$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(netFare$$3));
            // Parcel.writeString accepts null and readString gives null back, so a null owner
            // reaches create as null.
            parcel$$2.writeString(netFare$$3.owner());
            Option$$Parcelable.write(netFare$$3.passengerType(), parcel$$2, flags, identityCollection$$4);
            // advertisedFare and comparableFare share the same type. If their order is swapped in
            // only one of write and read, nothing fails, and the two amounts silently trade
            // places.
            WallStreet$Amount$$Parcelable.write(netFare$$3.advertisedFare(), parcel$$2, flags, identityCollection$$4);
            WallStreet$Amount$$Parcelable.write(netFare$$3.comparableFare(), parcel$$2, flags, identityCollection$$4);
        }
    }

    @Override
    public Funnel.NetFareFlightList.NetFare getParcel() {
        return netFare$$0;
    }

    public static Funnel.NetFareFlightList.NetFare read(android.os.Parcel parcel$$8, IdentityCollection identityCollection$$9) {
        int identity$$10 = parcel$$8.readInt();
        if (identityCollection$$9.containsKey(identity$$10)) {
            if (identityCollection$$9.isReserved(identity$$10)) {
                // A reserved key means this fare is still being built higher up the same read, and
                // there is no object to return until create finishes.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.NetFareFlightList.NetFare) identityCollection$$9.get(identity$$10);
        }
        // The slot is reserved before the parts are read, so a part that refers back to this fare
        // hits the check above.
        int key$$12 = identityCollection$$9.reserve();
        // Arguments are read left to right, in the order write puts them.
        Funnel.NetFareFlightList.NetFare value$$11 = Funnel.NetFareFlightList.NetFare.create(
                parcel$$8.readString(),
                Option$$Parcelable.read(parcel$$8, identityCollection$$9),
                WallStreet$Amount$$Parcelable.read(parcel$$8, identityCollection$$9),
                WallStreet$Amount$$Parcelable.read(parcel$$8, identityCollection$$9));
        identityCollection$$9.put(key$$12, value$$11);
        // Registering under the key read from the parcel lets later occurrences of that key return
        // this same object.
        identityCollection$$9.put(identity$$10, value$$11);
        return value$$11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$NetFareFlightList$NetFare$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$NetFareFlightList$NetFare$$Parcelable>() {

        @Override
        public Funnel$NetFareFlightList$NetFare$$Parcelable createFromParcel(android.os.Parcel parcel$$16) {
            // A fresh IdentityCollection per top-level read keeps keys from leaking between
            // parcels.
            return new Funnel$NetFareFlightList$NetFare$$Parcelable(read(parcel$$16, new IdentityCollection()));
        }

        @Override
        public Funnel$NetFareFlightList$NetFare$$Parcelable[] newArray(int size) {
            return new Funnel$NetFareFlightList$NetFare$$Parcelable[size];
        }
    };
}
