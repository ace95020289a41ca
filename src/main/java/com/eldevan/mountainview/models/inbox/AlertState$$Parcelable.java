/*
 * Parcels an AlertState of any subtype by handing its body to AlertState.Converter, while this
 * wrapper puts the identity integer in front so a repeated instance in one graph is written once.
 * The converter reads and writes the body with the parcel alone and is never given the identity
 * map.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertState$$Parcelable implements Parcelable, ParcelWrapper<AlertState> {

  private AlertState alertState;

  public AlertState$$Parcelable(AlertState alertState$$2) {
    this.alertState = alertState$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    AlertState$$Parcelable.write(alertState, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AlertState alertState$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // A result of -1 means the state is new to this pass; anything else is the identity it was
    // given earlier.
    int identity$$1 = identityMap$$1.getKey(alertState$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$1.put(alertState$$2);
      parcel$$3.writeInt(identity$$1);
      AlertState.Converter converter = new AlertState.Converter();
      converter.toParcel(alertState$$2, parcel$$3);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AlertState getParcel() {
    return alertState;
  }

  public static AlertState read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AlertState)identityMap$$1.get(identity$$1);
    } else {
      // No slot is reserved here; the converter rebuilds the whole state from the parcel before
      // the identity is recorded, so the subtype returned is chosen by the converter, not by this
      // wrapper.
      AlertState alertState$$2 = new AlertState.Converter().fromParcel(parcel$$3);
      // Recording the identity lets a later occurrence of the same number return this instance
      // instead of reading another body.
      identityMap$$1.put(identity$$1, alertState$$2);
      return alertState$$2;
    }
  }

  public static final Parcelable.Creator<AlertState$$Parcelable> CREATOR = new Parcelable.Creator<AlertState$$Parcelable>() {

    @Override
    public AlertState$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Top-level reads begin with an empty identity map, matching the fresh map writeToParcel
      // uses on the writing side.
      return new AlertState$$Parcelable(AlertState$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public AlertState$$Parcelable[] newArray(int size) {
      return new AlertState$$Parcelable[size];
    }
  };
}
