/*
 * Holds a link's url and linkType and converts it to and from a JSON object with Gson. The
 * constructor hands both values to its superclass. The nested adapter writes the two fields under
 * fixed keys and reads them back, starting each field from a configurable default so that absent
 * keys fall back to it.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Funnel_Link extends $AutoValue_Funnel_Link {

  AutoValue_Funnel_Link(
      final String url,
      final Funnel.Link.LinkType linkType
  ) {
    super(
        url,
        linkType
    );
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.Link> {
    /**
     * Defaults start null and change only through the setters; each read copies them first, so a
     * setter affects every later read on this adapter instance.
     */
    private String defaultUrl = null;
    private Funnel.Link.LinkType defaultLinkType = null;

    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<Funnel.Link.LinkType> linkTypeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.urlAdapter = gson.getAdapter(String.class);
      this.linkTypeAdapter = gson.getAdapter(Funnel.Link.LinkType.class);
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultLinkType(Funnel.Link.LinkType defaultLinkType) {
      this.defaultLinkType = defaultLinkType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.Link object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      this.urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("linkType");
      this.linkTypeAdapter.write(jsonWriter, object.linkType());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.Link read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null without opening an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String url = this.defaultUrl;
      Funnel.Link.LinkType linkType = this.defaultLinkType;
      // Keys may come in any order; a repeated key keeps its last value, and any other key is
      // skipped, so {"url":"a","x":1} gives url "a" and linkType equal to defaultLinkType.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "url": {
            url = this.urlAdapter.read(jsonReader);
            break;
          }
          case "linkType": {
            linkType = this.linkTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_Link(
          url,
          linkType
      );
    }
  }
}
