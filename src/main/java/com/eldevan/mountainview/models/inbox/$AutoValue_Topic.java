/*
 * Carries a topic's id, metadata, status, state and latest feedback, all five required and stored
 * as given. The constructor rejects nulls in that order, and the accessors return the stored
 * references. equals, hashCode and toString read the five fields in the same order, so a new
 * property has to appear in all four places for them to stay consistent.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.utils.Option;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of Topic: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_Topic extends Topic {

  private final java.lang.String id;

  private final com.eldevan.mountainview.models.inbox.Topic.TopicMetadata metadata;

  private final com.eldevan.mountainview.models.inbox.TopicStatus status;

  private final com.eldevan.mountainview.models.inbox.TopicState state;

  /**
   * Absence of feedback has to be carried by the Option value, because a null reference is
   * rejected like every other field.
   */
  private final com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Feedback> latestFeedback;

  /**
   * id may be any non-null String. The constructor makes no check on its content, so a duplicate
   * id is accepted here.
   */
  $AutoValue_Topic(java.lang.String id, com.eldevan.mountainview.models.inbox.Topic.TopicMetadata metadata, com.eldevan.mountainview.models.inbox.TopicStatus status, com.eldevan.mountainview.models.inbox.TopicState state, com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Feedback> latestFeedback) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (latestFeedback == null) {
      throw new NullPointerException("Null latestFeedback");
    }
    this.latestFeedback = latestFeedback;
  }

  @Override
  public java.lang.String id() {
    return id;
  }

  @Override
  public com.eldevan.mountainview.models.inbox.Topic.TopicMetadata metadata() {
    return metadata;
  }

  @Override
  public com.eldevan.mountainview.models.inbox.TopicStatus status() {
    return status;
  }

  @Override
  public com.eldevan.mountainview.models.inbox.TopicState state() {
    return state;
  }

  @Override
  public com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Feedback> latestFeedback() {
    return latestFeedback;
  }

  @Override
  public String toString() {
    return "Topic{"
        + "id=" + id + ", "
        + "metadata=" + metadata + ", "
        + "status=" + status + ", "
        + "state=" + state + ", "
        + "latestFeedback=" + latestFeedback
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // equals matches on all five fields, not on id alone. Two Topics with the same id but a
    // different status or state are therefore unequal, which matters when Topics serve as map keys
    // or set members.
    if (o instanceof Topic) {
      Topic that = (Topic) o;
      return Objects.equals(id, that.id())
          && Objects.equals(metadata, that.metadata())
          && Objects.equals(status, that.status())
          && Objects.equals(state, that.state())
          && Objects.equals(latestFeedback, that.latestFeedback());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With five fields, the multiply-and-XOR step runs five times and wraps in int arithmetic. The
    // result depends on field order, because each earlier hash is multiplied again by every later
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(id);
    h *= 1000003;
    h ^= Objects.hashCode(metadata);
    h *= 1000003;
    h ^= Objects.hashCode(status);
    h *= 1000003;
    h ^= Objects.hashCode(state);
    h *= 1000003;
    h ^= Objects.hashCode(latestFeedback);
    return h;
  }
}
