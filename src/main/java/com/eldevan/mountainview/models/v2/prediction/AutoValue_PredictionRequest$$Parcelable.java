/*
 * Wraps an AutoValue_PredictionRequest in its Parcelable form by passing the value directly to the
 * PredictionRequest$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

/**
 * Parcelable implementation of {@link AutoValue_PredictionRequest}.
 */
public class AutoValue_PredictionRequest$$Parcelable extends PredictionRequest$$Parcelable {
    public AutoValue_PredictionRequest$$Parcelable(AutoValue_PredictionRequest AutoValue_PredictionRequest) {
        super(AutoValue_PredictionRequest);
    }
}
