/*
 * Holds a feedback request's message id, creation text and optional feedback in final fields, and
 * rejects each one if it is null. Equality compares all three through the other object's
 * accessors, and the hash folds them in the same order, so equal requests hash alike.
 */
package com.eldevan.mountainview.models.inbox;

import com.eldevan.mountainview.utils.Option;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.util.UUID;
import org.joda.time.format.ISODateTimeFormat;

import java.util.Arrays;
import java.util.Objects;

/**
 * Value base of FeedbackRequest: the properties, checked for null unless marked nullable, with
 * equality, hash code and text made from all of them.
 */
abstract class $AutoValue_FeedbackRequest extends FeedbackRequest {

  private final UUID messageId;

  /**
   * Kept as the raw string with no date parsing or format check, so two requests whose times are
   * equal but written differently are not equal.
   */
  private final String messageCreatedOn;

  /**
   * The absence of feedback is carried by the Option value itself; a null Option is refused by the
   * constructor.
   */
  private final Option<Feedback> feedback;

  $AutoValue_FeedbackRequest(UUID messageId, String messageCreatedOn, Option<Feedback> feedback) {
    if (messageId == null) {
      throw new NullPointerException("Null messageId");
    }
    this.messageId = messageId;
    if (messageCreatedOn == null) {
      throw new NullPointerException("Null messageCreatedOn");
    }
    this.messageCreatedOn = messageCreatedOn;
    if (feedback == null) {
      throw new NullPointerException("Null feedback");
    }
    this.feedback = feedback;
  }

  @Override
  public UUID messageId() {
    return messageId;
  }

  @Override
  public String messageCreatedOn() {
    return messageCreatedOn;
  }

  @Override
  public Option<Feedback> feedback() {
    return feedback;
  }

  @Override
  public String toString() {
    return "FeedbackRequest{"
        + "messageId=" + messageId + ", "
        + "messageCreatedOn=" + messageCreatedOn + ", "
        + "feedback=" + feedback
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackRequest) {
      FeedbackRequest that = (FeedbackRequest) o;
      return Objects.equals(messageId, that.messageId())
          && Objects.equals(messageCreatedOn, that.messageCreatedOn())
          && Objects.equals(feedback, that.feedback());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= Objects.hashCode(messageId);
    // Each step multiplies by 1000003, wrapping silently on int overflow, before XOR-ing in the
    // next property's hash, so the order of the properties changes the result.
    h *= 1000003;
    h ^= Objects.hashCode(messageCreatedOn);
    h *= 1000003;
    h ^= Objects.hashCode(feedback);
    return h;
  }
}
