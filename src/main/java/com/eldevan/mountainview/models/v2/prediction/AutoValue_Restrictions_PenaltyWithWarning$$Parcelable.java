package com.eldevan.mountainview.models.v2.prediction;

/**
 * Wraps a PenaltyWithWarning value in its parcelable superclass by passing it unchanged to the
 * inherited constructor, adding no fields or methods.
 */
public class AutoValue_Restrictions_PenaltyWithWarning$$Parcelable extends Restrictions$PenaltyWithWarning$$Parcelable {
	public AutoValue_Restrictions_PenaltyWithWarning$$Parcelable(AutoValue_Restrictions_PenaltyWithWarning autoValue_Restrictions_PenaltyWithWarning) {
		super(autoValue_Restrictions_PenaltyWithWarning);
	}
}
