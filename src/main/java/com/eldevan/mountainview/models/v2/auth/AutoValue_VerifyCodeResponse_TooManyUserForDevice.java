/*
 * An empty marker value with a Gson TypeAdapter. Writing produces {}, or null for a null object.
 * Reading accepts an object with any keys, drops all their values, and returns a new instance,
 * while a JSON null token reads back as null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_TooManyUserForDevice extends $AutoValue_VerifyCodeResponse_TooManyUserForDevice {
  AutoValue_VerifyCodeResponse_TooManyUserForDevice() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TooManyUserForDevice> {
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, TooManyUserForDevice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public TooManyUserForDevice read(JsonReader jsonReader) throws IOException {
      // The null token is consumed so the enclosing reader can continue past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        int _hash = _name.hashCode();
        // No field is known, so every name falls to default, where its value is skipped whole,
        // arrays and objects included.
        switch (_hash) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An instance is built only after endObject, so malformed input fails before anything is
      // returned.
      return new AutoValue_VerifyCodeResponse_TooManyUserForDevice();
    }
  }
}
