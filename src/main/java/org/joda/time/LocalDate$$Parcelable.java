/*
 * Carries a Joda LocalDate through an Android Parcel. The date is written as an int identity, and
 * the first time that instance meets a given IdentityCollection, the converter's encoding follows.
 * CREATOR and writeToParcel each start their own collection. The static read and write can share
 * one passed in by the caller across several values. Both sides keep the same order: identity
 * first, then a body only for an identity seen for the first time.
 */
package org.joda.time;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.helpers.parcels.JodaParcels;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for LocalDate, as Parceler generates it for the @ParcelClass in JodaParcels: the
 * value itself is written and read by JodaParcels.LocalDateConverter.
 */
public class LocalDate$$Parcelable implements Parcelable, ParcelWrapper<LocalDate> {
    public static final Parcelable.Creator<LocalDate$$Parcelable> CREATOR = new Parcelable.Creator<LocalDate$$Parcelable>() {
        @Override
        public LocalDate$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map for each rebuild, so matching is confined to this one read.
            return new LocalDate$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LocalDate$$Parcelable[] newArray(int size) {
            return new LocalDate$$Parcelable[size];
        }
    };
    private LocalDate localDate;

    public LocalDate$$Parcelable(LocalDate localDate) {
        this.localDate = localDate;
    }

    /**
     * The first int is the identity; an identity seen before returns the instance already read.
     */
    public static LocalDate read(Parcel parcel, IdentityCollection identityMap) {
        // The identity is read first because write always writes it before any date data.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // If the entry is only reserved, reading throws. Otherwise the known instance is
            // returned without reading further, since write emitted only the key for a repeat.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LocalDate) identityMap.get(identity);
        }
        // For a new identity, the converter reads the date body, and the result is stored so
        // repeats of this int return the same LocalDate.
        LocalDate result = new JodaParcels.LocalDateConverter().fromParcel(parcel);
        identityMap.put(identity, result);
        return result;
    }

    public static void write(LocalDate localDate, Parcel parcel, int flags, IdentityCollection identityMap) {
        // For example, writing one LocalDate twice with the same collection emits key and body,
        // then the key alone on the second call.
        int key = identityMap.getKey(localDate);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(localDate));
            new JodaParcels.LocalDateConverter().toParcel(localDate, parcel);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LocalDate getParcel() {
        return this.localDate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.localDate, parcel, flags, new IdentityCollection());
    }
}
