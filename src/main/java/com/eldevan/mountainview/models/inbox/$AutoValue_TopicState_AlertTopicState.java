/*
 * Holds an inbox funnel, optional tracking and attribution JSON objects, and an AlertState. All
 * four are required non-null, including the two Option fields. equals, hashCode and toString are
 * built from all four in declaration order, and equality accepts any AlertTopicState, compared
 * through its accessors.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of TopicState.AlertTopicState: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_TopicState_AlertTopicState extends TopicState.AlertTopicState {

  /**
   * Funnel.InboxFunnel comes from the routereport package; only its reference is stored, and it is
   * compared with its own equals.
   */
  private final com.eldevan.mountainview.models.routereport.Funnel.InboxFunnel funnel;

  /**
   * Both Option fields are stored as passed with no copy made here, and their contents are
   * compared through the Option's own equals.
   */
  private final com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> trackingProperties;

  private final com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> attributionProperties;

  private final com.eldevan.mountainview.models.inbox.AlertState alertState;

  /**
   * Checks run funnel, trackingProperties, attributionProperties, alertState, and the first null
   * met sets the exception message. An absent property must be passed as an Option value rather
   * than as null.
   */
  $AutoValue_TopicState_AlertTopicState(com.eldevan.mountainview.models.routereport.Funnel.InboxFunnel funnel, com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> trackingProperties, com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> attributionProperties, com.eldevan.mountainview.models.inbox.AlertState alertState) {
    if (funnel == null) {
      throw new NullPointerException("Null funnel");
    }
    this.funnel = funnel;
    if (trackingProperties == null) {
      throw new NullPointerException("Null trackingProperties");
    }
    this.trackingProperties = trackingProperties;
    if (attributionProperties == null) {
      throw new NullPointerException("Null attributionProperties");
    }
    this.attributionProperties = attributionProperties;
    if (alertState == null) {
      throw new NullPointerException("Null alertState");
    }
    this.alertState = alertState;
  }

  @Override
  public com.eldevan.mountainview.models.routereport.Funnel.InboxFunnel funnel() {
    return funnel;
  }

  @Override
  public com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> attributionProperties() {
    return attributionProperties;
  }

  @Override
  public com.eldevan.mountainview.models.inbox.AlertState alertState() {
    return alertState;
  }

  @Override
  public String toString() {
    return "AlertTopicState{"
        + "funnel=" + funnel + ", "
        + "trackingProperties=" + trackingProperties + ", "
        + "attributionProperties=" + attributionProperties + ", "
        + "alertState=" + alertState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicState.AlertTopicState) {
      TopicState.AlertTopicState that = (TopicState.AlertTopicState) o;
      // Each comparison short-circuits left to right, so a funnel mismatch returns false before
      // the Option fields holding JSON are compared.
      return Objects.equals(funnel, that.funnel())
          && Objects.equals(trackingProperties, that.trackingProperties())
          && Objects.equals(attributionProperties, that.attributionProperties())
          && Objects.equals(alertState, that.alertState());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example with four fields: h starts at 1 and goes through four multiply-then-XOR
    // rounds. If every field hash were 0, h would be 1000003 to the fourth power, wrapped to 32
    // bits.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(funnel);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    h *= 1000003;
    h ^= Objects.hashCode(attributionProperties);
    h *= 1000003;
    h ^= Objects.hashCode(alertState);
    return h;
  }
}
