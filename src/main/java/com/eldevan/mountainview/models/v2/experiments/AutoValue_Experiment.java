/*
 * Holds the concrete Experiment value and a Gson TypeAdapter that maps it to and from a JSON
 * object with four keys: name, trackingName, variable and variant. The adapter fetches one
 * delegate adapter per field from the Gson instance when it is built, so nested Variable and
 * Variant values use whatever adapters that Gson has. Reading starts from per-adapter defaults,
 * which the optional setters replace, and then overwrites each field found in the input. Writing
 * emits all four keys in a fixed order.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Experiment extends $AutoValue_Experiment {

  /**
   * Passes all four fields, in the same order, to the superclass constructor.
   */
  AutoValue_Experiment(
      final String name,
      final String trackingName,
      final Experiment.Variable variable,
      final Experiment.Variant variant) {
    super(name, trackingName, variable, variant);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Experiment> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> trackingNameAdapter;
    private final TypeAdapter<Experiment.Variable> variableAdapter;
    private final TypeAdapter<Experiment.Variant> variantAdapter;
    /**
     * These defaults fill in keys that are missing from the input. They start null and are shared
     * by every later read on this adapter instance.
     */
    private String defaultName = null;
    private String defaultTrackingName = null;
    private Experiment.Variable defaultVariable = null;
    private Experiment.Variant defaultVariant = null;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.trackingNameAdapter = gson.getAdapter(String.class);
      this.variableAdapter = gson.getAdapter(Experiment.Variable.class);
      this.variantAdapter = gson.getAdapter(Experiment.Variant.class);
    }

    /**
     * Each setter returns this so calls can be chained, as in new
     * GsonTypeAdapter(gson).setDefaultName("x"). A setter affects only reads that start after it
     * is called.
     */
    public GsonTypeAdapter setDefaultName(final String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingName(final String defaultTrackingName) {
      this.defaultTrackingName = defaultTrackingName;
      return this;
    }

    public GsonTypeAdapter setDefaultVariable(final Experiment.Variable defaultVariable) {
      this.defaultVariable = defaultVariable;
      return this;
    }

    public GsonTypeAdapter setDefaultVariant(final Experiment.Variant defaultVariant) {
      this.defaultVariant = defaultVariant;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Experiment object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each key is written through its field's delegate adapter, even when the value is null.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("trackingName");
      this.trackingNameAdapter.write(jsonWriter, object.trackingName());
      jsonWriter.name("variable");
      this.variableAdapter.write(jsonWriter, object.variable());
      jsonWriter.name("variant");
      this.variantAdapter.write(jsonWriter, object.variant());
      jsonWriter.endObject();
    }

    @Override
    public Experiment read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null Experiment, not an instance with
      // null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = this.defaultName;
      String trackingName = this.defaultTrackingName;
      Experiment.Variable variable = this.defaultVariable;
      Experiment.Variant variant = this.defaultVariant;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        // The first switch maps a key to an index, or to -1 for an unknown key. The second switch
        // reads into the matching local. When a key repeats, the last value wins.
        switch (_name) {
          case "name":
            _ignore = 0;
            break;
          case "trackingName":
            _ignore = 1;
            break;
          case "variable":
            _ignore = 2;
            break;
          case "variant":
            _ignore = 3;
            break;
          default:
            break;
        }
        switch (_ignore) {
          case 0:
            name = this.nameAdapter.read(jsonReader);
            break;
          case 1:
            trackingName = this.trackingNameAdapter.read(jsonReader);
            break;
          case 2:
            variable = this.variableAdapter.read(jsonReader);
            break;
          case 3:
            variant = this.variantAdapter.read(jsonReader);
            break;
          default:
            // An unknown key's value must be consumed, or the next nextName call would meet a
            // value instead of a name. For example, {"name":"a","extra":1} gives name "a", skips
            // the 1, and leaves the other fields at their defaults.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Experiment(name, trackingName, variable, variant);
    }
  }

}
