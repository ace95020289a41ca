/*
 * Carries a Restrictions.CarryOnInfo across an Android Parcel as identity key, description, fare
 * warning level and symbol. The warning level goes through
 * Restrictions$FareWarningLevel$$Parcelable with the same IdentityCollection, so one warning
 * instance shared with seat or penalty values in the same parcel comes back shared.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$CarryOnInfo$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.CarryOnInfo> {

    private Restrictions.CarryOnInfo carryOnInfo;

    public Restrictions$CarryOnInfo$$Parcelable(Restrictions.CarryOnInfo carryOnInfo) {
        this.carryOnInfo = carryOnInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(carryOnInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.CarryOnInfo carryOnInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A repeat instance is written as its earlier key and nothing more.
        int handle = identityCollection.getKey(carryOnInfo);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(carryOnInfo));
        // Parcel.writeString accepts null, so a missing description survives as null.
        parcel.writeString(carryOnInfo.description());
        Restrictions$FareWarningLevel$$Parcelable.write(carryOnInfo.fareWarningLevel(), parcel, flags, identityCollection);
        Restrictions.RestrictionsSymbol symbol = carryOnInfo.symbol();
        // The symbol travels by constant name, null as a null string.
        parcel.writeString(symbol == null ? null : symbol.name());
    }

    @Override
    public Restrictions.CarryOnInfo getParcel() {
        return carryOnInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$CarryOnInfo$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$CarryOnInfo$$Parcelable>() {
        @Override
        public Restrictions$CarryOnInfo$$Parcelable[] newArray(int size) {
            return new Restrictions$CarryOnInfo$$Parcelable[size];
        }

        @Override
        public Restrictions$CarryOnInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$CarryOnInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.CarryOnInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A key still reserved means this value would contain itself, which create cannot
            // build, so reading fails.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.CarryOnInfo) identityCollection.get(key);
        }
        // Reserving first lets a nested read detect a reference back to this value.
        int handle = identityCollection.reserve();
            String description = parcel.readString();
            // The warning level is read between the two strings, its place in write; swapping
            // either call shifts every later field.
            Restrictions.FareWarningLevel fareWarningLevel = Restrictions$FareWarningLevel$$Parcelable.read(parcel, identityCollection);
            String restrictionsSymbolName = parcel.readString();
            // A null name gives a null symbol; any other must match a constant exactly or
            // Enum.valueOf throws.
            Restrictions.RestrictionsSymbol symbol = (restrictionsSymbolName == null ? null : (Restrictions.RestrictionsSymbol)Enum.valueOf(Restrictions.RestrictionsSymbol.class, restrictionsSymbolName));
            Restrictions.CarryOnInfo carryOnInfo = Restrictions.CarryOnInfo.create(description,
            fareWarningLevel,
            symbol);

        // Stored under both the reserved handle and the parcel's key so back-references in the
        // same parcel get this instance.
        identityCollection.put(handle, carryOnInfo);
        identityCollection.put(key, carryOnInfo);
        return carryOnInfo;
    }

}
