/*
 * Carries the abstract TripFilter across an Android Parcel. Apart from the identity id, it writes
 * no fields itself: TripFilter.Converter writes and reads the concrete filter, which is how each
 * filter subtype fits behind one declared type. Ids come from the IdentityCollection shared with
 * the calling wrapper, so a filter reached twice in one pass is written once.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripFilter$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripFilter> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Each standalone unparcel starts with an empty IdentityCollection.
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.GroupingKey.TripFilter tripFilter$$3;

    public GroupingKey$TripFilter$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripFilter tripFilter$$2) {
        tripFilter$$3 = tripFilter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(tripFilter$$3, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GroupingKey.TripFilter filter$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(filter$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        } else {
            int identity$$1 = identityMap$$0.put(filter$$0);
            parcel$$3.writeInt(identity$$1);
            // A new Converter is made for each call. The id already written lets a later reference
            // to the same filter skip the converter entirely.
            new GroupingKey.TripFilter.Converter().toParcel(filter$$0, parcel$$3);
        }
    }

    @Override
    public GroupingKey.TripFilter getParcel() {
        return tripFilter$$3;
    }

    /**
     * Unlike the field-based wrappers, this read reserves no slot before conversion, so the loop
     * check can only fire for an id some other reader reserved.
     */
    public static GroupingKey.TripFilter read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$5.readInt();
        GroupingKey.TripFilter tripFilter$$1;
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripFilter) identityMap$$1.get(key$$0);
        } else {
            // Whatever concrete filter the converter reads back becomes the result. It is
            // registered under the parcel's id only after conversion, so repeat references in this
            // pass return it.
            tripFilter$$1 = new GroupingKey.TripFilter.Converter().fromParcel(parcel$$5);
            identityMap$$1.put(key$$0, tripFilter$$1);
            return tripFilter$$1;
        }
    }

    /**
     * Zero: the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
