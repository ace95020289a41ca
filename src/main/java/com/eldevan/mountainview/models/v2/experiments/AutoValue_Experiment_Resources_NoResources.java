/*
 * Represents Experiment.Resources.NoResources as a value with no fields. Its Gson TypeAdapter
 * writes the value as an empty JSON object and reads any non-null JSON object into a new instance.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Experiment_Resources_NoResources extends $AutoValue_Experiment_Resources_NoResources {

  AutoValue_Experiment_Resources_NoResources() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Experiment.Resources.NoResources> {

    /**
     * Nothing is taken from the Gson instance because there are no fields to delegate.
     */
    public GsonTypeAdapter(final Gson gson) {

    }

    @Override
    public void write(final JsonWriter jsonWriter, final Experiment.Resources.NoResources object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public Experiment.Resources.NoResources read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every key falls to the default branch and its value is skipped, so {"a":1,"b":[2]} still
      // reads as an empty instance. Skipping also consumes nested values, so endObject finds the
      // closing brace.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        switch (_name) {
          default:
            break;
        }
        switch (_ignore) {
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Experiment_Resources_NoResources();
    }
  }

}
