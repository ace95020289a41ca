/*
 * Moves a ShopRequest across an Android Parcel using Parceler's identity-keyed scheme.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and then call the static write
 * and read. Those two methods are public, so a wrapper for an enclosing object can pass its own
 * collection down instead. write emits an int key and, the first time an instance is seen, also
 * writes its alertKey and onCarriers through their own wrappers. read consumes the same sequence
 * and rebuilds the request with ShopRequest.create, so the two must stay in step field by field or
 * every later value in the parcel is misread.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.alert.GroupingKey$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.ShopRequest>
{

  private com.eldevan.mountainview.models.v2.ShopRequest shopRequest$$0;

  public static final Creator<com.eldevan.mountainview.models.v2.ShopRequest$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.models.v2.ShopRequest$$Parcelable>() {

    public com.eldevan.mountainview.models.v2.ShopRequest$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new com.eldevan.mountainview.models.v2.ShopRequest$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    public com.eldevan.mountainview.models.v2.ShopRequest$$Parcelable[] newArray(int size) {
      return new com.eldevan.mountainview.models.v2.ShopRequest$$Parcelable[size];
    }
  };

  public ShopRequest$$Parcelable(com.eldevan.mountainview.models.v2.ShopRequest shopRequest$$2) {
    shopRequest$$0 = shopRequest$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
    write(shopRequest$$0, parcel$$5, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.ShopRequest shopRequest$$3, android.os.Parcel parcel$$6, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 while this instance is not yet registered in the collection; any other
    // value is the key it got earlier in the same write.
    int identity$$0 = identityMap$$0.getKey(shopRequest$$3);
    // For a repeat instance only its key is stored: if the same request is reached twice, its
    // fields are written once and the second occurrence is just that int.
    if (identity$$0 != -1) {
      parcel$$6.writeInt(identity$$0);
    } else {
      parcel$$6.writeInt(identityMap$$0.put(shopRequest$$3));
      // The order here is the wire order; read passes the GroupingKey read first and the Option
      // read second, relying on Java's left-to-right argument evaluation.
      GroupingKey$$Parcelable.write(shopRequest$$3.alertKey(), parcel$$6, flags, identityMap$$0);
      Option$$Parcelable.write(shopRequest$$3.onCarriers(), parcel$$6, flags, identityMap$$0);
    }
  }

  public com.eldevan.mountainview.models.v2.ShopRequest getParcel() {
    return shopRequest$$0;
  }

  public int describeContents() {
    // Zero tells Android the parcel holds no file descriptors or other special objects.
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.ShopRequest read(android.os.Parcel parcel$$7, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$7.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an instance still being built higher up this same read, so there
      // is nothing finished to return and the loop is reported instead.
      if (identityMap$$1.isReserved(identity$$1)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.ShopRequest) identityMap$$1.get(identity$$1);
    } else {
      // The slot is reserved before the fields are read because create needs every field up front;
      // the reservation lets a nested read that points back here fail the loop check rather than
      // recurse.
      int i$$0 = identityMap$$1.reserve();
      com.eldevan.mountainview.models.v2.ShopRequest shopRequest$$1 = com.eldevan.mountainview.models.v2.ShopRequest.create(GroupingKey$$Parcelable.read(parcel$$7, identityMap$$1), Option$$Parcelable.read(parcel$$7, identityMap$$1));
      identityMap$$1.put(i$$0, shopRequest$$1);
      // Registering under the written key lets later occurrences of that key in the parcel resolve
      // to this same instance.
      identityMap$$1.put(identity$$1, shopRequest$$1);
      return shopRequest$$1;
    }
  }
}
