/*
 * Carries a Restrictions.SeatSelectionInfo across an Android Parcel as identity key, description,
 * fare warning level and symbol, the same layout CarryOnInfo uses. The warning level goes through
 * Restrictions$FareWarningLevel$$Parcelable with the shared IdentityCollection, so one warning
 * instance used elsewhere in the same parcel comes back as the same object.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$SeatSelectionInfo$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.SeatSelectionInfo> {

    private Restrictions.SeatSelectionInfo seatSelectionInfo;

    public Restrictions$SeatSelectionInfo$$Parcelable(Restrictions.SeatSelectionInfo seatSelectionInfo) {
        this.seatSelectionInfo = seatSelectionInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(seatSelectionInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.SeatSelectionInfo seatSelectionInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A repeat instance is written as its earlier key and nothing more.
        int handle = identityCollection.getKey(seatSelectionInfo);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(seatSelectionInfo));
        // writeString accepts null, so a missing description reads back as null.
        parcel.writeString(seatSelectionInfo.description());
        Restrictions$FareWarningLevel$$Parcelable.write(seatSelectionInfo.fareWarningLevel(), parcel, flags, identityCollection);
        Restrictions.RestrictionsSymbol symbol = seatSelectionInfo.symbol();
        // The symbol goes by constant name and null as a null string; typeAdapter's Unknown
        // default plays no part here.
        parcel.writeString(symbol == null ? null : symbol.name());
    }

    @Override
    public Restrictions.SeatSelectionInfo getParcel() {
        return seatSelectionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$SeatSelectionInfo$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$SeatSelectionInfo$$Parcelable>() {
        @Override
        public Restrictions$SeatSelectionInfo$$Parcelable[] newArray(int size) {
            return new Restrictions$SeatSelectionInfo$$Parcelable[size];
        }

        @Override
        public Restrictions$SeatSelectionInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$SeatSelectionInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.SeatSelectionInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key means the value refers to itself mid-build, which create
            // cannot satisfy.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.SeatSelectionInfo) identityCollection.get(key);
        }
        // Reserving before the nested reads lets a back-reference to this value be caught as a
        // loop.
        int handle = identityCollection.reserve();
            String description = parcel.readString();
            // Read between the two strings, matching write; moving either call shifts every later
            // field.
            Restrictions.FareWarningLevel fareWarningLevel = Restrictions$FareWarningLevel$$Parcelable.read(parcel, identityCollection);
            String restrictionsSymbolName = parcel.readString();
            // A null name gives null; any other must match a constant exactly or Enum.valueOf
            // throws.
            Restrictions.RestrictionsSymbol symbol = (restrictionsSymbolName == null ? null : (Restrictions.RestrictionsSymbol)Enum.valueOf(Restrictions.RestrictionsSymbol.class, restrictionsSymbolName));
            Restrictions.SeatSelectionInfo seatSelectionInfo = Restrictions.SeatSelectionInfo.create(description,
            fareWarningLevel,
            symbol);

        // Stored under the reserved handle and the parcel's key for later back-references.
        identityCollection.put(handle, seatSelectionInfo);
        identityCollection.put(key, seatSelectionInfo);
        return seatSelectionInfo;
    }

}
