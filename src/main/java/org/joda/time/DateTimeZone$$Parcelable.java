/*
 * Carries a Joda DateTimeZone through an Android Parcel as an int identity, followed by the zone's
 * encoding only when that instance is new to the IdentityCollection in use. The Parcelable entry
 * points, CREATOR and writeToParcel, each make a new collection. The static read and write take
 * one from the caller, so values written together can point back to a zone already sent. Read
 * mirrors write: it always takes the identity first and reads a body only for an identity it has
 * not met.
 */
package org.joda.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.helpers.parcels.JodaParcels;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DateTimeZone, as Parceler generates it for the @ParcelClass in JodaParcels: the
 * value itself is written and read by JodaParcels.DateTimeZoneConverter.
 */
public class DateTimeZone$$Parcelable implements Parcelable, ParcelWrapper<DateTimeZone> {
    public static final Parcelable.Creator<DateTimeZone$$Parcelable> CREATOR = new Parcelable.Creator<DateTimeZone$$Parcelable>() {
        @Override
        public DateTimeZone$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per rebuild keeps identities from an earlier parcel out of
            // this read.
            return new DateTimeZone$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DateTimeZone$$Parcelable[] newArray(int size) {
            return new DateTimeZone$$Parcelable[size];
        }
    };
    private DateTimeZone dateTimeZone;

    public DateTimeZone$$Parcelable(DateTimeZone dateTimeZone) {
        this.dateTimeZone = dateTimeZone;
    }

    /**
     * The first int is the identity; an identity seen before returns the instance already read.
     */
    public static DateTimeZone read(Parcel parcel, IdentityCollection identityMap) {
        // This int is the identity that write always puts first.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved entry has no finished instance to return, so reading stops with an
                // exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DateTimeZone) identityMap.get(identity);
        }
        // Converter data follows only an identity not yet in the map. The zone is stored under
        // that identity so later repeats resolve to the same instance.
        DateTimeZone result = new JodaParcels.DateTimeZoneConverter().fromParcel(parcel);
        identityMap.put(identity, result);
        return result;
    }

    public static void write(DateTimeZone dateTimeZone, Parcel parcel, int flags, IdentityCollection identityMap) {
        // With -1 the zone is new: put hands out its key, which goes out before the converter's
        // bytes. Otherwise only the existing key is written.
        int key = identityMap.getKey(dateTimeZone);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(dateTimeZone));
            new JodaParcels.DateTimeZoneConverter().toParcel(dateTimeZone, parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DateTimeZone getParcel() {
        return this.dateTimeZone;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection here means the zone is not matched against values written earlier into
        // the same parcel.
        write(this.dateTimeZone, parcel, flags, new IdentityCollection());
    }
}
