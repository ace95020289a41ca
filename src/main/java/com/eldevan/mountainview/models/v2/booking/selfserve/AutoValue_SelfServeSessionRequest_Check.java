/*
 * Concrete value class for SelfServeSessionRequest.Check carrying a session key string, and a Gson
 * TypeAdapter that encodes it as {"sessionKey": "..."} and decodes the same shape. The adapter
 * holds a mutable default key that is used when the member is absent, so one adapter instance
 * shared between reads returns that default for every object lacking "sessionKey".
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SelfServeSessionRequest_Check extends $AutoValue_SelfServeSessionRequest_Check {
  AutoValue_SelfServeSessionRequest_Check(
      String sessionKey) {
    super(sessionKey);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelfServeSessionRequest.Check> {
    private final TypeAdapter<String> sessionKeyAdapter;
    /**
     * This stays null unless setDefaultSessionKey is called, and because the field is not final,
     * changing it affects later reads through the same adapter.
     */
    private String defaultSessionKey = null;

    public GsonTypeAdapter(Gson gson) {
      this.sessionKeyAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultSessionKey(String defaultSessionKey) {
      this.defaultSessionKey = defaultSessionKey;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelfServeSessionRequest.Check object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sessionKey");
      sessionKeyAdapter.write(jsonWriter, object.sessionKey());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public SelfServeSessionRequest.Check read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String sessionKey = this.defaultSessionKey;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "sessionKey": {
            // For input {"sessionKey": "abc", "x": true}, this sets sessionKey to "abc", and the
            // default branch skips the x member.
            sessionKey = sessionKeyAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SelfServeSessionRequest_Check(sessionKey);
    }
  }
}
