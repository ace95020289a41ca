/*
 * Converts the field-less PriceQuoteResult.Pending to and from JSON: writing always emits an empty
 * object, and reading accepts any object and discards its members.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PriceQuoteResult_Pending extends $AutoValue_PriceQuoteResult_Pending {

  public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteResult.Pending> {
    public GsonTypeAdapter(Gson gson) {
    }
    @Override
    public void write(JsonWriter jsonWriter, PriceQuoteResult.Pending object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }
    @Override
    public PriceQuoteResult.Pending read(JsonReader jsonReader) throws IOException {
      // A JSON null maps to null rather than to a Pending instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // Every key lands here and its value is skipped, so {"a":1} and {} both read as a new,
          // empty Pending.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PriceQuoteResult_Pending();
    }
  }}
