/*
 * Converts ItineraryRetrieveResponse.ItineraryNotFound, a holder of one string id, to and from a
 * JSON object keyed id through a Gson TypeAdapter. Writing names id and passes the value to Gson's
 * string adapter. Reading begins from a default id, null unless set, and overwrites it only when
 * an id member appears, skipping every other member.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryRetrieveResponse_ItineraryNotFound extends $AutoValue_ItineraryRetrieveResponse_ItineraryNotFound {
  AutoValue_ItineraryRetrieveResponse_ItineraryNotFound(String id) {
    super(id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryRetrieveResponse.ItineraryNotFound> {
    private final TypeAdapter<String> idAdapter;
    private String defaultId = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
    }
    /**
     * Later read calls on this instance use the given id when the input omits id; returns this for
     * chaining.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ItineraryRetrieveResponse.ItineraryNotFound object) throws IOException {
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
    public ItineraryRetrieveResponse.ItineraryNotFound read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object returns null rather than an instance, so callers
      // must handle a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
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
      return new AutoValue_ItineraryRetrieveResponse_ItineraryNotFound(id);
    }
  }

}
