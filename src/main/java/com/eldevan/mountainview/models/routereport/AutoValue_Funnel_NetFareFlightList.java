/*
 * Holds a net fare flight list value, an alert grouping key plus one promoted fare, and converts
 * it to and from a JSON object through Gson. The nested adapter looks up one delegate per field
 * when built, writes alertKey then promotedFare, and reads the fields in any order over defaults
 * held on the adapter. The promoted fare is parsed by whatever adapter Gson returns for the
 * NetFare type, so its JSON shape is decided there.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.DateGrouping;

import java.io.IOException;

final class AutoValue_Funnel_NetFareFlightList extends $AutoValue_Funnel_NetFareFlightList {

  AutoValue_Funnel_NetFareFlightList(
      GroupingKey<GroupingKey.TripFilter, DateGrouping> alertKey,
      Funnel.NetFareFlightList.NetFare promotedFare) {
    super(alertKey, promotedFare);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.NetFareFlightList> {
    private final TypeAdapter<GroupingKey<GroupingKey.TripFilter, DateGrouping>> alertKeyAdapter;
    private final TypeAdapter<Funnel.NetFareFlightList.NetFare> promotedFareAdapter;
    private GroupingKey<GroupingKey.TripFilter, DateGrouping> defaultAlertKey = null;
    /**
     * Both defaults start null, so an object lacking a key reads with that field null unless a
     * default was set first.
     */
    private Funnel.NetFareFlightList.NetFare defaultPromotedFare = null;

    public GsonTypeAdapter(Gson gson) {
      alertKeyAdapter = gson.getAdapter(new TypeToken<GroupingKey<GroupingKey.TripFilter, DateGrouping>>() {});
      // A plain class literal is enough here because NetFare carries no type arguments, unlike the
      // grouping key type above.
      promotedFareAdapter = gson.getAdapter(Funnel.NetFareFlightList.NetFare.class);
    }

    public GsonTypeAdapter setDefaultAlertKey(GroupingKey<GroupingKey.TripFilter, DateGrouping> defaultAlertKey) {
      this.defaultAlertKey = defaultAlertKey;
      return this;
    }

    public GsonTypeAdapter setDefaultPromotedFare(Funnel.NetFareFlightList.NetFare defaultPromotedFare) {
      this.defaultPromotedFare = defaultPromotedFare;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.NetFareFlightList object) throws IOException {
      // A null value is written as JSON null rather than an empty object, and read maps JSON null
      // back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("alertKey");
      alertKeyAdapter.write(jsonWriter, object.alertKey());
      jsonWriter.name("promotedFare");
      promotedFareAdapter.write(jsonWriter, object.promotedFare());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.NetFareFlightList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupingKey<GroupingKey.TripFilter, DateGrouping> alertKey = defaultAlertKey;
      Funnel.NetFareFlightList.NetFare promotedFare = defaultPromotedFare;
      // Unknown keys are skipped whole, nested values included, and a repeated key keeps its last
      // value; {"foo":[1,2]} yields both fields at their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "alertKey": {
            alertKey = alertKeyAdapter.read(jsonReader);
            break;
          }
          case "promotedFare": {
            promotedFare = promotedFareAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_NetFareFlightList(alertKey, promotedFare);
    }
  }
}
