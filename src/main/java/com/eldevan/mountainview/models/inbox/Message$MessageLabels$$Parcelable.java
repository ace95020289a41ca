/*
 * Flattens a Message.MessageLabels by reading its title, subtitle and body accessors, and rebuilds
 * it through the MessageLabels.create factory instead of a constructor. write and read keep one
 * field order: title, then subtitle, then body. Both Option fields go through the same Option
 * wrapper, so only their position tells them apart. The identity key in front of each instance
 * lets a repeated object be written once and shared on read.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Message$MessageLabels$$Parcelable
    implements Parcelable, ParcelWrapper<Message.MessageLabels>
{

    private Message.MessageLabels messageLabels$$1;

    public Message$MessageLabels$$Parcelable(Message.MessageLabels messageLabels) {
        messageLabels$$1 = messageLabels;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(messageLabels$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(Message.MessageLabels messageLabels, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(messageLabels);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(messageLabels));
            // title is the first value after the key, matching the first argument of create.
            // subtitle and body follow in that order.
            com.eldevan.mountainview.models.inbox.Label$$Parcelable.write(messageLabels.title(), parcel, flags, identityMap);
            com.eldevan.mountainview.utils.Option$$Parcelable.write(messageLabels.subtitle(), parcel, flags, identityMap);
            com.eldevan.mountainview.utils.Option$$Parcelable.write(messageLabels.body(), parcel, flags, identityMap);
        }
    }

    @Override
    public Message.MessageLabels getParcel() {
        return messageLabels$$1;
    }

    public static final Parcelable.Creator<Message$MessageLabels$$Parcelable> CREATOR = new Parcelable.Creator<Message$MessageLabels$$Parcelable>() {


        @Override
        public Message$MessageLabels$$Parcelable[] newArray(int size) {
            return new Message$MessageLabels$$Parcelable[size];
        }

        @Override
        public Message$MessageLabels$$Parcelable createFromParcel(Parcel parcel) {
            // Android's entry point for rebuilding. It starts with an empty collection, so keys in
            // this parcel mean something only to this read.
            return new Message$MessageLabels$$Parcelable(read(parcel, new IdentityCollection()));
        }

    };

    public static Message.MessageLabels read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // The id is reserved but not yet filled. create needs all three labels before the
            // object exists, so a label that points back to this same instance cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Message.MessageLabels) identityMap.get(identity));
        }
        int key = identityMap.reserve();
        Message.MessageLabels messageLabels;
        // Both Option reads return the same type. Swapping subtitle and body here or in write
        // would still compile but would silently exchange the two values.
        messageLabels = Message.MessageLabels.create(com.eldevan.mountainview.models.inbox.Label$$Parcelable.read(parcel, identityMap), com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel, identityMap), com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel, identityMap));
        identityMap.put(key, messageLabels);
        identityMap.put(identity, messageLabels);
        return messageLabels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
