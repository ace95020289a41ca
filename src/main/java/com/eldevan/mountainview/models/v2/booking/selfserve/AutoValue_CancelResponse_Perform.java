/*
 * Concrete value class for CancelResponse.Perform, which carries no fields, and a Gson TypeAdapter
 * for it. Writing emits an empty object {} for a non-null value, and reading accepts any object
 * and discards every member, so {"a":1} and {} both yield a new empty Perform.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelResponse_Perform extends $AutoValue_CancelResponse_Perform {
  AutoValue_CancelResponse_Perform() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancelResponse.Perform> {

    /**
     * The Gson argument is not used, since there are no fields to delegate to.
     */
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelResponse.Perform object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CancelResponse.Perform read(JsonReader jsonReader) throws IOException {
      // A JSON null still maps to a null result, not to an empty Perform.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CancelResponse_Perform();
    }
  }
}
