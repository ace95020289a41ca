/*
 * Gson adapter for the field-less AppNoTip value. Writing emits an empty JSON object, or a JSON
 * null for a null value. Reading maps JSON null to null; otherwise it skips every member of the
 * object, whatever its name, and returns a new instance. A non-null token that is not an object
 * makes beginObject throw. The Gson argument is not used.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppTipConfig_AppNoTip extends $AutoValue_AppTipConfig_AppNoTip {

  public static final class GsonTypeAdapter extends TypeAdapter<AppTipConfig.AppNoTip> {

    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, AppTipConfig.AppNoTip object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public AppTipConfig.AppNoTip read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppTipConfig_AppNoTip();
    }
  }

}
