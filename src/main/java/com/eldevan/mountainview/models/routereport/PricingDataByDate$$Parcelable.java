/*
 * Writes PricingDataByDate into an Android Parcel and reads it back through the Parceler runtime.
 * write and read must agree on field order: identity key, then buckets, then lowerThenBucketDays
 * and dealDays through Option$$Parcelable. One IdentityCollection is shared across a single
 * parcel. An instance that appears more than once is written in full only the first time and as
 * its key afterwards, and read returns the same instance for it.
 */
package com.eldevan.mountainview.models.routereport;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDate$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PricingDataByDate$$Parcelable
    implements Parcelable, ParcelWrapper<PricingDataByDate>
{

    /**
     * Wrapped value, written by writeToParcel and returned unchanged by getParcel.
     */
    private PricingDataByDate pricingDataByDate;

    public final static Parcelable.Creator<PricingDataByDate$$Parcelable> CREATOR = new Parcelable.Creator<PricingDataByDate$$Parcelable>() {


        @Override
        public PricingDataByDate$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each top-level unparcel starts a fresh IdentityCollection, so instance sharing spans
            // one parcel only.
            return new PricingDataByDate$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PricingDataByDate$$Parcelable[] newArray(int size)
        {
            return new PricingDataByDate$$Parcelable[size];
        }
    }
    ;

    public PricingDataByDate$$Parcelable(PricingDataByDate pricingDataByDate)
    {
        this.pricingDataByDate = pricingDataByDate;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(pricingDataByDate, parcel, flags, new IdentityCollection());
    }

    public static void write(PricingDataByDate pricingDataByDate, Parcel parcel, int flags, IdentityCollection identity)
    {
        // A key of -1 means this instance has not yet been written to this parcel. Otherwise only
        // its key is written, and read resolves it from the collection.
        int key = identity .getKey(pricingDataByDate);
        if (key != -1) {
            parcel .writeInt(key);
        }  else {
            parcel .writeInt(identity .put(pricingDataByDate));
            if (pricingDataByDate .buckets() == null) {
                // -1 marks a null list so that read restores null rather than an empty list; each
                // inner list uses the same marker.
                parcel .writeInt(-1);
            }  else {
                // For buckets [[d1, d2], null], the values after the identity key are 2, 2, d1,
                // d2, -1.
                parcel .writeInt(pricingDataByDate .buckets().size());
                for (List<LocalDate> localdate :pricingDataByDate .buckets()) {
                    if (localdate == null) {
                        parcel .writeInt(-1);
                    }  else {
                        parcel .writeInt(localdate.size());
                        for (LocalDate localDate : localdate) {
                            LocalDate$$Parcelable.write(localDate, parcel, flags, identity);
                        }
                    }
                }
            }
            // lowerThenBucketDays is written first and dealDays second; read depends on this
            // order.
            Option$$Parcelable.write(pricingDataByDate .lowerThenBucketDays(), parcel, flags, identity);
            Option$$Parcelable.write(pricingDataByDate .dealDays(), parcel, flags, identity);
        }
    }

    @Override
    public PricingDataByDate getParcel() {
        return pricingDataByDate;
    }

    public static PricingDataByDate read(Parcel parcel, IdentityCollection identity)
    {
        int id = parcel .readInt();
        // A known id is either a finished instance, which is returned as it is, or one still being
        // built.
        if (identity .containsKey(id)) {
            if (identity .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((PricingDataByDate) identity .get(id));
        }
        // Reserving a slot before the fields are read lets a nested reference back to this object
        // be detected as a loop instead of recursing without end.
        int reservationKey = identity.reserve();
        List<List<LocalDate>> buckets = null;
        int bucketCount = parcel .readInt();
        // Any negative count is read as null, matching the -1 written for null lists.
        if (bucketCount < 0) {
            buckets = null;
        }  else {
            buckets = new ArrayList<>(bucketCount);
            for (int i = 0; i < bucketCount; i ++) {
                List<LocalDate> dates = null;
                int dateCount = parcel .readInt();
                if (dateCount < 0) {
                    dates = null;
                }  else {
                    dates = new ArrayList<>(dateCount);
                    for (int j = 0; j < dateCount; j ++) {
                        LocalDate localDate = LocalDate$$Parcelable.read(parcel, identity);
                        dates .add(localDate);
                    }
                }
                buckets .add(dates);
            }
        }
        // Java evaluates arguments left to right, so the first Option read becomes
        // lowerThenBucketDays and the second dealDays, mirroring write.
        PricingDataByDate pricingDataByDate = PricingDataByDate.create(buckets, Option$$Parcelable.read(parcel, identity), Option$$Parcelable.read(parcel, identity));
        // The finished object is stored under both the reservation key and the id from the stream,
        // so later references through either resolve to it.
        identity .put(reservationKey, pricingDataByDate);
        identity .put(id, pricingDataByDate);
        return pricingDataByDate;
    }

}
