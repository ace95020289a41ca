/*
 * Concrete value class for CancelRequest.Result holding a single key string, plus a Gson
 * TypeAdapter that writes it as a JSON object with one "key" member and reads that shape back.
 * Reading starts from a configurable default key, replaces it when "key" appears, and skips any
 * other member.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelRequest_Result extends $AutoValue_CancelRequest_Result {
  AutoValue_CancelRequest_Result(
      String key) {
    super(key);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancelRequest.Result> {
    private final TypeAdapter<String> keyAdapter;
    /**
     * Used as the key when the JSON object has no "key" member; it stays null unless setDefaultKey
     * is called before read.
     */
    private String defaultKey = null;

    public GsonTypeAdapter(Gson gson) {
      this.keyAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultKey(String defaultKey) {
      this.defaultKey = defaultKey;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CancelRequest.Result object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      keyAdapter.write(jsonWriter, object.key());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public CancelRequest.Result read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null result rather than an object, and nextNull consumes that token
      // so the reader stays correctly positioned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String key = this.defaultKey;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "key": {
            key = keyAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CancelRequest_Result(key);
    }
  }
}
