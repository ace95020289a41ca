/*
 * Copies a ShareResponse.TakeoverScreen and its three strings into a Parcel and back. write and
 * read share an IdentityCollection with their caller, so a screen reached twice in one parcel is
 * stored once. writeToParcel and CREATOR begin with an empty collection. The field order is
 * imageTakeover, headline, then subline, and read must follow it exactly or the strings land in
 * the wrong fields.
 */
package com.eldevan.mountainview.sharing.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ShareResponse$TakeoverScreen$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen> {

  private com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen takeoverScreen$$0;

  public ShareResponse$TakeoverScreen$$Parcelable(com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen takeoverScreen$$2) {
    takeoverScreen$$0 = takeoverScreen$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(takeoverScreen$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * When the collection already holds this screen, only its identity is written. Otherwise the
   * screen is registered, and its identity and the three strings follow.
   */
  public static void write(com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen takeoverScreen$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(takeoverScreen$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(takeoverScreen$$1);
      parcel$$0.writeInt(identity$$0);
      // Any of the three strings may be null, since Parcel.writeString and readString carry null
      // through.
      parcel$$0.writeString(takeoverScreen$$1.imageTakeover);
      parcel$$0.writeString(takeoverScreen$$1.headline);
      parcel$$0.writeString(takeoverScreen$$1.subline);
    }
  }

  @Override
  public com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen getParcel() {
    return takeoverScreen$$0;
  }

  public static final Parcelable.Creator<ShareResponse$TakeoverScreen$$Parcelable> CREATOR = new Parcelable.Creator<ShareResponse$TakeoverScreen$$Parcelable>() {
    public ShareResponse$TakeoverScreen$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // Each standalone read begins with an empty identity collection.
      return new ShareResponse$TakeoverScreen$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

    public ShareResponse$TakeoverScreen$$Parcelable[] newArray(int size) {
      return new ShareResponse$TakeoverScreen$$Parcelable[size];
    }
  };

  /**
   * read returns the same instance for repeated identities, which keeps shared references shared
   * after the round trip.
   */
  public static com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // Reaching a reserved identity means a reference loop back to an object that is not finished
      // yet.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen) identityMap$$0.get(identity$$0);
    }
    // The blank screen is held under a reserved slot while its strings are read. It is put under
    // its parcel identity once all three are set.
    int reservation$$0 = identityMap$$0.reserve();
    com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen takeoverScreen$$5;
    takeoverScreen$$5 = new com.eldevan.mountainview.sharing.models.ShareResponse.TakeoverScreen();
    identityMap$$0.put(reservation$$0, takeoverScreen$$5);
    takeoverScreen$$5.imageTakeover = parcel$$0.readString();
    takeoverScreen$$5.headline = parcel$$0.readString();
    takeoverScreen$$5.subline = parcel$$0.readString();
    identityMap$$0.put(identity$$0, takeoverScreen$$5);
    return takeoverScreen$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
