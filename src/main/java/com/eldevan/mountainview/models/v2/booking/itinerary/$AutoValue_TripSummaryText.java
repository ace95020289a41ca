/*
 * Holds six required strings for one TripSummaryText value, all in final fields with no setters.
 * Several names match ConfirmationCopy properties, but the two types are separate: equals here
 * first requires a TripSummaryText, so a TripSummaryText never equals a ConfirmationCopy, even
 * when the shared names hold the same text.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.eldevan.mountainview.viewmodels.postBookingUpgrades.MessageItem;
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingChatMessageItemProvider;
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingUpgradeChatHelper;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of TripSummaryText: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_TripSummaryText extends TripSummaryText {

  private final String oneA;

  private final String oneB;

  private final String twoYes;

  private final String twoNo;

  private final String twoA;

  private final String twoB;

  /**
   * Each argument is checked for null just before it is stored, in parameter order. A null oneB
   * therefore throws after oneA is assigned, but the half-built object is never returned.
   */
  $AutoValue_TripSummaryText(String oneA, String oneB, String twoYes, String twoNo, String twoA, String twoB) {
    if (oneA == null) {
      throw new NullPointerException("Null oneA");
    }
    this.oneA = oneA;
    if (oneB == null) {
      throw new NullPointerException("Null oneB");
    }
    this.oneB = oneB;
    if (twoYes == null) {
      throw new NullPointerException("Null twoYes");
    }
    this.twoYes = twoYes;
    if (twoNo == null) {
      throw new NullPointerException("Null twoNo");
    }
    this.twoNo = twoNo;
    if (twoA == null) {
      throw new NullPointerException("Null twoA");
    }
    this.twoA = twoA;
    if (twoB == null) {
      throw new NullPointerException("Null twoB");
    }
    this.twoB = twoB;
  }

  @Override
  public String oneA() {
    return oneA;
  }

  @Override
  public String oneB() {
    return oneB;
  }

  @Override
  public String twoYes() {
    return twoYes;
  }

  @Override
  public String twoNo() {
    return twoNo;
  }

  @Override
  public String twoA() {
    return twoA;
  }

  @Override
  public String twoB() {
    return twoB;
  }

  @Override
  public String toString() {
    // Prints all six properties in declaration order as name=value. Nothing is quoted, so an empty
    // string shows as, for example, oneA=, followed by the separator.
    return "TripSummaryText{"
        + "oneA=" + oneA + ", "
        + "oneB=" + oneB + ", "
        + "twoYes=" + twoYes + ", "
        + "twoNo=" + twoNo + ", "
        + "twoA=" + twoA + ", "
        + "twoB=" + twoB
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any TripSummaryText, whatever its concrete class, and reads the other side through
    // its accessors.
    if (o instanceof TripSummaryText) {
      TripSummaryText that = (TripSummaryText) o;
      // The chain stops at the first differing string, checking oneA first.
      return Objects.equals(oneA, that.oneA())
          && Objects.equals(oneB, that.oneB())
          && Objects.equals(twoYes, that.twoYes())
          && Objects.equals(twoNo, that.twoNo())
          && Objects.equals(twoA, that.twoA())
          && Objects.equals(twoB, that.twoB());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the six steps multiplies by 1000003 before XORing in the next hash. Overflow wraps
    // silently, as int arithmetic does.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(oneA);
    h *= 1000003;
    h ^= Objects.hashCode(oneB);
    h *= 1000003;
    h ^= Objects.hashCode(twoYes);
    h *= 1000003;
    h ^= Objects.hashCode(twoNo);
    h *= 1000003;
    h ^= Objects.hashCode(twoA);
    h *= 1000003;
    h ^= Objects.hashCode(twoB);
    return h;
  }
}
