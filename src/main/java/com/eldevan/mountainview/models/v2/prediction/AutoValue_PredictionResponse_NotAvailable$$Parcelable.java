/*
 * Wraps an AutoValue_PredictionResponse_NotAvailable in its Parcelable form by passing the value
 * unchanged to the PredictionResponse$NotAvailable$$Parcelable base constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

/**
 * Parcelable implementation of {@link AutoValue_PredictionResponse_NotAvailable}.
 */
public class AutoValue_PredictionResponse_NotAvailable$$Parcelable extends PredictionResponse$NotAvailable$$Parcelable {
    public AutoValue_PredictionResponse_NotAvailable$$Parcelable(AutoValue_PredictionResponse_NotAvailable AutoValue_PredictionResponse$NotAvailable) {
        super(AutoValue_PredictionResponse$NotAvailable);
    }
}
