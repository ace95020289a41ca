/*
 * Writes a FlexCalendar.AvailableDeparture to a Parcel and rebuilds it, as one departure
 * BucketedDate followed by a list of return BucketedDates. Both directions delegate each date to
 * the BucketedDate converter and pass along one IdentityCollection. A date object shared between
 * the departure and a return therefore costs one record plus a key. The public entry points,
 * writeToParcel and CREATOR, each open a new collection.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlexCalendar$AvailableDeparture$$Parcelable
    implements Parcelable, ParcelWrapper<FlexCalendar.AvailableDeparture> {

  private FlexCalendar.AvailableDeparture availableDeparture;

  public FlexCalendar$AvailableDeparture$$Parcelable(FlexCalendar.AvailableDeparture availableDeparture$$2) {
    availableDeparture = availableDeparture$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(availableDeparture, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A known instance is written as its key alone. A new one gets a key from put, then its
   * departure date, then its returns.
   */
  public static void write(FlexCalendar.AvailableDeparture availableDeparture$$1, Parcel parcel$$1, int flags,
      IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(availableDeparture$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(availableDeparture$$1));
      FlexCalendar$BucketedDate$$Parcelable.write(availableDeparture$$1.departureDate(), parcel$$1, flags,
          identityCollection$$0);
      // The return count doubles as a null marker: -1 means null and 0 means an empty list. With
      // three returns the stream holds 3 and then three date records.
      if (availableDeparture$$1.availableReturns() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(availableDeparture$$1.availableReturns().size());
        for (com.eldevan.mountainview.models.FlexCalendar.BucketedDate bucketedDate$$0 : availableDeparture$$1.availableReturns()) {
          FlexCalendar$BucketedDate$$Parcelable.write(bucketedDate$$0, parcel$$1, flags, identityCollection$$0);
        }
      }
    }
  }

  @Override
  public FlexCalendar.AvailableDeparture getParcel() {
    return availableDeparture;
  }

  /**
   * Consumes values in the order write produced them: identity, departure date, count, then that
   * many return dates.
   */
  public static FlexCalendar.AvailableDeparture read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // The key is known but still reserved, meaning this departure contains a reference back to
      // itself, which the factory-based construction cannot satisfy.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FlexCalendar.AvailableDeparture) identityCollection$$1.get(identity$$1);
    } else {
      int key$$0 = identityCollection$$1.reserve();
      FlexCalendar.BucketedDate bucketedDate$$1 = FlexCalendar$BucketedDate$$Parcelable.read(parcel$$3,
          identityCollection$$1);
      List<com.eldevan.mountainview.models.FlexCalendar.BucketedDate> list$$0;
      int count$$1 = parcel$$3.readInt();
      // Any negative count rebuilds null rather than an empty list, keeping the null versus empty
      // distinction made by write.
      if (count$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<com.eldevan.mountainview.models.FlexCalendar.BucketedDate>(count$$1);
        for (int i$$0 = 0; i$$0 < count$$1; i$$0++) {
          com.eldevan.mountainview.models.FlexCalendar.BucketedDate bucketedDate$$2 = FlexCalendar$BucketedDate$$Parcelable.read(
              parcel$$3, identityCollection$$1);
          list$$0.add(bucketedDate$$2);
        }
      }
      FlexCalendar.AvailableDeparture availableDeparture$$0 = FlexCalendar.AvailableDeparture.create(bucketedDate$$1,
          list$$0);
      // Registered under both keys only after create returns; until then the reserved slot is what
      // the loop check sees.
      identityCollection$$1.put(key$$0, availableDeparture$$0);
      identityCollection$$1.put(identity$$1, availableDeparture$$0);
      return availableDeparture$$0;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FlexCalendar$AvailableDeparture$$Parcelable> CREATOR = new Creator<FlexCalendar$AvailableDeparture$$Parcelable>() {
    @Override
    public FlexCalendar$AvailableDeparture$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new FlexCalendar$AvailableDeparture$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public FlexCalendar$AvailableDeparture$$Parcelable[] newArray(int size) {
      return new FlexCalendar$AvailableDeparture$$Parcelable[size];
    }
  };
}
