/*
 * Serializes Funnel.Unknown, which wraps a raw Gson JsonElement. It writes an identity key
 * followed by that element through JsonElement$$Parcelable, and read rebuilds it with
 * Unknown.create. write and read pass the same IdentityCollection down to the JSON wrapper, so the
 * nested element shares one identity table with this object. writeToParcel and CREATOR start a new
 * collection for each top-level call.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.JsonElement$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$Unknown$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.Unknown> {

    private Funnel.Unknown unknown$$0;

    public Funnel$Unknown$$Parcelable(Funnel.Unknown unknown$$2) {
        unknown$$0 = unknown$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(unknown$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.Unknown unknown$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(unknown$$3);
        if (identity$$5 != -1) {
            // Repeat instance in this pass, so only the earlier key is written.
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(unknown$$3));
            // Whatever value() returns is handed to the JSON wrapper along with the shared
            // identity table.
            JsonElement$$Parcelable.write(unknown$$3.value(), parcel$$2, flags, identityCollection$$4);
        }
    }

    @Override
    public Funnel.Unknown getParcel() {
        return unknown$$0;
    }

    public static Funnel.Unknown read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$7) {
        int identity$$8 = parcel$$6.readInt();
        if (identityCollection$$7.containsKey(identity$$8)) {
            if (identityCollection$$7.isReserved(identity$$8)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.Unknown) identityCollection$$7.get(identity$$8);
        }
        // Claims this slot before the element is read, so the nested read cannot take it.
        int key$$10 = identityCollection$$7.reserve();
        Funnel.Unknown funnel$Unknown$$9 = Funnel.Unknown.create(
                JsonElement$$Parcelable.read(parcel$$6, identityCollection$$7));
        identityCollection$$7.put(key$$10, funnel$Unknown$$9);
        // Lets repeated keys in the same parcel resolve to this Unknown.
        identityCollection$$7.put(identity$$8, funnel$Unknown$$9);
        return funnel$Unknown$$9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$Unknown$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$Unknown$$Parcelable>() {

        @Override
        public Funnel$Unknown$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            return new Funnel$Unknown$$Parcelable(read(parcel$$12, new IdentityCollection()));
        }

        @Override
        public Funnel$Unknown$$Parcelable[] newArray(int size) {
            return new Funnel$Unknown$$Parcelable[size];
        }
    };
}
