/*
 * Writes a ParcelUtil.ParcelableSerializableWrapper into an Android Parcel by storing its
 * Serializable with writeSerializable, and rebuilds it by reading that value back. An
 * IdentityCollection tracks the instances already handled in one pass, and it is shared by the
 * static write and read methods. A wrapper met a second time is written only as its key, and
 * reading that key returns the wrapper already built for it. writeToParcel and CREATOR each start
 * with a new collection.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ParcelUtil$ParcelableSerializableWrapper$$Parcelable
    implements Parcelable, ParcelWrapper<ParcelUtil.ParcelableSerializableWrapper>
{

    private ParcelUtil.ParcelableSerializableWrapper parcelableSerializableWrapper$$0;

    public final static Parcelable.Creator<ParcelUtil$ParcelableSerializableWrapper$$Parcelable> CREATOR = new Parcelable.Creator<ParcelUtil$ParcelableSerializableWrapper$$Parcelable>() {


        @Override
        public ParcelUtil$ParcelableSerializableWrapper$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ParcelUtil$ParcelableSerializableWrapper$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ParcelUtil$ParcelableSerializableWrapper$$Parcelable[] newArray(int size) {
            return new ParcelUtil$ParcelableSerializableWrapper$$Parcelable[size] ;
        }

    }
    ;

    public ParcelUtil$ParcelableSerializableWrapper$$Parcelable(ParcelUtil.ParcelableSerializableWrapper parcelableSerializableWrapper$$2) {
        parcelableSerializableWrapper$$0 = parcelableSerializableWrapper$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(parcelableSerializableWrapper$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(ParcelUtil.ParcelableSerializableWrapper parcelableSerializableWrapper$$1, Parcel parcel$$2, int flags, IdentityCollection identity$$0) {
        // A result of -1 means this wrapper has not been written in this pass. Any other key is a
        // back reference, so the int alone is enough.
        int identity = identity$$0 .getKey(parcelableSerializableWrapper$$1);
        if (identity != -1) {
            parcel$$2 .writeInt(identity);
        } else {
            parcel$$2 .writeInt(identity$$0 .put(parcelableSerializableWrapper$$1));
            // writeSerializable uses Java serialization inside the parcel, so the wrapped object
            // and everything it references must be Serializable, or the write throws.
            parcel$$2 .writeSerializable((parcelableSerializableWrapper$$1 .serializable));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ParcelUtil.ParcelableSerializableWrapper getParcel() {
        return parcelableSerializableWrapper$$0;
    }

    public static ParcelUtil.ParcelableSerializableWrapper read(Parcel parcel$$4, IdentityCollection identity$$1) {
        int identity = parcel$$4 .readInt();
        if (identity$$1 .containsKey(identity)) {
            // A still-reserved key belongs to a wrapper whose own read is in progress, so the
            // stream refers back into an unfinished object.
            if (identity$$1 .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ParcelUtil.ParcelableSerializableWrapper) identity$$1 .get(identity));
        } else {
            // The slot is reserved before the payload is read, so a loop back to this wrapper is
            // detected above. The result is then registered under both the reserved key and the
            // key from the stream.
            int key = identity$$1 .reserve();
            ParcelUtil.ParcelableSerializableWrapper parcelableSerializableWrapper$$3 = new ParcelUtil.ParcelableSerializableWrapper(((Serializable) parcel$$4 .readSerializable()));
            identity$$1 .put(key, parcelableSerializableWrapper$$3);
            identity$$1 .put(identity, parcelableSerializableWrapper$$3);
            return parcelableSerializableWrapper$$3;
        }
    }

}
