/*
 * Wraps an Ancillary so it can travel through an Android Parcel, writing and reading its three
 * Option fields in one fixed order: insurance, then cfar, then trackingProperties. Both directions
 * share an IdentityCollection that maps each instance to an integer key. An instance met twice in
 * one parcel is written once, and it reads back as the same object. The parcel carries no field
 * names, so read must consume values in exactly the order write produced them.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ancillary$$Parcelable
    implements Parcelable, ParcelWrapper<Ancillary>
{

  /**
   * Instance carried by this wrapper; getParcel hands it back unchanged.
   */
  private Ancillary ancillary;

  public Ancillary$$Parcelable(Ancillary ancillary) {
    this.ancillary = ancillary;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write means instances are only shared within this
    // one parcel.
    write(ancillary, parcel, flags, new IdentityCollection());
  }

  public static void write(Ancillary ancillary, Parcel parcel, int flags, IdentityCollection identityMap) {
    int existingKey = identityMap.getKey(ancillary);
    if (existingKey != -1) {
      // Already written once: only the identity key is stored.
      parcel.writeInt(existingKey);
    } else {
      // The key is recorded before the fields are written, so a nested reference to this same
      // instance resolves to the key instead of recursing.
      parcel.writeInt(identityMap.put(ancillary));
      Option$$Parcelable.write(ancillary.insurance(), parcel, flags, identityMap);
      Option$$Parcelable.write(ancillary.cfar(), parcel, flags, identityMap);
      Option$$Parcelable.write(ancillary.trackingProperties(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Ancillary getParcel() {
    return ancillary;
  }

  public static final Parcelable.Creator<Ancillary$$Parcelable> CREATOR = new Parcelable.Creator<Ancillary$$Parcelable>() {


    @Override
    public Ancillary$$Parcelable createFromParcel(Parcel parcel) {
      // Reads with a fresh IdentityCollection, matching the fresh one used in writeToParcel.
      return new Ancillary$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Ancillary$$Parcelable[] newArray(int size) {
      return new Ancillary$$Parcelable[size];
    }
  }
  ;

  public static Ancillary read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity is a back-reference to an instance already read in this parcel.
    if (identityMap.containsKey(identity)) {
      // A reserved but unfilled slot means this instance is still being built further up the
      // stack, so returning it is impossible.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Ancillary) identityMap.get(identity));
    }
    // Reserving a slot before reading the fields lets a nested occurrence of this identity be
    // caught as a loop.
    int key = identityMap.reserve();
    Option<ProtectionOffers> insurance = Option$$Parcelable.read(parcel, identityMap);
    Option<ProtectionOffers> cfar = Option$$Parcelable.read(parcel, identityMap);
    Option<JsonObject> trackingProperties = Option$$Parcelable.read(parcel, identityMap);
    Ancillary result = Ancillary.create(insurance, cfar, trackingProperties);
    // Both the reserved key and the identity from the parcel point at the result, so later
    // back-references resolve to this object.
    identityMap.put(key, result);
    identityMap.put(identity, result);
    return result;
  }

}
