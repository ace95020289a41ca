/*
 * Converts SavedItemResponse.SavedItemTag values to and from a JSON object whose only key is
 * timestamp, holding a Joda DateTime. The timestamp's JSON form is whatever the Gson instance's
 * DateTime adapter produces and accepts. read starts from a configurable default timestamp,
 * replaces it if the key is present and builds an AutoValue_SavedItemResponse_SavedItemTag.
 */
package com.eldevan.mountainview.models.saveditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

final class AutoValue_SavedItemResponse_SavedItemTag extends $AutoValue_SavedItemResponse_SavedItemTag {

    AutoValue_SavedItemResponse_SavedItemTag(DateTime timestamp) {
        super(timestamp);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SavedItemResponse.SavedItemTag> {
        private final TypeAdapter<DateTime> timestampAdapter;
        /**
         * Starts as null, so a tag read from {} has a null timestamp unless setDefaultTimestamp
         * was called before the read.
         */
        private DateTime defaultTimestamp = null;

        public GsonTypeAdapter(Gson gson) {
            // The adapter is fetched once from the Gson instance, so the DateTime handling must
            // already be configured on that Gson when this adapter is built.
            timestampAdapter = gson.getAdapter(DateTime.class);
        }

        public GsonTypeAdapter setDefaultTimestamp(DateTime defaultTimestamp) {
            this.defaultTimestamp = defaultTimestamp;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SavedItemResponse.SavedItemTag object) throws IOException {
            // A null tag is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("timestamp");
            timestampAdapter.write(jsonWriter, object.timestamp());
            jsonWriter.endObject();
        }

        @Override
        public SavedItemResponse.SavedItemTag read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            DateTime timestamp = defaultTimestamp;
            // Keys other than timestamp are skipped with their nested content. If timestamp
            // repeats, the last value is the one kept.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "timestamp":
                        timestamp = timestampAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SavedItemResponse_SavedItemTag(timestamp);
        }
    }
}
