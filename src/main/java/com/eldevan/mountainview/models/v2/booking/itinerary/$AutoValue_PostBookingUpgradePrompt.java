/*
 * Pairs two Boolean flags, showInConfirmation and showInTripSummary, with a ConfirmationCopy and a
 * TripSummaryText value. The flags are boxed but rejected when null, so their accessors always
 * return TRUE or FALSE and callers can unbox them without a NullPointerException. Both copy
 * objects are required whatever the flags hold.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of PostBookingUpgradePrompt: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_PostBookingUpgradePrompt extends PostBookingUpgradePrompt {

  private final Boolean showInConfirmation;

  private final Boolean showInTripSummary;

  private final ConfirmationCopy confirmationCopy;

  private final TripSummaryText tripSummaryCopy;

  /**
   * All four arguments are required, including both copy objects when a flag is false. The checks
   * run in parameter order, so the first null one names the exception.
   */
  $AutoValue_PostBookingUpgradePrompt(Boolean showInConfirmation, Boolean showInTripSummary, ConfirmationCopy confirmationCopy, TripSummaryText tripSummaryCopy) {
    if (showInConfirmation == null) {
      throw new NullPointerException("Null showInConfirmation");
    }
    this.showInConfirmation = showInConfirmation;
    if (showInTripSummary == null) {
      throw new NullPointerException("Null showInTripSummary");
    }
    this.showInTripSummary = showInTripSummary;
    if (confirmationCopy == null) {
      throw new NullPointerException("Null confirmationCopy");
    }
    this.confirmationCopy = confirmationCopy;
    if (tripSummaryCopy == null) {
      throw new NullPointerException("Null tripSummaryCopy");
    }
    this.tripSummaryCopy = tripSummaryCopy;
  }

  @Override
  public Boolean showInConfirmation() {
    return showInConfirmation;
  }

  @Override
  public Boolean showInTripSummary() {
    return showInTripSummary;
  }

  @Override
  public ConfirmationCopy confirmationCopy() {
    return confirmationCopy;
  }

  @Override
  public TripSummaryText tripSummaryCopy() {
    return tripSummaryCopy;
  }

  @Override
  public String toString() {
    return "PostBookingUpgradePrompt{"
        + "showInConfirmation=" + showInConfirmation + ", "
        + "showInTripSummary=" + showInTripSummary + ", "
        + "confirmationCopy=" + confirmationCopy + ", "
        + "tripSummaryCopy=" + tripSummaryCopy
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostBookingUpgradePrompt) {
      PostBookingUpgradePrompt that = (PostBookingUpgradePrompt) o;
      // The Booleans are compared by value through Objects.equals, not by reference. The copy
      // objects are compared through their own equals, which compares every string they hold.
      return Objects.equals(showInConfirmation, that.showInConfirmation())
          && Objects.equals(showInTripSummary, that.showInTripSummary())
          && Objects.equals(confirmationCopy, that.confirmationCopy())
          && Objects.equals(tripSummaryCopy, that.tripSummaryCopy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode is 1231 for true and 1237 for false. With a true showInConfirmation the
    // first step gives 1000003 XOR 1231 = 1001100.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(showInConfirmation);
    h *= 1000003;
    h ^= Objects.hashCode(showInTripSummary);
    h *= 1000003;
    h ^= Objects.hashCode(confirmationCopy);
    h *= 1000003;
    h ^= Objects.hashCode(tripSummaryCopy);
    return h;
  }
}
