/*
 * Wraps a Carriers value so it can cross an Android Parcel, writing and reading it field by field.
 * writeToParcel and CREATOR each start a fresh IdentityCollection. They hand it to the static
 * write and read, which pass the same collection down to Carrier$$Parcelable, so a repeated
 * instance is sent once and afterwards referred to by its number. read must consume ints and
 * strings in exactly the order write produced them.
 */
package com.eldevan.mountainview.models.carrier;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Carriers$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.carrier.Carriers>
{

  /**
   * Used when a parcel is unmarshalled: rebuilds the Carriers under a new identity map and wraps
   * it.
   */
  public static final Parcelable.Creator<Carriers$$Parcelable> CREATOR = new Parcelable.Creator<Carriers$$Parcelable>() {
    @Override
    public Carriers$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Carriers$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Carriers$$Parcelable[] newArray(int size) {
      return new Carriers$$Parcelable[size];
    }
  };

  /**
   * The wrapped value that writeToParcel sends and getParcel returns.
   */
  private com.eldevan.mountainview.models.carrier.Carriers carriers$$0;

  public Carriers$$Parcelable(com.eldevan.mountainview.models.carrier.Carriers carriers$$2) {
    carriers$$0 = carriers$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(carriers$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.eldevan.mountainview.models.carrier.Carriers carriers$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // An object already seen in this write gets its earlier number back; -1 means this is its
    // first appearance.
    int identity$$0 = identityMap$$0.getKey(carriers$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // On first appearance the new number is written ahead of the contents, so read can register
      // the object under the same number.
      parcel$$1.writeInt(identityMap$$0.put(carriers$$1));
      if (carriers$$1.carriers == null) {
        // -1 stands for a null map, distinct from 0 for an empty one.
        parcel$$1.writeInt(-1);
      } else {
        // Layout for a two-entry map: identity, 2, then a key string and a carrier record for each
        // entry, in the map's iteration order.
        parcel$$1.writeInt(carriers$$1.carriers.size());
        for (Map.Entry<String, com.eldevan.mountainview.models.carrier.Carrier> entry$$1 : carriers$$1.carriers.entrySet()) {
          parcel$$1.writeString(entry$$1.getKey());
          com.eldevan.mountainview.models.carrier.Carrier$$Parcelable.write(entry$$1.getValue(), parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.eldevan.mountainview.models.carrier.Carriers getParcel() {
    return carriers$$0;
  }

  public static com.eldevan.mountainview.models.carrier.Carriers read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$4.readInt();
    com.eldevan.mountainview.models.carrier.Carriers carriers$$4;
    // A known number means the object was already rebuilt earlier in this parcel, so that same
    // instance is returned instead of reading fields.
    if (identityMap$$2.containsKey(identity$$1)) {
      // Reserved numbers belong to objects still being built, so reaching one means an object
      // refers back to itself through its own contents.
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      carriers$$4 = (com.eldevan.mountainview.models.carrier.Carriers) identityMap$$2.get(identity$$1);
    } else {
      // Reserving before reading the entries lets a nested reference back to this object be caught
      // by the check above.
      int reservation$$0 = identityMap$$2.reserve();
      int size$$0 = parcel$$4.readInt();
      java.util.HashMap<String, com.eldevan.mountainview.models.carrier.Carrier> map$$1;
      // A negative count, written for a null map, yields a null map.
      if (size$$0 < 0) {
        map$$1 = null;
      } else {
        map$$1 = new java.util.HashMap<String, com.eldevan.mountainview.models.carrier.Carrier>(size$$0);
        for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
          String key$$0 = parcel$$4.readString();
          com.eldevan.mountainview.models.carrier.Carrier carrier$$1 = com.eldevan.mountainview.models.carrier.Carrier$$Parcelable.read(parcel$$4, identityMap$$2);
          Carrier value$$0 = carrier$$1;
          map$$1.put(key$$0,value$$0);
        }
      }
      carriers$$4 = new com.eldevan.mountainview.models.carrier.Carriers(map$$1);
      // Both the reserved slot and the written identity now resolve to the finished object.
      identityMap$$2.put(reservation$$0, carriers$$4);
      identityMap$$2.put(identity$$1, carriers$$4);
    }
    return carriers$$4;
  }

}
