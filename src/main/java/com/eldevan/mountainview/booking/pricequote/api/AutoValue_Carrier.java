/*
 * Reads and writes Carrier as a JSON object with the keys code, name and links. The list goes
 * through the adapter Gson returns for a list of Carrier.Link. Reading starts from per-field
 * defaults, lets each key that is present replace its value and skips unknown keys.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Carrier extends $AutoValue_Carrier {

  AutoValue_Carrier(
      String code,
      String name,
      List<Carrier.Link> links) {
    super(code, name, links);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Carrier> {

    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<List<Carrier.Link>> linksAdapter;
    private String defaultCode = null;
    private String defaultName = null;
    /**
     * Unlike the string defaults, links defaults to an empty list, so a carrier read without a
     * links key gets an empty list instead of null. Every such read shares the same immutable
     * list, so adding to it throws UnsupportedOperationException.
     */
    private List<Carrier.Link> defaultLinks = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.linksAdapter = gson.getAdapter(new TypeToken<List<Carrier.Link>>() {});
    }

    public GsonTypeAdapter setDefaultCode(String defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    /**
     * Passing null here makes a missing links key read as null again.
     */
    public GsonTypeAdapter setDefaultLinks(List<Carrier.Link> defaultLinks) {
      this.defaultLinks = defaultLinks;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Carrier object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("links");
      linksAdapter.write(jsonWriter, object.links());
      jsonWriter.endObject();
    }

    @Override
    public Carrier read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = defaultCode;
      String name = defaultName;
      List<Carrier.Link> links = defaultLinks;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "code": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          // With Gson's built-in collection adapter, an explicit "links": null reads as null and
          // replaces the empty default. An array, even an empty one, gives a list built from its
          // elements.
          case "links": {
            links = linksAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Carrier(code, name, links);
    }
  }

}
