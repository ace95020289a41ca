/*
 * Carries a ReplaceUserAlertRequest across an Android Parcel as three parts in fixed order: the
 * from key, the to key and the optional attribution properties. Keys go through
 * GroupingKey$$Parcelable and the options through Option$$Parcelable, and all of them share one
 * IdentityCollection per pass. Reading rebuilds the request through its create factory, passing
 * the parts in the order they were written.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GroupingKey$ReplaceUserAlertRequest$$Parcelable implements Parcelable, ParcelWrapper<GroupingKey.ReplaceUserAlertRequest> {

    public static final Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$ReplaceUserAlertRequest$$Parcelable> CREATOR = new Parcelable.Creator<com.eldevan.mountainview.models.alert.GroupingKey$ReplaceUserAlertRequest$$Parcelable>() {
        public com.eldevan.mountainview.models.alert.GroupingKey$ReplaceUserAlertRequest$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$ReplaceUserAlertRequest$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public com.eldevan.mountainview.models.alert.GroupingKey$ReplaceUserAlertRequest$$Parcelable[] newArray(int size) {
            return new com.eldevan.mountainview.models.alert.GroupingKey$ReplaceUserAlertRequest$$Parcelable[size];
        }
    };

    private GroupingKey.ReplaceUserAlertRequest replaceUserAlertRequest$$3;

    public GroupingKey$ReplaceUserAlertRequest$$Parcelable(com.eldevan.mountainview.models.alert.GroupingKey.ReplaceUserAlertRequest replaceUserAlertRequest$$2) {
        replaceUserAlertRequest$$3 = replaceUserAlertRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(replaceUserAlertRequest$$3, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Example: if from() and to() return the same GroupingKey instance, the first write records it
     * and the second writes only its id. On read, the second GroupingKey$$Parcelable.read finds
     * that id and returns the same object, so both fields share it again.
     */
    public static void write(GroupingKey.ReplaceUserAlertRequest replaceUserAlertRequest$$0, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(replaceUserAlertRequest$$0);
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
            return;
        }
        int identity$$1 = identityMap$$0.put(replaceUserAlertRequest$$0);
        parcel$$3.writeInt(identity$$1);
        // The order is from, then to, then attributionProperties. read passes its arguments to
        // create in exactly this order, so any change here must be made there too.
        GroupingKey$$Parcelable.write(replaceUserAlertRequest$$0.from(), parcel$$3, flags, identityMap$$0);
        GroupingKey$$Parcelable.write(replaceUserAlertRequest$$0.to(), parcel$$3, flags, identityMap$$0);
        Option$$Parcelable.write(replaceUserAlertRequest$$0.attributionProperties(), parcel$$3, flags, identityMap$$0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GroupingKey.ReplaceUserAlertRequest getParcel() {
        return replaceUserAlertRequest$$3;
    }

    /**
     * The first int read is the id the write side gave this request in the same pass.
     */
    public static GroupingKey.ReplaceUserAlertRequest read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int key$$0 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(key$$0)) {
            if (identityMap$$1.isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GroupingKey.ReplaceUserAlertRequest) identityMap$$1.get(key$$0);
        } else {
            // The three reads run as create's arguments, left to right, matching the write order.
            // The reserved slot turns a nested reference back to this still-unbuilt request into
            // the loop exception.
            int identity$$2 = identityMap$$1.reserve();
            GroupingKey.ReplaceUserAlertRequest replaceUserAlertRequest$$1 = GroupingKey.ReplaceUserAlertRequest.create(
                    GroupingKey$$Parcelable.read(parcel$$4, identityMap$$1),
                    GroupingKey$$Parcelable.read(parcel$$4, identityMap$$1),
                    Option$$Parcelable.read(parcel$$4, identityMap$$1));
            // Stored under both ids so later references in this pass return this instance.
            identityMap$$1.put(identity$$2, replaceUserAlertRequest$$1);
            identityMap$$1.put(key$$0, replaceUserAlertRequest$$1);
            return replaceUserAlertRequest$$1;
        }
    }
}
