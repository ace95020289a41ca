/*
 * Passes a Message through an Android Parcel by flattening its fields and rebuilding it with the
 * Message constructor. The static write and read let other wrappers nest a Message in their own
 * stream while sharing one IdentityCollection, which turns a repeated instance into a single int
 * key. writeToParcel and CREATOR start a fresh collection for each top-level parcel. Read order
 * must mirror write order: id, kind, createdOn, topicId, contents, cta.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Message$$Parcelable
    implements Parcelable, ParcelWrapper<Message>
{

    private Message message$$0;

    public Message$$Parcelable(Message message) {
        message$$0 = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(message$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Message message, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this pass. Any other value means its
        // fields are already in the stream, so only that key goes out and an object shared by two
        // fields is stored once.
        int identity = identityMap.getKey(message);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the Message before its fields are written, so a nested reference back
            // to it is written as the key alone.
            parcel.writeInt(identityMap.put(message));
            parcel.writeSerializable(message.id);
            parcel.writeString(message.kind);
            org.joda.time.DateTime$$Parcelable.write(message.createdOn, parcel, flags, identityMap);
            parcel.writeString(message.topicId);
            com.eldevan.mountainview.models.inbox.Message$MessageContents$$Parcelable.write(message.contents, parcel, flags, identityMap);
            com.eldevan.mountainview.utils.Option$$Parcelable.write(message.cta, parcel, flags, identityMap);
        }
    }

    @Override
    public Message getParcel() {
        return message$$0;
    }

    public static final Parcelable.Creator<Message$$Parcelable> CREATOR = new Parcelable.Creator<Message$$Parcelable>() {


        @Override
        public Message$$Parcelable[] newArray(int size) {
            return new Message$$Parcelable[size];
        }

        @Override
        public Message$$Parcelable createFromParcel(Parcel parcel) {
            return new Message$$Parcelable(read(parcel, new IdentityCollection()));
        }

    };

    public static Message read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known id returns the instance already built. A reserved but unfilled id means a field
        // points back to a Message whose constructor has not run yet, which a constructor-based
        // rebuild cannot satisfy.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Message) identityMap.get(identity));
        }
        int key = identityMap.reserve();
        Message message;
        // Java evaluates arguments left to right, so each read consumes the stream in the order
        // write produced it. Reordering the constructor parameters without reordering the writes
        // would misread the parcel.
        message = new Message((java.util.UUID)parcel.readSerializable(), parcel.readString(), org.joda.time.DateTime$$Parcelable.read(parcel, identityMap), parcel.readString(), com.eldevan.mountainview.models.inbox.Message$MessageContents$$Parcelable.read(parcel, identityMap), com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel, identityMap));
        identityMap.put(key, message);
        identityMap.put(identity, message);
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
