/*
 * Concrete ConfirmationCopy value holding nine strings, together with a Gson TypeAdapter that
 * writes them as one flat JSON object and reads them back. The adapter's constructor takes one
 * String adapter per field from the Gson it is given. The setDefault* methods return the adapter
 * for chaining and set what read falls back to when a key is absent. write emits the nine keys in
 * a fixed order, while read accepts them in any order and skips unknown keys before building an
 * AutoValue_ConfirmationCopy.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ConfirmationCopy extends $AutoValue_ConfirmationCopy {
    /**
     * Package-private, so callers outside this package cannot use it; read below is one caller,
     * and it passes the arguments in the same order as the keys that write emits.
     */
    AutoValue_ConfirmationCopy(String one, String twoYes, String twoNo, String twoA, String three, String fourYes, String fourTextMe, String fourA, String fourB) {
        super(one, twoYes, twoNo, twoA, three, fourYes, fourTextMe, fourA, fourB);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<com.eldevan.mountainview.models.v2.booking.itinerary.ConfirmationCopy> {
        /**
         * All nine come from the same gson.getAdapter(String.class) lookup, but each field keeps
         * its own handle for its key.
         */
        private final TypeAdapter<String> oneAdapter;
        private final TypeAdapter<String> twoYesAdapter;
        private final TypeAdapter<String> twoNoAdapter;
        private final TypeAdapter<String> twoAAdapter;
        private final TypeAdapter<String> threeAdapter;
        private final TypeAdapter<String> fourYesAdapter;
        private final TypeAdapter<String> fourTextMeAdapter;
        private final TypeAdapter<String> fourAAdapter;
        private final TypeAdapter<String> fourBAdapter;
        /**
         * Fallbacks for missing keys stay null unless a setter changes them, so by default a
         * missing key passes null to the constructor.
         */
        private String defaultOne = null;
        private String defaultTwoYes = null;
        private String defaultTwoNo = null;
        private String defaultTwoA = null;
        private String defaultThree = null;
        private String defaultFourYes = null;
        private String defaultFourTextMe = null;
        private String defaultFourA = null;
        private String defaultFourB = null;
        /**
         * The Gson passed in must be able to supply a String adapter; all nine lookups happen
         * once, here, for each adapter instance.
         */
        public GsonTypeAdapter(Gson gson) {
            this.oneAdapter = gson.getAdapter(String.class);
            this.twoYesAdapter = gson.getAdapter(String.class);
            this.twoNoAdapter = gson.getAdapter(String.class);
            this.twoAAdapter = gson.getAdapter(String.class);
            this.threeAdapter = gson.getAdapter(String.class);
            this.fourYesAdapter = gson.getAdapter(String.class);
            this.fourTextMeAdapter = gson.getAdapter(String.class);
            this.fourAAdapter = gson.getAdapter(String.class);
            this.fourBAdapter = gson.getAdapter(String.class);
        }
        /**
         * Each setter mutates this adapter and returns it, so a default applies to every later
         * read through this same instance.
         */
        public GsonTypeAdapter setDefaultOne(String defaultOne) {
            this.defaultOne = defaultOne;
            return this;
        }
        public GsonTypeAdapter setDefaultTwoYes(String defaultTwoYes) {
            this.defaultTwoYes = defaultTwoYes;
            return this;
        }
        public GsonTypeAdapter setDefaultTwoNo(String defaultTwoNo) {
            this.defaultTwoNo = defaultTwoNo;
            return this;
        }
        public GsonTypeAdapter setDefaultTwoA(String defaultTwoA) {
            this.defaultTwoA = defaultTwoA;
            return this;
        }
        public GsonTypeAdapter setDefaultThree(String defaultThree) {
            this.defaultThree = defaultThree;
            return this;
        }
        public GsonTypeAdapter setDefaultFourYes(String defaultFourYes) {
            this.defaultFourYes = defaultFourYes;
            return this;
        }
        public GsonTypeAdapter setDefaultFourTextMe(String defaultFourTextMe) {
            this.defaultFourTextMe = defaultFourTextMe;
            return this;
        }
        public GsonTypeAdapter setDefaultFourA(String defaultFourA) {
            this.defaultFourA = defaultFourA;
            return this;
        }
        public GsonTypeAdapter setDefaultFourB(String defaultFourB) {
            this.defaultFourB = defaultFourB;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, com.eldevan.mountainview.models.v2.booking.itinerary.ConfirmationCopy object) throws IOException {
            // A null object becomes JSON null rather than an empty object, which mirrors the null
            // branch in read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each value goes through its own adapter, so a null field is written as JSON null
            // under its key, and Gson's serializeNulls setting on the writer decides whether that
            // pair is kept.
            jsonWriter.beginObject();
            jsonWriter.name("one");
            oneAdapter.write(jsonWriter, object.one());
            jsonWriter.name("twoYes");
            twoYesAdapter.write(jsonWriter, object.twoYes());
            jsonWriter.name("twoNo");
            twoNoAdapter.write(jsonWriter, object.twoNo());
            jsonWriter.name("twoA");
            twoAAdapter.write(jsonWriter, object.twoA());
            jsonWriter.name("three");
            threeAdapter.write(jsonWriter, object.three());
            jsonWriter.name("fourYes");
            fourYesAdapter.write(jsonWriter, object.fourYes());
            jsonWriter.name("fourTextMe");
            fourTextMeAdapter.write(jsonWriter, object.fourTextMe());
            jsonWriter.name("fourA");
            fourAAdapter.write(jsonWriter, object.fourA());
            jsonWriter.name("fourB");
            fourBAdapter.write(jsonWriter, object.fourB());
            jsonWriter.endObject();
        }
        @Override
        public com.eldevan.mountainview.models.v2.booking.itinerary.ConfirmationCopy read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as a null ConfirmationCopy, so no object is
            // built.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults: input {"one":"a"} gives oneValue "a" and leaves the
            // other eight at their defaults, which are null if never set.
            String oneValue = this.defaultOne;
            String twoYesValue = this.defaultTwoYes;
            String twoNoValue = this.defaultTwoNo;
            String twoAValue = this.defaultTwoA;
            String threeValue = this.defaultThree;
            String fourYesValue = this.defaultFourYes;
            String fourTextMeValue = this.defaultFourTextMe;
            String fourAValue = this.defaultFourA;
            String fourBValue = this.defaultFourB;
            while (jsonReader.hasNext()) {
                // A repeated key overwrites the earlier value, so {"three":"x","three":"y"} leaves
                // threeValue at "y".
                String name = jsonReader.nextName();
                switch (name) {
                    case "one":
                        oneValue = this.oneAdapter.read(jsonReader);
                        break;
                    case "twoYes":
                        twoYesValue = this.twoYesAdapter.read(jsonReader);
                        break;
                    case "twoNo":
                        twoNoValue = this.twoNoAdapter.read(jsonReader);
                        break;
                    case "twoA":
                        twoAValue = this.twoAAdapter.read(jsonReader);
                        break;
                    case "three":
                        threeValue = this.threeAdapter.read(jsonReader);
                        break;
                    case "fourYes":
                        fourYesValue = this.fourYesAdapter.read(jsonReader);
                        break;
                    case "fourTextMe":
                        fourTextMeValue = this.fourTextMeAdapter.read(jsonReader);
                        break;
                    case "fourA":
                        fourAValue = this.fourAAdapter.read(jsonReader);
                        break;
                    case "fourB":
                        fourBValue = this.fourBAdapter.read(jsonReader);
                        break;
                    default:
                        // An unrecognised key is skipped along with its whole value, nested
                        // objects included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            // The object is closed before the constructor runs, so the value is built only after
            // every key has been consumed.
            jsonReader.endObject();
            // All nine arguments are Strings, so type checks would not catch a swapped pair; the
            // order must match the constructor's parameters.
            return new AutoValue_ConfirmationCopy(oneValue, twoYesValue, twoNoValue, twoAValue, threeValue, fourYesValue, fourTextMeValue, fourAValue, fourBValue);
        }
    }
}
