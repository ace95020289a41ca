/*
 * Carries a Recommendation enum constant across an Android Parcel as an identity number, followed
 * by the constant's name the first time it appears. read looks the name up with Enum.valueOf, so
 * both sides must use the same constant names. The static write and read share an
 * IdentityCollection with the caller, while writeToParcel and CREATOR each begin with a new one.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertKey$Recommendation$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.alert.AlertKey.Recommendation>
{

  private com.eldevan.mountainview.models.alert.AlertKey.Recommendation recommendation$$0;

  public static final Creator<AlertKey$Recommendation$$Parcelable> CREATOR = new Creator<AlertKey$Recommendation$$Parcelable>() {


    public AlertKey$Recommendation$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new AlertKey$Recommendation$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public AlertKey$Recommendation$$Parcelable[] newArray(int size) {
      return new AlertKey$Recommendation$$Parcelable[size];
    }

  }
  ;

  public AlertKey$Recommendation$$Parcelable(com.eldevan.mountainview.models.alert.AlertKey.Recommendation recommendation$$2) {
    recommendation$$0 = recommendation$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(recommendation$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.alert.AlertKey.Recommendation recommendation$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$2) {
    // A constant already written through this collection is sent as its number only.
    int identity$$4 = identityCollection$$2 .getKey(recommendation$$1);
    if (identity$$4 != -1) {
      parcel$$1.writeInt(identity$$4);
    } else {
      identity$$4 = identityCollection$$2.put(recommendation$$1);
      parcel$$1.writeInt(identity$$4);
      // A null constant writes a null string, which read maps back to null.
      parcel$$1.writeString(recommendation$$1 == null ? (String) null : recommendation$$1 .name());
    }
  }

  public com.eldevan.mountainview.models.alert.AlertKey.Recommendation getParcel() {
    return recommendation$$0;
  }

  public static com.eldevan.mountainview.models.alert.AlertKey.Recommendation read(Parcel parcel$$2, IdentityCollection identityCollection$$3) {
    int identity$$5 = parcel$$2.readInt();
    if (identityCollection$$3.containsKey(identity$$5)) {
      if (identityCollection$$3.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.eldevan.mountainview.models.alert.AlertKey.Recommendation) identityCollection$$3.get(identity$$5));
    } else {
      // Unlike the class wrappers, nothing is reserved here, because the value comes from a single
      // string with no nested reads.
      String temp$$0 = parcel$$2.readString();
      // Enum.valueOf throws IllegalArgumentException for an unrecognised name.
      com.eldevan.mountainview.models.alert.AlertKey.Recommendation recommendation$$3 = temp$$0 == null ? null : Enum.valueOf(com.eldevan.mountainview.models.alert.AlertKey.Recommendation.class, temp$$0);
      // Stored under the parcel's number so that later references reuse this value.
      identityCollection$$3.put(identity$$5, recommendation$$3);
      return recommendation$$3;
    }
  }

  public int describeContents() {
    return 0;
  }

}
