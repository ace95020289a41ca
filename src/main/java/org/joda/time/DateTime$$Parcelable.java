/*
 * Carries a Joda DateTime through an Android Parcel as an int identity, followed by the
 * converter's encoding only the first time that instance is written with a given
 * IdentityCollection. CREATOR and writeToParcel each start a new collection, so repeats are
 * matched only within one top-level read or write. The static read and write accept a collection
 * from the caller, so several values in one parcel can share one. Read must consume exactly what
 * write produced: the identity first, then a body only for an identity not yet in the map.
 */
package org.joda.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.helpers.parcels.JodaParcels;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DateTime, as Parceler generates it for the @ParcelClass in JodaParcels: the
 * value itself is written and read by JodaParcels.DateTimeParcelConverter.
 */
public class DateTime$$Parcelable implements Parcelable, ParcelWrapper<DateTime> {
    /**
     * Each rebuild starts an empty identity map, so no identity from another parcel can match
     * here.
     */
    public static final Parcelable.Creator<DateTime$$Parcelable> CREATOR = new Parcelable.Creator<DateTime$$Parcelable>() {
        @Override
        public DateTime$$Parcelable createFromParcel(Parcel parcel) {
            return new DateTime$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DateTime$$Parcelable[] newArray(int size) {
            return new DateTime$$Parcelable[size];
        }
    };
    private DateTime dateTime;

    public DateTime$$Parcelable(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The first int is the identity; an identity seen before returns the instance already read.
     */
    public static DateTime read(Parcel parcel, IdentityCollection identityMap) {
        // The identity always comes before any converter data, in the order write puts them.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known but reserved identity ends reading with ParcelerRuntimeException. Any other
            // known identity returns the stored instance, and no converter data is read, because
            // write puts none after a repeated key.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DateTime) identityMap.get(identity);
        }
        // Only a new identity is followed by converter data; storing the result under it makes a
        // later repeat of that int return this same instance.
        DateTime result = new JodaParcels.DateTimeParcelConverter().fromParcel(parcel);
        identityMap.put(identity, result);
        return result;
    }

    public static void write(DateTime dateTime, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written with this collection. For
        // example, writing one DateTime twice gives key, body, then the key alone.
        int key = identityMap.getKey(dateTime);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(dateTime));
            new JodaParcels.DateTimeParcelConverter().toParcel(dateTime, parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DateTime getParcel() {
        return this.dateTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.dateTime, parcel, flags, new IdentityCollection());
    }
}
