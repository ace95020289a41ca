/*
 * Turns a FlexCalendar.AvailabilityResponse into a flat sequence of Parcel values and back.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read, which call the Legend, AvailableDeparture and Option converters with that same
 * collection. Because the collection is shared across the whole nested walk, an instance met twice
 * is written once and read back as a single object.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlexCalendar$AvailabilityResponse$$Parcelable
    implements Parcelable, ParcelWrapper<FlexCalendar.AvailabilityResponse> {

  private FlexCalendar.AvailabilityResponse availabilityResponse;

  public FlexCalendar$AvailabilityResponse$$Parcelable(FlexCalendar.AvailabilityResponse availabilityResponse$$2) {
    availabilityResponse = availabilityResponse$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(availabilityResponse, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Every record opens with an int identity. If the collection already knows this instance, only
   * its key is written and the fields are skipped. Otherwise put assigns a new key, and the
   * legend, departure list and tracking option follow in exactly the order read consumes them.
   */
  public static void write(FlexCalendar.AvailabilityResponse availabilityResponse$$1, Parcel parcel$$1, int flags,
      IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(availabilityResponse$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(availabilityResponse$$1));
      FlexCalendar$Legend$$Parcelable.write(availabilityResponse$$1.legend(), parcel$$1, flags, identityCollection$$0);
      // A null list is written as count -1 and an empty one as 0, so read can tell them apart; two
      // departures give the value 2 followed by two departure records.
      if (availabilityResponse$$1.availability() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(availabilityResponse$$1.availability().size());
        for (com.eldevan.mountainview.models.FlexCalendar.AvailableDeparture availableDeparture$$0 : availabilityResponse$$1.availability()) {
          FlexCalendar$AvailableDeparture$$Parcelable.write(availableDeparture$$0, parcel$$1, flags, identityCollection$$0);
        }
      }
      Option$$Parcelable.write(availabilityResponse$$1.trackingProperties(), parcel$$1, flags,
          identityCollection$$0);
    }
  }

  @Override
  public FlexCalendar.AvailabilityResponse getParcel() {
    return availabilityResponse;
  }

  /**
   * Reads must match write field for field and in the same order, or every later value in the
   * parcel is misread.
   */
  public static FlexCalendar.AvailabilityResponse read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object still being built further up the call stack, so a
      // back-reference to it cannot be resolved before its factory returns.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FlexCalendar.AvailabilityResponse) identityCollection$$1.get(identity$$1);
    } else {
      // Reserving the slot before reading nested values is what marks this instance as under
      // construction for the loop check above.
      int key$$0 = identityCollection$$1.reserve();
      FlexCalendar.Legend legend$$0 = FlexCalendar$Legend$$Parcelable.read(parcel$$3, identityCollection$$1);
      List<com.eldevan.mountainview.models.FlexCalendar.AvailableDeparture> list$$0;
      int count$$1 = parcel$$3.readInt();
      if (count$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<com.eldevan.mountainview.models.FlexCalendar.AvailableDeparture>(count$$1);
        for (int i$$0 = 0; i$$0 < count$$1; i$$0++) {
          com.eldevan.mountainview.models.FlexCalendar.AvailableDeparture availableDeparture$$1 = FlexCalendar$AvailableDeparture$$Parcelable.read(
              parcel$$3, identityCollection$$1);
          list$$0.add(availableDeparture$$1);
        }
      }
      com.eldevan.mountainview.utils.Option option$$0 = Option$$Parcelable.read(parcel$$3,
          identityCollection$$1);
      FlexCalendar.AvailabilityResponse availabilityResponse$$0 = FlexCalendar.AvailabilityResponse.create(legend$$0,
          list$$0, option$$0);
      // Storing the result under both the reserved slot and the identity from the parcel lets
      // later back-references to either key return this same instance.
      identityCollection$$1.put(key$$0, availabilityResponse$$0);
      identityCollection$$1.put(identity$$1, availabilityResponse$$0);
      return availabilityResponse$$0;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FlexCalendar$AvailabilityResponse$$Parcelable> CREATOR = new Creator<FlexCalendar$AvailabilityResponse$$Parcelable>() {
    @Override
    public FlexCalendar$AvailabilityResponse$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new FlexCalendar$AvailabilityResponse$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public FlexCalendar$AvailabilityResponse$$Parcelable[] newArray(int size) {
      return new FlexCalendar$AvailabilityResponse$$Parcelable[size];
    }
  };
}
