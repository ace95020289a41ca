/*
 * Carries a TopicState.Tip through an Android Parcel as three components in a fixed order: funnel,
 * tracking properties, attribution properties. Each component goes through its own wrapper, and
 * all of them share one IdentityCollection with the caller, so repeated references are written
 * only once as a key. read() consumes the same order and rebuilds through Tip.create. This is the
 * AlertTopicState layout without the alert state, and the two layouts are not interchangeable.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import com.eldevan.mountainview.models.routereport.Funnel$InboxFunnel$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class TopicState$Tip$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.inbox.TopicState.Tip> {

  private com.eldevan.mountainview.models.inbox.TopicState.Tip tip;

  public TopicState$Tip$$Parcelable(com.eldevan.mountainview.models.inbox.TopicState.Tip state) {
    tip = state;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(tip, parcel, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.inbox.TopicState.Tip tip, android.os.Parcel parcel,
      int flags, IdentityCollection identitySet) {
    // -1 means this Tip is new to this pass and its fields must follow.
    int identity = identitySet.getKey(tip);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key precedes the fields, matching the readInt at the top of read().
      parcel.writeInt(identitySet.put(tip));
      Funnel$InboxFunnel$$Parcelable.write(tip.funnel(), parcel, flags, identitySet);
      // Tracking is written before attribution; create receives the Options in that same order, so
      // swapping either side would exchange the two property sets.
      Option$$Parcelable.write(tip.trackingProperties(), parcel, flags, identitySet);
      Option$$Parcelable.write(tip.attributionProperties(), parcel, flags, identitySet);
    }
  }

  @Override
  public com.eldevan.mountainview.models.inbox.TopicState.Tip getParcel() {
    return tip;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.inbox.TopicState.Tip read(android.os.Parcel parcel,
      IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      // A reserved key means a component points back at a Tip still under construction.
      if (identitySet.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.inbox.TopicState.Tip) identitySet.get(identity);
    } else {
      // The slot is reserved before the component reads, so a loop is detected rather than
      // resolving to a missing object.
      int reserved = identitySet.reserve();
      TopicState.Tip tip;
      // Arguments are evaluated left to right, so the parcel is consumed in write order.
      tip = TopicState.Tip.create(Funnel$InboxFunnel$$Parcelable.read(parcel, identitySet), Option$$Parcelable.read(parcel, identitySet), Option$$Parcelable.read(parcel, identitySet));
      // Both keys map to the finished Tip, so any later reference resolves to this same object.
      identitySet.put(reserved, tip);
      identitySet.put(identity, tip);
      return tip;
    }
  }

  public static final Creator<TopicState$Tip$$Parcelable> CREATOR = new Creator<TopicState$Tip$$Parcelable>() {
    @Override
    public TopicState$Tip$$Parcelable[] newArray(int size) {
      return new TopicState$Tip$$Parcelable[size];
    }

    @Override
    public TopicState$Tip$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TopicState$Tip$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
