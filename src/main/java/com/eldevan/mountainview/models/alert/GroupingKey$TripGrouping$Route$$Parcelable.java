/*
 * Carries a Route across an Android Parcel as its identity id followed by its origin and
 * destination, each through GroupingKey$TripGrouping$Region$$Parcelable. The Route is rebuilt with
 * its constructor once both regions are read. One IdentityCollection spans the pass, so if origin
 * and destination are the same Region instance, it is written once and read back as one object.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripGrouping$Route$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripGrouping.Route> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable[size];
        }
    };

    private GroupingKey.TripGrouping.Route route$$3;

    public GroupingKey$TripGrouping$Route$$Parcelable(GroupingKey.TripGrouping.Route route$$2) {
        route$$3 = route$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(route$$3, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GroupingKey.TripGrouping.Route route$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(route$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(route$$0);
            parcel$$3.writeInt(identity$$1);
            // Origin is written before destination, matching the order in which read passes them
            // to the constructor; changing only one side would swap the ends of the route.
            GroupingKey$TripGrouping$Region$$Parcelable.write(route$$0.origin, parcel$$3, flags, identityMap$$0);
            GroupingKey$TripGrouping$Region$$Parcelable.write(route$$0.destination, parcel$$3, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripGrouping.Route getParcel() {
        return route$$3;
    }

    public static GroupingKey.TripGrouping.Route read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.Route) identityMap$$1.get(key$$0);
        } else {
            // The Route's slot stays reserved while both regions are read, so a nested reference
            // back to this unbuilt Route throws instead of recursing.
            int identity$$2 = identityMap$$1.reserve();
            // Both region reads run as constructor arguments, left to right, and the result is
            // then stored under both the reserved slot and the parcel's id.
            GroupingKey.TripGrouping.Route route$$1 = new GroupingKey.TripGrouping.Route(
                    GroupingKey$TripGrouping$Region$$Parcelable.read(parcel$$4, identityMap$$1),
                    GroupingKey$TripGrouping$Region$$Parcelable.read(parcel$$4, identityMap$$1));
            identityMap$$1.put(identity$$2, route$$1);
            identityMap$$1.put(key$$0, route$$1);
            return route$$1;
        }
    }
}
