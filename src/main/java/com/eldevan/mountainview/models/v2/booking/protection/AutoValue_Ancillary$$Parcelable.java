/*
 * Reuses Ancillary$$Parcelable's parcel logic for the concrete AutoValue_Ancillary type.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

public class AutoValue_Ancillary$$Parcelable
    extends Ancillary$$Parcelable
{

  public AutoValue_Ancillary$$Parcelable(AutoValue_Ancillary ancillary) {
    super(ancillary);
  }

}
