/*
 * Carries a Region across an Android Parcel as its identity id followed by two strings, the region
 * type and then the code. Reading returns the instance already built for an id seen before, or
 * constructs a new Region from the two strings in the order they were written. A Region shared by
 * several routes in one pass is written once and comes back shared.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripGrouping$Region$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripGrouping.Region> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Region$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Region$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Region$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Region$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Region$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Region$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.Region region$$3;

    public GroupingKey$TripGrouping$Region$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.Region region$$2) {
        region$$3 = region$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(region$$3, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GroupingKey.TripGrouping.Region region$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(region$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(region$$0);
            parcel$$3.writeInt(identity$$1);
            // The region type must go before the code, because read passes the first string as
            // regionType and the second as code; swapping either side alone silently swaps the two
            // fields. Parcel.writeString also accepts null, and readString returns it as null.
            parcel$$3.writeString(region$$0.regionType);
            parcel$$3.writeString(region$$0.code);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripGrouping.Region getParcel() {
        return region$$3;
    }

    public static GroupingKey.TripGrouping.Region read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.Region) identityMap$$1.get(key$$0);
        } else {
            // The slot is reserved while the strings are read and filled once the Region exists,
            // under both the reserved slot and the parcel's id.
            int identity$$2 = identityMap$$1.reserve();
            // The first readString becomes regionType and the second becomes code, in Java's
            // left-to-right argument order.
            GroupingKey.TripGrouping.Region region$$1 = new GroupingKey.TripGrouping.Region(
                    parcel$$4.readString(),
                    parcel$$4.readString());
            identityMap$$1.put(identity$$2, region$$1);
            identityMap$$1.put(key$$0, region$$1);
            return region$$1;
        }
    }
}
