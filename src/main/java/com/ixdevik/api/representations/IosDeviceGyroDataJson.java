/*
 * Holds one timestamped raw gyroscope sample with a rotation rate per axis, keyed for Gson by
 * snake_case names. Chaining with-setters fill it, and equals, hashCode and toString each cover
 * all four fields.
 */
package com.ixdevik.api.representations;

import com.google.gson.annotations.SerializedName;

public class IosDeviceGyroDataJson {

	/**
	 * Boxed types let a missing JSON key stay null instead of 0, and the other methods treat null
	 * as a distinct value.
	 */
	@SerializedName("time")
	public Long time;
	
	@SerializedName("rotation_rate_x")
	public Double rotationRateX;
	
	@SerializedName("rotation_rate_y")
	public Double rotationRateY;
	
	@SerializedName("rotation_rate_z")
	public Double rotationRateZ;
	
	/**
	 * Compares the four fields null-safely and stops at the first mismatch. Double.equals makes
	 * NaN equal to NaN but 0.0 unequal to -0.0.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof IosDeviceGyroDataJson) == false) {
			return false;
		}
		IosDeviceGyroDataJson rhs = ((IosDeviceGyroDataJson) other);
		return (((((this.rotationRateZ == rhs.rotationRateZ)
				|| ((this.rotationRateZ != null) && this.rotationRateZ.equals(rhs.rotationRateZ)))
				&& ((this.time == rhs.time) || ((this.time != null) && this.time.equals(rhs.time))))
				&& ((this.rotationRateX == rhs.rotationRateX)
						|| ((this.rotationRateX != null) && this.rotationRateX.equals(rhs.rotationRateX))))
				&& ((this.rotationRateY == rhs.rotationRateY)
						|| ((this.rotationRateY != null) && this.rotationRateY.equals(rhs.rotationRateY))));
	}

	/**
	 * Folds the fields in the order Z, time, X, Y, with null adding 0. For time 1 and every rate
	 * null: 1 gives 31, then 31*31+1 = 962, then 29822, then 924482.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = ((result * 31) + ((this.rotationRateZ == null) ? 0 : this.rotationRateZ.hashCode()));
		result = ((result * 31) + ((this.time == null) ? 0 : this.time.hashCode()));
		result = ((result * 31) + ((this.rotationRateX == null) ? 0 : this.rotationRateX.hashCode()));
		result = ((result * 31) + ((this.rotationRateY == null) ? 0 : this.rotationRateY.hashCode()));
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(IosDeviceGyroDataJson.class.getName());
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append('[');
		builder.append("time");
		builder.append('=');
		builder.append(((this.time == null) ? "<null>" : this.time));
		builder.append(',');
		builder.append("rotationRateX");
		builder.append('=');
		builder.append(((this.rotationRateX == null) ? "<null>" : this.rotationRateX));
		builder.append(',');
		builder.append("rotationRateY");
		builder.append('=');
		builder.append(((this.rotationRateY == null) ? "<null>" : this.rotationRateY));
		builder.append(',');
		builder.append("rotationRateZ");
		builder.append('=');
		builder.append(((this.rotationRateZ == null) ? "<null>" : this.rotationRateZ));
		builder.append(',');
		// The comma after the last field becomes the closing bracket.
		if (builder.charAt((builder.length() - 1)) == ',') {
			builder.setCharAt((builder.length() - 1), ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}
    
    /**
     * Assigns one rate and returns this, mutating the receiver so calls can be chained.
     */
    public IosDeviceGyroDataJson withRotationRateX(Double rotationRateX) {
        this.rotationRateX = rotationRateX;
        return this;
    }
    
    public IosDeviceGyroDataJson withRotationRateY(Double rotationRateY) {
        this.rotationRateY = rotationRateY;
        return this;
    }
    
    public IosDeviceGyroDataJson withRotationRateZ(Double rotationRateZ) {
        this.rotationRateZ = rotationRateZ;
        return this;
    }
    
    public IosDeviceGyroDataJson withTime(Long time) {
        this.time = time;
        return this;
    }
	
	
}
