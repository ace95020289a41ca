/*
 * Parcels AlertState.Inactive, which carries no data, so the parcel holds only its identity
 * integer. Reading looks that integer up in the shared identity map: a hit returns the object
 * already recorded, a miss makes one with Inactive.create(). Occurrences of one instance therefore
 * read back as one shared object.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertState$Inactive$$Parcelable implements Parcelable, ParcelWrapper<AlertState.Inactive> {

  private AlertState.Inactive inactive;

  public AlertState$Inactive$$Parcelable(AlertState.Inactive inactive$$2) {
    this.inactive = inactive$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    AlertState$Inactive$$Parcelable.write(inactive, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AlertState.Inactive inactive$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // An unwritten Inactive gives -1 here; a previously written one gives its earlier identity.
    int identity$$1 = identityMap$$1.getKey(inactive$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // The new identity is the only thing written, because Inactive has no properties.
      identity$$1 = identityMap$$1.put(inactive$$2);
      parcel$$3.writeInt(identity$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AlertState.Inactive getParcel() {
    return inactive;
  }

  public static AlertState.Inactive read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // The identity maps to a reservation rather than an object, so the read has looped back into
      // an unfinished instance and cannot continue.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AlertState.Inactive)identityMap$$1.get(identity$$1);
    } else {
      // Claims the slot before building the object, matching the point at which write() registered
      // it.
      int key$$2 = identityMap$$1.reserve();
      AlertState.Inactive inactive$$2 = AlertState.Inactive.create();
      identityMap$$1.put(key$$2, inactive$$2);
      // Recording the instance under the parcel's identity makes each later occurrence of that
      // number return this object.
      identityMap$$1.put(identity$$1, inactive$$2);
      return inactive$$2;
    }
  }

  public static final Parcelable.Creator<AlertState$Inactive$$Parcelable> CREATOR = new Parcelable.Creator<AlertState$Inactive$$Parcelable>() {

    @Override
    public AlertState$Inactive$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new AlertState$Inactive$$Parcelable(AlertState$Inactive$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public AlertState$Inactive$$Parcelable[] newArray(int size) {
      return new AlertState$Inactive$$Parcelable[size];
    }
  };
}
