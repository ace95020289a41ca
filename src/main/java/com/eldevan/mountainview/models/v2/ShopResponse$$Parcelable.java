/*
 * Parcels the ShopResponse union by handing its body to ShopResponse.Converter while keeping
 * Parceler's identity keys around it. writeToParcel and CREATOR start a fresh IdentityCollection
 * for each top-level call, and the static write and read can also be handed a shared collection
 * from outside. write emits an int key and lets the converter write the rest only for an instance
 * the collection has not seen. read takes that key and either returns the instance already
 * registered under it or has the converter read the body.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.ShopResponse>
{

  private com.eldevan.mountainview.models.v2.ShopResponse shopResponse$$0;

  public static final Creator<com.eldevan.mountainview.models.v2.ShopResponse$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.models.v2.ShopResponse$$Parcelable>() {

    public com.eldevan.mountainview.models.v2.ShopResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$6) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.ShopResponse$$Parcelable[] newArray(int size) {
      return new com.eldevan.mountainview.models.v2.ShopResponse$$Parcelable[size];
    }

  };

  public ShopResponse$$Parcelable(com.eldevan.mountainview.models.v2.ShopResponse shopResponse$$2) {
    shopResponse$$0 = shopResponse$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$7, int flags) {
    write(shopResponse$$0, parcel$$7, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.ShopResponse shopResponse$$3, android.os.Parcel parcel$$8, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(shopResponse$$3);
    // -1 means the instance is new to this collection, so the converter body follows the key;
    // otherwise only the key goes out and read resolves it from the map.
    if (identity$$0 != -1) {
      parcel$$8.writeInt(identity$$0);
    } else {
      parcel$$8.writeInt(identityMap$$0.put(shopResponse$$3));
      // A new Converter is made for each call, and the collection is not passed to it, so the
      // converter cannot see the keys registered here.
      new ShopResponse.Converter().toParcel((com.eldevan.mountainview.models.v2.ShopResponse)shopResponse$$3, (android.os.Parcel)parcel$$8);
    }
  }

  public com.eldevan.mountainview.models.v2.ShopResponse getParcel() {
    return shopResponse$$0;
  }

  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.ShopResponse read(android.os.Parcel parcel$$9, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$9.readInt();
    // A key read earlier in this parcel means the body was not written again, so the stored
    // instance is returned.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.ShopResponse) identityMap$$1.get(identity$$1);
    } else {
      // Unlike the AutoValue subtypes, no slot is reserved here: the instance is registered under
      // its key only after the converter has read the whole body.
      com.eldevan.mountainview.models.v2.ShopResponse shopResponse$$1 = (com.eldevan.mountainview.models.v2.ShopResponse) new ShopResponse.Converter().fromParcel((android.os.Parcel)parcel$$9);
      identityMap$$1.put(identity$$1, shopResponse$$1);
      return shopResponse$$1;
    }
  }
}
