/*
 * Parcels an AvailabilityCopy as an identity number followed, on first sight, by the message
 * string and the price-change enum stored by name. read reverses this, mapping the name back with
 * Enum.valueOf and building the value through AvailabilityCopy.create. The shared
 * IdentityCollection returns the same instance for a repeated identity and rejects cycles.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NetFareResponse$AvailabilityCopy$$Parcelable implements Parcelable, ParcelWrapper<NetFareResponse.AvailabilityCopy> {
        public static final Creator<NetFareResponse$AvailabilityCopy$$Parcelable> CREATOR = new Creator<NetFareResponse$AvailabilityCopy$$Parcelable>() {
                public NetFareResponse$AvailabilityCopy$$Parcelable createFromParcel(Parcel parcel) {
                        return new NetFareResponse$AvailabilityCopy$$Parcelable(read(parcel, new IdentityCollection()));
                }

                public NetFareResponse$AvailabilityCopy$$Parcelable[] newArray(int size) {
                        return new NetFareResponse$AvailabilityCopy$$Parcelable[size];
                }
        };
        private NetFareResponse.AvailabilityCopy availabilityCopy;

        public NetFareResponse$AvailabilityCopy$$Parcelable(NetFareResponse.AvailabilityCopy availabilityCopy) {
                this.availabilityCopy = availabilityCopy;
        }

        public void writeToParcel(Parcel parcel, int flags) {
                write(availabilityCopy, parcel, flags, new IdentityCollection());
        }

        public static void write(NetFareResponse.AvailabilityCopy availabilityCopy, Parcel parcel, int flags, IdentityCollection identityCollection) {
                int identity = identityCollection.getKey(availabilityCopy);
                if (identity != -1) {
                        parcel.writeInt(identity);
                } else {
                        parcel.writeInt(identityCollection.put(availabilityCopy));
                        // writeString accepts null, so a null message reads back as null.
                        parcel.writeString(availabilityCopy.message());
                        NetFareResponse.PriceChange priceChange = availabilityCopy.priceChange();
                        // The enum is stored by name, not ordinal, and a null priceChange is
                        // written as a null string. For example, PriceChange.Down is written as
                        // "Down" and read back through valueOf. Renaming a constant makes valueOf
                        // throw for parcels written under the old name.
                        parcel.writeString(priceChange == null ? null : priceChange.name());
                }
        }

        @Override
        public NetFareResponse.AvailabilityCopy getParcel() {
                return this.availabilityCopy;
        }

        public static NetFareResponse.AvailabilityCopy read(Parcel parcel, IdentityCollection identityCollection) {
                NetFareResponse.AvailabilityCopy availabilityCopy;
                int identity = parcel.readInt();
                if (identityCollection.containsKey(identity)) {
                        if (identityCollection.isReserved(identity)) {
                                // A reserved identity is still being built higher up, so meeting
                                // it again is a cycle that cannot be resolved through create.
                                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                        }
                        return (NetFareResponse.AvailabilityCopy) identityCollection.get(identity);
                } else {
                        // The slot is reserved first so the object is marked as under construction
                        // while its fields are read.
                        int key = identityCollection.reserve();
                        // The two strings are read in the order written: message first, then the
                        // price-change name.
                        String message = parcel.readString();
                        String priceChangeName = parcel.readString();
                        availabilityCopy = NetFareResponse.AvailabilityCopy.create(
                                message,
                                priceChangeName == null ? null : Enum.valueOf(NetFareResponse.PriceChange.class, priceChangeName));
                        identityCollection.put(key, availabilityCopy);
                        // Stored under both the reserved key and the parcel identity, so later
                        // references to either return this instance.
                        identityCollection.put(identity, availabilityCopy);
                }
                return availabilityCopy;
        }

        public int describeContents() {
                return 0;
        }
}
