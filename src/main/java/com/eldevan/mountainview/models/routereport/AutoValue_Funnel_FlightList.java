/*
 * Converts Funnel.FlightList values to and from a JSON object with the keys alertKey, carriers,
 * autoWatch and price. The nested adapter gets one field adapter per property from a Gson instance
 * when it is built. write emits the four keys in a fixed order. read starts each property from a
 * configurable default, overwrites it from matching keys and builds an AutoValue_Funnel_FlightList
 * from the result. Defaults only affect reads made after the setters are called, and never affect
 * write.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.mountainview.models.WallStreet;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Funnel_FlightList extends $AutoValue_Funnel_FlightList {

    /**
     * Passes the four property values straight to the superclass constructor; read builds every
     * decoded FlightList through it.
     */
    AutoValue_Funnel_FlightList(
            final AlertGroupingKey alertKey,
            final List<String> carriers,
            final boolean autoWatch,
            final Option<WallStreet.Amount> price) {
        super(alertKey, carriers, autoWatch, price);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Funnel.FlightList> {
        private final TypeAdapter<AlertGroupingKey> alertKeyAdapter;
        private final TypeAdapter<List<String>> carriersAdapter;
        private final TypeAdapter<Boolean> autoWatchAdapter;
        private final TypeAdapter<Option<WallStreet.Amount>> priceAdapter;
        /**
         * These are the fallbacks read uses when a key is absent: a missing alertKey or price
         * stays null, missing carriers become an immutable empty list, and a missing autoWatch
         * becomes false.
         */
        private AlertGroupingKey defaultAlertKey = null;
        private List<String> defaultCarriers = Collections.emptyList();
        private boolean defaultAutoWatch = false;
        private Option<WallStreet.Amount> defaultPrice = null;

        public GsonTypeAdapter(Gson gson) {
            alertKeyAdapter = gson.getAdapter(AlertGroupingKey.class);
            // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
            // class literal cannot carry, so Gson returns an adapter for a list of strings.
            carriersAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            autoWatchAdapter = gson.getAdapter(Boolean.class);
            priceAdapter = gson.getAdapter(new TypeToken<Option<WallStreet.Amount>>() {
            });
        }

        /**
         * Each setter replaces one fallback and returns this so calls can be chained. The fields
         * are shared by all later reads on this adapter instance.
         */
        public GsonTypeAdapter setDefaultAlertKey(AlertGroupingKey defaultAlertKey) {
            this.defaultAlertKey = defaultAlertKey;
            return this;
        }

        public GsonTypeAdapter setDefaultCarriers(List<String> defaultCarriers) {
            this.defaultCarriers = defaultCarriers;
            return this;
        }

        public GsonTypeAdapter setDefaultAutoWatch(boolean defaultAutoWatch) {
            this.defaultAutoWatch = defaultAutoWatch;
            return this;
        }

        public GsonTypeAdapter setDefaultPrice(Option<WallStreet.Amount> defaultPrice) {
            this.defaultPrice = defaultPrice;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Funnel.FlightList object) throws IOException {
            // A null FlightList is written as JSON null rather than an empty object, which the
            // null check at the top of read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are always written in the order alertKey, carriers, autoWatch, price. Each
            // value is delegated to its field adapter, which decides how a null property is
            // written.
            jsonWriter.beginObject();
            jsonWriter.name("alertKey");
            alertKeyAdapter.write(jsonWriter, object.alertKey());
            jsonWriter.name("carriers");
            carriersAdapter.write(jsonWriter, object.carriers());
            jsonWriter.name("autoWatch");
            autoWatchAdapter.write(jsonWriter, object.autoWatch());
            jsonWriter.name("price");
            priceAdapter.write(jsonWriter, object.price());
            jsonWriter.endObject();
        }

        @Override
        public Funnel.FlightList read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // If the next token is not the start of an object, beginObject throws
            // IllegalStateException.
            jsonReader.beginObject();
            AlertGroupingKey alertKey = defaultAlertKey;
            List<String> carriers = defaultCarriers;
            boolean autoWatch = defaultAutoWatch;
            Option<WallStreet.Amount> price = defaultPrice;
            // Keys may arrive in any order, a repeated key overwrites the earlier value, and a key
            // that never appears keeps its default. For example {"carriers":["A"],"extra":1}
            // yields alertKey null, carriers [A], autoWatch false and price null, and extra is
            // skipped.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "alertKey":
                        alertKey = alertKeyAdapter.read(jsonReader);
                        break;
                    case "carriers":
                        carriers = carriersAdapter.read(jsonReader);
                        break;
                    case "autoWatch":
                        // The Boolean from the adapter is unboxed into the primitive, so an
                        // explicit JSON null for autoWatch throws NullPointerException instead of
                        // keeping the default.
                        autoWatch = autoWatchAdapter.read(jsonReader);
                        break;
                    case "price":
                        price = priceAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped together with any nested object or array under
                    // them, so extra fields do not stop decoding.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consuming the closing brace leaves the reader after this object, where the caller
            // expects it.
            jsonReader.endObject();
            return new AutoValue_Funnel_FlightList(alertKey, carriers, autoWatch, price);
        }
    }
}
