/*
 * Models a trip id as a single string and converts it to and from JSON with Gson. GsonTypeAdapter
 * writes the id as an object with one "value" key and reads such an object into a new
 * AutoValue_Solutions_TripId, ignoring any other keys.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_TripId extends $AutoValue_Solutions_TripId {

  AutoValue_Solutions_TripId(
      String value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.TripId> {
    private final TypeAdapter<String> valueAdapter;
    /**
     * Stays null unless setDefaultValue is called, so {} reads as a TripId whose value is null.
     */
    private String defaultValue = null;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Solutions.TripId object) throws IOException {
      // A null id is written as JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public Solutions.TripId read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips any key other than "value" together with its whole nested value, so extra
            // fields do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Solutions_TripId (value);
    }
  }
}
