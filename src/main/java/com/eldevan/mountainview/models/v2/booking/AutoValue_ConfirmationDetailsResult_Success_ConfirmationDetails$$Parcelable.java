/*
 * Passes a confirmation details instance straight to its superclass constructor and adds no fields
 * or logic of its own.
 */
package com.eldevan.mountainview.models.v2.booking;

public class AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails$$Parcelable extends ConfirmationDetailsResult$Success$ConfirmationDetails$$Parcelable {
  public AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails$$Parcelable(AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails details) {
    super(details);
  }
}
