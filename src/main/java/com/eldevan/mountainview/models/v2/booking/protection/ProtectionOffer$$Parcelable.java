/*
 * Writes a ProtectionOffer into a Parcel and reads it back. Benefits, pricing and optional user
 * pricing are delegated to their own wrappers, and the same IdentityCollection is passed down so
 * shared instances anywhere in the tree are written once. A new offer's record is its key, id,
 * benefit count (or -1) with each benefit record, extraDetailText, finePrintUrl, the pricing
 * record, then the userPricing record. read walks that sequence in the same order and only then
 * calls ProtectionOffer.create, so a field added to write must be added at the same position in
 * read.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProtectionOffer$$Parcelable
    implements Parcelable, ParcelWrapper<ProtectionOffer>
{

  private ProtectionOffer offer;

  public static final Parcelable.Creator<ProtectionOffer$$Parcelable> CREATOR = new Parcelable.Creator<ProtectionOffer$$Parcelable>() {
    public ProtectionOffer$$Parcelable createFromParcel(Parcel parcel) {
      return new ProtectionOffer$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ProtectionOffer$$Parcelable[] newArray(int size) {
      return new ProtectionOffer$$Parcelable[size];
    }
  };

  public ProtectionOffer$$Parcelable(ProtectionOffer offer$$2) {
    offer = offer$$2;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(offer, parcel, flags, new IdentityCollection());
  }

  public static void write(ProtectionOffer offer$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
    int key = identityCollection.getKey(offer$$2);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityCollection.put(offer$$2));
      parcel.writeString(offer$$2.id());
      // -1 marks a null list so that read restores null rather than an empty list; an empty list
      // writes 0 and no records.
      if (offer$$2.benefits() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(offer$$2.benefits().size());
        // Example: two benefits write 2, then two benefit records, each either a new key plus text
        // or just a back-reference key.
        for (ProtectionBenefit protectionBenefit : offer$$2.benefits()) {
          ProtectionBenefit$$Parcelable.write(protectionBenefit, parcel, flags, identityCollection);

        }
      }

      parcel.writeString(offer$$2.extraDetailText());
      parcel.writeString(offer$$2.finePrintUrl());
      ProtectionPricing$$Parcelable.write(offer$$2.pricing(), parcel, flags, identityCollection);
      Option$$Parcelable.write(offer$$2.userPricing(), parcel, flags, identityCollection);
    }
  }

  public ProtectionOffer getParcel() {
    return offer;
  }

  public int describeContents() {
    return 0;
  }

  public static ProtectionOffer read(Parcel parcel, IdentityCollection identityCollection) {
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
      if (identityCollection.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProtectionOffer) identityCollection.get(key);
    } else {
      // Reserve a slot so that instance loops are detected while this object is built
      int offerId = identityCollection.reserve();
      String string = parcel.readString();
      ArrayList<ProtectionBenefit> arrayList;
      int length = parcel.readInt();
      if (length < 0) {
        arrayList = null;
      } else {
        arrayList = new ArrayList<ProtectionBenefit>(length);
        for (int i = 0; i < length; i++) {
          ProtectionBenefit protectionBenefit = ProtectionBenefit$$Parcelable.read(parcel, identityCollection);
          arrayList.add(protectionBenefit);
        }
      }

      // Java evaluates these arguments left to right, so the two readString calls yield
      // extraDetailText then finePrintUrl, followed by the pricing and user pricing records,
      // matching write.
      ProtectionOffer offer$$2 = ProtectionOffer.create(string, arrayList, parcel.readString(), parcel.readString(), ProtectionPricing$$Parcelable.read(parcel, identityCollection), Option$$Parcelable.read(parcel, identityCollection));
      // Both the reserved slot and the key read from the parcel map to the finished offer, so
      // later back-references by that key resolve to this same instance.
      identityCollection.put(offerId, offer$$2);
      identityCollection.put(key, offer$$2);
      return offer$$2;
    }
  }

}
