package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Whether a topic of the inbox is unread, read or deleted. Parceling goes through Converter, like
 * TopicState; a status value that no member names is kept as Unknown.
 */
@Parcel(converter = TopicStatus.Converter.class)
public abstract class TopicStatus implements Trackable {

  public Option<Unread> asUnread() {
    return Unions.as(Unread.class, this);
  }

  public Option<Read> asRead() {
    return Unions.as(Read.class, this);
  }

  public Option<Deleted> asDeleted() {
    return Unions.as(Deleted.class, this);
  }

  public Option<Unknown> asUnknown() {
    return Unions.as(Unknown.class, this);
  }

  /**
   * Tracks the status under "topic_status", by its member name.
   */
  @Override
  public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper mixpanel) {
    return mixpanel.put("topic_status", getClass().getSimpleName());
  }

  @Parcel(Parcel.Serialization.BEAN)
  public static final class Unread extends TopicStatus {
  }

  @Parcel(Parcel.Serialization.BEAN)
  public static final class Read extends TopicStatus {
  }

  @Parcel(Parcel.Serialization.BEAN)
  public static final class Deleted extends TopicStatus {
  }

  /**
   * Unknown keeps only the raw JSON value.
   */
  @Parcel(implementations = AutoValue_TopicStatus_Unknown.class, value = Parcel.Serialization.VALUE)
  public static abstract class Unknown extends TopicStatus implements UnionTypeGson.UnknownMember {
    @Override
    public abstract JsonElement value();

    @ParcelFactory
    public static Unknown create(JsonElement value) {
      return new AutoValue_TopicStatus_Unknown(value);
    }

    public static TypeAdapter<Unknown> typeAdapter(Gson gson) {
      return new AutoValue_TopicStatus_Unknown.GsonTypeAdapter(gson);
    }
  }

  static final class Converter extends UnionTypeParcelConverter<TopicStatus> {
    public Converter() {
      super(TopicStatus.class);
    }
  }

  /**
   * The "status" field picks the member: "unread", "read" or "deleted". Other values read as
   * Unknown.
   */
  public static UnionTypeGson<TopicStatus> getUnionTypeGson() {
    Map<String, Class<? extends TopicStatus>> rules = new HashMap<>();
    rules.put("unread", Unread.class);
    rules.put("read", Read.class);
    rules.put("deleted", Deleted.class);
    return new UnionTypeGson<>("status", Option.of(AutoValue_TopicStatus_Unknown.class), rules);
  }
}
