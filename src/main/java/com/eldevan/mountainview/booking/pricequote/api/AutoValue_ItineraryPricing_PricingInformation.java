package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryPricing_PricingInformation
  extends $AutoValue_ItineraryPricing_PricingInformation
{
  AutoValue_ItineraryPricing_PricingInformation(final String currency, final String base, final String taxes, final String subtotal, final ItineraryPricing.AppCommission commission, final String grandTotal) { super(currency, base, taxes, subtotal, commission, grandTotal); }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<ItineraryPricing.PricingInformation> {
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<String> baseAdapter;
    private final TypeAdapter<String> taxesAdapter;
    private final TypeAdapter<String> subtotalAdapter;
    private final TypeAdapter<ItineraryPricing.AppCommission> commissionAdapter;
    private final TypeAdapter<String> grandTotalAdapter;
    
    public GsonTypeAdapter(final Gson gson) {
      this.currencyAdapter = gson.getAdapter(String.class);
      this.baseAdapter = gson.getAdapter(String.class);
      this.taxesAdapter = gson.getAdapter(String.class);
      this.subtotalAdapter = gson.getAdapter(String.class);
      this.commissionAdapter = gson.getAdapter(ItineraryPricing.AppCommission.class);
      this.grandTotalAdapter = gson.getAdapter(String.class);
    }
    
    private String defaultCurrency = null;
    private String defaultBase = null;
    private String defaultTaxes = null;
    private String defaultSubtotal = null;
    private ItineraryPricing.AppCommission defaultCommission = null;
    private String defaultGrandTotal = null;
    
    public GsonTypeAdapter setDefaultCurrency(final String defaultCurrency) {
      this.defaultCurrency = defaultCurrency;
      return this;
    }
    
    public GsonTypeAdapter setDefaultBase(final String defaultBase) {
      this.defaultBase = defaultBase;
      return this;
    }
    
    public GsonTypeAdapter setDefaultTaxes(final String defaultTaxes) {
      this.defaultTaxes = defaultTaxes;
      return this;
    }
    
    public GsonTypeAdapter setDefaultSubtotal(final String defaultSubtotal) {
      this.defaultSubtotal = defaultSubtotal;
      return this;
    }
    
    public GsonTypeAdapter setDefaultCommission(final ItineraryPricing.AppCommission defaultCommission) {
      this.defaultCommission = defaultCommission;
      return this;
    }
    
    public GsonTypeAdapter setDefaultGrandTotal(final String defaultGrandTotal) {
      this.defaultGrandTotal = defaultGrandTotal;
      return this;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final ItineraryPricing.PricingInformation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currency");
      this.currencyAdapter.write(jsonWriter, object.currency());
      jsonWriter.name("base");
      this.baseAdapter.write(jsonWriter, object.base());
      jsonWriter.name("taxes");
      this.taxesAdapter.write(jsonWriter, object.taxes());
      jsonWriter.name("subtotal");
      this.subtotalAdapter.write(jsonWriter, object.subtotal());
      jsonWriter.name("commission");
      this.commissionAdapter.write(jsonWriter, object.commission());
      jsonWriter.name("grandTotal");
      this.grandTotalAdapter.write(jsonWriter, object.grandTotal());
      jsonWriter.endObject();
    }
    
    @Override
    public ItineraryPricing.PricingInformation read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultCurrency = this.defaultCurrency;
      String defaultBase = this.defaultBase;
      String defaultTaxes = this.defaultTaxes;
      String defaultSubtotal = this.defaultSubtotal;
      ItineraryPricing.AppCommission defaultCommission = this.defaultCommission;
      String defaultGrandTotal = this.defaultGrandTotal;
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        char c = '\uffff';
        switch (nextName) {
          case "base":
            c = '\u0001';
            break;
          case "currency":
            c = '\0';
            break;
          case "grandTotal":
            c = '\u0005';
            break;
          case "subtotal":
            c = '\u0003';
            break;
          case "commission":
            c = '\u0004';
            break;
          case "taxes":
            c = '\u0002';
            break;
        }
        switch (c) {
          case 0: {
            defaultCurrency = this.currencyAdapter.read(jsonReader);
            continue;
          }
          case 1: {
            defaultBase = this.baseAdapter.read(jsonReader);
            continue;
          }
          case 2: {
            defaultTaxes = this.taxesAdapter.read(jsonReader);
            continue;
          }
          case 3: {
            defaultSubtotal = this.subtotalAdapter.read(jsonReader);
            continue;
          }
          case 4: {
            defaultCommission = this.commissionAdapter.read(jsonReader);
            continue;
          }
          case 5: {
            defaultGrandTotal = this.grandTotalAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItineraryPricing_PricingInformation(defaultCurrency, defaultBase, defaultTaxes, defaultSubtotal, defaultCommission, defaultGrandTotal);
    }
  }
}
