/*
 * Writes an InboxResponse into an Android Parcel and rebuilds it. It hands the inbox part and then
 * the data part to their own wrapper classes, always in that order. One IdentityCollection is
 * passed down through every nested write or read, so an instance met twice in the same parcel is
 * stored once and read back as the same object. The wrapper instance only holds the value for the
 * Parcelable contract, and CREATOR is the entry point for reading.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxResponse$$Parcelable
    implements Parcelable, ParcelWrapper<InboxResponse> {

  private InboxResponse inboxResponse;

  public InboxResponse$$Parcelable(InboxResponse inboxResponse) {
    this.inboxResponse = inboxResponse;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh collection for each top-level write means repeats are only detected within this one
    // parcel.
    write(inboxResponse, parcel, flags, new IdentityCollection());
  }

  public static void write(InboxResponse inboxResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(inboxResponse);
    if (key != -1) {
      // already written: only its key is stored
      parcel.writeInt(key);
    } else {
      // The new key goes first so that read can tell a new object from a back-reference.
      parcel.writeInt(identityMap.put(inboxResponse));
      InboxResponse$Response$$Parcelable.write(inboxResponse.inbox(), parcel, flags, identityMap);
      InboxResponse$Data$$Parcelable.write(inboxResponse.data(), parcel, flags, identityMap);
    }
  }

  public static InboxResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InboxResponse) identityMap.get(identity);
    }
    // The reserved slot marks this object as still being built, so a nested read that points back
    // to it hits the reserved check above and throws.
    int reservation = identityMap.reserve();
    InboxResponse inboxResponse = InboxResponse.create(InboxResponse$Response$$Parcelable.read(parcel, identityMap),
        InboxResponse$Data$$Parcelable.read(parcel, identityMap));
    identityMap.put(reservation, inboxResponse);
    identityMap.put(identity, inboxResponse);
    return inboxResponse;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InboxResponse getParcel() {
    return inboxResponse;
  }

  public static final Creator<InboxResponse$$Parcelable> CREATOR = new Creator<InboxResponse$$Parcelable>() {
    @Override
    public InboxResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new InboxResponse$$Parcelable(InboxResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public InboxResponse$$Parcelable[] newArray(int size) {
      return new InboxResponse$$Parcelable[size];
    }
  };
}
