/*
 * Describes a device by id, app info, preferences and GCM config, each of which may be null. The
 * @ParcelConstructor annotation marks the four-argument constructor for Parceler, whose generated
 * wrapper passes values in the order id, app, preferences, gcm.
 */
package com.eldevan.mountainview.models.device;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class DeviceBody {

    /**
     * Fields stay package-private so DeviceBody$$PackageHelper in this package can read them
     * directly.
     */
    String               id;
    DeviceState.AppInfo  app;
    DeviceState.Preferences preferences;
    DeviceState.GcmConfig gcm;

    @ParcelConstructor
    public DeviceBody(String id, DeviceState.AppInfo app, DeviceState.Preferences preferences, DeviceState.GcmConfig gcm) {
        this.id = id;
        this.app = app;
        this.preferences = preferences;
        this.gcm = gcm;
    }

    public String getId() {
        return id;
    }

    /**
     * The gcm field is exposed under the name GcmConfig, and the parcel wrapper reads it through
     * this getter.
     */
    public DeviceState.GcmConfig getGcmConfig() {
        return gcm;
    }

    public void setGcmConfig(DeviceState.GcmConfig gcm) {
        this.gcm = gcm;
    }

    public DeviceState.AppInfo getApp() {
        return app;
    }

    public void setApp(DeviceState.AppInfo app) {
        this.app = app;
    }

    public DeviceState.Preferences getPreferences() {
        return preferences;
    }

    public void setPreferences(DeviceState.Preferences preferences) {
        this.preferences = preferences;
    }
}
