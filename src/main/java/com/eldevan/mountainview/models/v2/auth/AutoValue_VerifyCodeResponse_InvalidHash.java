/*
 * Converts VerifyCodeResponse.InvalidHash, which has no fields, to and from JSON. write always
 * emits {}, and read takes any JSON object, ignores every member and returns a fresh instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_InvalidHash extends $AutoValue_VerifyCodeResponse_InvalidHash {

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyCodeResponse.InvalidHash> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override public void write(JsonWriter jsonWriter, VerifyCodeResponse.InvalidHash object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override public VerifyCodeResponse.InvalidHash read(JsonReader jsonReader) throws IOException {
      // A null token is consumed and null is returned, so no instance is created for null input.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // All names reach the default branch, so input such as {"hash":"x"} yields the same result
        // as {}.
        switch (jsonReader.nextName()) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifyCodeResponse_InvalidHash();
    }
  }

}
