/*
 * Models the pending outcome of a confirmation-details call, which carries no data, and converts
 * it to and from JSON with Gson. Any non-null value is written as an empty object, and any JSON
 * object reads back as a new empty Pending, whatever it contains.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult.Pending;

import java.io.IOException;

final class AutoValue_ConfirmationDetailsResult_Pending extends $AutoValue_ConfirmationDetailsResult_Pending {

  public static final class GsonTypeAdapter extends TypeAdapter<Pending> {


    public GsonTypeAdapter(Gson gson) {
    }


    @Override
    public void write(JsonWriter jsonWriter, Pending object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // With no fields, every non-null Pending is written as {}.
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
      // Every member is skipped, so {} and {"status":1} both yield an equal new Pending.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ConfirmationDetailsResult_Pending();
    }
  }
}
