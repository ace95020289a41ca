/*
 * Public static accessors for the package-private fields of DeviceState.GcmConfig: getters for
 * registration_id and app_id, plus a setter that overwrites app_id.
 */
package com.eldevan.mountainview.models.device;

public class DeviceState$GcmConfig$$PackageHelper {
	public static String accessDeviceState$GcmConfig$FG$registration_id(DeviceState.GcmConfig gcmConfig) {
		return gcmConfig.registration_id;
	}

	public static String accessDeviceState$GcmConfig$FG$app_id(DeviceState.GcmConfig gcmConfig) {
		return gcmConfig.app_id;
	}

	public static void accessDeviceState$GcmConfig$FS$app_id(DeviceState.GcmConfig gcmConfig, String appId) {
		gcmConfig.app_id = appId;
	}
}
