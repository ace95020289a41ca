/*
 * Maps a Schedule that has no fields to and from JSON with a Gson TypeAdapter. A non-null value
 * always writes as {}, a null one as JSON null. Reading accepts any object, discards every member,
 * and returns a fresh instance.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PurchaseResponse_Schedule extends $AutoValue_PurchaseResponse_Schedule {
  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseResponse.Schedule> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseResponse.Schedule object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public PurchaseResponse.Schedule read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each member is skipped whatever its name or nesting, so input like {"a":1,"b":[2]} still
      // reads as a plain Schedule.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Reached only after every member has been skipped, which endObject needs in order to
      // consume the closing brace.
      jsonReader.endObject();
      return new AutoValue_PurchaseResponse_Schedule();
    }
  }
}
