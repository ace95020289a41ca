/*
 * Carries a FlexCalendar.Legend through a Parcel: its currency string, its list of bucket labels
 * and an optional PriceStateCopy. The strings are written directly with no identity keys, while
 * the Legend itself and the optional go through IdentityCollection tracking. Read rebuilds the
 * fields in the order write emitted them and passes them to Legend.create.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlexCalendar$Legend$$Parcelable
    implements Parcelable, ParcelWrapper<FlexCalendar.Legend> {

  private FlexCalendar.Legend legend;

  public FlexCalendar$Legend$$Parcelable(FlexCalendar.Legend legend$$2) {
    legend = legend$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(legend, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The identity int comes first, so a Legend referenced twice in one parcel, for example through
   * two parents, is stored once.
   */
  public static void write(FlexCalendar.Legend legend$$1, Parcel parcel$$1, int flags,
      IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(legend$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(legend$$1));
      // writeString accepts null, so a missing currency is kept as null rather than failing here.
      parcel$$1.writeString(legend$$1.currency());
      if (legend$$1.buckets() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(legend$$1.buckets().size());
        // Bucket labels are plain strings written in list order. That order matters because bucket
        // indexes elsewhere point into this list by position.
        for (java.lang.String string$$0 : legend$$1.buckets()) {
          parcel$$1.writeString(string$$0);
        }
      }
      Option$$Parcelable.write(legend$$1.priceStateCopy(), parcel$$1, flags, identityCollection$$0);
    }
  }

  @Override
  public FlexCalendar.Legend getParcel() {
    return legend;
  }

  /**
   * Consumes identity, currency, count, labels and option in that sequence; the count follows the
   * -1 for null rule of write.
   */
  public static FlexCalendar.Legend read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FlexCalendar.Legend) identityCollection$$1.get(identity$$1);
    } else {
      int key$$0 = identityCollection$$1.reserve();
      java.lang.String string$$2 = parcel$$3.readString();
      List<java.lang.String> list$$0;
      int count$$1 = parcel$$3.readInt();
      // A negative count yields null and zero yields an empty ArrayList, mirroring the two cases
      // write distinguishes.
      if (count$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<java.lang.String>(count$$1);
        for (int i$$0 = 0; i$$0 < count$$1; i$$0++) {
          java.lang.String string$$3 = parcel$$3.readString();
          list$$0.add(string$$3);
        }
      }
      com.eldevan.mountainview.utils.Option option$$0 = Option$$Parcelable.read(parcel$$3,
          identityCollection$$1);
      FlexCalendar.Legend legend$$0 = FlexCalendar.Legend.create(string$$2, list$$0, option$$0);
      // Filling the reserved slot ends the under-construction state; the second put maps the
      // parcel's own identity to the same object.
      identityCollection$$1.put(key$$0, legend$$0);
      identityCollection$$1.put(identity$$1, legend$$0);
      return legend$$0;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FlexCalendar$Legend$$Parcelable> CREATOR = new Creator<FlexCalendar$Legend$$Parcelable>() {
    @Override
    public FlexCalendar$Legend$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new FlexCalendar$Legend$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public FlexCalendar$Legend$$Parcelable[] newArray(int size) {
      return new FlexCalendar$Legend$$Parcelable[size];
    }
  };
}
