/*
 * Carries an AppStateResponse through an Android Parcel using the same identity scheme as the
 * other wrappers. AppStateResponse has no fields, so only an identity number is written. Reading
 * creates a fresh empty instance, or returns the one already read when the identity repeats within
 * the same IdentityCollection.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppStateResponse$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.AppStateResponse> {

  private com.eldevan.mountainview.models.v2.AppStateResponse appStateResponse;

  public static final Parcelable.Creator<AppStateResponse$$Parcelable> CREATOR = new Parcelable.Creator<AppStateResponse$$Parcelable>() {
    @Override
    public AppStateResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new AppStateResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AppStateResponse$$Parcelable[] newArray(int size) {
      return new AppStateResponse$$Parcelable[size];
    }
  };

  public AppStateResponse$$Parcelable(com.eldevan.mountainview.models.v2.AppStateResponse appStateResponse) {
    this.appStateResponse = appStateResponse;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(appStateResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.AppStateResponse appStateResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int identity = identityCollection.getKey(appStateResponse);
    // An object already in the collection is written as its existing identity. Otherwise put
    // registers it and returns a new identity, which is all that gets written because there are no
    // fields.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(appStateResponse));
    }
  }

  public static com.eldevan.mountainview.models.v2.AppStateResponse read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A repeated identity returns the same instance, keeping shared references shared. A reserved
    // but unfilled identity signals a loop and throws.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (com.eldevan.mountainview.models.v2.AppStateResponse) identityCollection.get(identity);
    }
    // Reserving first and storing under both keys afterwards follows the same steps as the
    // wrappers with fields, even though construction here reads nothing more from the parcel.
    int key = identityCollection.reserve();
    com.eldevan.mountainview.models.v2.AppStateResponse appStateResponse = new com.eldevan.mountainview.models.v2.AppStateResponse();
    identityCollection.put(key, appStateResponse);
    identityCollection.put(identity, appStateResponse);
    return appStateResponse;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eldevan.mountainview.models.v2.AppStateResponse getParcel() {
    return appStateResponse;
  }
}
