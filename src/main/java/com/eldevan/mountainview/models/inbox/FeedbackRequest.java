/*
 * Builds the request body that pairs a message's id and creation time, printed as an ISO 8601
 * date-time string, with optional feedback. The Gson adapter reads a missing feedback field as
 * none.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.utils.Option;

import java.util.UUID;

import org.joda.time.format.ISODateTimeFormat;

public abstract class FeedbackRequest {
  public abstract UUID messageId();
  public abstract String messageCreatedOn();
  public abstract Option<Feedback> feedback();

  public static FeedbackRequest create(final InboxMessage message, final Option<Feedback> feedback) {
    return new AutoValue_FeedbackRequest(
        message.message.id, ISODateTimeFormat.dateTime().print(message.message.createdOn), feedback);
  }

  public static TypeAdapter<FeedbackRequest> typeAdapter(final Gson gson) {
    return new AutoValue_FeedbackRequest.GsonTypeAdapter(gson)
        .setDefaultFeedback(Option.<Feedback>none());
  }
}
