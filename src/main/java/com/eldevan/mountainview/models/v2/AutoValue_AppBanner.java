/*
 * Concrete AppBanner whose constructor passes level, text and detail to its superclass, plus a
 * Gson adapter for the JSON object with "level", "text" and "detail". write emits all three names
 * every time; read starts from per-field defaults, fills in whatever matching names appear, and
 * skips the rest. AppBanner.typeAdapter sets only the detail default, to Option.none(), so level
 * and text read as null when absent.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_AppBanner extends $AutoValue_AppBanner {

  AutoValue_AppBanner(AppBanner.Level level, String text, Option<Announcement> detail) {
    super(level, text, detail);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppBanner> {
    private final TypeAdapter<AppBanner.Level> levelAdapter;
    private final TypeAdapter<String> textAdapter;
    /**
     * Looked up by its full generic type, so Gson supplies the adapter registered for
     * Option<Announcement>, which in turn handles the nested announcement.
     */
    private final TypeAdapter<Option<Announcement>> detailAdapter;
    private AppBanner.Level defaultLevel = null;
    private String defaultText = null;
    /**
     * Null until setDefaultDetail is called; without that, a banner missing "detail" gets a null
     * Option.
     */
    private Option<Announcement> defaultDetail = null;

    public GsonTypeAdapter(Gson gson) {
      this.levelAdapter = gson.getAdapter(AppBanner.Level.class);
      this.textAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the Announcement type argument at runtime so the
      // right Option adapter is found.
      this.detailAdapter = gson.getAdapter(new TypeToken<Option<Announcement>>() {
      });
    }

    public GsonTypeAdapter setDefaultLevel(AppBanner.Level defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultDetail(Option<Announcement> defaultDetail) {
      this.defaultDetail = defaultDetail;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppBanner object) throws IOException {
      // A null banner is written as JSON null, the same value read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("detail");
      detailAdapter.write(jsonWriter, object.detail());
      jsonWriter.endObject();
    }

    @Override
    public AppBanner read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"level": "Warning", "text": "Delays"} through AppBanner.typeAdapter gives
      // level Warning, text "Delays" and detail Option.none().
      AppBanner.Level level = defaultLevel;
      String text = defaultText;
      Option<Announcement> detail = defaultDetail;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Names can arrive in any order; a repeated name overwrites the earlier value.
        switch (_name) {
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "detail": {
            detail = detailAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue drops the entire unknown value, nested objects included, so the loop
            // resumes on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Values go to the constructor unchecked, so a missing level or text without a default gives
      // a banner holding null.
      return new AutoValue_AppBanner(level, text, detail);
    }
  }

}
