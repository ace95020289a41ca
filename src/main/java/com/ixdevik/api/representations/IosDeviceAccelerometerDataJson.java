/*
 * Holds one timestamped raw accelerometer sample with a reading per axis, mapped to snake_case
 * JSON keys for Gson. Chaining with-setters fill it, and value-based equals, hashCode and toString
 * each cover all four fields.
 */
package com.ixdevik.api.representations;

import com.google.gson.annotations.SerializedName;

public class IosDeviceAccelerometerDataJson {

	/**
	 * All four fields are boxed, so a key missing from the JSON leaves null rather than 0.
	 */
	@SerializedName("time")
	public Long time;
	
	@SerializedName("acceleration_x")
	public Double accelerationX;
	
	@SerializedName("acceleration_y")
	public Double accelerationY;
	
	@SerializedName("acceleration_z")
	public Double accelerationZ;
	
	/**
	 * Null-safe per-field comparison. Double.equals compares bit patterns, so two NaN readings
	 * match while 0.0 and -0.0 do not.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof IosDeviceAccelerometerDataJson) == false) {
			return false;
		}
		IosDeviceAccelerometerDataJson rhs = ((IosDeviceAccelerometerDataJson) other);
		return (((((this.accelerationY == rhs.accelerationY)
				|| ((this.accelerationY != null) && this.accelerationY.equals(rhs.accelerationY)))
				&& ((this.accelerationX == rhs.accelerationX)
						|| ((this.accelerationX != null) && this.accelerationX.equals(rhs.accelerationX))))
				&& ((this.time == rhs.time) || ((this.time != null) && this.time.equals(rhs.time))))
				&& ((this.accelerationZ == rhs.accelerationZ)
						|| ((this.accelerationZ != null) && this.accelerationZ.equals(rhs.accelerationZ))));
	}

	/**
	 * Uses the 31-multiplier scheme over the same fields as equals, with null adding 0. With all
	 * four fields null, the result is 1 multiplied by 31 four times: 31, 961, 29791, 923521.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = ((result * 31) + ((this.accelerationY == null) ? 0 : this.accelerationY.hashCode()));
		result = ((result * 31) + ((this.accelerationX == null) ? 0 : this.accelerationX.hashCode()));
		result = ((result * 31) + ((this.time == null) ? 0 : this.time.hashCode()));
		result = ((result * 31) + ((this.accelerationZ == null) ? 0 : this.accelerationZ.hashCode()));
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(IosDeviceAccelerometerDataJson.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("time");
		builder.append('=');
		builder.append(((this.time == null) ? "<null>" : this.time));
		builder.append(',');
		builder.append("accelerationX");
		builder.append('=');
		builder.append(((this.accelerationX == null) ? "<null>" : this.accelerationX));
		builder.append(',');
		builder.append("accelerationY");
		builder.append('=');
		builder.append(((this.accelerationY == null) ? "<null>" : this.accelerationY));
		builder.append(',');
		builder.append("accelerationZ");
		builder.append('=');
		builder.append(((this.accelerationZ == null) ? "<null>" : this.accelerationZ));
		builder.append(',');
		// Replaces the comma left after the last field with the closing bracket.
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
    
    /**
     * Sets one axis reading and returns this, so a sample can be built in one chained expression.
     */
    public IosDeviceAccelerometerDataJson withAccelerationX(Double accelerationX) {
        this.accelerationX = accelerationX;
        return this;
    }
    
    public IosDeviceAccelerometerDataJson withAccelerationY(Double accelerationY) {
        this.accelerationY = accelerationY;
        return this;
    }
    
    public IosDeviceAccelerometerDataJson withAccelerationZ(Double accelerationZ) {
        this.accelerationZ = accelerationZ;
        return this;
    }
    
    public IosDeviceAccelerometerDataJson withTime(Long time) {
        this.time = time;
        return this;
    }
	
	
}
