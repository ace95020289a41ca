/*
 * Parcels an Announcement: a key enum, a title string, and two Option fields, all through static
 * write and read routines that share one IdentityCollection per parcel operation. A repeated
 * instance is sent only as its integer key. The two Option values go through Option$$Parcelable
 * with the same collection, so nested objects share one key space. The order used by write (key
 * name, title, body, tracking properties) is the order read consumes.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Announcement$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.Announcement> {

  private com.eldevan.mountainview.models.v2.Announcement announcement$$0;

  public Announcement$$Parcelable(com.eldevan.mountainview.models.v2.Announcement announcement$$2) {
    announcement$$0 = announcement$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh identity collection per top-level write limits instance sharing to this one parcel.
    write(announcement$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.Announcement announcement$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // -1 means the announcement was not yet written with this collection; any other value is its
    // earlier key.
    int identity$$1 = identity$$0.getKey(announcement$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // The new key is written ahead of the fields so read can register the rebuilt object under
      // the same number.
      parcel$$1.writeInt(identity$$0.put(announcement$$1));
      com.eldevan.mountainview.models.v2.Announcement.AnnouncementKey key$$0 = announcement$$1.key();
      // The enum goes out by name; a null key is written as a null string, and read maps it back
      // to null.
      parcel$$1.writeString(key$$0 == null ? null : key$$0.name());
      parcel$$1.writeString(announcement$$1.title());
      // Passing the same identity collection keeps keys for nested values unique within this
      // parcel.
      Option$$Parcelable.write(announcement$$1.body(), parcel$$1, flags$$0, identity$$0);
      Option$$Parcelable.write(announcement$$1.trackingProperties(), parcel$$1, flags$$0, identity$$0);
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.Announcement getParcel() {
    return announcement$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.Announcement read(Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      // A reserved key means this announcement is still being built further up the stack, so
      // returning it would hand back an unfinished object.
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.Announcement) identity$$2.get(identity$$3);
    }
    // Reserving before the nested Option reads lets a loop back to this announcement be caught by
    // the isReserved check above.
    int reservation$$0 = identity$$2.reserve();
    // The key is read into a local first because a null check is needed before Enum.valueOf, which
    // would fail on null.
    String key$$1 = parcel$$2.readString();
    // Java evaluates these arguments left to right, which keeps the reads in the order write used:
    // key, title, body, tracking properties.
    com.eldevan.mountainview.models.v2.Announcement announcement$$4 = com.eldevan.mountainview.models.v2.Announcement.create(
      key$$1 == null ? null : Enum.valueOf(com.eldevan.mountainview.models.v2.Announcement.AnnouncementKey.class, key$$1)
      , parcel$$2.readString()
      , Option$$Parcelable.read(parcel$$2, identity$$2)
      , Option$$Parcelable.read(parcel$$2, identity$$2)
    );
    // The result is stored under both the reservation and the parcel key, so back-references from
    // later in the parcel resolve to it.
    identity$$2.put(reservation$$0, announcement$$4);
    identity$$2.put(identity$$3, announcement$$4);
    return announcement$$4;
  }

  public static final Parcelable.Creator<Announcement$$Parcelable> CREATOR = new Parcelable.Creator<Announcement$$Parcelable>() {

    @Override
    public Announcement$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Announcement$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Announcement$$Parcelable[] newArray(int size$$0) {
      return new Announcement$$Parcelable[size$$0];
    }
  };
}
