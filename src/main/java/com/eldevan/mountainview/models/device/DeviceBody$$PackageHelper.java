/*
 * Exposes each package-private DeviceBody field through a static getter that takes the instance;
 * every method returns the field directly, with no copying or null checks.
 */
package com.eldevan.mountainview.models.device;

/**
 * Provides simple static methods to access package-protected fields
 * from generated code.
 *
 * @see org.parceler.Parcel
 */
public class DeviceBody$$PackageHelper
{


    /**
     * Reads the gcm field, which DeviceBody's own accessor exposes as getGcmConfig.
     */
    public static DeviceState.GcmConfig accessDeviceBody$FG$gcm(DeviceBody deviceBody) {
        return deviceBody.gcm;
    }


    public static DeviceState.AppInfo accessDeviceBody$FG$app(DeviceBody deviceBody) {
        return deviceBody.app;
    }


    public static DeviceState.Preferences accessDeviceBody$FG$preferences(DeviceBody deviceBody) {
        return deviceBody.preferences;
    }


    public static String accessDeviceBody$FG$id(DeviceBody deviceBody) {
        return deviceBody.id;
    }

}
