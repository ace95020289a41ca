/*
 * Writes an Itinerary.SliceWarning to a Parcel and reads it back in the same order. It holds two
 * counted lists, the SegmentWarning entries then the Warning entries, followed by its id string.
 * Each list uses -1 for null and otherwise its size followed by the elements, each handled by its
 * own $$Parcelable helper with the shared IdentityCollection. A Warning reachable both directly
 * and through a SegmentWarning is therefore written once and comes back as one object.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$SliceWarning
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$SliceWarning$$Parcelable
public class Itinerary$SliceWarning$$Parcelable implements Parcelable, ParcelWrapper<Itinerary.SliceWarning> {

    private Itinerary.SliceWarning sliceWarning$$0;

    public Itinerary$SliceWarning$$Parcelable(Itinerary.SliceWarning sliceWarning$$2) {
        sliceWarning$$0 = sliceWarning$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(sliceWarning$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Itinerary.SliceWarning sliceWarning$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1.getKey(sliceWarning$$2);
        // Any key other than -1 means this SliceWarning was already written; only that key is
        // emitted.
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // Registered first, so nested writes that come back to it write only its key.
            int identity$$2 = identityMap$$1.put(sliceWarning$$2);
            parcel$$3.writeInt(identity$$2);
            // segmentInfos comes before warnings and id, and read relies on this order.
            if (sliceWarning$$2.segmentInfos == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(sliceWarning$$2.segmentInfos.size());
                // Each SegmentWarning writes its own key and counted Warning list, so the parcel
                // nests: the count, then for each entry its key and its warnings.
                for (Itinerary.SegmentWarning segmentWarning$$4 : sliceWarning$$2.segmentInfos) {
                    Itinerary$SegmentWarning$$Parcelable.write(segmentWarning$$4, parcel$$3, flags, identityMap$$1);
                }
            }
            if (sliceWarning$$2.warnings == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(sliceWarning$$2.warnings.size());
                for (Itinerary.Warning warning$$4 : sliceWarning$$2.warnings) {
                    // A Warning already sent through a SegmentWarning above is written here as its
                    // key only.
                    Itinerary$Warning$$Parcelable.write(warning$$4, parcel$$3, flags, identityMap$$1);
                }
            }
            // id comes last. A null id is written as a null string and reads back as null.
            parcel$$3.writeString(sliceWarning$$2.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Itinerary.SliceWarning getParcel() {
        return sliceWarning$$0;
    }

    public static final Parcelable.Creator<Itinerary$SliceWarning$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$SliceWarning$$Parcelable>() {

        @Override
        public Itinerary$SliceWarning$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$SliceWarning$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$SliceWarning$$Parcelable[] newArray(int size) {
            return new Itinerary$SliceWarning$$Parcelable[size];
        }
    };

    public static Itinerary.SliceWarning read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            if (identityMap$$3.isReserved(identity$$3)) {
                // Thrown for a key that is reserved with no instance stored.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Itinerary.SliceWarning) identityMap$$3.get(identity$$3);
        } else {
            Itinerary.SliceWarning sliceWarning$$1 = new Itinerary.SliceWarning();
            int reservation$$2 = identityMap$$3.reserve();
            // Stored before the lists are read, so nested references resolve to this instance.
            identityMap$$3.put(reservation$$2, sliceWarning$$1);
            int count$$1 = parcel$$6.readInt();
            List<Itinerary.SegmentWarning> list$$1;
            // A negative count restores a null segmentInfos list.
            if (count$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<Itinerary.SegmentWarning>(count$$1);
                for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                    Itinerary.SegmentWarning segmentWarning$$5 = Itinerary$SegmentWarning$$Parcelable.read(parcel$$6, identityMap$$3);
                    list$$1.add(segmentWarning$$5);
                }
            }
            sliceWarning$$1.segmentInfos = list$$1;
            // The second count belongs to the warnings list and is read only after all
            // SegmentWarning entries have been consumed.
            int count$$2 = parcel$$6.readInt();
            List<Itinerary.Warning> list$$2;
            if (count$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<Itinerary.Warning>(count$$2);
                for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
                    Itinerary.Warning warning$$5 = Itinerary$Warning$$Parcelable.read(parcel$$6, identityMap$$3);
                    list$$2.add(warning$$5);
                }
            }
            sliceWarning$$1.warnings = list$$2;
            String id$$1 = parcel$$6.readString();
            sliceWarning$$1.id = id$$1;
            Itinerary.SliceWarning sliceWarning$$0 = sliceWarning$$1;
            // Register under the parcel's key.
            identityMap$$3.put(identity$$3, sliceWarning$$0);
            return sliceWarning$$0;
        }
    }
}
