/*
 * Writes an Itinerary.TripWarnings, the top of the warning tree, as two counted lists and reads
 * them back into a fresh TripWarnings. The first list holds its SliceWarning entries and the
 * second its trip-level Warning entries. Each SliceWarning carries its SegmentWarnings and
 * Warnings down the same IdentityCollection, so the whole tree shares one key space and any
 * warning object reused across levels is sent once.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Model Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$TripWarnings
// Builder Class: com.eldevan.mountainview.booking.pricequote.api.Itinerary$TripWarnings$$Parcelable
public class Itinerary$TripWarnings$$Parcelable implements Parcelable, ParcelWrapper<Itinerary.TripWarnings> {

    private Itinerary.TripWarnings tripWarnings$$0;

    public Itinerary$TripWarnings$$Parcelable(Itinerary.TripWarnings tripWarnings$$2) {
        tripWarnings$$0 = tripWarnings$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A standalone write uses a fresh IdentityCollection; Itinerary's writer calls the static
        // write with its own.
        write(tripWarnings$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Itinerary.TripWarnings tripWarnings$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // -1 means not yet written in this parcel.
        int identity$$1 = identityMap$$1.getKey(tripWarnings$$2);
        if (identity$$1 != -1) {
            parcel$$3.writeInt(identity$$1);
        } else {
            // Registered before the nested lists are written.
            int identity$$2 = identityMap$$1.put(tripWarnings$$2);
            parcel$$3.writeInt(identity$$2);
            // A null sliceInfos writes -1 and an empty one writes 0; read maps these back to null
            // and to an empty list.
            if (tripWarnings$$2.sliceInfos == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(tripWarnings$$2.sliceInfos.size());
                for (Itinerary.SliceWarning sliceWarning$$4 : tripWarnings$$2.sliceInfos) {
                    Itinerary$SliceWarning$$Parcelable.write(sliceWarning$$4, parcel$$3, flags, identityMap$$1);
                }
            }
            // Trip-level warnings come after every SliceWarning entry, and read expects this
            // order.
            if (tripWarnings$$2.warnings == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(tripWarnings$$2.warnings.size());
                for (Itinerary.Warning warning$$4 : tripWarnings$$2.warnings) {
                    // A Warning object already written under a slice or segment goes out as its
                    // key only.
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
    public Itinerary.TripWarnings getParcel() {
        return tripWarnings$$0;
    }

    public static final Parcelable.Creator<Itinerary$TripWarnings$$Parcelable> CREATOR = new Parcelable.Creator<Itinerary$TripWarnings$$Parcelable>() {

        @Override
        public Itinerary$TripWarnings$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new Itinerary$TripWarnings$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public Itinerary$TripWarnings$$Parcelable[] newArray(int size) {
            return new Itinerary$TripWarnings$$Parcelable[size];
        }
    };

    public static Itinerary.TripWarnings read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (identityMap$$3.containsKey(identity$$3)) {
            // Only a reserved slot with no instance yet triggers the loop error.
            if (identityMap$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Itinerary.TripWarnings) identityMap$$3.get(identity$$3);
        } else {
            Itinerary.TripWarnings tripWarnings$$1 = new Itinerary.TripWarnings();
            int reservation$$2 = identityMap$$3.reserve();
            // Placed into its reservation before the lists are read, so references back to this
            // TripWarnings resolve.
            identityMap$$3.put(reservation$$2, tripWarnings$$1);
            int count$$1 = parcel$$6.readInt();
            List<Itinerary.SliceWarning> list$$1;
            if (count$$1 < 0) {
                list$$1 = null;
            } else {
                // Presized to the count and filled in order, so slice warnings keep their written
                // positions.
                list$$1 = new ArrayList<Itinerary.SliceWarning>(count$$1);
                for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                    Itinerary.SliceWarning sliceWarning$$5 = Itinerary$SliceWarning$$Parcelable.read(parcel$$6, identityMap$$3);
                    list$$1.add(sliceWarning$$5);
                }
            }
            tripWarnings$$1.sliceInfos = list$$1;
            // The warnings count is read only after all SliceWarning entries have been consumed.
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
            tripWarnings$$1.warnings = list$$2;
            Itinerary.TripWarnings tripWarnings$$0 = tripWarnings$$1;
            // Register under the parcel's key.
            identityMap$$3.put(identity$$3, tripWarnings$$0);
            return tripWarnings$$0;
        }
    }
}
