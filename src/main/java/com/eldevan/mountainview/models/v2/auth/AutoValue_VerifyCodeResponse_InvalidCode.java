/*
 * Handles JSON for VerifyCodeResponse.InvalidCode, a case with no fields. Writing produces an
 * empty object, and reading accepts any object, skips all its members and returns a new instance.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_InvalidCode extends $AutoValue_VerifyCodeResponse_InvalidCode {

  public static final class GsonTypeAdapter extends TypeAdapter<VerifyCodeResponse.InvalidCode> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override public void write(JsonWriter jsonWriter, VerifyCodeResponse.InvalidCode object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override public VerifyCodeResponse.InvalidCode read(JsonReader jsonReader) throws IOException {
      // JSON null maps to a null result rather than to an InvalidCode.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // With only a default branch, every member is skipped whole, so {"reason":"x"} parses to
        // the same empty instance as {}.
        switch (jsonReader.nextName()) {
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifyCodeResponse_InvalidCode();
    }
  }

}
