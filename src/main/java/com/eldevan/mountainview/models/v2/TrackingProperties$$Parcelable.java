/*
 * Packs a TrackingProperties into an Android Parcel and rebuilds it through Parceler's
 * IdentityCollection. write and read must stay in step: each handles one int key first, and the
 * wrapped JSON object follows only the first time an instance is seen, so a repeat becomes a bare
 * key that reads back as the same object.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackingProperties$$Parcelable
    implements Parcelable, ParcelWrapper<TrackingProperties> {

  /**
   * The instance given to the constructor or rebuilt by CREATOR; getParcel returns it.
   */
  private TrackingProperties trackingProperties$$0;

  public TrackingProperties$$Parcelable(TrackingProperties trackingProperties$$0) {
    this.trackingProperties$$0 = trackingProperties$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(trackingProperties$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(TrackingProperties trackingProperties, Parcel parcel, int i,
      IdentityCollection identityCollection) {
    // getKey answers -1 for an instance not yet written with this collection.
    int key = identityCollection.getKey(trackingProperties);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      // The new key goes out before the JSON payload, because read takes the key first.
      parcel.writeInt(identityCollection.put(trackingProperties));
      JsonObject$$Parcelable.write(trackingProperties.trackingProperties, parcel, i, identityCollection);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TrackingProperties getParcel() {
    return trackingProperties$$0;
  }

  public static final Parcelable.Creator<TrackingProperties$$Parcelable> CREATOR = new Parcelable.Creator<TrackingProperties$$Parcelable>() {
    @Override
    public TrackingProperties$$Parcelable createFromParcel(Parcel parcel) {
      return new TrackingProperties$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TrackingProperties$$Parcelable[] newArray(int size) {
      return new TrackingProperties$$Parcelable[size];
    }
  };

  public static TrackingProperties read(Parcel parcel, IdentityCollection identityCollection) {
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      // A reserved key marks an instance still under construction: create runs only after its JSON
      // is read, so meeting that key again means a cycle that cannot be resolved.
      if (identityCollection.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (TrackingProperties) identityCollection.get(key);
    } else {
      int id = identityCollection.reserve();
      TrackingProperties trackingProperties;
      trackingProperties = TrackingProperties.create(JsonObject$$Parcelable.read(parcel, identityCollection));
      // Stored under both the reserved id and the parcel's key, so later references by either one
      // resolve to this instance.
      identityCollection.put(id, trackingProperties);
      identityCollection.put(key, trackingProperties);
      return trackingProperties;
    }
  }
}
