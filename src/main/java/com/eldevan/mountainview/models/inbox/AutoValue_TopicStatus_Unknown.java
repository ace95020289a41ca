/*
 * Holds a TopicStatus.Unknown whose only field is a raw JsonElement, and converts it to and from
 * JSON with Gson. Writing emits an object with a single "value" key. Reading rebuilds the instance
 * from such an object and falls back to a configurable default when the key is absent.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TopicStatus_Unknown extends $AutoValue_TopicStatus_Unknown {

  AutoValue_TopicStatus_Unknown(
      final JsonElement value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TopicStatus.Unknown> {

    private final TypeAdapter<JsonElement> valueAdapter;
    /**
     * Read uses this when the input object has no "value" key. It stays null unless
     * setDefaultValue is called.
     */
    private JsonElement defaultValue = null;

    public GsonTypeAdapter(final Gson gson) {
      valueAdapter = gson.getAdapter(JsonElement.class);
    }

    public GsonTypeAdapter setDefaultValue(final JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TopicStatus.Unknown object) throws IOException {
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
    public TopicStatus.Unknown read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the default means input like {} yields an instance holding defaultValue
      // instead of failing.
      JsonElement value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          // Keys other than "value" are consumed and dropped, so extra fields in the input do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TopicStatus_Unknown(
          value);
    }
  }
}
