/*
 * Carries a DateGrouping across an Android Parcel as its route, departure date and optional return
 * date, in that order, through the Route, LocalDate and Option wrappers. The object is rebuilt
 * with its constructor from the three values read back. One IdentityCollection runs through the
 * nested calls, so a Route or date object reused within the pass is sent once.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.joda.time.LocalDate$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$TripGrouping$DateGrouping$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.TripGrouping.DateGrouping> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$DateGrouping$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$DateGrouping$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$DateGrouping$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$DateGrouping$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$DateGrouping$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$DateGrouping$$Parcelable[size];
        }
    };

    private com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.DateGrouping dateGrouping$$3;

    public GroupingKey$TripGrouping$DateGrouping$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.DateGrouping dateGrouping$$2) {
        dateGrouping$$3 = dateGrouping$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(dateGrouping$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Example: a new grouping writes its id, then the route's id with its origin and destination,
     * then the departure date, then the optional return date. A grouping already written in this
     * pass writes only its id.
     */
    public static void write(GroupingKey.TripGrouping.DateGrouping dateGrouping$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(dateGrouping$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0.put(dateGrouping$$0);
            parcel$$3.writeInt(identity$$1);
            // This order is fixed by read, which passes route, departure and return to the
            // constructor in the same sequence.
            GroupingKey$TripGrouping$Route$$Parcelable.write(dateGrouping$$0.route, parcel$$3, flags, identityMap$$0);
            LocalDate$$Parcelable.write(dateGrouping$$0.departureDate, parcel$$3, flags, identityMap$$0);
            Option$$Parcelable.write(dateGrouping$$0.returnDate, parcel$$3, flags, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.TripGrouping.DateGrouping getParcel() {
        return dateGrouping$$3;
    }

    public static GroupingKey.TripGrouping.DateGrouping read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.DateGrouping) identityMap$$1.get(key$$0);
        } else {
            // Reserving first means that a nested value referring back to this grouping while it
            // is still unbuilt raises the loop exception.
            int identity$$2 = identityMap$$1.reserve();
            // The arguments are evaluated left to right, so the three reads consume the parcel in
            // write order.
            GroupingKey.TripGrouping.DateGrouping dateGrouping$$1 = new GroupingKey.TripGrouping.DateGrouping(
                    GroupingKey$TripGrouping$Route$$Parcelable.read(parcel$$4, identityMap$$1),
                    LocalDate$$Parcelable.read(parcel$$4, identityMap$$1),
                    Option$$Parcelable.read(parcel$$4, identityMap$$1));
            // Filling both ids lets later references in the pass resolve to this instance.
            identityMap$$1.put(identity$$2, dateGrouping$$1);
            identityMap$$1.put(key$$0, dateGrouping$$1);
            return dateGrouping$$1;
        }
    }
}
