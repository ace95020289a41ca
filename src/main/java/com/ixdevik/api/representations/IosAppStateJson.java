/*
 * Holds one snapshot of an iOS app's device context as a Gson-mapped object: app and battery
 * state, orientation, heading, location, proximity, SDK version, window titles, network addresses
 * and lists of motion and raw sensor samples. @SerializedName gives each field its snake_case JSON
 * key. Three nested enums map the platform's state strings to constants, both for Gson and through
 * their own fromValue lookups. The with-methods fill fields by chaining on one instance. equals,
 * hashCode and toString each walk the same fourteen fields, so a new field must be added to all
 * three to keep equal objects hashing alike.
 */
package com.ixdevik.api.representations;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's context at time of analysis and its sub-labels.
 */

public class IosAppStateJson {

	@SerializedName("application_state")
	public ApplicationState applicationState;
	
	/**
	 * Boxed so an absent reading stays null rather than 0.0. equals compares it with
	 * Double.equals, which treats NaN as equal to NaN and 0.0 as different from -0.0.
	 */
	@SerializedName("battery_level")
	public Double batteryLevel;

	@SerializedName("battery_state")
	public BatteryState batteryState;

	@SerializedName("device_orientation")
	public DeviceOrientation deviceOrientation;
	
	@SerializedName("heading")
	public IosDeviceHeadingJson heading;

	@SerializedName("location")
	public IosDeviceLocationJson location;
	
	/**
	 * A boxed Boolean, so null stays distinct from false: equals keeps the two apart and toString
	 * prints null as <null>.
	 */
	@SerializedName("proximity_state")
	public Boolean proximityState;

	@SerializedName("sdk_version")
	public String sdkVersion;

	/**
	 * The six list fields start as empty ArrayLists, so a newly constructed object has empty lists
	 * rather than null. The with-methods can still store null, and equals, hashCode and toString
	 * each guard against that.
	 */
	@SerializedName("window_root_view_controller_titles")
	public List<String> windowRootViewControllerTitles = new ArrayList<>();
	
	@SerializedName("network_addresses")
	public List<String> networkAddresses = new ArrayList<>();
	
	@SerializedName("motion")
	public List<IosDeviceMotionJson> motion = new ArrayList<>();
	
	@SerializedName("raw_accelerometer")
	public List<IosDeviceAccelerometerDataJson> rawAccelerometer = new ArrayList<>();
	
	@SerializedName("raw_gyro")
	public List<IosDeviceGyroDataJson> rawGyro = new ArrayList<>();
	
	@SerializedName("raw_magnetometer")
	public List<IosDeviceMagnetometerDataJson> rawMagnetometer = new ArrayList<>();

	public enum ApplicationState {

		@SerializedName("UIApplicationStateActive")
		UI_APPLICATION_STATE_ACTIVE("UIApplicationStateActive"),
		@SerializedName("UIApplicationStateInactive")
		UI_APPLICATION_STATE_INACTIVE("UIApplicationStateInactive"),
		@SerializedName("UIApplicationStateBackground")
		UI_APPLICATION_STATE_BACKGROUND("UIApplicationStateBackground");
		
		private final String value;
		/**
		 * Reverse index from wire string to constant, filled once when the enum class initialises
		 * and shared by every fromValue call.
		 */
		private final static Map<String, ApplicationState> CONSTANTS = new HashMap<String, ApplicationState>();

		static {
			// Enum constants are constructed before the remaining static initialisers run in
			// textual order, so by this point every constant exists and CONSTANTS is already
			// created.
			for (ApplicationState c : values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private ApplicationState(String value) {
			this.value = value;
		}

		/**
		 * Returns the wire string, for example UIApplicationStateActive, rather than the constant
		 * name, so concatenation and the outer toString print the platform form. Enum.valueOf
		 * still expects the constant name, so parse strings with fromValue.
		 */
		@Override
		public String toString() {
			return this.value;
		}

		public String value() {
			return this.value;
		}

		/**
		 * Exact, case-sensitive lookup. fromValue("UIApplicationStateBackground") returns
		 * UI_APPLICATION_STATE_BACKGROUND. "background" or null finds no entry and throws
		 * IllegalArgumentException, with that input as its message.
		 */
		public static ApplicationState fromValue(String value) {
			ApplicationState constant = CONSTANTS.get(value);
			if (constant == null) {
				throw new IllegalArgumentException(value);
			} else {
				return constant;
			}
		}
	}

	/**
	 * Same layout and lookup rules as ApplicationState, over the four battery state strings.
	 * fromValue throws IllegalArgumentException for any other string.
	 */
	public enum BatteryState {

		@SerializedName("UIDeviceBatteryStateUnknown")
		UI_DEVICE_BATTERY_STATE_UNKNOWN("UIDeviceBatteryStateUnknown"),
		@SerializedName("UIDeviceBatteryStateUnplugged")
		UI_DEVICE_BATTERY_STATE_UNPLUGGED("UIDeviceBatteryStateUnplugged"),
		@SerializedName("UIDeviceBatteryStateCharging")
		UI_DEVICE_BATTERY_STATE_CHARGING("UIDeviceBatteryStateCharging"),
		@SerializedName("UIDeviceBatteryStateFull")
		UI_DEVICE_BATTERY_STATE_FULL("UIDeviceBatteryStateFull");
		
		private final String value;
		private final static Map<String, BatteryState> CONSTANTS = new HashMap<String, BatteryState>();

		static {
			for (BatteryState c : values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private BatteryState(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}

		public String value() {
			return this.value;
		}

		public static BatteryState fromValue(String value) {
			BatteryState constant = CONSTANTS.get(value);
			if (constant == null) {
				throw new IllegalArgumentException(value);
			} else {
				return constant;
			}
		}

	}

	/**
	 * Same layout and lookup rules as ApplicationState, over the seven orientation strings,
	 * including the face-up and face-down cases.
	 */
	public enum DeviceOrientation {

		@SerializedName("UIDeviceOrientationUnknown")
		UI_DEVICE_ORIENTATION_UNKNOWN("UIDeviceOrientationUnknown"),
		@SerializedName("UIDeviceOrientationPortrait")
		UI_DEVICE_ORIENTATION_PORTRAIT("UIDeviceOrientationPortrait"),
		@SerializedName("UIDeviceOrientationPortraitUpsideDown")
		UI_DEVICE_ORIENTATION_PORTRAIT_UPSIDE_DOWN("UIDeviceOrientationPortraitUpsideDown"),
		@SerializedName("UIDeviceOrientationLandscapeLeft")
		UI_DEVICE_ORIENTATION_LANDSCAPE_LEFT("UIDeviceOrientationLandscapeLeft"),
		@SerializedName("UIDeviceOrientationLandscapeRight")
		UI_DEVICE_ORIENTATION_LANDSCAPE_RIGHT("UIDeviceOrientationLandscapeRight"),
		@SerializedName("UIDeviceOrientationFaceUp")
		UI_DEVICE_ORIENTATION_FACE_UP("UIDeviceOrientationFaceUp"),
		@SerializedName("UIDeviceOrientationFaceDown")
		UI_DEVICE_ORIENTATION_FACE_DOWN("UIDeviceOrientationFaceDown");
		
		private final String value;
		private final static Map<String, DeviceOrientation> CONSTANTS = new HashMap<String, DeviceOrientation>();

		static {
			for (DeviceOrientation c : values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private DeviceOrientation(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}

		public String value() {
			return this.value;
		}

		public static DeviceOrientation fromValue(String value) {
			DeviceOrientation constant = CONSTANTS.get(value);
			if (constant == null) {
				throw new IllegalArgumentException(value);
			} else {
				return constant;
			}
		}

	}

	/**
	 * Field-by-field value equality. For each field, the == test covers the both-null and
	 * same-reference cases; otherwise the left field must be non-null and equal the right one. The
	 * chain stops at the first mismatch.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without touching any
		// field.
		if ((other instanceof IosAppStateJson) == false) {
			return false;
		}
		IosAppStateJson rhs = ((IosAppStateJson) other);
		// Lists compare element by element in order, so the same sensor samples in a different
		// order make two snapshots unequal.
		return (((((((((((((((this.applicationState == rhs.applicationState)
				|| ((this.applicationState != null) && this.applicationState.equals(rhs.applicationState)))
				&& ((this.motion == rhs.motion) || ((this.motion != null) && this.motion.equals(rhs.motion))))
				&& ((this.heading == rhs.heading) || ((this.heading != null) && this.heading.equals(rhs.heading))))
				&& ((this.rawGyro == rhs.rawGyro) || ((this.rawGyro != null) && this.rawGyro.equals(rhs.rawGyro))))
				&& ((this.rawAccelerometer == rhs.rawAccelerometer)
						|| ((this.rawAccelerometer != null) && this.rawAccelerometer.equals(rhs.rawAccelerometer))))
				&& ((this.batteryState == rhs.batteryState)
						|| ((this.batteryState != null) && this.batteryState.equals(rhs.batteryState))))
				&& ((this.rawMagnetometer == rhs.rawMagnetometer)
						|| ((this.rawMagnetometer != null) && this.rawMagnetometer.equals(rhs.rawMagnetometer))))
				&& ((this.sdkVersion == rhs.sdkVersion)
						|| ((this.sdkVersion != null) && this.sdkVersion.equals(rhs.sdkVersion))))
				&& ((this.deviceOrientation == rhs.deviceOrientation)
						|| ((this.deviceOrientation != null) && this.deviceOrientation.equals(rhs.deviceOrientation))))
				&& ((this.location == rhs.location) || ((this.location != null) && this.location.equals(rhs.location))))
				&& ((this.proximityState == rhs.proximityState)
						|| ((this.proximityState != null) && this.proximityState.equals(rhs.proximityState))))
				&& ((this.networkAddresses == rhs.networkAddresses)
						|| ((this.networkAddresses != null) && this.networkAddresses.equals(rhs.networkAddresses))))
				&& ((this.windowRootViewControllerTitles == rhs.windowRootViewControllerTitles)
						|| ((this.windowRootViewControllerTitles != null)
								&& this.windowRootViewControllerTitles.equals(rhs.windowRootViewControllerTitles))))
				&& ((this.batteryLevel == rhs.batteryLevel)
						|| ((this.batteryLevel != null) && this.batteryLevel.equals(rhs.batteryLevel))));
	}

	/**
	 * Combines the same fourteen fields as equals with the 31-multiplier scheme, a null field
	 * adding 0, so objects equal under equals get the same hash. Int overflow simply wraps. Enum
	 * constants hash by identity, so the result can differ between JVM runs and should not be
	 * stored.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = ((result * 31) + ((this.applicationState == null) ? 0 : this.applicationState.hashCode()));
		result = ((result * 31) + ((this.motion == null) ? 0 : this.motion.hashCode()));
		result = ((result * 31) + ((this.heading == null) ? 0 : this.heading.hashCode()));
		result = ((result * 31) + ((this.rawGyro == null) ? 0 : this.rawGyro.hashCode()));
		result = ((result * 31) + ((this.rawAccelerometer == null) ? 0 : this.rawAccelerometer.hashCode()));
		result = ((result * 31) + ((this.batteryState == null) ? 0 : this.batteryState.hashCode()));
		result = ((result * 31) + ((this.rawMagnetometer == null) ? 0 : this.rawMagnetometer.hashCode()));
		result = ((result * 31) + ((this.sdkVersion == null) ? 0 : this.sdkVersion.hashCode()));
		result = ((result * 31) + ((this.deviceOrientation == null) ? 0 : this.deviceOrientation.hashCode()));
		result = ((result * 31) + ((this.location == null) ? 0 : this.location.hashCode()));
		result = ((result * 31) + ((this.proximityState == null) ? 0 : this.proximityState.hashCode()));
		result = ((result * 31) + ((this.networkAddresses == null) ? 0 : this.networkAddresses.hashCode()));
		result = ((result * 31) + ((this.windowRootViewControllerTitles == null) ? 0
				: this.windowRootViewControllerTitles.hashCode()));
		result = ((result * 31) + ((this.batteryLevel == null) ? 0 : this.batteryLevel.hashCode()));
		return result;
	}

	/**
	 * Builds a debug string: the full class name, '@', the identity hash in hex, then
	 * [name=value,...] with <null> for absent fields. Because of the identity hash, two equal
	 * objects still print differently.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(IosAppStateJson.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("applicationState");
		builder.append('=');
		builder.append(((this.applicationState == null) ? "<null>" : this.applicationState));
		builder.append(',');
		builder.append("sdkVersion");
		builder.append('=');
		builder.append(((this.sdkVersion == null) ? "<null>" : this.sdkVersion));
		builder.append(',');
		builder.append("windowRootViewControllerTitles");
		builder.append('=');
		builder.append(((this.windowRootViewControllerTitles == null) ? "<null>" : this.windowRootViewControllerTitles));
		builder.append(',');
		builder.append("batteryLevel");
		builder.append('=');
		builder.append(((this.batteryLevel == null) ? "<null>" : this.batteryLevel));
		builder.append(',');
		builder.append("batteryState");
		builder.append('=');
		builder.append(((this.batteryState == null) ? "<null>" : this.batteryState));
		builder.append(',');
		builder.append("deviceOrientation");
		builder.append('=');
		builder.append(((this.deviceOrientation == null) ? "<null>" : this.deviceOrientation));
		builder.append(',');
		builder.append("proximityState");
		builder.append('=');
		builder.append(((this.proximityState == null) ? "<null>" : this.proximityState));
		builder.append(',');
		builder.append("location");
		builder.append('=');
		builder.append(((this.location == null) ? "<null>" : this.location));
		builder.append(',');
		builder.append("heading");
		builder.append('=');
		builder.append(((this.heading == null) ? "<null>" : this.heading));
		builder.append(',');
		builder.append("networkAddresses");
		builder.append('=');
		builder.append(((this.networkAddresses == null) ? "<null>" : this.networkAddresses));
		builder.append(',');
		builder.append("motion");
		builder.append('=');
		builder.append(((this.motion == null) ? "<null>" : this.motion));
		builder.append(',');
		builder.append("rawAccelerometer");
		builder.append('=');
		builder.append(((this.rawAccelerometer == null) ? "<null>" : this.rawAccelerometer));
		builder.append(',');
		builder.append("rawGyro");
		builder.append('=');
		builder.append(((this.rawGyro == null) ? "<null>" : this.rawGyro));
		builder.append(',');
		builder.append("rawMagnetometer");
		builder.append('=');
		builder.append(((this.rawMagnetometer == null) ? "<null>" : this.rawMagnetometer));
		builder.append(',');
		// Every field is followed by a comma, so the last one is overwritten with the closing
		// bracket instead of leaving a trailing comma.
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
	
    /**
     * Each with-method assigns one field and returns this for chaining, for example new
     * IosAppStateJson().withSdkVersion(v).withBatteryLevel(0.5). It mutates the receiver and
     * validates nothing.
     */
    public IosAppStateJson withApplicationState(ApplicationState applicationState) {
        this.applicationState = applicationState;
        return this;
    }

    public IosAppStateJson withBatteryLevel(Double batteryLevel) {
        this.batteryLevel = batteryLevel;
        return this;
    }
    
    public IosAppStateJson withBatteryState(BatteryState batteryState) {
        this.batteryState = batteryState;
        return this;
    }
    
    public IosAppStateJson withDeviceOrientation(DeviceOrientation deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
        return this;
    }
    
    public IosAppStateJson withHeading(IosDeviceHeadingJson heading) {
        this.heading = heading;
        return this;
    }
    
    public IosAppStateJson withLocation(IosDeviceLocationJson location) {
        this.location = location;
        return this;
    }
    
    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * here and in equals and hashCode. Passing null replaces the default empty list.
     */
    public IosAppStateJson withMotion(List<IosDeviceMotionJson> motion) {
        this.motion = motion;
        return this;
    }
    
    public IosAppStateJson withNetworkAddresses(List<String> networkAddresses) {
        this.networkAddresses = networkAddresses;
        return this;
    }
    
    public IosAppStateJson withProximityState(Boolean proximityState) {
        this.proximityState = proximityState;
        return this;
    }
    
    public IosAppStateJson withRawAccelerometer(List<IosDeviceAccelerometerDataJson> rawAccelerometer) {
        this.rawAccelerometer = rawAccelerometer;
        return this;
    }
    
    public IosAppStateJson withRawGyro(List<IosDeviceGyroDataJson> rawGyro) {
        this.rawGyro = rawGyro;
        return this;
    }
    
    public IosAppStateJson withRawMagnetometer(List<IosDeviceMagnetometerDataJson> rawMagnetometer) {
        this.rawMagnetometer = rawMagnetometer;
        return this;
    }
    
    public IosAppStateJson withSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
        return this;
    }
    
    public IosAppStateJson withWindowRootViewControllerTitles(List<String> windowRootViewControllerTitles) {
        this.windowRootViewControllerTitles = windowRootViewControllerTitles;
        return this;
    }
	
	
}
