/*
 * Parcels Funnel.WatchList, a subtype with no fields, as just an identity key in the shared
 * IdentityCollection. read creates a new WatchList with the no-argument constructor the first time
 * a key appears and returns that same instance whenever the key appears again. A key that is only
 * reserved raises the instance-loop error. writeToParcel and CREATOR each start an empty
 * collection, while enclosing wrappers call the static methods with theirs.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$WatchList$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.WatchList> {

    private Funnel.WatchList watchList$$0;

    public Funnel$WatchList$$Parcelable(Funnel.WatchList watchList$$2) {
        watchList$$0 = watchList$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(watchList$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.WatchList watchList$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(watchList$$3);
        if (identity$$5 != -1) {
            // The instance was written before, so it is referenced by key.
            parcel$$2.writeInt(identity$$5);
        } else {
            // No fields follow, because a WatchList has nothing to restore beyond its identity.
            parcel$$2.writeInt(identityCollection$$4.put(watchList$$3));
        }
    }

    @Override
    public Funnel.WatchList getParcel() {
        return watchList$$0;
    }

    public static Funnel.WatchList read(android.os.Parcel parcel$$7, IdentityCollection identityCollection$$8) {
        int identity$$9 = parcel$$7.readInt();
        if (identityCollection$$8.containsKey(identity$$9)) {
            if (identityCollection$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.WatchList) identityCollection$$8.get(identity$$9);
        }
        // The slot is reserved even though construction reads nothing more from the parcel.
        int key$$11 = identityCollection$$8.reserve();
        Funnel.WatchList funnel$WatchList$$10 = new Funnel.WatchList();
        identityCollection$$8.put(key$$11, funnel$WatchList$$10);
        // Makes any later occurrence of this key return the same WatchList.
        identityCollection$$8.put(identity$$9, funnel$WatchList$$10);
        return funnel$WatchList$$10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$WatchList$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$WatchList$$Parcelable>() {

        @Override
        public Funnel$WatchList$$Parcelable createFromParcel(android.os.Parcel parcel$$13) {
            return new Funnel$WatchList$$Parcelable(read(parcel$$13, new IdentityCollection()));
        }

        @Override
        public Funnel$WatchList$$Parcelable[] newArray(int size) {
            return new Funnel$WatchList$$Parcelable[size];
        }
    };
}
