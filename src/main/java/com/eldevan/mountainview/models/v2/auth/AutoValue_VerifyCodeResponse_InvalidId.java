/*
 * Gson adapter for the field-less VerifyCodeResponse.InvalidId case. Serializing writes {}, and
 * parsing reads any JSON object, discards every member and returns a new instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_InvalidId extends $AutoValue_VerifyCodeResponse_InvalidId {

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyCodeResponse.InvalidId> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override public void write(JsonWriter jsonWriter, VerifyCodeResponse.InvalidId object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override public VerifyCodeResponse.InvalidId read(JsonReader jsonReader) throws IOException {
      // Null input is consumed and returned as null, not as an InvalidId.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // No key is recognized, so each one is skipped with its whole value, and {"id":"x"} gives
        // the same result as {}.
        switch (jsonReader.nextName()) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifyCodeResponse_InvalidId();
    }
  }

}
