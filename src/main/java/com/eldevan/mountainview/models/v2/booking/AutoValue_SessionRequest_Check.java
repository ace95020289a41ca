/*
 * Serializes a session check request carrying one String token as {"token": …} with Gson, and
 * reads it back. Reading keeps a settable default when "token" is missing, skips other keys, and
 * turns a top-level JSON null into a null request.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SessionRequest_Check extends $AutoValue_SessionRequest_Check {
  AutoValue_SessionRequest_Check(
      final String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SessionRequest.Check> {
    private final TypeAdapter<String> tokenAdapter;
    /**
     * The constructor gets this null for input without "token" unless setDefaultToken is called.
     */
    private String defaultToken = null;

    public GsonTypeAdapter(Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SessionRequest.Check object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      // Goes through the adapter Gson resolved for String, so a custom String adapter registered
      // with that Gson shapes the output.
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }

    @Override
    public SessionRequest.Check read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String token = defaultToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            // If "token" repeats, the last occurrence wins.
            token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped with their values so the loop stays on member names.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SessionRequest_Check(token);
    }
  }
}
