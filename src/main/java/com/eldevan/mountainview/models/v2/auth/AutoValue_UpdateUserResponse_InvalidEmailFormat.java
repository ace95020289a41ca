/*
 * Converts the field-less InvalidEmailFormat case of UpdateUserResponse to and from JSON with
 * Gson. Writing emits an empty object. Reading accepts an object of any shape, discards every
 * member, and builds a new empty instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateUserResponse_InvalidEmailFormat extends $AutoValue_UpdateUserResponse_InvalidEmailFormat {

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateUserResponse.InvalidEmailFormat> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override public void write(JsonWriter jsonWriter, UpdateUserResponse.InvalidEmailFormat object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override public UpdateUserResponse.InvalidEmailFormat read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null result rather than an empty instance, so callers must handle
      // null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Every member name falls to the default branch, so any key, such as {"error":"x"}, is
        // skipped and does not change the result.
        switch (jsonReader.nextName()) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateUserResponse_InvalidEmailFormat();
    }
  }

}
