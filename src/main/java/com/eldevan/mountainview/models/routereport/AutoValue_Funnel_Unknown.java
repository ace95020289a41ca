/*
 * Keeps an arbitrary JSON tree as a JsonElement and round-trips it through Gson inside an object
 * under the key "value". The constructor forwards the element to its superclass; the nested
 * adapter wraps it on write and unwraps it on read.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Funnel_Unknown extends $AutoValue_Funnel_Unknown {

  AutoValue_Funnel_Unknown(
      final JsonElement value
  ) {
    super(
        value
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.Unknown> {
    private JsonElement defaultValue = null;

    /**
     * The JsonElement adapter carries any JSON shape, so the held value is not checked against a
     * schema here.
     */
    private final TypeAdapter<JsonElement> valueAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(JsonElement.class);
    }

    public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.Unknown object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      this.valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.Unknown read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Input must be an object; a bare value such as 5 or [1] fails at beginObject rather than
      // landing in value.
      jsonReader.beginObject();
      JsonElement value = this.defaultValue;
      // Without a "value" key the result holds defaultValue; other keys are dropped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = this.valueAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_Unknown(
          value
      );
    }
  }
}
