/*
 * Maps PriceQuoteResponse.Schedule, a type with no fields, to an empty JSON object. write outputs
 * {} for any non-null value, and read discards whatever members the input holds and returns a new
 * empty instance.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteResponse_Schedule extends $AutoValue_PriceQuoteResponse_Schedule {

  AutoValue_PriceQuoteResponse_Schedule() {
  }

public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteResponse.Schedule> {

  public GsonTypeAdapter(Gson gson) {
  }

  @Override
  public void write(JsonWriter jsonWriter, PriceQuoteResponse.Schedule object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public PriceQuoteResponse.Schedule read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Every member is skipped, so any object, whether {} or one with nested values, reads as the
    // same empty value. Only input that is neither null nor an object makes beginObject fail.
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      switch (_name) {
      default: {
        jsonReader.skipValue();
      }
      }
    }
    jsonReader.endObject();
    return new AutoValue_PriceQuoteResponse_Schedule();
  }
}

}
