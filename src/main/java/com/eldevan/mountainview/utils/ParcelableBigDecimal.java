/*
 * A BigDecimal that can travel in a Parcel: it writes its toString() form and parses it back with
 * the String constructor. Unscaled value and scale both survive the trip, so 1.50 stays 1.50
 * rather than becoming 1.5.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class ParcelableBigDecimal extends BigDecimal implements Parcelable {
    public static final Creator<ParcelableBigDecimal> CREATOR = new Creator<ParcelableBigDecimal>() {
        @Override
        public ParcelableBigDecimal createFromParcel(Parcel in) {
            return new ParcelableBigDecimal(in);
        }

        @Override
        public ParcelableBigDecimal[] newArray(int size) {
            return new ParcelableBigDecimal[size];
        }
    };

    public ParcelableBigDecimal(String value) {
        super(value);
    }

    protected ParcelableBigDecimal(Parcel in) {
        super(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // toString may use exponent form such as 1E+3; the String constructor accepts that form
        // and keeps the scale.
        dest.writeString(this.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
