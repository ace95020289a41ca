/*
 * Holds the unavailable-fare response, whose only field is optional tracking properties, and
 * converts it to and from JSON with Gson. The nested adapter writes an object with a single
 * trackingProperties key. On read, it takes that key if present, skips every other key and
 * otherwise uses a settable default.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_NetFareResponse_Unavailable extends $AutoValue_NetFareResponse_Unavailable {

  AutoValue_NetFareResponse_Unavailable(
      final Option<com.google.gson.JsonObject> trackingProperties) {
    super(trackingProperties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NetFareResponse.Unavailable> {

    private final TypeAdapter<Option<com.google.gson.JsonObject>> trackingPropertiesAdapter;
    /**
     * This is null until setDefaultTrackingProperties is called; read then uses it whenever the
     * key is absent.
     */
    private Option<com.google.gson.JsonObject> defaultTrackingProperties = null;

    public GsonTypeAdapter(Gson gson) {
      // The generic TypeToken lets Gson pick an adapter for Option of JsonObject rather than for a
      // raw Option.
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<com.google.gson.JsonObject>>() {});
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<com.google.gson.JsonObject> object) {
      this.defaultTrackingProperties = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NetFareResponse.Unavailable object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.endObject();
    }

    @Override
    public NetFareResponse.Unavailable read(JsonReader jsonReader) throws IOException {
      // A JSON null at this position is consumed and returned as null, with no object built.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With input {"other":1}, the default branch skips 1 and this default is kept.
      Option<com.google.gson.JsonObject> trackingProperties = defaultTrackingProperties;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys have their values skipped, keeping the reader aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NetFareResponse_Unavailable(trackingProperties);
    }
  }

}
