/*
 * Represents a case that carries no fields: its Gson TypeAdapter writes an empty JSON object and
 * reads any JSON object as a fresh instance, discarding whatever keys it holds. JSON null maps to
 * null in both directions.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_PhoneNumberInUse extends $AutoValue_VerifyCodeResponse_PhoneNumberInUse {
  AutoValue_VerifyCodeResponse_PhoneNumberInUse() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberInUse> {
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, PhoneNumberInUse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public PhoneNumberInUse read(JsonReader jsonReader) throws IOException {
      // Consuming the null token keeps the reader aligned for whatever follows this value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        int _hash = _name.hashCode();
        // With no known fields, every name goes to default, and skipValue discards its value,
        // nested content included.
        switch (_hash) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Each read yields a new instance, although no instance carries any data.
      return new AutoValue_VerifyCodeResponse_PhoneNumberInUse();
    }
  }
}
