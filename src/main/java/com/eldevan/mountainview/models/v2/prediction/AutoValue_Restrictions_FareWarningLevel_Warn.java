/*
 * Holds the memberless Warn value and a Gson TypeAdapter that writes it as an empty JSON object
 * and reads any JSON object back as a new instance.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_FareWarningLevel_Warn extends $AutoValue_Restrictions_FareWarningLevel_Warn {

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.FareWarningLevel.Warn> {

        // Nothing is looked up from gson, because Warn has no members that need delegate adapters.
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter out, Restrictions.FareWarningLevel.Warn object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            // A non-null Warn is always written as {}.
            out.beginObject();
            out.endObject();
        }

        @Override
        public Restrictions.FareWarningLevel.Warn read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Each name, known or not, reaches the default branch and has its value skipped; {"a":
            // 1} still yields a new Warn.
            while (in.hasNext()) {
                switch (in.nextName()) {
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_Restrictions_FareWarningLevel_Warn();
        }
    }
}
