/*
 * Copies a ShareResponse.ShareLinks, whose only field is the image string, into a Parcel and back.
 * The static write and read take a shared IdentityCollection so they can run inside a
 * ShareResponse parcel, while writeToParcel and CREATOR start a fresh one for standalone use.
 */
package com.eldevan.mountainview.sharing.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ShareResponse$ShareLinks$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks> {

  private com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks shareLinks$$0;

  public ShareResponse$ShareLinks$$Parcelable(com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks shareLinks$$2) {
    shareLinks$$0 = shareLinks$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(shareLinks$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * An object that has already been written is emitted as its identity alone. A new object gets a
   * fresh identity, followed by its image.
   */
  public static void write(com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks shareLinks$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(shareLinks$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(shareLinks$$1);
      parcel$$0.writeInt(identity$$0);
      // Parcel.writeString accepts null, so a missing image comes back as null from readString.
      parcel$$0.writeString(shareLinks$$1.image);
    }
  }

  @Override
  public com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks getParcel() {
    return shareLinks$$0;
  }

  public static final Parcelable.Creator<ShareResponse$ShareLinks$$Parcelable> CREATOR = new Parcelable.Creator<ShareResponse$ShareLinks$$Parcelable>() {
    public ShareResponse$ShareLinks$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // A new IdentityCollection per top-level read keeps identities from other parcels out of
      // this one.
      return new ShareResponse$ShareLinks$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    public ShareResponse$ShareLinks$$Parcelable[] newArray(int size) {
      return new ShareResponse$ShareLinks$$Parcelable[size];
    }
  };

  /**
   * The first int is always an identity. A known, finished identity returns the earlier instance
   * instead of reading any fields.
   */
  public static com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A reserved identity means the same object is being read while its own construction is
      // still in progress.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks) identityMap$$0.get(identity$$0);
    }
    // The new object sits under a reserved slot while its field is read. It moves to its real
    // identity only after the read completes.
    int reservation$$0 = identityMap$$0.reserve();
    com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks shareLinks$$5;
    shareLinks$$5 = new com.eldevan.mountainview.sharing.models.ShareResponse.ShareLinks();
    identityMap$$0.put(reservation$$0, shareLinks$$5);
    shareLinks$$5.image = parcel$$0.readString();
    identityMap$$0.put(identity$$0, shareLinks$$5);
    return shareLinks$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
