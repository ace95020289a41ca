/*
 * Holds nine required strings for one ConfirmationCopy value, each set once by the constructor and
 * read back through its overriding accessor. Equality accepts any ConfirmationCopy, not only this
 * class, and reads the other side through its accessors, so values from other subclasses can
 * compare equal. The hash code folds in the nine strings in declaration order, the same order
 * equals checks them, so equal values always get equal hashes.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.eldevan.mountainview.viewmodels.postBookingUpgrades.MessageItem;
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingChatMessageItemProvider;
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingUpgradeChatHelper;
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
 * Value base of ConfirmationCopy: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_ConfirmationCopy extends ConfirmationCopy {

  private final String one;

  private final String twoYes;

  private final String twoNo;

  private final String twoA;

  private final String three;

  private final String fourYes;

  private final String fourTextMe;

  private final String fourA;

  private final String fourB;

  /**
   * Checks the arguments in parameter order and stops at the first null, so a call with both twoNo
   * and fourB null throws with the message "Null twoNo"; because the constructor never returns,
   * the fields set before the throw are never seen.
   */
  $AutoValue_ConfirmationCopy(String one, String twoYes, String twoNo, String twoA, String three, String fourYes, String fourTextMe, String fourA, String fourB) {
    if (one == null) {
      throw new NullPointerException("Null one");
    }
    this.one = one;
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
    if (three == null) {
      throw new NullPointerException("Null three");
    }
    this.three = three;
    if (fourYes == null) {
      throw new NullPointerException("Null fourYes");
    }
    this.fourYes = fourYes;
    if (fourTextMe == null) {
      throw new NullPointerException("Null fourTextMe");
    }
    this.fourTextMe = fourTextMe;
    if (fourA == null) {
      throw new NullPointerException("Null fourA");
    }
    this.fourA = fourA;
    if (fourB == null) {
      throw new NullPointerException("Null fourB");
    }
    this.fourB = fourB;
  }

  @Override
  public String one() {
    return one;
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
  public String three() {
    return three;
  }

  @Override
  public String fourYes() {
    return fourYes;
  }

  @Override
  public String fourTextMe() {
    return fourTextMe;
  }

  @Override
  public String fourA() {
    return fourA;
  }

  @Override
  public String fourB() {
    return fourB;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order as name=value, joined by ", ", so a value whose
    // one is "x" prints starting with ConfirmationCopy{one=x, twoYes=...
    return "ConfirmationCopy{"
        + "one=" + one + ", "
        + "twoYes=" + twoYes + ", "
        + "twoNo=" + twoNo + ", "
        + "twoA=" + twoA + ", "
        + "three=" + three + ", "
        + "fourYes=" + fourYes + ", "
        + "fourTextMe=" + fourTextMe + ", "
        + "fourA=" + fourA + ", "
        + "fourB=" + fourB
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The same-reference check returns early and skips all nine comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof ConfirmationCopy) {
      ConfirmationCopy that = (ConfirmationCopy) o;
      // The && chain stops at the first property that differs, and Objects.equals also copes with
      // a null coming back from the other object's accessor.
      return Objects.equals(one, that.one())
          && Objects.equals(twoYes, that.twoYes())
          && Objects.equals(twoNo, that.twoNo())
          && Objects.equals(twoA, that.twoA())
          && Objects.equals(three, that.three())
          && Objects.equals(fourYes, that.fourYes())
          && Objects.equals(fourTextMe, that.fourTextMe())
          && Objects.equals(fourA, that.fourA())
          && Objects.equals(fourB, that.fourB());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1, then for each property multiplies by 1000003 and XORs in that property's
    // hash. Int overflow wraps, as Java integer arithmetic does.
    int h = 1;
    // Because each step multiplies first, position matters: swapping the strings held by twoYes
    // and twoNo usually changes the hash, although the same strings are present.
    h *= 1000003;
    h ^= Objects.hashCode(one);
    h *= 1000003;
    h ^= Objects.hashCode(twoYes);
    h *= 1000003;
    h ^= Objects.hashCode(twoNo);
    h *= 1000003;
    h ^= Objects.hashCode(twoA);
    h *= 1000003;
    h ^= Objects.hashCode(three);
    h *= 1000003;
    h ^= Objects.hashCode(fourYes);
    h *= 1000003;
    h ^= Objects.hashCode(fourTextMe);
    h *= 1000003;
    h ^= Objects.hashCode(fourA);
    h *= 1000003;
    h ^= Objects.hashCode(fourB);
    return h;
  }
}
