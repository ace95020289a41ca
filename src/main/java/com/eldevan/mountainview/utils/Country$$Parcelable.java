/*
 * Writes a Country into an Android Parcel as its code followed by its display name, and rebuilds
 * it from the same layout. An IdentityCollection records the instances already handled in one
 * pass. A Country met a second time in that pass is written only as its key, and the reader hands
 * back the instance it already built for that key.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Country$$Parcelable
    implements Parcelable, ParcelWrapper<Country>
{

    private Country country$$0;

    public final static Parcelable.Creator<Country$$Parcelable> CREATOR = new Parcelable.Creator<Country$$Parcelable>() {


        @Override
        public Country$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Country$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Country$$Parcelable[] newArray(int size) {
            return new Country$$Parcelable[size] ;
        }

    }
    ;

    public Country$$Parcelable(Country country$$2) {
        country$$0 = country$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(country$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Country country$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$0) {
        // getKey returns -1 for an instance not yet written in this pass. Any other value is a
        // back reference, so only that int goes into the parcel.
        int identity = identity$$0 .getKey(country$$1);
        if (identity != -1) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identity$$0 .put(country$$1));
            parcel$$2 .writeString(country$$1 .code);
            parcel$$2 .writeString(country$$1 .displayName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Country getParcel() {
        return country$$0;
    }

    public static Country read(Parcel parcel$$4, IdentityCollection identity$$1) {
        int identity = parcel$$4 .readInt();
        if (identity$$1 .containsKey(identity)) {
            // A key that is still reserved belongs to an object whose read has not finished, which
            // means the stream points back into that object.
            if (identity$$1 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Country) identity$$1 .get(identity));
        } else {
            // The slot is reserved before the fields are read, so a reference back to this object
            // during its own read is caught by the check above. The built Country is then stored
            // under both the reserved key and the key read from the stream.
            int key = identity$$1 .reserve();
            // The fields must be read in the order write used: code first, then display name.
            String string$$1 = parcel$$4 .readString();
            String string$$2 = parcel$$4 .readString();
            Country country$$3 = new Country(string$$1, string$$2);
            identity$$1 .put(key, country$$3);
            identity$$1 .put(identity, country$$3);
            return country$$3;
        }
    }

}
