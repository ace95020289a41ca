/*
 * Carries a GroupingKey across an Android Parcel. Its filter is written and then its grouping,
 * through the TripFilter and TripGrouping wrappers, and they are read back in that same order. One
 * IdentityCollection is passed through each write or read pass, so an object reached twice is
 * written once as an int id and comes back as a single shared instance.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey> {

    public static final Parcelable.Creator<GroupingKey$$Parcelable> CREATOR = new Parcelable.Creator<GroupingKey$$Parcelable>() {
        public GroupingKey$$Parcelable createFromParcel(Parcel parcel$$1) {
            // A fresh IdentityCollection for each unparcel means ids refer back only within this
            // one parcel.
            return new GroupingKey$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public GroupingKey$$Parcelable[] newArray(int size) {
            return new GroupingKey$$Parcelable[size];
        }
    };

    private GroupingKey groupingKey$$3;

    public GroupingKey$$Parcelable(GroupingKey groupingKey$$2) {
        groupingKey$$3 = groupingKey$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(groupingKey$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int written is always an identity id. For a key already seen in this pass that int
     * is all that is written; otherwise the filter and grouping follow it.
     */
    public static void write(GroupingKey groupingKey$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(groupingKey$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        }
        // The key is registered before its fields go out, so a nested reference back to this same
        // key is written as just this id.
        int identity$$1 = identityMap$$0.put(groupingKey$$0);
        parcel$$3.writeInt(identity$$1);
        GroupingKey$TripFilter$$Parcelable.write(groupingKey$$0.filter, parcel$$3, flags, identityMap$$0);
        GroupingKey$TripGrouping$$Parcelable.write(groupingKey$$0.grouping, parcel$$3, flags, identityMap$$0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey getParcel() {
        return groupingKey$$3;
    }

    public static GroupingKey read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        // A known id returns the instance built earlier. An id that is reserved but not yet filled
        // means this key is still being built further up the stack, so there is no instance to
        // return and the loop exception is thrown.
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GroupingKey) identityMap$$1.get(key$$0);
        } else {
            // The slot is reserved first because the constructor needs both fields, so the object
            // can only be stored after they are read. It is then stored under both the reserved
            // slot and the id read from the parcel.
            int identity$$2 = identityMap$$1.reserve();
            com.eldevan.mountainview.models.alert.GroupingKey.TripFilter filter$$0 = GroupingKey$TripFilter$$Parcelable.read(parcel$$4, identityMap$$1);
            com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping grouping$$0 = GroupingKey$TripGrouping$$Parcelable.read(parcel$$4, identityMap$$1);
            GroupingKey groupingKey$$1 = new GroupingKey(filter$$0, grouping$$0);
            identityMap$$1.put(identity$$2, groupingKey$$1);
            identityMap$$1.put(key$$0, groupingKey$$1);
            return groupingKey$$1;
        }
    }
}
