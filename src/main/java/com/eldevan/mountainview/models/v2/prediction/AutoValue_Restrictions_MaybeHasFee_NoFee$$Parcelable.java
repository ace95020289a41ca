/*
 * Wraps a NoFee value in its parcelable superclass by passing it unchanged to the inherited
 * constructor, adding no fields or methods.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_MaybeHasFee_NoFee$$Parcelable extends Restrictions$MaybeHasFee$NoFee$$Parcelable {
	public AutoValue_Restrictions_MaybeHasFee_NoFee$$Parcelable(AutoValue_Restrictions_MaybeHasFee_NoFee autoValue_Restrictions_MaybeHasFee_NoFee) {
		super(autoValue_Restrictions_MaybeHasFee_NoFee);
	}
}
