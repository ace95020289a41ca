/*
 * Lets a Label.Unknown travel through an Android Parcel, with a body made of its raw JsonElement.
 * The element is handed to JsonElement$$Parcelable using the same IdentityCollection. Because of
 * that, JSON nodes shared between objects in one parcel are written once and later referenced by
 * key. Read mirrors write: it takes the key, reserves a slot, reads the nested element from the
 * same map, and wraps it in a new Unknown.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Label$Unknown$$Parcelable implements Parcelable, ParcelWrapper<Label.Unknown> {

    private Label.Unknown unknown;

    public Label$Unknown$$Parcelable(Label.Unknown unknown) {
        this.unknown = unknown;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(unknown, parcel, flags, new IdentityCollection());
    }

    public static void write(Label.Unknown unknown, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(unknown);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(unknown));
            // Passing identityMap on makes the nested element's keys come from the same counter as
            // this object's. Read must also pass its map through, or the keys would not line up.
            com.google.gson.JsonElement$$Parcelable.write(unknown.json, parcel, flags, identityMap);
        }
    }

    @Override
    public Label.Unknown getParcel() {
        return unknown;
    }

    public static final Parcelable.Creator<Label$Unknown$$Parcelable> CREATOR = new Parcelable.Creator<Label$Unknown$$Parcelable>() {

        @Override
        public Label$Unknown$$Parcelable createFromParcel(Parcel parcel) {
            return new Label$Unknown$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Label$Unknown$$Parcelable[] newArray(int size) {
            return new Label$Unknown$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static Label.Unknown read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // A key seen before returns the stored instance without reading any JSON bytes.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Label.Unknown) identityMap.get(key);
        } else {
            // The slot is reserved before the nested read, which may itself reserve and register
            // keys in the same map.
            int reservedId = identityMap.reserve();
            // Consumes exactly the bytes JsonElement$$Parcelable.write produced for unknown.json.
            JsonElement json = com.google.gson.JsonElement$$Parcelable.read(parcel, identityMap);
            Label.Unknown unknown = new Label.Unknown(json);
            // The reserved slot and the written key both end up pointing at the finished Unknown.
            identityMap.put(reservedId, unknown);
            identityMap.put(key, unknown);
            return unknown;
        }
    }
}
