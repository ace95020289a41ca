/*
 * Builds immutable bucketed-date values and converts them to and from JSON with Gson. The
 * constructor only forwards its six fields to the $AutoValue_FlexCalendar_BucketedDate superclass.
 * The nested GsonTypeAdapter gets one delegate adapter per field from the supplied Gson. It writes
 * an object with the keys bucket, date, recent, lowerThanBucket, trackingProperties and
 * netFareRequest, and reads such an object back by starting from per-adapter defaults and
 * overwriting each field whose key appears. Defaults are mutable adapter state, so setDefault
 * calls affect every read that follows them.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

import org.joda.time.LocalDate;

/**
 * Concrete subclass that read() instantiates; it declares no fields of its own beyond what the
 * superclass constructor receives.
 */
final class AutoValue_FlexCalendar_BucketedDate extends $AutoValue_FlexCalendar_BucketedDate {

    AutoValue_FlexCalendar_BucketedDate(
            int bucket,
            LocalDate date,
            boolean recent,
            boolean lowerThanBucket,
            Option<JsonObject> trackingProperties,
            Option<NetFareRequest> netFareRequest) {
        super(bucket, date, recent, lowerThanBucket, trackingProperties, netFareRequest);
    }

    /**
     * Gson adapter for FlexCalendar.BucketedDate; one instance holds the delegate adapters plus
     * the defaults and can serve repeated reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<FlexCalendar.BucketedDate> {
        private final TypeAdapter<Integer> bucketAdapter;
        private final TypeAdapter<LocalDate> dateAdapter;
        private final TypeAdapter<Boolean> recentAdapter;
        private final TypeAdapter<Boolean> lowerThanBucketAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        private final TypeAdapter<Option<NetFareRequest>> netFareRequestAdapter;
        /**
         * Fallbacks used by read() when a key is absent: 0, false and null unless changed through
         * the setters below; the Option defaults start as null rather than as an Option value.
         */
        private int defaultBucket = 0;
        private LocalDate defaultDate = null;
        private boolean defaultRecent = false;
        private boolean defaultLowerThanBucket = false;
        private Option<JsonObject> defaultTrackingProperties = null;
        private Option<NetFareRequest> defaultNetFareRequest = null;

        public GsonTypeAdapter(Gson gson) {
            // Delegates are resolved once here rather than on every call; the two Boolean fields
            // each get their own adapter reference.
            this.bucketAdapter = gson.getAdapter(Integer.class);
            this.dateAdapter = gson.getAdapter(LocalDate.class);
            this.recentAdapter = gson.getAdapter(Boolean.class);
            this.lowerThanBucketAdapter = gson.getAdapter(Boolean.class);
            // The anonymous TypeToken subclass keeps the generic argument JsonObject, which a
            // plain class literal would lose to erasure.
            this.trackingPropertiesAdapter = gson.getAdapter(
                    new TypeToken<Option<JsonObject>>() {
                    });
            this.netFareRequestAdapter = gson.getAdapter(
                    new TypeToken<Option<NetFareRequest>>() {
                    });
        }

        /**
         * Setters return this so calls chain, e.g. new
         * GsonTypeAdapter(gson).setDefaultBucket(1).setDefaultRecent(true); they only affect reads
         * made after them.
         */
        public GsonTypeAdapter setDefaultBucket(int defaultBucket) {
            this.defaultBucket = defaultBucket;
            return this;
        }

        public GsonTypeAdapter setDefaultDate(LocalDate defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public GsonTypeAdapter setDefaultRecent(boolean defaultRecent) {
            this.defaultRecent = defaultRecent;
            return this;
        }

        public GsonTypeAdapter setDefaultLowerThanBucket(boolean defaultLowerThanBucket) {
            this.defaultLowerThanBucket = defaultLowerThanBucket;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        public GsonTypeAdapter setDefaultNetFareRequest(Option<NetFareRequest> defaultNetFareRequest) {
            this.defaultNetFareRequest = defaultNetFareRequest;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlexCalendar.BucketedDate object) throws IOException {
            // A null value is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All six keys are written every time, in a fixed order, even when a field holds null,
            // leaving that value to its delegate adapter.
            jsonWriter.beginObject();
            jsonWriter.name("bucket");
            bucketAdapter.write(jsonWriter, object.bucket());
            jsonWriter.name("date");
            dateAdapter.write(jsonWriter, object.date());
            jsonWriter.name("recent");
            recentAdapter.write(jsonWriter, object.recent());
            jsonWriter.name("lowerThanBucket");
            lowerThanBucketAdapter.write(jsonWriter, object.lowerThanBucket());
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.name("netFareRequest");
            netFareRequestAdapter.write(jsonWriter, object.netFareRequest());
            jsonWriter.endObject();
        }

        @Override
        public FlexCalendar.BucketedDate read(JsonReader jsonReader) throws IOException {
            // JSON null yields a null result, and the token is consumed so the reader moves past
            // it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals begin at the defaults, so for input {"bucket":3} with no setters called the
            // result has bucket 3, date null, recent false, lowerThanBucket false and null
            // Options.
            int bucket = defaultBucket;
            LocalDate date = defaultDate;
            boolean recent = defaultRecent;
            boolean lowerThanBucket = defaultLowerThanBucket;
            Option<JsonObject> trackingProperties = defaultTrackingProperties;
            Option<NetFareRequest> netFareRequest = defaultNetFareRequest;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys may come in any order; a repeated key overwrites the earlier value.
                switch (_name) {
                    case "bucket": {
                        // Unboxing here means a JSON null for bucket, which Gson's Integer adapter
                        // reads as null, throws NullPointerException; the same holds for recent
                        // and lowerThanBucket.
                        bucket = bucketAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "date": {
                        date = dateAdapter.read(jsonReader);
                        break;
                    }
                    case "recent": {
                        recent = recentAdapter.read(jsonReader).booleanValue();
                        break;
                    }
                    case "lowerThanBucket": {
                        lowerThanBucket = lowerThanBucketAdapter.read(jsonReader).booleanValue();
                        break;
                    }
                    case "trackingProperties": {
                        trackingProperties = trackingPropertiesAdapter.read(jsonReader);
                        break;
                    }
                    case "netFareRequest": {
                        netFareRequest = netFareRequestAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognized keys have their whole value skipped, nested objects
                        // included, so extra fields do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace so the reader is positioned for whatever
            // follows this object.
            jsonReader.endObject();
            return new AutoValue_FlexCalendar_BucketedDate(
                    bucket,
                    date,
                    recent,
                    lowerThanBucket,
                    trackingProperties,
                    netFareRequest);
        }
    }
}
