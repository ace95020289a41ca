/*
 * Converts a poll result that carries one UserActionResult between JSON and objects through a Gson
 * TypeAdapter. Writing emits an object with a single "action" key, whose value is handled by the
 * adapter Gson resolves for UserActionResult. Reading starts from a settable default, replaces it
 * when "action" appears, skips every other key, and builds the value through the package-private
 * constructor.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseResponse_PollUserActionRequired extends $AutoValue_PurchaseResponse_PollUserActionRequired {
  AutoValue_PurchaseResponse_PollUserActionRequired(
      final UserActionResult action) {
    super(action);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseResponse.PollUserActionRequired> {
    private final TypeAdapter<UserActionResult> actionAdapter;
    /**
     * Used by read only when the JSON object has no "action" key; it stays null unless
     * setDefaultAction is called.
     */
    private UserActionResult defaultAction = null;

    public GsonTypeAdapter(Gson gson) {
      this.actionAdapter = gson.getAdapter(UserActionResult.class);
    }

    /**
     * Returns this adapter so calls can be chained, and changes the outcome of every later read
     * that meets an object without "action".
     */
    public GsonTypeAdapter setDefaultAction(UserActionResult defaultAction) {
      this.defaultAction = defaultAction;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseResponse.PollUserActionRequired object) throws IOException {
      // A null value is written as JSON null rather than an empty object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("action");
      actionAdapter.write(jsonWriter, object.action());
      jsonWriter.endObject();
    }

    @Override
    public PurchaseResponse.PollUserActionRequired read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserActionResult action = defaultAction;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "action": {
            // If "action" repeats in one object, the last value wins.
            action = actionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed with their whole value, nested or not, so the reader lands
            // on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseResponse_PollUserActionRequired(action);
    }
  }
}
