/*
 * Holds the concrete Warning value and converts it to and from JSON with Gson. The value itself is
 * built by passing warning, level and compatibilityLevel to the parent constructor.
 * GsonTypeAdapter writes a JSON object with those three keys and reads one back. Each field's
 * reading starts from a per-adapter default, so callers can choose what an absent key becomes.
 * Each field is handled by the adapter Gson returns for its type.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_Warning extends $AutoValue_Solutions_Warning {

  AutoValue_Solutions_Warning(String warning, Solutions.WarningLevel level, Solutions.CompatibilityLevel compatibilityLevel) {
    super(warning, level, compatibilityLevel);
  }

  /**
   * Defaults start as null and change only through the chained setters, and they affect every
   * later read by this adapter instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.Warning> {

    private final TypeAdapter<String> warningAdapter;
    private final TypeAdapter<Solutions.WarningLevel> levelAdapter;
    private final TypeAdapter<Solutions.CompatibilityLevel> compatibilityLevelAdapter;
    private String defaultWarning = null;
    private Solutions.WarningLevel defaultLevel = null;
    private Solutions.CompatibilityLevel defaultCompatibilityLevel = null;

    public GsonTypeAdapter(Gson gson) {
      this.warningAdapter = gson.getAdapter(String.class);
      this.levelAdapter = gson.getAdapter(Solutions.WarningLevel.class);
      this.compatibilityLevelAdapter = gson.getAdapter(Solutions.CompatibilityLevel.class);
    }

    /**
     * Returns this so the three setters can be chained after construction and before reading.
     */
    public GsonTypeAdapter setDefaultWarning(String defaultWarning) {
      this.defaultWarning = defaultWarning;
      return this;
    }

    public GsonTypeAdapter setDefaultLevel(Solutions.WarningLevel defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }

    public GsonTypeAdapter setDefaultCompatibilityLevel(Solutions.CompatibilityLevel defaultCompatibilityLevel) {
      this.defaultCompatibilityLevel = defaultCompatibilityLevel;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Solutions.Warning object) throws IOException {
      // A null Warning becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the fixed order warning, level, compatibilityLevel, and each value
      // goes through its field adapter.
      jsonWriter.beginObject();
      jsonWriter.name("warning");
      warningAdapter.write(jsonWriter, object.warning());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.name("compatibilityLevel");
      compatibilityLevelAdapter.write(jsonWriter, object.compatibilityLevel());
      jsonWriter.endObject();
    }

    @Override
    public Solutions.Warning read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Warning, and the reader is advanced past the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key missing from the JSON keeps its default; a key present replaces the default with
      // what its adapter reads. For example, with defaultWarning set to "x", the input
      // {"level":…,"extra":1} gives warning "x", the read level and the default
      // compatibilityLevel.
      String warning = defaultWarning;
      Solutions.WarningLevel level = defaultLevel;
      Solutions.CompatibilityLevel compatibilityLevel = defaultCompatibilityLevel;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "warning": {
            warning = warningAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "compatibilityLevel": {
            compatibilityLevel = compatibilityLevelAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Solutions_Warning(warning, level, compatibilityLevel);
    }
  }
}
