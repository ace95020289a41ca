/*
 * Holds Experiment.Variable, whose only field is an Experiment.VariableName, and a Gson
 * TypeAdapter that maps it to an object with a "name" key. How the name itself is encoded is left
 * to the VariableName adapter, which is fetched from Gson once at construction.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Experiment_Variable extends $AutoValue_Experiment_Variable {

  AutoValue_Experiment_Variable(
      final Experiment.VariableName name) {
    super(name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Experiment.Variable> {
    private final TypeAdapter<Experiment.VariableName> nameAdapter;
    /**
     * Fallback for a missing "name" key. It stays null unless setDefaultName is called before
     * reading.
     */
    private Experiment.VariableName defaultName = null;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(Experiment.VariableName.class);
    }

    public GsonTypeAdapter setDefaultName(final Experiment.VariableName defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Experiment.Variable object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // The name is written through the VariableName adapter even when it is null.
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public Experiment.Variable read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Experiment.VariableName name = this.defaultName;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        switch (_name) {
          case "name":
            _ignore = 0;
            break;
          default:
            break;
        }
        // Values of unknown keys are skipped so the reader reaches the next name or the closing
        // brace. With {"name":X,"y":1}, only X is read.
        switch (_ignore) {
          case 0:
            name = this.nameAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Experiment_Variable(name);
    }
  }

}
