/*
 * Flattens a Solutions.Segment into an Android Parcel and rebuilds it with Segment.create. write
 * emits an identity key, strings, the two Joda LocalDateTime values as Serializable, three int
 * counters and a length-prefixed list of connecting airports. It then emits more strings, an
 * optional layover Option and a length-prefixed list of warnings handled by
 * Solutions$Warning$$Parcelable. The same IdentityCollection is passed down to Option and Warning,
 * so instances shared within one pass keep their identity after reading. read must mirror write
 * field for field, because a Parcel carries no field names and any drift shifts every later value.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.joda.time.LocalDateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$Segment$$Parcelable implements Parcelable, ParcelWrapper<Solutions.Segment> {
    private Solutions.Segment segment;

    public static final Parcelable.Creator<Solutions$Segment$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$Segment$$Parcelable>() {
        @Override
        public Solutions$Segment$$Parcelable createFromParcel(Parcel parcel) {
            return new Solutions$Segment$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Solutions$Segment$$Parcelable[] newArray(int size) {
            return new Solutions$Segment$$Parcelable[size];
        }
    };

    public Solutions$Segment$$Parcelable(Solutions.Segment segment) {
        this.segment = segment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(segment, parcel, flags, new IdentityCollection());
    }

    public static void write(Solutions.Segment segment, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks a segment not yet seen in this pass. Any other key means it was written
        // earlier, for example when the same segment appears in two slices' lists, so only the key
        // goes out.
        int key = identityMap.getKey(segment);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(segment));
            parcel.writeString(segment.origin());
            parcel.writeString(segment.destination());
            // LocalDateTime is stored through Java serialization, which read undoes with
            // readSerializable and a cast.
            parcel.writeSerializable(segment.departureTime());
            parcel.writeSerializable(segment.arrivalTime());
            parcel.writeInt(segment.departurePlusDays());
            parcel.writeInt(segment.arrivalPlusDays());
            parcel.writeInt(segment.stops());
            // Lists are written as a count followed by the items, with -1 standing for null so
            // that a null list and an empty list stay distinct. Two airports give 2 followed by
            // two strings; an empty list gives 0 alone.
            if (segment.connectingAirports() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(segment.connectingAirports().size());
                for (String airport : segment.connectingAirports()) {
                    parcel.writeString(airport);
                }
            }
            parcel.writeString(segment.marketingCarrier());
            parcel.writeString(segment.flightNumber());
            parcel.writeString(segment.duration());
            Option$$Parcelable.write(segment.layoverDuration(), parcel, flags, identityMap);
            if (segment.warnings() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(segment.warnings().size());
                for (Solutions.Warning warning : segment.warnings()) {
                    Solutions$Warning$$Parcelable.write(warning, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public Solutions.Segment getParcel() {
        return segment;
    }

    public static Solutions.Segment read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Solutions.Segment) identityMap.get(id);
        } else {
            // Reserving before the nested Option and warnings are read means a nested reference
            // back to this segment hits the isReserved check rather than an unfinished object.
            int reservedKey = identityMap.reserve();
            String origin = parcel.readString();
            String destination = parcel.readString();
            LocalDateTime departureTime = (LocalDateTime) parcel.readSerializable();
            LocalDateTime arrivalTime = (LocalDateTime) parcel.readSerializable();
            int departurePlusDays = parcel.readInt();
            int arrivalPlusDays = parcel.readInt();
            int stops = parcel.readInt();
            int airportCount = parcel.readInt();
            ArrayList<String> connectingAirports;
            // Write only ever produces -1 as a negative count, and any negative count restores a
            // null list; 0 yields an empty ArrayList.
            if (airportCount < 0) {
                connectingAirports = null;
            } else {
                // The count sizes the list exactly, so no resizing happens while the items are
                // added.
                connectingAirports = new ArrayList<>(airportCount);
                for (int i = 0; i < airportCount; i++) {
                    connectingAirports.add(parcel.readString());
                }
            }
            String marketingCarrier = parcel.readString();
            String flightNumber = parcel.readString();
            String duration = parcel.readString();
            Option layoverDuration = Option$$Parcelable.read(parcel, identityMap);
            int warningCount = parcel.readInt();
            ArrayList<Solutions.Warning> warnings;
            if (warningCount < 0) {
                warnings = null;
            } else {
                warnings = new ArrayList<>(warningCount);
                for (int i = 0; i < warningCount; i++) {
                    // Warnings are read with the shared identityMap, so a warning written earlier
                    // in this pass comes back as that same instance.
                    warnings.add(Solutions$Warning$$Parcelable.read(parcel, identityMap));
                }
            }
            Solutions.Segment segment = Solutions.Segment.create(
                    origin,
                    destination,
                    departureTime,
                    arrivalTime,
                    departurePlusDays,
                    arrivalPlusDays,
                    stops,
                    connectingAirports,
                    marketingCarrier,
                    flightNumber,
                    duration,
                    layoverDuration,
                    warnings
            );
            // The finished segment fills the reserved slot and is also stored under the id read
            // from the parcel, so later references to that id resolve to it.
            identityMap.put(reservedKey, segment);
            Solutions.Segment _instance = segment;
            identityMap.put(id, _instance);

            return _instance;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
