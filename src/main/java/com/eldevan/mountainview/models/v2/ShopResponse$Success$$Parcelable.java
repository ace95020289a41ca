/*
 * Parcels a ShopResponse.Success, whose state is a Solutions value plus optional tracking
 * properties. writeToParcel and CREATOR each create a fresh IdentityCollection, while the public
 * static write and read let a caller share one across nested objects. write sends an int key and,
 * only for an instance not yet registered, the solutions through Solutions$$Parcelable followed by
 * the tracking Option. read expects that exact layout: key, then solutions, then tracking. It
 * rebuilds through Success.create, or it returns the instance already registered when the key has
 * been seen.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.prediction.Solutions$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopResponse$Success$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.ShopResponse.Success>
{

  private com.eldevan.mountainview.models.v2.ShopResponse.Success success$$0;

  public static final Creator<com.eldevan.mountainview.models.v2.ShopResponse$Success$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.models.v2.ShopResponse$Success$$Parcelable>() {

    public com.eldevan.mountainview.models.v2.ShopResponse$Success$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$Success$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.ShopResponse$Success$$Parcelable[] newArray(int size) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$Success$$Parcelable[size];
    }
  };

  public ShopResponse$Success$$Parcelable(com.eldevan.mountainview.models.v2.ShopResponse.Success success$$2) {
    success$$0 = success$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$6, int flags) {
    write(success$$0, parcel$$6, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.ShopResponse.Success success$$3, android.os.Parcel parcel$$7, int flags, IdentityCollection identityMap$$0) {
    // getKey looks this instance up in the collection and gives -1 when it has not been
    // registered.
    int identity$$0 = identityMap$$0.getKey(success$$3);

    if (identity$$0 != -1) {
      // Only the key is sent for a repeat, and read turns it back into the earlier instance.
      parcel$$7.writeInt(identity$$0);
    } else {
      // The fresh key from put comes first so the reader can register the rebuilt object under the
      // same number.
      parcel$$7.writeInt(identityMap$$0.put(success$$3));
      // solutions goes before trackingProperties; read passes them to create in that order, and
      // swapping either side alone would misalign the parcel.
      Solutions$$Parcelable.write(success$$3.solutions(), parcel$$7, flags, identityMap$$0);
      // The collection is passed on, so a value shared between solutions and the tracking Option
      // is written once and referenced by key afterwards.
      Option$$Parcelable.write(success$$3.trackingProperties(), parcel$$7, flags, identityMap$$0);
    }
  }

  public com.eldevan.mountainview.models.v2.ShopResponse.Success getParcel() {
    return success$$0;
  }

  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.ShopResponse.Success read(android.os.Parcel parcel$$8, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$8.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key points at a Success still being assembled further up this read, so the loop
      // cannot be closed and reading stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.ShopResponse.Success) identityMap$$1.get(identity$$1);
    } else {
      // A slot is reserved first because create needs both fields before the object exists; nested
      // reads that refer back here hit the loop check.
      int i$$0 = identityMap$$1.reserve();
      // Java evaluates the two reads left to right, matching the write order of solutions then
      // tracking properties.
      com.eldevan.mountainview.models.v2.ShopResponse.Success success$$1 = com.eldevan.mountainview.models.v2.ShopResponse.Success.create(Solutions$$Parcelable.read(parcel$$8, identityMap$$1), Option$$Parcelable.read(parcel$$8, identityMap$$1));
      identityMap$$1.put(i$$0, success$$1);
      // Filling the reserved slot and the written key lets later occurrences of that key resolve
      // to this object.
      identityMap$$1.put(identity$$1, success$$1);
      return success$$1;
    }
  }
}
