/*
 * Concrete ProfilePicture holding a name and a format map, plus a Gson TypeAdapter that writes it
 * as a JSON object with "name" and "formats" members. Reading starts from configurable defaults,
 * replaces each default with the matching member when present, skips other members and builds a
 * new instance once the object closes.
 */
package com.eldevan.mountainview.models.v2.profilepicture;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

final class AutoValue_ProfilePicture extends $AutoValue_ProfilePicture {

  AutoValue_ProfilePicture(String name, Map<String, String> formats) {
    super(name, formats);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProfilePicture> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Map<String, String>> formatsAdapter;
    /**
     * Used by read when the JSON object has no "name" member; a setter replaces it for later reads
     * and returns this for chaining.
     */
    private String defaultName = null;
    /**
     * Missing "formats" yields an empty map rather than null unless setDefaultFormats supplies
     * another value.
     */
    private Map<String, String> defaultFormats = Collections.emptyMap();

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.formatsAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultFormats(Map<String, String> defaultFormats) {
      this.defaultFormats = defaultFormats;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfilePicture object) throws IOException {
      // A null picture becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("formats");
      formatsAdapter.write(jsonWriter, object.formats());
      jsonWriter.endObject();
    }

    @Override
    public ProfilePicture read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = this.defaultName;
      Map<String, String> formats = this.defaultFormats;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Each case constant is paired with an equals check on the member name, so a different
        // name with the same hash breaks out and is skipped.
        switch (_name.hashCode()) {
          case 3373707:
            if (_name.equals("name")) {
              name = nameAdapter.read(jsonReader);
              // continue bypasses skipValue because the adapter has already consumed this value.
              continue;
            }
            break;
          case -677443748:
            if (_name.equals("formats")) {
              formats = formatsAdapter.read(jsonReader);
              continue;
            }
            break;
          default:
        }
        // Unrecognised members such as "id": 5 are skipped whole, leaving the reader at the next
        // name.
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      // For {"name":"a"} the result has name "a" and the default formats map.
      return new AutoValue_ProfilePicture(name, formats);
    }
  }
}
