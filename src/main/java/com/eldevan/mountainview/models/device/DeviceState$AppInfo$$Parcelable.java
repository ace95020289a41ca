/*
 * Wraps a DeviceState.AppInfo so it can travel in an Android Parcel. writeToParcel writes id and
 * then version as strings, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order and rebuilds the object with its two-argument constructor. getParcel hands back
 * the wrapped instance.
 */
package com.eldevan.mountainview.models.device;

public class DeviceState$AppInfo$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.device.DeviceState.AppInfo> {
	private com.eldevan.mountainview.models.device.DeviceState.AppInfo appInfo;

	public DeviceState$AppInfo$$Parcelable(com.eldevan.mountainview.models.device.DeviceState.AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	@SuppressWarnings("unused")
	public static final android.os.Parcelable.Creator<DeviceState$AppInfo$$Parcelable> CREATOR = new Creator<DeviceState$AppInfo$$Parcelable>() {
		@Override
		public DeviceState$AppInfo$$Parcelable createFromParcel(android.os.Parcel source) {
			return new DeviceState$AppInfo$$Parcelable(source);
		}

		@Override
		public DeviceState$AppInfo$$Parcelable[] newArray(int size) {
			return new DeviceState$AppInfo$$Parcelable[size];
		}
	};

	public DeviceState$AppInfo$$Parcelable(android.os.Parcel __in) {
		// The reads must follow the write order in writeToParcel; swapping them would silently
		// exchange id and version.
		java.lang.String id = __in.readString();
		java.lang.String version = __in.readString();
		appInfo = new com.eldevan.mountainview.models.device.DeviceState.AppInfo(id,version);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		parcel.writeString(appInfo.id);
		parcel.writeString(appInfo.version);
	}

	public com.eldevan.mountainview.models.device.DeviceState.AppInfo getParcel() {
		return appInfo;
	}
}
