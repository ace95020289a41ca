/*
 * Converts an Unknown app target to and from JSON by storing the raw JSON tree under the key
 * "value". Writing always wraps the element as {"value": ...}, and reading takes the element back
 * out of that key. Input without the key gets the default, which is null unless it has been set.
 */
package com.eldevan.mountainview.models.moscow;

final class AutoValue_AppTarget_Unknown extends $AutoValue_AppTarget_Unknown {
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AppTarget.Unknown> {
    /**
     * The JsonElement adapter accepts any JSON shape, so unrecognised content is kept whole as a
     * tree.
     */
    private final com.google.gson.TypeAdapter<com.google.gson.JsonElement> valueAdapter;

    private com.google.gson.JsonElement defaultValue = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.valueAdapter = gson.getAdapter(com.google.gson.JsonElement.class);
    }

    public GsonTypeAdapter setDefaultValue(com.google.gson.JsonElement defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AppTarget.Unknown object) throws java.io.IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The output is the wrapper object rather than the bare element; for a stored element
      // {"x":1}, this writes {"value":{"x":1}}.
      jsonWriter.beginObject();
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.endObject();
    }

    @Override
    public AppTarget.Unknown read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default, so an object with no "value" key yields that default.
      com.google.gson.JsonElement value = this.defaultValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // Only the "value" key is kept; all other keys are skipped.
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppTarget_Unknown(
          value);
    }
  }

  AutoValue_AppTarget_Unknown(
      com.google.gson.JsonElement value) {
    super(value);
  }
}
