/*
 * Parcels a PredictionCopy.Interval as an identity key followed by its dates and copy strings, and
 * rebuilds it through Interval.create. When called with a shared IdentityCollection, an Interval
 * already seen in that pass is written and read as its key alone.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionCopy$Interval$$Parcelable implements Parcelable, ParcelWrapper<PredictionCopy.Interval> {

    private PredictionCopy.Interval interval$$1;

    public PredictionCopy$Interval$$Parcelable(PredictionCopy.Interval interval) {
        interval$$1 = interval;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(interval$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(PredictionCopy.Interval interval, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(interval);
        // A key other than -1 is a back-reference: the strings were written earlier in this parcel
        // and are not repeated.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(interval));
            // dates precedes copy, and read depends on this order.
            parcel.writeString(interval.dates());
            parcel.writeString(interval.copy());
        }
    }

    @Override
    public PredictionCopy.Interval getParcel() {
        return interval$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PredictionCopy.Interval read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PredictionCopy.Interval) identity.get(key);
        }
        int reservedId = identity.reserve();
        // Java evaluates arguments left to right, so the first readString yields dates and the
        // second yields copy, mirroring the write order; swapping the parameters of create would
        // swap the two values.
        PredictionCopy.Interval interval = PredictionCopy.Interval.create(parcel.readString(), parcel.readString());
        // The reserved slot and the parcel key both map to the new Interval, so later references
        // by either resolve to this instance.
        identity.put(reservedId, interval);
        identity.put(key, interval);
        return interval;
    }

    public static final Parcelable.Creator<PredictionCopy$Interval$$Parcelable> CREATOR = new Creator<PredictionCopy$Interval$$Parcelable>() {
        @Override
        public PredictionCopy$Interval$$Parcelable createFromParcel(Parcel parcel) {
            return new PredictionCopy$Interval$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PredictionCopy$Interval$$Parcelable[] newArray(int size) {
            return new PredictionCopy$Interval$$Parcelable[size];
        }
    };
}
