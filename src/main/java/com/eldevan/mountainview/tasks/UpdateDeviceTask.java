/*
 * Registers or refreshes this device with the Newark service on a background thread.
 * doInBackground takes exactly one HopperSettings and passes it to updateDevice. If the stored
 * device's app id and version match the running app, updateDevice reuses the stored registration
 * id; otherwise it obtains a new one. It then builds or updates a DeviceBody with app info, locale
 * and currency preferences and GCM config, and sends it. It stores the body the server returns in
 * the settings and publishes the returned state through SavedItem.DeviceState. An exception that
 * escapes updateDevice is logged and tracked, and the task's result is then null.
 */
package com.eldevan.mountainview.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.common.base.Preconditions;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.models.device.DeviceBody;
import com.eldevan.mountainview.models.device.DeviceState;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext;
import com.eldevan.mountainview.utils.settings.HopperSettings;

import java.io.IOException;

import retrofit.RetrofitError;

public class UpdateDeviceTask extends AsyncTask<HopperSettings, Void, DeviceBody> {
    private static final String TAG = "UpdateDeviceTask";
    private final Context context;

    public UpdateDeviceTask(Context context) {
        this.context = context;
    }

    @Override
    protected DeviceBody doInBackground(HopperSettings... settings) {
        // This check sits outside the try below, so a wrong argument count throws instead of being
        // logged and tracked.
        Preconditions.checkArgument(settings.length == 1);
        DeviceBody device = null;

        Log.i(TAG, "updating device registration");
        try {
            device = updateDevice(settings[0]);
            Log.i(TAG, "device successfully updated");
        } catch (Exception e) {
            Log.e(TAG, "failed to update device registration", e);
            ((MixpanelContext) MountainViewApplication.getContext()).trackException(e);
        }

        return device;
    }

    private DeviceBody updateDevice(HopperSettings settings) throws IOException {
        DeviceBody device = settings.getDevice();
        DeviceState.AppInfo appInfo =
            new DeviceState.AppInfo(
                    MountainViewApplication.getAppId(),
                    Integer.toString(MountainViewApplication.getAppVersion()));
        String regId;
        // For example, if the stored app info has the same app id and version string as now, the
        // stored registration id is reused; after a version change, or with no stored device, a
        // new id is requested.
        if (device == null || device.getApp() == null || !device.getApp().equals(appInfo)) {
            try {
                regId = MountainViewApplication.obtainRegistrationId(context);
            } catch (IOException e) {
                // Give up on GPS only in emulator, crash if it happens on a real device
                if (Build.MODEL.contains("google_sdk") ||
                        Build.MODEL.contains("Emulator") ||
                        Build.MODEL.contains("Android SDK")) {
                    // Execution continues with a null id, so the device is still sent, with a
                    // GcmConfig holding null.
                    Log.e(TAG, "failed to update device registration", e);
                    regId = null;
                } else {
                    // The IOException propagates to doInBackground's catch, so nothing is sent to
                    // the service and the task result is null.
                    throw e;
                }
            }
        } else {
            regId = device.getGcmConfig().getRegistrationId();
        }
        DeviceState.Preferences preferences =
            new DeviceState.Preferences(
                    MountainViewApplication.getSystemLocaleString(),
                    MountainViewApplication.getSettingsProvider().getSettings().getCurrency().getCurrencyCode());

        // A first registration uses the device id held in settings and tags crash reports with it.
        if (device == null) {
            String deviceId = settings.getDeviceId();
            Log.i(TAG, "creating new device " + deviceId);

            Crashlytics.setString("deviceID", deviceId);
            appInfo =
                new DeviceState.AppInfo(
                        MountainViewApplication.getAppId(),
                        Integer.toString(MountainViewApplication.getAppVersion()));
            DeviceState.GcmConfig gcmConfig = new DeviceState.GcmConfig(regId);
            device = new DeviceBody(deviceId, appInfo, preferences, gcmConfig);
        } else {
            // An existing device keeps its id, and its GCM config, preferences and app info are
            // replaced through setters.
            Log.i(TAG, "updating device " + device.getId());

            DeviceState.GcmConfig gcmConfig = new DeviceState.GcmConfig(regId);
            device.setGcmConfig(gcmConfig);
            device.setPreferences(preferences);
            device.setApp(appInfo);
        }


        // A RetrofitError here is logged and tracked but not rethrown, so the settings keep their
        // previous device and no state is published.
        try {
            DeviceState deviceState = NewarkService.getService().updateDevice(device);
            // The settings receive the server's returned body, not the locally built one that this
            // method returns.
            settings.setDevice(deviceState.getDeviceBody());

            boolean fcdStateNotAtCompleted = settings.getFirstWatchCompleteState().isBefore(
                FirstWatchCompleteState.COMPLETED);
            boolean deviceStateContainsDeviceAlert = deviceState.getDeviceAlerts().size() > 0;
            // The first-watch state only moves forward, to COMPLETED, once the server reports at
            // least one alert; a later or equal state is left alone.
            if (fcdStateNotAtCompleted && deviceStateContainsDeviceAlert) {
                settings.setFirstWatchCompleteState(FirstWatchCompleteState.COMPLETED);
            }
            SavedItem.DeviceState.provide(deviceState);
        } catch (RetrofitError e) {
            if (e.getMessage() == null) {
                Log.d("DeviceUpdateFailed", "[No error message]");
            } else {
                Log.d("DeviceUpdateFailed", e.getMessage());
            }
            ((MixpanelContext) MountainViewApplication.getContext()).trackException(e);
        }

        // Returns the locally built body even when the request above failed.
        return device;
    }
}
