/*
 * Copies a ShareResponse into an Android Parcel and rebuilds it from one, wrapping the object so
 * it can go wherever a Parcelable is accepted. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read, which hand the same collection to
 * the ShareLinks and Option readers and writers. An object that is met again is written only as
 * its integer identity. read must consume values in exactly the order write emits them: identity,
 * channel count and channels, takeover flag, links, takeover option, then the tracking map.
 */
package com.eldevan.mountainview.sharing.models;

import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.ParcelWrapper;

public class ShareResponse$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.sharing.models.ShareResponse> {

  private com.eldevan.mountainview.sharing.models.ShareResponse shareResponse$$0;

  public ShareResponse$$Parcelable(com.eldevan.mountainview.sharing.models.ShareResponse shareResponse$$2) {
    shareResponse$$0 = shareResponse$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(shareResponse$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * If the collection already knows this object, only its identity goes into the parcel, and read
   * resolves it from the collection. Otherwise the object is added and its fields follow.
   */
  public static void write(com.eldevan.mountainview.sharing.models.ShareResponse shareResponse$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(shareResponse$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(shareResponse$$1);
      parcel$$0.writeInt(identity$$0);
      if (shareResponse$$1.channels == null) {
        // A count of -1 marks a null list, which keeps it apart from an empty list written as 0.
        // read treats any negative count as null.
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(shareResponse$$1.channels.size());
        for (com.eldevan.mountainview.sharing.models.ShareResponse.Channel channel$$0 : shareResponse$$1.channels) {
          // Each channel goes through Java serialization, which is why Channel extends
          // Serializable.
          parcel$$0.writeSerializable(channel$$0);
        }
      }
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$0.writeInt(shareResponse$$1.hasShownTakeover ? 1 : 0);
      com.eldevan.mountainview.sharing.models.ShareResponse$ShareLinks$$Parcelable.write(shareResponse$$1.links, parcel$$0, flags, identityMap$$0);
      Option$$Parcelable.write(shareResponse$$1.takeOverScreen, parcel$$0, flags, identityMap$$0);
      if (shareResponse$$1.trackingProperties == null) {
        parcel$$0.writeInt(-1); // Null map!
      } else {
        parcel$$0.writeInt(shareResponse$$1.trackingProperties.size());
        for (java.util.Map.Entry<String, String> e$$0 : shareResponse$$1.trackingProperties.entrySet()) {
          parcel$$0.writeString(e$$0.getKey());
          parcel$$0.writeString(e$$0.getValue());
        }
      }
    }
  }

  @Override
  public com.eldevan.mountainview.sharing.models.ShareResponse getParcel() {
    return shareResponse$$0;
  }

  public static final Parcelable.Creator<ShareResponse$$Parcelable> CREATOR = new Parcelable.Creator<ShareResponse$$Parcelable>() {
    public ShareResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // Each top-level read gets its own identity collection, so identities never carry over
      // between parcels.
      return new ShareResponse$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    public ShareResponse$$Parcelable[] newArray(int size) {
      return new ShareResponse$$Parcelable[size];
    }
  };

  public static com.eldevan.mountainview.sharing.models.ShareResponse read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        // A reserved identity that is met again means this object is still being built higher up
        // the read chain.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.sharing.models.ShareResponse) identityMap$$0.get(identity$$0);
    }
    // The empty object is held under a reserved slot while its fields are read. It is filed under
    // the parcel's identity only at the end, after the nested links and option reads have
    // finished.
    int reservation$$0 = identityMap$$0.reserve();
    com.eldevan.mountainview.sharing.models.ShareResponse shareResponse$$5;
    shareResponse$$5 = new com.eldevan.mountainview.sharing.models.ShareResponse();
    identityMap$$0.put(reservation$$0, shareResponse$$5);
    int int$$0 = parcel$$0.readInt();
    java.util.ArrayList list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList(int$$0);
      for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
        list$$0.add((com.eldevan.mountainview.sharing.models.ShareResponse.Channel)(parcel$$0.readSerializable()));
      }
    }
    shareResponse$$5.channels = list$$0;
    shareResponse$$5.hasShownTakeover = parcel$$0.readInt() == 1;
    shareResponse$$5.links = com.eldevan.mountainview.sharing.models.ShareResponse$ShareLinks$$Parcelable.read(parcel$$0, identityMap$$0);
    shareResponse$$5.takeOverScreen = Option$$Parcelable.read(parcel$$0, identityMap$$0);
    int int$$1 = parcel$$0.readInt();
    java.util.HashMap map$$0;
    if (int$$1 < 0) {
      map$$0 = null;
    } else {
      int int$$2 = int$$1;
      // The map is sized from the entry count before filling, for example 3 entries gives a
      // capacity from MapsUtil for 3.
      map$$0 = new java.util.HashMap(org.parceler.MapsUtil.initialHashMapCapacity(int$$1));
      for (int i$$1 = 0; i$$1 < int$$2; i$$1++) {
        // Java evaluates arguments left to right, so the key is read before the value, matching
        // the key-then-value order of write.
        map$$0.put(parcel$$0.readString(), parcel$$0.readString());
      }
    }
    shareResponse$$5.trackingProperties = map$$0;
    identityMap$$0.put(identity$$0, shareResponse$$5);
    return shareResponse$$5;
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }
}
