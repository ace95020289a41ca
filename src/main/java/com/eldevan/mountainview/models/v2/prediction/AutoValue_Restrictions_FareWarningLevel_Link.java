/*
 * Holds the concrete Link value, a single string, and a Gson TypeAdapter that writes it as a
 * one-member JSON object and reads it back, skipping any other member names.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_FareWarningLevel_Link extends $AutoValue_Restrictions_FareWarningLevel_Link {

    AutoValue_Restrictions_FareWarningLevel_Link(
        String link) {
        super(link);
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.FareWarningLevel.Link> {

        private final TypeAdapter<String> linkAdapter;

        // Null unless setDefaultLink is called; read falls back to it when the object has no link
        // member.
        private String defaultLink = null;

        public GsonTypeAdapter(Gson gson) {
            this.linkAdapter = gson.getAdapter(String.class);
        }

        // Chainable; the new default applies to later reads by this instance.
        public GsonTypeAdapter setDefaultLink(String defaultLink) {
            this.defaultLink = defaultLink;
            return this;
        }

        @Override
        public void write(JsonWriter out, Restrictions.FareWarningLevel.Link object) throws IOException {
            // A null Link is written as JSON null, and read maps a JSON null back to null.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("link");
            linkAdapter.write(out, object.link());
            out.endObject();
        }

        @Override
        public Restrictions.FareWarningLevel.Link read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String link = defaultLink;
            while (in.hasNext()) {
                // For example {"link": "a", "x": 1} gives link "a" and skips x, while an empty
                // object {} gives the default.
                switch (in.nextName()) {
                    case "link":
                        link = linkAdapter.read(in);
                        continue;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_Restrictions_FareWarningLevel_Link(link);
        }
    }
}
