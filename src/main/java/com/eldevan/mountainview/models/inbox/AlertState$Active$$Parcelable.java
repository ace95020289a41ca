/*
 * Parcels AlertState.Active, which carries no fields: only an identity integer is written, and
 * reading either returns the instance already recorded under that identity or makes a new one
 * through Active.create(). Identity tracking still matters, because every occurrence of one
 * instance in a graph reads back as a single shared object.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertState$Active$$Parcelable implements Parcelable, ParcelWrapper<AlertState.Active> {

  private AlertState.Active active;

  public AlertState$Active$$Parcelable(AlertState.Active active$$2) {
    this.active = active$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    AlertState$Active$$Parcelable.write(active, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AlertState.Active active$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // A known instance yields its existing identity; -1 means it is new to this pass.
    int identity$$1 = identityMap$$1.getKey(active$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // Nothing follows the identity, since Active has no properties to save.
      identity$$1 = identityMap$$1.put(active$$2);
      parcel$$3.writeInt(identity$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AlertState.Active getParcel() {
    return active;
  }

  public static AlertState.Active read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved entry under this identity means the read reached it again before it was filled;
      // no object exists yet to return, so reading fails.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AlertState.Active)identityMap$$1.get(identity$$1);
    } else {
      // Reserving before creating keeps the slot sequence in step with write(), even though
      // creating Active reads nothing more from the parcel.
      int key$$2 = identityMap$$1.reserve();
      AlertState.Active active$$2 = AlertState.Active.create();
      identityMap$$1.put(key$$2, active$$2);
      // Example: a parcel holding the same identity twice yields one new Active on the first read
      // and that same object on the second.
      identityMap$$1.put(identity$$1, active$$2);
      return active$$2;
    }
  }

  public static final Parcelable.Creator<AlertState$Active$$Parcelable> CREATOR = new Parcelable.Creator<AlertState$Active$$Parcelable>() {

    @Override
    public AlertState$Active$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new AlertState$Active$$Parcelable(AlertState$Active$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public AlertState$Active$$Parcelable[] newArray(int size) {
      return new AlertState$Active$$Parcelable[size];
    }
  };
}
