/*
 * Flattens a ProtectionBenefit into an Android Parcel and rebuilds it, acting as its Parceler
 * ParcelWrapper. The static write and read methods take an IdentityCollection from the caller,
 * such as ProtectionOffer$$Parcelable. Because that collection is shared, a benefit reached twice
 * in one parcel is written in full once, and later appearances carry only its integer key. A full
 * record is the key followed by the fullText string. read must consume the fields in the same
 * order that write produced them.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProtectionBenefit$$Parcelable
    implements Parcelable, ParcelWrapper<ProtectionBenefit>
{

  private ProtectionBenefit benefit;

  public static final Parcelable.Creator<ProtectionBenefit$$Parcelable> CREATOR = new Parcelable.Creator<ProtectionBenefit$$Parcelable>() {
    public ProtectionBenefit$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts a fresh IdentityCollection, so keys only have meaning
      // within one parcel.
      return new ProtectionBenefit$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ProtectionBenefit$$Parcelable[] newArray(int size) {
      return new ProtectionBenefit$$Parcelable[size];
    }
  };

  public ProtectionBenefit$$Parcelable(ProtectionBenefit benefit$$2) {
    benefit = benefit$$2;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(benefit, parcel, flags, new IdentityCollection());
  }

  public static void write(ProtectionBenefit benefit$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A key of -1 means this instance has not been written yet in this parcel; any other key is
    // written alone as a back-reference.
    int key = identityCollection.getKey(benefit$$2);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.put(benefit$$2));
      parcel.writeString(benefit$$2.fullText());
    }
  }

  public ProtectionBenefit getParcel() {
    return benefit;
  }

  public int describeContents() {
    return 0;
  }

  public static ProtectionBenefit read(Parcel parcel, IdentityCollection identityCollection) {
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      if (identityCollection.isReserved(key)) {
        // A reserved key means the record points at an object that is still being built, which
        // factory-built values cannot resolve.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProtectionBenefit) identityCollection.get(key);
    } else {
      // Reserve a slot so that instance loops are detected while this object is built
      int benefitId = identityCollection.reserve();
      ProtectionBenefit benefit$$2 = ProtectionBenefit.create(parcel.readString());
      identityCollection.put(benefitId, benefit$$2);
      identityCollection.put(key, benefit$$2);
      return benefit$$2;
    }
  }

}
