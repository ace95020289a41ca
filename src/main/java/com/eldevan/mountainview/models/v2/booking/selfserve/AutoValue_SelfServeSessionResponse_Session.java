/*
 * Concrete value class for SelfServeSessionResponse.Session wrapping one SessionServiceState, and
 * a Gson TypeAdapter that converts it to and from {"session": ...}. The SessionServiceState body
 * is written and read by the adapter obtained from the supplied Gson in the constructor. This
 * adapter therefore handles only the enclosing object, the member name, and missing or unknown
 * members.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.SessionServiceState;

import java.io.IOException;

final class AutoValue_SelfServeSessionResponse_Session extends $AutoValue_SelfServeSessionResponse_Session {
  AutoValue_SelfServeSessionResponse_Session(
      SessionServiceState session) {
    super(session);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelfServeSessionResponse.Session> {
    private final TypeAdapter<SessionServiceState> sessionAdapter;
    private SessionServiceState defaultSession = null;

    public GsonTypeAdapter(Gson gson) {
      // Fetched once at construction and reused for every write and read through this adapter.
      this.sessionAdapter = gson.getAdapter(SessionServiceState.class);
    }

    public GsonTypeAdapter setDefaultSession(SessionServiceState defaultSession) {
      this.defaultSession = defaultSession;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelfServeSessionResponse.Session object) throws IOException {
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
    public SelfServeSessionResponse.Session read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default session, so {} yields a Session holding the default, which is null
      // unless setDefaultSession was called.
      SessionServiceState session = this.defaultSession;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "session": {
            session = sessionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Members other than "session" are dropped without affecting the result.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SelfServeSessionResponse_Session(session);
    }
  }
}
