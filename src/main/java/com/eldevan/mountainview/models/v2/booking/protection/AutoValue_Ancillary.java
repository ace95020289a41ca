/*
 * Concrete Ancillary whose nested GsonTypeAdapter converts it to and from a JSON object with the
 * keys insurance, cfar and trackingProperties. Each value is handed to the adapter that Gson
 * supplies for its Option type. The defaults start as null and are set through chained setters,
 * which Ancillary.typeAdapter uses to install Option.none(). read starts from these defaults and
 * overwrites whichever keys appear.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_Ancillary extends $AutoValue_Ancillary {

  AutoValue_Ancillary(
      Option<ProtectionOffers> insurance,
      Option<ProtectionOffers> cfar,
      Option<JsonObject> trackingProperties) {
    super(insurance, cfar, trackingProperties);
  }

  /**
   * TypeAdapter for {@link Ancillary} that can
   * write and read JSON compatible with the
   * {@link Gson#toJson(Object)} and {@link Gson#fromJson(String, Class)} methods.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Ancillary> {

    private final TypeAdapter<Option<ProtectionOffers>> insuranceAdapter;
    private final TypeAdapter<Option<ProtectionOffers>> cfarAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    /**
     * Defaults fill any key absent from the JSON; left at null, a missing key produces a null
     * field.
     */
    private Option<ProtectionOffers> defaultInsurance = null;
    private Option<ProtectionOffers> defaultCfar = null;
    private Option<JsonObject> defaultTrackingProperties = null;

    public GsonTypeAdapter(Gson gson) {
      // Adapters are fetched once here and reused on every read and write.
      this.insuranceAdapter = gson.getAdapter(new TypeToken<Option<ProtectionOffers>>() {});
      this.cfarAdapter = gson.getAdapter(new TypeToken<Option<ProtectionOffers>>() {});
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
    }

    /**
     * Returns this so the setters can be chained after the constructor.
     */
    public GsonTypeAdapter setDefaultInsurance(Option<ProtectionOffers> defaultInsurance) {
      this.defaultInsurance = defaultInsurance;
      return this;
    }

    public GsonTypeAdapter setDefaultCfar(Option<ProtectionOffers> defaultCfar) {
      this.defaultCfar = defaultCfar;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
      this.defaultTrackingProperties = defaultTrackingProperties;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Ancillary object) throws IOException {
      // A null Ancillary is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All three keys are always written, even for an empty Option; how an empty Option appears
      // in the output is up to its adapter.
      jsonWriter.name("insurance");
      insuranceAdapter.write(jsonWriter, object.insurance());
      jsonWriter.name("cfar");
      cfarAdapter.write(jsonWriter, object.cfar());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.endObject();
    }

    @Override
    public Ancillary read(JsonReader jsonReader) throws IOException {
      // JSON null reads back as a null Ancillary, matching write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, input {"cfar":...} leaves insurance and trackingProperties at their defaults,
      // which are Option.none() when the adapter is built through Ancillary.typeAdapter.
      Option<ProtectionOffers> insurance = defaultInsurance;
      Option<ProtectionOffers> cfar = defaultCfar;
      Option<JsonObject> trackingProperties = defaultTrackingProperties;
      // Keys are accepted in any order; a repeated key keeps its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "insurance": {
            insurance = insuranceAdapter.read(jsonReader);
            break;
          }
          case "cfar": {
            cfar = cfarAdapter.read(jsonReader);
            break;
          }
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, so extra fields in the
            // input do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Ancillary(insurance, cfar, trackingProperties);
    }
  }
}
