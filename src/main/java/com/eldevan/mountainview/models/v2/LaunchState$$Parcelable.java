/*
 * Carries a LaunchState through an Android Parcel with an IdentityCollection, so an instance that
 * appears twice is written once and read back as the same object. The boxed flag is encoded as a
 * presence marker followed, when present, by 1 or 0.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LaunchState$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.LaunchState> {

  private com.eldevan.mountainview.models.v2.LaunchState launchState;

  public static final Parcelable.Creator<LaunchState$$Parcelable> CREATOR = new Parcelable.Creator<LaunchState$$Parcelable>() {
    @Override
    public LaunchState$$Parcelable createFromParcel(Parcel parcel) {
      return new LaunchState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LaunchState$$Parcelable[] newArray(int size) {
      return new LaunchState$$Parcelable[size];
    }
  };

  public LaunchState$$Parcelable(com.eldevan.mountainview.models.v2.LaunchState launchState) {
    this.launchState = launchState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(launchState, parcel, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.LaunchState launchState, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(launchState);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(launchState));
      // The encoding is: null is the single int -1, true is 1 then 1, and false is 1 then 0. read
      // must consume the same number of ints.
      if (launchState.firstLaunch() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(launchState.firstLaunch() ? 1 : 0);
      }
    }
  }

  public static com.eldevan.mountainview.models.v2.LaunchState read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A repeated identity returns the cached instance. A reserved one means construction is still
    // running, which is treated as a loop and rejected.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.eldevan.mountainview.models.v2.LaunchState) identityCollection.get(identity);
    }
    int key = identityCollection.reserve();
    // The first readInt is the marker, and the conditional evaluates it before anything else. A
    // negative marker means no second int follows; otherwise the second readInt gives the flag, so
    // 1 then 0 reads back as false.
    com.eldevan.mountainview.models.v2.LaunchState launchState = LaunchState.create(parcel.readInt() < 0  ? null : parcel.readInt() == 1);
    identityCollection.put(key, launchState);
    identityCollection.put(identity, launchState);
    return launchState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eldevan.mountainview.models.v2.LaunchState getParcel() {
    return launchState;
  }
}
