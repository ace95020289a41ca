/*
 * Models a pricing disclaimer as a single text string and converts it to and from JSON with Gson.
 * The nested adapter writes an object with one "text" key, using Gson's String adapter for the
 * value. Reading accepts the object with keys in any order, skips any it does not know, and falls
 * back to a default text that can be set before reading when "text" is missing.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult.Success.ConfirmationDetails.PricingDisclaimer;

import java.io.IOException;

final class AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer extends $AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer {

  AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer(String text) {
    super(text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PricingDisclaimer> {

    private final TypeAdapter<String> textAdapter;
    /**
     * Null until setDefaultText is called, so {} reads back as a disclaimer whose text is null.
     */
    private String defaultText = null;

    public GsonTypeAdapter(Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this adapter for chaining; the default applies only to later read calls.
     */
    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PricingDisclaimer object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      // The text is passed as is, including null, to the String adapter.
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }

    @Override
    public PricingDisclaimer read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null disclaimer rather than an empty one; nextNull consumes the
      // token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = defaultText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "text":
            // A repeated "text" key overwrites the earlier one, so the last occurrence is kept.
            text = textAdapter.read(jsonReader);
            break;
          default:
            // Skipping consumes the full value of an unknown key so the loop can read the next
            // name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer(text);
    }
  }
}
