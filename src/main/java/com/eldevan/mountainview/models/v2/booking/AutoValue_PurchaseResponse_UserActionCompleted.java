/*
 * Serializes a completion flag as a JSON object with one "isComplete" key, using Gson, and reads
 * it back. The boxed Boolean adapter from Gson does the value work, while a primitive default
 * covers objects that omit the key. Unknown keys are skipped, and a top-level JSON null maps to a
 * null result.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseResponse_UserActionCompleted extends $AutoValue_PurchaseResponse_UserActionCompleted {
  AutoValue_PurchaseResponse_UserActionCompleted(
      final boolean isComplete) {
    super(isComplete);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseResponse.UserActionCompleted> {
    private final TypeAdapter<Boolean> completeAdapter;
    /**
     * Primitive, so a missing "isComplete" key reads as false unless setDefaultComplete changed
     * it.
     */
    private boolean defaultComplete = false;

    public GsonTypeAdapter(Gson gson) {
      this.completeAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Returns this adapter for chaining; the new default applies to each later read that lacks the
     * key.
     */
    public GsonTypeAdapter setDefaultComplete(boolean defaultComplete) {
      this.defaultComplete = defaultComplete;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseResponse.UserActionCompleted object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("isComplete");
      // The primitive isComplete() is autoboxed to Boolean before the nested adapter sees it.
      completeAdapter.write(jsonWriter, object.isComplete());
      jsonWriter.endObject();
    }

    @Override
    public PurchaseResponse.UserActionCompleted read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean isComplete = defaultComplete;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "isComplete": {
            // The Boolean result is unboxed here, so if the nested adapter returns null for a JSON
            // null value, this line throws NullPointerException.
            isComplete = completeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping keeps the reader aligned on the next name, so extra keys never break
            // parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseResponse_UserActionCompleted(isComplete);
    }
  }
}
