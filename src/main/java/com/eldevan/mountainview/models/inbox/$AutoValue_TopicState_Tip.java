/*
 * Holds an inbox funnel and optional tracking and attribution JSON objects, with no alert state.
 * All three are required non-null, and equality, hash code and text are derived from them in
 * declaration order.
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
 * Value base of TopicState.Tip: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_TopicState_Tip extends TopicState.Tip {

  /**
   * The short type names refer to the imported Funnel, Option and JsonObject, the same types
   * AlertTopicState spells out in full.
   */
  private final Funnel.InboxFunnel funnel;

  private final Option<JsonObject> trackingProperties;

  private final Option<JsonObject> attributionProperties;

  /**
   * Null checks run funnel, trackingProperties, attributionProperties. An absent JSON object has
   * to be expressed through the Option and never as null.
   */
  $AutoValue_TopicState_Tip(Funnel.InboxFunnel funnel, Option<JsonObject> trackingProperties, Option<JsonObject> attributionProperties) {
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
  }

  @Override
  public Funnel.InboxFunnel funnel() {
    return funnel;
  }

  @Override
  public Option<JsonObject> trackingProperties() {
    return trackingProperties;
  }

  @Override
  public Option<JsonObject> attributionProperties() {
    return attributionProperties;
  }

  @Override
  public String toString() {
    return "Tip{"
        + "funnel=" + funnel + ", "
        + "trackingProperties=" + trackingProperties + ", "
        + "attributionProperties=" + attributionProperties
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TopicState.Tip is compared through its accessors, so equality does not require the same
    // concrete class. A null argument gives false.
    if (o instanceof TopicState.Tip) {
      TopicState.Tip that = (TopicState.Tip) o;
      return Objects.equals(funnel, that.funnel())
          && Objects.equals(trackingProperties, that.trackingProperties())
          && Objects.equals(attributionProperties, that.attributionProperties());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For three fields, h = ((1000003 ^ f) * 1000003 ^ t) * 1000003 ^ a, where f, t and a are the
    // field hashes and each multiply wraps in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(funnel);
    h *= 1000003;
    h ^= Objects.hashCode(trackingProperties);
    h *= 1000003;
    h ^= Objects.hashCode(attributionProperties);
    return h;
  }
}
