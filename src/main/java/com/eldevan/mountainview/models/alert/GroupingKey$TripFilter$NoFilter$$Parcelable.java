/*
 * Carries a NoFilter across an Android Parcel. The type has no state, so only its identity id is
 * written. A read either returns the instance already built for that id in the pass or makes a new
 * NoFilter. A new instance still equals the shared TripFilter.NoFilter constant, because single
 * filters compare by compact string rather than by reference.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripFilter$NoFilter$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripFilter.NoFilter> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoFilter$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoFilter$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Each standalone read starts from an empty IdentityCollection, so the first id it
            // meets is always new.
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoFilter$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoFilter$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoFilter$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NoFilter noFilter$$3;

    public GroupingKey$TripFilter$NoFilter$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NoFilter noFilter$$2) {
        noFilter$$3 = noFilter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(noFilter$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The int written is either the id from an earlier write in this pass or a newly assigned one.
     * Nothing follows it in either case, so both cases take exactly one int.
     */
    public static void write(GroupingKey.TripFilter.NoFilter noFilter$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(noFilter$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(noFilter$$0);
            parcel$$3.writeInt(identity$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripFilter.NoFilter getParcel() {
        return noFilter$$3;
    }

    /**
     * Consumes exactly one int, matching write. Whether that id was already seen decides if an
     * existing instance comes back.
     */
    public static GroupingKey.TripFilter.NoFilter read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NoFilter) identityMap$$1.get(key$$0);
        } else {
            // Nothing nested is read between reserving and filling the slot. The two puts simply
            // record the new instance under the reserved slot and the parcel's id.
            int identity$$2 = identityMap$$1.reserve();
            GroupingKey.TripFilter.NoFilter noFilter$$1 = new GroupingKey.TripFilter.NoFilter();
            identityMap$$1.put(identity$$2, noFilter$$1);
            identityMap$$1.put(key$$0, noFilter$$1);
            return noFilter$$1;
        }
    }
}
