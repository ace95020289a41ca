/*
 * Wraps a HasFee value in its parcelable superclass by passing it unchanged to the inherited
 * constructor, adding no fields or methods.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_Restrictions_MaybeHasFee_HasFee$$Parcelable extends Restrictions$MaybeHasFee$HasFee$$Parcelable {
	public AutoValue_Restrictions_MaybeHasFee_HasFee$$Parcelable(AutoValue_Restrictions_MaybeHasFee_HasFee autoValue_Restrictions_MaybeHasFee_HasFee) {
		super(autoValue_Restrictions_MaybeHasFee_HasFee);
	}
}
