/*
 * Carries a TopicState.AlertTopicState through an Android Parcel by writing its four components in
 * a fixed order: funnel, tracking properties, attribution properties, alert state. Each component
 * goes through its own wrapper's static write, and all of them share one IdentityCollection, so an
 * object referenced twice in the graph is written once. read() follows the same order and rebuilds
 * the instance through AlertTopicState.create. The parcel holds no field names, so the write and
 * read orders must stay identical, or one component's data would be fed to another's reader.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcelable;

import com.eldevan.mountainview.models.routereport.Funnel$InboxFunnel$$Parcelable;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class TopicState$AlertTopicState$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.inbox.TopicState.AlertTopicState> {

  private com.eldevan.mountainview.models.inbox.TopicState.AlertTopicState alertTopicState;

  public TopicState$AlertTopicState$$Parcelable(com.eldevan.mountainview.models.inbox.TopicState.AlertTopicState state) {
    alertTopicState = state;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(alertTopicState, parcel, flags, new IdentityCollection());
  }

  public static void write(
      com.eldevan.mountainview.models.inbox.TopicState.AlertTopicState alertTopicState,
      android.os.Parcel parcel, int flags, IdentityCollection identitySet) {
    // -1 means this instance has not been written yet in this pass.
    int identity = identitySet.getKey(alertTopicState);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes first, then the components, matching the single readInt at the start of
      // read().
      parcel.writeInt(identitySet.put(alertTopicState));
      Funnel$InboxFunnel$$Parcelable.write(alertTopicState.funnel(), parcel, flags, identitySet);
      // The first of the two Option writes is tracking and the second is attribution; read()
      // passes the first Option it reads as trackingProperties, so these two lines must not be
      // swapped.
      Option$$Parcelable.write(alertTopicState.trackingProperties(), parcel, flags, identitySet);
      Option$$Parcelable.write(alertTopicState.attributionProperties(), parcel, flags, identitySet);
      AlertState$$Parcelable.write(alertTopicState.alertState(), parcel, flags, identitySet);
    }
  }

  @Override
  public com.eldevan.mountainview.models.inbox.TopicState.AlertTopicState getParcel() {
    return alertTopicState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.eldevan.mountainview.models.inbox.TopicState.AlertTopicState read(android.os.Parcel parcel,
      IdentityCollection identitySet) {
    int identity = parcel.readInt();
    if (identitySet.containsKey(identity)) {
      // Hitting a reserved key means a component refers back to an AlertTopicState that is still
      // being built, which cannot be returned.
      if (identitySet.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.inbox.TopicState.AlertTopicState) identitySet.get(identity);
    } else {
      // A slot is reserved before the components are read, so a back-reference to this object
      // during those reads trips the reserved check instead of returning nothing.
      int reserved = identitySet.reserve();
      TopicState.AlertTopicState alertTopicState;
      // Java evaluates arguments left to right, so the four reads consume the parcel in the same
      // order write() produced them.
      alertTopicState = TopicState.AlertTopicState.create(Funnel$InboxFunnel$$Parcelable.read(parcel, identitySet), Option$$Parcelable.read(parcel, identitySet), Option$$Parcelable.read(parcel, identitySet), AlertState$$Parcelable.read(parcel, identitySet));
      // The reserved slot and the parcel's own key both end up mapped to the finished object, so
      // later references to either key return it.
      identitySet.put(reserved, alertTopicState);
      identitySet.put(identity, alertTopicState);
      return alertTopicState;
    }
  }

  public static final Creator<TopicState$AlertTopicState$$Parcelable> CREATOR = new Creator<TopicState$AlertTopicState$$Parcelable>() {
    @Override
    public TopicState$AlertTopicState$$Parcelable[] newArray(int size) {
      return new TopicState$AlertTopicState$$Parcelable[size];
    }

    @Override
    public TopicState$AlertTopicState$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TopicState$AlertTopicState$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };
}
