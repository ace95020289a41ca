/*
 * Wraps an AppStateRequest so it can travel in an Android Parcel, writing and reading it with an
 * IdentityCollection that tracks the objects already seen in one pass. write and read must handle
 * the fields in the same order: time zone, locale, push settings, then launch state. Each nested
 * value goes through its own wrapper's static method with the shared collection.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppStateRequest$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.AppStateRequest> {

  private com.eldevan.mountainview.models.v2.AppStateRequest appStateRequest;

  public static final Parcelable.Creator<AppStateRequest$$Parcelable> CREATOR = new Parcelable.Creator<AppStateRequest$$Parcelable>() {
    @Override
    public AppStateRequest$$Parcelable createFromParcel(Parcel parcel) {
      return new AppStateRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AppStateRequest$$Parcelable[] newArray(int size) {
      return new AppStateRequest$$Parcelable[size];
    }
  };

  public AppStateRequest$$Parcelable(com.eldevan.mountainview.models.v2.AppStateRequest appStateRequest) {
    this.appStateRequest = appStateRequest;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(appStateRequest, parcel, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.AppStateRequest appStateRequest, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // getKey gives -1 for an object not yet written. A known object is written as just its
    // identity number, so a shared instance is stored once and later occurrences refer back to it.
    int identity = identityCollection.getKey(appStateRequest);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new identity goes out before the fields so the reader can register the object under
      // the same number.
      parcel.writeInt(identityCollection.put(appStateRequest));
      org.joda.time.DateTimeZone$$Parcelable.write(appStateRequest.timeZone(), parcel, flags, identityCollection);
      parcel.writeString(appStateRequest.locale());
      com.eldevan.mountainview.utils.Option$$Parcelable.write(appStateRequest.pushSettings(), parcel, flags, identityCollection);
      com.eldevan.mountainview.models.v2.LaunchState$$Parcelable.write(appStateRequest.launchState(), parcel, flags, identityCollection);
    }
  }

  public static com.eldevan.mountainview.models.v2.AppStateRequest read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A known identity returns the instance already built. If that identity is only reserved, the
    // object is still being built further up the call chain; that is a reference loop that cannot
    // be resolved, so it throws.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.eldevan.mountainview.models.v2.AppStateRequest) identityCollection.get(identity);
    }
    // The reserved key marks construction as in progress while the nested reads run. Once create
    // returns, the object is stored under both the reserved key and the identity read from the
    // parcel.
    int key = identityCollection.reserve();
    com.eldevan.mountainview.models.v2.AppStateRequest appStateRequest = AppStateRequest.create(org.joda.time.DateTimeZone$$Parcelable.read(parcel, identityCollection), parcel.readString(), com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel, identityCollection), com.eldevan.mountainview.models.v2.LaunchState$$Parcelable.read(parcel, identityCollection));
    identityCollection.put(key, appStateRequest);
    identityCollection.put(identity, appStateRequest);
    return appStateRequest;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eldevan.mountainview.models.v2.AppStateRequest getParcel() {
    return appStateRequest;
  }
}
