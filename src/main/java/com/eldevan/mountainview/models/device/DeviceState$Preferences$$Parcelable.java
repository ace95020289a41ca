/*
 * Wraps a DeviceState.Preferences for an Android Parcel. writeToParcel writes locale and then
 * currency, and the Parcel constructor reads the two strings in that order and passes them to the
 * two-argument constructor. CREATOR lets the Android framework rebuild the wrapper, and getParcel
 * returns the wrapped instance.
 */
package com.eldevan.mountainview.models.device;

public class DeviceState$Preferences$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.device.DeviceState.Preferences> {
	private com.eldevan.mountainview.models.device.DeviceState.Preferences preferences;

	public DeviceState$Preferences$$Parcelable(com.eldevan.mountainview.models.device.DeviceState.Preferences preferences) {
		this.preferences = preferences;
	}

	@SuppressWarnings("unused")
	public static final android.os.Parcelable.Creator<DeviceState$Preferences$$Parcelable> CREATOR = new Creator<DeviceState$Preferences$$Parcelable>() {
		@Override
		public DeviceState$Preferences$$Parcelable createFromParcel(android.os.Parcel source) {
			return new DeviceState$Preferences$$Parcelable(source);
		}

		@Override
		public DeviceState$Preferences$$Parcelable[] newArray(int size) {
			return new DeviceState$Preferences$$Parcelable[size];
		}
	};

	public DeviceState$Preferences$$Parcelable(android.os.Parcel __in) {
		// Both values are read into locals first because Preferences is only built through its
		// two-argument constructor, and the read order must match writeToParcel.
		java.lang.String locale = __in.readString();
		java.lang.String currency = __in.readString();
		preferences = new com.eldevan.mountainview.models.device.DeviceState.Preferences(locale,currency);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		parcel.writeString(preferences.locale);
		parcel.writeString(preferences.currency);
	}

	public com.eldevan.mountainview.models.device.DeviceState.Preferences getParcel() {
		return preferences;
	}
}
