/*
 * Holds the single string of Experiment.Resources.Text and a Gson TypeAdapter that maps it to and
 * from an object with one "value" key. Reading starts from a default that stays null unless
 * setDefaultValue changes it. Writing always emits the key.
 */
package com.eldevan.mountainview.models.v2.experiments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Experiment_Resources_Text extends $AutoValue_Experiment_Resources_Text {

  AutoValue_Experiment_Resources_Text(
      final String value) {
    super(value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Experiment.Resources.Text> {
    private final TypeAdapter<String> valueAdapter;
    /**
     * Used when the JSON object has no "value" key. It is shared by every read on this adapter.
     */
    private String defaultValue = null;

    public GsonTypeAdapter(final Gson gson) {
      this.valueAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultValue(final String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Experiment.Resources.Text object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      this.valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public Experiment.Resources.Text read(final JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Text, not a Text that holds a null value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String value = this.defaultValue;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
        int _ignore = -1;
        switch (_name) {
          case "value":
            _ignore = 0;
            break;
          default:
            break;
        }
        // For example, {"value":"hi","x":true} gives value "hi" and skips the true, while {} gives
        // the default. When "value" repeats, the last one is kept.
        switch (_ignore) {
          case 0:
            value = this.valueAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_Experiment_Resources_Text(value);
    }
  }

}
