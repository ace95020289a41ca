/*
 * Writes and reads a FlightsActivity.ItinerarySource enum value to and from an Android Parcel with
 * the Parceler identity scheme. Each value is written as an identity int, followed by the enum
 * name only the first time that value is seen in one IdentityCollection. CREATOR and writeToParcel
 * each start a fresh collection, while the static write and read can share one with enclosing
 * objects. Because the payload is just a name string, read registers the value directly and needs
 * no reservation step.
 */
package com.eldevan.mountainview.activities.RouteFunnel;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FlightsActivity$ItinerarySource$$Parcelable implements Parcelable, ParcelWrapper<FlightsActivity.ItinerarySource> {

    private FlightsActivity.ItinerarySource itinerarySource;

    public static final Creator<FlightsActivity$ItinerarySource$$Parcelable> CREATOR = new Creator<FlightsActivity$ItinerarySource$$Parcelable>() {
        @Override
        public FlightsActivity$ItinerarySource$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new FlightsActivity$ItinerarySource$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FlightsActivity$ItinerarySource$$Parcelable[] newArray(int i) {
            return new FlightsActivity$ItinerarySource$$Parcelable[i];
        }
    };

    public FlightsActivity$ItinerarySource$$Parcelable(FlightsActivity.ItinerarySource itinerarySource) {
        this.itinerarySource = itinerarySource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(itinerarySource, parcel, flags, new IdentityCollection());
    }

    /**
     * A value already recorded in identityMap is written as its identity alone. Otherwise a new
     * identity is written, then the name, so the reader can tell the two cases apart by whether it
     * already knows the identity.
     */
    public static void write(FlightsActivity.ItinerarySource itinerarySource, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(itinerarySource);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(itinerarySource));
            // A null value is written as a null name, and read turns a null name back into null.
            parcel.writeString(itinerarySource == null ? null : itinerarySource.name());
        }
    }

    @Override
    public FlightsActivity.ItinerarySource getParcel() {
        return itinerarySource;
    }

    /**
     * Must consume exactly what write produced, in the same order: an identity int, then a name
     * string only when the identity is new.
     */
    public static FlightsActivity.ItinerarySource read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means the value was already read earlier in this parcel, so the stored
        // instance is returned and no name follows in the stream.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightsActivity.ItinerarySource) identityMap.get(identity);
        }
        String enum_name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no constant, for
        // example after a constant is renamed between write and read.
        FlightsActivity.ItinerarySource item = enum_name == null ? null : (FlightsActivity.ItinerarySource) Enum.valueOf(FlightsActivity.ItinerarySource.class, enum_name);
        identityMap.put(identity, item);
        return item;
    }

}
