/*
 * Lets a NotificationCampaignPayload travel inside an Android Parcel using Parceler's identity
 * scheme. write gives each instance an integer key in an IdentityCollection and writes only that
 * key when the same object appears again; otherwise it writes the key, then title, message, inbox
 * funnel and priority name, in that fixed order. read consumes the same order and reserves a slot
 * while the object is being built, so that loops can be detected. It then rebuilds the object
 * through its four-argument constructor, and CREATOR and writeToParcel each start a fresh
 * IdentityCollection.
 */
package com.eldevan.mountainview.gcm;

import com.eldevan.mountainview.push.hopper.Priority;
import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.routereport.Funnel$InboxFunnel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationCampaignPayload$$Parcelable implements Parcelable, ParcelWrapper<NotificationCampaignPayload> {
    /**
     * Android calls this to restore the wrapper; because each restore starts a new identity map,
     * shared references are only matched up within a single parcel.
     */
    public static final Parcelable.Creator<NotificationCampaignPayload$$Parcelable> CREATOR = new Parcelable.Creator<NotificationCampaignPayload$$Parcelable>() {
        @Override
        public NotificationCampaignPayload$$Parcelable createFromParcel(Parcel input) {
            return new NotificationCampaignPayload$$Parcelable(NotificationCampaignPayload$$Parcelable.read(input, new IdentityCollection()));
        }

        @Override
        public NotificationCampaignPayload$$Parcelable[] newArray(int size) {
            return new NotificationCampaignPayload$$Parcelable[size];
        }
    };
    private NotificationCampaignPayload notificationCampaignPayload$$0;

    public NotificationCampaignPayload$$Parcelable(NotificationCampaignPayload notificationCampaignPayload$$2) {
        this.notificationCampaignPayload$$0 = notificationCampaignPayload$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.notificationCampaignPayload$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(NotificationCampaignPayload notificationCampaignPayload$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an object not yet written; any other value means this same
        // instance was already written earlier in the parcel, so only its key goes out and read
        // will hand back the earlier instance.
        int identity$$0 = identityMap$$0.getKey(notificationCampaignPayload$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // The new key is written before any field, and read expects that int first.
        parcel$$1.writeInt(identityMap$$0.put(notificationCampaignPayload$$1));
        parcel$$1.writeString(notificationCampaignPayload$$1.title);
        parcel$$1.writeString(notificationCampaignPayload$$1.message);
        // Field order here must match read exactly; the funnel is written with the same identity
        // map, so a funnel instance reached twice is written in full only once.
        Funnel$InboxFunnel$$Parcelable.write(notificationCampaignPayload$$1.funnel, parcel$$1, flags, identityMap$$0);
        // Priority travels as its constant name, or a null string when absent; read maps it back
        // with Enum.valueOf, which throws for a name that is not one of Priority's constants.
        parcel$$1.writeString(notificationCampaignPayload$$1.priority == null ? null : notificationCampaignPayload$$1.priority.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NotificationCampaignPayload getParcel() {
        return this.notificationCampaignPayload$$0;
    }

    public static NotificationCampaignPayload read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        // A known key is either a finished object, returned as is, or a reserved slot still under
        // construction; since the object is only created after all its fields are read, a
        // reference back into a reserved slot cannot be satisfied and is rejected.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NotificationCampaignPayload) identityMap$$1.get(identity$$1);
        }
        // The reservation marks this object as in progress while its nested funnel is read through
        // the same map.
        int reservation = identityMap$$1.reserve();
        String title = parcel$$2.readString();
        String message = parcel$$2.readString();
        Funnel.InboxFunnel inboxFunnel = Funnel$InboxFunnel$$Parcelable.read(parcel$$2, identityMap$$1);
        Funnel.InboxFunnel funnel = inboxFunnel;
        String priorityName = parcel$$2.readString();
        Priority priority = priorityName == null ? null : Enum.valueOf(Priority.class, priorityName);
        NotificationCampaignPayload notificationCampaignPayload$$0 = new NotificationCampaignPayload(title, message, funnel, priority);
        // Both the reserved slot and the key read from the parcel now point at the finished
        // object, so later references to either resolve to this instance.
        identityMap$$1.put(reservation, notificationCampaignPayload$$0);
        identityMap$$1.put(identity$$1, notificationCampaignPayload$$0);
        return notificationCampaignPayload$$0;
    }
}
