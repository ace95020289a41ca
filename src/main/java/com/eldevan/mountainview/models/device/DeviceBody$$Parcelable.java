/*
 * Wraps a DeviceBody so it can travel in an Android Parcel. writeToParcel writes the id, then for
 * app, preferences and gcm in turn a presence marker followed by that object's strings. The parcel
 * constructor reads everything back in that same order. Android rebuilds instances through
 * CREATOR, and getParcel hands back the wrapped body. Any change to the write order must be
 * mirrored on the read side, or later fields are read from the wrong positions.
 */
package com.eldevan.mountainview.models.device;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DeviceBody$$Parcelable
    implements Parcelable, ParcelWrapper<DeviceBody>
{


    /**
     * Android finds this public static CREATOR field by name when it rebuilds a wrapper from a
     * Parcel.
     */
    public final static DeviceBody$$Parcelable.Creator CREATOR = new DeviceBody$$Parcelable.Creator();
    private DeviceBody deviceBody;

    /**
     * Java evaluates constructor arguments left to right, so the reads run in exactly the order
     * writeToParcel wrote them; a marker of -1 yields null, and any other value means the object's
     * strings follow.
     */
    public DeviceBody$$Parcelable(Parcel parcel) {
        deviceBody = new DeviceBody(
                parcel .readString(),
                (parcel .readInt() == -1)?null:readcom_hopper_mountainview_models_device_DeviceState$AppInfo(parcel),
                (parcel .readInt() == -1)?null:readcom_hopper_mountainview_models_device_DeviceState$Preferences(parcel),
                (parcel .readInt() == -1)?null:readcom_hopper_mountainview_models_device_DeviceState$GcmConfig(parcel));
    }

    public DeviceBody$$Parcelable(DeviceBody deviceBody) {
        this.deviceBody = deviceBody;
    }

    /**
     * Example: id "d1", app null, preferences ("en", "USD"), gcm null are written as "d1", -1, 1,
     * "en", "USD", -1.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The id has no presence marker; Parcel.writeString accepts null and readString returns it
        // as null.
        parcel .writeString(deviceBody .getId());
        // -1 marks a missing app so the reader skips its two strings, and 1 comes before the data.
        if (deviceBody .getApp() == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_hopper_mountainview_models_device_DeviceState$AppInfo(deviceBody .getApp(), parcel, flags);
        }
        if (deviceBody .getPreferences() == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_hopper_mountainview_models_device_DeviceState$Preferences(deviceBody .getPreferences(), parcel, flags);
        }
        if (deviceBody .getGcmConfig() == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_hopper_mountainview_models_device_DeviceState$GcmConfig(deviceBody .getGcmConfig(), parcel, flags);
        }
    }

    /**
     * Reads id and then version, the order used by the matching write method.
     */
    private DeviceState.AppInfo readcom_hopper_mountainview_models_device_DeviceState$AppInfo(Parcel parcel) {
        DeviceState.AppInfo appInfo;
        appInfo = new DeviceState.AppInfo(
                parcel .readString(),
                parcel .readString());
        return appInfo;
    }

    private DeviceState.Preferences readcom_hopper_mountainview_models_device_DeviceState$Preferences(Parcel parcel) {
        DeviceState.Preferences preferences;
        preferences = new DeviceState.Preferences(
                parcel .readString(),
                parcel .readString());
        return preferences;
    }

    /**
     * The constructor takes only the registration id; app_id is set afterwards from the next
     * string, matching the registration_id-then-app_id write order.
     */
    private DeviceState.GcmConfig readcom_hopper_mountainview_models_device_DeviceState$GcmConfig(Parcel parcel) {
        DeviceState.GcmConfig gcmConfig;
                gcmConfig = new DeviceState.GcmConfig(
                        parcel.readString());
        gcmConfig .app_id = parcel .readString();
        return gcmConfig;
    }

    private void writecom_hopper_mountainview_models_device_DeviceState$AppInfo(DeviceState.AppInfo appInfo, Parcel parcel, int flags) {
        parcel .writeString(appInfo .id);
        parcel .writeString(appInfo .version);
    }

    private void writecom_hopper_mountainview_models_device_DeviceState$Preferences(DeviceState.Preferences preferences, Parcel parcel, int flags) {
        parcel .writeString(preferences .locale);
        parcel .writeString(preferences .currency);
    }

    private void writecom_hopper_mountainview_models_device_DeviceState$GcmConfig(DeviceState.GcmConfig gcmConfig, Parcel parcel, int flags) {
        parcel .writeString(gcmConfig .registration_id);
        parcel .writeString(gcmConfig .app_id);
    }

    /**
     * 0 declares no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DeviceBody getParcel() {
        return deviceBody;
    }

    /**
     * createFromParcel delegates to the parcel-reading constructor; newArray only allocates an
     * empty array of the requested size.
     */
    private static final class Creator
            implements Parcelable.Creator<DeviceBody$$Parcelable>
    {


        @Override
        public DeviceBody$$Parcelable createFromParcel(Parcel parcel) {
            return new DeviceBody$$Parcelable(parcel);
        }

        @Override
        public DeviceBody$$Parcelable[] newArray(int size) {
            return new DeviceBody$$Parcelable[size];
        }
    }
}
