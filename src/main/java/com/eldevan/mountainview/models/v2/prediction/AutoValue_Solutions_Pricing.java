/*
 * Converts Solutions.Pricing values to and from JSON objects with six named keys: five strings and
 * one Option<String>. The nested GsonTypeAdapter takes a Gson instance and fetches one delegate
 * adapter per key. It also holds one default per key, which can be changed through chained
 * setters. write emits every key in a fixed order through its delegate. read accepts the keys in
 * any order, starts each field from its default, and passes the results to the
 * AutoValue_Solutions_Pricing constructor.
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

final class AutoValue_Solutions_Pricing extends $AutoValue_Solutions_Pricing {
    /**
     * The argument order must match the constructor call at the end of read, because all five
     * String parameters would accept each other's values without a compile error.
     */
    AutoValue_Solutions_Pricing(final String base, final String tax, final String subTotal, final String fee, final String grandTotal, final Option<String> savingsFromComparable) {
        super(base, tax, subTotal, fee, grandTotal, savingsFromComparable);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.Pricing> {
        private final TypeAdapter<String> baseAdapter;
        private final TypeAdapter<String> taxAdapter;
        private final TypeAdapter<String> subTotalAdapter;
        private final TypeAdapter<String> feeAdapter;
        private final TypeAdapter<String> grandTotalAdapter;
        private final TypeAdapter<Option<String>> savingsFromComparableAdapter;
        /**
         * These are the values read uses for keys absent from the JSON; all start null, so a
         * missing key gives a null field unless a setter changed it.
         */
        private String defaultBase = null;
        private String defaultTax = null;
        private String defaultSubTotal = null;
        private String defaultFee = null;
        private String defaultGrandTotal = null;
        private Option<String> defaultSavingsFromComparable = null;
        public GsonTypeAdapter(final Gson gson) {
            this.baseAdapter = gson.getAdapter(String.class);
            this.taxAdapter = gson.getAdapter(String.class);
            this.subTotalAdapter = gson.getAdapter(String.class);
            this.feeAdapter = gson.getAdapter(String.class);
            this.grandTotalAdapter = gson.getAdapter(String.class);
            // A TypeToken is needed here because a class literal cannot carry the String argument
            // of the generic Option<String>.
            this.savingsFromComparableAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
        }
        /**
         * Returns this so calls can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultBase("0").setDefaultTax("0"); the change only affects
         * read calls that start afterward.
         */
        public GsonTypeAdapter setDefaultBase(final String defaultBase) {
            this.defaultBase = defaultBase;
            return this;
        }
        public GsonTypeAdapter setDefaultTax(final String defaultTax) {
            this.defaultTax = defaultTax;
            return this;
        }
        public GsonTypeAdapter setDefaultSubTotal(final String defaultSubTotal) {
            this.defaultSubTotal = defaultSubTotal;
            return this;
        }
        public GsonTypeAdapter setDefaultFee(final String defaultFee) {
            this.defaultFee = defaultFee;
            return this;
        }
        public GsonTypeAdapter setDefaultGrandTotal(final String defaultGrandTotal) {
            this.defaultGrandTotal = defaultGrandTotal;
            return this;
        }
        public GsonTypeAdapter setDefaultSavingsFromComparable(final Option<String> defaultSavingsFromComparable) {
            this.defaultSavingsFromComparable = defaultSavingsFromComparable;
            return this;
        }
        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.Pricing object) throws IOException {
            // A null Pricing is written as a JSON null rather than an empty object, and read turns
            // that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A key is emitted even when its value is null; its delegate then writes a JSON null,
            // and Gson's JsonWriter keeps or drops that key according to its serializeNulls
            // setting.
            jsonWriter.name("base");
            this.baseAdapter.write(jsonWriter, object.base());
            jsonWriter.name("tax");
            this.taxAdapter.write(jsonWriter, object.tax());
            jsonWriter.name("subTotal");
            this.subTotalAdapter.write(jsonWriter, object.subTotal());
            jsonWriter.name("fee");
            this.feeAdapter.write(jsonWriter, object.fee());
            jsonWriter.name("grandTotal");
            this.grandTotalAdapter.write(jsonWriter, object.grandTotal());
            jsonWriter.name("savingsFromComparable");
            this.savingsFromComparableAdapter.write(jsonWriter, object.savingsFromComparable());
            jsonWriter.endObject();
        }
        @Override
        public Solutions.Pricing read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The defaults are copied into locals so each call starts fresh and reading never
            // changes the adapter's own fields.
            String defBase = this.defaultBase;
            String defTax = this.defaultTax;
            String defSubTotal = this.defaultSubTotal;
            String defFee = this.defaultFee;
            String defGrandTotal = this.defaultGrandTotal;
            Option<String> defSavingsFromComparable = this.defaultSavingsFromComparable;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // If a key repeats, the later value overwrites the earlier one, so
                // {"fee":"1","fee":"2"} reads fee as "2".
                switch (_name) {
                    case "base": {
                        defBase = this.baseAdapter.read(jsonReader);
                        continue;
                    }
                    case "tax": {
                        defTax = this.taxAdapter.read(jsonReader);
                        continue;
                    }
                    case "subTotal": {
                        defSubTotal = this.subTotalAdapter.read(jsonReader);
                        continue;
                    }
                    case "fee": {
                        defFee = this.feeAdapter.read(jsonReader);
                        continue;
                    }
                    case "grandTotal": {
                        defGrandTotal = this.grandTotalAdapter.read(jsonReader);
                        continue;
                    }
                    case "savingsFromComparable": {
                        defSavingsFromComparable = this.savingsFromComparableAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are consumed and ignored so the reader stays on the next
                        // name; for {"base":"9.50","currency":"USD"} the result has base "9.50"
                        // and every other field at its default.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            // This consumes the closing brace, which leaves the reader just after this object for
            // a caller that is reading an enclosing array or object.
            jsonReader.endObject();
            return new AutoValue_Solutions_Pricing(defBase, defTax, defSubTotal, defFee, defGrandTotal, defSavingsFromComparable);
        }
    }
}
