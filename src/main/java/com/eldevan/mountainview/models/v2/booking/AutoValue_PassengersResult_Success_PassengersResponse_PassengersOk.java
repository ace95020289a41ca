/*
 * Models the passengers-accepted form of a passengers response, which carries no data, and
 * converts it to and from JSON with Gson. Any non-null value is written as an empty object, and
 * reading accepts null or any object, discarding every member. So a payload of {} or one with
 * extra keys both yield a new empty PassengersOk, while a JSON null yields null.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.PassengersResult.Success.PassengersResponse.PassengersOk;

import java.io.IOException;

final class AutoValue_PassengersResult_Success_PassengersResponse_PassengersOk extends $AutoValue_PassengersResult_Success_PassengersResponse_PassengersOk {

  public static final class GsonTypeAdapter extends TypeAdapter<PassengersOk> {


    public GsonTypeAdapter(Gson gson) {
    }


    @Override
    public void write(JsonWriter jsonWriter, PassengersOk object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // No fields exist, so each non-null PassengersOk is written as {}.
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public PassengersOk read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every member is skipped; skipValue consumes nested values too, so objects of any shape are
      // accepted.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The result is built with no arguments since no input is kept.
      return new AutoValue_PassengersResult_Success_PassengersResponse_PassengersOk();
    }
  }
}
