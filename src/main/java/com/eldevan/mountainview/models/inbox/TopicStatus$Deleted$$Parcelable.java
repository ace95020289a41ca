/*
 * Moves a Deleted status through an Android Parcel by writing only an int identity key. write()
 * records the instance in an IdentityCollection and sends its key. read() maps a key it has
 * already seen back to the earlier instance; otherwise it makes a new Deleted and registers it
 * under that key. writeToParcel and createFromParcel each start with a fresh collection, which
 * keeps the writer's and reader's keys in step.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for Deleted, which has no fields: only its identity key is written.
 */
public class TopicStatus$Deleted$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<TopicStatus.Deleted> {

  private TopicStatus.Deleted status;

  public TopicStatus$Deleted$$Parcelable(TopicStatus.Deleted status) {
    this.status = status;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(status, parcel, flags, new IdentityCollection());
  }

  public static void write(TopicStatus.Deleted status, android.os.Parcel parcel, int flags, IdentityCollection identitySet) {
    int identity = identitySet.getKey(status);
    // An instance already seen sends its existing key; a new one is added and its new key is sent.
    // No body follows in either case.
    parcel.writeInt(identity != -1 ? identity : identitySet.put(status));
  }

  @Override
  public TopicStatus.Deleted getParcel() {
    return status;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static TopicStatus.Deleted read(android.os.Parcel parcel, IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      return (TopicStatus.Deleted) identitySet.get(identity);
    }
    // Nothing but the key was written, so the instance is built without reading more from the
    // parcel and is registered at once.
    TopicStatus.Deleted status = new TopicStatus.Deleted();
    identitySet.put(identity, status);
    return status;
  }

  public static final Creator<TopicStatus$Deleted$$Parcelable> CREATOR = new Creator<TopicStatus$Deleted$$Parcelable>() {
    @Override
    public TopicStatus$Deleted$$Parcelable[] newArray(int size) {
      return new TopicStatus$Deleted$$Parcelable[size];
    }

    @Override
    public TopicStatus$Deleted$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TopicStatus$Deleted$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
