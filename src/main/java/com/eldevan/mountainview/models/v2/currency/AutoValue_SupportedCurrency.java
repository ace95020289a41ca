/*
 * Gson reading and writing for one supported currency, stored as a JSON object with "code" and
 * "displayName" string keys. Both fields use the String adapter from the given Gson. Reading
 * begins from per-field defaults, null unless the chained setters changed them, and replaces each
 * default only when its key is present. For example, {"code":"X"} builds a currency whose code is
 * "X" and whose display name is the current default display name.
 */
package com.eldevan.mountainview.models.v2.currency;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SupportedCurrency extends $AutoValue_SupportedCurrency {

  AutoValue_SupportedCurrency(
      String code,
      String displayName) {
    super(code, displayName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SupportedCurrency> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> displayNameAdapter;
    /**
     * Default for reads where "code" is absent; stays null unless setDefaultCode is called before
     * reading.
     */
    private String defaultCode = null;
    private String defaultDisplayName = null;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.displayNameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCode(String defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    public GsonTypeAdapter setDefaultDisplayName(String defaultDisplayName) {
      this.defaultDisplayName = defaultDisplayName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportedCurrency object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both names are always written, even when a value is null; the order matches the field
      // order, though reading accepts the keys in any order.
      jsonWriter.beginObject();
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("displayName");
      displayNameAdapter.write(jsonWriter, object.displayName());
      jsonWriter.endObject();
    }

    @Override
    public SupportedCurrency read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null currency instead of one built from defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = defaultCode;
      String displayName = defaultDisplayName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "code": {
            code = codeAdapter.read(jsonReader);
            // continue skips the default branch; a key that repeats keeps its last value.
            continue;
          }
          case "displayName": {
            displayName = displayNameAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Keys other than the two known ones are skipped whole, nested values included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SupportedCurrency(
          code,
          displayName);
    }
  }
}
