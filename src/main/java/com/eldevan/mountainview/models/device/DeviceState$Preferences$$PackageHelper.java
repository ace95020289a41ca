/*
 * Public static getters that return the package-private locale and currency fields of a
 * DeviceState.Preferences unchanged.
 */
package com.eldevan.mountainview.models.device;

public class DeviceState$Preferences$$PackageHelper {
	public static String accessDeviceState$Preferences$FG$locale(DeviceState.Preferences preferences) {
		return preferences.locale;
	}

	public static String accessDeviceState$Preferences$FG$currency(DeviceState.Preferences preferences) {
		return preferences.currency;
	}
}
