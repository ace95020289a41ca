/*
 * Gives a field-less session close response a JSON form through Gson. A non-null value writes as
 * {}, a null one as JSON null. Reading discards each member of the object and returns a new
 * instance, so content in the body never reaches the result.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SessionResponse_Close extends $AutoValue_SessionResponse_Close {
  public static final class GsonTypeAdapter extends TypeAdapter<SessionResponse.Close> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, SessionResponse.Close object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public SessionResponse.Close read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every member is read and skipped so endObject finds the closing brace next.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SessionResponse_Close();
    }
  }
}
