/*
 * Carries an AndFilter across an Android Parcel as a member count followed by each member filter,
 * with every member going through GroupingKey$TripFilter$$Parcelable. A null member set is written
 * as count -1 and read back as null; otherwise the members are collected into a new TreeSet. One
 * IdentityCollection spans the whole pass, so a member already reached is written as just its id.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.TreeSet;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripFilter$AndFilter$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripFilter.AndFilter> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$AndFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$AndFilter$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$AndFilter$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$AndFilter$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$AndFilter$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$AndFilter$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.AndFilter andFilter$$3;

    public GroupingKey$TripFilter$AndFilter$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.AndFilter andFilter$$2) {
        andFilter$$3 = andFilter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(andFilter$$3, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GroupingKey.TripFilter.AndFilter andFilter$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(andFilter$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        }
        int identity$$1 = identityMap$$0.put(andFilter$$0);
        parcel$$3.writeInt(identity$$1);
        // Example: members NoLCC and NonStop write this AndFilter's id, then 2, then each member
        // in the set's iteration order. A null set writes the id and then -1.
        if (andFilter$$0.filters == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(andFilter$$0.filters.size());
            for (GroupingKey.TripFilter tripFilter$$0 : andFilter$$0.filters) {
                GroupingKey$TripFilter$$Parcelable.write(tripFilter$$0, parcel$$3, flags, identityMap$$0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripFilter.AndFilter getParcel() {
        return andFilter$$3;
    }

    public static GroupingKey.TripFilter.AndFilter read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$5.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.AndFilter) identityMap$$1.get(key$$0);
        } else {
            // The reserved slot marks this AndFilter as under construction while its members are
            // read, so a member that refers back to it throws instead of looping.
            int identity$$2 = identityMap$$1.reserve();
            TreeSet<GroupingKey.TripFilter> treeSet$$0;
            int count$$0 = parcel$$5.readInt();
            // Any negative count, not only -1, gives a null set; a count of zero gives an empty
            // TreeSet.
            if (count$$0 < 0) {
                treeSet$$0 = null;
            } else {
                // The TreeSet orders members by TripFilter.compareTo, which compares compact
                // strings, so two members with equal compact strings would leave a single entry.
                treeSet$$0 = new TreeSet<GroupingKey.TripFilter>();
                for (int index$$0 = 0; index$$0 < count$$0; index$$0++) {
                    treeSet$$0.add(GroupingKey$TripFilter$$Parcelable.read(parcel$$5, identityMap$$1));
                }
            }
            // Stored under both the reserved slot and the parcel's id once the set is complete.
            GroupingKey.TripFilter.AndFilter andFilter$$1 = new GroupingKey.TripFilter.AndFilter(treeSet$$0);
            identityMap$$1.put(identity$$2, andFilter$$1);
            identityMap$$1.put(key$$0, andFilter$$1);
            return andFilter$$1;
        }
    }
}
