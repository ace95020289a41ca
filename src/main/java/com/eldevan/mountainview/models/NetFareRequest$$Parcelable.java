/*
 * Lets Android carry a NetFareRequest in a Parcel, using an IdentityCollection that maps each
 * object to an integer. write emits the identity, then the flight list, the optional attribution
 * properties and the carrier-hiding flag. read consumes the same fields in the same order and
 * rebuilds the value through NetFareRequest.create. An object already seen in the same pass
 * travels as its identity number alone, so shared references come back as one instance.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.routereport.Funnel$NetFareFlightList$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NetFareRequest$$Parcelable implements Parcelable, ParcelWrapper<NetFareRequest> {
        public static final Creator<NetFareRequest$$Parcelable> CREATOR = new Creator<NetFareRequest$$Parcelable>() {
                public NetFareRequest$$Parcelable createFromParcel(Parcel parcel) {
                        // Each top-level unparcel starts a fresh IdentityCollection, matching the
                        // fresh one made in writeToParcel.
                        return new NetFareRequest$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public NetFareRequest$$Parcelable[] newArray(int size) {
                        return new NetFareRequest$$Parcelable[size];
                }
        };
        private NetFareRequest netFareRequest;

        public NetFareRequest$$Parcelable(NetFareRequest netFareRequest) {
                this.netFareRequest = netFareRequest;
        }

        public void writeToParcel(Parcel parcel, int flags) {
                write(netFareRequest, parcel, flags, new IdentityCollection());
        }

        public static void write(NetFareRequest netFareRequest, Parcel parcel, int flags, IdentityCollection identityCollection) {
                int identity = identityCollection.getKey(netFareRequest);
                // getKey gives -1 for an object not yet recorded; any other value means it was
                // written earlier in this pass, so only its number is emitted.
                if (identity != -1) {
                        parcel.writeInt(identity);
                } else {
                        parcel.writeInt(identityCollection.put(netFareRequest));
                        // This field order must match the argument order in read; reordering
                        // either side shifts every later field.
                        Funnel$NetFareFlightList$$Parcelable.write(netFareRequest.netFareFlightList(), parcel, flags, identityCollection);
                        Option$$Parcelable.write(netFareRequest.attributionProperties(), parcel, flags, identityCollection);
                        // The boolean is written as an int, 1 for true and 0 for false.
                        parcel.writeInt(netFareRequest.hideCarrierNames() ? 1 : 0);
                }
        }

        @Override
        public NetFareRequest getParcel() {
                return this.netFareRequest;
        }

        public static NetFareRequest read(Parcel parcel, IdentityCollection identityCollection) {
                NetFareRequest netFareRequest;
                int identity = parcel.readInt();
                if (identityCollection.containsKey(identity)) {
                        // A reserved identity is still being built further up the stack, so
                        // reaching it again is a reference cycle that create cannot satisfy.
                        if (identityCollection.isReserved(identity)) {
                                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        return (NetFareRequest) identityCollection.get(identity);
                } else {
                        // The slot is reserved before the fields are read, so nested reads can see
                        // this object as under construction.
                        int key = identityCollection.reserve();
                        netFareRequest = NetFareRequest.create(
                                Funnel$NetFareFlightList$$Parcelable.read(parcel, identityCollection),
                                Option$$Parcelable.read(parcel, identityCollection),
                                parcel.readInt() == 1);
                        identityCollection.put(key, netFareRequest);
                        // Stored under both the reserved key and the identity read from the
                        // parcel, so later back-references resolve to this instance.
                        identityCollection.put(identity, netFareRequest);
                }
                return netFareRequest;
        }

        public int describeContents() {
                return 0;
        }
}
