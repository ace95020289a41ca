/*
 * Parcels a FilterSummary as its identity key followed, the first time it is seen, by the
 * TripFilter record, the summary copy string, and the summary state. The state is stored as its
 * enum constant name, or as null. The TripFilter goes to its own wrapper with the shared
 * IdentityCollection, so it follows the same key-or-record scheme. read takes the three values
 * back in that order and turns the name back into a FilterSummaryState before calling create.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey$TripFilter$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable
    implements Parcelable,
               ParcelWrapper<com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary> {

  /**
   * This is the root entry for Android unparceling and starts a fresh identity map.
   */
  public static final Parcelable.Creator<RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable> CREATOR =
      new Creator<RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable>() {
        @Override
        public RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable createFromParcel(Parcel parcel) {
          return new RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable(
              RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable
                  .read(parcel, new IdentityCollection()));
        }

        @Override
        public RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable[] newArray(int size) {
          return new RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable[size];
        }
      };

  private com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary filterSummary$$0;

  public RouteCalendarResponse$DepartureDateReport$FilterSummary$$Parcelable(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary filterSummary$$2) {
    filterSummary$$0 = filterSummary$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(filterSummary$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary filterSummary$$1,
      Parcel parcel$$3,
      int flags,
      IdentityCollection identityMap$$1) {
    int key$$1 = identityMap$$1.getKey(filterSummary$$1);
    if (key$$1 != -1) {
      parcel$$3.writeInt(key$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(filterSummary$$1));
      // The filter record comes first, so read must call the TripFilter reader before reading
      // either string.
      GroupingKey$TripFilter$$Parcelable
          .write(filterSummary$$1.filter(), parcel$$3, flags, identityMap$$1);
      parcel$$3.writeString(filterSummary$$1.summaryCopy());
      com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummaryState
          filterSummaryState$$0;
      filterSummaryState$$0 = filterSummary$$1.summaryState();
      // Because name() is stored and not the ordinal, reordering the FilterSummaryState constants
      // keeps the format but renaming one changes it. A null state is written as a null string.
      parcel$$3.writeString(
          (filterSummaryState$$0 == null) ? null : filterSummaryState$$0.name());
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary getParcel() {
    return filterSummary$$0;
  }

  public static com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary read(
      Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int id$$0 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(id$$0)) {
      if (identityMap$$2.isReserved(id$$0)) {
        // This is reached when a nested record refers back to this summary while it is still being
        // read. create needs all three fields, so no object exists yet to return.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary)
          identityMap$$2.get(id$$0);
    }
    // The summary reserves its slot first, so the TripFilter read below takes a later one.
    int realId$$0 = identityMap$$2.reserve();
    GroupingKey.TripFilter tripFilter$$0 = GroupingKey$TripFilter$$Parcelable.read(parcel$$4, identityMap$$2);
    // The strings come back in write order: the copy, then the state name.
    String summaryCopy$$0 = parcel$$4.readString();
    String summaryState$$0 = parcel$$4.readString();
    // Example: a stored name "Worse" becomes FilterSummaryState.Worse and a null stays null. A
    // name that matches no constant makes Enum.valueOf throw IllegalArgumentException.
    com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary
        routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FilterSummary$
        =
        com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary
            .create(tripFilter$$0,
                summaryCopy$$0,
                (summaryState$$0 == null) ? null : Enum.valueOf(
                    com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummaryState.class,
                    summaryState$$0));
    // The summary is stored under both ids, so any later key for it in this parcel returns this
    // instance.
    identityMap$$2.put(realId$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FilterSummary$);
    identityMap$$2.put(id$$0, routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FilterSummary$);
    return routeCalendarResponse$v2$RouteCalendarResponse$DepartureDateReport$FilterSummary$;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
