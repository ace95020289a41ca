/*
 * Wraps a PurchaseResult.Success.PurchaseData for passing through an Android Parcel, with
 * Parceler's IdentityCollection tracking each instance. writeToParcel and the CREATOR each start a
 * fresh identity map and delegate to the static write and read. The fields move in a fixed order:
 * the itinerary as a Parcelable, then the sharing Option through its own wrapper. An instance
 * already written in the same pass is sent again only as its key and comes back as the same
 * object.
 */
package com.eldevan.mountainview.models.v2.booking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseResult$Success$PurchaseData$$Parcelable
    implements Parcelable, ParcelWrapper<PurchaseResult.Success.PurchaseData>
{

  private PurchaseResult.Success.PurchaseData purchaseData$$0;

  public static final Parcelable.Creator<PurchaseResult$Success$PurchaseData$$Parcelable> CREATOR = new Parcelable.Creator<PurchaseResult$Success$PurchaseData$$Parcelable>() {

    @Override
    public PurchaseResult$Success$PurchaseData$$Parcelable createFromParcel(Parcel parcel) {
      return new PurchaseResult$Success$PurchaseData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PurchaseResult$Success$PurchaseData$$Parcelable[] newArray(int size) {
      return new PurchaseResult$Success$PurchaseData$$Parcelable[size];
    }
  };

  public PurchaseResult$Success$PurchaseData$$Parcelable(PurchaseResult.Success.PurchaseData purchaseData$$2) {
    purchaseData$$0 = purchaseData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(purchaseData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PurchaseResult.Success.PurchaseData purchaseData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // -1 means this object has not been written in this pass. Any other value is a key the reader
    // already knows, so only that key is sent.
    int identity$$0 = identityMap$$0.getKey(purchaseData$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new key is written ahead of the fields so read can register the rebuilt object under
      // it.
      parcel$$1.writeInt(identityMap$$0.put(purchaseData$$1));
      parcel$$1.writeParcelable(purchaseData$$1.itinerary(), flags);
      // The sharing Option shares the identity map, so nested instances keep keys that are unique
      // within this pass.
      com.eldevan.mountainview.utils.Option$$Parcelable.write(purchaseData$$1.sharing(), parcel$$1, flags, identityMap$$0);
    }
  }

  @Override
  public PurchaseResult.Success.PurchaseData getParcel() {
    return purchaseData$$0;
  }

  public static PurchaseResult.Success.PurchaseData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is known but only reserved belongs to an object still being built higher up the
      // stack. No finished instance exists yet, so reading fails.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PurchaseResult.Success.PurchaseData) identityMap$$1.get(identity$$1);
    }
    // Reserving a key first marks this instance as in progress while its fields are read.
    int key$$0 = identityMap$$1.reserve();
    PurchaseResult.Success.PurchaseData purchaseData$$6 = PurchaseResult.Success.PurchaseData.create(parcel$$3.readParcelable(com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary.class.getClassLoader()), 
    	com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel$$3, identityMap$$1));
    // The finished object is stored under both the reserved key and the key read from the parcel,
    // so later references by either key return it.
    identityMap$$1.put(key$$0, purchaseData$$6);
    identityMap$$1.put(identity$$1, purchaseData$$6);
    return purchaseData$$6;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
