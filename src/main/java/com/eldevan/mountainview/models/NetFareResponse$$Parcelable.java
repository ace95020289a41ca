/*
 * Parcels a NetFareResponse, which can hold either variant, by writing an identity header from an
 * IdentityCollection and handing the body to NetFareResponse.Converter. An object already seen in
 * the pass is written as its number alone. On read, a known number returns the instance already
 * rebuilt.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NetFareResponse$$Parcelable implements Parcelable, ParcelWrapper<NetFareResponse> {
        public static final Creator<NetFareResponse$$Parcelable> CREATOR = new Creator<NetFareResponse$$Parcelable>() {
                public NetFareResponse$$Parcelable createFromParcel(Parcel parcel) {
                        return new NetFareResponse$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public NetFareResponse$$Parcelable[] newArray(int size) {
                        return new NetFareResponse$$Parcelable[size];
                }
        };
        private NetFareResponse netFareResponse;

        public NetFareResponse$$Parcelable(NetFareResponse netFareResponse) {
                this.netFareResponse = netFareResponse;
        }

        public void writeToParcel(Parcel parcel, int flags) {
                write(netFareResponse, parcel, flags, new IdentityCollection());
        }

        public static void write(NetFareResponse netFareResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
                int identity = identityCollection.getKey(netFareResponse);
                if (identity != -1) {
                        parcel.writeInt(identity);
                } else {
                        parcel.writeInt(identityCollection.put(netFareResponse));
                        // The converter receives only the parcel, not identityCollection, so the
                        // body is written outside this pass's identity tracking.
                        new NetFareResponse.Converter().toParcel(netFareResponse, parcel);

                }
        }

        @Override
        public NetFareResponse getParcel() {
                return this.netFareResponse;
        }

        public static NetFareResponse read(Parcel parcel, IdentityCollection identityCollection) {
                NetFareResponse netFareResponse;
                int identity = parcel.readInt();
                if (identityCollection.containsKey(identity)) {
                        // Fails if this identity is reserved, meaning it is still under
                        // construction higher up in the same read.
                        if (identityCollection.isReserved(identity)) {
                                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        return (NetFareResponse) identityCollection.get(identity);
                } else {
                        // No slot is reserved before the converter runs; the instance is
                        // registered under its identity only once it is fully read.
                        netFareResponse = new NetFareResponse.Converter().fromParcel(parcel);
                        identityCollection.put(identity, netFareResponse);
                }
                return netFareResponse;
        }

        public int describeContents() {
                // 0 means the parcel carries no special objects such as file descriptors.
                return 0;
        }
}
