/*
 * Adapts an AutoValue_Funnel_UserVerification to Funnel$UserVerification$$Parcelable by passing it
 * to that superclass constructor.
 */
package com.eldevan.mountainview.models.routereport;

public class AutoValue_Funnel_UserVerification$$Parcelable extends Funnel$UserVerification$$Parcelable {

  public AutoValue_Funnel_UserVerification$$Parcelable(AutoValue_Funnel_UserVerification input) {
    super(input);
  }

}
