/*
 * Serializes an Itinerary.SegmentWarning, whose only state is a list of Warning objects, to a
 * Parcel and rebuilds it. The list is written as a count followed by each Warning through
 * Itinerary$Warning$$Parcelable, with -1 standing for null. The shared IdentityCollection lets a
 * Warning object that appears more than once come back as one instance.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$SegmentWarning
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$SegmentWarning$$Parcelable
public class Itinerary$SegmentWarning$$Parcelable implements Parcelable, ParcelWrapper<Itinerary.SegmentWarning> {

    private Itinerary.SegmentWarning segmentWarning$$0;

    public Itinerary$SegmentWarning$$Parcelable(Itinerary.SegmentWarning segmentWarning$$2) {
        segmentWarning$$0 = segmentWarning$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A standalone write starts an empty IdentityCollection; SliceWarning's writer calls the
        // static write instead and passes its own.
        write(segmentWarning$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Itinerary.SegmentWarning segmentWarning$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // Returns -1 until this SegmentWarning has been written in the current parcel.
        int identity$$1 = identityMap$$1.getKey(segmentWarning$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            int identity$$2 = identityMap$$1.put(segmentWarning$$2);
            parcel$$3.writeInt(identity$$2);
            if (segmentWarning$$2.warnings == null) {
                // -1 tells a null list apart from an empty one, which writes 0 and nothing else.
                // For three warnings, the parcel holds 3 followed by three Warning entries.
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(segmentWarning$$2.warnings.size());
                for (Itinerary.Warning warning$$4 : segmentWarning$$2.warnings) {
                    // Each element goes through the identity check, so the same Warning listed
                    // twice costs one full entry plus one key.
                    Itinerary$Warning$$Parcelable.write(warning$$4, parcel$$3, flags, identityMap$$1);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Itinerary.SegmentWarning getParcel() {
        return segmentWarning$$0;
    }

    public static final Parcelable.Creator<Itinerary$SegmentWarning$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$SegmentWarning$$Parcelable>() {

        @Override
        public Itinerary$SegmentWarning$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$SegmentWarning$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$SegmentWarning$$Parcelable[] newArray(int size) {
            return new Itinerary$SegmentWarning$$Parcelable[size];
        }
    };

    public static Itinerary.SegmentWarning read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // A reserved but empty slot means a reference to an object that is still under
            // construction.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Itinerary.SegmentWarning) identityMap$$3.get(identity$$3);
        } else {
            Itinerary.SegmentWarning segmentWarning$$1 = new Itinerary.SegmentWarning();
            int reservation$$2 = identityMap$$3.reserve();
            // Placed in its slot before the list is read, so a Warning that refers back here
            // resolves to this instance.
            identityMap$$3.put(reservation$$2, segmentWarning$$1);
            int count$$1 = parcel$$6.readInt();
            List<Itinerary.Warning> list$$1;
            // A negative count restores null; zero gives an empty ArrayList.
            if (count$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Itinerary.Warning>(count$$1);
                for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                    Itinerary.Warning warning$$5 = Itinerary$Warning$$Parcelable.read(parcel$$6, identityMap$$3);
                    list$$1.add(warning$$5);
                }
            }
            segmentWarning$$1.warnings = list$$1;
            Itinerary.SegmentWarning segmentWarning$$0 = segmentWarning$$1;
            // Register under the parcel's key so repeated references resolve here.
            identityMap$$3.put(identity$$3, segmentWarning$$0);
            return segmentWarning$$0;
        }
    }
}
