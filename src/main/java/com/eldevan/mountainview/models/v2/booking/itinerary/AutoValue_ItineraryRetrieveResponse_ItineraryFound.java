/*
 * Converts ItineraryRetrieveResponse.ItineraryFound, which wraps one AppItineraryResult under the
 * key itinerary, to and from JSON with a Gson TypeAdapter. The nested result is handled entirely
 * by the adapter Gson supplies for AppItineraryResult, fetched once in the constructor. This
 * adapter only frames the surrounding object, picks out the itinerary member and skips the rest.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryRetrieveResponse_ItineraryFound extends $AutoValue_ItineraryRetrieveResponse_ItineraryFound {
  AutoValue_ItineraryRetrieveResponse_ItineraryFound(AppItineraryResult itinerary) {
    super(itinerary);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryRetrieveResponse.ItineraryFound> {
    private final TypeAdapter<AppItineraryResult> itineraryAdapter;
    /**
     * Null by default, so a JSON object without itinerary reads as an instance holding null unless
     * a default is set.
     */
    private AppItineraryResult defaultItinerary = null;
    public GsonTypeAdapter(Gson gson) {
      this.itineraryAdapter = gson.getAdapter(AppItineraryResult.class);
    }
    public GsonTypeAdapter setDefaultItinerary(AppItineraryResult defaultItinerary) {
      this.defaultItinerary = defaultItinerary;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ItineraryRetrieveResponse.ItineraryFound object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("itinerary");
      // Delegates the whole nested object, so its key names and null handling come from the
      // AppItineraryResult adapter, not from this class.
      itineraryAdapter.write(jsonWriter, object.itinerary());
      jsonWriter.endObject();
    }
    @Override
    public ItineraryRetrieveResponse.ItineraryFound read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AppItineraryResult itinerary = defaultItinerary;
      while (jsonReader.hasNext()) {
        String _jsonName = jsonReader.nextName();
        switch (_jsonName) {
          case "itinerary": {
            itinerary = itineraryAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryRetrieveResponse_ItineraryFound(itinerary);
    }
  }

}
