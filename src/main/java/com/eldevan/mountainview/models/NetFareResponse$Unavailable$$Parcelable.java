/*
 * Parcels NetFareResponse.Unavailable, whose only field is its optional tracking properties,
 * behind an identity header from the shared IdentityCollection. A repeat object is written and
 * read as its identity alone. A first-seen one is written as the header plus the Option, and
 * rebuilt on read through Unavailable.create.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NetFareResponse$Unavailable$$Parcelable implements Parcelable, ParcelWrapper<NetFareResponse.Unavailable> {
        public static final Creator<NetFareResponse$Unavailable$$Parcelable> CREATOR = new Creator<NetFareResponse$Unavailable$$Parcelable>() {
                public NetFareResponse$Unavailable$$Parcelable createFromParcel(Parcel parcel) {
                        return new NetFareResponse$Unavailable$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public NetFareResponse$Unavailable$$Parcelable[] newArray(int size) {
                        return new NetFareResponse$Unavailable$$Parcelable[size];
                }
        };
        private NetFareResponse.Unavailable unavailable;

        public NetFareResponse$Unavailable$$Parcelable(NetFareResponse.Unavailable unavailable) {
                this.unavailable = unavailable;
        }

        public void writeToParcel(Parcel parcel, int flags) {
                write(unavailable, parcel, flags, new IdentityCollection());
        }

        public static void write(NetFareResponse.Unavailable unavailable, Parcel parcel, int flags, IdentityCollection identityCollection) {
                int identity = identityCollection.getKey(unavailable);
                if (identity != -1) {
                        parcel.writeInt(identity);
                } else {
                        parcel.writeInt(identityCollection.put(unavailable));
                        // After the identity header, only the tracking-properties Option follows,
                        // written with the same collection so shared values stay shared.
                        Option$$Parcelable.write(unavailable.trackingProperties(), parcel, flags, identityCollection);
                }
        }

        @Override
        public NetFareResponse.Unavailable getParcel() {
                return this.unavailable;
        }

        public static NetFareResponse.Unavailable read(Parcel parcel, IdentityCollection identityCollection) {
                NetFareResponse.Unavailable unavailable;
                // The first int is always the identity: either a fresh one followed by fields, or
                // a back-reference with nothing after it.
                int identity = parcel.readInt();
                if (identityCollection.containsKey(identity)) {
                        // A reserved identity is still under construction further up, so the
                        // reference is a cycle and reading stops.
                        if (identityCollection.isReserved(identity)) {
                                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        return (NetFareResponse.Unavailable) identityCollection.get(identity);
                } else {
                        // Reserving first marks the object as in progress while its single field
                        // is read.
                        int key = identityCollection.reserve();
                        unavailable = NetFareResponse.Unavailable.create(
                                Option$$Parcelable.read(parcel, identityCollection));
                        identityCollection.put(key, unavailable);
                        // Registered under both keys so later references in the same parcel return
                        // this object.
                        identityCollection.put(identity, unavailable);
                }
                return unavailable;
        }

        public int describeContents() {
                // 0 means the parcel carries no special objects such as file descriptors.
                return 0;
        }
}
