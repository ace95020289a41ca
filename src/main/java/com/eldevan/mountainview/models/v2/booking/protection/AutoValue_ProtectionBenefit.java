/*
 * Concrete ProtectionBenefit holding one fullText string. Its nested Gson adapter writes the value
 * as {"fullText": ...} and reads it back, skipping any unknown keys.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProtectionBenefit extends $AutoValue_ProtectionBenefit {

  AutoValue_ProtectionBenefit(
      String fullText) {
    super(fullText);
  }

  /**
   * TypeAdapter for {@link ProtectionBenefit} that can
   * write and read JSON compatible with the
   * {@link Gson#toJson(Object)} and {@link Gson#fromJson(String, Class)} methods.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProtectionBenefit> {

    private final TypeAdapter<String> fullTextAdapter;
    /**
     * Used when fullText is absent from the JSON; it stays null unless setDefaultFullText is
     * called.
     */
    private String defaultFullText = null;

    public GsonTypeAdapter(Gson gson) {
      this.fullTextAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultFullText(String defaultFullText) {
      this.defaultFullText = defaultFullText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProtectionBenefit object) throws IOException {
      // A null benefit is written as JSON null and reads back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("fullText");
      fullTextAdapter.write(jsonWriter, object.fullText());
      jsonWriter.endObject();
    }

    @Override
    public ProtectionBenefit read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"other":1} yields a benefit whose fullText is this default, which is null
      // unless it was set.
      String fullText = defaultFullText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "fullText": {
            fullText = fullTextAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping the whole value keeps the reader positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProtectionBenefit(fullText);
    }
  }
}
