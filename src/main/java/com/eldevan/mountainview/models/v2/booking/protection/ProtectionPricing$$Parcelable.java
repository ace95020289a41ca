/*
 * Parcels a ProtectionPricing, which holds currency and per-traveler price strings. It can be used
 * on its own through CREATOR, or nested from ProtectionOffer$$Parcelable, which calls the static
 * write and read with its own IdentityCollection. A new instance's record is its key, currency,
 * then perTraveler. A repeated instance writes only its earlier key.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProtectionPricing$$Parcelable
    implements Parcelable, ParcelWrapper<ProtectionPricing>
{

  private ProtectionPricing pricing;

  public static final Parcelable.Creator<ProtectionPricing$$Parcelable> CREATOR = new Parcelable.Creator<ProtectionPricing$$Parcelable>() {
    public ProtectionPricing$$Parcelable createFromParcel(Parcel parcel) {
      return new ProtectionPricing$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ProtectionPricing$$Parcelable[] newArray(int size) {
      return new ProtectionPricing$$Parcelable[size];
    }
  };

  public ProtectionPricing$$Parcelable(ProtectionPricing pricing$$2) {
    pricing = pricing$$2;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(pricing, parcel, flags, new IdentityCollection());
  }

  public static void write(ProtectionPricing pricing$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(pricing$$2);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      // put assigns the next key to this instance, and that key leads the record so read can
      // register the rebuilt object under it.
      parcel.writeInt(identityCollection.put(pricing$$2));
      parcel.writeString(pricing$$2.currency());
      parcel.writeString(pricing$$2.perTraveler());
    }
  }

  public ProtectionPricing getParcel() {
    return pricing;
  }

  public int describeContents() {
    return 0;
  }

  public static ProtectionPricing read(Parcel parcel, IdentityCollection identityCollection) {
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      if (identityCollection.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProtectionPricing) identityCollection.get(key);
    } else {
      // Reserve a slot so that instance loops are detected while this object is built
      int pricingId = identityCollection.reserve();
      // Argument order matters: the first readString is currency and the second is perTraveler,
      // since Java evaluates arguments left to right.
      ProtectionPricing pricing$$2 = ProtectionPricing.create(parcel.readString(), parcel.readString());
      identityCollection.put(pricingId, pricing$$2);
      identityCollection.put(key, pricing$$2);
      return pricing$$2;
    }
  }

}
