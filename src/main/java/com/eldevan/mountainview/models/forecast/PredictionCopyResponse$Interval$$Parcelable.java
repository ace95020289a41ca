/*
 * Converts one PredictionCopyResponse.Interval, two strings, to and from a Parcel using the same
 * identity-prefixed layout as the other wrappers here. writeToParcel and CREATOR each start a
 * fresh identity set or map. The static write and read can also be called directly with a set or
 * map shared across several objects.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PredictionCopyResponse$Interval$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval>
{

    /**
     * The wrapped Interval written by writeToParcel and returned by getParcel; it may be null.
     */
    private com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval interval$$0;

    public PredictionCopyResponse$Interval$$Parcelable(com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval interval$$2) {
        interval$$0 = interval$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(interval$$0, parcel$$0, flags, new java.util.HashSet<Integer>());
    }

    /**
     * Writes the identity, then either nothing for a repeat, -1 for null, or 1 followed by dates
     * and then copy.
     */
    public static void write(com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval interval$$1, android.os.Parcel parcel$$1, int flags, java.util.Set<Integer> identitySet$$0) {
        // A null Interval has identity 0, so it is written as 0, -1 the first time and as a bare 0
        // afterwards.
        int identity$$0 = System.identityHashCode(interval$$1);
        parcel$$1.writeInt(identity$$0);
        if (!identitySet$$0.contains(identity$$0)) {
            // The identity is recorded before the strings, so a repeat inside the same operation
            // writes only the identity.
            identitySet$$0.add(identity$$0);
            if (interval$$1 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // dates comes before copy here and in read. Swapping either side alone would
                // silently exchange the two values.
                parcel$$1 .writeString(interval$$1.dates);
                parcel$$1 .writeString(interval$$1.copy);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval getParcel() {
        return interval$$0;
    }

    /**
     * Mirrors write: a known identity returns its stored instance without reading a marker, a -1
     * marker returns null, and anything else builds a new Interval.
     */
    public static com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval read(android.os.Parcel parcel$$3, java.util.Map<Integer, Object> identityMap$$0) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$0.containsKey(identity$$1)) {
            com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval interval$$3 = ((com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval) identityMap$$0.get(identity$$1));
            // A null entry under a nonzero identity is a placeholder whose object was never
            // created, so read throws instead of returning it.
            if ((interval$$3 == null) && (identity$$1 != 0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return interval$$3;
        } else if (parcel$$3 .readInt() == -1) {
            identityMap$$0.put(identity$$1, null);
            return null;
        } else {
            // The placeholder is replaced by the new instance before the strings are read.
            identityMap$$0.put(identity$$1, null);
            com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval interval$$4 = new com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Interval();
            identityMap$$0.put(identity$$1, interval$$4);
            interval$$4.dates = parcel$$3 .readString();
            interval$$4.copy = parcel$$3 .readString();
            return interval$$4;
        }
    }

    /**
     * The static Creator that Android finds by the name CREATOR.
     */
    public final static PredictionCopyResponse$Interval$$Parcelable.Creator$$73 CREATOR = new PredictionCopyResponse$Interval$$Parcelable.Creator$$73();

    public final static class Creator$$73
        implements android.os.Parcelable.Creator<PredictionCopyResponse$Interval$$Parcelable>
    {


        @Override
        public PredictionCopyResponse$Interval$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Uses a fresh map for each top-level read.
            return new PredictionCopyResponse$Interval$$Parcelable(read(parcel$$2, new java.util.HashMap<Integer, Object>()));
        }

        @Override
        public PredictionCopyResponse$Interval$$Parcelable[] newArray(int size) {
            return new PredictionCopyResponse$Interval$$Parcelable[size];
        }

    }

}
