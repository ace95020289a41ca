/*
 * Holds a banner's height, its HTML markup as a string and optional tracking properties. It
 * converts Solutions.NetFareBanner to and from JSON through the nested GsonTypeAdapter. write
 * emits bannerHeight, htmlString and trackingProperties in that order. read accepts those keys in
 * any order and skips other keys. Missing keys are filled from per-adapter defaults, which the
 * chained setters can change before reading.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_Solutions_NetFareBanner extends $AutoValue_Solutions_NetFareBanner {

    AutoValue_Solutions_NetFareBanner(
            final int bannerHeight,
            final String htmlString,
            final Option<JsonObject> trackingProperties) {
        super(bannerHeight, htmlString, trackingProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.NetFareBanner> {
        /**
         * The int height goes through the Integer adapter, boxed on write and unboxed on read.
         */
        private final TypeAdapter<Integer> bannerHeightAdapter;
        private final TypeAdapter<String> htmlStringAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;

        /**
         * A missing bannerHeight reads as 0, and a missing htmlString or trackingProperties reads
         * as null; e.g. {"htmlString":"<b>x</b>"} gives height 0 and null tracking properties.
         */
        private int defaultBannerHeight = 0;
        private String defaultHtmlString = null;
        private Option<JsonObject> defaultTrackingProperties = null;

        public GsonTypeAdapter(final Gson gson) {
            this.bannerHeightAdapter = gson.getAdapter(Integer.class);
            this.htmlStringAdapter = gson.getAdapter(String.class);
            // The TypeToken keeps Option's JsonObject type argument, so Gson returns the adapter
            // for Option<JsonObject> and not a raw Option.
            this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
        }

        public GsonTypeAdapter setDefaultBannerHeight(final int defaultValue) {
            this.defaultBannerHeight = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultHtmlString(final String defaultValue) {
            this.defaultHtmlString = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(final Option<JsonObject> defaultValue) {
            this.defaultTrackingProperties = defaultValue;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.NetFareBanner object) throws IOException {
            // A null banner is written as JSON null; otherwise all three keys follow.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("bannerHeight");
            this.bannerHeightAdapter.write(jsonWriter, object.bannerHeight());
            jsonWriter.name("htmlString");
            this.htmlStringAdapter.write(jsonWriter, object.htmlString());
            jsonWriter.name("trackingProperties");
            this.trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.NetFareBanner read(final JsonReader jsonReader) throws IOException {
            // A JSON null yields a null banner, and nextNull consumes the token so the reader
            // moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int bannerHeight = this.defaultBannerHeight;
            String htmlString = this.defaultHtmlString;
            Option<JsonObject> trackingProperties = this.defaultTrackingProperties;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "bannerHeight":
                        // Each occurrence reassigns the field, so a repeated bannerHeight key
                        // keeps the last value.
                        bannerHeight = this.bannerHeightAdapter.read(jsonReader);
                        continue;
                    case "htmlString":
                        htmlString = this.htmlStringAdapter.read(jsonReader);
                        continue;
                    case "trackingProperties":
                        trackingProperties = this.trackingPropertiesAdapter.read(jsonReader);
                        continue;
                    default:
                        // Other keys are skipped with their full value so the next nextName call
                        // reads a name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Solutions_NetFareBanner(bannerHeight, htmlString, trackingProperties);
        }
    }
}
