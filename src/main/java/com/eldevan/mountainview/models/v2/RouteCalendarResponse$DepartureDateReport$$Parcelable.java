/*
 * Parcels a DepartureDateReport as one record: the identity key, then (only when the instance is
 * first seen) the currency string, the reliability flag as an int, the FiltersSummary record, and
 * the bucket list as a count followed by each bucket record. The parcel carries no field names or
 * types, so write and read must agree field by field. The IdentityCollection passed in is shared
 * with the nested FiltersSummary and DeparturePriceBucket calls, so a repeated instance anywhere
 * in the tree is written once.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteCalendarResponse$DepartureDateReport$$Parcelable
    implements Parcelable,
               ParcelWrapper<com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport> {

  /**
   * This is the entry point for Android unparceling; a new identity map per call keeps each
   * parcel's keys separate.
   */
  public static final Parcelable.Creator<RouteCalendarResponse$DepartureDateReport$$Parcelable> CREATOR =
      new Creator<RouteCalendarResponse$DepartureDateReport$$Parcelable>() {
        @Override
        public RouteCalendarResponse$DepartureDateReport$$Parcelable createFromParcel(Parcel parcel) {
          return new RouteCalendarResponse$DepartureDateReport$$Parcelable(
              RouteCalendarResponse$DepartureDateReport$$Parcelable
                  .read(parcel, new IdentityCollection()));
        }

        @Override
        public RouteCalendarResponse$DepartureDateReport$$Parcelable[] newArray(int size) {
          return new RouteCalendarResponse$DepartureDateReport$$Parcelable[size];
        }
      };

  private com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport departureDateReport$$0;

  public RouteCalendarResponse$DepartureDateReport$$Parcelable(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport departureDateReport$$2) {
    departureDateReport$$0 = departureDateReport$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Writing from here treats this report as the root; the calendar response's wrapper calls the
    // static write with its own map instead.
    write(departureDateReport$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport departureDateReport$$1,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1) {
    // If the report is already recorded in this map, only its key is written, and read returns the
    // instance it built earlier.
    int key$$1 = identityMap$$1.getKey(departureDateReport$$1);
    if (key$$1 != -1) {
      parcel$$3.writeInt(key$$1);
    } else {
      // Example: a report with currency "EUR", reliable, one summary and two buckets is written as
      // its new key, "EUR", 1, the summary record, 2, and then two bucket records.
      parcel$$3.writeInt(identityMap$$1.put(departureDateReport$$1));
      parcel$$3.writeString(departureDateReport$$1.currency());
      // The flag is stored as 1 or 0 because the reader restores it by comparing with 1.
      parcel$$3.writeInt(departureDateReport$$1.isReliable() ? 1 : 0);
      RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable.write(
          departureDateReport$$1.filtersSummary(), parcel$$3, flags, identityMap$$1);
      // A null list is written as count -1 and an empty one as 0. The reader turns any negative
      // count back into null and 0 into an empty list.
      if (departureDateReport$$1.departureDateBuckets() == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(departureDateReport$$1.departureDateBuckets().size());
        for (RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket rps$$0 : departureDateReport$$1
            .departureDateBuckets()) {
          RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable.write(rps$$0,
              parcel$$3, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport getParcel() {
    return departureDateReport$$0;
  }

  public static com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport read(
      Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int id$$0 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(id$$0)) {
      // An id that is known but only reserved belongs to an instance whose read is still running
      // higher in the tree. That loop cannot be served, because create needs every field before
      // the object exists.
      if (identityMap$$2.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport)
          identityMap$$2.get(id$$0);
    }
    // Reserving here gives this report its slot before the FiltersSummary and bucket reads claim
    // theirs.
    int realId$$0 = identityMap$$2.reserve();
    String string$$0 = parcel$$4.readString();
    // Any stored value other than 1 reads as false.
    boolean boolean$$0 = parcel$$4.readInt() == 1;
    com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary
        filtersSummary$$0 = RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable
        .read(parcel$$4, identityMap$$2);
    int int$$0 = parcel$$4.readInt();
    List<com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket>
        list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      // The count only presizes the list. The loop then reads exactly that many bucket records, so
      // a count that disagrees with the records written would shift every later read in the
      // parcel.
      list$$0 =
          new ArrayList<com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket>(
              int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket
            rps$$1 = RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable
            .read(parcel$$4, identityMap$$2);
        list$$0.add(rps$$1);
      }
    }
    List<com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket>
        departureDateBuckets$$0;
    departureDateBuckets$$0 = list$$0;
    // Arguments are passed in the order create declares them (currency, flag, summary, buckets),
    // which is also the order they were read.
    com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport
        routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$
        =
        com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.create(
            string$$0, boolean$$0, filtersSummary$$0, departureDateBuckets$$0);
    // The report is recorded under the reserved id and under the id from the parcel, so any later
    // key naming it in this parcel returns this instance rather than a copy.
    identityMap$$2.put(realId$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$);
    identityMap$$2.put(id$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$);
    return routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
