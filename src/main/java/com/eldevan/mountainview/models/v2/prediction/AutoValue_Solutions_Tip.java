/*
 * Models a tip as a string value tied to a SliceId and converts it to and from JSON with Gson.
 * GsonTypeAdapter looks up one Gson adapter per field in its constructor. It writes a Tip as an
 * object with the keys "value" and "sliceId" and reads such an object back into a new
 * AutoValue_Solutions_Tip. Keys missing from the input take the adapter's defaults, which the
 * chainable setDefault methods change; call them before read for them to apply.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_Tip extends $AutoValue_Solutions_Tip {

  /**
   * Package-private, so instances are created inside this package, as read does; both fields go to
   * the superclass in the same order read supplies them.
   */
  AutoValue_Solutions_Tip(
      String value,
      Solutions.SliceId sliceId) {
    super(value, sliceId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.Tip> {
    private final TypeAdapter<String> valueAdapter;
    private final TypeAdapter<Solutions.SliceId> sliceIdAdapter;
    /**
     * Defaults start as null, so a JSON object without a "value" or "sliceId" key yields a Tip
     * with null in that field.
     */
    private String defaultValue = null;
    private Solutions.SliceId defaultSliceId = null;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(String.class);
      this.sliceIdAdapter = gson.getAdapter(Solutions.SliceId.class);
    }

    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultSliceId(Solutions.SliceId defaultSliceId) {
      this.defaultSliceId = defaultSliceId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Solutions.Tip object) throws IOException {
      // A null Tip is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.name("sliceId");
      sliceIdAdapter.write(jsonWriter, object.sliceId());
      jsonWriter.endObject();
    }

    @Override
    public Solutions.Tip read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each field starts at its default and is overwritten only when its key appears; with a
      // repeated key the last one wins. For example {"value":"a","x":[1]} gives value "a", skips
      // "x" with its whole array, and leaves sliceId at defaultSliceId.
      String value = defaultValue;
      Solutions.SliceId sliceId = defaultSliceId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          case "sliceId": {
            sliceId = sliceIdAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Solutions_Tip (value, sliceId);
    }
  }
}
