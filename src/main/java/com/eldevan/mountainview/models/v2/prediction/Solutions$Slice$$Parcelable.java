/*
 * Carries a Solutions.Slice through an Android Parcel. That covers its SliceId, its route and
 * carrier strings, the Joda departure and arrival times, its counters, length-prefixed lists of
 * segments and warnings, its sorts and its optional tracking properties. Nested values are
 * delegated to the matching $$Parcelable writers and readers for SliceId, Segment, Warning,
 * SliceSorts and Option. All of them share one IdentityCollection, so an object reachable twice is
 * written once. read pulls values in the exact order write pushes them and then builds the slice
 * with Slice.create.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import java.util.ArrayList;

import org.joda.time.LocalDateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Solutions$Slice$$Parcelable implements Parcelable, ParcelWrapper<Solutions.Slice> {
    private Solutions.Slice slice;

    public static final Parcelable.Creator<Solutions$Slice$$Parcelable> CREATOR = new Parcelable.Creator<Solutions$Slice$$Parcelable>() {
        @Override
        public Solutions$Slice$$Parcelable createFromParcel(Parcel parcel) {
            return new Solutions$Slice$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Solutions$Slice$$Parcelable[] newArray(int size) {
            return new Solutions$Slice$$Parcelable[size];
        }
    };

    public Solutions$Slice$$Parcelable(Solutions.Slice slice) {
        this.slice = slice;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(slice, parcel, flags, new IdentityCollection());
    }

    public static void write(Solutions.Slice slice, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(slice);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(slice));
            // The id is written before the plain fields, so read must take it first as well.
            Solutions$SliceId$$Parcelable.write(slice.id(), parcel, flags, identityMap);
            parcel.writeString(slice.origin());
            parcel.writeString(slice.destination());
            parcel.writeString(slice.primaryCarrier());
            parcel.writeSerializable(slice.departureTime());
            parcel.writeSerializable(slice.arrivalTime());
            parcel.writeInt(slice.plusDays());
            parcel.writeString(slice.duration());
            parcel.writeInt(slice.stops());
            // A null segment list is written as -1 and an empty one as 0, and read keeps the two
            // apart. Three segments give 3 followed by three nested segment records, each of which
            // may be just a key if that segment was already written.
            if (slice.segments() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(slice.segments().size());
                for (Solutions.Segment segment : slice.segments()) {
                    Solutions$Segment$$Parcelable.write(segment, parcel, flags, identityMap);
                }
            }
            if (slice.warnings() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(slice.warnings().size());
                for (Solutions.Warning warning : slice.warnings()) {
                    Solutions$Warning$$Parcelable.write(warning, parcel, flags, identityMap);
                }
            }
            // Sorts and tracking properties come last in the stream, matching the last two
            // arguments of Slice.create on the read side.
            Solutions$SliceSorts$$Parcelable.write(slice.sorts(), parcel, flags, identityMap);
            Option$$Parcelable.write(slice.trackingProperties(), parcel, flags, identityMap);
        }
    }

    @Override
    public Solutions.Slice getParcel() {
        return slice;
    }

    public static Solutions.Slice read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A reserved id means this slice is still being built further up the current read, so
            // the data loops back on itself and cannot be resolved.
            if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Solutions.Slice) identityMap.get(id);
        } else {
            int reservedKey = identityMap.reserve();
            // Each nested read below advances the same Parcel, so these locals must stay in
            // write's order.
            Solutions.SliceId sliceId = Solutions$SliceId$$Parcelable.read(parcel, identityMap);
            String origin = parcel.readString();
            String destination = parcel.readString();
            String primaryCarrier = parcel.readString();
            LocalDateTime departureTime = (LocalDateTime) parcel.readSerializable();
            LocalDateTime arrivalTime = (LocalDateTime) parcel.readSerializable();
            int plusDays = parcel.readInt();
            String duration = parcel.readString();
            int stops = parcel.readInt();
            int segmentCount = parcel.readInt();
            ArrayList<Solutions.Segment> segments;
            // Only -1 is written for a null list, but any negative count is treated the same way.
            if (segmentCount < 0) {
                segments = null;
            } else {
                segments = new ArrayList<>(segmentCount);
                for (int i = 0; i < segmentCount; i++) {
                    segments.add(Solutions$Segment$$Parcelable.read(parcel, identityMap));
                }
            }
            int warningCount = parcel.readInt();
            ArrayList<Solutions.Warning> warnings;
            if (warningCount < 0) {
                warnings = null;
            } else {
                warnings = new ArrayList<>(warningCount);
                for (int i = 0; i < warningCount; i++) {
                    warnings.add(Solutions$Warning$$Parcelable.read(parcel, identityMap));
                }
            }
            // The sorts and Option reads sit inside the argument list and run left to right after
            // warnings, which is exactly where write put them. Moving them elsewhere in the list
            // would change which bytes they consume.
            Solutions.Slice slice = Solutions.Slice.create(sliceId,
                    origin,
                    destination,
                    primaryCarrier,
                    departureTime,
                    arrivalTime,
                    plusDays,
                    duration,
                    stops,
                    segments,
                    warnings,
                    Solutions$SliceSorts$$Parcelable.read(parcel, identityMap),
                    Option$$Parcelable.read(parcel, identityMap)
            );
            identityMap.put(reservedKey, slice);
            Solutions.Slice _instance = slice;
            // Storing the slice under the parcel's id lets any later key-only entry for it resolve
            // to this instance.
            identityMap.put(id, _instance);
            return _instance;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
