/*
 * Writes an InboxMessage to an Android Parcel as an identity key followed by its topic, message
 * and feedback. Each field goes to its own parcel wrapper with the shared IdentityCollection.
 * Reading calls the InboxMessage constructor with the three decoded parts. An instance met twice
 * within one pass is written and read as its key alone.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InboxMessage$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.inbox.InboxMessage> {

    private InboxMessage inboxMessage$$0;

    public InboxMessage$$Parcelable(InboxMessage inboxMessage$$2) {
        inboxMessage$$0 = inboxMessage$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(inboxMessage$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(InboxMessage inboxMessage, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(inboxMessage);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            parcel$$0.writeInt(identity$$0.put(inboxMessage));

            // The three fields are written in the constructor's parameter order. Read relies on
            // this, so reordering either side corrupts decoding.
            Topic$$Parcelable.write(inboxMessage.topic, parcel$$0, flags, identity$$0);
            Message$$Parcelable.write(inboxMessage.message, parcel$$0, flags, identity$$0);
            LabeledPossibleFeedback$$Parcelable.write(inboxMessage.feedback, parcel$$0, flags, identity$$0);

        }
    }

    @Override
    public com.eldevan.mountainview.models.inbox.InboxMessage getParcel() {
        return inboxMessage$$0;
    }

    public static com.eldevan.mountainview.models.inbox.InboxMessage read(Parcel parcel$$1, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$1.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            // A reserved key here belongs to an object whose construction has not finished. The
            // constructor-based build cannot hand it back, so an exception is thrown.
            if (identity$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InboxMessage) identity$$2.get(identity$$3);
        } else {
            // The reserved slot and the parcel's key are both bound to the new message once all
            // three fields are decoded.
            int identity$$4 = identity$$2.reserve();
            com.eldevan.mountainview.models.inbox.InboxMessage inboxMessage$$1 = new InboxMessage(
            Topic$$Parcelable.read(parcel$$1, identity$$2)
            , Message$$Parcelable.read(parcel$$1, identity$$2)
            , LabeledPossibleFeedback$$Parcelable.read(parcel$$1, identity$$2)
            );
            identity$$2.put(identity$$4, inboxMessage$$1);
            identity$$2.put(identity$$3, inboxMessage$$1);
            return inboxMessage$$1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<com.eldevan.mountainview.models.inbox.InboxMessage$$Parcelable> CREATOR = new Parcelable.Creator<InboxMessage$$Parcelable>() {
        @Override
        public com.eldevan.mountainview.models.inbox.InboxMessage$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new InboxMessage$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.eldevan.mountainview.models.inbox.InboxMessage$$Parcelable[] newArray(int size) {
            return new InboxMessage$$Parcelable[size];
        }
    };
}
