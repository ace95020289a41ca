/*
 * Flattens a Topic.TopicMetadata, whose only field is its title Label, into a Parcel and rebuilds
 * it through the one-argument constructor. It is reached from Topic$$Parcelable with that
 * wrapper's IdentityCollection, or on its own through writeToParcel and CREATOR with a fresh
 * collection. Each instance costs an int identity key, plus the title the first time that instance
 * is seen.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Topic$TopicMetadata$$Parcelable
    implements Parcelable, ParcelWrapper<Topic.TopicMetadata>
{

    private Topic.TopicMetadata topicMetadata$$0;

    public Topic$TopicMetadata$$Parcelable(Topic.TopicMetadata topicMetadata) {
        topicMetadata$$0 = topicMetadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(topicMetadata$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Topic.TopicMetadata topicMetadata, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(topicMetadata);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(topicMetadata));
            // Only title is written, so a field added to TopicMetadata does not survive a parcel
            // unless it is written here and read back in the same position.
            com.eldevan.mountainview.models.inbox.Label$$Parcelable.write(topicMetadata.title, parcel, flags, identityMap);
        }
    }

    @Override
    public Topic.TopicMetadata getParcel() {
        return topicMetadata$$0;
    }

    public static final Parcelable.Creator<Topic$TopicMetadata$$Parcelable> CREATOR = new Parcelable.Creator<Topic$TopicMetadata$$Parcelable>() {


        @Override
        public Topic$TopicMetadata$$Parcelable[] newArray(int size) {
            return new Topic$TopicMetadata$$Parcelable[size];
        }

        @Override
        public Topic$TopicMetadata$$Parcelable createFromParcel(Parcel parcel) {
            // Starts an empty collection, so identity keys are resolved only against objects
            // rebuilt from this one parcel.
            return new Topic$TopicMetadata$$Parcelable(read(parcel, new IdentityCollection()));
        }

    };

    public static Topic.TopicMetadata read(Parcel parcel, IdentityCollection identityMap) {
        // This is the key that write produced. A key seen earlier in this read returns the shared
        // instance, and a new key leads on to reading the title.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Topic.TopicMetadata) identityMap.get(identity));
        }
        // Reserving before the title is read marks this object as under construction, so a title
        // that referred back to it would raise the loop error rather than resolve.
        int key = identityMap.reserve();
        Topic.TopicMetadata topicMetadata;
        topicMetadata = new Topic.TopicMetadata(com.eldevan.mountainview.models.inbox.Label$$Parcelable.read(parcel, identityMap));
        identityMap.put(key, topicMetadata);
        identityMap.put(identity, topicMetadata);
        return topicMetadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
