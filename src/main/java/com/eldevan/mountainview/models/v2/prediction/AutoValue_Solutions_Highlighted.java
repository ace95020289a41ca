/*
 * Holds a highlighted group of flight options with a description, a call to action, a preview
 * count and a header. It converts Solutions.Highlighted to and from JSON with the nested
 * GsonTypeAdapter. Building the adapter resolves one Gson adapter per field. write emits all five
 * keys in a fixed order, and read fills fields from matching keys over defaults that the chained
 * setters can replace. Unlike the other fields, options defaults to an empty list and preview to
 * 0, so a sparse object still yields a list and a count.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Solutions_Highlighted extends $AutoValue_Solutions_Highlighted {

    /**
     * Used by read below; preview is a primitive int, so it is never null in the built value.
     */
    AutoValue_Solutions_Highlighted(
            final Option<String> description,
            final Solutions.CallToAction callToAction,
            final List<Solutions.FlightOption> options,
            final int preview,
            final String privateListHeader) {
        super(description, callToAction, options, preview, privateListHeader);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.Highlighted> {
        private final TypeAdapter<Option<String>> descriptionAdapter;
        private final TypeAdapter<Solutions.CallToAction> callToActionAdapter;
        private final TypeAdapter<List<Solutions.FlightOption>> optionsAdapter;
        /**
         * Gson adapters work on objects, so the int preview goes through the Integer adapter,
         * boxed on write and unboxed on read.
         */
        private final TypeAdapter<Integer> previewAdapter;
        private final TypeAdapter<String> privateListHeaderAdapter;

        private Option<String> defaultDescription = null;
        private Solutions.CallToAction defaultCallToAction = null;
        /**
         * The default is an empty list rather than null, e.g. {"preview":3} reads back with no
         * options and preview 3.
         */
        private List<Solutions.FlightOption> defaultOptions = Collections.emptyList();
        private int defaultPreview = 0;
        private String defaultPrivateListHeader = null;

        public GsonTypeAdapter(final Gson gson) {
            this.descriptionAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
            this.callToActionAdapter = gson.getAdapter(Solutions.CallToAction.class);
            // The TypeToken keeps the element type, so Gson reads each list element as a
            // Solutions.FlightOption.
            this.optionsAdapter = gson.getAdapter(new TypeToken<List<Solutions.FlightOption>>() {});
            this.previewAdapter = gson.getAdapter(Integer.class);
            this.privateListHeaderAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultDescription(final Option<String> defaultValue) {
            this.defaultDescription = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultCallToAction(final Solutions.CallToAction defaultValue) {
            this.defaultCallToAction = defaultValue;
            return this;
        }

        /**
         * Setting null here makes objects without an options key read back with a null options
         * list instead of an empty one.
         */
        public GsonTypeAdapter setDefaultOptions(final List<Solutions.FlightOption> defaultValue) {
            this.defaultOptions = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultPreview(final int defaultValue) {
            this.defaultPreview = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultPrivateListHeader(final String defaultValue) {
            this.defaultPrivateListHeader = defaultValue;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.Highlighted object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("description");
            this.descriptionAdapter.write(jsonWriter, object.description());
            jsonWriter.name("callToAction");
            this.callToActionAdapter.write(jsonWriter, object.callToAction());
            jsonWriter.name("options");
            this.optionsAdapter.write(jsonWriter, object.options());
            jsonWriter.name("preview");
            // object.preview() is boxed to an Integer for the adapter.
            this.previewAdapter.write(jsonWriter, object.preview());
            jsonWriter.name("privateListHeader");
            this.privateListHeaderAdapter.write(jsonWriter, object.privateListHeader());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.Highlighted read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starting from the defaults means a key absent from the JSON keeps its default, e.g.
            // options stays empty and preview stays 0.
            Option<String> description = this.defaultDescription;
            Solutions.CallToAction callToAction = this.defaultCallToAction;
            List<Solutions.FlightOption> options = this.defaultOptions;
            int preview = this.defaultPreview;
            String privateListHeader = this.defaultPrivateListHeader;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Keys may arrive in any order, and a repeated key keeps its last value.
                switch (_name) {
                    case "description":
                        description = this.descriptionAdapter.read(jsonReader);
                        continue;
                    case "callToAction":
                        callToAction = this.callToActionAdapter.read(jsonReader);
                        continue;
                    case "options":
                        options = this.optionsAdapter.read(jsonReader);
                        continue;
                    case "preview":
                        preview = this.previewAdapter.read(jsonReader);
                        continue;
                    case "privateListHeader":
                        privateListHeader = this.privateListHeaderAdapter.read(jsonReader);
                        continue;
                    default:
                        // Unrecognised keys are skipped with their whole value so the loop stays
                        // aligned on names.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // options is passed as read or defaulted, with no copy made in this method.
            return new AutoValue_Solutions_Highlighted(description, callToAction, options, preview, privateListHeader);
        }
    }
}
