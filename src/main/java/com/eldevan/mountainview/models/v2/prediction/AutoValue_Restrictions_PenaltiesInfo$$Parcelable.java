package com.eldevan.mountainview.models.v2.prediction;

/**
 * Wraps a PenaltiesInfo value in its parcelable superclass by passing it unchanged to the
 * inherited constructor, adding no fields or methods.
 */
public class AutoValue_Restrictions_PenaltiesInfo$$Parcelable extends Restrictions$PenaltiesInfo$$Parcelable {
	public AutoValue_Restrictions_PenaltiesInfo$$Parcelable(AutoValue_Restrictions_PenaltiesInfo autoValue_Restrictions_PenaltiesInfo) {
		super(autoValue_Restrictions_PenaltiesInfo);
	}
}
