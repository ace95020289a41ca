/*
 * Reuses ProtectionPricing$$Parcelable's parcel logic for the concrete AutoValue_ProtectionPricing
 * type.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

public class AutoValue_ProtectionPricing$$Parcelable
    extends ProtectionPricing$$Parcelable
{

  public AutoValue_ProtectionPricing$$Parcelable(AutoValue_ProtectionPricing protectionPricing) {
    super(protectionPricing);
  }

}
