/*
 * Maps ItineraryRetrieveRequest, which carries one string id, to and from a JSON object with the
 * key id using a Gson TypeAdapter. Reading falls back to a default id, null unless set, when the
 * key is missing, and ignores every other key.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryRetrieveRequest extends $AutoValue_ItineraryRetrieveRequest {
  AutoValue_ItineraryRetrieveRequest(String id) {
    super(id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryRetrieveRequest> {
    private final TypeAdapter<String> idAdapter;
    private String defaultId = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
    }
    /**
     * Sets the id used by later read calls when the JSON has no id member; returns the adapter for
     * chaining.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ItineraryRetrieveRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }
    @Override
    public ItineraryRetrieveRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {"other":5} the loop skips other and the request is built with this default id, which
      // is null if never set.
      String id = defaultId;
      while (jsonReader.hasNext()) {
        String _jsonName = jsonReader.nextName();
        switch (_jsonName) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryRetrieveRequest(id);
    }
  }

}
