/*
 * Carries a ShortLayoverFilter across an Android Parcel as a single identity id, because the
 * filter has no fields of its own. The write side registers the instance in the pass's
 * IdentityCollection. The read side returns the instance already built for a repeated id or
 * creates a new ShortLayoverFilter. A new one equals TripFilter.ShortLayover, because single
 * filters compare by their compact string "ShortLayover".
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripFilter.ShortLayoverFilter> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable[size];
        }
    };

    /**
     * The filter this wrapper holds, sent by writeToParcel and returned by getParcel.
     */
    private com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.ShortLayoverFilter shortLayoverFilter$$3;

    public GroupingKey$TripFilter$ShortLayoverFilter$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.ShortLayoverFilter shortLayoverFilter$$2) {
        shortLayoverFilter$$3 = shortLayoverFilter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(shortLayoverFilter$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Whether the filter is new or repeated, exactly one int goes out: the earlier id or the one
     * just assigned by put.
     */
    public static void write(GroupingKey.TripFilter.ShortLayoverFilter shortLayoverFilter$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(shortLayoverFilter$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(shortLayoverFilter$$0);
            parcel$$3.writeInt(identity$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripFilter.ShortLayoverFilter getParcel() {
        return shortLayoverFilter$$3;
    }

    /**
     * Reads that one int back. A filled id returns the instance built earlier in this pass; a
     * reserved but unfilled id raises the loop exception.
     */
    public static GroupingKey.TripFilter.ShortLayoverFilter read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.ShortLayoverFilter) identityMap$$1.get(key$$0);
        } else {
            // The new filter is recorded under the reserved slot and under the parcel's id
            // straight away, since nothing else is read for it.
            int identity$$2 = identityMap$$1.reserve();
            GroupingKey.TripFilter.ShortLayoverFilter shortLayoverFilter$$1 = new GroupingKey.TripFilter.ShortLayoverFilter();
            identityMap$$1.put(identity$$2, shortLayoverFilter$$1);
            identityMap$$1.put(key$$0, shortLayoverFilter$$1);
            return shortLayoverFilter$$1;
        }
    }
}
