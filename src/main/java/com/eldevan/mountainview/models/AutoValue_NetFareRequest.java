/*
 * Holds a request made of a flight list, optional attribution properties and a flag for hiding
 * carrier names, and converts it to and from JSON with Gson. GsonTypeAdapter gets one delegate
 * adapter per field from the Gson instance when it is built. write emits the three fields under
 * fixed keys. read starts each field from a configurable default and overwrites it with any
 * matching key it finds. The default setters return the adapter so calls can be chained, and they
 * only affect read calls made after them.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_NetFareRequest extends $AutoValue_NetFareRequest {

  AutoValue_NetFareRequest(
      final Funnel.NetFareFlightList netFareFlightList,
      final Option<JsonObject> attributionProperties,
      final boolean hideCarrierNames) {
    super(netFareFlightList, attributionProperties, hideCarrierNames);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NetFareRequest> {

    private final TypeAdapter<Funnel.NetFareFlightList> netFareFlightListAdapter;
    private final TypeAdapter<Option<JsonObject>> attributionPropertiesAdapter;
    private final TypeAdapter<Boolean> hideCarrierNamesAdapter;
    /**
     * Values read uses when a key is absent from the JSON object: null for the two objects and
     * false for the flag, unless a setter replaces them.
     */
    private Funnel.NetFareFlightList defaultNetFareFlightList = null;
    private Option<JsonObject> defaultAttributionProperties = null;
    private boolean defaultHideCarrierNames = false;

    public GsonTypeAdapter(Gson gson) {
      this.netFareFlightListAdapter = gson.getAdapter(Funnel.NetFareFlightList.class);
      // The anonymous TypeToken subclass keeps the generic argument JsonObject; a plain
      // Option.class lookup would lose it to erasure.
      this.attributionPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
      this.hideCarrierNamesAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultNetFareFlightList(Funnel.NetFareFlightList object) {
      this.defaultNetFareFlightList = object;
      return this;
    }

    public GsonTypeAdapter setDefaultAttributionProperties(Option<JsonObject> object) {
      this.defaultAttributionProperties = object;
      return this;
    }

    public GsonTypeAdapter setDefaultHideCarrierNames(boolean object) {
      this.defaultHideCarrierNames = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NetFareRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("netFareFlightList");
      netFareFlightListAdapter.write(jsonWriter, object.netFareFlightList());
      jsonWriter.name("attributionProperties");
      attributionPropertiesAdapter.write(jsonWriter, object.attributionProperties());
      jsonWriter.name("hideCarrierNames");
      // The primitive flag is autoboxed to Boolean for the Boolean adapter.
      hideCarrierNamesAdapter.write(jsonWriter, object.hideCarrierNames());
      jsonWriter.endObject();
    }

    @Override
    public NetFareRequest read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null request, not an object built from the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Funnel.NetFareFlightList netFareFlightList = defaultNetFareFlightList;
      Option<JsonObject> attributionProperties = defaultAttributionProperties;
      boolean hideCarrierNames = defaultHideCarrierNames;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys may arrive in any order, and if a key repeats, the last value wins.
        switch (_name) {
          case "netFareFlightList": {
            netFareFlightList = netFareFlightListAdapter.read(jsonReader);
            continue;
          }
          case "attributionProperties": {
            attributionProperties = attributionPropertiesAdapter.read(jsonReader);
            continue;
          }
          case "hideCarrierNames": {
            // This unboxes the adapter's Boolean, so a JSON null under this key would throw
            // NullPointerException instead of keeping the default.
            hideCarrierNames = hideCarrierNamesAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, nested objects and arrays included, so extra fields
            // do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NetFareRequest(netFareFlightList, attributionProperties, hideCarrierNames);
    }
  }

}
