/*
 * Reads and writes AppTipChoice as a JSON object with the keys text, userText and tipDescriptor.
 * The constructor looks up one delegate adapter per field from the given Gson, so any adapters
 * those types need must already be registered when it runs. Defaults set through the chained
 * setters fill in keys that are missing on read, and they must be set before reading to take
 * effect.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_AppTipConfig_AppTipChoice extends $AutoValue_AppTipConfig_AppTipChoice {

  AutoValue_AppTipConfig_AppTipChoice(
      AppTipConfig.AppTipText text,
      Option<AppTipConfig.AppTipText> userText,
      String tipDescriptor) {
    super(text, userText, tipDescriptor);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppTipConfig.AppTipChoice> {

    private final TypeAdapter<AppTipConfig.AppTipText> textAdapter;
    private final TypeAdapter<Option<AppTipConfig.AppTipText>> userTextAdapter;
    private final TypeAdapter<String> tipDescriptorAdapter;
    /**
     * All defaults start as null, so a key absent from the JSON yields a null field unless its
     * setter was called.
     */
    private AppTipConfig.AppTipText defaultText = null;
    private Option<AppTipConfig.AppTipText> defaultUserText = null;
    private String defaultTipDescriptor = null;

    public GsonTypeAdapter(Gson gson) {
      this.textAdapter = gson.getAdapter(AppTipConfig.AppTipText.class);
      this.userTextAdapter = gson.getAdapter(new TypeToken<Option<AppTipConfig.AppTipText>>() {});
      this.tipDescriptorAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultText(AppTipConfig.AppTipText defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultUserText(Option<AppTipConfig.AppTipText> defaultUserText) {
      this.defaultUserText = defaultUserText;
      return this;
    }

    public GsonTypeAdapter setDefaultTipDescriptor(String defaultTipDescriptor) {
      this.defaultTipDescriptor = defaultTipDescriptor;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppTipConfig.AppTipChoice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("userText");
      userTextAdapter.write(jsonWriter, object.userText());
      jsonWriter.name("tipDescriptor");
      tipDescriptorAdapter.write(jsonWriter, object.tipDescriptor());
      jsonWriter.endObject();
    }

    @Override
    public AppTipConfig.AppTipChoice read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top returns null instead of an instance, and any other non-object token
      // makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AppTipConfig.AppTipText text = defaultText;
      Option<AppTipConfig.AppTipText> userText = defaultUserText;
      String tipDescriptor = defaultTipDescriptor;
      // Each known key overwrites its default, so a repeated key keeps its last value and a
      // present value replaces even a set default. Unknown keys are skipped. For example,
      // {"tipDescriptor":"a","extra":1,"tipDescriptor":"b"} with no defaults set gives text null,
      // userText null and tipDescriptor b.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "userText": {
            userText = userTextAdapter.read(jsonReader);
            break;
          }
          case "tipDescriptor": {
            tipDescriptor = tipDescriptorAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AppTipConfig_AppTipChoice(text, userText, tipDescriptor);
    }
  }

}
