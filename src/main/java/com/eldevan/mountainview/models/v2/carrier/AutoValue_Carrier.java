/*
 * Converts Carrier values to and from JSON objects with the fields code, name and links, and is
 * the concrete class that Carrier.create returns. The adapter reads field by field, starting from
 * per-adapter defaults that chained setters can change. A missing field therefore keeps its
 * default instead of failing, and unknown fields are skipped.
 */
package com.eldevan.mountainview.models.v2.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Link;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Carrier extends $AutoValue_Carrier {

    AutoValue_Carrier(
            String code,
            String name,
            List<Link> links) {
        super(code, name, links);
    }

    static public final class GsonTypeAdapter extends TypeAdapter<Carrier> {
        private final TypeAdapter<String> codeAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<List<Link>> linksAdapter;
        /**
         * Defaults apply only to keys absent from the JSON: code and name fall back to null and
         * links to an empty list. The same default list instance goes into every Carrier read
         * without links.
         */
        private String defaultCode = null;
        private String defaultName = null;
        private List<Link> defaultLinks = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.codeAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.linksAdapter = gson.getAdapter(new TypeToken<List<Link>>() {});
        }

        /**
         * Returns this so the setters chain; a change affects only reads made after the call.
         */
        public GsonTypeAdapter setDefaultCode(String defaultCode) {
            this.defaultCode = defaultCode;
            return this;
        }

        public GsonTypeAdapter setDefaultName(
                String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultLinks(List<Link> defaultLinks) {
            this.defaultLinks = defaultLinks;
            return this;
        }

        @Override
        public void write(JsonWriter out, Carrier object) throws IOException {
            // A null Carrier is written as JSON null, which read turns back into a null Carrier.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("code");
            codeAdapter.write(out, object.code());
            out.name("name");
            nameAdapter.write(out, object.name());
            out.name("links");
            linksAdapter.write(out, object.links());
            out.endObject();
        }

        @Override
        public Carrier read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Seeds each field with its default, so {"code":"AA"} yields a null name and an empty
            // links list.
            String code = this.defaultCode;
            String name = this.defaultName;
            List<Link> links = this.defaultLinks;
            while (in.hasNext()) {
                String _name = in.nextName();
                int _jsonToken = -1;
                // The hash switch only narrows the choice and the equals check decides, so a name
                // that shares a hash with a known key but differs stays at -1 and is skipped.
                switch (_name.hashCode()) {
                    case 3059181:
                        if (_name.equals("code"))
                            _jsonToken = 0;
                        break;
                    case 3373707:
                        if (_name.equals("name"))
                            _jsonToken = 1;
                        break;
                    case 102977465:
                        if (_name.equals("links"))
                            _jsonToken = 2;
                        break;
                }
                switch (_jsonToken) {
                    case 0:
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins.
                        code = codeAdapter.read(in);
                        break;
                    case 1:
                        name = nameAdapter.read(in);
                        break;
                    case 2:
                        // An explicit "links": null reaches the list adapter and gives null rather
                        // than the empty default.
                        links = linksAdapter.read(in);
                        break;
                    default:
                        // Consumes the whole value of an unknown key, nested objects included, so
                        // the reader stays in step for the next name.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new AutoValue_Carrier(code, name, links);
        }

    }

}
