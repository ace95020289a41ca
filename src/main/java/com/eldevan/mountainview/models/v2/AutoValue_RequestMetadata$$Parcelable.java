/*
 * Passes a concrete RequestMetadata value unchanged to the inherited wrapper constructor.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_RequestMetadata$$Parcelable extends RequestMetadata$$Parcelable  {
  public AutoValue_RequestMetadata$$Parcelable(AutoValue_RequestMetadata object) {
    super(object);
  }
}
