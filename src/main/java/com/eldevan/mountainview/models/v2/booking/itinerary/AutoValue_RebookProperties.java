/*
 * Defines RebookProperties, which holds one original itinerary id string, along with a Gson
 * adapter. The adapter writes it as an object with the single key originalItineraryId and reads it
 * back from such an object.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RebookProperties extends $AutoValue_RebookProperties {

  AutoValue_RebookProperties(
      String originalItineraryId) {
    super(originalItineraryId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RebookProperties> {

    /**
     * Null until setDefaultOriginalItineraryId is called, so {} reads as a RebookProperties whose
     * id is null.
     */
    private String defaultOriginalItineraryId = null;
    private final TypeAdapter<String> originalItineraryIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.originalItineraryIdAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultOriginalItineraryId(String defaultOriginalItineraryId) {
      this.defaultOriginalItineraryId = defaultOriginalItineraryId;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, RebookProperties object) throws IOException {
      // A null value is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("originalItineraryId");
      originalItineraryIdAdapter.write(jsonWriter, object.originalItineraryId());
      jsonWriter.endObject();
    }

    @Override public RebookProperties read(JsonReader jsonReader) throws IOException {
      // JSON null gives null instead of an object; nextNull consumes the token before returning.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String originalItineraryId = this.defaultOriginalItineraryId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "originalItineraryId":
            originalItineraryId = originalItineraryIdAdapter.read(jsonReader);
            break;
          // Every other key is skipped with its full value, so extra fields are tolerated.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_RebookProperties(originalItineraryId);
    }
  }
}
