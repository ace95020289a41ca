/*
 * Wraps an AutoValue_PredictionCopy_Intervals in its Parcelable form by handing the value
 * unchanged to the PredictionCopy$Intervals$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

/**
 * Parcelable implementation of {@link AutoValue_PredictionCopy_Intervals}.
 */
public class AutoValue_PredictionCopy_Intervals$$Parcelable extends PredictionCopy$Intervals$$Parcelable {
    public AutoValue_PredictionCopy_Intervals$$Parcelable(AutoValue_PredictionCopy_Intervals AutoValue_PredictionCopy$Intervals) {
        super(AutoValue_PredictionCopy$Intervals);
    }
}
