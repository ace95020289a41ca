/*
 * Converts a Solutions.TripOption to and from a Parcel. write emits an identity key and then
 * thirteen fields in a fixed order. Nested types (slice id, tips, trip id, pricing, warnings,
 * restrictions, the travel date, fare options and the Option values) go to their own wrappers with
 * the shared IdentityCollection. The seat count, the enum set and the list lengths are encoded
 * inline. read walks the same order and passes the values to TripOption.create, so any field added
 * or moved must change both methods together.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import org.joda.time.LocalDate;
import org.joda.time.LocalDate$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$TripOption$$Parcelable
    implements Parcelable, ParcelWrapper<Solutions.TripOption>
{

    public static final Parcelable.Creator<Solutions$TripOption$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$TripOption$$Parcelable>() {


        public Solutions$TripOption$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Solutions$TripOption$$Parcelable(Solutions$TripOption$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public Solutions$TripOption$$Parcelable[] newArray(int size) {
            return new Solutions$TripOption$$Parcelable[size] ;
        }

    }
    ;
    private Solutions.TripOption tripOption$$0;

    public Solutions$TripOption$$Parcelable(Solutions.TripOption tripOption$$2) {
        tripOption$$0 = tripOption$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(tripOption$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * If the identity map already holds this object, only its key is written; read then returns
     * the earlier instance.
     */
    public static void write(Solutions.TripOption tripOption$$3, Parcel parcel$$3, int parcelableFlags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0 .getKey(tripOption$$3);
        if (key$$0 != -1) {
            parcel$$3 .writeInt(key$$0);
        } else {
            parcel$$3 .writeInt(identityMap$$0 .put(tripOption$$3));
            Solutions$SliceId$$Parcelable.write(tripOption$$3 .sliceId(), parcel$$3, parcelableFlags, identityMap$$0);
            // Each list field is written as -1 when null, otherwise as its size followed by that
            // many elements. For example, two tips produce 2 then two Tip records, while an empty
            // list writes 0 and reads back empty, not null.
            if (tripOption$$3 .tips() == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(tripOption$$3 .tips().size());
                for (Solutions.Tip tip : tripOption$$3 .tips()) {
                    Solutions$Tip$$Parcelable.write(tip, parcel$$3, parcelableFlags, identityMap$$0);
                }
            }
            Option$$Parcelable.write(tripOption$$3 .trackingProperties(), parcel$$3, parcelableFlags, identityMap$$0);
            Option$$Parcelable.write(tripOption$$3 .displayFareClass(), parcel$$3, parcelableFlags, identityMap$$0);
            Solutions$TripId$$Parcelable.write(tripOption$$3 .tripId(), parcel$$3, parcelableFlags, identityMap$$0);
            Solutions$TripPricing$$Parcelable.write(tripOption$$3 .pricing(), parcel$$3, parcelableFlags, identityMap$$0);
            if (tripOption$$3 .warnings() == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(tripOption$$3 .warnings().size());
                for (Solutions.Warning warning : tripOption$$3 .warnings()) {
                    Solutions$Warning$$Parcelable.write(warning, parcel$$3, parcelableFlags, identityMap$$0);
                }
            }
            Restrictions$$Parcelable.write(tripOption$$3 .restrictions(), parcel$$3, parcelableFlags, identityMap$$0);
            // A 1 flag precedes a present value, -1 marks null
            if (tripOption$$3 .seatAvailability() == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(1);
                parcel$$3 .writeInt(tripOption$$3 .seatAvailability());
            }
            // The date goes through the Joda LocalDate wrapper with the same identity map, so a
            // repeated LocalDate instance is written once.
            LocalDate$$Parcelable.write(tripOption$$3 .latestTravelDate(), parcel$$3, parcelableFlags, identityMap$$0);
            if (tripOption$$3 .requiredData() == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(tripOption$$3 .requiredData().size());
                // RequiredData values are stored by enum name, and a null element is written as a
                // null string.
                for (Solutions.RequiredData requiredData : tripOption$$3 .requiredData()) {
                    parcel$$3 .writeString(((requiredData == null)?null:requiredData.name()));
                }
            }
            if (tripOption$$3 .fareOptions() == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(tripOption$$3 .fareOptions().size());
                for (Solutions.FareOption fareOption : tripOption$$3 .fareOptions()) {
                    Solutions$FareOption$$Parcelable.write(fareOption, parcel$$3, parcelableFlags, identityMap$$0);
                }
            }
            Option$$Parcelable.write(tripOption$$3 .banner(), parcel$$3, parcelableFlags, identityMap$$0);
        }
    }

    public Solutions.TripOption getParcel() {
        return tripOption$$0;
    }

    /**
     * Reads follow write's order field by field. Values are collected into locals first because
     * the TripOption is only built once every one of them is available.
     */
    public static Solutions.TripOption read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(key$$1)) {
            if (identityMap$$1 .isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Solutions.TripOption) identityMap$$1 .get(key$$1));
        }
        // The slot is reserved before nested reads, so a nested record pointing back to this trip
        // option is caught by the reserved-key check above.
        int key$$2 = identityMap$$1 .reserve();
        Solutions.SliceId sliceId$$0 = Solutions$SliceId$$Parcelable.read(parcel$$4, identityMap$$1);
        ArrayList<Solutions.Tip> tips$$0;
        int size$$0 = parcel$$4 .readInt();
        if (size$$0 < 0) {
            tips$$0 = null;
        } else {
            tips$$0 = new ArrayList<Solutions.Tip>(size$$0);
            for (int i$$0 = 0; i$$0<size$$0; i$$0++) {
                tips$$0 .add(Solutions$Tip$$Parcelable.read(parcel$$4, identityMap$$1));
            }
        }
        Option trackingProperties$$0 = Option$$Parcelable.read(parcel$$4, identityMap$$1);
        Option displayFareClass$$0 = Option$$Parcelable.read(parcel$$4, identityMap$$1);
        Solutions.TripId tripId$$0 = Solutions$TripId$$Parcelable.read(parcel$$4, identityMap$$1);
        Solutions.TripPricing pricing$$0 = Solutions$TripPricing$$Parcelable.read(parcel$$4, identityMap$$1);
        ArrayList<Solutions.Warning> warnings$$0;
        int size$$1 = parcel$$4 .readInt();
        if (size$$1 < 0) {
            warnings$$0 = null;
        } else {
            warnings$$0 = new ArrayList<Solutions.Warning>(size$$1);
            for (int i$$1 = 0; i$$1<size$$1; i$$1++) {
                warnings$$0 .add(Solutions$Warning$$Parcelable.read(parcel$$4, identityMap$$1));
            }
        }
        Restrictions restrictions$$0 = Restrictions$$Parcelable.read(parcel$$4, identityMap$$1);
        Integer seatAvailability$$0;
        int size$$2 = parcel$$4 .readInt();
        // The int read here is the presence flag, not a size: any negative flag yields null,
        // otherwise the next int is the seat count. For example, 1 then 4 reads back as 4, and -1
        // alone reads back as null.
        if (size$$2 < 0) {
            seatAvailability$$0 = null;
        } else {
            seatAvailability$$0 = parcel$$4 .readInt();
        }
        LocalDate latestTravelDate$$0 = LocalDate$$Parcelable.read(parcel$$4, identityMap$$1);
        HashSet<Solutions.RequiredData> requiredData$$0;
        int size$$3 = parcel$$4 .readInt();
        if (size$$3 < 0) {
            requiredData$$0 = null;
        } else {
            // Names are turned back into constants with Enum.valueOf, which throws
            // IllegalArgumentException for a name not in RequiredData. The result is a HashSet, so
            // duplicate names collapse and the written order is not kept.
            requiredData$$0 = new HashSet<Solutions.RequiredData>(size$$3);
            for (int i$$2 = 0; i$$2<size$$3; i$$2++) {
                String s$$0$$0 = parcel$$4 .readString();
                requiredData$$0 .add(((s$$0$$0 == null)?null:Enum.valueOf(Solutions.RequiredData.class, s$$0$$0)));
            }
        }
        ArrayList<Solutions.FareOption> fareOptions$$0;
        int size$$4 = parcel$$4 .readInt();
        if (size$$4 < 0) {
            fareOptions$$0 = null;
        } else {
            fareOptions$$0 = new ArrayList<Solutions.FareOption>(size$$4);
            for (int i$$3 = 0; i$$3<size$$4; i$$3++) {
                fareOptions$$0 .add(Solutions$FareOption$$Parcelable.read(parcel$$4, identityMap$$1));
            }
        }
        Option banner$$0 = Option$$Parcelable.read(parcel$$4, identityMap$$1);
        Solutions.TripOption tripOption$$1 = Solutions.TripOption.create(sliceId$$0, tips$$0, trackingProperties$$0, displayFareClass$$0, tripId$$0, pricing$$0, warnings$$0, restrictions$$0, seatAvailability$$0, latestTravelDate$$0, requiredData$$0, fareOptions$$0, banner$$0);
        // Both the reserved slot and the key from the parcel map to the finished instance, so
        // later references resolve to it.
        identityMap$$1 .put(key$$2, tripOption$$1);
        identityMap$$1 .put(key$$1, tripOption$$1);
        return tripOption$$1;
    }

}
