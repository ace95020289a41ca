/*
 * Value class for a commission tip that carries one text string, with a Gson adapter mapping it to
 * and from an object with a single "text" key. read seeds the result from the adapter's default
 * text and replaces it with each "text" value found, so the last one wins if the key repeats. It
 * skips every other key, and a JSON null reads as null.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryPricing_AppCommission_Tip
  extends $AutoValue_ItineraryPricing_AppCommission_Tip
{
  AutoValue_ItineraryPricing_AppCommission_Tip(final String text) { super(text); }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItineraryPricing.AppCommission.Tip> {
    private final TypeAdapter<String> textAdapter;
    
    public GsonTypeAdapter(final Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
    }
    
    /**
     * Fallback for a missing "text" key; it is null until setDefaultText assigns it.
     */
    private String defaultText = null;
    
    public GsonTypeAdapter setDefaultText(final String defaultText) {
      this.defaultText = defaultText;
      return this;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final ItineraryPricing.AppCommission.Tip object) throws IOException {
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
    public ItineraryPricing.AppCommission.Tip read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Copied into a local so the field stays unchanged across reads; for example, {"note":"x"}
      // yields a Tip whose text is this default.
      String defaultText = this.defaultText;
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        int n = -1;
        // The equals check guards against another key with a matching hash, which then falls
        // through to skipValue.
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
      return new AutoValue_ItineraryPricing_AppCommission_Tip(defaultText);
    }
  }
}
