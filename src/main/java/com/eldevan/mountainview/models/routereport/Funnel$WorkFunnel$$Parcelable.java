/*
 * Moves the abstract Funnel.WorkFunnel through an Android Parcel as an identity key followed by a
 * body written by WorkFunnel.Converter, a UnionTypeParcelConverter bound to WorkFunnel.class.
 * write and read share the caller's IdentityCollection, so repeated instances in one pass are
 * written once and resolved by key. writeToParcel and CREATOR each begin with an empty collection.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$WorkFunnel$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.WorkFunnel> {

    private Funnel.WorkFunnel workFunnel$$0;

    public Funnel$WorkFunnel$$Parcelable(Funnel.WorkFunnel workFunnel$$2) {
        workFunnel$$0 = workFunnel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(workFunnel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.WorkFunnel workFunnel$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(workFunnel$$3);
        if (identity$$5 != -1) {
            // Already written in this pass, so the key alone is emitted.
            parcel$$2.writeInt(identity$$5);
        } else {
            // The key comes first, then the converter writes the body.
            parcel$$2.writeInt(identityCollection$$4.put(workFunnel$$3));
            (new Funnel.WorkFunnel.Converter()).toParcel(workFunnel$$3, parcel$$2);
        }
    }

    @Override
    public Funnel.WorkFunnel getParcel() {
        return workFunnel$$0;
    }

    public static Funnel.WorkFunnel read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$7) {
        int identity$$8 = parcel$$6.readInt();
        if (identityCollection$$7.containsKey(identity$$8)) {
            if (identityCollection$$7.isReserved(identity$$8)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.WorkFunnel) identityCollection$$7.get(identity$$8);
        }
        // A new Converter reads the whole body; no key is reserved beforehand.
        Funnel.WorkFunnel workFunnel$$11 = (new Funnel.WorkFunnel.Converter()).fromParcel(parcel$$6);
        // Later occurrences of the key return this instance.
        identityCollection$$7.put(identity$$8, workFunnel$$11);
        return workFunnel$$11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$WorkFunnel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$WorkFunnel$$Parcelable>() {

        @Override
        public Funnel$WorkFunnel$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            return new Funnel$WorkFunnel$$Parcelable(read(parcel$$12, new IdentityCollection()));
        }

        @Override
        public Funnel$WorkFunnel$$Parcelable[] newArray(int size) {
            return new Funnel$WorkFunnel$$Parcelable[size];
        }
    };
}
