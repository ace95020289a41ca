/*
 * Converts ItineraryListRequest.Upcoming, a value with no fields, to and from JSON through a Gson
 * TypeAdapter. Writing emits an empty object, and reading consumes one object and discards
 * whatever members it holds.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryListRequest_Upcoming extends $AutoValue_ItineraryListRequest_Upcoming {

  AutoValue_ItineraryListRequest_Upcoming() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryListRequest.Upcoming> {

    /**
     * The Gson instance goes unused because there are no field adapters to look up.
     */
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, ItineraryListRequest.Upcoming object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public ItineraryListRequest.Upcoming read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _jsonName = jsonReader.nextName();
        switch (_jsonName) {
          // Every member name lands here, so each value is skipped whole; {"a":[1]} still yields a
          // fresh empty instance.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryListRequest_Upcoming();
    }
  }

}
