/*
 * Carries a Restrictions.PenaltyWithWarning across an Android Parcel as identity key, penalty,
 * fare warning level and symbol. The penalty and warning level are union types, so they go through
 * Restrictions$MaybeHasFee$$Parcelable and Restrictions$FareWarningLevel$$Parcelable, each handed
 * the same IdentityCollection so shared instances stay shared. read must consume the four parts in
 * the order write emits them.
 */
package com.eldevan.mountainview.models.v2.prediction;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Restrictions$PenaltyWithWarning$$Parcelable implements Parcelable, ParcelWrapper<Restrictions.PenaltyWithWarning> {

    private Restrictions.PenaltyWithWarning penaltyWithWarning;

    public Restrictions$PenaltyWithWarning$$Parcelable(Restrictions.PenaltyWithWarning penaltyWithWarning) {
        this.penaltyWithWarning = penaltyWithWarning;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(penaltyWithWarning, parcel, flags, new IdentityCollection());
    }

    public static void write(Restrictions.PenaltyWithWarning penaltyWithWarning, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A value already recorded in the collection is written as its key alone.
        int handle = identityCollection.getKey(penaltyWithWarning);
        if (handle != -1) {
            parcel.writeInt(handle);
            return;
        }
        parcel.writeInt(identityCollection.put(penaltyWithWarning));
        // penalty comes first, then fareWarningLevel; read takes them in the same order.
        Restrictions$MaybeHasFee$$Parcelable.write(penaltyWithWarning.penalty(), parcel, flags, identityCollection);
        Restrictions$FareWarningLevel$$Parcelable.write(penaltyWithWarning.fareWarningLevel(), parcel, flags, identityCollection);
        Restrictions.RestrictionsSymbol symbol = penaltyWithWarning.symbol();
        // The symbol is written by constant name, null as a null string; typeAdapter's Unknown
        // default applies only to JSON, not here.
        parcel.writeString(symbol == null ? null : symbol.name());
    }

    @Override
    public Restrictions.PenaltyWithWarning getParcel() {
        return penaltyWithWarning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Restrictions$PenaltyWithWarning$$Parcelable> CREATOR = new Parcelable.Creator<Restrictions$PenaltyWithWarning$$Parcelable>() {
        @Override
        public Restrictions$PenaltyWithWarning$$Parcelable[] newArray(int size) {
            return new Restrictions$PenaltyWithWarning$$Parcelable[size];
        }

        @Override
        public Restrictions$PenaltyWithWarning$$Parcelable createFromParcel(Parcel parcel) {
            return new Restrictions$PenaltyWithWarning$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static Restrictions.PenaltyWithWarning read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            // A reserved key not yet filled marks an instance loop that create cannot close, so
            // reading fails.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Restrictions.PenaltyWithWarning) identityCollection.get(key);
        }
        // Reserved before any nested read so a reference back to this value is caught as a loop.
        int handle = identityCollection.reserve();
            Restrictions.MaybeHasFee penalty = Restrictions$MaybeHasFee$$Parcelable.read(parcel, identityCollection);
            Restrictions.FareWarningLevel fareWarningLevel = Restrictions$FareWarningLevel$$Parcelable.read(parcel, identityCollection);
            String restrictionsSymbolName = parcel.readString();
            // A null name gives null; any other name must match a RestrictionsSymbol constant
            // exactly or Enum.valueOf throws IllegalArgumentException.
            Restrictions.RestrictionsSymbol symbol = (restrictionsSymbolName == null ? null : (Restrictions.RestrictionsSymbol)Enum.valueOf(Restrictions.RestrictionsSymbol.class, restrictionsSymbolName));
            Restrictions.PenaltyWithWarning penaltyWithWarning = Restrictions.PenaltyWithWarning.create(penalty,
            fareWarningLevel,
            symbol);

        // Stored under the reserved handle and the parcel's key for later back-references.
        identityCollection.put(handle, penaltyWithWarning);
        identityCollection.put(key, penaltyWithWarning);
        return penaltyWithWarning;
    }

}
