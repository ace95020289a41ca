/*
 * Parcels a ProtectionOffers, which is a list of offers, by writing its key, then a count, then
 * each offer through ProtectionOffer$$Parcelable. One IdentityCollection is passed through offers,
 * benefits and pricing, so an object repeated anywhere in the list is written in full once and
 * referenced by key afterward. read reverses the sequence and hands the rebuilt list to
 * ProtectionOffers.create.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProtectionOffers$$Parcelable
    implements Parcelable, ParcelWrapper<ProtectionOffers>
{

  private ProtectionOffers offers;

  public static final Parcelable.Creator<ProtectionOffers$$Parcelable> CREATOR = new Parcelable.Creator<ProtectionOffers$$Parcelable>() {
    public ProtectionOffers$$Parcelable createFromParcel(Parcel parcel) {
      // Android unparcels through CREATOR; each call starts a fresh IdentityCollection, so
      // back-reference keys never cross between parcels.
      return new ProtectionOffers$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ProtectionOffers$$Parcelable[] newArray(int size) {
      return new ProtectionOffers$$Parcelable[size];
    }
  };

  public ProtectionOffers$$Parcelable(ProtectionOffers offers$$2) {
    offers = offers$$2;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(offers, parcel, flags, new IdentityCollection());
  }

  public static void write(ProtectionOffers offers$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(offers$$2);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.put(offers$$2));
      // A null list is written as count -1 and read back as null; 0 means an empty list.
      if (offers$$2.offers() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(offers$$2.offers().size());
        for (ProtectionOffer protectionOffer : offers$$2.offers()) {
          ProtectionOffer$$Parcelable.write(protectionOffer, parcel, flags, identityCollection);

        }
      }

    }
  }

  public ProtectionOffers getParcel() {
    return offers;
  }

  public int describeContents() {
    return 0;
  }

  public static ProtectionOffers read(Parcel parcel, IdentityCollection identityCollection) {
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      if (identityCollection.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProtectionOffers) identityCollection.get(key);
    } else {
      // Reserve a slot so that instance loops are detected while this object is built
      int offersId = identityCollection.reserve();
      ArrayList<ProtectionOffer> arrayList;
      int length = parcel.readInt();
      // Any negative count restores null, not only -1.
      if (length < 0) {
        arrayList = null;
      } else {
        // Offers are read in order and each read consumes exactly the records write emitted, so
        // the list keeps its original order; for example, count 3 reads three offer records.
        arrayList = new ArrayList<ProtectionOffer>(length);
        for (int i = 0; i < length; i++) {
          ProtectionOffer protectionOffer = ProtectionOffer$$Parcelable.read(parcel, identityCollection);
          arrayList.add(protectionOffer);
        }
      }

      ProtectionOffers offers$$2 = ProtectionOffers.create(arrayList);
      identityCollection.put(offersId, offers$$2);
      identityCollection.put(key, offers$$2);
      return offers$$2;
    }
  }

}
