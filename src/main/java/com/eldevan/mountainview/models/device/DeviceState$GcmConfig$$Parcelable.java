/*
 * Wraps a DeviceState.GcmConfig for an Android Parcel, writing registration_id and then app_id. On
 * read, the object is built through its one-argument constructor and app_id is assigned
 * afterwards, so the value read from the parcel replaces the default that GcmConfig sets in its
 * field initializer.
 */
package com.eldevan.mountainview.models.device;

public class DeviceState$GcmConfig$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.device.DeviceState.GcmConfig> {
	private com.eldevan.mountainview.models.device.DeviceState.GcmConfig gcmConfig;

	public DeviceState$GcmConfig$$Parcelable(com.eldevan.mountainview.models.device.DeviceState.GcmConfig gcmConfig) {
		this.gcmConfig = gcmConfig;
	}

	@SuppressWarnings("unused")
	public static final android.os.Parcelable.Creator<DeviceState$GcmConfig$$Parcelable> CREATOR = new Creator<DeviceState$GcmConfig$$Parcelable>() {
		@Override
		public DeviceState$GcmConfig$$Parcelable createFromParcel(android.os.Parcel source) {
			return new DeviceState$GcmConfig$$Parcelable(source);
		}

		@Override
		public DeviceState$GcmConfig$$Parcelable[] newArray(int size) {
			return new DeviceState$GcmConfig$$Parcelable[size];
		}
	};

	public DeviceState$GcmConfig$$Parcelable(android.os.Parcel __in) {
		java.lang.String registration_id = __in.readString();
		gcmConfig = new com.eldevan.mountainview.models.device.DeviceState.GcmConfig(registration_id);
		// This is assigned after construction, so the parceled value, including null, overwrites
		// the default app_id that GcmConfig sets when it is constructed.
		gcmConfig.app_id = __in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		parcel.writeString(gcmConfig.registration_id);
		parcel.writeString(gcmConfig.app_id);
	}

	public com.eldevan.mountainview.models.device.DeviceState.GcmConfig getParcel() {
		return gcmConfig;
	}
}
