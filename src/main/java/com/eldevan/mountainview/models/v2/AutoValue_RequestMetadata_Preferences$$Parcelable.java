/*
 * Passes a concrete Preferences value unchanged to the inherited wrapper constructor; nothing
 * else.
 */
package com.eldevan.mountainview.models.v2;

public class AutoValue_RequestMetadata_Preferences$$Parcelable extends RequestMetadata$Preferences$$Parcelable  {
  public AutoValue_RequestMetadata_Preferences$$Parcelable(AutoValue_RequestMetadata_Preferences object) {
    super(object);
  }
}
