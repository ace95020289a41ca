/*
 * Lets a Carrier travel through an Android Parcel by writing code, name and links in a fixed order
 * and reading them back in that same order. Both directions share an IdentityCollection, so an
 * object already handled is recorded once and later referred to by its integer key. The links go
 * through Link$$Parcelable with the same collection. CREATOR starts a fresh collection for each
 * parcel.
 */
package com.eldevan.mountainview.models.v2.carrier;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.v2.Link;
import com.eldevan.mountainview.models.v2.Link$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "TryFinallyCanBeTryWithResources", "NullableProblems"})
public class Carrier$$Parcelable implements Parcelable, ParcelWrapper<Carrier> {
  private Carrier carrier$$0;

  public Carrier$$Parcelable(Carrier carrier$$2) {
    carrier$$0 = carrier$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(carrier$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Carrier carrier$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // Any result other than -1 means this instance was already written in this pass, so only its
    // key is written; a second occurrence costs one int.
    int i$$0 = identityMap$$0.getKey(carrier$$1);
    if (i$$0 != -1) {
      parcel$$0.writeInt(i$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(carrier$$1));
      parcel$$0.writeString(carrier$$1.code());
      parcel$$0.writeString(carrier$$1.name());
      // -1 marks a null list, and read treats any negative count as null, so null and empty lists
      // stay distinct.
      if (carrier$$1.links() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(carrier$$1.links().size());
        java.util.Iterator<com.eldevan.mountainview.models.v2.Link> iterator$$0 = carrier$$1.links().iterator();
        while (iterator$$0.hasNext()) {
          Link$$Parcelable.write(iterator$$0.next(), parcel$$0, flags, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Carrier getParcel() {
    return carrier$$0;
  }

  public static final Parcelable.Creator<Carrier$$Parcelable> CREATOR = new Parcelable.Creator<Carrier$$Parcelable>() {
    public Carrier$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Carrier$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    public Carrier$$Parcelable[] newArray(int size) {
      return new Carrier$$Parcelable[size];
    }
  };

  public static Carrier read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int i$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(i$$1)) {
      // A reserved key means this Carrier is still being built further up the stack, so the read
      // stops rather than return an unfinished object.
      if (identityMap$$1.isReserved(i$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Carrier) identityMap$$1.get(i$$1);
    } else {
      // Reserves a slot before reading the fields, so a nested read that points back here is
      // caught as a loop.
      int i$$0 = identityMap$$1.reserve();
      final String code$$0 = parcel$$1.readString();
      final String name$$0 = parcel$$1.readString();
      java.util.List<com.eldevan.mountainview.models.v2.Link> links$$0;
      int _size$$0 = parcel$$1.readInt();
      if (_size$$0 < 0) {
        links$$0 = null;
      } else {
        links$$0 = new java.util.ArrayList<Link>(_size$$0);
        for (int i$$2 = 0; i$$2 < _size$$0; i$$2++) {
          links$$0.add(Link$$Parcelable.read(parcel$$1, identityMap$$1));
        }
      }
      Carrier carrier$$3 = Carrier.create(
          code$$0,
          name$$0,
          links$$0
      );
      // Stores the result under both the reserved slot and the key read from the parcel, so a
      // later back-reference by that key returns this same instance.
      identityMap$$1.put(i$$0, carrier$$3);
      identityMap$$1.put(i$$1, carrier$$3);
      return carrier$$3;
    }
  }
}
