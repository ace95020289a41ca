/*
 * Value class with no properties, plus a Gson adapter that writes it as an empty JSON object and
 * reads one back. Every key in the incoming object is skipped, so any object, empty or not,
 * becomes a fresh instance, and a JSON null becomes null.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryPricing_AppCommission_HideAll
  extends $AutoValue_ItineraryPricing_AppCommission_HideAll
{
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItineraryPricing.AppCommission.HideAll> {
    /**
     * Takes a Gson but keeps nothing from it, since there are no fields to delegate.
     */
    public GsonTypeAdapter(final Gson gson) {}
    
    @Override
    public void write(final JsonWriter jsonWriter, final ItineraryPricing.AppCommission.HideAll object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }
    
    @Override
    public ItineraryPricing.AppCommission.HideAll read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        // Only a default branch exists, so every key's value is skipped.
        switch (nextName.hashCode()) {
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryPricing_AppCommission_HideAll();
    }
  }
}
