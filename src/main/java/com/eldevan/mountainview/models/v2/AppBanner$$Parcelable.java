/*
 * Parcels an AppBanner: a level enum, a text string, and an optional nested Announcement held in
 * an Option. Static write and read share one IdentityCollection per parcel operation, so a
 * repeated instance is sent only as its integer key. The detail goes through Option$$Parcelable
 * with the same collection, which keeps keys unique across the banner and anything nested in it.
 * Fields are read in the same order they are written: level name, text, detail.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppBanner$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.AppBanner> {

  private com.eldevan.mountainview.models.v2.AppBanner appBanner$$0;

  public AppBanner$$Parcelable(com.eldevan.mountainview.models.v2.AppBanner appBanner$$2) {
    appBanner$$0 = appBanner$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new collection per top-level write keeps instance keys local to this parcel.
    write(appBanner$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.AppBanner appBanner$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // -1 means this banner is not yet in the collection, so its fields must be written in full.
    int identity$$1 = identity$$0.getKey(appBanner$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // The new key precedes the fields so read can register the rebuilt banner under the same
      // number.
      parcel$$1.writeInt(identity$$0.put(appBanner$$1));
      com.eldevan.mountainview.models.v2.AppBanner.Level level$$0 = appBanner$$1.level();
      // A null level is written as a null string and read back as null; any other level goes out
      // as its constant name.
      parcel$$1.writeString(level$$0 == null ? null : level$$0.name());
      parcel$$1.writeString(appBanner$$1.text());
      // The shared collection is passed down so a nested announcement seen twice is written once.
      Option$$Parcelable.write(appBanner$$1.detail(), parcel$$1, flags$$0, identity$$0);
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.AppBanner getParcel() {
    return appBanner$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.AppBanner read(Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A key that is already present refers to an instance read earlier in this parcel, unless it
    // is still only reserved.
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.AppBanner) identity$$2.get(identity$$3);
    }
    // Reserving first makes a nested read that loops back to this banner throw instead of
    // returning a half-built object.
    int reservation$$0 = identity$$2.reserve();
    String level$$1 = parcel$$2.readString();
    // Arguments are evaluated left to right, so the text and then the detail are read after the
    // level, in write order.
    com.eldevan.mountainview.models.v2.AppBanner appBanner$$4 = com.eldevan.mountainview.models.v2.AppBanner.create(
      level$$1 == null ? null : Enum.valueOf(com.eldevan.mountainview.models.v2.AppBanner.Level.class, level$$1)
      , parcel$$2.readString()
      , Option$$Parcelable.read(parcel$$2, identity$$2)
    );
    // Storing under both numbers lets later back-references in the parcel find the finished
    // banner.
    identity$$2.put(reservation$$0, appBanner$$4);
    identity$$2.put(identity$$3, appBanner$$4);
    return appBanner$$4;
  }

  public static final Parcelable.Creator<AppBanner$$Parcelable> CREATOR = new Parcelable.Creator<AppBanner$$Parcelable>() {

    @Override
    public AppBanner$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new AppBanner$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public AppBanner$$Parcelable[] newArray(int size$$0) {
      return new AppBanner$$Parcelable[size$$0];
    }
  };
}
