/*
 * Lets a ForecastSegment travel through an Android Parcel by writing its fields in one fixed order
 * and reading them back in the same order. Each object is prefixed with its identity hash. write
 * records each hash in a set so that a repeated instance is written as the hash alone. read keeps
 * a map from hash to rebuilt object so that a repeated hash returns the same instance.
 * writeToParcel and CREATOR each start a fresh set or map, while other wrappers call the static
 * write and read with the set or map they already share.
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

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ForecastSegment$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.ForecastSegment>
{

    // The wrapped segment, which may be null; getParcel hands back this same reference.
    private com.eldevan.mountainview.models.forecast.ForecastSegment forecastSegment$$4;

    // Android finds this static field by name to rebuild the wrapper from a Parcel.
    public final static Creator$$69 CREATOR = new Creator$$69();

    public ForecastSegment$$Parcelable(com.eldevan.mountainview.models.forecast.ForecastSegment forecastSegment$$3) {
        forecastSegment$$4 = forecastSegment$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new set per top-level write means no object counts as already written from an earlier,
        // unrelated write.
        write(forecastSegment$$4, parcel$$0, flags, new HashSet<Integer>());
    }

    public static void write(com.eldevan.mountainview.models.forecast.ForecastSegment forecastSegment$$0, Parcel parcel$$1, int flags, Set<Integer> identitySet$$0) {
        // System.identityHashCode(null) is 0, so a null segment is written as identity 0 followed
        // by the -1 marker.
        int identity$$0 = System.identityHashCode(forecastSegment$$0);
        parcel$$1 .writeInt(identity$$0);
        // When the identity was already written, only the int goes out, and the reader resolves it
        // from its map.
        if (!identitySet$$0 .contains(identity$$0)) {
            identitySet$$0 .add(identity$$0);
            if (forecastSegment$$0 == null) {
                // -1 marks a null segment and 1 a present one; read checks for exactly -1.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // The boolean is stored as 1 or 0. The field order from here down must match read
                // exactly, or every later value is read into the wrong field.
                parcel$$1 .writeInt((forecastSegment$$0.outgoing ? 1 : 0));
                parcel$$1 .writeInt(forecastSegment$$0.availableSeats);
                parcel$$1 .writeLong(forecastSegment$$0.segmentArrivalTimeOffset);
                parcel$$1 .writeLong(forecastSegment$$0.segmentDepartureTime);
                parcel$$1 .writeString(forecastSegment$$0.segmentOrigin);
                parcel$$1 .writeLong(forecastSegment$$0.segmentDepartureTimeOffset);
                parcel$$1 .writeString(forecastSegment$$0.flightNumber);
                parcel$$1 .writeInt(forecastSegment$$0.duration);
                parcel$$1 .writeString(forecastSegment$$0.operatingCarrierCode);
                parcel$$1 .writeString(forecastSegment$$0.carrierCode);
                parcel$$1 .writeString(forecastSegment$$0.operatingCarrierName);
                parcel$$1 .writeLong(forecastSegment$$0.segmentArrivalTime);
                parcel$$1 .writeString(forecastSegment$$0.segmentDestination);
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public com.eldevan.mountainview.models.forecast.ForecastSegment getParcel() {
        return forecastSegment$$4;
    }

    public static com.eldevan.mountainview.models.forecast.ForecastSegment read(Parcel parcel$$3, Map<Integer, Object> identityMap$$1) {
        com.eldevan.mountainview.models.forecast.ForecastSegment forecastSegment$$Parcelable$$0;
        int identity$$1 = parcel$$3 .readInt();
        // A repeated identity returns the instance already built instead of reading more data,
        // because the writer wrote nothing after it.
        if (identityMap$$1 .containsKey(identity$$1)) {
            forecastSegment$$Parcelable$$0 = ((ForecastSegment)identityMap$$1 .get(identity$$1));
            // A null entry under a nonzero identity is the placeholder from the build step below,
            // so the same object was met again while still being built; identity 0 is a real null
            // and passes.
            if (forecastSegment$$Parcelable$$0 == null && identity$$1 != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            if (parcel$$3 .readInt() == -1) {
                forecastSegment$$Parcelable$$0 = null;
                identityMap$$1 .put(identity$$1, null);
            } else {
                // The placeholder goes in before construction so that a nested reference during
                // the build is caught as a loop. It is then replaced by the real instance.
                identityMap$$1 .put(identity$$1, null);
                com.eldevan.mountainview.models.forecast.ForecastSegment forecastSegment$$1 = new com.eldevan.mountainview.models.forecast.ForecastSegment();
                identityMap$$1 .put(identity$$1, forecastSegment$$1);
                // Only 1 becomes true; any other value reads as false.
                forecastSegment$$1 .outgoing = (parcel$$3 .readInt() == 1);
                forecastSegment$$1 .availableSeats = parcel$$3 .readInt();
                forecastSegment$$1 .segmentArrivalTimeOffset = parcel$$3 .readLong();
                forecastSegment$$1 .segmentDepartureTime = parcel$$3 .readLong();
                forecastSegment$$1 .segmentOrigin = parcel$$3 .readString();
                forecastSegment$$1 .segmentDepartureTimeOffset = parcel$$3 .readLong();
                forecastSegment$$1 .flightNumber = parcel$$3 .readString();
                forecastSegment$$1 .duration = parcel$$3 .readInt();
                forecastSegment$$1 .operatingCarrierCode = parcel$$3 .readString();
                forecastSegment$$1 .carrierCode = parcel$$3 .readString();
                forecastSegment$$1 .operatingCarrierName = parcel$$3 .readString();
                forecastSegment$$1 .segmentArrivalTime = parcel$$3 .readLong();
                forecastSegment$$1 .segmentDestination = parcel$$3 .readString();
                forecastSegment$$Parcelable$$0 = forecastSegment$$1;
            }
        }
        return forecastSegment$$Parcelable$$0;
    }

    public final static class Creator$$69
        implements Parcelable.Creator<ForecastSegment$$Parcelable>
    {


        @Override
        public ForecastSegment$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read gets its own map, so identities from different parcels never
            // mix.
            return new ForecastSegment$$Parcelable(read(parcel$$2, new HashMap<Integer, Object>()));
        }

        @Override
        public ForecastSegment$$Parcelable[] newArray(int size) {
            // Android uses this to size arrays of the wrapper; the slots start out null.
            return new ForecastSegment$$Parcelable[size] ;
        }

    }

}
