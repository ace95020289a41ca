/*
 * Carries the abstract TripGrouping across an Android Parcel. After the identity id,
 * TripGrouping.Converter writes or reads the concrete grouping, so the abstract declared type can
 * stand for its subtypes. The IdentityCollection passed in is shared with the calling wrapper, so
 * a grouping reached twice in one pass is sent once.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripGrouping$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripGrouping> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$$Parcelable createFromParcel(Parcel parcel$$1) {
            // A standalone unparcel starts with its own empty IdentityCollection.
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping tripGrouping$$3;

    public GroupingKey$TripGrouping$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping tripGrouping$$2) {
        tripGrouping$$3 = tripGrouping$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(tripGrouping$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 when the grouping has not yet been written in this pass; only in that case
     * does the converter run, after the new id.
     */
    public static void write(GroupingKey.TripGrouping tripGrouping$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(tripGrouping$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(tripGrouping$$0);
            parcel$$3.writeInt(identity$$1);
            new GroupingKey.TripGrouping.Converter().toParcel(tripGrouping$$0, parcel$$3);
        }
    }

    /**
     * Zero: no file descriptors in the written data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripGrouping getParcel() {
        return tripGrouping$$3;
    }

    /**
     * The first int is the grouping's id. A filled id returns the earlier instance, and a reserved
     * one throws.
     */
    public static GroupingKey.TripGrouping read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$5.readInt();
        GroupingKey.TripGrouping tripGrouping$$1;
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping) identityMap$$1.get(key$$0);
        } else {
            // No slot is reserved around the converter call. The grouping it returns is registered
            // under the parcel's id only after conversion finishes.
            tripGrouping$$1 = new GroupingKey.TripGrouping.Converter().fromParcel(parcel$$5);
            identityMap$$1.put(key$$0, tripGrouping$$1);
            return tripGrouping$$1;
        }
    }
}
