/*
 * Parceler wrapper that moves a SharingRouter through an Android Parcel as an enum name followed
 * by the share response. Writing and reading share an IdentityCollection that maps each object to
 * an integer key, so an instance already seen in the same parcel is written as its key alone.
 * Reading must take fields in the same order they were written, and rebuilds the object through
 * its two-argument constructor.
 */
package com.eldevan.mountainview.sharing;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.air.api.social.ShareResponse;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class SharingRouter$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.sharing.SharingRouter> {

  private com.eldevan.mountainview.sharing.SharingRouter sharingRouter$$0;

  public SharingRouter$$Parcelable(com.eldevan.mountainview.sharing.SharingRouter sharingRouter$$2) {
    sharingRouter$$0 = sharingRouter$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int i) {
    write(sharingRouter$$0, parcel$$0, i, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.sharing.SharingRouter sharingRouter$$1, Parcel parcel$$1, int i,
      IdentityCollection identityCollection$$0) {
    // getKey returns -1 when this instance has not been written yet in this pass; otherwise only
    // the earlier key is written, and the reader resolves it to the same object.
    int key$$0 = identityCollection$$0.getKey(sharingRouter$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(sharingRouter$$1));
      com.eldevan.mountainview.sharing.SharingRouter.SharingTag sharingTag$$3 =
          sharingRouter$$1.sharingTag;
      // The enum is stored by name, so renaming a constant makes older parcels fail in
      // Enum.valueOf; a null tag is written as a null string.
      parcel$$1.writeString(sharingTag$$3 == null ? null : sharingTag$$3.name());
      parcel$$1.writeParcelable(sharingRouter$$1.shareResponse, i);
    }
  }

  @Override
  public com.eldevan.mountainview.sharing.SharingRouter getParcel() {
    return sharingRouter$$0;
  }

  public static com.eldevan.mountainview.sharing.SharingRouter read(Parcel parcel$$2,
      IdentityCollection identityCollection$$1) {
    int int$$0 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(int$$0)) {
      // A key that is reserved but not yet filled means the object is still being built further up
      // the stack, which a constructor-based rebuild cannot resolve.
      if (identityCollection$$1.isReserved(int$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.sharing.SharingRouter) identityCollection$$1.get(int$$0);
    }
    // The key is reserved before the fields are read because the constructor needs every field, so
    // the object can only be registered once it exists.
    int key$$2 = identityCollection$$1.reserve();
    String string$$0 = parcel$$2.readString();
    com.eldevan.mountainview.sharing.SharingRouter.SharingTag sharingTag$$4 =
        string$$0 == null ? null
            : Enum.valueOf(com.eldevan.mountainview.sharing.SharingRouter.SharingTag.class,
                string$$0);
    com.eldevan.air.api.social.ShareResponse shareResponse$$0 =
        (ShareResponse) parcel$$2.readParcelable(SharingRouter$$Parcelable.class.getClassLoader());
    com.eldevan.mountainview.sharing.SharingRouter sharingRouter$$3 =
        new com.eldevan.mountainview.sharing.SharingRouter(sharingTag$$4, shareResponse$$0);
    identityCollection$$1.put(key$$2, sharingRouter$$3);
    // Registered under both the reserved key and the key read from the parcel, so later references
    // to either find this instance.
    identityCollection$$1.put(int$$0, sharingRouter$$3);
    return sharingRouter$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each createFromParcel starts a fresh IdentityCollection, so shared references resolve only
   * within a single parcel.
   */
  public static final Creator<SharingRouter$$Parcelable> CREATOR =
      new Creator<SharingRouter$$Parcelable>() {

        @Override
        public SharingRouter$$Parcelable createFromParcel(Parcel parcel$$3) {
          return new SharingRouter$$Parcelable(
              read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public SharingRouter$$Parcelable[] newArray(int size) {
          return new SharingRouter$$Parcelable[size];
        }
      };
}
