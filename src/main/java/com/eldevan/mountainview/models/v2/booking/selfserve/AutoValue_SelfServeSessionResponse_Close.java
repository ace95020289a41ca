/*
 * Concrete value class for SelfServeSessionResponse.Close, which has no properties, together with
 * a Gson TypeAdapter. Its write emits {}, and its read accepts any JSON object, skips each member
 * and returns a fresh empty Close. A JSON null stays null in both directions.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SelfServeSessionResponse_Close extends $AutoValue_SelfServeSessionResponse_Close {
  AutoValue_SelfServeSessionResponse_Close() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelfServeSessionResponse.Close> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, SelfServeSessionResponse.Close object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public SelfServeSessionResponse.Close read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default: {
            // skipValue discards a member's whole value, so nested content such as {"info": {"a":
            // [1, 2]}} is consumed without being inspected.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SelfServeSessionResponse_Close();
    }
  }
}
