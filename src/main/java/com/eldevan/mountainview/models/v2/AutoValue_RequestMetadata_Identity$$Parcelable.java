/*
 * Passes a concrete Identity value unchanged to the inherited wrapper constructor; no other
 * behavior.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_RequestMetadata_Identity$$Parcelable extends RequestMetadata$Identity$$Parcelable  {
  public AutoValue_RequestMetadata_Identity$$Parcelable(AutoValue_RequestMetadata_Identity object) {
    super(object);
  }
}
