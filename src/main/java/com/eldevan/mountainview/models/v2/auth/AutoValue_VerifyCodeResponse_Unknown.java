/*
 * Wraps a single raw JsonElement, and serialises it as an object whose only key is "value". The
 * Gson TypeAdapter reads the element with Gson's JsonElement adapter, which keeps any subtree
 * as-is. Reading starts from a configurable default, used when the key is absent, and ignores any
 * other keys. Writing always emits exactly that one key.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerifyCodeResponse_Unknown extends $AutoValue_VerifyCodeResponse_Unknown {
  AutoValue_VerifyCodeResponse_Unknown(final com.google.gson.JsonElement value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Unknown> {
    private final TypeAdapter<JsonElement> valueAdapter;
    /**
     * Used by read when the "value" key is absent; null unless setDefaultValue changes it.
     */
    private com.google.gson.JsonElement defaultValue;
    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(JsonElement.class);
      this.defaultValue = null;
    }

    /**
     * Returns this for chaining; the new default affects only later reads.
     */
    public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Unknown object) throws IOException {
      // A null object is written as JSON null, not as {"value":null}.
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
    public Unknown read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {"value":{"a":1}} the result holds {"a":1}; for {} it holds defaultValue.
      com.google.gson.JsonElement value = defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Stays -1 for unrecognised names, which routes them to skipValue.
        int _hashCode = -1;
        int _hash = _name.hashCode();
        // The hash picks a candidate and equals confirms it, because distinct strings can collide.
        switch (_hash) {
          case 111972721: {
            if (_name.equals("value")) {
              _hashCode = 0;
            }
            break;
          }
        }
        switch (_hashCode) {
          case 0: {
            // A repeated "value" key replaces the earlier element, so the last one is kept.
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            // Discards the value of an unknown key so the loop resumes at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerifyCodeResponse_Unknown(value);
    }
  }
}
