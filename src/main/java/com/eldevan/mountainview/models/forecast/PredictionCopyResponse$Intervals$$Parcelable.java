/*
 * Converts PredictionCopyResponse.Intervals, which holds three Option values named normal, warning
 * and danger, to and from a Parcel. The outer object uses the same identity-prefixed layout as the
 * other wrappers. Its three Options are handed to the Option wrapper with an IdentityCollection
 * created inside write, and read creates a matching one. Duplicate tracking for the Options
 * therefore covers only this one Intervals object and is separate from the set or map passed in.
 * The Options must be read in the order they were written: normal, warning, danger.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PredictionCopyResponse$Intervals$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals>
{

    /**
     * The wrapped Intervals written by writeToParcel and returned by getParcel.
     */
    private com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals intervals$$0;

    public PredictionCopyResponse$Intervals$$Parcelable(com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals intervals$$2) {
        intervals$$0 = intervals$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(intervals$$0, parcel$$0, flags, new java.util.HashSet<Integer>());
    }

    /**
     * Called from writeToParcel or from the PredictionCopyResponse writer with its shared set. A
     * repeat instance writes only its identity, and null writes its identity followed by -1.
     */
    public static void write(com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals intervals$$1, android.os.Parcel parcel$$1, int flags, java.util.Set<Integer> identitySet$$0) {
        int identity$$0 = System.identityHashCode(intervals$$1);
        parcel$$1.writeInt(identity$$0);
        if (!identitySet$$0.contains(identity$$0)) {
            identitySet$$0.add(identity$$0);
            if (intervals$$1 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // The 1 marker tells read that a non-null Intervals follows, with its three Option
                // entries after it.
                parcel$$1 .writeInt(1);
                // The three fields share one identity collection. An Option instance referenced by
                // more than one field is written in full once, and later fields write only its key.
                org.parceler.IdentityCollection options$$0 = new org.parceler.IdentityCollection();
                // Each field defaults to Option.none(), so even a freshly made Intervals passes
                // three Options to the Option writer.
                com.eldevan.mountainview.utils.Option$$Parcelable.write(intervals$$1.normal, parcel$$1, flags, options$$0);
                com.eldevan.mountainview.utils.Option$$Parcelable.write(intervals$$1.warning, parcel$$1, flags, options$$0);
                com.eldevan.mountainview.utils.Option$$Parcelable.write(intervals$$1.danger, parcel$$1, flags, options$$0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals getParcel() {
        return intervals$$0;
    }

    /**
     * Mirrors write: a known identity returns the stored instance, a -1 marker returns null, and
     * anything else builds a new Intervals.
     */
    public static com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals read(android.os.Parcel parcel$$3, java.util.Map<Integer, Object> identityMap$$0) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$0.containsKey(identity$$1)) {
            com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals intervals$$3 = ((com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals) identityMap$$0.get(identity$$1));
            // A null entry under a nonzero identity is an unfilled placeholder, so read throws
            // instead of returning it.
            if ((intervals$$3 == null) && (identity$$1 != 0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return intervals$$3;
        } else if (parcel$$3 .readInt() == -1) {
            identityMap$$0.put(identity$$1, null);
            return null;
        } else {
            // Placeholder first, then the real instance. The new object starts with none() values,
            // which the three reads below overwrite.
            identityMap$$0.put(identity$$1, null);
            com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals intervals$$4 = new com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals();
            identityMap$$0.put(identity$$1, intervals$$4);
            // A new collection, like the one in write, so Option keys resolve only against the
            // other Options of this Intervals and not against the outer identity map.
            org.parceler.IdentityCollection options$$1 = new org.parceler.IdentityCollection();
            com.eldevan.mountainview.utils.Option option$$0;
            // The read order normal, warning, danger must match the write calls one for one.
            option$$0 = com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel$$3, options$$1);
            intervals$$4.normal = option$$0;
            com.eldevan.mountainview.utils.Option option$$1;
            option$$1 = com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel$$3, options$$1);
            intervals$$4.warning = option$$1;
            com.eldevan.mountainview.utils.Option option$$2;
            option$$2 = com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel$$3, options$$1);
            intervals$$4.danger = option$$2;
            return intervals$$4;
        }
    }

    /**
     * The static Creator that Android finds by the name CREATOR.
     */
    public final static PredictionCopyResponse$Intervals$$Parcelable.Creator$$72 CREATOR = new PredictionCopyResponse$Intervals$$Parcelable.Creator$$72();

    public final static class Creator$$72
        implements android.os.Parcelable.Creator<PredictionCopyResponse$Intervals$$Parcelable>
    {


        @Override
        public PredictionCopyResponse$Intervals$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Uses a fresh map for each top-level read.
            return new PredictionCopyResponse$Intervals$$Parcelable(read(parcel$$2, new java.util.HashMap<Integer, Object>()));
        }

        @Override
        public PredictionCopyResponse$Intervals$$Parcelable[] newArray(int size) {
            return new PredictionCopyResponse$Intervals$$Parcelable[size];
        }

    }

}
