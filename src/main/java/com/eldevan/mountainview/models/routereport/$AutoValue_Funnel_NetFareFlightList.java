/*
 * Pairs an alert grouping key for a trip with an optional promoted net fare. alertKey must be
 * present, while promotedFare may be null. Equality and hashing treat a null fare as a value in
 * its own right.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.models.alert.GroupingKey;

import java.util.Objects;

/**
 * Value base of Funnel.NetFareFlightList: the properties, with equality, hash code and text made
 * from all of them.
 */
abstract class $AutoValue_Funnel_NetFareFlightList extends Funnel.NetFareFlightList {

  private final GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey;
  /**
   * May be null: the constructor makes no check, and the accessor returns it as is.
   */
  private final Funnel.NetFareFlightList.NetFare promotedFare;

  $AutoValue_Funnel_NetFareFlightList(
      GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey,
      Funnel.NetFareFlightList.NetFare promotedFare) {
    if (alertKey == null) {
      throw new NullPointerException("Null alertKey");
    }
    this.alertKey = alertKey;
    // Stored without a null check, unlike alertKey above.
    this.promotedFare = promotedFare;
  }

  @Override
  public GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey() {
    return alertKey;
  }

  @Override
  public Funnel.NetFareFlightList.NetFare promotedFare() {
    return promotedFare;
  }

  @Override
  public String toString() {
    return "NetFareFlightList{"
        + "alertKey=" + alertKey + ", "
        + "promotedFare=" + promotedFare
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Funnel.NetFareFlightList) {
      Funnel.NetFareFlightList that = (Funnel.NetFareFlightList) o;
      // Objects.equals makes two null promoted fares equal, and a null fare never equal to a
      // present one.
      return Objects.equals(alertKey, that.alertKey()) && Objects.equals(promotedFare, that.promotedFare());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(alertKey);
    h *= 1000003;
    // A null promotedFare hashes as 0, so h is then just (1000003 ^ alertKey hash) * 1000003.
    h ^= Objects.hashCode(promotedFare);
    return h;
  }
}
