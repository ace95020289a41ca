/*
 * Carries a NoLowCostCarrierFilter across an Android Parcel using only an identity id, since the
 * filter holds no fields. Writing records the instance in the pass's IdentityCollection; reading
 * returns the instance already built for that id or constructs a new one. Comparisons with the
 * TripFilter.NoLCC constant still match the new instance, because single filters are equal when
 * their compact strings, here "NoLCC", match.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripFilter.NoLowCostCarrierFilter> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable[size];
        }
    };

    /**
     * The filter held by this wrapper; writeToParcel sends it and getParcel hands it back.
     */
    private com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NoLowCostCarrierFilter noLowCostCarrierFilter$$3;

    public GroupingKey$TripFilter$NoLowCostCarrierFilter$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NoLowCostCarrierFilter noLowCostCarrierFilter$$2) {
        noLowCostCarrierFilter$$3 = noLowCostCarrierFilter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(noLowCostCarrierFilter$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A filter already seen in this pass and a new one produce the same layout, a single int, so
     * the reader needs no flag to tell them apart.
     */
    public static void write(GroupingKey.TripFilter.NoLowCostCarrierFilter noLowCostCarrierFilter$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(noLowCostCarrierFilter$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(noLowCostCarrierFilter$$0);
            parcel$$3.writeInt(identity$$1);
        }
    }

    /**
     * Zero tells Android the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripFilter.NoLowCostCarrierFilter getParcel() {
        return noLowCostCarrierFilter$$3;
    }

    public static GroupingKey.TripFilter.NoLowCostCarrierFilter read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        // A known id returns the earlier instance; an id reserved but not yet filled raises the
        // loop exception.
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NoLowCostCarrierFilter) identityMap$$1.get(key$$0);
        } else {
            // The fresh instance is stored under both the reserved slot and the parcel's id, so
            // any later occurrence of that id in this pass resolves to it.
            int identity$$2 = identityMap$$1.reserve();
            GroupingKey.TripFilter.NoLowCostCarrierFilter noLowCostCarrierFilter$$1 = new GroupingKey.TripFilter.NoLowCostCarrierFilter();
            identityMap$$1.put(identity$$2, noLowCostCarrierFilter$$1);
            identityMap$$1.put(key$$0, noLowCostCarrierFilter$$1);
            return noLowCostCarrierFilter$$1;
        }
    }
}
