/*
 * Wraps a single SearchDomain mode and converts it to and from a one-key JSON object through Gson;
 * the constructor forwards the mode to its superclass, and the nested adapter reads and writes it
 * under "mode".
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.search.SearchDomain;

import java.io.IOException;

final class AutoValue_Funnel_ProductSearch extends $AutoValue_Funnel_ProductSearch {

  AutoValue_Funnel_ProductSearch(
      final SearchDomain mode
  ) {
    super(
        mode
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.ProductSearch> {
    /**
     * Used when the key is absent; it stays null until setDefaultMode is called, and all later
     * reads see the new value.
     */
    private SearchDomain defaultMode = null;

    private final TypeAdapter<SearchDomain> modeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.modeAdapter = gson.getAdapter(SearchDomain.class);
    }

    public GsonTypeAdapter setDefaultMode(SearchDomain defaultMode) {
      this.defaultMode = defaultMode;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.ProductSearch object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("mode");
      this.modeAdapter.write(jsonWriter, object.mode());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.ProductSearch read(JsonReader jsonReader) throws IOException {
      // JSON null gives a null ProductSearch, unlike an object with no mode key, which gives one
      // holding defaultMode.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SearchDomain mode = this.defaultMode;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Only "mode" is kept; other keys are skipped, and a repeated "mode" keeps the last value.
        switch (_name) {
          case "mode": {
            mode = this.modeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_ProductSearch(
          mode
      );
    }
  }
}
