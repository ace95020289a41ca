/*
 * Parcels a SeatedPassengers.Contact, the only field SeatedPassengers writes, with the same
 * Parceler identity scheme. write emits an identity int and, the first time an instance is seen,
 * its phone number then email address; read mirrors that order, returning an earlier instance when
 * the identity repeats and constructing a new Contact otherwise. writeToParcel and
 * createFromParcel each begin a new IdentityCollection, while SeatedPassengers$$Parcelable passes
 * its own so identities are shared across the whole parcel.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeatedPassengers$Contact$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact>
{

  private com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact contact$$0;

  public SeatedPassengers$Contact$$Parcelable(com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact contact$$2) {
    contact$$0 = contact$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    SeatedPassengers$Contact$$Parcelable.write(contact$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact contact$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
                int identity$$0 = identityMap$$0.getKey(contact$$1);
    if (identity$$0 != -1) {
                  parcel$$1.writeInt(identity$$0);
    } else {
                  parcel$$1.writeInt(identityMap$$0.put(contact$$1));
                  // The two strings must stay in this order because read passes them positionally
                  // to the constructor; Parcel writeString accepts null, so a missing phone or
                  // email survives the round trip as null.
                  parcel$$1.writeString(contact$$1.phoneNumber);
                  parcel$$1.writeString(contact$$1.emailAddress);
                }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact getParcel() {
    return contact$$0;
  }

  public static com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
                int identity$$1 = parcel$$2 .readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // Reserved means the Contact is still mid-construction; hitting it again signals a loop and
      // aborts reading.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact) identityMap$$1.get(identity$$1);
    } else {
                                  // The slot is reserved first so any nested lookup during
                                  // construction sees this object as in progress.
                                  int key$$2 = identityMap$$1.reserve();
          String string$$1$$1 = parcel$$2 .readString();
          String string$$1$$2 = parcel$$2 .readString();
          // First string read is the phone number, second the email address, matching write.
          com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact contact$$3 = new com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers.Contact(string$$1$$1, string$$1$$2);
          identityMap$$1.put(key$$2, contact$$3);
          identityMap$$1.put(identity$$1, contact$$3);
          return contact$$3;
        }
  }

  public static final Parcelable.Creator<com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$Contact$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$Contact$$Parcelable>() {
        @Override
        public com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$Contact$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$Contact$$Parcelable[size];
        }

        @Override
        public com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$Contact$$Parcelable createFromParcel(Parcel parcel$$3) {
            // A fresh identity map per top-level parcel keeps identity ints scoped to one read.
            return new com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$Contact$$Parcelable(SeatedPassengers$Contact$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }
      }
  ;
}
