/*
 * Serializes ItineraryListResponse.Upcoming, a wrapper around one list of AppItineraryResult keyed
 * upcoming, through a Gson TypeAdapter. Write opens an object, names upcoming and hands the list
 * to the adapter obtained from Gson at construction. Read starts from the default list and
 * replaces it whenever the upcoming key appears.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ItineraryListResponse_Upcoming extends $AutoValue_ItineraryListResponse_Upcoming {

  AutoValue_ItineraryListResponse_Upcoming(List<AppItineraryResult> upcoming) {
    super(upcoming);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryListResponse.Upcoming> {
    private final TypeAdapter<List<AppItineraryResult>> upcomingAdapter;
    /**
     * Used when the incoming object lacks upcoming; the immutable empty list means {} reads as an
     * instance with zero itineraries.
     */
    private List<AppItineraryResult> defaultUpcoming = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      this.upcomingAdapter = gson.getAdapter(new TypeToken<List<AppItineraryResult>>() { });
    }
    /**
     * Mutates adapter state, so it affects every subsequent read on this instance; returns this
     * for chaining.
     */
    public GsonTypeAdapter setDefaultUpcoming(List<AppItineraryResult> defaultUpcoming) {
      this.defaultUpcoming = defaultUpcoming;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ItineraryListResponse.Upcoming object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("upcoming");
      upcomingAdapter.write(jsonWriter, object.upcoming());
      jsonWriter.endObject();
    }
    @Override
    public ItineraryListResponse.Upcoming read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AppItineraryResult> upcoming = defaultUpcoming;
      // If upcoming occurs twice, the later value overwrites the earlier one; other keys are
      // skipped whole, including nested objects and arrays.
      while (jsonReader.hasNext()) {
        String _jsonName = jsonReader.nextName();
        switch (_jsonName) {
          case "upcoming": {
            upcoming = upcomingAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryListResponse_Upcoming(upcoming);
    }
  }

}
