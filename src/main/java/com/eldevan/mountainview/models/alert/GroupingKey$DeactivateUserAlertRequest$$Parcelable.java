/*
 * Carries a DeactivateUserAlertRequest across an Android Parcel; its only content is the alert
 * key, written and read through GroupingKey$$Parcelable. The request is rebuilt through its create
 * factory. The IdentityCollection passed in is shared with the nested key, so objects repeated
 * within one pass stay single instances.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$DeactivateUserAlertRequest$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.DeactivateUserAlertRequest> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$DeactivateUserAlertRequest$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$DeactivateUserAlertRequest$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$DeactivateUserAlertRequest$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Each standalone unparcel begins with an empty IdentityCollection.
            return new com.eldevan.mountainview.models.alert.GroupingKey$DeactivateUserAlertRequest$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$DeactivateUserAlertRequest$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$DeactivateUserAlertRequest$$Parcelable[size];
        }
    };

    private GroupingKey.DeactivateUserAlertRequest deactivateUserAlertRequest$$3;

    public GroupingKey$DeactivateUserAlertRequest$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.DeactivateUserAlertRequest deactivateUserAlertRequest$$2) {
        deactivateUserAlertRequest$$3 = deactivateUserAlertRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(deactivateUserAlertRequest$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Example: a new request whose key and key parts are also new writes the request's id, then
     * the key's id, then the key's filter and grouping. A request already written in this pass
     * writes only its id.
     */
    public static void write(GroupingKey.DeactivateUserAlertRequest deactivateUserAlertRequest$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(deactivateUserAlertRequest$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        }
        // The request is registered before its key is written, so any reference back to it met
        // while writing the key collapses to this id.
        int identity$$1 = identityMap$$0.put(deactivateUserAlertRequest$$0);
        parcel$$3.writeInt(identity$$1);
        GroupingKey$$Parcelable.write(deactivateUserAlertRequest$$0.alertKey(), parcel$$3, flags, identityMap$$0);
    }

    /**
     * Returns 0 because nothing in the written data, such as a file descriptor, needs special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ParcelWrapper accessor through which the request held by this wrapper is handed back when it
     * is unwrapped.
     */
    @Override
    public GroupingKey.DeactivateUserAlertRequest getParcel() {
        return deactivateUserAlertRequest$$3;
    }

    public static GroupingKey.DeactivateUserAlertRequest read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            // An id that is reserved but not yet filled belongs to a request still being built, so
            // there is nothing to return and the loop exception is thrown.
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GroupingKey.DeactivateUserAlertRequest) identityMap$$1.get(key$$0);
        } else {
            // Reserving first marks the request as under construction while its key is read.
            // create can only run once the key exists, and the result is then stored under both
            // the reserved slot and the parcel's id.
            int identity$$2 = identityMap$$1.reserve();
            GroupingKey.DeactivateUserAlertRequest deactivateUserAlertRequest$$1 = GroupingKey.DeactivateUserAlertRequest.create(
                    GroupingKey$$Parcelable.read(parcel$$4, identityMap$$1));
            identityMap$$1.put(identity$$2, deactivateUserAlertRequest$$1);
            identityMap$$1.put(key$$0, deactivateUserAlertRequest$$1);
            return deactivateUserAlertRequest$$1;
        }
    }
}
