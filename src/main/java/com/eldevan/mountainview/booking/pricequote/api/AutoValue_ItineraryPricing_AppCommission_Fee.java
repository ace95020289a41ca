/*
 * Concrete value class for a commission fee that holds one text string, plus a Gson adapter that
 * writes it as a one-key JSON object and reads it back. Reading starts from a configurable default
 * and overwrites it whenever a "text" key appears. Any other key is skipped, so JSON with missing
 * or extra keys still yields an instance.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryPricing_AppCommission_Fee
  extends $AutoValue_ItineraryPricing_AppCommission_Fee
{
  AutoValue_ItineraryPricing_AppCommission_Fee(final String text) { super(text); }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItineraryPricing.AppCommission.Fee> {
    private final TypeAdapter<String> textAdapter;
    
    public GsonTypeAdapter(final Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
    }
    
    /**
     * Used by read when the JSON has no "text" key; it stays null unless setDefaultText is called.
     */
    private String defaultText = null;
    
    /**
     * Returns this so setters can be chained; it affects only reads that start after the call.
     */
    public GsonTypeAdapter setDefaultText(final String defaultText) {
      this.defaultText = defaultText;
      return this;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final ItineraryPricing.AppCommission.Fee object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      this.textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }
    
    @Override
    public ItineraryPricing.AppCommission.Fee read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultText = this.defaultText;
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        int n = -1;
        // Switches on the key's hash and then confirms with equals, because a different key with
        // the same hash must still fall through to the skip branch.
        switch (nextName.hashCode()) {
          case 3556653:
            if (nextName.equals("text")) {
              n = 0;
            }
            break;
        }
        switch (n) {
          case 0: {
            defaultText = this.textAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryPricing_AppCommission_Fee(defaultText);
    }
  }
}
