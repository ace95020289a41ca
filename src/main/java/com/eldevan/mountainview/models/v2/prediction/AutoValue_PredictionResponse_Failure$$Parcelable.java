/*
 * Wraps an AutoValue_PredictionResponse_Failure in its Parcelable form by handing the value as-is
 * to the PredictionResponse$Failure$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

/**
 * Parcelable implementation of {@link AutoValue_PredictionResponse_Failure}.
 */
public class AutoValue_PredictionResponse_Failure$$Parcelable extends PredictionResponse$Failure$$Parcelable {
    public AutoValue_PredictionResponse_Failure$$Parcelable(AutoValue_PredictionResponse_Failure AutoValue_PredictionResponse$Failure) {
        super(AutoValue_PredictionResponse$Failure);
    }
}
