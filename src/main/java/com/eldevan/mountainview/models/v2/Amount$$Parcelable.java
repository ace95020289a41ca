/*
 * Wraps an Amount so it can travel through an Android Parcel, and offers static write and read
 * routines that other wrappers can call with a shared IdentityCollection. writeToParcel and
 * CREATOR each start a fresh identity collection, then defer to write or read. Those routines give
 * every instance an integer key, so an instance that appears again in the same parcel is sent as
 * its key alone. write emits the currency string and then the BigDecimal as a Serializable, and
 * read must pull them back in exactly that order.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Amount$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.Amount> {

  /**
   * The wrapped value; it is what getParcel returns and what writeToParcel serializes.
   */
  private com.eldevan.mountainview.models.v2.Amount amount$$0;

  public Amount$$Parcelable(com.eldevan.mountainview.models.v2.Amount amount$$2) {
    amount$$0 = amount$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write gets its own collection, so shared-instance keys only span this one
    // parcel operation.
    write(amount$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.v2.Amount amount$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // A result of -1 means this instance has not yet been written with this collection.
    int identity$$1 = identity$$0.getKey(amount$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // On first sight, put assigns a new key, which is written before the fields so read can
      // register the rebuilt object under the same number.
      parcel$$1.writeInt(identity$$0.put(amount$$1));
      parcel$$1.writeString(amount$$1.currency());
      parcel$$1.writeSerializable(amount$$1.amount());
    }
  }

  @Override
  public com.eldevan.mountainview.models.v2.Amount getParcel() {
    return amount$$0;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  public static com.eldevan.mountainview.models.v2.Amount read(Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A key already in the collection is a back-reference to an instance read earlier in this
    // parcel.
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.eldevan.mountainview.models.v2.Amount) identity$$2.get(identity$$3);
    }
    // The slot is reserved before the factory runs, so a nested read that reaches this same key
    // finds it reserved and throws instead of recursing forever.
    int reservation$$0 = identity$$2.reserve();
    com.eldevan.mountainview.models.v2.Amount amount$$4 = com.eldevan.mountainview.models.v2.Amount.create(
      parcel$$2.readString()
      , (BigDecimal) parcel$$2.readSerializable()
    );
    // The finished object replaces the reservation and is also stored under the key from the
    // parcel, so later back-references resolve to this instance.
    identity$$2.put(reservation$$0, amount$$4);
    identity$$2.put(identity$$3, amount$$4);
    return amount$$4;
  }

  public static final Parcelable.Creator<Amount$$Parcelable> CREATOR = new Parcelable.Creator<Amount$$Parcelable>() {

    @Override
    public Amount$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Reading starts with a fresh collection, matching the fresh one used by writeToParcel.
      return new Amount$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Amount$$Parcelable[] newArray(int size$$0) {
      return new Amount$$Parcelable[size$$0];
    }
  };
}
