/*
 * Turns an AirData into an Android Parcel and back, so it can be carried wherever Android expects
 * a Parcelable. The Parcel layout is an identity int, a presence flag (-1 for null, 1 for
 * present), then the airports map and then the carriers map. Each map is written as its size, or
 * -1 when the map is null, followed by a key string and a nested record for each entry. read must
 * consume the values in exactly this order. The identity set and map used by write and read let an
 * object already handled in the same pass be written as just its identity and resolved back to one
 * instance.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.models.forecast.ShortAirport$$Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class AirData$$Parcelable implements Parcelable, ParcelWrapper<AirData> {
  private AirData airData;

  public AirData$$Parcelable(AirData airData) {
    this.airData = airData;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A new parents set per top-level write, so identities are tracked only within this one pass.
    write(airData, dest, flags, new HashSet<Integer>());
  }

  public static void write(AirData airData, Parcel dest, int flags, Set<Integer> parents) {
    // System.identityHashCode returns 0 for null, so a null AirData is written with identity 0.
    int identity = System.identityHashCode(airData);
    dest.writeInt(identity);
    // An object already written in this pass gets only its identity int, and the reader resolves
    // it from its identity map.
    if (parents.contains(identity))
      return;
    parents.add(identity);
    if (airData == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(1);
      if(airData.airports == null) {
        dest.writeInt(-1);
      }
      else {
        dest.writeInt(airData.airports.size());
        for (Map.Entry<String, ShortAirport> entryShortAirport : airData.airports
            .entrySet()) {
          dest.writeString(entryShortAirport.getKey());
          // Each value gets its own new IdentityCollection, so identity tracking does not carry
          // across entries or into the parent's set.
          ShortAirport$$Parcelable.write(entryShortAirport.getValue(), dest, flags, new IdentityCollection());
        }
      }
      if(airData.carriers == null) {
        dest.writeInt(-1);
      }
      else {
        dest.writeInt(airData.carriers.size());
        for (Map.Entry<String, Carrier> entryCarrier : airData.carriers
            .entrySet()) {
          dest.writeString(entryCarrier.getKey());
          Carrier$$Parcelable.write(entryCarrier.getValue(), dest, flags, new IdentityCollection());
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AirData$$Parcelable> CREATOR = new Creator<AirData$$Parcelable>() {
    @Override
    public AirData$$Parcelable createFromParcel(Parcel in) {
        // Each top-level read starts with an empty identity map, matching the new set used in
        // writeToParcel.
        return new AirData$$Parcelable(AirData$$Parcelable.read(in, new HashMap<Integer, Object>()));
    }

    @Override
    public AirData$$Parcelable[] newArray(int size) {
      return new AirData$$Parcelable[size];
    }
  };

  @Override
  public AirData getParcel() {
    return this.airData;
  }

  public static AirData read(Parcel in, Map<Integer, Object> identityMap) {
    AirData airData;
    int identity = in.readInt();

    if (identityMap.containsKey(identity)) {
      airData = (AirData) identityMap.get(identity);
      if (airData == null && identity != 0) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    } else {
      int exists = in.readInt();

      if (exists == -1) {
        airData = null;
        identityMap.put(identity, null);
      } else {
        // The null placeholder is stored before the maps are read, so a nested reference back to
        // this object hits the loop check instead of recursing.
        identityMap.put(identity, null);

        Map<String, ShortAirport> airports = null;
        int airportsSize = in.readInt();
        // A negative size is the -1 marker written for a null map, so a null map round-trips as
        // null rather than as an empty map.
        if(airportsSize < 0) {
          airports = null;
        }
        else {
          airports = new HashMap<>(airportsSize);
          for(int i = 0; i < airportsSize; i++) {
            String airportStationCode = in.readString();
            ShortAirport airportShortAirport = ShortAirport$$Parcelable.read(in, new IdentityCollection());
            airports.put(airportStationCode, airportShortAirport);
          }
        }
        Map<String, Carrier> carriers = null;
        int carriersSize = in.readInt();
        if(carriersSize < 0) {
          carriers = null;
        }
        else {
          carriers = new HashMap<>(carriersSize);
          for(int i = 0; i < carriersSize; i++) {
            String carrierCarrierCode = in.readString();
            Carrier carrierCarrier = Carrier$$Parcelable.read(in, new IdentityCollection());
            carriers.put(carrierCarrierCode, carrierCarrier);
          }
        }

        // Built only after both maps are fully read, then the placeholder is replaced with the
        // finished instance.
        airData = new AirData(airports, carriers);
        identityMap.put(identity, airData);
      }
    }
    return airData;
  }
}
