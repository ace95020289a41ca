/*
 * Defines the concrete Solutions value, which carries lists of flight options, slices and fares, a
 * current lowest price string, and optional highlight, banner, net-fare banner, comparable price,
 * announcement and tracking properties. It also defines a Gson TypeAdapter that maps this value to
 * a JSON object with one key per field. Reading starts every field at a per-adapter default,
 * replaces it from each matching key, skips unknown keys and builds the value through the
 * package-private constructor. Writing emits all ten keys in a fixed order. Each nested type goes
 * to the adapter Gson supplies for it, so that adapter sets its JSON shape.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Announcement;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Solutions extends $AutoValue_Solutions {

    /**
     * Passes the arguments on to the superclass unchanged. Because read feeds defaults straight
     * in, a key missing from the JSON arrives as an empty list for the three lists and as null for
     * the Option and String fields.
     */
    AutoValue_Solutions(
            final List<Solutions.FlightOption> options,
            final Option<Solutions.Highlighted> highlighted,
            final List<Solutions.Slice> slices,
            final List<Solutions.Fare> fares,
            final Option<Solutions.BannerOptions> banner,
            final Option<Solutions.NetFareBanner> netBanner,
            final String currentLowestPrice,
            final Option<String> comparablePrice,
            final Option<Announcement> announcement,
            final Option<JsonObject> trackingProperties) {
        super(options, highlighted, slices, fares, banner, netBanner, currentLowestPrice, comparablePrice, announcement, trackingProperties);
    }

    /**
     * Each instance resolves one delegate adapter per field in its constructor, so read and write
     * reuse them instead of looking them up on every call.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Solutions> {
        private final TypeAdapter<List<Solutions.FlightOption>> optionsAdapter;
        private final TypeAdapter<Option<Solutions.Highlighted>> highlightedAdapter;
        private final TypeAdapter<List<Solutions.Slice>> slicesAdapter;
        private final TypeAdapter<List<Solutions.Fare>> faresAdapter;
        private final TypeAdapter<Option<Solutions.BannerOptions>> bannerAdapter;
        private final TypeAdapter<Option<Solutions.NetFareBanner>> netBannerAdapter;
        private final TypeAdapter<String> currentLowestPriceAdapter;
        private final TypeAdapter<Option<String>> comparablePriceAdapter;
        private final TypeAdapter<Option<Announcement>> announcementAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        /**
         * List defaults are the shared immutable Collections.emptyList(), so an object read
         * without that key gets an empty list that rejects add or remove. Option and String
         * defaults are null, so a missing key leaves those fields null rather than holding an
         * Option value.
         */
        private List<Solutions.FlightOption> defaultOptions = Collections.emptyList();
        private Option<Solutions.Highlighted> defaultHighlighted = null;
        private List<Solutions.Slice> defaultSlices = Collections.emptyList();
        private List<Solutions.Fare> defaultFares = Collections.emptyList();
        private Option<Solutions.BannerOptions> defaultBanner = null;
        private Option<Solutions.NetFareBanner> defaultNetBanner = null;
        private String defaultCurrentLowestPrice = null;
        private Option<String> defaultComparablePrice = null;
        private Option<Announcement> defaultAnnouncement = null;
        private Option<JsonObject> defaultTrackingProperties = null;

        public GsonTypeAdapter(final Gson gson) {
            // Generic field types need an anonymous TypeToken subclass to keep their type
            // arguments at runtime. A plain class literal would lose the element type to erasure,
            // and Gson could not pick the element adapter.
            optionsAdapter = gson.getAdapter(new TypeToken<List<Solutions.FlightOption>>() {
            });
            highlightedAdapter = gson.getAdapter(new TypeToken<Option<Solutions.Highlighted>>() {
            });
            slicesAdapter = gson.getAdapter(new TypeToken<List<Solutions.Slice>>() {
            });
            faresAdapter = gson.getAdapter(new TypeToken<List<Solutions.Fare>>() {
            });
            bannerAdapter = gson.getAdapter(new TypeToken<Option<Solutions.BannerOptions>>() {
            });
            netBannerAdapter = gson.getAdapter(new TypeToken<Option<Solutions.NetFareBanner>>() {
            });
            // String is not generic, so its class literal is enough and no TypeToken is needed.
            currentLowestPriceAdapter = gson.getAdapter(String.class);
            comparablePriceAdapter = gson.getAdapter(new TypeToken<Option<String>>() {
            });
            announcementAdapter = gson.getAdapter(new TypeToken<Option<Announcement>>() {
            });
            trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
        }

        /**
         * Each setter returns this so defaults can be chained after construction, e.g. new
         * GsonTypeAdapter(gson).setDefaultCurrentLowestPrice("0"). A changed default affects only
         * reads that start afterwards, because read copies the defaults into locals when it
         * begins.
         */
        public GsonTypeAdapter setDefaultOptions(List<Solutions.FlightOption> defaultOptions) {
            this.defaultOptions = defaultOptions;
            return this;
        }

        public GsonTypeAdapter setDefaultHighlighted(Option<Solutions.Highlighted> defaultHighlighted) {
            this.defaultHighlighted = defaultHighlighted;
            return this;
        }

        public GsonTypeAdapter setDefaultSlices(List<Solutions.Slice> defaultSlices) {
            this.defaultSlices = defaultSlices;
            return this;
        }

        public GsonTypeAdapter setDefaultFares(List<Solutions.Fare> defaultFares) {
            this.defaultFares = defaultFares;
            return this;
        }

        public GsonTypeAdapter setDefaultBanner(Option<Solutions.BannerOptions> defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public GsonTypeAdapter setDefaultNetBanner(Option<Solutions.NetFareBanner> defaultNetBanner) {
            this.defaultNetBanner = defaultNetBanner;
            return this;
        }

        public GsonTypeAdapter setDefaultCurrentLowestPrice(String defaultCurrentLowestPrice) {
            this.defaultCurrentLowestPrice = defaultCurrentLowestPrice;
            return this;
        }

        public GsonTypeAdapter setDefaultComparablePrice(Option<String> defaultComparablePrice) {
            this.defaultComparablePrice = defaultComparablePrice;
            return this;
        }

        public GsonTypeAdapter setDefaultAnnouncement(Option<Announcement> defaultAnnouncement) {
            this.defaultAnnouncement = defaultAnnouncement;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions object) throws IOException {
            // A null Solutions is written as a JSON null, so the enclosing array or field stays
            // well formed and read turns it back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order, but read does not rely on that order. Each field
            // value, null or not, goes through its own delegate.
            jsonWriter.beginObject();
            jsonWriter.name("options");
            optionsAdapter.write(jsonWriter, object.options());
            jsonWriter.name("highlighted");
            highlightedAdapter.write(jsonWriter, object.highlighted());
            jsonWriter.name("slices");
            slicesAdapter.write(jsonWriter, object.slices());
            jsonWriter.name("fares");
            faresAdapter.write(jsonWriter, object.fares());
            jsonWriter.name("banner");
            bannerAdapter.write(jsonWriter, object.banner());
            jsonWriter.name("netBanner");
            netBannerAdapter.write(jsonWriter, object.netBanner());
            // For a null currentLowestPrice the String adapter writes a JSON null, which the
            // writer drops together with its key when its serializeNulls setting is off.
            jsonWriter.name("currentLowestPrice");
            currentLowestPriceAdapter.write(jsonWriter, object.currentLowestPrice());
            jsonWriter.name("comparablePrice");
            comparablePriceAdapter.write(jsonWriter, object.comparablePrice());
            jsonWriter.name("announcement");
            announcementAdapter.write(jsonWriter, object.announcement());
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        /**
         * Consumes exactly one JSON value, either null or a whole object, and leaves the reader
         * positioned after it so an enclosing adapter can continue.
         */
        @Override
        public Solutions read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is anything other than an object start, such as an array or
            // a string.
            jsonReader.beginObject();
            // Locals start at the defaults, so any key absent from the JSON keeps its default.
            List<Solutions.FlightOption> options = defaultOptions;
            Option<Solutions.Highlighted> highlighted = defaultHighlighted;
            List<Solutions.Slice> slices = defaultSlices;
            List<Solutions.Fare> fares = defaultFares;
            Option<Solutions.BannerOptions> banner = defaultBanner;
            Option<Solutions.NetFareBanner> netBanner = defaultNetBanner;
            String currentLowestPrice = defaultCurrentLowestPrice;
            Option<String> comparablePrice = defaultComparablePrice;
            Option<Announcement> announcement = defaultAnnouncement;
            Option<JsonObject> trackingProperties = defaultTrackingProperties;
            // Walks the object's keys in whatever order they arrive; a key seen twice keeps its
            // last value.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Each case ends with continue to move straight to the next key. A JSON null under
                // a known key is still handed to that field's delegate, so the field gets whatever
                // the delegate returns for null rather than the default. Example:
                // {"currentLowestPrice":"120","options":[],"foo":{}} reads options and the price
                // from JSON. Slices and fares stay as empty lists, highlighted stays null, and foo
                // is skipped.
                switch (_name) {
                    case "options": {
                        options = optionsAdapter.read(jsonReader);
                        continue;
                    }
                    case "highlighted": {
                        highlighted = highlightedAdapter.read(jsonReader);
                        continue;
                    }
                    case "slices": {
                        slices = slicesAdapter.read(jsonReader);
                        continue;
                    }
                    case "fares": {
                        fares = faresAdapter.read(jsonReader);
                        continue;
                    }
                    case "banner": {
                        banner = bannerAdapter.read(jsonReader);
                        continue;
                    }
                    case "netBanner": {
                        netBanner = netBannerAdapter.read(jsonReader);
                        continue;
                    }
                    case "currentLowestPrice": {
                        currentLowestPrice = currentLowestPriceAdapter.read(jsonReader);
                        continue;
                    }
                    case "comparablePrice": {
                        comparablePrice = comparablePriceAdapter.read(jsonReader);
                        continue;
                    }
                    case "announcement": {
                        announcement = announcementAdapter.read(jsonReader);
                        continue;
                    }
                    case "trackingProperties": {
                        trackingProperties = trackingPropertiesAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, nested objects included, so
                    // extra keys in the payload do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace. Without it the reader stays inside this object and the
            // caller's next read fails.
            jsonReader.endObject();
            // Builds the value whatever the fields hold; read itself makes no check that any key
            // was present.
            return new AutoValue_Solutions(options, highlighted, slices, fares, banner, netBanner, currentLowestPrice,
                    comparablePrice, announcement, trackingProperties);
        }
    }
}
