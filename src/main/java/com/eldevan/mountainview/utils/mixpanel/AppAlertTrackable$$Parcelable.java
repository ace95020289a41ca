/*
 * Wraps an AppAlertTrackable so it can travel through an Android Parcel, using Parceler's
 * IdentityCollection so each instance is written only once. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and hand off to the static write and read, which are public so a caller
 * can pass its own collection. The parcel form is an int handle followed, the first time an
 * instance is seen, by type and then description. read must consume the fields in exactly that
 * order.
 */
package com.eldevan.mountainview.utils.mixpanel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppAlertTrackable$$Parcelable implements Parcelable, ParcelWrapper<AppAlertTrackable> {
    private AppAlertTrackable appAlertTrackable;

    @SuppressWarnings("unused")
    public AppAlertTrackable$$Parcelable(AppAlertTrackable appAlertTrackable) {
        this.appAlertTrackable = appAlertTrackable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppAlertTrackable$$Parcelable.write(appAlertTrackable, parcel, flags, new IdentityCollection());
    }

    public static void write(AppAlertTrackable appAlertTrackable, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet in this collection. A repeat of the same
        // instance is written as its handle alone, so the reader gets back the earlier object
        // rather than a copy.
        int handle = identityCollection.getKey(appAlertTrackable);
        if (handle != -1) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(identityCollection.put(appAlertTrackable));
            // These two strings must stay in this order to match the two readString calls in read.
            // writeString accepts null, so the null description left by the one-argument
            // constructor round-trips.
            parcel.writeString(appAlertTrackable.type);
            parcel.writeString(appAlertTrackable.description);
        }
    }

    @Override
    public AppAlertTrackable getParcel() {
        return appAlertTrackable;
    }

    @SuppressWarnings("unchecked")
    public static AppAlertTrackable read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            // A key that is reserved but not yet filled means the object is still being built
            // further up the call stack. It cannot be returned, so the read aborts.
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AppAlertTrackable) identityCollection.get(id);
        } else {
            // Reserving a key before reading the fields marks this instance as under construction,
            // which is what the isReserved check above detects.
            int key = identityCollection.reserve();
            String type = parcel.readString();
            String description = parcel.readString();
            AppAlertTrackable appAlertTrackable = new AppAlertTrackable
                    (type
                            , description
                    );
            // The instance is stored under both the reserved key and the id read from the parcel,
            // so later handles resolve to this same object.
            identityCollection.put(key, appAlertTrackable);
            identityCollection.put(id, appAlertTrackable);
            return appAlertTrackable;
        }
    }

    public static final Creator<AppAlertTrackable$$Parcelable> CREATOR = new Creator<AppAlertTrackable$$Parcelable>() {
        @Override
        public AppAlertTrackable$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts a new collection, so handles never match across
            // separate parcels.
            return new AppAlertTrackable$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AppAlertTrackable$$Parcelable[] newArray(int size) {
            return new AppAlertTrackable$$Parcelable[size];
        }
    };
}
