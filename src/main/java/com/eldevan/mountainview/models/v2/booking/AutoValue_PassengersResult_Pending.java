/*
 * Models the pending outcome of a passengers call, which carries no data, and converts it to and
 * from JSON with Gson. Any non-null value is written as an empty object, and any JSON object reads
 * back as a new empty Pending regardless of its contents.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Pending;

import java.io.IOException;

final class AutoValue_PassengersResult_Pending extends $AutoValue_PassengersResult_Pending {

  public static final class GsonTypeAdapter extends TypeAdapter<Pending> {


    public GsonTypeAdapter(Gson gson) {
    }


    @Override
    public void write(JsonWriter jsonWriter, Pending object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // No fields exist, so each non-null Pending becomes {}.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public Pending read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every member is skipped, so {} and {"x":[1,2]} both produce an equal new Pending.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_PassengersResult_Pending();
    }
  }
}
