package com.eldevan.mountainview.models.v2.prediction;

/**
 * Wraps a RestrictionPricing value in its parcelable superclass by passing it unchanged to the
 * inherited constructor, adding no fields or methods.
 */
public class AutoValue_Restrictions_RestrictionPricing$$Parcelable extends Restrictions$RestrictionPricing$$Parcelable {
	public AutoValue_Restrictions_RestrictionPricing$$Parcelable(AutoValue_Restrictions_RestrictionPricing autoValue_Restrictions_RestrictionPricing) {
		super(autoValue_Restrictions_RestrictionPricing);
	}
}
