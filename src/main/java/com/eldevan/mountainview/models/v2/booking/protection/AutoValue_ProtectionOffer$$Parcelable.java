/*
 * Reuses ProtectionOffer$$Parcelable's parcel logic for the concrete AutoValue_ProtectionOffer
 * type.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

public class AutoValue_ProtectionOffer$$Parcelable
    extends ProtectionOffer$$Parcelable
{

  public AutoValue_ProtectionOffer$$Parcelable(AutoValue_ProtectionOffer protectionOffer) {
    super(protectionOffer);
  }

}
