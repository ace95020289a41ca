/*
 * Carries a JsonElement through a Parcel. writeToParcel starts a fresh IdentityCollection, and
 * write emits an identity int, followed by the converter's payload only the first time that
 * element is met. CREATOR runs read with its own fresh collection. read takes the int and either
 * returns the instance already read under it or converts the payload and records the result.
 */
package com.google.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.helpers.parcels.GsonParcels;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for JsonElement, as Parceler generates it for the @ParcelClass in GsonParcels: the
 * value itself is written and read by GsonParcels.JsonElementConverter.
 */
public class JsonElement$$Parcelable implements Parcelable, ParcelWrapper<JsonElement> {
    public static final Parcelable.Creator<JsonElement$$Parcelable> CREATOR = new Parcelable.Creator<JsonElement$$Parcelable>() {
        @Override
        public JsonElement$$Parcelable createFromParcel(Parcel parcel) {
            return new JsonElement$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public JsonElement$$Parcelable[] newArray(int size) {
            return new JsonElement$$Parcelable[size];
        }
    };
    private JsonElement jsonElement;

    public JsonElement$$Parcelable(JsonElement jsonElement) {
        this.jsonElement = jsonElement;
    }

    /**
     * The first int is the identity; an identity seen before returns the instance already read.
     */
    public static JsonElement read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity is one still being built, so meeting it again means the instance
            // refers back to itself, and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JsonElement) identityMap.get(identity);
        }
        JsonElement result = new GsonParcels.JsonElementConverter().fromParcel(parcel);
        // Recorded after conversion so that later occurrences of this identity within the same
        // read return this same object.
        identityMap.put(identity, result);
        return result;
    }

    public static void write(JsonElement jsonElement, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(jsonElement);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the new key, which is written before the payload so that read sees the
            // same order; writing one element twice in one collection gives the key and payload,
            // then the key alone.
            parcel.writeInt(identityMap.put(jsonElement));
            new GsonParcels.JsonElementConverter().toParcel(jsonElement, parcel);
        }
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public JsonElement getParcel() {
        return this.jsonElement;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.jsonElement, parcel, flags, new IdentityCollection());
    }
}
