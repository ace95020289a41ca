/*
 * Parcel wrapper for the concrete class; it delegates everything to ApiResponse$$Parcelable.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_ApiResponse$$Parcelable extends ApiResponse$$Parcelable
{

  public AutoValue_ApiResponse$$Parcelable(AutoValue_ApiResponse input)
  {
    super(input);
  }

}
