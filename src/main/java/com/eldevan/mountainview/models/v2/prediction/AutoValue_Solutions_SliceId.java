/*
 * Defines the concrete Solutions.SliceId, which holds one String, and a Gson TypeAdapter that maps
 * it to and from a JSON object with a single value key.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_SliceId extends $AutoValue_Solutions_SliceId {

  AutoValue_Solutions_SliceId(
      String value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.SliceId> {
    private final TypeAdapter<String> valueAdapter;
    /**
     * read starts from this default, initially null, and replaces it only when a value key
     * appears.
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
    public void write(JsonWriter jsonWriter, Solutions.SliceId object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The id is written as an object such as {"value":"abc"}, not as a bare string, and read
      // expects the same shape.
      jsonWriter.beginObject();
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Solutions.SliceId read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String value = defaultValue;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        switch (jsonFieldName) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Any other key's value is skipped, so {"value":"a","x":1} still yields a. An empty
            // object {} yields defaultValue.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Solutions_SliceId(
          value);
    }
  }
}
