/*
 * A concrete Carrier value built from a code, a name and links, paired with a Gson TypeAdapter for
 * a JSON object with the keys "code", "name" and "links". Reading seeds each field from a
 * configurable default, replaces it when its key appears, skips other keys, and builds the value
 * once the object closes. Writing always emits all three keys in a fixed order. The field adapters
 * are fetched from the supplied Gson once, in the constructor, so nested CarrierLink values use
 * whatever adapter that Gson provides for them.
 */
package com.eldevan.mountainview.models.carrier;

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
      List<CarrierLink> links) {
    super(code, name, links);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Carrier> {
    private final TypeAdapter<String> codeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<List<CarrierLink>> linksAdapter;
    private String defaultCode = null;
    private String defaultName = null;
    /**
     * With links defaulting to an empty list, a JSON object without "links" reads as having no
     * links, while a missing code or name stays null.
     */
    private List<CarrierLink> defaultLinks = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.linksAdapter = gson.getAdapter(new TypeToken<List<CarrierLink>>() {});
    }

    /**
     * Setters return this so defaults can be chained, and they affect only reads made after they
     * are called.
     */
    public GsonTypeAdapter setDefaultCode(String defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultLinks(List<CarrierLink> defaultLinks) {
      this.defaultLinks = defaultLinks;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Carrier object) throws IOException {
      // A null Carrier is written as JSON null, which read turns back into null.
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
      // Defaults seed each field; for example, {"code":"XX"} gives code "XX", name defaultName and
      // links defaultLinks.
      String code = defaultCode;
      String name = defaultName;
      List<CarrierLink> links = defaultLinks;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "code":
            code = codeAdapter.read(jsonReader);
            break;
          case "name":
            name = nameAdapter.read(jsonReader);
            break;
          case "links":
            links = linksAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Carrier(code, name, links);
    }
  }
}
