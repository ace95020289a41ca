/*
 * An empty value type whose Gson TypeAdapter maps an instance to {} and a null to JSON null.
 * Reading consumes any object, skips every member, and returns a fresh instance, so extra keys in
 * the input are tolerated rather than rejected.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_Verified extends $AutoValue_VerifyCodeResponse_Verified {
  AutoValue_VerifyCodeResponse_Verified() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Verified> {
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, Verified object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public Verified read(JsonReader jsonReader) throws IOException {
      // The null token is consumed so the enclosing reader stays positioned correctly.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        int _hash = _name.hashCode();
        // Every name goes to default, because there is no field to fill; its value is skipped
        // whole.
        switch (_hash) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The instance carries no state, so its contents never depend on the input's keys.
      return new AutoValue_VerifyCodeResponse_Verified();
    }
  }
}
