/*
 * Flattens a Trip into an Android Parcel and rebuilds it, using an IdentityCollection so an object
 * met twice in one graph is written once and afterwards referenced by its integer identity. The
 * static write and read pass that same map down to each field's wrapper, so all nested wrappers
 * share one numbering. writeToParcel and CREATOR start each top-level pass with a fresh map.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice$$Parcelable;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.models.v2.prediction.Solutions$Fare$$Parcelable;
import com.eldevan.mountainview.models.v2.prediction.Solutions$FareId$$Parcelable;
import com.eldevan.mountainview.models.v2.prediction.Solutions$TripOption$$Parcelable;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Trip. write() and read() must handle the fields in the same order:
 * tripOption, outbound slice, outbound slice option, return slice, fares.
 */
public class Trip$$Parcelable implements Parcelable, ParcelWrapper<Trip> {

  private Trip trip;

  public Trip$$Parcelable(Trip trip$$2) {
    this.trip = trip$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    Trip$$Parcelable.write(trip, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Trip trip$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey yields -1 for an object not yet in the map; any other value means this Trip was
    // already written in this pass.
    int identity$$1 = identityMap$$1.getKey(trip$$2);
    if (identity$$1 != -1) {
      // A repeat occurrence writes only its identity, which read() resolves back to the same
      // instance.
      parcel$$3.writeInt(identity$$1);
    } else {
      // The Trip is registered before its fields are written, so a field that leads back to it is
      // written as a bare identity instead of recursing.
      identity$$1 = identityMap$$1.put(trip$$2);
      parcel$$3.writeInt(identity$$1);
      Solutions$TripOption$$Parcelable.write(trip$$2.tripOption, parcel$$3, flags, identityMap$$1);
      PickableSlice$$Parcelable.write(trip$$2.outboundSlice, parcel$$3, flags, identityMap$$1);
      Option$$Parcelable.write(trip$$2.outboundSliceOption, parcel$$3, flags, identityMap$$1);
      Option$$Parcelable.write(trip$$2.returnSlice, parcel$$3, flags, identityMap$$1);
      // A null map is written as count -1, keeping it distinct from an empty map, which is written
      // as count 0.
      if (trip$$2.fares == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(trip$$2.fares.size());
        // Each entry is written as key then value, in the map's iteration order; read() relies on
        // that pairing, not on any ordering of the entries.
        for (java.util.Map.Entry<Solutions.FareId, Solutions.Fare> fare : trip$$2.fares.entrySet()) {
          Solutions$FareId$$Parcelable.write(fare.getKey(), parcel$$3, flags, identityMap$$1);
          Solutions$Fare$$Parcelable.write(fare.getValue(), parcel$$3, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Trip getParcel() {
    return trip;
  }

  public static Trip read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // The identity is known but still only reserved, so a field refers back to a Trip whose
      // constructor has not run yet; there is no instance to return, and reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Trip)identityMap$$1.get(identity$$1);
    } else {
      // Claims the next slot before the nested reads, in step with write(), which registered the
      // Trip before writing its fields.
      int key$$2 = identityMap$$1.reserve();
      Solutions.TripOption tripOption$$2 = Solutions$TripOption$$Parcelable.read(parcel$$3, identityMap$$1);
      PickableSlice outboundSlice$$2 = PickableSlice$$Parcelable.read(parcel$$3, identityMap$$1);
      Option<Solutions.SliceOption> outboundSliceOption$$2 = Option$$Parcelable.read(parcel$$3, identityMap$$1);
      Option<PickableSlice> returnSlice$$2 = Option$$Parcelable.read(parcel$$3, identityMap$$1);
      int fareCount$$2 = parcel$$3.readInt();
      java.util.Map<Solutions.FareId, Solutions.Fare> fares$$2 = null;
      // Example: count -1 leaves fares null, count 0 gives an empty HashMap, and count 2 reads two
      // FareId and Fare pairs.
      if (fareCount$$2 >= 0) {
        fares$$2 = new java.util.HashMap<>();
        for (int i = 0; i < fareCount$$2; i++) {
          Solutions.FareId fareId$$2 = Solutions$FareId$$Parcelable.read(parcel$$3, identityMap$$1);
          fares$$2.put(fareId$$2, Solutions$Fare$$Parcelable.read(parcel$$3, identityMap$$1));
        }
      }
      // Trip is built only through its constructor, so the instance can exist only after every
      // field has been read.
      Trip trip$$2 = new Trip(tripOption$$2, outboundSlice$$2, outboundSliceOption$$2, returnSlice$$2, fares$$2);
      // Fills both the reserved slot and the identity read from the parcel, so later
      // back-references resolve to this instance.
      identityMap$$1.put(key$$2, trip$$2);
      identityMap$$1.put(identity$$1, trip$$2);
      return trip$$2;
    }
  }

  public static final Parcelable.Creator<Trip$$Parcelable> CREATOR = new Parcelable.Creator<Trip$$Parcelable>() {

    @Override
    public Trip$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new Trip$$Parcelable(Trip$$Parcelable.read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Trip$$Parcelable[] newArray(int size) {
      return new Trip$$Parcelable[size];
    }
  };
}
