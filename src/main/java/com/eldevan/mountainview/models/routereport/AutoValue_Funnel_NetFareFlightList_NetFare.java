/*
 * Holds one net fare, an owner string, an optional passenger type and two amounts, advertised and
 * comparable, and converts it to and from a JSON object with Gson. The nested adapter resolves a
 * delegate for each of the four fields when built and writes them under fixed keys in declaration
 * order. On read it fills each field from its key, or else from a default stored on the adapter.
 * All four defaults are null until a setter changes them, and every setter returns the adapter for
 * chaining.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.WallStreet.Amount;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_Funnel_NetFareFlightList_NetFare extends $AutoValue_Funnel_NetFareFlightList_NetFare {

  AutoValue_Funnel_NetFareFlightList_NetFare(
      String owner,
      Option<String> passengerType,
      Amount advertisedFare,
      Amount comparableFare) {
    super(owner, passengerType, advertisedFare, comparableFare);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.NetFareFlightList.NetFare> {
    private final TypeAdapter<String> ownerAdapter;
    private final TypeAdapter<Option<String>> passengerTypeAdapter;
    private final TypeAdapter<Amount> advertisedFareAdapter;
    private final TypeAdapter<Amount> comparableFareAdapter;
    private String defaultOwner = null;
    /**
     * A null default means a missing passengerType key yields a null Option reference, not an
     * empty Option.
     */
    private Option<String> defaultPassengerType = null;
    private Amount defaultAdvertisedFare = null;
    private Amount defaultComparableFare = null;

    public GsonTypeAdapter(Gson gson) {
      ownerAdapter = gson.getAdapter(String.class);
      // Option is generic, so a TypeToken subclass is needed to keep its String argument for
      // adapter lookup.
      passengerTypeAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
      advertisedFareAdapter = gson.getAdapter(Amount.class);
      // Both amount fields use the adapter for Amount, so the two fares share one JSON shape.
      comparableFareAdapter = gson.getAdapter(Amount.class);
    }

    public GsonTypeAdapter setDefaultOwner(String defaultOwner) {
      this.defaultOwner = defaultOwner;
      return this;
    }

    public GsonTypeAdapter setDefaultPassengerType(Option<String> defaultPassengerType) {
      this.defaultPassengerType = defaultPassengerType;
      return this;
    }

    public GsonTypeAdapter setDefaultAdvertisedFare(Amount defaultAdvertisedFare) {
      this.defaultAdvertisedFare = defaultAdvertisedFare;
      return this;
    }

    public GsonTypeAdapter setDefaultComparableFare(Amount defaultComparableFare) {
      this.defaultComparableFare = defaultComparableFare;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.NetFareFlightList.NetFare object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("owner");
      ownerAdapter.write(jsonWriter, object.owner());
      jsonWriter.name("passengerType");
      passengerTypeAdapter.write(jsonWriter, object.passengerType());
      jsonWriter.name("advertisedFare");
      advertisedFareAdapter.write(jsonWriter, object.advertisedFare());
      jsonWriter.name("comparableFare");
      comparableFareAdapter.write(jsonWriter, object.comparableFare());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.NetFareFlightList.NetFare read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String owner = defaultOwner;
      Option<String> passengerType = defaultPassengerType;
      Amount advertisedFare = defaultAdvertisedFare;
      Amount comparableFare = defaultComparableFare;
      // Each known key replaces only its own field; for example
      // {"owner":"A","comparableFare":{...}} sets owner and comparableFare and leaves
      // passengerType and advertisedFare at their defaults. Unknown keys are skipped and a
      // repeated key keeps its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "owner": {
            owner = ownerAdapter.read(jsonReader);
            break;
          }
          case "passengerType": {
            passengerType = passengerTypeAdapter.read(jsonReader);
            break;
          }
          case "advertisedFare": {
            advertisedFare = advertisedFareAdapter.read(jsonReader);
            break;
          }
          case "comparableFare": {
            comparableFare = comparableFareAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Fields are passed by position in constructor order, so adding or reordering a field means
      // changing this call, write and the key cases together.
      return new AutoValue_Funnel_NetFareFlightList_NetFare(owner, passengerType, advertisedFare, comparableFare);
    }
  }
}
