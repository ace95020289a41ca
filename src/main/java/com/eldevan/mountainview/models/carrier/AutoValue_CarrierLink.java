/*
 * A concrete CarrierLink value built from a kind, a link string and an optional locale, paired
 * with a Gson TypeAdapter for a JSON object with the keys "kind", "link" and "locale". Reading
 * seeds each field from a default, replaces it when its key appears, skips other keys, and builds
 * the value once the object closes. Writing always emits all three keys. Every default starts as
 * null here, and CarrierLink.typeAdapter sets the locale default afterwards.
 */
package com.eldevan.mountainview.models.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_CarrierLink extends $AutoValue_CarrierLink {

  AutoValue_CarrierLink(
      LinkKind kind,
      String link,
      Option<String> locale) {
    super(kind, link, locale);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CarrierLink> {
    private final TypeAdapter<LinkKind> kindAdapter;
    private final TypeAdapter<String> linkAdapter;
    private final TypeAdapter<Option<String>> localeAdapter;
    private LinkKind defaultKind = null;
    private String defaultLink = null;
    private Option<String> defaultLocale = null;

    public GsonTypeAdapter(Gson gson) {
      // Turning the kind string into a LinkKind is left to whatever adapter Gson returns for that
      // enum.
      this.kindAdapter = gson.getAdapter(LinkKind.class);
      this.linkAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken keeps the String type argument, so Gson can look up an adapter for
      // Option<String> specifically.
      this.localeAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
    }

    public GsonTypeAdapter setDefaultKind(LinkKind defaultKind) {
      this.defaultKind = defaultKind;
      return this;
    }

    public GsonTypeAdapter setDefaultLink(String defaultLink) {
      this.defaultLink = defaultLink;
      return this;
    }

    public GsonTypeAdapter setDefaultLocale(Option<String> defaultLocale) {
      this.defaultLocale = defaultLocale;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarrierLink object) throws IOException {
      // A null CarrierLink is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("kind");
      kindAdapter.write(jsonWriter, object.kind());
      jsonWriter.name("link");
      linkAdapter.write(jsonWriter, object.link());
      jsonWriter.name("locale");
      localeAdapter.write(jsonWriter, object.locale());
      jsonWriter.endObject();
    }

    @Override
    public CarrierLink read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LinkKind kind = defaultKind;
      String link = defaultLink;
      // When no "locale" key is present, the locale keeps this default, which is null unless
      // setDefaultLocale changed it.
      Option<String> locale = defaultLocale;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "kind":
            kind = kindAdapter.read(jsonReader);
            break;
          case "link":
            link = linkAdapter.read(jsonReader);
            break;
          case "locale":
            locale = localeAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped, so extra fields in the JSON do not stop parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_CarrierLink(kind, link, locale);
    }
  }
}
