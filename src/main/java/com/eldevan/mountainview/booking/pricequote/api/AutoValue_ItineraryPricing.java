package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_ItineraryPricing
  extends $AutoValue_ItineraryPricing
{
  AutoValue_ItineraryPricing(final ItineraryPricing.PricingSummary pricing, final Option<ItineraryPricing.PricingSummary> userPricing, final Option<ItineraryPricing.SignificantPriceChange> priceChange, final Option<AppTipConfig> tipConfig) { super(pricing, userPricing, priceChange, tipConfig); }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItineraryPricing> {
    private final TypeAdapter<ItineraryPricing.PricingSummary> pricingAdapter;
    private final TypeAdapter<Option<ItineraryPricing.PricingSummary>> userPricingAdapter;
    private final TypeAdapter<Option<ItineraryPricing.SignificantPriceChange>> priceChangeAdapter;
    private final TypeAdapter<Option<AppTipConfig>> tipConfigAdapter;
    
    public GsonTypeAdapter(final Gson gson) {
      this.pricingAdapter = gson.getAdapter(ItineraryPricing.PricingSummary.class);
      this.userPricingAdapter = gson.getAdapter(new TypeToken<Option<ItineraryPricing.PricingSummary>>() {
        });
      this.priceChangeAdapter = gson.getAdapter(new TypeToken<Option<ItineraryPricing.SignificantPriceChange>>() {
        });
      this.tipConfigAdapter = gson.getAdapter(new TypeToken<Option<AppTipConfig>>() {
        });
    }
    
    private ItineraryPricing.PricingSummary defaultPricing = null;
    private Option<ItineraryPricing.PricingSummary> defaultUserPricing = null;
    private Option<ItineraryPricing.SignificantPriceChange> defaultPriceChange = null;
    private Option<AppTipConfig> defaultTipConfig = null;
    
    public GsonTypeAdapter setDefaultPricing(final ItineraryPricing.PricingSummary defaultPricing) {
      this.defaultPricing = defaultPricing;
      return this;
    }
    
    public GsonTypeAdapter setDefaultUserPricing(final Option<ItineraryPricing.PricingSummary> defaultUserPricing) {
      this.defaultUserPricing = defaultUserPricing;
      return this;
    }
    
    public GsonTypeAdapter setDefaultPriceChange(final Option<ItineraryPricing.SignificantPriceChange> defaultPriceChange) {
      this.defaultPriceChange = defaultPriceChange;
      return this;
    }
    
    public GsonTypeAdapter setDefaultTipConfig(final Option<AppTipConfig> defaultTipConfig) {
      this.defaultTipConfig = defaultTipConfig;
      return this;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final ItineraryPricing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pricing");
      this.pricingAdapter.write(jsonWriter, object.pricing());
      jsonWriter.name("userPricing");
      this.userPricingAdapter.write(jsonWriter, object.userPricing());
      jsonWriter.name("priceChange");
      this.priceChangeAdapter.write(jsonWriter, object.priceChange());
      jsonWriter.name("tipConfig");
      this.tipConfigAdapter.write(jsonWriter, object.tipConfig());
      jsonWriter.endObject();
    }
    
    @Override
    public ItineraryPricing read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ItineraryPricing.PricingSummary defaultPricing = this.defaultPricing;
      Option<ItineraryPricing.PricingSummary> defaultUserPricing = this.defaultUserPricing;
      Option<ItineraryPricing.SignificantPriceChange> defaultPriceChange = this.defaultPriceChange;
      Option<AppTipConfig> defaultTipConfig = this.defaultTipConfig;
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        char c = '\uffff';
        switch (nextName) {
          case "priceChange":
            c = '\u0002';
            break;
          case "tipConfig":
            c = '\u0003';
            break;
          case "userPricing":
            c = '\u0001';
            break;
          case "pricing":
            c = '\0';
            break;
        }
        switch (c) {
          case 0: {
            defaultPricing = this.pricingAdapter.read(jsonReader);
            continue;
          }
          case 1: {
            defaultUserPricing = this.userPricingAdapter.read(jsonReader);
            continue;
          }
          case 2: {
            defaultPriceChange = this.priceChangeAdapter.read(jsonReader);
            continue;
          }
          case 3: {
            defaultTipConfig = this.tipConfigAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryPricing(defaultPricing, defaultUserPricing, defaultPriceChange, defaultTipConfig);
    }
  }
}
