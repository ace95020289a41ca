/*
 * Concrete Announcement whose constructor passes all four fields to its superclass, plus a Gson
 * adapter for the JSON object with "key", "title", "body" and "trackingProperties". write always
 * emits all four names, even when a value is null. read seeds each field from its default,
 * replaces it from any matching name in any order, and skips unknown names.
 * Announcement.typeAdapter sets the two Option defaults to Option.none(), so only key and title
 * can come out null when absent.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_Announcement extends $AutoValue_Announcement {

  AutoValue_Announcement(Announcement.AnnouncementKey key, String title, Option<String> body, Option<JsonObject> trackingProperties) {
    super(key, title, body, trackingProperties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Announcement> {
    private final TypeAdapter<Announcement.AnnouncementKey> keyAdapter;
    private final TypeAdapter<String> titleAdapter;
    /**
     * The Option adapters are looked up by full generic type, so Gson resolves whatever adapter is
     * registered for Option of that element type.
     */
    private final TypeAdapter<Option<String>> bodyAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    private Announcement.AnnouncementKey defaultKey = null;
    private String defaultTitle = null;
    /**
     * These start null; a missing field uses its default only if a setter was called before
     * reading.
     */
    private Option<String> defaultBody = null;
    private Option<JsonObject> defaultTrackingProperties = null;

    public GsonTypeAdapter(Gson gson) {
      this.keyAdapter = gson.getAdapter(Announcement.AnnouncementKey.class);
      this.titleAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the type argument, String here, at runtime so
      // getAdapter can tell Option<String> apart from Option<JsonObject>.
      this.bodyAdapter = gson.getAdapter(new TypeToken<Option<String>>() {
      });
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
      });
    }

    public GsonTypeAdapter setDefaultKey(Announcement.AnnouncementKey defaultKey) {
      this.defaultKey = defaultKey;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    /**
     * Announcement.typeAdapter sets this to Option.none(), which then stands in for a missing
     * "body" field.
     */
    public GsonTypeAdapter setDefaultBody(Option<String> defaultBody) {
      this.defaultBody = defaultBody;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
      this.defaultTrackingProperties = defaultTrackingProperties;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Announcement object) throws IOException {
      // Null maps to JSON null here, and read maps JSON null back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      keyAdapter.write(jsonWriter, object.key());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("body");
      // The body is passed to the Option adapter as is, so that adapter decides how an empty
      // Option appears in JSON.
      bodyAdapter.write(jsonWriter, object.body());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.endObject();
    }

    @Override
    public Announcement read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"title": "Hi", "key": "MultiTicket"} through Announcement.typeAdapter gives
      // the parsed key and title, with body and trackingProperties left at Option.none().
      Announcement.AnnouncementKey key = defaultKey;
      String title = defaultTitle;
      Option<String> body = defaultBody;
      Option<JsonObject> trackingProperties = defaultTrackingProperties;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // When a name repeats, the last value wins, since each case just overwrites the local.
        switch (_name) {
          case "key": {
            key = keyAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "body": {
            body = bodyAdapter.read(jsonReader);
            break;
          }
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown names are consumed whole, nested values included, so the reader stays lined
            // up on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No field is checked for null; whatever the JSON and the defaults produced goes straight to
      // the constructor.
      return new AutoValue_Announcement(key, title, body, trackingProperties);
    }
  }

}
