/*
 * Parcels and restores an Alert.NoAlertTrackable, which has no fields, so only its identity key
 * goes into the parcel. The CREATOR and writeToParcel start a fresh IdentityCollection and hand
 * off to the static read and write. read returns the instance already registered for a key it has
 * seen, or else builds a new empty object and registers it.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Alert$NoAlertTrackable$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable> {

    public static final Creator<Alert$NoAlertTrackable$$Parcelable> CREATOR = new Creator<Alert$NoAlertTrackable$$Parcelable>() {

        @Override
        public Alert$NoAlertTrackable$$Parcelable createFromParcel(Parcel parcel) {
            return new Alert$NoAlertTrackable$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Alert$NoAlertTrackable$$Parcelable[] newArray(int size) {
            return new Alert$NoAlertTrackable$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable noAlertTrackable;

    public Alert$NoAlertTrackable$$Parcelable(com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable noAlertTrackable) {
        this.noAlertTrackable = noAlertTrackable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(noAlertTrackable, parcel, flags, new IdentityCollection());
    }

    /**
     * A repeated key returns the earlier instance. A key that is still only reserved means the
     * object is mid-build, so this throws instead of looping.
     */
    public static com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if ( identityCollection.containsKey(key) ) {
            if ( identityCollection.isReserved(key) ) {throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");}
            return (com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable)identityCollection.get(key);
        }

        int key1 = identityCollection.reserve();



        // Nothing else is read because write emits no fields after the key. The new object is
        // registered under both the reserved slot and the parcel key.
        com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable noAlertTrackable = new com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable();
        identityCollection.put(key1, noAlertTrackable);

        identityCollection.put(key,noAlertTrackable);
        return noAlertTrackable;
    }

    public static void write(com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable noAlertTrackable, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // Writes either the existing key or a newly assigned one, so the object takes up a single
        // int in the parcel either way.
        int key = identityCollection.getKey(noAlertTrackable);
        if ( key != -1 ) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(noAlertTrackable));



        }
    }

    @Override
    public com.eldevan.mountainview.models.alert.Alert.NoAlertTrackable getParcel() {
        return noAlertTrackable;
    }
}
