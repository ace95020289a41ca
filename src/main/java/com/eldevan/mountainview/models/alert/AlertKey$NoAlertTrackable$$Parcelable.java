/*
 * Carries a NoAlertTrackable across an Android Parcel. The type has no parcelled fields, so only
 * an identity number is written, and read rebuilds a fresh instance with the no-argument
 * constructor. The static write and read accept a caller's IdentityCollection so that repeated
 * references within one pass share a number, while writeToParcel and CREATOR each start with an
 * empty collection.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertKey$NoAlertTrackable$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable>
{

  private com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable noAlertTrackable$$0;

  public static final Parcelable.Creator<AlertKey$NoAlertTrackable$$Parcelable> CREATOR = new Creator<AlertKey$NoAlertTrackable$$Parcelable>() {


    public AlertKey$NoAlertTrackable$$Parcelable createFromParcel(Parcel parcel$$8) {
      return new AlertKey$NoAlertTrackable$$Parcelable(read(parcel$$8, new IdentityCollection()));
    }

    public AlertKey$NoAlertTrackable$$Parcelable[] newArray(int size) {
      return new AlertKey$NoAlertTrackable$$Parcelable[size];
    }

  }
  ;

  public AlertKey$NoAlertTrackable$$Parcelable(com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable noAlertTrackable$$2) {
    noAlertTrackable$$0 = noAlertTrackable$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(noAlertTrackable$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable noAlertTrackable$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$2) {
    // -1 means this instance hasn't been written through this collection yet; either way only the
    // number reaches the parcel, since no fields follow it.
    int identity$$4 = identityCollection$$2 .getKey(noAlertTrackable$$1);
    if (identity$$4 != -1) {
      parcel$$1.writeInt(identity$$4);
    } else {
      identity$$4 = identityCollection$$2.put(noAlertTrackable$$1);
      parcel$$1.writeInt(identity$$4);
    }
  }

  public com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable getParcel() {
    return noAlertTrackable$$0;
  }

  public static com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable read(Parcel parcel$$3, IdentityCollection identityCollection$$3) {
    int identity$$5 = parcel$$3.readInt();
    if (identityCollection$$3.containsKey(identity$$5)) {
      // A number that is only reserved means an enclosing read is still constructing that
      // instance, so it can't be returned yet.
      if (identityCollection$$3.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable) identityCollection$$3.get(identity$$5));
    } else {
      // This follows the same reserve-then-put pattern as the other wrappers, even though nothing
      // nested is read in between.
      int key$$0 = identityCollection$$3.reserve();
      com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable noAlertTrackable$$2 = new com.eldevan.mountainview.models.alert.AlertKey.NoAlertTrackable();
      // Registering the instance under both the reserved slot and the parcel's number lets later
      // references to that number return this same object.
      identityCollection$$3.put(key$$0, noAlertTrackable$$2);
      identityCollection$$3.put(identity$$5, noAlertTrackable$$2);
      return noAlertTrackable$$2;
    }
  }

  public int describeContents() {
    return 0;
  }

}
