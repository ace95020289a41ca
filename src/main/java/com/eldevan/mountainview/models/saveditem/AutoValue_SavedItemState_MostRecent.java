/*
 * Turns a MostRecent value into a JSON object with one "tag" key and back again, leaving the tag's
 * own encoding to the adapter the given Gson supplies for the tag type. Build it from a Gson,
 * optionally set a fallback tag, then call write and read as often as needed; the fallback is the
 * only state kept between calls.
 */
package com.eldevan.mountainview.models.saveditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SavedItemState_MostRecent extends $AutoValue_SavedItemState_MostRecent {

  AutoValue_SavedItemState_MostRecent(
      final com.eldevan.mountainview.models.saveditem.SavedItemResponse.SavedItemTag tag) {
    super(tag);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SavedItemState.MostRecent> {
    private final TypeAdapter<com.eldevan.mountainview.models.saveditem.SavedItemResponse.SavedItemTag> tagAdapter;
    /**
     * Used by read when an object has no "tag" key; null until setDefaultTag stores something, and
     * then shared by every later read on this adapter.
     */
    private com.eldevan.mountainview.models.saveditem.SavedItemResponse.SavedItemTag defaultTag = null;

    public GsonTypeAdapter(Gson gson) {
      this.tagAdapter = gson.getAdapter(SavedItemResponse.SavedItemTag.class);
    }

    public GsonTypeAdapter setDefaultTag(com.eldevan.mountainview.models.saveditem.SavedItemResponse.SavedItemTag defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SavedItemState.MostRecent object) throws IOException {
      if (object == null) {
        // A null value is written as JSON null, not {}, so read gives back null for it.
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.endObject();
    }

    @Override
    public SavedItemState.MostRecent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      com.eldevan.mountainview.models.saveditem.SavedItemResponse.SavedItemTag tag = this.defaultTag;
      // An unknown key is skipped, and a repeated "tag" overwrites the earlier one:
      // {"x":1,"tag":A} yields tag A.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SavedItemState_MostRecent(tag);
    }
  }
}
