/*
 * Defines the concrete Link value type and a Gson TypeAdapter that converts Link to and from a
 * JSON object with the keys kind, link and locale. The adapter's constructor fetches one delegate
 * adapter per property from the Gson instance. write emits the three properties in a fixed order
 * through those delegates. read starts each property from a configurable default, overwrites it
 * with any matching key, skips unknown keys and builds an AutoValue_Link. A default affects only
 * reads made after its setter is called.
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

final class AutoValue_Link extends $AutoValue_Link {

    AutoValue_Link(
            final Link.LinkKind kind,
            final String link,
            final Option<String> locale) {
        super(kind, link, locale);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Link> {
        private final TypeAdapter<Link.LinkKind> kindAdapter;
        private final TypeAdapter<String> linkAdapter;
        private final TypeAdapter<Option<String>> localeAdapter;
        /**
         * Defaults for properties absent from the JSON. All start null, so a missing key yields a
         * null property unless a setter was called.
         */
        private Link.LinkKind defaultKind = null;
        private String defaultLink = null;
        private Option<String> defaultLocale = null;

        public GsonTypeAdapter(final Gson gson) {
            kindAdapter = gson.getAdapter(Link.LinkKind.class);
            linkAdapter = gson.getAdapter(String.class);
            localeAdapter = gson.getAdapter(new TypeToken<Option<String>>() {
            });
        }

        /**
         * Each setter returns this, so defaults can be chained right after construction.
         */
        public GsonTypeAdapter setDefaultKind(final Link.LinkKind defaultKind) {
            this.defaultKind = defaultKind;
            return this;
        }

        public GsonTypeAdapter setDefaultLink(final String defaultLink) {
            this.defaultLink = defaultLink;
            return this;
        }

        public GsonTypeAdapter setDefaultLocale(final Option<String> defaultLocale) {
            this.defaultLocale = defaultLocale;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Link object) throws IOException {
            // A null Link is written as JSON null, which matches how read handles a NULL token.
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
        public Link read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Link.LinkKind kind = defaultKind;
            String link = defaultLink;
            Option<String> locale = defaultLocale;
            while (jsonReader.hasNext()) {
                // Example: {"link":"x","extra":1} sets link to x, skips extra, and leaves kind and
                // locale at their defaults.
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "kind": {
                        kind = kindAdapter.read(jsonReader);
                        continue;
                    }
                    case "link": {
                        link = linkAdapter.read(jsonReader);
                        continue;
                    }
                    case "locale": {
                        locale = localeAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are consumed with skipValue so the reader is positioned at
                        // the next name; without it, the next nextName call would fail.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Link(kind, link, locale);
        }
    }
}
