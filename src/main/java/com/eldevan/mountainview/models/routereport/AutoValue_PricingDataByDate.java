/*
 * Immutable value holding lists of dates and two optional sets of days. Construction rejects
 * nulls. The accessors return the stored references. equals, hashCode and toString are built from
 * the same three fields in the same order, so equal objects hash alike.
 */
package com.eldevan.mountainview.models.routereport;

import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.utils.Option;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

final class AutoValue_PricingDataByDate extends PricingDataByDate {

  private final List<List<LocalDate>> buckets;
  private final Option<Set<ApiDay>> lowerThenBucketDays;
  private final Option<Set<ApiDay>> dealDays;

  /**
   * Each argument is checked before it is stored, so a null throws NullPointerException naming
   * that field and no instance ever holds a null.
   */
  public AutoValue_PricingDataByDate(List<List<LocalDate>> buckets, Option<Set<ApiDay>> lowerThenBucketDays, Option<Set<ApiDay>> dealDays) {
    if (buckets == null) {
      throw new NullPointerException("Null buckets");
    }
    this.buckets = buckets;
    if (lowerThenBucketDays == null) {
      throw new NullPointerException("Null lowerThenBucketDays");
    }
    this.lowerThenBucketDays = lowerThenBucketDays;
    if (dealDays == null) {
      throw new NullPointerException("Null dealDays");
    }
    this.dealDays = dealDays;
  }

  @Override
  public List<List<LocalDate>> buckets() {
    return buckets;
  }

  @Override
  public Option<Set<ApiDay>> dealDays() {
    return dealDays;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any PricingDataByDate subclass with equal
    // fields counts as equal.
    if (o instanceof PricingDataByDate) {
      PricingDataByDate that = (PricingDataByDate) o;
      return (this.buckets.equals(that.buckets()))
           && (this.lowerThenBucketDays.equals(that.lowerThenBucketDays()))
           && (this.dealDays.equals(that.dealDays()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiplies by 1000003 and then XORs in the field's hash; int overflow wraps
    // silently.
    int h = 1;
    h *= 1000003;
    h ^= buckets.hashCode();
    h *= 1000003;
    h ^= lowerThenBucketDays.hashCode();
    h *= 1000003;
    h ^= dealDays.hashCode();
    return h;
  }

  @Override
  public Option<Set<ApiDay>> lowerThenBucketDays() {
    return lowerThenBucketDays;
  }

  @Override
  public String toString() {
    return "PricingDataByDate{"
         + "buckets=" + buckets
         + ", "
         + "lowerThenBucketDays=" + lowerThenBucketDays
         + ", "
         + "dealDays=" + dealDays
         + "}";
  }

}
