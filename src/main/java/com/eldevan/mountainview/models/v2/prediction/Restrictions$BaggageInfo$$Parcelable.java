/*
 * Carries a Restrictions.BaggageInfo across an Android Parcel as its identity key, two optional
 * bag prices and a symbol. The static write and read take the IdentityCollection of whatever value
 * encloses this one, so a repeated instance is written once; writeToParcel and CREATOR start a
 * fresh collection for a standalone round trip.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$BaggageInfo$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.BaggageInfo> {

    private Restrictions.BaggageInfo baggageInfo;

    public Restrictions$BaggageInfo$$Parcelable(Restrictions.BaggageInfo baggageInfo) {
        this.baggageInfo = baggageInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(baggageInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.BaggageInfo baggageInfo, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // An instance already in the collection is written as its key alone, with no fields after
        // it.
        int handle = identityCollection.getKey(baggageInfo);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(baggageInfo));
        Option$$Parcelable.write(baggageInfo.firstBagPrice(), parcel, flags, identityCollection);
        Option$$Parcelable.write(baggageInfo.secondBagPrice(), parcel, flags, identityCollection);
        Restrictions.RestrictionsSymbol symbol = baggageInfo.symbol();
        // The symbol is written as its constant name and null as a null string, which read turns
        // back into null.
        parcel.writeString(symbol == null ? null : symbol.name());
    }

    @Override
    public Restrictions.BaggageInfo getParcel() {
        return baggageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$BaggageInfo$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$BaggageInfo$$Parcelable>() {
        @Override
        public Restrictions$BaggageInfo$$Parcelable[] newArray(int size) {
            return new Restrictions$BaggageInfo$$Parcelable[size];
        }

        @Override
        public Restrictions$BaggageInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$BaggageInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.BaggageInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved key that is not yet filled marks an instance loop, which create cannot
            // resolve because it needs all fields before the object exists.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.BaggageInfo) identityCollection.get(key);
        }
        // The slot is reserved before any field is read, so a nested read that meets this key sees
        // it as reserved.
        int handle = identityCollection.reserve();
            Option firstBagPrice = Option$$Parcelable.read(parcel, identityCollection);
            Option secondBagPrice = Option$$Parcelable.read(parcel, identityCollection);
            String restrictionsSymbolName = parcel.readString();
            // Enum.valueOf needs an exact constant name, such as "Included"; a name with no
            // matching constant throws IllegalArgumentException.
            Restrictions.RestrictionsSymbol symbol = (restrictionsSymbolName == null ? null : (Restrictions.RestrictionsSymbol)Enum.valueOf(Restrictions.RestrictionsSymbol.class, restrictionsSymbolName));
            Restrictions.BaggageInfo baggageInfo = Restrictions.BaggageInfo.create(firstBagPrice,
            secondBagPrice,
            symbol);

        // Registered under the reserved handle and the parcel's key so later references to either
        // return this value.
        identityCollection.put(handle, baggageInfo);
        identityCollection.put(key, baggageInfo);
        return baggageInfo;
    }

}
