/*
 * Encodes a Feedback.Negative into an Android Parcel as an identity key followed by its optional
 * reason, and decodes it back through Negative.create. A repeated instance within one pass is
 * written in full once and as its key afterwards. writeToParcel and CREATOR start fresh
 * collections, while the static write and read accept a caller's collection for nesting.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Feedback$Negative$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.inbox.Feedback.Negative> {

    private com.eldevan.mountainview.models.inbox.Feedback.Negative negative$$1;

    public Feedback$Negative$$Parcelable(com.eldevan.mountainview.models.inbox.Feedback.Negative negative$$3) {
        negative$$1 = negative$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(negative$$1, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.eldevan.mountainview.models.inbox.Feedback.Negative negative, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
        int identity$$1 = identity$$0.getKey(negative);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            parcel$$0.writeInt(identity$$0.put(negative));

            // The reason is the only field written, so read must consume exactly one Option after
            // the key.
            Option$$Parcelable.write(negative.reason(), parcel$$0, flags, identity$$0);

        }
    }

    @Override
    public com.eldevan.mountainview.models.inbox.Feedback.Negative getParcel() {
        return negative$$1;
    }

    public static com.eldevan.mountainview.models.inbox.Feedback.Negative read(Parcel parcel$$1, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$1.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            // A reserved key with no finished instance means the object is still under
            // construction further up this read. The factory-based build cannot return it, so
            // decoding aborts.
            if (identity$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Feedback.Negative) identity$$2.get(identity$$3);
        } else {
            // A slot is reserved before the nested Option is read and filled once the instance
            // exists, so the collection holds a place for this object while its field is decoded.
            int identity$$4 = identity$$2.reserve();
            com.eldevan.mountainview.models.inbox.Feedback.Negative negative$$2 = com.eldevan.mountainview.models.inbox.Feedback.Negative.create(
            Option$$Parcelable.read(parcel$$1, identity$$2)
            );
            // The finished instance is stored under both the reserved key and the key read from
            // the parcel, so later references by either key resolve to it.
            identity$$2.put(identity$$4, negative$$2);
            identity$$2.put(identity$$3, negative$$2);
            return negative$$2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Feedback$Negative$$Parcelable> CREATOR = new Parcelable.Creator<Feedback$Negative$$Parcelable>() {
        @Override
        public Feedback$Negative$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Feedback$Negative$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public Feedback$Negative$$Parcelable[] newArray(int size) {
            return new Feedback$Negative$$Parcelable[size];
        }
    };
}
