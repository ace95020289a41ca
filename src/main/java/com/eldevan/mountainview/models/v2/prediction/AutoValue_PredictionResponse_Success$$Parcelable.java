/*
 * Accepts only the concrete success response value and passes it unchanged to the parent
 * parcelable constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_PredictionResponse_Success$$Parcelable
  extends PredictionResponse$Success$$Parcelable
{
  public AutoValue_PredictionResponse_Success$$Parcelable(AutoValue_PredictionResponse_Success success)
  {
    super(success);
  }
}
