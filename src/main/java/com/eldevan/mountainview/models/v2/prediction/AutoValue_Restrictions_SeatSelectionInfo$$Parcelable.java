package com.eldevan.mountainview.models.v2.prediction;

/**
 * Wraps a SeatSelectionInfo value in its parcelable superclass by passing it unchanged to the
 * inherited constructor, adding no fields or methods.
 */
public class AutoValue_Restrictions_SeatSelectionInfo$$Parcelable extends Restrictions$SeatSelectionInfo$$Parcelable {
	public AutoValue_Restrictions_SeatSelectionInfo$$Parcelable(AutoValue_Restrictions_SeatSelectionInfo autoValue_Restrictions_SeatSelectionInfo) {
		super(autoValue_Restrictions_SeatSelectionInfo);
	}
}
