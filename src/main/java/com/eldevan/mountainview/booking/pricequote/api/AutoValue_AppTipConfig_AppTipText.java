/*
 * Reads and writes AppTipText as a JSON object with the string keys tip and total, both handled by
 * Gson's String adapter looked up in the constructor. Writing always emits both keys in that
 * order. Reading starts each field from its default and lets each key that is present replace it.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppTipConfig_AppTipText extends $AutoValue_AppTipConfig_AppTipText {

  AutoValue_AppTipConfig_AppTipText(
      String tip,
      String total) {
    super(tip, total);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppTipConfig.AppTipText> {

    private final TypeAdapter<String> tipAdapter;
    private final TypeAdapter<String> totalAdapter;
    /**
     * Defaults are null until a setter changes them, and the setters return this so they can be
     * chained before use.
     */
    private String defaultTip = null;
    private String defaultTotal = null;

    public GsonTypeAdapter(Gson gson) {
      this.tipAdapter = gson.getAdapter(String.class);
      this.totalAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTip(String defaultTip) {
      this.defaultTip = defaultTip;
      return this;
    }

    public GsonTypeAdapter setDefaultTotal(String defaultTotal) {
      this.defaultTotal = defaultTotal;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppTipConfig.AppTipText object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tip");
      tipAdapter.write(jsonWriter, object.tip());
      jsonWriter.name("total");
      totalAdapter.write(jsonWriter, object.total());
      jsonWriter.endObject();
    }

    @Override
    public AppTipConfig.AppTipText read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String tip = defaultTip;
      String total = defaultTotal;
      // Key order in the input does not matter, and unknown keys are skipped. With
      // setDefaultTip("0") and input {"total":"12"}, the result has tip 0 and total 12. With input
      // {"tip":null}, the String adapter reads null and that null replaces the default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "tip": {
            tip = tipAdapter.read(jsonReader);
            break;
          }
          case "total": {
            total = totalAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppTipConfig_AppTipText(tip, total);
    }
  }

}
