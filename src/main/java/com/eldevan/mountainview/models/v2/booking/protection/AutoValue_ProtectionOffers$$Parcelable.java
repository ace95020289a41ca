/*
 * Reuses ProtectionOffers$$Parcelable's parcel logic for the concrete AutoValue_ProtectionOffers
 * type.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

public class AutoValue_ProtectionOffers$$Parcelable
    extends ProtectionOffers$$Parcelable
{

  public AutoValue_ProtectionOffers$$Parcelable(AutoValue_ProtectionOffers protectionOffers) {
    super(protectionOffers);
  }

}
