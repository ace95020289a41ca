/*
 * Converts RequestMetadata.Version to and from a JSON object with a string "value" and an integer
 * "buildNumber". The int field is carried through the Integer adapter from the given Gson, boxing
 * on write and unboxing on read, and absent keys fall back to null and 0 unless the setters change
 * them.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RequestMetadata_Version extends $AutoValue_RequestMetadata_Version {

  AutoValue_RequestMetadata_Version(
      final String value,
      final int buildNumber) {
    super(value, buildNumber);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RequestMetadata.Version> {
    private final TypeAdapter<String> valueAdapter;
    private final TypeAdapter<Integer> buildNumberAdapter;
    private String defaultValue = null;
    /**
     * A primitive int, so the fallback is 0, not null, when no setter has run.
     */
    private int defaultBuildNumber = 0;

    public GsonTypeAdapter(Gson gson) {
      this.valueAdapter = gson.getAdapter(String.class);
      this.buildNumberAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultBuildNumber(int defaultBuildNumber) {
      this.defaultBuildNumber = defaultBuildNumber;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestMetadata.Version object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      valueAdapter.write(jsonWriter, object.value());
      jsonWriter.name("buildNumber");
      // object.buildNumber() is boxed to Integer here because the adapter is typed for Integer.
      buildNumberAdapter.write(jsonWriter, object.buildNumber());
      jsonWriter.endObject();
    }

    @Override
    public RequestMetadata.Version read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String value = this.defaultValue;
      // Example: {"value":"2.1","buildNumber":41} yields value 2.1 and build 41, while {} yields a
      // null value and build number 0.
      int buildNumber = this.defaultBuildNumber;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "value": {
            value = valueAdapter.read(jsonReader);
            break;
          }
          case "buildNumber": {
            // The Integer from the adapter is unboxed into the int local.
            buildNumber = buildNumberAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RequestMetadata_Version(value, buildNumber);
    }
  }
}
