/*
 * Defines the concrete Solutions.SliceOption, which bundles a SliceId with tips, tracking
 * properties, an optional fare class and further flight options, plus a Gson TypeAdapter for it.
 * The adapter resolves five delegate adapters from a Gson instance in its constructor and keeps a
 * mutable default for each field. write emits the five keys in a fixed order. read starts from the
 * defaults, overwrites whichever keys the JSON object contains, and builds the value through the
 * package-private constructor.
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
import java.util.Collections;
import java.util.List;

final class AutoValue_Solutions_SliceOption extends $AutoValue_Solutions_SliceOption {

  /**
   * The arguments go to the superclass unchanged and in this order.
   */
  AutoValue_Solutions_SliceOption(
      Solutions.SliceId sliceId,
      List<Solutions.Tip> tips,
      Option<JsonObject> trackingProperties,
      Option<Restrictions.BrandType> displayFareClass,
      List<Solutions.FlightOption> nextOptions) {
    super(sliceId, tips, trackingProperties, displayFareClass, nextOptions);
  }

  /**
   * Defaults are instance state, so a setter call changes what later reads on the same adapter
   * fill in. Each setter returns this for chaining.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.SliceOption> {
    private final TypeAdapter<Solutions.SliceId> sliceIdAdapter;
    private final TypeAdapter<List<Solutions.Tip>> tipsAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    private final TypeAdapter<Option<Restrictions.BrandType>> displayFareClassAdapter;
    private final TypeAdapter<List<Solutions.FlightOption>> nextOptionsAdapter;
    private Solutions.SliceId defaultSliceId = null;
    /**
     * The two lists default to immutable empty lists. The two Option fields default to null rather
     * than to an empty Option, so a SliceOption read without trackingProperties or
     * displayFareClass holds null there.
     */
    private List<Solutions.Tip> defaultTips = Collections.emptyList();
    private Option<JsonObject> defaultTrackingProperties = null;
    private Option<Restrictions.BrandType> defaultDisplayFareClass = null;
    private List<Solutions.FlightOption> defaultNextOptions = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.sliceIdAdapter = gson.getAdapter(Solutions.SliceId.class);
      // Each TypeToken subclass keeps its generic arguments, such as Option of BrandType, so Gson
      // looks up an adapter for the full parameterized type.
      this.tipsAdapter = gson.getAdapter(new TypeToken<List<Solutions.Tip>>() {
      });
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
      });
      this.displayFareClassAdapter = gson.getAdapter(new TypeToken<Option<Restrictions.BrandType>>() {
      });
      this.nextOptionsAdapter = gson.getAdapter(new TypeToken<List<Solutions.FlightOption>>() {
      });
    }

    public GsonTypeAdapter setDefaultSliceId(Solutions.SliceId defaultSliceId) {
      this.defaultSliceId = defaultSliceId;
      return this;
    }

    public GsonTypeAdapter setDefaultTips(List<Solutions.Tip> defaultTips) {
      this.defaultTips = defaultTips;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
      this.defaultTrackingProperties = defaultTrackingProperties;
      return this;
    }

    public GsonTypeAdapter setDefaultDisplayFareClass(Option<Restrictions.BrandType> defaultDisplayFareClass) {
      this.defaultDisplayFareClass = defaultDisplayFareClass;
      return this;
    }

    public GsonTypeAdapter setDefaultNextOptions(List<Solutions.FlightOption> defaultNextOptions) {
      this.defaultNextOptions = defaultNextOptions;
      return this;
    }

    /**
     * A null SliceOption is written as JSON null. Otherwise all five keys are emitted in this
     * order, each value handled by its own adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, Solutions.SliceOption object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("sliceId");
      sliceIdAdapter.write(jsonWriter, object.sliceId());
      jsonWriter.name("tips");
      tipsAdapter.write(jsonWriter, object.tips());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.name("displayFareClass");
      displayFareClassAdapter.write(jsonWriter, object.displayFareClass());
      jsonWriter.name("nextOptions");
      nextOptionsAdapter.write(jsonWriter, object.nextOptions());
      jsonWriter.endObject();
    }

    /**
     * Consumes a JSON null and returns null. Otherwise it expects an object and fails on any other
     * token.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Solutions.SliceOption read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"sliceId":{"value":"s1"},"tips":[]} gives that SliceId and an empty tips list
      // from the JSON. trackingProperties and displayFareClass are null, and nextOptions is the
      // default empty list.
      Solutions.SliceId sliceId = defaultSliceId;
      List<Solutions.Tip> tips = defaultTips;
      Option<JsonObject> trackingProperties = defaultTrackingProperties;
      Option<Restrictions.BrandType> displayFareClass = defaultDisplayFareClass;
      List<Solutions.FlightOption> nextOptions = defaultNextOptions;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        switch (jsonFieldName) {
          case "sliceId": {
            sliceId = sliceIdAdapter.read(jsonReader);
            // continue skips the rest of the loop body, so a matched key's value is not also
            // skipped.
            continue;
          }
          case "tips": {
            tips = tipsAdapter.read(jsonReader);
            continue;
          }
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            continue;
          }
          case "displayFareClass": {
            displayFareClass = displayFareClassAdapter.read(jsonReader);
            continue;
          }
          case "nextOptions": {
            nextOptions = nextOptionsAdapter.read(jsonReader);
            continue;
          }
          default: {
            // An unrecognised key has its whole value skipped, nested content included, which
            // keeps the reader on the next name. A repeated known key keeps its last value.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader sits after this object.
      jsonReader.endObject();
      return new AutoValue_Solutions_SliceOption(
          sliceId,
          tips,
          trackingProperties,
          displayFareClass,
          nextOptions);
    }
  }
}
