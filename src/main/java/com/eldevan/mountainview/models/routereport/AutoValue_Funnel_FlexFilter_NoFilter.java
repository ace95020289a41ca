/*
 * Represents the NoFilter flex filter, which has no fields. Its nested GsonTypeAdapter writes it
 * as an empty JSON object {} and reads any JSON object as a new NoFilter.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.routereport.Funnel.FlexFilter.NoFilter;

import java.io.IOException;

final class AutoValue_Funnel_FlexFilter_NoFilter extends $AutoValue_Funnel_FlexFilter_NoFilter {
  AutoValue_Funnel_FlexFilter_NoFilter() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NoFilter> {
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, NoFilter object) throws IOException {
      // A null NoFilter is written as a JSON null, not as {}.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public NoFilter read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every key is skipped, so {"a":1} and {} both give a NoFilter; a JSON null gives null
      // instead.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_FlexFilter_NoFilter();
    }
  }

}
