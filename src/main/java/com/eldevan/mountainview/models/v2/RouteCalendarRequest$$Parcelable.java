/*
 * Lets a RouteCalendarRequest travel inside an Android Parcel through Parceler's ParcelWrapper
 * contract. write emits an identity key from the shared IdentityCollection; a first occurrence
 * then carries the route through its own Parcelable helper, the trip type as an enum name, and the
 * filter through its helper. read must consume the same three fields in that order and rebuilds
 * the value with RouteCalendarRequest.create. The route and filter helpers receive the same
 * identity map, so objects they share with the rest of the parcel are written once and resolved to
 * one instance on reading. writeToParcel and CREATOR each start a fresh map per top-level
 * operation.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable;
import com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable;
import com.eldevan.mountainview.models.routereport.Funnel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteCalendarRequest$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.RouteCalendarRequest> {

    private com.eldevan.mountainview.models.v2.RouteCalendarRequest routeCalendarRequest$$2;

    public RouteCalendarRequest$$Parcelable(com.eldevan.mountainview.models.v2.RouteCalendarRequest routeCalendarRequest$$2) {
        this.routeCalendarRequest$$2 = routeCalendarRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(routeCalendarRequest$$2, parcel$$3, flags,
                new IdentityCollection());
    }

    public static void write(
            com.eldevan.mountainview.models.v2.RouteCalendarRequest routeCalendarRequest$$1,
            Parcel parcel$$2,
            int flags,
            IdentityCollection identityMap$$5) {
        // A key other than -1 means this request was already written in this pass, so only its key
        // is emitted.
        int identity$$6 = identityMap$$5.getKey(routeCalendarRequest$$1);
        if (identity$$6 != -1) {
            parcel$$2.writeInt(identity$$6);
        }
        else {
            // put registers the request and returns its new key, which precedes the fields so the
            // reader can recognise a first occurrence.
            parcel$$2.writeInt(identityMap$$5.put(routeCalendarRequest$$1));
            // The route goes first; read calls the route helper first as well, and any reordering
            // here shifts every later read.
            GroupingKey$TripGrouping$Route$$Parcelable.write(routeCalendarRequest$$1.route(), parcel$$2, flags,
                    identityMap$$5);
            Funnel.TripType tripType$$1 = routeCalendarRequest$$1.tripType();
            // A null trip type is written as a null string and read back as null; otherwise only
            // the constant name travels.
            parcel$$2.writeString(tripType$$1 == null ? null : tripType$$1.name());
            // The filter is written last, matching the final nested read.
            GroupingKey$TripFilter$$Parcelable.write(routeCalendarRequest$$1.filter(), parcel$$2, flags,
                    identityMap$$5);
        }
    }

    @Override
    public com.eldevan.mountainview.models.v2.RouteCalendarRequest getParcel() {
        return routeCalendarRequest$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.RouteCalendarRequest read(
            Parcel parcel$$7,
            IdentityCollection identityMap$$10) {
        com.eldevan.mountainview.models.v2.RouteCalendarRequest routeCalendarRequest$$6;
        int identity$$11 = parcel$$7.readInt();
        if (identityMap$$10.containsKey(identity$$11)) {
            // A reserved key means this request's own factory call is still in progress higher up
            // the read, so there is no finished object to return and reading stops.
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.v2.RouteCalendarRequest) identityMap$$10.get(identity$$11);
        }
        // The slot is claimed before the nested route and filter reads register their own entries,
        // and is filled after create.
        int reservation$$1 = identityMap$$10.reserve();
        GroupingKey.TripGrouping.Route route$$2 = GroupingKey$TripGrouping$Route$$Parcelable.read(parcel$$7,
                identityMap$$10);
        String string$$3 = parcel$$7.readString();
        // Enum.valueOf throws IllegalArgumentException when the name matches no Funnel.TripType
        // constant.
        Funnel.TripType tripType$$3 = string$$3 == null ? null : Enum.valueOf(Funnel.TripType.class, string$$3);
        GroupingKey.TripFilter filter$$3 = GroupingKey$TripFilter$$Parcelable.read(parcel$$7,
                identityMap$$10);
        // Construction waits until every field is read because the value has no setters; create is
        // the only way in.
        com.eldevan.mountainview.models.v2.RouteCalendarRequest routeCalendarRequest$$2 = com.eldevan.mountainview.models.v2.RouteCalendarRequest.create(route$$2, tripType$$3,
                filter$$3);
        routeCalendarRequest$$6 = routeCalendarRequest$$2;
        // Filling both the reservation and the written key makes later back-references to this
        // request resolve to this instance.
        identityMap$$10.put(reservation$$1, routeCalendarRequest$$6);
        identityMap$$10.put(identity$$11, routeCalendarRequest$$6);
        return routeCalendarRequest$$6;
    }

    /**
     * Android uses this to rebuild the wrapper; each call starts an empty identity map, mirroring
     * writeToParcel.
     */
    public static final Parcelable.Creator<RouteCalendarRequest$$Parcelable> CREATOR =
            new Parcelable.Creator<RouteCalendarRequest$$Parcelable>() {
                public RouteCalendarRequest$$Parcelable createFromParcel(Parcel parcel$$8) {
                    return new RouteCalendarRequest$$Parcelable(read(parcel$$8,
                            new IdentityCollection()));
                }

                // The array's slots start as null and are filled by the caller.
                public RouteCalendarRequest$$Parcelable[] newArray(int existingSize) {
                    return new RouteCalendarRequest$$Parcelable[existingSize];
                }
            };
}
