/*
 * Reads and writes the VerifyCodeResponse.ExpiredCode case, which has no fields. Output is always
 * {}, and input may be any JSON object, whose members are all skipped before a fresh instance is
 * built.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_ExpiredCode extends $AutoValue_VerifyCodeResponse_ExpiredCode {

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyCodeResponse.ExpiredCode> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override public void write(JsonWriter jsonWriter, VerifyCodeResponse.ExpiredCode object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override public VerifyCodeResponse.ExpiredCode read(JsonReader jsonReader) throws IOException {
      // Null input gives a null result, not an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // There are no case labels, so even a key like "code" is skipped. Each skipValue consumes
        // a whole value, including nested objects and arrays.
        switch (jsonReader.nextName()) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifyCodeResponse_ExpiredCode();
    }
  }

}
