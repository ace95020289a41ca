/*
 * Wraps a DeviceState.DeviceSystem for an Android Parcel, writing name, version and hardware as
 * three strings and reading them back in that same order. Unlike the AppInfo and Preferences
 * wrappers, it builds the object with the no-argument constructor and then assigns the
 * package-private fields directly, which works because both classes share a package.
 */
package com.eldevan.mountainview.models.device;

public class DeviceState$DeviceSystem$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.device.DeviceState.DeviceSystem> {
	private com.eldevan.mountainview.models.device.DeviceState.DeviceSystem deviceSystem;

	public DeviceState$DeviceSystem$$Parcelable(com.eldevan.mountainview.models.device.DeviceState.DeviceSystem deviceSystem) {
		this.deviceSystem = deviceSystem;
	}

	@SuppressWarnings("unused")
	public static final android.os.Parcelable.Creator<DeviceState$DeviceSystem$$Parcelable> CREATOR = new Creator<DeviceState$DeviceSystem$$Parcelable>() {
		@Override
		public DeviceState$DeviceSystem$$Parcelable createFromParcel(android.os.Parcel source) {
			return new DeviceState$DeviceSystem$$Parcelable(source);
		}

		@Override
		public DeviceState$DeviceSystem$$Parcelable[] newArray(int size) {
			return new DeviceState$DeviceSystem$$Parcelable[size];
		}
	};

	public DeviceState$DeviceSystem$$Parcelable(android.os.Parcel __in) {
		// The field reads below mirror the three writes in writeToParcel one for one, so a new
		// field must be added at the same position in both.
		deviceSystem = new com.eldevan.mountainview.models.device.DeviceState.DeviceSystem();
		deviceSystem.name = __in.readString();
		deviceSystem.version = __in.readString();
		deviceSystem.hardware = __in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		parcel.writeString(deviceSystem.name);
		parcel.writeString(deviceSystem.version);
		parcel.writeString(deviceSystem.hardware);
	}

	public com.eldevan.mountainview.models.device.DeviceState.DeviceSystem getParcel() {
		return deviceSystem;
	}
}
