/*
 * Parcels AlertState.Unknown, whose only content is the raw JsonElement it holds: after the
 * identity integer, the element goes through JsonElement$$Parcelable with the same identity map,
 * so both objects share one numbering. Reading reverses the order and wraps the element with
 * Unknown.create.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonElement$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertState$Unknown$$Parcelable implements Parcelable, ParcelWrapper<AlertState.Unknown> {

  private AlertState.Unknown unknown;

  public AlertState$Unknown$$Parcelable(AlertState.Unknown unknown$$2) {
    this.unknown = unknown$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    AlertState$Unknown$$Parcelable.write(unknown, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(AlertState.Unknown unknown$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // -1 means this Unknown is new to the pass and its value must follow the identity.
    int identity$$1 = identityMap$$1.getKey(unknown$$2);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$1.put(unknown$$2);
      parcel$$3.writeInt(identity$$1);
      // Passing the same identity map along means a JsonElement shared with other parts of the
      // graph is written only once.
      JsonElement$$Parcelable.write(unknown$$2.value(), parcel$$3, flags, identityMap$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AlertState.Unknown getParcel() {
    return unknown;
  }

  public static AlertState.Unknown read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AlertState.Unknown)identityMap$$1.get(identity$$1);
    } else {
      // The slot is reserved before the JSON value is read, so a value that leads back to this
      // Unknown is detected as a loop instead of recursing.
      int key$$2 = identityMap$$1.reserve();
      JsonElement value$$2 = JsonElement$$Parcelable.read(parcel$$3, identityMap$$1);
      // The factory needs the value, which is why the instance can only be created after the
      // nested read returns.
      AlertState.Unknown unknown$$2 = AlertState.Unknown.create(value$$2);
      identityMap$$1.put(key$$2, unknown$$2);
      // Example: a second occurrence of this identity in the parcel now returns this same Unknown
      // without reading another JSON value.
      identityMap$$1.put(identity$$1, unknown$$2);
      return unknown$$2;
    }
  }

  public static final Parcelable.Creator<AlertState$Unknown$$Parcelable> CREATOR = new Parcelable.Creator<AlertState$Unknown$$Parcelable>() {

    @Override
    public AlertState$Unknown$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new AlertState$Unknown$$Parcelable(AlertState$Unknown$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public AlertState$Unknown$$Parcelable[] newArray(int size) {
      return new AlertState$Unknown$$Parcelable[size];
    }
  };
}
