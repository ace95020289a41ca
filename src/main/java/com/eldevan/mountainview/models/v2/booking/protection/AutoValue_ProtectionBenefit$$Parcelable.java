/*
 * Reuses ProtectionBenefit$$Parcelable's parcel logic for the concrete AutoValue_ProtectionBenefit
 * type.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

public class AutoValue_ProtectionBenefit$$Parcelable
    extends ProtectionBenefit$$Parcelable
{

  public AutoValue_ProtectionBenefit$$Parcelable(AutoValue_ProtectionBenefit protectionBenefit) {
    super(protectionBenefit);
  }

}
