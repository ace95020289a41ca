/*
 * Accepts the concrete recent-price value and passes it unchanged to the parent parcelable
 * constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

public class AutoValue_RecentPrice$$Parcelable
  extends RecentPrice$$Parcelable
{
  public AutoValue_RecentPrice$$Parcelable(AutoValue_RecentPrice recentPrice)
  {
    super(recentPrice);
  }
}
