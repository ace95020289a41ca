/*
 * Concrete value class for CancelResponse.Open wrapping one SessionServiceState, and a Gson
 * TypeAdapter that maps it to and from a JSON object with a single "session" member. The nested
 * session is serialized by whatever adapter the supplied Gson returns for SessionServiceState, so
 * that adapter decides its shape.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;

import java.io.IOException;

final class AutoValue_CancelResponse_Open extends $AutoValue_CancelResponse_Open {
  AutoValue_CancelResponse_Open(
      SessionServiceState session) {
    super(session);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancelResponse.Open> {
    private final TypeAdapter<SessionServiceState> sessionAdapter;
    /**
     * Fallback for a missing "session" member; while it is null, input such as {} reads as an Open
     * whose session is null.
     */
    private SessionServiceState defaultSession = null;

    public GsonTypeAdapter(Gson gson) {
      this.sessionAdapter = gson.getAdapter(SessionServiceState.class);
    }

    public GsonTypeAdapter setDefaultSession(SessionServiceState defaultSession) {
      this.defaultSession = defaultSession;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelResponse.Open object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("session");
      sessionAdapter.write(jsonWriter, object.session());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CancelResponse.Open read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SessionServiceState session = this.defaultSession;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "session": {
            // If "session" appears more than once, the last occurrence wins.
            session = sessionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown members, as in {"session": {...}, "extra": 1}, are skipped as whole values,
            // including nested objects, so the loop stays on member boundaries.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CancelResponse_Open(session);
    }
  }
}
