/*
 * Flattens TripsCard.BannerOptions into an Android Parcel and rebuilds it with the identity-tagged
 * layout. write emits the identity hash, then -1 for null or 1 followed by the four fields; read
 * mirrors that sequence, registering each new instance in the map before filling it. With no
 * nested objects, it either joins a larger pass through the set and map passed in by the card's
 * wrapper or starts its own through writeToParcel and CREATOR.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TripsCard$BannerOptions$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions> {

  private com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions bannerOptions$$0;

  public TripsCard$BannerOptions$$Parcelable(com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions bannerOptions$$2) {
    bannerOptions$$0 = bannerOptions$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Fresh set for a standalone write.
    write(bannerOptions$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions bannerOptions$$1, Parcel parcel$$1, int flags$$0, Set<Integer> set$$0) {
    int identity$$0 = System.identityHashCode(bannerOptions$$1);
    parcel$$1.writeInt(identity$$0);
    // For an identity already written, the tag alone lets the reader reuse the earlier instance.
    if (!set$$0.contains(identity$$0)) {
      set$$0.add(identity$$0);
      if (bannerOptions$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // Field order is showIndex, showOutbound, bannerUrl, showReturn, which is not declaration
        // order; read takes them in exactly this order.
        parcel$$1.writeInt(bannerOptions$$1.showIndex);
        // Booleans travel as 1 or 0.
        parcel$$1.writeInt(bannerOptions$$1.showOutbound ? 1 : 0);
        // Parcel's writeString accepts null, and readString gives it back as null.
        parcel$$1.writeString(bannerOptions$$1.bannerUrl);
        parcel$$1.writeInt(bannerOptions$$1.showReturn ? 1 : 0);
      }
    }
  }

  @Override
  public com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions getParcel() {
    return bannerOptions$$0;
  }

  public static com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions read(Parcel parcel$$2, Map<Integer, Object> map$$0) {
    int parcel$Object$$0 = parcel$$2.readInt();
    com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions bannerOptions$$5;
    if (!map$$0.containsKey(parcel$Object$$0)) {
      int parcel$$3 = parcel$$2.readInt();
      if (parcel$$3 == -1) {
        bannerOptions$$5 = null;
        map$$0.put(parcel$Object$$0, null);
      } else {
        // Placeholder first, then the instance, matching the other wrappers so a lookup during the
        // build finds the object.
        map$$0.put(parcel$Object$$0, null);
        bannerOptions$$5 = new com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions();
        map$$0.put(parcel$Object$$0, bannerOptions$$5);
        bannerOptions$$5.showIndex = parcel$$2.readInt();
        // Only 1 reads as true, matching the 1 or 0 written.
        bannerOptions$$5.showOutbound = parcel$$2.readInt() == 1;
        bannerOptions$$5.bannerUrl = parcel$$2.readString();
        bannerOptions$$5.showReturn = parcel$$2.readInt() == 1;
      }
    } else {
      // A null entry for a known identity means the instance is still being built
      bannerOptions$$5 = (com.eldevan.mountainview.models.forecast.TripsCard.BannerOptions)map$$0.get(parcel$Object$$0);
      // A null stored under identity 0 is a genuine null seen twice, so it is returned rather than
      // treated as a loop.
      if (bannerOptions$$5 == null && parcel$Object$$0 != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    return bannerOptions$$5;
  }

  public static final Creator$$64 CREATOR = new Creator$$64();

  public static final class Creator$$64 implements Parcelable.Creator<TripsCard$BannerOptions$$Parcelable> {
    @Override
    public TripsCard$BannerOptions$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unwrap starts with an empty map, so identities only match within one parcel read.
      return new TripsCard$BannerOptions$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
    }

    @Override
    public TripsCard$BannerOptions$$Parcelable[] newArray(int size) {
      return new TripsCard$BannerOptions$$Parcelable[size];
    }
  }

}
