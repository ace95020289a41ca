/*
 * Wraps a Superlative so Android can pass it through a Parcel, using Parceler's identity-tagged
 * layout. write emits each object's identity hash, then either -1 for null or 1 followed by its
 * fields, and read consumes the same sequence in the same order. A set of identities already
 * written, and a map from identity to rebuilt object, are passed into the nested Day calls, so the
 * whole graph shares one identity scope. CREATOR is the entry point Android uses to rebuild the
 * wrapper.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.Day$$Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Superlative$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.Superlative> {

  private com.eldevan.mountainview.models.forecast.Superlative superlative$$0;

  public Superlative$$Parcelable(com.eldevan.mountainview.models.forecast.Superlative superlative$$2) {
    superlative$$0 = superlative$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(superlative$$0, parcel$$0, flags, new HashSet<Integer>());
  }

  public static void write(com.eldevan.mountainview.models.forecast.Superlative superlative$$1, Parcel parcel$$1, int flags$$0, Set<Integer> set$$0) {
    // identityHashCode of null is 0, so a null reference is tagged with identity 0.
    int identity$$0 = System.identityHashCode(superlative$$1);
    parcel$$1.writeInt(identity$$0);
    // An identity already in the set was written earlier in this pass, so only its tag goes out
    // here and the reader resolves it from its map.
    if (!set$$0.contains(identity$$0)) {
      set$$0.add(identity$$0);
      if (superlative$$1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // The Day goes first and shares the set, so read must take the Day before the Integer.
        Day$$Parcelable.write(superlative$$1.lowestSince, parcel$$1, flags$$0, set$$0);
        // The nullable Integer is sent as a presence flag, -1 or 1, followed by the value only
        // when present.
        if (superlative$$1.lowestRecentBy == null) {
          parcel$$1.writeInt(-1);
        }  else {
          parcel$$1.writeInt(1);
          parcel$$1.writeInt(superlative$$1.lowestRecentBy.intValue());
        }
      }
    }
  }

  @Override
  public com.eldevan.mountainview.models.forecast.Superlative getParcel() {
    return superlative$$0;
  }

  public static com.eldevan.mountainview.models.forecast.Superlative read(Parcel parcel$$2, Map<Integer, Object> map$$0) {
    // Reads the identity tag written by write; every later read must follow write's order exactly
    // or the fields shift.
    int parcel$Object$$0 = parcel$$2.readInt();
    com.eldevan.mountainview.models.forecast.Superlative superlative$$5;
    if (!map$$0.containsKey(parcel$Object$$0)) {
      int parcel$$3 = parcel$$2.readInt();
      if (parcel$$3 == -1) {
        superlative$$5 = null;
        map$$0.put(parcel$Object$$0, null);
      } else {
        // The placeholder marks this identity as in progress before the instance exists; it is
        // replaced at once by the new object, so nested reads that refer back to this identity get
        // the real instance.
        map$$0.put(parcel$Object$$0, null);
        superlative$$5 = new com.eldevan.mountainview.models.forecast.Superlative();
        map$$0.put(parcel$Object$$0, superlative$$5);
        Day day$$0 = Day$$Parcelable.read(parcel$$2, map$$0);
        superlative$$5.lowestSince = day$$0;
        Integer integer$$0;
        int parcel$$4 = parcel$$2.readInt();
        // Any negative flag means null; write only ever sends -1 or 1.
        if (parcel$$4 < 0) {
          integer$$0 = null;
        } else {
          integer$$0 = parcel$$2.readInt();
        }
        superlative$$5.lowestRecentBy = integer$$0;
      }
    } else {
      // A null entry for a known identity means the instance is still being built
      superlative$$5 = (com.eldevan.mountainview.models.forecast.Superlative)map$$0.get(parcel$Object$$0);
      // Identity 0 is exempt because a second null is written as just 0 and maps to a stored null,
      // which is a real null and not a loop. Example: two null references write 0,-1 and then 0;
      // the second read finds key 0 holding null and returns null.
      if (superlative$$5 == null && parcel$Object$$0 != 0) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    return superlative$$5;
  }

  public static final Creator$$53 CREATOR = new Creator$$53();

  public static final class Creator$$53 implements Parcelable.Creator<Superlative$$Parcelable> {
    @Override
    public Superlative$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unwrap starts with an empty map, so identities only match within one parcel read.
      return new Superlative$$Parcelable(read(parcel$$3, new HashMap<Integer, Object>()));
    }

    @Override
    public Superlative$$Parcelable[] newArray(int size) {
      return new Superlative$$Parcelable[size];
    }
  }

}
