/*
 * Wraps an AlertKey for an Android Parcel by flattening it into an identity number, then its
 * GroupingKey, id and recommendation name. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read instead take one from callers such as the Watch
 * wrapper, so a shared instance is written once and later referenced by its number.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertKey$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.alert.AlertKey>
{

  private com.eldevan.mountainview.models.alert.AlertKey alertKey$$0;

  public static final Parcelable.Creator<AlertKey$$Parcelable> CREATOR = new Creator<AlertKey$$Parcelable>() {


    public AlertKey$$Parcelable createFromParcel(Parcel parcel$$8) {
      return new AlertKey$$Parcelable(read(parcel$$8, new IdentityCollection()));
    }

    public AlertKey$$Parcelable[] newArray(int size) {
      return new AlertKey$$Parcelable[size];
    }

  }
  ;

  public AlertKey$$Parcelable(com.eldevan.mountainview.models.alert.AlertKey alertKey$$2) {
    alertKey$$0 = alertKey$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(alertKey$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.alert.AlertKey alertKey$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$2) {
    // getKey returns -1 for an instance not yet written through this collection; an instance
    // already written is sent as its number alone.
    int identity$$4 = identityCollection$$2 .getKey(alertKey$$1);
    if (identity$$4 != -1) {
      parcel$$1.writeInt(identity$$4);
    } else {
      identity$$4 = identityCollection$$2.put(alertKey$$1);
      parcel$$1.writeInt(identity$$4);
      // read consumes these fields in this exact order: grouping key, id, then recommendation
      // name.
      GroupingKey$$Parcelable.write(alertKey$$1.alertKey, parcel$$1, flags$$0, identityCollection$$2);
      parcel$$1.writeString(alertKey$$1.id);
      com.eldevan.mountainview.models.alert.AlertKey.Recommendation recommendation$$0 = alertKey$$1.recommendation;
      // A null recommendation writes a null string, which read turns back into null.
      parcel$$1.writeString(recommendation$$0 == null ? (String) null : recommendation$$0 .name());
    }
  }

  public com.eldevan.mountainview.models.alert.AlertKey getParcel() {
    return alertKey$$0;
  }

  public static com.eldevan.mountainview.models.alert.AlertKey read(Parcel parcel$$3, IdentityCollection identityCollection$$3) {
    int identity$$5 = parcel$$3.readInt();
    if (identityCollection$$3.containsKey(identity$$5)) {
      // A number that is still only reserved belongs to an instance whose constructor hasn't run
      // yet, so the reference can't be satisfied.
      if (identityCollection$$3.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.eldevan.mountainview.models.alert.AlertKey) identityCollection$$3.get(identity$$5));
    } else {
      // Reserving a slot before reading nested values lets a reference back to this key be caught
      // as a loop.
      int key$$0 = identityCollection$$3.reserve();
      GroupingKey alertKey$$3 = GroupingKey$$Parcelable.read(parcel$$3, identityCollection$$3);
      java.lang.String id$$1 = parcel$$3.readString();
      String temp$$0 = parcel$$3.readString();
      // Enum.valueOf throws IllegalArgumentException for a name that matches no Recommendation
      // constant.
      com.eldevan.mountainview.models.alert.AlertKey.Recommendation recommendation$$1 = temp$$0 == null ? null : Enum.valueOf(com.eldevan.mountainview.models.alert.AlertKey.Recommendation.class, temp$$0);
      com.eldevan.mountainview.models.alert.AlertKey alertKey$$2 = new com.eldevan.mountainview.models.alert.AlertKey(alertKey$$3, id$$1, recommendation$$1);
      // Mapping both the reserved slot and the parcel's number to the built key clears the
      // reservation and lets later references resolve.
      identityCollection$$3.put(key$$0, alertKey$$2);
      identityCollection$$3.put(identity$$5, alertKey$$2);
      return alertKey$$2;
    }
  }

  public int describeContents() {
    return 0;
  }

}
