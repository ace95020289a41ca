/*
 * Concrete ProtectionOffer with six fields: id, benefits, extraDetailText, finePrintUrl, pricing
 * and an optional userPricing. Its nested Gson adapter maps the offer to a JSON object with those
 * same six keys. Each field goes through a per-type adapter that the constructor fetches once from
 * Gson, so nested ProtectionBenefit and ProtectionPricing values use whatever adapters Gson holds
 * for them. Reading starts from per-field defaults, overwrites the fields that are present and
 * skips unknown keys.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProtectionOffer extends $AutoValue_ProtectionOffer {

  AutoValue_ProtectionOffer(
      String id,
      List<ProtectionBenefit> benefits,
      String extraDetailText,
      String finePrintUrl,
      ProtectionPricing pricing,
      Option<ProtectionPricing> userPricing) {
    super(id, benefits, extraDetailText, finePrintUrl, pricing, userPricing);
  }

  /**
   * TypeAdapter for {@link ProtectionOffer} that can
   * write and read JSON compatible with the
   * {@link Gson#toJson(Object)} and {@link Gson#fromJson(String, Class)} methods.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProtectionOffer> {

    private final TypeAdapter<String> idAdapter;
    /**
     * Handles the whole list; Gson's list adapter converts each element with its adapter for
     * ProtectionBenefit.
     */
    private final TypeAdapter<List<ProtectionBenefit>> benefitsAdapter;
    private final TypeAdapter<String> extraDetailTextAdapter;
    private final TypeAdapter<String> finePrintUrlAdapter;
    private final TypeAdapter<ProtectionPricing> pricingAdapter;
    private final TypeAdapter<Option<ProtectionPricing>> userPricingAdapter;
    private String defaultId = null;
    /**
     * Only benefits has a non-null default, so a missing benefits key yields an empty list.
     * Collections.emptyList() is immutable, so adding to that list throws.
     */
    private List<ProtectionBenefit> defaultBenefits = Collections.emptyList();
    private String defaultExtraDetailText = null;
    private String defaultFinePrintUrl = null;
    private ProtectionPricing defaultPricing = null;
    /**
     * Unless setDefaultUserPricing is called, a missing userPricing key reads back as a null
     * Option, not an empty one.
     */
    private Option<ProtectionPricing> defaultUserPricing = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.benefitsAdapter = gson.getAdapter(new TypeToken<List<ProtectionBenefit>>() {});
      this.extraDetailTextAdapter = gson.getAdapter(String.class);
      this.finePrintUrlAdapter = gson.getAdapter(String.class);
      this.pricingAdapter = gson.getAdapter(ProtectionPricing.class);
      this.userPricingAdapter = gson.getAdapter(new TypeToken<Option<ProtectionPricing>>() {});
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    /**
     * Passing null here makes a missing benefits key read back as null instead of an empty list.
     */
    public GsonTypeAdapter setDefaultBenefits(List<ProtectionBenefit> defaultBenefits) {
      this.defaultBenefits = defaultBenefits;
      return this;
    }

    public GsonTypeAdapter setDefaultExtraDetailText(String defaultExtraDetailText) {
      this.defaultExtraDetailText = defaultExtraDetailText;
      return this;
    }

    public GsonTypeAdapter setDefaultFinePrintUrl(String defaultFinePrintUrl) {
      this.defaultFinePrintUrl = defaultFinePrintUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultPricing(ProtectionPricing defaultPricing) {
      this.defaultPricing = defaultPricing;
      return this;
    }

    public GsonTypeAdapter setDefaultUserPricing(Option<ProtectionPricing> defaultUserPricing) {
      this.defaultUserPricing = defaultUserPricing;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProtectionOffer object) throws IOException {
      // A null offer is written as JSON null, matching the null check at the top of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in declaration order, but read accepts them in any order.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("benefits");
      benefitsAdapter.write(jsonWriter, object.benefits());
      jsonWriter.name("extraDetailText");
      extraDetailTextAdapter.write(jsonWriter, object.extraDetailText());
      jsonWriter.name("finePrintUrl");
      finePrintUrlAdapter.write(jsonWriter, object.finePrintUrl());
      jsonWriter.name("pricing");
      pricingAdapter.write(jsonWriter, object.pricing());
      // userPricing is written even when it is an empty Option; how that looks in the output is up
      // to the Option adapter.
      jsonWriter.name("userPricing");
      userPricingAdapter.write(jsonWriter, object.userPricing());
      jsonWriter.endObject();
    }

    @Override
    public ProtectionOffer read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"id":"a","pricing":{...}} gives id "a", the parsed pricing, an empty
      // benefits list and the other three fields at their defaults.
      String id = defaultId;
      List<ProtectionBenefit> benefits = defaultBenefits;
      String extraDetailText = defaultExtraDetailText;
      String finePrintUrl = defaultFinePrintUrl;
      ProtectionPricing pricing = defaultPricing;
      Option<ProtectionPricing> userPricing = defaultUserPricing;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "benefits": {
            benefits = benefitsAdapter.read(jsonReader);
            break;
          }
          case "extraDetailText": {
            extraDetailText = extraDetailTextAdapter.read(jsonReader);
            break;
          }
          case "finePrintUrl": {
            finePrintUrl = finePrintUrlAdapter.read(jsonReader);
            break;
          }
          case "pricing": {
            pricing = pricingAdapter.read(jsonReader);
            break;
          }
          case "userPricing": {
            userPricing = userPricingAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value so that parsing continues at the
            // next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor's parameter order. id, extraDetailText and
      // finePrintUrl are all Strings, so swapping them would compile but mix up the fields.
      return new AutoValue_ProtectionOffer(id, benefits, extraDetailText, finePrintUrl, pricing, userPricing);
    }
  }
}
