/*
 * Holds banner options (a URL, two display flags and an index) and converts them to and from JSON
 * with Gson. The nested adapter writes all four fields under fixed keys. It reads them back by
 * starting each field from a configurable default, which a key present in the input overwrites.
 * Defaults live on the adapter instance, so setters called before a read change what every later
 * read fills in for missing keys.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_BannerOptions extends $AutoValue_Solutions_BannerOptions {

    /**
     * Package-private. In this file only the adapter's read builds instances, passing values in
     * the parent constructor's argument order.
     */
    AutoValue_Solutions_BannerOptions(
            String url,
            boolean showOutbound,
            boolean showReturn,
            int showIndex) {
        super(url, showOutbound, showReturn, showIndex);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.BannerOptions> {

        /**
         * Defaults used when a key is absent. With no setter calls, {} reads as url null, both
         * flags false and index 0.
         */
        private String defaultUrl = null;
        private boolean defaultShowOutbound = false;
        private boolean defaultShowReturn = false;
        private int defaultShowIndex = 0;

        /**
         * Per-field delegate adapters are fetched once from the Gson instance. The two flags use
         * boxed Boolean adapters even though the fields are primitive.
         */
        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<Boolean> showOutboundAdapter;
        private final TypeAdapter<Boolean> showReturnAdapter;
        private final TypeAdapter<Integer> showIndexAdapter;

        public GsonTypeAdapter(Gson gson) {
            urlAdapter = gson.getAdapter(String.class);
            showOutboundAdapter = gson.getAdapter(Boolean.class);
            showReturnAdapter = gson.getAdapter(Boolean.class);
            showIndexAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Each setter returns this, so several defaults can be set in one chained expression after
         * construction.
         */
        public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultShowOutbound(boolean defaultShowOutbound) {
            this.defaultShowOutbound = defaultShowOutbound;
            return this;
        }

        public GsonTypeAdapter setDefaultShowReturn(boolean defaultShowReturn) {
            this.defaultShowReturn = defaultShowReturn;
            return this;
        }

        public GsonTypeAdapter setDefaultShowIndex(int defaultShowIndex) {
            this.defaultShowIndex = defaultShowIndex;
            return this;
        }

        /**
         * A null object writes JSON null. Otherwise all four keys are written in a fixed order,
         * and a null url is left to the String adapter to encode.
         */
        @Override
        public void write(JsonWriter jsonWriter, Solutions.BannerOptions object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("url");
            urlAdapter.write(jsonWriter, object.url());
            jsonWriter.name("showOutbound");
            showOutboundAdapter.write(jsonWriter, object.showOutbound());
            jsonWriter.name("showReturn");
            showReturnAdapter.write(jsonWriter, object.showReturn());
            jsonWriter.name("showIndex");
            showIndexAdapter.write(jsonWriter, object.showIndex());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.BannerOptions read(JsonReader jsonReader) throws IOException {
            // A JSON null token is consumed and yields null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String url = defaultUrl;
            boolean showOutbound = defaultShowOutbound;
            boolean showReturn = defaultShowReturn;
            int showIndex = defaultShowIndex;
            // Keys may come in any order, and a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "url": {
                        url = urlAdapter.read(jsonReader);
                        break;
                    }
                    case "showOutbound": {
                        // The Boolean result is unboxed into a primitive, so a JSON null here
                        // throws NullPointerException. The same holds for showReturn and for
                        // showIndex with its Integer adapter.
                        showOutbound = showOutboundAdapter.read(jsonReader);
                        break;
                    }
                    case "showReturn": {
                        showReturn = showReturnAdapter.read(jsonReader);
                        break;
                    }
                    case "showIndex": {
                        showIndex = showIndexAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, nested values included. For example,
                        // {"url":"a","x":[1,2]} gives url "a", with the other three fields at
                        // their defaults.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Solutions_BannerOptions(url, showOutbound, showReturn, showIndex);
        }
    }

}
