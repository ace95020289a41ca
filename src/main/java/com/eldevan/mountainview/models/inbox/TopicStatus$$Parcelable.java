/*
 * Moves a TopicStatus across an Android Parcel with a number-first identity scheme. The
 * converter's encoding follows the number only the first time an instance is written in a pass.
 * The reader builds the whole object through the converter and registers it only after that
 * returns, without reserving a slot first.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for a TopicStatus of any member; the body is written and read by
 * TopicStatus.Converter.
 */
public class TopicStatus$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.inbox.TopicStatus> {

  private com.eldevan.mountainview.models.inbox.TopicStatus topicStatus;

  public TopicStatus$$Parcelable(com.eldevan.mountainview.models.inbox.TopicStatus state) {
    topicStatus = state;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(topicStatus, parcel, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.inbox.TopicStatus topicStatus,
      android.os.Parcel parcel, int flags, IdentityCollection identitySet) {
    // A value of -1 means this instance has not been written yet in this pass.
    int identity = identitySet.getKey(topicStatus);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identitySet.put(topicStatus));
      // The converter's output follows the number, and fromParcel must consume exactly what
      // toParcel writes, or later entries in the parcel go out of step.
      new TopicStatus.Converter().toParcel(topicStatus, parcel);
    }
  }

  @Override
  public com.eldevan.mountainview.models.inbox.TopicStatus getParcel() {
    return topicStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.inbox.TopicStatus read(android.os.Parcel parcel,
      IdentityCollection identitySet) {
    int identity = parcel.readInt();
    // A known number means this object was already restored in this read, so the same instance is
    // returned.
    if (identitySet.containsKey(identity)) {
      if (identitySet.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.inbox.TopicStatus) identitySet.get(identity);
    } else {
      TopicStatus topicStatus;
      topicStatus = new TopicStatus.Converter().fromParcel(parcel);
      // Registered under the number read from the parcel, so later references to it resolve to
      // this instance.
      identitySet.put(identity, topicStatus);
      return topicStatus;
    }
  }

  public static final Creator<TopicStatus$$Parcelable> CREATOR = new Creator<TopicStatus$$Parcelable>() {
    @Override
    public TopicStatus$$Parcelable[] newArray(int size) {
      return new TopicStatus$$Parcelable[size];
    }

    @Override
    public TopicStatus$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level read uses a fresh identity map.
      return new TopicStatus$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
