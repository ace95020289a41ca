/*
 * Parcels a DeparturePriceBucket as its identity key followed, the first time it is seen, by the
 * legend string and the date list. The list is written as a count and then one LocalDate record
 * per entry. Each LocalDate goes through its own wrapper with the same IdentityCollection, so keys
 * stay consistent across buckets and dates. read takes back the same sequence and builds the
 * bucket through create once the legend and every date are in hand.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDate$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable
    implements Parcelable,
               ParcelWrapper<com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> {

  /**
   * Android calls this when a bucket is unparceled on its own, with a fresh identity map; the
   * report's wrapper calls the static read with its shared map instead.
   */
  public static final Parcelable.Creator<RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable> CREATOR =
      new Creator<RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable>() {
        @Override
        public RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable createFromParcel(Parcel parcel) {
          return new RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable(
              RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable
                  .read(parcel, new IdentityCollection()));
        }

        @Override
        public RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable[] newArray(int size) {
          return new RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable[size];
        }
      };

  private com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket departurePriceBucket$$0;

  public RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$$Parcelable(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket departurePriceBucket$$2) {
    departurePriceBucket$$0 = departurePriceBucket$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(departurePriceBucket$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket departurePriceBucket$$1,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1) {
    // An instance that is already recorded costs one int; only its first occurrence writes the
    // legend and dates.
    int key$$1 = identityMap$$1.getKey(departurePriceBucket$$1);
    if (key$$1 != -1) {
      parcel$$3.writeInt(key$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(departurePriceBucket$$1));
      parcel$$3.writeString(departurePriceBucket$$1.legend());
      // Example: a bucket with legend "low" and three dates writes its key, "low", 3 and three
      // date records. With a null list it writes its key, "low" and -1, and nothing more.
      if (departurePriceBucket$$1.dates() == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(departurePriceBucket$$1.dates().size());
        for (LocalDate rps$$0 : departurePriceBucket$$1
            .dates()) {
          // The caller's map is passed down so the date records draw their keys from the same
          // sequence as the enclosing objects.
          LocalDate$$Parcelable.write(rps$$0, parcel$$3, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket getParcel() {
    return departurePriceBucket$$0;
  }

  public static com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket read(
      Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int id$$0 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(id$$0)) {
      // A reserved id means this bucket is reached again while it is still being read. That cannot
      // be resolved, because the bucket has no object until create runs.
      if (identityMap$$2.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket)
          identityMap$$2.get(id$$0);
    }
    // The bucket reserves its slot before the date records are read, so each date gets a later
    // slot.
    int realId$$0 = identityMap$$2.reserve();
    String string$$0 = parcel$$4.readString();
    int int$$0 = parcel$$4.readInt();
    List<LocalDate> list$$0;
    // A negative count restores null; a count of 0 yields an empty list.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<LocalDate>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        LocalDate rps$$1 = LocalDate$$Parcelable
            .read(parcel$$4, identityMap$$2);
        list$$0.add(rps$$1);
      }
    }
    List<LocalDate> dates$$0;
    dates$$0 = list$$0;
    // The list handed to create is the one just filled from the parcel, in stored order.
    com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket
        routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$
        =
        com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket
            .create(string$$0, dates$$0);
    // Both ids map to the bucket, so later references to it in this parcel resolve to this
    // instance.
    identityMap$$2.put(realId$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$);
    identityMap$$2.put(id$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$);
    return routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$DeparturePriceBucket$;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
