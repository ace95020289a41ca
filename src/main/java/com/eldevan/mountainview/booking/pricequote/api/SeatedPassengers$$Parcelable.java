/*
 * Lets a SeatedPassengers instance travel through an Android Parcel using Parceler's identity
 * scheme. The static write and read methods do the work; the instance methods and CREATOR start
 * each pass with a fresh IdentityCollection. Each object is written as an identity int, followed
 * by its contact only on first occurrence, and read must consume the parcel in exactly that order.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeatedPassengers$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers>
{

  private com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers seatedPassengers$$0;

  public SeatedPassengers$$Parcelable(com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers seatedPassengers$$2) {
    seatedPassengers$$0 = seatedPassengers$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    SeatedPassengers$$Parcelable.write(seatedPassengers$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers seatedPassengers$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
                // getKey returns -1 for an instance not yet written in this parcel; a repeat of
                // the same instance writes only its identity int, so shared references stay shared
                // after reading.
                int identity$$0 = identityMap$$0.getKey(seatedPassengers$$1);
    if (identity$$0 != -1) {
                  parcel$$1.writeInt(identity$$0);
    } else {
                  parcel$$1.writeInt(identityMap$$0.put(seatedPassengers$$1));
                  SeatedPassengers$Contact$$Parcelable.write(seatedPassengers$$1.contact, parcel$$1, flags, identityMap$$0);
                }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers getParcel() {
    return seatedPassengers$$0;
  }

  public static com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
                int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved identity belongs to an object still being built; since the constructor needs
      // its contact first, meeting it again means a reference cycle that cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers) identityMap$$1.get(identity$$1);
    } else {
      // Reserve before reading the nested contact so that a cycle back to this object is caught by
      // the reserved check.
      int key$$5 = identityMap$$1.reserve();
      com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact contact$$1$$2 = SeatedPassengers$Contact$$Parcelable.read(parcel$$2, identityMap$$1);
      com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers seatedPassengers$$3 = new com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers(contact$$1$$2);
      // Store the finished object under both keys so later identity ints in the same parcel
      // resolve to this instance.
      identityMap$$1.put(key$$5, seatedPassengers$$3);
      identityMap$$1.put(identity$$1, seatedPassengers$$3);
      return seatedPassengers$$3;
    }
  }

  public static final Parcelable.Creator<com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$$Parcelable>() {
        @Override
        public com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$$Parcelable[size];
        }

        @Override
        public com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$$Parcelable(SeatedPassengers$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }
      }
  ;
}
