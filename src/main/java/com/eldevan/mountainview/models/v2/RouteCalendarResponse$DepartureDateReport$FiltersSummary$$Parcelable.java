/*
 * Parcels a FiltersSummary, which holds only a list of FilterSummary entries. The record is its
 * identity key followed, the first time it is seen, by the list count and one FilterSummary record
 * per entry. Each entry goes through the FilterSummary wrapper with the same IdentityCollection,
 * so a summary instance that appears twice is written once and referenced by its key after that.
 * read follows the same sequence and hands the rebuilt list to create.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable
    implements Parcelable,
               ParcelWrapper<com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary> {

  /**
   * This is the root entry for Android unparceling and starts a new identity map.
   */
  public static final Parcelable.Creator<RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable> CREATOR =
      new Creator<RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable>() {
        @Override
        public RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable createFromParcel(Parcel parcel) {
          return new RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable(
              RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable
                  .read(parcel, new IdentityCollection()));
        }

        @Override
        public RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable[] newArray(int size) {
          return new RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable[size];
        }
      };

  private com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary$$0;

  public RouteCalendarResponse$DepartureDateReport$FiltersSummary$$Parcelable(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary$$2) {
    filtersSummary$$0 = filtersSummary$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh map means keys recorded during an earlier write never resolve inside this parcel.
    write(filtersSummary$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary$$1,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1) {
    int key$$1 = identityMap$$1.getKey(filtersSummary$$1);
    if (key$$1 != -1) {
      parcel$$3.writeInt(key$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(filtersSummary$$1));
      // Count -1 marks a null list, so the reader can tell it apart from an empty list, which is
      // written as 0.
      if (filtersSummary$$1.summaries() == null) {
        parcel$$3.writeInt(-1);
      } else {
        // Example: two summaries write 2, then each summary record in list order, and the reader
        // rebuilds them in that same order.
        parcel$$3.writeInt(filtersSummary$$1.summaries().size());
        for (RouteCalendarResponse.DepartureDateReport.FilterSummary rps$$0 : filtersSummary$$1
            .summaries()) {
          RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable.write(rps$$0, parcel$$3,
              flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary getParcel() {
    return filtersSummary$$0;
  }

  public static com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary read(
      Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int id$$0 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(id$$0)) {
      // A known but reserved id means this summary is referenced from inside its own entries while
      // it is still being read. create needs the full list first, so there is no instance to hand
      // back.
      if (identityMap$$2.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary)
          identityMap$$2.get(id$$0);
    }
    // The summary reserves its slot before the entry reads, so each FilterSummary gets a later
    // slot.
    int realId$$0 = identityMap$$2.reserve();
    int int$$0 = parcel$$4.readInt();
    List<RouteCalendarResponse.DepartureDateReport.FilterSummary> list$$0;
    // Any negative count yields null, not only -1.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      // The count presizes the list, and exactly that many entry records are read, so the count
      // must match what write emitted.
      list$$0 =
          new ArrayList<RouteCalendarResponse.DepartureDateReport.FilterSummary>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        RouteCalendarResponse.DepartureDateReport.FilterSummary rps$$1 = RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable
            .read(parcel$$4, identityMap$$2);
        list$$0.add(rps$$1);
      }
    }
    List<RouteCalendarResponse.DepartureDateReport.FilterSummary> summaries$$0;
    summaries$$0 = list$$0;
    com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary
        routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FiltersSummary$
        =
        com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary
            .create(summaries$$0);
    // Both ids map to the rebuilt summary, so later references to it in the parcel resolve to this
    // instance.
    identityMap$$2.put(realId$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FiltersSummary$);
    identityMap$$2.put(id$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FiltersSummary$);
    return routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FiltersSummary$;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
