/*
 * Maps a session check response between JSON and objects with Gson. Its one field, named token,
 * holds a SessionServiceState and is nested under "token" on write and read back through Gson's
 * adapter for that type. A missing key falls back to a settable default, other keys are skipped,
 * and a top-level null stays null.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SessionResponse_Check extends $AutoValue_SessionResponse_Check {
  AutoValue_SessionResponse_Check(
      final SessionServiceState token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SessionResponse.Check> {
    private final TypeAdapter<SessionServiceState> tokenAdapter;
    /**
     * The constructor gets this null for input without "token" unless setDefaultToken supplied a
     * state.
     */
    private SessionServiceState defaultToken = null;

    public GsonTypeAdapter(Gson gson) {
      // Resolved once, so the state adapter in place when this adapter is built serves every call.
      this.tokenAdapter = gson.getAdapter(SessionServiceState.class);
    }

    public GsonTypeAdapter setDefaultToken(SessionServiceState defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SessionResponse.Check object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }

    @Override
    public SessionResponse.Check read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SessionServiceState token = defaultToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            // The last "token" key wins if the name repeats.
            token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SessionResponse_Check(token);
    }
  }
}
