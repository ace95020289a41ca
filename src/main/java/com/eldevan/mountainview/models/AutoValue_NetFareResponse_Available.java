/*
 * Holds the available-fare response: prediction Solutions, an optional availability copy and
 * optional tracking properties. It also converts this response to and from JSON with Gson.
 * GsonTypeAdapter gets a delegate adapter for each field once, at construction, and reuses them on
 * every call. write emits the three keys in a fixed order. read starts from per-field defaults and
 * replaces each one whose key is present. The availability copy nests the AvailabilityCopy type,
 * so its JSON form depends on whatever adapter Gson has for Option of that type.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_NetFareResponse_Available extends $AutoValue_NetFareResponse_Available {

  AutoValue_NetFareResponse_Available(
      final Solutions solutions,
      final Option<NetFareResponse.AvailabilityCopy> availabilityCopy,
      final Option<com.google.gson.JsonObject> trackingProperties) {
    super(solutions, availabilityCopy, trackingProperties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NetFareResponse.Available> {

    private final TypeAdapter<Solutions> solutionsAdapter;
    private final TypeAdapter<Option<NetFareResponse.AvailabilityCopy>> availabilityCopyAdapter;
    private final TypeAdapter<Option<com.google.gson.JsonObject>> trackingPropertiesAdapter;
    private Solutions defaultSolutions = null;
    private Option<NetFareResponse.AvailabilityCopy> defaultAvailabilityCopy = null;
    /**
     * The defaults start as null rather than an empty Option, so absent keys leave null fields
     * unless a setter supplies a value.
     */
    private Option<com.google.gson.JsonObject> defaultTrackingProperties = null;

    public GsonTypeAdapter(Gson gson) {
      this.solutionsAdapter = gson.getAdapter(Solutions.class);
      // A TypeToken keeps the full generic type, so Gson finds an adapter for Option of
      // AvailabilityCopy rather than a raw Option.
      this.availabilityCopyAdapter = gson.getAdapter(new TypeToken<Option<NetFareResponse.AvailabilityCopy>>() {});
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<com.google.gson.JsonObject>>() {});
    }

    public GsonTypeAdapter setDefaultSolutions(Solutions object) {
      this.defaultSolutions = object;
      return this;
    }

    public GsonTypeAdapter setDefaultAvailabilityCopy(Option<NetFareResponse.AvailabilityCopy> object) {
      this.defaultAvailabilityCopy = object;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<com.google.gson.JsonObject> object) {
      this.defaultTrackingProperties = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NetFareResponse.Available object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("solutions");
      solutionsAdapter.write(jsonWriter, object.solutions());
      jsonWriter.name("availabilityCopy");
      // The Option is handed to its adapter as is; how empty and present values appear in JSON is
      // up to that adapter.
      availabilityCopyAdapter.write(jsonWriter, object.availabilityCopy());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.endObject();
    }

    @Override
    public NetFareResponse.Available read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as null, which leaves the reader positioned after the
      // value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default, so an input of {} yields an object built entirely from
      // defaults.
      Solutions solutions = defaultSolutions;
      Option<NetFareResponse.AvailabilityCopy> availabilityCopy = defaultAvailabilityCopy;
      Option<com.google.gson.JsonObject> trackingProperties = defaultTrackingProperties;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The name switch matches keys exactly and is case-sensitive, so "Solutions" would fall
        // through to the default branch and be skipped.
        switch (_name) {
          case "solutions": {
            solutions = solutionsAdapter.read(jsonReader);
            continue;
          }
          case "availabilityCopy": {
            availabilityCopy = availabilityCopyAdapter.read(jsonReader);
            continue;
          }
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Skipping consumes the whole value, which keeps the reader aligned for the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // All three values go to the constructor together once the object is closed.
      return new AutoValue_NetFareResponse_Available(solutions, availabilityCopy, trackingProperties);
    }
  }

}
