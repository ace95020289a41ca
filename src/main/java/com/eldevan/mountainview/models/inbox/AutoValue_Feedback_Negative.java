/*
 * Converts Feedback.Negative to and from a JSON object with a single member, "reason". Its
 * Option<String> content is handled by an adapter from the supplied Gson. Reading begins with a
 * configurable default reason, replaces it if "reason" is present and skips all other members.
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

@SuppressWarnings("all")
final class AutoValue_Feedback_Negative extends $AutoValue_Feedback_Negative {

  AutoValue_Feedback_Negative(
      Option<String> reason) {
    super(reason);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<Feedback.Negative> {

    private final TypeAdapter<Option<String>> reasonAdapter;
    private Option<String> defaultReason = null;


    public GsonTypeAdapter(Gson gson) {
      // TypeToken keeps the String type argument, so the lookup targets Option<String> rather than
      // a raw Option.
      this.reasonAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }

    /**
     * Only reads that happen after this call see the new default. Returns this for chaining.
     */
    public GsonTypeAdapter setDefaultReason(Option<String> defaultReason) {
      this.defaultReason = defaultReason;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Feedback.Negative object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reason");
      reasonAdapter.write(jsonWriter, object.reason());
      jsonWriter.endObject();
    }

    @Override
    public Feedback.Negative read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        // A JSON null gives a null Feedback.Negative, not an instance with an empty reason.
        return null;
      }
      jsonReader.beginObject();
      // For {} or {"other":true}, the result keeps defaultReason, which is null unless it was set.
      // A repeated "reason" keeps the last value.
      Option<String> reason = defaultReason;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "reason": {
            reason = reasonAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Feedback_Negative(
          reason);
    }
  }

}
