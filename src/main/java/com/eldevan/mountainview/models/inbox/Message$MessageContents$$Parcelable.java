/*
 * Flattens a Message.MessageContents into a Parcel and rebuilds it through its two-argument
 * constructor, either as the contents of a Message or on its own. Each instance is prefixed with
 * an int identity key from the shared IdentityCollection. The first sighting writes a fresh key
 * followed by presentTense and then pastTense; later sightings of the same instance write only the
 * key. read consumes the key and then the two fields in that same order.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Message$MessageContents$$Parcelable
    implements Parcelable, ParcelWrapper<Message.MessageContents>
{

    private Message.MessageContents messageContents$$0;

    public Message$MessageContents$$Parcelable(Message.MessageContents messageContents) {
        messageContents$$0 = messageContents;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write means shared instances are detected only within
        // this one parcel, not across separate writes.
        write(messageContents$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Message.MessageContents messageContents, Parcel parcel, int flags, IdentityCollection identityMap) {
        // For example, if the same MessageContents object is written twice in one pass, the second
        // call finds its key here and adds one int instead of a second copy.
        int identity = identityMap.getKey(messageContents);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(messageContents));
            com.eldevan.mountainview.models.inbox.Message$MessageLabels$$Parcelable.write(messageContents.presentTense, parcel, flags, identityMap);
            com.eldevan.mountainview.utils.Option$$Parcelable.write(messageContents.pastTense, parcel, flags, identityMap);
        }
    }

    @Override
    public Message.MessageContents getParcel() {
        return messageContents$$0;
    }

    public static final Parcelable.Creator<Message$MessageContents$$Parcelable> CREATOR = new Parcelable.Creator<Message$MessageContents$$Parcelable>() {


        @Override
        public Message$MessageContents$$Parcelable[] newArray(int size) {
            return new Message$MessageContents$$Parcelable[size];
        }

        @Override
        public Message$MessageContents$$Parcelable createFromParcel(Parcel parcel) {
            return new Message$MessageContents$$Parcelable(read(parcel, new IdentityCollection()));
        }

    };

    public static Message.MessageContents read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Message.MessageContents) identityMap.get(identity));
        }
        // reserve claims a slot before the nested reads. A reference back to this object during
        // those reads then hits the isReserved check above and throws, rather than receiving an
        // unfinished object.
        int key = identityMap.reserve();
        Message.MessageContents messageContents;
        messageContents = new Message.MessageContents(com.eldevan.mountainview.models.inbox.Message$MessageLabels$$Parcelable.read(parcel, identityMap), com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel, identityMap));
        // The object is stored under both the reserved slot and the id from the stream, so a later
        // occurrence of that id in the parcel resolves to this same instance.
        identityMap.put(key, messageContents);
        identityMap.put(identity, messageContents);
        return messageContents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
