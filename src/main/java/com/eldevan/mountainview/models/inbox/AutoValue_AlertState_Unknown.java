/*
 * Converts AlertState.Unknown to and from JSON as an object with one member, "value", whose
 * content is any JSON element handled by the Gson JsonElement adapter. Reading starts from a
 * configurable default and replaces it only when a "value" member appears. Any other member is
 * skipped.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_AlertState_Unknown extends $AutoValue_AlertState_Unknown {

  AutoValue_AlertState_Unknown(
      JsonElement value) {
    super(value);
  }


  public static final class GsonTypeAdapter extends TypeAdapter<AlertState.Unknown> {

    /**
     * Looked up once from the Gson passed in, so that instance's configuration governs how the raw
     * element is read and written.
     */
    private final TypeAdapter<JsonElement> valueAdapter;
    private JsonElement defaultValue = null;


    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(JsonElement.class);
    }

    /**
     * Only reads that run after this call see the new default. Returns this so calls can be
     * chained.
     */
    public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AlertState.Unknown object) throws IOException {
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
    public AlertState.Unknown read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {} or {"other":1}, the result carries defaultValue, which is null unless it was set.
      // If "value" appears twice, the last one wins.
      JsonElement value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AlertState_Unknown(
          value);
    }
  }

}
