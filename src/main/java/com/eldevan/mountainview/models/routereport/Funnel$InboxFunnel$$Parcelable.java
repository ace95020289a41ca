/*
 * Moves Funnel.InboxFunnel, an abstract type, through an Android Parcel. It writes an identity key
 * and then hands the body to InboxFunnel.Converter. write and read share an IdentityCollection
 * with any enclosing wrapper, while writeToParcel and CREATOR start a new one for each top-level
 * pass. A value already seen in the same pass is written as its key alone, and read then returns
 * the instance already registered for that key.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$InboxFunnel$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.InboxFunnel> {

    private Funnel.InboxFunnel inboxFunnel$$0;

    public Funnel$InboxFunnel$$Parcelable(Funnel.InboxFunnel inboxFunnel$$2) {
        inboxFunnel$$0 = inboxFunnel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(inboxFunnel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.InboxFunnel inboxFunnel$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(inboxFunnel$$3);
        // -1 means this instance has not been written in the current pass, so its full body must
        // follow.
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            // A new Converter is built on each call, and the body it writes comes right after this
            // key.
            parcel$$2.writeInt(identityCollection$$4.put(inboxFunnel$$3));
            (new Funnel.InboxFunnel.Converter()).toParcel(inboxFunnel$$3, parcel$$2);
        }
    }

    @Override
    public Funnel.InboxFunnel getParcel() {
        return inboxFunnel$$0;
    }

    public static Funnel.InboxFunnel read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$7) {
        int identity$$8 = parcel$$6.readInt();
        if (identityCollection$$7.containsKey(identity$$8)) {
            if (identityCollection$$7.isReserved(identity$$8)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.InboxFunnel) identityCollection$$7.get(identity$$8);
        }
        // No key is reserved here, unlike the field-based wrappers. The converter builds the whole
        // object before it is registered.
        Funnel.InboxFunnel inboxFunnel$$11 = (new Funnel.InboxFunnel.Converter()).fromParcel(parcel$$6);
        // From now on, a repeat of the same key in the stream returns this instance instead of
        // decoding again.
        identityCollection$$7.put(identity$$8, inboxFunnel$$11);
        return inboxFunnel$$11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$InboxFunnel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$InboxFunnel$$Parcelable>() {

        @Override
        public Funnel$InboxFunnel$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            return new Funnel$InboxFunnel$$Parcelable(read(parcel$$12, new IdentityCollection()));
        }

        @Override
        public Funnel$InboxFunnel$$Parcelable[] newArray(int size) {
            return new Funnel$InboxFunnel$$Parcelable[size];
        }
    };
}
