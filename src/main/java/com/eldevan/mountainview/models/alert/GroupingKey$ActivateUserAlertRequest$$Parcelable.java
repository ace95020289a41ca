/*
 * Carries an ActivateUserAlertRequest across an Android Parcel as its alert key followed by its
 * optional attribution properties. Each part is handed to GroupingKey$$Parcelable and
 * Option$$Parcelable respectively. On read the abstract request is rebuilt through its create
 * factory. The same IdentityCollection flows through every nested call, so parts shared between
 * objects in one pass are written once and restored as one instance.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$ActivateUserAlertRequest$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.ActivateUserAlertRequest> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$ActivateUserAlertRequest$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$ActivateUserAlertRequest$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$ActivateUserAlertRequest$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$ActivateUserAlertRequest$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$ActivateUserAlertRequest$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$ActivateUserAlertRequest$$Parcelable[size];
        }
    };

    /**
     * The wrapped request that writeToParcel sends and getParcel returns; createFromParcel fills
     * it from a fresh read.
     */
    private GroupingKey.ActivateUserAlertRequest activateUserAlertRequest$$3;

    public GroupingKey$ActivateUserAlertRequest$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.ActivateUserAlertRequest activateUserAlertRequest$$2) {
        activateUserAlertRequest$$3 = activateUserAlertRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(activateUserAlertRequest$$3, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GroupingKey.ActivateUserAlertRequest activateUserAlertRequest$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an object not yet seen in this pass. Any other value is the earlier
        // id, and that id is the only thing written.
        int identity$$0 = identityMap$$0.getKey(activateUserAlertRequest$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        }
        int identity$$1 = identityMap$$0.put(activateUserAlertRequest$$0);
        parcel$$3.writeInt(identity$$1);
        // Keep this order in step with read, which passes the alert key and then the attribution
        // properties to create. Changing one side alone sends each part's bytes to the wrong
        // reader.
        GroupingKey$$Parcelable.write(activateUserAlertRequest$$0.alertKey(), parcel$$3, flags, identityMap$$0);
        Option$$Parcelable.write(activateUserAlertRequest$$0.attributionProperties(), parcel$$3, flags, identityMap$$0);
    }

    /**
     * Zero means the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.ActivateUserAlertRequest getParcel() {
        return activateUserAlertRequest$$3;
    }

    public static GroupingKey.ActivateUserAlertRequest read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GroupingKey.ActivateUserAlertRequest) identityMap$$1.get(key$$0);
        } else {
            // Java evaluates the two arguments to create left to right, which matches the write
            // order. While they are read, this request's slot stays reserved, so a nested
            // reference back to it throws instead of recursing.
            int identity$$2 = identityMap$$1.reserve();
            GroupingKey.ActivateUserAlertRequest activateUserAlertRequest$$1 = GroupingKey.ActivateUserAlertRequest.create(
                    GroupingKey$$Parcelable.read(parcel$$4, identityMap$$1),
                    Option$$Parcelable.read(parcel$$4, identityMap$$1));
            // Filling both the reserved slot and the parcel's own id lets later references in this
            // pass resolve to this instance.
            identityMap$$1.put(identity$$2, activateUserAlertRequest$$1);
            identityMap$$1.put(key$$0, activateUserAlertRequest$$1);
            return activateUserAlertRequest$$1;
        }
    }
}
