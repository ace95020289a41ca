/*
 * Parcels the Funnel.TripType enum as an identity key followed by the constant's name, and
 * restores it with Enum.valueOf. Enum constants are single instances, so the identity key mostly
 * lets a repeated reference be written as a bare int. write and read share an IdentityCollection
 * with enclosing wrappers, and writeToParcel and CREATOR start an empty one for each pass.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$TripType$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.TripType> {

    private Funnel.TripType tripType$$0;

    public Funnel$TripType$$Parcelable(Funnel.TripType tripType$$2) {
        tripType$$0 = tripType$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(tripType$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.TripType tripType$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(tripType$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(tripType$$3));
            // The Java constant name, such as "ONE_WAY", goes on the wire, not the Gson spelling
            // "one_way". Renaming a constant breaks reading parcels written with the old name.
            parcel$$2.writeString(tripType$$3 == null ? null : tripType$$3.name());
        }
    }

    @Override
    public Funnel.TripType getParcel() {
        return tripType$$0;
    }

    public static Funnel.TripType read(android.os.Parcel parcel$$7, IdentityCollection identityCollection$$8) {
        int identity$$9 = parcel$$7.readInt();
        if (identityCollection$$8.containsKey(identity$$9)) {
            if (identityCollection$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.TripType) identityCollection$$8.get(identity$$9);
        }
        // No key is reserved, because nothing nested is read before the constant is known.
        String name$$11 = parcel$$7.readString();
        // A null name gives a null TripType. A name that matches no constant makes Enum.valueOf
        // throw IllegalArgumentException.
        Funnel.TripType tripType$$10 = name$$11 == null ? null : Enum.valueOf(Funnel.TripType.class, name$$11);
        // A null result is still registered, so later back-references to this key also return
        // null.
        identityCollection$$8.put(identity$$9, tripType$$10);
        return tripType$$10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$TripType$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$TripType$$Parcelable>() {

        @Override
        public Funnel$TripType$$Parcelable createFromParcel(android.os.Parcel parcel$$13) {
            return new Funnel$TripType$$Parcelable(read(parcel$$13, new IdentityCollection()));
        }

        @Override
        public Funnel$TripType$$Parcelable[] newArray(int size) {
            return new Funnel$TripType$$Parcelable[size];
        }
    };
}
