/*
 * Wraps a PriceQuoteResult.Success.PriceQuoteData so it can travel in an Android Parcel, with
 * Parceler's IdentityCollection tracking each instance. The CREATOR and writeToParcel each start a
 * fresh identity map and hand off to the static read and write. Those two must agree on field
 * order: itinerary, paymentKinds, the shouldDisplayPq flag as an int, then the ancillary Option.
 * Through the map, an instance already written in the same pass is sent again only as its key, and
 * read turns that key back into the same object.
 */
package com.eldevan.mountainview.models.v2.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriceQuoteResult$Success$PriceQuoteData$$Parcelable
    implements Parcelable, ParcelWrapper<PriceQuoteResult.Success.PriceQuoteData>
{

  private PriceQuoteResult.Success.PriceQuoteData priceQuoteData$$0;

  public static final Parcelable.Creator<PriceQuoteResult$Success$PriceQuoteData$$Parcelable> CREATOR = new Parcelable.Creator<PriceQuoteResult$Success$PriceQuoteData$$Parcelable>() {

    @Override
    public PriceQuoteResult$Success$PriceQuoteData$$Parcelable createFromParcel(Parcel parcel) {
      return new PriceQuoteResult$Success$PriceQuoteData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PriceQuoteResult$Success$PriceQuoteData$$Parcelable[] newArray(int size) {
      return new PriceQuoteResult$Success$PriceQuoteData$$Parcelable[size];
    }
  };

  public PriceQuoteResult$Success$PriceQuoteData$$Parcelable(PriceQuoteResult.Success.PriceQuoteData priceQuoteData$$2) {
    priceQuoteData$$0 = priceQuoteData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(priceQuoteData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PriceQuoteResult.Success.PriceQuoteData priceQuoteData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 when this object has not been written yet in this pass. Otherwise only its
    // key goes out, and read returns the instance it already built.
    int identity$$0 = identityMap$$0.getKey(priceQuoteData$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns a fresh key, which is written ahead of the fields so read can register the
      // rebuilt object under it.
      parcel$$1.writeInt(identityMap$$0.put(priceQuoteData$$1));
      parcel$$1.writeParcelable(priceQuoteData$$1.itinerary(), flags);
      parcel$$1.writeParcelable(priceQuoteData$$1.paymentKinds(), flags);
      // The flag is stored as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(priceQuoteData$$1.shouldDisplayPq() ? 1 : 0);
      // The Option is written by its own wrapper using the same identity map, so keys stay unique
      // across nested values.
      com.eldevan.mountainview.utils.Option$$Parcelable.write(priceQuoteData$$1.ancillary(), parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public PriceQuoteResult.Success.PriceQuoteData getParcel() {
    return priceQuoteData$$0;
  }

  public static PriceQuoteResult.Success.PriceQuoteData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A known key that is still only reserved means this object is still being rebuilt further
      // up the call stack. There is no finished instance to return, so reading stops with an
      // exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PriceQuoteResult.Success.PriceQuoteData) identityMap$$1.get(identity$$1);
    }
    // Reserving a key before the fields are read marks this instance as in progress, which is the
    // state the isReserved check detects.
    int key$$0 = identityMap$$1.reserve();
    PriceQuoteResult.Success.PriceQuoteData priceQuoteData$$6 = PriceQuoteResult.Success.PriceQuoteData.create(parcel$$3.readParcelable(com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary.class.getClassLoader()), 
    	parcel$$3.readParcelable(com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKinds.class.getClassLoader()), 
    	parcel$$3.readInt() == 1, 
    	com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel$$3, identityMap$$1));
    // Both the reserved key and the key read from the parcel now point to the finished object, so
    // a later reference under either key resolves to it.
    identityMap$$1.put(key$$0, priceQuoteData$$6);
    identityMap$$1.put(identity$$1, priceQuoteData$$6);
    return priceQuoteData$$6;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
