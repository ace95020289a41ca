/*
 * Holds a Funnel.FlexDestination made of a details value and a list of priced destination routes.
 * Its nested GsonTypeAdapter writes it as a JSON object with the keys "details" and "destinations"
 * and reads it back. When the input has no "destinations" key, the read gives an empty list, not
 * null.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.routereport.Funnel.FlexDestination;
import com.eldevan.mountainview.models.routereport.Funnel.FlexDetails;
import com.eldevan.mountainview.models.routereport.Funnel.PricedRoute;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Funnel_FlexDestination extends $AutoValue_Funnel_FlexDestination {
  AutoValue_Funnel_FlexDestination(
      Funnel.FlexDetails details,
      List<Funnel.PricedRoute> destinations) {
    super(details, destinations);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FlexDestination> {
    private final TypeAdapter<FlexDetails> detailsAdapter;
    private final TypeAdapter<List<PricedRoute>> destinationsAdapter;
    private FlexDetails defaultDetails = null;
    /**
     * Used when "destinations" is absent. This shared Collections.emptyList instance throws
     * UnsupportedOperationException if a caller tries to add to it.
     */
    private List<PricedRoute> defaultDestinations = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.detailsAdapter = gson.getAdapter(FlexDetails.class);
      // The anonymous TypeToken subclass keeps the full type List<PricedRoute>, which a plain
      // class literal would lose to erasure, so Gson picks an adapter for the list elements.
      this.destinationsAdapter = gson.getAdapter(new TypeToken<List<PricedRoute>>() {});
    }

    public GsonTypeAdapter setDefaultDetails(FlexDetails defaultDetails) {
      this.defaultDetails = defaultDetails;
      return this;
    }

    /**
     * The list set here becomes the value of every later result whose JSON lacks "destinations".
     */
    public GsonTypeAdapter setDefaultDestinations(List<PricedRoute> defaultDestinations) {
      this.defaultDestinations = defaultDestinations;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlexDestination object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("details");
      detailsAdapter.write(jsonWriter, object.details());
      jsonWriter.name("destinations");
      destinationsAdapter.write(jsonWriter, object.destinations());
      jsonWriter.endObject();
    }

    @Override
    public FlexDestination read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null FlexDestination.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FlexDetails details = defaultDetails;
      List<PricedRoute> destinations = defaultDestinations;
      // Example: {"details":{...}} reads details and leaves destinations as the default empty
      // list; {"destinations":[]} gives an empty list read from the input instead. Unknown keys
      // are skipped, and for a repeated key the last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "details": {
            details = detailsAdapter.read(jsonReader);
            break;
          }
          case "destinations": {
            destinations = destinationsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Funnel_FlexDestination(details, destinations);
    }
  }

}
