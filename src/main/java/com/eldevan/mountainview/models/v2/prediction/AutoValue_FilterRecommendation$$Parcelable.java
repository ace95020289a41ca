/*
 * Wraps an AutoValue_FilterRecommendation by passing it unchanged to the
 * FilterRecommendation$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_FilterRecommendation$$Parcelable extends FilterRecommendation$$Parcelable {

	public AutoValue_FilterRecommendation$$Parcelable(AutoValue_FilterRecommendation value) {
		super(value);
	}
}
