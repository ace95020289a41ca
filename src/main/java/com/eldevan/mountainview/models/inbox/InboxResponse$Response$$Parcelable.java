/*
 * Writes InboxResponse.Response to a Parcel and reads it back. After the identity key come the
 * success state, through InboxState's wrapper, and then the failure Option, through Option's
 * wrapper. The shared IdentityCollection lets any object already written in this parcel be stored
 * as its key, and read returns the earlier instance for such keys. Read must take the two parts in
 * the same order, since they go straight to Response.create as its two arguments.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxResponse$Response$$Parcelable
    implements Parcelable, ParcelWrapper<InboxResponse.Response> {

  private InboxResponse.Response response;

  public InboxResponse$Response$$Parcelable(InboxResponse.Response response) {
    this.response = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(response, parcel, flags, new IdentityCollection());
  }

  public static void write(InboxResponse.Response response, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(response);
    if (key != -1) {
      // already written: only its key is stored
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(response));
      // Success is written before failure; swapping these here without swapping them in read would
      // feed the bytes to the wrong reader.
      InboxState$$Parcelable.write(response.success(), parcel, flags, identityMap);
      Option$$Parcelable.write(response.failure(), parcel, flags, identityMap);
    }
  }

  public static InboxResponse.Response read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is only reserved belongs to an object still being built further up the call
      // chain. That object cannot exist yet, because create needs all its parts first.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InboxResponse.Response) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    InboxResponse.Response response = InboxResponse.Response.create(InboxState$$Parcelable.read(parcel, identityMap),
        Option$$Parcelable.read(parcel, identityMap));
    identityMap.put(reservation, response);
    identityMap.put(identity, response);
    return response;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InboxResponse.Response getParcel() {
    return response;
  }

  public static final Creator<InboxResponse$Response$$Parcelable> CREATOR = new Creator<InboxResponse$Response$$Parcelable>() {
    @Override
    public InboxResponse$Response$$Parcelable createFromParcel(Parcel parcel) {
      return new InboxResponse$Response$$Parcelable(InboxResponse$Response$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public InboxResponse$Response$$Parcelable[] newArray(int size) {
      return new InboxResponse$Response$$Parcelable[size];
    }
  };
}
