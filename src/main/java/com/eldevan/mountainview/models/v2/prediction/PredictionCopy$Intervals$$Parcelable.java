/*
 * Parcels a PredictionCopy.Intervals by writing its identity key and then its normal, warning and
 * danger options through Option$$Parcelable, all sharing one IdentityCollection. read mirrors that
 * order and passes the three results to Intervals.create. Because the collection is shared, keys
 * keep counting across the nested options, and an object met twice in the same pass is sent once.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PredictionCopy$Intervals$$Parcelable implements Parcelable, ParcelWrapper<PredictionCopy.Intervals> {

    private PredictionCopy.Intervals intervals$$1;

    public PredictionCopy$Intervals$$Parcelable(PredictionCopy.Intervals intervals) {
        intervals$$1 = intervals;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(intervals$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(PredictionCopy.Intervals intervals, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(intervals);
        // A known instance is written as its key only; the three options are skipped, and the
        // reader resolves the key instead.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(intervals));
            // The order is normal, warning, danger, and the same identity is passed so nested keys
            // do not collide with the Intervals key.
            Option$$Parcelable.write(intervals.normal(), parcel, flags, identity);
            Option$$Parcelable.write(intervals.warning(), parcel, flags, identity);
            Option$$Parcelable.write(intervals.danger(), parcel, flags, identity);
        }
    }

    @Override
    public PredictionCopy.Intervals getParcel() {
        return intervals$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static PredictionCopy.Intervals read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PredictionCopy.Intervals) identity.get(key);
        }
        // The slot is reserved before the nested option reads, so any of them reaching this key
        // while it is unfinished fails the isReserved check.
        int reservedId = identity.reserve();
        // Arguments evaluate left to right, so the three reads line up with normal, warning and
        // danger as they were written.
        PredictionCopy.Intervals intervals = PredictionCopy.Intervals.create(Option$$Parcelable.read(parcel, identity), Option$$Parcelable.read(parcel, identity), Option$$Parcelable.read(parcel, identity));
        identity.put(reservedId, intervals);
        identity.put(key, intervals);
        return intervals;
    }

    public static final Parcelable.Creator<PredictionCopy$Intervals$$Parcelable> CREATOR = new Creator<PredictionCopy$Intervals$$Parcelable>() {
        @Override
        public PredictionCopy$Intervals$$Parcelable createFromParcel(Parcel parcel) {
            return new PredictionCopy$Intervals$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PredictionCopy$Intervals$$Parcelable[] newArray(int size) {
            return new PredictionCopy$Intervals$$Parcelable[size];
        }
    };
}
