/*
 * Wraps an AutoValue_PredictionCopy_Interval in its Parcelable form by passing the value straight
 * to the PredictionCopy$Interval$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

/**
 * Parcelable implementation of {@link AutoValue_PredictionCopy_Interval}.
 */
public class AutoValue_PredictionCopy_Interval$$Parcelable extends PredictionCopy$Interval$$Parcelable {
    public AutoValue_PredictionCopy_Interval$$Parcelable(AutoValue_PredictionCopy_Interval AutoValue_PredictionCopy$Interval) {
        super(AutoValue_PredictionCopy$Interval);
    }
}
