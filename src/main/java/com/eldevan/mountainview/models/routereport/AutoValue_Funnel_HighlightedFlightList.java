/*
 * Holds a highlighted flight list value, an alert grouping key plus a list of carrier strings, and
 * converts it to and from a JSON object with Gson. The nested adapter resolves one delegate
 * adapter per field when it is built and writes both fields under fixed keys. On read it starts
 * from default values stored on the adapter and lets incoming keys overwrite them. The defaults
 * are mutable adapter state, so setting them changes every later read through the same adapter
 * instance.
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
import java.util.Collections;
import java.util.List;

final class AutoValue_Funnel_HighlightedFlightList extends $AutoValue_Funnel_HighlightedFlightList {

  AutoValue_Funnel_HighlightedFlightList(
      GroupingKey<GroupingKey.TripFilter, DateGrouping> alertKey,
      List<String> carriers) {
    super(alertKey, carriers);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Funnel.HighlightedFlightList> {
    private final TypeAdapter<GroupingKey<GroupingKey.TripFilter, DateGrouping>> alertKeyAdapter;
    private final TypeAdapter<List<String>> carriersAdapter;
    private GroupingKey<GroupingKey.TripFilter, DateGrouping> defaultAlertKey = null;
    /**
     * A missing carriers key yields this empty list rather than null, while the alert key default
     * stays null unless a setter changes it.
     */
    private List<String> defaultCarriers = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic type arguments, which a class literal
      // cannot carry, so Gson can choose an adapter for this parameterised type.
      alertKeyAdapter = gson.getAdapter(new TypeToken<GroupingKey<GroupingKey.TripFilter, DateGrouping>>() {});
      carriersAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    /**
     * Returns this adapter so default setters can be chained; set defaults before reading, because
     * read copies them into locals at its start.
     */
    public GsonTypeAdapter setDefaultAlertKey(GroupingKey<GroupingKey.TripFilter, DateGrouping> defaultAlertKey) {
      this.defaultAlertKey = defaultAlertKey;
      return this;
    }

    public GsonTypeAdapter setDefaultCarriers(List<String> defaultCarriers) {
      this.defaultCarriers = defaultCarriers;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Funnel.HighlightedFlightList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("alertKey");
      alertKeyAdapter.write(jsonWriter, object.alertKey());
      jsonWriter.name("carriers");
      carriersAdapter.write(jsonWriter, object.carriers());
      jsonWriter.endObject();
    }

    @Override
    public Funnel.HighlightedFlightList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      GroupingKey<GroupingKey.TripFilter, DateGrouping> alertKey = defaultAlertKey;
      List<String> carriers = defaultCarriers;
      // Keys may arrive in any order, a repeated key keeps its last value, and unknown keys are
      // skipped so extra fields do not fail parsing; for example {"carriers":["XY"],"extra":1}
      // gives the default alert key and carriers [XY].
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "alertKey": {
            alertKey = alertKeyAdapter.read(jsonReader);
            break;
          }
          case "carriers": {
            carriers = carriersAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_HighlightedFlightList(alertKey, carriers);
    }
  }
}
