/*
 * Converts PriceQuoteResult.Success.PriceQuoteData to and from a JSON object with the keys
 * itinerary, paymentKinds, shouldDisplayPq and ancillary. The constructor gets one delegate
 * adapter per field from Gson, and the setDefault methods store per-field fallbacks on the adapter
 * instance. read starts each local from its fallback, replaces it when the matching key appears,
 * and passes all four to the package-private constructor. write always emits the four keys in that
 * fixed order, but read accepts them in any order.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKinds;
import com.eldevan.mountainview.models.v2.booking.protection.Ancillary;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_PriceQuoteResult_Success_PriceQuoteData extends $AutoValue_PriceQuoteResult_Success_PriceQuoteData {

  AutoValue_PriceQuoteResult_Success_PriceQuoteData(
      Itinerary itinerary,
      PaymentKinds paymentKinds,
      boolean shouldDisplayPq,
      Option<Ancillary> ancillary) {
    super(itinerary, paymentKinds, shouldDisplayPq, ancillary);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PriceQuoteResult.Success.PriceQuoteData> {
    private final TypeAdapter<Itinerary> itineraryAdapter;
    private final TypeAdapter<PaymentKinds> paymentKindsAdapter;
    /**
     * Boxed Boolean adapter: on write the primitive field is boxed for it, and on read its result
     * is unboxed back into the primitive.
     */
    private final TypeAdapter<Boolean> shouldDisplayPqAdapter;
    private final TypeAdapter<Option<Ancillary>> ancillaryAdapter;
    private Itinerary defaultItinerary = null;
    private PaymentKinds defaultPaymentKinds = null;
    /**
     * A primitive, so an absent "shouldDisplayPq" key reads as false unless
     * setDefaultShouldDisplayPq has changed it.
     */
    private boolean defaultShouldDisplayPq = false;
    /**
     * Null by default, so a missing "ancillary" key gives a null Option, not an Option value.
     */
    private Option<Ancillary> defaultAncillary = null;
    public GsonTypeAdapter(Gson gson) {
      this.itineraryAdapter = gson.getAdapter(Itinerary.class);
      this.paymentKindsAdapter = gson.getAdapter(PaymentKinds.class);
      this.shouldDisplayPqAdapter = gson.getAdapter(Boolean.class);
      // The anonymous TypeToken subclass keeps the Option<Ancillary> type argument, which a class
      // literal cannot carry, so Gson can find an adapter for the parameterized type.
      this.ancillaryAdapter = gson.getAdapter(new TypeToken<Option<Ancillary>>() {});
    }
    /**
     * Each setter returns this so several defaults can be set in one chained expression; they
     * affect every later read on this instance.
     */
    public GsonTypeAdapter setDefaultItinerary(Itinerary defaultItinerary) {
      this.defaultItinerary = defaultItinerary;
      return this;
    }
    public GsonTypeAdapter setDefaultPaymentKinds(PaymentKinds defaultPaymentKinds) {
      this.defaultPaymentKinds = defaultPaymentKinds;
      return this;
    }
    public GsonTypeAdapter setDefaultShouldDisplayPq(boolean defaultShouldDisplayPq) {
      this.defaultShouldDisplayPq = defaultShouldDisplayPq;
      return this;
    }
    public GsonTypeAdapter setDefaultAncillary(Option<Ancillary> defaultAncillary) {
      this.defaultAncillary = defaultAncillary;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PriceQuoteResult.Success.PriceQuoteData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("itinerary");
      itineraryAdapter.write(jsonWriter, object.itinerary());
      jsonWriter.name("paymentKinds");
      paymentKindsAdapter.write(jsonWriter, object.paymentKinds());
      jsonWriter.name("shouldDisplayPq");
      shouldDisplayPqAdapter.write(jsonWriter, object.shouldDisplayPq());
      jsonWriter.name("ancillary");
      ancillaryAdapter.write(jsonWriter, object.ancillary());
      jsonWriter.endObject();
    }
    @Override
    public PriceQuoteResult.Success.PriceQuoteData read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null PriceQuoteData rather than one filled with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Itinerary itinerary = defaultItinerary;
      PaymentKinds paymentKinds = defaultPaymentKinds;
      boolean shouldDisplayPq = defaultShouldDisplayPq;
      Option<Ancillary> ancillary = defaultAncillary;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "itinerary": {
            itinerary = itineraryAdapter.read(jsonReader);
            break;
          }
          case "paymentKinds": {
            paymentKinds = paymentKindsAdapter.read(jsonReader);
            break;
          }
          case "shouldDisplayPq": {
            // The Boolean result is unboxed on assignment, so this key must hold a JSON boolean; a
            // JSON null here throws a NullPointerException instead of falling back to the default.
            shouldDisplayPq = shouldDisplayPqAdapter.read(jsonReader);
            break;
          }
          case "ancillary": {
            ancillary = ancillaryAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra members do not stop parsing; if a known key
            // repeats, the last value read wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PriceQuoteResult_Success_PriceQuoteData(itinerary, paymentKinds, shouldDisplayPq, ancillary);
    }
  }}
