/*
 * Carries a Restrictions.RestrictionsSymbol constant across an Android Parcel as its name behind
 * an identity key. The wrappers here that hold a symbol write its name inline rather than calling
 * this class. read reserves no slot and builds the constant straight from the name.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$RestrictionsSymbol$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.RestrictionsSymbol> {

    private Restrictions.RestrictionsSymbol symbol;

    public Restrictions$RestrictionsSymbol$$Parcelable(Restrictions.RestrictionsSymbol symbol) {
        this.symbol = symbol;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(symbol, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.RestrictionsSymbol symbol, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A constant already recorded in this collection is written as its key alone.
        int handle = identityCollection.getKey(symbol);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(symbol));
        // Only the name is written; a null symbol writes a null string, which read turns back into
        // null.
        parcel.writeString(symbol == null ? null : symbol.name());
    }

    @Override
    public Restrictions.RestrictionsSymbol getParcel() {
        return symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$RestrictionsSymbol$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$RestrictionsSymbol$$Parcelable>() {
        @Override
        public Restrictions$RestrictionsSymbol$$Parcelable[] newArray(int size) {
            return new Restrictions$RestrictionsSymbol$$Parcelable[size];
        }

        @Override
        public Restrictions$RestrictionsSymbol$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$RestrictionsSymbol$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.RestrictionsSymbol read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved, unfilled key raises the same loop exception as the other wrappers.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.RestrictionsSymbol) identityCollection.get(key);
        }
        String restrictionsSymbolName = parcel.readString();
        // The name must match a constant exactly, e.g. "ExtraPerk"; otherwise Enum.valueOf throws
        // IllegalArgumentException.
        Restrictions.RestrictionsSymbol symbol = (restrictionsSymbolName == null ? null : (Restrictions.RestrictionsSymbol)Enum.valueOf(Restrictions.RestrictionsSymbol.class, restrictionsSymbolName));

        // Stored under the key so later references in the same parcel return this constant.
        identityCollection.put(key, symbol);
        return symbol;
    }

}
