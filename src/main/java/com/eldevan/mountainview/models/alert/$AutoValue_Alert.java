/*
 * Holds the five fields of an Alert immutably behind its accessor methods, rejects a null for any
 * of them at construction, and prints them in toString.
 */
package com.eldevan.mountainview.models.alert;

import androidx.annotation.NonNull;

import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.air.api.AppPassengerType;
import com.eldevan.air.api.PurchaseRecommendation;
import com.eldevan.api.illustrations.Illustrations;
import com.eldevan.mountainview.utils.Option;

import java.util.Map;

abstract class $AutoValue_Alert extends Alert {
  private final String id;
  private final AlertGroupingKey alertKey;
  private final PurchaseRecommendation recommendation;
  private final Map<AppPassengerType, Integer> passengers;
  /**
   * Absence of an illustration is carried by the Option value, since the field itself may not be
   * null.
   */
  private final Option<Illustrations> illustration;

  public $AutoValue_Alert(
      String id,
      AlertGroupingKey alertKey,
      PurchaseRecommendation recommendation,
      Map<AppPassengerType, Integer> passengers,
      Option<Illustrations> illustration) {
    // Arguments are checked in parameter order, so the exception names the first null one; nulls
    // for both id and passengers report "Null id".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (alertKey == null) {
      throw new NullPointerException("Null alertKey");
    }
    this.alertKey = alertKey;
    if (recommendation == null) {
      throw new NullPointerException("Null recommendation");
    }
    this.recommendation = recommendation;
    if (passengers == null) {
      throw new NullPointerException("Null passengers");
    }
    // The map reference is stored as given, not copied, so later changes the caller makes to it
    // show through passengers().
    this.passengers = passengers;
    if (illustration == null) {
      throw new NullPointerException("Null illustration");
    }
    this.illustration = illustration;
  }

  @NonNull
  @Override
  public AlertGroupingKey alertKey() {
    return alertKey;
  }

  @NonNull
  @Override
  public String id() {
    return id;
  }

  @NonNull
  @Override
  public Option<Illustrations> illustration() {
    return illustration;
  }

  @NonNull
  @Override
  public Map<AppPassengerType, Integer> passengers() {
    return passengers;
  }

  @NonNull
  @Override
  public PurchaseRecommendation recommendation() {
    return recommendation;
  }

  @Override
  public String toString() {
    // Lists the fields in constructor parameter order.
    return "Alert{"
        + "id=" + id + ", "
        + "alertKey=" + alertKey + ", "
        + "recommendation=" + recommendation + ", "
        + "passengers=" + passengers + ", "
        + "illustration=" + illustration + ", "
        + "}";
  }
}
