/*
 * Passes a pricing disclaimer instance straight to its superclass constructor and adds no fields
 * or logic of its own.
 */
package com.eldevan.mountainview.models.v2.booking;

public class AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer$$Parcelable extends ConfirmationDetailsResult$Success$ConfirmationDetails$PricingDisclaimer$$Parcelable {
  public AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer$$Parcelable(AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer disclaimer) {
    super(disclaimer);
  }
}
