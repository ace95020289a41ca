/*
 * Converts a RouteCalendarResponse to and from an Android Parcel through Parceler. The instance is
 * wrapped for writeToParcel and rebuilt in CREATOR. The static write and read pair do the work,
 * and the other wrappers in this package call them too, passing one IdentityCollection through the
 * whole object tree. The record is an int key. Only the first time an instance is seen, the key is
 * followed by the route record and then the report record, and read must take them back in that
 * order.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.GroupingKey$TripGrouping$Route$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteCalendarResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.RouteCalendarResponse> {

  /**
   * Android looks up this CREATOR field when unparceling. Each call starts a new identity map, so
   * keys from one parcel never resolve against another.
   */
  public static final Parcelable.Creator<RouteCalendarResponse$$Parcelable> CREATOR =
      new Creator<RouteCalendarResponse$$Parcelable>() {
        @Override
        public RouteCalendarResponse$$Parcelable createFromParcel(Parcel parcel) {
          return new RouteCalendarResponse$$Parcelable(
              RouteCalendarResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RouteCalendarResponse$$Parcelable[] newArray(int size) {
          return new RouteCalendarResponse$$Parcelable[size];
        }
      };

  private com.eldevan.mountainview.models.v2.RouteCalendarResponse routeCalendarResponse$$0;

  public RouteCalendarResponse$$Parcelable(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse routeCalendarResponse$$2) {
    routeCalendarResponse$$0 = routeCalendarResponse$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // The fresh map makes this object the root of a tree; nested writes receive the caller's map
    // through the static write instead.
    write(routeCalendarResponse$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse routeCalendarResponse$$1,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1) {
    // A key of -1 means the instance is not recorded yet. Otherwise only its key is written and
    // its fields are skipped, and the reader resolves that key from its own map.
    int key$$1 = identityMap$$1.getKey(routeCalendarResponse$$1);
    if (key$$1 != -1) {
      parcel$$3.writeInt(key$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(routeCalendarResponse$$1));
      GroupingKey$TripGrouping$Route$$Parcelable.write(
          routeCalendarResponse$$1.route(), parcel$$3, flags, identityMap$$1);
      RouteCalendarResponse$DepartureDateReport$$Parcelable.write(
          routeCalendarResponse$$1.report(), parcel$$3, flags, identityMap$$1);
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.RouteCalendarResponse getParcel() {
    return routeCalendarResponse$$0;
  }

  public static com.eldevan.mountainview.models.v2.RouteCalendarResponse read(
      Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int id$$0 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(id$$0)) {
      if (identityMap$$2.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.RouteCalendarResponse) identityMap$$2.get(id$$0);
    }
    // The slot is reserved before the nested route and report reads. A reference back to this
    // instance during those reads hits the reserved check above and throws, because create needs
    // both parts before the object exists.
    int realId$$0 = identityMap$$2.reserve();
    com.eldevan.mountainview.models.v2.RouteCalendarResponse route$v2$RouteCalendarResponse$
        =
        com.eldevan.mountainview.models.v2.RouteCalendarResponse
            .create(GroupingKey$TripGrouping$Route$$Parcelable.read(parcel$$4,
                identityMap$$2), RouteCalendarResponse$DepartureDateReport$$Parcelable.read(
                parcel$$4, identityMap$$2));
    // The instance is stored under both ids, so a later key naming it in this parcel returns this
    // instance.
    identityMap$$2.put(realId$$0, route$v2$RouteCalendarResponse$);
    identityMap$$2.put(id$$0, route$v2$RouteCalendarResponse$);
    return route$v2$RouteCalendarResponse$;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
