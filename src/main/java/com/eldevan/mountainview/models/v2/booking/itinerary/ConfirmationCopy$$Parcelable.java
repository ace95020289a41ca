/*
 * Carries a ConfirmationCopy through an Android Parcel by writing an identity key followed by its
 * nine strings, and rebuilds it through ConfirmationCopy.create on read. The IdentityCollection
 * passed through write and read keys each instance. A copy seen again in the same parcel is
 * written as its key alone and read back as the same object.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfirmationCopy$$Parcelable implements Parcelable, ParcelWrapper<ConfirmationCopy>
{
  private ConfirmationCopy confirmationCopy;
  public static final Parcelable.Creator<ConfirmationCopy$$Parcelable> CREATOR = new Parcelable.Creator<ConfirmationCopy$$Parcelable>()
  {
    @Override
    public ConfirmationCopy$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level unparcel starts a fresh identity map, so keys from one parcel never resolve
      // against another.
      return new ConfirmationCopy$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public ConfirmationCopy$$Parcelable[] newArray(int size)
    {
      return new ConfirmationCopy$$Parcelable[size];
    }
  };
  public ConfirmationCopy$$Parcelable(ConfirmationCopy confirmationCopy)
  {
    this.confirmationCopy = confirmationCopy;
  }
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(confirmationCopy, parcel, flags, new IdentityCollection());
  }
  public static void write(ConfirmationCopy confirmationCopy, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 means this instance is not yet in the map; otherwise only its key is written.
    int identity = identityMap.getKey(confirmationCopy);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    }
    else
    {
      identity = identityMap.put(confirmationCopy);
      parcel.writeInt(identity);
      // The nine strings must be written in the same order read takes them: one, twoYes, twoNo,
      // twoA, three, fourYes, fourTextMe, fourA, fourB.
      parcel.writeString(confirmationCopy.one());
      parcel.writeString(confirmationCopy.twoYes());
      parcel.writeString(confirmationCopy.twoNo());
      parcel.writeString(confirmationCopy.twoA());
      parcel.writeString(confirmationCopy.three());
      parcel.writeString(confirmationCopy.fourYes());
      parcel.writeString(confirmationCopy.fourTextMe());
      parcel.writeString(confirmationCopy.fourA());
      parcel.writeString(confirmationCopy.fourB());
    }
  }
  @Override
  public ConfirmationCopy getParcel()
  {
    return confirmationCopy;
  }
  public static ConfirmationCopy read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A key that is reserved but not yet filled means the value is still being built higher up
      // the same read, so returning it would form a loop.
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ConfirmationCopy)identityMap.get(identity);
    }
    else
    {
      // Reserving before reading marks this value as under construction for the check above.
      int reservedKey = identityMap.reserve();
      String one = parcel.readString();
      String twoYes = parcel.readString();
      String twoNo = parcel.readString();
      String twoA = parcel.readString();
      String three = parcel.readString();
      String fourYes = parcel.readString();
      String fourTextMe = parcel.readString();
      String fourA = parcel.readString();
      String fourB = parcel.readString();
      ConfirmationCopy copy = ConfirmationCopy.create(one, twoYes, twoNo, twoA, three, fourYes, fourTextMe, fourA, fourB);
      // The value is stored under both the reserved slot and the written key, so later references
      // to either resolve to this instance.
      identityMap.put(reservedKey, copy);
      identityMap.put(identity, copy);
      return copy;
    }
  }
  @Override
  public int describeContents()
  {
    return 0;
  }
}
