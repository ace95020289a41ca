/*
 * Parcels Funnel.ProfileTab, which has no fields of its own, so a written instance is only its
 * identity key. On read, an unseen key gives a new ProfileTab from its no-argument constructor,
 * and a known key gives the instance already built in this pass. write and read share an
 * IdentityCollection with any enclosing wrapper. writeToParcel and CREATOR start with an empty
 * collection, so a top-level parcel holds a single int.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$ProfileTab$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.ProfileTab> {

    private Funnel.ProfileTab profileTab$$0;

    public Funnel$ProfileTab$$Parcelable(Funnel.ProfileTab profileTab$$2) {
        profileTab$$0 = profileTab$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(profileTab$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.ProfileTab profileTab$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(profileTab$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            // Only the key is written, because the type carries no state to restore.
            parcel$$2.writeInt(identityCollection$$4.put(profileTab$$3));
        }
    }

    @Override
    public Funnel.ProfileTab getParcel() {
        return profileTab$$0;
    }

    public static Funnel.ProfileTab read(android.os.Parcel parcel$$7, IdentityCollection identityCollection$$8) {
        int identity$$9 = parcel$$7.readInt();
        if (identityCollection$$8.containsKey(identity$$9)) {
            if (identityCollection$$8.isReserved(identity$$9)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.ProfileTab) identityCollection$$8.get(identity$$9);
        }
        // The key is reserved and then filled with the same object, the same pattern the
        // field-based wrappers use, even though nothing nested is read.
        int key$$11 = identityCollection$$8.reserve();
        Funnel.ProfileTab funnel$ProfileTab$$10 = new Funnel.ProfileTab();
        identityCollection$$8.put(key$$11, funnel$ProfileTab$$10);
        // Later occurrences of this key return this instance instead of a new ProfileTab.
        identityCollection$$8.put(identity$$9, funnel$ProfileTab$$10);
        return funnel$ProfileTab$$10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$ProfileTab$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$ProfileTab$$Parcelable>() {

        @Override
        public Funnel$ProfileTab$$Parcelable createFromParcel(android.os.Parcel parcel$$13) {
            return new Funnel$ProfileTab$$Parcelable(read(parcel$$13, new IdentityCollection()));
        }

        @Override
        public Funnel$ProfileTab$$Parcelable[] newArray(int size) {
            return new Funnel$ProfileTab$$Parcelable[size];
        }
    };
}
