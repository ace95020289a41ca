/*
 * Serializes and parses the Unknown case of UpdateUserResponse, which keeps an arbitrary JSON tree
 * under the key "value". Gson's JsonElement adapter reads and writes that tree, so any JSON shape
 * can be held here. Parsing starts from a settable default and replaces it only when a "value"
 * member appears.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateUserResponse_Unknown extends $AutoValue_UpdateUserResponse_Unknown {

  AutoValue_UpdateUserResponse_Unknown(
      JsonElement value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateUserResponse.Unknown> {
    private final TypeAdapter<JsonElement> valueAdapter;
    /**
     * Used in place of value when the incoming object has no "value" key. For example, {} yields
     * an Unknown holding this default, which is null unless setDefaultValue was called.
     */
    private JsonElement defaultValue = null;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(JsonElement.class);
    }

    public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, UpdateUserResponse.Unknown object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      // Writes the held tree nested under "value", so an element {"a":1} becomes
      // {"value":{"a":1}}.
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override public UpdateUserResponse.Unknown read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      JsonElement value = defaultValue;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        // Keys other than "value" are skipped, so they are not kept anywhere in the resulting
        // tree.
        switch (jsonReader.nextName()) {
          case "value":
            value = valueAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateUserResponse_Unknown(value);
    }
  }

}
