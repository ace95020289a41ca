/*
 * Converts FilterRecommendation values to and from JSON objects through Gson. The nested adapter
 * fetches one field adapter per key when it is constructed, and keeps one default per key, each
 * starting as null. Writing emits the four keys in a fixed order. Reading starts from the
 * defaults, overwrites each key it finds, skips any other key and builds an
 * AutoValue_FilterRecommendation from the result. The defaults are ordinary mutable fields, so a
 * setter call affects every later read on that adapter instance.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey;

import java.io.IOException;

final class AutoValue_FilterRecommendation extends $AutoValue_FilterRecommendation {

  /**
   * The values reach the superclass constructor in exactly this order; message, cta and
   * ctaWatching are all Strings, so swapped arguments would still compile.
   */
  AutoValue_FilterRecommendation(
      GroupingKey.TripFilter filter,
      String message,
      String cta,
      String ctaWatching) {
    super(filter, message, cta, ctaWatching);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FilterRecommendation> {
    private final TypeAdapter<GroupingKey.TripFilter> filterAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> ctaAdapter;
    private final TypeAdapter<String> ctaWatchingAdapter;
    /**
     * These are used for keys absent from the JSON object, and stay null unless a setter below
     * replaces them.
     */
    private GroupingKey.TripFilter defaultFilter = null;
    private String defaultMessage = null;
    private String defaultCta = null;
    private String defaultCtaWatching = null;

    public GsonTypeAdapter(Gson gson) {
      this.filterAdapter = gson.getAdapter(GroupingKey.TripFilter.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.ctaAdapter = gson.getAdapter(String.class);
      this.ctaWatchingAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so calls can chain, as in new
     * GsonTypeAdapter(gson).setDefaultCta("Watch").setDefaultMessage("Hi").
     */
    public GsonTypeAdapter setDefaultFilter(GroupingKey.TripFilter defaultFilter) {
      this.defaultFilter = defaultFilter;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultCta(String defaultCta) {
      this.defaultCta = defaultCta;
      return this;
    }

    public GsonTypeAdapter setDefaultCtaWatching(String defaultCtaWatching) {
      this.defaultCtaWatching = defaultCtaWatching;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FilterRecommendation object) throws IOException {
      // A null recommendation is written as a JSON null token rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("filter");
      filterAdapter.write(jsonWriter, object.filter());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("cta");
      ctaAdapter.write(jsonWriter, object.cta());
      jsonWriter.name("ctaWatching");
      ctaWatchingAdapter.write(jsonWriter, object.ctaWatching());
      jsonWriter.endObject();
    }

    @Override
    public FilterRecommendation read(JsonReader jsonReader) throws IOException {
      // The null token is consumed so the reader moves past it, and null is returned instead of an
      // object built from the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the defaults, so a missing key keeps its default: with no setters
      // called, {"message":"Hi"} yields message "Hi" and null filter, cta and ctaWatching.
      GroupingKey.TripFilter filter = defaultFilter;
      String message = defaultMessage;
      String cta = defaultCta;
      String ctaWatching = defaultCtaWatching;
      // A repeated key is read each time and the last value wins; for the String keys, an explicit
      // JSON null replaces the default with null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "filter": {
            filter = filterAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "cta": {
            cta = ctaAdapter.read(jsonReader);
            break;
          }
          case "ctaWatching": {
            ctaWatching = ctaWatchingAdapter.read(jsonReader);
            break;
          }
          // For an unknown key the whole value is skipped, nested arrays and objects included, so
          // extra fields do not stop the parse.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FilterRecommendation(
          filter,
          message,
          cta,
          ctaWatching);
    }
  }
}
