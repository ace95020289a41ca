/*
 * Defines the concrete Slice value, which holds segments, a brand name and optional restrictions,
 * along with its Gson adapter. The adapter writes a Slice as a JSON object with the keys segments,
 * brandName and restrictions. It reads such an object back key by key, starting from per-adapter
 * defaults that the chainable setters can replace. Nested values go through delegate adapters that
 * are looked up once, in the constructor.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.air.api.solutions.restrictions.Restrictions;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ItinerarySlices_Slice extends $AutoValue_ItinerarySlices_Slice {

  AutoValue_ItinerarySlices_Slice(
      List<ItinerarySlices.Segment> segments,
      String brandName,
      Option<Restrictions> restrictions) {
    super(segments, brandName, restrictions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItinerarySlices.Slice> {

    /**
     * Fallback for a missing segments key is the shared empty immutable list rather than null;
     * brandName and restrictions fall back to null unless their setters are called.
     */
    private List<ItinerarySlices.Segment> defaultSegments = Collections.emptyList();
    private String defaultBrandName = null;
    private Option<Restrictions> defaultRestrictions = null;
    private final TypeAdapter<List<ItinerarySlices.Segment>> segmentsAdapter;
    private final TypeAdapter<String> brandNameAdapter;
    private final TypeAdapter<Option<Restrictions>> restrictionsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the List element type, which a plain class literal
      // would lose to erasure.
      this.segmentsAdapter = gson.getAdapter(
          new TypeToken<List<ItinerarySlices.Segment>>() { });
      this.brandNameAdapter = gson.getAdapter(String.class);
      this.restrictionsAdapter = gson.getAdapter(new TypeToken<Option<Restrictions>>() { });
    }

    public GsonTypeAdapter setDefaultSegments(List<ItinerarySlices.Segment> defaultSegments) {
      this.defaultSegments = defaultSegments;
      return this;
    }

    public GsonTypeAdapter setDefaultBrandName(String defaultBrandName) {
      this.defaultBrandName = defaultBrandName;
      return this;
    }

    public GsonTypeAdapter setDefaultRestrictions(Option<Restrictions> defaultRestrictions) {
      this.defaultRestrictions = defaultRestrictions;
      return this;
    }

    @Override public void write(JsonWriter jsonWriter, ItinerarySlices.Slice object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("segments");
      segmentsAdapter.write(jsonWriter, object.segments());
      jsonWriter.name("brandName");
      brandNameAdapter.write(jsonWriter, object.brandName());
      jsonWriter.name("restrictions");
      restrictionsAdapter.write(jsonWriter, object.restrictions());
      jsonWriter.endObject();
    }

    @Override public ItinerarySlices.Slice read(JsonReader jsonReader) throws IOException {
      // JSON null yields a null Slice; nextNull consumes the token so the reader stays in step
      // with the stream.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from the current default, so a key absent from the object keeps it; e.g.
      // {"brandName":"X"} gives segments = the empty list and restrictions = null.
      List<ItinerarySlices.Segment> segments = this.defaultSegments;
      String brandName = this.defaultBrandName;
      Option<Restrictions> restrictions = this.defaultRestrictions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys may come in any order and a repeated key keeps its last value; unknown keys are
        // skipped with their whole value, nested content included.
        switch (_name) {
          case "restrictions":
            restrictions = restrictionsAdapter.read(jsonReader);
            break;
          case "brandName":
            brandName = brandNameAdapter.read(jsonReader);
            break;
          case "segments":
            segments = segmentsAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItinerarySlices_Slice(segments, brandName, restrictions);
    }
  }
}
