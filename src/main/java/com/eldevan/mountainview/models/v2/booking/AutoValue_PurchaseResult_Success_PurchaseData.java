/*
 * Converts purchase data, an itinerary plus optional sharing details, between JSON and objects
 * with Gson. Writing emits "itinerary" then "sharing", each through its own nested adapter.
 * Reading accepts the keys in any order, keeps a settable default for each missing key, and skips
 * the rest. Because sharing is a generic Option<ShareResponse>, its adapter is looked up by a full
 * type token rather than a class.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_PurchaseResult_Success_PurchaseData extends $AutoValue_PurchaseResult_Success_PurchaseData {
  AutoValue_PurchaseResult_Success_PurchaseData(
      final Itinerary itinerary,
      final Option<ShareResponse> sharing) {
    super(itinerary, sharing);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PurchaseResult.Success.PurchaseData> {
    private final TypeAdapter<Itinerary> itineraryAdapter;
    /**
     * Option.class alone would erase the ShareResponse type argument, so the constructor resolves
     * this adapter through a TypeToken.
     */
    private final TypeAdapter<Option<ShareResponse>> sharingAdapter;
    private Itinerary defaultItinerary = null;
    /**
     * Both defaults stay null until set, and they apply only to keys absent from the input.
     */
    private Option<ShareResponse> defaultSharing = null;

    public GsonTypeAdapter(Gson gson) {
      this.itineraryAdapter = gson.getAdapter(Itinerary.class);
      // The anonymous TypeToken subclass keeps the Option<ShareResponse> type available at runtime
      // despite erasure.
      this.sharingAdapter = gson.getAdapter(new TypeToken<Option<ShareResponse>>() {});
    }

    public GsonTypeAdapter setDefaultItinerary(Itinerary defaultItinerary) {
      this.defaultItinerary = defaultItinerary;
      return this;
    }

    public GsonTypeAdapter setDefaultSharing(Option<ShareResponse> defaultSharing) {
      this.defaultSharing = defaultSharing;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseResult.Success.PurchaseData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("itinerary");
      itineraryAdapter.write(jsonWriter, object.itinerary());
      jsonWriter.name("sharing");
      // Output order is fixed, itinerary then sharing, but read does not rely on that order.
      sharingAdapter.write(jsonWriter, object.sharing());
      jsonWriter.endObject();
    }

    @Override
    public PurchaseResult.Success.PurchaseData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"sharing":…,"itinerary":…} fills sharing first, then itinerary, and both reach
      // the constructor; {"itinerary":…} alone leaves sharing at defaultSharing.
      Itinerary itinerary = defaultItinerary;
      Option<ShareResponse> sharing = defaultSharing;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "itinerary": {
            itinerary = itineraryAdapter.read(jsonReader);
            break;
          }
          case "sharing": {
            sharing = sharingAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped whole, so a newer payload with extra fields still parses.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PurchaseResult_Success_PurchaseData(itinerary, sharing);
    }
  }
}
