/*
 * Converts FeedbackRequest to and from a JSON object with the members messageId, messageCreatedOn
 * and feedback, passing each to an adapter fetched from the supplied Gson. Writing always emits
 * all three names, in that order. Reading seeds each field from its configurable default and
 * replaces it when the matching member appears. It skips unknown members and builds an
 * AutoValue_FeedbackRequest from the result.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.UUID;

@SuppressWarnings("all")
final class AutoValue_FeedbackRequest extends $AutoValue_FeedbackRequest {

  AutoValue_FeedbackRequest(
      UUID messageId,
      String messageCreatedOn,
      Option<Feedback> feedback) {
    super(messageId, messageCreatedOn, feedback);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<FeedbackRequest> {

    private final TypeAdapter<UUID> messageIdAdapter;
    private final TypeAdapter<String> messageCreatedOnAdapter;
    private final TypeAdapter<Option<Feedback>> feedbackAdapter;
    private UUID defaultMessageId = null;
    private String defaultMessageCreatedOn = null;
    private Option<Feedback> defaultFeedback = null;


    public GsonTypeAdapter(Gson gson) {
      this.messageIdAdapter = gson.getAdapter(UUID.class);
      this.messageCreatedOnAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the Option<Feedback> type argument, which a plain
      // class literal would lose to erasure. This lets Gson pick an adapter for the parameterized
      // type.
      this.feedbackAdapter = gson.getAdapter(new TypeToken<Option<Feedback>>() {});
    }

    /**
     * These setters change this adapter's state and return it for chaining. They affect only reads
     * made afterwards.
     */
    public GsonTypeAdapter setDefaultMessageId(UUID defaultMessageId) {
      this.defaultMessageId = defaultMessageId;
      return this;
    }

    public GsonTypeAdapter setDefaultMessageCreatedOn(String defaultMessageCreatedOn) {
      this.defaultMessageCreatedOn = defaultMessageCreatedOn;
      return this;
    }

    public GsonTypeAdapter setDefaultFeedback(Option<Feedback> defaultFeedback) {
      this.defaultFeedback = defaultFeedback;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedbackRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("messageId");
      messageIdAdapter.write(jsonWriter, object.messageId());
      jsonWriter.name("messageCreatedOn");
      messageCreatedOnAdapter.write(jsonWriter, object.messageCreatedOn());
      jsonWriter.name("feedback");
      feedbackAdapter.write(jsonWriter, object.feedback());
      jsonWriter.endObject();
    }

    @Override
    public FeedbackRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is neither null nor an object, for example an array.
      jsonReader.beginObject();
      // If an object holds only "messageId" and an unknown "note", the result has that UUID. Its
      // messageCreatedOn and feedback come from the defaults, which are null unless set, and
      // "note" is skipped.
      UUID messageId = defaultMessageId;
      String messageCreatedOn = defaultMessageCreatedOn;
      Option<Feedback> feedback = defaultFeedback;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "messageId": {
            // If a name appears twice, the later value is kept, because each case simply
            // reassigns.
            messageId = messageIdAdapter.read(jsonReader);
            break;
          }
          case "messageCreatedOn": {
            messageCreatedOn = messageCreatedOnAdapter.read(jsonReader);
            break;
          }
          case "feedback": {
            feedback = feedbackAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FeedbackRequest(
          messageId,
          messageCreatedOn,
          feedback);
    }
  }

}
