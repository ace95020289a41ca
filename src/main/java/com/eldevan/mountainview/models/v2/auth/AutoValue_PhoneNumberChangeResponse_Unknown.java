/*
 * Converts PhoneNumberChangeResponse.Unknown to and from JSON with Gson, wrapping its single
 * JsonElement under a "value" key. The nested adapter's write emits {"value": ...}. Its read
 * accepts null or an object, keeps the last "value" seen, skips any other key, and builds the
 * instance from the result. A default set through setDefaultValue before reading is used when the
 * key is absent.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneNumberChangeResponse_Unknown extends $AutoValue_PhoneNumberChangeResponse_Unknown {
  
  AutoValue_PhoneNumberChangeResponse_Unknown(JsonElement value) {
    super(value);
  }
  
  public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberChangeResponse.Unknown> {
    
    private final TypeAdapter<JsonElement> valueAdapter;
    /**
     * Held across reads, so once set it applies to every later read by this adapter instance until
     * it is replaced; it is null unless setDefaultValue is called.
     */
    private JsonElement defaultValue = null;
    
    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(JsonElement.class);
    }
    
    public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }
    
    @Override
    public void write(JsonWriter out, PhoneNumberChangeResponse.Unknown object) throws IOException {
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
    public PhoneNumberChangeResponse.Unknown read(JsonReader in) throws IOException {
      JsonElement _v = this.defaultValue;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _n = in.nextName();
        int _p = -1;
        // The hash switch only narrows the candidates and the equals check confirms the name, so
        // another name with the same hash leaves _p at -1 and its value is skipped.
        switch (_n.hashCode()) {
          case 111972721:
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
      return new AutoValue_PhoneNumberChangeResponse_Unknown(_v);
    }
  }
}
