/*
 * Represents Experiment.Variant.Control as a value with no fields. Its Gson TypeAdapter writes an
 * empty JSON object and reads any non-null object into a fresh instance, skipping every key
 * inside.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Experiment_Variant_Control extends $AutoValue_Experiment_Variant_Control {

  AutoValue_Experiment_Variant_Control() {
    super();
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Experiment.Variant.Control> {

    public GsonTypeAdapter(final Gson gson) {

    }

    @Override
    public void write(final JsonWriter jsonWriter, final Experiment.Variant.Control object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public Experiment.Variant.Control read(final JsonReader jsonReader) throws IOException {
      // A JSON null maps to a null Control, not to an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        switch (_name) {
          default:
            break;
        }
        // With no known keys, every value is skipped, including nested arrays or objects, so
        // endObject then finds the closing brace.
        switch (_ignore) {
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Experiment_Variant_Control();
    }
  }

}
