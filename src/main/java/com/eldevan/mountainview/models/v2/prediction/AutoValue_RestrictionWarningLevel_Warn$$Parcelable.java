/*
 * Accepts the concrete Warn warning level and hands it unchanged to the parent parcelable
 * constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_RestrictionWarningLevel_Warn$$Parcelable
  extends RestrictionWarningLevel$Warn$$Parcelable
{
  public AutoValue_RestrictionWarningLevel_Warn$$Parcelable(AutoValue_RestrictionWarningLevel_Warn warn)
  {
    super(warn);
  }
}
