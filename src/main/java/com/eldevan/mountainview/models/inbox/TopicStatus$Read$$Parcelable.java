/*
 * Sends a Read status through an Android Parcel as nothing but an int identity key. write() adds
 * an unseen instance to the IdentityCollection and writes its key, or writes the key it already
 * has. read() returns the instance recorded under a known key, or builds a new Read and records
 * it. Both top-level entry points begin with a fresh collection, so keys match between writing and
 * reading.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for Read, which has no fields: only its identity key is written.
 */
public class TopicStatus$Read$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<TopicStatus.Read> {

  private TopicStatus.Read status;

  public TopicStatus$Read$$Parcelable(TopicStatus.Read status) {
    this.status = status;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(status, parcel, flags, new IdentityCollection());
  }

  public static void write(TopicStatus.Read status, android.os.Parcel parcel, int flags, IdentityCollection identitySet) {
    int identity = identitySet.getKey(status);
    parcel.writeInt(identity != -1 ? identity : identitySet.put(status));
  }

  @Override
  public TopicStatus.Read getParcel() {
    return status;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static TopicStatus.Read read(android.os.Parcel parcel, IdentityCollection identitySet) {
    // With a fresh IdentityCollection, a key is unknown on first sight, so a new Read is made and
    // stored. A later reference to that key within the same pass returns the stored instance.
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      return (TopicStatus.Read) identitySet.get(identity);
    }
    // Built with no further reads, since nothing but the key was written.
    TopicStatus.Read status = new TopicStatus.Read();
    identitySet.put(identity, status);
    return status;
  }

  public static final Creator<TopicStatus$Read$$Parcelable> CREATOR = new Creator<TopicStatus$Read$$Parcelable>() {
    @Override
    public TopicStatus$Read$$Parcelable[] newArray(int size) {
      return new TopicStatus$Read$$Parcelable[size];
    }

    @Override
    public TopicStatus$Read$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TopicStatus$Read$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
