/*
 * Holds the details of a successful confirmation, namely an ItineraryPricing, an optional pricing
 * disclaimer and optional tracking properties as a raw JsonObject, and converts them to and from
 * JSON with Gson. The nested adapter asks Gson for one delegate adapter per field at construction
 * and routes each key to its delegate. Writing always emits "pricing", "disclaimer" and
 * "trackingProperties" in that order. Reading accepts the keys in any order, skips unknown ones,
 * and starts each field from a default that chained setters can change before reading.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing;
import com.eldevan.mountainview.models.v2.booking.ConfirmationDetailsResult.Success;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails extends $AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails {

  AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails(ItineraryPricing pricing,
      Option<Success.ConfirmationDetails.PricingDisclaimer> disclaimer,
      Option<JsonObject> trackingProperties) {
    super(pricing, disclaimer, trackingProperties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Success.ConfirmationDetails> {

    private final TypeAdapter<ItineraryPricing> pricingAdapter;
    private final TypeAdapter<Option<Success.ConfirmationDetails.PricingDisclaimer>> disclaimerAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    private ItineraryPricing defaultPricing = null;
    /**
     * The default is a null reference rather than an empty Option, so a payload without
     * "disclaimer" yields a null Option unless setDefaultDisclaimer supplied one.
     */
    private Option<Success.ConfirmationDetails.PricingDisclaimer> defaultDisclaimer = null;
    /**
     * Likewise null by default: a payload without "trackingProperties" leaves that field null, not
     * an empty Option.
     */
    private Option<JsonObject> defaultTrackingProperties = null;

    public GsonTypeAdapter(Gson gson) {
      this.pricingAdapter = gson.getAdapter(ItineraryPricing.class);
      // The anonymous TypeToken subclass keeps the full generic type Option<PricingDisclaimer>;
      // asking with Option.class alone would drop the type argument, so Gson could not choose the
      // disclaimer's own adapter for the contents.
      this.disclaimerAdapter = gson.getAdapter(new TypeToken<Option<Success.ConfirmationDetails.PricingDisclaimer>>() {});
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
    }

    /**
     * Each setter returns this adapter, so defaults can be configured in one chained expression
     * before the first read.
     */
    public GsonTypeAdapter setDefaultPricing(ItineraryPricing defaultPricing) {
      this.defaultPricing = defaultPricing;
      return this;
    }

    public GsonTypeAdapter setDefaultDisclaimer(Option<Success.ConfirmationDetails.PricingDisclaimer> defaultDisclaimer) {
      this.defaultDisclaimer = defaultDisclaimer;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
      this.defaultTrackingProperties = defaultTrackingProperties;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Success.ConfirmationDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pricing");
      // All three keys are written even when a value is null, leaving null handling to each
      // delegate; the reader does not rely on this order.
      pricingAdapter.write(jsonWriter, object.pricing());
      jsonWriter.name("disclaimer");
      disclaimerAdapter.write(jsonWriter, object.disclaimer());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.endObject();
    }

    @Override
    public Success.ConfirmationDetails read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null details object; consuming it with nextNull keeps an enclosing
      // reader aligned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local begins at its default; for example {"pricing":{...}} read with no setters
      // called gives a pricing value and null disclaimer and trackingProperties.
      ItineraryPricing pricing = defaultPricing;
      Option<Success.ConfirmationDetails.PricingDisclaimer> disclaimer = defaultDisclaimer;
      Option<JsonObject> trackingProperties = defaultTrackingProperties;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "pricing":
            pricing = pricingAdapter.read(jsonReader);
            break;
          case "disclaimer":
            disclaimer = disclaimerAdapter.read(jsonReader);
            break;
          case "trackingProperties":
            // The tracking properties are read as an arbitrary JsonObject inside an Option, so
            // their contents are kept without being mapped to a fixed type.
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            break;
          default:
            // The value of any unrecognised key is consumed whole, nested content included, so the
            // next nextName call finds a name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The locals are passed as they stand, so a missing key reaches the constructor as its
      // default.
      return new AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails(pricing, disclaimer, trackingProperties);
    }
  }
}
