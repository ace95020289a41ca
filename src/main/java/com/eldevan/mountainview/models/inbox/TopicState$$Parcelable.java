/*
 * Wraps a TopicState so it can pass through an Android Parcel, handing the body of each instance
 * to TopicState.Converter. Both directions go through an IdentityCollection. The first time an
 * instance is seen, its new key is written and then its converted content. Any later sighting
 * writes only the key, so a repeated reference is read back as the same object. writeToParcel and
 * CREATOR each start a fresh collection, so this sharing only spans one top-level write or read.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class TopicState$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.inbox.TopicState> {

  private com.eldevan.mountainview.models.inbox.TopicState topicState;

  public TopicState$$Parcelable(com.eldevan.mountainview.models.inbox.TopicState state) {
    topicState = state;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(topicState, parcel, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.inbox.TopicState topicState,
      android.os.Parcel parcel, int flags, IdentityCollection identitySet) {
    // getKey returns -1 when this instance has not yet been written in the current pass.
    int identity = identitySet.getKey(topicState);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The instance is registered before its content is converted, so the key lands in the parcel
      // ahead of the body, which is the order read() expects.
      parcel.writeInt(identitySet.put(topicState));
      new TopicState.Converter().toParcel(topicState, parcel);
    }
  }

  @Override
  public com.eldevan.mountainview.models.inbox.TopicState getParcel() {
    return topicState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.inbox.TopicState read(android.os.Parcel parcel,
      IdentityCollection identitySet) {
    int identity = parcel.readInt();
    // A known key means this object was already rebuilt earlier in the same read. A key that is
    // still only reserved belongs to an object under construction, so reaching it means a
    // reference loop.
    if (identitySet.containsKey(identity)) {
      if (identitySet.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.inbox.TopicState) identitySet.get(identity);
    } else {
      TopicState topicState;
      // No key is reserved before converting. The parcel's key is recorded only after the
      // converter returns.
      topicState = new TopicState.Converter().fromParcel(parcel);
      identitySet.put(identity, topicState);
      return topicState;
    }
  }

  public static final Creator<TopicState$$Parcelable> CREATOR = new Creator<TopicState$$Parcelable>() {
    @Override
    public TopicState$$Parcelable[] newArray(int size) {
      return new TopicState$$Parcelable[size];
    }

    @Override
    public TopicState$$Parcelable createFromParcel(android.os.Parcel parcel) {
      // Each top-level unparcel gets its own identity collection, so keys never carry over between
      // parcels.
      return new TopicState$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
