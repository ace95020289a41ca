/*
 * Wraps an AutoValue_PopUpFilterRecommendation by passing it unchanged to the
 * PopUpFilterRecommendation$$Parcelable superclass constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_PopUpFilterRecommendation$$Parcelable extends PopUpFilterRecommendation$$Parcelable {

	public AutoValue_PopUpFilterRecommendation$$Parcelable(AutoValue_PopUpFilterRecommendation value) {
		super(value);
	}
}
