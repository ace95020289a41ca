/*
 * Passes a concrete Version value unchanged to the inherited wrapper constructor; nothing more.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_RequestMetadata_Version$$Parcelable extends RequestMetadata$Version$$Parcelable  {
  public AutoValue_RequestMetadata_Version$$Parcelable(AutoValue_RequestMetadata_Version object) {
    super(object);
  }
}
