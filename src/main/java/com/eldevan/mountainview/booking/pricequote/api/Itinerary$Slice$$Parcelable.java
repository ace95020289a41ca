/*
 * Writes an Itinerary.Slice to a Parcel and rebuilds it in the same order. The parcel holds the
 * origin and destination codes, its SliceWarning, the departure and arrival times, and its Segment
 * list. Nested objects go through their own $$Parcelable helpers with the one IdentityCollection
 * passed down, so a Segment shared between slices is written once and restored as a single
 * instance. Any non-null segment list comes back as an ArrayList, whatever list type the Slice
 * held when it was written.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTime$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$Slice
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$Slice$$Parcelable
public class Itinerary$Slice$$Parcelable implements Parcelable, ParcelWrapper<Itinerary.Slice> {

    private Itinerary.Slice slice$$0;

    public Itinerary$Slice$$Parcelable(Itinerary.Slice slice$$2) {
        slice$$0 = slice$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(slice$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Itinerary.Slice slice$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(slice$$2);
        // Already written in this parcel: only the key goes out.
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // Put in the collection before the nested writes, so a back-reference from a Segment
            // or warning finds this Slice already registered.
            int identity$$2 = identityMap$$1.put(slice$$2);
            parcel$$3.writeInt(identity$$2);
            parcel$$3.writeString(slice$$2.originIata);
            // Warnings are written before the times and the segment list. read follows the same
            // order, so any change must be made on both sides.
            Itinerary$SliceWarning$$Parcelable.write(slice$$2.warnings, parcel$$3, flags, identityMap$$1);
            DateTime$$Parcelable.write(slice$$2.departureDateTime, parcel$$3, flags, identityMap$$1);
            DateTime$$Parcelable.write(slice$$2.arrivalDateTime, parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(slice$$2.destinationIata);
            // A null list writes -1; otherwise the size, then each Segment in iteration order. Two
            // segments give 2 followed by both Segment entries.
            if (slice$$2.segments == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(slice$$2.segments.size());
                for (Itinerary.Segment segment$$4 : slice$$2.segments) {
                    Itinerary$Segment$$Parcelable.write(segment$$4, parcel$$3, flags, identityMap$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Itinerary.Slice getParcel() {
        return slice$$0;
    }

    public static final Parcelable.Creator<Itinerary$Slice$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$Slice$$Parcelable>() {

        @Override
        public Itinerary$Slice$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$Slice$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$Slice$$Parcelable[] newArray(int size) {
            return new Itinerary$Slice$$Parcelable[size];
        }
    };

    public static Itinerary.Slice read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // Only a key that is reserved and not yet filled triggers this.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Itinerary.Slice) identityMap$$3.get(identity$$3);
        } else {
            Itinerary.Slice slice$$1 = new Itinerary.Slice();
            int reservation$$2 = identityMap$$3.reserve();
            // Filled into its reservation before any field is read, so nested references back to
            // this Slice resolve.
            identityMap$$3.put(reservation$$2, slice$$1);
            String originIata$$1 = parcel$$6.readString();
            slice$$1.originIata = originIata$$1;
            Itinerary.SliceWarning warnings$$1 = Itinerary$SliceWarning$$Parcelable.read(parcel$$6, identityMap$$3);
            slice$$1.warnings = warnings$$1;
            DateTime departureDateTime$$1 = DateTime$$Parcelable.read(parcel$$6, identityMap$$3);
            slice$$1.departureDateTime = departureDateTime$$1;
            DateTime arrivalDateTime$$1 = DateTime$$Parcelable.read(parcel$$6, identityMap$$3);
            slice$$1.arrivalDateTime = arrivalDateTime$$1;
            String destinationIata$$1 = parcel$$6.readString();
            slice$$1.destinationIata = destinationIata$$1;
            int count$$1 = parcel$$6.readInt();
            List<Itinerary.Segment> list$$1;
            // A negative count is the null marker from write.
            if (count$$1 < 0) {
                list$$1 = null;
            } else {
                // The ArrayList is presized and filled in written order, so segment order is kept,
                // including which segments are first and last; the origin and destination airports
                // are read from those two.
                list$$1 = new ArrayList<Itinerary.Segment>(count$$1);
                for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                    Itinerary.Segment segment$$5 = Itinerary$Segment$$Parcelable.read(parcel$$6, identityMap$$3);
                    list$$1.add(segment$$5);
                }
            }
            slice$$1.segments = list$$1;
            Itinerary.Slice slice$$0 = slice$$1;
            // Registered under the parcel's key.
            identityMap$$3.put(identity$$3, slice$$0);
            return slice$$0;
        }
    }
}
