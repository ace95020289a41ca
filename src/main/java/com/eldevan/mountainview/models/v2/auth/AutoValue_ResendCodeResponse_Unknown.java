/*
 * Converts ResendCodeResponse.Unknown to and from JSON by nesting its raw JsonElement under a
 * "value" key, so a payload of any shape can be carried. write emits {"value": ...}. read accepts
 * null or an object, keeps the last "value" found, skips other keys, and uses the default from
 * setDefaultValue when the key is missing.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResendCodeResponse_Unknown extends $AutoValue_ResendCodeResponse_Unknown {
  
  AutoValue_ResendCodeResponse_Unknown(JsonElement value) {
    super(value);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<ResendCodeResponse.Unknown> {
    
    private final TypeAdapter<JsonElement> valueAdapter;
    private JsonElement defaultValue = null;
    
    public GsonTypeAdapter(Gson gson) {
      // The JsonElement adapter reads whatever tree follows the key, whether object, array or
      // primitive, without mapping it to a type.
      this.valueAdapter = gson.getAdapter(JsonElement.class);
    }
    
    public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }
    
    @Override
    public void write(JsonWriter out, ResendCodeResponse.Unknown object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("value");
      valueAdapter.write(out, object.value());
      out.endObject();
    }

    @Override
    public ResendCodeResponse.Unknown read(JsonReader in) throws IOException {
      JsonElement _v = this.defaultValue;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p = -1;
        switch (_n.hashCode()) {
          case 111972721:
              // The equals check confirms the name behind the hash match, so any other name, such
              // as "Value", leaves _p at -1.
              if (_n.equals("value")) _p = 0; break;
          default:
              _p = -1; break;
        }
        switch (_p) {
          case (0):
            _v = valueAdapter.read(in);
            continue;
          default:
            in.skipValue();
          }
      }
      in.endObject();
      return new AutoValue_ResendCodeResponse_Unknown(_v);
    }
  }
}
