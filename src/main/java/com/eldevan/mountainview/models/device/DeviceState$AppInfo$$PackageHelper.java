/*
 * Exposes the package-private version and id fields of DeviceState.AppInfo through public static
 * getters that return them unchanged.
 */
package com.eldevan.mountainview.models.device;

public class DeviceState$AppInfo$$PackageHelper {
	public static String accessDeviceState$AppInfo$FG$version(DeviceState.AppInfo appInfo) {
		return appInfo.version;
	}

	public static String accessDeviceState$AppInfo$FG$id(DeviceState.AppInfo appInfo) {
		return appInfo.id;
	}
}
