/*
 * Models an inbox topic's state as a closed set of variants: an alert, a tip, or an Unknown that
 * keeps the raw JSON. Each variant can come from JSON, travel in a Parcel and add tracking
 * properties. getUnionTypeGson pairs the tag strings with variant classes for JSON decoding.
 * Parcelling of the base type goes through Converter. Each variant's @ParcelFactory create is what
 * its parcel wrapper calls when rebuilding, so create's parameter order is tied to the wrapper's
 * read order. Callers narrow a TopicState with the as... methods, which return an Option instead
 * of requiring a cast.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(converter = TopicState.Converter.class)
public abstract class TopicState implements Trackable {

  public abstract Option<Funnel.InboxFunnel> getFunnel();

  public Option<AlertTopicState> asAlertTopicState() {
    return Unions.as(AlertTopicState.class, this);
  }

  public Option<Tip> asTip() {
    return Unions.as(Tip.class, this);
  }

  public Option<Unknown> asUnknown() {
    return Unions.as(Unknown.class, this);
  }

  @Override
  public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper mixpanel) {
    // Tracking properties are merged first and attribution properties second; an absent Option
    // adds nothing to the wrapper.
    trackingProperties().foreach(mixpanel::putAll);
    attributionProperties().foreach(mixpanel::putAll);
    return mixpanel;
  }

  public abstract Option<JsonObject> trackingProperties();

  public abstract Option<JsonObject> attributionProperties();

  @Parcel(implementations = AutoValue_TopicState_Unknown.class, value = Parcel.Serialization.VALUE)
  public static abstract class Unknown extends TopicState implements UnionTypeGson.UnknownMember {
    @Override
    public abstract JsonElement value();

    @Override
    public Option<Funnel.InboxFunnel> getFunnel() {
      return Option.none();
    }

    @Override
    public Option<JsonObject> trackingProperties() {
      return Option.none();
    }

    @Override
    public Option<JsonObject> attributionProperties() {
      return Option.none();
    }

    /**
     * TopicState$Unknown$$Parcelable.read calls this to rebuild an Unknown from its parcelled JSON
     * value.
     */
    @ParcelFactory
    public static Unknown create(JsonElement value) {
      return new AutoValue_TopicState_Unknown(value);
    }

    public static TypeAdapter<Unknown> typeAdapter(Gson gson) {
      return new AutoValue_TopicState_Unknown.GsonTypeAdapter(gson);
    }
  }

  /**
   * TopicState$$Parcelable uses this converter for both writing and reading the base TopicState.
   */
  static final class Converter extends UnionTypeParcelConverter<TopicState> {
    public Converter() {
      super(TopicState.class);
    }
  }

  @Parcel(implementations = AutoValue_TopicState_AlertTopicState.class, value = Parcel.Serialization.VALUE)
  public static abstract class AlertTopicState extends TopicState {

    @Override
    public Option<Funnel.InboxFunnel> getFunnel() {
      return Option.of(funnel());
    }

    /**
     * The funnel is required, unlike the two property Options, so getFunnel can always wrap it
     * with Option.of.
     */
    abstract public Funnel.InboxFunnel funnel();

    @ParcelFactory
    public static AlertTopicState create(Funnel.InboxFunnel funnel, Option<JsonObject> trackingProperties, Option<JsonObject> attributionProperties, AlertState alertState) {
      return new AutoValue_TopicState_AlertTopicState(funnel, trackingProperties, attributionProperties, alertState);
    }

    public static TypeAdapter<AlertTopicState> typeAdapter(Gson gson) {
      // The defaults make a JSON object with no tracking or attribution keys decode to
      // Option.none() for those fields.
      return new AutoValue_TopicState_AlertTopicState.GsonTypeAdapter(gson)
          .setDefaultTrackingProperties(Option.none())
          .setDefaultAttributionProperties(Option.none());
    }

    abstract public AlertState alertState();
  }

  @Parcel(implementations = AutoValue_TopicState_Tip.class, value = Parcel.Serialization.VALUE)
  public static abstract class Tip extends TopicState {

    @Override
    public Option<Funnel.InboxFunnel> getFunnel() {
      return Option.of(funnel());
    }

    abstract public Funnel.InboxFunnel funnel();

    @ParcelFactory
    public static Tip create(Funnel.InboxFunnel funnel, Option<JsonObject> trackingProperties, Option<JsonObject> attributionProperties) {
      return new AutoValue_TopicState_Tip(funnel, trackingProperties, attributionProperties);
    }

    public static TypeAdapter<Tip> typeAdapter(Gson gson) {
      return new AutoValue_TopicState_Tip.GsonTypeAdapter(gson)
          .setDefaultTrackingProperties(Option.none())
          .setDefaultAttributionProperties(Option.none());
    }
  }

  public static UnionTypeGson<TopicState> getUnionTypeGson() {
    // Each key is a tag string mapped to the variant it selects. Note that "alertState" selects
    // AlertTopicState, not AlertState.
    Map<String,Class<? extends TopicState>> rules = new HashMap<>();
    rules.put("tip", Tip.class);
    rules.put("alertState", AlertTopicState.class);
    // "state" is passed with the rules and the optional Unknown class. A new map and UnionTypeGson
    // are built on each call.
    return new UnionTypeGson<>("state", Option.of(AutoValue_TopicState_Unknown.class), rules);
  }
}
