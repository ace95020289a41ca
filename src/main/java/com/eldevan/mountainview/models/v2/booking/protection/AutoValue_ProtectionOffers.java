/*
 * Concrete ProtectionOffers holding one list of ProtectionOffer. Its nested Gson adapter writes
 * the list as {"offers": [...]} and reads it back, converting each element with Gson's adapter for
 * ProtectionOffer.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProtectionOffers extends $AutoValue_ProtectionOffers {

  AutoValue_ProtectionOffers(
      List<ProtectionOffer> offers) {
    super(offers);
  }

  /**
   * TypeAdapter for {@link ProtectionOffers} that can
   * write and read JSON compatible with the
   * {@link Gson#toJson(Object)} and {@link Gson#fromJson(String, Class)} methods.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProtectionOffers> {

    private final TypeAdapter<List<ProtectionOffer>> offersAdapter;
    /**
     * An absent offers key yields this empty immutable list, unless setDefaultOffers replaces it.
     */
    private List<ProtectionOffer> defaultOffers = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.offersAdapter = gson.getAdapter(new TypeToken<List<ProtectionOffer>>() {});
    }

    public GsonTypeAdapter setDefaultOffers(List<ProtectionOffer> defaultOffers) {
      this.defaultOffers = defaultOffers;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProtectionOffers object) throws IOException {
      // A null offer set is written as JSON null and reads back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("offers");
      offersAdapter.write(jsonWriter, object.offers());
      jsonWriter.endObject();
    }

    @Override
    public ProtectionOffers read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {} reads as an offer set with zero offers, not as null.
      List<ProtectionOffer> offers = defaultOffers;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "offers": {
            offers = offersAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProtectionOffers(offers);
    }
  }
}
