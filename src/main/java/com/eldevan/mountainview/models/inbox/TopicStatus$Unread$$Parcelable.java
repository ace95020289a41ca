/*
 * Writes and reads a TopicStatus.Unread through a Parcel as a single int identity key. One
 * IdentityCollection is shared per pass, so repeated references to the same instance map back to
 * one object on read. Instances carry no other data, so write emits only the key, and read either
 * returns the instance already recorded for that key or creates a new one.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for Unread, which has no fields: only its identity key is written.
 */
public class TopicStatus$Unread$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<TopicStatus.Unread> {

  private TopicStatus.Unread status;

  public TopicStatus$Unread$$Parcelable(TopicStatus.Unread status) {
    this.status = status;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(status, parcel, flags, new IdentityCollection());
  }

  public static void write(TopicStatus.Unread status, android.os.Parcel parcel, int flags, IdentityCollection identitySet) {
    int identity = identitySet.getKey(status);
    // getKey returns -1 for an instance not yet seen in this pass; in that case put registers it,
    // and the new key is written instead.
    parcel.writeInt(identity != -1 ? identity : identitySet.put(status));
  }

  @Override
  public TopicStatus.Unread getParcel() {
    return status;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static TopicStatus.Unread read(android.os.Parcel parcel, IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      return (TopicStatus.Unread) identitySet.get(identity);
    }
    // No slot is reserved first, because nothing nested is read before the instance exists.
    TopicStatus.Unread status = new TopicStatus.Unread();
    identitySet.put(identity, status);
    return status;
  }

  public static final Creator<TopicStatus$Unread$$Parcelable> CREATOR = new Creator<TopicStatus$Unread$$Parcelable>() {
    @Override
    public TopicStatus$Unread$$Parcelable[] newArray(int size) {
      return new TopicStatus$Unread$$Parcelable[size];
    }

    @Override
    public TopicStatus$Unread$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TopicStatus$Unread$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
