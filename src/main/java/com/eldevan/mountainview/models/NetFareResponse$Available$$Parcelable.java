/*
 * Parcels NetFareResponse.Available as an identity header and, for an object not yet seen, its
 * solutions, optional availability copy and optional tracking properties. Each field is handed to
 * that type's own wrapper along with the shared IdentityCollection. read rebuilds the value
 * through Available.create in the same order. It returns the existing instance for a known
 * identity and fails on a reserved one.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.prediction.Solutions$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NetFareResponse$Available$$Parcelable implements Parcelable, ParcelWrapper<NetFareResponse.Available> {
        public static final Creator<NetFareResponse$Available$$Parcelable> CREATOR = new Creator<NetFareResponse$Available$$Parcelable>() {
                public NetFareResponse$Available$$Parcelable createFromParcel(Parcel parcel) {
                        return new NetFareResponse$Available$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public NetFareResponse$Available$$Parcelable[] newArray(int size) {
                        return new NetFareResponse$Available$$Parcelable[size];
                }
        };
        private NetFareResponse.Available available;

        public NetFareResponse$Available$$Parcelable(NetFareResponse.Available available) {
                this.available = available;
        }

        public void writeToParcel(Parcel parcel, int flags) {
                write(available, parcel, flags, new IdentityCollection());
        }

        public static void write(NetFareResponse.Available available, Parcel parcel, int flags, IdentityCollection identityCollection) {
                int identity = identityCollection.getKey(available);
                if (identity != -1) {
                        parcel.writeInt(identity);
                } else {
                        parcel.writeInt(identityCollection.put(available));
                        // Passing identityCollection down lets nested objects shared elsewhere in
                        // the graph be written once and referenced by number afterwards.
                        Solutions$$Parcelable.write(available.solutions(), parcel, flags, identityCollection);
                        Option$$Parcelable.write(available.availabilityCopy(), parcel, flags, identityCollection);
                        // The order solutions, availability copy, tracking properties must match
                        // the three reads in read. Swapping the two Option writes would hand the
                        // tracking data to availabilityCopy on read.
                        Option$$Parcelable.write(available.trackingProperties(), parcel, flags, identityCollection);
                }
        }

        @Override
        public NetFareResponse.Available getParcel() {
                return this.available;
        }

        public static NetFareResponse.Available read(Parcel parcel, IdentityCollection identityCollection) {
                NetFareResponse.Available available;
                int identity = parcel.readInt();
                if (identityCollection.containsKey(identity)) {
                        // A reserved identity means a cycle back into an Available that is still
                        // being built, which create cannot satisfy.
                        if (identityCollection.isReserved(identity)) {
                                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        return (NetFareResponse.Available) identityCollection.get(identity);
                } else {
                        // The slot is reserved before reading so nested reads can detect a
                        // reference back to this object.
                        int key = identityCollection.reserve();
                        available = NetFareResponse.Available.create(
                                Solutions$$Parcelable.read(parcel, identityCollection),
                                Option$$Parcelable.read(parcel, identityCollection),
                                Option$$Parcelable.read(parcel, identityCollection));
                        identityCollection.put(key, available);
                        // Stored under both the reserved key and the parcel identity so later
                        // back-references get this same instance.
                        identityCollection.put(identity, available);
                }
                return available;
        }

        public int describeContents() {
                return 0;
        }
}
