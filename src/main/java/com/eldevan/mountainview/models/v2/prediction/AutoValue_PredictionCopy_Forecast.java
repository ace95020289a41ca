/*
 * Converts PredictionCopy.Forecast values to and from JSON objects with fourteen keys: seven
 * strings, six lists of strings and one PredictionCopy.Intervals value. The nested Gson adapter
 * fetches one field adapter per key when it is constructed and keeps one default per key. The
 * string and intervals defaults start as null, while the six list defaults start as empty lists.
 * write emits all fourteen keys in a fixed order; read starts from the defaults, overwrites the
 * keys it finds, skips the rest and passes the fourteen values by position to the
 * AutoValue_PredictionCopy_Forecast constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_PredictionCopy_Forecast extends $AutoValue_PredictionCopy_Forecast {

  /**
   * Takes the fourteen values in the same order the adapter passes them. With seven adjacent
   * String parameters and six adjacent List<String> parameters, a reordered call still compiles
   * but assigns values to the wrong fields.
   */
  AutoValue_PredictionCopy_Forecast(
      String origin,
      String destination,
      String travelDates,
      String lowestPriceLabel,
      String lowestPrice,
      String carrier,
      String dealness,
      List<String> recommendationTitle,
      List<String> recommendationBody,
      List<String> recommendationTitleWatching,
      List<String> recommendationBodyWatching,
      List<String> recommendationTitleJustWatched,
      List<String> recommendationBodyJustWatched,
      PredictionCopy.Intervals intervals) {
    super(
        origin,
        destination,
        travelDates,
        lowestPriceLabel,
        lowestPrice,
        carrier,
        dealness,
        recommendationTitle,
        recommendationBody,
        recommendationTitleWatching,
        recommendationBodyWatching,
        recommendationTitleJustWatched,
        recommendationBodyJustWatched,
        intervals);
  }

  /**
   * Per-read state lives in locals of read, so only the default fields persist between calls on
   * one instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PredictionCopy.Forecast> {
    private final TypeAdapter<String> originAdapter;
    private final TypeAdapter<String> destinationAdapter;
    private final TypeAdapter<String> travelDatesAdapter;
    private final TypeAdapter<String> lowestPriceLabelAdapter;
    private final TypeAdapter<String> lowestPriceAdapter;
    private final TypeAdapter<String> carrierAdapter;
    private final TypeAdapter<String> dealnessAdapter;
    private final TypeAdapter<List<String>> recommendationTitleAdapter;
    private final TypeAdapter<List<String>> recommendationBodyAdapter;
    private final TypeAdapter<List<String>> recommendationTitleWatchingAdapter;
    private final TypeAdapter<List<String>> recommendationBodyWatchingAdapter;
    private final TypeAdapter<List<String>> recommendationTitleJustWatchedAdapter;
    private final TypeAdapter<List<String>> recommendationBodyJustWatchedAdapter;
    private final TypeAdapter<PredictionCopy.Intervals> intervalsAdapter;
    /**
     * The defaults for the seven string keys start as null, so an absent string key yields a null
     * field.
     */
    private String defaultOrigin = null;
    private String defaultDestination = null;
    private String defaultTravelDates = null;
    private String defaultLowestPriceLabel = null;
    private String defaultLowestPrice = null;
    private String defaultCarrier = null;
    private String defaultDealness = null;
    /**
     * The list defaults start as Collections.emptyList(), so an absent list key yields an empty,
     * unmodifiable list rather than null; code that adds to such a result would get
     * UnsupportedOperationException.
     */
    private List<String> defaultRecommendationTitle = Collections.emptyList();
    private List<String> defaultRecommendationBody = Collections.emptyList();
    private List<String> defaultRecommendationTitleWatching = Collections.emptyList();
    private List<String> defaultRecommendationBodyWatching = Collections.emptyList();
    private List<String> defaultRecommendationTitleJustWatched = Collections.emptyList();
    private List<String> defaultRecommendationBodyJustWatched = Collections.emptyList();
    private PredictionCopy.Intervals defaultIntervals = null;

    public GsonTypeAdapter(Gson gson) {
      this.originAdapter = gson.getAdapter(String.class);
      this.destinationAdapter = gson.getAdapter(String.class);
      this.travelDatesAdapter = gson.getAdapter(String.class);
      this.lowestPriceLabelAdapter = gson.getAdapter(String.class);
      this.lowestPriceAdapter = gson.getAdapter(String.class);
      this.carrierAdapter = gson.getAdapter(String.class);
      this.dealnessAdapter = gson.getAdapter(String.class);
      // An anonymous TypeToken subclass keeps the List<String> element type that a class literal
      // would lose to erasure, so Gson reads the array elements as strings.
      this.recommendationTitleAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.recommendationBodyAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.recommendationTitleWatchingAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.recommendationBodyWatchingAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.recommendationTitleJustWatchedAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.recommendationBodyJustWatchedAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      // Intervals goes through whatever adapter Gson has for PredictionCopy.Intervals, so its JSON
      // shape is defined by that adapter.
      this.intervalsAdapter = gson.getAdapter(PredictionCopy.Intervals.class);
    }

    /**
     * Each setter replaces one default and returns this for chaining.
     */
    public GsonTypeAdapter setDefaultOrigin(String defaultOrigin) {
      this.defaultOrigin = defaultOrigin;
      return this;
    }

    public GsonTypeAdapter setDefaultDestination(String defaultDestination) {
      this.defaultDestination = defaultDestination;
      return this;
    }

    public GsonTypeAdapter setDefaultTravelDates(String defaultTravelDates) {
      this.defaultTravelDates = defaultTravelDates;
      return this;
    }

    public GsonTypeAdapter setDefaultLowestPriceLabel(String defaultLowestPriceLabel) {
      this.defaultLowestPriceLabel = defaultLowestPriceLabel;
      return this;
    }

    public GsonTypeAdapter setDefaultLowestPrice(String defaultLowestPrice) {
      this.defaultLowestPrice = defaultLowestPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultCarrier(String defaultCarrier) {
      this.defaultCarrier = defaultCarrier;
      return this;
    }

    public GsonTypeAdapter setDefaultDealness(String defaultDealness) {
      this.defaultDealness = defaultDealness;
      return this;
    }

    /**
     * The list passed here is stored by reference and placed into every result whose input lacks
     * this key, so all such results share that one list object.
     */
    public GsonTypeAdapter setDefaultRecommendationTitle(List<String> defaultRecommendationTitle) {
      this.defaultRecommendationTitle = defaultRecommendationTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommendationBody(List<String> defaultRecommendationBody) {
      this.defaultRecommendationBody = defaultRecommendationBody;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommendationTitleWatching(List<String> defaultRecommendationTitleWatching) {
      this.defaultRecommendationTitleWatching = defaultRecommendationTitleWatching;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommendationBodyWatching(List<String> defaultRecommendationBodyWatching) {
      this.defaultRecommendationBodyWatching = defaultRecommendationBodyWatching;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommendationTitleJustWatched(List<String> defaultRecommendationTitleJustWatched) {
      this.defaultRecommendationTitleJustWatched = defaultRecommendationTitleJustWatched;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommendationBodyJustWatched(List<String> defaultRecommendationBodyJustWatched) {
      this.defaultRecommendationBodyJustWatched = defaultRecommendationBodyJustWatched;
      return this;
    }

    /**
     * Left at its initial null, this makes an absent intervals key produce a null intervals field.
     */
    public GsonTypeAdapter setDefaultIntervals(PredictionCopy.Intervals defaultIntervals) {
      this.defaultIntervals = defaultIntervals;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PredictionCopy.Forecast object) throws IOException {
      // A null forecast is written as a JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, and each value goes through its own field adapter, so a
      // null string or list is handed to that adapter as is.
      jsonWriter.beginObject();
      jsonWriter.name("origin");
      originAdapter.write(jsonWriter, object.origin());
      jsonWriter.name("destination");
      destinationAdapter.write(jsonWriter, object.destination());
      jsonWriter.name("travelDates");
      travelDatesAdapter.write(jsonWriter, object.travelDates());
      jsonWriter.name("lowestPriceLabel");
      lowestPriceLabelAdapter.write(jsonWriter, object.lowestPriceLabel());
      jsonWriter.name("lowestPrice");
      lowestPriceAdapter.write(jsonWriter, object.lowestPrice());
      jsonWriter.name("carrier");
      carrierAdapter.write(jsonWriter, object.carrier());
      jsonWriter.name("dealness");
      dealnessAdapter.write(jsonWriter, object.dealness());
      // Each list is written through Gson's List<String> adapter as a JSON array, for example
      // ["a","b"].
      jsonWriter.name("recommendationTitle");
      recommendationTitleAdapter.write(jsonWriter, object.recommendationTitle());
      jsonWriter.name("recommendationBody");
      recommendationBodyAdapter.write(jsonWriter, object.recommendationBody());
      jsonWriter.name("recommendationTitleWatching");
      recommendationTitleWatchingAdapter.write(jsonWriter, object.recommendationTitleWatching());
      jsonWriter.name("recommendationBodyWatching");
      recommendationBodyWatchingAdapter.write(jsonWriter, object.recommendationBodyWatching());
      jsonWriter.name("recommendationTitleJustWatched");
      recommendationTitleJustWatchedAdapter.write(jsonWriter, object.recommendationTitleJustWatched());
      jsonWriter.name("recommendationBodyJustWatched");
      recommendationBodyJustWatchedAdapter.write(jsonWriter, object.recommendationBodyJustWatched());
      jsonWriter.name("intervals");
      // The intervals value is written by the adapter Gson supplied, nested inside this object
      // under the intervals key.
      intervalsAdapter.write(jsonWriter, object.intervals());
      jsonWriter.endObject();
    }

    @Override
    public PredictionCopy.Forecast read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null forecast, without using any defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With no setters called, {"origin":"A","recommendationTitle":["x","y"],"extra":1} gives
      // origin "A" and recommendationTitle [x, y], the other five lists empty, the other six
      // strings and intervals null, and extra skipped.
      String origin = defaultOrigin;
      String destination = defaultDestination;
      String travelDates = defaultTravelDates;
      String lowestPriceLabel = defaultLowestPriceLabel;
      String lowestPrice = defaultLowestPrice;
      String carrier = defaultCarrier;
      String dealness = defaultDealness;
      // The list locals hold references to the default lists; reading a key replaces the reference
      // and never adds to the default list.
      List<String> recommendationTitle = defaultRecommendationTitle;
      List<String> recommendationBody = defaultRecommendationBody;
      List<String> recommendationTitleWatching = defaultRecommendationTitleWatching;
      List<String> recommendationBodyWatching = defaultRecommendationBodyWatching;
      List<String> recommendationTitleJustWatched = defaultRecommendationTitleJustWatched;
      List<String> recommendationBodyJustWatched = defaultRecommendationBodyJustWatched;
      PredictionCopy.Intervals intervals = defaultIntervals;
      // Keys may appear in any order; when one repeats, the later value overwrites the earlier
      // one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "origin": {
            origin = originAdapter.read(jsonReader);
            break;
          }
          case "destination": {
            destination = destinationAdapter.read(jsonReader);
            break;
          }
          case "travelDates": {
            travelDates = travelDatesAdapter.read(jsonReader);
            break;
          }
          case "lowestPriceLabel": {
            lowestPriceLabel = lowestPriceLabelAdapter.read(jsonReader);
            break;
          }
          case "lowestPrice": {
            lowestPrice = lowestPriceAdapter.read(jsonReader);
            break;
          }
          case "carrier": {
            carrier = carrierAdapter.read(jsonReader);
            break;
          }
          case "dealness": {
            dealness = dealnessAdapter.read(jsonReader);
            break;
          }
          // An explicit JSON null for a list key yields null from Gson's collection adapter, which
          // overrides the empty-list default.
          case "recommendationTitle": {
            recommendationTitle = recommendationTitleAdapter.read(jsonReader);
            break;
          }
          case "recommendationBody": {
            recommendationBody = recommendationBodyAdapter.read(jsonReader);
            break;
          }
          case "recommendationTitleWatching": {
            recommendationTitleWatching = recommendationTitleWatchingAdapter.read(jsonReader);
            break;
          }
          case "recommendationBodyWatching": {
            recommendationBodyWatching = recommendationBodyWatchingAdapter.read(jsonReader);
            break;
          }
          case "recommendationTitleJustWatched": {
            recommendationTitleJustWatched = recommendationTitleJustWatchedAdapter.read(jsonReader);
            break;
          }
          case "recommendationBodyJustWatched": {
            recommendationBodyJustWatched = recommendationBodyJustWatchedAdapter.read(jsonReader);
            break;
          }
          case "intervals": {
            intervals = intervalsAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped along with their full value, so new fields in the
          // payload leave parsing intact.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // The object must be closed before returning so the enclosing reader, such as a parent
      // adapter, continues at the next token.
      jsonReader.endObject();
      // The arguments must match the constructor parameters position by position, since
      // neighbouring parameters share types and the compiler cannot catch a swap.
      return new AutoValue_PredictionCopy_Forecast(
          origin,
          destination,
          travelDates,
          lowestPriceLabel,
          lowestPrice,
          carrier,
          dealness,
          recommendationTitle,
          recommendationBody,
          recommendationTitleWatching,
          recommendationBodyWatching,
          recommendationTitleJustWatched,
          recommendationBodyJustWatched,
          intervals);
    }
  }
}
