/*
 * Converts SavedItemResponse.Response.UpToDate values to and from a JSON object whose only key is
 * tag. tag is decoded by the adapter that the Gson instance returns for SavedItemTag. read starts
 * from a configurable default tag, replaces it if the key is present and builds an
 * AutoValue_SavedItemResponse_Response_UpToDate.
 */
package com.eldevan.mountainview.models.saveditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SavedItemResponse_Response_UpToDate extends $AutoValue_SavedItemResponse_Response_UpToDate {

    AutoValue_SavedItemResponse_Response_UpToDate(SavedItemResponse.SavedItemTag tag) {
        super(tag);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SavedItemResponse.Response.UpToDate> {
        private final TypeAdapter<SavedItemResponse.SavedItemTag> tagAdapter;
        /**
         * Starts as null, so reading {} yields an UpToDate with a null tag unless setDefaultTag
         * was called first.
         */
        private SavedItemResponse.SavedItemTag defaultTag = null;

        public GsonTypeAdapter(Gson gson) {
            tagAdapter = gson.getAdapter(SavedItemResponse.SavedItemTag.class);
        }

        public GsonTypeAdapter setDefaultTag(SavedItemResponse.SavedItemTag defaultTag) {
            this.defaultTag = defaultTag;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SavedItemResponse.Response.UpToDate object) throws IOException {
            // A null UpToDate is written as JSON null, and read maps that back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("tag");
            tagAdapter.write(jsonWriter, object.tag());
            jsonWriter.endObject();
        }

        @Override
        public SavedItemResponse.Response.UpToDate read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // If the next token is not the start of an object, beginObject throws
            // IllegalStateException.
            jsonReader.beginObject();
            SavedItemResponse.SavedItemTag tag = defaultTag;
            // Every key except tag is skipped, so {"tag":{},"value":5} yields only the decoded
            // tag. A repeated tag keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "tag":
                        tag = tagAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SavedItemResponse_Response_UpToDate(tag);
        }
    }
}
