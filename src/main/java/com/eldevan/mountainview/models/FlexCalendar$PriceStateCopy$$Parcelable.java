/*
 * Sends a FlexCalendar.PriceStateCopy through a Parcel as two strings after its identity key: the
 * PriceState enum's constant name and the copy text. Read turns the name back into the enum with
 * Enum.valueOf and passes both to PriceStateCopy.create. The IdentityCollection handling follows
 * the same back-reference scheme as the other FlexCalendar converters.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlexCalendar$PriceStateCopy$$Parcelable
    implements Parcelable, ParcelWrapper<FlexCalendar.PriceStateCopy> {

  private FlexCalendar.PriceStateCopy priceStateCopy;

  public FlexCalendar$PriceStateCopy$$Parcelable(FlexCalendar.PriceStateCopy priceStateCopy$$2) {
    priceStateCopy = priceStateCopy$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(priceStateCopy, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FlexCalendar.PriceStateCopy priceStateCopy$$1, Parcel parcel$$1, int flags,
      IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(priceStateCopy$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(priceStateCopy$$1));
      // The enum is stored by name, not by ordinal, so reordering the constants does not change
      // what is read back.
      com.eldevan.mountainview.models.FlexCalendar.PriceState priceState$$0 = priceStateCopy$$1.state();
      // A null state is written as a null string, which read maps back to a null state.
      parcel$$1.writeString(priceState$$0 == null ? null : priceState$$0.name());
      parcel$$1.writeString(priceStateCopy$$1.copy());
    }
  }

  @Override
  public FlexCalendar.PriceStateCopy getParcel() {
    return priceStateCopy;
  }

  public static FlexCalendar.PriceStateCopy read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FlexCalendar.PriceStateCopy) identityCollection$$1.get(identity$$1);
    } else {
      int key$$0 = identityCollection$$1.reserve();
      FlexCalendar.PriceState priceState$$2;
      java.lang.String string$$3 = parcel$$3.readString();
      // Enum.valueOf throws IllegalArgumentException for a name with no matching constant, so
      // renaming a PriceState constant breaks reading parcels that hold the old name.
      priceState$$2 = string$$3 == null ? null : (FlexCalendar.PriceState) Enum.valueOf(
          FlexCalendar.PriceState.class, string$$3);
      java.lang.String string$$2 = parcel$$3.readString();
      // The state string is read before the copy string, matching write, where the state comes
      // first.
      FlexCalendar.PriceStateCopy priceStateCopy$$0 = FlexCalendar.PriceStateCopy.create(priceState$$2, string$$2);
      identityCollection$$1.put(key$$0, priceStateCopy$$0);
      identityCollection$$1.put(identity$$1, priceStateCopy$$0);
      return priceStateCopy$$0;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FlexCalendar$PriceStateCopy$$Parcelable> CREATOR = new Creator<FlexCalendar$PriceStateCopy$$Parcelable>() {
    @Override
    public FlexCalendar$PriceStateCopy$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new FlexCalendar$PriceStateCopy$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public FlexCalendar$PriceStateCopy$$Parcelable[] newArray(int size) {
      return new FlexCalendar$PriceStateCopy$$Parcelable[size];
    }
  };
}
