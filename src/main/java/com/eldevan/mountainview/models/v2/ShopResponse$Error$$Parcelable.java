/*
 * Parcels a ShopResponse.Error, whose only state is its optional tracking properties.
 * writeToParcel and CREATOR each begin a fresh IdentityCollection, and the public static write and
 * read also accept a collection supplied by a caller. Each instance goes out as an int key,
 * followed by its trackingProperties only the first time the collection meets it. read mirrors
 * this, returning the earlier instance for a known key or rebuilding one through Error.create.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopResponse$Error$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.ShopResponse.Error>
{

  private com.eldevan.mountainview.models.v2.ShopResponse.Error error$$0;

  public static final Creator<com.eldevan.mountainview.models.v2.ShopResponse$Error$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.models.v2.ShopResponse$Error$$Parcelable>() {

    public com.eldevan.mountainview.models.v2.ShopResponse$Error$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$Error$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.ShopResponse$Error$$Parcelable[] newArray(int size) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$Error$$Parcelable[size];
    }

  };

  public ShopResponse$Error$$Parcelable(com.eldevan.mountainview.models.v2.ShopResponse.Error error$$2) {
    error$$0 = error$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
    write(error$$0, parcel$$4, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.ShopResponse.Error error$$3, android.os.Parcel parcel$$5, int flags, IdentityCollection identityMap$$0) {
    // The key is -1 only if this error has not been written yet through this collection.
    int identity$$0 = identityMap$$0.getKey(error$$3);
    if (identity$$0 != -1) {
      // Already written: just the key, which read maps back to the same object.
      parcel$$5.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new key, which must precede the fields so read
      // can register it.
      parcel$$5.writeInt(identityMap$$0.put(error$$3));
      // The single field; read consumes exactly this one Option record before whatever follows in
      // the parcel.
      Option$$Parcelable.write(error$$3.trackingProperties(), parcel$$5, flags, identityMap$$0);
    }
  }

  public com.eldevan.mountainview.models.v2.ShopResponse.Error getParcel() {
    return error$$0;
  }

  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.ShopResponse.Error read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$6.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // Reserved means this error is still under construction further up the read, a cycle that
      // cannot be resolved with a factory.
      if (identityMap$$1.isReserved(identity$$1)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.ShopResponse.Error) identityMap$$1.get(identity$$1);
    } else {
      // Error.create needs its field before the object exists, so only a placeholder slot can be
      // claimed while the Option is read.
      int i$$0 = identityMap$$1.reserve();
      com.eldevan.mountainview.models.v2.ShopResponse.Error error$$1 = com.eldevan.mountainview.models.v2.ShopResponse.Error.create(Option$$Parcelable.read(parcel$$6, identityMap$$1));
      identityMap$$1.put(i$$0, error$$1);
      // Storing under both keys fills the reserved slot and makes later references to this key
      // return the same instance.
      identityMap$$1.put(identity$$1, error$$1);
      return error$$1;
    }
  }
}
