/*
 * Carries an InboxData across an Android Parcel as an identity key followed by its inbox state and
 * its response data. Each part goes to that type's own parcel wrapper with the same
 * IdentityCollection. Reading rebuilds the value through InboxData.create and reuses, by key, any
 * instance already seen in the pass.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxData$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.inbox.InboxData> {

    private InboxData inboxData$$1;

    public InboxData$$Parcelable(InboxData inboxData$$3) {
        inboxData$$1 = inboxData$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(inboxData$$1, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(InboxData inboxData, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(inboxData);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            parcel$$0.writeInt(identity$$0.put(inboxData));

            // The state-then-data order must match read, which passes the two decoded values to
            // create by position.
            InboxState$$Parcelable.write(inboxData.inboxState(), parcel$$0, flags, identity$$0);
            InboxResponse$Data$$Parcelable.write(inboxData.data(), parcel$$0, flags, identity$$0);

        }
    }

    @Override
    public com.eldevan.mountainview.models.inbox.InboxData getParcel() {
        return inboxData$$1;
    }

    public static InboxData read(Parcel parcel$$1, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$1.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            // A reserved but unfilled key means this instance is still being assembled above in
            // the same read. It cannot be returned yet, so decoding aborts.
            if (identity$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InboxData) identity$$2.get(identity$$3);
        } else {
            // The slot is reserved before the two nested reads. The two put calls afterwards bind
            // the finished value both to it and to the key taken from the parcel.
            int identity$$4 = identity$$2.reserve();
            com.eldevan.mountainview.models.inbox.InboxData inboxData$$2 = com.eldevan.mountainview.models.inbox.InboxData.create(
            InboxState$$Parcelable.read(parcel$$1, identity$$2)
            , InboxResponse$Data$$Parcelable.read(parcel$$1, identity$$2)
            );
            identity$$2.put(identity$$4, inboxData$$2);
            identity$$2.put(identity$$3, inboxData$$2);
            return inboxData$$2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InboxData$$Parcelable> CREATOR = new Parcelable.Creator<InboxData$$Parcelable>() {
        @Override
        public InboxData$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new InboxData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public InboxData$$Parcelable[] newArray(int size) {
            return new InboxData$$Parcelable[size];
        }
    };
}
