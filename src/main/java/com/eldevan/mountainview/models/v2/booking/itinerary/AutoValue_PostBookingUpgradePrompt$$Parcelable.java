/*
 * Wraps the concrete prompt value for parcelling by passing it unchanged to the base wrapper's
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

public class AutoValue_PostBookingUpgradePrompt$$Parcelable extends PostBookingUpgradePrompt$$Parcelable
{
  public AutoValue_PostBookingUpgradePrompt$$Parcelable(AutoValue_PostBookingUpgradePrompt prompt)
  {
    super(prompt);
  }
}
