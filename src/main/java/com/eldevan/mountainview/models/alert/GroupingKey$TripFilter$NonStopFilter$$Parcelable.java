/*
 * Carries a NonStopFilter across an Android Parcel. With no fields to save, its written form is
 * one int: its identity id in the pass's IdentityCollection. Reading maps that id back to an
 * existing instance or builds a fresh NonStopFilter. Because single filters use compact-string
 * equality, a fresh one equals TripFilter.NonStop, so includes and toggle checks against that
 * constant still match after a round trip.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripFilter$NonStopFilter$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripFilter.NonStopFilter> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NonStopFilter$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NonStopFilter$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NonStopFilter$$Parcelable createFromParcel(Parcel parcel$$1) {
            // A standalone unparcel, with a new IdentityCollection for its ids.
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NonStopFilter$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NonStopFilter$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$NonStopFilter$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NonStopFilter nonStopFilter$$3;

    public GroupingKey$TripFilter$NonStopFilter$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NonStopFilter nonStopFilter$$2) {
        nonStopFilter$$3 = nonStopFilter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(nonStopFilter$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Example: the same NonStopFilter met twice in one pass writes a new id the first time and
     * repeats that same id the second time.
     */
    public static void write(GroupingKey.TripFilter.NonStopFilter nonStopFilter$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(nonStopFilter$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(nonStopFilter$$0);
            parcel$$3.writeInt(identity$$1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripFilter.NonStopFilter getParcel() {
        return nonStopFilter$$3;
    }

    /**
     * The id read decides the result: an id seen before returns the shared instance, and any other
     * id gets a new filter.
     */
    public static GroupingKey.TripFilter.NonStopFilter read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripFilter.NonStopFilter) identityMap$$1.get(key$$0);
        } else {
            // Reserve and fill happen back to back, since no nested value is read for this type.
            int identity$$2 = identityMap$$1.reserve();
            GroupingKey.TripFilter.NonStopFilter nonStopFilter$$1 = new GroupingKey.TripFilter.NonStopFilter();
            identityMap$$1.put(identity$$2, nonStopFilter$$1);
            identityMap$$1.put(key$$0, nonStopFilter$$1);
            return nonStopFilter$$1;
        }
    }
}
