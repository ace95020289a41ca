/*
 * Parcels AlertState.Booked, a state without properties, as nothing but its identity integer. On
 * reading, an identity seen before returns the recorded instance, and a new one gets a fresh
 * Booked from Booked.create(), so sharing of one instance across a graph survives the round trip.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertState$Booked$$Parcelable implements Parcelable, ParcelWrapper<AlertState.Booked> {

  private AlertState.Booked booked;

  public AlertState$Booked$$Parcelable(AlertState.Booked booked$$2) {
    this.booked = booked$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    AlertState$Booked$$Parcelable.write(booked, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AlertState.Booked booked$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey returns -1 when this Booked has not been written in the current pass.
    int identity$$1 = identityMap$$1.getKey(booked$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // put assigns the next identity; the integer alone is the whole record for this state.
      identity$$1 = identityMap$$1.put(booked$$2);
      parcel$$3.writeInt(identity$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AlertState.Booked getParcel() {
    return booked;
  }

  public static AlertState.Booked read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity has no finished object behind it, which signals a loop back into an
      // object under construction, so the read throws.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AlertState.Booked)identityMap$$1.get(identity$$1);
    } else {
      // The slot is claimed first so its numbering lines up with the put performed at the same
      // point in write().
      int key$$2 = identityMap$$1.reserve();
      AlertState.Booked booked$$2 = AlertState.Booked.create();
      identityMap$$1.put(key$$2, booked$$2);
      // Storing under both numbers covers the reserved slot and the identity from the parcel, so
      // either resolves to this instance later.
      identityMap$$1.put(identity$$1, booked$$2);
      return booked$$2;
    }
  }

  public static final Parcelable.Creator<AlertState$Booked$$Parcelable> CREATOR = new Parcelable.Creator<AlertState$Booked$$Parcelable>() {

    @Override
    public AlertState$Booked$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new AlertState$Booked$$Parcelable(AlertState$Booked$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public AlertState$Booked$$Parcelable[] newArray(int size) {
      return new AlertState$Booked$$Parcelable[size];
    }
  };
}
