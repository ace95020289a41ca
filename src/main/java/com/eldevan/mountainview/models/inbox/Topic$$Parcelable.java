/*
 * Flattens a Topic into a Parcel through its five accessors and rebuilds it with Topic.create.
 * Each non-string field is handed to its own wrapper's static write and read, so all of them share
 * one IdentityCollection. The id string goes straight into the parcel, followed by metadata,
 * status, state and latestFeedback, and read consumes them in create's parameter order. Each
 * instance is preceded by an int key, so a Topic met twice within one parcel is stored once.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Topic$$Parcelable
    implements Parcelable, ParcelWrapper<Topic>
{

    private Topic topic$$0;

    public Topic$$Parcelable(Topic topic) {
        topic$$0 = topic;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(topic$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Topic topic, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks a Topic not yet written in this pass. Any other value means its fields are
        // already in the stream, so only the key is repeated.
        int identity = identityMap.getKey(topic);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is registered before the nested writes. If metadata, status, state or
            // feedback lead back to this same Topic, it is written as a key instead of recursing.
            parcel.writeInt(identityMap.put(topic));
            parcel.writeString(topic.id());
            com.eldevan.mountainview.models.inbox.Topic$TopicMetadata$$Parcelable.write(topic.metadata(), parcel, flags, identityMap);
            com.eldevan.mountainview.models.inbox.TopicStatus$$Parcelable.write(topic.status(), parcel, flags, identityMap);
            com.eldevan.mountainview.models.inbox.TopicState$$Parcelable.write(topic.state(), parcel, flags, identityMap);
            com.eldevan.mountainview.utils.Option$$Parcelable.write(topic.latestFeedback(), parcel, flags, identityMap);
        }
    }

    @Override
    public Topic getParcel() {
        return topic$$0;
    }

    public static final Parcelable.Creator<Topic$$Parcelable> CREATOR = new Parcelable.Creator<Topic$$Parcelable>() {


        @Override
        public Topic$$Parcelable[] newArray(int size) {
            return new Topic$$Parcelable[size];
        }

        @Override
        public Topic$$Parcelable createFromParcel(Parcel parcel) {
            return new Topic$$Parcelable(read(parcel, new IdentityCollection()));
        }

    };

    public static Topic read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key here means a nested field points back to this Topic before create has
            // produced it, so there is no object to return.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Topic) identityMap.get(identity));
        }
        int key = identityMap.reserve();
        Topic topic;
        // Arguments are evaluated left to right, so the parcel is read in create's parameter
        // order. Adding a Topic field means inserting its write and its read at the same position.
        topic = Topic.create(parcel.readString(), com.eldevan.mountainview.models.inbox.Topic$TopicMetadata$$Parcelable.read(parcel, identityMap), com.eldevan.mountainview.models.inbox.TopicStatus$$Parcelable.read(parcel, identityMap), com.eldevan.mountainview.models.inbox.TopicState$$Parcelable.read(parcel, identityMap), com.eldevan.mountainview.utils.Option$$Parcelable.read(parcel, identityMap));
        identityMap.put(key, topic);
        identityMap.put(identity, topic);
        return topic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
