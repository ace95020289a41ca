/*
 * Accepts the concrete restriction-with-info value and passes it unchanged to the parent
 * parcelable constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_RestrictionWithInfo$$Parcelable
  extends RestrictionWithInfo$$Parcelable
{
  public AutoValue_RestrictionWithInfo$$Parcelable(AutoValue_RestrictionWithInfo info)
  {
    super(info);
  }
}
