/*
 * Carries a TopicStatus.Unknown across an Android Parcel by writing and reading only its JSON
 * value through JsonElement$$Parcelable. Both directions share an IdentityCollection, so an
 * instance that appears more than once is written in full once and afterwards only as its integer
 * key. The CREATOR reads with a fresh collection, as writeToParcel writes with one.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import com.google.gson.JsonElement$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class TopicStatus$Unknown$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.inbox.TopicStatus.Unknown> {

  private com.eldevan.mountainview.models.inbox.TopicStatus.Unknown unknown;

  public TopicStatus$Unknown$$Parcelable(com.eldevan.mountainview.models.inbox.TopicStatus.Unknown state) {
    unknown = state;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(unknown, parcel, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.inbox.TopicStatus.Unknown unknown,
      android.os.Parcel parcel, int flags, IdentityCollection identitySet) {
    // A key of -1 means this instance has not been written yet; otherwise only its key goes out,
    // and the reader resolves it to the object it already built.
    int identity = identitySet.getKey(unknown);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key is written before the value, the same order read expects.
      parcel.writeInt(identitySet.put(unknown));
      JsonElement$$Parcelable.write(unknown.value(), parcel, flags, identitySet);
    }
  }

  @Override
  public com.eldevan.mountainview.models.inbox.TopicStatus.Unknown getParcel() {
    return unknown;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.inbox.TopicStatus.Unknown read(android.os.Parcel parcel,
      IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      // A reserved key belongs to an instance still being built further up the stack, so it cannot
      // be returned yet.
      if (identitySet.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.inbox.TopicStatus.Unknown) identitySet.get(identity);
    } else {
      // The slot is reserved before the nested value is read, so a nested reference back to this
      // instance hits the reserved check.
      int reserved = identitySet.reserve();
      TopicStatus.Unknown unknown;
      unknown = TopicStatus.Unknown.create(JsonElement$$Parcelable.read(parcel, identitySet));
      identitySet.put(reserved, unknown);
      // The instance is stored under both the reserved slot and the key read from the parcel, so
      // later references to that key resolve to it.
      identitySet.put(identity, unknown);
      return unknown;
    }
  }

  public static final Creator<TopicStatus$Unknown$$Parcelable> CREATOR = new Creator<TopicStatus$Unknown$$Parcelable>() {
    @Override
    public TopicStatus$Unknown$$Parcelable[] newArray(int size) {
      return new TopicStatus$Unknown$$Parcelable[size];
    }

    @Override
    public TopicStatus$Unknown$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TopicStatus$Unknown$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
