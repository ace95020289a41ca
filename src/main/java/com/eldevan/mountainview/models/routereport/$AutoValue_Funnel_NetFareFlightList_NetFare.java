/*
 * Carries a net fare: its owner, an optional passenger type, and two amounts, the advertised fare
 * and a comparable fare. No argument is checked for null, so any property may be null. Equality
 * and hashing go through Objects methods, which handle null.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.models.WallStreet.Amount;
import com.eldevan.mountainview.utils.Option;

import java.util.Objects;

/**
 * Value base of Funnel.NetFareFlightList.NetFare: the properties, with equality, hash code and
 * text made from all of them.
 */
abstract class $AutoValue_Funnel_NetFareFlightList_NetFare extends Funnel.NetFareFlightList.NetFare {

  private final String owner;
  /**
   * An Option wrapper, yet the field itself can still hold a Java null, since the constructor does
   * not check it.
   */
  private final Option<String> passengerType;
  private final Amount advertisedFare;
  private final Amount comparableFare;

  $AutoValue_Funnel_NetFareFlightList_NetFare(
      String owner,
      Option<String> passengerType,
      Amount advertisedFare,
      Amount comparableFare) {
    // All four values are stored as given, with no null checks.
    this.owner = owner;
    this.passengerType = passengerType;
    this.advertisedFare = advertisedFare;
    this.comparableFare = comparableFare;
  }

  @Override
  public String owner() {
    return owner;
  }

  @Override
  public Option<String> passengerType() {
    return passengerType;
  }

  @Override
  public Amount advertisedFare() {
    return advertisedFare;
  }

  @Override
  public Amount comparableFare() {
    return comparableFare;
  }

  @Override
  public String toString() {
    return "NetFare{"
        + "owner=" + owner + ", "
        + "passengerType=" + passengerType + ", "
        + "advertisedFare=" + advertisedFare + ", "
        + "comparableFare=" + comparableFare
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Funnel.NetFareFlightList.NetFare) {
      Funnel.NetFareFlightList.NetFare that = (Funnel.NetFareFlightList.NetFare) o;
      // All four properties must match. passengerType is compared as Option objects, so the
      // outcome depends on Option's own equals.
      return Objects.equals(owner, that.owner())
          && Objects.equals(passengerType, that.passengerType())
          && Objects.equals(advertisedFare, that.advertisedFare())
          && Objects.equals(comparableFare, that.comparableFare());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds owner, passengerType, advertisedFare and comparableFare in that order, multiplying by
    // 1000003 before each XOR; a null property contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(owner);
    h *= 1000003;
    h ^= Objects.hashCode(passengerType);
    h *= 1000003;
    h ^= Objects.hashCode(advertisedFare);
    h *= 1000003;
    h ^= Objects.hashCode(comparableFare);
    return h;
  }
}
