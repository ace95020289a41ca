/*
 * Holds a named Experiment.Variant, made of a name string and an Experiment.Resources value. Its
 * Gson TypeAdapter maps it to and from an object with "name" and "resources" keys. Decoding of the
 * resources value is left entirely to the adapter Gson returns for Experiment.Resources. Defaults
 * fill in any key the input lacks.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Experiment_Variant_Named extends $AutoValue_Experiment_Variant_Named {

  AutoValue_Experiment_Variant_Named(
      final String name,
      final Experiment.Resources resources) {
    super(name, resources);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Experiment.Variant.Named> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Experiment.Resources> resourcesAdapter;
    /**
     * Both defaults start null. Call the chained setters before reading to change what a missing
     * key yields.
     */
    private String defaultName = null;
    private Experiment.Resources defaultResources = null;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.resourcesAdapter = gson.getAdapter(Experiment.Resources.class);
    }

    public GsonTypeAdapter setDefaultName(final String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultResources(final Experiment.Resources defaultResources) {
      this.defaultResources = defaultResources;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Experiment.Variant.Named object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("resources");
      // Both keys are written in this order, even when a value is null.
      this.resourcesAdapter.write(jsonWriter, object.resources());
      jsonWriter.endObject();
    }

    @Override
    public Experiment.Variant.Named read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start at the defaults, so {"name":"b"} yields name "b" and resources equal to
      // defaultResources.
      String name = this.defaultName;
      Experiment.Resources resources = this.defaultResources;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        switch (_name) {
          case "name":
            _ignore = 0;
            break;
          case "resources":
            _ignore = 1;
            break;
          default:
            break;
        }
        // Index 0 reads the name and index 1 the resources. Index -1, for any other key, skips the
        // value so the reader stays aligned. If a key appears twice, the later value replaces the
        // earlier one.
        switch (_ignore) {
          case 0:
            name = this.nameAdapter.read(jsonReader);
            break;
          case 1:
            resources = this.resourcesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Experiment_Variant_Named(name, resources);
    }
  }

}
