/*
 * Parcels a ShopResponse.NoSolutions, which carries only optional tracking properties.
 * writeToParcel and CREATOR each open a fresh IdentityCollection, scoping keys to one parcel
 * operation. The static write and read are public, so an outer wrapper can share its collection
 * with them. write puts an int key first and then, for an instance the collection has not seen,
 * the tracking Option. read takes the key and either returns the instance already stored for it or
 * reads the Option and builds a new value through NoSolutions.create.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopResponse$NoSolutions$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions>
{

  /**
   * The wrapped value handed over at construction and returned unchanged by getParcel.
   */
  private com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions noSolutions$$0;

  public static final Creator<com.eldevan.mountainview.models.v2.ShopResponse$NoSolutions$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.models.v2.ShopResponse$NoSolutions$$Parcelable>() {

    public com.eldevan.mountainview.models.v2.ShopResponse$NoSolutions$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$NoSolutions$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.ShopResponse$NoSolutions$$Parcelable[] newArray(int size) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$NoSolutions$$Parcelable[size];
    }

  };

  public ShopResponse$NoSolutions$$Parcelable(com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions noSolutions$$2) {
    noSolutions$$0 = noSolutions$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
    write(noSolutions$$0, parcel$$5, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions noSolutions$$3, android.os.Parcel parcel$$6, int flags, IdentityCollection identityMap$$0) {
    // A result other than -1 means this same instance was already written in this operation.
    int identity$$0 = identityMap$$0.getKey(noSolutions$$3);
    if (identity$$0 != -1) {
      // The repeat is written as its bare key, e.g. two references to one value cost one full
      // record plus a single int.
      parcel$$6.writeInt(identity$$0);
    } else {
      parcel$$6.writeInt(identityMap$$0.put(noSolutions$$3));
      // The tracking Option is the whole body, and read must take it at this same position.
      Option$$Parcelable.write(noSolutions$$3.trackingProperties(), parcel$$6, flags, identityMap$$0);
    }
  }

  public com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions getParcel() {
    return noSolutions$$0;
  }

  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions read(android.os.Parcel parcel$$7, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$7.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // The key is known but its object is not finished, which can only happen when a value's own
      // fields lead back to it during reading.
      if (identityMap$$1.isReserved(identity$$1)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions) identityMap$$1.get(identity$$1);
    } else {
      // The slot is claimed before reading the Option, so a nested reference to this value trips
      // the loop check above instead of building a second copy.
      int i$$0 = identityMap$$1.reserve();
      com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions noSolutions$$1 = com.eldevan.mountainview.models.v2.ShopResponse.NoSolutions.create(Option$$Parcelable.read(parcel$$7, identityMap$$1));
      identityMap$$1.put(i$$0, noSolutions$$1);
      // Binding the written key makes any later occurrence of it in the parcel resolve to this
      // object.
      identityMap$$1.put(identity$$1, noSolutions$$1);
      return noSolutions$$1;
    }
  }
}
