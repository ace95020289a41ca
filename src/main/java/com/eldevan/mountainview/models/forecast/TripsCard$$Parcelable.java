/*
 * Flattens a TripsCard into an Android Parcel and rebuilds it with the identity-tagged layout:
 * identity hash, -1 or 1 for null or present, then fields. The banner options and each trip are
 * handed to their own wrappers, along with the shared identity set on write and the identity map
 * on read, so one pass covers the whole card. The trip list is sent as a count followed by its
 * entries, with -1 standing for a null list.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripsCard$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.TripsCard> {

  /**
   * The card handed in by the constructor or rebuilt by CREATOR; it may be null.
   */
  private com.eldevan.mountainview.models.forecast.TripsCard tripsCard$$0;

  public TripsCard$$Parcelable(com.eldevan.mountainview.models.forecast.TripsCard tripsCard$$2) {
    tripsCard$$0 = tripsCard$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new set for each top-level write keeps identity tracking local to this parcel.
    write(tripsCard$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.eldevan.mountainview.models.forecast.TripsCard tripsCard$$1, Parcel parcel$$1, int flags$$0, Set<Integer> set$$0) {
    // For a null card this is 0, the identity of null.
    int identity$$0 = System.identityHashCode(tripsCard$$1);
    parcel$$1.writeInt(identity$$0);
    // A repeated identity stops here after its tag alone.
    if (!set$$0.contains(identity$$0)) {
      set$$0.add(identity$$0);
      if (tripsCard$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // Banner options go before the trips; read must keep this order.
        TripsCard$BannerOptions$$Parcelable.write(tripsCard$$1.bannerOptions, parcel$$1, flags$$0, set$$0);
        if (tripsCard$$1.trips == null) {
          parcel$$1.writeInt(-1);
        }  else {
          // The size is written before the entries so the reader knows how many Trip reads follow;
          // an empty list writes 0 and reads back as an empty list, distinct from the -1 of a null
          // list.
          parcel$$1.writeInt(tripsCard$$1.trips.size());
          for (com.eldevan.mountainview.models.forecast.Trip trip$$0 : tripsCard$$1.trips) {
            Trip$$Parcelable.write(trip$$0, parcel$$1, flags$$0, set$$0);
          }
        }
      }
    }
  }

  @Override
  public com.eldevan.mountainview.models.forecast.TripsCard getParcel() {
    return tripsCard$$0;
  }

  public static com.eldevan.mountainview.models.forecast.TripsCard read(Parcel parcel$$2, Map<Integer, Object> map$$0) {
    int parcel$Object$$0 = parcel$$2.readInt();
    com.eldevan.mountainview.models.forecast.TripsCard tripsCard$$5;
    if (!map$$0.containsKey(parcel$Object$$0)) {
      int parcel$$3 = parcel$$2.readInt();
      if (parcel$$3 == -1) {
        tripsCard$$5 = null;
        map$$0.put(parcel$Object$$0, null);
      } else {
        // Null placeholder first, then the real instance, so nested reads that reach this identity
        // get the card rather than a loop error.
        map$$0.put(parcel$Object$$0, null);
        tripsCard$$5 = new com.eldevan.mountainview.models.forecast.TripsCard();
        map$$0.put(parcel$Object$$0, tripsCard$$5);
        com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions bannerOptions$$0 = TripsCard$BannerOptions$$Parcelable.read(parcel$$2, map$$0);
        tripsCard$$5.bannerOptions = bannerOptions$$0;
        ArrayList<com.eldevan.mountainview.models.forecast.Trip> list$$0;
        int parcel$$4 = parcel$$2.readInt();
        // A negative count restores a null list.
        if (parcel$$4 < 0) {
          list$$0 = null;
        } else {
          // Capacity comes from the count; each Trip read consumes its own tag and fields in
          // sequence.
          list$$0 = new ArrayList<com.eldevan.mountainview.models.forecast.Trip>(parcel$$4);
          for (int i$$0 = 0; i$$0 < parcel$$4; i$$0++) {
            com.eldevan.mountainview.models.forecast.Trip trip$$1 = Trip$$Parcelable.read(parcel$$2, map$$0);
            list$$0.add(trip$$1);
          }
        }
        tripsCard$$5.trips = list$$0;
      }
    } else {
      // A null entry for a known identity means the instance is still being built
      tripsCard$$5 = (com.eldevan.mountainview.models.forecast.TripsCard)map$$0.get(parcel$Object$$0);
      if (tripsCard$$5 == null && parcel$Object$$0 != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    return tripsCard$$5;
  }

  public static final Creator$$63 CREATOR = new Creator$$63();

  public static final class Creator$$63 implements Parcelable.Creator<TripsCard$$Parcelable> {
    @Override
    public TripsCard$$Parcelable createFromParcel(Parcel parcel$$3) {
      // A fresh map per unwrap scopes identities to this one parcel.
      return new TripsCard$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
    }

    @Override
    public TripsCard$$Parcelable[] newArray(int size) {
      return new TripsCard$$Parcelable[size];
    }
  }

}
