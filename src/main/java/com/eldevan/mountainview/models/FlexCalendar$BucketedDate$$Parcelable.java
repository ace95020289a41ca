/*
 * Moves a FlexCalendar.BucketedDate through a Parcel as six fields after its identity key: the
 * bucket index, the date, two flags and two optional values. The date goes through the LocalDate
 * converter and both optionals through the Option converter, all sharing the caller's
 * IdentityCollection. Changing the field order in write requires the same change in read.
 */
package com.eldevan.mountainview.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.joda.time.LocalDate$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlexCalendar$BucketedDate$$Parcelable
    implements Parcelable, ParcelWrapper<FlexCalendar.BucketedDate> {

  private FlexCalendar.BucketedDate bucketedDate;

  public FlexCalendar$BucketedDate$$Parcelable(FlexCalendar.BucketedDate bucketedDate$$2) {
    bucketedDate = bucketedDate$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(bucketedDate, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(FlexCalendar.BucketedDate bucketedDate$$1, Parcel parcel$$1, int flags,
      IdentityCollection identityCollection$$0) {
    // getKey returns -1 for an instance not yet written; any other value is a back-reference key,
    // and only that int goes out.
    int identity$$0 = identityCollection$$0.getKey(bucketedDate$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(bucketedDate$$1));
      // Written first after the key, matching the first argument that read passes to create.
      parcel$$1.writeInt(bucketedDate$$1.bucket());
      LocalDate$$Parcelable.write(bucketedDate$$1.date(), parcel$$1, flags, identityCollection$$0);
      // Booleans travel as ints 1 or 0; read treats only 1 as true, so a true recent flag becomes
      // 1 and is restored as true.
      parcel$$1.writeInt(bucketedDate$$1.recent() ? 1 : 0);
      parcel$$1.writeInt(bucketedDate$$1.lowerThanBucket() ? 1 : 0);
      Option$$Parcelable.write(bucketedDate$$1.trackingProperties(), parcel$$1, flags, identityCollection$$0);
      Option$$Parcelable.write(bucketedDate$$1.netFareRequest(), parcel$$1, flags, identityCollection$$0);
    }
  }

  @Override
  public FlexCalendar.BucketedDate getParcel() {
    return bucketedDate;
  }

  public static FlexCalendar.BucketedDate read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FlexCalendar.BucketedDate) identityCollection$$1.get(identity$$1);
    } else {
      int key$$0 = identityCollection$$1.reserve();
      // The parcel reads sit inside create's argument list, and Java evaluates arguments left to
      // right, so this call consumes bucket, date, recent, lowerThanBucket, tracking and net fare
      // in write order. Splitting them into reordered locals would scramble the fields.
      FlexCalendar.BucketedDate bucketedDate$$0 = FlexCalendar.BucketedDate.create(parcel$$3.readInt(),
          LocalDate$$Parcelable.read(parcel$$3, identityCollection$$1), parcel$$3.readInt() == 1,
          parcel$$3.readInt() == 1, Option$$Parcelable.read(parcel$$3, identityCollection$$1), Option$$Parcelable.read(
              parcel$$3, identityCollection$$1));
      identityCollection$$1.put(key$$0, bucketedDate$$0);
      identityCollection$$1.put(identity$$1, bucketedDate$$0);
      return bucketedDate$$0;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<FlexCalendar$BucketedDate$$Parcelable> CREATOR = new Creator<FlexCalendar$BucketedDate$$Parcelable>() {
    @Override
    public FlexCalendar$BucketedDate$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new FlexCalendar$BucketedDate$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public FlexCalendar$BucketedDate$$Parcelable[] newArray(int size) {
      return new FlexCalendar$BucketedDate$$Parcelable[size];
    }
  };
}
