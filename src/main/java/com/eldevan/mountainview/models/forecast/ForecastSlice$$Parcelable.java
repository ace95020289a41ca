/*
 * Carries a ForecastSlice through a Parcel, together with its warnings and its segment list. write
 * emits the identity hash, a null marker and the scalar fields, then writes the enum by name. It
 * hands the warnings to Trip$SliceWarning$$Parcelable and each segment to
 * ForecastSegment$$Parcelable, passing down the same identity set. read mirrors this step for step
 * with one identity map shared by the slice, its warnings and its segments. A segment instance
 * listed twice is therefore written once and comes back as a single shared object.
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

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ForecastSlice$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.ForecastSlice>
{

    // The wrapped slice, which may be null; getParcel returns this same reference.
    private com.eldevan.mountainview.models.forecast.ForecastSlice forecastSlice$$8;

    public final static Creator$$62 CREATOR = new Creator$$62();

    public ForecastSlice$$Parcelable(com.eldevan.mountainview.models.forecast.ForecastSlice forecastSlice$$7) {
        forecastSlice$$8 = forecastSlice$$7;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // The one set created here is passed down to the warnings and segment writers, so
        // duplicates are detected across the whole object graph.
        write(forecastSlice$$8, parcel$$0, flags, new HashSet<Integer>());
    }

    public static void write(com.eldevan.mountainview.models.forecast.ForecastSlice forecastSlice$$2, Parcel parcel$$1, int flags, Set<Integer> identitySet$$0) {
        // A null slice gives identity 0, since System.identityHashCode(null) is 0.
        int identity$$0 = System.identityHashCode(forecastSlice$$2);
        parcel$$1 .writeInt(identity$$0);
        // An identity already in the set was written earlier in this parcel, so only the int is
        // emitted.
        if (!identitySet$$0 .contains(identity$$0)) {
            identitySet$$0 .add(identity$$0);
            if (forecastSlice$$2 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(forecastSlice$$2.stopCount);
                // The enum goes out as its constant name, or as a null string. read turns it back
                // with valueOf, which throws on a name that no TripPart constant has, so renaming
                // a constant breaks reading older data.
                parcel$$1 .writeString((forecastSlice$$2.tripPart == null) ? (null) : (forecastSlice$$2.tripPart.name()));
                parcel$$1 .writeInt(forecastSlice$$2.price);
                // Passing the same identitySet lets a warnings object that is shared elsewhere in
                // the graph be written only once.
                com.eldevan.mountainview.models.forecast.Trip$SliceWarning$$Parcelable.write(forecastSlice$$2.warnings, parcel$$1, flags, identitySet$$0);
                parcel$$1 .writeString(forecastSlice$$2.carrierCode);
                // -1 marks a null list, while an empty list writes size 0. read turns these back
                // into null and an empty ArrayList respectively.
                if (forecastSlice$$2.segments == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(forecastSlice$$2.segments.size());
                    for (com.eldevan.mountainview.models.forecast.ForecastSegment forecastSegment : forecastSlice$$2.segments) {
                        // Each segment goes through the segment writer with the shared set, so a
                        // second occurrence of the same instance costs only its identity int.
                        com.eldevan.mountainview.models.forecast.ForecastSegment$$Parcelable.write(forecastSegment, parcel$$1, flags, identitySet$$0);
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.eldevan.mountainview.models.forecast.ForecastSlice getParcel() {
        return forecastSlice$$8;
    }

    public static com.eldevan.mountainview.models.forecast.ForecastSlice read(Parcel parcel$$3, Map<Integer, Object> identityMap$$1) {
        com.eldevan.mountainview.models.forecast.ForecastSlice forecastSlice$$Parcelable$$0;
        int identity$$1 = parcel$$3 .readInt();
        // A repeated identity reuses the object already rebuilt, matching the writer that wrote
        // only the int.
        if (identityMap$$1 .containsKey(identity$$1)) {
            forecastSlice$$Parcelable$$0 = ((ForecastSlice)identityMap$$1 .get(identity$$1));
            // A null placeholder under a nonzero identity means this slice was referenced again
            // while it was still being read; identity 0 is a genuine null.
            if (forecastSlice$$Parcelable$$0 == null && identity$$1 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            if (parcel$$3 .readInt() == -1) {
                forecastSlice$$Parcelable$$0 = null;
                identityMap$$1 .put(identity$$1, null);
            } else {
                // The placeholder is stored before construction so that nested reads can detect a
                // loop; the next put replaces it with the real object.
                identityMap$$1 .put(identity$$1, null);
                com.eldevan.mountainview.models.forecast.ForecastSlice forecastSlice$$1 = new com.eldevan.mountainview.models.forecast.ForecastSlice();
                identityMap$$1 .put(identity$$1, forecastSlice$$1);
                forecastSlice$$1 .stopCount = parcel$$3 .readInt();
                String string$$0$$2 = parcel$$3 .readString();
                // A null string restores a null tripPart, and otherwise valueOf maps the name back
                // to its constant.
                forecastSlice$$1 .tripPart = ((string$$0$$2 == null)?(null):(com.eldevan.mountainview.models.forecast.ForecastSlice.TripPart.valueOf(string$$0$$2)));
                forecastSlice$$1 .price = parcel$$3 .readInt();
                Object object$$2 = forecastSlice$$1;
                com.eldevan.mountainview.models.forecast.Trip.SliceWarning warnings;
                (((com.eldevan.mountainview.models.forecast.ForecastSlice)object$$2).warnings) = warnings = com.eldevan.mountainview.models.forecast.Trip$SliceWarning$$Parcelable.read(parcel$$3, identityMap$$1);
                forecastSlice$$1 .carrierCode = parcel$$3 .readString();
                int int$$0 = parcel$$3 .readInt();
                ArrayList<com.eldevan.mountainview.models.forecast.ForecastSegment> segmentList;
                // Any negative count, in practice the -1 written for a null list, restores null
                // rather than an empty list.
                if (int$$0 < 0) {
                    segmentList = null;
                } else {
                    // Presized to the written count. For example, a count of 3 reads exactly three
                    // segments in their original order.
                    segmentList = new ArrayList<com.eldevan.mountainview.models.forecast.ForecastSegment>(int$$0);
                    for (int int$$1 = 0; int$$1<int$$0; int$$1++) {
                        com.eldevan.mountainview.models.forecast.ForecastSegment segments;
                        // The shared map makes a repeated segment identity return the instance
                        // built earlier instead of a copy.
                        segments = com.eldevan.mountainview.models.forecast.ForecastSegment$$Parcelable.read(parcel$$3, identityMap$$1);
                        segmentList .add(segments);
                    }
                }
                forecastSlice$$1 .segments = segmentList;
                forecastSlice$$Parcelable$$0 = forecastSlice$$1;
            }
        }
        return forecastSlice$$Parcelable$$0;
    }

    public final static class Creator$$62
        implements Parcelable.Creator<ForecastSlice$$Parcelable>
    {


        @Override
        public ForecastSlice$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh map per top-level read keeps identities from separate parcels apart.
            return new ForecastSlice$$Parcelable(read(parcel$$2, new HashMap<Integer, Object>()));
        }

        @Override
        public ForecastSlice$$Parcelable[] newArray(int size) {
            return new ForecastSlice$$Parcelable[size] ;
        }

    }

}
