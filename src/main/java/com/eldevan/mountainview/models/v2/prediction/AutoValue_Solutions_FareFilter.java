/*
 * Holds three optional flags (isBasicEconomy, isLcc, isMultiTicket) and maps them to and from a
 * JSON object through Gson. Each flag is a boxed Boolean, so it can be true, false or null. Null
 * is also the default for a missing key unless a setter changes it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_FareFilter extends $AutoValue_Solutions_FareFilter {

    /**
     * Package-private. The boxed parameters let null pass through when the input lacked a flag or
     * set it to null.
     */
    AutoValue_Solutions_FareFilter(
            Boolean isBasicEconomy,
            Boolean isLcc,
            Boolean isMultiTicket) {
        super(isBasicEconomy, isLcc, isMultiTicket);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.FareFilter> {

        /**
         * Null defaults keep "absent" distinct from false: {} reads all three flags as null, not
         * false.
         */
        private Boolean defaultIsBasicEconomy = null;
        private Boolean defaultIsLcc = null;
        private Boolean defaultIsMultiTicket = null;

        /**
         * Delegates are fetched once. A JSON null read through them stays null, because the fields
         * they fill are boxed.
         */
        private final TypeAdapter<Boolean> isBasicEconomyAdapter;
        private final TypeAdapter<Boolean> isLccAdapter;
        private final TypeAdapter<Boolean> isMultiTicketAdapter;

        public GsonTypeAdapter(Gson gson) {
            isBasicEconomyAdapter = gson.getAdapter(Boolean.class);
            isLccAdapter = gson.getAdapter(Boolean.class);
            isMultiTicketAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Setters return this for chaining. Because the adapter instance holds the defaults, a
         * setter changes every later read.
         */
        public GsonTypeAdapter setDefaultIsBasicEconomy(Boolean defaultIsBasicEconomy) {
            this.defaultIsBasicEconomy = defaultIsBasicEconomy;
            return this;
        }

        public GsonTypeAdapter setDefaultIsLcc(Boolean defaultIsLcc) {
            this.defaultIsLcc = defaultIsLcc;
            return this;
        }

        public GsonTypeAdapter setDefaultIsMultiTicket(Boolean defaultIsMultiTicket) {
            this.defaultIsMultiTicket = defaultIsMultiTicket;
            return this;
        }

        /**
         * A null filter is written as JSON null. Otherwise the three keys go out in a fixed order,
         * and a null flag is passed to the Boolean adapter unchanged.
         */
        @Override
        public void write(JsonWriter jsonWriter, Solutions.FareFilter object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("isBasicEconomy");
            isBasicEconomyAdapter.write(jsonWriter, object.isBasicEconomy());
            jsonWriter.name("isLcc");
            isLccAdapter.write(jsonWriter, object.isLcc());
            jsonWriter.name("isMultiTicket");
            isMultiTicketAdapter.write(jsonWriter, object.isMultiTicket());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.FareFilter read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and null is returned, instead of a filter with all flags
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Boolean isBasicEconomy = defaultIsBasicEconomy;
            Boolean isLcc = defaultIsLcc;
            Boolean isMultiTicket = defaultIsMultiTicket;
            // For example, {"isLcc":true,"isBasicEconomy":null,"other":1} gives isLcc true,
            // isBasicEconomy null and isMultiTicket at its default, and skips other.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "isBasicEconomy": {
                        isBasicEconomy = isBasicEconomyAdapter.read(jsonReader);
                        break;
                    }
                    case "isLcc": {
                        isLcc = isLccAdapter.read(jsonReader);
                        break;
                    }
                    case "isMultiTicket": {
                        isMultiTicket = isMultiTicketAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Solutions_FareFilter(isBasicEconomy, isLcc, isMultiTicket);
        }
    }

}
