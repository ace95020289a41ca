/*
 * Models one trip option: slice, tips, trip id, pricing, warnings, restrictions, seat count,
 * latest travel date, required data and fare options, plus Option-wrapped tracking properties,
 * display fare class and banner. It converts this to and from JSON with Gson. GsonTypeAdapter
 * resolves one adapter per field from the Gson instance in its constructor, so nested types such
 * as Tip, TripId and TripPricing are handled by whatever adapters that Gson holds for them. write
 * emits all thirteen keys in a fixed order. read accepts them in any order, skips unknown keys and
 * fills missing ones from per-field defaults that the chainable setDefault methods replace.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.AppBanner;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

final class AutoValue_Solutions_TripOption extends $AutoValue_Solutions_TripOption {

  /**
   * The parameter order must match the superclass and the constructor call at the end of read, so
   * adding or reordering a field means changing both places.
   */
  AutoValue_Solutions_TripOption(
      Solutions.SliceId sliceId,
      List<Solutions.Tip> tips,
      Option<JsonObject> trackingProperties,
      Option<Restrictions.BrandType> displayFareClass,
      Solutions.TripId tripId,
      Solutions.TripPricing pricing,
      List<Solutions.Warning> warnings,
      Restrictions restrictions,
      Integer seatAvailability,
      LocalDate latestTravelDate,
      Set<Solutions.RequiredData> requiredData,
      List<Solutions.FareOption> fareOptions,
      Option<AppBanner> banner) {
    super(sliceId, tips, trackingProperties, displayFareClass, tripId, pricing, warnings, restrictions, seatAvailability, latestTravelDate, requiredData, fareOptions, banner);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.TripOption> {
    private final TypeAdapter<Solutions.SliceId> sliceIdAdapter;
    private final TypeAdapter<List<Solutions.Tip>> tipsAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    private final TypeAdapter<Option<Restrictions.BrandType>> displayFareClassAdapter;
    private final TypeAdapter<Solutions.TripId> tripIdAdapter;
    private final TypeAdapter<Solutions.TripPricing> pricingAdapter;
    private final TypeAdapter<List<Solutions.Warning>> warningsAdapter;
    private final TypeAdapter<Restrictions> restrictionsAdapter;
    private final TypeAdapter<Integer> seatAvailabilityAdapter;
    private final TypeAdapter<LocalDate> latestTravelDateAdapter;
    private final TypeAdapter<Set<Solutions.RequiredData>> requiredDataAdapter;
    private final TypeAdapter<List<Solutions.FareOption>> fareOptionsAdapter;
    private final TypeAdapter<Option<AppBanner>> bannerAdapter;
    private Solutions.SliceId defaultSliceId = null;
    /**
     * The four collection fields default to immutable empty collections while all other fields
     * default to null. A missing "tips", "warnings", "requiredData" or "fareOptions" key therefore
     * gives an empty collection that throws on modification, and any other missing key gives null.
     */
    private List<Solutions.Tip> defaultTips = Collections.emptyList();
    /**
     * Stays null unless set, so an absent key yields a null reference rather than any Option
     * value.
     */
    private Option<JsonObject> defaultTrackingProperties = null;
    private Option<Restrictions.BrandType> defaultDisplayFareClass = null;
    private Solutions.TripId defaultTripId = null;
    private Solutions.TripPricing defaultPricing = null;
    private List<Solutions.Warning> defaultWarnings = Collections.emptyList();
    private Restrictions defaultRestrictions = null;
    /**
     * Integer rather than int, so a missing or null seat count stays null instead of becoming 0.
     */
    private Integer defaultSeatAvailability = null;
    private LocalDate defaultLatestTravelDate = null;
    private Set<Solutions.RequiredData> defaultRequiredData = Collections.emptySet();
    private List<Solutions.FareOption> defaultFareOptions = Collections.emptyList();
    private Option<AppBanner> defaultBanner = null;

    public GsonTypeAdapter(Gson gson) {
      this.sliceIdAdapter = gson.getAdapter(Solutions.SliceId.class);
      // Generic field types are looked up through anonymous TypeToken subclasses so Gson sees the
      // element type, e.g. List<Solutions.Tip> rather than a raw List; a Class literal could not
      // carry it.
      this.tipsAdapter = gson.getAdapter(new TypeToken<List<Solutions.Tip>>() {});
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
      this.displayFareClassAdapter = gson.getAdapter(new TypeToken<Option<Restrictions.BrandType>>() {});
      this.tripIdAdapter = gson.getAdapter(Solutions.TripId.class);
      this.pricingAdapter = gson.getAdapter(Solutions.TripPricing.class);
      this.warningsAdapter = gson.getAdapter(new TypeToken<List<Solutions.Warning>>() {});
      this.restrictionsAdapter = gson.getAdapter(Restrictions.class);
      this.seatAvailabilityAdapter = gson.getAdapter(Integer.class);
      this.latestTravelDateAdapter = gson.getAdapter(LocalDate.class);
      this.requiredDataAdapter = gson.getAdapter(new TypeToken<Set<Solutions.RequiredData>>() {});
      this.fareOptionsAdapter = gson.getAdapter(new TypeToken<List<Solutions.FareOption>>() {});
      this.bannerAdapter = gson.getAdapter(new TypeToken<Option<AppBanner>>() {});
    }

    /**
     * Each setter replaces one default and returns this so calls can be chained; read copies the
     * defaults into locals at the start of each call, so a change affects only later reads.
     */
    public GsonTypeAdapter setDefaultSliceId(Solutions.SliceId defaultSliceId) {
      this.defaultSliceId = defaultSliceId;
      return this;
    }

    /**
     * The given list is used as-is for every object lacking "tips", so all such TripOptions share
     * that one instance.
     */
    public GsonTypeAdapter setDefaultTips(List<Solutions.Tip> defaultTips) {
      this.defaultTips = defaultTips;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
      this.defaultTrackingProperties = defaultTrackingProperties;
      return this;
    }

    public GsonTypeAdapter setDefaultDisplayFareClass(Option<Restrictions.BrandType> defaultDisplayFareClass) {
      this.defaultDisplayFareClass = defaultDisplayFareClass;
      return this;
    }

    public GsonTypeAdapter setDefaultTripId(Solutions.TripId defaultTripId) {
      this.defaultTripId = defaultTripId;
      return this;
    }

    public GsonTypeAdapter setDefaultPricing(Solutions.TripPricing defaultPricing) {
      this.defaultPricing = defaultPricing;
      return this;
    }

    public GsonTypeAdapter setDefaultWarnings(List<Solutions.Warning> defaultWarnings) {
      this.defaultWarnings = defaultWarnings;
      return this;
    }

    public GsonTypeAdapter setDefaultRestrictions(Restrictions defaultRestrictions) {
      this.defaultRestrictions = defaultRestrictions;
      return this;
    }

    public GsonTypeAdapter setDefaultSeatAvailability(Integer defaultSeatAvailability) {
      this.defaultSeatAvailability = defaultSeatAvailability;
      return this;
    }

    public GsonTypeAdapter setDefaultLatestTravelDate(LocalDate defaultLatestTravelDate) {
      this.defaultLatestTravelDate = defaultLatestTravelDate;
      return this;
    }

    public GsonTypeAdapter setDefaultRequiredData(Set<Solutions.RequiredData> defaultRequiredData) {
      this.defaultRequiredData = defaultRequiredData;
      return this;
    }

    public GsonTypeAdapter setDefaultFareOptions(List<Solutions.FareOption> defaultFareOptions) {
      this.defaultFareOptions = defaultFareOptions;
      return this;
    }

    public GsonTypeAdapter setDefaultBanner(Option<AppBanner> defaultBanner) {
      this.defaultBanner = defaultBanner;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Solutions.TripOption object) throws IOException {
      // A null option becomes JSON null, matching the null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its field is null; whether a null value actually appears in
      // the output depends on the JsonWriter's null-serialization setting.
      jsonWriter.beginObject();
      jsonWriter.name("sliceId");
      sliceIdAdapter.write(jsonWriter, object.sliceId());
      jsonWriter.name("tips");
      tipsAdapter.write(jsonWriter, object.tips());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.name("displayFareClass");
      displayFareClassAdapter.write(jsonWriter, object.displayFareClass());
      jsonWriter.name("tripId");
      tripIdAdapter.write(jsonWriter, object.tripId());
      jsonWriter.name("pricing");
      pricingAdapter.write(jsonWriter, object.pricing());
      jsonWriter.name("warnings");
      warningsAdapter.write(jsonWriter, object.warnings());
      jsonWriter.name("restrictions");
      restrictionsAdapter.write(jsonWriter, object.restrictions());
      jsonWriter.name("seatAvailability");
      seatAvailabilityAdapter.write(jsonWriter, object.seatAvailability());
      jsonWriter.name("latestTravelDate");
      latestTravelDateAdapter.write(jsonWriter, object.latestTravelDate());
      jsonWriter.name("requiredData");
      requiredDataAdapter.write(jsonWriter, object.requiredData());
      jsonWriter.name("fareOptions");
      fareOptionsAdapter.write(jsonWriter, object.fareOptions());
      jsonWriter.name("banner");
      bannerAdapter.write(jsonWriter, object.banner());
      jsonWriter.endObject();
    }

    @Override
    public Solutions.TripOption read(JsonReader jsonReader) throws IOException {
      // JSON null is consumed, not just peeked, so the reader is positioned after it when null is
      // returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the adapter's defaults and are replaced as keys arrive; a repeated key
      // overwrites the earlier value.
      Solutions.SliceId sliceId = defaultSliceId;
      List<Solutions.Tip> tips = defaultTips;
      Option<JsonObject> trackingProperties = defaultTrackingProperties;
      Option<Restrictions.BrandType> displayFareClass = defaultDisplayFareClass;
      Solutions.TripId tripId = defaultTripId;
      Solutions.TripPricing pricing = defaultPricing;
      List<Solutions.Warning> warnings = defaultWarnings;
      Restrictions restrictions = defaultRestrictions;
      Integer seatAvailability = defaultSeatAvailability;
      LocalDate latestTravelDate = defaultLatestTravelDate;
      Set<Solutions.RequiredData> requiredData = defaultRequiredData;
      List<Solutions.FareOption> fareOptions = defaultFareOptions;
      Option<AppBanner> banner = defaultBanner;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "sliceId": {
            sliceId = sliceIdAdapter.read(jsonReader);
            break;
          }
          // An explicit "tips": null replaces the empty-list default with null, since Gson's
          // collection adapters read JSON null as null; the same holds for warnings, requiredData
          // and fareOptions.
          case "tips": {
            tips = tipsAdapter.read(jsonReader);
            break;
          }
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            break;
          }
          case "displayFareClass": {
            displayFareClass = displayFareClassAdapter.read(jsonReader);
            break;
          }
          case "tripId": {
            tripId = tripIdAdapter.read(jsonReader);
            break;
          }
          case "pricing": {
            pricing = pricingAdapter.read(jsonReader);
            break;
          }
          case "warnings": {
            warnings = warningsAdapter.read(jsonReader);
            break;
          }
          case "restrictions": {
            restrictions = restrictionsAdapter.read(jsonReader);
            break;
          }
          // Example: {"seatAvailability":3,"tips":[]} gives seatAvailability 3, tips as a fresh
          // empty list from the adapter, warnings as the shared empty default, and sliceId null
          // unless a default was set.
          case "seatAvailability": {
            seatAvailability = seatAvailabilityAdapter.read(jsonReader);
            break;
          }
          case "latestTravelDate": {
            latestTravelDate = latestTravelDateAdapter.read(jsonReader);
            break;
          }
          case "requiredData": {
            requiredData = requiredDataAdapter.read(jsonReader);
            break;
          }
          case "fareOptions": {
            fareOptions = fareOptionsAdapter.read(jsonReader);
            break;
          }
          case "banner": {
            banner = bannerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with any nested object or array they hold, so new
            // server fields do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Closes the object once hasNext reports no more keys, so the result is built only after the
      // whole object is consumed.
      jsonReader.endObject();
      // Values go to the constructor in parameter order, not JSON order, with no check here for
      // null fields.
      return new AutoValue_Solutions_TripOption (sliceId, tips, trackingProperties, displayFareClass, tripId, pricing, warnings, restrictions, seatAvailability, latestTravelDate, requiredData, fareOptions, banner);
    }
  }
}
