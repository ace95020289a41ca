/*
 * Carries an AlertKey.Watch across an Android Parcel as an identity number, then its AlertKey,
 * then its Route. The AlertKey goes through AlertKey$$Parcelable with the same IdentityCollection,
 * and the Route goes as an ordinary Parcelable. The recommendation field is not sent, because the
 * Watch constructor derives it from the AlertKey during read. writeToParcel and CREATOR start with
 * empty collections, while the static methods let an enclosing wrapper share one.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.airport.Route;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AlertKey$Watch$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.alert.AlertKey.Watch>
{

  private com.eldevan.mountainview.models.alert.AlertKey.Watch watch$$0;

  public static final Creator<AlertKey$Watch$$Parcelable> CREATOR = new Creator<AlertKey$Watch$$Parcelable>() {


    public AlertKey$Watch$$Parcelable createFromParcel(Parcel parcel$$8) {
      return new AlertKey$Watch$$Parcelable(read(parcel$$8, new IdentityCollection()));
    }

    public AlertKey$Watch$$Parcelable[] newArray(int size) {
      return new AlertKey$Watch$$Parcelable[size];
    }

  }
  ;

  public AlertKey$Watch$$Parcelable(com.eldevan.mountainview.models.alert.AlertKey.Watch watch$$2) {
    watch$$0 = watch$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(watch$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.alert.AlertKey.Watch watch$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$2) {
    int identity$$4 = identityCollection$$2 .getKey(watch$$1);
    if (identity$$4 != -1) {
      parcel$$1.writeInt(identity$$4);
    } else {
      identity$$4 = identityCollection$$2.put(watch$$1);
      parcel$$1.writeInt(identity$$4);
      // Passing this collection on means an AlertKey already written in this pass is emitted as
      // its number only.
      AlertKey$$Parcelable.write(watch$$1.alertKey, parcel$$1, flags$$0, identityCollection$$2);
      // Route goes through Android's own Parcelable path, outside the identity tracking, so a
      // Route shared between watches is written in full each time.
      parcel$$1.writeParcelable(watch$$1.route, flags$$0);
    }
  }

  public com.eldevan.mountainview.models.alert.AlertKey.Watch getParcel() {
    return watch$$0;
  }

  public static com.eldevan.mountainview.models.alert.AlertKey.Watch read(Parcel parcel$$3, IdentityCollection identityCollection$$3) {
    int identity$$5 = parcel$$3.readInt();
    if (identityCollection$$3.containsKey(identity$$5)) {
      if (identityCollection$$3.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.eldevan.mountainview.models.alert.AlertKey.Watch) identityCollection$$3.get(identity$$5));
    } else {
      // Reserving before the nested AlertKey read lets a back-reference to this Watch be caught as
      // a loop.
      int key$$0 = identityCollection$$3.reserve();
      com.eldevan.mountainview.models.alert.AlertKey alertKey$$2 = AlertKey$$Parcelable.read(parcel$$3, identityCollection$$3);
      // Route's class loader is passed so the Parcel can find the Route class while rebuilding it.
      com.eldevan.mountainview.models.airport.Route route$$1 = parcel$$3.readParcelable(com.eldevan.mountainview.models.airport.Route.class.getClassLoader());
      // The read order must match the write order above: key first, then route.
      com.eldevan.mountainview.models.alert.AlertKey.Watch watch$$2 = new com.eldevan.mountainview.models.alert.AlertKey.Watch(alertKey$$2, route$$1);
      identityCollection$$3.put(key$$0, watch$$2);
      identityCollection$$3.put(identity$$5, watch$$2);
      return watch$$2;
    }
  }

  public int describeContents() {
    return 0;
  }

}
