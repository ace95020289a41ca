/*
 * Parcels a Day and rebuilds it, keeping the fields in one fixed order that read must follow
 * exactly. Writes track instances in a set of identity hash codes, and reads map those codes to
 * the rebuilt Days. A Day met twice in one pass therefore comes back as the same object. Each
 * top-level write and each createFromParcel starts with an empty set or map.
 */
package com.eldevan.mountainview.models.calendar;

import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.joda.time.YearMonth;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper of Day. Writes an identity int, then -1 for null or 1 followed by the month
 * (its YearMonth behind a -1/1 marker), dayOfMonth, validDeparture as 1/0 and name. A repeated
 * instance is written as its identity alone.
 */
public class Day$$Parcelable implements Parcelable, ParcelWrapper<Day>
{
    public final static Creator$$Day CREATOR = new Creator$$Day();
    private Day day;

    public Day$$Parcelable(Day day) {
        this.day = day;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(day, parcel, flags, new HashSet<Integer>());
    }

    public static void write(Day day, android.os.Parcel parcel, int flags, java.util.Set<Integer> identitySet) {
        // A null day has identity hash 0, so the first null in a pass is written as 0 followed by
        // -1, and later nulls in the same pass write 0 alone.
        int hashCode = System.identityHashCode(day);
        parcel.writeInt(hashCode);
        if (!identitySet.contains(hashCode)) {
            identitySet.add(hashCode);
            if (day == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                if (day.month == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeSerializable(day.month.yearMonth);
                }
                parcel.writeInt(day.dayOfMonth);
                parcel.writeInt(day.validDeparture ? 1 : 0);
                parcel.writeString(day.name);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Day getParcel() {
        return day;
    }

    public static Day read(android.os.Parcel parcel, Map<Integer, Object> identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            Day day = (Day) identityMap.get(id);
            // A null entry is accepted only for id 0, the id a null Day is written with; for any
            // other id it is treated as an instance loop.
            if (day == null && id != 0) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return day;
        } else {
            if (parcel.readInt() == -1) {
                identityMap.put(id, null);
                return null;
            }
            Day day = new Day();
            // Registered before its fields are read, so a repeat of this id later in the parcel
            // resolves to this instance.
            identityMap.put(id, day);
            // A -1 marker leaves month null; otherwise a new Month is built from the serialized
            // YearMonth.
            if (parcel.readInt() != -1) {
                day.month = new Month((YearMonth) parcel.readSerializable());
            }
            day.dayOfMonth = parcel.readInt();
            day.validDeparture = parcel.readInt() == 1;
            day.name = parcel.readString();
            return day;
        }
    }

    public static final class Creator$$Day implements Parcelable.Creator<Day$$Parcelable>
    {

        @Override
        public Day$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Day$$Parcelable(read(parcel, new HashMap<Integer, Object>()));
        }

        @Override
        public Day$$Parcelable[] newArray(int size) {
            return new Day$$Parcelable[size];
        }
    }

}
