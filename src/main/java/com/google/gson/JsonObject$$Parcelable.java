/*
 * Lets a JsonObject travel in a Parcel. Each value is written as an identity int, plus the
 * JsonObjectConverter payload only when the object is new to the current IdentityCollection.
 * Values are read back by matching that int against the objects already restored.
 */
package com.google.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.helpers.parcels.GsonParcels;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for JsonObject, as Parceler generates it for the @ParcelClass in GsonParcels: the
 * value itself is written and read by GsonParcels.JsonObjectConverter.
 */
public class JsonObject$$Parcelable implements Parcelable, ParcelWrapper<JsonObject> {
    public static final Parcelable.Creator<JsonObject$$Parcelable> CREATOR = new Parcelable.Creator<JsonObject$$Parcelable>() {
        @Override
        public JsonObject$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a new IdentityCollection, so identities only match within
            // one parcel read.
            return new JsonObject$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public JsonObject$$Parcelable[] newArray(int size) {
            return new JsonObject$$Parcelable[size];
        }
    };
    private JsonObject jsonObject;

    public JsonObject$$Parcelable(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * The first int is the identity; an identity seen before returns the instance already read.
     */
    public static JsonObject read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // Reserved means the identity is claimed but its object is not finished, a
            // self-reference that cannot be resolved, so an exception is thrown.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (JsonObject) identityMap.get(identity);
        }
        JsonObject result = new GsonParcels.JsonObjectConverter().fromParcel(parcel);
        identityMap.put(identity, result);
        return result;
    }

    public static void write(JsonObject jsonObject, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object this collection has not seen, and only then is the payload
        // written.
        int key = identityMap.getKey(jsonObject);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(jsonObject));
            new GsonParcels.JsonObjectConverter().toParcel(jsonObject, parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JsonObject getParcel() {
        return this.jsonObject;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Likewise a new collection for each write, mirroring createFromParcel.
        write(this.jsonObject, parcel, flags, new IdentityCollection());
    }
}
