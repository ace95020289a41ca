/*
 * Wraps an AutoValue_PredictionCopy_Forecast by passing it unchanged to the
 * PredictionCopy$Forecast$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_PredictionCopy_Forecast$$Parcelable extends PredictionCopy$Forecast$$Parcelable {

	public AutoValue_PredictionCopy_Forecast$$Parcelable(AutoValue_PredictionCopy_Forecast value) {
		super(value);
	}
}
