/*
 * Wraps a HopperRouter so it can travel through an Android Parcel, writing and reading its eight
 * Option fields in one fixed order through Option$$Parcelable. An IdentityCollection, shared by
 * every nested write or read of one parcel, maps each object to an integer key. This lets an
 * instance that was already seen be written as just its key and read back as the very same object.
 * CREATOR rebuilds a wrapper by calling read with a fresh collection, mirroring writeToParcel,
 * which calls write with a fresh collection.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HopperRouter$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.utils.HopperRouter> {

  private com.eldevan.mountainview.utils.HopperRouter router;

  public HopperRouter$$Parcelable(com.eldevan.mountainview.utils.HopperRouter router) {
    this.router = router;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per top-level write means shared-instance tracking spans only this
    // one parcel.
    write(router, parcel, flags, new IdentityCollection());
  }

  public static void write(final com.eldevan.mountainview.utils.HopperRouter router, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this router has not yet been written into this parcel; otherwise only
    // its existing key goes out, and read maps that key back to the object it already built.
    int identity = identityMap.getKey(router);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is written before the fields so that read sees it first and can register the new
      // object before reading what it contains.
      parcel.writeInt(identityMap.put(router));
      // The order here must match read exactly: filter, navigationTarget, origin, carrierCode,
      // itineraryId, destination, dates, id. Swapping two lines on either side would put values
      // into the wrong fields. The transient uri is not written.
      Option$$Parcelable.write(router.filter, parcel, flags, identityMap);
      Option$$Parcelable.write(router.navigationTarget, parcel, flags, identityMap);
      Option$$Parcelable.write(router.origin, parcel, flags, identityMap);
      Option$$Parcelable.write(router.carrierCode, parcel, flags, identityMap);
      Option$$Parcelable.write(router.itineraryId, parcel, flags, identityMap);
      Option$$Parcelable.write(router.destination, parcel, flags, identityMap);
      Option$$Parcelable.write(router.dates, parcel, flags, identityMap);
      Option$$Parcelable.write(router.id, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eldevan.mountainview.utils.HopperRouter getParcel() {
    return router;
  }

  public static final Parcelable.Creator<HopperRouter$$Parcelable> CREATOR = new Parcelable.Creator<HopperRouter$$Parcelable>() {
    @Override
    public HopperRouter$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh collection per top-level read, matching the fresh one used by writeToParcel.
      return new HopperRouter$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public HopperRouter$$Parcelable[] newArray(int size) {
      return new HopperRouter$$Parcelable[size];
    }
  };

  public static com.eldevan.mountainview.utils.HopperRouter read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an object whose building has started but not finished in this
      // same read, so there is no finished instance to return and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.utils.HopperRouter) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    // The no-argument constructor leaves uri at Uri.EMPTY, since uri is not in the parcel.
    com.eldevan.mountainview.utils.HopperRouter router = new com.eldevan.mountainview.utils.HopperRouter();
    identityMap.put(key, router);
    router.filter = Option$$Parcelable.read(parcel, identityMap);
    router.navigationTarget = Option$$Parcelable.read(parcel, identityMap);
    router.origin = Option$$Parcelable.read(parcel, identityMap);
    router.carrierCode = Option$$Parcelable.read(parcel, identityMap);
    router.itineraryId = Option$$Parcelable.read(parcel, identityMap);
    router.destination = Option$$Parcelable.read(parcel, identityMap);
    router.dates = Option$$Parcelable.read(parcel, identityMap);
    router.id = Option$$Parcelable.read(parcel, identityMap);
    identityMap.put(identity, router);
    return router;
  }

}
