/*
 * Accepts the concrete Normal warning level and hands it unchanged to the parent parcelable
 * constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_RestrictionWarningLevel_Normal$$Parcelable
  extends RestrictionWarningLevel$Normal$$Parcelable
{
  public AutoValue_RestrictionWarningLevel_Normal$$Parcelable(AutoValue_RestrictionWarningLevel_Normal normal)
  {
    super(normal);
  }
}
